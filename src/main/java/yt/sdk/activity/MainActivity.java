/*
 * Shows a download layout, configures the YTSDK instance with video preview on, opens its custom
 * dialog, and registers a listener whose download callbacks do nothing. A button click then asks
 * the SDK to download one fixed video id. Setup exceptions are printed and not rethrown.
 */
package yt.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evrelio.jar.R;

import yt.sdk.access.YTListener;
import yt.sdk.access.YTSDK;

public class MainActivity extends Activity {

	/**
	 * Kept as a field so the click handler can reach the SDK after onCreate returns.
	 */
	private YTSDK ytSdk;

	public MainActivity() {
		// Sample video ids, not used further
		String[] videoIds = { "Umqb9KENgmk", "W1tzURKYFNs", "OqhxWyQujEA", "", "",
				"", "", "" };
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Final local so the anonymous listeners can capture this activity.
		final Activity activity = this;
		setContentView(R.layout.yt_dailog_download);

		try {
			ytSdk = YTSDK.getInstance(activity);

			ytSdk.setVideoPreview(true);
			ytSdk.setDownloadFolderPath(null);
			ytSdk.getDownloadFolderPath();

		
			ytSdk.showCustomDialog(activity, true, true);
			// Registered after the dialog is shown; the three callbacks are left empty.
			ytSdk.setYTListener(new YTListener() {

				@Override
				public void downloadStart(String videoId, String email,
						String name, String saveName) {
				}

				@Override
				public void downloadFailed(String videoId, String email,
						String saveName) {
				}

				@Override
				public void downloadComplete(String videoId, String email,
						String saveName) {
				}
			});

		} catch (Exception e) {
			e.printStackTrace();

		}

		Button btnDownload = findViewById(R.string.yt_initilization_activity_err);

		btnDownload.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Passes the captured activity along with a hard-coded video id.
				ytSdk.download(activity, "7-7knsP2n5w");

			}
		});

	}

}

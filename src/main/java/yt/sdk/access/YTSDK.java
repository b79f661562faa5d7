/*
 * Downloads one video, using a single shared instance. download fetches the site's info for a
 * video id on a worker thread, splits its stream list into formats and, back on the UI thread,
 * shows a dialog naming each one. Picking a format makes save write that stream into the download
 * folder on a second worker thread while a progress dialog shows. The folder comes from
 * showCustomDialog's folder browser, or else defaults to the public Downloads directory. The
 * listener, if set, hears when each save starts and ends, and alert posts every error dialog to
 * the UI thread.
 */
package yt.sdk.access;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.evrelio.jar.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** Saves videos from the video site (system property yt.server) in the download folder. */
public class YTSDK {

	/**
	 * The only instance getInstance hands out, so the preview flag, folder and listener are shared
	 * by every caller.
	 */
	private static YTSDK instance;

	/**
	 * When true, the format dialog shows a preview area that opens the first listed format in any
	 * app that handles video.
	 */
	private boolean videoPreview;
	/**
	 * Null until a folder is confirmed in showCustomDialog or set by a caller;
	 * getDownloadFolderPath falls back to public Downloads while it is null.
	 */
	private String downloadFolderPath;
	/**
	 * May stay null; every callback below checks for that first.
	 */
	private YTListener listener;

	/**
	 * Synchronized so that two threads calling it first at the same time cannot create two
	 * instances.
	 */
	public static synchronized YTSDK getInstance(Activity activity) {
		if (instance == null) {
			instance = new YTSDK();
		}
		return instance;
	}

	public void setVideoPreview(boolean videoPreview) {
		this.videoPreview = videoPreview;
	}

	public void setDownloadFolderPath(String downloadFolderPath) {
		this.downloadFolderPath = downloadFolderPath;
	}

	/**
	 * Read again on each save, so a folder picked later applies to the next download, not to one
	 * already running.
	 */
	public String getDownloadFolderPath() {
		return downloadFolderPath != null ? downloadFolderPath
				: Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	}

	public void setYTListener(YTListener listener) {
		this.listener = listener;
	}

	/** The dialog in which the user picks the download folder. */
	public void showCustomDialog(Activity activity, boolean cancelable, boolean canceledOnTouchOutside) {
		// The browsed path lives only in the TextView: list clicks and the back button read it
		// back from there, so browse must keep that text equal to the folder whose subfolders are
		// listed.
		final Dialog dialog = new Dialog(activity);
		dialog.setTitle(R.string.yt_settings);
		dialog.setContentView(R.layout.yt_setting_dialog_custom);
		dialog.setCancelable(cancelable);
		dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
		// This TextView holds the folder being browsed.
		final TextView path = dialog.findViewById(R.id.yt_downloadAbs_path_Tv);
		final ArrayAdapter<String> folders = new ArrayAdapter<String>(activity, R.layout.yt_dialog_list_textview);
		ListView list = dialog.findViewById(R.id.yt_otherfolder_list);
		list.setAdapter(folders);
		browse(path, folders, new File(getDownloadFolderPath()));

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Items are bare folder names, so each is joined to the shown path to go down one
				// level, e.g. Downloads plus a gives Downloads/a.
				browse(path, folders, new File(path.getText().toString(), folders.getItem(position)));
			}
		});
		dialog.findViewById(R.id.yt_back_Ib).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// getParentFile is null at the file system root, where back does nothing.
				File parent = new File(path.getText().toString()).getParentFile();
				if (parent != null) {
					browse(path, folders, parent);
				}
			}
		});
		dialog.findViewById(R.id.yt_confirm_Btn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only confirm writes the field; cancel, back or a touch outside leave the earlier
				// folder in place.
				downloadFolderPath = path.getText().toString();
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.yt_cancel_Btn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Shows folder and refills the adapter with the names of its direct subfolders only, sorted
	 * ignoring case so a comes before B.
	 */
	private static void browse(TextView path, ArrayAdapter<String> folders, File folder) {
		path.setText(folder.getPath());
		folders.clear();
		File[] files = folder.listFiles();
		// listFiles gives null for a missing or unreadable folder; the list is then empty but the
		// path still shows.
		for (File file : files != null ? files : new File[0]) {
			if (file.isDirectory()) {
				folders.add(file.getName());
			}
		}
		folders.sort(String.CASE_INSENSITIVE_ORDER);
	}

	/** Lists the video's formats and saves the one the user picks. */
	public void download(final Activity activity, final String videoId) {
		// Null or empty ids get a toast on the calling thread before any thread or network work
		// starts.
		if (videoId == null || videoId.length() == 0) {
			Toast.makeText(activity, R.string.yt_videoID_null_msg, Toast.LENGTH_LONG).show();
			return;
		}
		new Thread() {

			@Override
			public void run() {
				try {
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					// The yt.server property lets a local server replace the site, as the test
					// does; the id is URL-encoded so a character such as & cannot add query
					// parameters.
					copy(new URL(System.getProperty("yt.server", "https://www.youtube.com") + "/get_video_info?video_id="
							+ URLEncoder.encode(videoId, "UTF-8")).openStream(), body, null);
					// The answer and each stream in it are URL-encoded forms.
					final Uri info = Uri.parse("?" + body.toString("UTF-8"));
					// Prefixing ? makes Uri read the body as a query string, whose values
					// getQueryParameter returns decoded; the stream map is one such value.
					String streams = info.getQueryParameter("url_encoded_fmt_stream_map");
					// A status other than ok, or no streams, ends in the download error alert and
					// no format dialog.
					if (!"ok".equals(info.getQueryParameter("status")) || streams == null || streams.isEmpty()) {
						alert(activity, R.string.yt_download_error_title, R.string.yt_download_error_msg);
						return;
					}
					final List<Uri> formats = new ArrayList<Uri>();
					// Each comma-separated piece is one format's own form, parsed the same way,
					// with the itag, type and url fields read later.
					for (String stream : streams.split(",")) {
						formats.add(Uri.parse("?" + stream));
					}
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							showDownloadDialog(activity, videoId, info.getQueryParameter("title"), formats);
						}
					});
				} catch (IOException e) {
					// Any network or read error lands here as the connection error alert.
					alert(activity, R.string.yt_connection_error_title, R.string.yt_connection_error_msg);
				}
			}
		}.start();
	}

	/**
	 * Runs on the UI thread; list position i names formats.get(i), which the click handler relies
	 * on to pick the stream.
	 */
	private void showDownloadDialog(final Activity activity, final String videoId, final String title,
			final List<Uri> formats) {
		final Dialog dialog = new Dialog(activity);
		dialog.setTitle(R.string.yt_download_dialog_title);
		dialog.setContentView(R.layout.yt_dailog_download);
		((TextView) dialog.findViewById(R.id.yt_download_title_Tv)).setText(title);
		dialog.findViewById(R.string.yt_initilization_activity_err).setVisibility(View.GONE);

		List<String> names = new ArrayList<String>();
		for (Uri format : formats) {
			// Looks up a string resource named yt_format_ plus the itag, e.g. yt_format_18;
			// getIdentifier gives 0 when there is none, which selects the unknown-format label.
			int name = activity.getResources().getIdentifier("yt_format_" + format.getQueryParameter("itag"), "string",
					activity.getPackageName());
			names.add(activity.getString(name != 0 ? name : R.string.yt_format_unknown));
		}
		ListView list = dialog.findViewById(R.id.yt_list);
		list.setAdapter(new ArrayAdapter<String>(activity, R.layout.yt_dialog_list_textview, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Dismissed first so the progress dialog from save takes its place.
				dialog.dismiss();
				save(activity, videoId, title, formats.get(position));
			}
		});

		if (videoPreview) {
			View preview = dialog.findViewById(R.id.yt_previewLayout);
			preview.setVisibility(View.VISIBLE);
			preview.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Always plays the first format's stream URL, whatever the user picks
					// afterwards.
					activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(formats.get(0).getQueryParameter("url")),
							"video/*"));
				}
			});
		}
		dialog.show();
	}

	/**
	 * On the UI thread it builds the file name, shows progress and calls downloadStart before the
	 * copy thread starts, so downloadStart always comes before downloadFailed or downloadComplete.
	 */
	private void save(final Activity activity, final String videoId, String title, final Uri format) {
		Account[] accounts = AccountManager.get(activity).getAccountsByType("com.google");
		// The first account of type com.google, or null on a device without one.
		final String email = accounts.length > 0 ? accounts[0].name : null;
		// video/mp4; codecs="..." is saved as <title>.mp4
		final String saveName = title.replaceAll("[\\\\/:*?\"<>|]", "_") + "."
				+ format.getQueryParameter("type").replaceAll("^[^/]*/|;.*$", "");
		// saveName turns each of \ / : * ? " < > | in the title into _ and takes as extension the
		// type minus everything up to the first / and from the first ;, so a/b with video/webm
		// gives a_b.webm; FileOutputStream overwrites any file already at that path.
		final File file = new File(getDownloadFolderPath(), saveName);

		final Dialog progress = new Dialog(activity);
		progress.setTitle(R.string.yt_progress_msg);
		progress.setContentView(R.layout.yt_dailog_download_progress);
		final ProgressBar bar = progress.findViewById(R.id.progressBar);
		progress.show();
		if (listener != null) {
			listener.downloadStart(videoId, email, title, saveName);
		}

		new Thread() {

			@Override
			public void run() {
				// Stays false on any IOException, which decides between the complete and failed
				// paths below.
				boolean saved = false;
				try {
					URLConnection connection = new URL(format.getQueryParameter("url")).openConnection();
					InputStream in = connection.getInputStream();
					// The bar's maximum is the reported content length, and copy then advances it
					// by each chunk's byte count.
					bar.setMax(connection.getContentLength());
					// Creates missing parent folders; if that fails, opening the file throws and
					// the save counts as failed.
					file.getParentFile().mkdirs();
					copy(in, new FileOutputStream(file), bar);
					saved = true;
				} catch (IOException e) {
					// reported below
				}
				final boolean done = saved;
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Progress closes in both outcomes before the toast or the alert.
						progress.dismiss();
						if (done) {
							Toast.makeText(activity, R.string.yt_download_completed, Toast.LENGTH_LONG).show();
							if (listener != null) {
								listener.downloadComplete(videoId, email, saveName);
							}
						} else {
							if (listener != null) {
								// The listener hears of the failure before the alert is posted.
								listener.downloadFailed(videoId, email, saveName);
							}
							alert(activity, R.string.yt_download_failed_title, R.string.yt_download_failed_msg);
						}
					}
				});
			}
		}.start();
	}

	/** Closes both streams; moves bar, if any, as bytes arrive. */
	private static void copy(InputStream in, OutputStream out, ProgressBar bar) throws IOException {
		// Copies in 8192-byte chunks until read returns -1; finally closes both streams even when
		// reading or writing throws, so callers pass freshly opened streams and never close them.
		try {
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
				if (bar != null) {
					bar.incrementProgressBy(count);
				}
			}
		} finally {
			in.close();
			out.close();
		}
	}

	/**
	 * Callable from worker threads and from the UI thread alike; the dialog is built on the UI
	 * thread, and its OK button only closes it.
	 */
	private static void alert(final Activity activity, final int title, final int message) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null)
						.show();
			}
		});
	}
}

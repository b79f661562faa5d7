/*
 * Runs the activity under Robolectric against VideoSite, which serves a temporary folder holding
 * one video titled Clip: one in two formats, itag 18 as mp4 and itag 43 as webm. start points
 * yt.server at that server before the activity is built, and then registers the test as the SDK
 * listener. Each callback is recorded as a string in events, so assertions compare the whole order
 * of calls. Downloads run on real threads, so settle sleeps and drains the main looper until the
 * front dialog changes or closes.
 */
package yt.sdk.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evrelio.jar.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import stubs.VideoSite;
import yt.sdk.access.YTListener;
import yt.sdk.access.YTSDK;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest implements YTListener {

	@Rule
	public TemporaryFolder site = new TemporaryFolder();
	private HttpServer server;
	private final List<String> events = new ArrayList<String>();
	/**
	 * The default download folder; start makes a and b in it, so the folder list has exactly these
	 * two entries in this order.
	 */
	private final String downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
	private MainActivity activity;
	private YTSDK sdk;

	@Before
	public void start() throws Exception {
		// The folder name is the video id that the activity's button downloads; VideoSite reads
		// title.txt and the files named <itag>.<ext>.
		File video = site.newFolder("7-7knsP2n5w");
		Files.write(new File(video, "title.txt").toPath(), "Clip: one".getBytes("UTF-8"));
		Files.write(new File(video, "18.mp4").toPath(), new byte[] { 1, 2, 3 });
		Files.write(new File(video, "43.webm").toPath(), new byte[] { 5, 6 });
		// Port 0 lets the system choose a free port, which is read back for yt.server.
		server = VideoSite.start(0, site.getRoot());
		System.setProperty("yt.server", "http://localhost:" + server.getAddress().getPort());
		new File(downloads, "a").mkdirs();
		new File(downloads, "b").mkdirs();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		sdk = YTSDK.getInstance(activity);
		sdk.setYTListener(this);
	}

	@Override
	public void downloadStart(String videoId, String email, String name, String saveName) {
		events.add(videoId + " " + email + " " + name + " " + saveName);
	}

	@Override
	public void downloadFailed(String videoId, String email, String saveName) {
		events.add("failed " + saveName);
	}

	@Override
	public void downloadComplete(String videoId, String email, String saveName) {
		events.add("complete " + saveName);
	}

	@After
	public void stop() {
		server.stop(0);
	}

	/** Lets the SDK's threads run until another dialog shows or the top one closes. */
	private static Dialog settle() throws InterruptedException {
		Dialog top = ShadowDialog.getLatestDialog();
		// Up to 1000 rounds of 10 ms, about ten seconds, after which it returns anyway, so a stuck
		// download fails the assertions instead of hanging the test.
		for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog() == top && top.isShowing(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		return ShadowDialog.getLatestDialog();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/**
	 * Passes a null view; the handlers under test use only the position.
	 */
	private static void pick(Dialog dialog, int list, int position) {
		((ListView) dialog.findViewById(list)).performItemClick(null, position, 0);
	}

	private void assertAlert(int title) {
		assertEquals(activity.getString(title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void startShowsDownloadButtonAndFolderDialogThatPicksTheDownloadFolder() {
		assertTrue(activity.findViewById(R.string.yt_initilization_activity_err).isShown());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(downloads, text(dialog, R.id.yt_downloadAbs_path_Tv));
		pick(dialog, R.id.yt_otherfolder_list, 0);
		assertEquals(downloads + "/a", text(dialog, R.id.yt_downloadAbs_path_Tv));
		dialog.findViewById(R.id.yt_back_Ib).performClick();
		pick(dialog, R.id.yt_otherfolder_list, 1);
		dialog.findViewById(R.id.yt_confirm_Btn).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(downloads + "/b", sdk.getDownloadFolderPath());

		sdk.showCustomDialog(activity, true, true);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.yt_back_Ib).performClick();
		dialog.findViewById(R.id.yt_cancel_Btn).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(downloads + "/b", sdk.getDownloadFolderPath());
	}

	@Test
	public void downloadListsFormatsAndSavesTheChosenOne() throws Exception {
		activity.findViewById(R.string.yt_initilization_activity_err).performClick();
		Dialog dialog = settle();
		assertEquals("Clip: one", text(dialog, R.id.yt_download_title_Tv));
		ListView list = dialog.findViewById(R.id.yt_list);
		// The labels come from the yt_format_18 and yt_format_43 strings, in the order of
		// VideoSite's sorted file names, 18.mp4 then 43.webm.
		assertEquals("MP4 360p, WebM 360p", list.getItemAtPosition(0) + ", " + list.getItemAtPosition(1));

		pick(dialog, R.id.yt_list, 1);
		settle();
		assertArrayEquals(new byte[] { 5, 6 }, Files.readAllBytes(new File(downloads, "Clip_ one.webm").toPath()));
		// The email is null because the test device has no com.google account; the start event
		// carries the raw title and the complete event the cleaned file name.
		assertEquals("[7-7knsP2n5w null Clip: one Clip_ one.webm, complete Clip_ one.webm]", events.toString());
	}

	@Test
	public void downloadErrors() throws Exception {
		sdk.download(activity, "");
		assertEquals(activity.getString(R.string.yt_videoID_null_msg), ShadowToast.getTextOfLatestToast());

		// VideoSite has no folder named unknown, so it answers status=fail, which gives the
		// download error alert.
		sdk.download(activity, "unknown");
		settle();
		assertAlert(R.string.yt_download_error_title);

		View button = activity.findViewById(R.string.yt_initilization_activity_err);
		button.performClick();
		Dialog dialog = settle();
		// The mp4 is deleted after the list shows, so videoplayback answers 404 and the connection
		// throws, giving downloadFailed and the failed alert.
		assertTrue(new File(site.getRoot(), "7-7knsP2n5w/18.mp4").delete());
		pick(dialog, R.id.yt_list, 0);
		settle();
		assertEquals("[7-7knsP2n5w null Clip: one Clip_ one.mp4, failed Clip_ one.mp4]", events.toString());
		assertAlert(R.string.yt_download_failed_title);

		// With the server stopped, the info request itself throws, giving the connection error
		// alert.
		server.stop(0);
		button.performClick();
		settle();
		assertAlert(R.string.yt_connection_error_title);
	}
}

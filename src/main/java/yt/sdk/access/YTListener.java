package yt.sdk.access;

/** Told of each download that YTSDK runs. */
public interface YTListener {

	void downloadStart(String videoId, String email, String name, String saveName);

	void downloadFailed(String videoId, String email, String saveName);

	void downloadComplete(String videoId, String email, String saveName);
}

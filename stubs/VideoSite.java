/*
 * Stand-in for the video site that YTSDK downloads from: answers get_video_info and videoplayback
 * out of FOLDER, which holds a folder per video id with title.txt and media files named <itag>.<ext>.
 * Run: java stubs/VideoSite.java PORT FOLDER
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;

public class VideoSite {

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), new File(args[1]));
	}

	public static HttpServer start(int port, final File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/get_video_info", new HttpHandler() {

			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String id = param(exchange, "video_id");
				File title = new File(new File(folder, id), "title.txt");
				if (!title.isFile()) {
					send(exchange, 200, "status=fail".getBytes("UTF-8"));
					return;
				}
				File[] files = title.getParentFile().listFiles();
				Arrays.sort(files);
				String streams = "";
				for (File media : files) {
					if (!media.equals(title)) {
						String[] name = media.getName().split("\\.", 2);
						String url = "http://" + exchange.getRequestHeaders().getFirst("Host")
								+ "/videoplayback?video_id=" + URLEncoder.encode(id, "UTF-8") + "&itag=" + name[0];
						streams += (streams.isEmpty() ? "" : ",") + "itag=" + name[0] + "&type="
								+ URLEncoder.encode("video/" + name[1], "UTF-8") + "&url=" + URLEncoder.encode(url, "UTF-8");
					}
				}
				String text = new String(Files.readAllBytes(title.toPath()), "UTF-8").trim();
				send(exchange, 200, ("status=ok&title=" + URLEncoder.encode(text, "UTF-8") + "&url_encoded_fmt_stream_map="
						+ URLEncoder.encode(streams, "UTF-8")).getBytes("UTF-8"));
			}
		});
		server.createContext("/videoplayback", new HttpHandler() {

			@Override
			public void handle(HttpExchange exchange) throws IOException {
				File[] files = new File(folder, param(exchange, "video_id")).listFiles();
				for (File media : files != null ? files : new File[0]) {
					if (media.getName().startsWith(param(exchange, "itag") + ".")) {
						send(exchange, 200, Files.readAllBytes(media.toPath()));
						return;
					}
				}
				send(exchange, 404, new byte[0]);
			}
		});
		server.start();
		return server;
	}

	private static String param(HttpExchange exchange, String name) throws IOException {
		for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
			if (pair.startsWith(name + "=")) {
				return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
			}
		}
		return "";
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}

/*
 * Stand-in for the newsletter server that About sends addresses to (newsletter.example, which
 * stubs/hosts points at this machine): it answers GET /emails/index.php?mail=... on port 80 and keeps
 * each address it is sent. Not part of the app.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Newsletter {
	public final List<String> addresses = new CopyOnWriteArrayList<String>();
	final HttpServer server;

	public Newsletter() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		server.createContext("/emails/index.php", exchange -> {
			String query = exchange.getRequestURI().getRawQuery();
			for (String pair : query == null ? new String[0] : query.split("&")) {
				if (pair.startsWith("mail=")) {
					addresses.add(URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8));
				}
			}
			byte[] body = "OK".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}
}

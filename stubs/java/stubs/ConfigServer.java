package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the game's config server, on 127.0.0.1 at a free port.
 * POST /login with the form param action=login answers with the JSON object of the config file
 * it was given, each value as a string ("{server}" in the file stands for this server's address).
 * GET /images/NAME serves NAME from the folder "images" beside the config file.
 */
public class ConfigServer {
	private final HttpServer server;
	private final File configFile;
	/** The form params of the last login post. */
	public volatile Map<String, String> lastLogin;

	public ConfigServer(File configFile) throws IOException {
		this.configFile = configFile;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/login", this::login);
		server.createContext("/images/", this::image);
		server.start();
	}

	public String address() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** The URL that AppUtils.serverUrl takes. */
	public String loginUrl() {
		return address() + "/login";
	}

	public void stop() {
		server.stop(0);
	}

	private void login(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		if (!"POST".equals(exchange.getRequestMethod()) || !"login".equals(form.get("action"))) {
			send(exchange, 400, "text/plain", "expected a login post".getBytes(StandardCharsets.UTF_8));
			return;
		}
		lastLogin = form;
		try {
			String text = new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8).replace("{server}", address());
			JSONObject answer = new JSONObject(answer(new JSONObject(text)));
			send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private void image(HttpExchange exchange) throws IOException {
		String name = exchange.getRequestURI().getPath().substring("/images/".length());
		File file = new File(new File(configFile.getAbsoluteFile().getParentFile(), "images"), name);
		if (name.contains("/") || !file.isFile()) {
			send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
		} else {
			send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
		}
	}

	/** The login answer for a config: its keys, each value as a string. */
	public static Map<String, String> answer(JSONObject config) throws Exception {
		Map<String, String> answer = new HashMap<>();
		for (Iterator<String> keys = config.keys(); keys.hasNext();) {
			String key = keys.next();
			answer.put(key, config.get(key).toString());
		}
		return answer;
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}

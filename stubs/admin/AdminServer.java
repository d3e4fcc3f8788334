// Stand-in for the admin server: a licence server, so card, autoLogon and index always refuse.
package admin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class AdminServer {

    public static HttpServer start(int port, Path config) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/autoLogon", e -> reply(e, refusal("自动登录被拒绝：授权码无效")));
        server.createContext("/api/index", e -> reply(e, refusal("获取用户信息被拒绝：未授权")));
        server.createContext("/api/card", e -> reply(e, refusal("卡密被拒绝：卡密无效")));
        server.createContext("/api/logout", e -> reply(e, "{\"code\":1,\"msg\":\"退出成功\"}"));
        server.createContext("/api/config", e -> reply(e, Files.readString(config)));
        server.start();
        return server;
    }

    private static String refusal(String msg) {
        return "{\"code\":0,\"msg\":\"" + msg + "\"}";
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        exchange.getRequestBody().readAllBytes();
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        Path config = Path.of(args.length > 1 ? args[1] : "stubs/admin/config.json");
        HttpServer server = start(Integer.parseInt(args[0]), config);
        System.out.println("admin stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }
}

// Stand-in for the video site server: the config, site API, live channels and EPG, served from site.json.
package site;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class SiteServer {

    static final int PAGE_SIZE = 3;

    public static HttpServer start(int port, Path data) throws IOException {
        JsonObject site = new Gson().fromJson(Files.readString(data), JsonObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/config", e -> reply(e, config(base)));
        server.createContext("/api", e -> reply(e, api(site, base, query(e))));
        server.createContext("/live", e -> reply(e, live(site, base)));
        server.createContext("/epg", e -> reply(e, epg(site, query(e).getOrDefault("key", ""))));
        server.start();
        return server;
    }

    static JsonObject config(String base) {
        JsonObject demo = new JsonObject();
        demo.addProperty("key", "demo");
        demo.addProperty("name", "演示站");
        demo.addProperty("api", base + "/api");
        JsonObject style = new JsonObject();
        style.addProperty("type", "rect");
        demo.add("style", style);
        JsonObject lives = new JsonObject();
        lives.addProperty("name", "演示直播");
        lives.addProperty("url", base + "/live");
        lives.addProperty("epg", base + "/epg");
        lives.addProperty("timeout", 10000);
        JsonObject config = new JsonObject();
        config.add("sites", array(demo));
        config.add("lives", array(lives));
        return config;
    }

    static JsonObject api(JsonObject site, String base, Map<String, String> query) {
        JsonObject reply = new JsonObject();
        if ("class".equals(query.get("ac"))) {
            reply.add("class", site.get("class"));
            return reply;
        }
        JsonArray found = new JsonArray();
        for (JsonElement element : site.getAsJsonArray("vods")) {
            JsonObject vod = element.getAsJsonObject();
            String id = vod.get("vod_id").getAsString();
            if (query.containsKey("ids") ? query.get("ids").equals(id)
                    : query.containsKey("wd") ? vod.get("vod_name").getAsString().contains(query.get("wd"))
                    : vod.get("type_id").getAsString().equals(query.get("t"))) {
                found.add(vod(vod, base, query.containsKey("ids")));
            }
        }
        int page = Integer.parseInt(query.getOrDefault("pg", "1"));
        int pageCount = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            list.add(found.get(i));
        }
        reply.addProperty("page", page);
        reply.addProperty("pagecount", pageCount);
        reply.add("list", list);
        return reply;
    }

    static JsonObject vod(JsonObject vod, String base, boolean detail) {
        JsonObject out = new JsonObject();
        String id = vod.get("vod_id").getAsString();
        out.addProperty("vod_id", id);
        out.addProperty("vod_name", vod.get("vod_name").getAsString());
        out.addProperty("vod_remarks", vod.get("vod_remarks").getAsString());
        if (detail) {
            StringBuilder play = new StringBuilder();
            JsonArray episodes = vod.getAsJsonArray("episodes");
            for (int i = 0; i < episodes.size(); i++) {
                if (i > 0) play.append('#');
                play.append(episodes.get(i).getAsString()).append('$').append(base).append("/media/").append(id).append('/').append(i).append(".m3u8");
            }
            out.addProperty("vod_play_url", play.toString());
        }
        return out;
    }

    static JsonObject live(JsonObject site, String base) {
        JsonArray channels = new JsonArray();
        for (JsonElement element : site.getAsJsonArray("lives")) {
            JsonObject channel = element.getAsJsonObject().deepCopy();
            if (!channel.has("url")) channel.addProperty("url", base + "/media/live/" + channel.get("key").getAsString() + ".m3u8");
            channels.add(channel);
        }
        JsonObject reply = new JsonObject();
        reply.add("channels", channels);
        return reply;
    }

    static JsonObject epg(JsonObject site, String key) {
        JsonObject reply = new JsonObject();
        reply.addProperty("key", key);
        JsonObject epg = site.getAsJsonObject("epg");
        reply.add("list", epg.has(key) ? epg.get(key) : new JsonArray());
        return reply;
    }

    static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    static void reply(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/site/site.json"));
        System.out.println("site stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/config");
    }
}

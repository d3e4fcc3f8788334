/*
 * Runs one local HTTP server, shared through Holder, that offers a push form and turns each
 * submitted form into a ServerEvent on the event bus. A GET returns the form with the request's
 * type copied into a hidden field, so the following POST carries it back; getUrl builds the link
 * with that type on the device's network address.
 */
package server;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import events.Bus;
import fi.iki.elonen.NanoHTTPD;
import logging.Logger;
import logging.LoggerFactory;
import model.ServerEvent;

public final class Server extends NanoHTTPD {

    public static final class Holder {
        public static final Server INSTANCE = new Server();
    }

    private static final Logger log = LoggerFactory.getLogger(Server.class.getName());
    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>推送</title></head><body>"
            + "<form method=\"post\"><input type=\"hidden\" name=\"type\" value=\"%s\">"
            + "<p>名称 <input name=\"name\"></p><p>地址 <input name=\"url\"></p><button>推送</button></form>"
            + "</body></html>";

    private Server() {
        // Port 0 lets the system pick a free port; getListeningPort reports it once started.
        super(0);
    }

    @Override
    public void start() {
        // Calling start while already running does nothing; a bind failure is only logged.
        if (isAlive()) return;
        try {
            super.start(SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            log.warn(e);
        }
    }

    public String getAddress(boolean local) {
        return "http://" + (local ? "127.0.0.1" : getIp()) + ":" + getListeningPort();
    }

    public String getUrl(int type) {
        return getAddress(false) + "/?type=" + type;
    }

    /**
     * Returns the first non-loopback IPv4 address in interface order, falling back to loopback
     * when none exists or listing fails.
     */
    private static String getIp() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) return address.getHostAddress();
                }
            }
        } catch (SocketException e) {
            log.warn(e);
        }
        return "127.0.0.1";
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (session.getMethod() != Method.POST) {
            return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8", String.format(PAGE, session.getParms().get("type")));
        }
        try {
            // parseBody must run before the parameters are read, or the POSTed form fields would
            // be missing from getParms.
            session.parseBody(new HashMap<>());
        } catch (IOException | ResponseException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, e.getMessage());
        }
        Map<String, String> form = session.getParms();
        Bus.get().post(new ServerEvent(Integer.parseInt(form.get("type")), form.get("name"), form.get("url")));
        return newFixedLengthResponse("OK");
    }
}

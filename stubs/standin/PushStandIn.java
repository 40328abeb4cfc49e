/*
 * Stand-in for the outside push server (not part of the app): a plain HTTP server answering the
 * JSON-RPC requests the push library posts under /vspush/api/ (SubcribeRequest, UnsubcribeRequest,
 * HistoryRequest), and recording every request body it received.
 *
 * Answers, each {"jsonrpc":"2.0","result":...,"id":<request id>}:
 *   - subscribe, unsubscribe -> result {"device": <params.device>}
 *   - history                -> result {"notifications": []} (this stand-in sends no pushes)
 *   - any other method, or a body that is not JSON -> {"jsonrpc":"2.0","error":{"code":-32601 or -32700,"message":...}}
 *
 * Start: java -cp <classes and deps> standin.PushStandIn <port>   (port 0 picks a free port)
 * then run the app with -Dcps.webservice.url=<printed URL> -Dcps.sender.id=<any id>. From a test:
 *     PushStandIn server = PushStandIn.start(0);   // listens on 127.0.0.1
 *     System.setProperty(Utils.WEBSERVICE_URL_PROPERTY, server.baseUrl());
 *     ... server.requests() ...
 *     server.stop();
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PushStandIn {

    public static final String PATH = "/vspush/api/";

    private final HttpServer server;
    private final List<JSONObject> requests = Collections.synchronizedList(new ArrayList<JSONObject>());

    private PushStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = any free port). */
    public static PushStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final PushStandIn standIn = new PushStandIn(server);
        server.createContext(PATH, standIn::handle);
        server.start();
        return standIn;
    }

    /** The URL to give the app as its webservice URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The JSON-RPC requests received so far, oldest first. */
    public List<JSONObject> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = answer(read(exchange.getRequestBody())).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    private JSONObject answer(String body) throws JSONException {
        JSONObject reply = new JSONObject().put("jsonrpc", "2.0");
        JSONObject request;
        try {
            request = new JSONObject(body);
        } catch (JSONException e) {
            return reply.put("error", new JSONObject().put("code", -32700).put("message", "Requête illisible."));
        }
        requests.add(request);
        reply.put("id", request.opt("id"));
        String method = request.optString("method");
        JSONObject params = request.optJSONObject("params");
        if ("subscribe".equals(method) || "unsubscribe".equals(method)) {
            return reply.put("result", new JSONObject().put("device", params == null ? null : params.opt("device")));
        }
        if ("history".equals(method)) {
            return reply.put("result", new JSONObject().put("notifications", new JSONArray()));
        }
        return reply.put("error", new JSONObject().put("code", -32601).put("message", "Méthode inconnue : " + method));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Usage: PushStandIn <port>; runs until the process is stopped. */
    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: PushStandIn <port>");
            System.exit(2);
        }
        PushStandIn standIn = start(Integer.parseInt(args[0]));
        System.out.println("Push stand-in listening on " + standIn.baseUrl() + " (set -Dcps.webservice.url="
                + standIn.baseUrl() + " -Dcps.sender.id=<any id>)");
    }
}

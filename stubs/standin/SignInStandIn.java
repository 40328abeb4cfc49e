/*
 * Stand-in for the outside sign-in server (not part of the app): a plain HTTP server that answers
 * POST /nhc/api/auth, the path DefaultLoginService posts its form fields to, with the JSON that
 * ParsedResponse/ParsedCustomer read.
 *
 * Accounts file: plain UTF-8 text, one account per line, fields separated by ';':
 *     email;password;id;firstName;lastName
 * Blank lines and lines starting with '#' are skipped. Every account is an activated (non-demo)
 * account ("active": 1). The file is read again on each request, so accounts can be added while
 * the server runs.
 *
 * Answers:
 *   - fields email + password, both matching a line -> error 0, data.customer.{id, firstName, lastName, active}
 *   - unknown email                                   -> error 20
 *   - known email, wrong password                     -> error 21
 *   - field IDANDROID (demo/trial request)            -> always refused: error 30 with a msg, no data
 *     (like a licence server that grants no trial, so the app's trial check stays in force)
 *
 * Start: java -cp <classes and deps> standin.SignInStandIn <port> <accounts file>
 * (port 0 picks a free port; the base URL is printed). From a test:
 *     SignInStandIn server = SignInStandIn.start(0, accountsFile);  // listens on 127.0.0.1
 *     System.setProperty(DefaultLoginService.BASE_URL_PROPERTY, server.baseUrl());
 *     ...
 *     server.stop();
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class SignInStandIn {

    public static final String PATH = "/nhc/api/auth";

    private final HttpServer server;
    private final File accounts;

    private SignInStandIn(HttpServer server, File accounts) {
        this.server = server;
        this.accounts = accounts;
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = any free port). */
    public static SignInStandIn start(int port, File accounts) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final SignInStandIn standIn = new SignInStandIn(server, accounts);
        server.createContext(PATH, standIn::handle);
        server.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            JsonObject reply = answer(formFields(exchange.getRequestBody()));
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(Map<String, String> fields) throws IOException {
        JsonObject reply = new JsonObject();
        if (fields.containsKey("IDANDROID")) {
            reply.addProperty("error", 30);
            reply.addProperty("msg", "Démo refusée : aucun essai n'est accordé.");
            return reply;
        }
        String email = fields.get("email");
        String password = fields.get("password");
        for (String line : Files.readAllLines(accounts.toPath(), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] account = line.split(";", -1);
            if (!account[0].equals(email)) continue;
            if (!account[1].equals(password)) {
                reply.addProperty("error", 21);
                reply.addProperty("msg", "Mot de passe incorrect.");
                return reply;
            }
            JsonObject customer = new JsonObject();
            customer.addProperty("id", account[2]);
            customer.addProperty("firstName", account[3]);
            customer.addProperty("lastName", account[4]);
            customer.addProperty("active", 1);
            JsonObject data = new JsonObject();
            data.add("customer", customer);
            reply.addProperty("error", 0);
            reply.addProperty("msg", "OK");
            reply.add("data", data);
            return reply;
        }
        reply.addProperty("error", 20);
        reply.addProperty("msg", "Adresse e-mail inconnue.");
        return reply;
    }

    private static Map<String, String> formFields(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
        Map<String, String> fields = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    /** Usage: SignInStandIn <port> <accounts file>; runs until the process is stopped. */
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: SignInStandIn <port> <accounts file>");
            System.exit(2);
        }
        SignInStandIn standIn = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Sign-in stand-in listening on " + standIn.baseUrl() + PATH
                + " (run the app with -Dnhc.auth.baseUrl=" + standIn.baseUrl() + ")");
    }
}

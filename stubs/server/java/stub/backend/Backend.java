/*
 * Stand-in for the app's backend, which cannot be had here. It answers what net/ApiServer sends:
 * form POSTs to youlin/blogic.do with the operation in the requestName header, and
 * api/pay/createOrder and api/pay/getAppId. It keeps what the app writes in memory (Store) and
 * computes each reply from that state and from the food table in stubs/server/foods.tsv.
 * It also stands in for the SMS gateway: each code it sends is written to its log.
 */
package stub.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    /** One operation of youlin/blogic.do: it reads the request and returns the reply object. */
    interface Op {
        Object handle(Request request);
    }

    /** Thrown to end an operation with the given codes, e.g. "1004" for an unknown loginHash. */
    static final class Fail extends RuntimeException {
        final String resultCode;
        final String detailCode;

        Fail(String resultCode, String detailCode) {
            super(resultCode + "/" + detailCode, null, false, false);
            this.resultCode = resultCode;
            this.detailCode = detailCode;
        }
    }

    /** The form fields of one request, and the user that its loginHash names. */
    final class Request {
        final Map<String, String> fields;

        Request(Map<String, String> fields) {
            this.fields = fields;
        }

        String get(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        User user() {
            User user = store.byHash.get(get("loginHash"));
            if (user == null) {
                throw new Fail("1004", "0000");
            }
            return user;
        }
    }

    final Store store = new Store();
    final Foods foods = Foods.load();
    private final Map<String, Op> ops = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public Backend() {
        AccountOps.install(this);
        ReportOps.install(this);
        HomeOps.install(this);
        PlanOps.install(this);
        LogOps.install(this);
        RecordOps.install(this);
        DietOps.install(this);
        PayOps.install(this);
    }

    void op(String name, Op op) {
        ops.put(name, op);
    }

    /** Starts answering on 127.0.0.1 at the given port (the port of the app's base_url). */
    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.createContext("/youlin/blogic.do", exchange ->
                answer(exchange, signedIn(ops.get(exchange.getRequestHeaders().getFirst("requestName")))));
        server.createContext("/api/pay/createOrder", exchange -> answer(exchange, ops.get("createOrder")));
        server.createContext("/api/pay/getAppId", exchange -> answer(exchange, ops.get("getAppId")));
        server.start();
        log("listening on 127.0.0.1:" + port);
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    /** A request that carries a loginHash gets "1004" when the hash is unknown, whatever its operation. */
    private static Op signedIn(Op op) {
        return request -> {
            if (request.fields.containsKey("loginHash")) {
                request.user();
            }
            return op == null ? codes("9999", "0000") : op.handle(request);
        };
    }

    /** The last SMS code sent to the phone, as the gateway's log shows it; null if none. */
    public String smsCode(String phone) {
        return store.sms.get(phone);
    }

    private void answer(HttpExchange exchange, Op op) throws IOException {
        Object reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (op == null) {
                reply = codes("9999", "0000");
            } else {
                synchronized (store) {
                    reply = op.handle(new Request(parseForm(body)));
                }
            }
        } catch (Fail fail) {
            reply = codes(fail.resultCode, fail.detailCode);
        } catch (RuntimeException e) {
            log("error in " + exchange.getRequestURI() + ": " + e);
            reply = codes("9999", "9999");
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** A reply that holds only the two codes. */
    static Map<String, Object> codes(String resultCode, String detailCode) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("resultCode", resultCode);
        reply.put("detailCode", detailCode);
        return reply;
    }

    /** A success reply ("0000"/"0000") to which the operation adds its fields. */
    static Map<String, Object> ok() {
        return codes("0000", "0000");
    }

    String json(Object value) {
        return gson.toJson(value);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }
}

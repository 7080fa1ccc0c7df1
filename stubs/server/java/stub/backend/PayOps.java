/*
 * Part of the stand-in backend: payments, at api/pay/createOrder and api/pay/getAppId, in place of
 * the backend's Ping++ account. createOrder keeps an unpaid order for the user, channel and amount
 * (in fen) and answers its charge JSON, which the app hands to Pingpp (a stand-in that never pays);
 * getAppId answers the Ping++ app that the charges belong to.
 */
package stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class PayOps {

    /** The stand-in's Ping++ app. */
    static final String APP_ID = "app_youlin_stand_in";

    static void install(Backend backend) {
        backend.op("createOrder", request -> {
            User user = request.user();
            Store.Order order = new Store.Order(backend.store.nextId("O"), user.id,
                    request.get("channel"), request.get("amount"));
            backend.store.orders.add(order);
            Map<String, Object> charge = new LinkedHashMap<>();
            charge.put("id", "ch_" + order.id);
            charge.put("app", APP_ID);
            charge.put("order_no", order.id);
            charge.put("channel", order.channel);
            charge.put("amount", order.amount);
            charge.put("paid", false);
            Map<String, Object> reply = Backend.ok();
            reply.put("pingResult", backend.json(charge));
            return reply;
        });

        backend.op("getAppId", request -> {
            Map<String, Object> reply = Backend.ok();
            reply.put("appId", APP_ID);
            return reply;
        });
    }
}

/*
 * Part of the stand-in backend: payment orders (api/pay/createOrder, api/pay/getAppId), in place
 * of the backend's Ping++ account. An order buys the week's health record: it holds the record's
 * unpaid log (LogOps.order), and its reply carries the charge that the app hands to the Ping++ SDK
 * (a stand-in that never pays). Nothing here marks an order paid: a real backend learns that from
 * the billing service's notice.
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
            User.RecordLog log = LogOps.order(backend, user);
            if (log == null) {
                return Backend.codes("7001", "0802");
            }
            Store.Order order = new Store.Order(log.id, user.id, request.get("channel"), request.get("amount"));
            backend.store.orders.add(order);
            Map<String, Object> charge = new LinkedHashMap<>();
            charge.put("id", "ch_" + backend.store.nextId("O"));
            charge.put("app", APP_ID);
            charge.put("order_no", order.id);
            charge.put("channel", order.channel);
            charge.put("amount", Integer.parseInt(order.amount));
            charge.put("currency", "cny");
            charge.put("subject", "健康报告");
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

/*
 * Part of the stand-in backend: payment orders (api/pay/createOrder, api/pay/getAppId). An order
 * buys a health record: it holds the record's unpaid log (LogOps.order), and its reply carries the
 * charge that the app hands to the Ping++ SDK. The stand-in has no billing service: nothing here
 * marks an order paid (a real backend learns that from the billing service's notice).
 */
package stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class PayOps {

    static void install(Backend backend) {
        backend.op("createOrder", request -> {
            User.RecordLog log = LogOps.order(backend, request.user());
            if (log == null) {
                return Backend.codes("7001", "0802");
            }
            Map<String, Object> charge = new LinkedHashMap<>();
            charge.put("id", "ch_" + log.id);
            charge.put("object", "charge");
            charge.put("order_no", log.id);
            charge.put("channel", request.get("channel"));
            charge.put("amount", Integer.parseInt(request.get("amount")));
            charge.put("currency", "cny");
            charge.put("subject", "健康报告");
            charge.put("paid", false);
            Map<String, Object> reply = Backend.ok();
            reply.put("pingResult", backend.json(charge));
            return reply;
        });

        backend.op("getAppId", request -> {
            Map<String, Object> reply = Backend.ok();
            reply.put("appId", "app_youlin");
            return reply;
        });
    }
}

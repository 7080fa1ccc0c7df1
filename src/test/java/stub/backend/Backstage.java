/*
 * For the tests only: what the stand-in backend cannot learn by itself. paid() stands in for the
 * billing service's notice that the user's newest record order was paid; daysPass() lets days go by for
 * one user, moving every date of the user's stored data back; orders() reads the orders made.
 */
package stub.backend;

public final class Backstage {

    private Backstage() {
    }

    public static void paid(Backend backend, String phone) {
        synchronized (backend.store) {
            java.util.List<User.RecordLog> logs = backend.store.byPhone.get(phone).logs;
            logs.get(logs.size() - 1).paid = true;
        }
    }

    public static void daysPass(Backend backend, String phone, int days) {
        synchronized (backend.store) {
            User user = backend.store.byPhone.get(phone);
            user.reports.forEach(report -> report.date = report.date.minusDays(days));
            user.basket.forEach(item -> item.date = item.date.minusDays(days));
            user.planItems.forEach(item -> item.date = item.date.minusDays(days));
            user.logs.forEach(log -> {
                log.from = log.from.minusDays(days);
                log.to = log.to.minusDays(days);
            });
        }
    }

    /** The payment orders made for the phone's user, each as "channel amount". */
    public static java.util.List<String> orders(Backend backend, String phone) {
        String userId = backend.store.byPhone.get(phone).id;
        return backend.store.orders.stream().filter(order -> order.userId.equals(userId))
                .map(order -> order.channel + " " + order.amount).collect(java.util.stream.Collectors.toList());
    }
}

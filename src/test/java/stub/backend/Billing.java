/*
 * For the tests only: what the stand-in backend cannot learn by itself. paid() stands in for the
 * billing service's notice that the user's newest record order was paid; daysPass() lets days go by for
 * one user, moving every date of the user's stored data back.
 */
package stub.backend;

public final class Billing {

    private Billing() {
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
}

/*
 * Part of the stand-in backend: one account and what the app has stored for it.
 */
package stub.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class User {

    /** One assessment of the user: the needs computed from the body data and goal of that day. */
    static final class Report {
        String id;
        LocalDate date;
        String goal;
        String sex;
        String birthday;
        double height;
        double weight;
        String strength;
        double[] needs;
    }

    final String id;
    final String phone;
    String password;
    String loginHash;
    String name;
    String sex;
    String birthday;
    final List<Report> reports = new ArrayList<>();

    User(String id, String phone) {
        this.id = id;
        this.phone = phone;
    }

    /** The newest report; every account has one from its registration. */
    Report report() {
        return reports.get(reports.size() - 1);
    }
}

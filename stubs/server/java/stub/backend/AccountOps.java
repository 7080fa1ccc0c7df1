/*
 * Part of the stand-in backend: accounts. sendSms stands in for the SMS gateway too: it makes a
 * fresh code for the phone and writes it to the log. Passwords arrive hashed by the app and are
 * stored and compared as they come.
 */
package stub.backend;

import java.util.Map;

/**
 * Registers the account operations on the backend by name; each handler reads string fields of the
 * request and returns a reply map, either Backend.ok() with extra keys or a Backend.codes pair of
 * code and detail.
 */
final class AccountOps {

    private static boolean isPhone(String phone) {
        // Eleven digits starting with 1 and then 3 to 9: 13911000001 passes, 12911000001 and
        // 1391100000 fail.
        return phone.matches("1[3-9]\\d{9}");
    }

    static void install(Backend backend) {
        Store store = backend.store;

        backend.op("sendSms", request -> {
            String phone = request.get("mobile");
            String sendType = request.get("sendType");
            if (!isPhone(phone)) {
                return Backend.codes("5500", "5592");
            }
            boolean registered = store.byPhone.containsKey(phone);
            // sendType 0 is only allowed for a phone not yet registered, any other sendType only
            // for one that is.
            if ("0".equals(sendType) && registered) {
                return Backend.codes("5500", "5594");
            }
            if (!"0".equals(sendType) && !registered) {
                return Backend.codes("5500", "5593");
            }
            // nextInt gives 0 to 999999 and %06d pads it to six digits, e.g. 42 becomes 000042;
            // the put replaces any earlier code, so only the latest one counts.
            String code = String.format("%06d", store.random.nextInt(1000000));
            store.sms.put(phone, code);
            Backend.log("SMS to " + phone + ": verification code " + code);
            return Backend.ok();
        });

        backend.op("registerV2", request -> {
            String phone = request.get("userPhone");
            if (!isPhone(phone)) {
                return Backend.codes("1003", "1004");
            }
            if (store.byPhone.containsKey(phone)) {
                return Backend.codes("7001", "0102");
            }
            // The code is checked before the user is made, so a wrong code throws out with nothing
            // stored; a phone with no SMS sent also fails, as the stored code is then null.
            useCode(store, phone, request.get("message"), "0104");
            User user = new User(store.nextId("U"), phone);
            user.password = request.get("userPassword");
            user.name = request.get("username");
            user.sex = request.get("userSex");
            user.birthday = request.get("userBirthday");
            ReportOps.addReport(backend, user, request.get("userReportJsonString"), request.get("userPropertyJsonString"));
            // The user goes into byPhone only after the report has been added, then is logged in
            // at once.
            store.byPhone.put(phone, user);
            return login(store, user);
        });

        backend.op("loginV2", request -> {
            String phone = request.get("userPhone");
            if (!isPhone(phone)) {
                return Backend.codes("7001", "0603");
            }
            User user = store.byPhone.get(phone);
            if (user == null) {
                return Backend.codes("7001", "0611");
            }
            if (!user.password.equals(request.get("userPassword"))) {
                return Backend.codes("7001", "0601");
            }
            // A login with an empty report string adds nothing; any other value adds a report as
            // registration does.
            if (!request.get("userReportJsonString").isEmpty()) {
                ReportOps.addReport(backend, user, request.get("userReportJsonString"), request.get("userPropertyJsonString"));
            }
            return login(store, user);
        });

        backend.op("forgetPasswordV2", request -> {
            String phone = request.get("userPhone");
            if (!isPhone(phone)) {
                return Backend.codes("7001", "0621");
            }
            User user = store.byPhone.get(phone);
            if (user == null) {
                return Backend.codes("7001", "0622");
            }
            useCode(store, phone, request.get("message"), "0625");
            user.password = request.get("userPassword");
            return Backend.ok();
        });

        backend.op("changePasswordV2", request -> {
            User user = request.user();
            if (!user.password.equals(request.get("userPassword"))) {
                return Backend.codes("7001", "0401");
            }
            // The new password is stored as sent, replacing the old one only after the old one
            // matched.
            user.password = request.get("newUserPassword");
            return Backend.ok();
        });

        backend.op("addUserFeedBack", request -> {
            User user = request.user();
            store.feedback.add(new Store.Feedback(user.id, request.get("feedbackContent"), request.get("contactWay")));
            return Backend.ok();
        });
    }

    /** Gives the user a fresh loginHash and answers it with the user's id. */
    private static Map<String, Object> login(Store store, User user) {
        // store.login must run first: the reply reads user.loginHash afterwards.
        store.login(user);
        Map<String, Object> reply = Backend.ok();
        reply.put("loginHash", user.loginHash);
        reply.put("userId", user.id);
        return reply;
    }

    /** Checks the phone's last code and uses it up; a wrong one fails with 7001 and the detail. */
    private static void useCode(Store store, String phone, String code, String wrongDetail) {
        if (!code.equals(store.sms.get(phone))) {
            throw new Backend.Fail("7001", wrongDetail);
        }
        // Removed only on a match, so a wrong attempt leaves the code usable for a retry, and a
        // right one cannot be reused.
        store.sms.remove(phone);
    }
}

/*
 * Part of the stand-in backend: what the app has written, kept in memory for as long as the
 * stand-in runs.
 */
package stub.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Store {

    static final class Feedback {
        final String userId;
        final String content;
        final String contact;

        Feedback(String userId, String content, String contact) {
            this.userId = userId;
            this.content = content;
            this.contact = contact;
        }
    }

    /** A payment order (PayOps): the user, the channel ("wx", "alipay") and the amount as sent. */
    static final class Order {
        final String id;
        final String userId;
        final String channel;
        final String amount;

        Order(String id, String userId, String channel, String amount) {
            this.id = id;
            this.userId = userId;
            this.channel = channel;
            this.amount = amount;
        }
    }

    final Map<String, User> byPhone = new HashMap<>();
    final Map<String, User> byHash = new HashMap<>();
    /** The last verification code the stand-in's SMS gateway sent to each phone. */
    final Map<String, String> sms = new HashMap<>();
    final List<Feedback> feedback = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    private int lastId;

    String nextId(String prefix) {
        return prefix + (++lastId);
    }

    String newHash() {
        StringBuilder hash = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            hash.append(Integer.toHexString(random.nextInt(16)));
        }
        return hash.toString();
    }

    /** Gives the user a fresh loginHash; the old one is no longer known. */
    void login(User user) {
        byHash.remove(user.loginHash);
        user.loginHash = newHash();
        byHash.put(user.loginHash, user);
    }
}

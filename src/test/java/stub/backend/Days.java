package stub.backend;

import java.time.Clock;
import java.time.Duration;

/** Lets a test move the stand-in's clock on, as if days passed. */
public final class Days {

    private Days() {
    }

    public static void pass(Backend backend, int days) {
        backend.clock = Clock.offset(backend.clock, Duration.ofDays(days));
    }
}

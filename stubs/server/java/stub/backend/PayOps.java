/*
 * Part of the stand-in backend.
 */
package stub.backend;

final class PayOps {

    static void install(Backend backend) {
    }
}

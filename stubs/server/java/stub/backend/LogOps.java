/*
 * Part of the stand-in backend.
 */
package stub.backend;

final class LogOps {

    static void install(Backend backend) {
    }
}

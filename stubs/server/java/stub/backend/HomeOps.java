/*
 * Part of the stand-in backend.
 */
package stub.backend;

final class HomeOps {

    static void install(Backend backend) {
    }
}

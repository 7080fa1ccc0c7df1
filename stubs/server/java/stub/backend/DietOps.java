/*
 * Part of the stand-in backend.
 */
package stub.backend;

final class DietOps {

    static void install(Backend backend) {
    }
}

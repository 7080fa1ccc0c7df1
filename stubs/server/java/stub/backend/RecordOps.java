/*
 * Part of the stand-in backend.
 */
package stub.backend;

final class RecordOps {

    static void install(Backend backend) {
    }
}

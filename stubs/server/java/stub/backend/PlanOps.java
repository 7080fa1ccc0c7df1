/*
 * Part of the stand-in backend.
 */
package stub.backend;

final class PlanOps {

    static void install(Backend backend) {
    }
}

// Stand-in for the coroutine intrinsics' marker that a suspending call returns when it suspends.
package intrinsics;

public final class CoroutineSuspended {
    private static final CoroutineSuspended MARKER = new CoroutineSuspended();

    private CoroutineSuspended() {
    }

    public static Object marker() {
        return MARKER;
    }

    @Override
    public String toString() {
        return "SUSPENDED";
    }
}

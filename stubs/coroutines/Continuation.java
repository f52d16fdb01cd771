// Stand-in for the coroutine library's continuation: the handle a suspending call is given.
package coroutines;

public interface Continuation {
}

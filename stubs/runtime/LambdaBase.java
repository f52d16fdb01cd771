// Stand-in for the language runtime's base class of compiled lambdas, which records their arity.
package runtime;

public abstract class LambdaBase {
    private final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }
}

// Stand-in for the ads SDK's client context.
package client;

public final class ClientContext {

    private static final ClientContext INSTANCE = new ClientContext();

    private ClientContext() {}

    public static ClientContext get() {
        return INSTANCE;
    }
}

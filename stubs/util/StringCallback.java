// Stand-in for the ads SDK's string callback.
package util;

public interface StringCallback {
    boolean handle(String value);
}

// Stand-in for the ads SDK's error for a missing services package.
package availability;

public class ServicesUnavailableException extends Exception {

    public ServicesUnavailableException(String message) {
        super(message);
    }
}

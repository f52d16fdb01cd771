// Stand-in for the ads SDK's error details: a message and an error code.
package client;

public final class ErrorDetails {

    public final String message;
    public final int code;

    public ErrorDetails(String message, int code) {
        this.message = message;
        this.code = code;
    }
}

/*
 * Holds an error message and an integer code in two final public fields.
 */
package app.ads;

public final class AdErrorInfo {

    public final String message;
    public final int code;

    public AdErrorInfo(String message, int code) {
        this.message = message;
        this.code = code;
    }
}

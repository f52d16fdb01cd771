// Stand-in for the encoding library's unchecked encoding failure.
package encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}

// Stand-in for the encoding library's encoder of an object as a single value.
package encoders;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}

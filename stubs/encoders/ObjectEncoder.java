// Stand-in for the encoding library's encoder of an object as named fields.
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}

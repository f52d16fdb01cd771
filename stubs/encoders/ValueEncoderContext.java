// Stand-in for the encoding library's context a value encoder adds its value to.
package encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    void add(String value) throws IOException;

    void add(boolean value) throws IOException;
}

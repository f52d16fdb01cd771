// Stand-in for the encoding library's registry that configurators fill.
package config;

import encoders.ObjectEncoder;

public interface EncoderRegistry {
    EncoderRegistry registerObjectEncoder(Class clazz, ObjectEncoder objectEncoder);
}

// Stand-in for the encoding library's configurator, which registers encoders.
package config;

public interface EncoderConfigurator {
    void configure(EncoderRegistry registry);
}

/*
 * Holds the encoders that turn objects into text written to a Writer through JsonWriterContext.
 * Object encoders and value encoders are kept in two maps keyed by class, and value encoders for
 * String, Boolean and Date are registered at construction. configure and the setters change this
 * registry in place and return it. createWriter returns a DataEncoder that passes the maps, the
 * fallback encoder and the null flag to a new JsonWriterContext on each encode call.
 */
package app.encoding;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

public final class ObjectEncoderRegistry implements EncoderConfig<ObjectEncoderRegistry> {
    private static final ObjectEncoder UNSUPPORTED_ENCODER =
            (obj, ctx) -> {
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            };
    private static final ValueEncoder STRING_ENCODER =
            (value, valueEncoderContext) -> {
                ((ValueEncoderContext) valueEncoderContext).add((String) value);
            };
    private static final ValueEncoder BOOLEAN_ENCODER =
            (value, valueEncoderContext) -> {
                ((ValueEncoderContext) valueEncoderContext).add((Boolean) value);
            };

    private static final DateEncoder DATE_ENCODER = new DateEncoder();

    private final Map objectEncoders;
    private final Map valueEncoders;
    private ObjectEncoder fallbackEncoder;
    private boolean ignoreNullValues;

    /**
     * Defaults are a fallback that throws EncodingException naming the class, null values kept,
     * and three built-in value encoders; a later registerEncoder for the same class replaces a
     * built-in one.
     */
    public ObjectEncoderRegistry ( ) {
        objectEncoders = new HashMap();
        valueEncoders = new HashMap();
        fallbackEncoder = UNSUPPORTED_ENCODER;
        ignoreNullValues = false;
        registerEncoder( String.class, STRING_ENCODER);
        registerEncoder( Boolean.class, BOOLEAN_ENCODER);
        registerEncoder( Date.class, DATE_ENCODER);
    }

    private static final class DateEncoder implements ValueEncoder {

        private static final DateFormat FORMATTER;

        static {
            // Text is in UTC with milliseconds; for example, epoch 0 becomes
            // 1970-01-01T00:00:00.000Z. The Z is a literal character, which is right only because
            // the time zone is set to UTC on the next line.
            FORMATTER = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", Locale.US);
            FORMATTER.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        DateEncoder() {}

        @Override
        public final void encode (Object obj, Object dataEncoderContext) throws IOException {
            ValueEncoderContext valueEncoderContext = (ValueEncoderContext) dataEncoderContext;
            valueEncoderContext.add(FORMATTER.format((Date) obj));
        }
    }

    public DataEncoder createWriter() {
        return new DataEncoder() {

            // fallbackEncoder and ignoreNullValues are read when each encode runs, not when
            // createWriter is called, so later changes to the registry affect writers that already
            // exist.
            @Override
            public void encode (Object obj, Writer o) throws IOException {

                // A new context is made for every call. close runs only after writeValue returns
                // normally, so it is skipped if writeValue throws.
                JsonWriterContext objectEncoderContext = new JsonWriterContext(o, objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues);
                objectEncoderContext.writeValue(obj, false);
                objectEncoderContext.close();
            }

            @Override
            public String encode (Object obj) {
                StringWriter writer = new StringWriter();
                try {
                    encode(obj, writer);
                } catch (IOException ignored) {
                    // A StringWriter does not fail.
                }
                return writer.toString();
            }
        };
    }

    public ObjectEncoderRegistry configure ( Configurator configurator) {
        configurator.configure( this);
        return this; // fluent
    }


    /**
     * Takes effect on the next encode call of any writer, since the flag is read when each call
     * builds its context.
     */
    public ObjectEncoderRegistry setIgnoreNullValues ( boolean shouldIgnore) {
        ignoreNullValues = shouldIgnore;
        return this; // fluent
    }


    @Override
    public ObjectEncoderRegistry registerEncoder ( Class clazz, ObjectEncoder objectEncoder) {
        objectEncoders.put( clazz, objectEncoder);
        valueEncoders.remove( clazz);
        return this; // fluent
    }


    public ObjectEncoderRegistry registerEncoder ( Class clazz, ValueEncoder valueEncoder) {
        valueEncoders.put( clazz, valueEncoder);
        objectEncoders.remove( clazz);
        return this; // fluent
    }
}

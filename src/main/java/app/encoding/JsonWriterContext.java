package app.encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

/**
 * Writes one value as JSON. Value encoders add their single value to it; object encoders cast
 * to it and add their named fields with {@link #add(String, Object)}.
 */
public final class JsonWriterContext implements ValueEncoderContext {
    private final JsonWriter json;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNullValues;

    JsonWriterContext(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        json = new JsonWriter(writer);
        // Lenient, so that a plain string, number or null can be the whole document.
        json.setLenient(true);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public void add(String value) throws IOException {
        json.value(value);
    }

    @Override
    public void add(boolean value) throws IOException {
        json.value(value);
    }

    /** Adds a named field to the object being written; a null one is left out when nulls are ignored. */
    public JsonWriterContext add(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return this;
        }
        json.name(name);
        writeValue(value, false);
        return this;
    }

    /**
     * Writes a value. When inline is set, the fields of an object are written into the object
     * already open rather than into one of their own.
     */
    void writeValue(Object obj, boolean inline) throws IOException {
        Class type = obj == null ? null : obj.getClass();
        if (obj == null) {
            json.nullValue();
        } else if (valueEncoders.containsKey(type)) {
            ((ValueEncoder) valueEncoders.get(type)).encode(obj, this);
        } else if (objectEncoders.containsKey(type)) {
            writeObject(obj, (ObjectEncoder) objectEncoders.get(type), inline);
        } else if (obj instanceof Number) {
            json.value((Number) obj);
        } else if (type.isArray()) {
            json.beginArray();
            for (int i = 0; i < Array.getLength(obj); i++) {
                writeValue(Array.get(obj, i), false);
            }
            json.endArray();
        } else if (obj instanceof Collection) {
            json.beginArray();
            for (Object item : (Collection) obj) {
                writeValue(item, false);
            }
            json.endArray();
        } else if (obj instanceof Map) {
            json.beginObject();
            for (Object entry : ((Map) obj).entrySet()) {
                add(String.valueOf(((Map.Entry) entry).getKey()), ((Map.Entry) entry).getValue());
            }
            json.endObject();
        } else {
            writeObject(obj, fallbackEncoder, inline);
        }
    }

    private void writeObject(Object obj, ObjectEncoder encoder, boolean inline) throws IOException {
        if (!inline) {
            json.beginObject();
        }
        encoder.encode(obj, this);
        if (!inline) {
            json.endObject();
        }
    }

    /** Flushes what was written; the writer stays open for its owner. */
    void close() throws IOException {
        json.flush();
    }
}

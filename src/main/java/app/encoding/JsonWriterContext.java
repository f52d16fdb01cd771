/*
 * Serializes a value graph to JSON through an Android JsonWriter. Each value is dispatched by its
 * exact runtime class: a registered value encoder first, then a registered object encoder, then
 * built-in handling of numbers, arrays, collections and maps, and last the fallback encoder.
 * Encoders call back into add and inline, so writeValue and the add methods recurse into each
 * other for nested data.
 */
package app.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Writes one value as JSON. Value encoders add their single value to it; object encoders add
 * their named fields to it.
 */
public final class JsonWriterContext implements ObjectEncoderContext, ValueEncoderContext {
    private final JsonWriter json;
    /**
     * Both maps are keyed by Class and read with the value's exact class, so an encoder registered
     * for a superclass or interface does not match a subclass.
     */
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    /**
     * Applies only to named fields passed as objects, including map values; nulls at the top level
     * or inside arrays are always written.
     */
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
    public JsonWriterContext add(String value) throws IOException {
        json.value(value);
        return this;
    }

    @Override
    public JsonWriterContext add(float value) throws IOException {
        json.value(value);
        return this;
    }

    @Override
    public JsonWriterContext add(double value) throws IOException {
        json.value(value);
        return this;
    }

    @Override
    public JsonWriterContext add(int value) throws IOException {
        json.value(value);
        return this;
    }

    @Override
    public JsonWriterContext add(long value) throws IOException {
        json.value(value);
        return this;
    }

    @Override
    public JsonWriterContext add(boolean value) throws IOException {
        json.value(value);
        return this;
    }

    /** Bytes are written as a Base64 string. */
    @Override
    public JsonWriterContext add(byte[] value) throws IOException {
        // NO_WRAP keeps the Base64 text on one line; for example the bytes 1, 2, 3 become "AQID",
        // and a null array is written as JSON null.
        json.value(value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
        return this;
    }

    /** Adds a named field to the object being written; a null one is left out when nulls are ignored. */
    @Override
    public JsonWriterContext add(String name, Object value) throws IOException {
        // Returning before json.name leaves out the name too, so the field disappears rather than
        // appearing without a value.
        if (value == null && ignoreNullValues) {
            return this;
        }
        json.name(name);
        writeValue(value, false);
        return this;
    }

    @Override
    public JsonWriterContext add(String name, double value) throws IOException {
        json.name(name).value(value);
        return this;
    }

    @Override
    public JsonWriterContext add(String name, int value) throws IOException {
        json.name(name).value(value);
        return this;
    }

    @Override
    public JsonWriterContext add(String name, long value) throws IOException {
        json.name(name).value(value);
        return this;
    }

    @Override
    public JsonWriterContext add(String name, boolean value) throws IOException {
        json.name(name).value(value);
        return this;
    }

    @Override
    public JsonWriterContext add(FieldDescriptor field, Object value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public JsonWriterContext add(FieldDescriptor field, float value) throws IOException {
        // Widening to double shows the float's binary value: 0.1f is written as
        // 0.10000000149011612.
        return add(field.getName(), (double) value);
    }

    @Override
    public JsonWriterContext add(FieldDescriptor field, double value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public JsonWriterContext add(FieldDescriptor field, int value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public JsonWriterContext add(FieldDescriptor field, long value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public JsonWriterContext add(FieldDescriptor field, boolean value) throws IOException {
        return add(field.getName(), value);
    }

    /** Writes the fields of an object into the object being written. */
    @Override
    public JsonWriterContext inline(Object value) throws IOException {
        // Only a value handled by an object encoder or the fallback is merged without braces of
        // its own; any other value is written as usual.
        writeValue(value, true);
        return this;
    }

    /** Nested objects are written through their own registered encoders instead. */
    @Override
    public ObjectEncoderContext nested(String name) {
        // Any encoder that asks for a nested context fails here.
        throw new UnsupportedOperationException("nested contexts are not written: " + name);
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) {
        return nested(field.getName());
    }

    /**
     * Writes a value. When inline is set, the fields of an object are written into the object
     * already open rather than into one of their own.
     */
    void writeValue(Object obj, boolean inline) throws IOException {
        Class type = obj == null ? null : obj.getClass();
        // Value encoders are tried before object encoders, so a class present in both maps is
        // written as a single value.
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
                // Array.get boxes primitive elements, so new int[] {1, 2} reaches the Number case
                // per element and writes [1,2].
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
                // Keys become strings through String.valueOf, so a null key is written as "null";
                // values go through add, so null values are dropped when nulls are ignored.
                add(String.valueOf(((Map.Entry) entry).getKey()), ((Map.Entry) entry).getValue());
            }
            json.endObject();
        } else {
            writeObject(obj, fallbackEncoder, inline);
        }
    }

    private void writeObject(Object obj, ObjectEncoder encoder, boolean inline) throws IOException {
        // When inline, the caller already has an object open and the encoder's fields are added to
        // it directly.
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
        // Unlike close, flush does not fail when the JSON document is still incomplete.
        json.flush();
    }
}

/*
 * Tests the JSON output of ObjectEncoderRegistry writers: nested objects, lists, dates, plain
 * values, arrays and maps, the null-field setting, which encoder wins when one class gets both
 * kinds, and the failure for a class with no encoder.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

@RunWith(RobolectricTestRunner.class)
public class ObjectEncoderRegistryTest {
    static final class Pair {
        final Object a, b;

        Pair(Object a, Object b) {
            this.a = a;
            this.b = b;
        }
    }

    /**
     * Writes a and b as named fields, so a Pair inside a Pair becomes a nested object.
     */
    static final ObjectEncoder PAIR_FIELDS = (value, ctx) ->
            ((ObjectEncoderContext) ctx).add("a", ((Pair) value).a).add("b", ((Pair) value).b);
    static final ValueEncoder PAIR_TEXT = (value, ctx) -> ((ValueEncoderContext) ctx).add("pair");

    /**
     * Encodes one value with a fresh writer and returns the text produced.
     */
    private static String json(ObjectEncoderRegistry registry, Object value) throws IOException {
        StringWriter out = new StringWriter();
        registry.createWriter().encode(value, out);
        return out.toString();
    }

    private static ObjectEncoderRegistry withPairs() {
        return new ObjectEncoderRegistry().configure(r -> r.registerEncoder(Pair.class, PAIR_FIELDS));
    }

    @Test
    public void encodesObjectWithNestedFieldsListAndDate() throws IOException {
        // Trace: the outer Pair opens an object; a is a Pair, written as its own object; b is a
        // list, where 1 and 2.5 pass as numbers and the Date becomes an ISO-8601 UTC string with
        // milliseconds.
        Pair value = new Pair(new Pair("x", true), Arrays.asList(1, 2.5, new Date(1577934245006L)));
        assertEquals("{\"a\":{\"a\":\"x\",\"b\":true},\"b\":[1,2.5,\"2020-01-02T03:04:05.006Z\"]}",
                json(withPairs(), value));
    }

    @Test
    public void writesPlainValuesArraysAndMaps() throws IOException {
        ObjectEncoderRegistry registry = new ObjectEncoderRegistry();
        // Bare values such as a string, boolean, long or null each form a whole document; the int
        // array is boxed element by element into numbers.
        assertEquals("\"s\"", json(registry, "s"));
        assertEquals("false", json(registry, false));
        assertEquals("7", json(registry, 7L));
        assertEquals("null", json(registry, null));
        assertEquals("[1,2]", json(registry, new int[] {1, 2}));
        assertEquals("{\"k\":[\"v\"]}", json(registry, Collections.singletonMap("k", new String[] {"v"})));
    }

    @Test
    public void nullFieldsAreLeftOutOnlyWhenIgnored() throws IOException {
        Pair value = new Pair(null, 1);
        assertEquals("{\"a\":null,\"b\":1}", json(withPairs(), value));
        // With nulls ignored, field a loses its name as well as its value.
        assertEquals("{\"b\":1}", json(withPairs().setIgnoreNullValues(true), value));
    }

    @Test
    public void registeringOneKindDropsTheOther() throws IOException {
        Pair value = new Pair(1, 2);
        // The later registration replaces the earlier one whatever its kind: a value encoder after
        // an object encoder gives the string "pair", and the reverse gives the two fields.
        assertEquals("\"pair\"", json(withPairs().registerEncoder(Pair.class, PAIR_TEXT), value));
        assertEquals("{\"a\":1,\"b\":2}", json(new ObjectEncoderRegistry()
                .registerEncoder(Pair.class, PAIR_TEXT).registerEncoder(Pair.class, PAIR_FIELDS), value));
    }

    @Test
    public void typeWithoutEncoderFailsNamingIt() {
        EncodingException e = assertThrows(EncodingException.class,
                () -> json(new ObjectEncoderRegistry(), new Pair(1, 2)));
        assertTrue(e.getMessage().contains("Pair"));
    }
}

/*
 * Builds a JsonNode tree by pulling tokens from the parser one at a time. readObject and readArray
 * recurse into each other for nested containers and map scalar tokens straight to nodes. Any other
 * token goes to readAnyValue, which is also the entry point for a value at the current token.
 * mergeObjectInto updates an existing ObjectNode in place: it merges nested objects, appends to
 * arrays and replaces anything else. Every key collision in any reader goes through
 * handleDuplicateKey, which uses the context's features to decide whether to fail.
 */
package unnamed;

import com.fasterxml.jackson.databind.exc.MismatchedInputException;

import java.math.BigInteger;
import java.util.LinkedHashMap;

/**
 * Base deserializer for JSON trees: reads objects, arrays and scalar values
 * into {@link JsonNode} instances.
 *<p>
 * Duplicate keys within an object fail when
 * {@link DeserializationFeature#FAIL_ON_READING_DUP_TREE_KEY} is enabled.
 */
public abstract class BaseNodeDeserializer extends StdDeserializer
{
    /**
     * The answer for u, kept as given, so it may be null as well as true or false.
     */
    public final Boolean _supportsUpdates;

    public BaseNodeDeserializer(Class<?> vc, Boolean supportsUpdates)
    {
        super(vc);
        _supportsUpdates = supportsUpdates;
    }

    /*
    /**********************************************************
    /* Abstract methods implemented
    /**********************************************************
     */

    @Override
    public final Object g(JsonParser p, DeserializationContext ctxt,
            JsonValueReader jtd)
    {
        // Polymorphic reads are delegated entirely to jtd, which receives the context and parser
        // unchanged.
        return jtd.parseObject(ctxt, p);
    }

    @Override
    public final boolean t() { return true; }

    @Override
    public final Boolean u(SetterBinding config) {
        return _supportsUpdates;
    }
    
    /*
    /**********************************************************
    /* Concrete deserializers
    /**********************************************************
     */

    /**
     * Reads the value at the current token, whatever its type.
     */
    public final JsonNode readAnyValue(DeserializationContext ctxt, JsonParser p)
    {
        // Looks at the current token without advancing, so callers must already have positioned
        // the parser on the value. Container starts (ids 1 and 3) have no case here and go to the
        // default branch.
        switch (p.w()) {
            case 2/*JsonToken.ID_END_OBJECT*/:
                // The object's start was consumed and its end is current, so the result is an
                // empty object, e.g. for "{}".
                return new ObjectNode();

            case 5/*JsonToken.ID_FIELD_NAME*/:
                // The parser already sits on the first field name, so reading continues from that
                // name instead of from a START_OBJECT.
                return readObjectFromFieldName(ctxt, p);

            case 6/*JsonToken.ID_STRING*/:
                return TextNode.i(p.t0());

            case 7/*JsonToken.ID_NUMBER_INT*/:
                return readNumber(ctxt, p);
    
            case 8/*JsonToken.ID_NUMBER_FLOAT*/:
                {
                    // cfg is the parser's number type; 6 always gives a decimal node, before any
                    // feature is checked.
                    final int cfg = p.o0();
                    if (cfg == 6) {
                        return DecimalNode.a(p.i0());
                    }
                    // With USE_BIG_DECIMAL_FOR_FLOATS on, a decimal node is built unless p.H0()
                    // holds, in which case the double value is kept.
                    if (ctxt.p0(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)) {
                        if (p.H0()) {
                            return new DoubleNode(p.j0());
                        }
                        return DecimalNode.a(p.i0());
                    }
                    // With the feature off, type 4 gives a FloatNode read from l0 and every other
                    // type gives a DoubleNode read from j0; e.g. cfg 5 reads j0.
                    if (cfg == 4) {
                        return new FloatNode(p.l0());
                    }
                    return new DoubleNode(p.j0());
                }

            case 9/*JsonToken.ID_TRUE*/:
                // True, false and null map to the shared constants BooleanNode.c, BooleanNode.d
                // and NullNode.b, so no node is allocated for them.
                return BooleanNode.c;
    
            case 10/*JsonToken.ID_FALSE*/:
                return BooleanNode.d;
    
            case 11/*JsonToken.ID_NULL*/:
                return NullNode.b;

            case 12/*JsonToken.ID_EMBEDDED_OBJECT*/:
                return fromRawValue(p);

            default:
                // reports the unexpected token
                ctxt.j0(b, p);
                throw null;
        }
    }

    public final ArrayNode readArray(DeserializationContext ctxt,
            JsonParser p)
    {
        // Expects START_ARRAY to be current; each K0 call advances to the next element token.
        ArrayNode n = new ArrayNode();

        main_loop:
        while (true) {
            switch (p.K0().e) {
            case 4/*JsonToken.ID_END_ARRAY*/:
                // The labelled break is needed because a plain break would only leave the switch
                // and keep looping.
                break main_loop;
            case 1/*JsonToken.ID_START_OBJECT*/:
                n.i(readObject(ctxt, p));
                break;
            case 3/*JsonToken.ID_START_ARRAY*/:
                // Nested readers consume through their own closing token, so for [1,[2],3] the
                // loop resumes at 3 after the inner array.
                n.i(readArray(ctxt, p));
                break;
            case 6/*JsonToken.ID_STRING*/:
                n.i(TextNode.i(p.t0()));
                break;
            case 7/*JsonToken.ID_NUMBER_INT*/:
                n.i(readNumber(ctxt, p));
                break;
            case 9/*JsonToken.ID_TRUE*/:
                n.i(BooleanNode.c);
                break;
            case 10/*JsonToken.ID_FALSE*/:
                n.i(BooleanNode.d);
                break;
            case 11/*JsonToken.ID_NULL*/:
                n.i(NullNode.b);
                break;
            case 12/*JsonToken.ID_EMBEDDED_OBJECT*/:
                n.i(fromRawValue(p));
                break;
            default:
                // If not any of above, do delegation
                n.i(readAnyValue(ctxt, p));
            }
        }

        // The parser is left on this array's END_ARRAY.
        return n;
    }

    public final ObjectNode readObject(DeserializationContext ctxt,
            JsonParser p)
    {
        ObjectNode n = new ObjectNode();
        String key;

        // I0 moves to the next field name and returns it; null ends the loop, so an object with no
        // fields yields an empty node.
        while ((key = p.I0()) != null) {
            // and then we must get something...
            JsonToken t = p.K0();
            // A missing token is replaced by NOT_AVAILABLE so that t.e can be read without a null
            // dereference.
            if (t == null) {
                t = JsonToken.NOT_AVAILABLE;
            }
            JsonNode value;
            switch (t.e) {
            case 1/*JsonToken.ID_START_OBJECT*/:
                value = readObject(ctxt, p);
                break;
            case 3/*JsonToken.ID_START_ARRAY*/:
                value = readArray(ctxt, p);
                break;
            case 6/*JsonToken.ID_STRING*/:
                value = TextNode.i(p.t0());
                break;
            case 7/*JsonToken.ID_NUMBER_INT*/:
                value = readNumber(ctxt, p);
                break;
            case 9/*JsonToken.ID_TRUE*/:
                value = BooleanNode.c;
                break;
            case 10/*JsonToken.ID_FALSE*/:
                value = BooleanNode.d;
                break;
            case 11/*JsonToken.ID_NULL*/:
                value = NullNode.b;
                break;
            case 12/*JsonToken.ID_EMBEDDED_OBJECT*/:
                value = fromRawValue(p);
                break;
            default:
                value = readAnyValue(ctxt, p);
                break;
            }
            // The map never stores Java null; a null reader result becomes NullNode.b.
            if (value == null) {
                value = NullNode.b;
            }
            // put stores the new value before the duplicate check, so when the feature is off the
            // last value wins, e.g. {"a":1,"a":2} keeps a as 2.
            if (n.b.put(key, value) != null) {
                handleDuplicateKey(ctxt, key);
            }
        }
        return n;
    }

    public final ObjectNode readObjectFromFieldName(DeserializationContext ctxt,
            JsonParser p)
    {
        // Used when the caller has already consumed the START_OBJECT; apart from the first key,
        // the loop matches readObject.
        ObjectNode n = new ObjectNode();
        String key;

        // the first key is the current field name, the following ones are read ahead
        for (key = p.R(); key != null; key = p.I0()) {
            // and then we must get something...
            JsonToken t = p.K0();
            if (t == null) {
                t = JsonToken.NOT_AVAILABLE;
            }
            JsonNode value;
            switch (t.e) {
            case 1/*JsonToken.ID_START_OBJECT*/:
                value = readObject(ctxt, p);
                break;
            case 3/*JsonToken.ID_START_ARRAY*/:
                value = readArray(ctxt, p);
                break;
            case 6/*JsonToken.ID_STRING*/:
                value = TextNode.i(p.t0());
                break;
            case 7/*JsonToken.ID_NUMBER_INT*/:
                value = readNumber(ctxt, p);
                break;
            case 9/*JsonToken.ID_TRUE*/:
                value = BooleanNode.c;
                break;
            case 10/*JsonToken.ID_FALSE*/:
                value = BooleanNode.d;
                break;
            case 11/*JsonToken.ID_NULL*/:
                value = NullNode.b;
                break;
            case 12/*JsonToken.ID_EMBEDDED_OBJECT*/:
                value = fromRawValue(p);
                break;
            default:
                value = readAnyValue(ctxt, p);
                break;
            }
            if (value == null) {
                value = NullNode.b;
            }
            if (n.b.put(key, value) != null) {
                handleDuplicateKey(ctxt, key);
            }
        }
        return n;
    }

    /**
     * Adds the incoming array's elements to the end of arrayNode instead of building a new node;
     * mergeObjectInto uses it to extend an existing array.
     */
    public final void appendArrayContents(JsonParser p, DeserializationContext ctxt,
            ArrayNode arrayNode)
    {
        // Ok: no need to keep separate item count; just append (we are at END_ARRAY at the end)
        ctxt.e.getClass(); // requires the configuration to be present
        {
            main_loop:
            while (true) {
                switch (p.K0().e) {
                case 4/*JsonToken.ID_END_ARRAY*/:
                    break main_loop;
                case 1/*JsonToken.ID_START_OBJECT*/:
                    arrayNode.i(readObject(ctxt, p));
                    break;
                case 3/*JsonToken.ID_START_ARRAY*/:
                    arrayNode.i(readArray(ctxt, p));
                    break;
                case 6/*JsonToken.ID_STRING*/:
                    arrayNode.i(TextNode.i(p.t0()));
                    break;
                case 7/*JsonToken.ID_NUMBER_INT*/:
                    arrayNode.i(readNumber(ctxt, p));
                    break;
                case 9/*JsonToken.ID_TRUE*/:
                    arrayNode.i(BooleanNode.c);
                    break;
                case 10/*JsonToken.ID_FALSE*/:
                    arrayNode.i(BooleanNode.d);
                    break;
                case 11/*JsonToken.ID_NULL*/:
                    arrayNode.i(NullNode.b);
                    break;
                case 12/*JsonToken.ID_EMBEDDED_OBJECT*/:
                    arrayNode.i(fromRawValue(p));
                    break;
                default:
                    // If not any of above, do delegation
                    arrayNode.i(readAnyValue(ctxt, p));
                }
            }
            // The parser is left on END_ARRAY, as with readArray.
            return;
        }
    }

    /**
     * Method called to handle recursive merging of another node (rather than replacement
     * of another) into provided Object node.
     */
    public final JsonNode mergeObjectInto(JsonParser p,
            DeserializationContext ctxt, ObjectNode n)
    {
        String key;

        // There are three starting states. On START_OBJECT the first name is read ahead, and on
        // FIELD_NAME the current name is used. Anything else is not an object, so the result of
        // e(ctxt, p) is returned in place of n and the caller stores it.
        if (p.G0()) { // START_OBJECT
            key = p.I0();
        } else if (p.D0(JsonToken.FIELD_NAME)) {
            key = p.R();
        } else {
            final Object str = e(ctxt, p);
            return (JsonNode)str;
        }
        for (; key != null; key = p.I0()) {
            JsonNode value;
            // The value token is read before the merge decision. A nested merge therefore starts
            // on START_OBJECT, where its G0 check succeeds, and appendArrayContents starts just
            // after START_ARRAY.
            JsonToken t = p.K0();
            // objectedProps is n's own map, so every put below changes n in place.
            LinkedHashMap<String, JsonNode> objectedProps = n.b;

            JsonNode oldValue = objectedProps.get(key);

            if (oldValue != null) {
                // "deep" merge for Objects, append for Arrays
                if (oldValue instanceof ObjectNode) {
                    // The recursive call fills oldValue itself and returns it, so a put happens
                    // only when a different node comes back, e.g. when the incoming value was not
                    // an object.
                    value = mergeObjectInto(p, ctxt, (ObjectNode) oldValue);
                    if (value != oldValue) {
                        if (value == null) value = NullNode.b;
                        objectedProps.put(key, value);
                    }
                    continue;
                } else if (oldValue instanceof ArrayNode) {
                    ArrayNode arr = (ArrayNode) oldValue;
                    // Existing elements stay first, e.g. [1,2] merged with [3] gives [1,2,3].
                    appendArrayContents(p, ctxt, arr);
                    if (arr != oldValue) {
                        objectedProps.put(key, arr);
                    }
                    continue;
                }
            }

            // otherwise, just override
            if (t == null) {
                t = JsonToken.NOT_AVAILABLE;
            }
            ctxt.e.getClass(); // requires the configuration to be present
            int ups = t.e;
            switch (ups) {
            case 1/*JsonToken.ID_START_OBJECT*/:
                value = readObject(ctxt, p);
                break;
            case 3/*JsonToken.ID_START_ARRAY*/:
                value = readArray(ctxt, p);
                break;
            case 6/*JsonToken.ID_STRING*/:
                value = TextNode.i(p.t0());
                break;
            case 7/*JsonToken.ID_NUMBER_INT*/:
                value = readNumber(ctxt, p);
                break;
            case 9/*JsonToken.ID_TRUE*/:
                value = BooleanNode.c;
                break;
            case 10/*JsonToken.ID_FALSE*/:
                value = BooleanNode.d;
                break;
            case 11/*JsonToken.ID_NULL*/:
                value = NullNode.b;
                break;
            case 12/*JsonToken.ID_EMBEDDED_OBJECT*/:
                value = fromRawValue(p);
                break;
            default:
                value = readAnyValue(ctxt, p);
            }
            // Only a key whose old value is neither an object nor an array counts as a duplicate
            // here, since merged containers skipped this step through continue.
            if (oldValue != null) {
                handleDuplicateKey(ctxt, key);
            }
            if (value == null) value = NullNode.b;
            // Replaces the old value while keeping the key's original position in the
            // LinkedHashMap.
            objectedProps.put(key, value);
        }
        // Returns the same n it was given, now updated.
        return n;
    }

    /**
     * Converts the current embedded object into a node; binary data becomes
     * a binary node, other objects are wrapped as-is.
     */
    public static JsonNode fromRawValue(JsonParser p)
    {
        // k0 supplies the embedded object; null becomes NullNode.b.
        Object ob = p.k0();
        if (ob == null) {
            return NullNode.b;
        }
        Class<?> cl = ob.getClass();
        if (cl == byte[].class) {
            byte[] b = (byte[]) ob;
            // An empty array, e.g. new byte[0], maps to the shared BinaryNode.c; any other length
            // gets a new BinaryNode.
            return (b.length == 0) ? BinaryNode.c : new BinaryNode(b);
        }
        if (ob instanceof RawValue) {
            return (new POJONode((RawValue) ob));
        }
        if (ob instanceof JsonNode) {
            // An existing JsonNode is returned as is, so the tree holds that very node.
            return (JsonNode) ob;
        }
        // Any other object is kept inside a POJONode.
        return new POJONode(ob);
    }

    /**
     * Called only after the colliding value was already put, so it can fail but cannot undo the
     * replacement.
     */
    public static void handleDuplicateKey(DeserializationContext ctxt, String key)
    {
        // With the feature off, it returns without effect.
        if (ctxt.p0(DeserializationFeature.FAIL_ON_READING_DUP_TREE_KEY)) {
            String msg = String.format("Duplicate field '%s' for `ObjectNode`: not allowed when `DeserializationFeature.FAIL_ON_READING_DUP_TREE_KEY` enabled",
                    key);
            // MismatchedInputException is checked, so sneakyThrow raises it without a throws
            // clause.
            throw sneakyThrow(new MismatchedInputException(ctxt.g, msg));
        }
    }

    public static ValueNode readNumber(DeserializationContext ctxt, JsonParser p)
    {
        // feats holds the context's feature bits as a mask.
        final int feats = ctxt.f;
        int bits;
        // StdDeserializer.d masks the int coercion features. If any of its bits is set,
        // USE_BIG_INTEGER_FOR_INTS outranks USE_LONG_FOR_INTS; with neither of those two, the
        // parser's own number type decides.
        if ((StdDeserializer.d & feats) != 0) {
            if ((DeserializationFeature.USE_BIG_INTEGER_FOR_INTS.c & feats) != 0) {
                bits = 3;
            } else if ((feats & DeserializationFeature.USE_LONG_FOR_INTS.c) != 0) {
                bits = 2;
            } else {
                bits = p.o0();
            }
        } else {
            bits = p.o0();
        }
        if (bits == 1) {
            // Code 1 reads an int.
            final int i = p.m0();
            // values in [-1, 10] come from a shared cache
            if (i <= 10 && i >= -1) {
                // Values from -1 to 10 reuse cached nodes at index i + 1, e.g. -1 uses slot 0 and
                // 10 uses slot 11.
                return IntNode.c[i + 1];
            }
            return new IntNode(i);
        }
        if (bits == 2) {
            // Code 2 reads a long.
            return new LongNode(p.n0());
        }
        // Any other code, including 3 from the BigInteger feature, reads a BigInteger.
        BigInteger bigInt = p.z();
        if (bigInt == null) {
            // A null BigInteger gives NullNode.b rather than a node with no value.
            return NullNode.b;
        }
        return new BigIntegerNode(bigInt);
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown leaves unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

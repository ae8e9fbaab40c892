/*
 * Caches one schema per message class, shared through INSTANCE. schemaFor checks the concurrent
 * map first. On a miss it requires the class to be a lite message (a d3 subclass) or, when
 * generatedMessageClass is loaded, a subclass of it. It then asks the held factory for the class's
 * message info and builds a schema from the lite or full component sets. The new schema is stored
 * with putIfAbsent, so concurrent callers converge on one stored instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    /**
     * Keyed by message Class, with schemas as values; entries are never removed here.
     */
    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();
    /**
     * Its factory field is cast to ProtoMessageInfoFactory in schemaFor.
     */
    public final ProtoMessageInfoFactoryHolder messageInfoFactory = new ProtoMessageInfoFactoryHolder(0);

    public final ProtoSchema schemaFor(Class cls) {
        com.explorestack.protobuf.x3.a(cls, "messageType");
        ConcurrentHashMap cache = this.messageInfoCache;
        ProtoSchema schema = (ProtoSchema) cache.get(cls);
        if (schema == null) {
            Class generatedMessageClass = ProtoSchemaUtil.generatedMessageClass;
            // When generatedMessageClass is null, any non-lite class passes this check; the null
            // return is reached only if ErrorHelper.fail returns normally.
            if (!com.explorestack.protobuf.d3.class.isAssignableFrom(cls)) {
                Class generatedClass = ProtoSchemaUtil.generatedMessageClass;
                if (generatedClass != null && !generatedClass.isAssignableFrom(cls)) {
                    ErrorHelper.fail("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }

            ProtoMessageInfo messageInfo = ((ProtoMessageInfoFactory) this.messageInfoFactory.factory).messageInfoFor(cls);
            com.explorestack.protobuf.j4 newSchema;
            // Lite messages get the lite schema parts, all others the full ones
            if (com.explorestack.protobuf.d3.class.isAssignableFrom(cls)) {
                newSchema = com.explorestack.protobuf.j4.i(
                        messageInfo,
                        ProtoNewInstanceSchemas.lite,
                        ProtoListFieldSchemas.lite,
                        ProtoSchemaUtil.liteUnknownFieldSchema,
                        null,
                        ProtoMapFieldSchemas.lite
                );
            } else {
                newSchema = com.explorestack.protobuf.j4.i(
                        messageInfo,
                        ProtoNewInstanceSchemas.full,
                        ProtoListFieldSchemas.full,
                        ProtoSchemaUtil.fullUnknownFieldSchema,
                        null,
                        ProtoMapFieldSchemas.full
                );
            }

            // If two threads miss at once, both build a schema but putIfAbsent keeps the first;
            // the other thread returns that stored schema and drops its own.
            ProtoSchema previous = (ProtoSchema) cache.putIfAbsent(cls, newSchema);
            if (previous != null) {
                return previous;
            }
            return newSchema;
        }
        return schema;
    }
}

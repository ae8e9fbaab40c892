/*
 * Reads JSON into an ArrayBlockingQueue and leaves element parsing to CollectionDeserializer. With
 * no existing collection to fill, array input is first gathered into an ArrayList and then copied
 * into a queue sized to fit it. A non-array value is read as one element into a queue of capacity
 * one. createContextual builds a new instance with the given converters, reader and null handler,
 * and keeps the value type and instance creator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;

public final class BlockingQueueDeserializer extends CollectionDeserializer {
    @Override
    public final Object deserializeWithType(TokenReader tokenReader, ReadContext readContext, JsonValueReader jsonValueReader) {
        return jsonValueReader.parseArray(readContext, tokenReader);
    }

    @Override
    public final Collection getEmptyValue(ReadContext readContext) {
        return null;
    }

    public BlockingQueueDeserializer(ModelClass modelClass, ValueConverter valueConverter, JsonValueReader jsonValueReader, InstanceCreator instanceCreator, ValueConverter delegateConverter, NullHandler nullHandler, Boolean bool) {
        super(modelClass, valueConverter, jsonValueReader, instanceCreator, delegateConverter, nullHandler, bool);
    }

    @Override
    public final Object deserialize(TokenReader tokenReader, ReadContext readContext, Object intoValue) {
        return readCollection(tokenReader, readContext, (Collection) intoValue);
    }

    @Override
    public final CollectionDeserializer createContextual(ValueConverter delegateConverter, ValueConverter valueConverter, JsonValueReader jsonValueReader, NullHandler nullHandler, Boolean bool) {
        return new BlockingQueueDeserializer(this.valueType, valueConverter, jsonValueReader, this.instanceCreator, delegateConverter, nullHandler, bool);
    }

    @Override
    public final Collection readCollection(TokenReader tokenReader, ReadContext readContext, Collection collection) {
        if (collection != null) {
            return super.readCollection(tokenReader, readContext, collection);
        }
        // A scalar where an array is expected becomes a one-slot queue holding that single value.
        if (!tokenReader.isAtArrayStart()) {
            return readSingleValue(tokenReader, readContext, new ArrayBlockingQueue(1));
        }
        // ArrayBlockingQueue has a fixed capacity, so elements are gathered first to learn the
        // count: [1,2,3] gives a full queue of capacity 3. An empty array still gets capacity 1,
        // because ArrayBlockingQueue rejects a capacity below 1.
        Collection collection2 = (Collection) super.readCollection(tokenReader, readContext, new ArrayList());
        return collection2.isEmpty() ? new ArrayBlockingQueue(1, false) : new ArrayBlockingQueue(collection2.size(), false, collection2);
    }

    public BlockingQueueDeserializer(CollectionModel collectionModel, ValueConverter valueConverter, JsonValueReader jsonValueReader, InstanceCreator instanceCreator) {
        super(collectionModel, valueConverter, jsonValueReader, instanceCreator);
    }
}

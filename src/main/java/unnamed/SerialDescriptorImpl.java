/*
 * Immutable descriptor of a serializable class, built from a SchemaBuilder. It copies the
 * builder's element names, descriptors, annotation lists and optional flags into arrays indexed by
 * element position, and adds a name set and a name-to-index map for lookups. Equality compares
 * serial name, type-parameter descriptors, element count, and each element's serial name and kind.
 * hashCode is computed once, on demand, through a Fetcher. Index-based accessors read the arrays
 * directly, so an out-of-range index throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorImpl implements SerialDescriptor, CachedNamesHolder {
    public final Fetcher hashLazy;

    /**
     * elementsCount comes from the caller, and equals iterates over elementDescriptors up to that
     * count.
     */
    public SerialDescriptorImpl(String serialName, DurationMath kind, int elementsCount, List typeParameters, SchemaBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.annotations = builder.annotations;
        ArrayList names = builder.elementNames;
        // Because names is an ArrayList, its real size sizes the set through mapCapacity; 12 is
        // only the fallback used for non-collection inputs.
        HashSet nameSet = new HashSet<>(MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 12)));
        CollectionUtils3.toCollection(names, nameSet);
        this.elementNamesSet = nameSet;
        this.elementNames = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = CloseableUtils.toDescriptorArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        ArrayList optionality = builder.elementOptionality;
        // Unboxes the builder's Boolean list in order, so copy[i] belongs to element i; a null
        // entry would throw NullPointerException on unboxing.
        boolean[] copy = new boolean[optionality.size()];
        int i = 0;
        Iterator iterator = optionality.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            copy[i] = (Boolean) item;
            i++;
        }
        this.elementOptional = copy;
        String[] names2 = this.elementNames;
        // Wraps the names array as an indexed iterable in which each item pairs a name with its
        // position. For names ["id", "value"], the pairs are (id, 0) and (value, 1), which become
        // the map {id=0, value=1}.
        IterableWrapper items = new IterableWrapper(new ViewActionTask(names2, 1), 5);
        ArrayList out = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator2 = items.iterator();
        // Map each element name to its index
        while (true) {
            // The iterator is cast to IndexingIterator so that hasNext is asked of its inner
            // iterator directly.
            IndexingIterator iterator3 = (IndexingIterator) iterator2;
            if (!iterator3.iterator.hasNext()) {
                break;
            }
            IndexedItem value = (IndexedItem) iterator3.next();
            Object name = value.value;
            Integer index = value.index;
            out.add(new Pair(name, index));
        }
        this.elementIndexMap = MapConversions.toMap(out);
        this.typeParameterDescriptors = CloseableUtils.toDescriptorArray(typeParameters);
        // The hash computation is a handler bound to this descriptor, evaluated only the first
        // time hashCode asks the Fetcher for its value.
        CallbackDispatcher handler =
                new CallbackDispatcher(
                        this,
                        27);
        this.hashLazy = new Fetcher(handler);
    }

    @Override
    public final Set getSerialNames() {
        return this.elementNamesSet;
    }

    @Override
    public final int getElementIndex(String name) {
        Integer index = (Integer) this.elementIndexMap.get(name);
        if (index != null) {
            return index;
        }
        // An unknown name returns -3 instead of throwing, matching kotlinx.serialization's
        // CompositeDecoder.UNKNOWN_NAME.
        return -3;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only SerialDescriptorImpl instances can be equal, so another SerialDescriptor
        // implementation with the same content compares unequal.
        if (!(obj instanceof SerialDescriptorImpl)) {
            return false;
        }
        SerialDescriptor other = (SerialDescriptor) obj;
        if (!this.serialName.equals(other.getSerialName())) {
            return false;
        }
        if (!Arrays.equals(this.typeParameterDescriptors, ((SerialDescriptorImpl) obj).typeParameterDescriptors)) {
            return false;
        }
        if (this.elementsCount != other.getElementsCount()) {
            return false;
        }
        // Elements are compared shallowly, by serial name and kind only, not recursively. Element
        // names, annotations and optionality are not compared.
        for (int i = 0; i < this.elementsCount; i++) {
            SerialDescriptor[] descriptors = this.elementDescriptors;
            if (!Intrinsics.areEqual(descriptors[i].getSerialName(), other.getElementDescriptor(i).getSerialName())
                    || !Intrinsics.areEqual(descriptors[i].getKind(), other.getElementDescriptor(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getElementName(int index) {
        return this.elementNames[index];
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final DurationMath getKind() {
        return this.kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int hashCode() {
        // The first call computes and caches the hash; later calls return the stored number.
        return ((Number) this.hashLazy.getValue()).intValue();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    @Override
    public final String toString() {
        return DescriptorStrings.toStringImpl(this);
    }

    public final String[] elementNames;
    public final String serialName;
    public final DurationMath kind;
    public final int elementsCount;
    public final List annotations;
    public final HashSet elementNamesSet;
    public final Map elementIndexMap;
    public final SerialDescriptor[] typeParameterDescriptors;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
}

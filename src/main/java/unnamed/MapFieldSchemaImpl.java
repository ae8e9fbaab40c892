/*
 * Adapts MapFieldLite values to the MapFieldSchema operations used by protobuf message code:
 * reading map data and entry metadata, sizing a map field for the wire, merging, and freezing.
 * Mutability is a flag on the MapFieldLite itself. toImmutable clears it in place, and isImmutable
 * reports its inverse.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public class MapFieldSchemaImpl implements MapFieldSchema {
    @Override // unnamed.MapFieldSchema
    public final MapEntryMetadata forMapMetadata(Object obj) {
        return ((com.explorestack.protobuf.c4) obj).d;
    }

    @Override // unnamed.MapFieldSchema
    public final Map forMutableMapData(Object obj) {
        return ((MapFieldLite) obj).getMutableMap();
    }

    @Override // unnamed.MapFieldSchema
    public final int getSerializedSize(int i, Object obj, Object obj2) {
        int entrySize;
        int total = 0;
        // A null field or an empty map contributes no bytes.
        if (obj == null) {
            return 0;
        }
        Map map = ((MapFieldLite) obj).getMap();
        com.explorestack.protobuf.c4 mapEntry = (com.explorestack.protobuf.c4) obj2;
        if (map.isEmpty()) {
            return 0;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each entry is sized as its own record: the field tag, a varint length, then the key
            // as field 1 and the value as field 2. For a one-byte tag and three bytes of key and
            // value, the entry costs 1 + 1 + 3 = 5 bytes.
            int tagSize = WireSizes.tagSize(i);
            MapEntryMetadata metadata = mapEntry.d;
            Object key = entry.getKey();
            Object value = entry.getValue();
            int dataSize = com.explorestack.protobuf.b3.g((WireFieldType) metadata.keyType, 1, key) + com.explorestack.protobuf.b3.g((WireFieldType) metadata.valueType, 2, value);
            entrySize = WireSizes.varintSize(dataSize) + dataSize + tagSize;
            total += entrySize;
        }
        return total;
    }

    @Override // unnamed.MapFieldSchema
    public final boolean isImmutable(Object obj) {
        return !((MapFieldLite) obj).isMutable;
    }

    @Override // unnamed.MapFieldSchema
    public final Object mergeFrom(Object obj, Object obj2) {
        MapFieldLite mapFieldLite = (MapFieldLite) obj;
        MapFieldLite mapFieldLite2 = (MapFieldLite) obj2;
        // Merging writes into the target, so an immutable target is replaced by its mutable copy
        // first; the copy is what is returned.
        if (!mapFieldLite.isMutable) {
            mapFieldLite = mapFieldLite.mutableCopy();
        }
        mapFieldLite.mergeFrom(mapFieldLite2);
        return mapFieldLite;
    }

    @Override // unnamed.MapFieldSchema
    public final Object newMapField(Object obj) {
        return MapFieldLite.create((com.explorestack.protobuf.c4) obj);
    }

    @Override // unnamed.MapFieldSchema
    public final Object toImmutable(Object obj) {
        MapFieldLite mapFieldLite = (MapFieldLite) obj;
        mapFieldLite.isMutable = false;
        return mapFieldLite;
    }
}

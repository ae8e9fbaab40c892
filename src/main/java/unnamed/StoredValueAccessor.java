/*
 * The storage, scope and key are bound at construction, so both implemented interface methods need
 * at most the value. a(Object) writes through the three-argument storage.a, and a() reads through
 * the two-argument storage.a.
 */
package unnamed;

import com.zmaticoo.sdk.base.common.executor.n;
import com.zmaticoo.sdk.base.common.executor.o;
import com.zmaticoo.sdk.base.common.mraid.v2.s0;
import com.zmaticoo.sdk.base.common.mraid.v2.v0;

import java.io.Serializable;

/** Reads and writes one stored value under a fixed scope and key. */
public final class StoredValueAccessor implements o, n
{
    public final v0               storage;
    public final s0               scope;
    public final String           key;

    public StoredValueAccessor(v0 storage, s0 scope, String key)
    {
        this.storage = storage;
        this.scope = scope;
        this.key = key;
    }

    @Override
    public void a(Object value)
    {
        // The value must be Serializable, or this cast throws ClassCastException.
        storage.a(scope, key, (Serializable) value);
    }

    @Override
    public Object a()
    {
        return storage.a(scope, key);
    }
}

/*
 * Key for ReentrantMutexContext elements that identifies them by the MutexLock they wrap.
 */
package com.moloco.sdk.internal.utils;

import unnamed.ContextKey;
import unnamed.MutexLock;

public final class ReentrantMutexContextKey implements ContextKey {
    public final MutexLock mutex;

    public ReentrantMutexContextKey(MutexLock mutex) {
        this.mutex = mutex;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this != obj) {
            // Uses reference identity, not equals, so two keys match only when they wrap the very
            // same mutex object. hashCode stays consistent because one object yields one hash.
            return obj instanceof ReentrantMutexContextKey && this.mutex == ((ReentrantMutexContextKey)obj).mutex;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.mutex.hashCode();
    }

    @Override
    public final String toString() {
        return "ReentrantMutexContextKey(mutex=" + this.mutex + ")";
    }
}

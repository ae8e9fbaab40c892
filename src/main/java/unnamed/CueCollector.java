/*
 * Consumer that appends each accepted item to a shared ImmutableList builder. The type fixed at
 * construction decides which cast is applied first.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.collect.ImmutableList;

public final class CueCollector implements CueSink, Consumer {
    public final int type;
    public final ImmutableList.Builder builder;

    public CueCollector(ImmutableList.Builder builder, int i) {
        this.type = i;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        Object item;
        // Type 0 expects CueItem values and any other type expects CuesWithTiming; an item of the
        // wrong class throws ClassCastException before it reaches the builder.
        switch (this.type) {
            case 0:
                item = (CueItem) obj;
                break;
            default:
                item = (CuesWithTiming) obj;
                break;
        }
        this.builder.add(item);
    }
}

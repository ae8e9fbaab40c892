/*
 * Merges two partial Guava builders of the same type into one, as a BinaryOperator, with the
 * constant kind choosing which builder type both arguments are cast to. Most cases add the second
 * builder's contents into the first and return the first, so the first argument is changed and the
 * second is only read. Kind 10 never merges. The sorted-map case works directly on the builder's
 * count and its two arrays, and does not call a merge method.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multiset;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.BinaryOperator;

public final class BuilderMerger implements BinaryOperator {
    /**
     * Chosen at construction and never changed: 0 to 9 pick a builder case below, 10 always
     * throws, and any other value takes the ImmutableTable path.
     */
    public final int kind;

    public BuilderMerger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object p, Object p2) {
        // Each argument must be of the type its case casts to, or the cast throws
        // ClassCastException. Cases 2 and 4 return whatever d or b returns; the other merging
        // cases return the first argument itself.
        return switch (kind) {
            case 0 -> {
                // ImmutableBiMap.Builder
                ImmutableBiMap.Builder builder = (ImmutableBiMap.Builder) p;
                ImmutableBiMap.Builder builder2 = (ImmutableBiMap.Builder) p2;
                builder.e(builder2);
                yield builder;
            }
            case 1 -> {
                // ImmutableRangeSet.Builder
                ImmutableRangeSet.Builder builder3 = (ImmutableRangeSet.Builder) p;
                ImmutableRangeSet.Builder builder4 = (ImmutableRangeSet.Builder) p2;
                // getClass() is called only so that a null first builder throws
                // NullPointerException before addAll runs.
                builder3.getClass();
                builder3.addAll(builder4.a);
                yield builder3;
            }
            case 2 -> {
                // ImmutableSet.Builder
                ImmutableSet.Builder builder5 = (ImmutableSet.Builder) p;
                ImmutableSet.Builder builder6 = (ImmutableSet.Builder) p2;
                yield builder5.d(builder6);
            }
            case 3 -> {
                // ImmutableRangeMap.Builder
                ImmutableRangeMap.Builder builder7 = (ImmutableRangeMap.Builder) p;
                ImmutableRangeMap.Builder builder8 = (ImmutableRangeMap.Builder) p2;
                builder7.a.addAll(builder8.a);
                yield builder7;
            }
            case 4 -> {
                // ImmutableMap.Builder
                ImmutableMap.Builder builder9 = (ImmutableMap.Builder) p;
                ImmutableMap.Builder builder10 = (ImmutableMap.Builder) p2;
                yield builder9.b(builder10);
            }
            case 5 -> {
                // ImmutableSortedSet.Builder
                ImmutableSortedSet.Builder builder11 = (ImmutableSortedSet.Builder) p;
                ImmutableSortedSet.Builder builder12 = (ImmutableSortedSet.Builder) p2;
                builder11.e(builder12);
                yield builder11;
            }
            case 6 -> {
                // ImmutableListMultimap.Builder
                ImmutableMultimap.Builder builder13 = (ImmutableListMultimap.Builder) p;
                ImmutableListMultimap.Builder builder14 = (ImmutableListMultimap.Builder) p2;
                builder13.a(builder14);
                yield builder13;
            }
            case 7 -> {
                // ImmutableSetMultimap.Builder
                ImmutableMultimap.Builder builder15 = (ImmutableSetMultimap.Builder) p;
                ImmutableSetMultimap.Builder builder16 = (ImmutableSetMultimap.Builder) p2;
                builder15.a(builder16);
                yield builder15;
            }
            case 8 -> {
                // ImmutableSortedMap.Builder
                ImmutableSortedMap.Builder builder17 = (ImmutableSortedMap.Builder) p;
                ImmutableSortedMap.Builder builder18 = (ImmutableSortedMap.Builder) p2;
                // c is the number of filled slots in each builder, so the merged builder needs
                // their sum, e.g. 3 + 4 = 7.
                int capacity = builder17.c + builder18.c;
                Object[] keys = builder17.f;
                // The arrays grow only when that sum exceeds the current length. f and g are both
                // resized to the same new length from ImmutableCollection.Builder.a, so slot i of
                // f and slot i of g stay aligned.
                if (capacity > keys.length) {
                    int a = ImmutableCollection.Builder.a(keys.length, capacity);
                    builder17.f = Arrays.copyOf(builder17.f, a);
                    builder17.g = Arrays.copyOf(builder17.g, a);
                }
                // Copies the second builder's first c slots of f, then of g, starting at the first
                // builder's c, directly after its own entries. c is raised only after both copies,
                // because it marks where they start.
                System.arraycopy(builder18.f, 0, builder17.f, builder17.c, builder18.c);
                Object[] source = builder18.g;
                System.arraycopy(source, 0, builder17.g, builder17.c, builder18.c);
                builder17.c += builder18.c;
                yield builder17;
            }
            case 9 -> {
                // Multiset; ImmutableSortedMultiset.g is read but not used
                Collection collection = (Multiset) p;
                Multiset multiset = (Multiset) p2;
                int ignored = ImmutableSortedMultiset.g;
                // Collection.addAll on a Multiset adds every occurrence, so counts add up: 2
                // copies plus 3 copies of an element gives 5.
                collection.addAll(multiset);
                yield collection;
            }
            // Kind 10 always throws IllegalStateException, and the message includes both values.
            case 10 -> throw new IllegalStateException("Conflicting values " + p + " and " + p2);
            default -> {
                // ImmutableTable.Builder
                ImmutableTable.Builder builder19 = (ImmutableTable.Builder) p;
                ImmutableTable.Builder builder20 = (ImmutableTable.Builder) p2;
                // Every kind not matched above, including negative values, ends here: the second
                // builder's a is appended to the first's a.
                builder19.a.addAll(builder20.a);
                yield builder19;
            }
        };
    }
}

/*
 * Wraps a SerialDescriptor to describe the nullable form of the same type. It reports isNullable
 * as true and appends '?' to the serial name, and it passes element queries, kind, annotations and
 * the inline flag straight to the wrapped descriptor. equals and hashCode both depend only on the
 * wrapped descriptor, so two wrappers around equal descriptors are equal and hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableSerialDescriptor implements SerialDescriptor, SerialNamesHolder {
    public final SerialDescriptor original;
    public final String serialName;
    public final Set serialNames;

    public NullableSerialDescriptor(SerialDescriptor original) {
        // Throws NullPointerException for a null descriptor before any field is set.
        original.getClass();
        this.original = original;
        // Computed once here; for example, a wrapped name "Foo" becomes "Foo?".
        this.serialName = original.getSerialName() + '?';
        this.serialNames = CloseableUtils.cachedSerialNames(original);
    }

    @Override
    public final Set getSerialNames() {
        return this.serialNames;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final int getElementIndex(java.lang.String name) {
        // Throws NullPointerException for a null name before delegating.
        name.getClass();
        return this.original.getElementIndex(name);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof NullableSerialDescriptor && StringUtils.areEqual(this.original, ((NullableSerialDescriptor) obj).original);
        }
            return true;
    }

    @Override
    public final String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final DurationMath getKind() {
        return this.original.getKind();
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int hashCode() {
        // Scaling by 31 keeps the result consistent with equals, because equal originals give
        // equal hashes.
        return this.original.hashCode() * 31;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public final String toString() {
        // Built from the original's toString, which can differ from the stored serialName.
        return this.original + "?";
    }
}

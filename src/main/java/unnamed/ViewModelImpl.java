/*
 * A MediaHelper holding one Class-to-ViewModelInitializer pair. Adding another pair returns a
 * PairedMediaHelper that keeps both.
 */
package unnamed;

public final class ViewModelImpl extends MediaHelper {

    public final Class type;
    public final ViewModelInitializer value;

    public ViewModelImpl(MediaHelper parent, Class type, ViewModelInitializer value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final MediaHelper newViewModel(Class nextType, ViewModelInitializer nextInitializer) {
        return new PairedMediaHelper(this, this.type, this.value, nextType, nextInitializer);
    }

    @Override
    public final ViewModelInitializer initializerFor(Class requested) {
        // Compares by reference, so a subclass of type, or any other class, gets null.
        return requested == this.type ? this.value : null;
    }
}

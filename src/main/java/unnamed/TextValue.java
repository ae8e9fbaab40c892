/*
 * A BackgroundPaint that carries a single string in its image field.
 */
package unnamed;

public final class TextValue implements BackgroundPaint {

    public final String image;

    public TextValue(String image) {
        this.image = image;
    }
}

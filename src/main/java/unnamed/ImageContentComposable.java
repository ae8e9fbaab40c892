/*
 * Holds the arguments of an AsyncImageContent.render call so that Compose can run it again with a
 * given Composer. Each invoke renders again with the same modifier, painter, alignment and content
 * scale.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContentComposable extends ViewModelLambdaBase implements Function2 {
    public final Alignment $alignment;
    public final int $changed;
    public final ContentScale $contentScale;
    public final Modifier $modifier;
    public final AsyncImagePainter $painter;

    public ImageContentComposable(Modifier modifier, AsyncImagePainter asyncImagePainter, Alignment alignment, ContentScale contentScale, int i) {
        super(2);
        this.$modifier = modifier;
        this.$painter = asyncImagePainter;
        this.$alignment = alignment;
        this.$contentScale = contentScale;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured change flags before they are passed on, so a captured 4 is
        // passed as 5.
        int changed = this.$changed | 1;
        Alignment alignment = this.$alignment;
        ContentScale contentScale = this.$contentScale;
        AsyncImageContent.render(this.$modifier, this.$painter, alignment, contentScale, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Defines a JSON template whose properties are each wrapped in Field and mostly hold typed
 * expressions: numbers, booleans, colors as Int, strings and enum-like types such as
 * AnimationType, Alignment and Visibility. The class implements both JSONSerializable and
 * JsonTemplate<DivAnimated>, so one instance can be written back to JSON and also stands as a
 * template for DivAnimated. Writing is not done by the class itself; writeToJSON hands the whole
 * instance to a shared serializer taken from the built-in parser component. The companion object
 * holds no state of its own and only runs its init block once, when the companion is initialized.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext

import org.json.JSONObject

/**
 * tooltipText holds a plain nullable String rather than an expression, columnCount and rowCount
 * hold nullable expressions, and extraOne and extraTwo nest lists of this same template type, so
 * one template can contain others recursively.
 */
class DivAnimatedTemplate(
    val duration: Field<Expression<Long>>,
    val alpha: Field<Expression<Double>>,
    val interpolator: Field<Expression<AnimationType>>,
    val scaleX: Field<Expression<Double>>,
    val scaleY: Field<Expression<Double>>,
    val rotation: Field<Expression<Double>>,
    val enabled: Field<Expression<Boolean>>,
    val visible: Field<Expression<Boolean>>,
    val startEdge: Field<Expression<Alignment>>,
    val gravity: Field<Expression<VerticalAlignment>>,
    val startDelay: Field<Expression<Long>>,
    val wrap: Field<Expression<Wrap>>,
    val repeatCount: Field<Expression<Long>>,
    val orientation: Field<Expression<Orientation>>,
    val visibility: Field<Expression<Visibility>>,
    val pivotX: Field<Expression<Double>>,
    val pivotY: Field<Expression<Double>>,
    val offsetX: Field<Expression<Double>>,
    val offsetY: Field<Expression<Double>>,
    val paddingStart: Field<Expression<Long>>,
    val paddingEnd: Field<Expression<Long>>,
    val paddingTop: Field<Expression<Long>>,
    val paddingBottom: Field<Expression<Long>>,
    val marginStart: Field<Expression<Long>>,
    val marginEnd: Field<Expression<Long>>,
    val marginTop: Field<Expression<Long>>,
    val marginBottom: Field<Expression<Long>>,
    val widthHint: Field<Expression<Long>>,
    val heightHint: Field<Expression<Long>>,
    val minWidth: Field<Expression<Long>>,
    val minHeight: Field<Expression<Long>>,
    val maxWidth: Field<Expression<Long>>,
    val maxHeight: Field<Expression<Long>>,
    val aspectRatio: Field<Expression<Double>>,
    val cornerRadius: Field<Expression<Long>>,
    val borderWidth: Field<Expression<Long>>,
    val borderColor: Field<Expression<Int>>,
    val shadowRadius: Field<Expression<Double>>,
    val shadowColor: Field<Expression<Int>>,
    val tintColor: Field<Expression<Int>>,
    val backgroundColor: Field<Expression<Int>>,
    val overlayColor: Field<Expression<Int>>,
    val selectedTab: Field<Expression<Long>>,
    val hintText: Field<Expression<String>>,
    val tooltipText: Field<String?>,
    val transitionName: Field<Expression<String>>,
    val actionTarget: Field<Expression<String>>,
    val animatorSet: Field<Expression<String>>,
    val itemSpacing: Field<Expression<Long>>,
    val lineSpacing: Field<Expression<Long>>,
    val columnCount: Field<Expression<Long>?>,
    val rowCount: Field<Expression<Long>?>,
    val extraOne: Field<List<DivAnimatedTemplate>?>,
    val extraTwo: Field<List<DivAnimatedTemplate>?>
) : JSONSerializable, JsonTemplate<DivAnimated> {
    // The companion has no members besides the init block, so its only effect is the constant
    // expressions built there.
    companion object {
        // Default value expressions are built when the class is initialized.
        init {
            Expression.constant(100L)
            Expression.constant(0.6)
            Expression.constant(AnimationType.FADE)
            Expression.constant(1.0)
            Expression.constant(1.0)
            Expression.constant(true)
            Expression.constant(true)
            Expression.constant(Alignment.START)
            Expression.constant(VerticalAlignment.TOP)
            Expression.constant(0L)
            Expression.constant(Wrap.NO_WRAP)
            Expression.constant(0L)
            Expression.constant(Orientation.VERTICAL)
            Expression.constant(Visibility.VISIBLE)
        }
    }

    // Delegates to the value held by builtInParserComponent.n2, passing the shared
    // builtInParsingContext and this template; the resulting JSONObject comes entirely from that
    // serializer.
    override fun writeToJSON(): JSONObject {
        return builtInParserComponent.n2.value.serialize(builtInParsingContext, this)
    }
}

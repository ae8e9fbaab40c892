/*
 * Holds the full set of properties of one element as read-only fields, most of them Expression
 * values, lists or nested Hashable objects, and exposes them through DivBaseProperties. hash()
 * folds every property into one Int by summing and keeps the result in cachedHash, so later calls
 * return the stored value. writeToJSON hands the instance to a shared serializer from
 * builtInParserComponent instead of writing the fields itself. The companion's init builds a
 * series of constant expressions when the class is initialized.
 */
package unnamed

import android.net.Uri

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext

import org.json.JSONObject

/**
 * No parameter has a default value, so callers must pass every one, including the nullable ones.
 * Properties marked override implement DivBaseProperties, and the rest belong only to this class.
 */
class ContainerData(
    @JvmField override val accessibility: AccessibilityData?,
    @JvmField val action: ActionEntity?,
    @JvmField val actionAnimation: AnimationSpec,
    @JvmField val actions: List<ActionEntity>?,
    @JvmField override val alignmentHorizontal: Expression<HorizontalAlignment>?,
    @JvmField override val alignmentVertical: Expression<VerticalAlignment>?,
    @JvmField override val alpha: Expression<Double>,
    @JvmField override val animators: List<AnimatorItem>?,
    @JvmField val appearanceAnimation: FadeTransition?,
    @JvmField val aspect: AspectData?,
    @JvmField override val background: List<BackgroundItem>?,
    @JvmField override val border: Border?,
    @JvmField val captureFocusOnAction: Expression<Boolean>,
    @JvmField override val columnSpan: Expression<Long>?,
    @JvmField val contentAlignmentHorizontal: Expression<HorizontalAlignment>,
    @JvmField val contentAlignmentVertical: Expression<VerticalAlignment>,
    @JvmField override val disappearActions: List<DisappearAction>?,
    @JvmField val doubleTapActions: List<ActionEntity>?,
    @JvmField override val extensions: List<ExtensionItem>?,
    @JvmField val filters: List<FilterItem>?,
    @JvmField override val focus: Focus?,
    @JvmField override val functions: List<FunctionItem>?,
    @JvmField override val height: Size2,
    @JvmField val highPriorityPreviewShow: Expression<Boolean>,
    @JvmField val hoverEndActions: List<ActionEntity>?,
    @JvmField val hoverStartActions: List<ActionEntity>?,
    @JvmField override val id: String?,
    @JvmField val imageUrl: Expression<Uri>,
    @JvmField override val layoutProvider: LayoutProvider?,
    @JvmField val longTapActions: List<ActionEntity>?,
    @JvmField override val margins: EdgeInsets?,
    @JvmField override val paddings: EdgeInsets?,
    @JvmField val placeholderColor: Expression<Int>,
    @JvmField val preloadRequired: Expression<Boolean>,
    @JvmField val pressEndActions: List<ActionEntity>?,
    @JvmField val pressStartActions: List<ActionEntity>?,
    @JvmField val preview: Expression<String>?,
    @JvmField override val reuseId: Expression<String>?,
    @JvmField override val rowSpan: Expression<Long>?,
    @JvmField val scale: Expression<ImageScale>,
    @JvmField override val selectedActions: List<ActionEntity>?,
    @JvmField val tintColor: Expression<Int>?,
    @JvmField val tintMode: Expression<BlendMode>,
    @JvmField override val tooltips: List<TooltipItem>?,
    @JvmField override val transform: Transform?,
    @JvmField override val transitionChange: ChangeTransition?,
    @JvmField override val transitionIn: AppearanceTransition?,
    @JvmField override val transitionOut: AppearanceTransition?,
    @JvmField override val transitionTriggers: List<Any>?,
    @JvmField override val variableTriggers: List<TriggerItem>?,
    @JvmField override val variables: List<VariableItem>?,
    @JvmField override val visibility: Expression<Visibility>,
    @JvmField override val visibilityAction: VisibilityAction?,
    @JvmField override val visibilityActions: List<VisibilityAction>?,
    @JvmField override val width: Size2,
) : JSONSerializable, Hashable, DivBaseProperties {

    // Null until hash() first runs. Because it is a public var, any value written here is what
    // hash() returns from then on, with no recomputation.
    @JvmField var cachedHash: Int? = null

    // Each non-null property adds its hash(), or hashCode() for expressions, strings and
    // transitionTriggers, and each list adds the sum of its elements' hash(). A null property and
    // an empty list both add 0, so they hash alike. The Int sum wraps silently on overflow.
    override fun hash(): Int {
        cachedHash?.let { return it }
        // Because every term is added, order is lost. Swapping two actions, or moving one action
        // from pressStartActions to pressEndActions, leaves the result unchanged, so equal hashes
        // do not imply equal content.
        val result = ContainerData::class.hashCode() +
            (accessibility?.hash() ?: 0) +
            (action?.hash() ?: 0) +
            actionAnimation.hash() +
            (actions?.sumOf { it.hash() } ?: 0) +
            (alignmentHorizontal?.hashCode() ?: 0) +
            (alignmentVertical?.hashCode() ?: 0) +
            alpha.hashCode() +
            (animators?.sumOf { it.hash() } ?: 0) +
            (appearanceAnimation?.hash() ?: 0) +
            (aspect?.hash() ?: 0) +
            (background?.sumOf { it.hash() } ?: 0) +
            (border?.hash() ?: 0) +
            captureFocusOnAction.hashCode() +
            (columnSpan?.hashCode() ?: 0) +
            contentAlignmentHorizontal.hashCode() +
            contentAlignmentVertical.hashCode() +
            (disappearActions?.sumOf { it.hash() } ?: 0) +
            (doubleTapActions?.sumOf { it.hash() } ?: 0) +
            (extensions?.sumOf { it.hash() } ?: 0) +
            (filters?.sumOf { it.hash() } ?: 0) +
            (focus?.hash() ?: 0) +
            (functions?.sumOf { it.hash() } ?: 0) +
            height.hash() +
            highPriorityPreviewShow.hashCode() +
            (hoverEndActions?.sumOf { it.hash() } ?: 0) +
            (hoverStartActions?.sumOf { it.hash() } ?: 0) +
            (id?.hashCode() ?: 0) +
            imageUrl.hashCode() +
            (layoutProvider?.hash() ?: 0) +
            (longTapActions?.sumOf { it.hash() } ?: 0) +
            (margins?.hash() ?: 0) +
            (paddings?.hash() ?: 0) +
            placeholderColor.hashCode() +
            preloadRequired.hashCode() +
            (pressEndActions?.sumOf { it.hash() } ?: 0) +
            (pressStartActions?.sumOf { it.hash() } ?: 0) +
            (preview?.hashCode() ?: 0) +
            (reuseId?.hashCode() ?: 0) +
            (rowSpan?.hashCode() ?: 0) +
            scale.hashCode() +
            (selectedActions?.sumOf { it.hash() } ?: 0) +
            (tintColor?.hashCode() ?: 0) +
            tintMode.hashCode() +
            (tooltips?.sumOf { it.hash() } ?: 0) +
            (transform?.hash() ?: 0) +
            (transitionChange?.hash() ?: 0) +
            (transitionIn?.hash() ?: 0) +
            (transitionOut?.hash() ?: 0) +
            (transitionTriggers?.hashCode() ?: 0) +
            (variableTriggers?.sumOf { it.hash() } ?: 0) +
            (variables?.sumOf { it.hash() } ?: 0) +
            visibility.hashCode() +
            (visibilityAction?.hash() ?: 0) +
            (visibilityActions?.sumOf { it.hash() } ?: 0) +
            width.hash()
        // Stored before returning so later calls skip the full sum over all lists.
        cachedHash = result
        return result
    }

    override fun writeToJSON(): JSONObject {
        // The field mapping lives in the X3 serializer of the shared builtInParserComponent, used
        // with builtInParsingContext, so this class writes nothing itself.
        return builtInParserComponent.X3.value.serialize(builtInParsingContext, this)
    }

    companion object {
        /**
         * A compile-time constant, inlined at each Kotlin use site.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Runs once, when ContainerData is initialized on the JVM, since a companion's init block
         * is part of the outer class's static initialization.
         */
        init {
            // Builds the default expressions; the results are not stored.
            AnimationSpec.Companion
            // None of these constants feeds the constructor, so the expression properties still
            // need explicit values from the caller.
            Expression.constant(100L)
            Expression.constant(0.6)
            Expression.constant(AnimationType.FADE)
            Expression.constant(1.0)
            Expression.constant(1.0)
            Expression.constant(true)
            Expression.constant(HorizontalAlignment.CENTER)
            Expression.constant(VerticalAlignment.CENTER)
            Expression.constant(false)
            Expression.constant(335544320)
            Expression.constant(false)
            Expression.constant(ImageScale.FILL)
            Expression.constant(BlendMode.SOURCE_IN)
            Expression.constant(Visibility.VISIBLE)
        }
    }
}

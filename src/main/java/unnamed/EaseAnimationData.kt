/*
 * Holds five expression-valued parameters for an easing animation, each a double except the easing
 * type. It caches a content hash on first request and writes itself to JSON through
 * EaseAnimationSerializer.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class EaseAnimationData(
	val easing: Expression<EasingType>,
	val startValue: Expression<Double>,
	val endValue: Expression<Double>,
	val startTime: Expression<Double>,
	val duration: Expression<Double>,
) : JSONSerializable, Hashable {

	companion object {
		private val EASING_DEFAULT_VALUE = Expression.constant(EasingType.EASE_IN_OUT)

		private val START_VALUE_DEFAULT_VALUE = Expression.constant(1.0)

		private val END_VALUE_DEFAULT_VALUE = Expression.constant(1.0)

		private val START_TIME_DEFAULT_VALUE = Expression.constant(1.0)

		private val DURATION_DEFAULT_VALUE = Expression.constant(1.0)
	}

	private var _hash: Int? = null
	/**
	 * The hash is the class hash plus the sum of the five field hashes, computed once and kept in
	 * _hash. Because it is a plain sum, swapping startValue and endValue gives the same hash.
	 */
	override fun hash(): Int {
		return _hash ?: (EaseAnimationData::class.hashCode() +
				easing.hashCode() +
				startValue.hashCode() +
				endValue.hashCode() +
				startTime.hashCode() +
				duration.hashCode()).also { _hash = it }
	}

	/**
	 * The q5 entry is cast to EaseAnimationSerializer, and the cast throws if the entry holds
	 * another type. The write itself goes through EaseAnimationSerializer with the shared parsing
	 * context.
	 */
	override fun writeToJSON(): JSONObject {
		// resolves the component's serializer entry before writing
		builtInParserComponent.q5.value as EaseAnimationSerializer
		return EaseAnimationSerializer.write(builtInParsingContext, this)
	}
}

package unnamed

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * The app's JSON mapper (Jackson) with its argument order: the type before the text.
 */
class JsonConverter : ObjectMapper() {
    fun applyFeature(feature: DeserializationFeature): JsonConverter {
        enable(feature)
        return this
    }

    /**
     * Swaps the arguments of Jackson's readValue(content, type) and throws as Jackson does on bad
     * JSON.
     */
    fun <T> readValue(type: Class<T>, content: String): T = readValue(content, type)
}

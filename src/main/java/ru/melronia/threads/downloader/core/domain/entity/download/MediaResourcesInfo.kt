package ru.melronia.threads.downloader.core.domain.entity.download

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility
import com.fasterxml.jackson.annotation.JsonAutoDetect

/**
 * Renaming properties is safe, but changing the JsonProperty key strings alters the serialized form.
 */
@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@Keep
data class MediaResourcesInfo(
    @JsonProperty("url")
    val url: String,
    @JsonProperty("format")
    val format: String,
    @JsonProperty("width")
    val width: Int,
    @JsonProperty("height")
    val height: Int
)

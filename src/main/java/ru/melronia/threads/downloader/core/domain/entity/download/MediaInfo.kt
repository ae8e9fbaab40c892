package ru.melronia.threads.downloader.core.domain.entity.download

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility
import com.fasterxml.jackson.annotation.JsonAutoDetect

/**
 * The JsonProperty keys are the serialized names; previewUrl alone may be null.
 */
@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@Keep
data class MediaInfo(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("resources")
    val resources: List<MediaResourcesInfo>,
    @JsonProperty("previewUrl")
    val previewUrl: String?,
    @JsonProperty("isVideo")
    val isVideo: Boolean,
    @JsonProperty("isDownloaded")
    val isDownloaded: Boolean,
    @JsonProperty("position")
    val position: Int
)

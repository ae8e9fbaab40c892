package ru.melronia.threads.downloader.core.domain.entity.download

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty as qv3
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility as yr3
import com.fasterxml.jackson.annotation.JsonAutoDetect as zr3

/**
 * The qv3 keys are the serialized names; previewUrl alone may be null.
 */
@zr3(fieldVisibility = yr3.ANY)
@Keep
data class MediaInfo(
    @qv3("id")
    val id: String,
    @qv3("resources")
    val resources: List<MediaResourcesInfo>,
    @qv3("previewUrl")
    val previewUrl: String?,
    @qv3("isVideo")
    val isVideo: Boolean,
    @qv3("isDownloaded")
    val isDownloaded: Boolean,
    @qv3("position")
    val position: Int
)

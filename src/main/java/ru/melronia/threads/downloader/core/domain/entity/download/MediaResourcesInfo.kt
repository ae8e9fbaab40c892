package ru.melronia.threads.downloader.core.domain.entity.download

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty as qv3
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility as yr3
import com.fasterxml.jackson.annotation.JsonAutoDetect as zr3

/**
 * Renaming properties is safe, but changing the qv3 key strings alters the serialized form.
 */
@zr3(fieldVisibility = yr3.ANY)
@Keep
data class MediaResourcesInfo(
    @qv3("url")
    val url: String,
    @qv3("format")
    val format: String,
    @qv3("width")
    val width: Int,
    @qv3("height")
    val height: Int
)

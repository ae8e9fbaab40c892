package ru.melronia.threads.downloader.core.domain.entity.download

import androidx.annotation.Keep

import unnamed.qv3
import unnamed.yr3
import unnamed.zr3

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

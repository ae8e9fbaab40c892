package ru.melronia.threads.downloader.core.domain.entity.download

import androidx.annotation.Keep

import unnamed.qv3
import unnamed.yr3
import unnamed.zr3

/**
 * The names given to qv3 are the serialized keys, so renaming properties is safe but changing the
 * strings is not.
 */
@zr3(fieldVisibility = yr3.ANY)
@Keep
data class DownloadInfo(
    @qv3("posts")
    val posts: List<PostInfo>
)

package ru.melronia.threads.downloader.core.domain.entity.download

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty as qv3
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility as yr3
import com.fasterxml.jackson.annotation.JsonAutoDetect as zr3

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

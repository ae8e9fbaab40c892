package ru.melronia.threads.downloader.core.domain.entity.download

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility
import com.fasterxml.jackson.annotation.JsonAutoDetect

/**
 * The names given to JsonProperty are the serialized keys, so renaming properties is safe but
 * changing the strings is not.
 */
@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@Keep
data class DownloadInfo(
    @JsonProperty("posts")
    val posts: List<PostInfo>
)

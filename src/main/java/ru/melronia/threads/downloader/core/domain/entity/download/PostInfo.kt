/*
 * Post record serialised by Jackson under the JsonProperty keys, holding its URL, author name,
 * media list, caption and a type value.
 */
package ru.melronia.threads.downloader.core.domain.entity.download

import androidx.annotation.Keep

import unnamed.AuthorInfo
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility
import com.fasterxml.jackson.annotation.JsonAutoDetect

@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@Keep
data class PostInfo(
    @JsonProperty("url")
    val url: String,
    @JsonProperty("username")
    val username: String,
    @JsonProperty("media")
    val media: List<MediaInfo>,
    @JsonProperty("caption")
    val caption: String,
    @JsonProperty("type")
    val type: AuthorInfo
) {
    /**
     * Builds a new post that keeps every field but media, which is replaced by the given list.
     */
    fun clone(media: List<MediaInfo>) = PostInfo(
        this.url,
        this.username,
        media,
        this.caption,
        this.type
    )
}

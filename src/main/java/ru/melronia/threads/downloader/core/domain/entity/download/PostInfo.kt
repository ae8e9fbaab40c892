package ru.melronia.threads.downloader.core.domain.entity.download

import androidx.annotation.Keep

import unnamed.AuthorInfo
import com.fasterxml.jackson.annotation.JsonProperty as qv3
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility as yr3
import com.fasterxml.jackson.annotation.JsonAutoDetect as zr3

@zr3(fieldVisibility = yr3.ANY)
@Keep
data class PostInfo(
    @qv3("url")
    val url: String,
    @qv3("username")
    val username: String,
    @qv3("media")
    val media: List<MediaInfo>,
    @qv3("caption")
    val caption: String,
    @qv3("type")
    val type: AuthorInfo
) {
    /**
     * Returns a copy that keeps url, username, caption and type and replaces only the media list.
     */
    fun clone(media: List<MediaInfo>) = PostInfo(
        this.url,
        this.username,
        media,
        this.caption,
        this.type
    )
}

package unnamed

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import ru.melronia.threads.downloader.core.domain.entity.download.MediaInfo

/**
 * The post-info answer of the post site: the post's media; the author and caption, when the answer
 * has them, win over the ones of the post's page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PostResponse(
    @JsonProperty("username") val username: String?,
    @JsonProperty("caption") val caption: String?,
    @JsonProperty("media") val media: List<MediaInfo>
)

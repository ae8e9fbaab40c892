package ru.melronia.threads.downloader.screens.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import ru.melronia.threads.downloader.databinding.ViewVideoPlayerBinding

/** A video of the media viewer, played with ExoPlayer and its controls. */
class VideoPlayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ViewVideoPlayerBinding.inflate(LayoutInflater.from(context), this)

    private var player: ExoPlayer? = null

    /** Prepares the video at uri; it plays when the user starts it. */
    fun setMedia(uri: String) {
        // There is one player per view. It is made on the first setMedia and then reused, and each
        // later call replaces its media item.
        val player = player ?: ExoPlayer.Builder(context).build().also {
            player = it
            binding.playerView.player = it
        }
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
    }

    override fun onDetachedFromWindow() {
        // The player is freed when the view leaves the window. It is also cleared, so a later
        // setMedia builds a new one.
        player?.release()
        player = null
        super.onDetachedFromWindow()
    }
}

/*
 * Routes one callback value from a media screen to a fragment action chosen by the action code
 * fixed at construction. Each code casts the incoming value to the type its branch expects, then
 * works on the fragment's binding, navigator, dialogs, clipboard, sharing, permission or download
 * helpers, or its lazyBindings list. Several codes only show a fixed message resource and ignore
 * the value. Code 28 and any code not listed add or remove a LazyBinding under a lock on that
 * list.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import com.google.android.material.color.MaterialColors
import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import ru.melronia.threads.downloader.main.App

/**
 * Обработчик событий для [MediaFragment]: [action] выбирает, что сделать с полученным значением
 */
class PostFragment(
    val fragment: MediaFragment,
    val action: Int
) : Function1<Any?, Unit> {
    /**
     * The casts are not checked against the action code, so a value of the wrong type throws
     * ClassCastException; each code must be created together with the payload type its branch
     * expects.
     */
    override fun invoke(data: Any?) {
        when (action) {
            0 -> fragment.run {
                // The payload is ignored; the editor is given a FragmentDialogCallback with code 2
                // on the same fragment.
                ContainerEditor(requireContext(), FragmentDialogCallback(fragment, 2)).launch()
            }

            1 -> fragment.run {
                // The copy into ArrayList below is what lets the list be stored as a Serializable
                // argument, and its elements must be serializable too.
                val value = data as List<*>

                // If the fragment has no activity, nothing is shown.
                activity?.supportFragmentManager?.let { manager ->
                    val dialog = MenuDialog().apply {
                        arguments = Bundle().apply {
                            putSerializable("ARG_MENU_ITEMS", ArrayList(value))
                        }
                    }
                    // The tag check keeps repeated events from stacking a second menu dialog while
                    // one is already attached.
                    if (manager.findFragmentByTag("MenuDialog") == null) {
                        dialog.show(manager, "MenuDialog")
                    }
                }
            }

            2 -> fragment.run {
                val value = data as String

                // Puts the string on the system clipboard with a null label; code 17 copies
                // through PermissionHelper instead.
                requireContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE)
                    .let { it as ClipboardManager }
                    .setPrimaryClip(
                        ClipData.newPlainText(null, value)
                    )
            }

            3 -> fragment.run {
                val value = data as Boolean

                // true shows the blur view; false uses GONE, so the view also takes no space in
                // the layout.
                binding.blurView.visibility = if (value) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            4 -> fragment.run {
                // Codes 4 to 9, 12, 13 and 19 each show one fixed string resource and ignore the
                // payload.
                showMessage(2131951809)
            }

            5 -> fragment.run {
                showMessage(2131951808)
            }

            6 -> fragment.run {
                showMessage(2131951798)
            }

            7 -> fragment.run {
                showMessage(2131951807)
            }

            8 -> fragment.run {
                showMessage(2131951803)
            }

            9 -> fragment.run {
                showMessage(2131951805)
            }

            10 -> fragment.run {
                // The share info reaches MediaSettingsFragment as a serialized argument, so its
                // type must stay Serializable.
                val shareMediaInfo = data as ShareMediaInfo

                navigator.navigateTo(
                    MediaSettingsFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("ARG_SHARE_MEDIA_INFO", shareMediaInfo)
                        }
                    }
                )
            }

            11 -> fragment.run {
                val media = data as MediaContent
                // The URI is parsed for every media kind, but only ImageContent and VideoContent
                // lead to a share; any other subtype does nothing.
                val uri = Uri.parse(media.source.url)

                if (media is ImageContent) {
                    val context = requireContext()
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.type = "image/*"
                    // A chooser is always shown; if no activity can take it,
                    // ActivityNotFoundException is caught and a long toast with a fixed message is
                    // shown through the application context.
                    try {
                        context.startActivity(Intent.createChooser(intent, context.getText(2131952385)))
                    } catch (e: ActivityNotFoundException) {
                        val message = App.instance.applicationContext.getString(2131951908)
                        Toast.makeText(App.instance.applicationContext, message, Toast.LENGTH_LONG).show()
                    }
                } else if (media is VideoContent) {
                    val context = requireContext()
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.type = "video/*"
                    try {
                        context.startActivity(Intent.createChooser(intent, context.getText(2131952385)))
                    } catch (e: ActivityNotFoundException) {
                        val message = App.instance.applicationContext.getString(2131951908)
                        Toast.makeText(App.instance.applicationContext, message, Toast.LENGTH_LONG).show()
                    }
                }
            }

            12 -> fragment.run {
                showMessage(2131951930)
            }

            13 -> fragment.run {
                showMessage(2131951911)
            }

            14 -> fragment.run {
                val value = data as Boolean

                binding.controlsLayout.visibility = if (value) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            15 -> fragment.run {
                // Sets the image view height, in pixels, to the payload. Reassigning layoutParams
                // rather than only changing them makes the view request a new layout. The view
                // must already have layout params, or the cast fails.
                val imageHeight = data as Int

                binding.imageView.apply {
                    layoutParams = with(layoutParams) {
                        val params = this as ViewGroup.LayoutParams
                        params.height = imageHeight
                        params
                    }
                }
            }

            16 -> fragment.run {
                val postAction = data as PostPosition

                navigator.navigateTo(
                    PostScreenFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("ARG_POST_INFO", postAction)
                        }
                    }
                )
            }

            17 -> fragment.run {
                val value = data as String

                PermissionHelper.copyToClipboard(requireContext(), value)
            }

            18 -> fragment.run {
                // The payload is ignored; the requester gets a FragmentEventHandler with code 1 as
                // its callback.
                permissionRequester.value
                    .requestPermissions(
                        FragmentEventHandler(fragment, 1)
                    )
            }

            19 -> fragment.run {
                showMessage(2131951936)
            }

            20 -> fragment.run {
                val value = data as DownloadInfo

                downloadController.value.download(value)
            }

            21 -> fragment.run {
                val value = data as RangeValue

                binding.deleteLayout.run {
                    setCount(value.count)
                    setSelection(value.selection)
                }
            }

            22 -> fragment.run {
                val value = data as Boolean

                binding.deleteLayout.visibility = when (value) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }

            23 -> fragment.run {
                val value = data as RangeValue

                // selection is zero-based and shown one-based: selection 0 with count 5 passes 1
                // and 5 to the format resource.
                binding.infoTextView.text = getString(
                    2131951765,
                    value.selection + 1,
                    value.count
                )
            }

            24 -> fragment.run {
                val value = data as Boolean

                binding.infoTextView.visibility = when (value) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }

            25 -> fragment.run {
                val value = data as LinkTextData

                val originalText = value.text
                // hasLink depends only on the plain text, so blank or empty text gets no click
                // span over its part.
                val hasLink = originalText.trim().isNotEmpty()
                // The span ranges below assume the built text starts with originalText and is at
                // least as long. Example: text "Hi" and a 7-character result give spans 0 to 2 and
                // 2 to 7.
                val fullText = CrashReporter.buildLinkText(originalText, value.link)

                val sp = SpannableString(fullText)

                if (hasLink) {
                    sp.setSpan(
                        ClickSpan(fragment, 1),
                        0, originalText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // The part after originalText is always clickable with ClickSpan code 0 and takes
                // the theme's textColorPrimary, even when the text part is blank.
                sp.setSpan(
                    ClickSpan(fragment, 0),
                    originalText.length, fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val linkColor = ErrorFormatter.resolveThemeColor(
                    android.R.attr.textColorPrimary,
                    requireContext()
                )
                sp.setSpan(
                    ForegroundColorSpan(linkColor),
                    originalText.length, fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.overlayTextView.run {
                    text = sp
                    // A TextView sends touches to its spans through its movement method; this one
                    // gets a handler bound to the main looper.
                    movementMethod = SpanClickMovementMethod().apply {
                        handler = Handler(Looper.getMainLooper())
                    }
                }
            }

            26 -> fragment.run {
                val value = data as Boolean

                binding.run {
                    if (value) {
                        // Clearing the background lets the blur show instead of a solid fill. The
                        // overlay is the theme color with its alpha replaced by an integer
                        // resource, and the blur radius comes from another integer resource.
                        blurView.background = null

                        val overlayColor = ColorUtils.setAlphaComponent(
                            MaterialColors.getColor(rootLayout, 2130968937),
                            resources.getInteger(2131427330)
                        )
                        val blurRadius = resources.getInteger(2131427424).toFloat()

                        // The blur samples rootLayout, clears each frame with rootLayout's
                        // background and updates automatically while it is enabled.
                        blurView
                            .setupWith(rootLayout)
                            .setFrameClearDrawable(rootLayout.background)
                            .setBlurAlgorithm(DefaultBlurAlgorithm(blurView.context))
                            .setBlurRadius(blurRadius)
                            .setBlurAutoUpdate(true)
                            .setHasFixedTransformationMatrix(true)
                            .setOverlayColor(overlayColor)
                    } else {
                        blurView.b.i()
                        // When disabled, the view falls back to a solid fill of the same theme
                        // color, without the alpha override.
                        blurView.setBackgroundColor(
                            MaterialColors.getColor(rootLayout, 2130968937)
                        )
                    }
                }
            }

            27 -> fragment.run {
                val value = data as Boolean

                binding.optionsMenuButton.visibility = when (value) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }

            28 -> fragment.run {
                val lazyBinding = data as LazyBinding
                // Add and remove lock the same lazyBindings list, so the two never run on it at
                // the same time.
                synchronized(lazyBindings) {
                    lazyBindings.add(lazyBinding)
                }
            }

            else -> fragment.run {
                // Any action code not listed above, negative ones included, lands here and removes
                // the LazyBinding.
                val lazyBinding = data as LazyBinding
                synchronized(lazyBindings) {
                    lazyBindings.remove(lazyBinding)
                }
            }
        }
    }
}

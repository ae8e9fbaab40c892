/*
 * A single Function1 whose invoke switches on kind, reading first, second and third as captured
 * values cast to the types that branch expects and taking argument as the per-call input. Kinds 0
 * to 13 each have their own branch, and any other kind uses the final else branch. Kind 0 turns an
 * HttpURLConnection into a response result. Kinds 3, 7, 9, 12 and 13 bind list-item views from a
 * holder and its view data. Kind 8 fills a notification builder, and the remaining kinds pass
 * their values to library functions. If kind does not match the stored values, a cast fails with
 * ClassCastException.
 */
package unnamed

import android.app.PendingIntent
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.core.app.NotificationCompat
import androidx.datastore.core.SimpleActor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hc
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import ru.melronia.threads.downloader.screens.view.error.ErrorView

class CallbackSwitch(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Builds a kind-0 instance that stores the coroutine context as first, the request context as
     * second and the result sink as third.
     */
    constructor(context: CoroutineContext, request: RequestContext, options: RequestOptions, requestTime: ResultSink) : this(context, request, requestTime, 0)

    override fun invoke(argument: Any?): Any? {
        when (this.kind) {
            0 -> {
                // This coroutine context goes both to SourceReader for the body and to the
                // ResponseResult.
                val paramArray = this.first as CoroutineContext
                val request = this.second as RequestContext
                val resultSink = this.third as ResultSink
                val connection = argument as HttpURLConnection
                val statusCode = connection.responseCode
                val responseMessage = connection.responseMessage
                // Prefers the server's reason phrase. If that is null, the shared byCode table is
                // used, and an unlisted code falls back to "Unknown Status Code". For example,
                // status 418 with no message and no table entry becomes HttpStatus(418, "Unknown
                // Status Code").
                val httpStatus = if (responseMessage != null) {
                    HttpStatus(statusCode, responseMessage)
                } else {
                    (HttpStatus.byCode.get(statusCode) as HttpStatus?) ?: HttpStatus(statusCode, "Unknown Status Code")
                }

                // For these two codes the connection's streams are never opened and the body is
                // EmptyStream.EMPTY.
                val statusesWithNoBody = CollectionUtils2.listOf(arrayOf(
                    HttpStatus.noBodyStatus.code,
                    HttpStatus.otherNoBodyStatus.code
                ))
                val body = if (statusesWithNoBody.contains(statusCode)) {
                    EmptyStream.EMPTY
                } else {
                    // HttpURLConnection.getInputStream throws IOException for error responses, so
                    // the catch reads errorStream instead. Each stream gets an 8192-byte buffer
                    // unless it is already a BufferedInputStream. If neither stream exists, the
                    // body is EmptyStream.EMPTY.
                    val rawStream = try {
                        connection.inputStream?.let { input ->
                            input as? BufferedInputStream ?: BufferedInputStream(input, 8192)
                        }
                    } catch (e: IOException) {
                        connection.errorStream?.let { error ->
                            error as? BufferedInputStream ?: BufferedInputStream(error, 8192)
                        }
                    }
                    if (rawStream != null) {
                        SourceReader(BufferedSourceWrapper(rawStream), paramArray)
                    } else {
                        EmptyStream.EMPTY
                    }
                }

                // Header names are lowercased with the default locale, and a null name becomes "".
                // Names that differ only in case merge into one key, and the value written last
                // wins.
                val normalizedFields: MutableMap<String, List<String>> = connection.headerFields.mapKeysTo(mutableMapOf()) { it.key?.lowercase(Locale.getDefault()) ?: "" }
                // Removes the "" key produced by the null-named status-line entry, along with any
                // other blank names.
                val filteredFields = normalizedFields.filterKeys { it.isNotBlank() }
                val headersValue = HeaderMap(filteredFields)

                // A response is built only when the request attributes have no ResponseKey.KEY
                // entry. Otherwise ThrowHelper.fail() is called and null is returned.
                return if (request.attributes.getOrNull(ResponseKey.KEY) == null) {
                    ResponseResult(httpStatus, resultSink, headersValue, EmptyBody.DEFAULT, body, paramArray)
                } else {
                    ThrowHelper.fail()
                    null
                }
            }
            1 -> {
                // Passes the table name, SQL text and bind arguments, together with the database
                // given as argument, to AutoClosingSupportSQLiteDatabase.k.
                val tableName = this.first as String
                val sql = this.second as String
                val args = this.third as Array<Any?>
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k(tableName, sql, args, argument as SupportSQLiteDatabase)
            }
            2 -> {
                return Hc.a(this.first as Hc, this.second as com.inmobi.media.be, this.third as AdMetaInfo, argument as InMobiNative)
            }
            3 -> {
                // Sets the button text to the item's label, localized with the holder's context. A
                // click goes to MultiClickListener kind 6 with the event sink and holder.
                val buttonHolder = this.first as ButtonHolder
                val itemHolder = this.second as ViewHolder
                val eventSink = this.third as ViewModelCallback

                val button = buttonHolder.button as MaterialButton
                button.text = StateHolder.getLocalizedLabel((itemHolder.data() as ItemContent).label, itemHolder.context)
                button.setOnClickListener(MultiClickListener(6, eventSink, itemHolder))

                return Unit
            }
            4 -> {
                // Kinds 4, 5 and 6 pass the lifecycle owner, their captured values and the
                // DisposableEffectScope argument to LifecycleEffectKt.
                return LifecycleEffectKt.o(this.first as LifecycleOwner, this.second as Lifecycle.Event, this.third as State<*>, argument as DisposableEffectScope)
            }
            5 -> {
                return LifecycleEffectKt.p(this.first as LifecycleOwner, this.second as LifecycleStartStopEffectScope, this.third as Function1<Any?, Any?>, argument as DisposableEffectScope)
            }
            6 -> {
                return LifecycleEffectKt.l(this.first as LifecycleOwner, this.second as LifecycleResumePauseEffectScope, this.third as Function1<Any?, Any?>, argument as DisposableEffectScope)
            }
            7 -> {
                // Shows the formatted error message and the item's details in the error view, with
                // ActionSwitch kind 25 as the callback.
                val errorHolder = this.first as ErrorHolder
                val itemHolder = this.second as ViewHolder
                val eventSink = this.third as LambdaDispatcher

                val errorView = errorHolder.errorView as ErrorView
                val errorData = itemHolder.data() as ErrorTask
                val errorText = ErrorFormatter.format(errorData.message, itemHolder.context)
                val rootView = errorData.details

                errorView.showErrors(errorText, rootView, ActionSwitch(25, eventSink, itemHolder))
                return Unit
            }
            8 -> {
                // The title also sets the ticker and is skipped when null. The content text and
                // intent are set even when null. The notification is not ongoing and auto-cancels
                // when tapped.
                val titleText = this.first as String?
                val contentText = this.second as String?
                val pendingIntent = this.third as PendingIntent?
                val builder = argument as NotificationCompat.Builder

                if (titleText != null) {
                    builder.setContentTitle(titleText)
                    builder.setTicker(titleText)
                }
                builder.setContentText(contentText)
                builder.setSmallIcon(2131231377)
                builder.setOngoing(false)
                builder.setAutoCancel(true)
                builder.setSilent(false)
                builder.setDefaults(1)
                builder.setContentIntent(pendingIntent)
                builder.setPriority(1)

                return Unit
            }
            9 -> {
                // Each view is shown or hidden by its own flag in the item state, using 0 for
                // View.VISIBLE and 8 for View.GONE. The callout button's clicks go to
                // MultiClickListener kind 11.
                val binding = this.first as AdLayoutBinding
                val itemHolder = this.second as ViewHolder
                val eventSink = this.third as ActionRouter

                val imageView = binding.imageView as ShapeableImageView
                val closeButton = binding.closeButton as AppCompatTextView
                val headlineText = binding.headlineText as AppCompatTextView
                val calloutButton = binding.calloutButton as MaterialButton

                val state = itemHolder.data() as NotificationItemState
                imageView.loadImage(state.imageUrl, null)
                imageView.visibility = if (state.isImageVisible) 0 else 8
                headlineText.text = state.headline
                headlineText.visibility = if (state.isHeadlineVisible) 0 else 8
                closeButton.text = state.closeText
                closeButton.visibility = if (state.isCloseVisible) 0 else 8
                calloutButton.text = state.calloutText
                calloutButton.visibility = if (state.isCalloutVisible) 0 else 8
                calloutButton.setOnClickListener(MultiClickListener(11, eventSink, itemHolder))

                return Unit
            }
            10 -> {
                // Kind 10 passes its captured values and the Throwable argument to SimpleActor.a.
                // Kind 11 passes its captured values and the emitted value to Transformations.a.
                return SimpleActor.a(this.first as Function1<Any?, Any?>, this.second as SimpleActor<*>, this.third as Function2<Any?, Any?, Any?>, argument as Throwable)
            }
            11 -> {
                return Transformations.a(this.first as Function1<Any?, Any?>, this.second as Ref.ObjectRef<Any?>, this.third as MediatorLiveData<Any?>, argument)
            }
            12 -> {
                // Shows or hides the partners and builder rows from the row model. The account
                // button's clicks go to RowClickListener with code 24.
                val rowHolder = this.first as RowHolder
                val itemHolder = this.second as ViewHolder
                val eventSink = this.third as RowRouter

                val partnersRow = rowHolder.partnersRow as TableRow
                val builderRow = rowHolder.builderRow as TableRow
                val accountViewButton = rowHolder.accountViewButton as MaterialButton

                val rowModel = itemHolder.data() as RowModel
                partnersRow.visibility = if (rowModel.showPartnersRow) 0 else 8
                builderRow.visibility = if (rowModel.showBuilderRow) 0 else 8

                accountViewButton.setOnClickListener(RowClickListener(eventSink, 24))
                return Unit
            }
            13 -> {
                // argument is the payload list. Each payload key refreshes only its own view, and
                // the message view is hidden when the message is null. The root click listener is
                // set only when the list is empty, so a payload-only update leaves the listener
                // from the full bind in place.
                val changeHolder = this.first as ChangeHolder
                val background = changeHolder.messageView
                val label = changeHolder.progressView
                val itemHolder = this.second as ViewHolder
                val eventSink = this.third as FunctionReference
                val payloads = argument as List<*>

                if (PayloadChecker.hasPayload("PAYLOAD_PROGRESS", payloads)) {
                    label.text = (itemHolder.data() as ChangeModel).progressText
                    label.visibility = if ((itemHolder.data() as ChangeModel).isProgressVisible) 0 else 8
                }

                if (PayloadChecker.hasPayload("PAYLOAD_TITLE", payloads)) {
                    changeHolder.titleView.text = (itemHolder.data() as ChangeModel).title
                }

                if (PayloadChecker.hasPayload("PAYLOAD_SUBTITLE", payloads)) {
                    changeHolder.subtitleView.text = (itemHolder.data() as ChangeModel).subtitle
                }

                if (PayloadChecker.hasPayload("PAYLOAD_MESSAGE", payloads)) {
                    val message = (itemHolder.data() as ChangeModel).message
                    background.text = message
                    background.visibility = if (message != null) 0 else 8
                }

                if (payloads.isEmpty()) {
                    changeHolder.root.setOnClickListener(MultiClickListener(14, eventSink, itemHolder))
                }

                return Unit
            }
            else -> {
                // Covers every kind outside 0 to 13, passing the Throwable argument to
                // com.inmobi.media.ya.a.
                return com.inmobi.media.ya.a(this.first as com.inmobi.media.ya, this.second as String, this.third as FailureHandler, argument as Throwable)
            }
        }
    }
}

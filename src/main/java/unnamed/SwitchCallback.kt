/*
 * Adapts many unrelated callbacks to one Function1 by switching on mode. Target and payload are
 * bound at construction, and arg arrives with each invoke call. Each branch casts all three to the
 * types it needs, so a mode paired with the wrong objects fails with a ClassCastException. The
 * branches cover app-update checks, Room queries, inserts and deletes, accept or reject results
 * routed to view-model events, coroutine launches and recycler view-binding setup. Most branches
 * return Unit; the database branches return query results or inserted ids, and the binding
 * branches return null after reporting a missing view.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.collection.LongSparseArray
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import androidx.paging.MutableCombinedLoadStateCollection
import androidx.room.RoomDatabase
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.DBUtil
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.viewbinding.ViewBindings
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hc

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.serialization.KSerializer

import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import ru.melronia.threads.downloader.core.domain.entity.download.MediaInfo
import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity
import ru.melronia.threads.downloader.screens.view.video.VideoPlayer

/**
 * Mode selects the branch; target and payload are the two objects captured for that branch, and
 * the types they must have depend entirely on mode, since the constructor checks nothing.
 */
class SwitchCallback(
    val mode: Int,
    val target: Any?,
    val payload: Any?
) :
    Function1<Any?, Any?> {

    /**
     * Modes 0 through 28 each have their own branch; any other value, negative or above 28, falls
     * to the paging branch at the end, so an out-of-range mode only fails once that branch's casts
     * fail.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        when (mode) {
            0 -> {
                var viewModel = target as AppUpdateViewModel
                var callback = payload as MainCallback
                var info = arg as AppUpdateInfo
                // In Play Core, UpdateAvailability.UPDATE_AVAILABLE is 2; only then is the info
                // stored on the view model before the callback runs, so the callback can read it.
                // Any other status leaves the stored info untouched and skips the callback.
                if (info.updateAvailability() == 2) {
                    viewModel.updateInfo = info
                    callback.invoke()
                }
                return unit
            }

            1 -> {
                var viewModel = target as AppUpdateViewModel
                var callback = payload as MainCallback
                var info = arg as AppUpdateInfo
                // Same as mode 0 but for status 3, Play Core's
                // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, which matches an update that was already
                // started and is still running.
                if (info.updateAvailability() == 3) {
                    viewModel.updateInfo = info
                    callback.invoke()
                }
                return unit
            }

            2 -> {
                var sql = target as String
                var bindArgs = payload as Array<Any?>
                var database = arg as SupportSQLiteDatabase
                // The statement text and bind arguments are fixed when the callback is built; only
                // the database arrives per call, and the helper's result is returned as is.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(sql, bindArgs, database)
            }

            3 -> {
                var handler = target as ResultHandler
                val fragment = payload as BaseViewPagerFragment
                val state = arg as TabState
                val holder = fragment.stateHolder
                // The tab carried by the state is resolved through the holder before dispatch; the
                // page switch below happens only after this dispatch call returns.
                ResultHandler.dispatch(
                    handler,
                    holder.value as MutableStateHolder,
                    (holder.value as MutableStateHolder).resolve(state.tab),
                    ErrorReporter(15, false)
                )
                val position = state.position
                // A negative position means there is no page to select, so the pager stays where
                // it is. Position 2, for example, jumps straight to the third page, and false
                // turns off the smooth-scroll animation.
                if (position > -1) {
                    fragment.binding.viewPager.setCurrentItem(position, false)
                }
                return unit
            }

            4 -> {
                var dao = target as DependencyDao_Impl
                var dependency = payload as Dependency
                var connection = arg as SQLiteConnection
                // Only the connection comes with the call; the dao and dependency are bound at
                // construction and passed through unchanged.
                return DependencyDao_Impl.b(dao, dependency, connection)
            }

            5 -> {
                var dao = target as DownloadDao
                val ids = payload as DeleteIds
                // The download row is deleted first, then one task runs per related id that is
                // set. A null id skips its tasks, so a download with only a postId runs exactly
                // one extra task.
                dao.delete(ids.downloadId)
                val database = dao.database as RoomDatabase
                val e = ids.infoId
                if (e != null) {
                    val longValue = e.toLong()
                    // The flags ask Room for a writable connection inside a transaction; the info
                    // id feeds two separate tasks, run one after the other.
                    DBUtil.performBlocking(database, false, true, ConnectionTask(longValue, 2))
                    DBUtil.performBlocking(database, false, true, ConnectionTask(longValue, 4))
                }
                val entryId = ids.entryId
                if (entryId != null) {
                    val longValue = entryId.toLong()
                    DBUtil.performBlocking(database, false, true, ConnectionTask(longValue, 3))
                }
                val postInfoId = ids.postInfoId
                if (postInfoId != null) {
                    val longValue = postInfoId.toLong()
                    DBUtil.performBlocking(database, false, true, ConnectionTask(longValue, 7))
                }
                val postId = ids.postId
                if (postId != null) {
                    val longValue = postId.toLong()
                    DBUtil.performBlocking(database, false, true, ConnectionTask(longValue, 6))
                }
                return unit
            }

            6 -> {
                var dao = target as DownloadDao
                var s = payload as String?
                var conn = arg as SQLiteConnection
                // A null id binds SQL NULL, and since downloadId = NULL is never true in SQL, that
                // call returns an empty list. The use block closes the statement even when reading
                // throws.
                conn.prepare("SELECT * FROM Download WHERE downloadId = ?").use { _stmt ->
                    var _argIndex = 1
                    if (s == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, s)
                    }
                    // getColumnIndexOrThrow throws if the result lacks a column, so a schema
                    // change that drops one fails here, before any row is read.
                    val _columnIndexOfId =
                        SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUrl =
                        SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfDownloadId =
                        SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadId")
                    val _columnIndexOfDateCreated =
                        SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCreated")
                    val _columnIndexOfDownloadInfoId =
                        SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadInfoId")
                    val _columnIndexOfPostInfoId =
                        SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postInfoId")
                    val _columnIndexOfPostId =
                        SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId")
                    // These maps gather distinct foreign keys with null placeholders, and a key
                    // seen on several rows is stored once. With downloadInfoId values 5, 5 and 7,
                    // for example, only keys 5 and 7 are loaded.
                    val _collectionDownloadInfo = LongSparseArray<DownloadInfoEntity?>()
                    val _collectionPostInfo = LongSparseArray<PostInfoEntity?>()
                    val _collectionPost = LongSparseArray<FullPost?>()
                    // The first pass reads only the three foreign-key columns; a NULL key adds
                    // nothing to its map.
                    while (_stmt.step()) {
                        val _tmpKey: Long?
                        if (_stmt.isNull(_columnIndexOfDownloadInfoId)) {
                            _tmpKey = null
                        } else {
                            _tmpKey = _stmt.getLong(_columnIndexOfDownloadInfoId)
                        }
                        if (_tmpKey != null) {
                            _collectionDownloadInfo.put(_tmpKey, null)
                        }
                        val _tmpKey_1: Long?
                        if (_stmt.isNull(_columnIndexOfPostInfoId)) {
                            _tmpKey_1 = null
                        } else {
                            _tmpKey_1 = _stmt.getLong(_columnIndexOfPostInfoId)
                        }
                        if (_tmpKey_1 != null) {
                            _collectionPostInfo.put(_tmpKey_1, null)
                        }
                        val _tmpKey_2: Long?
                        if (_stmt.isNull(_columnIndexOfPostId)) {
                            _tmpKey_2 = null
                        } else {
                            _tmpKey_2 = _stmt.getLong(_columnIndexOfPostId)
                        }
                        if (_tmpKey_2 != null) {
                            _collectionPost.put(_tmpKey_2, null)
                        }
                    }
                    // reset rewinds the statement so the second loop can step through the same
                    // rows again after the related rows are loaded.
                    _stmt.reset()
                    // The loaders take the connection and the key maps. Whatever a map holds for a
                    // key afterwards is what the rows below receive, and a key that still has its
                    // null placeholder yields a null relation.
                    dao.loadDownloadInfos(conn, _collectionDownloadInfo)
                    dao.loadPostInfos(conn, _collectionPostInfo)
                    dao.loadPosts(conn, _collectionPost)
                    val _result =
                        ArrayList<DownloadWithDetails>()
                    while (_stmt.step()) {
                        val _tmpItem: DownloadWithDetails
                        val _tmpDownload: DownloadEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpUrl: String?
                        if (_stmt.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null
                        } else {
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                        }
                        val _tmpDownloadId: String?
                        if (_stmt.isNull(_columnIndexOfDownloadId)) {
                            _tmpDownloadId = null
                        } else {
                            _tmpDownloadId = _stmt.getText(_columnIndexOfDownloadId)
                        }
                        val _tmpDateCreated: Long
                        _tmpDateCreated = _stmt.getLong(_columnIndexOfDateCreated)
                        val _tmpDownloadInfoId: Long?
                        if (_stmt.isNull(_columnIndexOfDownloadInfoId)) {
                            _tmpDownloadInfoId = null
                        } else {
                            _tmpDownloadInfoId = _stmt.getLong(_columnIndexOfDownloadInfoId)
                        }
                        val _tmpPostInfoId: Long?
                        if (_stmt.isNull(_columnIndexOfPostInfoId)) {
                            _tmpPostInfoId = null
                        } else {
                            _tmpPostInfoId = _stmt.getLong(_columnIndexOfPostInfoId)
                        }
                        val _tmpPostId: Long?
                        if (_stmt.isNull(_columnIndexOfPostId)) {
                            _tmpPostId = null
                        } else {
                            _tmpPostId = _stmt.getLong(_columnIndexOfPostId)
                        }
                        // The entity takes every column of the row; nullable columns stay null
                        // instead of being given a default.
                        _tmpDownload = DownloadEntity(
                            _tmpId,
                            _tmpUrl,
                            _tmpDownloadId,
                            _tmpDateCreated,
                            _tmpDownloadInfoId,
                            _tmpPostInfoId,
                            _tmpPostId
                        )
                        // Keys are read again from the current row rather than reused from the
                        // first pass, and a NULL key gives a null relation without any map lookup.
                        val _tmpDownloadInfo_1: DownloadInfoEntity?
                        val _tmpKey_3: Long?
                        if (_stmt.isNull(_columnIndexOfDownloadInfoId)) {
                            _tmpKey_3 = null
                        } else {
                            _tmpKey_3 = _stmt.getLong(_columnIndexOfDownloadInfoId)
                        }
                        if (_tmpKey_3 != null) {
                            _tmpDownloadInfo_1 = _collectionDownloadInfo[_tmpKey_3]
                        } else {
                            _tmpDownloadInfo_1 = null
                        }
                        val _tmpPostInfo_1: PostInfoEntity?
                        val _tmpKey_4: Long?
                        if (_stmt.isNull(_columnIndexOfPostInfoId)) {
                            _tmpKey_4 = null
                        } else {
                            _tmpKey_4 = _stmt.getLong(_columnIndexOfPostInfoId)
                        }
                        if (_tmpKey_4 != null) {
                            _tmpPostInfo_1 = _collectionPostInfo[_tmpKey_4]
                        } else {
                            _tmpPostInfo_1 = null
                        }
                        val _tmpPost: FullPost?
                        val _tmpKey_5: Long?
                        if (_stmt.isNull(_columnIndexOfPostId)) {
                            _tmpKey_5 = null
                        } else {
                            _tmpKey_5 = _stmt.getLong(_columnIndexOfPostId)
                        }
                        if (_tmpKey_5 != null) {
                            _tmpPost = _collectionPost[_tmpKey_5]
                        } else {
                            _tmpPost = null
                        }
                        // Results keep the query's row order, one item per Download row; rows that
                        // share a key get the same related object from the map.
                        _tmpItem =
                            DownloadWithDetails(
                                _tmpDownload,
                                _tmpDownloadInfo_1,
                                _tmpPostInfo_1,
                                _tmpPost
                            )
                        _result.add(_tmpItem)
                    }
                    return _result
                }
            }

            7 -> {
                var dao = target as DownloadDao
                var entity = payload as DownloadEntity
                var connection = arg as SQLiteConnection
                // Only the connection arrives per call; the returned value is whatever id the
                // dao's inserter reports for the new row.
                return (dao.insertAdapter as EntityInserter<DownloadEntity>).insertAndReturnId(
                    connection,
                    entity
                )
            }

            8 -> {
                var dao = target as PostInfoDao
                var entity = payload as DownloadInfoEntity
                var connection = arg as SQLiteConnection
                // Same pattern as mode 7, using this dao's inserter and the bound entity.
                return (dao.insertAdapter as EntityInserter<DownloadInfoEntity>).insertAndReturnId(
                    connection,
                    entity
                )
            }

            9 -> {
                var s = target as String
                var delegate = payload as DownloadInfoWorkerDelegate
                val response = arg as PostResponse
                val filter = delegate.mediaFilter
                // Title and text are parsed as HTML and flattened with toString, so tags are
                // dropped and entities such as &amp; come out as plain characters.
                val title = HtmlCompat.fromHtml(
                    response.title,
                    63
                ).toString()
                // Media keeps the response's order. The filter is called once per item with its
                // id, and its result must be a Boolean or the cast throws.
                val media = (response.media as Iterable<MediaItem>).map { item ->
                    MediaInfo(
                        item.id,
                        ListUtils.toArrayList(item.urls),
                        item.thumbnail,
                        item.isVideo,
                        filter.invoke(item.id) as Boolean,
                        item.position
                    )
                }
                val text = HtmlCompat.fromHtml(
                    response.text,
                    63
                ).toString()
                val meta = response.meta
                // The string bound as target becomes the first PostInfo field, so every result
                // from this callback instance carries that same value.
                return PostInfo(s, title, media, text, meta)
            }

            10 -> {
                var fragment = target as DownloadsFragment
                var observer = payload as DownloadObserver
                var accepted = arg as Boolean
                val viewModel = fragment.viewModel
                // An accepted result sends the bound observer to the view model; a declined one
                // only fires the rejection event and sends nothing.
                if (accepted) {
                    viewModel.acceptedEvent.send(observer)
                } else {
                    EventBus.trigger(viewModel.rejectedEvent)
                }
                return unit
            }

            11 -> {
                var holder = target as HandlerHolder
                var runnable = payload as DelayedRunnable
                // Handler.removeCallbacks removes every pending post of this runnable from the
                // handler's queue; a run already in progress is not stopped.
                holder.handler.removeCallbacks(runnable)
                return Unit
            }

            12 -> {
                var hc = target as Hc
                var info = payload as AdMetaInfo
                var ad = arg as InMobiNative
                // The three Hc branches differ only in the payload's type, and that type picks
                // which overload of the static helper is called.
                return Hc.a(hc, info, ad)
            }

            13 -> {
                var hc = target as Hc
                var status = payload as InMobiAdRequestStatus
                var ad = arg as InMobiNative
                return Hc.a(hc, status, ad)
            }

            14 -> {
                var hc = target as Hc
                var listener = payload as com.inmobi.media.gk
                var ad = arg as InMobiNative
                return Hc.a(hc, listener, ad)
            }

            15 -> {
                // The label is shown with View.VISIBLE (0) when the bound item's visible flag is
                // set and hidden with View.GONE (8) otherwise, so a hidden label takes no layout
                // space.
                var textHolder = target as TextViewHolder
                val holder = payload as ViewHolder
                (textHolder.label as AppCompatTextView).setVisibility((if ((holder.getItem() as VisibilityState).visible) 0 else 8))
                return (unit)
            }

            16 -> {
                var ref = target as Ref.ObjectRef<Any?>
                val activity = payload as MainActivity

                // The ref works as a one-slot guard: while it holds a dialog, later calls do
                // nothing, so dialogs opened through this ref never stack. The dialog is stored
                // before show, so a call made during show already sees it.
                if (ref.element == null) {
                    val action = ViewActionTask(ref, 26)
                    val dialog = NonCancelableDialog(
                        activity,
                        2131951904,
                        action,
                        4
                    )
                    ref.element = dialog
                    dialog.show()
                }
                return unit

            }

            17 -> {
                var activity = target as MainActivity
                val info = payload as DownloadInfo
                val accepted = arg as Boolean
                val viewModel = activity.viewModel
                // Accepted info is sent to the save event; otherwise only the cleanup event fires,
                // and nothing is saved.
                if (accepted) {
                    viewModel.saveEvent.send(info)
                } else {
                    EventBus.trigger(viewModel.cleanupEvent)
                }
                return unit
            }

            18 -> {
                var ref = target as Ref.ObjectRef<Any?>
                // Any job already stored in ref is cancelled before a new one is launched in the
                // fragment's lifecycleScope, so only the latest launch keeps running. On the first
                // call the slot is null and the safe call skips the cancel.
                val fragment = payload as MainFragment
                (ref.element as Job?)?.cancel(null)
                ref.element = CoroutineLauncher.launch(
                    fragment.lifecycleScope,
                    null,
                    null,
                    mainFragmentTask(
                        fragment,
                        null,
                        0
                    ),
                    3
                )
                return unit
            }

            19 -> {
                var fragment = target as MainFragment
                var s = payload as String
                var accepted = arg as Boolean
                val viewModel = fragment.viewModel
                if (accepted) {
                    viewModel.acceptedEvent.send(s)
                } else {
                    EventBus.trigger(viewModel.rejectedEvent)
                }
                return unit
            }

            20 -> {
                var fragment = target as MainFragment
                var post = payload as PostItem
                var accepted = arg as Boolean
                val viewModel = fragment.viewModel
                // Unlike mode 19, acceptance launches work in viewModelScope instead of sending an
                // event. The work therefore outlives the fragment's view but is cancelled when the
                // view model is cleared.
                if (accepted) {
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        CoroutineTaskRunner(
                            viewModel,
                            post,
                            null,
                            20
                        ),
                        3
                    )
                } else {
                    EventBus.trigger(viewModel.rejectedEvent)
                }
                return unit
            }

            21 -> {
                var keySerializer = target as KSerializer<*>
                var valueSerializer = payload as KSerializer<*>
                var builder = arg as SchemaBuilder
                // Key is added before value; both element names are fixed strings, and only their
                // descriptors vary with the two bound serializers.
                SchemaBuilder.element(builder, "key", keySerializer.descriptor)
                SchemaBuilder.element(builder, "value", valueSerializer.descriptor)
                return unit
            }

            22 -> {
                var holder = target as DispatchHolder
                var record = payload as DownloadRecord
                var connection = arg as SQLiteConnection
                return (holder.insertAdapter as EntityInserter<DownloadRecord>).insertAndReturnId(
                    connection,
                    record
                )
            }

            23 -> {
                var cleaner = target as DownloadCleaner
                var info = payload as DownloadInfo
                var accepted = arg as Boolean
                val viewModel = cleaner.viewModel
                if (accepted) {
                    // On accept, the info is sent and then the dismiss event fires, in that order;
                    // on decline only the rejection event fires and nothing is dismissed.
                    viewModel.acceptedEvent.send(info)
                    EventBus.trigger(viewModel.dismissEvent)
                } else {
                    EventBus.trigger(viewModel.rejectedEvent)
                }
                return unit
            }

            24 -> {
                var dispatcher = target as LambdaDispatcher
                var task = payload as LazyInitTask
                val holder = arg as ViewHolder

                val root = holder.itemView
                // id of the view reported when a lookup fails
                var i = 2131362810
                // Views are looked up one by one, and before each lookup after the first, i is set
                // to the id being sought, so a missing view is the one the error names. The else
                // branch sets i when the first lookup, the checkbox, fails.
                val view = ViewBindings.findChildViewById(
                    root,
                    2131362137
                ) as MaterialCheckBox?
                if (view != null) {
                    // The root itself must be a CardView; this cast throws instead of reporting a
                    // missing view.
                    var cardView = root as CardView
                    val view2 = ViewBindings.findChildViewById(
                        root,
                        i
                    ) as AppCompatImageView?
                    if (view2 != null) {
                        i = 2131362812
                        val view3 = ViewBindings.findChildViewById(
                            root,
                            i
                        ) as AppCompatImageView?
                        if (view3 != null) {
                            i = 2131362817
                            val view4 = ViewBindings.findChildViewById(
                                root,
                                i
                            ) as AppCompatImageView?
                            if (view4 != null) {
                                i = 2131362818
                                val view5 = ViewBindings.findChildViewById(
                                    root,
                                    i
                                ) as AppCompatImageView?
                                if (view5 != null) {
                                    i = 2131363417
                                    val view6 = ViewBindings.findChildViewById(
                                        root,
                                        i
                                    ) as ShimmerFrameLayout?
                                    if (view6 != null) {
                                        val binding = DownloadItemBinding(
                                            cardView,
                                            view,
                                            view2,
                                            view3,
                                            view4,
                                            view5,
                                            view6,
                                            2
                                        )
                                        // The binding is built only when all six child views
                                        // exist; the bind and recycle handlers are then attached
                                        // to the holder and Unit is returned.
                                        val binder = ListBinder(binding, holder, dispatcher, task, 3)
                                        holder.setOnBind(binder)
                                        val recycleAction = ViewActionTask(binding, 29)
                                        holder.setOnRecycle(recycleAction)
                                        return unit
                                    }
                                }
                            }
                        }
                    }
                } else {
                    i = 2131362137
                }
                // getResourceName turns the failing id into its resource name for the message; the
                // null return below is reached only if raise returns normally.
                val string = root.resources.getResourceName(i)
                NullCastError.raise("Missing required view with ID: ".plus(string))
                return null
            }

            25 -> {
                var dispatcher = target as LambdaDispatcher
                var holder = payload as ViewHolder
                val action = arg as ErrorAction
                // getItem is read when the action fires, not when the callback was built, so the
                // dispatcher receives whatever item the holder has at that moment.
                dispatcher.invoke(action, holder.getItem())
                return Unit
            }

            26 -> {
                var bindTarget = target as PostFragment
                var recycleTarget = payload as PostFragment
                val holder = arg as ViewHolder
                val root = holder.itemView
                // id of the view reported when a lookup fails
                var i = 2131362810
                // Same lookup pattern as mode 24 with two views, an image and then a VideoPlayer;
                // here the root must be a ConstraintLayout.
                val view = ViewBindings.findChildViewById(root, i) as AppCompatImageView?
                if (view != null) {
                    i = 2131363675
                    val player = ViewBindings.findChildViewById(root, i) as VideoPlayer?
                    if (player != null) {
                        val layout = root as ConstraintLayout
                        val playerHolder = PlayerHolder(layout, view, player, 0)

                        // One LazyBinding is created and handed to both the bind and the recycle
                        // handler, so both work on the same instance for this holder.
                        val preImage = LazyBinding(playerHolder)
                        // The bind handler gets bindTarget and the recycle handler gets
                        // recycleTarget; nothing requires them to be the same fragment.
                        val binder = ListBinder(playerHolder, holder, bindTarget, preImage, 4)

                        holder.setOnBind(binder)
                        holder.setOnRecycle(LazyInvoker(playerHolder, recycleTarget, preImage, 5))

                        return unit
                    }
                }
                val string = root.resources.getResourceName(i)
                NullCastError.raise("Missing required view with ID: ".plus(string))
                return null
            }

            27 -> {
                var holder = target as ViewHolder
                var state = (holder.getItem() as FileTask).state
                return (unit)
            }

            28 -> {
                var fragment = target as MediaFragment
                var handler = payload as ResultHandler
                val result = arg as ItemsResult
                // The work runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed even if the fragment itself lives on.
                CoroutineLauncher.launch(
                    fragment.viewLifecycleOwner.lifecycleScope,
                    null,
                    null,
                    SwitchedSuspendLambda(handler, fragment, result, null, 4),
                    3
                )
                return (unit)
            }


            else -> {
                // Every mode not listed above reaches this branch. The source and mediator states
                // are bound at construction, and the combined states come with the call.
                var sourceStates = target as LoadStates
                var mediatorStates = payload as LoadStates
                var combined = arg as CombinedLoadStates
                return MutableCombinedLoadStateCollection.a(sourceStates, mediatorStates, combined)
            }
        }
    }
}

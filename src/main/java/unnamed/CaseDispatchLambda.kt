/*
 * Runs one of many unrelated single-argument behaviours, chosen by the integer kind, and casts the
 * two captured values arg1 and arg2 and the call argument to whatever types that branch expects.
 * Some branches hand straight off to library helpers. Others insert or read download records on a
 * SQLite connection, format a countdown into a text view, bind dialog views, fill a JSON builder
 * with ad fields, release a lock, or restart a settings coroutine. Kind 4 builds new instances of
 * this class with kinds 7, 5 and 6 and passes each to performBlocking. Those three run in that
 * order, and the row ids they return make up kind 4's result.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import androidx.appcompat.widget.AppCompatTextView
import androidx.arch.core.util.Function
import androidx.collection.LongSparseArray
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.viewbinding.ViewBindings
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxNetworkResponseInfo
import com.appodeal.ads.ext.JsonObjectBuilder
import com.appodeal.ads.ext.jsonObject
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Job
import kotlinx.serialization.KSerializer
import ru.melronia.threads.downloader.screens.view.timer.TimerTextView
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * arg1 and arg2 are fixed when the object is built, and o changes with each call. Nothing is
 * checked at construction, so a kind paired with wrongly typed arguments only fails with a
 * ClassCastException the first time it is invoked.
 */
class CaseDispatchLambda(val kind: Int, val arg1: Any?, val arg2: Any?) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val o = p1
        // The branches are not in numeric order, but when matches on the value, so their order
        // does not matter. Kinds 0 to 28 each have a branch, and any other value, negatives
        // included, falls to else.
        when (kind) {
            1 -> return Operations.a(arg1 as Operations, arg2 as String, o)
            2 -> return androidx.compose.runtime.composer.gapbuffer.changelist.Operations.a(arg1 as androidx.compose.runtime.composer.gapbuffer.changelist.Operations, arg2 as String, o)
            3 -> return PagingDataAdapter.a(arg1 as LoadStateAdapter<*>, arg2 as LoadStateAdapter<*>, o as CombinedLoadStates)
            // Inserts the post info first, then the media info, then a stats row that links the
            // two new ids. Each insert is a separate writable, transactional performBlocking call,
            // and Room supplies the connection. Example: if the post insert returns 12 and the
            // media insert returns 30, MediaStats(0, 12, 30) is inserted; a returned id of 5 gives
            // MediaStats(5, 12, 30).
            4 -> {
                val dao = arg1 as DownloadDatabase
                val post = arg2 as FullPost
                val postInfo = post.postInfo
                val database = dao.roomDatabase as RoomDatabase
                val postInfoId = performBlocking(database, false, true, CaseDispatchLambda(7, dao, postInfo)) as Long
                val mediaInfo = post.mediaInfo
                val mediaInfoId = performBlocking(database, false, true, CaseDispatchLambda(5, dao, mediaInfo)) as Long
                val stats = MediaStats(0L, postInfoId, mediaInfoId)
                val statsId = performBlocking(database, false, true, CaseDispatchLambda(6, dao, stats)) as Long
                val savedStats = MediaStats(statsId, postInfoId, mediaInfoId)
                // The copies carry the ids that were just assigned, so the returned FullPost
                // matches the stored rows rather than the caller's input.
                val savedPostInfo = postInfo.copy(id = postInfoId)
                val savedMediaInfo = mediaInfo.copy(id = mediaInfoId)
                return FullPost(savedStats, savedPostInfo, savedMediaInfo)
            }
            5 -> {
                val dao = arg1 as DownloadDatabase
                val mediaInfo = arg2 as MediaInfo2
                val connection = o as SQLiteConnection
                // Kinds 5, 6 and 7 expect o to be the connection that performBlocking passes in.
                // The Long row id they return is what kind 4 casts.
                return (dao.mediaInfoAdapter as DownloadInsertAdapter).insertAndReturnId(connection, mediaInfo)
            }
            6 -> {
                val dao = arg1 as DownloadDatabase
                val stats = arg2 as MediaStats
                val connection = o as SQLiteConnection
                return (dao.mediaStatsAdapter as DownloadInsertAdapter).insertAndReturnId(connection, stats)
            }
            7 -> {
                val dao = arg1 as DownloadDatabase
                val postInfo = arg2 as PostInfoEntity
                val connection = o as SQLiteConnection
                return (dao.postInfoAdapter as DownloadInsertAdapter).insertAndReturnId(connection, postInfo)
            }
            // Reads the query in two passes. The first pass only collects foreign keys, the
            // related entities are then loaded in bulk, and the second pass builds the results.
            8 -> {
                val queries = arg1 as DownloadQueries
                val query = arg2 as RoomRawQuery
                val connection = o as SQLiteConnection
                val dao = queries.downloadDatabase
                val statement: SQLiteStatement = connection.prepare(query.sql)
                // Binding has to come before the first step(), or the query runs with unbound
                // parameters.
                query.getBindingFunction().invoke(statement)
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val postInfoIdIndex = getColumnIndexOrThrow(statement, "postInfoId")
                    val downloadPostInfoIdIndex = getColumnIndexOrThrow(statement, "downloadPostInfoId")
                    val postInfos: LongSparseArray<PostInfoEntity?> = LongSparseArray<PostInfoEntity?>()
                    val mediaInfos: LongSparseArray<MediaInfo2?> = LongSparseArray<MediaInfo2?>()
                    while (statement.step()) {
                        // Each key goes in with a null placeholder. A key that repeats overwrites
                        // the same slot, so rows with postInfoId 3, 3 and 7 leave the keys {3, 7}.
                        postInfos.put(statement.getLong(postInfoIdIndex), null)
                        mediaInfos.put(statement.getLong(downloadPostInfoIdIndex), null)
                    }
                    // Rewinds the statement so that the second loop starts again at the first row.
                    statement.reset()
                    dao.fetchPostInfos(connection, postInfos)
                    dao.fetchMediaInfos(connection, mediaInfos)
                    val list = ArrayList<FullPost>()
                    while (statement.step()) {
                        val id = statement.getLong(idIndex)
                        val postInfoId = statement.getLong(postInfoIdIndex)
                        val downloadPostInfoId = statement.getLong(downloadPostInfoIdIndex)
                        val stats = MediaStats(id, postInfoId, downloadPostInfoId)
                        // Looks up the entity that fetchPostInfos or fetchMediaInfos left in the
                        // array. A key that was not filled gives null in the FullPost.
                        val postInfo = postInfos.get(statement.getLong(postInfoIdIndex))
                        val mediaInfo = mediaInfos.get(statement.getLong(downloadPostInfoIdIndex))
                        list.add(FullPost(stats, postInfo, mediaInfo))
                    }
                    return list
                } finally {
                    statement.close()
                }
            }
            9 -> return PreferenceDao_Impl.c(arg1 as PreferenceDao_Impl, arg2 as Preference, o as SQLiteConnection)
            16 -> {
                val view = arg1 as TimerTextView
                val context = arg2 as Context
                val length = o as Long
                val stableFlag = TimerTextView.stableFlag
                // Splits a millisecond count into parts. Example: 90061000 gives 1 day, 1 hour, 1
                // minute and 1 second. Days have no upper bound, and a negative length gives
                // negative parts because Long division and remainder keep the sign.
                val days = length / 86400000L // days
                val hours = length / 3600000L % 24L // hours
                val minutes = length / 60000L % 60L // minutes
                val seconds = length / 1000L % 60L // seconds
                view.text = String.format(context.getString(2131952420), days, hours, minutes, seconds)
                return Unit
            }
            17 -> return Transformations.b(arg1 as MediatorLiveData<Any?>, arg2 as Function1<Any?, Any?>, o)
            18 -> return Transformations.d(arg1 as MediatorLiveData<Any?>, arg2 as BooleanRef, o)
            19 -> return Transformations.c(arg1 as MediatorLiveData<Any?>, arg2 as Function<Any?, Any?>, o)
            20 -> {
                val function = arg1 as Function2<Boolean, Throwable?, Unit>
                val hub = arg2 as EventHub
                val update = o as UpdateComputable
                // The flag is true only for a Success update. For any other update the callback
                // receives false and null.
                val isSuccess = update is Success<*>
                val success = if (isSuccess) update as Success<*> else null
                function.invoke(isSuccess, success?.error)
                return Unit
            }
            21 -> {
                val state = arg1 as ListDialogState
                val callbacks = arg2 as ListDialogCallbacks
                val dialog = o as BindingDialog
                val root = dialog.rootView
                // missingId always holds the id of the view being looked up at that moment. If a
                // lookup fails, the error message names that first absent view, and the later
                // checks are skipped.
                var missingId = 2131362100
                val button = ViewBindings.findChildViewById<MaterialButton>(root, 2131362100)
                if (button != null) {
                    missingId = 2131363369
                    val list = ViewBindings.findChildViewById<RecyclerView>(root, 2131363369)
                    if (list != null) {
                        missingId = 2131363617
                        if (ViewBindings.findChildViewById<AppCompatTextView>(root, 2131363617) != null) {
                            missingId = 2131363638
                            if (ViewBindings.findChildViewById<AppCompatTextView>(root, 2131363638) != null) {
                                // All four required children are present at this point, so the
                                // root is treated as the layout for the holder.
                                val layout = root as ConstraintLayout
                                val holder = PlayerHolder(layout, button, list, 1)
                                dialog.onBind(ListBinder(state, holder, dialog, callbacks, 6))
                                return Unit
                            }
                        }
                    }
                }
                ErrorReporter2.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
                // Reached only when a required view is missing. If fail returns, the caller gets
                // null instead of Unit.
                return null
            }
            22 -> {
                val holder = arg1 as TextViewHolder
                val callbacks = arg2 as ListDialogCallbacks
                o as List<*>
                (holder.primaryView as MaterialButton).setOnClickListener(IndexedClickListener(callbacks, 25))
                return Unit
            }
            23 -> return WorkNameDao_Impl.c(arg1 as WorkNameDao_Impl, arg2 as WorkName, o as SQLiteConnection)
            24 -> return WorkProgressDao_Impl.d(arg1 as WorkProgressDao_Impl, arg2 as WorkProgress, o as SQLiteConnection)
            25 -> return WorkSpecDao_Impl.R(arg1 as Data, arg2 as String, o as SQLiteConnection)
            26 -> return WorkSpecDao_Impl.d(arg1 as WorkInfo.State, arg2 as String, o as SQLiteConnection)
            27 -> return WorkTagDao_Impl.a(arg1 as WorkTagDao_Impl, arg2 as WorkTag, o as SQLiteConnection)
            15 -> return SystemIdInfoDao_Impl.e(arg1 as SystemIdInfoDao_Impl, arg2 as SystemIdInfo, o as SQLiteConnection)
            14 -> return `SnapshotStateList$Companion$CREATOR$1`.a(arg1 as Parcel, arg2 as ClassLoader?, o as Int)
            13 -> return SerializableSaverKt.a(arg1 as KSerializer<Any?>, arg2 as SavedStateConfiguration, o as Bundle)
            11 -> return Recomposer.f(arg1 as Recomposer, arg2 as Throwable?, o as Throwable?)
            12 -> return Recomposer.b(arg1 as ControlledComposition, arg2 as MutableScatterSet<Any>, o)
            28 -> {
                val countryCode = arg1 as String?
                val ad = arg2 as MaxAd
                val builder = o as JsonObjectBuilder
                // The string literals are passed as the field names, so changing one changes the
                // produced JSON.
                builder.hasValue("country_code", countryCode)
                builder.hasValue("placement", ad.placement)
                builder.hasValue("network_name", ad.networkName)
                builder.hasValue("network_placement", ad.networkPlacement)
                builder.hasValue("dsp_name", ad.dspName)
                builder.hasValue("ad_unit_id", ad.adUnitId)
                builder.hasValue("creative_identifier", ad.creativeId)
                builder.hasValue("ad_review_creative_identifier", ad.adReviewCreativeId)
                builder.hasValue("dsp_identifier", ad.dspId)
                builder.hasObject("bidon_data", jsonObject(com.appodeal.ads.t0(ad, 1)))
                return Unit
            }
            0 -> {
                val mutex = arg1 as MutexLock
                val waiter = arg2 as LockOwnerWaiter
                // Releases the lock for the waiter's owner. The call argument o is ignored.
                mutex.unlock(waiter.owner)
                return Unit
            }
            10 -> {
                val jobRef = arg1 as ObjectRef<Job?>
                val fragment = arg2 as SettingsFragment
                val enabled = o as Boolean
                val pool = SettingsFragment.sharedPool
                // Cancels the job from the previous call before deciding anything, so only the
                // most recent launch can still be running. When enabled is false, the ref keeps
                // pointing at the cancelled job.
                jobRef.element?.cancel(null)
                if (enabled) {
                    jobRef.element = JobLauncher.launch(fragment.lifecycleScope, null, null, CoroutineLambda(fragment, null, 0), 3)
                }
                return Unit
            }
            else -> {
                val keys = arg1 as Set<String>
                val info = arg2 as MaxNetworkResponseInfo
                val builder = o as JsonObjectBuilder
                // Reads credentials again for every key. If credentials is null or lacks a key,
                // that key is passed with null. Example: keys {"app_id"} with no credentials gives
                // hasValue("app_id", null).
                for (key in keys) {
                    val credentials = info.credentials
                    builder.hasValue(key, credentials?.get(key))
                }
                return Unit
            }
        }
    }

}

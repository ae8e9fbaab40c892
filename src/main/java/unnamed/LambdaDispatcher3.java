/*
 * Implements Function1 as one class serving many small callbacks: kind picks a branch and target
 * supplies the captured object, while the argument is cast to what that branch expects. Branches
 * cover collection and map element text, JSON tree writing, paging, Room, DataStore and Compose
 * helpers, dialog button handlers, URL path encoding, HTTP client plugin installation and job
 * completion or cancellation. Many branches return Unit; others return a string, a boolean or a
 * helper's result.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.HostDefaultKey;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataStoreImpl;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.CachedPageEventFlow;
import androidx.paging.CombinedLoadStates;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.sessions.SessionDataSerializer;
import com.inmobi.media.Bh;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher3 implements Function1 {
    /**
     * Selects the branch in invoke; any value without its own case, negative ones included,
     * reaches the default branch, which treats target as Cancellable.
     */
    public final int kind;
    
    public final Object target;
    
    public LambdaDispatcher3(Object target, int kind) {
      this.kind = kind;
      this.target = target;
    }
    
    @Override
    public final Object invoke(Object argument) {
    Unit unit = null;
      Unit unitValue = Unit.INSTANCE;
      int i = this.kind;
      Object object = this.target;
      switch (i) {
        // Formats a collection element, printing "(this Collection)" when the element is the
        // collection itself so that formatting a self-containing collection does not recurse.
        case 0:
          if (argument == object)
            return "(this Collection)"; 
          return String.valueOf(argument);
        case 1: {
          JsonTreeWriter writer = (JsonTreeWriter)object;
          // Writes argument under the tag on top of the writer's tag stack, which is its last
          // element.
          writer.putElement((String)CollectionExtensions.last(writer.tagStack), (kotlinx.serialization.json.b)argument);
          return unitValue;
        }
        case 2: {
          Map.Entry entry = (Map.Entry)argument;
          Object key = entry.getKey();
          // Formats a map entry as key=value, replacing either side with "(this Map)" when it is
          // the map itself.
          StringBuilder builder = new StringBuilder((key == object) ? "(this Map)" : String.valueOf(key)).append('=');
          Object value = entry.getValue();
          return builder.append((value == object) ? "(this Map)" : String.valueOf(value)).toString();
        }
        // Kinds 3 to 6 and 11 to 14 pass the captured object and the argument to a library helper
        // and return its result.
        case 3:
          return AsyncPagingDataDiffer.b((AsyncPagingDataDiffer)object, (CombinedLoadStates)argument);
        case 4:
          return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i((Locale)object, (SupportSQLiteDatabase)argument);
        case 5:
          return Bh.a((Set)object, (com.inmobi.media.m4)argument);
         case 6:
          return CachedPageEventFlow.a((CachedPageEventFlow)object, (Throwable)argument);
       // Button handler: getClass() only dereferences the view, so a null view throws before
       // anything else; then the dialog's action runs and afterwards the dialog is dismissed.
       case 7:
      	((View)argument).getClass();
        ((ActionDialog)object).onAction.invoke();
        ((ActionDialog)object).dismiss();
        return unitValue;
       // Same sequence as kind 7, for a different dialog type.
       case 8:
        ((View)argument).getClass();
        ((ConfirmDialog)object).onAction.invoke();
        ((ConfirmDialog)object).dismiss();
        return unitValue;
       case 9:
        ((View)argument).getClass();
        ((PromptDialog)object).onAction.invoke();
        ((PromptDialog)object).dismiss();
        return unitValue;
       case 10: {
        // Encodes one byte of a URL path: a space becomes %20, bytes in the URL alphabet or the
        // valid path characters are appended as characters, and every other byte goes through
        // percentEncode.
        Byte value = (Byte)argument;
        byte byteValue = value;
        if (byteValue == 32) {
          ((StringBuilder)object).append("%20");
        } else if (UrlEncoding.urlAlphabet.contains(value) || UrlEncoding.validPathChars.contains(value)) {
          ((StringBuilder)object).append((char)byteValue);
        } else {
          ((StringBuilder)object).append(UrlEncoding.percentEncode(byteValue));
        } 
        return unitValue;
       }
       case 11:
        return CompositionLocalKt.b((HostDefaultKey)object, (CompositionLocalAccessorScope)argument);
       case 12:
        return ((CoroutinesRoom.Companion)null).a((Callable)object, (SQLiteConnection)argument);
       case 13:
      	return DataSource.a((Function)object, (List)argument);
       case 14:
        return DataStoreImpl.b((DataStoreImpl)object, (Throwable)argument);
       case 15:
        ((com.moloco.sdk.internal.http.a)object).invoke((HttpClientSetup)argument);
        return unitValue;
       case 16:
        ((EmptyJob)object).complete();
        return unitValue;
       case 17:
        ((View)argument).getClass();
        ((ChoiceDialog)object).onAction.invoke();
        ((ChoiceDialog)object).dismiss();
        return unitValue;
       case 18: {
        String key = (String)argument;
        // Reaches the download DAO through the worker's component and runs the lookup for key as a
        // blocking database call; returns true when the resulting list has any entry.
        DownloadDao dao = ((DownloadInfoWorkerDelegate)object).getComponent().getDatabase().getDownloadDao();
        List list = (List)DBUtil.performBlocking((RoomDatabase)dao.database, true, false, new DownloadLookup(dao, key));
        return !list.isEmpty();
       }
       // Checks the view for null, then only dismisses the dialog, with no action call.
       case 19:
        ((View)argument).getClass();
        ((NonCancelableDialog)object).dismiss();
        return unitValue;
       case 20:
        // On a DataStore CorruptionException, logs a warning and returns the serializer's default
        // value as the result.
        Log.w("FirebaseSessions", "CorruptionException in session data DataStore", (CorruptionException)argument);
        return ((SessionDataSerializer)object).getDefaultValue();
       case 21:
        ((View)argument).getClass();
        ((InfoDialog)object).dismiss();
        return unitValue;
       case 22: {
      	// Binds a button controller to the holder's root view, which must be a MaterialButton, and
      	// posts a deferred action with it; a null root view is reported through
      	// NullCastError.throwUninitialized.
      	ViewHolder viewHolder = ((ViewHolder)argument);
        View rootView = viewHolder.rootView;
        if (rootView != null){
       	ButtonController controller = new ButtonController((MaterialButton)rootView);
        viewHolder.post(new DeferredAction(controller, viewHolder, ((ViewModelCallback)object), 3));
       		unit = unitValue;
        } else {
       	 NullCastError.throwUninitialized("rootView");
        }
       	return unit;
       }
       case 23: {
        // Installs a plugin: gets or creates the installed-plugins registry in the scope
        // attributes, finds the configuration function under the provider's key, resolves an
        // instance from it, binds it to the scope and records it under the same key. A missing
        // configuration makes configure.getClass() throw, so nothing gets registered.
        ClientScope scope = (ClientScope)argument;
        KeyedProvider provider = (KeyedProvider)object;
        KeyRegistry keyRegistry = ((KeyRegistry)scope.attributes.computeIfAbsent(PluginKeys.installedPlugins, new SupplierDispatcher(16)));
        Function1 configure = (Function1)scope.config.pluginConfigurations.get(provider.getKey());
        configure.getClass();
        Object prepared = provider.resolve(configure);
        provider.bind(prepared, scope);
        keyRegistry.put(provider.getKey(), prepared);
        return unitValue;
       }
       case 24:
        ((CloseableHandle)object).close();
        return unitValue;
       case 25: {
        // Engine job completion handler: a non-null cause cancels the target job with that cause
        // and a message, a null cause completes it normally, and each path is traced first.
        Throwable cause = (Throwable)argument;
        EngineLogger logger = ClientLog.logger;
        if (cause != null) {
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("Cancelling request because engine Job failed with error: ");
          stringBuilder.append(cause);
          logger.trace(stringBuilder.toString());
          CoroutineUtils.cancelWithMessage((EmptyJob)object, "Engine failed", cause);
        } else {
          logger.trace("Cancelling request because engine Job completed");
          ((EmptyJob)object).complete();
        } 
        return unitValue;
       }
       case 26:
        ((Disposable)object).dispose();
        return unitValue;
       case 27: {
        // Completes the task's job normally when argument is null; otherwise moves it to a failed
        // state holding argument as the Throwable.
        EngineTask task = (EngineTask)object;
        MainDispatcher job = task.job;
        if (argument == null) {
          job.complete();
        } else {
          job.makeCompleting(new FailedState((Throwable)argument, false));
        } 
        return unitValue;
       }
	 // Kind 28 and every other kind without a case cancel the target, passing null.
	 default:
	   ((Cancellable)object).cancel(null);
	   return unitValue;
      } 
    }
  }

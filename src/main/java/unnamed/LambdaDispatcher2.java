/*
 * A single Function1 whose behaviour is chosen once by the caseId passed to the constructor, so
 * one class serves many unrelated one-argument callbacks. invoke casts its argument to the type
 * the selected case expects, so an argument of another type raises ClassCastException. Most cases
 * install hooks or interceptors on a plugin setup or pipeline, configure or inflate views, or
 * register schema elements, and then return Unit.INSTANCE; the rest return a value such as a
 * delegated call's result, a view binding, a default configuration or a formatted string. Any
 * caseId outside 0 to 28 takes the default branch.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.FileStorage;
import androidx.paging.CombinedLoadStates;
import androidx.paging.ItemSnapshotListFlow;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.sessions.settings.SessionConfigsSerializer;
import com.inmobi.media.I2;
import com.inmobi.media.Jh;
import com.inmobi.media.Lg;
import com.yandex.div.internal.parser.JsonParsers;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.JsonElement;

import ru.melronia.threads.downloader.main.App;
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity;

public final class LambdaDispatcher2 implements Function1 {

    /**
     * Selects the branch of invoke and stays fixed for the life of the instance.
     */
    public final int caseId;
    public LambdaDispatcher2(int caseId ) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj0) {
        int caseId =  this.caseId ;
        switch (caseId)
        {
            case 0:
                ValueScope scope = ( ValueScope) obj0;

                // getClass() on a null argument throws NullPointerException, so here and in later
                // cases it serves as a null check before any field is read.
                scope.getClass();
                // Copies the value from a source that must be an InitialState; the default branch
                // does the same for a ResolvedState.
                scope.value = ((InitialState) scope.source).value;
                return Unit.INSTANCE;

            // Cases 1, 4, 11, 12 and 26 do nothing beyond the null check and return Unit.
            case 1:
                Unit unit1 = ( Unit) obj0;
                final DownloadsFragmentCompanion companion = DownloadsFragment.Companion;

                unit1.getClass();
                return Unit.INSTANCE;
            case 2:
                final File file = ( File) obj0;

                // Delegates to FileStorage.b and returns its result unchanged.
                return FileStorage.b(file);
            case 3:
                final CorruptionException exception = ( CorruptionException) obj0;

                exception.getClass();
                // A corrupt session-config store is logged as a warning instead of being rethrown,
                // and the serializer's default value is returned as the replacement.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return SessionConfigsSerializer.INSTANCE.getDefaultValue();
            case 4:
                final Long longValue = ( Long) obj0;

                longValue.getClass();
                return Unit.INSTANCE;
            case 5:
                return GlobalSnapshot.a(obj0);
            case 6:
                final ViewHolder holder6 = ( ViewHolder) obj0;

                holder6.getClass();
                // rootView must be a non-null ScrollView: null raises a NullCastError naming
                // "rootView", and any other view class fails the cast.
                final View b = holder6.rootView;
                if(b!=null)
                {
                    ViewUtils.setupScroll((ScrollView) b);
                    return Unit.INSTANCE;
                }
                else
                {
                    NullCastError.raise("rootView");
                }
                return null;
            // Case 7 repeats case 6 exactly.
            case 7:
                final ViewHolder holder7 = ( ViewHolder) obj0;

                holder7.getClass();
                final View b1 = holder7.rootView;
                if(b1!=null)
                {
                    ViewUtils.setupScroll((ScrollView) b1);
                    return Unit.INSTANCE;
                }
                else
                {
                    NullCastError.raise("rootView");
                }
                return null;
            case 8:
                final ViewHolder holder8 = ( ViewHolder) obj0;

                holder8.getClass();
                final View b2 = holder8.rootView;
                final ScrollView scrollView8 = (ScrollView) b2;
                // Resource id of the child text view this case requires inside the scroll view.
                final int id = 2131363609;
                final View childAt = ViewBindings.findChildViewById(b2, id);
                // A missing child raises an error that includes the resource name of the id, so a
                // layout mismatch shows up in the message.
                if(childAt!=null)
                {
                    final TextViewHolder textViewHolder = new TextViewHolder(scrollView8, scrollView8, (AppCompatTextView) childAt);

                    scrollView8.getClass();
                    ViewUtils.setupScroll(scrollView8);
                    // Scroll setup runs before the callback, built from the new text view holder
                    // and this holder, is attached.
                    holder8.attach(new SwitchCallback(15, textViewHolder, holder8));
                    return Unit.INSTANCE;
                }
                else
                {
                    NullCastError.raise("Missing required view with ID: ".concat(b2.getResources().getResourceName(id)));
                }
                return null;
            case 9:
                final PluginSetup setup9 = ( PluginSetup) obj0;

                setup9.getClass();
                final ValidatorConfig b3 = (ValidatorConfig) setup9.config;
                final List list = CollectionUtils3.toList(b3.validators);
                final List list1 = CollectionUtils3.toList(b3.handlers);
                final boolean b4 = b3.enabled;
                // The setup hook receives only the enabled flag.
                setup9.on(MultiTypeAdapter.setupHook, new SetupHandler(b4, null));
                // The validators list goes only to the installer hook, while the handlers list is
                // shared by the install and before-receive handlers, which differ only in their
                // last argument, 0 or 1.
                setup9.on(PluginStrategy.pluginInstaller, new HookHandler(2, (List)list, null));
                setup9.on(PluginStrategy.installHook, new ValidatorHandler((List)list1, null, 0));
                setup9.on(PluginStrategy.beforeReceiveHook, new ValidatorHandler((List)list1, null, 1));
                return Unit.INSTANCE;
            case 10:
                final AdRequestSource source10 = ( AdRequestSource) obj0;

                source10.getClass();
                final Session session = SessionHolder.current;
                // The send phase gets one handler; the receive phase gets two, added in this
                // order: the request interceptor bound to this source, then a phase handler.
                source10.sendPipeline.intercept(PipelinePhases.sendPhase, new PhaseHandler(3, 0, null));
                final Pipeline g = source10.receivePipeline;
                final Phase receivePhase = PipelinePhases.receivePhase;
                g.intercept(receivePhase, new RequestInterceptor(source10, null));
                g.intercept(receivePhase, new PhaseHandler(3, 1, null));

                return Unit.INSTANCE;
            case 11:
                obj0.getClass();
                return Unit.INSTANCE;
            case 12:
                EventPayload payload12 = ( EventPayload) obj0;

                payload12.getClass();
                return Unit.INSTANCE;
            case 13:
                PluginSetup setup13 = ( PluginSetup) obj0;

                setup13.getClass();
                final CharsetConfig charsetConfig = (CharsetConfig) setup13.config;
                // Charsets with an explicit quality become (charset, quality) pairs sorted with
                // comparator 4; charsets without one are collected below and sorted with
                // comparator 3.
                final List u0 = CollectionUtils3.sortedWith((Iterable) MapUtils.toPairList(charsetConfig.charsetQuality), new SwitchComparator(4));
                final Charset charset = charsetConfig.fallbackCharset;
                final Iterable charsets = charsetConfig.charsets;
                ArrayList arrayList = new ArrayList();
                for ( Object charset0 : charsets) {
                    // Membership is tested against the quality map's keys, so a charset present in
                    // both places appears only once, with its quality.
                    if (!charsetConfig.charsetQuality.containsKey( ((Charset)charset0))) {
                        arrayList.add(charset0);
                    }
                }
                final List u0S = CollectionUtils3.sortedWith((Iterable)arrayList, new SwitchComparator(3));
                // The header lists unweighted charsets first by name, then weighted ones as
                // name;q=value; for example UTF-8 without a quality plus ISO-8859-1 at 0.5 gives
                // "UTF-8,ISO-8859-1;q=0.5".
                final StringBuilder sb = new StringBuilder();
                for ( Object s0 : u0S) {
                    // A comma is written only between entries, never before the first, because
                    // both loops share this builder.
                    if (sb.length() > 0) {
                        sb.append(",");
                    }

                    sb.append(((Charset)s0).name());
                }
                final Iterator iterator2 = u0.iterator();
                while (iterator2.hasNext()) {
                    final Pair pair = (Pair)iterator2.next();

                    final Charset charset1 = (Charset)pair.getFirst();
                    final float floatValue = ((Number)pair.getSecond()).floatValue();
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    // A quality below 0, above 1, or NaN (which fails both comparisons) is
                    // reported through Assertions.checkFailed, and the case returns null without
                    // installing any hook.
                    if (!(0.0 <= ((double)floatValue)) || !(((double)floatValue) <= 1.0)) {
                        Assertions.checkFailed("Check failed.");
                        return null;
                    }
                    // Rounds to two decimals: 0.857 becomes roundToInt(85.7) = 86, then 0.86; the
                    // double is appended as text, so a quality of 1 appears as "1.0".
                    final double quality = MathUtils.roundToInt(100.0F * floatValue) / 100.0;
                    sb.append(charset1.name() + ";q=" + quality);
                }
                // With no charsets at all, the header is the fallback charset's name alone.
                if (sb.length() == 0) {
                    sb.append(charset.name());
                }

                final String headerValue = sb.toString();
                // The default charset is the first unweighted charset in sorted order, else the
                // first weighted one, else DefaultCharsets.DEFAULT.
                final Charset first = (Charset) CollectionUtils3.firstOrNull((List)u0S);
                Charset defaultCharset = first;
                if (defaultCharset == null) {
                    final Pair firstPair = (Pair) CollectionUtils3.firstOrNull((List)u0);
                    defaultCharset = (Charset)((firstPair != null) ? firstPair.getFirst() : null);
                    if (defaultCharset == null) {
                        defaultCharset = DefaultCharsets.DEFAULT;
                    }
                }

                // The request hook gets the header value and the default charset; the response
                // hook gets only the fallback charset.
                setup13.on(MultiTypeAdapter.requestHook, new AcceptCharsetHandler(headerValue, defaultCharset, null));
                final ResponseCharsetHandler responseHandler = new ResponseCharsetHandler(charset, null);
                setup13.on(MultiTypeAdapter.responseHook, responseHandler);
                return Unit.INSTANCE;
            case 14:
                PluginSetup setup14 = ( PluginSetup) obj0;

                setup14.getClass();
                PluginSettings settings = (PluginSettings)setup14.config;
                settings.getClass();
                // The settings are only null-checked; the installer handler receives the setup
                // itself.
                setup14.on(PluginStrategy.pluginInstaller, new HookHandler(4, setup14, null));
                return Unit.INSTANCE;
            case 15:
                PluginSetup setup15 = ( PluginSetup) obj0;

                setup15.getClass();
                setup15.on(PluginStrategy.sendHook, new HookHandler(5, setup15, null));
                return Unit.INSTANCE;
            case 16:
                final PluginSetup setup16 = ( PluginSetup) obj0;

                setup16.getClass();
                final PipelineBuilder builder = (PipelineBuilder) setup16.config;
                // shouldRetry, shouldRetryOnException and delayMillis must all be set; the first
                // missing one throws an uninitialized-property error naming it before any hook is
                // installed.
                final RetryCondition a2 = builder.shouldRetry;
                if (a2 == null) {
                    StringUtils.throwUninitialized("shouldRetry");
                    throw null;
                }
                final ExceptionRetryCondition b5 = builder.shouldRetryOnException;
                if (b5 == null) {
                    StringUtils.throwUninitialized("shouldRetryOnException");
                    throw null;
                }
                final DelayProvider c1 = builder.delayMillis;
                if (c1 == null) {
                    StringUtils.throwUninitialized("delayMillis");
                    throw null;
                }
                // requestModifier, maxRetries and delayFunction are passed on as they are, without
                // any check.
                final RequestModifier d = builder.requestModifier;
                final int f2 = builder.maxRetries;
                final Function2 e = builder.delayFunction;
                setup16.on(PluginStrategy.pluginInstaller, new RetryHandler(a2, b5, f2, c1, e, setup16, d, null));
                return Unit.INSTANCE;
            case 17:
                final PluginSetup setup17 = ( PluginSetup) obj0;

                setup17.getClass();
                final TimeoutConfig timeoutConfig = (TimeoutConfig) setup17.config;
                // The three timeouts are boxed Longs and are handed to the interceptor even when
                // null.
                final Long a3 = timeoutConfig.requestTimeout;
                final Long b9 = timeoutConfig.connectTimeout;
                final Long c2 = timeoutConfig.socketTimeout;
                setup17.on(PluginStrategy.pluginInstaller, new RequestInterceptor(a3, b9, c2, null));
                return Unit.INSTANCE;
            case 18:
                final CombinedLoadStates loadStates = (CombinedLoadStates) obj0;

                // Returns ItemSnapshotListFlow.a applied to the load states.
                return ItemSnapshotListFlow.a(loadStates);
            case 19:
                final I2 inMobiItem = (I2) obj0;

                // Returns Jh.a applied to the I2 argument.
                return Jh.a(inMobiItem);
            case 20:
                SchemaBuilder schemaBuilder = (SchemaBuilder) obj0;

                schemaBuilder.getClass();
                // Registers five JSON element names in the order primitive, null, literal, object,
                // array, each with a DeferredDescriptor wrapping a DescriptorFactory; the
                // factories differ only by their ids, 23 to 27 in that order.
                final DescriptorFactory primitiveFactory = new DescriptorFactory(23);
                final DeferredDescriptor primitiveDescriptor = new DeferredDescriptor(primitiveFactory);
                SchemaBuilder.addElement(schemaBuilder, "JsonPrimitive", primitiveDescriptor);
                final DescriptorFactory nullFactory = new DescriptorFactory(24);
                final DeferredDescriptor nullDescriptor = new DeferredDescriptor(nullFactory);
                SchemaBuilder.addElement(schemaBuilder, "JsonNull", nullDescriptor);
                final DescriptorFactory literalFactory = new DescriptorFactory(25);
                final DeferredDescriptor literalDescriptor = new DeferredDescriptor(literalFactory);
                SchemaBuilder.addElement(schemaBuilder, "JsonLiteral", literalDescriptor);
                final DescriptorFactory objectFactory = new DescriptorFactory(26);
                final DeferredDescriptor objectDescriptor = new DeferredDescriptor(objectFactory);
                SchemaBuilder.addElement(schemaBuilder, "JsonObject", objectDescriptor);
                final DescriptorFactory arrayFactory = new DescriptorFactory(27);
                final DeferredDescriptor arrayDescriptor = new DeferredDescriptor(arrayFactory);
                SchemaBuilder.addElement(schemaBuilder, "JsonArray", arrayDescriptor);
                return Unit.INSTANCE;
            case 21:
                final Map.Entry entry = (Map.Entry) obj0;

                entry.getClass();
                final String s = (String) entry.getKey();
                final JsonElement value = (JsonElement) entry.getValue();
                // The entry's key must be a String and its value a JsonElement; the result is the
                // key written by JsonStringUtils.appendQuoted, a colon, then the element's
                // toString().
                final StringBuilder sb1 = new StringBuilder();
                JsonStringUtils.appendQuoted(s, sb1);
                sb1.append(':');
                sb1.append((Object) value);
                return sb1.toString();
            case 22:
                return JsonParsers.b(obj0);
            case 23:
                final String text23 = (String) obj0;

                return Lg.a(text23);
            case 24:
                final String text24 = (String) obj0;

                return Lg.b(text24);
            case 25:
                final Unit unit25 = (Unit) obj0;
                final int state = MainActivity.state;

                unit25.getClass();
                final App app = App.instance;
                // Shows the string resource as a long toast (duration 1 is Toast.LENGTH_LONG),
                // using the application context rather than an activity.
                final String message = AppContextProvider.getApp().getApplicationContext().getString(2131951936);
                message.getClass();
                final Toast toast = Toast.makeText(AppContextProvider.getApp().getApplicationContext(), message, 1);
                toast.show();
                return Unit.INSTANCE;
            case 26:
                final Unit unit26 = (Unit) obj0;

                final MainFragmentCompanion companion0 = MainFragment.Companion;
                unit26.getClass();
                return Unit.INSTANCE;
            case 27:
                final MainFragment fragment27 = (MainFragment) obj0;
                final MainFragmentCompanion companion4 = MainFragment.Companion;

                fragment27.getClass();
                final LayoutInflater layoutInflater =  fragment27.getLayoutInflater();
                // Inflates with no parent and attachToRoot false, so the detached root is bound
                // directly; case 28 does the same with its own layout for the scroll-view binding.
                return LayoutMainBinding.bind(layoutInflater.inflate(2131558750, null, false));
            case 28:
                final MainFragment fragment28 = (MainFragment) obj0;
                final MainFragmentCompanion companion5 = MainFragment.Companion;

                fragment28.getClass();
                final LayoutInflater layoutInflater2 =  fragment28.getLayoutInflater();
                final ScrollViewBinding scrollViewBinding = ScrollViewBinding.bind(layoutInflater2.inflate(2131558751, null, false));
                return scrollViewBinding;
            // Every caseId not listed above ends here and copies the value from a ResolvedState
            // source into the scope.
            default:
                final ValueScope defaultScope = ( ValueScope) obj0;

                defaultScope.getClass();
                defaultScope.value = ((ResolvedState) defaultScope.source).value;
                return Unit.INSTANCE;
        }
    }
}

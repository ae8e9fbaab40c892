/*
 * Acts as a no-argument factory whose fixed index picks which module dependency to produce: a
 * shared singleton, a wrapper around the module's Android context, a dynamic-proxy API service
 * built against a fixed base URL, or a downloader assembled from values the module holds lazily.
 * Each instance is bound to one module and one index, so every call takes the same branch. Most
 * cases fetch the config first and null-check it even when the result is not used further.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import ru.melronia.threads.downloader.core.data.database.AppDatabase;

public final class ApiServiceFactory implements Function0 {
    /**
     * Selects the branch taken by invoke; 0 through 11 have their own case and every other value,
     * negative ones included, reaches the default.
     */
    public final int index;
    public final ServiceLocator module;

    public ApiServiceFactory(final ServiceLocator module, final int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // Used only by cases 2 and 9, which each call create() on it instead of reusing an earlier
        // result.
        DrmSessionManager manager = PreferencesHolder.instance;
        ServiceLocator module = this.module;
        switch(index) {
            case 0: {
                AppConfig config = module.getConfig();
                // getClass() serves only as a null check, so a module whose getConfig returns null
                // makes this case throw NullPointerException before the singleton is returned; the
                // other cases repeat this pattern.
                config.getClass();
                return RemoteConfig.instance;
            }
            case 1: {
                AppConfig config = module.getConfig();
                config.getClass();
                return AppDatabase.database;
            }
            case 2: {
                AppConfig config = module.getConfig();
                config.getClass();
                return manager.create();
            }
            case 3: {
                AppConfig config = module.getConfig();
                Context context = module.context;
                config.getClass();
                // The context is null-checked here, unlike case 6, which passes module.context
                // straight to its constructor.
                context.getClass();
                return new ContextHolder(context);
            }
            case 4: {
                AppConfig config = module.getConfig();
                config.getClass();
                return ErrorReporterProvider.defaultConfig.create();
            }
            case 5: {
                AppConfig config = module.getConfig();
                config.getClass();
                return RequestQueue.instance;
            }
            case 6: {
                Context context = module.context;
                return new ContextProvider(context);
            }
            case 7: {
                // Takes the store from the module's lazy cache holder and hands it with the
                // context to CacheStore.create.
                return CacheStore.create((CacheStore) module.cacheLazy.getValue(), module.context);
            }
            case 8: {
                AppConfig config = module.getConfig();
                config.getClass();
                ArrayList converters = new ArrayList();
                ArrayList adapters = new ArrayList();
                MethodCache callFactory = new MethodCache();
                UrlBuilder urlBuilder = new UrlBuilder();
                ApiService service = null;
                urlBuilder.parse("https://www.threads.net", null);
                ParsedUrl baseUrl = urlBuilder.build();
                ArrayList segments = baseUrl.pathSegments;
                // An empty last path segment is treated as a base URL ending in a slash, and only
                // then is the service built; otherwise service stays null and the URL goes to the
                // trailing-slash check.
                if ("".equals(segments.get(segments.size() - 1))) {
                    converters.add(new InterceptorEntry(2));
                    CallbackExecutor executor = PlatformHolder.instance;
                    DataUtils platformUtils = PlatformHolder.dataUtils;
                    ArrayList allAdapters = new ArrayList(adapters);
                    List defaultAdapters = platformUtils.createCallbackExecutorList(executor);
                    allAdapters.addAll(defaultAdapters);
                    List defaultConverters = platformUtils.emptyList();
                    int size = defaultConverters.size();
                    // Sized for the leading built-in entry, the added converters and the platform
                    // defaults, e.g. one added converter and no defaults gives 1 + 1 + 0 = 2.
                    int capacity = converters.size() + 1 + size;
                    ArrayList allConverters = new ArrayList(capacity);
                    // Sets the order: InterceptorEntry(0) first, then the added converters, then
                    // the platform defaults; the adapter list likewise puts added adapters before
                    // the platform ones.
                    allConverters.add(new InterceptorEntry(0));
                    allConverters.addAll(converters);
                    allConverters.addAll(defaultConverters);
                    List converterList = Collections.unmodifiableList(allConverters);
                    List adapterList = Collections.unmodifiableList(allAdapters);
                    defaultAdapters.size();
                    ServiceMethodBuilder serviceBuilder = new ServiceMethodBuilder();
                    // Each built service gets its own ConcurrentHashMap, so nothing stored in it
                    // is shared with services from other invocations.
                    serviceBuilder.serviceMethodCache = new ConcurrentHashMap();
                    serviceBuilder.methodCache = callFactory;
                    serviceBuilder.baseUrl = baseUrl;
                    serviceBuilder.interceptors = converterList;
                    serviceBuilder.adapters = adapterList;
                    serviceBuilder.callbackExecutor = executor;
                    if (ApiService.class.isInterface()) {
                        // generic interfaces cannot be proxied, including inherited ones
                        ArrayDeque pending = new ArrayDeque(1);
                        pending.add(ApiService.class);
                        // Breadth-first walk over ApiService and its ancestors; the first one
                        // declaring type parameters throws IllegalArgumentException, and when that
                        // one is an ancestor the message also names ApiService.
                        while (!pending.isEmpty()) {
                            Class type = (Class) pending.removeFirst();
                            if (type.getTypeParameters().length != 0) {
                                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                                message.append(type.getName());
                                if (type != ApiService.class) {
                                    message.append(" which is an interface of ");
                                    message.append(ApiService.class.getName());
                                }
                                String text = message.toString();
                                throw new IllegalArgumentException(text);
                            }
                            Collections.addAll(pending, type.getInterfaces());
                        }
                        // Every method call on the proxy is routed to a ServiceInvocationHandler
                        // holding the builder configured above.
                        Object proxy = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                                new ServiceInvocationHandler(serviceBuilder));
                        proxy.getClass();
                        service = (ApiService) proxy;
                    } else {
                        Failures.throwIllegalArgumentWithMessage("API declarations must be interfaces.");
                    }
                } else {
                    MultiCallbackAdapter.requireTrailingSlash(baseUrl, "baseUrl must end in /: ");
                }
                return service;
            }
            case 9: {
                AppConfig config = module.getConfig();
                config.getClass();
                // Wraps a result of the shared holder's create() in a new PrefsStore on each call.
                PreferencesHolder holder = manager.create();
                return new PrefsStore(holder);
            }
            case 10: {
                AppConfig config = module.getConfig();
                Context context = module.context;
                config.getClass();
                context.getClass();
                return new FileSystemHelper(context);
            }
            case 11: {
                // Reads its collaborators through the module's lazy holders, and builds the
                // dispatcher fresh around the module settings with the argument 20.
                ApiService service = (ApiService) module.parserLazy.getValue();
                FileStore fileStore = (FileStore) module.fileStoreLazy.getValue();
                Delegate settings = module.settings;
                fileStore.getClass();
                CallbackDispatcher dispatcher = new CallbackDispatcher(settings, 20);
                PrefsStore prefs = (PrefsStore) module.converterLazy.getValue();
                FileSystemHelper helper = (FileSystemHelper) module.notifierLazy.getValue();
                return new MediaDownloader(service, dispatcher, prefs, helper);
            }
            default: {
                AppConfig config = module.getConfig();
                config.getClass();
                return FirebaseEventLogger.instance;
            }
        }
    }
}

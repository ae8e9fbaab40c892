/*
 * Holds five shared LazyValue fields, each backed by SdkServiceFactory with its own argument from
 * 5 to 9, all assigned in one static initializer. Two typed getters cast the values of
 * coreServicesLazy and errorReporterLazy, and AdRendererLocator obtains its error reporter through
 * getErrorReporter.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.CoreServices;
import com.moloco.sdk.publisher.SdkServiceFactory;

import unnamed.LazyValue;

public abstract class CoreServiceLocator {
    public static final LazyValue storageLazy;
    public static final LazyValue networkLazy;
    public static final LazyValue coreServicesLazy;
    public static final LazyValue errorReporterLazy;
    public static final LazyValue cacheLazy;

    static {
        storageLazy = new LazyValue(new SdkServiceFactory(5));
        networkLazy = new LazyValue(new SdkServiceFactory(6));
        coreServicesLazy = new LazyValue(new SdkServiceFactory(7));
        errorReporterLazy = new LazyValue(new SdkServiceFactory(8));
        cacheLazy = new LazyValue(new SdkServiceFactory(9));
    }

    public static CoreServices getCoreServices() {
        return (CoreServices) coreServicesLazy.getValue();
    }

    /**
     * The cast throws ClassCastException if errorReporterLazy yields anything other than an
     * ErrorReporter.
     */
    public static com.moloco.sdk.internal.error.ErrorReporter getErrorReporter() {
        return (com.moloco.sdk.internal.error.ErrorReporter) errorReporterLazy.getValue();
    }
}

package com.appodeal.ads.initializing;

/**
 * Stand-in for the Appodeal SDK's initialisation errors (the SDK is not served): the kinds and
 * getters the app's callback reads. The stand-in SDK reports none.
 */
public abstract class ApdInitializationError extends Exception {
    private final String description;

    ApdInitializationError(String description) {
        super(description);
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public static final class Critical extends ApdInitializationError {
        public Critical(String description) {
            super(description);
        }
    }

    public static final class NonCritical extends ApdInitializationError {
        private final String componentName;

        public NonCritical(String componentName, String description) {
            super(description);
            this.componentName = componentName;
        }

        public String getComponentName() {
            return componentName;
        }
    }

    public abstract static class InternalError extends ApdInitializationError {
        InternalError(String description) {
            super(description);
        }

        public static final class SdkConfigurationError extends InternalError {
            public SdkConfigurationError() {
                super("SDK configuration error");
            }
        }
    }
}

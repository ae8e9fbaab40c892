package com.appodeal.ads.initializing;

import java.util.List;

/** Stand-in for the Appodeal SDK's initialisation callback (the SDK is not served). */
public interface ApdInitializationCallback {
    void onInitializationFinished(List<ApdInitializationError> errors);
}

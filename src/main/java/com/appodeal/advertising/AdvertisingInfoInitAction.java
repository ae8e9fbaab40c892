/*
 * Picks an advertising profile and publishes it through AdvertisingInfo.initializedState, as a
 * suspend lambda holding the context it was built with. invoke builds a fresh instance through
 * create and runs invokeSuspend at once. The body first puts LifecycleObserverImpl.instance into
 * the flow, then walks AdvertisingInfo.profiles, and ends by replacing that value with an
 * InitializedState.
 */
package com.appodeal.advertising;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

public final class AdvertisingInfoInitAction extends SuspendLambdaBase implements Function2 {
    public final Context context;

    public AdvertisingInfoInitAction(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdvertisingInfoInitAction(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdvertisingInfoInitAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isEnabled;
        ResultUtils.throwOnFailure(obj);
        // Collectors of the flow see this interim value until the profile walk ends and the final
        // state is set below.
        AdvertisingInfo.initializedState.setValue(LifecycleObserverImpl.instance);
        MutableStateFlow mutableStateFlow = AdvertisingInfo.initializedState;
        AdvertisingState advertisingState = null;
        // First enabled profile whose params could be extracted wins
        for (Object item : AdvertisingInfo.profiles) {
            AdvertisingInfo.AdvertisingProfile next = (AdvertisingInfo.AdvertisingProfile) item;
            // A throw from isEnabled or extractParams skips that profile, and advertisingState
            // stays null because it is assigned only after both calls return.
            try {
                isEnabled = next.isEnabled$advertising_release(this.context);
                if (isEnabled) {
                    next.extractParams$advertising_release(this.context);
                    advertisingState = new InitializedState(next);
                }
            } catch (Throwable unused) {
                continue;
            }
            if (advertisingState != null) {
                break;
            }
        }

        // Null here means the list was empty or every profile was disabled or threw; e.g. profiles
        // [disabled, throws, ok] pick the third, while [disabled] falls back to the default
        // profile.
        if (advertisingState == null) {
            advertisingState = new InitializedState(AdvertisingInfo._access$getDefaultProfile(AdvertisingInfo.INSTANCE, this.context));
        }
        mutableStateFlow.setValue(advertisingState);
        return Unit.INSTANCE;
    }
}

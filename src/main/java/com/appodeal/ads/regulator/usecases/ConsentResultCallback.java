/*
 * Turns many asynchronous SDK callbacks into a resumption of one ResumableContinuation: whichever
 * listener method fires passes its outcome to resumeWith. The value shape differs by callback, so
 * the waiting code must accept a raw token, Unit, a Failure, or a ResultBox holding a success or
 * failure. Only getToken, onComplete and onFailure first check that the continuation is in an
 * ActiveState. The other callbacks resume unconditionally, so a repeated or late call reaches
 * resumeWith whatever the state.
 */
package com.appodeal.ads.regulator.usecases;

import android.util.Log;

import com.appodeal.ads.ext.ResultExtKt;
import com.appodeal.consent.ConsentManagerError;
import com.appodeal.consent.ump.UmpErrors;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.moloco.sdk.internal.publisher.d0;
import com.taurusx.tax.api.OnTaurusXTokenListener;
import com.unity3d.ironsourceads.InitListener;
import com.yandex.mobile.ads.common.InitializationListener;

import kotlin.Unit;

import org.bidon.sdk.logs.logging.impl.LogExtKt;

import unnamed.ActiveState;
import unnamed.Failure;
import unnamed.ResultBox;
import unnamed.ResumableContinuation;

public final class ConsentResultCallback implements
        com.appodeal.consent.OnConsentFormLoadSuccessListener,
        com.appodeal.consent.OnConsentFormLoadFailureListener,
        com.appodeal.consent.ConsentInfoUpdateCallback,
        OnCompleteListener,
        OnFailureListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        InitListener,
        OnTaurusXTokenListener,
        InitializationListener {

    /**
     * Fixed at construction, so an instance can only ever resume this one continuation.
     */
    public final ResumableContinuation continuation;

    public ConsentResultCallback(final ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void getToken(final String token) {
        final ResumableContinuation current = continuation;
        // Resumes only while the continuation is active, so a token arriving after completion or
        // cancellation is dropped; the token goes through as a plain string, not boxed.
        if (current.getState() instanceof ActiveState) {
            current.resumeWith(token);
        }
    }

    @Override
    public void onComplete(final Task task) {
        final ResumableContinuation current = continuation;
        if (current.getState() instanceof ActiveState) {
            // Success is reported without inspecting the task, so a Task that completed with an
            // error still resumes with asSuccess(Unit) inside a ResultBox.
            final Object consentFormLoadResult = ResultExtKt.asSuccess(Unit.INSTANCE);
            current.resumeWith(new ResultBox(consentFormLoadResult));
        }
    }

    @Override
    public void onConsentFormLoadFailure(final FormError error) {
        d0.F("[UMP] UmpConsentForm - OnConsentFormLoadFailureListener: " + error, null);
        // The UMP FormError is converted to a ConsentManagerError and delivered as a Failure,
        // unlike the ConsentManagerError callbacks, which put asFailure inside a ResultBox.
        final ConsentManagerError consentError = UmpErrors.toConsentError(error);
        final Failure failure = new Failure(consentError);
        final ResumableContinuation current = continuation;
        current.resumeWith(failure);
    }

    @Override
    public void onConsentFormLoadSuccess(final com.appodeal.consent.ConsentForm form) {
        // The form is passed through asSuccess and then a ResultBox, the same shape onUpdated
        // builds around Unit.
        final Object consentFormLoadResult = ResultExtKt.asSuccess(form);
        final ResultBox success = new ResultBox(consentFormLoadResult);
        final ResumableContinuation current = continuation;
        current.resumeWith(success);
    }

    @Override
    public void onConsentInfoUpdateFailure(final FormError error) {
        d0.F("[UMP] OnConsentInfoUpdateFailureListener: " + error, null);
        // Uses the same conversion as the UMP form-load failure, so both UMP failures reach the
        // continuation as a Failure holding a ConsentManagerError.
        final ConsentManagerError consentError = UmpErrors.toConsentError(error);
        final Failure failure = new Failure(consentError);
        final ResumableContinuation current = continuation;
        current.resumeWith(failure);
    }

    @Override
    public void onFailed(final com.appodeal.consent.ConsentManagerError error) {
        // The error is delivered as a boxed result rather than as a Failure, so the waiting side
        // receives it as a value it must unpack.
        final Object consentFormLoadResult = ResultExtKt.asFailure(error);
        final ResultBox failure = new ResultBox(consentFormLoadResult);
        final ResumableContinuation current = continuation;
        current.resumeWith(failure);
    }

    @Override
    public void onFailure(final Exception ex) {
        final ResumableContinuation current = continuation;
        // Guarded the same way as getToken; the exception is logged under the
        // "AppSetIdInfoManager" tag and then delivered as a Failure.
        if (current.getState() instanceof ActiveState) {
            final String message = "AppSetId wasn't received. Exception";
            Log.e("AppSetIdInfoManager", message, ex);
            current.resumeWith(new Failure(ex));
        }
    }

    @Override
    public void onInitFailed(final IronSourceError error) {
        LogExtKt.logInfo("IronSourceAdapter", "IronSource SDK initialization failed: " + error);
        final String message = "IronSource SDK initialization failed: " + error;
        // The error text is logged and also wrapped in a new Exception, so the continuation
        // receives a Failure carrying that message.
        final Exception e = new Exception(message);
        final Failure failure = new Failure(e);
        final ResumableContinuation current = continuation;
        current.resumeWith(failure);
    }

    @Override
    public void onInitSuccess() {
        LogExtKt.logInfo("IronSourceAdapter", "IronSource SDK initialized successfully");
        final ResumableContinuation current = continuation;
        // A plain Unit signals success, the same value onInitializationCompleted delivers.
        current.resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onInitializationCompleted() {
        final ResumableContinuation current = continuation;
        current.resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onUpdated() {
        final Object consentFormLoadResult = ResultExtKt.asSuccess(Unit.INSTANCE);
        final ResultBox success = new ResultBox(consentFormLoadResult);
        final ResumableContinuation current = continuation;
        current.resumeWith(success);
    }

    @Override
    public void onConsentFormLoadFailure(final com.appodeal.consent.ConsentManagerError error) {
        // Same boxed-failure shape as onFailed.
        final Object consentFormLoadResult = ResultExtKt.asFailure(error);
        final ResultBox failure = new ResultBox(consentFormLoadResult);
        final ResumableContinuation current = continuation;
        current.resumeWith(failure);
    }
}

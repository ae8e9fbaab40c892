/*
 * Two-argument callback for a SettingsFragment that applies combined UI state to the screen. Kind
 * 0 starts or stops a countdown from an enabled flag and an end time in milliseconds. Any other
 * kind shows or hides the subscription status text from a visibility flag and a
 * SubscriptionStatus. Both branches return Unit, except the status branch for an unexpected
 * ordinal.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiStateCollector implements Function2 {
    public final int kind;
    public final SettingsFragment owner;

    public UiStateCollector(SettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        SettingsFragment owner = this.owner;
        switch (kind) {
            case 0: {
                LazyValue binderLazy = owner.countdownBinder;
                boolean enabled = (Boolean) obj;
                Long endTimeMillis = (Long) obj2;
                // The countdown runs only when it is enabled and an end time is present. Otherwise
                // the ticker's timer is cancelled and cleared, and the text is reset with null.
                if (enabled && endTimeMillis != null) {
                    CountdownTextBinder countdownTextBinder = (CountdownTextBinder) binderLazy.getValue();
                    long endTime = endTimeMillis;
                    CountdownViewModelHelper countdownViewModelHelper = (CountdownViewModelHelper) countdownTextBinder.helper.getValue();
                    countdownViewModelHelper.endTimeMillis = endTime;
                    // An end time of 0 is stored but starts nothing. Otherwise the remaining time
                    // is the end time minus now, stored on the ticker and passed to start. For
                    // example, an end time 60000 ms ahead starts with 60000, and an end time
                    // already past gives a negative value.
                    if (endTime != 0L) {
                        CountdownTicker ticker = (CountdownTicker) countdownViewModelHelper.countdownTicker.getValue();
                        ticker.start(ticker.remainingMillis = countdownViewModelHelper.endTimeMillis - System.currentTimeMillis());
                    }
                } else {
                    CountdownTextBinder countdownTextBinder = (CountdownTextBinder) binderLazy.getValue();
                    CountdownTicker ticker = (CountdownTicker) ((CountdownViewModelHelper) countdownTextBinder.helper.getValue()).countdownTicker.getValue();
                    Timer timer = ticker.timer;
                    // The timer is null when nothing was started, so the cancel call is guarded.
                    if (timer != null) {
                        timer.cancel();
                    }
                    ticker.timer = null;
                    countdownTextBinder.updateTime(null);
                }
                return result;
            }
            default: {
                boolean visible = (Boolean) obj;
                SubscriptionStatus status = (SubscriptionStatus) obj2;
                PremiumBinding premiumBinding = owner.getBinding();
                if (visible && status != null) {
                    // Ordinals 0 and 1 each set a fixed text resource and show the view. Ordinal 2
                    // shows a text only if it is non-empty and makes it clickable. Any other
                    // ordinal reaches the unreachable-failure call.
                    int ordinal = status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                CharSequence charSequence = owner.getText(2131952327);
                                // An empty text leaves the view as it was, neither shown nor
                                // hidden here.
                                if (charSequence.length() > 0) {
                                    AppCompatTextView appCompatTextView = premiumBinding.statusText;
                                    appCompatTextView.setText(charSequence);
                                    appCompatTextView.setVisibility(0);
                                    appCompatTextView.setOnClickListener(new SettingsClickListener(owner, 4));
                                }
                            } else {
                                Failures.unreachable();
                                // If Failures.unreachable returns, this branch returns null
                                // instead of Unit.
                                result = null;
                            }
                        } else {
                            premiumBinding.statusText.setText(2131952339);
                            premiumBinding.statusText.setVisibility(0);
                        }
                    } else {
                        premiumBinding.statusText.setText(2131952338);
                        premiumBinding.statusText.setVisibility(0);
                    }
                } else {
                    // 8 is View.GONE, so a false flag or a null status takes the text out of the
                    // layout.
                    premiumBinding.statusText.setVisibility(8);
                }
                return result;
            }
        }
    }
}

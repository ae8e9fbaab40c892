/*
 * Applies one kind of view-state update to a SettingsFragment on a subscription screen. The kind,
 * fixed at construction, chooses which of twenty branches runs for each value passed to invoke.
 * Most branches push the value into the fragment's binding: price texts, plan selection, error and
 * message texts, and the visibility of several blocks. Others start lifecycle-scoped coroutines,
 * show dialogs, navigate through the fragment's navigator or open an external subscriptions page.
 * Each branch casts the argument to the type it expects, so pairing a kind with the wrong value
 * type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity;
import ru.melronia.threads.downloader.main.App;

public final class ViewStateObserver implements Function1 {
    public final int kind;
    public final SettingsFragment fragment;

    public ViewStateObserver(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitInstance = Unit.INSTANCE;
        SettingsFragment settingsFragment = this.fragment;
        switch (this.kind) {
            // Both strings from the price tag replace the binder's texts before updateTime(null)
            // is called, so the refresh sees the new pair.
            case 0: {
                PriceTag priceTag = (PriceTag) obj;
                ElementKeyImpl companion = SettingsFragment.Companion;
                priceTag.getClass();
                CountdownTextBinder countdownTextBinder = (CountdownTextBinder) settingsFragment.countdownBinder.getValue();
                String primaryText = priceTag.primaryText;
                String secondaryText = priceTag.secondaryText;
                countdownTextBinder.getClass();
                countdownTextBinder.primaryText = primaryText;
                countdownTextBinder.secondaryText = secondaryText;
                countdownTextBinder.updateTime(null);
                return unitInstance;
            }
            // The error text is reset to a fixed resource each time. Visibility uses View
            // constants: true gives VISIBLE (0) and false gives GONE (8).
            case 1: {
                boolean visible = ((Boolean) obj).booleanValue();
                ElementKeyImpl companion = SettingsFragment.Companion;
                PremiumBinding binding = settingsFragment.getBinding();
                binding.errorText.setText(2131952321);
                binding.errorText.setVisibility(visible ? 0 : 8);
                return unitInstance;
            }
            case 2: {
                SubscriptionMessage subscriptionMessage = (SubscriptionMessage) obj;
                ElementKeyImpl companion = SettingsFragment.Companion;
                subscriptionMessage.getClass();
                TextView textView = settingsFragment.getBinding().messageText;
                // Ordinals 0 to 3 each select their own string resource; any later constant goes
                // to the no-match helper.
                int ordinal = subscriptionMessage.ordinal();
                int messageRes;
                if (ordinal == 0) {
                    messageRes = 2131952317;
                } else if (ordinal == 1) {
                    messageRes = 2131952316;
                } else if (ordinal == 2) {
                    messageRes = 2131952318;
                } else if (ordinal == 3) {
                    messageRes = 2131952319;
                } else {
                    DispatchHelper.throwNoWhenMatched();
                    return null;
                }
                textView.setText(settingsFragment.getString(messageRes));
                return unitInstance;
            }
            case 3: {
                ((Unit) obj).getClass();
                ElementKeyImpl companion = SettingsFragment.Companion;
                // The suspend lambda runs in the fragment's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment), null, null, new DispatchingSuspendLambda(10, settingsFragment, null), 3);
                return unitInstance;
            }
            case 4: {
                boolean visible = ((Boolean) obj).booleanValue();
                ElementKeyImpl companion = SettingsFragment.Companion;
                settingsFragment.getBinding().statusBlock.setVisibility(visible ? 0 : 8);
                return unitInstance;
            }
            case 5: {
                PurchaseType2 purchaseType2 = (PurchaseType2) obj;
                ElementKeyImpl companion = SettingsFragment.Companion;
                purchaseType2.getClass();
                PremiumBinding binding = settingsFragment.getBinding();
                int ordinal = purchaseType2.ordinal();
                // Only one button is checked here: ordinal 0 checks the first, 1 checks the
                // second, and this code unchecks neither.
                if (ordinal == 0) {
                    binding.firstPlanButton.setChecked(true);
                    return unitInstance;
                }
                if (ordinal != 1) {
                    DispatchHelper.throwNoWhenMatched();
                    return null;
                }
                binding.secondPlanButton.setChecked(true);
                return unitInstance;
            }
            case 6: {
                boolean visible = ((Boolean) obj).booleanValue();
                ElementKeyImpl companion = SettingsFragment.Companion;
                settingsFragment.getBinding().offerBlock.setVisibility(visible ? 0 : 8);
                return unitInstance;
            }
            case 7: {
                boolean visible = ((Boolean) obj).booleanValue();
                ElementKeyImpl companion = SettingsFragment.Companion;
                settingsFragment.getBinding().manageBlock.setVisibility(visible ? 0 : 8);
                return unitInstance;
            }
            case 8: {
                ((Unit) obj).getClass();
                ElementKeyImpl companion = SettingsFragment.Companion;
                // The dialog receives a bound reference to the view model's
                // onPremiumPurchaseUnavailableDialogDismiss method.
                new PromptDialog(Objects.requireNonNull(settingsFragment.requireContext()), new BoundMethodReference(0, settingsFragment.getViewModel(), SubscriptionViewModel.class, "onPremiumPurchaseUnavailableDialogDismiss", "onPremiumPurchaseUnavailableDialogDismiss()V", 0, 2)).show();
                return unitInstance;
            }
            case 9: {
                boolean visible = ((Boolean) obj).booleanValue();
                ElementKeyImpl companion = SettingsFragment.Companion;
                settingsFragment.getBinding().footerBlock.setVisibility(visible ? 0 : 8);
                return unitInstance;
            }
            case 10: {
                ((Boolean) obj).getClass();
                ElementKeyImpl companion = SettingsFragment.Companion;
                PremiumBinding binding = settingsFragment.getBinding();
                // The Boolean is only cast, never read, so even false shows the error text with
                // this second fixed message.
                binding.errorText.setText(2131952337);
                binding.errorText.setVisibility(0);
                return unitInstance;
            }
            case 11: {
                boolean visible = ((Boolean) obj).booleanValue();
                ElementKeyImpl companion = SettingsFragment.Companion;
                // Unlike the other toggles, false sets INVISIBLE (4), which keeps the view's
                // layout space, instead of GONE.
                settingsFragment.getBinding().progressView.setVisibility(!visible ? 4 : 0);
                return unitInstance;
            }
            case 12: {
                String str = (String) obj;
                ElementKeyImpl companion = SettingsFragment.Companion;
                str.getClass();
                // The string must be non-null, since getClass is called on it, and is handed to a
                // coroutine task in the lifecycle scope.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment), null, null, new CoroutineTaskRunner(settingsFragment, str, null, 26), 3);
                return unitInstance;
            }
            case 13: {
                String str = (String) obj;
                ElementKeyImpl companion = SettingsFragment.Companion;
                str.getClass();
                // The confirm dialog gets an action that holds both the fragment and the string.
                new ConfirmDialog(Objects.requireNonNull(settingsFragment.requireContext()), new ActionDispatcher3(22, settingsFragment, str)).show();
                return unitInstance;
            }
            case 14: {
                ((Unit) obj).getClass();
                ElementKeyImpl companion = SettingsFragment.Companion;
                Navigator navigator = settingsFragment.navigator;
                navigator.getClass();
                String string = settingsFragment.getString(2131952564);
                String string2 = settingsFragment.getString(2131952341);
                Fragment screenFragment = new ScreenFragment();
                Bundle bundle = new Bundle();
                // Each argument is added only if non-null; the URL is stored with putString and
                // the title with putSerializable.
                if (string != null) {
                    bundle.putString("ARG_URL", string);
                }
                if (string2 != null) {
                    bundle.putSerializable("ARG_TITLE", string2);
                }
                screenFragment.setArguments(bundle);
                Navigator.open(navigator, screenFragment, 12);
                return unitInstance;
            }
            case 15: {
                String sku = (String) obj;
                ElementKeyImpl companion = SettingsFragment.Companion;
                sku.getClass();
                Context context = settingsFragment.getContext();
                // Nothing happens when the fragment is not attached, because getContext then
                // returns null.
                if (context != null) {
                    // The SKU is placed between a fixed prefix and suffix to form the subscription
                    // page address.
                    String subscriptionUrl = MiscUtils.concatThree("https://play.google.com/store/account/subscriptions?sku=", sku, "&package=com.example.threads.downloader");
                    try {
                        // Any failure to start the view activity, such as no app able to handle
                        // it, is caught. It is reported with a long toast built from the
                        // application context, not the fragment's.
                        context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(subscriptionUrl))));
                    } catch (Throwable th) {
                        App app = App.instance;
                        Toast.makeText(AppContextProvider.getAppInstance().getApplicationContext(), AppContextProvider.getAppInstance().getApplicationContext().getString(2131951897), 1).show();
                    }
                }
                return unitInstance;
            }
            case 16: {
                ((Unit) obj).getClass();
                ElementKeyImpl companion = SettingsFragment.Companion;
                Navigator navigator = settingsFragment.navigator;
                // Going back requires the navigator to be a BaseActivity; any other implementation
                // fails the cast.
                navigator.getClass();
                ((BaseActivity) navigator).navigateBack();
                return unitInstance;
            }
            case 17: {
                ((Unit) obj).getClass();
                ElementKeyImpl companion = SettingsFragment.Companion;
                Context context = settingsFragment.getContext();
                if (context != null) {
                    try {
                        // Works like the SKU branch, but opens the general subscriptions page with
                        // no SKU and shows the same toast on failure.
                        context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://play.google.com/store/account/subscriptions"))));
                    } catch (Throwable th) {
                        App app = App.instance;
                        Toast.makeText(AppContextProvider.getAppInstance().getApplicationContext(), AppContextProvider.getAppInstance().getApplicationContext().getString(2131951897), 1).show();
                    }
                }
                return unitInstance;
            }
            case 18: {
                PriceDisplay priceDisplay = (PriceDisplay) obj;
                ElementKeyImpl companion = SettingsFragment.Companion;
                priceDisplay.getClass();
                String price = priceDisplay.price;
                TextView textView = settingsFragment.getBinding().firstPlanButton;
                Integer discount = priceDisplay.discount;
                // With a discount, the longer format takes the discount text and then the price.
                // Without one, a shorter format takes only the price: discount 20 with "4.99"
                // fills both slots, while a null discount fills just "4.99".
                if (discount != null) {
                    textView.setText(settingsFragment.getString(2131952323, discount.toString(), price));
                } else {
                    textView.setText(settingsFragment.getString(2131952322, price));
                }
                return unitInstance;
            }
            default: {
                // Any kind outside 0 to 18 lands here and uses the value as the enabled state of
                // the first plan button.
                boolean enabled = ((Boolean) obj).booleanValue();
                ElementKeyImpl companion = SettingsFragment.Companion;
                TextView textView = settingsFragment.getBinding().firstPlanButton;
                textView.setEnabled(enabled);
                return unitInstance;
            }
        }
    }
}

/*
 * Implements Function1 so that one class can serve several fragment binding lookups, with the
 * integer passed to the constructor choosing the layout. Each call takes a Fragment, gets its root
 * view, searches for the required child views in a fixed order and builds the matching binding
 * object from them. Codes 0 to 3 build ListScreenBinding, PremiumBinding, SwitchSettingsBinding
 * and DownloadSettingsBinding; any other code wraps a ViewPager2 root in a PagerBinding. The first
 * lookup that returns null stops the search and sends that view's resource name to
 * ThrowHelper.throwNullPointer, after which null is returned.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ironsource.adqualitysdk.sdk.R;

import kotlin.jvm.functions.Function1;

import ru.melronia.threads.downloader.screens.view.product.PremiumProductView;
import ru.melronia.threads.downloader.screens.view.settings.SettingsDownloadLocateView;
import ru.melronia.threads.downloader.screens.view.settings.SettingsSwitch;
import ru.melronia.threads.downloader.screens.view.toolbar.AppToolbar;

// Binds a fragment's root view to the view binding selected by $id; reports the first missing child view.
public final class FragmentBindingFactory implements Function1 {
    /**
     * Selects the switch branch in invoke and is fixed per instance, so one instance always
     * produces the same binding type. Values outside 0 to 3, including negatives, fall to the
     * ViewPager2 branch.
     */
    public final int $id;

    /**
     * The code is stored unchecked; any int is accepted because invoke routes every unknown value
     * to the default branch.
     */
    public FragmentBindingFactory(int i) {
        this.$id = i;
    }

    /**
     * The argument must be a Fragment, or the cast fails with ClassCastException. The result is
     * one of the binding objects or null, so a caller that casts it must know which $id it used.
     * Nothing is cached, so each call searches the view tree again.
     */
    @Override
    public final Object invoke(Object fragment) {
        // Holds the resource ID of the first child view found missing; it is assigned only on
        // failure paths and read only to build the error message.
        int i;
        switch (this.$id) {
            case 0:
                Fragment fragment2 = (Fragment) fragment;
                // Calling getClass() dereferences the argument, so a null fragment fails here with
                // NullPointerException before requireView is reached.
                fragment2.getClass();
                // requireView fails with IllegalStateException when the fragment has no view, so
                // this function may only run while the fragment's view exists, between its
                // creation and destruction.
                View viewRequireView = fragment2.requireView();
                // findChildViewById searches the root's descendants for the ID and returns null
                // instead of throwing when none matches, which lets each branch test every view in
                // turn and record which one is absent.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewRequireView, 2131363365);
                if (recyclerView != null) {
                    // Unlike the literal IDs around it, the toolbar ID comes from a named
                    // constant, and cases 2 and 3 reuse the same constant.
                    AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(viewRequireView, R.id.toolbar);
                    if (appToolbar != null) {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewRequireView, 2131363604);
                        if (appCompatTextView != null) {
                            // Reached only when all three lookups succeed. The root is cast to
                            // CoordinatorLayout here, so a layout with a different root type fails
                            // with ClassCastException rather than with the missing-view message.
                            return new ListScreenBinding((CoordinatorLayout) viewRequireView, recyclerView, appToolbar);
                        }
                        // Each else branch records the ID tested at its depth; e.g. with the list
                        // view and toolbar present but the view at 2131363604 missing, i becomes
                        // 2131363604 and no earlier ID is reported.
                        i = 2131363604;
                    } else {
                        i = R.id.toolbar;
                    }
                } else {
                    i = 2131363365;
                }
                // getResourceName turns the integer ID into its package:type/entry name so that
                // the message is readable; it fails with Resources.NotFoundException if the ID is
                // unknown to these resources. Only the first missing view is named even if several
                // are absent, because the search stops at the first null.
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(viewRequireView.getResources().getResourceName(i)));
                // Reached only if throwNullPointer returns normally; the caller then receives null
                // rather than a binding.
                return null;
            // Premium layout: eighteen child views are looked up in a fixed order, from the button
            // at 2131362100 down to the text view at 2131363638, each lookup nested inside the
            // previous one's success. Because of that nesting, a view missing early in the order
            // hides any later missing ones from the message.
            case 1:
                Fragment fragment3 = (Fragment) fragment;
                fragment3.getClass();
                View viewRequireView2 = fragment3.requireView();
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewRequireView2, 2131362100);
                if (materialButton != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewRequireView2, 2131362155);
                    if (constraintLayout != null) {
                        // The root is cast only after the first two children are found, so if
                        // either of those is missing, the missing-view message wins over a
                        // ClassCastException from a root that isn't a ConstraintLayout.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) viewRequireView2;
                        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(viewRequireView2, 2131362499);
                        if (appCompatImageButton != null) {
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewRequireView2, 2131362869);
                            if (linearLayout != null) {
                                PremiumProductView premiumProductView = (PremiumProductView) ViewBindings.findChildViewById(viewRequireView2, 2131363289);
                                if (premiumProductView != null) {
                                    PremiumProductView premiumProductView2 = (PremiumProductView) ViewBindings.findChildViewById(viewRequireView2, 2131363290);
                                    if (premiumProductView2 != null) {
                                        PremiumProductView premiumProductView3 = (PremiumProductView) ViewBindings.findChildViewById(viewRequireView2, 2131363291);
                                        if (premiumProductView3 != null) {
                                            // This ID is a named constant from a library R class
                                            // rather than a literal, but it still has to match the
                                            // ID used in this fragment's layout for the lookup to
                                            // succeed.
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewRequireView2, com.smaato.sdk.R.id.progressBar);
                                            if (progressBar != null) {
                                                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(viewRequireView2, 2131363332);
                                                if (radioButton != null) {
                                                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(viewRequireView2, 2131363333);
                                                    if (radioButton2 != null) {
                                                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(viewRequireView2, 2131363350);
                                                        if (radioGroup != null) {
                                                            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(viewRequireView2, 2131363504);
                                                            if (horizontalScrollView != null) {
                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewRequireView2, 2131363612);
                                                                if (appCompatTextView2 != null) {
                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(viewRequireView2, 2131363624);
                                                                    if (appCompatTextView3 != null) {
                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(viewRequireView2, 2131363628);
                                                                        if (appCompatTextView4 != null) {
                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(viewRequireView2, 2131363635);
                                                                            if (appCompatTextView5 != null) {
                                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(viewRequireView2, 2131363637);
                                                                                if (appCompatTextView6 != null) {
                                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(viewRequireView2, 2131363638);
                                                                                    if (appCompatTextView7 != null) {
                                                                                        // Argument order must match the PremiumBinding
                                                                                        // constructor exactly. Several arguments share a
                                                                                        // type (three PremiumProductViews, two RadioButtons,
                                                                                        // six text views), so swapping two of them would
                                                                                        // still compile but bind the wrong views.
                                                                                        return new PremiumBinding(constraintLayout2, materialButton, constraintLayout, appCompatImageButton, premiumProductView, premiumProductView2, premiumProductView3, progressBar, radioButton, radioButton2, radioGroup, horizontalScrollView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7);
                                                                                    }
                                                                                    i = 2131363638;
                                                                                } else {
                                                                                    i = 2131363637;
                                                                                }
                                                                            } else {
                                                                                i = 2131363635;
                                                                            }
                                                                        } else {
                                                                            i = 2131363628;
                                                                        }
                                                                    } else {
                                                                        i = 2131363624;
                                                                    }
                                                                } else {
                                                                    i = 2131363612;
                                                                }
                                                            } else {
                                                                i = 2131363504;
                                                            }
                                                        } else {
                                                            i = 2131363350;
                                                        }
                                                    } else {
                                                        i = 2131363333;
                                                    }
                                                } else {
                                                    i = 2131363332;
                                                }
                                            } else {
                                                i = com.smaato.sdk.R.id.progressBar;
                                            }
                                        } else {
                                            i = 2131363291;
                                        }
                                    } else {
                                        i = 2131363290;
                                    }
                                } else {
                                    i = 2131363289;
                                }
                            } else {
                                i = 2131362869;
                            }
                        } else {
                            i = 2131362499;
                        }
                    } else {
                        i = 2131362155;
                    }
                } else {
                    i = 2131362100;
                }
                // Reporting works as in the list branch; e.g. if only the radio group at
                // 2131363350 is missing, the message carries that ID's resource name.
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(viewRequireView2.getResources().getResourceName(i)));
                return null;
            // Switch-settings layout: six children are looked up, in this order: a list, a scroll
            // view, two switches, the toolbar and a text view.
            case 2:
                Fragment fragment4 = (Fragment) fragment;
                fragment4.getClass();
                View viewRequireView3 = fragment4.requireView();
                // This root cast runs before any lookup, so a wrong root type fails at once with
                // ClassCastException, whichever children exist.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewRequireView3;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(viewRequireView3, 2131363369);
                if (recyclerView2 != null) {
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(viewRequireView3, 2131363501);
                    if (nestedScrollView != null) {
                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(viewRequireView3, 2131363507);
                        if (switchCompat != null) {
                            SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(viewRequireView3, 2131363508);
                            if (switchCompat2 != null) {
                                AppToolbar appToolbar2 = (AppToolbar) ViewBindings.findChildViewById(viewRequireView3, R.id.toolbar);
                                if (appToolbar2 != null) {
                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(viewRequireView3, 2131363608);
                                    if (appCompatTextView8 != null) {
                                        // The first SwitchCompat passed is the one at 2131363507
                                        // and the second the one at 2131363508; since both share a
                                        // type, swapping them would compile and bind the wrong
                                        // switches.
                                        return new SwitchSettingsBinding(coordinatorLayout, recyclerView2, nestedScrollView, switchCompat, switchCompat2, appToolbar2);
                                    }
                                    i = 2131363608;
                                } else {
                                    i = R.id.toolbar;
                                }
                            } else {
                                i = 2131363508;
                            }
                        } else {
                            i = 2131363507;
                        }
                    } else {
                        i = 2131363501;
                    }
                } else {
                    i = 2131363369;
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(viewRequireView3.getResources().getResourceName(i)));
                return null;
            // Download-settings layout with the longest chain, twenty-two lookups: three buttons,
            // a linear layout, six radio buttons, two radio groups, a list, two location views,
            // two setting switches, a scroll view, the toolbar and three text views. The root is
            // cast to CoordinatorLayout only in the final return.
            case 3:
                Fragment fragment5 = (Fragment) fragment;
                fragment5.getClass();
                View viewRequireView4 = fragment5.requireView();
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewRequireView4, 2131362094);
                if (materialButton2 != null) {
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(viewRequireView4, 2131362098);
                    if (materialButton3 != null) {
                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(viewRequireView4, 2131362099);
                        if (materialButton4 != null) {
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewRequireView4, 2131362867);
                            if (linearLayout2 != null) {
                                RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(viewRequireView4, 2131363326);
                                if (radioButton3 != null) {
                                    RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(viewRequireView4, 2131363327);
                                    if (radioButton4 != null) {
                                        RadioButton radioButton5 = (RadioButton) ViewBindings.findChildViewById(viewRequireView4, 2131363328);
                                        if (radioButton5 != null) {
                                            RadioButton radioButton6 = (RadioButton) ViewBindings.findChildViewById(viewRequireView4, 2131363329);
                                            if (radioButton6 != null) {
                                                RadioButton radioButton7 = (RadioButton) ViewBindings.findChildViewById(viewRequireView4, 2131363330);
                                                if (radioButton7 != null) {
                                                    RadioButton radioButton8 = (RadioButton) ViewBindings.findChildViewById(viewRequireView4, 2131363331);
                                                    if (radioButton8 != null) {
                                                        RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(viewRequireView4, 2131363348);
                                                        if (radioGroup2 != null) {
                                                            RadioGroup radioGroup3 = (RadioGroup) ViewBindings.findChildViewById(viewRequireView4, 2131363349);
                                                            if (radioGroup3 != null) {
                                                                // The list ID 2131363369 and the scroll view ID
                                                                // 2131363501 are the same ones case 2 uses, so the
                                                                // two layouts share those IDs; each lookup is scoped
                                                                // to this fragment's own root, so they don't clash.
                                                                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(viewRequireView4, 2131363369);
                                                                if (recyclerView3 != null) {
                                                                    SettingsDownloadLocateView settingsDownloadLocateView = (SettingsDownloadLocateView) ViewBindings.findChildViewById(viewRequireView4, 2131363370);
                                                                    if (settingsDownloadLocateView != null) {
                                                                        SettingsDownloadLocateView settingsDownloadLocateView2 = (SettingsDownloadLocateView) ViewBindings.findChildViewById(viewRequireView4, 2131363371);
                                                                        if (settingsDownloadLocateView2 != null) {
                                                                            SettingsSwitch settingsSwitch = (SettingsSwitch) ViewBindings.findChildViewById(viewRequireView4, 2131363479);
                                                                            if (settingsSwitch != null) {
                                                                                SettingsSwitch settingsSwitch2 = (SettingsSwitch) ViewBindings.findChildViewById(viewRequireView4, 2131363480);
                                                                                if (settingsSwitch2 != null) {
                                                                                    NestedScrollView nestedScrollView2 = (NestedScrollView) ViewBindings.findChildViewById(viewRequireView4, 2131363501);
                                                                                    if (nestedScrollView2 != null) {
                                                                                        AppToolbar appToolbar3 = (AppToolbar) ViewBindings.findChildViewById(viewRequireView4, R.id.toolbar);
                                                                                        if (appToolbar3 != null) {
                                                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(viewRequireView4, 2131363608);
                                                                                            if (appCompatTextView9 != null) {
                                                                                                AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(viewRequireView4, 2131363620);
                                                                                                if (appCompatTextView10 != null) {
                                                                                                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(viewRequireView4, 2131363640);
                                                                                                    if (appCompatTextView11 != null) {
                                                                                                        // Six radio buttons and two radio groups are passed
                                                                                                        // by position in ID order (2131363326 to 2131363331,
                                                                                                        // then 2131363348 and 2131363349); reordering the
                                                                                                        // lookups without reordering the arguments would
                                                                                                        // compile but bind the wrong widgets.
                                                                                                        return new DownloadSettingsBinding((CoordinatorLayout) viewRequireView4, materialButton2, materialButton3, materialButton4, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8, radioGroup2, radioGroup3, recyclerView3, settingsDownloadLocateView, settingsDownloadLocateView2, settingsSwitch, settingsSwitch2, nestedScrollView2, appToolbar3, appCompatTextView10);
                                                                                                    }
                                                                                                    i = 2131363640;
                                                                                                } else {
                                                                                                    i = 2131363620;
                                                                                                }
                                                                                            } else {
                                                                                                i = 2131363608;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.toolbar;
                                                                                        }
                                                                                    } else {
                                                                                        i = 2131363501;
                                                                                    }
                                                                                } else {
                                                                                    i = 2131363480;
                                                                                }
                                                                            } else {
                                                                                i = 2131363479;
                                                                            }
                                                                        } else {
                                                                            i = 2131363371;
                                                                        }
                                                                    } else {
                                                                        i = 2131363370;
                                                                    }
                                                                } else {
                                                                    i = 2131363369;
                                                                }
                                                            } else {
                                                                i = 2131363349;
                                                            }
                                                        } else {
                                                            i = 2131363348;
                                                        }
                                                    } else {
                                                        i = 2131363331;
                                                    }
                                                } else {
                                                    i = 2131363330;
                                                }
                                            } else {
                                                i = 2131363329;
                                            }
                                        } else {
                                            i = 2131363328;
                                        }
                                    } else {
                                        i = 2131363327;
                                    }
                                } else {
                                    i = 2131363326;
                                }
                            } else {
                                i = 2131362867;
                            }
                        } else {
                            i = 2131362099;
                        }
                    } else {
                        i = 2131362098;
                    }
                } else {
                    i = 2131362094;
                }
                // For example, with every ID present except the toolbar, i is R.id.toolbar and the
                // message carries the toolbar's resource name.
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(viewRequireView4.getResources().getResourceName(i)));
                return null;
            // Any $id other than 0 to 3 lands here. This layout needs no child lookups: the root
            // view itself must be a ViewPager2, otherwise the cast below fails with
            // ClassCastException.
            default:
                Fragment fragment6 = (Fragment) fragment;
                fragment6.getClass();
                View viewRequireView5 = fragment6.requireView();
                if (viewRequireView5 == null) {
                    ThrowHelper.throwNullPointer("rootView");
                    return null;
                }
                ViewPager2 viewPager2 = (ViewPager2) viewRequireView5;
                // The same ViewPager2 is passed for both constructor parameters, so both refer to
                // one view object.
                return new PagerBinding(viewPager2, viewPager2);
        }
    }
}

/*
 * A single Function1 that binds list rows for several adapters. The type set in the constructor
 * picks the branch, and each branch reads the four Object fields as its own types. Types 0 and 1
 * fill text and cover views and attach click listeners. Type 2 looks up a download row's child
 * views and registers a binder and a recycle action on the holder. Types 3 to 5 take a payload
 * list and do a full setup only when it is empty. The remaining type rebuilds a five-column grid,
 * and every branch that completes returns Unit.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.melronia.threads.downloader.screens.view.video.VideoPlayer;

public final class ListBinder implements Function1 {
    /**
     * Branch selector read by invoke; values 0 to 5 have their own cases and any other value takes
     * the grid case.
     */
    public final int type;
    public final Object holder;
    public final Object action;
    public final Object extra;
    public final Object subject;

    /**
     * Stores the binding as subject and the view holder as holder; which fields a branch reads,
     * and as what types, depends only on the type passed in.
     */
    public ListBinder(ViewBinding viewBinding, DelegateViewHolder delegateViewHolder, LazyHolder lazyHolder, Object obj, int i) {
        this.type = i;
        this.subject = viewBinding;
        this.holder = delegateViewHolder;
        this.action = lazyHolder;
        this.extra = obj;
    }

    /**
     * Fixes type 5, whose branch reads the binding, the view action, the switch callback and the
     * holder from these four arguments.
     */
    public ListBinder(AdLayoutBinding adLayoutBinding, ViewAction viewAction, SwitchCallback switchCallback, DelegateViewHolder delegateViewHolder) {
        this.type = 5;
        this.subject = adLayoutBinding;
        this.action = viewAction;
        this.extra = switchCallback;
        this.holder = delegateViewHolder;
    }

    /**
     * Watch the argument order: the second argument becomes action and the third becomes holder,
     * so callers must match the casts in the chosen branch.
     */
    public ListBinder(LazyHolder lazyHolder, Object obj, Object obj2, LazyHolder lazyHolder2, int i) {
        this.type = i;
        this.subject = lazyHolder;
        this.action = obj;
        this.holder = obj2;
        this.extra = lazyHolder2;
    }

    /**
     * The argument is unused by types 0 and 1, is the view holder itself for type 2, and is a
     * payload list for every other type.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Visibility starts as VISIBLE (0); types 4 and 5 switch it to GONE (8) when the item is
        // not selected.
        int i = 0;
        switch (this.type) {
            case 0:
                ItemBinding itemBinding = (ItemBinding) this.subject;
                DelegateViewHolder viewHolder = (DelegateViewHolder) this.holder;
                ItemListener itemListener = (ItemListener) this.action;
                ItemListener itemListener2 = (ItemListener) this.extra;
                ((AppCompatTextView) itemBinding.titleView).setText(((ItemData) viewHolder.getItem()).title);
                ((AppCompatTextView) itemBinding.subtitleView).setText(((ItemData) viewHolder.getItem()).subtitle);
                AppCompatTextView appCompatTextView = (AppCompatTextView) itemBinding.subtitleView;
                String str = ((ItemData) viewHolder.getItem()).subtitle;
                // The subtitle is set to GONE when it is null or empty, so it takes no space in
                // the row.
                appCompatTextView.setVisibility((str == null || str.length() == 0) ? 8 : 0);
                ((AppCompatImageButton) itemBinding.actionButton).setOnClickListener(new ItemClickListener(itemListener, viewHolder, 1));
                // A click on the row root goes to the second listener, while the action button
                // above uses the first; both listeners are given the holder.
                itemBinding.root.setOnClickListener(new ButtonClickListener(itemListener2, viewHolder, 2));
                return unit;
            case 1:
                AdLayoutBinding adLayoutBinding = (AdLayoutBinding) this.subject;
                DelegateViewHolder viewHolder2 = (DelegateViewHolder) this.holder;
                ItemListener itemListener3 = (ItemListener) this.action;
                ItemListener itemListener4 = (ItemListener) this.extra;
                String str2 = ((CardData) viewHolder2.getItem()).coverPath;
                ShapeableImageView shapeableImageView = (ShapeableImageView) adLayoutBinding.coverView;
                // A null cover path clears the image, so a recycled row does not keep the previous
                // item's cover.
                if (str2 != null) {
                    CoroutineUtils.loadFile(shapeableImageView, new File(str2), null, null);
                } else {
                    shapeableImageView.setImageDrawable(null);
                }
                ((AppCompatTextView) adLayoutBinding.titleView).setText(((CardData) viewHolder2.getItem()).title);
                ((AppCompatTextView) adLayoutBinding.subtitleView).setText(((CardData) viewHolder2.getItem()).subtitle);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) adLayoutBinding.subtitleView;
                String str3 = ((CardData) viewHolder2.getItem()).subtitle;
                appCompatTextView2.setVisibility((str3 == null || str3.length() == 0) ? 8 : 0);
                ((AppCompatImageButton) adLayoutBinding.actionView).setOnClickListener(new ItemClickListener(itemListener3, viewHolder2, 0));
                adLayoutBinding.root.setOnClickListener(new ButtonClickListener(itemListener4, viewHolder2, 1));
                return unit;
            case 2:
                LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) this.subject;
                ItemListener itemListener5 = (ItemListener) this.action;
                ItemListener itemListener6 = (ItemListener) this.holder;
                ItemListener itemListener7 = (ItemListener) this.extra;
                // Type 2 receives the holder as its argument and builds the row binding from the
                // holder's container view.
                DelegateViewHolder delegateViewHolder = (DelegateViewHolder) obj;
                delegateViewHolder.getClass();
                int i2 = R.id.delete_button;
                View view = delegateViewHolder.containerView;
                // Each required child is looked up in turn. i2 is set before each lookup, so if a
                // view is missing, the error names that view's ID.
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.delete_button);
                if (appCompatImageButton != null) {
                    i2 = R.id.download_item_cover;
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.download_item_cover);
                    if (shapeableImageView2 != null) {
                        i2 = R.id.download_item_friends;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.download_item_friends);
                        if (linearLayout != null) {
                            i2 = R.id.download_item_size;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.download_item_size);
                            if (appCompatTextView3 != null) {
                                i2 = R.id.load_progress;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.load_progress);
                                if (appCompatTextView4 != null) {
                                    i2 = R.id.percent_loaded;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.percent_loaded);
                                    if (appCompatTextView5 != null) {
                                        // All six views were found, so the root, cast to
                                        // ConstraintLayout, is wrapped with them into one binding
                                        // that the binder and the recycle task share.
                                        DownloadItemBinding downloadItemBinding0 = new DownloadItemBinding((ConstraintLayout) view, appCompatImageButton, shapeableImageView2, linearLayout, appCompatTextView3, appCompatTextView4, appCompatTextView5, 0);
                                        // The row binder gets the binding, the holder, the
                                        // dispatcher from subject and the three listeners from
                                        // action, holder and extra.
                                        delegateViewHolder.bind(new RowBinder(downloadItemBinding0, delegateViewHolder, lambdaDispatcher, itemListener5, itemListener6, itemListener7));
                                        delegateViewHolder.onRecycle(new ViewActionTask(downloadItemBinding0, 11));
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message carries the resource name
                // of the first missing view.
                NullCastError.throwNullCast("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
                return null;
            case 3:
                DownloadItemBinding downloadItemBinding = (DownloadItemBinding) this.subject;
                View view2 = downloadItemBinding.downloadedIcon;
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) downloadItemBinding.checkBox;
                final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) downloadItemBinding.shimmerLayout;
                DelegateViewHolder delegateViewHolder2 = (DelegateViewHolder) this.holder;
                LambdaDispatcher lambdaDispatcher2 = (LambdaDispatcher) this.action;
                LazyInitTask lazyInitTask = (LazyInitTask) this.extra;
                List list = (List) obj;
                list.getClass();
                // An empty payload list means a full bind. It shows and starts the shimmer, hides
                // the placeholder, sets the badge from badgeVisible, loads the preview and
                // attaches listeners. A non-empty list only applies the payload updates below.
                if (list.isEmpty()) {
                    shimmerFrameLayout.setVisibility(0);
                    ShimmerDrawable shimmerDrawable = shimmerFrameLayout.mShimmerDrawable;
                    ValueAnimator valueAnimator = shimmerDrawable.mValueAnimator;
                    if (valueAnimator != null && (valueAnimator == null || !valueAnimator.isStarted())) {
                        Drawable.Callback callback = shimmerDrawable.getCallback();
                        // The shimmer animator is started only if it exists, is not already
                        // running, and the drawable has a callback.
                        if (callback != null) {
                            shimmerDrawable.mValueAnimator.start();
                        }
                    }
                    ((AppCompatImageView) downloadItemBinding.placeholderView).setVisibility(8);
                    ((AppCompatImageView) downloadItemBinding.badgeView).setVisibility(((ListItemState) delegateViewHolder2.getItem()).badgeVisible ? 0 : 8);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) downloadItemBinding.previewView;
                    RetrofitUtils retrofitUtils = ((ListItemState) delegateViewHolder2.getItem()).source;
                    LayoutSpec layoutSpec = new LayoutSpec(downloadItemBinding, 1);
                    // The preview source picks the loader. A local source marked direct uses
                    // loadSource. Before Q, a local source with a file path loads that file, and
                    // other local cases parse the URI. Remote sources use the preview URL, or the
                    // video URL when there is none.
                    if (retrofitUtils instanceof LocalImageSource) {
                        LocalImageSource localImageSource = (LocalImageSource) retrofitUtils;
                        DownloadSource downloadSource = localImageSource.source;
                        if (localImageSource.direct) {
                            CoroutineUtils.loadSource(appCompatImageView, downloadSource, Integer.valueOf(2131231151), layoutSpec);
                        } else if (!DeviceUtils.isAndroidQOrLater() && downloadSource.path != null) {
                            CoroutineUtils.loadFile(appCompatImageView, new File(downloadSource.path), Integer.valueOf(2131231151), layoutSpec);
                        } else {
                            Uri uri = Uri.parse(downloadSource.uri);
                            // The getClass call is a null check on the parsed Uri.
                            uri.getClass();
                            CoroutineUtils.loadUri(appCompatImageView, uri, layoutSpec);
                        }
                    } else if (retrofitUtils instanceof RemoteImageSource) {
                        String str4 = ((RemoteImageSource) retrofitUtils).previewUrl;
                        if (str4 != null) {
                            CoroutineUtils.loadUrl(appCompatImageView, str4, layoutSpec);
                        } else {
                            // Without a preview URL, the video URL is given to Glide with the
                            // TARGET_FRAME option set to 1000L, plus the same placeholder and load
                            // listener as the other paths.
                            String str5 = ((RemoteImageSource) retrofitUtils).videoUrl;
                            ((GlideRequest) Glide.with(appCompatImageView.getContext()).as(Drawable.class).load(str5)
                                    .apply((GlideOptions) new GlideOptions().set(CacheStrategy.TARGET_FRAME, 1000L)).placeholder(2131231151))
                                    .listener(new GlideListener(layoutSpec)).transition(BufferedSet.defaultTransition())
                                    .into(appCompatImageView);
                        }
                    }
                    // Checkbox changes go to the dispatcher with the holder, the card click is
                    // handled against the binding, and a click on the downloaded icon runs the
                    // lazy task.
                    materialCheckBox.setOnCheckedChangeListener(new CheckedListener(0, lambdaDispatcher2, delegateViewHolder2));
                    ((CardView) downloadItemBinding.cardView).setOnClickListener(new ViewClickListener(downloadItemBinding, 28));
                    view2.setOnClickListener(new ViewClickListener(lazyInitTask, 29));
                }
                // Payload updates by name: PAYLOAD_SELECTED syncs the checkbox with the item's
                // selected flag, and PAYLOAD_DOWNLOADED_ICON shows or hides the downloaded icon.
                if (PayloadUtils.hasPayload("PAYLOAD_SELECTED", list)) {
                    materialCheckBox.setChecked(((ListItemState) delegateViewHolder2.getItem()).selected);
                }
                if (PayloadUtils.hasPayload("PAYLOAD_DOWNLOADED_ICON", list)) {
                    view2.setVisibility(((ListItemState) delegateViewHolder2.getItem()).downloaded ? 0 : 8);
                }
                return unit;
            case 4:
                PlayerHolder playerHolder = (PlayerHolder) this.subject;
                DelegateViewHolder delegateViewHolder3 = (DelegateViewHolder) this.holder;
                PostFragment postFragment = (PostFragment) this.action;
                LazyBinding lazyBinding = (LazyBinding) this.extra;
                List list2 = (List) obj;
                list2.getClass();
                // On a full bind the player gets the item's media source and the fragment callback
                // runs with the lazy binding; the selection marker below is refreshed on every
                // call.
                if (list2.isEmpty()) {
                    ((VideoPlayer) playerHolder.contentView).setMedia(((HttpTask) delegateViewHolder3.getItem()).source);
                    postFragment.invoke(lazyBinding);
                }
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) playerHolder.actionView;
                if (!((HttpTask) delegateViewHolder3.getItem()).selected) {
                    i = 8;
                }
                appCompatImageView2.setVisibility(i);
                return unit;
            case 5:
                AdLayoutBinding adLayoutBinding2 = (AdLayoutBinding) this.subject;
                final ViewAction viewAction = (ViewAction) this.action;
                final SwitchCallback switchCallback = (SwitchCallback) this.extra;
                DelegateViewHolder delegateViewHolder4 = (DelegateViewHolder) this.holder;
                List list3 = (List) obj;
                list3.getClass();
                // Full bind for a file item: the action view goes to the view action, the title
                // view is hidden, and the switch callback receives TRUE before the thumbnail
                // loads.
                if (list3.isEmpty()) {
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) adLayoutBinding2.actionView;
                    viewAction.invoke(appCompatImageView4);
                    ((AppCompatImageView) adLayoutBinding2.titleView).setVisibility(8);
                    switchCallback.invoke(Boolean.TRUE);
                    DownloadSource downloadSource2 = ((FileTask) delegateViewHolder4.getItem()).source;
                    // The DispatchHolder, tagged 14, wraps the switch callback and the binding and
                    // is passed to the loader as its listener.
                    DispatchHolder dispatchHolder = new DispatchHolder(14, switchCallback, adLayoutBinding2);
                    String path;
                    // Before Q, a source with a file path loads from the file; otherwise the
                    // source's URI is parsed and loaded.
                    if (!DeviceUtils.isAndroidQOrLater() && (path = downloadSource2.path) != null) {
                        CoroutineUtils.loadFile(appCompatImageView4, new File(path), Integer.valueOf(2131231151), dispatchHolder);
                    } else {
                        Uri uri2 = Uri.parse(downloadSource2.uri);
                        uri2.getClass();
                        CoroutineUtils.loadUri(appCompatImageView4, uri2, dispatchHolder);
                    }
                }
                if (!((FileTask) delegateViewHolder4.getItem()).selected) {
                    i = 8;
                }
                // The cover view is VISIBLE when the file item is selected and GONE otherwise, and
                // this is applied on every call, including payload-only ones.
                adLayoutBinding2.coverView.setVisibility(i);
                return unit;
            default:
                GridSource gridSource = (GridSource) this.subject;
                PlayerHolder playerHolder2 = (PlayerHolder) this.action;
                DelegateViewHolder delegateViewHolder5 = (DelegateViewHolder) this.holder;
                GridListener gridListener = (GridListener) this.extra;
                ((List) obj).getClass();
                // The payload list gets only a null check; the grid adapter is rebuilt on every
                // call.
                GridAdapter gridAdapter = new GridAdapter(gridSource);
                RecyclerView recyclerView = (RecyclerView) playerHolder2.contentView;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 5);
                // Existing SpacingDecoration instances are removed before one is added, so
                // repeated binds of a recycled row do not stack spacing. Walking backwards keeps
                // the remaining indices valid after each removal.
                for (int d = recyclerView.getItemDecorationCount() - 1; d >= 0; d--) {
                    if (recyclerView.getItemDecorationAt(d) instanceof SpacingDecoration) recyclerView.removeItemDecorationAt(d);
                }
                recyclerView.addItemDecoration(new SpacingDecoration(recyclerView.getResources().getDimensionPixelSize(2131166333)));
                // A new adapter is set each time, then given the item's list and told that the
                // data changed.
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(gridAdapter);
                gridAdapter.items = ((GridState) delegateViewHolder5.getItem()).items;
                gridAdapter.notifyDataSetChanged();
                ((MaterialButton) playerHolder2.actionView).setOnClickListener(new ActionClickListener(gridListener, 23));
                return unit;
        }
    }
}

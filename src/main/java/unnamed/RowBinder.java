/*
 * Fills one download row from the holder's current DownloadItem each time it is invoked: preview
 * image, title, subtitle, error text, a row of error-action buttons, and click handlers for the
 * action button and the card. Which views show depends on the item's content. Every field it
 * touches is set again on each call, and the action row is rebuilt, so a recycled holder keeps no
 * buttons from its previous item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowBinder implements Function1 {

    public final DownloadItemBinding binding;
    public final ViewHolder holderSource;
    public final LambdaDispatcher onItemClick;
    public final ItemAction onDeleteClick;
    public final ItemAction onMoreClick;
    public final ItemAction onCardClick;

    public RowBinder(DownloadItemBinding binding, ViewHolder holderSource, LambdaDispatcher onItemClick, ItemAction onDeleteClick, ItemAction onMoreClick, ItemAction onCardClick) {
        this.binding = binding;
        this.holderSource = holderSource;
        this.onItemClick = onItemClick;
        this.onDeleteClick = onDeleteClick;
        this.onMoreClick = onMoreClick;
        this.onCardClick = onCardClick;
    }

    @Override
    public final Object invoke(Object p1) {
        // The item is read from the holder again for each field rather than kept in a local, and
        // it must be a DownloadItem.
        ViewHolder holder = this.holderSource;

        String imagePath = ((DownloadItem) holder.getItem()).previewPath;
        DownloadItemBinding binding = this.binding;
        AppCompatImageView imageView = (ShapeableImageView) binding.preview;
        // A stored preview file is loaded through CrashReporter.loadImage; items without a path
        // show the default error drawable.
        if (imagePath != null) {
            CrashReporter.loadImage(imageView, new File(imagePath), null, null);
        } else {
            imageView.setImageResource(R.drawable.ic_error_default);
        }

        AppCompatTextView titleTextView = (AppCompatTextView) binding.title;
        LinearLayout row = (LinearLayout) binding.errorActions;
        AppCompatTextView errorMessageView = (AppCompatTextView) binding.errorMessage;
        AppCompatTextView textView = (AppCompatTextView) binding.subtitle;
        titleTextView.setText(((DownloadItem) holder.getItem()).title);
        textView.setText(((DownloadItem) holder.getItem()).subtitle);
        errorMessageView.setText(((DownloadItem) holder.getItem()).errorMessage);

        int v = 8; //GONE
        String errorMessage = ((DownloadItem) holder.getItem()).errorMessage;
        // Null and empty messages both hide the view, so "" counts as no error.
        if (errorMessage != null && errorMessage.length() != 0) {
            v = 0; // VISIBLE
        }
        errorMessageView.setVisibility(v);

        // The row is cleared first, then a new button is inflated for every action on every
        // bind.
        row.removeAllViews();
        for (ErrorAction action : (List<ErrorAction>) ((DownloadItem) holder.getItem()).errorActions) {

            // Inflated without attaching so layout params can be set first, and the inflated root
            // must be a MaterialButton. Gravity 17 is Gravity.CENTER, and each button's listener
            // carries its own action.
            View inflatedLayout = LayoutInflater.from(row.getContext()).inflate(R.layout.item_error_action, row, false);
            inflatedLayout.getClass();
            MaterialButton actionButton = (MaterialButton) inflatedLayout;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.gravity = 17;
            actionButton.setLayoutParams(params);
            actionButton.setText(CollectionUtils2.labelOf(action));
            actionButton.setOnClickListener(new BoundClickListener(this.onItemClick, holder, action, 0));
            row.addView(actionButton);
        }

        v = 8;
        // The row is shown only when the item has at least one action, so an empty list leaves it
        // hidden with no buttons.
        if (!((Collection) ((DownloadItem) holder.getItem()).errorActions).isEmpty()) {
            v = 0;
        }
        row.setVisibility(v);

        ((AppCompatImageButton) binding.actionButton).setOnClickListener(new BoundClickListener(this.onDeleteClick, holder, this.onMoreClick, 1));

        ((ConstraintLayout) binding.card).setOnClickListener(new CardClickListener(this.onCardClick, holder, 0));

        return Unit.a;
    }
}

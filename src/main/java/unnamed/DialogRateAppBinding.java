/*
 * Wraps an inflated rate-app dialog view: inflate builds the layout with no parent, and the
 * private constructor looks up the title and both buttons by id once, so callers read fields
 * instead of searching the view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.melronia.threads.downloader.R;

/**
 * Holds the views of the rate-app dialog's layout: its message and its two buttons.
 */
public final class DialogRateAppBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final MaterialButton btnYes;

    @NonNull
    public final MaterialButton btnNo;

    private DialogRateAppBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.btnYes = rootView.findViewById(R.id.btnYes);
        this.btnNo = rootView.findViewById(R.id.btnNo);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root comes back unattached and its XML layout params are
        // dropped, so whoever shows it decides its size.
        return new DialogRateAppBinding(inflater.inflate(R.layout.dialog_rate_app, null, false));
    }
}

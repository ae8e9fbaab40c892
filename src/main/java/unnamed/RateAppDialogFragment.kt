/*
 * Shows a bottom sheet that asks the user to rate the app, with two buttons whose clicks go to
 * RateAppClickListener. The binding is inflated on first access and its root becomes the
 * fragment's view; texts and listeners are set once that view exists.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.melronia.threads.downloader.R

class RateAppDialogFragment : BottomSheetDialogFragment() {
    private val binding by lazy { DialogRateAppBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTitle.text = getString(R.string.dialog_rate_app_message)
            btnYes.text = getString(R.string.dialog_rate_app_btn_rate_app)
            btnNo.text = getString(R.string.dialog_rate_app_btn_feedback_in_play_store)

            // Both buttons share one listener class; the integer, 0 for btnYes and 1 for btnNo,
            // selects its behavior.
            btnYes.setOnClickListener(RateAppClickListener(this@RateAppDialogFragment, 0))
            btnNo.setOnClickListener(RateAppClickListener(this@RateAppDialogFragment, 1))
        }
    }

    companion object {
        @JvmStatic
        fun setViewsVisibility(visibility: Int, views: List<View>) {
            views.forEach { view ->
                view.visibility = visibility
            }
        }
    }
}

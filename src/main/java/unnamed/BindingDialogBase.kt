package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet of layout layoutId whose items are bound once its view exists. */
abstract class BindingDialogBase(private val layoutId: Int) : BottomSheetDialogFragment() {

    abstract fun bindMenuItems()

    /**
     * The view is not attached here, because the fragment adds it itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists and again for each new view, so items are bound once per
        // view.
        bindMenuItems()
    }
}

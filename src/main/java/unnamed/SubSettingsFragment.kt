package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.databinding.FragmentSettingsAppearanceBinding
import ru.melronia.threads.downloader.databinding.ViewThemePreviewBinding

/**
 * The appearance settings, opened from the settings (ClickActionListener case 5): the theme, which
 * the activity takes when it is made again, and the blur behind the main screen's panels.
 */
class SubSettingsFragment : BaseBindingFragment<SettingsViewModel>() {
    override val layoutId: Int = R.layout.fragment_settings_appearance

    /**
     * The view model comes from its Factory and lasts as long as this fragment.
     */
    override val viewModel: SettingsViewModel by viewModels { SettingsViewModel.Factory }

    val binding: FragmentSettingsAppearanceBinding by viewBinding { FragmentSettingsAppearanceBinding.bind(it) }

    override fun setupViews() = with(binding) {
        toolbar.setupInsets()
        toolbar.setOnBackClickListener { onBackPressed() }
        // A theme is stored and the activity is made again to take it (BindingDispatcher case 26).
        recyclerView.adapter = ThemeAdapter(viewModel.theme) { theme ->
            viewModel.setTheme(theme)
            // activity is null once the fragment is detached; then the theme is only stored.
            activity?.recreate()
        }
        // The state is set before the listener is attached, so the initial value is not written
        // back as a change.
        firstSwitch.isChecked = viewModel.isBlur
        firstSwitch.setOnCheckedChangeListener { _, checked -> viewModel.setBlur(checked) }
    }
}

/** The themes, each a preview in its colours with its name; the current one is checked. */
class ThemeAdapter(private val current: AppTheme, private val onPick: (AppTheme) -> Unit) :
    RecyclerView.Adapter<ThemeAdapter.Holder>() {
    class Holder(val binding: ViewThemePreviewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One item per theme. THEME_NAMES and THEME_COLORS are read by the same position, so both must
     * list as many entries as AppTheme, in its order.
     */
    override fun getItemCount() = AppTheme.entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewThemePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val theme = AppTheme.entries[position]
        val root = holder.binding.root
        root.findViewById<TextView>(R.id.text_fourth).setText(THEME_NAMES[position])
        root.findViewById<View>(R.id.theme_preview).setBackgroundColor(THEME_COLORS[position])
        // INVISIBLE, not GONE, keeps the check's space, so checked and unchecked previews line up.
        root.findViewById<View>(R.id.theme_check).visibility = if (theme == current) View.VISIBLE else View.INVISIBLE
        // current is fixed when the adapter is made, so the check moves only when a new adapter is
        // built.
        root.setOnClickListener { onPick(theme) }
    }

    companion object {
        private val THEME_NAMES = intArrayOf(R.string.theme_system, R.string.theme_light, R.string.theme_dark)
        private val THEME_COLORS = intArrayOf(Color.GRAY, Color.LTGRAY, Color.BLACK)
    }
}

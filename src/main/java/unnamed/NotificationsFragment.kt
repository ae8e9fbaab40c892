/*
 * Shows the remote config's notices. setupViews reads the view model's info once, sets the screen
 * title from it, gives its notices to NoticesAdapter with the view's lifecycle scope, then marks
 * them seen. NoticesAdapter fills each row from one NotificationInfo and loads its icon in that
 * scope, so a pending icon load is cancelled along with the fragment's view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.data.config.remote.entity.NotificationInfo
import ru.melronia.threads.downloader.databinding.FragmentNotificationsBinding
import ru.melronia.threads.downloader.databinding.ItemNotificationBinding

/**
 * The in-app notices of the remote config (NOTIFICATIONS_INFO): its title and each notice with its
 * icon, title, comment and button. Opening it marks the notices seen.
 */
class NotificationsFragment : BaseBindingFragment<NotificationsViewModel>() {
    override val layoutId: Int = R.layout.fragment_notifications

    override val viewModel: NotificationsViewModel by viewModels()

    val binding: FragmentNotificationsBinding by viewBinding { FragmentNotificationsBinding.bind(it) }

    override fun setupViews() = with(binding) {
        toolbar.setupInsets()
        toolbar.setOnBackClickListener { onBackPressed() }
        val info = viewModel.info
        rootView.findViewById<android.widget.TextView>(R.id.notices_title).text = info?.title
        // A null info or notice list gives an empty list, so the screen shows no rows instead of
        // failing.
        recyclerView.adapter = NoticesAdapter(info?.notifications.orEmpty(), viewLifecycleOwner.lifecycleScope)
        // Runs after the views are set up; with no info, markSeen stores nothing.
        viewModel.markSeen()
    }
}

/** The notices: a button opens its address in the browser. */
class NoticesAdapter(private val items: List<NotificationInfo>, private val scope: CoroutineScope) :
    RecyclerView.Adapter<NoticesAdapter.Holder>() {
    class Holder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val notice = items[position]
        with(holder.binding) {
            titleText.text = notice.title
            subtitleText.text = notice.comment
            button.text = notice.buttonTitle
            // The button shows only when it has both words and an address, so its click, whose
            // listener is set either way, can only happen with a buttonUrl.
            button.visibility = if (notice.buttonTitle != null && notice.buttonUrl != null) View.VISIBLE else View.GONE
            button.setOnClickListener { PermissionHelper.openUrl(root.context, notice.buttonUrl!!) }
            // Set first so that a recycled row drops the last notice's icon; it stays when the
            // notice has no iconUrl or fetchPicture gives null.
            image.setImageResource(R.drawable.ic_notice)
            val url = notice.iconUrl ?: return
            scope.launch {
                val icon = fetchPicture(url)
                if (icon != null) image.setImageBitmap(icon)
            }
        }
    }
}

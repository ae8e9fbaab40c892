/*
 * Builds its view model from the host activity's purchase controller, the shared settings holder
 * and the remote config. setupViews wires the buttons once, and bindObservers redraws the prices
 * on each emission of the controller's product list. Premium state and the sale check are read on
 * those emissions, not observed themselves.
 */
package unnamed

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.databinding.FragmentPremiumBinding
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity

/**
 * The premium screen: what premium gives, the monthly subscription and lifetime premium with the
 * prices the store gives (a sale's with the regular price struck through), buy and restore. While
 * the store has given no products the progress shows.
 */
internal class PremiumFragment : BaseBindingFragment<PremiumViewModel>() {
    override val layoutId: Int = R.layout.fragment_premium

    /**
     * The factory casts the host to MainActivity to reach its purchase controller, so this
     * fragment must be shown only inside that activity.
     */
    override val viewModel: PremiumViewModel by viewModels(factoryProducer = {
        viewModelFactory {
            initializer {
                PremiumViewModel((requireActivity() as MainActivity).purchaseController, PreferencesHolder.instance.get(), AppConfig.instance)
            }
        }
    })

    val binding: FragmentPremiumBinding by viewBinding { FragmentPremiumBinding.bind(it) }

    override fun setupViews() = with(binding) {
        closeButton.setOnClickListener { onBackPressed() }
        // With no subscription the monthly plan is offered first.
        monthlyRadio.isChecked = true
        secondText.paintFlags = secondText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        subscribeButton.setOnClickListener {
            // With monthly checked, the monthly id is bought. Otherwise the lifetime id is bought,
            // and during a sale that is the sale product, not the struck-through one.
            val productId = if (monthlyRadio.isChecked) viewModel.monthlyProductId else viewModel.lifetimeProductId
            // A false result means the controller did not start the store's flow, so the user gets
            // a toast instead.
            if (!viewModel.buy(requireActivity(), productId)) showToast(R.string.premium_unavailable)
        }
        sixthText.setOnClickListener { viewModel.restore() }
        // With a subscription, its management on the store's page (ViewStateObserver case 17).
        fifthText.visibility = if (viewModel.hasSubscription) View.VISIBLE else View.GONE
        fifthText.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
            } catch (e: Exception) {
                showToast(R.string.share_no_app)
            }
        }
    }

    override fun bindObservers() {
        launchCollect(viewModel.products) { products ->
            val price = { id: String -> products.firstOrNull { it.productId == id }?.priceFormatted?.takeIf { it.isNotEmpty() } }
            with(binding) {
                progressBar.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
                monthlyRadio.text = price(viewModel.monthlyProductId)?.let { getString(R.string.premium_monthly_price, it) }
                    ?: getString(R.string.premium_monthly)
                yearlyRadio.text = price(viewModel.lifetimeProductId)?.let { getString(R.string.premium_lifetime_price, it) }
                    ?: getString(R.string.premium_lifetime)
                // The regular price is kept only while the sale is on; otherwise null hides the
                // struck-through line below.
                val regular = price(viewModel.regularLifetimeProductId).takeIf { viewModel.isLifetimeSaleEnabled() }
                secondText.text = regular
                secondText.visibility = if (regular != null) View.VISIBLE else View.GONE
                thirdText.visibility = if (viewModel.isPremium) View.VISIBLE else View.GONE
            }
        }
    }
}

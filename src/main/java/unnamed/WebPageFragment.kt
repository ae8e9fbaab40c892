package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.databinding.FragmentBrowserBinding

/**
 * A page of the site in a web view (FragmentActionLambda case 5: ARG_URL, and ARG_TITLE when
 * given): its title and address above it, its loading progress, pull to reload; back goes back in
 * the page's history, then closes the screen.
 */
class WebPageFragment : BaseBindingFragment<ServiceViewModel>() {
    override val layoutId: Int = R.layout.fragment_browser

    override val viewModel: ServiceViewModel by viewModels()

    val binding: FragmentBrowserBinding by viewBinding { FragmentBrowserBinding.bind(it) }

    override fun setupViews() = with(binding) {
        // ARG_TITLE is optional. Without it the title is left empty.
        titleText.text = requireArguments().getSerializable("ARG_TITLE") as String?
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Only the host shows. It is set at each page start, so redirects update it.
                subtitleText.text = Uri.parse(url).host
            }

            override fun onPageFinished(view: WebView, url: String) {
                // This stops the pull-to-reload spinner, also after the first load.
                swipeRefreshLayout.isRefreshing = false
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                // The bar hides at 100 and shows again when a new load reports progress.
                progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        swipeRefreshLayout.setOnRefreshListener { webView.reload() }
        backButton.setOnClickListener { onBackPressed() }
        // ARG_URL is required. Without it the screen throws.
        webView.loadUrl(requireArguments().getString("ARG_URL")!!)
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}

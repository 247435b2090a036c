/*
 * Binds four views to one click handler. Three of them send navigation requests through the
 * presenter's showMessage, and the fourth opens the system share chooser. onViewCreated also
 * subscribes offerObserver to presenter.callEvent. Each path that event delivers is opened as a
 * PDF in an external viewer, and a toast is shown if that fails.
 */
package uz.ziraat.mobile.ui.main.page.call_center

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.navigation3.GlobalNavDirections.ToWebViewScreenAction
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.callcenter.hilt.CallCenterPageBase
import util.EntryPoints
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenCallCenterBinding
import java.io.File

class CallCenterPage : CallCenterPageBase(), View.OnClickListener {

    companion object

    val binding: ScreenCallCenterBinding by viewBinding(ScreenCallCenterBinding::bind)

    /**
     * Receives a local file path from callEvent and wraps it in a VIEW intent with the PDF MIME
     * type. The content-URI authority is the package name plus ".provider", so a provider must be
     * declared under that authority; otherwise getUriForFile throws and the toast is shown.
     */
    private val offerObserver = NavigationFragment.ResourceObserver<String> { path ->
        context?.let { context ->
            try {
                val pdfIntent = Intent(Intent.ACTION_VIEW)
                val pdfFile = File(path)
                val uri = Uri.fromFile(pdfFile)
                pdfIntent.setDataAndType(
                    // From Android N on, file URIs can't be shared, so a content URI is used
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            context,
                            context.packageName.toString() + ".provider",
                            pdfFile
                        )
                    } else {
                        uri
                    },
                    "application/pdf"
                )
                // Lets the receiving viewer read the content URI.
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Starts the viewer in its own task, which Android requires when the context is
                // not an Activity.
                pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(pdfIntent)
            } catch (e: Exception) {
                Toast.makeText(context, R.string.cannot_open_file, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override val presenter: CallCenterPageVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nearestBranch.setOnClickListener(this)
        binding.legalWarning.setOnClickListener(this)
        binding.contact.setOnClickListener(this)
        binding.share.setOnClickListener(this)

        // Bound to the view lifecycle, so the observer stops when the view is destroyed and is
        // registered again each time the view is recreated.
        presenter.callEvent.observe(viewLifecycleOwner, offerObserver)
    }

    override fun onClick(view: View?) {
        // A null view or an unlisted id does nothing.
        when (view?.id) {
            R.id.nearest_branch -> {
                presenter.showMessage(NavigationAction(R.id.toMapsFragment))
            }
            R.id.contact -> {
                presenter.showMessage(NavigationAction(R.id.toCallCenterDialog))
            }
            R.id.legal_warning -> {
                presenter.showMessage(
                    ToWebViewScreenAction(EntryPoints.legalWarningLink(appCache.getLanguage()))
                )
            }
            R.id.share -> {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=uz.ziraat.mobile"
                )
                sendIntent.type = "text/plain"
                // A null title leaves the chooser's title to the system.
                startActivity(Intent.createChooser(sendIntent, null))
            }
        }
    }

}

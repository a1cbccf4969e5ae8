package preview.helpers

import android.widget.Toast
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct

/** Day toast va dismiss progress dialog khi download ket thuc thanh cong. */
internal class DownloadSuccessNotifier(private val activity: PreviewAct) {
    /**
     * Touches views, so it runs on Main. SaveImageJob switches there before calling it.
     */
    fun run() {
        Toast.makeText(
            activity,
            activity.getString(R.string.download_success),
            Toast.LENGTH_SHORT
        ).show()
        activity.progressDialog.dismiss()
    }
}

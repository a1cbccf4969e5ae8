package preview.helpers

import android.widget.Toast
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct

/** Day toast va dismiss progress dialog khi download that bai. */
internal class DownloadFailNotifier(private val activity: PreviewAct) {
    /**
     * Called on Main after any exception while saving. It dismisses the dialog, as the success
     * path does.
     */
    fun run() {
        Toast.makeText(activity, activity.getString(R.string.fail_to_download), Toast.LENGTH_SHORT)
            .show()
        activity.progressDialog.dismiss()
    }
}

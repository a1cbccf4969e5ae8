package ads2

import android.widget.FrameLayout

class LayoutVisibilityCallback(
    private val layout: FrameLayout,
    private val manager: AdManager2
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        setLayoutVisible(isVisible)
    }

    fun setLayoutVisible(isVisible: Boolean) {
        if (isVisible) {
            // Show the ad container
            util.ViewUtils.visible(layout)
            // Clearing the flag lets later attach calls load ads into their container
            // instead of hiding it.
            manager.adDismissed = false
        } else {
            // Hide the ad container
            util.ViewUtils.gone(layout)
        }
    }
}

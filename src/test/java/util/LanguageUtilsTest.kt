/*
 * Checks that LanguageUtils.saveLanguage stores a code and at once changes the resources of the
 * activity it is given, and that applySavedLanguage later puts the stored locale on the
 * application's resources and makes it the JVM default. A code in Android's resource-qualifier
 * form such as es-rAR should become language es with region AR, while fil, with no -r part,
 * becomes a locale with no region.
 */
package util

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageUtilsTest {

    @Test
    fun chosenLanguageIsSavedAndAppliedToTheResources() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LanguageUtils.saveLanguage(activity, "es-rAR")
        // Checked on the activity passed in, before any applySavedLanguage call.
        assertEquals(Locale("es", "AR"), activity.resources.configuration.locales[0])

        val app = ApplicationProvider.getApplicationContext<Application>()
        LanguageUtils.applySavedLanguage(app)
        assertEquals(Locale("es", "AR"), app.resources.configuration.locales[0])
        assertEquals(Locale("es", "AR"), Locale.getDefault())
    }

    @Test
    fun aCodeWithoutRegionIsALanguageAlone() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The activity only serves as the context for saving; the check is made on the
        // application.
        LanguageUtils.saveLanguage(Robolectric.buildActivity(Activity::class.java).setup().get(), "fil")
        LanguageUtils.applySavedLanguage(app)
        assertEquals(Locale("fil"), app.resources.configuration.locales[0])
    }
}

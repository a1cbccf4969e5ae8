/*
 * Forwards a dismissed consent form's error, or null, to a ConsentListener as the end of consent
 * gathering.
 */
package ads2

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentDismissListener(val listener: ConsentListener) : ConsentForm.OnConsentFormDismissedListener {
        override fun onConsentFormDismissed(formError: FormError?) {
            listener.onConsentGatheringComplete(formError)
        }
    }

/*
 * Static wrappers, each making one platform call and adding no logic or checks beyond the argument
 * order shown.
 */
package androidx.tracing;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.concurrent.Executor;

// Static wrappers around single platform API calls.
public abstract class a_2 {
    public static void k(float f, View view) {
        view.setTransitionAlpha(f);
    }

    public static void m(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    /**
     * Passing null removes any render-process client set on this WebView earlier.
     */
    public static void s(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }

    /**
     * Both trailing zeros mean no default style attribute and no default style resource were used.
     */
    public static void x(ViewPager2 viewPager2, Context view, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        viewPager2.saveAttributeDataForStyleable(view, iArr, attributeSet, typedArray, 0, 0);
    }

    /**
     * Reorders the arguments for the bindService overload that takes flags and an Executor, where
     * the connection comes last. The boolean result of the bind request is returned unchanged.
     */
    public static boolean z(Context view, Intent intent, ServiceConnection service, int i, Executor executor) {
        return view.bindService(intent, i, executor, service);
    }
}

/*
 * Packs a target, two arguments and a kind index so that a three-argument static call can run
 * later as a Runnable. Each kind from 0 to 27 names one fixed call, and the default branch takes
 * every other value. run casts the stored objects to the types that call expects and passes them
 * in. A mismatch between kind and stored types shows up only when run executes, as a
 * ClassCastException. Two constructors fill the same four fields, so a single class serves
 * database, work, ad and config callbacks.
 */
package androidx.room;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.a1_2;
import com.applovin.impl.d5_2;
import com.applovin.impl.g4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.q0;
import com.applovin.impl.q4_2;
import com.applovin.impl.r4_2;
import com.applovin.impl.s3_2;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.u0_2;
import com.applovin.impl.x7;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.ue;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.internal.downloader.i_2;
import com.vungle.ads.internal.downloader.l_2;
import com.vungle.ads.internal.downloader.n_2;
import com.vungle.ads.internal.load.k_2;

import java.util.List;
import java.util.concurrent.Executor;

import model.AdPayload;

// Runs one of many deferred three-argument callbacks, chosen by the kind index in field a.
public final class e implements Runnable {
    public final int a;
    /**
     * Receiver or first argument of the chosen call. Every branch passes it first, whatever the
     * kind.
     */
    public final Object b_3;
    /**
     * Usually the second argument. In kinds 21 to 23 it holds the String that is passed last.
     */
    public final Object c;
    /**
     * Usually the third argument. In kinds 21 to 23 it holds the error enum that is passed second.
     */
    public final Object d;

    /**
     * General form. The kind must match the runtime types of the three objects, because run trusts
     * it when casting.
     */
    public e(final Object target, final int kind, final Object first, final Object second) {
        this.a = kind;
        this.b_3 = target;
        this.c = first;
        this.d = second;
    }

    /**
     * The constructor does no checking, so a bad kind or type pairing fails here on whatever
     * thread runs the Runnable, not where it was built.
     */
    @Override
    public final void run() {
        switch (a) {
            case 0:
                QueryInterceptorDatabase.f((QueryInterceptorDatabase) b_3, (String) c, (Object[]) d);
                break;
            case 1:
                QueryInterceptorDatabase.h((QueryInterceptorDatabase) b_3, (String) c, (List) d);
                break;
            case 2:
                Processor.c((Processor) b_3, (ListenableFuture) c, (WorkerWrapper) d);
                break;
            case 3:
                WorkerUpdater.b((SettableFuture) b_3, (WorkManagerImpl) c, (WorkRequest) d);
                break;
            case 4:
                a1_2.c((a1_2) b_3, (com.applovin.impl.sdk.ad.b) c, (CustomTabsSession) d);
                break;
            case 5:
                a1_2.a((a1_2) b_3, (List) c, (CustomTabsSession) d);
                break;
            case 6:
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) b_3, (String) c, (String) d);
                break;
            case 7:
                d5_2.e((d5_2) b_3, (r4_2) c, (q4_2.a_2) d);
                break;
            case 8:
                g4_2.a((g4_2) b_3, (Executor) c, (g4_2.b) d);
                break;
            case 9:
                l2_2.H((MaxAdReviewListener) b_3, (String) c, (MaxAd) d);
                break;
            case 10:
                MaxAdViewImpl.n((MaxAdViewImpl) b_3, (com.applovin.impl.mediation.ads.a_2.a_3) c, (com.applovin.impl.mediation.d.b) d);
                break;
            case 11:
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) b_3, (String) c, (MaxError) d);
                break;
            case 12:
                s3_2.c((s3_2) b_3, (String) c, (Runnable) d);
                break;
            case 13:
                s3_2.b((s3_2) b_3, (View) c, (List) d);
                break;
            case 14:
                com.applovin.impl.sdk.network.b.a((com.applovin.impl.sdk.network.b) b_3, (com.applovin.impl.sdk.network.d) c, (AppLovinPostbackListener) d);
                break;
            case 15:
                ImageViewUtils.e((j) b_3, (Bitmap) c, (ImageView) d);
                break;
            case 16:
                u0_2.b((u0_2) b_3, (q0) c, (Activity) d);
                break;
            case 17:
                x7.c((x7) b_3, (com.applovin.impl.sdk.network.e) c, (AppLovinPostbackListener) d);
                break;
            case 18:
                z1_2.a((z1_2) b_3, (y1_2) c, (List) d);
                break;
            case 19:
                ConfigGetParameterHandler.a((BiConsumer) b_3, (String) c, (ConfigContainer) d);
                break;
            case 20:
                ue.Q((ue) b_3, (AdapterNativeAdData) c, (AdapterNativeAdViewBinder) d);
                break;
            case 21:
                // The stored fields are read in d, c order, so the enum comes before the String in
                // this call.
                LoadOperationState.b((LoadOperationState) b_3, (UnityAds.UnityAdsLoadError) d, (String) c);
                break;
            case 22:
                ShowOperationState.d((ShowOperationState) b_3, (UnityAds.UnityAdsShowError) d, (String) c);
                break;
            case 23:
                // The target here is the initialization listener itself, not an owning object.
                SdkProperties.a((IUnityAdsInitializationListener) b_3, (UnityAds.UnityAdsInitializationError) d, (String) c);
                break;
            case 24:
                WebView.a((WebView) b_3, (String) c, (ValueCallback) d);
                break;
            case 25:
                l_2.a((l_2) b_3, (n_2) c, (i_2) d);
                break;
            case 26:
                com.vungle.ads.internal.load.e.b((com.vungle.ads.internal.downloader.d) b_3, (com.vungle.ads.internal.load.j) c, (n_2) d);
                break;
            case 27:
                k_2.a((com.vungle.ads.internal.load.l_2) b_3, (AdPayload) c, (com.vungle.ads.internal.network.j) d);
                break;
            // Kind 28 and any other unmatched value end here, so a kind past 28 still calls k_2.b
            // with the same casts.
            default:
                k_2.b((com.vungle.ads.internal.load.l_2) b_3, (Throwable) c, (AdPayload) d);
                break;
        }
    }

    /**
     * Used for the enum-plus-message cases. new e(state, err, "id", 21) stores "id" in c and err
     * in d, and run then calls LoadOperationState.b(state, err, "id").
     */
    public e(final Object target, final Enum second, final String first, final int kind) {
        this.a = kind;
        this.b_3 = target;
        this.d = second;
        this.c = first;
    }
}

package androidx.core.view.inputmethod

import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.core.view.accessibility.AccessibilityViewCommand

import com.applovin.impl.sdk.c
import com.applovin.impl.sdk.d
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.vungle.ads.a0_2
import com.vungle.ads.b1
import com.vungle.ads.internal.i0_2

import consent.OnConsentGatheringCompleteListener

import java.util.concurrent.CountDownLatch

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

// One listener object serving many callback interfaces; [kind] selects the behaviour for [target].
class DispatchingListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) :
    InputConnectionCompat.OnCommitContentListener,
    c.b,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any>,
    Continuation<Any, Any?>,
    SuccessContinuation<Any, Any>,
    i0_2,
    t3.b,
    ConsentInformation.OnConsentInfoUpdateFailureListener,
    EventListener.Factory,
    OnSuccessListener<Any> {

    /**
     * This ignores kind, so target must be an EventListener for every instance that serves as a
     * factory.
     */
    override fun create(call: Call): EventListener = Util.b(target as EventListener, call)

    /**
     * Kinds 3, 4 and 5 pick their own target type. Any other kind is cast to WorkInitializer, so a
     * mismatched kind fails here with ClassCastException, not at construction.
     */
    override fun execute(): Any? =
        when (kind) {
            5 -> Uploader.i(target as Uploader)
            4 -> (target as EventStore).cleanUp()
            3 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            else -> WorkInitializer.a(target as WorkInitializer)
        }

    /**
     * Only 13 and 10 choose their own target. Every other kind assumes AndroidAuthTokenProvider.
     */
    override fun handle(provider: Provider<Any>) {
        when (kind) {
            13 -> AndroidAppCheckTokenProvider.d(target as AndroidAppCheckTokenProvider, provider)
            10 ->
                CrashlyticsNativeComponentDeferredProxy.a(
                    target as CrashlyticsNativeComponentDeferredProxy,
                    provider,
                )
            else -> AndroidAuthTokenProvider.a(target as AndroidAuthTokenProvider, provider)
        }
    }

    /**
     * This ignores kind. The target must be a FetchResponse and the argument a ConfigContainer.
     */
    override fun then(`object`: Any): Task<Any> =
        ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, `object` as ConfigContainer)

    /**
     * Kind 12 expects a CountDownLatch target and 11 a SessionReportingCoordinator. Any other kind
     * treats target as a Task.
     */
    override fun then(task: Task<Any>): Any? {
        when (kind) {
            12 -> return Utils.c(target as CountDownLatch, task)
            11 -> return SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
            else -> return FirebaseRemoteConfig.h(target as Task<*>, task)
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, arguments)

    /**
     * Only kind 8 selects MaskableFrameLayout. Every other kind draws through NavigationView.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            8 -> MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }

    /**
     * Kinds 0 and 1 need a GetTokenCompletionListener target with their matching token result. Any
     * other kind expects an AppSetIdInfo result.
     */
    override fun onSuccess(`object`: Any) {
        when (kind) {
            0 -> AndroidAppCheckTokenProvider.e(target as TokenProvider.GetTokenCompletionListener, `object` as AppCheckTokenResult)
            1 -> AndroidAuthTokenProvider.b(target as TokenProvider.GetTokenCompletionListener, `object` as GetTokenResult)
            else -> com.vungle.ads.internal.platform.b.b(target as com.vungle.ads.internal.platform.b, `object` as AppSetIdInfo)
        }
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean = InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)

    override fun a(payload: c.a_2) { d.d(target as d, payload) }

    override fun onImpression(view: View) {
        when (kind) {
            17 -> a0_2.a(target as a0_2, view)
            else -> b1.c(target as b1, view)
        }
    }

    /**
     * A failed consent update still completes gathering. The FormError is forwarded to the
     * listener unchanged.
     */
    override fun onConsentInfoUpdateFailure(e: FormError) {
        val listener = target as OnConsentGatheringCompleteListener
        listener.onConsentGatheringComplete(e)
    }
}

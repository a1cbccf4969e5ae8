package androidx.core.view.inputmethod

import android.app.Activity
import android.database.Cursor
import android.graphics.Canvas
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.activity.result.ActivityResultCallback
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

import tasks.q_2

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
    ActivityResultCallback<Any>,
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
     * Acts only on RESULT_OK with non-null data. A cancelled pick leaves every view untouched.
     */
    override fun onActivityResult(output: Any) {
        val activity = target as com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateAct
        val result = output as androidx.activity.result.ActivityResult
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val selectedImage = result.data?.data
            var imagePath: String? = null
            if (selectedImage != null) {
                // Only the DATA column is requested, so the single read below yields the file path
                // or nothing.
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                var cursor: Cursor? = null
                try {
                    cursor =
                        activity.contentResolver.query(
                            selectedImage,
                            filePathColumn,
                            null,
                            null,
                            null,
                        )
                    // This throws if DATA is absent. The catch then leaves imagePath null.
                    val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    // On an empty cursor, getString throws and the catch leaves imagePath null.
                    cursor?.moveToFirst()
                    if (columnIndex != null && cursor != null) {
                        imagePath = cursor.getString(columnIndex)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Closed in finally so the cursor is released even when the query or a read
                    // throws.
                    cursor?.close()
                }
            }
            // imagePath may still be null here when the lookup failed or returned no row.
            com.bumptech.glide.b
                .b(activity)
                .c(activity)
                .k(imagePath)
                .d(q_2.b)
                .r(false)
                .G(0.2f)
                .C(activity.binding.imSelected)

            activity.binding.imGenerate.setImageResource(com.wa.livewallpaper.wallpaper.R.drawable.ic_generate)
            val imgView = activity.binding.imGenerate
            com.bumptech.glide.c
                .K0(imgView)
            activity.binding.progressBar.let { com.bumptech.glide.c.l0(it) }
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

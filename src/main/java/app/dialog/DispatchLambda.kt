package app.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.category.CategoryFragment
import app.databinding.NativeAdLayoutBinding
import app.gallery.GalleryFragment
import ads2.AdManager
import app.special.SpecialFragment
import trending.TrendingFragment
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.common.util.concurrent.ListenableFuture
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.download.DownloadAct
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import f6.q_2
import j6.k0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.e0_2
import kotlinx.coroutines.launch
import p5.u_2
import p5.w_2
import y6.c0_2
import y6.d1_2
import y6.p1_2

/**
 * Shared single-argument function object; [switchId] selects which callback body runs against [target].
 */
class DispatchLambda(val target: Any?, val switchId: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    // Formats element i of a descriptor as "name: serialName"
    fun getElementName(i: Int): String {
        // Case 21 reads names and descriptors from fields f and g. Every other id reads the
        // descriptor through g(i) on a d1_2. Example: element 0 named "id" with serial name
        // "kotlin.Int" gives "id: kotlin.Int".
        when (switchId) {
            21 -> {
                val descriptor = target as w6.h
                return descriptor.f[i] + ": " + descriptor.g[i].h()
            }
            else -> {
                val descriptor = target as d1_2
                return descriptor.e_3[i] + ": " + descriptor.g(i).h()
            }
        }
    }

    fun submitPagingData(data: PagingData<Any>) {
        when (switchId) {
            3 -> {
                val fragment = target as GalleryFragment
                // Runs in the fragment's lifecycleScope, so a submit still pending when that scope
                // is cancelled never runs.
                fragment.lifecycleScope.launch(k0_2.c_3) { fragment.submitGalleryData(data) }
            }
            4 -> {
                val fragment = target as SpecialFragment
                fragment.lifecycleScope.launch(k0_2.c_3) { fragment.submitSpecialData(data) }
            }
            else -> {
                // Reached for id 5, and for any id other than 3 or 4 that calls this directly.
                val fragment = target as TrendingFragment
                fragment.lifecycleScope.launch(k0_2.c_3) { fragment.submitTrendingData(data) }
            }
        }
    }

    // Serial descriptor builder bodies
    fun writeTheme(builder: w6.a_2) {
        when (switchId) {
            19 -> {
                val serializer = (target as v6.a_2).b_3
                val annotations = serializer?.descriptor?.annotations
                // Falls back to w_2.a when there is no serializer or no descriptor.
                builder.a = annotations ?: w_2.a
            }
            20 -> {
                // Element order "type" then "value" is the order the descriptor lists them.
                w6.a_2.a(builder, "type", p1_2.b)
                val serializer = target as v6.e
                w6.a_2.a(
                    builder, "value",
                    f7.b.o(
                        "kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.d).b() + ">",
                        w6.k_2.a, emptyArray<w6.g_2>(), {}
                    )
                )
                builder.a = serializer.b
            }
            22 -> {
                builder.a = (target as c0_2).d_3
            }
            else -> {
                // Reached for id 24. It expects a v6.a_2 whose d and e are v6.c instances.
                val serializer = target as v6.a_2
                w6.a_2.a(builder, "first", serializer.b_3.descriptor)
                w6.a_2.a(builder, "second", (serializer.d as v6.c).descriptor)
                w6.a_2.a(builder, "third", (serializer.e as v6.c).descriptor)
            }
        }
    }

    fun bindParsedNode(node: z6.j) {
        when (switchId) {
            25 -> {
                val encoder = target as a7.c
                encoder.O(u_2.k0(encoder.a) as String, node)
            }
            else -> (target as b0_2).a = node
        }
    }

    fun invoke(view: View) {
        when (switchId) {
            0 -> {
                val dialog = target as RatingDialog
                val rating = dialog.binding.ratingBar.rating
                // A zero rating shows a toast and runs neither callback.
                if (rating == 0.0f) {
                    val message = dialog.getString(R.string.please_feedback)
                    dialog.showToast(message)
                } else {
                    dialog.binding.imageView.visibility = View.VISIBLE
                    // Only exactly five stars leads to onRateCallback. One to four stars closes
                    // instead.
                    if (dialog.binding.ratingBar.rating == 5.0f) {
                        dialog.lifecycleScope.launch(k0_2.c_3) { dialog.onRateCallback() }
                    } else {
                        dialog.onCloseCallback.invoke()
                    }
                }
            }
            else -> com.bumptech.glide.c.l0(target as NativeAdView)
        }
    }

    fun invoke(list: List<Any?>) {
        when (switchId) {
            1 -> {
                val activity = target as DownloadAct
                activity.adapter.submitList(list)
                if (list.isEmpty()) {
                    com.bumptech.glide.c.l0(activity.binding.rcDownload)
                    com.bumptech.glide.c.K0(activity.binding.imNoData)
                    com.bumptech.glide.c.K0(activity.binding.tvNoData)
                    com.bumptech.glide.c.K0(activity.binding.tvExplore)
                } else {
                    com.bumptech.glide.c.K0(activity.binding.rcDownload)
                    com.bumptech.glide.c.l0(activity.binding.imNoData)
                    com.bumptech.glide.c.l0(activity.binding.tvNoData)
                    com.bumptech.glide.c.l0(activity.binding.tvExplore)
                }
            }
            else -> (target as CategoryFragment).adapter.submitList(list)
        }
    }

    override fun invoke(p1: Any?): Any? {
        // Each id casts target and p1 to fixed types, so a mismatched pairing throws
        // ClassCastException. Ids above 26 ignore p1 and return target.
        when (switchId) {
            0 -> {
                invoke(p1 as View)
                return Unit
            }
            1, 2 -> {
                invoke(p1 as List<Any?>)
                return Unit
            }
            3, 4, 5 -> {
                submitPagingData(p1 as PagingData<Any>)
                return Unit
            }
            6 -> {
                val loaded = p1 as Boolean
                timber.log.Timber.d("Buthh: adLoaded " + loaded)
                val activity = target as PreviewAct
                // The banner goes through K0 only when the ad reports loaded.
                if (!loaded) {
                    com.bumptech.glide.c.l0(activity.binding.rlBanner)
                } else {
                    com.bumptech.glide.c.K0(activity.binding.rlBanner)
                }
                return Unit
            }
            7 -> {
                val ad = p1 as NativeAd?
                if (ad != null) {
                    val activity = target as SaveThemeSuccessAct
                    // Clearing first keeps a single ad view in the container across repeated
                    // loads.
                    activity.binding.adContainer.removeAllViews()
                    val adBinding = if (!SplashAct.isSmallNative) {
                        NativeAdLayoutBinding.inflateAdNativeVideo(activity.layoutInflater)
                    } else {
                        NativeAdLayoutBinding.inflateAdsNative(activity.layoutInflater)
                    }
                    val adManager = AdManager.instance
                    val adView = adBinding.root as NativeAdView
                    adManager.populateNativeAdView(ad, adView)
                    activity.binding.adContainer.addView(adBinding.root)
                } else {
                    com.bumptech.glide.c.l0((target as SaveThemeSuccessAct).binding.rlNative)
                }
                return Unit
            }
            8 -> {
                invoke(p1 as View)
                return Unit
            }
            // Reference equality stops a collection that contains itself from recursing into its
            // own toString.
            9 -> return if (p1 === target as p5.a_2) "(this Collection)" else p1.toString()
            10 -> return p5.g_2.`_access$toString`(target as p5.g_2, p1 as Map.Entry<*, *>)
            11 -> {
                val projection = p1 as q_2
                val variance = projection.a
                var text: String
                // Variance 0 prints as a star projection with no type. Example: 2 from y_2 turns
                // "String" into "out String".
                if (variance == 0) {
                    text = "*"
                } else {
                    val type = projection.b
                    val reference = type as? e0_2
                    text = reference?.a(true) ?: type.toString()
                    when (k.y_2.a(variance)) {
                        0 -> {}
                        1 -> text = "in " + text
                        2 -> text = "out " + text
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return text
            }
            12 -> return androidx.compose.ui.graphics.f_2.p(StringBuilder(), target as String, p1 as String)
            13 -> return h6.j.v1(target as CharSequence, p1 as e6.i_2)
            14, 15, 16, 17, 18 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            19, 20, 22, 24 -> {
                writeTheme(p1 as w6.a_2)
                return Unit
            }
            21, 23 -> return getElementName((p1 as Number).toInt())
            25, 26 -> {
                bindParsedNode(p1 as z6.j)
                return Unit
            }
            else -> return target as v6.c
        }
    }

    fun invoke(cause: Throwable?) {
        when (switchId) {
            // The cause is ignored in every branch. Id 14 resumes with success even when a
            // Throwable is passed.
            14 -> (target as j6.h).resumeWith(Result.success(Unit))
            // Passing false cancels without interrupting a task that is already running.
            15 -> (target as ListenableFuture<*>).cancel(false)
            16 -> (target as e4.b).dispose()
            17 -> (target as u4.b).dispose()
            else -> (target as u6.g_2).b()
        }
    }
}

/*
 * Checks every layout that DataBinderMapperImpl maps. Each one must inflate through
 * DataBindingUtil into the same binding class the mapper returns on its own, with the root tag
 * cleared. Every public view or nested-binding field must also be set, checked up the class chain
 * to ViewDataBinding. Afterwards the ad layouts are inflated and the notification layout is
 * applied as RemoteViews; either fails the test by throwing.
 */
package com.wa.livewallpaper.wallpaper

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.databinding.FullscreenAdBinding
import app.databinding.NativeAdCollapsibleBinding
import app.databinding.NativeAdLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithEveryViewBound() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_AppCompat_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        // layoutIds is a sparse array: keyAt gives each mapped layout's resource id, and the
        // layout's entry name labels every failure.
        for (i in 0 until DataBinderMapperImpl.layoutIds.size()) {
            val layoutId = DataBinderMapperImpl.layoutIds.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)
            // through DataBindingUtil's merged mapper, as the screens get it
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            // The mapper, asked directly about a separately inflated view, gives the expected
            // class; !! fails the test if it maps the id to nothing.
            val expected = DataBinderMapperImpl().getDataBinder(null, inflater.inflate(layoutId, null), layoutId)!!
            assertEquals(name, expected.javaClass, binding.javaClass)
            // Generated bindings clear the layout tag on the root once bound, so a non-null tag
            // marks a root this binding did not take over.
            assertNull(name, binding.root.tag)
            var type: Class<*> = binding.javaClass
            // Fields are read class by class, because declaredFields skips inherited ones; the
            // walk stops at ViewDataBinding, whose own fields are not checked.
            while (type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    // Only public fields typed as a View or a binding are checked, the ones that
                    // screens reach through the binding.
                    if (Modifier.isPublic(field.modifiers) && (View::class.java.isAssignableFrom(field.type) ||
                                ViewDataBinding::class.java.isAssignableFrom(field.type))) {
                        // The message names both the layout and the field, so a failure points at
                        // one exact view.
                        assertNotNull("$name: ${field.name}", field.get(binding))
                    }
                }
                type = type.superclass
            }
        }
        // the ad layouts the ad code inflates directly (each inflater throws on a missing view),
        // and the notification layout as RemoteViews shows it
        NativeAdLayoutBinding.inflateAdNativeVideo(inflater)
        NativeAdLayoutBinding.inflateAdsNative(inflater)
        FullscreenAdBinding.inflate(inflater)
        NativeAdCollapsibleBinding.inflate(inflater)
        // apply inflates the layout the way a notification host would, so a view that RemoteViews
        // does not allow makes it throw here.
        RemoteViews(context.packageName, R.layout.layout_notification).apply(context, null)
    }
}

/*
 * Abstract base implementing e that holds the c passed in, a concurrent map, and nullable
 * AdLoader2 and m_2 references.
 */
package com.unity3d.scar.adapter.common

import adloading.AdLoader2
import kotlin.jvm.internal.m_2
import java.util.concurrent.ConcurrentHashMap

abstract class h(@JvmField val d: c) : e {
    @JvmField val b: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()
    @JvmField var c: AdLoader2? = null
    @JvmField var a: m_2? = null
}

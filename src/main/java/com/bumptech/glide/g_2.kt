/*
 * Keeps a map from descriptors to small per-descriptor maps, each holding one value under
 * CodecKeys.DEFAULT, with a get-or-create path for those values and a direct put for string-keyed
 * module entries. The kind constructor gives a writable map, and the copy constructor gives a
 * read-only snapshot.
 */
package com.bumptech.glide

import app.wallpaper.codec.CodecKeys
import app.wallpaper.descriptor.Descriptor
import app.wallpaper.module.ModuleEntry
import app.wallpaper.module.ModuleSnapshot
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class g_2 {
    val a: Map<*, *>

    // The kind selects the backing map implementation.
    constructor(kind: Int) {
        a = when (kind) {
            2 -> HashMap<Any, Any>()
            3 -> ConcurrentHashMap<Any, Any>()
            4 -> LinkedHashMap<Any, Any>()
            5 -> ConcurrentHashMap<Any, Any>(1)
            else -> HashMap<Any, Any>()
        }
    }

    /**
     * Copies into a fresh HashMap first, so later changes to other do not show through this
     * wrapper.
     */
    constructor(other: g_2) {
        a = Collections.unmodifiableMap(HashMap(other.a))
    }

    fun a(): ModuleSnapshot {
        return ModuleSnapshot(a)
    }

    fun b(descriptor: Descriptor): Any? {
        val key: Any = CodecKeys.DEFAULT
        return (a[descriptor] as Map<*, *>?)?.get(key)
    }

    /**
     * Returns the cached value when there is one; otherwise calls factory and stores its result in
     * a one-slot ConcurrentHashMap, which is created the first time that descriptor is seen.
     */
    fun c(descriptor: Descriptor, factory: () -> Any?): Any? {
        val key: Any = CodecKeys.DEFAULT
        val existing = b(descriptor)
        if (existing != null) return existing

        return factory().also {
            (a as MutableMap<Any, Any>).getOrPut(descriptor) {
                ConcurrentHashMap<Any, Any>(1)
            }.run {
                (this as MutableMap<Any, Any?>)[key] = it
            }

        }
    }

    fun d(
        key: String,
        config: ModuleEntry,
    ): ModuleEntry? {
        return (a as MutableMap<String, ModuleEntry>).put(key, config)
    }
}

/*
 * Stateless static helpers that turn small integer codes into booleans, integers or constant
 * names, build strings from exceptions, numbers and prefixes, and read one remote config value.
 * They also wrap one new service in an iterator and throw a null-parameter NullPointerException.
 * The methods share no state and can be called in any order. The code-to-name mappers return the
 * text "null" for unmapped codes, while a and b throw instead.
 */
package com.mbridge.msdk.video.bt.a

import androidx.compose.ui.graphics.f_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mbridge.msdk.foundation.tools.ad
import bridge.BridgeService
import services.CoreService
import services.SecondaryService
import servicespec.ServiceSpec
import kotlin.jvm.internal.m_2
import java.util.Arrays
import java.util.ServiceConfigurationError

object e {
    @JvmStatic
    fun a(state: Int): Boolean {
        // Codes 1 to 3 give false and 4 and 5 give true; any other code, 0 included, throws
        // NullPointerException.
        return when(state) {
            1 -> false
            2 -> false
            3 -> false
            4 -> true
            5 -> true
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun b(mode: Int): Int {
        // Only 1 and 2 are accepted, and they are returned unchanged; any other mode throws
        // NullPointerException.
        return when(mode) {
            1 -> 1
            2 -> 2
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun c(e: Exception, builder: StringBuilder): String {
        // A null message is appended as the text "null", and the result also holds whatever the
        // builder already contained.
        builder.append(e.message)
        return builder.toString()
    }

    @JvmStatic
    fun d(number: Number, suffix: String): String {
        // Uses the runtime class of the boxed number, so an Int 5 with suffix "x" gives
        // "java.lang.Integerx".
        return number.javaClass.name.plus(suffix)
    }

    @JvmStatic
    fun e(prefix: String, value: Long): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun f(key: String, description: String): String {
        // description is never read; the value comes from the default FirebaseRemoteConfig
        // instance for key.
        return FirebaseRemoteConfig.getInstance().getString(key)
    }

    @JvmStatic
    fun g(): MutableIterator<BridgeService> {
        return try {
            val service = CoreService()
            Arrays.asList<BridgeService>(service).iterator()
        } catch (th: Throwable) {
            // Any Throwable raised while constructing CoreService is rethrown as
            // ServiceConfigurationError, keeping its message and cause.
            throw ServiceConfigurationError(th.message, th)
        }
    }

    @JvmStatic
    fun h(status: Int, parameterName: String) {
        // A nonzero status returns with no effect; only 0 builds and throws the exception.
        if (status == 0) {
            val stackTrace = Thread.currentThread().stackTrace
            val name = m_2::class.java.name
            // Skip the frames up to and through m_2 to reach the reported caller
            var index = 0
            while (stackTrace[index].className != name) {
                index++
            }
            while (stackTrace[index].className == name) {
                index++
            }
            // The frame right after the last consecutive m_2 frame supplies the class and method
            // names for the message.
            val element = stackTrace[index]
            val message = f_2.u("Parameter specified as non-null is null: method ", element.className, ".",
                    element.methodName, ", parameter ").append(parameterName).toString()
            val exception = NullPointerException(message)
            // The exception goes to m_2.z along with m_2's class name before it is thrown.
            m_2.z(m_2::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun i(prefix: String, e: Throwable, tag: String) {
        // The throwable is appended through toString, so the text carries its class name as well
        // as any message.
        ad.b(tag, StringBuilder(prefix).append(e).toString())
    }

    @JvmStatic
    fun j(e: Throwable, builder: StringBuilder, tag: String) {
        // Unlike i, this appends only the message to the builder's existing content and sends the
        // text to ad.a.
        builder.append(e.message)
        ad.a(tag, builder.toString())
    }

    @JvmStatic
    fun k(): MutableIterator<ServiceSpec> {
        return try {
            // Uses the same wrapping as g, here for a single new SecondaryService.
            val service = SecondaryService()
            Arrays.asList<ServiceSpec>(service).iterator()
        } catch (th: Throwable) {
            throw ServiceConfigurationError(th.message, th)
        }
    }

    @JvmStatic
    fun l(step: Int): String {
        return when(step) {
            1 -> "INITIALIZE"
            2 -> "SWITCH_TO_SOURCE_SERVICE"
            3 -> "DECODE_DATA"
            else -> "null"
        }
    }

    @JvmStatic
    fun m(stage: Int): String {
        return when(stage) {
            1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            3 -> "DATA_CACHE"
            4 -> "SOURCE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            else -> "null"
        }
    }

    @JvmStatic
    fun n(direction: Int): String {
        return when(direction) {
            1 -> "INVARIANT"
            2 -> "IN"
            3 -> "OUT"
            else -> "null"
        }
    }

    @JvmStatic
    fun o(mode: Int): String {
        return when(mode) {
            1 -> "MERGE"
            2 -> "ADD"
            3 -> "SUBTRACT"
            4 -> "INTERSECT"
            5 -> "EXCLUDE_INTERSECTIONS"
            else -> "null"
        }
    }

    @JvmStatic
    fun p(type: Int): String {
        return when(type) {
            1 -> "PRE_COMP"
            2 -> "SOLID"
            3 -> "IMAGE"
            4 -> "NULL"
            5 -> "SHAPE"
            6 -> "TEXT"
            7 -> "UNKNOWN"
            else -> "null"
        }
    }

    @JvmStatic
    fun q(token: Int): String {
        return when(token) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }
    }
}

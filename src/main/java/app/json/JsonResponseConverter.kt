/*
 * Reads a response body as text and passes it, together with a value built from kType, to a of the
 * json instance the companion shares.
 */
package app.json

import f6.o_2
import kotlin.jvm.internal.m_2
import okhttp3.ResponseBody
import app.json.a_2
import z6.b

class JsonResponseConverter(private val kType: o_2) : a_2<ResponseBody, Any> {

    override fun convert(body: ResponseBody?): Any? {
        // use closes the body after reading it, and a null body gives null.
        return body?.use {
            val raw = it.string() ?: return null
            json.a(com.bumptech.glide.c.B0(b.d.b_3, kType), raw)
        }
    }

    companion object {
        private val json = m_2.b(JsonConfigurer)
    }
}

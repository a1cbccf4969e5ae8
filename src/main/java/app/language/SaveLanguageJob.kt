package app.language

import app.prefs.AppHolder
import coroutine.impl.SuspendLambda
import kotlin.coroutines.Continuation

class SaveLanguageJob(val language: String, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return SaveLanguageJob(language, completion)
    }

    /**
     * A fresh job is created on each call, so one instance can be invoked repeatedly. The save
     * runs synchronously and Unit is returned.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val job = create(scope, continuation as Continuation<Any?>) as SaveLanguageJob
        job.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Write failures are printed and swallowed, and the caller still gets Unit.
        try {
            AppHolder.sharedPreferences.edit().putString("KEY_LANGUAGE", language).apply()
        } catch (th: Throwable) {
            th.printStackTrace()
        }
        return Unit
    }
}

/*
 * Writes a repository id into the LanguageUI, narrowing it from Long to Int.
 */
package app.multilang.actions

import app.model.LanguageUI

fun storeIndexCoroutine(id: Long, obj: LanguageUI) {
    obj.id = id.toInt()
}

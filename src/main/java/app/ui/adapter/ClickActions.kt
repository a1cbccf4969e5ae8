package app.ui.adapter

/** An adapter's click callback: (position, item). */
typealias ClickHandler = (Int, Any?) -> Any?

/** The click handlers adapters start with; each does nothing until the screen assigns its own. */
object ClickActions {
    val language: ClickHandler = { _, _ -> }
    val category: ClickHandler = { _, _ -> }
    val doubleItem: ClickHandler = { _, _ -> }
    val preview: ClickHandler = { _, _ -> }
    val theme: ClickHandler = { _, _ -> }
    val themeImage: ClickHandler = { _, _ -> }
    val imageMainScreen: ClickHandler = { _, _ -> }
}

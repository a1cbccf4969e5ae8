/*
 * Order matters: MainPageChangeCallback maps pager position n to values()[n].
 */
package ui.tab

/** The five tabs of CustomTabLayout, in view order. */
enum class TabType {
    TYPE_HOME, TYPE_FRAGMENT_TRENDING, TYPE_CATEGORY, TYPE_DOUBLE, TYPE_SPECIAL
}

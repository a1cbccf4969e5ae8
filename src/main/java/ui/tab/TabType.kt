package ui.tab

/** The main screen's tabs, in page order: home, trending, category, double, special. */
enum class TabType { TYPE_HOME, TYPE_PHOTOS, TYPE_VIDEOS, TYPE_FAVOURITE, TYPE_SETTING }

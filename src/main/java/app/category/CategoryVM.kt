package app.category

import app.base.BaseViewModel

/** The main pager's list pages keep their data in the activity's MainVM; their own model is empty. */
class CategoryVM : BaseViewModel()

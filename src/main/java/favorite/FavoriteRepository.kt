/*
 * Wraps a FavoriteDao and offers no operations of its own.
 */
package favorite

import dao.FavoriteDao

class FavoriteRepository(private val favoriteDao: FavoriteDao)

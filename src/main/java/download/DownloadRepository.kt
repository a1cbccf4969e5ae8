/*
 * Forwards to DownloadDao.getAll, a blocking read of every download row.
 */
package download

import dao.DownloadDao

class DownloadRepository(private val downloadDao: DownloadDao) {
    fun getDownloads() = downloadDao.getAll()
}

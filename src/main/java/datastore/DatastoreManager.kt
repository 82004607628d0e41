/*
 * Stores one string under file_download_date in the "settings" preferences DataStore. storeDate
 * overwrites it, and readDate emits the current value, then each change.
 */
package datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * This is a top-level delegate, so every Context shares one DataStore instance for the settings
 * file.
 */
private val Context.dataStore by preferencesDataStore(name = "settings")

/** Keeps the date of the last update download; readDate is null while none is stored. */
class DatastoreManager @Inject constructor(@ApplicationContext private val context: Context) {
    suspend fun storeDate(date: String) {
        context.dataStore.edit { it[FILE_DOWNLOAD_DATE] = date }
    }

    val readDate: Flow<String?> = context.dataStore.data.map { it[FILE_DOWNLOAD_DATE] }

    private companion object {
        val FILE_DOWNLOAD_DATE = stringPreferencesKey("file_download_date")
    }
}

/*
 * Stores two boolean settings in a Preferences DataStore named "settings": the dark-theme choice
 * and a flag for the ads dialog. The getters return Flows that emit again on every change and fall
 * back to a default while a key is unset. The save methods suspend until the write completes.
 */
package app.utils

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PreferenceStore(private val context: Context) {
    /**
     * While no theme has been saved, this emits the passed-in system value, so the app follows the
     * device setting.
     */
    fun getTheme(isSystemDarkTheme: Boolean): Flow<Boolean> {
        return context.dataStore.data.map { preferences ->
            preferences[themeKey] ?: isSystemDarkTheme
        }
    }

    suspend fun saveTheme(isDarkThemeEnabled: Boolean) {
        context.dataStore.edit {
            it[themeKey] = isDarkThemeEnabled
        }
    }

    fun getAdsDialog(): Flow<Boolean> {
        return context.dataStore.data.map { preferences ->
            preferences[adsDialogKey] ?: false
        }
    }

    /**
     * This only ever writes true, and no method here clears the flag.
     */
    suspend fun saveAdsDialog() {
        context.dataStore.edit {
            it[adsDialogKey] = true
        }
    }

    companion object {
        /**
         * The delegate gives one DataStore per file name. Defining it once here prevents two
         * instances from opening "settings".
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = "settings"
        )

        val themeKey = booleanPreferencesKey("theme")
        val adsDialogKey = booleanPreferencesKey("ads_dialog")
    }
}

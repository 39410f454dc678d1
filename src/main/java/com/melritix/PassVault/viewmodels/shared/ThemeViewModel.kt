/*
 * Holds the theme flag in Compose state and wraps it so that every write also saves it in
 * PreferenceStore.
 */
package com.melritix.PassVault.viewmodels.shared

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.utils.PreferenceStore
import com.melritix.PassVault.ParseApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The dark-theme switch (true = dark). It starts from the saved choice, or the system setting before any, and
 * every change is saved, so it survives a restart.
 */
class ThemeViewModel : ViewModel() {
    private val preferenceStore = PreferenceStore(ParseApp.instance.applicationContext)
    /**
     * runBlocking reads the stored value on the constructing thread, so the state is correct from
     * the first frame. The system night setting is the default that getTheme is given.
     */
    private val state = mutableStateOf(runBlocking { preferenceStore.getTheme(isSystemDark()).first() })

    /**
     * Delegates to state but overrides value and component2, so both plain assignment and the
     * destructured setter go through the saving path.
     */
    private val themeState = object : MutableState<Boolean> by state {
        override var value: Boolean
            get() = state.value
            set(dark) {
                state.value = dark
                viewModelScope.launch { preferenceStore.saveTheme(dark) }
            }

        override fun component2(): (Boolean) -> Unit = { value = it }
    }

    fun getThemeState(): MutableState<Boolean> = themeState

    /**
     * Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES, so an
     * undefined night mode counts as light.
     */
    private fun isSystemDark(): Boolean =
        (ParseApp.instance.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}

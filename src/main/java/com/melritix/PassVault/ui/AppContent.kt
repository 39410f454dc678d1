/*
 * Picks the dark or light palette from ThemeViewModel and applies it to both the Material and
 * Material 3 themes, so components from either library match. It then shows the screen named by
 * MainActivity's screen field. Navigating only assigns that field, and because the field is
 * Compose state, the assignment recomposes this function with the new screen.
 */
package com.melritix.PassVault.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.melritix.PassVault.ui.screens.HomeScreen
import com.melritix.PassVault.ui.screens.LoginScreen
import com.melritix.PassVault.ui.screens.OfflineScreen
import com.melritix.PassVault.ui.screens.OnlinePasswordScreen
import com.melritix.PassVault.ui.screens.RegisterScreen
import com.melritix.PassVault.ui.screens.SettingsScreen
import com.melritix.PassVault.viewmodels.shared.ThemeViewModel

/** The app's theme (dark or light, from ThemeViewModel) around the screen MainActivity shows. */
@Composable
fun AppContent(activity: MainActivity) {
    val themeViewModel: ThemeViewModel = hiltViewModel()
    val dark = themeViewModel.getThemeState().value
    // Both wrappers are needed because the screens use components from both material and
    // material3, and each library reads only its own theme.
    androidx.compose.material.MaterialTheme(colors = if (dark) darkColors() else lightColors()) {
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
            Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
                // Screens get this callback rather than the activity, so all they can do is switch
                // screens.
                val navigate: (Screen) -> Unit = { activity.screen = it }
                // The when is exhaustive over Screen, so a new enum entry fails to compile until
                // it gets a branch here.
                when (activity.screen) {
                    Screen.Login -> LoginScreen(navigate)
                    Screen.Register -> RegisterScreen(navigate)
                    Screen.Home -> HomeScreen(navigate)
                    Screen.OnlinePassword -> OnlinePasswordScreen(navigate)
                    Screen.Offline -> OfflineScreen(navigate)
                    Screen.Settings -> SettingsScreen(navigate)
                }
            }
        }
    }
}

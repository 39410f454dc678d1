/*
 * Lays out the settings list: a theme switch wired to ThemeViewModel and a purchase tile wired to
 * BillingViewModel. The switch callback assigns to the theme state, whose setter also saves the
 * value, so one flip updates and persists the choice. The purchase row swaps from a clickable tile
 * to the success tile once isSubscribed turns true. The error dialog is composed after the
 * Scaffold, so it is drawn over it while purchaseError is set.
 */
package com.melritix.PassVault.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.DarkMode
import androidx.compose.material.icons.rounded.LightMode
import androidx.compose.material.icons.rounded.RemoveCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.settings.SettingsClickTile
import app.ui.settings.SettingsClickTileModel
import app.ui.settings.SettingsErrorDialog
import app.ui.settings.SettingsSuccessTile
import app.ui.settings.SettingsSwitchTile
import app.ui.settings.SettingsSwitchTileModel
import com.melritix.PassVault.R
import com.melritix.PassVault.ui.Screen
import com.melritix.PassVault.viewmodels.shared.BillingViewModel
import com.melritix.PassVault.viewmodels.shared.ThemeViewModel
import k0.j_2

/** Settings: the dark-theme switch and "remove ads" (or the thanks tile once paid); a failed purchase shows the error dialog. */
@Composable
fun SettingsScreen(onNavigate: (Screen) -> Unit) {
    val themeViewModel = hiltViewModel<ThemeViewModel>()
    val billingViewModel = hiltViewModel<BillingViewModel>()
    // The two strings and the two icons come in dark/light pairs, and the third argument is left
    // null. The model is rebuilt on each recomposition.
    val themeModel = SettingsSwitchTileModel(
        stringResource(R.string.dark_theme),
        stringResource(R.string.light_theme),
        null,
        Icons.Rounded.DarkMode,
        Icons.Rounded.LightMode
    ) { themeViewModel.getThemeState().value = it }
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onNavigate(Screen.Home) }) {
                    Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.cd_back))
                }
                Text(stringResource(R.string.settings), style = MaterialTheme.typography.titleLarge)
            }
        }
    ) { padding ->
        Column(Modifier.padding(padding)) {
            SettingsSwitchTile(themeViewModel, themeModel, j_2(currentComposer), 0)
            // isSubscribed is Compose state, so this branch switches as soon as the billing
            // listener or a purchase result updates it.
            if (billingViewModel.isSubscribed) SettingsSuccessTile(j_2(currentComposer), 0)
            else SettingsClickTile(
                SettingsClickTileModel(stringResource(R.string.remove_ads), null, Icons.Rounded.RemoveCircle) {
                    // The result of purchase() sets either isSubscribed or purchaseError, and both
                    // changes recompose this screen.
                    billingViewModel.purchase()
                }
            )
        }
    }
    // A non-null error shows the dialog. Dismissing it clears the error, and its other action goes
    // to the Login screen.
    billingViewModel.purchaseError?.let {
        SettingsErrorDialog(it, { onNavigate(Screen.Login) }, billingViewModel::dismissError)
    }
}

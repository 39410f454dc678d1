/*
 * Shows an error message in CustomDialog using the theme's error colors, with the given text as
 * the body and two buttons wired to the caller's callbacks.
 */
package app.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melritix.PassVault.R

import app.ui.widgets.CustomDialog

@Composable
fun SettingsErrorDialog(
    text: String,
    onConfirmClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    // The arguments go by position, so their order must match CustomDialog's parameters: the
    // confirm callback follows the login label, and the dismiss callback comes last, after the ok
    // label and the errorContainer colors.
    CustomDialog(
        MaterialTheme.colorScheme.error,
        MaterialTheme.colorScheme.onError,
        Icons.Rounded.Error,
        stringResource(id = R.string.error),
        MaterialTheme.colorScheme.onError,
        {
            Text(
                text = text,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onError
            )
        },
        stringResource(id = R.string.login),
        MaterialTheme.colorScheme.onError,
        onConfirmClicked,
        stringResource(id = R.string.ok),
        MaterialTheme.colorScheme.errorContainer,
        MaterialTheme.colorScheme.onErrorContainer,
        onDismissClicked
    )
}

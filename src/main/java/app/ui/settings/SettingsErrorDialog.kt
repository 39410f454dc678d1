package app.ui.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melritix.PassVault.R

import app.ui.widgets.CustomDialog

import e0.b_2

import g0.k_2

@Composable
fun SettingsErrorDialog(
    text: String,
    onConfirmClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    // The arguments are positional, so their order must match CustomDialog's parameters. The login
    // label travels with onConfirmClicked, and the ok label with onDismissClicked.
    CustomDialog(
        MaterialTheme.colorScheme.error,
        MaterialTheme.colorScheme.onError,
        k_2.a(b_2.a),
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

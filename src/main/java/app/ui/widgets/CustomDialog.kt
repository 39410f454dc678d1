/*
 * Shows a Material 3 alert dialog whose colours, icon, title, body and button labels all come from
 * the caller, with theme colours and localized yes/no strings as defaults. The filled button
 * always reports through onDismissClicked. In dismissible mode a second text button runs the
 * dismiss callback and then the confirm callback; otherwise the filled button is relabelled OK, so
 * the dialog acts as a one-button notice.
 */
package app.ui.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.melritix.PassVault.R

/**
 * The filled dismiss button is always shown; the confirm text button only when dismissible.
 */
@Composable
fun CustomDialog(
    containerColor: Color = MaterialTheme.colorScheme.surface,
    iconColor: Color = MaterialTheme.colorScheme.primary,
    icon: ImageVector? = Icons.Filled.Info,
    title: String,
    titleTextColor: Color = MaterialTheme.colorScheme.primary,
    text: @Composable () -> Unit,
    confirmText: String = stringResource(R.string.yes),
    confirmTextColor: Color = MaterialTheme.colorScheme.primary,
    onConfirmClicked: () -> Unit,
    dismissText: String = stringResource(R.string.no),
    dismissButtonColor: Color = MaterialTheme.colorScheme.primary,
    dismissTextColor: Color = MaterialTheme.colorScheme.surface,
    onDismissClicked: () -> Unit,
    dismissible: Boolean = true
) {
    // Back presses and taps outside the dialog go to onDismissClicked, the same handler as the
    // filled button.
    AlertDialog(
        onDismissRequest = onDismissClicked,
        confirmButton = {
            // A non-dismissible dialog only shows the single OK button
            if (dismissible) {
                // Confirming calls onDismissClicked first and onConfirmClicked second, so the
                // confirm handler does not also have to close the dialog.
                TextButton(
                    onClick = {
                        onDismissClicked()
                        onConfirmClicked()
                    }
                ) {
                    Text(
                        text = confirmText,
                        color = confirmTextColor,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        },
        dismissButton = {
            Button(
                onClick = onDismissClicked,
                colors = ButtonDefaults.buttonColors(containerColor = dismissButtonColor)
            ) {
                // When the dialog is not dismissible, the dismissText argument is ignored and the
                // localized OK string is shown, so no button can reach onConfirmClicked.
                Text(
                    text = if (dismissible) dismissText else stringResource(R.string.ok),
                    color = dismissTextColor,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        },
        icon = {
            if (icon != null) {
                // A null icon leaves the icon slot with no content.
                Icon(imageVector = icon, contentDescription = stringResource(R.string.cd_custom_dialog))
            }
        },
        title = {
            Text(
                text = title,
                color = titleTextColor,
                style = MaterialTheme.typography.headlineSmall
            )
        },
        text = text,
        containerColor = containerColor,
        iconContentColor = iconColor
    )
}

/*
 * Builds the overflow menus for online and offline password entries, both drawn from one private
 * row helper that pairs an icon with a label. Every row first calls onDismissRequest and only then
 * the action callback, so the caller's expanded flag is cleared before the action runs. The online
 * menu shows Edit and Delete only when context.isSubscribed is true and always shows Details. The
 * offline menu always shows all four rows and hands its callbacks a list index, not an id.
 */
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ContentCopy
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.melritix.PassVault.R
import app.utils.isSubscribed

@Composable
fun OnlineItemDropdownMenu(
    id: Int,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onEditClicked: (Int) -> Unit,
    onDeleteClicked: (Int) -> Unit,
    onDetailsClicked: (Int) -> Unit,
) {
    // The context is read here, in composition, because LocalContext.current can only be read from
    // a composable scope and not from the click lambdas below.
    val context = LocalContext.current

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.background(MaterialTheme.colorScheme.surfaceContainer)
    ) {
        // Editing and deleting are only offered to subscribed users
        if (context.isSubscribed) {
            DropdownMenuItem(
                text = stringResource(R.string.edit),
                icon = Icons.Rounded.Edit
            ) {
                // Closing comes first so the menu is already dismissed when the edit action runs,
                // whatever that action goes on to show.
                onDismissRequest()

                // The menu forwards the id it was given unchanged and never resolves it to an item
                // itself.
                onEditClicked(id)
            }

            DropdownMenuItem(
                text = stringResource(R.string.delete),
                icon = Icons.Rounded.Delete,
            ) {
                onDismissRequest()

                onDeleteClicked(id)
            }

            // The divider sits inside the subscription branch, so an unsubscribed user sees
            // Details alone with no separator above it.
            Divider()
        }

        // Details sits outside the branch and appears for every user.
        DropdownMenuItem(
            text = stringResource(R.string.details),
            icon = Icons.Rounded.Info
        ) {
            onDismissRequest()

            onDetailsClicked(id)
        }
    }
}

/** Menu of an offline entry: edit, delete, details and copy of its password. */
@Composable
fun OfflinePasswordListItemMenu(
    index: Int,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onEditClicked: (Int) -> Unit,
    onDeleteClicked: (Int) -> Unit,
    onDescriptionClicked: (Int) -> Unit,
    onCopyClicked: () -> Unit,
) {
    // Nothing here checks the subscription, so Edit and Delete are always offered for offline
    // entries.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.background(MaterialTheme.colorScheme.surfaceContainer)
    ) {
        DropdownMenuItem(stringResource(R.string.edit), Icons.Rounded.Edit) { onDismissRequest(); onEditClicked(index) }
        DropdownMenuItem(stringResource(R.string.delete), Icons.Rounded.Delete) { onDismissRequest(); onDeleteClicked(index) }
        Divider()
        DropdownMenuItem(stringResource(R.string.details), Icons.Rounded.Info) { onDismissRequest(); onDescriptionClicked(index) }
        // The copy callback takes no argument, so the caller must already know which entry this
        // menu belongs to.
        DropdownMenuItem(stringResource(R.string.cd_copy), Icons.Rounded.ContentCopy) { onDismissRequest(); onCopyClicked() }
    }
}

/**
 * This shares its name with the Material item. The inner call still resolves to the Material
 * overload because it passes onClick by name together with a trailing content lambda, which this
 * signature cannot accept.
 */
@Composable
private fun DropdownMenuItem(text: String, icon: ImageVector, onClick: () -> Unit) {
    DropdownMenuItem(
        onClick = { onClick() }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding comes before size, so the icon draws at 20dp inside a 28dp-wide slot, which
            // leaves an 8dp gap before the label.
            Icon(
                imageVector = icon,
                contentDescription = text,
                modifier = Modifier.padding(end = 8.dp).size(20.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )

            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

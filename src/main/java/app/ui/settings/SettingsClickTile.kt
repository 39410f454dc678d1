/*
 * Draws one tappable settings row from a SettingsClickTileModel: a leading icon, a title with an
 * optional subtitle, and a trailing arrow, with a divider below. A tap anywhere on the row calls
 * the model's onClick, and the function keeps no state of its own.
 */
package app.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SettingsClickTile(
    settingsClickTileModel: SettingsClickTileModel
) {
    // The row height is fixed at 65dp whatever the text, and clickable follows background so the
    // whole colored area takes the tap.
    Row(
        modifier = Modifier
            .height(65.dp)
            .background(MaterialTheme.colorScheme.background)
            .clickable { settingsClickTileModel.onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With an empty description on the icon, the title text is what describes the row.
        Icon(
            imageVector = settingsClickTileModel.icon,
            contentDescription = "",
            tint = MaterialTheme.colorScheme.onBackground,
            modifier = Modifier
                .padding(start = 12.dp)
                .size(24.dp)
        )

        // weight(1f) gives the text column all width left after both icons, so the arrow sits at
        // the end even though the arrangement is Center.
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = settingsClickTileModel.title,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )

            // With a null subTitle no second Text is emitted, so the column holds only the title
            // and the 6dp gap never appears.
            settingsClickTileModel.subTitle?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 13.sp
                )
            }
        }

        Icon(
            imageVector = Icons.Rounded.KeyboardArrowRight,
            contentDescription = "",
            tint = MaterialTheme.colorScheme.onBackground,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(28.dp)
        )
    }

    // Divider sits after the Row, not inside it, so it draws as its own line under the tile.
    Divider()
}

/*
 * Holds one settings row's text, icon and click action; subTitle may be null.
 */
package app.ui.settings

import androidx.compose.ui.graphics.vector.ImageVector

data class SettingsClickTileModel(
    val title: String,
    val subTitle: String?,
    val icon: ImageVector,
    val onClick: () -> Unit
)

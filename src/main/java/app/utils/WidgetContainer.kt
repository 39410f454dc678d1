package app.utils

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The status views' container: the full height, with a margin, so their content sits centred. */
fun Modifier.widgetContainer(): Modifier = fillMaxHeight().padding(16.dp)

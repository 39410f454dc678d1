/*
 * Lays out two text buttons at the end of a full-width row, cancel first and confirm last, so
 * confirm sits at the outer edge. Each button only forwards its click, and both labels and colours
 * come from the caller.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** A cancel and a confirm text button side by side at the end of a form. */
@Composable
fun SendCancelButtons(
    confirmColor: Color,
    confirmText: String,
    cancelColor: Color,
    onDoneClick: () -> Unit,
    cancelText: String,
    onCancelClick: () -> Unit
) {
    // Arrangement.End follows the layout direction, so in a right-to-left layout both buttons move
    // to the left.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onCancelClick) {
            Text(text = cancelText, color = cancelColor, fontWeight = FontWeight.Medium)
        }
        TextButton(onClick = onDoneClick) {
            Text(text = confirmText, color = confirmColor, fontWeight = FontWeight.Medium)
        }
    }
}

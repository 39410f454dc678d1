/*
 * Holds small text-input helpers: an email check and the outlined colour set that the app's fields
 * share.
 */
package app.utils

import android.util.Patterns
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

/** The colours of the app's text fields, taken from the theme (outlined style, no fill). */
@Composable
fun TextFieldDefaults.appTextFieldColors(): TextFieldColors = outlinedTextFieldColors(
    textColor = MaterialTheme.colors.onSurface,
    cursorColor = MaterialTheme.colors.primary,
    focusedBorderColor = MaterialTheme.colors.primary,
    focusedLabelColor = MaterialTheme.colors.primary,
    leadingIconColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
    errorBorderColor = MaterialTheme.colors.error,
    errorLabelColor = MaterialTheme.colors.error
)

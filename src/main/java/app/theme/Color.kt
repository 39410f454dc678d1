package app.theme

import androidx.compose.ui.graphics.Color

/** The app's accent colour (the loading animation's default). */
val AccentColor = Color(0xFF1E88E5)

package theme

import androidx.compose.ui.graphics.Color

/** Colours the decompiled widgets take as raw packed values. */
object AppColors {
    /** The success green, as Color's packed value. */
    fun getSuccessColor(): Long = Color(0xFF2E7D32).value.toLong()
}

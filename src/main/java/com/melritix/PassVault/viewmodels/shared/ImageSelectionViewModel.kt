/*
 * Keeps the chosen logo as Compose state that is read-only to outsiders, so the form and the
 * picker share one value. selectImage replaces the value and removeImage clears it to null.
 */
package com.melritix.PassVault.viewmodels.shared

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The logo picked in the image selection sheet for the add/edit form; null when none is. */
class ImageSelectionViewModel : ViewModel() {
    private val selectedImageState: MutableState<String?> = mutableStateOf(null)
    val selectedImage: State<String?>
        get() = selectedImageState

    fun selectImage(logo: String) {
        selectedImageState.value = logo
    }

    fun removeImage() {
        selectedImageState.value = null
    }
}

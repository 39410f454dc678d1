/*
 * Plain fields that are not observable: one screen sets them before navigating and the next screen
 * reads them. Changing them never triggers recomposition.
 */
package com.melritix.PassVault.viewmodels.shared

import androidx.lifecycle.ViewModel
import app.utils.UiState
import models.PasswordItem

/**
 * What the vault screen hands to the add / edit / details screen: the form's state (Empty for a new entry) and
 * the index of the item in the shown list; and the user whose list the vault screen has loaded.
 */
class OnlinePasswordViewModel : ViewModel() {
    var state: UiState<PasswordItem> = UiState.Empty
    var index = 0
    var loadedUser: String? = null
}

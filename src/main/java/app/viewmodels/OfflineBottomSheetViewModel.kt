/*
 * Holds the offline add and edit sheet's three text fields and two error messages as Compose
 * state, so the sheet recomposes whenever one changes. updateFromState loads an entry, or blanks
 * for a new one, and validate checks the fields and sets the errors.
 */
package app.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.utils.UiState
import app.utils.getData
import com.melritix.PassVault.ParseApp
import com.melritix.PassVault.R
import com.melritix.PassVault.models.OfflinePassword

/** The offline sheet's form fields and their errors, in Compose state. */
class OfflineBottomSheetViewModel {
    var name by mutableStateOf("")
    var password by mutableStateOf("")
    var username by mutableStateOf("")
    var nameErrorText by mutableStateOf<String?>(null)
        /**
         * Only updateFromState and validate write the errors; everything else reads them.
         */
        private set
    var passwordErrorText by mutableStateOf<String?>(null)
        private set
    /**
     * An error counts as present exactly when its text is non-null.
     */
    val isNameError get() = nameErrorText != null
    val isPasswordError get() = passwordErrorText != null

    /** Fills the fields from the shown entry (blank for a new one) and clears the errors. */
    fun updateFromState(uiState: UiState<OfflinePassword?>) {
        val item = uiState.getData()
        name = item?.description ?: ""
        password = item?.password ?: ""
        // idMail holds the username; an entry with none gives an empty field.
        username = item?.idMail ?: ""
        nameErrorText = null
        passwordErrorText = null
    }

    /** Sets an error on an empty name or password; true when both are filled. */
    fun validate(): Boolean {
        // The message comes from the running application's resources, so no context has to be
        // passed in.
        val error = ParseApp.instance.getString(R.string.empty_field_error)
        // The name rejects whitespace-only input through isBlank, while the password rejects only
        // empty input, so a password of spaces passes.
        nameErrorText = if (name.isBlank()) error else null
        passwordErrorText = if (password.isEmpty()) error else null
        return nameErrorText == null && passwordErrorText == null
    }
}

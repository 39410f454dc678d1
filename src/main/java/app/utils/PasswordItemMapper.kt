/*
 * Reads a Parse object's fields by key into the app's password model. Missing title, username,
 * password and imageColor become empty strings, while website and description stay nullable.
 */
package app.utils

import com.parse.ParseObject
import models.PasswordItem

/** Turns a saved Password object from the Parse server into a [PasswordItem]. */
object PasswordItemMapper {
    fun toPasswordItem(passwordObject: ParseObject) = with(passwordObject) {
        // An object with no creation date maps to 0; otherwise the value is the Date's millisecond
        // time.
        PasswordItem(
            id = objectId,
            title = getString("title") ?: "",
            username = getString("username") ?: "",
            password = getString("password") ?: "",
            website = getString("website"),
            isFavorite = getBoolean("isFavorite"),
            description = getString("description"),
            imageColor = getString("imageColor") ?: "",
            createdAt = createdAt?.time ?: 0L
        )
    }
}

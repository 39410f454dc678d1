package models

/**
 * An online password (a Password object on the Parse server, cached locally). [id] is its object
 * id; [imageColor] is a packed Compose colour as a decimal string; [createdAt] is the server's
 * creation time in milliseconds.
 */
data class PasswordItem(
    val id: String,
    val title: String,
    val username: String,
    val password: String,
    val website: String?,
    val isFavorite: Boolean,
    val description: String?,
    val imageColor: String,
    val createdAt: Long
)

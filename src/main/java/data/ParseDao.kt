/*
 * Reads and writes the local SQLite copy of each user's online passwords through ParseDatabase.
 * Rows are keyed by id and tagged with an owner, so getAll and replaceAll touch only that owner's
 * rows. save is an upsert, and replaceAll deletes the owner's rows before writing the given list
 * back one row at a time. toItem maps a cursor row back to a PasswordItem by column name.
 */
package data

import android.content.ContentValues
import android.database.Cursor
import app.utils.SortType
import com.melritix.PassVault.services.ParseDatabase
import models.PasswordItem

/** Queries on the cached online passwords; [owner] is the Parse user id the rows belong to. */
class ParseDao(private val parseDatabase: ParseDatabase) {
    fun getAll(owner: String, sortType: SortType): MutableList<PasswordItem> {
        // Default lists the oldest first and Newest the newest first. NOCASE makes the title sort
        // ignore ASCII case, so "apple" comes before "Banana".
        val order = when (sortType) {
            SortType.Default -> "createdAt"
            SortType.TitleAscending -> "title COLLATE NOCASE"
            SortType.TitleDescending -> "title COLLATE NOCASE DESC"
            SortType.Newest -> "createdAt DESC"
        }
        // use closes the cursor. generateSequence stops at the first moveToNext that returns
        // false, so an empty result gives an empty list.
        return parseDatabase.readableDatabase.query(TABLE, null, "owner = ?", arrayOf(owner), null, null, order)
            .use { c -> generateSequence { if (c.moveToNext()) c.toItem() else null }.toMutableList() }
    }

    /** Updates the row with the item's id, or inserts it. */
    fun save(owner: String, item: PasswordItem) {
        val values = ContentValues().apply {
            put("id", item.id); put("owner", owner); put("title", item.title); put("username", item.username)
            put("password", item.password); put("website", item.website); put("isFavorite", item.isFavorite)
            put("description", item.description); put("imageColor", item.imageColor); put("createdAt", item.createdAt)
        }
        val db = parseDatabase.writableDatabase
        // Update first and insert only when no row matched. insertOrThrow raises on a failed
        // insert instead of returning -1.
        if (db.update(TABLE, values, "id = ?", arrayOf(item.id)) == 0) db.insertOrThrow(TABLE, null, values)
    }

    /**
     * Deletes by id alone, whatever the row's owner.
     */
    fun delete(id: String) {
        parseDatabase.writableDatabase.delete(TABLE, "id = ?", arrayOf(id))
    }

    fun replaceAll(owner: String, items: List<PasswordItem>) {
        // Deleting first drops any rows missing from items. An empty list leaves the owner with no
        // rows at all.
        parseDatabase.writableDatabase.delete(TABLE, "owner = ?", arrayOf(owner))
        items.forEach { save(owner, it) }
    }

    /**
     * getInt != 0 turns the stored integer back into a Boolean, because ContentValues stores a
     * Boolean as 1 or 0.
     */
    private fun Cursor.toItem() = PasswordItem(
        id = getString(getColumnIndexOrThrow("id")),
        title = getString(getColumnIndexOrThrow("title")),
        username = getString(getColumnIndexOrThrow("username")),
        password = getString(getColumnIndexOrThrow("password")),
        website = getString(getColumnIndexOrThrow("website")),
        isFavorite = getInt(getColumnIndexOrThrow("isFavorite")) != 0,
        description = getString(getColumnIndexOrThrow("description")),
        imageColor = getString(getColumnIndexOrThrow("imageColor")),
        createdAt = getLong(getColumnIndexOrThrow("createdAt"))
    )

    private companion object {
        const val TABLE = "passwords"
    }
}

/*
 * Each call goes through one SQLiteOpenHelper, which creates the file and its table on first use.
 * Every entry is a row with an AUTOINCREMENT id and the id_mail, description and password texts.
 * Edit and delete match a row by the entry's id. Search is a case-insensitive substring test with
 * instr, so % and _ in the text match themselves, and ban finds Bank. Reads return rows ordered by
 * id, which is insertion order.
 */
package repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.melritix.PassVault.ParseApp
import com.melritix.PassVault.models.OfflinePassword

/** Keeps the offline passwords in a local SQLite table; no server is involved. */
class OfflineRepository {
    /**
     * The helper is created with the repository, but the database file opens only on the first
     * readable or writable request.
     */
    private val helper = Helper(ParseApp.instance.applicationContext)

    fun addPassword(idMail: String, description: String, password: String) {
        helper.writableDatabase.insert(TABLE, null, values(idMail, description, password))
    }

    /**
     * An id with no row updates nothing and raises no error; delete behaves the same way.
     */
    fun editPassword(item: OfflinePassword, idMail: String, description: String, password: String) {
        helper.writableDatabase.update(TABLE, values(idMail, description, password), "id = ?", arrayOf(item.id.toString()))
    }

    fun deletePassword(item: OfflinePassword) {
        helper.writableDatabase.delete(TABLE, "id = ?", arrayOf(item.id.toString()))
    }

    fun getAllPasswords(): List<OfflinePassword> = query(null, null)

    /** Entries whose description contains the text, ignoring case. */
    fun searchPasswords(text: String): List<OfflinePassword> =
        query("instr(lower(description), lower(?)) > 0", arrayOf(text))

    /** Closes the database opened by this repository. */
    fun clear() = helper.close()

    private fun values(idMail: String, description: String, password: String) = ContentValues().apply {
        put("id_mail", idMail)
        put("description", description)
        put("password", password)
    }

    /**
     * Columns are read by position, which follows the CREATE TABLE order because all columns are
     * selected; use closes the cursor even if reading a row throws.
     */
    private fun query(selection: String?, args: Array<String>?): List<OfflinePassword> =
        helper.readableDatabase.query(TABLE, null, selection, args, null, null, "id").use { c ->
            generateSequence { if (c.moveToNext()) OfflinePassword(c.getLong(0), c.getString(1), c.getString(2), c.getString(3)) else null }.toList()
        }

    private class Helper(context: Context) : SQLiteOpenHelper(context, "offline_passwords.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, id_mail TEXT NOT NULL, description TEXT NOT NULL, password TEXT NOT NULL)")
        }

        /**
         * With version 1 and an empty onUpgrade, an existing file keeps the table it was created
         * with.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    private companion object {
        const val TABLE = "offline_passwords"
    }
}

/*
 * Every public call except sortPasswords wraps its blocking Parse and database work in call. That
 * gives a cold flow, which does nothing until it is collected and then runs on the IO dispatcher.
 * Writes reach the server first and the local copy second, so a failed server call leaves the
 * local copy as it was. Reads come from the local copy, which is refreshed from the server only on
 * request.
 */
package repository

import androidx.core.database.sqlite.transaction
import app.utils.PasswordItemMapper
import app.utils.Result
import app.utils.SortType
import com.melritix.PassVault.services.ParseDatabase
import com.parse.ParseACL
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import data.ParseDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import models.PasswordItem

/**
 * The signed-in user's online passwords: Password objects on the Parse server that point to the
 * user (field user) and are readable and writable by that user only, with a local copy in [ParseDatabase] kept through [ParseDao].
 * Each call emits Loading, then Success or Error with the failure's message.
 */
class HomeRepository(private val parseDao: ParseDao, private val parseDatabase: ParseDatabase) {
    fun addPassword(
        title: String, username: String, password: String, website: String?, isFavorite: Boolean,
        passwordDescription: String?, imageColor: String
    ): Flow<Result<ParseObject?>> = call {
        ParseObject(CLASS_NAME).apply {
            acl = ParseACL(ParseUser.getCurrentUser())
            put("user", ParseUser.getCurrentUser())
            fill(title, username, password, website, isFavorite, passwordDescription, imageColor)
        }
    }

    fun editPassword(
        passwordItem: PasswordItem, newTitle: String, newUsername: String, newPassword: String, newWebsite: String?,
        isFavorite: Boolean, newPasswordDescription: String?, imageColor: String
    ): Flow<Result<ParseObject?>> = call {
        // The server object is fetched by id before it is changed, so the ACL and user set at
        // creation stay as they are; an unknown id makes get throw, and call turns that into
        // Error.
        ParseQuery.getQuery<ParseObject>(CLASS_NAME).get(passwordItem.id)
            .fill(newTitle, newUsername, newPassword, newWebsite, isFavorite, newPasswordDescription, imageColor)
    }

    fun deletePassword(passwordItem: PasswordItem): Flow<Result<Boolean?>> = call {
        ParseObject.createWithoutData(CLASS_NAME, passwordItem.id).delete()
        parseDao.delete(passwordItem.id)
        true
    }

    /** With [refresh] the server's list replaces the local copy first; the local copy is returned. */
    fun getPasswords(refresh: Boolean, sortType: SortType): Flow<Result<MutableList<PasswordItem>>> = call {
        if (refresh) {
            // This one blocking find returns at most 1000 of the user's objects.
            val items = ParseQuery.getQuery<ParseObject>(CLASS_NAME).whereEqualTo("user", ParseUser.getCurrentUser())
                .setLimit(1000).find().map(PasswordItemMapper::toPasswordItem)
            // The transaction rolls back if replaceAll throws, so the local copy is never left
            // half replaced.
            parseDatabase.writableDatabase.transaction { parseDao.replaceAll(owner(), items) }
        }
        // The result is always read back from the local copy, so its order follows sortType with
        // or without refresh.
        parseDao.getAll(owner(), sortType)
    }

    /**
     * This is not a flow: it reads the local copy on the caller's thread and reports a failure as
     * Error instead of throwing.
     */
    fun sortPasswords(sortOrder: SortType): Result<MutableList<PasswordItem>> =
        try {
            Result.Success(parseDao.getAll(owner(), sortOrder))
        } catch (e: Exception) {
            Result.Error(e.message ?: e.toString())
        }

    /** Sets the fields, saves the object on the server and in the local copy. */
    private fun ParseObject.fill(
        title: String, username: String, password: String, website: String?, isFavorite: Boolean,
        description: String?, imageColor: String
    ): ParseObject {
        // A null website or description removes the key, so clearing one in an edit drops the old
        // value instead of keeping it.
        mapOf("title" to title, "username" to username, "password" to password, "website" to website,
            "isFavorite" to isFavorite, "description" to description, "imageColor" to imageColor)
            .forEach { (key, value) -> if (value == null) remove(key) else put(key, value) }
        save()
        // This runs after the blocking save, so a new object already has its object id, and a
        // failed save writes nothing locally.
        parseDao.save(owner(), PasswordItemMapper.toPasswordItem(this))
        return this
    }

    private fun owner(): String = ParseUser.getCurrentUser()?.objectId ?: ""

    private fun <T> call(block: () -> T): Flow<Result<T>> = flow<Result<T>> {
        emit(Result.Loading)
        // If block throws, the collector gets Loading and then Error; flowOn moves both the block
        // and the catch onto Dispatchers.IO.
        emit(Result.Success(block()))
    }.catch { emit(Result.Error(it.message ?: it.toString())) }.flowOn(Dispatchers.IO)

    private companion object {
        const val CLASS_NAME = "Password"
    }
}

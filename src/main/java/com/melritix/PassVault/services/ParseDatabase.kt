/*
 * Opens parse.db at schema version 1 and creates the passwords table the first time the file is
 * made. Each row is keyed by its object id and tagged with an owner, so several users' entries can
 * share one table.
 */
package com.melritix.PassVault.services

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The app's local SQLite database; its table passwords caches each user's online passwords. */
class ParseDatabase(context: Context) : SQLiteOpenHelper(context, "parse.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // website and description are the only nullable columns, matching the two nullable fields
        // of the online password model.
        db.execSQL(
            "CREATE TABLE passwords (id TEXT PRIMARY KEY, owner TEXT NOT NULL, title TEXT NOT NULL, " +
                "username TEXT NOT NULL, password TEXT NOT NULL, website TEXT, isFavorite INTEGER NOT NULL, " +
                "description TEXT, imageColor TEXT NOT NULL, createdAt INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

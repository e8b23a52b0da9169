/*
 * SQLite helper for the file rl_persistence.db at schema version 1. onCreate makes one events
 * table, and g adds a row holding the JSON text and the current time in milliseconds, with the id
 * assigned by AUTOINCREMENT.
 */
package com.rudderstack.android.sdk.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The app's event database. */
class DbManager(context: Context) : SQLiteOpenHelper(context, "rl_persistence.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, message TEXT NOT NULL, updated INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Stores the event's JSON. */
    fun g(json: String, payload: f_2) {
        writableDatabase.execSQL("INSERT INTO events (message, updated) VALUES (?, ?)", arrayOf<Any>(json, System.currentTimeMillis()))
    }
}

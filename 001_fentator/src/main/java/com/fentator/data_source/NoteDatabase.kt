package com.fentator.data_source

import java.io.File
import java.sql.Connection
import java.sql.DriverManager

/**
 * The notes' SQLite file in the user's home; its one table is created when missing.
 */
class NoteDatabase {

    val connection: Connection =
        DriverManager.getConnection("jdbc:sqlite:" + File(System.getProperty("user.home"), ".fentator_notes.db"))

    init {
        connection.createStatement().use {
            it.executeUpdate(
                "CREATE TABLE IF NOT EXISTS note (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, " +
                    "content TEXT NOT NULL, timestamp INTEGER NOT NULL, color INTEGER NOT NULL)"
            )
        }
    }
}

/*
 * Reads and writes Note rows over the database's JDBC connection. Each call prepares its own
 * statement and closes it through use. Rows come back in table order, and sorting is left to the
 * caller.
 */
package com.fentator.repository

import com.fentator.data_source.NoteDatabase
import com.fentator.model.Note

class NoteRepository(private val noteDatabase: NoteDatabase) {

    fun getNotes(): List<Note> =
        noteDatabase.connection.prepareStatement("SELECT id, title, content, timestamp, color FROM note").use {
            val rows = it.executeQuery()
            // generateSequence stops at the first null, which comes once next() finds no more
            // rows; toList drains it while the statement is still open inside use.
            generateSequence {
                if (rows.next()) Note(rows.getInt(1), rows.getString(2), rows.getString(3), rows.getLong(4), rows.getInt(5))
                else null
            }.toList()
        }

    /**
     * Inserts a note without an id, updates the one with the note's id.
     */
    fun saveNote(note: Note) {
        // A null id means the note was never stored, so INSERT lets AUTOINCREMENT assign one;
        // otherwise UPDATE rewrites that row, and the fifth parameter, bound only in that case, is
        // the WHERE id.
        val sql = if (note.id == null) "INSERT INTO note (title, content, timestamp, color) VALUES (?, ?, ?, ?)"
        else "UPDATE note SET title = ?, content = ?, timestamp = ?, color = ? WHERE id = ?"
        noteDatabase.connection.prepareStatement(sql).use {
            it.setString(1, note.title)
            it.setString(2, note.content)
            it.setLong(3, note.timestamp)
            it.setInt(4, note.color)
            note.id?.let { id -> it.setInt(5, id) }
            it.executeUpdate()
        }
    }

    fun deleteNote(note: Note) {
        noteDatabase.connection.prepareStatement("DELETE FROM note WHERE id = ?").use {
            // A note without an id has no row, so return leaves deleteNote before executing; use
            // is inline and still closes the statement.
            it.setInt(1, note.id ?: return)
            it.executeUpdate()
        }
    }
}

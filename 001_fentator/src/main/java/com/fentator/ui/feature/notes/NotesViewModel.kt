/*
 * Keeps the note list and its chosen order as Compose state with private setters, so only these
 * methods change them and each change redraws the screen. Each path that sets notes passes it
 * through ordered, which reads the current noteOrder.
 */
package com.fentator.ui.feature.notes

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.fentator.model.Note
import com.fentator.repository.NoteRepository
import javax.inject.Inject

enum class NoteOrder { Title, Date, Color }

class NotesViewModel @Inject constructor(
    private val noteRepository: NoteRepository
) {
    /**
     * Date is the starting order, so newest notes come first.
     */
    var noteOrder by mutableStateOf(NoteOrder.Date)
        private set

    var notes by mutableStateOf(emptyList<Note>())
        private set

    /**
     * Reads the notes again from the repository, in the chosen order.
     */
    fun getNotes() {
        notes = noteRepository.getNotes().ordered()
    }

    fun onOrderChange(order: NoteOrder) {
        noteOrder = order
        // Re-sorts the list already held, without reading the database.
        notes = notes.ordered()
    }

    fun deleteNote(note: Note) {
        noteRepository.deleteNote(note)
        // Reloads rather than removing locally, so the list matches the table.
        getNotes()
    }

    /**
     * Color sorts by the signed Int: palette values with alpha FF are all negative but share that
     * top byte, so 0xFF90CAF9 < 0xFFC5E1A5 < 0xFFFFCC80.
     */
    private fun List<Note>.ordered(): List<Note> = when (noteOrder) {
        NoteOrder.Title -> sortedBy { it.title.lowercase() }
        NoteOrder.Date -> sortedByDescending { it.timestamp }
        NoteOrder.Color -> sortedBy { it.color }
    }
}

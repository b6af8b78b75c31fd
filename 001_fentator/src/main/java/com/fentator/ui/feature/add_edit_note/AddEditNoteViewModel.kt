/*
 * Holds the form's title, content and colour as Compose state, so the screen recomposes on each
 * edit, together with the id of the note being edited. saveNote turns them into a Note stamped
 * with the current time.
 */
package com.fentator.ui.feature.add_edit_note

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.fentator.model.Note
import com.fentator.repository.NoteRepository
import javax.inject.Inject

class AddEditNoteViewModel @Inject constructor(
    private val noteRepository: NoteRepository
) {
    var noteTitle by mutableStateOf("")
    var noteContent by mutableStateOf("")
    var noteColor by mutableStateOf(0)
    private var noteId: Int? = null

    /**
     * Starts from the given note, or from an empty one in the selected colour.
     */
    fun setNote(selectedColor: Int, note: Note?) {
        // A kept id makes saveNote update that row; a null id, for a new note, makes it insert.
        noteId = note?.id
        noteTitle = note?.title.orEmpty()
        noteContent = note?.content.orEmpty()
        noteColor = selectedColor
    }

    fun saveNote() {
        noteRepository.saveNote(Note(noteId, noteTitle, noteContent, System.currentTimeMillis(), noteColor))
    }
}

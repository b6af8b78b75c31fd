/*
 * Shows the stored notes, a row of order choices, and a floating button that expands into one
 * swatch per palette colour. Picking a swatch opens the editor for a new note in that colour;
 * clicking a note opens it for editing in its own colour; both go through onGoToAddEditNote. The
 * list comes from the injected view model, which reloads from the repository each time this
 * screen's lifecycle resumes and after each delete.
 */
package com.fentator.ui.feature.notes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.lifecycle.doOnResume
import com.fentator.di.AppComponent
import com.fentator.model.Note
import com.fentator.ui.feature.notes.components.DefaultRadioButton
import com.fentator.ui.feature.notes.components.FabState
import com.fentator.ui.feature.notes.components.NoteItem
import com.fentator.ui.navigation.Component
import javax.inject.Inject

class NotesScreenComponent(
    appComponent: AppComponent,
    private val componentContext: ComponentContext,
    private val onGoToAddEditNote: (selectedColor: Int, note: Note?) -> Unit,
) : Component, ComponentContext by componentContext {

    @Inject
    lateinit var viewModel: NotesViewModel

    init {
        // Fills the lateinit viewModel before the resume callback or render can read it.
        appComponent.inject(this)
        // Resumed whenever the screen shows again, so a save made in AddEditNote is listed.
        lifecycle.doOnResume { viewModel.getNotes() }
    }

    @Composable
    override fun render() {
        // The expanded or collapsed state lives only in this composition through remember, not in
        // the view model, so it is dropped once this content leaves the composition.
        var fabState by remember { mutableStateOf(FabState.COLLAPSED) }
        Scaffold(
            floatingActionButton = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Swatches are drawn above the button only while expanded; the tests find them
                    // by their Note color description.
                    if (fabState == FabState.EXPANDED) {
                        Note.noteColors.forEach { color ->
                            Box(
                                modifier = Modifier
                                    .padding(bottom = 12.dp)
                                    .size(40.dp)
                                    .clip(CircleShape)
                                    .background(color)
                                    .semantics { contentDescription = "Note color" }
                                    .clickable {
                                        fabState = FabState.COLLAPSED
                                        // toArgb gives the Int form that Note and the editor keep;
                                        // a null note makes the editor start with an empty title
                                        // and content in this colour.
                                        onGoToAddEditNote(color.toArgb(), null)
                                    }
                            )
                        }
                    }
                    FloatingActionButton(
                        onClick = {
                            fabState = when (fabState) {
                                FabState.COLLAPSED -> FabState.EXPANDED
                                FabState.EXPANDED -> FabState.COLLAPSED
                            }
                        }
                    ) {
                        Icon(
                            imageVector = when (fabState) {
                                FabState.COLLAPSED -> Icons.Rounded.Add
                                FabState.EXPANDED -> Icons.Rounded.Close
                            },
                            contentDescription = "Add note"
                        )
                    }
                }
            }
        ) {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One radio button per NoteOrder, labelled with the constant's name, so
                    // renaming a constant changes its label; the tests look up Date by that text.
                    // isSelected reads Compose state, so the mark moves when the order changes.
                    NoteOrder.values().forEach { order ->
                        DefaultRadioButton(
                            text = order.name,
                            isSelected = viewModel.noteOrder == order,
                            onSelect = { viewModel.onOrderChange(order) }
                        )
                    }
                }
                LazyColumn(
                    modifier = Modifier.padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // notes is replaced as a whole list, so reordering, reloading and deleting
                    // each redraw the column. Editing passes the note itself, keeping its id so
                    // Save updates rather than inserts, and its own colour as the starting colour.
                    items(viewModel.notes) { note ->
                        NoteItem(
                            note = note,
                            onClick = { onGoToAddEditNote(note.color, note) },
                            onDeleteClick = { viewModel.deleteNote(note) }
                        )
                    }
                }
            }
        }
    }
}

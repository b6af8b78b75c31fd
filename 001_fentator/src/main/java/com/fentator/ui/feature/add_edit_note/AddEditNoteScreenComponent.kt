/*
 * Shows the add-or-edit form: a header for colour and back, then title and content fields bound to
 * the view model's Compose state, and a Save button. The view model is injected and seeded in
 * init, before the first render reads it. Save writes through the view model and then calls the
 * same back callback as the header, so leaving by Back stores nothing.
 */
package com.fentator.ui.feature.add_edit_note

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext
import com.fentator.di.AppComponent
import com.fentator.model.Note
import com.fentator.ui.feature.add_edit_note.components.CustomHeader
import com.fentator.ui.navigation.Component
import javax.inject.Inject

class AddEditNoteScreenComponent(
    appComponent: AppComponent,
    private val componentContext: ComponentContext,
    selectedColor: Int,
    note: Note?,
    private val onBackClicked: () -> Unit,
) : Component, ComponentContext by componentContext {

    @Inject
    lateinit var viewModel: AddEditNoteViewModel

    init {
        // Must run before setNote: the lateinit viewModel is only set by inject, and reading it
        // earlier throws.
        appComponent.inject(this)
        // selectedColor, not note.color, sets the starting colour; the list passes note.color when
        // editing and the chosen swatch colour when adding.
        viewModel.setNote(selectedColor, note)
    }

    @Composable
    override fun render() {
        Column(modifier = Modifier.fillMaxSize()) {
            CustomHeader(
                noteColor = Color(viewModel.noteColor),
                onChangeNoteColor = { viewModel.noteColor = it.toArgb() },
                onBackPress = onBackClicked
            )
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Each keystroke writes the state that value reads back, so the field shows what
                // was typed.
                TextField(
                    value = viewModel.noteTitle,
                    onValueChange = { viewModel.noteTitle = it },
                    label = { Text("Title") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                TextField(
                    value = viewModel.noteContent,
                    onValueChange = { viewModel.noteContent = it },
                    label = { Text("Content") },
                    modifier = Modifier.fillMaxWidth()
                )
                Button(
                    onClick = {
                        viewModel.saveNote()
                        onBackClicked()
                    }
                ) {
                    Text("Save")
                }
            }
        }
    }
}

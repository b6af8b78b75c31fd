/*
 * Renders one Note as a rounded card filled with the note's colour, showing its title and content,
 * with a delete icon button in the bottom-right corner. Taps on the card and on the icon go to
 * separate callbacks, so the caller decides what opening and deleting do.
 */
package com.fentator.ui.feature.notes.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fentator.model.Note

/**
 * Content slot for the delete IconButton. Its contentDescription lets accessibility services
 * announce the icon.
 */
internal val CUSTOM_BUTTON: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.Delete,
        contentDescription = "Delete note",
        modifier = Modifier.size(18.dp),
        tint = MaterialTheme.colors.onSecondary,
    )
}

/**
 * A card in the note's own colour with its title and content; CUSTOM_BUTTON deletes it.
 */
@Composable
fun NoteItem(
    note: Note,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // Modifier order matters here. Clip before background paints the note colour only inside the
    // rounded shape, and clickable before padding makes the whole card, padding included, respond
    // to taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(Color(note.color))
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        // The 40dp end padding reserves space so long text does not run under the delete button.
        Column(modifier = Modifier.padding(end = 40.dp)) {
            Text(text = note.title, style = MaterialTheme.typography.h6)
            Text(text = note.content, style = MaterialTheme.typography.body1)
        }
        // Box stacks its children, so align(BottomEnd) places the button over the card's corner.
        // The button's own click handler takes the tap, so deleting does not also fire the card's
        // onClick.
        IconButton(
            onClick = onDeleteClick,
            modifier = Modifier.align(Alignment.BottomEnd),
            content = CUSTOM_BUTTON
        )
    }
}

/*
 * Draws the note editor's header: a top panel whose background fades to the chosen note colour,
 * with a back button, and a centred row of circular swatches, one per entry in Note.noteColors.
 * Tapping a swatch only reports that colour through onChangeNoteColor. The caller must feed the
 * new colour back in as noteColor for the panel colour and the raised swatch to update.
 */
package com.fentator.ui.feature.add_edit_note.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fentator.model.Note

/**
 * Swatch diameter, turned into dp where it is used, so each swatch is 72dp across.
 */
const val circleSize = 72

@Composable
fun CustomHeader(
    noteColor: Color,
    onChangeNoteColor: (Color) -> Unit,
    onBackPress: () -> Unit,
) {
    Box {
        // Padding comes before background, so the colour stops 36dp above this box's bottom. The
        // 72dp swatch row is aligned to the bottom of the outer Box, so about half of each swatch
        // (36dp) sits on the coloured panel.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(.4f)
                .padding(bottom = 36.dp)
                .background(
                    color = animateColorAsState(
                        targetValue = noteColor,
                        animationSpec = tween(500)
                    ).value
                ),
        ) {
            IconButton(
                onClick = onBackPress,
            ) {
                Icon(
                    imageVector = Icons.Rounded.ArrowBackIos,
                    contentDescription = "Back",
                    tint = MaterialTheme.colors.primary,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterStart)
                )
            }

        }

        // Top vertical alignment keeps the swatches at a fixed height; only the horizontal
        // position is centred.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {

            // Each swatch has its own animated elevation, 8dp if it equals noteColor and 0dp
            // otherwise. If noteColor matches no entry, no swatch is raised.
            Note.noteColors.forEach { color ->
                val elevation: Dp by animateDpAsState(
                    if (color == noteColor) 8.dp else 0.dp
                )


                // The clickable is applied after the 4dp padding and clip, so only the inner
                // circle takes taps.
                Box(
                    modifier = Modifier
                        .size(circleSize.dp)
                        .border(
                            width = 10.dp,
                            color = Color.White,
                            shape = CircleShape
                        )
                        .shadow(elevation, CircleShape)
                        .padding(4.dp)
                        .clip(CircleShape)
                        .background(color)
                        .clickable(onClick = { onChangeNoteColor(color) })
                )
                // A 64dp gap follows every swatch, including the last.
                Spacer(modifier = Modifier.width(64.dp))

            }

        }
    }
}

/*
 * A stateless composable that draws a radio button and a text label inside a pill-shaped, tinted
 * row. The caller owns the selection: it passes isSelected in and updates its own state when
 * onSelect fires.
 */
package com.fentator.ui.feature.notes.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Radio button with a text label, laid out in a rounded, tinted row.
 */
@Composable
fun DefaultRadioButton(
    text: String,
    isSelected: Boolean,
    onSelect: () -> Unit,
) {
    // The selected dot uses the theme's error colour and the unselected ring uses primary.
    val customColors = RadioButtonDefaults.colors(
        selectedColor = MaterialTheme.colors.error,
        unselectedColor = MaterialTheme.colors.primary
    )
    // The first argument to copy is alpha, so this is onPrimary at 90% opacity.
    val buttonBackgroundColor =  MaterialTheme.colors.onPrimary.copy(0.9f)

    // RoundedCornerShape(50) rounds each corner by 50 percent, so the ends are fully round. Clip
    // comes before background so the tint fills only the rounded shape.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(buttonBackgroundColor),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only the radio button handles clicks, so tapping the label does not select it.
        RadioButton(
            selected = isSelected,
            onClick = { onSelect() },
            colors = customColors
        )
        // The 18dp end padding keeps the label away from the rounded right edge.
        Text(
            text = text,
            modifier = Modifier.padding(end = 18.dp),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.button
        )
    }
}

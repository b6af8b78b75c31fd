package com.fentator.ui.feature.notes.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val CUSTOM_BUTTON: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.Edit,
        contentDescription = "Delete note",
        modifier = Modifier.size(18.dp),
        tint = MaterialTheme.colors.onSecondary,
    )
}

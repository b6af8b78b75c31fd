package com.fentator.model

import androidx.compose.ui.graphics.Color

/**
 * A stored note; id is null until the note is first saved, color is an ARGB value.
 */
data class Note(
    val id: Int? = null,
    val title: String,
    val content: String,
    val timestamp: Long,
    val color: Int,
) {
    companion object {
        val noteColors = listOf(
            Color(0xFFFFCC80),
            Color(0xFFC5E1A5),
            Color(0xFF90CAF9),
            Color(0xFFCE93D8),
            Color(0xFFF48FB1),
        )
    }
}

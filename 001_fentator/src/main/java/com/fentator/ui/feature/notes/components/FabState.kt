/*
 * Names the two states a FabState value can hold: collapsed or expanded.
 */
package com.fentator.ui.feature.notes.components

enum class FabState {
    COLLAPSED,
    EXPANDED
}

/*
 * Shared contract for navigable screens that draw themselves through Compose.
 */
package com.fentator.ui.navigation

import androidx.compose.runtime.Composable

interface Component {

    @Composable
    fun render()
}

/*
 * Starts the desktop app. It builds the navigation root once, outside any composition, then opens
 * an 800 by 800 dp window that draws that root inside MaterialTheme and ends the application when
 * the window is closed. createNavHostComponent is also how the tests get the same root.
 */
package com.fentator

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.lifecycle.LifecycleRegistry
import com.arkivanov.decompose.lifecycle.resume
import com.fentator.ui.navigation.NavHostComponent

/**
 * Builds the root on a resumed lifecycle, as the window shows it.
 */
fun createNavHostComponent(): NavHostComponent {
    val lifecycle = LifecycleRegistry()
    // The root's context wraps this registry, so the resume on the next line reaches the root
    // through it.
    val navHostComponent = NavHostComponent(DefaultComponentContext(lifecycle))
    lifecycle.resume()
    return navHostComponent
}

fun main() {
    // Built before application starts composing, so recomposing the window content reuses this
    // root instead of creating a new one.
    val navHostComponent = createNavHostComponent()
    application {
        Window(
            onCloseRequest = ::exitApplication,
            title = "Fentator",
            state = rememberWindowState(width = 800.dp, height = 800.dp)
        ) {
            MaterialTheme {
                navHostComponent.render()
            }
        }
    }
}

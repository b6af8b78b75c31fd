// Stand-in for crossfade() of Decompose's Compose extension (see Children.kt for why): the type that
// Children and crossfade share, and crossfade itself, which hands on to Compose's own Crossfade.
package com.arkivanov.decompose.extensions.compose.jetbrains.animation.child

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.RouterState

fun interface ChildAnimation<C : Any, T : Any> {
    @Composable
    operator fun invoke(routerState: RouterState<C, T>, content: @Composable (child: Child.Created<C, T>) -> Unit)
}

fun <C : Any, T : Any> crossfade(): ChildAnimation<C, T> =
    ChildAnimation { routerState, content ->
        Crossfade(targetState = routerState.activeChild) { content(it) }
    }

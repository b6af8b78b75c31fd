// Stand-in for Children of Decompose's Compose extension: the served extensions-compose-jetbrains
// 0.2.3 jar calls Compose runtime methods that no served Compose has, so this small replacement
// follows the router's state and shows its active child through the given animation.
package com.arkivanov.decompose.extensions.compose.jetbrains

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.RouterState
import com.arkivanov.decompose.extensions.compose.jetbrains.animation.child.ChildAnimation
import com.arkivanov.decompose.value.Value

@Composable
fun <C : Any, T : Any> Children(
    routerState: Value<RouterState<C, T>>,
    animation: ChildAnimation<C, T>,
    content: @Composable (child: Child.Created<C, T>) -> Unit
) {
    val state = remember(routerState) { mutableStateOf(routerState.value) }
    DisposableEffect(routerState) {
        val observer: (RouterState<C, T>) -> Unit = { state.value = it }
        routerState.subscribe(observer)
        onDispose { routerState.unsubscribe(observer) }
    }
    animation(state.value, content)
}

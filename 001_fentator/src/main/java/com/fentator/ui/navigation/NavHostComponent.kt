/*
 * Manages screen navigation with a Decompose router that holds a stack of Config entries, starting
 * at Splash. createScreenComponent builds the screen for each config and hands every screen the
 * same Dagger app component. render crossfades to whichever child is active. When Splash finishes
 * it is replaced by Notes, Notes pushes AddEditNote with a color and an optional note, and that
 * screen's back callback pops it.
 */
package com.fentator.ui.navigation

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.animation.child.crossfade
import com.arkivanov.decompose.router
import com.arkivanov.decompose.statekeeper.Parcelable
import com.arkivanov.decompose.pop
import com.arkivanov.decompose.push
import com.arkivanov.decompose.replaceCurrent
import com.fentator.di.DaggerAppComponent
import com.fentator.model.Note
import com.fentator.ui.feature.add_edit_note.AddEditNoteScreenComponent
import com.fentator.ui.feature.notes.NotesScreenComponent
import com.fentator.ui.feature.splash.SplashScreenComponent

class NavHostComponent(
    private val componentContext: ComponentContext
) : Component, ComponentContext by componentContext {

    /**
     * Created once per host and passed to every screen the router builds.
     */
    private val appComponent = DaggerAppComponent.create()

    /**
     * With handleBackButton false, the router does not pop on system back; entries leave the stack
     * only through onBackClicked or replaceCurrent.
     */
    private val router = router<Config, Component>(
        initialConfiguration = { Config.Splash },
        handleBackButton = false,
        childFactory = ::createScreenComponent,
        key = "DefaultRouter"
    )

    private fun createScreenComponent(config: Config, componentContext: ComponentContext): Component =
        when (config) {
            is Config.Splash -> SplashScreenComponent(
                appComponent = appComponent,
                componentContext = componentContext,
                onSplashFinished = ::onSplashFinished
            )

            is Config.Notes -> NotesScreenComponent(
                appComponent = appComponent,
                componentContext = componentContext,
                onGoToAddEditNote = { selectedColor, note ->
                    router.push(Config.AddEditNote(selectedColor, note))
                }
            )

            is Config.AddEditNote -> AddEditNoteScreenComponent(
                appComponent = appComponent,
                componentContext = componentContext,
                selectedColor = config.selectedColor,
                note = config.note,
                onBackClicked = ::onBackClicked
            )
        }

    @Composable
    override fun render() {
        Children(
            routerState = router.state,
            animation = crossfade()
        ) {
            // The instance is the Component that createScreenComponent built for the active
            // config.
            it.instance.render()
        }
    }

    private fun onSplashFinished() {
        // Replacing instead of pushing drops Splash from the stack, so popping from Notes cannot
        // return to it.
        router.replaceCurrent(Config.Notes)
    }

    private fun onBackClicked() {
        router.pop()
    }

    /**
     * Parcelable so the router can save and restore the config stack.
     */
    private sealed class Config : Parcelable {
        object Splash : Config()
        object Notes : Config()
        data class AddEditNote(val selectedColor: Int, val note: Note?) : Config()
    }
}

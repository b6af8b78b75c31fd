/*
 * Declares the singleton Dagger graph built from AppModule; each screen component passes itself to
 * its own inject method, which fills that component's @Inject fields, such as its view model.
 */
package com.fentator.di

import com.fentator.ui.feature.add_edit_note.AddEditNoteScreenComponent
import com.fentator.ui.feature.notes.NotesScreenComponent
import com.fentator.ui.feature.splash.SplashScreenComponent
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    fun inject(splashScreenComponent: SplashScreenComponent)

    fun inject(notesScreenComponent: NotesScreenComponent)

    fun inject(addEditNoteScreenComponent: AddEditNoteScreenComponent)
}

/*
 * Supplies one NoteDatabase and one NoteRepository per graph, the repository built on that same
 * database, so view models injected from one graph share a single connection.
 */
package com.fentator.di

import com.fentator.data_source.NoteDatabase
import com.fentator.repository.NoteRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideNoteDatabase(): NoteDatabase = NoteDatabase()

    @Provides
    @Singleton
    fun provideNoteRepository(noteDatabase: NoteDatabase): NoteRepository = NoteRepository(noteDatabase)
}

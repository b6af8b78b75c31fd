/*
 * Builds the NoteRepository through AppModule: each get() takes a NoteDatabase from the injected
 * provider and passes it to the module's provideNoteRepository, and a null result throws a
 * NullPointerException. Every get() asks both the database provider and the module afresh, so a
 * single instance comes only from the DoubleCheck wrapping in DaggerAppComponent.
 */
package com.fentator.di;

import com.fentator.data_source.NoteDatabase;
import com.fentator.repository.NoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNoteRepositoryFactory implements Factory<NoteRepository> {
  private final AppModule module;

  /**
   * Kept as a provider rather than a database, so the database is fetched only when get() runs,
   * not when this factory is made.
   */
  private final Provider<NoteDatabase> noteDatabaseProvider;

  public AppModule_ProvideNoteRepositoryFactory(AppModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    this.module = module;
    this.noteDatabaseProvider = noteDatabaseProvider;
  }

  @Override
  public NoteRepository get() {
    return provideNoteRepository(module, noteDatabaseProvider.get());
  }

  public static AppModule_ProvideNoteRepositoryFactory create(AppModule module,
      Provider<NoteDatabase> noteDatabaseProvider) {
    return new AppModule_ProvideNoteRepositoryFactory(module, noteDatabaseProvider);
  }

  public static NoteRepository provideNoteRepository(AppModule instance,
      NoteDatabase noteDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoteRepository(noteDatabase));
  }
}

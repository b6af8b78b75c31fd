/*
 * Supplies the NoteDatabase from AppModule: get() and the static provideNoteDatabase both call the
 * module's provideNoteDatabase and throw a NullPointerException if it returns null. Each get()
 * calls the module again, so a single shared instance comes only from the DoubleCheck wrapper
 * applied in DaggerAppComponent.
 */
package com.fentator.di;

import com.fentator.data_source.NoteDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNoteDatabaseFactory implements Factory<NoteDatabase> {
  private final AppModule module;

  public AppModule_ProvideNoteDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NoteDatabase get() {
    return provideNoteDatabase(module);
  }

  public static AppModule_ProvideNoteDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideNoteDatabaseFactory(module);
  }

  public static NoteDatabase provideNoteDatabase(AppModule instance) {
    // A null from the module fails here rather than reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNoteDatabase());
  }
}

/*
 * Wires the app's object graph: Builder takes or defaults an AppModule, and AppComponentImpl uses
 * it to set up providers for NoteDatabase and NoteRepository, then fills the viewModel field of
 * each of the three screen components on inject. The notes and add/edit screens share one
 * repository, and through it one database, because both providers are wrapped in DoubleCheck. The
 * splash view model instead gets a new MyRepo each time. Every inject call builds a new view
 * model.
 */
package com.fentator.di;

import com.fentator.data.repo.MyRepo;
import com.fentator.data_source.NoteDatabase;
import com.fentator.repository.NoteRepository;
import com.fentator.ui.feature.add_edit_note.AddEditNoteScreenComponent;
import com.fentator.ui.feature.add_edit_note.AddEditNoteScreenComponent_MembersInjector;
import com.fentator.ui.feature.add_edit_note.AddEditNoteViewModel;
import com.fentator.ui.feature.notes.NotesScreenComponent;
import com.fentator.ui.feature.notes.NotesScreenComponent_MembersInjector;
import com.fentator.ui.feature.notes.NotesViewModel;
import com.fentator.ui.feature.splash.SplashScreenComponent;
import com.fentator.ui.feature.splash.SplashScreenComponent_MembersInjector;
import com.fentator.ui.feature.splash.SplashViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here instead of falling back to the default in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * With no module set, a default AppModule is made here, so create() and builder().build() give
     * the same graph.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new AppComponentImpl(appModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<NoteDatabase> provideNoteDatabaseProvider;

    private Provider<NoteRepository> provideNoteRepositoryProvider;

    private AppComponentImpl(AppModule appModuleParam) {

      initialize(appModuleParam);

    }

    private SplashViewModel splashViewModel() {
      return new SplashViewModel(new MyRepo());
    }

    private NotesViewModel notesViewModel() {
      // The first call builds the NoteRepository and the NoteDatabase it needs; later calls reuse
      // both.
      return new NotesViewModel(provideNoteRepositoryProvider.get());
    }

    private AddEditNoteViewModel addEditNoteViewModel() {
      return new AddEditNoteViewModel(provideNoteRepositoryProvider.get());
    }

    /**
     * Order matters: the repository factory is handed provideNoteDatabaseProvider, so that field
     * must be set first or the repository's get() would hit a null provider. DoubleCheck caches
     * the first value, so each module provide method runs at most once per component.
     */
    private void initialize(final AppModule appModuleParam) {
      this.provideNoteDatabaseProvider = DoubleCheck.provider(AppModule_ProvideNoteDatabaseFactory.create(appModuleParam));
      this.provideNoteRepositoryProvider = DoubleCheck.provider(AppModule_ProvideNoteRepositoryFactory.create(appModuleParam, provideNoteDatabaseProvider));
    }

    @Override
    public void inject(SplashScreenComponent splashScreenComponent) {
      injectSplashScreenComponent(splashScreenComponent);
    }

    @Override
    public void inject(NotesScreenComponent notesScreenComponent) {
      injectNotesScreenComponent(notesScreenComponent);
    }

    @Override
    public void inject(AddEditNoteScreenComponent addEditNoteScreenComponent) {
      injectAddEditNoteScreenComponent(addEditNoteScreenComponent);
    }

    private SplashScreenComponent injectSplashScreenComponent(SplashScreenComponent instance) {
      SplashScreenComponent_MembersInjector.injectSplashViewModel(instance, splashViewModel());
      return instance;
    }

    private NotesScreenComponent injectNotesScreenComponent(NotesScreenComponent instance) {
      NotesScreenComponent_MembersInjector.injectViewModel(instance, notesViewModel());
      return instance;
    }

    private AddEditNoteScreenComponent injectAddEditNoteScreenComponent(
        AddEditNoteScreenComponent instance) {
      AddEditNoteScreenComponent_MembersInjector.injectViewModel(instance, addEditNoteViewModel());
      return instance;
    }
  }
}

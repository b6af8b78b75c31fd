/*
 * Sets the viewModel field of a NotesScreenComponent, either through injectMembers using the
 * provider or through the static injectViewModel, which DaggerAppComponent calls with a
 * NotesViewModel it builds.
 */
package com.fentator.ui.feature.notes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotesScreenComponent_MembersInjector implements MembersInjector<NotesScreenComponent> {
  private final Provider<NotesViewModel> viewModelProvider;

  public NotesScreenComponent_MembersInjector(Provider<NotesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NotesScreenComponent> create(
      Provider<NotesViewModel> viewModelProvider) {
    return new NotesScreenComponent_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NotesScreenComponent instance) {
    // The provider is asked again on each call, so injecting the same screen twice can replace its
    // view model with another instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.fentator.ui.feature.notes.NotesScreenComponent.viewModel")
  public static void injectViewModel(NotesScreenComponent instance, NotesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

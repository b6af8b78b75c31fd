/*
 * Sets the viewModel field of an AddEditNoteScreenComponent. As a MembersInjector it takes a view
 * model from its provider on every injectMembers call, while DaggerAppComponent skips the provider
 * and calls the static injectViewModel with a view model it builds itself.
 */
package com.fentator.ui.feature.add_edit_note;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddEditNoteScreenComponent_MembersInjector implements MembersInjector<AddEditNoteScreenComponent> {
  private final Provider<AddEditNoteViewModel> viewModelProvider;

  public AddEditNoteScreenComponent_MembersInjector(
      Provider<AddEditNoteViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddEditNoteScreenComponent> create(
      Provider<AddEditNoteViewModel> viewModelProvider) {
    return new AddEditNoteScreenComponent_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddEditNoteScreenComponent instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.fentator.ui.feature.add_edit_note.AddEditNoteScreenComponent.viewModel")
  public static void injectViewModel(AddEditNoteScreenComponent instance,
      AddEditNoteViewModel viewModel) {
    // Writes the field directly, so that field must stay visible to this package; a null instance
    // throws a NullPointerException and a null view model is stored as is.
    instance.viewModel = viewModel;
  }
}

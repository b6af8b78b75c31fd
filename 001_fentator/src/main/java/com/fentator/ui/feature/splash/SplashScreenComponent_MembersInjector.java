/*
 * Sets SplashScreenComponent's splashViewModel from a Provider. injectMembers asks the provider
 * for a view model on each call and hands it to the static injectSplashViewModel, which assigns
 * the field directly. create and the constructor only keep the provider, so no view model is made
 * until injectMembers runs.
 */
package com.fentator.ui.feature.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashScreenComponent_MembersInjector implements MembersInjector<SplashScreenComponent> {
  private final Provider<SplashViewModel> splashViewModelProvider;

  public SplashScreenComponent_MembersInjector(Provider<SplashViewModel> splashViewModelProvider) {
    this.splashViewModelProvider = splashViewModelProvider;
  }

  public static MembersInjector<SplashScreenComponent> create(
      Provider<SplashViewModel> splashViewModelProvider) {
    return new SplashScreenComponent_MembersInjector(splashViewModelProvider);
  }

  @Override
  public void injectMembers(SplashScreenComponent instance) {
    // Whether each call yields a new instance depends on the provider passed in.
    injectSplashViewModel(instance, splashViewModelProvider.get());
  }

  @InjectedFieldSignature("com.fentator.ui.feature.splash.SplashScreenComponent.splashViewModel")
  public static void injectSplashViewModel(SplashScreenComponent instance,
      SplashViewModel splashViewModel) {
    // A direct field write, so the Kotlin property must expose a field that this class can reach.
    instance.splashViewModel = splashViewModel;
  }
}

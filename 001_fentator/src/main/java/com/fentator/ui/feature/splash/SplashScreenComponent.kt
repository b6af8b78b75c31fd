/*
 * Shows one centred button whose label comes from the injected SplashViewModel; clicking it calls
 * onSplashFinished, which the caller uses to move past this screen. Injection in init fills the
 * lateinit field before render reads it.
 */
package com.fentator.ui.feature.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.fentator.di.AppComponent
import com.fentator.ui.navigation.Component
import javax.inject.Inject

class SplashScreenComponent(
    appComponent: AppComponent,
    private val componentContext: ComponentContext,
    private val onSplashFinished: () -> Unit,
) : Component, ComponentContext by componentContext {

    @Inject
    lateinit var splashViewModel: SplashViewModel

    init {
        appComponent.inject(this)
    }

    @Composable
    override fun render() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Button(onClick = onSplashFinished) {
                // welcomeText is read on each composition; the tests expect it to say Hello
                // Desktop!
                Text(text = splashViewModel.welcomeText)
            }
        }
    }
}

/*
 * Exposes the splash label, fetched from MyRepo's getClickedWelcomeText on every read.
 */
package com.fentator.ui.feature.splash

import com.fentator.data.repo.MyRepo
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val myRepo: MyRepo
) {
    val welcomeText: String
        get() = myRepo.getClickedWelcomeText()
}

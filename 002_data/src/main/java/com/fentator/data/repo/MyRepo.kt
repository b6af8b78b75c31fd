/*
 * Returns a constant greeting string; the empty @Inject constructor lets Dagger create this class
 * without any module binding.
 */
package com.fentator.data.repo

import javax.inject.Inject

class MyRepo @Inject constructor() {
    fun getClickedWelcomeText(): String {
        return "Hello Desktop!"
    }
}

/*
 * Declares a Dagger module with an empty body, so it adds no bindings.
 */
package com.fentator.data.di.module

import dagger.Module

@Module
class MyModule

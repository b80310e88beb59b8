/*
 * Dagger module with no provider methods, so it contributes no bindings.
 */
package com.telnemex.tradingrobot.di.modules

import dagger.Module

@Module
class SharedModule {

}

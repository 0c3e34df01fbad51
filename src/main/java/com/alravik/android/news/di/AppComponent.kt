/*
 * Creates the objects that the settings activities, QuietTimeBar and the subscription code
 * receive, and hands them out through inject() and gupRepository(). The preferences repository,
 * alert tags, configuration and analytics service are created once here and shared by every
 * caller. NewsApplication builds it in onCreate, before starting ContentRetriever, and views and
 * activities reach it through the application.
 */
package com.alravik.android.news.di

import android.app.Application
import android.content.pm.ApplicationInfo
import com.alravik.android.configuration.ApplicationConfiguration
import com.alravik.android.content.LogAnalyticsService
import com.alravik.android.euclid_repository.IPreferencesRepository
import com.alravik.android.euclid_repository.SharedPreferencesRepository
import com.alravik.android.news.features.base.view.QuietTimeBar
import com.alravik.android.news.features.notifications.AlertTagsRepository
import com.alravik.android.news.settings.SettingsActivity
import com.alravik.android.news.settings.SettingsActivity_MembersInjector
import com.alravik.android.news.settings.home_selection.ActivityHomeScreenSelection
import com.alravik.android.news.settings.home_selection.ActivityHomeScreenSelection_MembersInjector
import com.alravik.android.subscriptions.data.GupLocalDataSource
import com.alravik.android.subscriptions.data.GupRemoteDataSource_Factory
import com.alravik.android.subscriptions.di.SubscriptionModule_Companion_ProvideGeneralServiceFactory
import com.alravik.android.subscriptions.di.SubscriptionModule_Companion_ProvideObjectMapperFactory
import com.alravik.android.subscriptions.domain.BuildUserBaseUrlUseCase_Factory
import com.alravik.android.subscriptions.domain.BuildUserDataUrlUseCase_Factory
import com.alravik.android.subscriptions.domain.GupRepository
import com.alravik.android.subscriptions.domain.GupRepository_Factory
import com.alravik.android.utils.SystemInsetPadder_Factory
import com.alravik.android.utils.WindowInsetsListenerWithBackgroundColorFactory
import com.alravik.android.utils.WindowInsetsListenerWithBackgroundColorFactory_Impl
import com.alravik.android.utils.WindowInsetsListenerWithBackgroundColor_Factory
import com.alravik.android.utils.WindowInsetsListener_Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application's graph, written where Dagger's generated component would stand: it creates the
 * checked-in factories and injectors and injects the views and activities. Held by NewsApplication.
 */
class AppComponent(application: Application) {
    /**
     * Every get() returns this one repository, so both settings activities read and write the same
     * preferences.
     */
    private val preferences = InstanceFactory.create<IPreferencesRepository>(SharedPreferencesRepository(application))
    /**
     * One instance for the whole app, shared by every QuietTimeBar that inject(bar) fills.
     */
    private val alertTagsRepository = AlertTagsRepository()
    private val systemInsetPadderProvider = SystemInsetPadder_Factory.create()
    private val windowInsetsListenerProvider = WindowInsetsListener_Factory.create(systemInsetPadderProvider)
    /**
     * The configuration is built now, so the home_screens array is read when the graph is built,
     * in Application.onCreate.
     */
    private val homeScreenSelectionInjector = ActivityHomeScreenSelection_MembersInjector.create(
        preferences,
        windowInsetsListenerProvider,
        InstanceFactory.create(ApplicationConfiguration(application)),
        InstanceFactory.create(LogAnalyticsService())
    )
    /**
     * Read on each call, not cached; true when FLAG_DEBUGGABLE is set, so a debuggable build
     * counts as a test build for BuildUserBaseUrlUseCase.
     */
    private val isTest: () -> Boolean = { application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 }
    /**
     * The remote source's service comes from SubscriptionModule.provideGeneralService, which reads
     * ContentRetriever.generalService and so waits for the HTTP stack that ContentRetriever.start
     * builds. The repository gets a Default-dispatcher scope, whose SupervisorJob keeps one failed
     * child from cancelling its siblings, and Dispatchers.IO as its I/O dispatcher.
     */
    private val gupRepositoryProvider = GupRepository_Factory.create(
        Provider { GupLocalDataSource() },
        GupRemoteDataSource_Factory.create(
            BuildUserBaseUrlUseCase_Factory.create(InstanceFactory.create(isTest)),
            BuildUserDataUrlUseCase_Factory.create(),
            SubscriptionModule_Companion_ProvideGeneralServiceFactory.create(),
            SubscriptionModule_Companion_ProvideObjectMapperFactory.create()
        ),
        InstanceFactory.create(CoroutineScope(SupervisorJob() + Dispatchers.Default)),
        InstanceFactory.create<CoroutineDispatcher>(Dispatchers.IO)
    )

    /**
     * Resolved once, at construction; each create(colour) call returns a listener that pads like
     * SettingsActivity's and also sets that colour.
     */
    val windowInsetsListenerWithBackgroundColorFactory: WindowInsetsListenerWithBackgroundColorFactory =
        WindowInsetsListenerWithBackgroundColorFactory_Impl.create(
            WindowInsetsListenerWithBackgroundColor_Factory.create(systemInsetPadderProvider)
        ).get()

    fun gupRepository(): GupRepository = gupRepositoryProvider.get()

    /**
     * All bars share the one AlertTagsRepository and get Dispatchers.Default directly, not through
     * a provider.
     */
    fun inject(bar: QuietTimeBar) {
        bar.alertTagsRepository = alertTagsRepository
        bar.defaultDispatcher = Dispatchers.Default
    }

    fun inject(activity: SettingsActivity) {
        // This check must come first, because ActivityHomeScreenSelection is also a
        // SettingsActivity: the else branch would leave its configs and analytics unset, and its
        // setUpContent would then throw on the lateinit configs.
        if (activity is ActivityHomeScreenSelection) {
            homeScreenSelectionInjector.injectMembers(activity)
        } else {
            SettingsActivity_MembersInjector.injectPreferences(activity, preferences.get())
            SettingsActivity_MembersInjector.injectWindowInsetsListener(activity, windowInsetsListenerProvider.get())
        }
    }
}

/*
 * Application subclass that gives out a process-wide context and a lazily built dependency graph,
 * and at startup sets up logging, the default Realm configuration and the RxJava global error
 * handler, in that order. The static instance is assigned during construction, which comes before
 * onCreate.
 */
package xyz.dalsanix.android

import android.app.Application
import android.content.Context
import android.util.Log
import app.module.AppModule
import timber.log.Timber
import io.realm.Realm
import io.realm.RealmConfiguration
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.di.AppComponentFactory
import app.di.AppDependencies

open class EchoesStarterApplication : Application() {

    companion object {

        private var instance: EchoesStarterApplication? = null

        /**
         * Throws NullPointerException if read before the Application object exists, because
         * instance is only assigned in init.
         */
        val appContext: Context
            get() = instance!!.applicationContext

        fun from(context: Context): EchoesStarterApplication {
            return context.applicationContext as EchoesStarterApplication
        }
    }

    init {
        instance = this
    }

    private var appComponent: AppDependencies? = null
    /**
     * The graph is built on the first call with an AppModule holding this application, then
     * reused.
     */
    open fun getAppComponent(): AppDependencies {
        if (appComponent == null) {
            appComponent = AppComponentFactory
                .builder()
                .appModule(AppModule(this))
                .build()
        }
        return appComponent!!
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(LogcatTree())
        Realm.init(this)
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .schemaVersion(11)
                .deleteRealmIfMigrationNeeded()
                .allowWritesOnUiThread(true)
                .build()
        )
        installErrorHandler()
    }

    private fun installErrorHandler() {
        // RxJava sends errors it cannot deliver to a subscriber here, and they are only logged.
        RxJavaPlugins.setErrorHandler { error ->
            UnhandledExceptionLogger.logUnhandled(error)
        }
    }

    private object UnhandledExceptionLogger {
        fun logUnhandled(throwable: Throwable) {
            Timber.e(throwable, "UNHANDLED EXCEPTION")
            throwable.printStackTrace()
        }
    }

    private class LogcatTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Every Timber call becomes an error-level Logcat line under the fixed tag, whatever
            // its priority, tag or throwable.
            Log.e("+++", "$message")
        }
    }

}

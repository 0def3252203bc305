/*
 * Application start-up that marks the image loader as started, makes sure its native libraries are
 * loaded, and configures the shared image pipeline. It then creates a notification channel, starts
 * the ads SDK and sets up app-open ads. Tracer.trace calls bracket the steps.
 */
package com.sellevo.android.font.typeface.cool.font

import app.ads.AppOpenManager
import app.ads.ContextProvider
import app.promo.InitCompleteListener
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.google.android.gms.ads.MobileAds
import delegate.LoaderDelegate
import imageloader.ImageLoader
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import logging.LogSettings
import logging.Logger
import nativeloader.NativeLibraryLoader
import pipeline.PipelineConfig
import pipeline.PipelineFactory
import tracing.Tracer

open class MyApp : Application() {

    private val initialize = AtomicBoolean(false)
    @JvmField
    var initCount = 0

    override fun onCreate() {
        super.onCreate()
        Tracer.trace()
        // A repeated start only logs a warning. The flag is set on the first pass alone.
        if (ImageLoader.isInitialized) {
            if (LogSettings.handler.isLoggable(Log.WARN)) {
                Logger.log(
                    Log.WARN, ImageLoader::class.java.simpleName,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!"
                )
            }
        } else {
            ImageLoader.isInitialized = true
        }
        // Skipped once a native loader exists; the initializer is looked up by reflection, so its
        // class need not be present at build time.
        if (!NativeLibraryLoader.isInitialized()) {
            Tracer.trace()
            // Falls back to the plain loader delegate when the native initializer is unavailable
            try {
                val nativeCodeInitializerClazz =
                    Class.forName("com.facebook.imagepipeline.nativecode.NativeCodeInitializer")
                val initMethod =
                    nativeCodeInitializerClazz.getMethod("init", Context::class.java)
                // The method is static, so the receiver is null and the application is the Context
                // argument.
                initMethod.invoke(null, this)
            } catch (ignore: ClassNotFoundException) {
                NativeLibraryLoader.init(LoaderDelegate())
            } catch (ignore: IllegalAccessException) {
                NativeLibraryLoader.init(LoaderDelegate())
            } catch (ignore: InvocationTargetException) {
                // This wraps an exception thrown inside init itself, so a failing initializer also
                // takes the fallback.
                NativeLibraryLoader.init(LoaderDelegate())
            } catch (ignore: NoSuchMethodException) {
                NativeLibraryLoader.init(LoaderDelegate())
            } finally {
                Tracer.trace()
            }
        }
        val appContext = applicationContext
        // Locking on the factory class keeps two threads from initializing the pipeline at once;
        // the provider holds the application context rather than a shorter-lived one.
        synchronized(PipelineFactory::class.java) {
            Tracer.trace()
            val contextProvider = ContextProvider(appContext, 6)
            PipelineFactory.initialize(PipelineConfig(contextProvider))
            Tracer.trace()
        }

        Tracer.trace()
        LoaderDelegate(appContext)
        Tracer.trace()
        Tracer.trace()

        // Push notifications are posted to this channel, which Android 8 and later need first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves it as is, so this can run on every
            // start.
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel("handfonts_channelid", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        // The listener is called once the ads SDK finishes its asynchronous start-up.
        MobileAds.initialize(this@MyApp, InitCompleteListener())

        AppOpenManager(this)

    }

}

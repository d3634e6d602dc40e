package com.sylavel.skynews

import com.google.firebase.FirebaseApp
import okhttp3.mockwebserver.MockWebServer
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, with the parts of a device that Robolectric leaves out by default:
 * the manifest's content providers (FirebaseInitProvider, androidx.startup's InitializationProvider)
 * start before the Application's onCreate, and binding to a service of the manifest creates the real
 * service and hands its binder to the connection (Robolectric's `robolectric.bindRealServices`).
 * The stand-in server (AppDriver.Server) runs while a class's tests run, unless the class serves
 * its own answers (a MockWebServer of its own) or runs the stand-in server itself (on its own data).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        System.setProperty("robolectric.bindRealServices", "true")
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // Each test is a new start of the app, in a new process on a device: the Firebase app of an earlier
        // test goes, with its Remote Config (the values it fetched and the time of that fetch).
        sandbox.bootstrappedClass<Any>(FirebaseApp::class.java).getMethod("clearInstancesForTest").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun classBlock(notifier: RunNotifier): Statement {
        val block = super.classBlock(notifier)
        if (testClass.javaClass.declaredFields.any { it.type == MockWebServer::class.java || it.type == AppDriver.Server::class.java }) return block
        return AppDriver.Server().apply(block, description)
    }
}

/*
 * Robolectric runner that makes each test begin like a new app process. Before the sandbox creates
 * the application, it switches on content-provider installation, empties the static singletons of
 * AndroidX Startup, Firebase and the process lifecycle, and only then hands over to Robolectric's
 * own setup.
 */
package com.sc.englishtobanglahindidictionary;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts the manifest's content providers before Application.onCreate, as Android does (Robolectric's
 * test environment has a switch for it, off by default), and clears the library singletons that the
 * providers set up, so each test starts its process anew. It also names the VM as Android's is named,
 * since Retrofit and OkHttp look at that name to deliver their callbacks on the main thread there.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // The switch is looked up by name on the environment's own class and called with true
        // before any application exists.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        // A null instance lets the Startup provider run its initializers again for this test.
        field(loader.loadClass("androidx.startup.AppInitializer"), "sInstance").set(null, null);
        // Clears the Firebase apps from the previous test, so that initialising the default app
        // again doesn't collide with one that already exists.
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null);
        // ProcessLifecycleOwner is one object for the process: bring it back to a process not yet started.
        Object process = field(loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner"), "newInstance").get(null);
        // Zero counters with pause and stop marked as sent is the state of a process with no
        // started activity, so the next activity start dispatches ON_START again.
        field(process.getClass(), "startedCounter").set(process, 0);
        field(process.getClass(), "resumedCounter").set(process, 0);
        field(process.getClass(), "pauseSent").set(process, true);
        field(process.getClass(), "stopSent").set(process, true);
        // A new registry starts in the INITIALIZED state with no observers, so observers added in
        // an earlier test don't hear this test's events.
        field(process.getClass(), "registry").set(process, loader.loadClass("androidx.lifecycle.LifecycleRegistry")
                .getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(process));
        ((AtomicBoolean) field(loader.loadClass("androidx.lifecycle.LifecycleDispatcher"), "initialized").get(null)).set(false);
        // Called last, so every reset is in place before Robolectric creates the application and
        // installs the providers.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        // getDeclaredField finds only fields declared on that exact class; setAccessible opens the
        // private ones.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}

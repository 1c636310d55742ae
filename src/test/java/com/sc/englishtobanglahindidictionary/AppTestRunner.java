package com.sc.englishtobanglahindidictionary;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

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
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Field initializer = loader.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}

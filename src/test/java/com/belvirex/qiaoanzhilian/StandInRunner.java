package com.belvirex.qiaoanzhilian;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric runner that starts the stand-in servers ({@link StandIns}) inside the test's sandbox
 * before the Application of the manifest is created.
 */
public class StandInRunner extends RobolectricTestRunner {

    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        sandbox.bootstrappedClass(StandIns.class).getMethod("start").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}

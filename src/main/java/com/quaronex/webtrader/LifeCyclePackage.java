/*
 * Registers LifeCycleModule with React Native.
 */
package com.quaronex.webtrader;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

public class LifeCyclePackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds one new module bound to the given context, and that module registers
        // its own listeners in its constructor.
        return Arrays.<NativeModule> asList(new LifeCycleModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Contributes no view managers.
        return Arrays.<ViewManager>asList();
    }
}

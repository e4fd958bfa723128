/*
 * React Native calls createNativeModules with its application context, and each call wraps that
 * context in a new RaygunModule, which is the package's only native module.
 */
package com.quaronex.webtrader;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

/**
 * Exposes RaygunModule to React Native. It has no view managers.
 */
public class RaygunPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule> asList(new RaygunModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // An empty list, not null, keeps React Native's loop over the package's view managers
        // working.
        return Arrays.<ViewManager>asList();
    }
}

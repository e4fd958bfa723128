/*
 * Registers ScreenAlwaysOnModule with React Native. createNativeModules returns a one-element list
 * holding a new instance bound to the supplied context. createViewManagers returns an empty list,
 * so the package adds no native views.
 */
package com.quaronex.webtrader;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

public class ScreenAlwaysOnPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule> asList(new ScreenAlwaysOnModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.<ViewManager>asList();
    }
}

/*
 * Builds a React application context backed by a mocked JavaScript instance, so device events the
 * modules emit go to the emitter given by the test instead of a real bridge.
 */
package com.quaronex.webtrader;

import static org.mockito.Mockito.*;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import org.robolectric.RuntimeEnvironment;

/** React Native's part: a context whose JavaScript instance, a mock, hands device events to emitter. */
class JavaScriptStandIn {
    static ReactApplicationContext attach(RCTDeviceEventEmitter emitter) {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        CatalystInstance instance = mock(CatalystInstance.class);
        // RETURNS_MOCKS makes calls on the queue configuration return mocks rather than null while
        // the context initializes.
        doReturn(mock(ReactQueueConfiguration.class, RETURNS_MOCKS)).when(instance).getReactQueueConfiguration();
        // Lookups of the device event emitter get the test's lambda.
        doReturn(emitter).when(instance).getJSModule(RCTDeviceEventEmitter.class);
        context.initializeWithInstance(instance);
        return context;
    }
}

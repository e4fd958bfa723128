/*
 * Runs the three native packages once against a mocked JavaScript side and prints what happens:
 * lifecycle events echoed by the emitter, whether the keep-screen-on flag got set, and Android log
 * output. Modules are created before the activity resumes, and Raygun is set up only after resume,
 * the order ModulesTest shows Raygun needs to start.
 */
package com.quaronex.webtrader;

import android.app.Activity;
import android.app.Application;
import android.view.WindowManager;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: does React Native's part for the three packages. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        // Sends Robolectric's captured Android log, including the report lines the Raygun client
        // writes, to standard output.
        ShadowLog.stream = System.out;
        ReactApplicationContext context = JavaScriptStandIn.attach(
                (event, data) -> System.out.println("JavaScript received " + event));
        new LifeCyclePackage().createNativeModules(context);
        new ScreenAlwaysOnPackage().createNativeModules(context);
        // The package's list holds one module, so index zero is the RaygunModule.
        RaygunModule raygun = (RaygunModule) new RaygunPackage().createNativeModules(context).get(0);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        context.onHostResume(activity);
        System.out.println("FLAG_KEEP_SCREEN_ON set: "
                + ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0));
        context.onHostPause();
        Application application = RuntimeEnvironment.getApplication();
        application.onLowMemory();
        application.onTrimMemory(Application.TRIM_MEMORY_RUNNING_LOW);

        raygun.init("example-api-key");
        raygun.setUser("trader@example.com");
        raygun.setVersion("1.0");
        raygun.setUserCustomData("screen", "chart");
        raygun.send("Order could not be placed");
    }
}

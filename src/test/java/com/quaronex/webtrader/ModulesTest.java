/*
 * Checks the three native modules under Robolectric: lifecycle events forwarded to JavaScript with
 * no payload, or dropped when no instance is attached, the keep-screen-on flag set on resume, and
 * Raygun reports, read back from the log, that start only once an activity has resumed. Each test
 * gets fresh fields, so its context and activity are new.
 */
package com.quaronex.webtrader;

import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Has no JavaScript instance attached, unlike contexts from JavaScriptStandIn.
     */
    private final ReactApplicationContext context = new ReactApplicationContext(application);
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void resumePauseAndRunLow(ReactApplicationContext context) {
        var module = new LifeCyclePackage().createNativeModules(context).get(0);
        context.onHostResume(activity);
        context.onHostPause();
        application.onLowMemory();
        application.onTrimMemory(Application.TRIM_MEMORY_RUNNING_LOW);
        // After invalidate the second low-memory call is expected to produce no event: the first
        // test's list holds only one activityLowMemory.
        module.invalidate();
        application.onLowMemory();
    }

    @Test
    public void lifecycleEventsReachJavaScriptWithNoPayload() {
        List<Object> received = new ArrayList<>();
        // Each event adds its name then its payload, so a null payload shows as null right after
        // the name.
        resumePauseAndRunLow(JavaScriptStandIn.attach((event, data) -> received.addAll(Arrays.asList(event, data))));
        assertEquals(Arrays.asList("activityResume", null, "activityPause", null,
                "activityLowMemory", null, "activityTrimMemory", null), received);
    }

    @Test
    public void lifecycleEventsWithNoJavaScriptInstanceAreDropped() {
        // No assertion: the test passes if sending events with no JavaScript instance throws
        // nothing.
        resumePauseAndRunLow(context);
    }

    @Test
    public void resumeKeepsTheScreenOn() {
        new ScreenAlwaysOnPackage().createNativeModules(context);
        // The flag starts clear, so a set flag after resume comes from the module.
        assertEquals(0, activity.getWindow().getAttributes().flags & FLAG_KEEP_SCREEN_ON);
        context.onHostResume(activity);
        assertNotEquals(0, activity.getWindow().getAttributes().flags & FLAG_KEEP_SCREEN_ON);
    }

    private RaygunModule initRaygun() {
        RaygunModule raygun = (RaygunModule) new RaygunPackage().createNativeModules(context).get(0);
        raygun.init("test-key");
        return raygun;
    }

    private static List<ShadowLog.LogItem> reports() {
        // The RaygunClient writes each report it delivers as one log line under this tag.
        return ShadowLog.getLogsForTag("RaygunClient");
    }

    @Test
    public void raygunWithNoActivityStaysOff() {
        RaygunModule raygun = initRaygun();
        // No activity has resumed on this context, so init is expected to leave the module off and
        // send to log nothing.
        raygun.send("some text");
        assertFalse(raygun.mIsInitialized);
        assertTrue(reports().isEmpty());
    }

    @Test
    public void raygunSendDeliversOneReport() {
        context.onHostResume(activity);
        RaygunModule raygun = initRaygun();
        raygun.setUser("user-1");
        raygun.setVersion("2.5");
        raygun.setUserCustomData("a", "first");
        raygun.setUserCustomData("b", "kept");
        // Setting a again is expected to replace its value while b stays, as in a map keyed by
        // name.
        raygun.setUserCustomData("a", "second");
        raygun.send("some text");
        assertEquals(1, reports().size());
        String report = reports().get(0).msg;
        for (String part : new String[] {"java.lang.Exception: some text", "user=user-1", "version=2.5",
                "a=second", "b=kept", "startedAt=", "crashedAt="}) {
            assertTrue(report, report.contains(part));
        }
    }

    @Test
    public void raygunReportsAnUncaughtException() throws InterruptedException {
        context.onHostResume(activity);
        initRaygun();
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("crashed on a thread");
        });
        thread.start();
        // The uncaught-exception handler runs on the thread before it ends, so after join the
        // report is already logged.
        thread.join();
        assertEquals(1, reports().size());
        assertTrue(reports().get(0).msg.contains("IllegalStateException: crashed on a thread"));
    }
}

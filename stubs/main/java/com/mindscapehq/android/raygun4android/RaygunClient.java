// Stand-in for Raygun's Android crash-reporting client, with only the members this project calls.
// Raygun's server is not rebuilt: delivering a report writes it as one log line.
package main.java.com.mindscapehq.android.raygun4android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import main.java.com.mindscapehq.android.raygun4android.messages.RaygunMessage;
import main.java.com.mindscapehq.android.raygun4android.messages.RaygunMessageDetails;

public class RaygunClient {
    private static Context context;
    private static String apiKey, user, version;
    private static Map userCustomData;
    private static RaygunOnBeforeSend onBeforeSend;
    private static Thread.UncaughtExceptionHandler exceptionHandler;

    public static void Init(Context context, String apiKey) {
        RaygunClient.context = context.getApplicationContext();
        RaygunClient.apiKey = apiKey;
    }

    public static void setOnBeforeSend(RaygunOnBeforeSend onBeforeSend) {
        RaygunClient.onBeforeSend = onBeforeSend;
    }

    // Reports each uncaught exception, then hands it on; attaching again adds no second report.
    public static void AttachExceptionHandler() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (exceptionHandler == null || previous != exceptionHandler) {
            exceptionHandler = (thread, error) -> {
                send(error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            };
            Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
        }
    }

    public static void setUser(String user) {
        RaygunClient.user = user;
    }

    public static void setVersion(String version) {
        RaygunClient.version = version;
    }

    public static Map getUserCustomData() {
        return userCustomData;
    }

    public static void setUserCustomData(Map userCustomData) {
        RaygunClient.userCustomData = userCustomData;
    }

    public static void send(Throwable error) {
        RaygunMessage message = new RaygunMessage(new RaygunMessageDetails(error, user, version, userCustomData));
        if (onBeforeSend != null) {
            message = onBeforeSend.onBeforeSend(message);
        }
        if (message != null) {
            Log.i("RaygunClient", context.getPackageName() + " (" + apiKey + "): " + message.getDetails());
        }
    }
}

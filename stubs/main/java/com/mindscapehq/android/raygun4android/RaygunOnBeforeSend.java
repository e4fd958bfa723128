// Stand-in for Raygun's before-send callback: it may change a report, or drop it by returning null.
package main.java.com.mindscapehq.android.raygun4android;

import main.java.com.mindscapehq.android.raygun4android.messages.RaygunMessage;

public interface RaygunOnBeforeSend {
    RaygunMessage OnBeforeSend(RaygunMessage message);

    RaygunMessage onBeforeSend(RaygunMessage message);
}

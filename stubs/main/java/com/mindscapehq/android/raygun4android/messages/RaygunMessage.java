// Stand-in for Raygun's report message, which carries the report's details.
package main.java.com.mindscapehq.android.raygun4android.messages;

public class RaygunMessage {
    private final RaygunMessageDetails details;

    public RaygunMessage(RaygunMessageDetails details) {
        this.details = details;
    }

    public RaygunMessageDetails getDetails() {
        return details;
    }
}

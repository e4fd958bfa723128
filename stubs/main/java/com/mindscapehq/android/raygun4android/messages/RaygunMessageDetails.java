// Stand-in for the details of a Raygun report: the error, the user, the version and custom data.
package main.java.com.mindscapehq.android.raygun4android.messages;

import java.util.Map;

public class RaygunMessageDetails {
    private final String errorUserAndVersion;
    private Map userCustomData;

    public RaygunMessageDetails(Throwable error, String user, String version, Map userCustomData) {
        errorUserAndVersion = "error=" + error + ", user=" + user + ", version=" + version;
        this.userCustomData = userCustomData;
    }

    public void setUserCustomData(Map userCustomData) {
        this.userCustomData = userCustomData;
    }

    @Override
    public String toString() {
        return errorUserAndVersion + ", userCustomData=" + userCustomData;
    }
}

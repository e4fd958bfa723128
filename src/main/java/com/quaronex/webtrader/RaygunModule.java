/*
 * Exposes Raygun crash reporting to JavaScript under the name "RaygunModule". init must run first:
 * it sets up the client with the current activity, installs the before-send hook and the exception
 * handler, then records "startedAt". Every other method does nothing until that succeeds. Any
 * NullPointerException is caught and logged rather than passed back to JavaScript.
 */
package com.quaronex.webtrader;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import main.java.com.mindscapehq.android.raygun4android.RaygunClient;

public class RaygunModule extends ReactContextBaseJavaModule {

    /**
     * Set only by init; it gates every other method, including the "crashedAt" stamp the
     * before-send hook writes through this module.
     */
    boolean mIsInitialized = false;

    public RaygunModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RaygunModule";
    }

    @ReactMethod
    public void init(String apiKey){
        try {
            RaygunClient.Init(getCurrentActivity(), apiKey);
            RaygunClient.setOnBeforeSend(new BeforeSendImplementation(this));
            RaygunClient.AttachExceptionHandler();

            // Must be set before the "startedAt" call below, because setUserCustomData checks this
            // flag and would otherwise skip it.
            mIsInitialized = true;

//            Setting run time data
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String now = dateFormat.format(new Date());
            setUserCustomData("startedAt", now);

            Log.i("RaygunModule","RaygunModule initialized successfully");
        } catch (NullPointerException nullError){
            // Reset even if the steps before the failure succeeded.
            mIsInitialized = false;
            Log.i("RaygunModule","Could not initialize RaygunModule");
        }
    }

    @ReactMethod
    public void setUser(String userIdentifier){
        if (mIsInitialized) {
            try {
                RaygunClient.setUser(userIdentifier);
            } catch (NullPointerException nullError) {
                Log.i("RaygunModule", "Could not setUser");
            }
        }
    }

    @ReactMethod
    public void setVersion(String version){
        if (mIsInitialized) {
            try {
                RaygunClient.setVersion(version);
            } catch (NullPointerException nullError) {
                Log.i("RaygunModule", "Could not setVersion");
            }
        }
    }

    @ReactMethod
    public void send(String message){
        if (mIsInitialized) {
            try {
                // Wrapping the text in a new Exception lets Raygun report it as an error, with the
                // stack trace taken at this call.
                RaygunClient.send(new Exception(message));
            } catch (NullPointerException nullError) {
                Log.i("RaygunModule", "Could not send message " + message);
            }
        }
    }

    @ReactMethod
    public void setUserCustomData(String key, String value){
        if (mIsInitialized) {
            try {
                // Read-modify-write: keys build up across calls, and reusing a key replaces its
                // value, so "crashedAt" is overwritten on each report.
                Map userCustomData = RaygunClient.getUserCustomData();

                if (userCustomData == null){
                    userCustomData = new HashMap();
                }

                userCustomData.put(key, value);
                RaygunClient.setUserCustomData(userCustomData);
            } catch (NullPointerException nullError){
                Log.i("RaygunModule", "Could not set user custom data");
            }
        }
    }


}

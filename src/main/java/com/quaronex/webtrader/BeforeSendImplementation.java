/*
 * Stamps each outgoing Raygun report with the time it is sent, then attaches the client's full
 * user custom data map, including that stamp, to the report details.
 */
package com.quaronex.webtrader;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import main.java.com.mindscapehq.android.raygun4android.RaygunClient;
import main.java.com.mindscapehq.android.raygun4android.RaygunOnBeforeSend;
import main.java.com.mindscapehq.android.raygun4android.messages.RaygunMessage;

class BeforeSendImplementation implements RaygunOnBeforeSend {
    RaygunModule mRaygunModule;

    public BeforeSendImplementation(RaygunModule raygunModule) {
        mRaygunModule = raygunModule;
    }

    @Override
    public RaygunMessage OnBeforeSend(RaygunMessage raygunMessage) {
        // Delegates so that both spellings of the hook give the same result.
        return onBeforeSend(raygunMessage);
    }

    @Override
    public RaygunMessage onBeforeSend(RaygunMessage raygunMessage) {
        Log.i("RaygunModule","RaygunModule onBeforeSend");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String now = dateFormat.format(new Date());

        // Goes through RaygunModule so the key is merged into the client map that the next line
        // reads; if the module is not marked initialized, no stamp is added and only the existing
        // data is attached.
        mRaygunModule.setUserCustomData("crashedAt", now);
        raygunMessage.getDetails().setUserCustomData(RaygunClient.getUserCustomData());

        return raygunMessage;
    }
}

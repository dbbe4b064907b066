// Stand-in for the MSA OAID SDK and the device's identifier service (no registry serves them): the
// identifier is the device's ANDROID_ID.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {
    /** Answers through the listener before it returns, and gives the "answer in callback" code. */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.OnSupport(true, () -> androidId);
        return 1008614;
    }
}

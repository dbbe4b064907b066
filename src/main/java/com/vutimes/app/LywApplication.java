/*
 * Publishes the running Application in the static instance field from onCreate, after the
 * superclass has been set up.
 */
package com.vutimes.app;

import android.app.Application;

public class LywApplication extends Application {
    public static LywApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

/*
 * Builds the app's Dagger component once, at process start, and hands it out so activities,
 * services and jobs inject themselves from one shared graph.
 */
package com.belderel.trans;

import android.app.Application;

import com.belderel.trans.di.component.AppComponent;
import com.belderel.trans.di.component.DaggerAppComponent;
import com.belderel.trans.di.modules.ApplicationModule;

public class BustrackingApplication extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity or service is created, so their
        // getAppComponent() calls never see null.
        appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}

/*
 * Common parent for the app's background jobs: it carries the shared event bus that jobs post
 * results on and the app's preferences, both supplied by the Dagger component.
 */
package com.belderel.trans.Job;

import android.content.SharedPreferences;

import com.belderel.trans.di.component.AppComponent;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for the app's jobs. The JobManager's injector fills the fields through inject() before the
 * job is added and again when a consumer takes it.
 */
public abstract class BaseJob extends Job {

    @Inject EventBus eventBus;
    @Inject SharedPreferences sharedPreferences;

    protected BaseJob(Params params) {
        super(params);
    }

    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}

/*
 * Base for controllers, whose constructor has the given component fill the event bus and job
 * manager fields so subclasses can use them.
 */
package com.belderel.trans.controller;

import com.belderel.trans.di.component.AppComponent;
import com.path.android.jobqueue.JobManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BaseController {

    @Inject EventBus eventBus;
    @Inject JobManager jobManager;


    public BaseController(AppComponent appComponent) {
        appComponent.inject(this);
    }
}

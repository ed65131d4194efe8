/*
 * Supplies app-wide singletons built from the application object: the application itself, a job
 * manager, a private shared preferences file, the default event bus and a login controller. The
 * job manager's injector gives each BaseJob the application's component whenever the job queue
 * injects a job. The login controller also takes that component, so both depend on the application
 * having its component ready.
 */
package com.belderel.trans.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.belderel.trans.BustrackingApplication;
import com.belderel.trans.Job.BaseJob;
import com.belderel.trans.controller.LoginController;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;
import com.path.android.jobqueue.di.DependencyInjector;

import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class ApplicationModule {

    BustrackingApplication mApplication;


    public ApplicationModule(BustrackingApplication application) {
        mApplication = application;
    }


    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    JobManager provideJobManager() {
        // Keeps between one and three consumer threads, with a keep-alive of 30 for idle
        // consumers.
        Configuration config = new Configuration.Builder(mApplication)
                .consumerKeepAlive(30)
                .maxConsumerCount(3)
                .minConsumerCount(1)
                .injector(new DependencyInjector(){

                    @Override
                    public void inject(Job job) {
                        // Other job types get no injection.
                        if (job instanceof BaseJob) {
                            ((BaseJob)job).inject(mApplication.getAppComponent());
                        }
                    }
                })
                .build();
        return new JobManager(mApplication, config);
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferneces() {
        // Changing the file name would point to a different preference file, and values already
        // stored would not be read.
        return mApplication.getSharedPreferences("BUSTRACKING_SECURE_PREF", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    EventBus provideEventBus() {
        return EventBus.getDefault();
    }

    @Provides
    @Singleton
    LoginController getLoginController() {
        // Built directly rather than by injection, so the application's component must already
        // exist when this provider's first get runs.
        return new LoginController(mApplication.getAppComponent());
    }
}

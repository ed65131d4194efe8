/*
 * Dependency graph in a singleton scope built from ApplicationModule; each inject method fills the
 * marked fields of an instance that already exists.
 */
package com.belderel.trans.di.component;

import com.belderel.trans.Job.BaseJob;
import com.belderel.trans.MyInstanceIDListenerService;
import com.belderel.trans.controller.BaseController;
import com.belderel.trans.di.modules.ApplicationModule;
import com.belderel.trans.fcm.RegisterationIntent;
import com.belderel.trans.view.MainActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface AppComponent {

    public void inject(MainActivity mainActivity);
    public void inject(BaseJob baseJob);
    public void inject(BaseController baseController);
    public void inject(RegisterationIntent intent);
    public void inject(MyInstanceIDListenerService listener);
}

/*
 * Controller that queues an image fetch job on the injected job manager; loadAllImages returns
 * without waiting for the job to run.
 */
package com.belderel.trans.controller;

import com.belderel.trans.Job.ImageFetchJob;
import com.belderel.trans.di.component.AppComponent;

public class LoginController extends BaseController {

    public LoginController(AppComponent appComponent) {
        super(appComponent);
    }

    public void loadAllImages() {
        ImageFetchJob job = new ImageFetchJob(10);
        jobManager.addJobInBackground(job);
    }
}

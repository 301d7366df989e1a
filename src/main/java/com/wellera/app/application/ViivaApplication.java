/*
 * Application class that logs start and termination to standard output and, after the base class
 * is set up, registers CrashReport under the Production channel.
 */
package com.wellera.app.application;

import com.portal.viiva.core.base.BaseApp;
import com.tencent.bugly.crashreport.CrashReport;

public class ViivaApplication extends BaseApp {
    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println("car Started.");
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel("Production");
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, so this line never prints on real
        // devices.
        super.onTerminate();
        System.out.println("car Terminated.");
    }
}

/*
 * Application object: onCreate stores the running instance in a static field and builds the Dagger
 * application component from an ApplicationModule over itself. Static accessors hand out the
 * instance, its context and a shared food list.
 */
package www.youlin.com.youlinjk;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import www.youlin.com.youlinjk.bean.MyFoodBaseBean;
import www.youlin.com.youlinjk.di.component.ApplicationComponent;
import www.youlin.com.youlinjk.di.component.DaggerApplicationComponent;
import www.youlin.com.youlinjk.di.moudule.ApplicationModule;

public class MyApplication extends Application {

    /**
     * Null until onCreate runs, so getAppContext throws NullPointerException if called before
     * then.
     */
    private static MyApplication instance;

    /**
     * The foods that AddFoodFragment hands to UpLoadingFragment.
     */
    private static List<MyFoodBaseBean> myFoodBaseBeans = new ArrayList<>();

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Appends to the shared list and keeps duplicates; the list is only ever grown or cleared,
     * never replaced.
     */
    public static void addMyFoodBaseBeans(List<MyFoodBaseBean> beans) {
        myFoodBaseBeans.addAll(beans);
    }

    /**
     * Returns the live shared list, so a caller that changes it changes what every other screen
     * sees.
     */
    public static List<MyFoodBaseBean> getMyFoodBaseBeans() {
        return myFoodBaseBeans;
    }

    public static void clearMyFoodBaseBeans() {
        myFoodBaseBeans.clear();
    }
}

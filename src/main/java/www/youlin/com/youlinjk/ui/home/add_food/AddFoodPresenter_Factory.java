/*
 * Supplies AddFoodPresenter instances to Dagger. The factory keeps no state, so create always
 * returns the one shared INSTANCE, while get and both static builders make a new presenter on
 * every call.
 */
package www.youlin.com.youlinjk.ui.home.add_food;

import dagger.internal.Factory;

public final class AddFoodPresenter_Factory implements Factory<AddFoodPresenter> {
    private static final AddFoodPresenter_Factory INSTANCE = new AddFoodPresenter_Factory();

    @Override
    public AddFoodPresenter get() {
        return provideInstance();
    }

    public static AddFoodPresenter provideInstance() {
        return new AddFoodPresenter();
    }

    public static AddFoodPresenter_Factory create() {
        return INSTANCE;
    }

    public static AddFoodPresenter newAddFoodPresenter() {
        return new AddFoodPresenter();
    }
}

/*
 * Provides CuisineDetailsPresenter instances to Dagger. With no dependencies to inject, create
 * returns one shared, stateless INSTANCE. get, provideInstance and newCuisineDetailsPresenter each
 * construct a fresh presenter per call, so nothing here scopes it.
 */
package www.youlin.com.youlinjk.ui.home.details;

import dagger.internal.Factory;

public final class CuisineDetailsPresenter_Factory implements Factory<CuisineDetailsPresenter> {
    private static final CuisineDetailsPresenter_Factory INSTANCE = new CuisineDetailsPresenter_Factory();

    @Override
    public CuisineDetailsPresenter get() {
        return provideInstance();
    }

    public static CuisineDetailsPresenter provideInstance() {
        return new CuisineDetailsPresenter();
    }

    public static CuisineDetailsPresenter_Factory create() {
        return INSTANCE;
    }

    public static CuisineDetailsPresenter newCuisineDetailsPresenter() {
        return new CuisineDetailsPresenter();
    }
}

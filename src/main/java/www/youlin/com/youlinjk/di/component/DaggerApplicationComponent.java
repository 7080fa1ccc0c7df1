/*
 * Builds the application-wide component: the Builder takes an ApplicationModule, and
 * getApplication then hands out the Context that module provides. Once the module's method has
 * returned, the wrapped provider keeps that Context and every later call returns the same one.
 */
package www.youlin.com.youlinjk.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import www.youlin.com.youlinjk.di.moudule.ApplicationModule;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final ApplicationModule module = builder.applicationModule;
    // DoubleCheck caches the first result. The null check turns a null Context from the module
    // into a NullPointerException with the quoted message, raised at the first get rather than at
    // build.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            () -> Preconditions.checkNotNull(module.provideApplicationContext(),
                "Cannot return null from a non-@Nullable @Provides method"));
  }

  @Override
  public Context getApplication() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}

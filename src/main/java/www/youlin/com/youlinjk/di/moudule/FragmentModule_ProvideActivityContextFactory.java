/*
 * Wraps FragmentModule.provideActivityContext as a Factory<Context>. get, provideInstance and the
 * proxy method all end in one call on the module, and nothing is cached here, so each get asks the
 * fragment again.
 */
package www.youlin.com.youlinjk.di.moudule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivityContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(FragmentModule module) {
    return proxyProvideActivityContext(module);
  }

  public static FragmentModule_ProvideActivityContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityContextFactory(module);
  }

  public static Context proxyProvideActivityContext(FragmentModule instance) {
    // A null activity becomes a NullPointerException with this message instead of flowing into
    // injected fields.
    return Preconditions.checkNotNull(instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps a FragmentModule as a Dagger Factory of Fragment: get passes through provideInstance to
 * proxyProvideFragment, which calls provideFragment again on each invocation, with no caching
 * here.
 */
package www.youlin.com.youlinjk.di.moudule;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideInstance(module);
  }

  public static Fragment provideInstance(FragmentModule module) {
    return proxyProvideFragment(module);
  }

  public static FragmentModule_ProvideFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentFactory(module);
  }

  public static Fragment proxyProvideFragment(FragmentModule instance) {
    // If provideFragment returns null, this throws NullPointerException with this message instead
    // of passing null to an injection site.
    return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

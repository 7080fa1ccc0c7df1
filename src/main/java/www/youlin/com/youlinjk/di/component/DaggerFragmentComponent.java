/*
 * Wires fragments to their presenters and gives them context objects, implementing
 * FragmentComponent with Dagger's runtime helpers. A caller gets a Builder from builder(),
 * supplies both a FragmentModule and an ApplicationComponent, and calls build(), which rejects a
 * missing dependency before the private constructor runs initialize(). initialize() turns the
 * module's activity and activity-context factories into caching providers, so one component
 * instance hands out one Activity and one Context however often they are requested. The
 * application Context is fetched from the ApplicationComponent on every call. Each inject overload
 * forwards to a private helper that creates a new presenter and stores it in the fragment through
 * BaseFragment_MembersInjector.
 */
package www.youlin.com.youlinjk.di.component;

import android.app.Activity;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;
import www.youlin.com.youlinjk.di.moudule.FragmentModule;
import www.youlin.com.youlinjk.di.moudule.FragmentModule_ProvideActivityContextFactory;
import www.youlin.com.youlinjk.di.moudule.FragmentModule_ProvideActivityFactory;
import www.youlin.com.youlinjk.ui.analyze.activity_level.LevelFragment;
import www.youlin.com.youlinjk.ui.analyze.activity_level.LevelPresenter;
import www.youlin.com.youlinjk.ui.analyze.basic_information.BasicInformationFragment;
import www.youlin.com.youlinjk.ui.analyze.basic_information.BasicInformationPresenter;
import www.youlin.com.youlinjk.ui.analyze.evaluation_result.EvaluationResultFragment;
import www.youlin.com.youlinjk.ui.analyze.evaluation_result.EvaluationResultPresenter;
import www.youlin.com.youlinjk.ui.analyze.nutritional_evaluation.NutritionalEvaluationFragment;
import www.youlin.com.youlinjk.ui.analyze.nutritional_evaluation.NutritionalEvaluationPresenter;
import www.youlin.com.youlinjk.ui.analyze.set_target.SetTargetFragment;
import www.youlin.com.youlinjk.ui.analyze.set_target.SetTargetPresenter;
import www.youlin.com.youlinjk.ui.health_record.HealthRecordDetailsFragment;
import www.youlin.com.youlinjk.ui.health_record.HealthRecordDetailsPresenter;
import www.youlin.com.youlinjk.ui.health_record.HealthRecordFragment;
import www.youlin.com.youlinjk.ui.health_record.HealthRecordPresenter;
import www.youlin.com.youlinjk.ui.home.HomeFragment;
import www.youlin.com.youlinjk.ui.home.HomePresenter;
import www.youlin.com.youlinjk.ui.home.add_food.AddFoodFragment;
import www.youlin.com.youlinjk.ui.home.add_food.AddFoodPresenter;
import www.youlin.com.youlinjk.ui.home.details.CuisineDetailsFragment;
import www.youlin.com.youlinjk.ui.home.details.CuisineDetailsPresenter;
import www.youlin.com.youlinjk.ui.home.details.FoodMaterialFragment;
import www.youlin.com.youlinjk.ui.home.details.FoodMaterialPresenter;
import www.youlin.com.youlinjk.ui.home.dietary_records.DietaryRecordsFragment;
import www.youlin.com.youlinjk.ui.home.dietary_records.DietaryRecordsPresenter;
import www.youlin.com.youlinjk.ui.home.goal.GoalFragment;
import www.youlin.com.youlinjk.ui.home.goal.GoalPresenter;
import www.youlin.com.youlinjk.ui.home.health_risk.HealthRiskFragment;
import www.youlin.com.youlinjk.ui.home.health_risk.HealthRiskPresenter;
import www.youlin.com.youlinjk.ui.home.health_risk_warning.HealthRiskWarningFragment;
import www.youlin.com.youlinjk.ui.home.health_risk_warning.HealthRiskWarningPresenter;
import www.youlin.com.youlinjk.ui.home.index.IndexFragment;
import www.youlin.com.youlinjk.ui.home.index.IndexPresenter;
import www.youlin.com.youlinjk.ui.home.uploading_private.UpLoadingFragment;
import www.youlin.com.youlinjk.ui.home.uploading_private.UpLoadingPresenter;
import www.youlin.com.youlinjk.ui.login.LoginFragment;
import www.youlin.com.youlinjk.ui.login.LoginPresenter;
import www.youlin.com.youlinjk.ui.login.forget.ForgetPasswordFragment;
import www.youlin.com.youlinjk.ui.login.forget.ForgetPasswordPresenter;
import www.youlin.com.youlinjk.ui.login.register.RegisterFragment;
import www.youlin.com.youlinjk.ui.login.register.RegisterPresenter;
import www.youlin.com.youlinjk.ui.login.start.StartFragment;
import www.youlin.com.youlinjk.ui.login.start.StartPresenter;
import www.youlin.com.youlinjk.ui.login.start_carousel.StartCarouselFragment;
import www.youlin.com.youlinjk.ui.login.start_carousel.StartCarouselPresenter;
import www.youlin.com.youlinjk.ui.main.MainHomeFragment;
import www.youlin.com.youlinjk.ui.main.MainHomePresenter;
import www.youlin.com.youlinjk.ui.main.MainWebFragment;
import www.youlin.com.youlinjk.ui.main.MainWebPresenter;
import www.youlin.com.youlinjk.ui.mine.MineFragment;
import www.youlin.com.youlinjk.ui.mine.MinePresenter;
import www.youlin.com.youlinjk.ui.mine.about_us.AboutUsFragment;
import www.youlin.com.youlinjk.ui.mine.about_us.AboutUsPresenter;
import www.youlin.com.youlinjk.ui.mine.change_password.ChangePasswordFragment;
import www.youlin.com.youlinjk.ui.mine.change_password.ChangePasswordPresenter;
import www.youlin.com.youlinjk.ui.mine.feedback.FeedbackFragment;
import www.youlin.com.youlinjk.ui.mine.feedback.FeedbackPresenter;
import www.youlin.com.youlinjk.ui.mine.history.HistoryFragment;
import www.youlin.com.youlinjk.ui.mine.history.HistoryPresenter;
import www.youlin.com.youlinjk.ui.mine.history.HistoryWebFragment;
import www.youlin.com.youlinjk.ui.mine.history.HistoryWebPresenter;
import www.youlin.com.youlinjk.ui.mine.history.details.HistoryDetailsFragment;
import www.youlin.com.youlinjk.ui.mine.history.details.HistoryDetailsPresenter;
import www.youlin.com.youlinjk.ui.mine.install.InstallFragment;
import www.youlin.com.youlinjk.ui.mine.install.InstallPresenter;
import www.youlin.com.youlinjk.ui.project.BasketFragment;
import www.youlin.com.youlinjk.ui.project.BasketPresenter;
import www.youlin.com.youlinjk.ui.project.IngredientsLibraryFragment;
import www.youlin.com.youlinjk.ui.project.IngredientsLibraryPresenter;
import www.youlin.com.youlinjk.ui.project.ProjectDetailsFragment;
import www.youlin.com.youlinjk.ui.project.ProjectDetailsPresenter;
import www.youlin.com.youlinjk.ui.project.ProjectFragment;
import www.youlin.com.youlinjk.ui.project.ProjectPresenter;
import www.youlin.com.youlinjk.ui.record.RecordFragment;
import www.youlin.com.youlinjk.ui.record.RecordPresenter;

/**
 * Instances come only from Builder.build(), so the fields below are always filled from a builder
 * whose two dependencies passed the null checks.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Parent component, read only by getApplicationContext(); its value is not cached, so each call
   * returns whatever the parent's binding supplies at that moment.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Caching provider: the first get() asks the FragmentModule factory for the activity Context,
   * and every later get() on this component returns that same object.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Caches the Activity in the same way, independently of the Context provider, so each value is
   * produced once per component instance rather than once per call.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private so that only Builder.build() can construct the component, and only after both required
   * dependencies have been checked.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating a component; each call returns a fresh, empty Builder, so settings
   * from one build never carry over into another builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the builder's state into fields and keeps no reference to the builder, so changing the
   * builder after build() does not affect this component. The three assignments do not depend on
   * one another, so their order is free.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider wraps the factory so the module is consulted lazily on the first get()
    // and the result is cached with thread-safe double-checked locking. Without the wrapper, each
    // getActivityContext() call would go back to the module.
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            FragmentModule_ProvideActivityContextFactory.create(builder.fragmentModule));

    // Only a reference is stored here; the parent's getApplication() runs later, once per call to
    // getApplicationContext().
    this.applicationComponent = builder.applicationComponent;

    // The Activity factory is wrapped the same way and is built from the same FragmentModule
    // instance as the context factory.
    this.provideActivityProvider =
        DoubleCheck.provider(
            FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
  }

  /**
   * 返回Activity Context
   *
   * @return Context
   */
  @Override
  public Context getActivityContext() {
    // Returns the cached Context: the first call on a component triggers the FragmentModule
    // lookup, and later calls return the stored value.
    return provideActivityContextProvider.get();
  }

  /**
   * 返回Application Context
   *
   * @return Context
   */
  @Override
  public Context getApplicationContext() {
    // Delegates to the parent on every call. If the parent returns null, checkNotNull throws a
    // NullPointerException with this message instead of handing null to the fragment.
    return Preconditions.checkNotNull(
        applicationComponent.getApplication(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * 返回 Activity
   *
   * @return Activity
   */
  @Override
  public Activity getActivity() {
    // Returns the cached Activity; as with the context provider, the module is consulted only on
    // the first call for this component.
    return provideActivityProvider.get();
  }

  /**
   * The compiler picks an inject overload by the argument's declared type, and each overload only
   * forwards to its private helper, discarding the fragment the helper returns. A fragment passed
   * through a variable of a more general type would therefore match a different overload, or none.
   */
  @Override
  public void inject(LoginFragment fragment) {
    // The helper changes the passed fragment in place, so the caller sees the presenter set as
    // soon as inject returns.
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(StartFragment startFragment) {
    injectStartFragment(startFragment);
  }

  @Override
  public void inject(StartCarouselFragment startCarouselFragment) {
    injectStartCarouselFragment(startCarouselFragment);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    injectRegisterFragment(registerFragment);
  }

  @Override
  public void inject(ForgetPasswordFragment forgetPasswordFragment) {
    injectForgetPasswordFragment(forgetPasswordFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    // Home-screen fragments follow the same forwarding pattern; each fragment type needs both an
    // overload here and a matching private helper below.
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(IndexFragment indexFragment) {
    injectIndexFragment(indexFragment);
  }

  @Override
  public void inject(GoalFragment goalFragment) {
    injectGoalFragment(goalFragment);
  }

  @Override
  public void inject(DietaryRecordsFragment dietaryRecordsFragment) {
    injectDietaryRecordsFragment(dietaryRecordsFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(InstallFragment installFragment) {
    injectInstallFragment(installFragment);
  }

  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    injectChangePasswordFragment(changePasswordFragment);
  }

  @Override
  public void inject(FeedbackFragment feedbackFragment) {
    injectFeedbackFragment(feedbackFragment);
  }

  @Override
  public void inject(AboutUsFragment aboutUsFragment) {
    injectAboutUsFragment(aboutUsFragment);
  }

  @Override
  public void inject(SetTargetFragment setTargetFragment) {
    injectSetTargetFragment(setTargetFragment);
  }

  /**
   * The analyze-flow fragments (basic information, level, nutritional evaluation, evaluation
   * result) each get their own presenter type through separate helpers, not a shared one.
   */
  @Override
  public void inject(BasicInformationFragment basicInformationFragment) {
    injectBasicInformationFragment(basicInformationFragment);
  }

  @Override
  public void inject(LevelFragment levelFragment) {
    injectLevelFragment(levelFragment);
  }

  @Override
  public void inject(NutritionalEvaluationFragment nutritionalEvaluationFragment) {
    injectNutritionalEvaluationFragment(nutritionalEvaluationFragment);
  }

  @Override
  public void inject(EvaluationResultFragment evaluationResultFragment) {
    injectEvaluationResultFragment(evaluationResultFragment);
  }

  @Override
  public void inject(CuisineDetailsFragment cuisineDetailsFragment) {
    injectCuisineDetailsFragment(cuisineDetailsFragment);
  }

  @Override
  public void inject(FoodMaterialFragment foodMaterialFragment) {
    injectFoodMaterialFragment(foodMaterialFragment);
  }

  @Override
  public void inject(UpLoadingFragment upLoadingFragment) {
    injectUpLoadingFragment(upLoadingFragment);
  }

  @Override
  public void inject(AddFoodFragment addFoodFragment) {
    injectAddFoodFragment(addFoodFragment);
  }

  @Override
  public void inject(RecordFragment recordFragment) {
    injectRecordFragment(recordFragment);
  }

  @Override
  public void inject(HealthRiskFragment healthRiskFragment) {
    injectHealthRiskFragment(healthRiskFragment);
  }

  @Override
  public void inject(HealthRiskWarningFragment healthRiskWarningFragment) {
    injectHealthRiskWarningFragment(healthRiskWarningFragment);
  }

  /**
   * MainWebFragment and HistoryWebFragment are bound to different presenter classes, so the two
   * web fragments never share a presenter object.
   */
  @Override
  public void inject(MainWebFragment mainWebFragment) {
    injectMainWebFragment(mainWebFragment);
  }

  @Override
  public void inject(HistoryWebFragment historyWebFragment) {
    injectHistoryWebFragment(historyWebFragment);
  }

  @Override
  public void inject(MainHomeFragment mainHomeFragment) {
    injectMainHomeFragment(mainHomeFragment);
  }

  @Override
  public void inject(ProjectFragment projectFragment) {
    injectProjectFragment(projectFragment);
  }

  @Override
  public void inject(BasketFragment basketFragment) {
    injectBasketFragment(basketFragment);
  }

  @Override
  public void inject(IngredientsLibraryFragment ingredientsLibraryFragment) {
    injectIngredientsLibraryFragment(ingredientsLibraryFragment);
  }

  @Override
  public void inject(ProjectDetailsFragment projectDetailsFragment) {
    injectProjectDetailsFragment(projectDetailsFragment);
  }

  @Override
  public void inject(HealthRecordFragment healthRecordFragment) {
    injectHealthRecordFragment(healthRecordFragment);
  }

  @Override
  public void inject(HealthRecordDetailsFragment healthRecordDetailsFragment) {
    injectHealthRecordDetailsFragment(healthRecordDetailsFragment);
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    injectHistoryFragment(historyFragment);
  }

  @Override
  public void inject(HistoryDetailsFragment historyDetailsFragment) {
    injectHistoryDetailsFragment(historyDetailsFragment);
  }

  /**
   * Creates a brand-new LoginPresenter on every injection, so injecting the same fragment twice
   * replaces its earlier presenter, and no two fragment instances share one. The presenter is
   * built with its no-argument constructor and receives none of this component's Context or
   * Activity bindings.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    // The assignment goes through BaseFragment_MembersInjector, so the presenter lands in the
    // member that BaseFragment defines for injection, not in a field of LoginFragment itself.
    BaseFragment_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    // Returns the same instance it received; the calling inject overload ignores this value.
    return instance;
  }

  private StartFragment injectStartFragment(StartFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new StartPresenter());
    return instance;
  }

  private StartCarouselFragment injectStartCarouselFragment(StartCarouselFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new StartCarouselPresenter());
    return instance;
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new RegisterPresenter());
    return instance;
  }

  private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ForgetPasswordPresenter());
    return instance;
  }

  /**
   * Like every helper in this class, this one constructs a new presenter per call and never reuses
   * one, so two HomeFragment instances get independent HomePresenter objects.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  private IndexFragment injectIndexFragment(IndexFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new IndexPresenter());
    return instance;
  }

  private GoalFragment injectGoalFragment(GoalFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new GoalPresenter());
    return instance;
  }

  private DietaryRecordsFragment injectDietaryRecordsFragment(DietaryRecordsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new DietaryRecordsPresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MinePresenter());
    return instance;
  }

  private InstallFragment injectInstallFragment(InstallFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new InstallPresenter());
    return instance;
  }

  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ChangePasswordPresenter());
    return instance;
  }

  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new FeedbackPresenter());
    return instance;
  }

  private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AboutUsPresenter());
    return instance;
  }

  /**
   * SetTargetFragment is paired with SetTargetPresenter; which presenter a fragment receives is
   * decided only by this pairing, with no module or provider lookup.
   */
  private SetTargetFragment injectSetTargetFragment(SetTargetFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new SetTargetPresenter());
    return instance;
  }

  private BasicInformationFragment injectBasicInformationFragment(BasicInformationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new BasicInformationPresenter());
    return instance;
  }

  private LevelFragment injectLevelFragment(LevelFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new LevelPresenter());
    return instance;
  }

  private NutritionalEvaluationFragment injectNutritionalEvaluationFragment(NutritionalEvaluationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new NutritionalEvaluationPresenter());
    return instance;
  }

  private EvaluationResultFragment injectEvaluationResultFragment(EvaluationResultFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new EvaluationResultPresenter());
    return instance;
  }

  private CuisineDetailsFragment injectCuisineDetailsFragment(CuisineDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new CuisineDetailsPresenter());
    return instance;
  }

  private FoodMaterialFragment injectFoodMaterialFragment(FoodMaterialFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new FoodMaterialPresenter());
    return instance;
  }

  private UpLoadingFragment injectUpLoadingFragment(UpLoadingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new UpLoadingPresenter());
    return instance;
  }

  /**
   * AddFoodPresenter is created fresh for each injected AddFoodFragment, so any state held in the
   * presenter starts empty for every fragment instance.
   */
  private AddFoodFragment injectAddFoodFragment(AddFoodFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AddFoodPresenter());
    return instance;
  }

  private RecordFragment injectRecordFragment(RecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new RecordPresenter());
    return instance;
  }

  private HealthRiskFragment injectHealthRiskFragment(HealthRiskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HealthRiskPresenter());
    return instance;
  }

  private HealthRiskWarningFragment injectHealthRiskWarningFragment(HealthRiskWarningFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HealthRiskWarningPresenter());
    return instance;
  }

  private MainWebFragment injectMainWebFragment(MainWebFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MainWebPresenter());
    return instance;
  }

  private HistoryWebFragment injectHistoryWebFragment(HistoryWebFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HistoryWebPresenter());
    return instance;
  }

  private MainHomeFragment injectMainHomeFragment(MainHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MainHomePresenter());
    return instance;
  }

  private ProjectFragment injectProjectFragment(ProjectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ProjectPresenter());
    return instance;
  }

  private BasketFragment injectBasketFragment(BasketFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new BasketPresenter());
    return instance;
  }

  private IngredientsLibraryFragment injectIngredientsLibraryFragment(IngredientsLibraryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new IngredientsLibraryPresenter());
    return instance;
  }

  private ProjectDetailsFragment injectProjectDetailsFragment(ProjectDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ProjectDetailsPresenter());
    return instance;
  }

  /**
   * Health-record list and details fragments use two separate presenter classes, each created per
   * injection.
   */
  private HealthRecordFragment injectHealthRecordFragment(HealthRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HealthRecordPresenter());
    return instance;
  }

  private HealthRecordDetailsFragment injectHealthRecordDetailsFragment(HealthRecordDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HealthRecordDetailsPresenter());
    return instance;
  }

  private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HistoryPresenter());
    return instance;
  }

  /**
   * This is the last helper. Like all the others, it does not touch the Context or Activity
   * providers, which are used only by getActivityContext(), getActivity() and
   * getApplicationContext().
   */
  private HistoryDetailsFragment injectHistoryDetailsFragment(HistoryDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HistoryDetailsPresenter());
    return instance;
  }

  /**
   * Collects the two required dependencies. Setters may be called in any order and repeated, and
   * the last non-null value set is the one used.
   */
  public static final class Builder {
    /**
     * Required; build() throws if this was never set.
     */
    private FragmentModule fragmentModule;

    /**
     * Required parent component; build() throws if this was never set.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so that builders are obtained only through DaggerFragmentComponent.builder().
     */
    private Builder() {}

    /**
     * Validates both dependencies before constructing. For example, calling build() after only
     * fragmentModule(...) throws IllegalStateException with ApplicationComponent's canonical class
     * name in the message.
     */
    public FragmentComponent build() {
      // Checked first, so when both dependencies are missing the exception names FragmentModule.
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself to the constructor, which reads its fields once in initialize().
      // Building again from the same builder yields a new component with its own provider caches
      // but the same FragmentModule instance.
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // checkNotNull rejects null immediately with a NullPointerException, so build()'s null check
      // only catches a setter that was never called.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // As with fragmentModule, a null argument throws here at once rather than at build(), and
      // returning this allows chained calls.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

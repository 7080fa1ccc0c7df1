/*
 * Declares the Dagger graph used by fragments, built on FragmentModule plus whatever
 * ApplicationComponent exposes as provision methods. A FragmentComponent can only be created with
 * an ApplicationComponent instance, because that component is a dependency. A fragment's @Inject
 * fields stay unset until it calls the inject overload for its own class on a built component. The
 * three getters let code holding the component read the Activity and both Contexts directly,
 * without declaring injected fields.
 */
package www.youlin.com.youlinjk.di.component;

import android.app.Activity;
import android.content.Context;

import dagger.Component;

import www.youlin.com.youlinjk.di.moudule.FragmentModule;
import www.youlin.com.youlinjk.di.scope.ContextLife;
import www.youlin.com.youlinjk.di.scope.PerFragment;
import www.youlin.com.youlinjk.ui.analyze.activity_level.LevelFragment;
import www.youlin.com.youlinjk.ui.analyze.basic_information.BasicInformationFragment;
import www.youlin.com.youlinjk.ui.analyze.evaluation_result.EvaluationResultFragment;
import www.youlin.com.youlinjk.ui.analyze.nutritional_evaluation.NutritionalEvaluationFragment;
import www.youlin.com.youlinjk.ui.analyze.set_target.SetTargetFragment;
import www.youlin.com.youlinjk.ui.health_record.HealthRecordDetailsFragment;
import www.youlin.com.youlinjk.ui.health_record.HealthRecordFragment;
import www.youlin.com.youlinjk.ui.home.HomeFragment;
import www.youlin.com.youlinjk.ui.home.add_food.AddFoodFragment;
import www.youlin.com.youlinjk.ui.home.details.CuisineDetailsFragment;
import www.youlin.com.youlinjk.ui.home.details.FoodMaterialFragment;
import www.youlin.com.youlinjk.ui.home.dietary_records.DietaryRecordsFragment;
import www.youlin.com.youlinjk.ui.home.goal.GoalFragment;
import www.youlin.com.youlinjk.ui.home.health_risk.HealthRiskFragment;
import www.youlin.com.youlinjk.ui.home.health_risk_warning.HealthRiskWarningFragment;
import www.youlin.com.youlinjk.ui.home.index.IndexFragment;
import www.youlin.com.youlinjk.ui.home.uploading_private.UpLoadingFragment;
import www.youlin.com.youlinjk.ui.login.LoginFragment;
import www.youlin.com.youlinjk.ui.login.forget.ForgetPasswordFragment;
import www.youlin.com.youlinjk.ui.login.register.RegisterFragment;
import www.youlin.com.youlinjk.ui.login.start.StartFragment;
import www.youlin.com.youlinjk.ui.login.start_carousel.StartCarouselFragment;
import www.youlin.com.youlinjk.ui.main.MainHomeFragment;
import www.youlin.com.youlinjk.ui.main.MainWebFragment;
import www.youlin.com.youlinjk.ui.mine.MineFragment;
import www.youlin.com.youlinjk.ui.mine.about_us.AboutUsFragment;
import www.youlin.com.youlinjk.ui.mine.change_password.ChangePasswordFragment;
import www.youlin.com.youlinjk.ui.mine.feedback.FeedbackFragment;
import www.youlin.com.youlinjk.ui.mine.history.HistoryFragment;
import www.youlin.com.youlinjk.ui.mine.history.HistoryWebFragment;
import www.youlin.com.youlinjk.ui.mine.history.details.HistoryDetailsFragment;
import www.youlin.com.youlinjk.ui.mine.install.InstallFragment;
import www.youlin.com.youlinjk.ui.project.BasketFragment;
import www.youlin.com.youlinjk.ui.project.IngredientsLibraryFragment;
import www.youlin.com.youlinjk.ui.project.ProjectDetailsFragment;
import www.youlin.com.youlinjk.ui.project.ProjectFragment;
import www.youlin.com.youlinjk.ui.record.RecordFragment;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Qualifiers compare by value, so "Activity" must match the string on the providing method
     * exactly; a typo becomes a missing-binding build error.
     */
    @ContextLife("Activity")
    Context getActivityContext();

    /**
     * Its binding must come from FragmentModule or from a matching provision method on
     * ApplicationComponent, since a dependency component shares only what it declares.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * Unqualified, so it matches an Activity binding with no qualifier; returning Activity gives
     * callers Activity-only APIs that a Context lacks.
     */
    Activity getActivity();

    void inject(LevelFragment fragment);
    void inject(BasicInformationFragment fragment);
    void inject(EvaluationResultFragment fragment);
    void inject(NutritionalEvaluationFragment fragment);
    void inject(SetTargetFragment fragment);
    void inject(HealthRecordDetailsFragment fragment);
    void inject(HealthRecordFragment fragment);
    void inject(HomeFragment fragment);
    void inject(AddFoodFragment fragment);
    void inject(CuisineDetailsFragment fragment);
    void inject(FoodMaterialFragment fragment);
    void inject(DietaryRecordsFragment fragment);
    void inject(GoalFragment fragment);
    void inject(HealthRiskFragment fragment);
    void inject(HealthRiskWarningFragment fragment);
    void inject(IndexFragment fragment);
    void inject(www.youlin.com.youlinjk.ui.home.uploading_private.UpLoadingFragment fragment);
    void inject(LoginFragment fragment);
    void inject(ForgetPasswordFragment fragment);
    void inject(RegisterFragment fragment);
    void inject(StartFragment fragment);
    void inject(StartCarouselFragment fragment);
    void inject(MainHomeFragment fragment);
    void inject(MainWebFragment fragment);
    void inject(MineFragment fragment);
    void inject(AboutUsFragment fragment);
    void inject(ChangePasswordFragment fragment);
    void inject(FeedbackFragment fragment);
    void inject(HistoryFragment fragment);
    void inject(HistoryWebFragment fragment);
    void inject(HistoryDetailsFragment fragment);
    void inject(InstallFragment fragment);
    void inject(BasketFragment fragment);
    void inject(IngredientsLibraryFragment fragment);
    void inject(ProjectDetailsFragment fragment);
    void inject(ProjectFragment fragment);
    void inject(RecordFragment fragment);
}

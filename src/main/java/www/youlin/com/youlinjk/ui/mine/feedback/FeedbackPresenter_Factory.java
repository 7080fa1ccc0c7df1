/*
 * Supplies FeedbackPresenter instances for dependency injection: create returns one shared factory
 * object, while get, provideInstance and newFeedbackPresenter each build a new presenter.
 */
package www.youlin.com.youlinjk.ui.mine.feedback;

import dagger.internal.Factory;

/**
 * 意见反馈Presenter
 */
public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private static final FeedbackPresenter_Factory INSTANCE = new FeedbackPresenter_Factory();

  @Override
  public FeedbackPresenter get() {
    return provideInstance();
  }

  public static FeedbackPresenter provideInstance() {
    return new FeedbackPresenter();
  }

  public static FeedbackPresenter_Factory create() {
    return INSTANCE;
  }

  public static FeedbackPresenter newFeedbackPresenter() {
    return new FeedbackPresenter();
  }
}

/*
 * Presenter for the carousel screen, built by Dagger through an empty @Inject constructor. It is
 * typed against the start screen's contract view and presenter, and its login has an empty body.
 */
package www.youlin.com.youlinjk.ui.login.start_carousel;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;
import www.youlin.com.youlinjk.ui.login.start.StartContract;

public class StartCarouselPresenter
  extends BasePresenter<StartContract.View>
  implements StartContract.Presenter {

  @Inject
  public StartCarouselPresenter() {
  }

  @Override
  public void login(String account, String password) {
  }
}

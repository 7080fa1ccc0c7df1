/*
 * Presenter for the basic-information screen, built by Dagger through its empty @Inject
 * constructor and typed on the contract's View via BasePresenter.
 */
package www.youlin.com.youlinjk.ui.analyze.basic_information;

import javax.inject.Inject;

import www.youlin.com.youlinjk.base.BasePresenter;

public class BasicInformationPresenter extends BasePresenter<BasicInformationContract.View> implements BasicInformationContract.Presenter{

    @Inject
    public BasicInformationPresenter() {

    }

    @Override
    public void getMyInfo(String memberDm) {

    }
}

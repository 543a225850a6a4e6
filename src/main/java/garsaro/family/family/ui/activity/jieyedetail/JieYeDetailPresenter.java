/*
 * Sends final-test load and submit requests through api, returning each rx Subscription to the
 * caller, and hands each reply to the attached view. The view field is read when a reply arrives,
 * so attachView must have run by then.
 */
package garsaro.family.family.ui.activity.jieyedetail;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.requestbean.SubMitJieYeEntity;

import rx.Subscription;

public class JieYeDetailPresenter {
  /**
   * Package-private so JieYeDetailPresenterMembersInjector can set it after construction.
   */
  Api api;

  private JieYeDetailContract.View2 view;
  private Context context;

  public JieYeDetailPresenter(Context context) {
    this.context = context;
  }

  public Subscription submitFinalTest(SubMitJieYeEntity subMitJieYeEntity)
  {
    return  api.addFinalTest(subMitJieYeEntity, list -> view.onSubmitSuccess());
  }

  public Subscription loadFinalTestInfo(String paperId)
  {
    return  api.getFinalTestInfo(paperId, jieYeDetailBean -> view.showDetail(jieYeDetailBean));
  }


  public void detachView()
  {
    this.view = null;
  }

  public void attachView(JieYeDetailContract.View2 view)
  {
    this.view = view;
  }
}

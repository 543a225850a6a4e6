/*
 * Wraps two Api calls. loadAssignments fetches a job by id and passes either the SubmitJobBean or
 * a failure to the view, while submitWork posts the answers and reports success. setView must be
 * called before any result arrives, because every callback dereferences view. api is set by member
 * injection after construction.
 */
package garsaro.family.family.ui.activity.submitjob;

import android.content.Context;

import garsaro.family.family.bean.SubmitJobBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.SubMitWorkEntity;

import rx.Subscription;

public class SubmitJobPresenter {

  Api api;

  private Context context;
  private SubmitJobContract.View view;

  public SubmitJobPresenter(Context context) {
    this.context=context;
  }
//提交作业
  public Subscription submitWork(SubMitWorkEntity submitEntity) {
    // The callback ignores result and only calls onSubmitSuccess.
    return api.subMitWork(submitEntity, result -> {
      view.onSubmitSuccess();
    } );
  }
//作业信息
  public Subscription loadAssignments(String jobId) {
    return api.getClassAssignmentsInfo(jobId, new HttpOnNextListener2() {
      public void showJobs(SubmitJobBean submitJobBean) {
        view.showJobs(submitJobBean);
      }

      @Override
      public void onError(Throwable e) {
        // The base handling runs first, then the view is told the load failed; onFail below
        // follows the same order.
        super.onError(e);
        view.onLoadError();
      }

      @Override
      public void onFail(BaseResponse baseResponse) {
        super.onFail(baseResponse);
        view.onLoadError();
      }

      @Override
      public void onNext(Object o) {
        // The payload is cast to SubmitJobBean; any other object type throws ClassCastException.
        showJobs((SubmitJobBean) o);
      }
    });
  }

  public void setView(SubmitJobContract.View view) {
    this.view = view;
  }
}

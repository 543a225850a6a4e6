/*
 * Declares the callbacks the presenter uses to return loaded jobs, load failures and submit
 * success to the activity.
 */
package garsaro.family.family.ui.activity.submitjob;

import garsaro.family.family.bean.SubmitJobBean;

public interface SubmitJobContract {

  interface View {
    void onLoadError();
    void onSubmitSuccess();
    void showJobs(SubmitJobBean jobs);
  }
}

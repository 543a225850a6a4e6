/*
 * Declares the two callbacks the presenter uses to hand the screen either a junior member list or
 * a failure.
 */
package garsaro.family.family.ui.activity.juniorlist;

import garsaro.family.family.bean.JuniorChengYuanBean;

import java.util.List;

public interface JuniorListContract {

    interface JuniorListView{
        void showJuniors(List<JuniorChengYuanBean> juniors);

        void showError();
    }

}

/*
 * Declares Callback2, through which JiFenRankPresenter returns a ranking list or a failure to the
 * view, tagged with the caller's request type.
 */
package garsaro.family.family.ui.activity.jifenrank;

import garsaro.family.family.bean.IntegralRankBean;

import java.util.List;

public interface JiFenRankContract {
    interface Callback2 {
        void onError(int requestType);

        void onSuccess(int requestType, List<IntegralRankBean> list);
    }
}

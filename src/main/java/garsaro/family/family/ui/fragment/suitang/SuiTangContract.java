/*
 * Lets the presenter return a loaded page or a failure to its view, tagged with the request type.
 */
package garsaro.family.family.ui.fragment.suitang;

import garsaro.family.family.bean.SuiTangBean;

import java.util.List;

public interface SuiTangContract {
    interface Callback2 {

        void onRequestFailed(int type);

        void onDataLoaded(int type, List<SuiTangBean> items);

    }
}

/*
 * The view side of the after-sale record list, which receives the loaded records in a single
 * callback.
 */
package garsaro.family.family.ui.fragment.aftersalerecord;

import garsaro.family.family.bean.AfterSaleRecordBean;

import java.util.List;

public interface RecordContract {


    interface RecordView{

        void onRecordsLoaded(List<AfterSaleRecordBean> records);

    }


}

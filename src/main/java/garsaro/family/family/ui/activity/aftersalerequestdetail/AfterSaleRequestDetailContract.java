/*
 * Declares the single callback the presenter uses to hand a loaded detail to the screen.
 */
package garsaro.family.family.ui.activity.aftersalerequestdetail;

import garsaro.family.family.bean.AfterSaleRequestDetailBean;

public interface AfterSaleRequestDetailContract {
    interface AfterSaleRequestDetailView{
        void showDetail(AfterSaleRequestDetailBean detailBean);
    }
}

/*
 * The single callback through which OrderTrackModel delivers fetched logistics data to the screen.
 */
package garsaro.family.family.ui.activity.ordertrack;

import garsaro.family.family.bean.LogisticsInfoBean;

public interface OrderTrackContract {
    interface OrderTrackView{
        void showLogistics(LogisticsInfoBean logisticsInfoBean);
    }
}

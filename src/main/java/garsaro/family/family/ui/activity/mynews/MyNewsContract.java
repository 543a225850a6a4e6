package garsaro.family.family.ui.activity.mynews;

import garsaro.family.family.bean.UnReadCountBean;

public interface MyNewsContract {

    interface View2 {
        void showUnreadCount(UnReadCountBean bean);
    }

}

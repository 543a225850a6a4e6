package garsaro.family.family.ui.activity.reviewprogress;

/**
 * 售后申请进度
 */
public interface ReviewProgressContract {

    /**
     * The presenter holds a View2 only between attachView and detach.
     */
    interface View2 {
        void showProgress(String json);
    }

}

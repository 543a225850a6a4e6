/*
 * Declares an empty View2 type; ScreenTaskActivity implements it to attach itself to its
 * presenter.
 */
package garsaro.family.family.ui.activity.screentask;

/**
 * 筛选
 */
public interface ScreenTaskContract {

    interface View2 {
    }

}

/*
 * Empty view interface that SubMitWorkActivity implements and SubMitWorkPresenter stores.
 */
package garsaro.family.family.ui.activity.submitwork;

/**
 * 提交作业
 */

public interface SubMitWorkContract

{
    interface View2 {

    }
}

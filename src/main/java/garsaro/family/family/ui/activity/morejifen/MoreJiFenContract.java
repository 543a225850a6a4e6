/*
 * Declares the view type MoreJiFenActivity implements; View2 has no methods yet.
 */
package garsaro.family.family.ui.activity.morejifen;

public interface MoreJiFenContract {

    interface View2 {

    }
}

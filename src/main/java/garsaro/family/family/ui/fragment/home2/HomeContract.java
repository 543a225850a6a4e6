/*
 * Declares an empty view interface that HomeFragment implements and HomePresenter stores through
 * setView.
 */
package garsaro.family.family.ui.fragment.home2;

public interface HomeContract {

    interface HomeView {

    }

}

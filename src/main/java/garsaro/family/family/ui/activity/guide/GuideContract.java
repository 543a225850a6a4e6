package garsaro.family.family.ui.activity.guide;

/**
 * Declares an empty view interface that GuideActivity implements and GuidePresenter holds.
 */
public interface GuideContract {
    interface View {

    }
}

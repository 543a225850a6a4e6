package garsaro.family.family.ui.fragment.home2;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Only the title differs between tabs; both icons are 0 for every tab.
 */
public class HomeTabEntity implements CustomTabEntity {
    public String title;

    public HomeTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}

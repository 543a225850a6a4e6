package garsaro.family.family.ui.fragment.materiallist;

import garsaro.family.family.bean.Material;

import java.util.List;

public class MaterialListContract {
    interface MaterialListView {
        void showNetError();

        void onListLoaded(int type,List<Material> data);

        void onFavoriteFailed();

        void onFavoriteToggled();
    }
}

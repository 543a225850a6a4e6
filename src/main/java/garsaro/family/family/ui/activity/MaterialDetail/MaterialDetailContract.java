/*
 * Declares the three callbacks the presenter uses to report the loaded material and the
 * favorite-toggle outcome.
 */
package garsaro.family.family.ui.activity.MaterialDetail;

import garsaro.family.family.bean.Material;

public interface MaterialDetailContract {
    interface View2 {

        void onMaterialLoaded(Material material);

        void onFavoriteToggled();

        void onFavoriteError();
    }
}

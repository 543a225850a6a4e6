package garsaro.family.listener;

import garsaro.family.family.bean.MaterialCategory;

public interface CategorySelectListener {

    void onCategorySelected(int tagPosition, MaterialCategory category, boolean selected);
}

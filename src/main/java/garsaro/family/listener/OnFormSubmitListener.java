package garsaro.family.listener;

import java.util.List;

import garsaro.family.form.bean.RowItem;

public interface OnFormSubmitListener {

    void onSubmit(List<RowItem> rows);
}

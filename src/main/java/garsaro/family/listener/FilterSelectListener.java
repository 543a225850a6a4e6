package garsaro.family.listener;

public interface FilterSelectListener {

    void onFilterSelected(String item);
}

/*
 * Maps each item to a view type and each view type to a layout resource.
 */
package garsaro.family.adapter;

public interface ItemViewTypeProvider<T> {

    public int getLayoutRes(int viewType);

    public int getViewType(int position, T item);
}

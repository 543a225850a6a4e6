// Stands in for FlycoTabLayout 2.1.2 (com.flyco.tablayout): told which tab the user tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}

// Stands in for FlycoTabLayout 2.1.2 (com.flyco.tablayout): the title and icons of one tab.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}

// Stand-in for the console host's com.novell.application.console.snapin.PageSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.Component;

/** A page of an object's property book: a tab (getTabName/getTabID) within a page menu (getMenuName). */
public interface PageSnapin extends Snapin
{
    String getTabName();

    String getTabID();

    String getMenuName();

    Component getPage();

    boolean canSave();

    boolean saveData();

    boolean killActive();

    void setActive(boolean active);

    boolean hasHelp();

    void showHelp();
}

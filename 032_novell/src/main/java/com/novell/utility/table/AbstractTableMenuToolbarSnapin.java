package com.novell.utility.table;

import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;

import javax.swing.Icon;

/**
 * A menu item of the tabular views (registered for ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID): its texts
 * from the tabular view bundle, and the current view, on whose table it acts.
 */
public abstract class AbstractTableMenuToolbarSnapin extends AbstractToolBarMenuSnapin
{
    protected String menuName;
    protected String menuLocation;
    protected String toolTip;

    public String getMenuName()
    {
        return menuName;
    }

    public String getMenuLocation()
    {
        return menuLocation;
    }

    public String getToolTip()
    {
        return toolTip;
    }

    public Icon getIcon()
    {
        return null;
    }

    public String getSnapinName()
    {
        return getClass().getName();
    }

    public String getSnapinDescription()
    {
        return toolTip;
    }

    /** The tabular view the console shows, null when the current view is none. */
    protected AbstractMWTabularView getTabularView()
    {
        return shell.getCurrentViewSnapin() instanceof AbstractMWTabularView
            ? (AbstractMWTabularView)shell.getCurrentViewSnapin() : null;
    }
}

package com.novell.managewise.nodemanagement.views.trend;

import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.ViewSnapin;

import java.util.ResourceBundle;

import javax.swing.Icon;

/**
 * A menu and tool bar item of the trend views (TrendRegistration's "Trend" view scope): its text
 * and tool tip are the TrendViewBundle's, under the View menu, and it acts on the trend view shown.
 */
public abstract class TrendMenuToolbarSnapin extends AbstractToolBarMenuSnapin
{
    static ResourceBundle m_viewBundle = AbstractTrendView.m_viewBundle;

    /** The bundle key of the item: the menu text is key + " Menu Item", the tool tip the key's. */
    protected abstract String getKey();

    /** What the item does to the trend view shown. */
    protected abstract void execute(AbstractTrendView view);

    public void execute()
    {
        ViewSnapin view = shell.getCurrentViewSnapin();
        if (view instanceof AbstractTrendView)
            execute((AbstractTrendView)view);
    }

    public String getMenuName()
    {
        return m_viewBundle.getString(getKey() + " Menu Item");
    }

    public String getMenuLocation()
    {
        return "View";
    }

    public String getToolTip()
    {
        return m_viewBundle.getString(getKey());
    }

    public Icon getIcon()
    {
        return null;
    }

    public String getSnapinName()
    {
        return getToolTip();
    }

    public String getSnapinDescription()
    {
        return getToolTip();
    }
}

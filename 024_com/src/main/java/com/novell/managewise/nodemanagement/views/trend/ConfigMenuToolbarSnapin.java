package com.novell.managewise.nodemanagement.views.trend;

/**
 * Opens the trend configuration (the trend page: samplings and thresholds) of the entry the trend
 * view shows.
 */
public class ConfigMenuToolbarSnapin extends TrendMenuToolbarSnapin
{
    protected String getKey()
    {
        return "SNAPIN_DESCRIPTION Trend Configuration";
    }

    public String getMenuName()
    {
        return AbstractTrendView.m_labels.getString("SNAPIN_MENU_NAME Configuration");
    }

    public String getToolTip()
    {
        return AbstractTrendView.m_labels.getString(getKey());
    }

    protected void execute(AbstractTrendView view)
    {
        view.configure();
    }
}

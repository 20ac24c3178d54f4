package com.novell.managewise.nodemanagement.views.trend;

/** Opens or closes the legend of the trend view shown. */
public class LegendMenuToolbarSnapin extends TrendMenuToolbarSnapin
{
    protected String getKey()
    {
        return "Legend";
    }

    protected void execute(AbstractTrendView view)
    {
        view.showLegend();
    }
}

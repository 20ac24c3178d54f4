package com.novell.managewise.nodemanagement.views.trend;

/** Shows each series of the trend view on a strip chart of its own. */
public class StripMenuToolbarSnapin extends TrendMenuToolbarSnapin
{
    protected String getKey()
    {
        return "Strip Chart";
    }

    protected void execute(AbstractTrendView view)
    {
        view.setStrip(true);
    }
}

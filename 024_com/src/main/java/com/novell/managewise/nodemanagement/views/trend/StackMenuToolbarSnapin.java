package com.novell.managewise.nodemanagement.views.trend;

/** Shows all series of the trend view on one chart. */
public class StackMenuToolbarSnapin extends TrendMenuToolbarSnapin
{
    protected String getKey()
    {
        return "Stack Chart";
    }

    protected void execute(AbstractTrendView view)
    {
        view.setStrip(false);
    }
}

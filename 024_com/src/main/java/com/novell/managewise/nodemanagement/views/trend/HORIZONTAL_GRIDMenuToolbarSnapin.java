package com.novell.managewise.nodemanagement.views.trend;

/** Turns the horizontal grid lines of the trend view shown on or off. */
public class HORIZONTAL_GRIDMenuToolbarSnapin extends TrendMenuToolbarSnapin
{
    protected String getKey()
    {
        return "Horizontal Grid";
    }

    protected void execute(AbstractTrendView view)
    {
        view.toggleGrid(0);
    }
}

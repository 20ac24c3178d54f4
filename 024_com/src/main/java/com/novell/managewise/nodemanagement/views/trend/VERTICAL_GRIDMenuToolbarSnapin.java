package com.novell.managewise.nodemanagement.views.trend;

/** Turns the vertical grid lines of the trend view shown on or off. */
public class VERTICAL_GRIDMenuToolbarSnapin extends TrendMenuToolbarSnapin
{
    protected String getKey()
    {
        return "Vertical Grid";
    }

    protected void execute(AbstractTrendView view)
    {
        view.toggleGrid(1);
    }
}

package com.novell.managewise.nodemanagement.views.trend;

/** Gives the Y axis of the trend view shown back its own limits. */
public class ScaleToFitMenuToolbarSnapin extends TrendMenuToolbarSnapin
{
    protected String getKey()
    {
        return "Scale To Fit";
    }

    protected void execute(AbstractTrendView view)
    {
        view.scaleToFit();
    }
}

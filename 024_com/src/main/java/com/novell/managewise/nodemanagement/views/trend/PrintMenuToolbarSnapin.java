package com.novell.managewise.nodemanagement.views.trend;

/** Prints the charts of the trend view shown. */
public class PrintMenuToolbarSnapin extends TrendMenuToolbarSnapin
{
    protected String getKey()
    {
        return "Print";
    }

    protected void execute(AbstractTrendView view)
    {
        view.print();
    }
}

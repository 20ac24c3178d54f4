package com.novell.managewise.pingconsole;

import com.novell.utility.table.AbstractMWTable;

/**
 * The filter and column options of the connectivity test results window's table.
 */
public class PingAbstractMWTable extends AbstractMWTable
{
    public PingAbstractMWTable(PingResultsWindow window, PingResultsTable table)
    {
        super(window, table);
    }
}

package com.novell.managewise.mib.browser;

import com.novell.utility.table.AbstractMWTable;
import com.novell.utility.table.MWTable;

/**
 * The MWTable of the MIB browser's table display window.
 */
public class MIBBAbstractMWTable extends AbstractMWTable
{
    public MIBBAbstractMWTable(TableDisplay tableDisplay, MWTable table)
    {
        super(tableDisplay, table);
    }
}

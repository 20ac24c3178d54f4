package com.novell.utility.table;

/**
 * A named node shown in a table cell; MWNJTable gives its name to accessibility tools as the
 * selected cell's name.
 */
public interface MWWidgetsNode
{
    public String getMWidgetsNodeName();
}

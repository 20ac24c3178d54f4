package com.novell.managewise.nodemanagement.views.nodesummary;

import javax.swing.JSeparator;

/**
 * The horizontal line between the parts of a summary page.
 */
class LineSeparator extends JSeparator
{
    LineSeparator()
    {
        super(JSeparator.HORIZONTAL);
    }
}

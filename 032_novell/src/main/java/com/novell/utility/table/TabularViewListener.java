package com.novell.utility.table;

import javax.swing.event.TableModelListener;

/**
 * A snap-in that follows the table of a tabular view (such as its status bar item): the view
 * attaches it to the table's model and tells it when the model is rebuilt (filtered, sorted,
 * reloaded); tableChanged may then be called with a null event.
 */
public interface TabularViewListener extends TableModelListener
{
}

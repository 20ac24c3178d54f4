/*
 * Receives notice that a filter cell editor's value changed.
 */
package com.novell.managewise.util.filter;

import java.util.EventObject;

public interface FilterCellEditorListener {

    public void cellDataChanged(EventObject e);
}

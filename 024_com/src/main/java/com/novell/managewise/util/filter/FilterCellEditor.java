package com.novell.managewise.util.filter;

import javax.swing.JComponent;

/**
 * The editing component for one filter value, with change notification and validation.
 */
public interface FilterCellEditor {
    /**
     * Returns the value of this cell editor
     */
    public Object getValue();

    /**
     * Sets the value of this cell editor
     */
    public void setValue(Object value);

    /**
     * Returns true if user can modify the value of this cell editor
     */
    public boolean isEnabled();

    /**
     * Sets true if user can modify the value of this cell editor
     */
    public void setEnabled(boolean flag);

    /**
     * Returns true if the current value of this cell editor
     * is valid for rest of the filter's functionality
     */
    public boolean isDataValid();

    /**
     * Returns the java awt component that represents this cell editor
     */
    public JComponent getDisplayComponent();

    /**
     * Adds a FilterCellEditor listener to this cell editor
     */
    public void addFilterCellEditorListener(FilterCellEditorListener l);

    /**
     * Removes a FilterCellEditor listener from this cell editor
     */
    public void removeFilterCellEditorListener(FilterCellEditorListener l);
}

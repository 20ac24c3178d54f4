package com.novell.zenworks.inventory.snapins.filter.data;

import javax.swing.JComponent;

/**
 *
 * Any object that can edit the cells of a table should support this interface.
 *
*/
public interface FilterCellEditor {

    /**
     * returns the current value of the cell at the time of call
     */
    Object getValue();

    /**
     * Sets the current value of the editing model
     */
    void setValue(Object value);

    /**
     * After editing, this editor can be shut off or turned on according to
     * this flag
     */
    boolean isEnabled();

    /**
     * After editing, this editor can be shut off or turned on according to
     * this flag
     */
    void setEnabled(boolean enabledFlag);

    /**
     * returns true if data in the cell is valid one as per the data type
     */
    boolean isDataValid();
    /**
     * gets the current component of the editing agent which is being displayed
     * by the cell (e.g., TextField). This method may be called so that further
     * processing may be done on these components(e.g., addActionLister()).
     */
    JComponent getDisplayComponent();

    /**
     * adds a FilterCellEditorListener to
     * this agent. Subclasses of this class can send EventObject to listeners on
     * some rules.
     */
    void addFilterCellEditorListener(FilterCellEditorListener listener);

    /**
     * removes a FilterCellEditorListener from
     * this agent.
     */
    void removeFilterCellEditorListener(FilterCellEditorListener listener);
}

package com.novell.zenworks.inventory.snapins.filter.data;

import java.util.EventObject;

/**
 *
 * Any event object that can communicate data changes when cells are edited.
 *
*/
public interface FilterCellEditorListener {

    /**
     * <b> Note : </b> This listener will be notified
     * if the text in the text field changes. But potential listeners should
     * be aware that if the listener modifies the state of the <b>DataModel</b>
     * it is sending this event for, a recursive loop will occur.
     */
    public void cellDataChanged(EventObject ev, boolean bValid);

}

package com.novell.zenworks.inventory.snapins.filter.data;

import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * This class is implementation of Model for JComboBox
 * and provides the model specific methods.
 *
 * @see javax.swing.ListModel
 * @see javax.swing.ComboBoxModel
 * @see javax.swing.JComboBox
 *
*/

public class FilterComboBoxModel extends AbstractListModel implements ComboBoxModel {

        /**
         * objects being displayed in the comobo box
         */
        private Vector m_objects = null;

        /**
         * selected item within this model
         */
        private Object m_selectedObject = null;

    /**
     * Constructs a model for FilterComboBox
     * @param objects the objects contained in this model
     */
    public FilterComboBoxModel (Vector objects) {

        super();
        // The vector is held rather than copied, so later changes to it show in the model without
        // any event. With an empty vector nothing is selected.
        m_objects = objects;

        //set the first value as selected if one exists
        if (m_objects.size() > 0) {
            m_selectedObject = m_objects.elementAt(0);
        }
    }


    /**
     * gets all data of this model
     *
     * @return objects of this model
     */
    public Vector getData() {

        return m_objects;
    }

    /** get size of the list model */
    public int getSize() {

        return m_objects.size();
    }

    /** return the data at index */
    public Object getElementAt (int index) {

        return m_objects.elementAt(index);
    }

    /** set selected item of this combobox*/
    public void setSelectedItem(Object obj) {

        m_selectedObject = obj;
        // Indices -1, -1 mark a change that is not tied to list positions, which lets JComboBox
        // pick up the new selection.
        fireContentsChanged(this, -1, -1);
    }

    /** return the selected item */
    public Object getSelectedItem() {

        return m_selectedObject;
    }

    /** sets the objects in this combobox, does not support selected item passing. */
    public void setListData (Vector objects) {

        //sets the list
        m_objects = objects;

        //set the first item as selected
        if (m_objects.size() > 0) {

            // With an empty list, the previous selection is left unchanged.
            m_selectedObject = m_objects.elementAt(0);
        }

        //fire the event that contents have changed. Due to the change
        //we may need to re-set other information (like index of selected item)
        //as well
        fireContentsChanged(this, -1, -1);

    }
}

/*
 * Combo box model over a caller-supplied Vector held by reference, with a separately tracked
 * selection that defaults to the first element.
 */
package com.novell.managewise.util.filter;

import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

public class FilterComboBoxModel extends AbstractListModel implements ComboBoxModel {

    Vector m_objects;
    Object m_selectedObject;

    public FilterComboBoxModel(Vector ar) {
        m_objects = ar;
        if (m_objects.size() > 0 )
            m_selectedObject = m_objects.elementAt(0);
    }

    public java.util.Vector getData() {
        return m_objects;
    }

    public int getSize() {
        return m_objects.size();
    }

    public Object getElementAt(int index) {
        return m_objects.elementAt(index);
    }

    public void setSelectedItem(Object obj) {
        m_selectedObject = obj;
        // The -1 range follows the Swing convention for a selection change that leaves the list
        // items unchanged.
        fireContentsChanged(this, -1, -1);
    }

    public Object getSelectedItem() {
        return m_selectedObject;
    }

    public void setListData(Vector ar) {
        m_objects = ar;
        // An empty list keeps the previous selection rather than clearing it.
        if (m_objects.size() > 0 )
            m_selectedObject = m_objects.elementAt(0);
        fireContentsChanged(this, -1, -1);
    }
}

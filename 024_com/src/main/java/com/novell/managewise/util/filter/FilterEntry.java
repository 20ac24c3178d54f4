/*
 * Holds one filterable field: its entry name, a data type, an optional vector of initial values, a
 * flag for entering new values, and an optional filter name that falls back to the entry name. Two
 * equality methods compare these entries by different names.
 */
package com.novell.managewise.util.filter;

import java.io.Serializable;
import java.util.Vector;

public class FilterEntry implements Serializable {

    public FilterEntry(String filterEntryName, DataType dataType, Vector initialData,
                       boolean newDataAllowed) {
        m_data = initialData;
        m_allowNewData = newDataAllowed;
        m_entryName = filterEntryName;
        m_dataType = dataType;
    }

    public FilterEntry(String filterEntryName, DataType dataType) {
        this(filterEntryName, dataType, null, false);
    }

    public void setFilterName(String filterName) {

        m_filterName = filterName;

    }

    /**
     * Returns the entry name until setFilterName stores a non-null value.
     */
    public String getFilterName() {

        if (m_filterName == null)
            return (m_entryName);
        else
            return (m_filterName);
    }

    public String toString() {
        return m_entryName;
    }

    public DataType getDataType() {
        return m_dataType;
    }

    public void setDataType(DataType dataType) {
        m_dataType = dataType;
    }

    public String getName() {
        return m_entryName;
    }

    public void setName(String filterEntryName) {
        m_entryName = filterEntryName;
    }

    public boolean dataAvailable() {
        if (m_data == null)
            return false;
        return true;
    }

    public boolean newDataAllowed() {
        // All three conditions must hold: an empty vector with the flag set gives true, while a
        // null vector or one holding any element gives false.
        if ((m_data != null) && (m_allowNewData == true) && (m_data.size() == 0)) {
            return true;
        } else {
            return false;
        }
    }

    public void setNewDataAllowed(boolean newDataAllowed) {
        m_allowNewData = newDataAllowed;
    }

    public void setInitialData(Vector initialData) {
        m_data = initialData;
    }

    public Vector getInitialData() {
        return m_data;
    }

    /**
     * Compares entry names only; a null argument, a non-FilterEntry or a null name raises an
     * exception that is caught and turned into false.
     */
    public boolean equals(Object obj) {
        try {
            FilterEntry fe = (FilterEntry) obj;
            return fe.m_entryName.equals(m_entryName);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Java picks this overload when the argument's static type is FilterEntry, so comparison then
     * uses filter names instead of entry names.
     */
    public boolean equals(FilterEntry fe) {
        try {
            return getFilterName().equals(fe.getFilterName());
        } catch (NullPointerException ex) {
            return false;
        }
    }

    protected String m_entryName;
    protected DataType m_dataType;
    protected Vector m_data;
    protected boolean m_allowNewData = false;
    protected String m_filterName;

}

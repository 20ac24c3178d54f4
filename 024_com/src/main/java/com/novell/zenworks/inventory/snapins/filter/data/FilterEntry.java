/*
 * Describes one filterable field: its display name, data type and an optional list of preset
 * values, plus a flag for entering new values, an optional filter name and an optional date
 * format. Equality can compare either the entry name or the filter name.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Vector;

public class FilterEntry implements Serializable {
    protected String m_entryName;
    protected DataType m_dataType;
    protected Vector m_data;
    protected boolean m_allowNewData = false;
    protected String m_filterName;
    protected SimpleDateFormat simpleDateFormat;

    /**
     * Keeps the given Vector itself as the preset values; null means no preset data.
     */
    public FilterEntry(String m_entryName, DataType m_dataType, Vector m_data, boolean m_allowNewData) {
        this.m_data = m_data;
        this.m_allowNewData = m_allowNewData;
        this.m_entryName = m_entryName;
        this.m_dataType = m_dataType;
    }

    public FilterEntry(String m_entryName, DataType type, Object[] data) {
        // Copies the array into a new Vector, and values outside the list are never allowed.
        this.m_data = new Vector(data.length);

        for (int index = 0; index < data.length; ++index) {
            this.m_data.add(data[index]);
        }

        this.m_allowNewData = false;
        this.m_entryName = m_entryName;
        // data must not be null.
        this.m_dataType = type;
    }

    /**
     * Used for date fields; no preset data is set, so dataAvailable returns false.
     */
    public FilterEntry(String m_entryName, DataType m_dataType, SimpleDateFormat simpleDateFormat) {
        this.simpleDateFormat = simpleDateFormat;
        this.m_entryName = m_entryName;
        this.m_dataType = m_dataType;
        this.m_allowNewData = false;
    }

    public FilterEntry(String entryName, DataType type) {
        this(entryName, type, (Vector) null, false);
    }

    public void setFilterName(String m_filterName) {
        this.m_filterName = m_filterName;
    }

    public String getFilterName() {
        // Falls back to the entry name until a filter name is set.
        return this.m_filterName == null ? this.m_entryName : this.m_filterName;
    }

    public String toString() {
        return this.m_entryName;
    }

    public DataType getDataType() {
        return this.m_dataType;
    }

    public void setDataType(DataType m_dataType) {
        this.m_dataType = m_dataType;
    }

    public String getName() {
        return this.m_entryName;
    }

    public void setName(String m_entryName) {
        this.m_entryName = m_entryName;
    }

    public boolean dataAvailable() {
        // True for any non-null list, even an empty one.
        return this.m_data != null ? true : false;
    }

    public boolean newDataAllowed() {
        // True only for an empty non-null list with the flag set; for example, an empty Vector
        // with the flag true gives true, while one preset value or a null list gives false.
        return this.m_data != null && this.m_allowNewData && this.m_data.size() == 0 ? true : false;
    }

    public void setNewDataAllowed(boolean m_allowNewData) {
        this.m_allowNewData = m_allowNewData;
    }

    public void setInitialData(Vector m_data) {
        this.m_data = m_data;
    }

    public Vector getInitialData() {
        return this.m_data;
    }

    public boolean equals(Object o) {
        // Compares entry names; a null or non-FilterEntry argument raises an exception that is
        // caught and turned into false.
        try {
            return ((FilterEntry) o).m_entryName.equals(this.m_entryName);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This overload runs only when the argument's static type is FilterEntry, and it compares
     * filter names instead of entry names.
     */
    public boolean equals(FilterEntry entry) {
        try {
            return this.getFilterName().equals(entry.getFilterName());
        } catch (NullPointerException e) {
            return false;
        }
    }

    public SimpleDateFormat getSimpleDateFormat() {
        return this.simpleDateFormat;
    }

    public void setSimpleDateFormat(SimpleDateFormat simpleDateFormat) {
        this.simpleDateFormat = simpleDateFormat;
    }
}

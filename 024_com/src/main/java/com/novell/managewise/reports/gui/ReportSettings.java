/*
 * Holds one named alarm report configuration: which of the ten fields are shown, up to nine sort
 * keys in priority order, and an operator and value filter for each field. Every indexed getter
 * and setter checks its range. Out-of-range calls print a message and fall back to a default
 * result instead of throwing. ConfigureSettings serializes whole instances, together with their
 * FilterSetting objects.
 */
package com.novell.managewise.reports.gui;

import com.novell.managewise.reports.ReportingCommon;

import java.io.Serializable;

public class ReportSettings implements ReportSettingConstant, Serializable
{
    /**
     * This is a non-static inner class, so each FilterSetting holds a reference to its enclosing
     * ReportSettings, and serializing one also serializes that owner.
     */
    public class FilterSetting implements Serializable
    {
        FilterSetting()
        {
            operator = new String();
            value = new String();
        }    
        
        /**
         * Resets this filter to "=" with the localized default value. ReportingCommon.resources
         * must already be loaded.
         */
        public void setDefaultFilterField()
        {
            setOperator ("=");
            setValue (ReportingCommon.resources.getString
                ("Default report filter field value"));
        }
    
        public String getOperator()
        {
            return operator;
        }

        public void setOperator (String op)
        {
            operator = op;
        }

        public String getValue()
        {
            return value;
        }

        public void setValue (String v)
        {
            value = v;
        }
        
        private String operator;
        private String value;
    }    
    
    /**
     * The field initializers below run before this body, so filterField already exists here. Every
     * slot gets an empty filter, which leaves no null entries.
     */
    ReportSettings()
    {
        for (int i = 0; i < 10; i++)
            filterField [i] = new FilterSetting ();
    }
    
    /**
     * The loops replace the filter objects instead of editing them, so FilterSetting references
     * taken earlier no longer belong to this report. Afterwards the time filter becomes "7".
     */
    public void setDefaultValues()
    {
        name = ReportingCommon.resources.getString 
            ("Default report setting name");
        for (int index = 0; index < 10; ++index)
            setFieldSelection (index, false);
            
        // The sort array has nine slots, one fewer than the fields, so this loop stops at 9.
        for (int index = 0; index < 9; ++index)
            setSortField (index, ALARM_SORT_NONE);

        for (int index = 0; index < 10; ++index)
        {
            filterField [index] = new FilterSetting();
            filterField [index].setDefaultFilterField();
        }    
        filterField[ALARM_TIME].setValue (new Long (7).toString());
    }    
        
        
    public String getName()
    {
        return name;
    }    
    
    public void setName(String n)
    {
        name = n;
    }    
    
    public boolean getFieldSelection (int index)
    {
        if (index >= 0 && index < 10)
            return selectedField[index];
        else
        {
            System.out.println (" Invalid index value ");
            return false;
        }
    }
    
    public void setFieldSelection (int index, boolean isSelected)
    {
        if (index >= 0 && index < 10)
            selectedField [index] = isSelected;
        else
            System.out.println (" Invalid index value ");
    }    
    
    public int getSortField (int index)
    {
        if (index >= 0 && index < 9)
            return sortField [index];
        else
        {
            System.out.println (" Invalid index value ");
            return ALARM_SORT_NONE;
        }    
    }

    public void setSortField (int index, int field)
    {
        if (index >= 0 && index < 9)
            sortField [index] = field;
        else
            System.out.println (" Invalid index value ");
    }    
    
    /**
     * An out-of-range index returns a fresh, detached filter, so changes made to it are not stored
     * in this report.
     */
    public FilterSetting getFilterField (int index)
    {
        if (index >= 0 && index < 10)
            return filterField [index];
        else
        {
            System.out.println (" Invalid index value ");
            return new FilterSetting();
        }    
    }
    
    /**
     * The slot ends up holding newSetup itself, so later changes to that object show up in this
     * report. A null argument is stored as-is.
     */
    public void setFilterField (int index, FilterSetting newSetup)
    {
        if (index >= 0 && index < 10)
        {
            filterField [index] = new FilterSetting();
            filterField [index] = newSetup;
        }
        else
            System.out.println (" Invalid index value ");
    }    
    
    private String name = new String();
    /**
     * These sizes fix the valid index ranges: 0 to 9 for fields and filters, 0 to 8 for sort
     * slots.
     */
    private boolean [] selectedField = new boolean [10];
    private int [] sortField  = new int [9];
    private FilterSetting [] filterField = new FilterSetting [10];
}

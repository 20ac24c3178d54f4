/*
 * Holds the settings for one filter control: its type, label, enabled state, default values, enum
 * table name and validation string, plus the values the user picked and the list of controls. A
 * caller fills it through the setters before the filter dialog is shown, and reads
 * getUserSelectedValues afterwards.
 */
package com.novell.zenworks.inventory.reports;

import java.util.ArrayList;

/**
 *<p>This Class actually governs each individual Control on the REport Filter.</p>
 */
public class ReportFilterOptions implements ReportFilterConstants
{

	public ReportFilterOptions()
	{
		// Two empty strings are seeded so setUserSelectedValues(Object) can set index 0 at once;
		// on an empty list that call would throw IndexOutOfBoundsException.
		m_userSelectedValues.add(new String());
		m_userSelectedValues.add(new String());

		m_controls = new ArrayList(3);
	}

	public int getControlType()
	{
		return m_controlType;
	}

	public String getControlLabel()
	{
		return m_controlLabel;
	}

	public boolean getControlState()
	{
		return m_controlState;
	}

	public Object[] getDefaultValues()
	{
		return m_defaultValues;

	}

	public String getEnumTableName()
	{
		return m_enumTableName;
	}

	public String getControlValidation()
	{
		return m_controlValidation;
	}

	/**
	 * Returns the field itself, so changes made by a caller show up here.
	 */
	public ArrayList getUserSelectedValues()
	{
		return m_userSelectedValues;
	}

	public ArrayList getControls()
	{
		return m_controls;
	}

	public void setControlType(int p_type)
	{
		m_controlType = p_type;
	}

	public void setControlLabel(String p_label)
	{
		m_controlLabel = p_label;
	}

	public void setControlState(boolean p_state)
	{
		m_controlState = p_state;
	}

	public void setDefaultValues(Object[] p_values)
	{
		m_defaultValues = p_values;
	}

	public void setEnumTableName(String p_name)
	{
		m_enumTableName = p_name;
	}

	public void setControlValidation(String p_name)
	{
		m_controlValidation = p_name;
	}

	public void setUserSelectedValues(ArrayList p_values)
	{
		m_userSelectedValues = p_values;
	}

	/**
	 * Replaces only the first slot and leaves the second as it is.
	 */
	public void setUserSelectedValues(Object p_value)
	{
		m_userSelectedValues.set(0, p_value);
	}

	public void setControls(ArrayList p_controls)
	{
		m_controls = p_controls;
	}

	private int m_controlType = 0;
	private String m_controlLabel = null;
	/**
	 * Controls start enabled until setControlState(false) is called.
	 */
	private boolean m_controlState = true;
	private Object[] m_defaultValues = null;
	private String m_enumTableName = null;
	private String m_controlValidation = null;
	
	private ArrayList m_userSelectedValues = new ArrayList(2); // The user selected values.
	private ArrayList m_controls;
}

package com.novell.application.zenworks.common.ui;

/**
 * A table cell value that is edited by choosing from a combo box (see MultiTableCellEditor).
 */
public class ComboString
{
	private String m_value;

	public ComboString(String value)
	{
		m_value = value;
	}

	public String toString()
	{
		return m_value;
	}
}

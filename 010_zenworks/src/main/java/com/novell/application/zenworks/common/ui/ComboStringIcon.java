package com.novell.application.zenworks.common.ui;

import javax.swing.JLabel;

/**
 * A table cell value shown as a label with an icon and edited by choosing another label from
 * a combo box (see MultiTableCellEditor).
 */
public class ComboStringIcon
{
	private JLabel m_label;

	public ComboStringIcon(JLabel label)
	{
		m_label = label;
	}

	public JLabel stringIconValue()
	{
		return m_label;
	}

	public String toString()
	{
		return m_label.getText();
	}
}

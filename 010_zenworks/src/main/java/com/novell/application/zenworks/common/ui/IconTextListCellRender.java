package com.novell.application.zenworks.common.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Renders a list entry holding a JLabel or ComboStringIcon as its icon and text, any other
 * value as its text.
 */
public class IconTextListCellRender extends DefaultListCellRenderer
{
	public Component getListCellRendererComponent(JList list, Object value, int index,
		boolean isSelected, boolean cellHasFocus)
	{
		JLabel label = value instanceof ComboStringIcon ? ((ComboStringIcon) value).stringIconValue()
			: (value instanceof JLabel ? (JLabel) value : null);
		super.getListCellRendererComponent(list, label != null ? label.getText() : value, index,
			isSelected, cellHasFocus);
		setIcon(label != null ? label.getIcon() : null);
		return this;
	}
}

package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Draws each entry of a list as its text after one fixed icon.
 */
final class IconCellRenderer extends DefaultListCellRenderer
{
	private ImageIcon icon;

	public IconCellRenderer(ImageIcon icon)
	{
		this.icon = icon;
	}

	public Component getListCellRendererComponent(JList list, Object value, int index,
		boolean isSelected, boolean cellHasFocus)
	{
		JLabel label = (JLabel)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		label.setIcon(icon);
		return label;
	}
}

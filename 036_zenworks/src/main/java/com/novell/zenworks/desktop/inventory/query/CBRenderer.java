/*
 * Renders combo-box list cells on one opaque label, copying text and icon from JLabel values or
 * using toString otherwise, and repeating the text as a tooltip.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class CBRenderer extends JLabel implements ListCellRenderer {
	public CBRenderer() {
		super();
		setOpaque(true);
	}

	public Insets getInsets() {
		return new Insets(1, 5, 1, 5);
	}

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		// A null value keeps the text and icon of the previously rendered cell, because this one
		// label is reused for every row.
		if (value != null) {
			if (value instanceof JLabel) {
				setText(((JLabel) value).getText());
				setIcon(((JLabel) value).getIcon());
			} else {
				setText(value.toString());
				setIcon(null);
			}
			setToolTipText(getText());

		}

		// The fixed colors are set after the look-and-feel ones, so selected rows show white on
		// black and others black on white.
		if (isSelected) {
			setForeground(UIManager.getColor("List.selectionForeground"));
			setBackground(UIManager.getColor("List.selectionBackground"));
			setForeground(Color.white);
			setBackground(Color.black);
		} else {
			setForeground(UIManager.getColor("List.foreground"));
			setBackground(UIManager.getColor("List.background"));
			setForeground(Color.black);
			setBackground(Color.white);
		}

		return this;
	}
}

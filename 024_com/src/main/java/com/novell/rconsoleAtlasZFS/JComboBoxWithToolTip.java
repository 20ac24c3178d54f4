/*
 * Combo box that keeps its own tooltip equal to the text of the current selection. Its renderer
 * sets the popup list's tooltip to the text of the highlighted row, so entries wider than the box
 * can still be read in full. Every constructor installs that renderer and registers the box as its
 * own item listener.
 */
package com.novell.rconsoleAtlasZFS;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public class JComboBoxWithToolTip extends JComboBox implements ItemListener{

	public JComboBoxWithToolTip() {
		super();
		setRenderer(new ComboBoxWithToolTipRenderer(this));
		addItemListener(this);
	}

	public JComboBoxWithToolTip(Vector v) {
		super(v);
		setRenderer(new ComboBoxWithToolTipRenderer(this));
		addItemListener(this);
	}

	public JComboBoxWithToolTip(ComboBoxModel aModel) {
		super(aModel);
		setRenderer(new ComboBoxWithToolTipRenderer(this));
		addItemListener(this);
	}

	public JComboBoxWithToolTip(Object[] items) {
		super(items);
		setRenderer(new ComboBoxWithToolTipRenderer(this));
		addItemListener(this);
	}

	/**
	 * A change fires both a deselect and a select event; each reads the current selection, so the
	 * tooltip ends as the new item's text, or empty when nothing is selected.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object selected = getSelectedItem();
		String text = (selected == null)? "" : selected.toString();
		this.setToolTipText(text);
	}
	
	static class ComboBoxWithToolTipRenderer extends BasicComboBoxRenderer {
		private final JComboBoxWithToolTip combo;
		
		ComboBoxWithToolTipRenderer(JComboBoxWithToolTip combo) {
			super();
			this.combo = combo;
		}

		public Component getListCellRendererComponent(
				JList list,
				Object value,
				int index,
				boolean isSelected,
				boolean cellHasFocus	) {

			String text = (value == null)? "" : value.toString();
			
		    if (isSelected) {
		        setBackground(list.getSelectionBackground());
		        setForeground(list.getSelectionForeground());
		        // The list, not this renderer, holds the tooltip, and only the highlighted row
		        // sets it, so it follows the mouse or arrow keys through the popup.
		        list.setToolTipText(text);
		    } else {
		        setBackground(list.getBackground());
		        setForeground(list.getForeground());
		    }

			// Set the font and text of the object:
			setFont(list.getFont());
			setText(text);
			return this;
		}
		
	}
}

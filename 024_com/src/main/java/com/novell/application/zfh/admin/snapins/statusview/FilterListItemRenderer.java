package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.application.zfh.ui.LabelCellRenderer;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 *	ListCellRenderer to use with the filter combo box.
 */

final class FilterListItemRenderer implements ListCellRenderer
{
	// the label cell renderer delegate
	private LabelCellRenderer m_labelRenderer = new LabelCellRenderer();


	public FilterListItemRenderer()
	{
	}

	public Component getListCellRendererComponent(JList list,
												Object value,
												int index,
												boolean isSelected,
												boolean cellHasFocus)
	{
		// With no value, index -1 means the combo box's displayed selection. Any other index reads
		// the model directly.
		if (value == null)
		{
			if (index == -1)
			{
				// the selected item is being rendered
				value = list.getSelectedValue();
			}
			else
			{
				// get the item at the specified index
				value = list.getModel().getElementAt(index);
			}
		}

		if (value instanceof FilterListItem)
		{
			FilterListItem item = (FilterListItem)value;

			// create the label if necessary
			if (item.m_label == null)
				item.m_label = new JLabel(item.m_itemString, item.m_icon, JLabel.LEFT);

			return m_labelRenderer.getListCellRendererComponent(list,
													item.m_label, index,
													isSelected, cellHasFocus);
		}
		else
		{
			// should not happen
			System.out.println("FilterItemRenderer: calling parent class");
			// Any other value, including null, is passed unchanged to the delegate renderer.
			return m_labelRenderer.getListCellRendererComponent(list,
													value, index,
													isSelected, cellHasFocus);
		}
	}
}

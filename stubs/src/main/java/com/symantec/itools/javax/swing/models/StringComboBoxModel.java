/*
 * Stand-in for the GUI builder library's com.symantec.itools.javax.swing.models.StringComboBoxModel:
 * a combo box model of strings, filled in one call.
 */
package com.symantec.itools.javax.swing.models;

import javax.swing.DefaultComboBoxModel;

public class StringComboBoxModel extends DefaultComboBoxModel
{
	public void setItems(String[] items)
	{
		removeAllElements();
		for (int i = 0; i < items.length; i++)
			addElement(items[i]);
	}

	/** @return the index of the item, -1 if the model does not hold it */
	public int indexOf(Object item)
	{
		return getIndexOf(item);
	}

	public int getSelectedIndex()
	{
		return getIndexOf(getSelectedItem());
	}

	public void setSelectedIndex(int index)
	{
		setSelectedItem(index < 0 ? null : getElementAt(index));
	}
}

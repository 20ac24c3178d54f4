package com.novell.gw.admin.widgets;

import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.ui.mvc.ValueMapping;

import java.util.StringTokenizer;

import javax.swing.JComboBox;

/**
 * Fills a combo box with the texts of an attribute's values and maps the selection back to the
 * value. The pairs are the "KEY.mapping" list of the Dsui bundle (e.g. "0,Off,1,On"); a key the
 * bundle lacks leaves the combo box empty.
 */
public class ComboMapper
{
	private final JComboBox combo;

	public ComboMapper(JComboBox combo, String key)
	{
		this.combo = combo;
		String mapKey = key + ".mapping";
		String mapStr = DsuiResource.getString(mapKey);
		if (mapStr == null || mapStr.equals(mapKey))
			return;
		StringTokenizer entries = new StringTokenizer(mapStr, ",");
		while (entries.hasMoreTokens())
		{
			Integer raw = new Integer(entries.nextToken().trim());
			String text = entries.hasMoreTokens() ? entries.nextToken().trim() : raw.toString();
			combo.addItem(new ValueMapping(raw, text));
		}
	}

	/** The value of the selected text; null when nothing is selected. */
	public Integer getSelectedValue()
	{
		Object item = combo.getSelectedItem();
		return item instanceof ValueMapping ? (Integer) ((ValueMapping) item).value : null;
	}

	/** Selects the text of the value; a value with no text clears the selection. */
	public void setSelectedValue(Object value)
	{
		combo.setSelectedIndex(indexOf(value));
	}

	/** Takes the value's text out of the combo box. */
	public void removeMapping(Object value)
	{
		int i = indexOf(value);
		if (i >= 0)
			combo.removeItemAt(i);
	}

	private int indexOf(Object value)
	{
		for (int i = 0; i < combo.getItemCount(); i++)
		{
			Object item = combo.getItemAt(i);
			if (item instanceof ValueMapping && ((ValueMapping) item).value.equals(value))
				return i;
		}
		return -1;
	}
}

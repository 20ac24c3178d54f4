package com.novell.gw.admin.ui;

import com.novell.gw.util.Resource;
import com.novell.utility.localization.Loc;

import javax.swing.JLabel;

/**
 * Labels of the mail system's attributes and of their enumerated values ("ID.label" and "ID.VALUE"
 * keys of the Dsui bundle).
 */
public class DsuiResource
{
	private static final Resource rb = Resource.getBundle("com.novell.gw.admin.ui.Dsui");

	/** Ends a form's field label. */
	public static final String COLON = ":";

	public static String getString(String key)
	{
		return rb.getString2(key);
	}

	/** The label of value of the attribute attrId, e.g. of domain type 50161 value 1. */
	public static String getMappedLabel(int attrId, int value)
	{
		return getMappedLabel(String.valueOf(attrId), value);
	}

	public static String getMappedLabel(String attrId, int value)
	{
		String key = attrId + "." + value;
		String label = rb.getString2(key);
		return label.equals(key) ? String.valueOf(value) : label;
	}

	/** The label of the attribute attrId ("ID.label"). */
	public static String getAttrLabel(String attrId)
	{
		return getAttrLabel(attrId, false);
	}

	public static String getAttrLabel(int attrId)
	{
		return getAttrLabel(String.valueOf(attrId), false);
	}

	/** The label of the attribute attrId, followed by a colon when withColon is set (a form's field label). */
	public static String getAttrLabel(String attrId, boolean withColon)
	{
		String label = getString(attrId + ".label");
		return withColon ? label + COLON : label;
	}

	/** A label showing the text of key. */
	public static JLabel getLabel(String key)
	{
		JLabel label = new JLabel();
		Loc.setText(label, getString(key));
		return label;
	}

	public static String getAttrLabelWithColon(String attrId)
	{
		return getAttrLabel(attrId, true);
	}
}

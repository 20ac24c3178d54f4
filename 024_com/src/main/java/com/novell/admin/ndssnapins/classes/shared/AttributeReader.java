package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.widgets.NMved;

import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.text.JTextComponent;

/**
 * Shows the first value of an attribute in a page's field and lets the page
 * listen to the attribute. A null attribute leaves the field as it is.
 */
public class AttributeReader
{
	public static void readStrAttr(NDSObjectAttribute attribute, JTextComponent field, PropertyChangeListener listener)
	{
		if (attribute == null)
			return;
		Enumeration values = ((ObjectAttribute)attribute).getValueComponents();
		if (values.hasMoreElements())
		{
			if (((ObjectAttribute)attribute).getAttributeDefinition().getSyntax() == NDSSyntax.SYN_OCTET_STRING)
				field.setText(new String(((HexValue)values.nextElement()).getValue()));
			else
				field.setText(((StringValue)values.nextElement()).getValue());
		}
		((ObjectAttribute)attribute).addPropertyChangeListener(listener);
	}

	/**
	 * The listener may be given as the page component; it listens when it is a
	 * PropertyChangeListener.
	 */
	public static void readInteger(NDSObjectAttribute attribute, JTextComponent field, Object listener)
	{
		if (attribute == null)
			return;
		Enumeration values = ((ObjectAttribute)attribute).getValueComponents();
		if (values.hasMoreElements())
			field.setText(String.valueOf(((LongValue)values.nextElement()).getValue()));
		if (listener instanceof PropertyChangeListener)
			((ObjectAttribute)attribute).addPropertyChangeListener((PropertyChangeListener)listener);
	}

	public static void readBoolean(NDSObjectAttribute attribute, JCheckBox box, PropertyChangeListener listener)
	{
		if (attribute == null)
			return;
		Enumeration values = ((ObjectAttribute)attribute).getValueComponents();
		if (values.hasMoreElements())
			box.setSelected(((BooleanValue)values.nextElement()).getValue());
		((ObjectAttribute)attribute).addPropertyChangeListener(listener);
	}

	/**
	 * Shows every value of a multi-valued string attribute in the list field.
	 */
	public static void readStrAttr(NDSObjectAttribute attribute, NMved field, PropertyChangeListener listener)
	{
		if (attribute == null)
			return;
		Enumeration values = ((ObjectAttribute)attribute).getValueComponents();
		while (values.hasMoreElements())
			field.addItem(((StringValue)values.nextElement()).getValue());
		((ObjectAttribute)attribute).addPropertyChangeListener(listener);
	}

	/**
	 * Shows every value of a multi-valued name attribute in the list field, except a value that
	 * is the object's own name.
	 */
	public static void readMultiCN(NSObject nsObj, NDSObjectAttribute attribute, NMved field, PropertyChangeListener listener)
	{
		if (attribute == null)
			return;
		String name = nsObj.getObjectEntry().getName();
		Enumeration values = ((ObjectAttribute)attribute).getValueComponents();
		while (values.hasMoreElements())
		{
			String value = values.nextElement().toString();
			if (!name.equals(value))
				field.addItem(value);
		}
		((ObjectAttribute)attribute).addPropertyChangeListener(listener);
	}

	/**
	 * Shows the whole text of a stream attribute (a script, a settings file) in the field.
	 */
	public static void readStreamAttr(NDSObjectAttribute attribute, JTextComponent field, PropertyChangeListener listener)
			throws SPIException, IOException
	{
		if (attribute == null)
			return;
		Enumeration values = ((ObjectAttribute)attribute).getValueComponents();
		if (values.hasMoreElements())
		{
			InputStream in = ((StreamValue)values.nextElement()).getValue();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			try
			{
				while ((n = in.read(buf)) > 0)
					out.write(buf, 0, n);
			}
			finally
			{
				in.close();
			}
			field.setText(new String(out.toByteArray()));
		}
		((ObjectAttribute)attribute).addPropertyChangeListener(listener);
	}
}

package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.widgets.NMved;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.swing.JCheckBox;
import javax.swing.text.JTextComponent;

/**
 * Replaces the values of an attribute with the value in a page's field;
 * empty text leaves the attribute without a value.
 */
public class AttributeModifier
{
	private static final int NAMESPACE_EXCEPTION = 1;
	private static final int COMPONENT_CREATION_EXCEPTION = 2;
	private static final String CLASS_NAME = "com.novell.admin.ndssnapins.classes.shared.AttributeModifier";

	public static void modifyStrAttr(NDSObjectAttribute attribute, JTextComponent field, NDSSyntax syntax)
	{
		String text = field.getText();
		modify(attribute, text.length() == 0 ? null
				: syntax == NDSSyntax.SYN_OCTET_STRING ? (Object)text.getBytes() : text, syntax);
	}

	public static void modifyInteger(NDSObjectAttribute attribute, JTextComponent field, Syntax syntax)
	{
		String text = field.getText().trim();
		modify(attribute, text.length() == 0 ? null : new Long(Long.parseLong(text)), syntax);
	}

	public static void modifyBoolean(NDSObjectAttribute attribute, JCheckBox box)
	{
		modify(attribute, new Boolean(box.isSelected()), NDSSyntax.SYN_BOOLEAN);
	}

	/**
	 * Replaces the value of a stream attribute (a script, a settings file) with the
	 * field's text; empty text leaves an empty stream.
	 */
	public static void modifyStreamAttr(NDSObjectAttribute attribute, JTextComponent field) throws SPIException
	{
		modify(attribute, streamOf(field.getText()), NDSSyntax.SYN_STREAM);
	}

	/**
	 * The bytes of the text, read afresh on each call.
	 */
	static InputStreamFactory streamOf(String text)
	{
		final byte[] bytes = text.getBytes();
		return new InputStreamFactory()
		{
			public InputStream getInputStream()
			{
				return new ByteArrayInputStream(bytes);
			}
		};
	}

	/**
	 * Replaces the values of the attribute with the strings of the list field.
	 */
	public static void modifyStrAttr(NDSObjectAttribute attribute, NMved field, NDSSyntax syntax)
	{
		String[] strings = field.getStrings();
		modify(attribute, null, syntax);
		try
		{
			for (int i = 0; i < strings.length; i++)
				((ObjectAttribute)attribute).addComponent(((Syntax)syntax).createValueComponent(strings[i]));
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, CLASS_NAME);
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, CLASS_NAME);
		}
	}

	/**
	 * Replaces the names (CN, a case ignore string) of the object's attribute with the strings of
	 * the list field.
	 */
	public static void modifyMultiCN(NSObject object, NDSObjectAttribute attribute, NMved field)
	{
		modifyStrAttr(attribute, field, NDSSyntax.SYN_CI_STRING);
	}

	private static void modify(NDSObjectAttribute attribute, Object value, Syntax syntax)
	{
		((ObjectAttribute)attribute).removeAllComponents();
		if (value == null)
			return;
		try
		{
			((ObjectAttribute)attribute).addComponent(syntax.createValueComponent(value));
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, CLASS_NAME);
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, CLASS_NAME);
		}
	}
}

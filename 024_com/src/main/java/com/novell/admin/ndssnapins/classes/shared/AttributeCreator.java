package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;

import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.text.JTextComponent;

/**
 * Adds a new attribute, with the value shown in a page's field, to the
 * object. Empty text adds nothing and gives null.
 */
public class AttributeCreator
{
	private static final int NAMESPACE_EXCEPTION = 1;
	private static final int COMPONENT_CREATION_EXCEPTION = 2;
	private static final String CLASS_NAME = "com.novell.admin.ndssnapins.classes.shared.AttributeCreator";

	/**
	 * A string attribute of the syntax with the field's text; octet strings
	 * take the text's bytes.
	 */
	public static NDSObjectAttribute createStrAttr(NSObject nsObj, String name, JTextComponent field,
			NDSSyntax syntax, PropertyChangeListener listener) throws SPIException
	{
		String text = field.getText();
		if (text.length() == 0)
			return null;
		return create(nsObj, name, syntax == NDSSyntax.SYN_OCTET_STRING ? (Object)text.getBytes() : text, syntax, listener);
	}

	/**
	 * An integer attribute with the number in the field.
	 */
	public static NDSObjectAttribute createInteger(NSObject nsObj, String name, JTextComponent field,
			Syntax syntax, PropertyChangeListener listener) throws SPIException
	{
		String text = field.getText().trim();
		if (text.length() == 0)
			return null;
		return create(nsObj, name, new Long(Long.parseLong(text)), syntax, listener);
	}

	/**
	 * A string attribute with every string of the list field; an empty list adds nothing and
	 * gives null.
	 */
	public static NDSObjectAttribute createStrAttr(NSObject nsObj, String name, NMved field,
			NDSSyntax syntax, PropertyChangeListener listener) throws SPIException
	{
		String[] strings = field.getStrings();
		if (strings.length == 0)
			return null;
		NDSObjectAttribute attr = create(nsObj, name, strings[0], syntax, listener);
		try
		{
			for (int i = 1; i < strings.length; i++)
				((ObjectAttribute)attr).addComponent(((Syntax)syntax).createValueComponent(strings[i]));
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, CLASS_NAME);
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, CLASS_NAME);
		}
		return attr;
	}

	/**
	 * A stream attribute (a script, a settings file) holding the field's text.
	 */
	public static NDSObjectAttribute createStreamAttr(NSObject nsObj, String name, JTextComponent field,
			PropertyChangeListener listener) throws SPIException
	{
		return create(nsObj, name, AttributeModifier.streamOf(field.getText()), NDSSyntax.SYN_STREAM, listener);
	}

	/**
	 * A boolean attribute with the state of the check box.
	 */
	public static NDSObjectAttribute createBoolean(NSObject nsObj, String name, JCheckBox box,
			PropertyChangeListener listener) throws SPIException
	{
		return create(nsObj, name, new Boolean(box.isSelected()), NDSSyntax.SYN_BOOLEAN, listener);
	}

	private static NDSObjectAttribute create(NSObject nsObj, String name, Object value,
			Syntax syntax, PropertyChangeListener listener) throws SPIException
	{
		ObjectEntry entry = nsObj.getObjectEntry();
		AdminNamespace namespace = (AdminNamespace)entry.getObjectType().getNamespace();
		try
		{
			NDSAttributeDefinition def = (NDSAttributeDefinition)namespace.getAttributeDefinition(entry, name);
			NDSObjectAttribute attr = new NDSObjectAttribute(def);
			((ObjectAttribute)attr).addComponent(syntax.createValueComponent(value));
			nsObj.addAttribute(attr);
			((ObjectAttribute)attr).addPropertyChangeListener(listener);
			return attr;
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, CLASS_NAME);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, CLASS_NAME);
		}
	}
}

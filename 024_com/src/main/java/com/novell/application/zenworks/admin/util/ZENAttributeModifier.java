/*
 * Copies values from console widgets and a Schedule back into NDS object attributes, converting
 * each into a ValueComponent through the attribute's syntax. The string and schedule writers clear
 * the attribute and re-add every value. The integer and distinguished-name writers replace only
 * the first existing component, or add one when the attribute has none. The class holds no state,
 * and each checked namespace failure is rethrown as an unchecked AdminError carrying one of two
 * codes and the class name string.
 */
package com.novell.application.zenworks.admin.util;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

/**
 * Static methods to set modified values for Console One attributes.
 */

public final class ZENAttributeModifier
{
	/**
	 * Error codes handed to AdminError: 1 when a value could not be built (also reused for
	 * schedule I/O failures), 2 when the namespace reports a failure while changing the attribute.
	 */
	private static final int COMPONENT_CREATION_EXCEPTION = 1;
	private static final int NAMESPACE_EXCEPTION = 2;

	private static final String CLASS_NAME = "com.novell.application.zenworks.common.snapins.ZENAttributeModifier";

	/**
	 * Modify a single valued string or list string attribute.
	 */

	public static void modifyString( NDSObjectAttribute attribute, NTextField textField, NDSSyntax stringSyntax )
	{
		String value = ((JTextComponent)textField).getText();

		ValueComponent newValue = null;

		((ObjectAttribute)attribute).removeAllComponents();
		// Components are cleared first, so empty text leaves the attribute with no values rather
		// than an empty string value.
		if ( value.length() > 0 )
		{
			try
			{
				// Octet-string syntax takes raw bytes encoded with the platform default charset,
				// and ZENAttributeReader decodes them with the same default.
				if ( stringSyntax == NDSSyntax.SYN_OCTET_STRING )
					newValue = ((Syntax)stringSyntax).createValueComponent( value.getBytes() );
				else
					newValue = ((Syntax)stringSyntax).createValueComponent( value );

				((ObjectAttribute)attribute).addComponent( newValue );
			}
			catch ( ComponentCreationException e )
			{
				throw new AdminError( COMPONENT_CREATION_EXCEPTION, CLASS_NAME );
			}
			catch ( NamespaceException e )
			{
				throw new AdminError( NAMESPACE_EXCEPTION, CLASS_NAME );
			}
		}
	}

	/**
	 * Modify a multi-valued string attribute.
	 */

	public static void modifyString( NDSObjectAttribute attribute, NMved nmved, NDSSyntax stringSyntax )
	{
		String[] stringList = nmved.getStrings();
		ValueComponent newValue = null;

		((ObjectAttribute)attribute).removeAllComponents();

		// Each string from the editor becomes one component, in editor order, and an empty editor
		// leaves the attribute cleared. A failure partway stops the loop with the earlier strings
		// already added.
		for(int index = 0; index < stringList.length; index++)
		{
			try
			{
				if ( stringSyntax == NDSSyntax.SYN_OCTET_STRING )
					newValue = ((Syntax)stringSyntax).createValueComponent( stringList[index].getBytes() );
				else
					newValue = ((Syntax)stringSyntax).createValueComponent( stringList[index] );

				((ObjectAttribute)attribute).addComponent( newValue );
			}
			catch ( ComponentCreationException e )
			{
				throw new AdminError( COMPONENT_CREATION_EXCEPTION, CLASS_NAME );
			}
			catch ( NamespaceException e )
			{
				throw new AdminError( NAMESPACE_EXCEPTION, CLASS_NAME );
			}
		}
	}

	/**
	 * Modify the calendar schedule attribute.
	 */
	public static void modifySchedule( NDSObjectAttribute attribute, Schedule calendar, NDSSyntax octetSyntax )
	{
		try
		{
			// The schedule is serialised into memory so its byte form can be stored as a single
			// octet value.
			ByteArrayOutputStream ba = new ByteArrayOutputStream();
			calendar.write( ba );
			ba.flush();

			((ObjectAttribute)attribute).removeAllComponents();

			((ObjectAttribute)attribute).addComponent( ((Syntax)octetSyntax).createValueComponent( ba.toByteArray() ) );
			ba.close();
		}
		catch ( ComponentCreationException e )
		{
			throw new AdminError( COMPONENT_CREATION_EXCEPTION, CLASS_NAME );
		}
		catch ( NamespaceException e )
		{
			throw new AdminError( NAMESPACE_EXCEPTION, CLASS_NAME );
		}
		catch( IOException e )
		{
			// An IOException from write or flush happens before removeAllComponents, so the
			// attribute keeps its old values in that case; it is reported with code 1.
			throw new AdminError( COMPONENT_CREATION_EXCEPTION, CLASS_NAME );
		}
	}

	/**
	 * Modify a list integer attribute.
	 */

	public static void modifyIntList( NDSObjectAttribute attribute, JComboBox comboBox, int[] intList, int defaultInt )
	{
		// defaultInt is an index into intList, not a value. With intList {10, 20, 30} and
		// defaultInt 1, no selection (-1) stores 20, while selected index 2 stores 30.
		int selection = intList[defaultInt];
		int index = comboBox.getSelectedIndex();

		if ( index != -1 )
			selection = intList[index];

		ValueComponent newValue = null;

		try
		{
			// Unlike the string writers, this does not clear the attribute: the first existing
			// value is swapped for the new one, or a value is added when the attribute is empty.
			Enumeration enumericAttrib = ((ObjectAttribute)attribute).getValueComponents();
			if ( enumericAttrib.hasMoreElements() )
			{
				Object old_value = enumericAttrib.nextElement();
				newValue = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent( new Integer( selection ) );
				((ObjectAttribute)attribute).replaceComponent ( (ValueComponent)old_value, newValue );
			}
			else
			{
				newValue = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent( new Integer( selection ) );
				((ObjectAttribute)attribute).addComponent( newValue );
			}
		}
		catch ( ComponentCreationException e )
		{
			throw new AdminError( COMPONENT_CREATION_EXCEPTION, CLASS_NAME );
		}
		catch ( NamespaceException e )
		{
			throw new AdminError( NAMESPACE_EXCEPTION, CLASS_NAME );
		}

	}

	/**
	 * Modify a single valued distinguished name attribute.
	 */

	public static void modifyDN( NDSObjectAttribute attribute, NTextField textField, NDSSyntax attrSyntax )
	{
		String selected = ((JTextComponent)textField).getText();
		ValueComponent newValue = null;

		try
		{
			// Empty text clears the attribute. Otherwise the value is built before the attribute
			// is touched, so a creation failure leaves it unchanged.
			if ( selected.length() > 0 )
			{
				Vector v = null;


				// The typed-name syntax is given a Vector of the name followed by two Long values
				// of 0; other syntaxes take the text directly.
				if ( attrSyntax == NDSSyntax.SYN_TYPED_NAME )
				{
					// This generates a Typed Name
					v = new Vector();
					v.addElement( selected );
					v.addElement( new Long( 0 ) );
					v.addElement( new Long( 0 ) );

					newValue = ((Syntax)attrSyntax).createValueComponent( v );
				}
				else
				{
					newValue = ((Syntax)attrSyntax).createValueComponent( selected );
				}

				// The first existing value is replaced in place, or the new value is added when
				// there is none.
				Enumeration components = ((ObjectAttribute)attribute).getValueComponents();

				if( components.hasMoreElements() )
				{
					Object old_value = components.nextElement();

					((ObjectAttribute)attribute).replaceComponent( (ValueComponent)old_value, newValue );
				}
				else
				{
					((ObjectAttribute)attribute).addComponent( newValue );
				}
			}
			else
			{
				((ObjectAttribute)attribute).removeAllComponents();
			}
		}
		catch ( ComponentCreationException e )
		{
			throw new AdminError( COMPONENT_CREATION_EXCEPTION, CLASS_NAME );
		}
		catch ( NamespaceException e )
		{
			throw new AdminError( NAMESPACE_EXCEPTION, CLASS_NAME );
		}
	}
}

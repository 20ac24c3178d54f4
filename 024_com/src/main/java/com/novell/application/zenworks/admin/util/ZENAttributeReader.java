/*
 * Fills console widgets and a Schedule from the current values of NDS object attributes, and
 * registers a change listener on each attribute it reads. Each reader accepts a null attribute: it
 * leaves the widget as it is, or at the default entry for the integer list, and registers nothing.
 * Values are cast to the library value type expected for the attribute's syntax. Only schedule
 * parsing wraps its failures in an AdminError.
 */
package com.novell.application.zenworks.admin.util;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Static methods assisting in the read of Console One attributes.
 */

public final class ZENAttributeReader
{
	/**
	 * Sole error code, used when a stored schedule cannot be decoded.
	 */
	private static final int COMPONENT_READ_EXCEPTION = 1;

	private static final String CLASS_NAME = "com.novell.application.zenworks.common.snapins.ZENAttributeReader";

	/**
	 * Read a single valued string or list string attribute.
	 */

	public static void readString( NDSObjectAttribute attribute, NTextField textField, PropertyChangeListener listener )
	{
		if ( attribute != null )
		{
			Enumeration enumericAttrib = ((ObjectAttribute)attribute).getValueComponents();

			if ( enumericAttrib.hasMoreElements() )
			{
				// Only the first value is shown. Octet-string bytes are decoded with the platform
				// default charset, matching how ZENAttributeModifier encodes them.
				if ( ((ObjectAttribute)attribute).getAttributeDefinition().getSyntax() == NDSSyntax.SYN_OCTET_STRING )
					textField.setText( new String( ((HexValue)enumericAttrib.nextElement()).getValue() ) );
				else
					textField.setText( ((StringValue)enumericAttrib.nextElement()).getValue() );
			}

			((ObjectAttribute)attribute).addPropertyChangeListener( listener );
		}
	}

	/**
	 * Read a multi-valued string attribute.
	 */

	public static void readString( NDSObjectAttribute attribute, NMved nmved, PropertyChangeListener listener )
	{
		if ( attribute != null )
		{
			Enumeration enumericAttrib = ((ObjectAttribute)attribute).getValueComponents();

			Vector stringList = new Vector();

			while ( enumericAttrib.hasMoreElements() )
			{
				// Every value is collected in attribute order before the editor is filled in one
				// call. An attribute with no values gives an empty list.
				if ( ((ObjectAttribute)attribute).getAttributeDefinition().getSyntax() == NDSSyntax.SYN_OCTET_STRING )
					stringList.addElement( new String( ((HexValue)enumericAttrib.nextElement()).getValue() ));
				else
					stringList.addElement( ((StringValue)enumericAttrib.nextElement()).getValue() );
			}

			nmved.addItems( stringList );

			((ObjectAttribute)attribute).addPropertyChangeListener( listener );
		}
	}

	/**
	 * Read the calendar schedule attribute.
	 */

    public static Schedule readSchedule( NDSObjectAttribute attribute, PropertyChangeListener listener )
    {
		Schedule schedule = null;

		if ( attribute != null )
		{
			Enumeration enumericAttrib = ((ObjectAttribute)attribute).getValueComponents();

			if ( enumericAttrib.hasMoreElements() )
			{
				try
				{
					// The schedule is parsed from the first value's raw bytes. With no values or a
					// null attribute, the method returns null.
					ByteArrayInputStream buffer = new ByteArrayInputStream( ((HexValue)enumericAttrib.nextElement()).getValue() );

					schedule = Schedule.createSchedule( buffer );

					buffer.close ();
				}
				catch ( Exception e )
				{
					// Any exception here, including a value that is not a HexValue, becomes code
					// 1.
					throw new AdminError( COMPONENT_READ_EXCEPTION, CLASS_NAME );
				}
			}

			((ObjectAttribute)attribute).addPropertyChangeListener( listener );
		}

		return schedule;
    }

	/**
	 * Read an integer attribute.
	 */

	public static void readIntList( NDSObjectAttribute attribute, JComboBox comboBox, String[] stringList, int[] intList, int defaultInt, PropertyChangeListener listener )
	{
		// Runs before the attribute is examined, so it happens even for a null attribute.
		ZENAttributeInitializer.initIntList( comboBox, stringList, defaultInt );

		int index = defaultInt;

		if ( attribute != null )
		{
			Enumeration enumericAttrib = ((ObjectAttribute)attribute).getValueComponents();

			if ( enumericAttrib.hasMoreElements() )
			{
				// The stored long is narrowed to int and matched against intList to find its combo
				// index. With intList {10, 20, 30}, a stored 30 selects index 2, while a stored 25
				// has no match and keeps defaultInt.
				int value = ((LongValue)enumericAttrib.nextElement()).getLongValue().intValue();

				for(int intIndex = 0; intIndex < intList.length; intIndex++)
				{
					if ( intList[intIndex] == value )
					{
						index = intIndex;
						break;
					}
				}
			}

			((ObjectAttribute)attribute).addPropertyChangeListener( listener );
		}

		comboBox.setSelectedIndex( index );
	}

	/**
	 * Read a single valued distinguished name attribute.
	 */

	public static void readDN( NDSObjectAttribute attribute, NTextField textField, PropertyChangeListener listener )
	{
		if ( attribute != null )
		{
			Enumeration enumericAttrib = ((ObjectAttribute)attribute).getValueComponents();

			if ( enumericAttrib.hasMoreElements() )
			{
				ValueList types;

				// A typed name is a ValueList whose first element holds the name text. Only that
				// element is shown, and the other elements are ignored.
				if ( ((ObjectAttribute)attribute).getAttributeDefinition().getSyntax() == NDSSyntax.SYN_TYPED_NAME )
				{
					types = (ValueList)enumericAttrib.nextElement();

					textField.setText( ((StringValue)types.getElementAt( 0 )).getValue() );
				}
				else
				{
					textField.setText( ((StringValue)enumericAttrib.nextElement()).getValue() );
				}
			}

			((ObjectAttribute)attribute).addPropertyChangeListener( listener );
		}
	}
}

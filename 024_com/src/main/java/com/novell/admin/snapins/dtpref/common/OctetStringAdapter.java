/*
 * Maps each value of an octet-string attribute to a byte layout of OctetStringField settings laid
 * end to end in the order they were added. read loads value components and setSettings parses them
 * field by field with a running offset; save rebuilds one byte array per entry index, creating the
 * attribute first when missing. fields mirrors the inherited setting store in layout order and is
 * kept in step on clone and update.
 */
package com.novell.admin.snapins.dtpref.common;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.Vector;

//////////////////////////////////////////////////////////////////////////
// OctetStringAdapter - a special adapter used to handle OctetString type
//		attributes.  These attributes simulate bytes memory that may 
//		manage multiple data types.  This adapter treats an attribute as 
//		a set of values that span a byte region.
//////////////////////////////////////////////////////////////////////////
public class OctetStringAdapter extends AttributeAdapter
{
	public void
	cloneMembers( SettingGroup orig )
	throws CloneNotSupportedException
	{
		// The vector is cloned before copyFields rewrites it, so the original keeps its own
		// settings; copyFields then swaps each entry for the clone's same-named setting.
		fields = (Vector)fields.clone();
		super.cloneMembers( orig );
		copyFields();
	}

	void
	copyFields()
	{
		for(int i = 0; i < fields.size(); i++)
		{
			PolicySetting ns = (PolicySetting)fields.elementAt( i );
			PolicySetting s = getSetting(ns.getName());
			fields.setElementAt( s, i );

		}
	}

	public void
	updateSetting( PolicySetting setting )
	{
		super.updateSetting( setting );
		for(int i = 0; i < fields.size(); i++)
		{
			// Only the first same-named entry is replaced, keeping its position and so its byte
			// offset.
			if( ((PolicySetting)fields.elementAt( i )).getName().equals(setting.getName()))
			{
				fields.setElementAt( setting, i );
				break;
			}
		}
	}

	public void
	init( String name, SettingGroup group, NDSObjectAttribute attr )
	{
		super.init( name, group, attr );
		// Reached from all init overloads, since AttributeAdapter's NDSObject init calls this
		// override.
		createSettings();
	}

	public void
	init( String name, SettingGroup group, NDSObject obj )
	{
		super.init( name, group, obj );
	}

	public void
	init( String name, SettingGroup group, NDSObject obj,
						String[] names, String[] types, int[] sizes )
	{
		// Set before init because createSettings, called from it, reads them; the three arrays are
		// parallel and indexed up to settingNames length.
		settingNames = names;
		settingTypes = types;
		settingSizes = sizes;
		init( name, group, obj );
	}

	public void
	createSettings()
	{
		if( settingNames != null )
		{
			for(int i = 0; i < settingNames.length; i++)
			{
				// The new field is not stored here; fields grows only through addSetting.
				new OctetStringField( settingNames[i], this, settingTypes[i], settingSizes[i] );
			}
		}
		else System.err.println("no settings information set");
	}
	
	public PolicySetting[]
	getSettings()
	{
		PolicySetting[] settings = new PolicySetting[fields.size()];
		fields.copyInto( settings );
		return settings;
	}

	public void
	addSetting( PolicySetting setting )
	{
		super.addSetting( setting );
		fields.addElement( setting );
	}

	public void
	read( PolicyPageSnapin	pa )
	{
		super.read( pa );
		this.setSettings();
	}

	public void
	save( NSObject attrList, PolicyPageSnapin	pa ) throws SPIException
	{
		// Nothing is written when no setting changed, so an untouched attribute keeps its values.
		if( !this.isChanged() )
			return;

		PolicySetting[] sets = this.getSettings();
		boolean	multiNotSet = false;

		if( attribute == null )		// see if the attribute's been found
		{
			// A missing attribute is built from its definition, looked up by this adapter's name,
			// and attached to the object only after its first value.
			multiNotSet = true;

			ObjectEntry objEntry = attrList.getObjectEntry();
			NDSNamespace nds = (NDSNamespace)objEntry.getObjectType().getNamespace();
			NDSAttributeDefinition attrDef = null;

			try {
				attrDef = (NDSAttributeDefinition)((AdminNamespace)nds).getAttributeDefinition(
					objEntry, this.getName());
				attribute = new NDSObjectAttribute (attrDef);
			}
			catch( NamespaceException e ) 
			{ 
				throw new AdminError(NAMESPACE_EXCEPTION, this.getClass().getName());	
			}
		}
		else
		{
			((ObjectAttribute)attribute).removeAllComponents();
			valueComponents.removeAllElements();
		}

		// One value per element of the first setting; with zero elements a newly created attribute
		// is never added to the object.
		for(int j = 0; j < sets[0].getElementCount(); j++)
		{
			// build the attribute's memory
			byte[] bytes = new byte[getAttrSizeInBytes()];
			int off = 0;
			int size = 0;
			for(int i = 0; i < sets.length; i++)
				off += ((OctetStringField)sets[i]).getElementBytes( j, bytes, off );
			
			// valueComponents was cleared above or never filled, since read skips a null
			// attribute, so index j is the component just added.
			try {
				// Each entry is one value; the new attribute is added to the policy with the first.
				valueComponents.addElement( 
						((ObjectAttribute)attribute).getAttributeDefinition().
						getSyntax().createValueComponent (bytes));
				((ObjectAttribute)attribute).addComponent( (ValueComponent)valueComponents.elementAt( j ) );

				if( j == 0 && multiNotSet )
				{
					attrList.addAttribute( attribute );	// add the attribute to the policy
					((ObjectAttribute)attribute).addPropertyChangeListener ( pa );						
				}
			}
			catch( NamespaceException e ) 
			{ 
				throw new AdminError(NAMESPACE_EXCEPTION, this.getClass().getName());	
			}
			catch( ComponentCreationException e )
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass().getName());	
			}			
		}
		// mark the settings as unchanged
		for(int i = 0; i < sets.length; i++)
			sets[i].changed( false );
	}

	public int
	getAttrSizeInBytes()
	{
		int size = 0;
		for(int i = 0; i < fields.size(); i++)
		{
			// Each field gets the running total as its offset, so a field's size may depend on
			// where it starts.
			size += ((OctetStringField)fields.elementAt( i )).getSizeInBytes( size );
		}
		return size;
	}

	public void 
	setSettings()
	{
		Enumeration fs = fields.elements();
		int off = 0, size = 0;
		while( fs.hasMoreElements() )
		{
			// Each field parses its part of the value components starting at off and returns how
			// far to advance.
			off += ((OctetStringField)fs.nextElement()).parse(valueComponents, off);
		}
	}
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// Data
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	protected Vector	fields = new Vector();
	protected String[]	settingNames;
	protected String[]	settingTypes;
	protected int[]		settingSizes;
}

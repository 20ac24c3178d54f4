/*
 * Ties one directory attribute to a set of PolicySetting columns in which each entry index is one
 * row across every setting. init binds name, parent and attribute, read copies the attribute's
 * value components and registers the snapin as a listener, and save writes back. Row operations
 * fan out to all settings at the same index so the columns stay aligned.
 */
package com.novell.admin.snapins.dtpref.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;

import java.util.Enumeration;
import java.util.Vector;

///////////////////////////////////////////////////////////////////////////////
// AttributeAdapter - abstract class for managing relationships between components
//					  and attributes.  Extending classes are responsible for managing
//					  attribute data.  Variable data values are managed through the 
//					  PolicySetting interface.
///////////////////////////////////////////////////////////////////////////////
public abstract class AttributeAdapter extends SettingGroup
{
	////////////////////////////////////////////////////////////////////////////
	// Class Variables
	////////////////////////////////////////////////////////////////////////////
	protected static final int	NAMESPACE_EXCEPTION 		= 1;
	/**
	 * Error codes subclasses pass to AdminError when a namespace lookup or value component
	 * creation fails.
	 */
	protected static final int	COMPONENT_CREATION_EXCEPTION= 2;

	////////////////////////////////////////////////////////////////////////////
	// Initialization
	////////////////////////////////////////////////////////////////////////////
	public void
	processSettingClone( PolicySetting setting )
	{
		setting.setAttributeAdapter( this );
	}
	public void
	init( String name, SettingGroup group, NDSObjectAttribute attr)
	{
		setName( name );
		setParent(group);
		setAttribute(attr);
	}
	public void
	init( String name, SettingGroup group, NDSObject obj)
	{
		// Looks up the attribute under the adapter's own name and goes through the three-argument
		// init, so a subclass override of that overload also runs here.
		init( name, group, (NDSObjectAttribute)((DefaultNSObject)obj).getAttribute(name));
	}

	////////////////////////////////////////////////////////////////////////////
	// Methods
	////////////////////////////////////////////////////////////////////////////
	public boolean	canModify(){ return rights.canModify(); }
	public boolean	isMultivalued()
	{
		// flag 1 marks a single-valued attribute
		return !attribute.getNDSAttributeDefinition().getAttributeFlag().isFlagSet(1);
	}
	public void setAttribute( NDSObjectAttribute attr )
	{
		attribute = attr;
	}
	/**
	 * Null until setRights is called, which AttributeList.init does only when its rights lookup
	 * succeeds; canModify needs it set.
	 */
	public NDSPropertyRights getRights(){ return rights; }
	public void setRights( NDSPropertyRights r ){ rights = r; }
	public String[]	getSettingNames(){ return null;}

	/**
	 * Returns true if any of the settings in the group have
	 * been changed.
	 */
	public boolean
	isChanged()
	{
		boolean changed = false;
		PolicySetting[]	settings = this.getSettings();
		for(int i = 0;!changed && i < settings.length; i++)
			changed |= settings[i].isChanged();
		return changed;
	}

	public void
	setCurrentEntry( int index )
	{
		PolicySetting[]	settings = this.getSettings();
		for(int i = 0; i < settings.length; i++)
			settings[i].setCurrentElement( index );
	}
	
	public void
	addNewEntry( AttributeEntry entry )
	{
		PolicySetting[]	settings = this.getSettings();
		for(int i = 0; i < settings.length; i++)
		{
			// Field i goes to setting i; a null field still adds Boolean false so every column
			// keeps the same element count.
			Object field = entry.getField( i );
			if( field != null )
				settings[i].addValue( field );
			else{
				settings[i].addValue( new Boolean( false ) );
			}
		}
	}
	
	public void
	markItemEntryForDelete( int index )
	{
		PolicySetting[]	settings = this.getSettings();
		// Only marks the row; values stay until removeDeletedValues runs, so indexes do not shift
		// between the two calls.
		for(int i = 0; i < settings.length; i++)
			settings[i].markValueForDelete( index );
	}

	public void
	removeDeletedValues()
	{
		PolicySetting[]	settings = this.getSettings();
		for(int i = 0; i < settings.length; i++)
			settings[i].removeDeletedValues();
	}

	public void
	updateEntry( AttributeEntry entry )
	{
		PolicySetting[]	settings = this.getSettings();
		for(int i = 0; i < settings.length; i++)
		{
			Object field = entry.getField( i );
			// Unlike addNewEntry, a null field leaves that setting's value untouched.
			if( field != null )
				settings[i].updateValue( field );
		}
	}

	public void
	read( PolicyPageSnapin	pa )
	{
		// With no attribute bound there is nothing to load and no listener is registered.
		if( null == attribute )
			return;
		Enumeration vcs = ((ObjectAttribute)attribute).getValueComponents();
		while( vcs.hasMoreElements() )
			valueComponents.addElement( vcs.nextElement());
		((ObjectAttribute)attribute).addPropertyChangeListener( pa );
	}

	/**
	 * Empty hook; OctetStringAdapter overrides it to parse the loaded value components.
	 */
	public void
	setSettings()
	{
	}
	
	public void
	save( NSObject attrList, PolicyPageSnapin	pa ) throws SPIException 
	{
		// Single-valued case (flag 1 set): one empty value component is created and added per
		// element of the first setting, so at least one setting must exist; a NamespaceException
		// is rethrown as SPIException.
		if( !this.isMultivalued() )
		{
			PolicySetting[] sets = this.getSettings();
			for (int i = 0; i < sets[0].getElementCount(); i++)
			{
				valueComponents.addElement (((ObjectAttribute)attribute).getAttributeDefinition().
							getSyntax().createValueComponent());
				try {
					((ObjectAttribute)attribute).addComponent( (ValueComponent)valueComponents.elementAt( i ) );
				} catch (NamespaceException e){ throw new SPIException( e.toString() ); }  
			}			
		}
		else
		{
			((ObjectAttribute)attribute).removeAllComponents();
			valueComponents.removeAllElements();
		}
	}

	/**
	 * May be null when the object lacks the attribute; OctetStringAdapter creates it on save.
	 */
	protected NDSObjectAttribute	attribute;
	protected Vector	valueComponents = new Vector();
	protected int		elementCount = 0;
	private NDSPropertyRights	rights;

}

package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSSyntax;

import java.util.Vector;

/****************************************************************************
  * <p>Title: MulticastSession.java</p>
  * <p>Description:  This class is for storing multicast sessions.
  * Filters for these guys come from the session value components.</p>
  ***************************************************************************/
public class MulticastSession
{
//******************************************************************************
// Static Vars
//******************************************************************************
	private static final int COMPONENT_CREATION_EXCEPTION = 1;
	
//******************************************************************************
// Instance Vars
//******************************************************************************
	private String		m_name;
	/**
	 * The directory stores this as a numeric type: 1 means enabled, 0 means disabled.
	 */
	private boolean		m_bEnabled;

//******************************************************************************
// Constructors
//******************************************************************************
	public MulticastSession()
	{
		m_name = null;
		m_bEnabled = false;
	}
	
	public MulticastSession(String name, boolean bEnabled)
	{
		m_name = name;
		m_bEnabled = bEnabled;
	}

	// only here cuz this is what comes out of the value component
	public MulticastSession(String name, Long bEnabled)
	{
		m_name = name;
		// Only exactly 1 counts as enabled; any other value, such as 2, reads as disabled. A null
		// Long throws a NullPointerException.
		m_bEnabled = bEnabled.intValue() == 1;
	}

//******************************************************************************
// Methods
//******************************************************************************
//@ TODO: Get value facade instead of component when we have a chance
	public ValueComponent getValueComponent(int index)
	{
		Vector<Object> newPath = new Vector<Object>();
		long enabled = 0;
		if (m_bEnabled){
			enabled = 1;
		}
		// The path value's elements go in this order: type (the enabled flag), volume (the session
		// name), path (the position as a decimal string). For example, index 3 is stored as "3",
		// and read() sorts on it.
		newPath.addElement(new Long(enabled));
		newPath.addElement(m_name);
		newPath.addElement((new Integer(index)).toString());
		ValueList newVC = null;
		try
		{
		newVC = (ValueList)NDSSyntax.SYN_PATH.createValueComponent( newPath );
		}
		catch ( ComponentCreationException e )
		{
			// A creation failure is rethrown as the unchecked AdminError with code 1.
			throw new AdminError( COMPONENT_CREATION_EXCEPTION, getClass() );
		}
		
		return newVC;
	}
	
	public String getName()
	{
		return m_name;
	}
	
	public boolean getEnabled()
	{
		return m_bEnabled;
	}

	public void setEnabled(boolean bEnabled)
	{
		  m_bEnabled = bEnabled;
	}
}

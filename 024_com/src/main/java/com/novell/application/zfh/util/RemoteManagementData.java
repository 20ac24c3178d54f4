/*
 * Keeps three remote-control policy flags for the RMTMGMT policy section and converts them to and
 * from a REMOTECONTROL child of a JDOM section element. Both constructors pass the section name to
 * PolicyData and then load the defaults; readSection overwrites the flags from XML, and
 * saveSection writes them back.
 */
package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

public class RemoteManagementData extends PolicyData
{
	private boolean m_noPassword;
	private boolean m_askUser;
	private boolean m_allowUser;


	public RemoteManagementData( ObjectEntry oe )
	{
		super( oe, "RMTMGMT" );
		setDefaultData();
	}


	public RemoteManagementData( NSObject obj )
	{
		super( obj, "RMTMGMT" );
		setDefaultData();
	}


	/**
	 * The defaults match those readSection applies when ALLOW or USERPROMPT is absent: not
	 * allowed, prompt the user, password required.
	 */
	protected void setDefaultData()
	{
		m_noPassword = false;
		m_askUser = true;
		m_allowUser = false;
	}


	protected void readSection( Element sectionElement )
	{
		List children = sectionElement.getChildren();
		if( children == null )
			return;
		ListIterator iter = children.listIterator();
		while( iter.hasNext() )
		{
			Element child = ( Element )iter.next();
			// Each REMOTECONTROL child is applied in turn, so the last one wins; a non-numeric
			// ALLOW or USERPROMPT throws NumberFormatException out of this method.
			if( child.getName().equals( "REMOTECONTROL" ) )
			{
				int allow = 0;
				int askUser = 1;
				String pwd = "";
				String allowStr = child.getAttributeValue( "ALLOW" );
				if( null != allowStr )
					allow = Integer.valueOf( allowStr ).intValue();
				String askUserStr = child.getAttributeValue( "USERPROMPT" );
				if( null != askUserStr )
					askUser = Integer.valueOf( askUserStr ).intValue();
				pwd = child.getAttributeValue( "PWD" );
				m_allowUser = ( allow == 1 );
				m_askUser = ( askUser == 1 );
				// Only a PWD of exactly NONE changes m_noPassword; any other value, or none,
				// leaves it as it was.
				if( "NONE".equals( pwd ) )
					m_noPassword = true;
			}
		}
	}


	protected void saveSection( Element sectionElement )
	{
		// All existing content is replaced by one REMOTECONTROL element; REMOTEVIEW is always
		// written as 0, and a required password is saved as PERSISTENT.
		sectionElement.removeContent();
		Element child = new Element( "REMOTECONTROL" );
		child.setAttribute( "ALLOW", ( !m_allowUser ? "0" : "1" ) );
		child.setAttribute( "USERPROMPT", ( !m_askUser ? "0" : "1" ) );
		child.setAttribute( "REMOTEVIEW", "0" );
		child.setAttribute( "PWD", ( m_noPassword ? "NONE" : "PERSISTENT" ) );
		sectionElement.addContent( child );
	}
	
	
	public boolean getAllowUserValue()
	{
		return m_allowUser;
	}
	
	
	public void setAllowUserValue( boolean value )
	{
		m_allowUser = value;
	}


	public boolean getAskUserValue()
	{
		return m_askUser;
	}
	
	
	public void setAskUserValue( boolean value )
	{
		m_askUser = value;
	}
	
	
	public boolean getNoPassword()
	{
		return m_noPassword;
	}
	
	
	public void setNoPassword( boolean value )
	{
		m_noPassword = value;
	}
}

/*
 * Holds per-server install options (install path, load-on-startup flag, trusted tree) and can fold
 * several instances into one. merge keeps a value only while every merged object agrees, and
 * blanks it to "" or null otherwise. A default instance, built with the no-argument constructor,
 * starts with a null load flag and adopts the first named instance merged into it. saveXML and
 * readXML move the same three values to and from an XML element, and the name is never written.
 */
package com.novell.application.installwizard;

import org.jdom.Element;

public class PathOptions
{
	private String m_name;

	private String m_installPath;
	private Boolean m_bLoad;
	private String m_trustedTree;
	private boolean m_default;
	
	public PathOptions()
	{
		m_default = true;
		setDefaultValues();
	}
	
	public PathOptions(String dn)
	{
		m_name = dn;
		m_default = false;
		setDefaultValues();
	}
	
	private void setDefaultValues()
	{
		m_installPath = "";
		// The load flag has three states, where null means there is no common value, so a default
		// instance starts with null while a named instance starts true.
		m_bLoad = ( m_default ? null : Boolean.TRUE );
		m_trustedTree = "";
	}
	
	public String toString()
	{
		return m_name;
	}
	
	
	public void setInstallPath( String s )
	{
		if ( s != null )
			m_installPath = s;
		else m_installPath = "";
	}
	
	public void setLoadOnStartup( Boolean b )
	{
		m_bLoad = b;
	}
	
	public void setTrustedTree( String s )
	{
		if ( s != null )
			m_trustedTree = s;
		else 
			m_trustedTree = "";
	}
	
	public String getInstallPath()
	{
		return m_installPath;
	}
	
	public Boolean isLoadOnStartup()
	{
		return m_bLoad;
	}
	
	public String getTrustedTree()
	{
		return m_trustedTree;
	}
	
	
	public void merge( PathOptions pathOpt )
	{
		if ( pathOpt.m_default )
		{
			// If this is the default object, do nothing!
			return;
		}
		if ( m_default )
		{
			// Copy in all the data from pathOpt.
			m_name = pathOpt.m_name;
			m_installPath = pathOpt.m_installPath;
			m_bLoad = pathOpt.m_bLoad;
			m_trustedTree = pathOpt.m_trustedTree;
			m_default = false;
			return;
		}
		
		if ( !m_name.equals( pathOpt.m_name ) )
			m_name = "";
		if ( !m_installPath.equals( pathOpt.m_installPath ) )
			m_installPath = "";
		// Once null, the flag stays null; for example, TRUE merged with FALSE gives null, and any
		// later merge leaves it null.
		if ( ( m_bLoad != null ) && !m_bLoad.equals( pathOpt.m_bLoad ) )
			m_bLoad = null;
		if ( !m_trustedTree.equals( pathOpt.m_trustedTree ) )
			m_trustedTree = "";
	}
		
	public void saveXML( Element e )
	{
		InstallConstants.setXMLValue( e, InstallConstants.xmlInstallPath, m_installPath );		
		InstallConstants.setXMLValue( e, InstallConstants.xmlLaunchOnStartup, m_bLoad);		
		InstallConstants.setXMLValue( e, InstallConstants.xmlTrustedTree, m_trustedTree);		
	}
	
	public void readXML( Element e )
	{
		setInstallPath( e.getChildText( InstallConstants.xmlInstallPath ) );			
		String sBool = e.getChildText( InstallConstants.xmlLaunchOnStartup ); // yes/no
		// A missing element reads as true, "Y" reads as true, and any other text reads as false.
		Boolean bLoad = new Boolean( ( sBool == null ) || sBool.equals( "Y" ) ); 
		setLoadOnStartup( bLoad );
		setTrustedTree( e.getChildText( InstallConstants.xmlTrustedTree ) );
	}
}

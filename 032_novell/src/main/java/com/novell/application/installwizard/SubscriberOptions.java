/*
 * Extends the inherited distribution options with subscriber settings: a working context, an
 * external subscriber name and container, and flags for having a DN, being in the same tree and
 * being a distributor. merge folds several subscribers into one shared view, keeping a text value
 * only while all agree and a flag only while all set it. When the subscriber has a DN and a
 * working context, saveXML also writes where that subscriber is created: on its own element for
 * the same tree, or in an EXT_SUBSCRIBER block of the parent element otherwise.
 */
package com.novell.application.installwizard;

import org.jdom.Element;

public class SubscriberOptions extends TEDOptions
{
	protected String m_workingContext;
	protected String m_extSubName;
	protected String m_extSubCont;
	protected boolean m_hasDN;
	protected boolean m_sameTree;
	protected boolean m_isDistributor;
	
	public SubscriberOptions()
	{
		super();
	}
	
	public SubscriberOptions( Element e )
	{
		super( e );
	}
		
	protected void setDefaultValues()
	{
		super.setDefaultValues();
		m_workingContext ="";
		m_extSubName = "";
		m_extSubCont = "";
		m_hasDN = false;
		m_sameTree = false;
	}
	
	public void setServerDN( String dn )
	{
		// Setting a server DN also marks hasDN, which saveXML needs before it writes the external
		// subscriber data.
		super.setServerDN( dn );
		setHasDN( true );
	}
	
	
	public void setWorkingContext( String s )
	{
		m_workingContext = ( s != null ) ? s : "";
	}

	public void setExtSubscriberName( String s )
	{
		m_extSubName = ( s != null ) ? s : "";
	}

	public void setExtSubscriberCont( String s )
	{
		m_extSubCont = ( s != null ) ? s : "";
	}

	public void setHasDN( boolean b )
	{
		m_hasDN = b;
	}
	
	public void setInSameTree( boolean b )
	{
		m_sameTree = b;
	}
	
	public void setIsDistributor( boolean b )
	{
		// A distributor gets setModifyLogFile(false), and any other subscriber gets true.
		setModifyLogFile( !b );
		m_isDistributor = b;
	}

	public String getWorkingContext()
	{
		return m_workingContext;
	}

	public String getExtSubscriberName()
	{
		return m_extSubName;
	}

	public String getExtSubscriberCont()
	{
		return m_extSubCont;
	}

	public boolean hasDN()
	{
		return m_hasDN;
	}
	
	public boolean inSameTree()
	{
		return m_sameTree;
	}

	public boolean isDistributor()
	{
		return m_isDistributor;
	}



	public void merge( TEDOptions to )
	{
		if ( !to.m_default )
		{
			if ( to instanceof SubscriberOptions )
			{
				SubscriberOptions so = ( SubscriberOptions )to;
				// A receiver that is still flagged as default copies the other subscriber's values
				// outright instead of comparing them.
				if ( m_default )
				{
					m_workingContext = so.m_workingContext;
					m_extSubName = so.m_extSubName;
					m_extSubCont = so.m_extSubCont;
					m_hasDN = so.m_hasDN;
					m_sameTree = so.m_sameTree;
					m_isDistributor = so.m_isDistributor;
				}
				else
				{
					if ( !m_workingContext.equals(so.m_workingContext ) )
						m_workingContext = "";
					if ( !m_extSubName.equals(so.m_extSubName ) )
						m_extSubName = "";
					if ( !m_extSubCont.equals(so.m_extSubCont ) )
						m_extSubCont = "";
					m_hasDN = m_hasDN && so.m_hasDN;
					m_sameTree = m_sameTree && so.m_sameTree;
					m_isDistributor = m_isDistributor && so.m_isDistributor;
				}
			}
			else
			{
				// Merging with options that are not subscriber options clears the subscriber text
				// and the DN and same-tree flags, since no common value exists.
				m_workingContext = "";
				m_extSubName = "";
				m_extSubCont = "";
				m_hasDN = false;
				m_sameTree = false;
			}
		}
		// Pass the object up to TEDOptions.merge()
		super.merge( to );
	}

	
	public void saveXML()
	{
		super.saveXML();
		InstallConstants.setXMLValue( m_element, InstallConstants.xmlSubWorkingContext, m_workingContext );
		InstallConstants.setXMLValue( m_element, InstallConstants.xmlExtSubName, m_extSubName );
		InstallConstants.setXMLValue( m_element, InstallConstants.xmlExtSubCont, m_extSubCont );
		if ( hasDN() && ( m_workingContext.length() > 0 ) )
		{
			createExternalSubscriber();
		}
	}

	public void readXML()
	{
		super.readXML();
		setWorkingContext( m_element.getChildText( InstallConstants.xmlSubWorkingContext ) );
		setExtSubscriberName( m_element.getChildText( InstallConstants.xmlExtSubName ) );
		setExtSubscriberCont( m_element.getChildText( InstallConstants.xmlExtSubCont ) );
	}

	protected void createExternalSubscriber()
	{
		if ( inSameTree() )
		{
			InstallConstants.setXMLValue(m_element, "WORKING_CONTEXT", m_workingContext);
		}
		else
		{
			Element product = m_element.getParentElement();

			// getChild returns the first EXT_SUBSCRIBER child, so every subscriber in another tree
			// under the same parent writes into one shared block.
			Element extEl = product.getChild( "EXT_SUBSCRIBER" );
			if ( extEl == null )
			{
				extEl = new Element( "EXT_SUBSCRIBER" );
				product.addContent( extEl );
			}
			InstallConstants.setXMLValue( extEl, "NAME", m_extSubName );
			InstallConstants.setXMLValue( extEl, "CONTAINER", m_extSubCont );
			String serverDN = getServerDN();
			if ( serverDN != null )
			{
				InstallConstants.setXMLValue( extEl, "SERVER_DN", serverDN );
			}
			String netAddress = getNetworkAddress();
			if ( netAddress != null )
			{
				InstallConstants.setXMLValue( extEl, "NET_ADDRESS", netAddress );
			}
			InstallConstants.setXMLValue( extEl, "WORKING_CONTEXT", m_workingContext );
		}
			
	}


	/**
	 * Appends a backslash when it is missing, so "D:\apps" and "D:\apps\" both give
	 * "D:\apps\pds\ted\sub"; loc must not be null.
	 */
	public static String getWorkingDirectory( String loc )
	{
		if ( !loc.endsWith( "\\" ) )
			loc = loc + "\\";
		return ( loc + "pds\\ted\\sub" );
	}
	
	public static String getLogFile( String loc )
	{
		if ( !loc.endsWith( "\\" ) )
			loc = loc + "\\";
		return ( loc + "ted.log" );
	}
	
}

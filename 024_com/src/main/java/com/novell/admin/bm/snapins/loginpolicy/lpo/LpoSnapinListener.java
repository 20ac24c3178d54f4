/*
 * Console snap-in that watches for newly created login-policy directory objects and forces their
 * policy object version attribute to zero. initSnapin registers the listener for create events.
 * snapinListener narrows those events to objects of type SAS:Login Policy, stores that object's
 * namespace in ndsns and then calls onPostCreate, which reads the object, sets or adds the version
 * value and writes it back. ndsns is assigned only in snapinListener, so onPostCreate depends on
 * being reached through it, and shutdownSnapin unregisters the listener.
 */
package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;

import java.util.Enumeration;

import javax.swing.JFrame;

// This is the LpoSnapinListener class. It listens for newly created login policy
// objects and sets their policy object version to zero.

public final class LpoSnapinListener implements ServiceSnapin, SnapinListener
{
	private Shell shell = null;
	private NDSNamespace ndsns = null;
	private JFrame parentFrame;
	private ObjectEntry parentOE = null;

	// Constants
	private static final int LPO_VERSION_DEF = 0;
	/**
	 * Name of the integer attribute that onPostCreate sets to LPO_VERSION_DEF.
	 */
	private static final String LPO_VERSION_ATTR = "SAS:Policy Object Version";
	private static final String LPO_CREDENTIALS_ATTR = "SAS:Policy Credentials";
	private static final int LPO_CREDENTIAL_LENGTH = 32 * 2;
	private static final int ASCII_CHARACTER_UPPERCASE_A = 0x41;  // decimal 65
	private static final int LPO_CREDENTIAL_CRYPTO_VER = 1;
	private static final int ADM_CRYPTO_TYPE_DES_CBC = 1;
	private static final byte[] DES_IV = { 0x55, 0x33, 0x23, 0x5E, 0x71, (byte) 0xD3, 0x4B, 0x12 };


	public String getSnapinDescription()
	{
		return "LPO_SERVICE_SNAPIN_DESCRIPTION";
	}
	
	
	public String getSnapinName()
	{
		return "LPO_SERVICE_SNAPIN_NAME";
	}
	
	
	public boolean initSnapin( InitSnapinInfo snapinInfo ) 
	{	
		shell = snapinInfo.getShell();
		// Only the create event is subscribed to; snapinListener still checks the event name
		// before acting.
		String[] normalFilter = { "Create NS Object" };
		shell.addSnapinListener( this, normalFilter );		
		return true; 
	}


	/**
	 * Fetches the full object, then either replaces each existing value of the version attribute
	 * with 0 or, when the attribute is absent, builds it from the namespace's attribute definition
	 * with a single value of 0. The object is then written back with update. Any exception is
	 * printed and swallowed, so on failure the new object keeps whatever version it had.
	 */
	public void onPostCreate( ObjectEntry oe )
	{
		System.out.println("Add Service ...");
		NSObject nsObj = null;

		try
		{
			nsObj = ((AdminNamespace)ndsns).getDetails( oe );	
			// Check if SAS:Policy Object Version is present
			ObjectAttribute objAttr = nsObj.getAttribute( LPO_VERSION_ATTR );
			if ( objAttr != null )
			{
				Enumeration valueComponents = objAttr.getValueComponents();
					while ( valueComponents.hasMoreElements() )
					{
						LongValue lValueOld = ( LongValue )valueComponents.nextElement();
						// Set  SAS:Policy Object Version to zero
						String strVersion = ( new Integer( LPO_VERSION_DEF) ).toString();
						// The zero is built by turning LPO_VERSION_DEF into the string "0" and
						// parsing that into a Long, giving an integer-syntax value.
						LongValue lValueNew = new LongValue( NDSSyntax.SYN_INTEGER, new Long( strVersion ) );
						objAttr.replaceComponent(lValueOld, lValueNew);
					}
			}
			else
			{
				// Set  SAS:Policy Object Version to zero
				NDSAttributeDefinition adef = (NDSAttributeDefinition)((AdminNamespace)ndsns).getAttributeDefinition( nsObj.getObjectEntry(), LPO_VERSION_ATTR );
				objAttr = new ObjectAttribute( adef );

				String strVersion = ( new Integer( LPO_VERSION_DEF) ).toString();
				LongValue lValueNew = new LongValue( NDSSyntax.SYN_INTEGER, new Long( strVersion ) );
				objAttr.addComponent( lValueNew );
				nsObj.addAttribute( objAttr );
			}

			// Write back the object with version == 0
			((AdminNamespace)ndsns).update(nsObj);
		}
		catch ( SPIException e )
		{
			e.printStackTrace();
		}	
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}


	/**
	 * Removes the registration made in initSnapin; calling this before initSnapin would
	 * dereference a null shell.
	 */
	public void shutdownSnapin()
	{
		shell.removeSnapinListener( this );
	}

	public void snapinListener( SnapinEvent event )
	{
		if( event instanceof NSObjectEvent )
		{
			System.out.println("In SnapinListener - listened for an event");
			NSObjectEvent nsEvent = (NSObjectEvent)event;

			if ( ( (SnapinEvent)nsEvent).getEvent().equals ( "Create NS Object" ) )
			{
				ObjectEntry oe = nsEvent.getObjectEntry();

				if ( oe.getObjectType().getName().equals ( "SAS:Login Policy" ) )
				{
					System.out.println("Add event in login policy occured");
					// Stored here because onPostCreate reads ndsns and has no other source for it.
					ndsns = (NDSNamespace)oe.getObjectType().getNamespace();
					onPostCreate( oe );
				}								
			}     
		}
	}
}

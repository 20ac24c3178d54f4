/*
 * Base for the property pages of one directory object. Each page keeps a per-page list of modified
 * pages. The loaded application data, a snapshot of its provider list and an ObjectData record are
 * cached in static tables keyed by the NSObject, so every page built for the same object shares
 * them. On save, the provider-list changes are turned into back-link edits on the provider
 * objects, the snapshot is refreshed and the data is stored. The config file is then rebuilt from
 * each ConfigUpdater page in the property book plus the Attribute entries in the application XML.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.webaccess.snapins.common.ConfigFile;
import com.novell.webaccess.snapins.common.ConfigUpdater;
import com.novell.webaccess.snapins.common.NDSNegotiator;
import com.novell.webaccess.snapins.common.NdsXmlDocument;
import com.novell.webaccess.snapins.common.XmlTagSpecifier;
import com.novell.webaccess.snapins.common.ndaServiceProvider;
import com.novell.webaccess.snapins.common.ndaWebAccessApplication;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class ServletAdminPage extends AdminPage
{
	/**
	 * Set in the constructor to the object's full name with everything up to and including the
	 * first "/" cut off, so "A/B" becomes "B". With no slash, indexOf gives -1 and the whole name
	 * is kept.
	 */
	protected String m_distName = null;
	protected PropertyBook m_thePropBook = null;
	protected PageSnapin m_ourSnapin = null;
	protected NSObject m_nsObj = null;
	protected ObjectEntry m_oe = null;
	protected NDSNamespace m_ns = null;
	protected InitSnapinInfo m_snapinInfo = null;
	/**
	 * Instance field, so each page tracks only its own entry. setModified keeps it free of
	 * duplicates.
	 */
	protected Vector sm_vModifiedPages = new Vector();
	protected boolean m_validInputFile = true;

	protected ndaWebAccessApplication m_appData = null;
	protected ndaServiceProvider m_provData = null;

	/**
	 * Entries in these tables are added but never removed here, so they live for the whole session
	 * and are shared by every page of the same NSObject.
	 */
	protected static Hashtable sm_appDataHash = new Hashtable();
	protected static Hashtable sm_provDataHash = new Hashtable();
	protected static Hashtable sm_appVectorHash = new Hashtable();
	protected static Hashtable sm_provVectorHash = new Hashtable();

			// use the ObjectData class to tell us information about whether or
			// not this object has been modified, for example.
	protected static Hashtable sm_objectDataHash = new Hashtable();
	/**
	 * Looked up in sm_objectDataHash, so all pages of one object see the same flags.
	 */
	protected ObjectData m_objectData = null;


	public ServletAdminPage( InitSnapinInfo snapinInfo, AdminPageSnapin ourSnapin, NSObject nsObj )
	{
		super( snapinInfo, ourSnapin, nsObj );

		m_snapinInfo = snapinInfo;
		m_thePropBook = ((PageSnapinContext)snapinInfo.getSnapinContext()).getPropertyBook();
		m_ourSnapin = ourSnapin;
		m_nsObj = nsObj;
		m_oe = m_nsObj.getObjectEntry();
		m_ns = (NDSNamespace)m_nsObj.getObjectEntry().getObjectType().getNamespace();
		m_distName = m_oe.getFullName();
		int firstForwardSlash = m_distName.indexOf( "/" );
		m_distName = m_distName.substring( firstForwardSlash+1 );

		// The first page built for an object creates the ObjectData; later pages reuse it.
		m_objectData = (ObjectData)sm_objectDataHash.get( m_nsObj );
		if ( m_objectData == null )
		{
			m_objectData = new ObjectData();
			sm_objectDataHash.put( m_nsObj, m_objectData );
		}

		// Data is loaded from the directory only once per object. Later pages get the same
		// instance, including any unsaved edits.
		m_appData = (ndaWebAccessApplication)sm_appDataHash.get( m_nsObj );
		if ( m_appData == null )
		{
			m_appData = new ndaWebAccessApplication();
			m_appData.load( m_nsObj );
			sm_appDataHash.put( m_nsObj, m_appData );

			Vector tempVector = null;
			tempVector = m_appData.getProviderList();
			// With no provider list, no snapshot is stored. updateBackLinks then treats the old
			// list as empty.
			if ( tempVector != null )
			{
				int stupidCount = tempVector.size();
				// A copy is stored so that later edits to the live provider list cannot change the
				// baseline that saveNDSData compares against.
				Vector copyVector = new Vector( stupidCount );
				for ( int i = 0; i < stupidCount; i++ )
					copyVector.addElement( tempVector.elementAt( i ) );
				sm_appVectorHash.put( m_nsObj, copyVector );
			}
		}
	}

	AdminPageSnapin getSnapin()
	{
		return pageSnapin;
	}

		//===========================

	public PropertyBook getPropertyBook()
	{
		return( m_thePropBook );
	}

	//===========================

		/**
		  Sets the modified flags on both AdminPage stuff.
		 */
	public void setModified( boolean modified )
	{
		Object notify = null;

		m_thePropBook.setModified( modified, m_ourSnapin );

		// The scan leaves i at the page's index, or at stupidCount if it is absent. It is added
		// only when marked modified and removed only when cleared, so repeated calls never add it
		// twice.
		int stupidCount = sm_vModifiedPages.size();
		int i=0;
		for ( ; i < stupidCount; i++ )
		{
			if ( ((ServletAdminPage)sm_vModifiedPages.elementAt( i )) == this )
				break;
		}

		if ( i == stupidCount ) // we did not find ourself in the list.
		{
			if ( modified )	sm_vModifiedPages.addElement( this );
		}
		else
		{	// we found ourself in the list.
			if ( !modified ) sm_vModifiedPages.removeElementAt( i );
		}
	}

	//===========================

		// determine if we have something in our pages
	public boolean isDirty()
	{
		Object notify = null;

		// True only while setModified(true) has been called without a later setModified(false).
		int stupidCount = sm_vModifiedPages.size();
		for ( int i = 0; i < stupidCount; i++ )
		{
			if ( ((ServletAdminPage)sm_vModifiedPages.elementAt( i )) == this )
				return( true );
		}

		return( false );
	}

	//===========================

	public final boolean saveNDSData()
	{
			// save the application data if it has been changed.
		if ( m_appData != null )
		{
			// Saves only when the shared save flag is on and the application data reports changed
			// bits. Otherwise the method returns false without writing anything.
			if ( m_objectData.m_doSaveData && (m_appData.getDirtyBits() != 0) )
			{
				// update the backlinks for any of the changed provider lists
				Vector oldVector = (Vector)sm_appVectorHash.get( m_nsObj );
				Vector newVector = m_appData.getProviderList();
				// Must run before the snapshot is replaced, because the old snapshot is the
				// baseline for deciding which links to add or remove.
				updateBackLinks( oldVector, newVector, "ndaProviderList");

				// store the new provider list...
				Vector stupidVector = new Vector();
				if ( newVector != null )
					for ( int i = 0; i < newVector.size(); i++ )
						stupidVector.addElement( newVector.elementAt( i ) );
				sm_appVectorHash.put( m_nsObj, stupidVector );

				m_appData.save( m_nsObj );

				// The result reports only the config-file write; the directory save above returns
				// nothing to check.
				return( writeConfigData() );
			}
		}
		return( false );
	}

	public boolean writeConfigData()
	{
		boolean retBool = false;
		// Returns false if no application data was ever cached for this object.
		ndaWebAccessApplication appData = (ndaWebAccessApplication)sm_appDataHash.get( m_nsObj );
		if ( appData == null )
			return( retBool );

		String configFile = appData.getConfigFile();
		ConfigFile configObj = new ConfigFile( configFile, m_validInputFile );

			// call the updateConfigFileData method for each page in the property sheet
		Enumeration e = m_thePropBook.getPages();
		AdminPageSnapin snapin = null;
		Component cmp = null;
		while ( e.hasMoreElements() )
		{
			Object stupidObj = e.nextElement();
			if ( stupidObj instanceof com.novell.admin.common.snapins.AdminPageSnapin )
			{
				snapin = (AdminPageSnapin)stupidObj;
				cmp = snapin.getPage();
				if ( (cmp instanceof ConfigUpdater) )
				{
					((ConfigUpdater)cmp).updateConfigFileData( configObj );
				}
			}
		}
		// XML attributes are applied after all pages have made their updates.
		updateXMLAttributes( configObj, appData );

		retBool = configObj.write( true );
		return( retBool );
	}

		// read the Attributes from the ndaWebAccessApplication XML data
		// and write them out.  NOTE: We don't write out the
		// "Security.Authenticate.header".
	protected void updateXMLAttributes( ConfigFile configObj, ndaWebAccessApplication appData )
	{
			// load the xml into an XmlDocument object
		String xmlString = appData.getXML();
		if ( xmlString == null )
			return;
		NdsXmlDocument doc = null;
		String attrName = null;
		String attrValue = null;
		Vector specifiers = null;
		XmlTagSpecifier lookFor = null;
		XmlTagSpecifier foundSpecifier = null;

		specifiers = new Vector();
		doc = new NdsXmlDocument();
		doc.loadXmlFromString( xmlString );

		lookFor = new XmlTagSpecifier( "Novell" );
		specifiers.addElement( lookFor );
		lookFor = new XmlTagSpecifier( "WebAccess" );
		specifiers.addElement( lookFor );
		lookFor = new XmlTagSpecifier( "Application" );
		specifiers.addElement( lookFor );
		foundSpecifier = doc.findSpecifier( null, specifiers );
		if ( foundSpecifier == null )
			return;
		Node foundNode = foundSpecifier.getNode();
		if ( foundNode == null )
			return;

			// Search for direct children, that are nodes with the name "Attribute",
			// and get the name and value attributes.  Those get written
			// to the configObj.
		Node curNode = foundNode.getFirstChild();
		if ( curNode == null )
			return;

		while ( curNode != null )
		{
			// Only direct element children named Attribute are used. Text nodes and deeper levels
			// are skipped.
			if ( curNode.getNodeType() == Node.ELEMENT_NODE )
			{
				String nodeName = curNode.getNodeName();
				if ( nodeName.equals( "Attribute" ) )
				{
					NamedNodeMap attributeList = curNode.getAttributes();
					Node attrNode = null;
					// Each Attribute is expected to carry both a name and a value attribute.
					attrNode = attributeList.getNamedItem( "name" );
					attrName = attrNode.getNodeValue();
					attrNode = attributeList.getNamedItem( "value" );
					attrValue = attrNode.getNodeValue();
					if ( !attrName.equals( "Security.Authenticate.header" ) )
						configObj.update( attrName, attrValue );
				}
			}
			curNode = curNode.getNextSibling();
		}
	}


	/**
	 * Names are compared case-insensitively. For old [A,B] and new [b,C]: A loses the link to this
	 * object, C gains it, and B is left alone. Returns true in every case.
	 */
	protected boolean updateBackLinks( Vector oldVector, Vector newVector, String attrName )
	{
		int oldCount = (oldVector == null ? 0 : oldVector.size());
		int newCount = (newVector == null ? 0 : newVector.size());
		String oldDN = null;
		String newDN = null;
		NSObject fooObj = null;
		NDSNegotiator negotiator = new NDSNegotiator();
		Vector backLinks = null;

			// remove myself from any backlinks that are no longer in newVector
		for ( int i = 0; i < oldCount; i++ )
		{
			if ( oldVector != null )
				oldDN = (String)oldVector.elementAt( i );
			int j = 0;
			for ( ; j < newCount; j++ )
			{
				if ( newVector != null )
				{
					newDN = (String)newVector.elementAt( j );
					if ( newDN.equalsIgnoreCase( oldDN ) )
						break;
				}
			}
			// j reaches newCount only when no match was found, which includes the case where the
			// new list is empty.
			if ( j == newCount )
			{ // we didn't find the old backlink in our new list, so remove it
				backLinks = negotiator.getMultiValuedAttribute( m_ns, oldDN, attrName );
				if ( backLinks != null )
				{
					fooObj = null;
					int bl_Size = backLinks.size();
					int k = 0;
					for ( ; k < bl_Size; k++ )
					{
						// Only the first matching entry is removed before the provider object is
						// written back. If the object is not listed, the provider is not updated.
						if ( ((String)backLinks.elementAt( k )).equalsIgnoreCase( m_distName ) )
						{
							backLinks.removeElementAt( k );
							fooObj = negotiator.getNSObject( m_ns, oldDN );
							negotiator.setMultiValuedAttribute( fooObj, attrName, backLinks );
							negotiator.update( fooObj );
							break;
						}
					}
				}
			}
		}

			// add myself to any backlinks that are in the new list, but not in old
		for ( int i = 0; i < newCount; i++ )
		{
			if ( newVector != null )
				newDN = (String)newVector.elementAt( i );
			int j = 0;
			for ( ; j < oldCount; j++ )
			{
				if ( oldVector != null )
				{
					oldDN = (String)oldVector.elementAt( j );
					if ( oldDN.equalsIgnoreCase( newDN ) )
						break;
				}
			}
			if ( j == oldCount )
			{	// we didn't find new backlink in oldVector, so add new link...
				backLinks = negotiator.getMultiValuedAttribute( m_ns, newDN, attrName );
				// A provider with no values yet starts from an empty list.
				if ( backLinks == null )
					backLinks = new Vector();
				// The name is appended without first checking whether it is already listed.
				backLinks.addElement( m_distName );
				fooObj = negotiator.getNSObject( m_ns, newDN );
				negotiator.setMultiValuedAttribute( fooObj, attrName, backLinks );
				negotiator.update( fooObj );
			}
		}

		return( true );
	}

		/**
		  the class that holds the condition of specific ServletAdminPage object.
		 */
	public class ObjectData
	{
		public boolean m_configFileModified = false;
		public boolean m_writeData = false;
		/**
		 * Defaults to true. When false, saveNDSData skips the directory save and the config write
		 * for this object.
		 */
		public boolean m_doSaveData = true;
		public String m_oldConfigFile = null;

		public ObjectData()
		{
		}
	}

}

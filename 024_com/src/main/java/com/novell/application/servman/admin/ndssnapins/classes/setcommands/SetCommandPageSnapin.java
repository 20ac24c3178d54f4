/*
 * Hosts the set-commands page inside a property book for the first selected directory object.
 * initSnapin loads the object's details, checks licensing and the effective rights on the policy
 * attribute, and creates the panel. Each activation reloads the server list and feeds the
 * attribute's stream buffer to the panel. saveData writes the panel's stream, stores the server
 * list as path values and commits the object through the namespace. The server-list Vector is
 * created once and shared by reference with the panel, so it is refilled in place rather than
 * replaced.
 */
package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.common.admin.util.StreamValueIOBuffer;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Panel;
import java.util.Enumeration;
import java.util.Vector;

public final class SetCommandPageSnapin implements PageSnapin
{	
	/**
	 * Strings are looked up once per instance; getTabID reuses the tab name as its id.
	 */
	private final String tabName = Res.getString ( "TAB_NAME" );
	private final String menuName = Res.getString ( "MENU_NAME" );
	private final String snapin_name = Res.getString ( "SNAPIN_NAME" );
	private final String snapin_description = Res.getString ( "SNAPIN_DESC" );
	private InitSnapinInfo info;	
	private PropertyBook propertyBook;
	private Shell shell;
	private SetCommandPagePanel thePanel;
	private ObjectEntry oe;
	private NSObject nsObj;
    private NDSNamespace ns;
	private Panel theRealPanel;
    /**
     * Taken from the snapin context on the first initSnapin only; later calls reuse it.
     */
    private ObjectEntryCollection oeCollection = null;
    /**
     * Replaced on every activation; saveData writes through whichever buffer the last activation
     * created.
     */
    private StreamValueIOBuffer m_ioBuffer;
    private boolean canModify = false;
    private boolean canRead = false;
    /**
     * Created once in initSnapin and handed to the panel. readServerList clears and refills it
     * instead of replacing it, so the panel keeps seeing the current contents.
     */
    private Vector m_ServerList;
    private int m_ListCount;

	public SetCommandPageSnapin()
	{
    }

  	public void setActive( boolean activeIn )
    {
    	// The panel must build its controls before readData, because readData ends in initNTree,
    	// which needs the scroll pane.
    	thePanel.setActive( activeIn );
    	if ( activeIn )
    	{
    	    m_ioBuffer = new StreamValueIOBuffer( nsObj, "zenzfsPolicyAttribute" );
    		readServerList();
			m_ListCount = m_ServerList.size();
    	    thePanel.readData( m_ioBuffer.GetInputStream() );
    	    // The input stream is closed right after parsing; the panel keeps only the tree.
    	    m_ioBuffer.CloseInputStream();
    	}
	}

	public boolean killActive()
	{
	    return thePanel.killActive();
	}

	public void showHelp()
    {
    	shell.launchHelp("novellzfspolicies", "setcommand" );
	}

	public String[] getHandledAttributeNames()
    {
    	    String[] args = new String[1];
    	    args[0] = "zenzfsPolicyAttribute";
    	    return args;
	}

	/**
	 * Asks for the signed-in identity's effective rights on the single handled attribute, so
	 * rights[0] is that attribute's entry. Any SPIException propagates to initSnapin, which then
	 * denies both read and modify.
	 */
	protected void checkRights() throws SPIException
    {
    	ObjectEntry exerciser = ( ( AuthenticationNamespace )ns ).getAuthenticatedIdentity( oe );
    	Rights[] rights = ( ( AdminNamespace )ns ).getPropertyEffectiveRights( oe, exerciser, getHandledAttributeNames() );
    	canRead = rights[0].hasReadRights();
    	canModify =  rights[0].hasWriteRights();
	}

	public boolean saveData()
	{
        // The output stream is taken and closed, and the buffer saved, even when the panel wrote
        // nothing; the panel's result is kept in good.
        boolean good = thePanel.saveData( m_ioBuffer.GetOutputStream() );
    	m_ioBuffer.CloseOutputStream();
        m_ioBuffer.SaveData();
        // A failed server-list store returns before the object is committed.
        if ( ! saveServerList() )
            return false;
     	// A veto or SPI error from the commit turns the result false.
     	try  {
        	// Commit changes
    		( ( AdminNamespace )ns ).update( nsObj );
		} catch ( SnapinVetoException e ) {
	    		good = false;
		} catch ( SPIException e ) {
	    		good = false;
		}
        return good;
	}

	public Component getPage()
    {
    	return theRealPanel;
	}

	public boolean hasHelp()
    {
    	return true;
	}

	public String getTabName()
    {
    	return tabName;
	}

	public String getTabID()
    {
    	return tabName;
	}
	
	public String getMenuName()
    {
    	return menuName;
	}
	
	public boolean canSave()
	{
		return true;
	}

	public String getSnapinName()
	{
		return snapin_name;
	}


	public String getSnapinDescription()
	{
		return snapin_description;
	}


    /**
     * Returns false, and so shows no page, when the details cannot be loaded or the licensing
     * check fails. Only the first object in the collection is edited.
     */
    public boolean initSnapin( InitSnapinInfo theSnapin )
    {
    	info = theSnapin;
    	propertyBook = ((PageSnapinContext)info.getSnapinContext()).getPropertyBook();
    	shell = info.getShell();
    	if ( oeCollection == null )
    	{
    		oeCollection = ( ( PageSnapinContext )info.getSnapinContext() ).getObjectCollection();
    	}
    	oe = oeCollection.getFirstElement();

    	nsObj = null;
    	ns = ( NDSNamespace )oe.getObjectType().getNamespace();

    	try
    	{
        	nsObj = ( ( AdminNamespace )ns ).getDetails( oe, propertyBook );  
        	if ( ! ZENLicensing.checkLicensingFromC1WithNag( shell, nsObj, 2 ) )
			{
        		return false;
        	}
    	}
    	catch ( SPIException e )
    	{
        	return false;
		}

    	m_ServerList = new Vector( 10 );
       	try
		{
            checkRights();
        }
    	catch ( SPIException e )
        {
            // A rights failure leaves a page that neither reads nor edits.
            canModify = false;
            canRead = false;
        }
		theRealPanel = new Panel( new BorderLayout() );
	    // The rights are copied into the panel here, so later changes to this snapin's flags do
	    // not reach it.
	    thePanel = new SetCommandPagePanel( info, this, m_ServerList, canRead, canModify );	
	    theRealPanel.add( "Center", thePanel );
		return true;
	}

	public void shutdownSnapin()
    {
    	thePanel.shutdownSnapin();
    	thePanel = null;
	}

    /**
     * Each path value becomes one string, the value's path and volume joined by '/'. Without read
     * rights the list is only emptied.
     */
    protected void readServerList()
    {
    	m_ServerList.removeAllElements();
    	if ( ! canRead )
          return;
        ObjectAttribute attr = ( NDSObjectAttribute )nsObj.getAttribute( "zenzfsServerListForParams" );
        if ( attr != null )
        {
        	Enumeration components = attr.getValueComponents();
       		while ( components.hasMoreElements() )
          	{
            		ValueList pathFacade = ( ValueList )components.nextElement();
                		PathFacade facade = ( PathFacade )pathFacade.createFacade();
                		String path = facade.getPath();
 						String server = facade.getVolume();
						String serverPath = path + "/" + server;
            		m_ServerList.addElement( serverPath );
          	}
        }
    }

	/**
	 * Rewrites the server-list attribute from m_ServerList, creating it from its definition when
	 * the object has none. If no attribute can be obtained, the result is true only when there was
	 * nothing to store.
	 */
	private boolean saveServerList()
	{
	    boolean flagAttribute = false;
	    ObjectAttribute attr = ( NDSObjectAttribute )nsObj.getAttribute( "zenzfsServerListForParams" );
	    if ( attr == null ) 
	    {
	        try 
	        {
	            NDSAttributeDefinition attrDef = ( NDSAttributeDefinition )( ( AdminNamespace )ns ).getAttributeDefinition( oe, "zenzfsServerListForParams" );
	            attr = new NDSObjectAttribute( attrDef );
	            flagAttribute = true;
	        } 
	        catch ( NamespaceException e1 ) 
	        {
	            e1.printStackTrace();
	        } 
	        catch ( SPIException e1 ) 
	        {
	            e1.printStackTrace();
	        }
	    }
	    try 
	    {
			if ( attr == null )
				return m_ServerList.size() == 0;
			// Need to build the value string.
			attr.removeAllComponents();
			for ( int index = 0; index < m_ServerList.size(); index++ )
	        {
	            ValueList pathFacade; 
	            String thePath = ( String )m_ServerList.elementAt( index );
	            // Splits at the last '/', so "dir/VOL" gives "dir" and "VOL". A string without
	            // '/' throws StringIndexOutOfBoundsException, which is not caught here.
	            int loc = thePath.lastIndexOf( "/" );
	            String theServer = thePath.substring( 0, loc );
	            loc++;
				String theVolume = thePath.substring( loc );
			
	            Vector args = new Vector();
	            // Each value is built for the path syntax from a leading Long 1, then the volume,
	            // then the part before the last '/'.
	            args.addElement( new Long( 1 ) );
	            System.out.println( "Save server: " + theVolume );
				System.out.println( theServer );
                args.addElement( theVolume );
                args.addElement( theServer );
	            pathFacade = ( ValueList )( ( Syntax )NDSSyntax.SYN_PATH ).createValueComponent( args );
	            attr.addComponent( pathFacade );
	        }
	        // A newly created attribute must be attached to the object; an existing one was
	        // changed in place.
	        if ( flagAttribute ) 
	        {
		       	nsObj.addAttribute( attr );
	        }
	        return true;
	    } 
	    catch ( NamespaceException e ) 
	    {
	        e.printStackTrace();
	    } 
	    catch ( ComponentCreationException e ) 
	    {
	        e.printStackTrace();
	    }
	    // Reached only after a namespace or component-creation error.
	    return false;
	}


}

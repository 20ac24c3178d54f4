/*
 * Wraps a remote Atlas command server, reached over CORBA, in a local client object. The
 * constructor looks up the service reference for a domain, narrows it to an AtlasCmdServer stub
 * and asks it for a client id, retrying after failures. The stub in cmdIfc and the id in clientId
 * are the state the instance methods rely on, so construction has to succeed before any other
 * call. Most methods forward one call to cmdIfc. They turn numeric ids into decimal strings where
 * the remote signature takes strings, and they pass clientId on calls that act for this client.
 * The main method connects, then prints the tree of documents, pages and anchors.
 */
package com.novell.managewise.maps.atlasclient;

import com.novell.application.rbs.RbsException;
import com.novell.managewise.maps.atlasdb.ComputerAttributes;
import com.novell.managewise.maps.atlasdb.RMONAttributes;
import com.novell.managewise.maps.atlasdb.SNMPAttributes;
import com.novell.managewise.maps.atlasdb.SegmentAttributes;
import com.novell.managewise.maps.atlasdebug.Debug;
import com.novell.managewise.maps.atlasexceptions.CorbaException.AtlasRemoteUserException;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlasview.AtlasViewNode;
import com.novell.managewise.maps.atlasview.AtlasViewPage;
import com.novell.managewise.maps.atlasview.AtlasViewSegment;
import com.novell.managewise.maps.atlasview.AtlasViewWallpaper;
import com.novell.managewise.maps.cmdserver.AtlasCmdServer;
import com.novell.managewise.maps.cmdserver.AtlasCmdServerHelper;
import com.novell.managewise.rbs.MwQuerySet;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;

import java.util.Enumeration;
import java.util.Vector;

public class Client {

	/**
	 * Number of connection attempts made for each entry of ndsList in the constructor.
	 */
	private static final int RETRY_COUNT = 3;

	/**
	 * Remote command server stub, null until the constructor obtains a reference; being public, it
	 * can also be read or replaced from outside this class.
	 */
	public AtlasCmdServer cmdIfc = null;

	/**
	 * Id handed out by the server during construction and forwarded on create, rename, save, copy,
	 * delete, refresh and the list and node lookups.
	 */
	String clientId;

	// Tracer instance
	private static final Tracer s_tracer = 
	    Tracer.getTracer("Atlas", "Atlas Client");
	
	public Client() throws Exception
	{
		this(null, null);
	}

	/**
	 * Tries up to RETRY_COUNT times for each entry of ndsList and stores the stub and client id
	 * once an attempt yields an id. A failure on the final attempt is rethrown; earlier failures
	 * are only traced.
	 */
	public Client(Vector ndsList, String domainName) throws Exception
	{
		// The lookup itself uses only domainName, and the list entry appears only in trace output,
		// so the list size just scales the number of attempts. For example, two entries give 2 × 3
		// = 6 attempts, and only a failure on the sixth is rethrown. An empty list makes no
		// attempt and leaves cmdIfc and clientId null.
		for( int i = 0; i < ndsList.size(); i++ )
		{
			// Retry to strengthen robustness
			for( int j = 0; j < RETRY_COUNT; j++ )
			{
				s_tracer.out(Tracer.DEBUG2, "Client: Initializing ORB to " + (String)ndsList.elementAt(i));
	
				CORBADomain corbaObject = null;
				try
				{
				    corbaObject = CORBADomain.getInstance(domainName);      
	
				    // The service is registered under the domain name followed by ".Atlas
				    // CmdServer", so domain "corp" looks up "corp.Atlas CmdServer".
				    org.omg.CORBA.Object obj = corbaObject.getServiceReference(
				        AtlasCmdServerHelper.id(),                                         
				        domainName + "." + "Atlas CmdServer");   
				    // narrow turns the generic CORBA reference into the typed stub, whose first
				    // remote call follows.
				    cmdIfc = AtlasCmdServerHelper.narrow(obj);                    
				    clientId = cmdIfc.getClientId();  
				}
				catch( org.omg.CORBA.SystemException sysexcept ) {
				    // Rethrow only when this is both the last list entry and the last retry; every
				    // earlier CORBA failure is logged and retried.
				    if ((i == (ndsList.size()-1)) && (j == (RETRY_COUNT-1))){
				        s_tracer.out(Tracer.BRIEF, "Throwing the following exception in atlasclinet.Clinet constructor", sysexcept);
				        throw sysexcept;
				    }
				    else {
				        s_tracer.out(Tracer.BRIEF, "Got a CORBA failure, cleaning up the CORBA cache and retrying to connect to "
				            + ndsList.elementAt(i) + ". Domain name is " + domainName);
				        // Cached references are discarded only for CORBA system failures, and only
				        // when getInstance returned an instance before the failure; the non-CORBA
				        // branch below retries without cleaning.
				        s_tracer.out(Tracer.DEBUG10, "The exception got was following: ", sysexcept);
				        // clean up the cache
				     if( corbaObject != null )
				            corbaObject.forceCleanCache(domainName);
				    }
				}
				catch( Exception except ) {
				    // SystemException is unchecked and handled above, so this branch sees every
				    // other failure, including checked ones, which the constructor's throws clause
				    // passes on unchanged.
				    if ((i == (ndsList.size()-1)) && (j == (RETRY_COUNT-1))){
				        s_tracer.out(Tracer.BRIEF, "Throwing the following exception in atlasclinet.Clinet constructor", except);
				        throw except;
				    }
				    else {
				        s_tracer.out(Tracer.BRIEF, "Got a non-CORBA failure, and retrying to connect to "
				            + ndsList.elementAt(i) + ". Domain name is " + domainName);
				        s_tracer.out(Tracer.DEBUG10, "The exception got was following: ", except);
				    }
				}

				// clientId persists across iterations, so the first attempt that stores a non-null
				// id ends the constructor. An attempt that gets a null id without an exception
				// just moves on to the next attempt.
				if( clientId != null )
					return;
			}
		}
	}

	/**
	 * Both catch clauses rethrow the caught object, so CORBA system failures and remote user
	 * errors reach the caller unchanged; the wrappers below follow the same pattern.
	 */
	public Object[] find( int order, int num, String term ) throws Exception
	{
		Object result[] = null;
		try
		{
			result = cmdIfc.find( order, num, term );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
		return ( result );
	}

	/**
	 * There is no catch here, so a CORBA failure still propagates as an unchecked exception even
	 * though the method declares none.
	 */
	public boolean isRMONAgent( int segmentId )
	{
		return cmdIfc.isRMONAgent( segmentId );
	}

	/**
	 * Unlike the other lookups, this one swallows every failure and returns null, so callers must
	 * test for null rather than catch. Both ids travel as decimal strings, for example 42 becomes
	 * "42".
	 */
	public AtlasViewAdapter getViewObject( long id, long containerId )
	{
		try
		{
			return cmdIfc.getViewObject( String.valueOf( id ), String.valueOf( containerId ));
		}
		catch( Exception exc )
		{
			return null;
		}
	}

	/**
	 * Any exception is rethrown as-is, and the long id goes to the server without conversion.
	 */
	public Vector getSwitchInformation( long objectId ) throws Exception
	{
		try
		{
			return cmdIfc.getSwitchInformation( objectId );
		}
		catch( Exception exc )
		{
			throw exc;
		}
	}

	/**
	 * The id travels in its decimal string form, and the server's attribute object is returned as
	 * received.
	 */
	public ComputerAttributes getComputerAttributes( long id )throws Exception
	{
		try
		{
			ComputerAttributes compAttr = cmdIfc.getComputerAttributes( String.valueOf( id ));
			return ( compAttr );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public SegmentAttributes getSegmentAttributes( long id )throws Exception
	{
		try
		{
			SegmentAttributes segAttr = cmdIfc.getSegmentAttributes( String.valueOf( id ));
			return ( segAttr );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public SNMPAttributes getSNMPAttributes( long id )throws Exception
	{
		try
		{
			SNMPAttributes segAttr = cmdIfc.getSNMPAttributes( String.valueOf( id ));
			return ( segAttr );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	/**
	 * The vector of segment ids is passed through to the server unchanged.
	 */
	public Vector getAtlasComputer( Vector segids ) throws Exception
	{
		try
		{
			Vector computers = cmdIfc.getAtlasComputer( segids );

			return ( computers );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	/**
	 * The component id is sent as a decimal string, and clientId is added as the last argument.
	 */
	public AtlasViewAdapter create( String segName, int segType, long compId ) throws Exception
	{
		try
		{

			AtlasViewAdapter atlasAdapterReturn = cmdIfc.create( segName, segType, String.valueOf( compId ), clientId );
			return ( atlasAdapterReturn );

		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}

	}

	public Vector getCIMObjectIdString( Vector vecRequestedNames ) throws Exception
	{
		try
		{
			return ( cmdIfc.getCIMObjectIdString( vecRequestedNames ) );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	/**
	 * The segment id is converted to its decimal string before the call.
	 */
	public Vector getRMONObjectIdString( long sementId ) throws Exception
	{
		try
		{
			return ( cmdIfc.getRMONObjectIdString( String.valueOf( sementId ) ) );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	/**
	 * Both ids are sent as longs without string conversion, unlike the view lookups above; the
	 * address strings come back from the server as an array.
	 */
	public String[] getMACAddress( long id, long otherId )  throws Exception
	{
		try
		{
			return cmdIfc.getMACAddress( id, otherId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public String[] getIPAddress( long id ) throws Exception
	{
		try
		{
			return cmdIfc.getIPAddress( id );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public String[] getIPXAddress( long computerId ) throws Exception
	{
		try
		{
			return cmdIfc.getIPXAddress( computerId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public String[] getInternalIPXAddress( long computerId ) throws Exception
	{
		try
		{
			return cmdIfc.getInternalIPXAddress( computerId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public RMONAttributes getRMONAttributes( long segmentId )	throws Exception
	{
		try
		{
			return cmdIfc.getRMONAttributes( segmentId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	/**
	 * The caller's attribute object is sent together with the id, and the method returns the
	 * server's result rather than nameAttr.
	 */
	public ComputerAttributes getNamesForComputer( ComputerAttributes nameAttr, long computerIdLong ) throws Exception
	{
		try
		{

			return ( cmdIfc.getNames( nameAttr, computerIdLong ) );

		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public String[] getObjectServices( long computerId ) throws Exception
	{
		try
		{
			return cmdIfc.getObjectServices( computerId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public String[] getOperatingSystem( long computerId ) throws Exception
	{
		try
		{
			return cmdIfc.getOperatingSystem( computerId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	/**
	 * Forwards to serverRename with clientId, and the boolean comes straight from the server.
	 */
	public boolean rename( long id, String name ) throws Exception
	{
		try
		{
			return cmdIfc.serverRename( id, name, clientId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public boolean save( Vector parmVector ) throws Exception
	{
		Debug.print( "client save: " );
		// The runtime class of the first element names the type for the whole batch. For example,
		// a vector starting with an AtlasViewNode sends
		// "com.novell.managewise.maps.atlasview.AtlasViewNode". An empty vector fails here with
		// ArrayIndexOutOfBoundsException before any remote call.
		Object parmObjects = parmVector.elementAt( 0 );
		String parmType = null;
		parmType = parmObjects.getClass().getName();
		try
		{
			return cmdIfc.serverSave( parmType, parmVector, clientId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public Vector getAnchorList( long id ) throws Exception
	{
		try
		{
			return cmdIfc.getAnchorList( String.valueOf( id ), clientId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}

	}

	public Vector getPageList( long id ) throws Exception
	{

		try
		{
			return cmdIfc.getPageList( String.valueOf( id ), clientId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}

	}

	public Vector getObjectList( long id ) throws Exception
	{
		try
		{
			return cmdIfc.getObjectList( String.valueOf( id ), clientId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public Vector getDocumentList() throws Exception
	{
		try
		{

			return cmdIfc.getDocumentList();
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	/**
	 * Only CORBA system failures are caught here; any other exception still propagates under the
	 * throws clause.
	 */
	public Vector getLinkRefList( long id ) throws Exception
	{
		try
		{
			return cmdIfc.getLinkRefList( String.valueOf( id ));
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
	}

	public Vector getComputerList( long id, MwQuerySet querySet ) throws Exception
	{
		Vector v = null;

		try
		{
			// A null querySet is sent as a null byte array; otherwise the query is serialized with
			// toByteArray before the call.
			v = cmdIfc.getComputerList( String.valueOf( id ), 
				(querySet == null) ? null : querySet.toByteArray(), clientId );
		}
		catch( RbsException maprbsexcept )
		{
			throw maprbsexcept;
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
		return v;
	}

	/**
	 * The result is the adapter the server sends back for this client.
	 */
	public AtlasViewAdapter refresh( AtlasViewAdapter adapter ) throws Exception
	{
		try
		{
			return cmdIfc.refresh( adapter, clientId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	/**
	 * Uses the same type-from-first-element rule as save, with the same failure on an empty
	 * vector. Nothing is caught and nothing is declared, so only unchecked exceptions can leave
	 * this method.
	 */
	public Vector copy( long docId, Vector vDocAdaps )
	{
		String idString = String.valueOf( docId );
		Object parmObjects = vDocAdaps.elementAt( 0 );
		String parmType = null;
		parmType = parmObjects.getClass().getName();

		return cmdIfc.copy( idString, parmType, vDocAdaps, clientId );
	}

	public boolean delete( Vector atlasAdapters ) throws Exception 
	{
		try
		{
			Object atlasObject = atlasAdapters.elementAt( 0 );
			String adapterType = atlasObject.getClass().getName();
			// The parent id is the literal four-letter string "NULL", not a null reference.
			String parentId = "NULL";
			return cmdIfc.serverDelete( adapterType, atlasAdapters, parentId, clientId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}

	}

	public void setSNMPAttributes( long computerId, SNMPAttributes atlasSnmpAttributes ) throws Exception
	{
		try
		{
			cmdIfc.setSNMPAttributes( computerId, atlasSnmpAttributes );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public SNMPAttributes getGlobalSNMPAttributes() throws Exception
	{
		try
		{
			return cmdIfc.getGlobalSNMPAttributes();
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}

	}

	public void setGlobalSNMPAttributes( SNMPAttributes atlasSnmpAttributes ) throws Exception
	{
		try
		{
			// Maps onto the server's setGlobalSNMPParameters call.
			cmdIfc.setGlobalSNMPParameters( atlasSnmpAttributes );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public AtlasViewNode getNode( long computerId, MwQuerySet querySet ) throws Exception
	{
		AtlasViewNode node = null;

		// querySet must be non-null here, unlike in getComputerList, because it is serialized
		// without a null check.
		byte b[] = querySet.toByteArray();

		node = cmdIfc.getNode( String.valueOf( computerId ), b, clientId );

		return node;
	}

	public AtlasViewWallpaper getWallpaper( long docId ) throws Exception
	{
		try
		{
			return cmdIfc.getWallPaper( String.valueOf( docId) );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}

	}

	public Vector getSegmentForNode( long nodeId, long docId )throws Exception
	{
		try
		{
			// The arguments keep this method's order, node id first and then document id.
			return cmdIfc.getSegmentsForNode( nodeId, docId );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public Vector getNodesForMACAddresses( Vector vMacAddresses, long docId )throws Exception
	{
		try
		{
			// The server takes the document id first, so the arguments are reversed relative to
			// this method's signature.
			return cmdIfc.getNodesForMACAddresses( docId, vMacAddresses );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public String getClientId()
	{
		return clientId;
	}

	/**
	 * Only AtlasRemoteUserException is declared; CORBA system failures are unchecked and still
	 * propagate.
	 */
	public AtlasViewAdapter getDataForAnchor( long id ) throws AtlasRemoteUserException
	{
		try
		{
			return cmdIfc.getDataForAnchor( id );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	public AtlasViewAdapter getDataForLogicalElement( long id ) throws Exception
	{
		// This method and the two below forward directly, with no exception handling.
		return cmdIfc.getDataForLogicalElement( id );
	}

	public void rebuildTopology() throws Exception
	{
		cmdIfc.rebuildTopology();
	}

	public void stopRebuild() throws Exception
	{
		cmdIfc.stopRebuild();
	}

	public AtlasViewAdapter getDataForNDSName( String ndsName ) throws Exception
	{
		try
		{
			return cmdIfc.getDataForNDSName( ndsName );
		}
		catch( org.omg.CORBA.SystemException systemexcept )
		{
			throw systemexcept;
		}
		catch( AtlasRemoteUserException maprue )
		{
			throw maprue;
		}
	}

	/**
	 * Connects either to a given server and domain or through the no-argument constructor, then
	 * walks and prints the document tree and exits.
	 */
	public static void main( String[] args ) throws Exception
	{
		Client aClient = null;

		// if arguments are specified
		if( args.length > 1 ) {
		    try {
		        // Vector needs to have one or more atlas servers...
		        Vector hostname = new Vector( 1 );

		        // The first argument is the single server entry and the second is the domain name;
		        // any third argument is ignored.
		        hostname.addElement( args[0] );
		        aClient = new Client( hostname, args[1] );
		    }
		    catch( Exception exception ) {
		        throw exception;
		    }
		}
		else {
		    try {
		        // With fewer than two arguments, a construction failure is only printed and leaves
		        // aClient null.
		        aClient = new Client();
		    }
		    catch( Exception exception ) {
		        exception.printStackTrace();
		    }
		}

		// Times are printed in whole seconds since the epoch, the milliseconds divided by 1000.
		Debug.print( " Time : setupRBA Begin" + System.currentTimeMillis() / 1000 );
		Debug.print( " Time : setupRBA End" + System.currentTimeMillis() / 1000 );
		Debug.print( " Time : DocumentList " + System.currentTimeMillis() / 1000 );


		AtlasViewAdapter aDocument = null;
		AtlasViewAdapter aPage = null;
		Vector pages = null;
		Enumeration pageElements = null;
		AtlasViewAnchor anAnchor = null;
		Vector anchors = null;
		Enumeration anchElements = null;
		Object theObject = null;
		Vector segmentchilds = null;
		Enumeration segmentchildenum = null;
		AtlasViewSegment segment = null;
		AtlasViewAnchor computer = null;

		try
		{

			// Walks documents, then each document's pages, then each page's anchors, making one
			// remote list call per level.
			for( Enumeration e = aClient.getDocumentList().elements(); e.hasMoreElements();)
			{
				aDocument = (AtlasViewAdapter) e.nextElement();

				Debug.print( " DocumentName ---->" + aDocument.getName() );
				Debug.print( " DocumentId  ---->" + aDocument.getObjectId() );

				pages = aClient.getPageList( aDocument.getObjectId() );
				for( pageElements = pages.elements(); pageElements.hasMoreElements();)
				{
					// Page entries are cast to AtlasViewPage, so an entry of any other type stops
					// the walk with a ClassCastException that the generic handler below catches.
					aPage = (AtlasViewPage) pageElements.nextElement();
					Debug.print( "  Page Name ---->" + aPage.getName() );
					Debug.print( " Page Id  ---->" + aPage.getObjectId() );

					anchors = aClient.getAnchorList( aPage.getObjectId() );
					Debug.print( " --------- Anchor List ---------" );
					for( anchElements = anchors.elements(); anchElements.hasMoreElements();)
					{
						anAnchor = (AtlasViewAnchor) anchElements.nextElement();
						Debug.print( "Node Name ----->" + anAnchor.getName() );
						Debug.print( "Node Id ------>" + anAnchor.getNodeId() );
						Debug.print( "Parent Id ------>" + anAnchor.getContainerId() );

						// theObject is reset for every anchor, so no value carries over from the
						// previous anchor.
						theObject = null;

						// For a segment, its computer list is printed entry by entry; anything
						// else is printed directly.
						if( theObject instanceof AtlasViewSegment )
						{
							segment = (AtlasViewSegment) theObject;

							segmentchilds = segment.getComputerList();

							for( segmentchildenum = segmentchilds.elements(); segmentchildenum
								.hasMoreElements();)
							{

								computer = (AtlasViewAnchor) segmentchildenum.nextElement();

								Debug.print( "Computer Name ----->" + computer.getName() );
								Debug.print( "Computer Id ------>" + computer.getNodeId() );
								Debug.print( "Segment  Id ------>" + computer.getContainerId() );

							}
						}
						else
						{
							Debug.print( " Object Class Name ----->" + theObject );
						}

					}
				}
			}

			Debug.print( " Time :DocumentList " + System.currentTimeMillis() / 1000 );
		}
		catch( AtlasRemoteUserException maprue )
		{
			// Both remote user errors and any other exception end the walk with a stack trace,
			// after which the process exits with status 0 either way.
			maprue.printStackTrace();
		}

		catch( Exception ex )
		{
			ex.printStackTrace();
		}
		System.exit( 0 );
		System.exit( 0 );
	}

}

/*
 * Connects to the DBOE server through the CORBA naming service when constructed, then fetches the
 * node-population object and the overridden flag for one logical element. Later calls turn that
 * element's interface records into InterfaceInformation objects and fetch its unnumbered links. A
 * failed connection sets the error code to 1, so callers should check getErrorCode before relying
 * on the data. The resource bundle is static and shared; the first instance to be built loads it.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient;

import com.novell.managewise.databaseObjectEditor.DBOEServer;
import com.novell.managewise.databaseObjectEditor.DBOEServerHelper;
import com.novell.managewise.databaseObjectEditor.NodeInformation;
import com.novell.managewise.databaseObjectEditor.PopulateNode;
import com.novell.managewise.databaseObjectEditor.UnnumberedLink;
import com.novell.managewise.utility.CORBADomain;
import com.novell.managewise.utility.CORBADomain.ServiceNotFoundException;
import com.novell.utility.trace.Tracer;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class GetNodeIfInfoClient
{

	private long logicalElementID;
	private PopulateNode populateNode;
	private boolean overRiddenBit;
	// trace
	private static Tracer tracer = Tracer.getTracer( "DBOE Get Node Data",
		"DBOE Get Node Data" );

	/**
	 * Builds one client for a fixed element id and naming host, then discards it; any failure is
	 * only traced.
	 */
	public static void main( String[] args )
	{
		long lid = 56576470318841865L;
		new GetNodeIfInfoClient( lid,"203.0.113.10");

	} // main

	public GetNodeIfInfoClient( long logicalElementId, String namingService )
	{
		logicalElementID = logicalElementId;
		// The bundle has to be loaded before the try block, because both catch blocks read their
		// messages from it.
		if ( Resource == null )
		{
			Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault() );
		}

		try
		{
			dboeServer = DBOEServerHelper.narrow( 
				CORBADomain.getInstanceForNamingServiceHost(namingService).getServiceReference( DBOEServerHelper.id(), "DBOEServer" )		);

			dboeServer.getObject("NodeInfo");
			populateNode = dboeServer.getNodeInfo();
			// For handling the Overridden bit.
			overRiddenBit = dboeServer.getOverRiddenBit(logicalElementId);
		}
		catch( ServiceNotFoundException  snfe )
		{
			// Both catch blocks set errorcode to 1. If the failure comes before getNodeInfo
			// returns, populateNode stays null and overRiddenBit stays false.
			tracer.reportSync( Tracer.ERROR, 
				new StringBuffer( Resource.getString("DBOE_SERVICE_NOT_RUNNING") ).append("\n").append(Resource.getString("DATA_GET_ERROR")).toString() );
			errorcode = 1;
		}
		catch( Exception ex )
		{
				tracer.reportSync(Tracer.ERROR,Resource.getString("DATA_GET_ERROR") );
				errorcode = 1;
		}
	}

	private static ResourceBundle Resource = null;
	protected final static String RESOURCE_BUNDLE_NAME = "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";

	private int errorcode;
	private DBOEServer dboeServer;

	public int getErrorCode()
	{
		return errorcode;
	}
	// For handling the Overridden bit.
	public boolean getOverRiddenBit(){
		return overRiddenBit;
	}

	public Vector getNodeInterfaceInfo()
	{
		Vector interfaceInfo = new Vector();
		// A null populateNode means construction failed, so the caller gets an empty Vector
		// instead of an exception.
		if ( populateNode == null )
			return interfaceInfo;

		NodeInformation[] interfaceDetails = populateNode.getNodeInformation( logicalElementID );
		for ( int iCtr = 0; iCtr < interfaceDetails.length; iCtr++ )
		{
			InterfaceInformation ii = new InterfaceInformation();
			String naValue = interfaceDetails[iCtr].networkAddress;

			// The stored address may carry a port; strip it.
			int colonIndex = -1;
			// Only the part before the first colon is kept, so a value such as a.b.c.d:161 becomes
			// a.b.c.d. A value without a colon is used as is.
			if ( ( colonIndex = naValue.indexOf( ":" ) ) != -1 )
			{
				naValue = naValue.substring( 0, colonIndex );
			}

			ii.setNetworkAddress( naValue );
			ii.setSubnetMask( interfaceDetails[iCtr].subnetMask );
			ii.setMacAddress( interfaceDetails[iCtr].macAddress );
			ii.setInterfaceType( interfaceDetails[iCtr].interfaceType );
			ii.setInterfaceSpeed( interfaceDetails[iCtr].interfaceSpeed );
			ii.setNetworkType( interfaceDetails[iCtr].networkType );
			interfaceInfo.addElement( ii );
		}
		return interfaceInfo;
	}
	
	/**
	 * Returns null if the remote call throws; the stack trace goes to standard error. This
	 * includes the case where construction failed and dboeServer is still null.
	 */
	public UnnumberedLink[] getUnnumberedLinksForNode(long logicalElementId)
	{
		UnnumberedLink[] unnumberedLinks = null;
		try
		{
			unnumberedLinks = dboeServer.getInstanceOfEditUnnumberedLink().getUnnumberedLinks(logicalElementId);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return unnumberedLinks;
	}
	
}

/*
 * Writes IPX workstation data into the topology database through the shared Option.dbop handle.
 * The constructor calls Option.init once and keeps its success in operation. Every public method
 * returns its failure value (-1 or 0) without touching the database when that flag is false or
 * Option.dbop is null. addIPXWorkStation copies a hashtable of workstation fields into an
 * IPXWorkstationRecord and lets that record write the computer system. addIPXInterface and
 * deleteIPXInterface work directly on endpoints keyed by a "network:mac" address, and each
 * database change runs between startTransaction and commitTransaction.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;

public class IPXWorkStationOperation
{
    boolean operation;
    private String networkNumber;
    private String macAddress;
    private String ifType;
    private String sysContact;
    private String sysOwner;
    private String sysDescription;
    private String operatingSystem;
    private String nodeName;
    /**
     * One record instance is reused by every addIPXWorkStation call, so its fields are overwritten
     * each time.
     */
    IPXWorkstationRecord ipxWorkStation;
    private static Tracer tracer = Tracer.getTracer("IPX Workstation ",
													"IPX Workstation Operations");

    public IPXWorkStationOperation()
    {
        String[] args = {"-database", "mw://localdomain/topology database" };
        ipxWorkStation = new IPXWorkstationRecord();
        operation = init(args);
    }

    /**
     * Static and synchronized, so concurrent constructions of this class call Option.init one at a
     * time.
     */
    public static synchronized boolean init(String args[])
    {
        return ( com.novell.managewise.discovery.consolidator.Option.init(args) );
    }

    /**
     * Returns the id of the computer system written, or -1 when init failed, a required field is
     * empty, the record produced no system or an exception was caught; if Option.dbop is null it
     * returns -1 with no work done.
     */
    public long addIPXWorkStation( Hashtable wkStationInfo,
			Hashtable locationHash, Hashtable mAndModHash, int critNum, boolean overWrite )
    {
        if(operation == true)
		{
			long id = -1;
			if (Option.dbop != null)
			{
				Option.dbop.startTransaction();
				try
				{
					parseWSBasicInfoHashTable( wkStationInfo );
					// Only empty strings are rejected here; a missing key yields null, which
					// passes this check and reaches the record.
					if ("".equals(networkNumber) || "".equals(macAddress) ||
								"".equals(nodeName) || "".equals(ifType))
					{
						// Commits the transaction just opened, even though nothing was written, so
						// it is closed before the early return.
						Option.dbop.commitTransaction();
						return -1;
					}
					ipxWorkStation.processBasicWorkStationRecord(
							networkNumber, macAddress, ifType, nodeName, sysContact,
							sysOwner, sysDescription, operatingSystem, locationHash,
							mAndModHash, critNum, overWrite);
		    		// update can return null, for example for an invalid network number; id then
		    		// stays -1 and the transaction is still committed.
		    		CIMObject cimobj = ipxWorkStation.update(Option.dbop);
		    		if(cimobj != null)
		    			id = cimobj.getId();
		    	}
				catch(Exception wex)
				{
					if ( tracer != null )
						tracer.out(Tracer.BRIEF,	"IPX WorkStation Operation", wex);

					return -1;
				}
				Option.dbop.commitTransaction();
			}
			return id;
		}
		else
		{
			return (-1);
		}
    }

    private void parseWSBasicInfoHashTable( Hashtable wkStationInfo )
    {
        networkNumber = (String)wkStationInfo.get(DBOEUtility.NETWORK_NUMBER);
        macAddress = (String)wkStationInfo.get(DBOEUtility.MAC_ADDRESS);
        ifType = (String)wkStationInfo.get(DBOEUtility.IF_TYPE);
        sysContact = (String)wkStationInfo.get(DBOEUtility.SYS_CONTACT);
        sysOwner = (String)wkStationInfo.get(DBOEUtility.SYS_OWNER);
        sysDescription = (String)wkStationInfo.get(DBOEUtility.SYS_DESCR);
        operatingSystem = (String)wkStationInfo.get(DBOEUtility.OS_NAME);
        nodeName = (String)wkStationInfo.get(DBOEUtility.SERVER_NAME);
    }

    /**
     * Returns 1 after binding an IPX address endpoint and a MAC endpoint to the computer system
     * with id compSysId, or 0 if init failed, Option.dbop is null, no such system exists or an
     * exception is caught.
     */
    public int addIPXInterface(long compSysId, String netAddr, String macAddr, String ifType)
    {
        ProtocolEndpoint pep_i_ip= null;
		if(operation == false)
			return 0;

		if (Option.dbop != null)
		{
			try
			{

				com.novell.managewise.cim.schema.CIM.ProtocolEndpoint protoEP;
				Option.dbop.startTransaction();
				com.novell.managewise.cim.schema.CIM.ComputerSystem compSys = Option.dbop.
				searchComputerSystem(compSysId);

				if(compSys == null)
				{
					Option.dbop.commitTransaction();
					return 0;
				}

				// Builds the "network:mac" key, e.g. netAddr "0000ABCD" and macAddr "00A0C9112233"
				// give "0000ABCD:00A0C9112233"; a null netAddr becomes the text "null" through
				// String.valueOf.
				String networkAddress = new StringBuffer(String.valueOf(netAddr)).append(":").
				append(macAddr).toString();

				protoEP = Option.dbop.updateNetworkAddress(netAddr, null,
				networkAddress, "IPX");

				// An absent or empty interface type is stored as "Unknown" so updateMacAddress
				// always receives a non-empty type.
				if( (ifType == null) || "".equals(ifType))
					ifType = "Unknown";

				com.novell.managewise.cim.schema.CIM.ProtocolEndpoint protoEP_Hosted =
				Option.dbop.updateMacAddress(protoEP, macAddr, ifType);
				// Both the address endpoint and the MAC endpoint returned by updateMacAddress are
				// attached to the computer system as hosted access points.
				Option.dbop.updateHostedAccessPoint(compSys, protoEP);
				Option.dbop.updateHostedAccessPoint(compSys, protoEP_Hosted);
			}
			catch(Exception ex)
			{
				if ( tracer != null )
					tracer.out(Tracer.BRIEF,	"IPX WorkStation Operation", ex);

				return 0;
			}
			Option.dbop.commitTransaction();
			return 1;
		}
		else
		{
			return 0;
		}
    }

    /**
     * Returns 1 after asking the database to delete the interface identified by "netAddr:macAddr"
     * and macAddr, or 0 on init failure, a null Option.dbop or a caught exception.
     */
    public int deleteIPXInterface( String netAddr, String macAddr )
    {
		if(operation == false)
			return 0;

		if (Option.dbop != null)
		{
			try
			{
				Option.dbop.startTransaction();
				String networkAddress = new StringBuffer(String.valueOf(netAddr)).append(":").
												append(macAddr).toString();
				Option.dbop.deleteInterface( networkAddress, macAddr);
			}
			catch(Exception ex)
			{
				if ( tracer != null )
					tracer.out(Tracer.BRIEF,	"IPX WorkStation Operation", ex);

				return 0;
			}
			Option.dbop.commitTransaction();
			return 1;
		}
		else
		{
			return 0;
		}
    }
}

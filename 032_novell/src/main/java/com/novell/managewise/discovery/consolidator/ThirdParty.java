/*
 * Carries one service object described by a third-party MIB and stores it in the topology database
 * against a computer system. The constructor creates a CIM object of the class named in the
 * RootNode and fills its properties from the node's member list. It also keeps the transport,
 * layer-3 address and MIB module name. The public update wraps update(DatabaseOp) in a
 * transaction. That method drops the record unless it holds a Service with a transport and
 * address; otherwise it finds or creates the computer system, attaches the address and adds the
 * service. An attached DiscoveryRecord, if present, is applied first and its computer system is
 * reused.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RMONService;
import com.novell.managewise.cim.schema.CIM.Service;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.ManageWise.MIBService;
import com.novell.managewise.cim.schema.ManageWise.NovellLANalyzerAgentService;
import com.novell.managewise.cim.schema.ManageWise.RMONIIService;
import com.novell.managewise.discovery.consolidator.resources.TpmResource;
import com.novell.managewise.discovery.thirdPartyMib.mibParserDriver.ClassMemberInfo;
import com.novell.managewise.discovery.thirdPartyMib.mibParserDriver.RootNode;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class ThirdParty extends DiscoveryRecord
                implements Externalizable
{		
    Object theObject; //a CIM object
    DiscoveryRecord discoveryRecord;//optional record updated before the service is stored
	
    String theTransport;
    String theAddress;
    String theModule;

    public static ThirdParty newInstance(RootNode rootNode) throws Throwable
    {
        return new ThirdParty(rootNode);
    }
    public ThirdParty(RootNode rootNode) throws Throwable
    {
        this();

        // The object is created through Option.dbop, so the database must be set up before
        // construction.
        if (Option.dbop == null)
			throw new Exception(TpmResource.getLocaleString("TopologyManager has not been initialized"));

        // A missing node or class name leaves theObject null, and update then ignores the record.
        if ((rootNode == null) || (rootNode.className == null))
			return;

        // a temporary object
        Class theClass = Class.forName(rootNode.className);
        CIMObject tempObject = Option.dbop.m_db.create(theClass);

        for(int j=0; j< rootNode.arrayOfClassMemberInfo.length;j++)
        {
            ClassMemberInfo current = rootNode.arrayOfClassMemberInfo[j];

            boolean successful = true;
			// Member names carry the class name plus a dot as a prefix: for class name "a.B" and
			// member "a.B.size", substring(4) leaves "size".
			String memberName = current.memberName.substring(rootNode.className.length()+1);

            if (current.memberType.equalsIgnoreCase(ClassMemberInfo.MEMBER_TYPE_INTEGER))
                tempObject.setProperty(memberName, current.memberIntegerData );
            else if (current.memberType.equalsIgnoreCase(ClassMemberInfo.MEMBER_TYPE_STRING) )
                tempObject.setProperty(memberName, current.memberStringData );
            else if (current.memberType.equalsIgnoreCase(ClassMemberInfo.MEMBER_TYPE_OCTET) )
                tempObject.setProperty(memberName, current.memberByteArrayData );
            else successful = false;

            // A member of any other type discards the whole object instead of keeping it partly
            // filled.
            if (successful == false)
            {
                tempObject = null;
                break;
            }
        }

        theObject = tempObject;

        if (rootNode.transportType != null)
            theTransport = new String(rootNode.transportType);

        if (rootNode.l3Address != null)
            theAddress = new String(rootNode.l3Address);

        if ((rootNode.mibModuleNameInfo != null) && (rootNode.mibModuleNameInfo.MibModuleName != null))
            theModule = new String(rootNode.mibModuleNameInfo.MibModuleName);
    }

    public String toString()
    {
        return new StringBuffer().append(Misc.NEWLINE)
        .append("+++T H I R D  P A R T Y+++").append(Misc.NEWLINE)
        .append("networkType=").append(theTransport)
        .append(" networkAddress=").append(theAddress)
        .append(" mibModuleName=").append(theModule)
        .toString();
    }

    /**
     * Throws if TopologyManager is not initialized, and returns null without opening a transaction
     * when there is no DatabaseOp.
     */
    public ComputerSystem update() throws Throwable
    {
		if (!TopologyManager.isInitialized())
			throw new Exception(TpmResource.getLocaleString("TopologyManager has not been initialized"));

		ComputerSystem cs = null;

		DatabaseOp dbop = TopologyManager.getDatabaseOp();
		if (dbop != null)
		{
			dbop.startTransaction();
			Misc.trace(toString());
			// update(db) catches every Throwable itself, so the commit below runs even when the
			// update failed partway.
			cs = update(dbop);
			dbop.commitTransaction();
		}
		return cs;
	}    	
	
    ComputerSystem update(DatabaseOp db)
    {		
		record();

		// The checks run in this order, and each failing one is traced and returns null before any
		// database call.
		if (theObject == null)
		{
			Misc.trace("ignored THIRD PARTY[theObject=null]");
			return null;
		}

		if (!(theObject instanceof Service))
		{
			Misc.trace("ignored THIRD PARTY[theObject!=Service]");
			return null;
		}
	
		if (theTransport == null)
		{
			Misc.trace("ignored THIRD PARTY[theTransport=null]");
			return null;
		}

		if (theAddress == null)
		{
			Misc.trace("ignored THIRD PARTY[theAddress=null]");
			return null;
		}

		ComputerSystem c = null;

		try
		{
			ProtocolEndpoint n3nd = null;

			//update the attached discovery record first, if any
			if (discoveryRecord != null)
			{
				// A system returned by the attached record is reused, so the new endpoint and
				// service join it instead of a system derived from the address alone.
				c = discoveryRecord.update(db);
			}

			//insert a L3 endpoint
			n3nd = db.updateNetworkAddress(null, null, theAddress, theTransport);

			if (c == null)
			{
				// Without an attached result, the system comes from updateComputerSystem for the
				// new layer-3 endpoint.
				c = db.updateComputerSystem(n3nd);													
			}
			else
				db.updateHostedAccessPoint(c, n3nd);

			//insert a Service object
			if( theObject instanceof MIBService)
			{	
				// MIBService is tested before the RMON classes, and only the first matching branch
				// runs. A MIB service also adds a SAP or RMON service for three module names,
				// matched ignoring case; any other name adds nothing more.
				db.updateMIBService(c, (MIBService)theObject);
				
				String mibModuleName = ((MIBService)theObject).getMIBModuleName();

				if( mibModuleName != null)
				{                            
					if (mibModuleName.equalsIgnoreCase("NetWare-Server-MIB"))
						db.updateSAPService(c, 635);
				
					else if (mibModuleName.equalsIgnoreCase("NTSERVER-MIB"))
						db.updateSAPService(c, 642);

					else if (mibModuleName.equalsIgnoreCase("Novell-LANalyzer-Ext-MIB"))
						db.updateRMONService(c, 0, null);
				}   
			}
			else if( theObject instanceof RMONIIService)
				db.updateRMONService(c, 144, null);

			else if( theObject instanceof NovellLANalyzerAgentService)
                db.updateRMONService(c, 0, null);
			
			else if( theObject instanceof RMONService)
				db.updateRMONService(c, 128, null);
			else
				db.updateService(c, (Service)theObject);			
		}
		catch (Throwable t)
		{
			// Failures are logged, and c is returned as far as it was set, which may be null.
			Misc.log(t);
		}
		
		return c;
	}




    //for Externalizable
    public ThirdParty() 
    {
    }

    /**
     * Fields are read in the order writeExternal writes them; the attached record is restored with
     * the rest.
     */
    public void readExternal(ObjectInput in)
        throws IOException, ClassNotFoundException
    {
		super.readExternal(in);
        
        theObject = in.readObject();
		theTransport = (String)in.readObject();
        theAddress = (String)in.readObject();
        theModule = (String)in.readObject();
        discoveryRecord = (DiscoveryRecord)in.readObject();
    }

    public void writeExternal(ObjectOutput out)
        throws IOException
    {
		super.writeExternal(out);
        
        out.writeObject(theObject);
        out.writeObject(theTransport);
        out.writeObject(theAddress);
        out.writeObject(theModule);
        out.writeObject(discoveryRecord);
    }
}

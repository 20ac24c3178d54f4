/*
 * Carries one IPX workstation sighting and merges it into the topology database as a CIM computer
 * system. A record is filled either by decoding a raw discovery record or by
 * processBasicWorkStationRecord, which also marks it as coming from supplied data. update then
 * writes the address and MAC endpoints, finds or creates the computer system, applies the optional
 * attributes and binds both endpoints to it. Externalization carries only the user name and the
 * three address strings on top of the base record.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIMObject;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;
import java.util.Vector;

public class IPXWorkstationRecord
	extends DiscoveryRecord
	implements java.io.Externalizable
{
	
	byte[] rawNetworkAddress;
	byte[] rawMacAddress;
	String userName;
	String networkAddress;
	String networkNumber;
	String macAddress;
	int criticalityOfNode;
	boolean overWrite;
	/**
	 * Set by processBasicWorkStationRecord; when true, update skips the database check that can
	 * reject the record.
	 */
	boolean dboeRecord=false;
	String sysContact;
	String sysOwner;
	String sysDescription;
	String operatingSystem;
	String nodeName;
	Hashtable makeAndModel;
	Hashtable location;
	String ifType;
	/**
	 * Decodes the raw bytes as a 4-byte network number at offset 0, a 6-byte MAC at offset 4 and a
	 * 48-byte user name at offset 10, then joins the hex forms as "network:mac"; the interface
	 * type defaults to "Unknown".
	 */
	IPXWorkstationRecord(
		DiscoveryRecord discoveryRecord)
	{
		super(discoveryRecord);
		rawNetworkAddress = ReadIntel.readBytes(discoveryRecord.rawData, 0, 4);
		rawMacAddress = ReadIntel.readBytes(discoveryRecord.rawData, 4, 6);
		userName = ReadIntel.readString(discoveryRecord.rawData, 10, 48);
		macAddress = Misc.byteArrayToHexString(rawMacAddress);
		networkNumber = Misc.byteArrayToHexString(rawNetworkAddress);
		networkAddress =
			new StringBuffer(String.valueOf(networkNumber)).append(":").append(macAddress).toString();
		ifType = "Unknown";
	}
	@Override
	public String toString()
	{
		return new StringBuffer()
			.append(super.toString())
			.append(Misc.NEWLINE)
			.append("networkAddress=")
			.append(networkAddress)
			.append(" macAddress=")
			.append(macAddress)
			.append(" userName=")
			.append(userName)
			.toString();
	}
	/**
	 * Returns the computer system the record was merged into, or null when the record is rejected,
	 * the network number is invalid, or an error is caught before a system is chosen.
	 */
	ComputerSystem update(DatabaseOp db)
	{
		if( !dboeRecord )
		{
			Vector vMacAddr=new Vector();
			Vector vNetAddr=new Vector();
			vMacAddr.addElement(macAddress);
			vNetAddr.addElement(networkAddress);
			if(!db.checkWhetherToUpdateThisRecord(vMacAddr,vNetAddr))
				return null;
		}
		super.record();
		ProtocolEndpoint recordProtEP = null;
		ProtocolEndpoint macAddrProtEP = null;
		ComputerSystem compSys = null, disccsys=null;
		String intfaceType;
		Vector vector = null;
		try
		{
			// An address that Misc classifies as internal gets the interface type "Internal"
			// instead of the stored ifType.
			if( Misc.isInternalNetworkAddress("IPX", networkAddress) )
				intfaceType = "Internal";
			else
				intfaceType = ifType;
			if (!Misc.isValidNetworkNumber(networkNumber))
			{
				Misc.trace("ignored invalid network number " + networkNumber);
				return null;
			}
			recordProtEP = db.updateNetworkAddress(networkNumber, null, networkAddress, "IPX");
			macAddrProtEP = db.updateMacAddress(recordProtEP, macAddress, intfaceType);
			compSys = db.searchComputerSystem(recordProtEP, macAddrProtEP);
			vector = db.searchBoundProtocolEndpoint( macAddrProtEP, "IPX" );

			// Unbind every other protocol endpoint bound to this MAC address
			if(!vector.contains(recordProtEP) || vector.size() != 1)
			{
				// Every bound endpoint other than recordProtEP loses its binding to the MAC
				// endpoint and its hosted access point, leaving recordProtEP as the only IPX
				// address kept on that MAC.
				for(int i = vector.size() - 1; i >= 0; i--) 
				{
					ProtocolEndpoint pe = (ProtocolEndpoint)vector.elementAt(i);
					if(!((CIMObject)pe).equals(recordProtEP))
					{
						db.removeBindsTo(pe, macAddrProtEP);
						db.removeHostedAccessPoint(pe);
					}
				}
			}
			disccsys = compSys;
				
			// With no existing system for these endpoints, a new one is created from the network
			// address.
			if(disccsys == null)
				disccsys = db.addComputerSystem(networkAddress);
			if(nodeName != null)
				db.updateUserDefinedName(disccsys.getId(), nodeName); 
		
			if(disccsys != null)
				db.updateComputerSystemOptionalParam (disccsys, sysContact, sysOwner, sysDescription);
			if(operatingSystem != null)
				db.addOperatingSystem(disccsys, operatingSystem );
			if(location != null)
				db.addComputerLocation (disccsys, location);
			if(makeAndModel != null)
				db.addComputerMakeAndModel (disccsys, makeAndModel);
			// Criticality and the override flag are written on every call, including the defaults
			// 0 and false of a record decoded from raw data.
			db.updateCriticality( disccsys, criticalityOfNode );
			db.updateUserOverridesAutoDiscovery( disccsys, overWrite );
	
			//Bind the new MAC address if not exists.
			db.updateHostedAccessPoint( disccsys, macAddrProtEP );
			//Bind the new protocol address if not exists.
			db.updateHostedAccessPoint( disccsys, recordProtEP );
			// Passes both the chosen and the originally found system; compSys is null when a new
			// system was just created.
			db.removeEmptyComputerSystem( disccsys, compSys, null );
		}
		catch (Throwable ex)
		{
			// Any Throwable is logged and swallowed; the method still returns disccsys as far as
			// it was assigned, which is null if the failure came before a system was found or
			// created.
			Misc.log(ex);
		}
		return disccsys;
	}
	/**
	 * Constructor for Externalization.
	 */
	public IPXWorkstationRecord()
	{
	}
	/**
	 * @see java.io.Externalizable#readExternal
	 */
	public void readExternal(ObjectInput objectInput) throws IOException,ClassNotFoundException
	{
		// Reads the same four strings, in the same order, that writeExternal writes; every other
		// field of this class keeps its default.
		super.readExternal(objectInput);
		userName = (String)objectInput.readObject();
		networkNumber = (String)objectInput.readObject();
		networkAddress = (String)objectInput.readObject();
		macAddress = (String)objectInput.readObject();
	}
	/**
	 * @see java.io.Externalizable#writeExternal
	 */
	public void writeExternal(ObjectOutput objectOutput) throws IOException
	{
		super.writeExternal(objectOutput);
		objectOutput.writeObject(userName);
		objectOutput.writeObject(networkNumber);
		objectOutput.writeObject(networkAddress);
		objectOutput.writeObject(macAddress);
	}
	/**
	 * Loads the fields from caller-supplied values, rebuilds networkAddress as "network:mac" and
	 * sets dboeRecord so update will not consult checkWhetherToUpdateThisRecord.
	 */
	public void processBasicWorkStationRecord( String networkNumber, String macAddress,
				String ifType, String nodeName, String sysContact, String sysOwner,
				String sysDescription, String operatingSystem, Hashtable location,
				Hashtable makeAndModel, int criticalityOfNode, boolean overWrite )
	{
		this.networkNumber = networkNumber;
		this.macAddress = macAddress;
		this.nodeName = nodeName;

		networkAddress =
				new StringBuffer(String.valueOf(networkNumber)).append(":").append(macAddress).toString();
				
		this.sysContact = sysContact;
		this.sysOwner = sysOwner;
		this.sysDescription = sysDescription;
		this.operatingSystem = operatingSystem;
		this.location = location;
		this.makeAndModel = makeAndModel;
		this.criticalityOfNode = criticalityOfNode;
		this.overWrite = overWrite;
		this.ifType = ifType;
	    this.dboeRecord = true;
	}
}

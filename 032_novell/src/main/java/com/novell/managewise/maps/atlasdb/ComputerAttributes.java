/*
 * Holds the record of one computer: its names, operating system, owner, location, criticality and
 * hosted services, plus network interface data for each segment. Interface entries go into
 * networkInfo through addNetworkInfo, one per segment id. The address getters either look up one
 * segment or walk every entry and merge one kind of address into a single array. The merged
 * getters return null when nothing is found, while the service and location string getters return
 * an empty array instead.
 */
package com.novell.managewise.maps.atlasdb;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ComputerAttributes implements Serializable
{
	private String NDSName;
	private String DNSName;
	private String binderyName;
	private String ObjectName;

	private String[] sObjectServices;
	private String[] sOperatingSystem;
	private int unnumberedLinkCount;
	
	/**
	 * Maps a Long segment id to its NetworkInterfaceInfo; Hashtable refuses null keys and values,
	 * and its enumeration order is unspecified, so merged address arrays have no fixed order.
	 */
	private Hashtable networkInfo = new Hashtable();

	private String description;
	private String ownerName;
	private String ownerContact;
	private String model;
	private String manufacturer;
	private Location location[];
	private long criticalityFactor;
	private HostedService[] hostedServices;
	
	public ComputerAttributes()
	{
	}
	
	public String getNDSName()
	{
		return NDSName;
	}
	
	public String getDNSName()
	{
		return DNSName;
	}
	
	public String getObjectName()
	{
		return ObjectName;
	}
	
	public String getBinderyName()
	{
		return binderyName;
	}
	
	/**
	 * Collects the IPX addresses of all interfaces without duplicates: one interface with {A,B}
	 * and another with {B,C} yield A, B and C, in whatever order the table enumerates. Returns
	 * null, not an empty array, when no interface has any.
	 */
	public String[] getIPXAddress(  )  
	{
		Enumeration enumeration = networkInfo.elements();
		NetworkInterfaceInfo aNetworkInterfaceInfo = null;;
		Vector vector = new Vector();
		
		while (enumeration.hasMoreElements())
		{
			
			aNetworkInterfaceInfo = (NetworkInterfaceInfo) 
				enumeration.nextElement();
			// never null
			if (aNetworkInterfaceInfo != null)
				addToList(vector, aNetworkInterfaceInfo.ipxAddress);
		}
		if (vector.size() > 0)
			return copyTo(vector);
		else
			return null;
	}
	
	/**
	 * Appends each entry of ifc that is not already present, comparing with equals, so the cost
	 * grows with the square of the address count; a null array adds nothing.
	 */
	private void addToList(Vector vector, String[]  ifc)
	{
		if (ifc != null)
		{
			for (int i=0; i<ifc.length; i++)
			{
				if (!vector.contains(ifc[i]))
					vector.addElement(ifc[i]);
			}
		}
	
	}
	
	/**
	 * Copies the vector into a new String array of exactly its size.
	 */
	private String[] copyTo(Vector vector)
	{
		String [] anArray = new String[vector.size()];
		vector.copyInto(anArray);
		return anArray;
	}
	
	/**
	 * Same merge as getIPXAddress, over each interface's internal IPX addresses.
	 */
	public String[] getInternalIPXAddress(  )  
	{
	
		Enumeration enumeration = networkInfo.elements();
		NetworkInterfaceInfo aNetworkInterfaceInfo = null;;
		Vector vector = new Vector();
		
		while (enumeration.hasMoreElements())
		{
			
			aNetworkInterfaceInfo  = (NetworkInterfaceInfo) enumeration.nextElement();
			// never null
			if (aNetworkInterfaceInfo != null)
				addToList(vector, aNetworkInterfaceInfo.intipxAddress);
		}
		if (vector.size() > 0)
			return copyTo(vector);
		else
			return null;
	}
	
	/**
	 * Same merge over IP addresses; null when no interface lists one.
	 */
	public String[] getIPAddress(  )  
	{
		
		Enumeration enumeration = networkInfo.elements();
		NetworkInterfaceInfo aNetworkInterfaceInfo = null;;
		Vector vector = new Vector();
		
		while (enumeration.hasMoreElements())
		{
			
			aNetworkInterfaceInfo = (NetworkInterfaceInfo) 
				enumeration.nextElement();
			// never null
			if (aNetworkInterfaceInfo != null)
				addToList(vector, aNetworkInterfaceInfo.ipAddress);
		}
		if (vector.size() > 0)
			return copyTo(vector);
		else
			return null;
	}
	
	public String[] getOperatingSystem(  )  
	{
		return sOperatingSystem;
	}
	
	/**
	 * Builds its strings from hostedServices via toString, and a null entry becomes an empty
	 * string; with no services it returns an empty array rather than null.
	 */
	public String[] getObjectServices(  )  
	{
	
		if (hostedServices != null)
		{
			int length = hostedServices.length;
			String[] strings = new String[length];
			for (int i=0; i<length; i++)
			{
				strings[i] = hostedServices[i] == null ? "" :
					hostedServices[i].toString();
			}
			return strings;
		}
		else
			return new String[0];

	}
	
	/**
	 * Unlike the other merged getters, MAC addresses are appended without the duplicate check, so
	 * an address listed on two interfaces appears twice.
	 */
	public String[] getMACAddress(  )  
	{
		
		Enumeration enumeration = networkInfo.elements();
		NetworkInterfaceInfo aNetworkInterfaceInfo = null;;
		Vector vector = new Vector();
		
		while (enumeration.hasMoreElements())
		{
			
			aNetworkInterfaceInfo = (NetworkInterfaceInfo) 
				enumeration.nextElement();
			// never null
			if (aNetworkInterfaceInfo != null)
			{
				String[] macAddresses = aNetworkInterfaceInfo.macAddress;
				if (macAddresses != null)
					for (int i=0; i < macAddresses.length; i++)
						vector.addElement(macAddresses[i]);
			}
		}
		if (vector.size() > 0)
		{
			String[] anArray = new String[vector.size()];
			vector.copyInto(anArray);
			return anArray;
		}
		else
			return null;
	}
	
	public void setOperatingSystem( String[]  OperatingSystem)	
	{
		sOperatingSystem = OperatingSystem;
	}
	
	public void setNDSName( String  sNDSName)	
	{
		NDSName = sNDSName;
	}
	
	public void setDNSName( String  sDNSName)	
	{
		DNSName = sDNSName;
	}
	
	public void setObjectName( String  ObjName)	
	{
		ObjectName = ObjName;
	}
	
	public void setBinderyName( String  binderyName)	
	{
		this.binderyName = binderyName;
	}
	
	/**
	 * Keyed by segmentId, so a second interface on the same segment replaces the first; a null
	 * argument fails on the field read.
	 */
	protected void addNetworkInfo(NetworkInterfaceInfo networkInfo)
	{
		this.networkInfo.put(new Long(networkInfo.segmentId), networkInfo);
	}
	
	//needs a segment id
	public String[] getMACAddress( long segmentId )	
	{
		// Returns the stored array itself, not a copy, so a caller's changes show in the record;
		// null when no interface is on that segment.
		NetworkInterfaceInfo networkInfo = (NetworkInterfaceInfo) 
			this.networkInfo.get(new Long(segmentId));
		if (networkInfo != null)
			return networkInfo.macAddress;
		else
			return null;
	}
	
	/**
	 * The per-segment lookups share this pattern: the interface's own array, or null for an
	 * unknown segment.
	 */
	public String[] getIPAddress( long segmentId )	
	{
		NetworkInterfaceInfo networkInfo = (NetworkInterfaceInfo) 
			this.networkInfo.get(new Long(segmentId));
		if (networkInfo != null)
			return networkInfo.ipAddress;
		else
			return null;
	}
	
	public String[] getIPXAddress( long segmentId)	 
	{
		NetworkInterfaceInfo networkInfo = (NetworkInterfaceInfo) 
			this.networkInfo.get(new Long(segmentId));
		if (networkInfo != null)
			return networkInfo.ipxAddress;
		else
			return null;
	}
	
	public String[] getInternalIPXAddress( long segmentId)	
	{
		NetworkInterfaceInfo networkInfo = (NetworkInterfaceInfo) 
			this.networkInfo.get(new Long(segmentId));
		if (networkInfo != null)
			return networkInfo.intipxAddress;
		else
			return null;
	}


	//getters
	public String getDescription()
	{
		return description;
	}

	public String getOwnerName()
	{
		return ownerName;
	}

	public String getOwnerContact()
	{
		return ownerContact;
	}

	public String getModel()
	{
		return model;
	}

	public String getManufacturer()
	{
		return manufacturer;
	}

	/**
	 * Same conversion as getObjectServices, applied to the Location array: null entries become
	 * empty strings and a null array gives an empty one.
	 */
	public String[] getLocationString() 
	{
		if (location != null)
		{
			int length = location.length;
			String[] strings = new String[length];
			for (int i=0; i<length; i++)
			{
				strings[i] = location[i] == null ? "" :
					location[i].toString();
			}
			return strings;
		}
		else
			return new String[0];
	}

	/**
	 * Returns the stored array, while getLocationString builds a new one.
	 */
	public Location[] getLocation() 
	{
		return location;
	}

	public long getCriticalityFactor()
	{
		return criticalityFactor;
	}

	public HostedService[] getHostedServices()
	{
		return hostedServices;
	}


	//setters
	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setOwnerName(String ownerName)
	{
		this.ownerName = ownerName;
	}

	public void setOwnerContact(String ownerContact)
	{
		this.ownerContact = ownerContact;
	}

	public void setModel(String model)
	{
		this.model = model;
	}

	public void setManufacturer(String manufacturer)
	{
		this.manufacturer = manufacturer;
	}

	public void setLocation(Location[] location) 
	{
		this.location = location;
	}

	public void setCriticalityFactor(long criticalityFactor)
	{
		this.criticalityFactor = criticalityFactor;
	}

	public void setHostedServices(HostedService[] hostedServices)
	{
		this.hostedServices = hostedServices;
	}
	
	public void setUnnunmberedLinkCount(int unnumberedLinkCount)
	{
		this.unnumberedLinkCount = unnumberedLinkCount;
	}
	
	public int getUnnumberedLinkCount()
	{
		return unnumberedLinkCount;
	}
}

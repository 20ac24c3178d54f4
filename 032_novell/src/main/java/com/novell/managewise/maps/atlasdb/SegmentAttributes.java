package com.novell.managewise.maps.atlasdb;

import java.io.Serializable;

/** This class defines all the attributes of a Segment Object.
 */
public class SegmentAttributes
					implements Serializable
{
      /** This member contains the Object Name
      */
    private String sObjectName;
	/** This member contains the IP Address
	*/
	private String [] sIPAddress;
	  /** This member contains the IPX Address
	  */
	private String [] sIPXAddress;
	  /** This member contains the value of the media Type
	  */
	private String sMediaType;

	/**
	 * Fields, helper order: the helper's type() lists these fields by the same names and in the
	 * same order (object name, IP, IPX, media type, IP networks, IPX networks, unnumbered flag). A
	 * rename or reorder here must be made there as well.
	 */
	private String [] ipNetworkAddresses;

	private String [] ipxNetworkAddresses;

	/**
	 * Stays false until setUnnumberedLinkStatus is called.
	 */
	private boolean isUnnumberedLink;

	/** This method returns the Object Name for this object

	  @return sObjectName returns a String
	  */
	public String getObjectName()
	  {
		return sObjectName;
	  }
	/** This method returns the IPX Address for this object

	@return sIPXAddress Returns a String array containing the IPX Addresses
	*/
	 public String [] getIPXAddress()
	  {
		// Returns the stored array itself, not a copy, so changing its elements changes this
		// object.
		return sIPXAddress;
	  }
	/** This method returns the IP Address for this object
	@return sIPAddress Returns a String array containing the IP Addresses
	*/
	 public String [] getIPAddress()
	  {
		return sIPAddress;
	  }
	/** This method returns the media type for this object, i.e, Ethernet, Token Ring etc.,

	@return sMediaType Returns a String containing the media type
	*/
	public String getMediaType()
	  {
		return sMediaType;
	  }
	/** This method sets the Object Name to this object.
		  */
	public void setObjectName(String l)
	  {
		sObjectName=l;
	  }
	/** This method sets the IPX Address to this Objects
		  */
	public void setIPXAddress(String [] l)
	  {
		// Stores the caller's array without copying it; later changes the caller makes to that
		// array show up here.
		sIPXAddress=l;
	  }
	/** This method sets the IP Address to this Objects
		  */
	public void setIPAddress(String [] l)
	  {
		sIPAddress=l;
	  }
	/** This method sets the media type to this Objects
		  */
	public void setMediaType(String l)
	  {
		sMediaType=l;
	  }
	/** This method sets whether the link contains an
		un-numbered interface at either end.
	*/
	public void setUnnumberedLinkStatus(boolean l)
	  {
		isUnnumberedLink=l;
	  }
	/* This method returns whether the link is un-numbered.

		  */
	public boolean isUnnumberedLink()
	  {
		return isUnnumberedLink;
	  }

	public String [] getIPNetworkAddresses()
	{
		return ipNetworkAddresses;
	}

	public void setIPNetworkAddresses(String [] ipNetworkAddresses)
	{
		this.ipNetworkAddresses = ipNetworkAddresses;
	}

	public String [] getIPXNetworkAddresses()
	{
		return ipxNetworkAddresses;
	}

	public void setIPXNetworkAddresses(String [] ipxNetworkAddresses)
	{
		this.ipxNetworkAddresses = ipxNetworkAddresses;
	}

  }

package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.util.EndianInputStream;
import com.novell.admin.common.util.EndianOutputStream;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSInputStreamFactory;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

public class PermitiChainJNI
{
   private static final String fileName =
			"snapins.ichainpermit.PermitiChainJNI";

	// Constants for interacting with NCP class
	
	private static final int DSVR_REPLICATION_FILTER = 0;
	private static final int DSVR_DRIVER_STATE = 1;
	private static final int DSVR_DRIVER_SET = 2;
	private static final int DSVR_RESYNC_DRIVER = 3;
	private static final int DSVR_DRIVER_START_OPTION = 5;
	private static final int DSVR_DRIVER_CACHE_LIMIT = 6;
   private static final int DSVR_MIGRATE_APP = 7;
   private static final int DSVR_SHIM_PASSWORD = 9;
	private static final int DSV_SET_REPLICATION_FILTER = 120;
	private static final int DSV_GET_REPLICATION_FILTER = 121;
	private static final int DS_INFO_TYPELESS_OUTPUT = 1;

	private static final int DRIVER_STARTUP_OPTION_UNKNOWN = -1;
	private static final int DRIVER_STATE_UNKNOWN = -1;
	private static final int FILTER_VERSION = 4;
	
	// Attributes that relate directly to the information on the driver
	private static final String DRIVER_START_OPTION_ATTRIB =
			"iChain-DriverStartOption";
	private static final String DRIVER_STATE_ATTRIB = "iChain-State";
	private static final String DRIVER_CACHE_LIMIT_ATTRIB =
			"iChain-DriverCacheLimit";
	private static final String DRIVER_SHIM_AUTH_ID_ATTRIB =
			"iChain-ShimAuthID";
	private static final String DRIVER_SHIM_AUTH_SERVER_ATTRIB =
			"iChain-ShimAuthServer";
	
	// Treated as an opaque byte stream by this class.
	private static final String DRIVER_SHIM_AUTH_PASSWORD_ATTRIB =
			"iChain-ShimAuthPassword";
	
	// Treated as an opaque byte stream by this class.
	private static final String DRIVER_SHIM_CONFIG_INFO_ATTRIB =
			"iChain-ShimConfigInfo";	
	
	// Treated as an opaque byte stream by this class.
	private static final String DRIVER_FILTER_ATTRIB = "iChain-DriverFilter";

	/**
	 * Size of the reply buffer for the replication filter and of each block read from a stream.
	 */
	private static final int STREAM_BLOCK_SIZE = 32 * 1024;

	// Variables
	private String m_treeName = null;
	private String m_serverName = null;
	private String m_contextName = null;
	/**
	 * Only setDriverIntegerValue changes this value.
	 */
	private int m_lastError = 0;
	private NDSNamespace m_ndsNamespace = null;
	private ObjectEntry m_serverOe = null;
	private ObjectEntry m_treeOe = null;

   public void cleanup()
   {
   }

	public int getLastError()
	{
		return m_lastError;
	}
	
	public String getServerDN() { return m_serverName; }
	
	public String getTreeName() { return m_treeName; }

	/**
	 * Unlike the setter, a missing server entry or driver DN throws NullPointerException here
	 * instead of returning a flag.
	 */
	private int getDriverIntegerValue(int option, int flags, String driverDN)
			throws IOException, SPIException
	{
		if ( m_serverOe == null )
		{
			throw new NullPointerException();
		}

		// Create buffer and EndianOutputStream
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(os);

		// Build request buffer
		eos.writeLoHiInt(option);
		eos.writeLoHiInt(flags);
		eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);
		if ( driverDN == null || driverDN.length() == 0 )
		{
			throw new NullPointerException();
		}
		else
		{
			// The length prefix counts two bytes per character plus a terminating character, so a
			// 6-character DN is sent as 14.
			eos.writeLoHiInt((driverDN.length() + 1) * 2);
			eos.writeLoHiChars(driverDN);
		}

		// Prepare for sending the request
		int count = 1;
		byte[][] data = new byte[count][1024];
		int xtag = 104;
		byte[][] sendData = new byte[count][0];
		sendData[0] = os.toByteArray();
      EndianInputStream eis = null;

      int api = 121;
      ((NDSNamespace)m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe,xtag,api,sendData,data);
      eis = new EndianInputStream(data[0]);
      // Discard the ping version unless we find that we actually need it
      eis.readLoHiInt();
      // The reply holds a leading word that is skipped and then the value itself.
      return eis.readLoHiInt();
	}

	/**
	 * Returns false without sending anything when there is no server entry or no driver DN, and
	 * false with m_lastError set when the server rejects the request.
	 */
	private boolean setDriverIntegerValue(int option, int flags,
		String driverDN, int driverValue) throws IOException, SPIException
	{
		boolean result = false;
		// m_lastError is cleared on every call, so it only describes the most recent set request.
		m_lastError = 0;

      try {
         if ( m_serverOe == null ) {
            return(result);
         }

         // Create buffer and EndianOutputStream
         ByteArrayOutputStream os = new ByteArrayOutputStream();
         EndianOutputStream eos = new EndianOutputStream(os);

         // Build request buffer
         eos.writeLoHiInt(option);
         eos.writeLoHiInt(flags);
         eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);
         // For a set request the value sits between the three option words and the DN; the order
         // must stay as written.
         eos.writeLoHiInt(driverValue);
         
         if ( driverDN == null || driverDN.length() == 0 )
         {
             return(result);
         }
         else
         {
            eos.writeLoHiInt((driverDN.length() + 1) * 2);
            
            eos.writeLoHiChars(driverDN);
         }

         // Prepare for sending the request
         int count = 1;
         byte[][] data = new byte[count][200];
         int xtag = 104;
         byte[][] sendData = new byte[count][0];
         sendData[0] = os.toByteArray();

         result = false;
         int api = 120;
         ((NDSNamespace)m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe,xtag,api,sendData,data);
         result = true;
      } catch (SPIException ex) {
         if (ex instanceof UniqueSPIException) {
            UniqueSPIException spiEx = (UniqueSPIException)ex;
            m_lastError = spiEx.getErrorCode();
         }
         else {
            throw ex;
         }
      }

		return(result);
	}

	public NDSObjectAttribute getNDSObjectAttribute(ObjectEntry oe,
		String attribName) throws NamespaceException, SPIException
	{
		NDSObjectAttribute value = null;
		String[] names = new String[1];
		names[0] = attribName;

		// Null is returned for a missing server entry, object or name as well as for an absent
		// attribute.
		if ( m_serverOe == null || oe == null || attribName == null )
		{
			return ( null );
		}
		
		if ( attribName.length() == 0 )
		{
			return ( null );
		}
		
		ObjectAttribute[] attribs = m_ndsNamespace.getAttributes(oe,names,m_serverOe);
		if ( attribs != null && attribs.length > 0 )
		{
			value = (NDSObjectAttribute)attribs[0];
		}
		
		return ( value );
	}

	private Integer getIntegerFromAttribute(String objectDN,
											String attribName)
		throws NamespaceException, SPIException
	{
		Integer value = null;
		Integer val;
		NDSObjectAttribute attrib = null;
		Enumeration e;

		if ( m_serverOe == null || objectDN == null || attribName == null )
		{
			return ( value );
		}

		if ( objectDN.length() == 0 || attribName.length() == 0 )
		{
			return ( value );
		}

		ObjectEntry oe =
			((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe,objectDN);

		attrib = getNDSObjectAttribute(oe,attribName);

		if ( attrib != null )
		{
			for ( e = attrib.getValueComponents();e.hasMoreElements(); )
			{
				// Only the first value is used; a value that is not a LongValue throws
				// ClassCastException.
				LongValue longValue = (LongValue)e.nextElement();
				val = new Integer(longValue.getLongValue().intValue());
				value = val;
				break;
			}
		}

		return ( value );
	}

	private String getStringFromAttribute(String objectDN,
											String attribName)
		throws NamespaceException, SPIException
	{
		String value = null;
		String val;
		NDSObjectAttribute attrib = null;
		Enumeration e;

		if ( m_serverOe == null || objectDN == null || attribName == null )
		{
			return ( value );
		}

		if ( objectDN.length() == 0 || attribName.length() == 0 )
		{
			return ( value );
		}

		ObjectEntry oe =
			((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe,objectDN);
		
		attrib = getNDSObjectAttribute(oe,attribName);

		if ( attrib != null )
		{
			for ( e = attrib.getValueComponents();e.hasMoreElements(); )
			{
				// Only the first value is used, and it must be a StringValue.
				StringValue stringValue = (StringValue)e.nextElement();
				val = new String(stringValue.getValue());
				value = val;
				break;
			}
		}

		return ( value );
	}

	private HexValue getHexValueFromAttribute(String objectDN,
												String attribName)
		throws NamespaceException, SPIException
	{
		HexValue value = null;
		NDSObjectAttribute attrib = null;
		Enumeration e;

		if ( m_serverOe == null || objectDN == null || attribName == null )
		{
			return ( value );
		}

		if ( objectDN.length() == 0 || attribName.length() == 0 )
		{
			return ( value );
		}

		ObjectEntry oe =
			((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe,objectDN);
		
		attrib = getNDSObjectAttribute(oe,attribName);

		if ( attrib != null )
		{
			e = attrib.getValueComponents();
			if ( e.hasMoreElements() )
			{
				value = (HexValue)e.nextElement();
			}
		}

		return ( value );
	}

	private void modifyStringAttribute(String objectDN,
										String attributeName,
										String newValue)
		throws ComponentCreationException, NamespaceException,
				SnapinVetoException, SPIException
	{
		if ( m_serverOe == null || objectDN == null || attributeName == null )
		{
			return;
		}

		if ( objectDN.length() == 0 || attributeName.length() == 0 )
		{
			return;
		}

		boolean addNewAttribute = false;
		ObjectEntry oe =
			((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe,objectDN);
		NSObject obj = m_ndsNamespace.getDetails(oe,m_serverOe);
		NDSObjectAttribute attrib =
			(NDSObjectAttribute)obj.getAttribute(attributeName);
		if ( attrib == null )
		{
			AttributeDefinition def = ((AdminNamespace)m_ndsNamespace).
				getSchemaDefinition(oe).getAttributeDefinition(attributeName);
			attrib = new NDSObjectAttribute((NDSAttributeDefinition)def);
			addNewAttribute = true;
		}

		// A non-empty value replaces all values with one; an empty or null value deletes the
		// attribute.
		if ( newValue != null && newValue.length() > 0 )
		{
			ValueComponent value = NDSSyntax.SYN_CI_STRING.
												createValueComponent(newValue);
			attrib.removeAllComponents();
			attrib.addComponent(value);

			// We have to add the attribute to the object.
			if ( addNewAttribute == true )
			{
				obj.addAttribute(attrib);
			}
		}
		else
		{
			obj.deleteAttribute(attributeName);
		}

		// Modify attribute (delete or add)
		m_ndsNamespace.update(obj,m_serverOe);
	}

	private void modifyHexValueAttribute(String objectDN,
										String attributeName,
										String newValue)
		throws ComponentCreationException, NamespaceException,
				SnapinVetoException, SPIException
	{
		if ( m_serverOe == null || objectDN == null || attributeName == null )
		{
			return;
		}

		if ( objectDN.length() == 0 || attributeName.length() == 0 )
		{
			return;
		}

		boolean addNewAttribute = false;
		ObjectEntry oe =
			((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe,objectDN);
		NSObject obj = m_ndsNamespace.getDetails(oe,m_serverOe);
		NDSObjectAttribute attrib =
			(NDSObjectAttribute)obj.getAttribute(attributeName);
		if ( attrib == null )
		{
			AttributeDefinition def = ((AdminNamespace)m_ndsNamespace).
				getSchemaDefinition(oe).getAttributeDefinition(attributeName);
			attrib = new NDSObjectAttribute((NDSAttributeDefinition)def);
			addNewAttribute = true;
		}

		// A non-empty value replaces all values with one; an empty or null value deletes the
		// attribute.
		if ( newValue != null && newValue.length() > 0 )
		{
			ValueComponent value = NDSSyntax.SYN_OCTET_STRING.
										createValueComponent(newValue.getBytes());
			attrib.removeAllComponents();
			attrib.addComponent(value);

			// We have to add the attribute to the object.
			if ( addNewAttribute == true )
			{
				obj.addAttribute(attrib);
			}
		}
		else
		{
			obj.deleteAttribute(attributeName);
		}

		// Modify attribute (delete or add)
		m_ndsNamespace.update(obj,m_serverOe);
	}
	
	public String[] GetReplicationFilter() throws IOException, SPIException
	{
		// Create vector for class names, initial capacity of 25 elements
		// and increment of 25
		Vector vector = new Vector(25,25);
		
		if ( m_serverOe == null )
		{
			throw new NullPointerException();
		}

		// Create buffer and EndianOutputStream
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(os);

		// Build request buffer
		eos.writeLoHiInt(DSVR_REPLICATION_FILTER);		// Type of information

		// Set up for the call.
	      byte[][] data = new byte[1][STREAM_BLOCK_SIZE];
	      int xtag = 104;
		byte[][] sendData = new byte[1][0];
		sendData[0] = os.toByteArray();

		// Make the call
		int api = DSV_GET_REPLICATION_FILTER;
		((NDSNamespace)m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe,xtag,api,sendData,data);

		// Decompose return values
		EndianInputStream eis = new EndianInputStream(data[0]);
		String label;
		int numGroups = 0;

		// Discard the ping version unless we find that we actually need it
		eis.readLoHiInt();

		// Get the number of class groups
		numGroups = eis.readLoHiInt();

		// Insert [Create] class names into vector
		if ( numGroups > 0 )
		{
			for ( int i = 0;i < numGroups;i++ )
			{
				int numClasses = 0;

				// Discard the length prefix of the group name
				eis.readLoHiInt();

				// Pull out the name of this class group
				label = new String(eis.readLoHiChars());
				eis.align32();
				vector.addElement(label);

				// Get the number of classes
				numClasses = eis.readLoHiInt();

				// Pull out all the classes
				for ( int j = 0;j < numClasses;j++ )
				{
               // Discard the length prefix of the class name
               eis.readLoHiInt();
					label = new String(eis.readLoHiChars());
					eis.align32();
					vector.addElement(label);
				}
				// Each group in the result is the group name, its class names, then a "\0" entry;
				// one more "\0" follows the last group, and no groups gives an empty array.
				vector.addElement(new String("\0"));
			}
			
			// Append a double null after all the class groups that were
			// returned.
			vector.addElement(new String("\0"));
		}

		String[] values = new String[vector.size()];
		vector.copyInto(values);
		return(values);
	}
	
	public void SetReplicationFilter(String[] filterData) throws IOException,
																SPIException
	{
		int numGroups = 0;
		
		if ( m_serverOe == null )
		{
			throw new NullPointerException();
		}

		Vector vector = new Vector(25,25);

		// Create buffer and EndianOutputStream
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(os);

		int i = 0;
		int j = 0;
		// The array must end every class group with an empty string and the whole list with one
		// more empty string; without these terminators the loops run past the end and throw
		// ArrayIndexOutOfBoundsException.
		while ( filterData[i].length() > 0 )
		{
			// Add class group
			eos.writeLoHiInt((filterData[i].length() + 1) * 2);
			eos.writeLoHiChars(filterData[i]);
			eos.pad(4);
			numGroups++;
			
			// Count number of classes in class group
			i++;
			// Counts ahead to the next empty string so the class count can be written before the
			// class names; i is not moved here.
			for ( j = 0;filterData[i + j].length() > 0;j++ );
			
			// Add class count
			eos.writeLoHiInt(j);
			
			// Add classes
			while ( filterData[i].length() > 0 )
			{
				eos.writeLoHiInt((filterData[i].length() + 1) * 2);
				eos.writeLoHiChars(filterData[i]);
				eos.pad(4);
				i++;
			}
			i++;
		}
		
		// Build request buffer
		ByteArrayOutputStream headerOs = new ByteArrayOutputStream();
		EndianOutputStream headerEos = new EndianOutputStream(headerOs);
		headerEos.writeLoHiInt(0);
		// The second header word is the body length plus 8, so a 40-byte body is sent as 48.
		headerEos.writeLoHiInt(eos.size() + 8);
		headerEos.writeLoHiInt(numGroups);

		// Set up for the call.
         byte[][] data = new byte[1][100];
         int xtag = 104;
		byte[][] sendData = new byte[2][0];
		sendData[0] = headerOs.toByteArray();
		sendData[1] = os.toByteArray();

		// Make the call
		int api = DSV_SET_REPLICATION_FILTER;
		((NDSNamespace)m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe,xtag,api,sendData,data);
	}

	public void SetOctetList(String driverDN, Vector octetStrings, String attrib) throws ComponentCreationException, NamespaceException,
																				 SnapinVetoException, SPIException
	{
		int numStrings = (octetStrings == null) ? 0 : octetStrings.size();

		// Nothing is written when any input is missing or the vector is empty.
		if ((m_serverOe != null) && hasString(driverDN) && hasString(attrib) && numStrings != 0)
		{
			boolean addNewAttribute = false;
			ObjectEntry oe = ((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe, driverDN);
			NSObject obj = ((AdminNamespace)m_ndsNamespace).getDetails(oe);
			NDSObjectAttribute attributes = (NDSObjectAttribute)obj.getAttribute(attrib);

			if (attributes == null)
			{
				addNewAttribute = true;
			}
			if (addNewAttribute)
			{
				AttributeDefinition def = ((AdminNamespace)m_ndsNamespace).
											getSchemaDefinition(oe).getAttributeDefinition(attrib);
				attributes = new NDSObjectAttribute((NDSAttributeDefinition)def);
			}
			// The new value is added next to any values already present instead of replacing them.
			attributes.addComponent(NDSSyntax.SYN_OCTET_LIST.
							createValueComponent(octetStrings));
			if (addNewAttribute)
			{
				obj.addAttribute(attributes);
			}
			m_ndsNamespace.update(obj, m_serverOe);
		}
	}
	
	public Vector GetOctetStrings(String driverDN, String attributeName) throws IOException, NamespaceException, SPIException
	{
		if ((m_serverOe != null) && hasString(driverDN) && hasString(attributeName))
		{
			Vector valueVector = null;
			ObjectEntry oe = ((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe, driverDN);
			NDSObjectAttribute attribute = getNDSObjectAttribute(oe, attributeName);

			if (attribute != null)
			{
				valueVector = new Vector();

				for (Enumeration e = attribute.getValueComponents();e.hasMoreElements();)
				{
					HexValue octetValue = (HexValue)e.nextElement();
					valueVector.addElement(octetValue.getValue());
				}
			}
			// Null means the attribute is absent; an attribute that is present always gives a
			// non-null vector.
			return valueVector;
		}
		return null;
	}
	
	public void RemoveOctetString(String driverDN, byte[] octetString, String attributeName) throws NamespaceException, SnapinVetoException,
																									SPIException
	{
		if ((m_serverOe != null) && hasString(driverDN) && hasBytes(octetString) && hasString(attributeName))
		{
			ObjectEntry oe = ((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe, driverDN);
			NSObject obj = ((AdminNamespace)m_ndsNamespace).getDetails(oe);
			NDSObjectAttribute attribute = (NDSObjectAttribute)obj.getAttribute(attributeName);

			if (attribute != null)
			{
				for (Enumeration e = attribute.getValueComponents();e.hasMoreElements();)
				{
					HexValue value = (HexValue)e.nextElement();
					// Only the first matching value is removed, and the update is sent only when a
					// match was found.
					if (byteArraysAreEqual(octetString, value.getValue()))
					{
						attribute.removeComponent(value);
						m_ndsNamespace.update(obj, m_serverOe);
						break;
					}
				}
			}
		}
	}

	public void SetOctetString(String driverDN, byte[] octetString, String attrib) throws ComponentCreationException,
															NamespaceException, SnapinVetoException, SPIException
	{
		if ( (m_serverOe != null) && hasString(driverDN) && hasBytes(octetString) && hasString(attrib) )
		{
			boolean addNewAttribute = false;
			ObjectEntry oe = ((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe, driverDN);
			NSObject obj = ((AdminNamespace)m_ndsNamespace).getDetails(oe);
			NDSObjectAttribute attributes = (NDSObjectAttribute)obj.getAttribute(attrib);

			if (attributes == null)
			{
				addNewAttribute = true;
			}
			if (addNewAttribute)
			{
				AttributeDefinition def = ((AdminNamespace)m_ndsNamespace).
											getSchemaDefinition(oe).getAttributeDefinition(attrib);
				attributes = new NDSObjectAttribute((NDSAttributeDefinition)def);
			}
			// The octet string is added next to any values already present instead of replacing
			// them.
			attributes.addComponent(NDSSyntax.SYN_OCTET_STRING.
									createValueComponent(octetString));
			if ( addNewAttribute == true )
			{
				obj.addAttribute(attributes);
			}
			m_ndsNamespace.update(obj, m_serverOe);
		}
	}

	public String GetIsoDN() throws IOException, SPIException
	{
		String isoDN = null;
		if ( m_serverOe == null )
		{
			throw new NullPointerException();
		}

		try
		{
			try
			{
				// Create buffer and EndianOutputStream
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				EndianOutputStream eos = new EndianOutputStream(os);
		
				// Build request buffer
				int flags = 0;
		
				eos.writeLoHiInt(DSVR_DRIVER_SET);
				eos.writeLoHiInt(flags);
				eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);
		
				// Prepare for sending the request
		         byte[][] data = new byte[1][1024];
		         int xtag = 104;
				byte[][] sendData = new byte[1][0];
				sendData[0] = os.toByteArray();
		
				int api = DSV_GET_REPLICATION_FILTER;
				((NDSNamespace)m_serverOe.getObjectType().getNamespace()).
					ncpFragmentRequest(m_serverOe,xtag,api,sendData,data);
				// Decompose return values
				EndianInputStream eis = new EndianInputStream(data[0]);
				// Discard the ping version unless we find that we actually need it
				eis.readLoHiInt();
				String label = new String(eis.readLoHiChars());
				isoDN = label;
			}
			catch( UniqueSPIException spiEx )
			{
				// This error code indicates that ISO has not been configured.  In
				// that case, we will want to leave the DN as a null so that we can
				// display the appropriate message in the snapin.
			    if( spiEx.getErrorCode() != -602 )
				{
					throw spiEx;
				}
			}
		}
		catch( Throwable t )
		{
			// Any other failure also leaves the DN as null so the snapin
			// can display the appropriate message.
		}

		return( isoDN );
	}
	
	public void SetIsoDN(String isoDN) throws IOException, SPIException
	{
		if ( m_serverOe == null )
		{
			throw new NullPointerException();
		}

		// Create buffer and EndianOutputStream
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(os);

		// Build request buffer
		int flags = 0;

		// Determine the flag value
		if( isoDN == null || isoDN.length() == 0 )
		{
			flags = 1;
		}

		eos.writeLoHiInt(DSVR_DRIVER_SET);
		eos.writeLoHiInt(flags);
		eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);

		// If there is data, it needs to be added.  Otherwise a zero length
		// is written instead.
		if( isoDN != null && isoDN.length() != 0 )
		{
			eos.writeLoHiInt((isoDN.length() + 1) * 2);
			eos.writeLoHiChars(isoDN);
		}
		else
		{
			// Write a zero for the data buffer length.
			eos.writeLoHiInt(0);
		}

		// Prepare for sending the request
         byte[][] data = new byte[1][100];
         int xtag = 104;
		byte[][] sendData = new byte[1][0];
		sendData[0] = os.toByteArray();

		int api = DSV_SET_REPLICATION_FILTER;
		((NDSNamespace)m_serverOe.getObjectType().getNamespace()).
				ncpFragmentRequest(m_serverOe,xtag,api,sendData,data);
	}
		
	public int GetDriverStartOption(String driverDN)
							throws NamespaceException, SPIException
	{
		// An absent attribute gives DRIVER_STARTUP_OPTION_UNKNOWN.
		int retval = DRIVER_STARTUP_OPTION_UNKNOWN;

		Integer option =
			getIntegerFromAttribute(driverDN,DRIVER_START_OPTION_ATTRIB);

		if ( option != null )
		{
			retval = option.intValue();
		}

		return ( retval );
	}
				
	public boolean SetDriverStartOption(String driverDN, int value)
								throws IOException, SPIException
	{
		return ( setDriverIntegerValue(DSVR_DRIVER_START_OPTION,0,driverDN,
			value) );
	}
	
	public int GetDriverState(String driverDN)
					throws NamespaceException, SPIException
	{
		// An absent attribute gives DRIVER_STATE_UNKNOWN.
		int retval = DRIVER_STATE_UNKNOWN;
		Integer state = getIntegerFromAttribute(driverDN,DRIVER_STATE_ATTRIB);

		if ( state != null )
		{
			retval = state.intValue();
		}

		return ( retval );
	}
				
	public boolean SetDriverState(String driverDN, int state)
							throws IOException, SPIException
	{
		return ( setDriverIntegerValue(DSVR_DRIVER_STATE,0,driverDN,state) );
	}
	
	public int GetDriverCacheLimit(String driverDN) throws NamespaceException,
																	SPIException
	{
		// An absent attribute gives 0, the same as a stored limit of 0.
		int retval = 0;
		Integer cacheLimit =
			getIntegerFromAttribute(driverDN,DRIVER_CACHE_LIMIT_ATTRIB);

		if ( cacheLimit != null )
		{
			retval = cacheLimit.intValue();
		}

		return ( retval );
	}
					
	public boolean SetDriverCacheLimit(String driverDN, int value)
								throws IOException, SPIException
	{
		return ( setDriverIntegerValue(DSVR_DRIVER_CACHE_LIMIT,0,driverDN,
			value) );
	}
	
	public String GetShimAuthID(String driverDN)
							throws NamespaceException, SPIException
	{
		return ( getStringFromAttribute(driverDN,DRIVER_SHIM_AUTH_ID_ATTRIB) );
	}
	
	public void SetShimAuthID(String driverDN, String authID)
							throws ComponentCreationException, NamespaceException,
									SnapinVetoException, SPIException
	{
		modifyStringAttribute(driverDN,DRIVER_SHIM_AUTH_ID_ATTRIB,authID);
	}
	
	public String GetShimAuthServer(String driverDN)
								throws NamespaceException, SPIException
	{
		return ( getStringFromAttribute(driverDN,DRIVER_SHIM_AUTH_SERVER_ATTRIB) );
	}
	
	public void SetShimAuthServer(String driverDN, String serverName)
							throws ComponentCreationException, NamespaceException,
									SnapinVetoException, SPIException
	{
		modifyStringAttribute(driverDN,DRIVER_SHIM_AUTH_SERVER_ATTRIB,serverName);
	}
	
	public String GetShimAuthPassword(String driverDN)
								throws NamespaceException, SPIException
	{
		String password = null;

		if ( driverDN == null )
		{
			return ( null );
		}
		
		HexValue value = getHexValueFromAttribute(driverDN,
													DRIVER_SHIM_AUTH_PASSWORD_ATTRIB);
		
		if ( value != null )
		{
			password = new String(value.getValue());
		}

		return ( password );
	}
	
	public void SetShimAuthPassword(String driverDN, String password) throws IOException,
																			SPIException
	{
		if ( m_serverOe == null )
		{
			 throw new NullPointerException();
		}

		// Build request buffer
		int flags = 0;

		// Determine the flag value
		if( password == null || password.length() == 0 )
		{
			flags = 1;
		}
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(os);
	
		eos.writeLoHiInt(DSVR_SHIM_PASSWORD);
		eos.writeLoHiInt(flags);
		eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);

		// driverDN is not checked, so a null DN throws NullPointerException here.
		eos.writeLoHiInt((driverDN.length() + 1) * 2);
		eos.writeLoHiChars(driverDN);
		// Pads the stream to a 4-byte boundary before the password length word.
		eos.pad(4);		// Write on 4 bytes boundary

		// If there is a password, it needs to be added.  Otherwise a zero
		// length is written instead.
		if ( password != null && password.length() != 0 )
		{
			// The length counts the written bytes plus the trailing zero byte, so a 6-character
			// password is sent as 7.
			eos.writeLoHiInt(password.length() + 1);
			eos.writeBytes(password);
			eos.writeByte(0);
		}
		else
		{
			// Write a zero for the password buffer length.
			eos.writeLoHiInt(0);
		}

		// Prepare for sending the request
	      byte[][] data = new byte[1][100];
	      int xtag = 104;
		byte[][] sendData = new byte[1][0];
		sendData[0] = os.toByteArray();

		int api = DSV_SET_REPLICATION_FILTER;
		((NDSNamespace)m_serverOe.getObjectType().getNamespace()).
				ncpFragmentRequest(m_serverOe,xtag,api,sendData,data);

	}
	
	public String[] GetDriverFilter(String objectName)
										throws IOException, SPIException
	{
		StreamValue streamValue = null;
		Vector vector = new Vector(25, 25);

		if ( m_treeOe == null )
		{
			throw new NullPointerException();
		}

		ObjectEntry oe =
					((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe,objectName);
		
		NSObject nsObject = ((AdminNamespace)m_ndsNamespace).getDetails(oe);
		NDSObjectAttribute filterAttrib = (NDSObjectAttribute)nsObject.getAttribute(DRIVER_FILTER_ATTRIB);
		if ( filterAttrib != null )
		{
			Enumeration enumeration = filterAttrib.getValueComponents();
			if ( enumeration.hasMoreElements() )
			{
				streamValue = (StreamValue)enumeration.nextElement();
			}
		}

		if ( streamValue != null )
		{
			// Read version and size data
			byte[] fragment = new byte[8];
			// Fewer than 8 bytes means there is no version and size to read, and null is returned
			// instead of an empty array.
			if ( streamValue.getValue().read(fragment,0,fragment.length) != fragment.length )
			{
				// An error has occured
				return ( null );
			}

			// Extract data from stream fragment
			EndianInputStream eis = new EndianInputStream(fragment);
			// The version is read only to move past it; no check is made against FILTER_VERSION.
			int version = eis.readLoHiInt();
			int streamSize = eis.readLoHiInt();
	
			// Reread with streamSize added to array
			fragment = new byte[fragment.length + streamSize];
			if ( streamValue.getValue().read(fragment,0,fragment.length) < 0 )
			{
				// An error has occured
				return ( null );
			}
			
			// Continue reading the rest of the data
			String label;
			int numGroups = 0;
			int numClasses = 0;
			eis = new EndianInputStream(fragment);

			// Discard the version and the stream size
			eis.readLoHiInt();
			eis.readLoHiInt();
			
			// Get the number of class groups
			numGroups = eis.readLoHiInt();

			// Insert [Create] class names into vector
			if ( numGroups > 0 )
			{
				for ( int i = 0;i < numGroups;i++ )
				{
					// Discard the length prefix of the group name
					eis.readLoHiInt();

					// Pull out the name of this class group
					label = new String(eis.readLoHiChars());
					eis.align32();
					vector.addElement(label);

					// Get the number of classes
					numClasses = eis.readLoHiInt();

					// Pull out all the classes
					for ( int j = 0;j < numClasses;j++ )
					{
                  // Discard the length prefix of the class name
                  eis.readLoHiInt();
						label = new String(eis.readLoHiChars());
						eis.align32();
						vector.addElement(label);
					}
					// Same layout as GetReplicationFilter: name, classes, a "\0" after each group
					// and a final "\0"; no stream value gives an empty array.
					vector.addElement(new String("\0"));
				}
				
				// Append a double null after all the class groups that were
				// returned.
				vector.addElement(new String("\0"));
			}
		}

		String[] values = new String[vector.size()];
		vector.copyInto(values);
		return(values);
	}

	private byte[] convertFilterToByteArray(String[] filterData) throws IOException
	{
		byte[] data = null;

		if ( filterData == null || filterData.length == 0 )
		{
			return(data);
		}

		int numGroups = 0;

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(os);

		eos.writeLoHiInt(FILTER_VERSION);
		eos.writeLoHiInt(1);		// Size of data is currently unknown
		eos.writeLoHiInt(2);		// Placeholder for the number of class groups

		int i = 0;
		int j = 0;
		// A null or empty entry ends the list of groups and each group's classes, so null works as
		// a terminator here as well as the empty string.
		while ( filterData[i] != null && filterData[i].length() > 0 )
		{
			// Add class group
			eos.writeLoHiInt((filterData[i].length() + 1) * 2);
			eos.writeLoHiChars(filterData[i]);
			eos.pad(4);
			numGroups++;
			
			// Count number of classes in class group
			i++;
			for ( j = 0;filterData[i + j] != null &&
				filterData[i + j].length() > 0;j++ )
			{
				;
			}

			// Add class count
			eos.writeLoHiInt(j);

			// Add classes
			while ( filterData[i] != null && filterData[i].length() > 0 )
			{
				eos.writeLoHiInt((filterData[i].length() + 1) * 2);
				eos.writeLoHiChars(filterData[i]);
				eos.pad(4);
				i++;
			}
			i++;
		}

		// Fill in the size and the number of class groups before the data gets written
		byte[] raw = os.toByteArray();
		ByteArrayOutputStream headerOs = new ByteArrayOutputStream();
		EndianOutputStream headerEos = new EndianOutputStream(headerOs);
		headerEos.writeLoHiInt(FILTER_VERSION);
		// The size stored is the whole buffer, header included, so a 52-byte body gives a size of
		// 64.
		headerEos.writeLoHiInt(raw.length);
		headerEos.writeLoHiInt(numGroups);
		byte[] header = headerOs.toByteArray();
		
		// Overwrite the first 12 bytes with the new data;
		System.arraycopy(header,0,raw,0,header.length);
		data = raw;
		return(data);
	}
	
	public void SetDriverFilter(String objectName, String filterData[])
					throws ComponentCreationException, IOException,
							NamespaceException, SnapinVetoException, SPIException
	{
		MyStreamFactory streamFactory = null;
		boolean addNewAttribute = false;
		boolean isThereFilterData = false;
		
		if ( m_treeOe == null )
		{
			throw new NullPointerException();
		}
		
		ObjectEntry oe =
					((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe,objectName);
		
		NSObject nsObject = ((AdminNamespace)m_ndsNamespace).getDetails(oe);
		NDSObjectAttribute attribute =
			(NDSObjectAttribute)nsObject.getAttribute(DRIVER_FILTER_ATTRIB);
		
		// Determine if we have to add or delete the attribute or if we can just replace the data
		if ( filterData != null )
		{
			// Filter data counts as present only when at least one entry is non-null and
			// non-empty.
			for ( int i = 0;i < filterData.length && isThereFilterData == false;i++ )
			{
				if ( filterData[i] != null )
				{
					if ( filterData[i].length() > 0 )
					{
						isThereFilterData = true;
					}
				}
			}
		}

		// Now that we know if the attribute as it currently exists needs to be removed
		// or not, we take the appropriate action
		if ( attribute == null )
		{
			// In this case, the attribute currently does not exist on the object and
			// we need to know if we have been modified to have new information
			// that needs adding to the object.
			if ( isThereFilterData == true )
			{
				// Create brand new attribute
				addNewAttribute = true;
				AttributeDefinition def = ((AdminNamespace)m_ndsNamespace).
											getSchemaDefinition(oe).getAttributeDefinition(DRIVER_FILTER_ATTRIB);
				attribute = new NDSObjectAttribute((NDSAttributeDefinition)def);
			}
			else
			{
				// This is an odd case but it would mean that since the attribute didn't
				// exist before and it still does not, we simply have nothing to do.
				return;
			}
		}

		// At this point the attribute exists.  We need to know if we need to
		// overwrite the current data or completely delete the attribute
		if ( isThereFilterData == true )
		{
			// Stream data to be written to the object
			ValueComponent streamValue = null;

			// Remove any existing component
			attribute.removeAllComponents();

			// We know that we have data to write at this point
			streamFactory = new MyStreamFactory(convertFilterToByteArray(filterData));
			streamValue = NDSSyntax.SYN_STREAM.
											createValueComponent(streamFactory);

			attribute.addComponent(streamValue);

			// We have to add the attribute to the object.
			if ( addNewAttribute == true )
			{
				nsObject.addAttribute(attribute);
			}
		}
		else
		{
			nsObject.deleteAttribute(DRIVER_FILTER_ATTRIB);
		}

		((AdminNamespace)m_ndsNamespace).update(nsObject);
		
		return;
	}
	
	/**
	 * Returns null for a null stream and an empty array for a stream with no data.
	 */
	public byte[] readStream(InputStream inputStream) throws IOException
	{
		byte[] allBytes = null;

		if ( inputStream != null )
		{
			Vector blocks = new Vector();
			BufferedInputStream bis = new BufferedInputStream(inputStream);

			byte[] readBytes = new byte[STREAM_BLOCK_SIZE];
			int readCount = readBytes.length;

			// Read all blocks of data from stream and store them on vector as byte
			// arrays.
			while ( readCount >= 0 )
			{
				readCount = bis.read(readBytes,0,readBytes.length);
				if ( readCount > 0 )
				{
					blocks.addElement(copyByteArray(readBytes,readCount));
				}
			}

			// Closing the buffered stream also closes the stream passed in.
			bis.close();
			bis = null;
			inputStream = null;

			// Combine all the byte arrays on the vector into a single byte array.
			// Determine length of array to hold everything.
			int size = blocks.size();
			int totalLength = 0;
			for ( int i = 0;i < size;i++ )
			{
				totalLength += ((byte[])blocks.elementAt(i)).length;
			}

			// Copy contents of block onto single array.
			allBytes = new byte[totalLength];
			int allBytesCounter = 0;
			for ( int i = 0;i < size;i++ )
			{
				byte[] block = (byte[])blocks.elementAt(i);
				int length = block.length;
				for ( int j = 0;j < length;j++,allBytesCounter++ )
				{
					allBytes[allBytesCounter] = block[j];
				}
			}
		}

		return ( allBytes );
	}
	
	public byte[] GetShimConfigInfo(String driverDN)
						throws IOException, NamespaceException, SPIException
	{
		InputStream inStream = null;
		StreamValue streamValue = null;
		byte[] bytes = null;
		
		if ( m_serverOe == null || driverDN == null )
		{
			return ( null );
		}
		
		if ( driverDN.length() == 0 )
		{
			return ( null );
		}
		
		ObjectEntry oe =
					((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe,driverDN);
		
		NDSObjectAttribute attrib = getNDSObjectAttribute(oe,DRIVER_SHIM_CONFIG_INFO_ATTRIB);
		
		if ( attrib != null )
		{
			// Only the first value of the attribute is read.
			streamValue = (StreamValue)attrib.getValueComponents().nextElement();
			inStream = ((NDSInputStreamFactory)streamValue.getStreamFactory()).
									getInputStream(m_serverOe);
			bytes = readStream(inStream);
		}
		
		return ( bytes );
	}
	
	public void SetShimConfigInfo(String driverDN, byte[] configInfo)
								throws ComponentCreationException,
										NamespaceException, SnapinVetoException,
										SPIException
	{
		MyStreamFactory streamFactory = null;
		boolean addNewAttribute = false;
		
		if ( m_serverOe == null || driverDN == null )
		{
			return;
		}
		
		if ( driverDN.length() == 0 )
		{
			return;
		}
		
		ObjectEntry oe =
					((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe,driverDN);
		if ( oe == null )
		{
			return;
		}
		
		NSObject obj = m_ndsNamespace.getDetails(oe,m_serverOe);
		if ( obj == null )
		{
			return;
		}

		NDSObjectAttribute attrib =
			(NDSObjectAttribute)obj.getAttribute(DRIVER_SHIM_CONFIG_INFO_ATTRIB);
		if ( attrib == null )
		{
			AttributeDefinition def = ((AdminNamespace)m_ndsNamespace).
				getSchemaDefinition(oe).
				getAttributeDefinition(DRIVER_SHIM_CONFIG_INFO_ATTRIB);
			attrib = new NDSObjectAttribute((NDSAttributeDefinition)def);
			addNewAttribute = true;
		}

		// Non-empty data replaces all values with a single stream value; null or empty data
		// deletes the attribute.
		if ( configInfo != null && configInfo.length > 0 )
		{
			ValueComponent value = null;
			
			streamFactory = new MyStreamFactory(configInfo);
			value = NDSSyntax.SYN_STREAM.
				createValueComponent(streamFactory);
			attrib.removeAllComponents();
			attrib.addComponent(value);

			// We have to add the attribute to the object.
			if ( addNewAttribute == true )
			{
				obj.addAttribute(attrib);
			}
		}
		else
		{
			obj.deleteAttribute(DRIVER_SHIM_CONFIG_INFO_ATTRIB);
		}

		// Modify attribute (delete or add)
		m_ndsNamespace.update(obj,m_serverOe);
	}
	
	public void ReSyncDriver(String driverDN) throws IOException, SPIException
	{
		if ( m_serverOe == null )
		{
			throw new NullPointerException();
		}

		// Build request buffer
		int flags = 0;

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(os);

		eos.writeLoHiInt(DSVR_RESYNC_DRIVER);
		eos.writeLoHiInt(flags);
		eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);

		if ( driverDN != null && driverDN.length() != 0 )
		{
			eos.writeLoHiInt((driverDN.length() + 1) * 2);
			eos.writeLoHiChars(driverDN);
		}
		else
		{
			throw new NullPointerException();
		}

		// Prepare for sending the request
	      byte[][] data = new byte[1][100];
	      int xtag = 104;
		byte[][] sendData = new byte[1][0];
		sendData[0] = os.toByteArray();

		int api = DSV_GET_REPLICATION_FILTER;
		((NDSNamespace)m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe,xtag,api,sendData,data);
	}
	
	public int MigrateApplication(String driverDN, byte[] configData)
												throws IOException, SPIException
	{
		if ( m_serverOe == null )
		{
			throw new NullPointerException();
		}
		
		if ( driverDN == null || driverDN.length() == 0 )
		{
			throw new NullPointerException();
		}
		
		// Build request buffer
		int flags = 0;

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(os);

		eos.writeLoHiInt(DSVR_MIGRATE_APP);
		eos.writeLoHiInt(flags);
		eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);

		eos.writeLoHiInt((driverDN.length() + 1) * 2);
		eos.writeLoHiChars(driverDN);
		eos.pad(4);

		// Configuration data string
		eos.writeLoHiInt(configData.length + 2);
		eos.write(configData);
		eos.writeChar(0);

		// Prepare for sending the request
	      byte[][] data = new byte[1][100];
	      int xtag = 104;
		byte[][] sendData = new byte[1][0];
		sendData[0] = os.toByteArray();

		int api = DSV_SET_REPLICATION_FILTER;
		((NDSNamespace)m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe,xtag,api,sendData,data);

		return 1;
	}

	private boolean byteArraysAreEqual(byte[] array1, byte[] array2)
	{
		boolean equal = true;

		// A null array is treated as an empty one, so null and a zero-length array compare as
		// equal.
		int length1 = (array1 == null) ? 0 : array1.length;
		int length2 = (array2 == null) ? 0 : array2.length;
		if (length1 != length2)
		{
			equal = false;
		}
		else
		{
			for (int i=0;i < length1;i++)
			{
				if (array1[i] != array2[i])
				{
					equal = false;
					break;
				}
			}
		}
		return equal;
	}

	private static byte[] copyByteArray(byte[] array, int length)
	{
		// A negative count such as -1 from a read becomes an empty copy.
		if ( length < 0 )
		{
			length = 0;
		}
		
		// Create and copy data.
		byte[] copy = new byte[length];
		for ( int i = 0;i < length;i++ )
		{
			copy[i] = array[i];
		}

		return ( copy );
	}

	private boolean hasBytes(byte[] bytes)
	{
		return ((bytes != null) && (bytes.length > 0));
	}

	private boolean hasString(String string)
	{
		return ((string != null) && (string.length() > 0));
	}

	public PermitiChainJNI(String treeName, String context, String serverName,
			NDSNamespace ndsNamespace) throws SPIException
	{
		m_treeName = treeName;
		m_serverName = serverName;
		m_contextName = context;
		m_ndsNamespace = ndsNamespace;
		// m_serverOe stays null when the tree or server name is null or cannot be found; methods
		// then return null or false or throw NullPointerException.
		m_serverOe = null;

		if ( treeName != null )
		{
			m_treeOe = ((AdminNamespace)m_ndsNamespace).getObjectEntry(treeName);

			if ( m_treeOe != null && m_serverName != null )
			{
				m_serverOe =
					((AdminNamespace)m_ndsNamespace).getObjectEntry(m_treeOe,m_serverName);
			}
		}
	}

	public final class MyStreamFactory implements InputStreamFactory
	{
		private byte[]	m_byteArray = null;

		public MyStreamFactory(byte[] byteArray)
		{
			if ( byteArray != null )
			{
				// The bytes are copied so later changes to the caller's array do not change what
				// is written.
				m_byteArray = new byte[byteArray.length];
				System.arraycopy(byteArray,0,m_byteArray,0,byteArray.length);
			}
		}

		/**
		 * Each call returns a new stream positioned at the first byte; a null array here makes
		 * ByteArrayInputStream throw NullPointerException.
		 */
		public InputStream getInputStream()
		{
			return ( new ByteArrayInputStream(m_byteArray) );
		}
	}
}

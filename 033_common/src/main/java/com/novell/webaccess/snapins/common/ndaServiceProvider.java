package com.novell.webaccess.snapins.common;

import com.novell.admin.ns.NSObject;

import java.util.Vector;

/**
 * Class to access the ndaServiceProvider objects<br><br>
 *
 */
public class ndaServiceProvider
{
	// Available attributes
	private static final int ATTR_TYPE          = 0;
	/**
	 * The ATTR_ values index NDS_ATTRIBUTES, so their order must follow the entries of that array.
	 */
	private static final int ATTR_TYPE_ID       = 1;
	private static final int ATTR_CODE          = 2;
	private static final int ATTR_CONFIG_PATH   = 3;
	private static final int ATTR_XML_STREAM    = 4;
	private static final int ATTR_XML_STRING    = 5;
	private static final int ATTR_PROVIDER_LIST = 6;
	private static final int ATTR_REFERENCE_LIST = 7;
   
	// Constants for  marking the dirty attributes
	private static final long MASK_TYPE           = 0x01;
	/**
	 * One bit per attribute. Setters OR their bit in, and save writes only attributes whose bit is
	 * set. Example: setCode then setXML gives 0x04 | 0x10 = 0x14, so only the code and the XML
	 * stream are written.
	 */
	private static final long MASK_TYPE_ID        = 0x02;
	private static final long MASK_CODE           = 0x04;
	private static final long MASK_CONFIG_PATH    = 0x08;
	private static final long MASK_XML_STREAM     = 0x10;
	private static final long MASK_XML_STRING     = 0x20;
	private static final long MASK_PROVIDER_LIST  =	0x40;
	private static final long MASK_REFERENCE_LIST = 0x80;
			
	private long m_lDirtyBits = 0;
   
	/**
	 * Entry order matches the ATTR_ indexes 0 to 7; inserting or removing a name shifts every
	 * later lookup.
	 */
	private static final String[] NDS_ATTRIBUTES = {
		WebAccessNDSConstants.NDA_PROVIDER_TYPE_SP,
		WebAccessNDSConstants.NDA_PROVIDER_ID_SP,
		WebAccessNDSConstants.NDA_PROVIDER_CODE_SP,
		WebAccessNDSConstants.NDA_CONFIG_FILE_PATH_SP,
		WebAccessNDSConstants.NDA_XML_STREAM_SP,
		// not currently used - use ndaXMLStream instead
		WebAccessNDSConstants.NDA_XML_STRING_SP,            
		WebAccessNDSConstants.NDA_PROVIDER_LIST,
		WebAccessNDSConstants.NDA_REFERENCE_LIST_SP
	};

	/**
	 * Cached attribute values. ndaXMLString has no field, and the XML stream value is held as a
	 * String.
	 */
	String m_ndaProviderType=null; 
	String m_ndaProviderID=null; 
	String m_ndaProviderCode=null; 
	String m_ndaConfigFilePath=null; 
	String m_ndaXMLStream=null; 
	Vector m_ndaReferenceList=null;
	Vector m_ndaProviderList=null;

	/**
	 * Set the attribute's dirty bit (indicating it has been changed)
	 *
	 * @param bits - attribute to be set
	 */
	protected void setDirtyBits(long bits)
	{
		// Bits only accumulate; clearDirtyBits is the only way to reset them.
		m_lDirtyBits = m_lDirtyBits | bits;
	}
		
	/**
	 * Return the attribute's dirty bit (indicating it has been changed)
	 *
	 * @return long type containing dirty bits
	 */
	public long getDirtyBits()
	{
		return m_lDirtyBits;
	}
		
	/**
	 * Clears the attribute's dirty bit
	 */
	protected void clearDirtyBits()
	{
		m_lDirtyBits = 0;
	}

	/**
	 * Sets the type of the Service Provider
	 *
	 * @param sType the new type
	 */
	public void setType(String sType)
	{
		setDirtyBits(MASK_TYPE);
		m_ndaProviderType=sType;
	}   
   
	/**
	 * Returns the type of the Service Provider
	 *
	 * @return the type
	 */
	public String getType()
	{
		return m_ndaProviderType;
	}
	
	/**
	 * Sets the type-id of the Service Provider
	 *
	 * @param sTypeId the type id
	 */
	public void setTypeId(String sTypeId)
	{
		setDirtyBits(MASK_TYPE_ID);
		m_ndaProviderID=sTypeId;
	}   
   
	/**
	 * Returns the type-id of the Service Provider
	 *
	 * @return the type-id
	 */
	public String getTypeId()
	{
		return m_ndaProviderID;
	}

	/**
	 * Sets the code of the Service Provider
	 *
	 * @param sCode the code
	 */
	public void setCode(String sCode)
	{
		setDirtyBits(MASK_CODE);
		m_ndaProviderCode=sCode;
	}   
   
	/**
	 * Returns the code of the Service Provider
	 *
	 * @return the code
	 */
	public String getCode()
	{
		return m_ndaProviderCode;
	}
	
	/**
	 * Sets the config file path for this provider
	 *
	 * @param sConfigFile the config file path
	 */
	public void setConfigFile(String sConfigFile)
	{
		setDirtyBits(MASK_CONFIG_PATH);
		m_ndaConfigFilePath=sConfigFile;
	}   
   
	/**
	 * Returns the config file path for this provider
	 *
	 * @return the config file path
	 */
	public String getConfigFile()
	{
		return m_ndaConfigFilePath;
	}

	/**
	 * Sets the XML of the Service Provider
	 *
	 * @param sXML the XML string
	 */
	public void setXML(String sXML)
	{
		// The XML is kept as a string here and written back to the ndaXMLStream attribute.
		setDirtyBits(MASK_XML_STREAM);
		m_ndaXMLStream=sXML;
	}   
   
	/**
	 * Returns the XML of the Service Provider
	 *
	 * @return the XML string
	 */
	public String getXML()
	{
		return m_ndaXMLStream;
	}


	/**
	 * Sets the provider-list of the Service Provider.
	 *
	 * @param providers Vector of providers.
	 */
	public void setProviderList(Vector providers)
	{
		setDirtyBits(MASK_PROVIDER_LIST);
		m_ndaProviderList=providers;
	}   
   
	/**
	 * Returns the provider-list of the Service Provider.
	 *
	 * @return provider list
	 */
	public Vector getProviderList()
	{
		return m_ndaProviderList;
	}

	/**
	 * Sets the reference-list of the Service Provider.
	 *
	 * @param references Vector of references.
	 */
	public void setReferenceList(Vector references)
	{
		setDirtyBits(MASK_REFERENCE_LIST);
		m_ndaReferenceList=references;
	}   
   
	/**
	 * Returns the reference-list of the Service Provider.
	 *
	 * @return reference list
	 */
	public Vector getReferenceList()
	{
		return m_ndaReferenceList;
	}

	/**
	 * Returns all of the service provider values in a formatted string
	 *
	 * @return the string
	 */
	@Override
	public String toString()
	{
		StringBuffer sbTotal=null;
		sbTotal=new StringBuffer(512);         
		Vector v=null;
		sbTotal.append( "-- ndaServiceProvider String --");
		// Lists the XML stream but not ndaXMLString. Each list value gets its own line.
		sbTotal.append("\n" + NDS_ATTRIBUTES[ATTR_TYPE] + ":").append(getType());
		sbTotal.append("\n" + NDS_ATTRIBUTES[ATTR_TYPE_ID] + ":").append(getTypeId());
		sbTotal.append("\n" + NDS_ATTRIBUTES[ATTR_CODE] + ":").append(getCode());
		sbTotal.append("\n" + NDS_ATTRIBUTES[ATTR_CONFIG_PATH] + ":").append(getConfigFile());
		sbTotal.append("\n" + NDS_ATTRIBUTES[ATTR_XML_STREAM]+ ":").append(getXML());
		// traverse the provider-list
		int i=0;
		v=getProviderList();
		if(v != null)
		{
			for(i=0;i<v.size();i++)
			{
				sbTotal.append("\n" + NDS_ATTRIBUTES[ATTR_PROVIDER_LIST]+ ":").append(v.elementAt(i));
			}
		}
		// traverse the reference-list
		v=getReferenceList();
		if(v != null)
		{
			for(i=0;i<v.size();i++)
			{
				sbTotal.append("\n" + NDS_ATTRIBUTES[ATTR_REFERENCE_LIST]+ ":").append(v.elementAt(i));
			}
		}
		return sbTotal.toString();
	}
   
	/**
	 * Reads all of the ndaServiceProvider's attributes from NDS
	 *
	 * @param obj the NSObject to load
	 * @return always true
 	 */
	public boolean load(NSObject obj)
	{
		NDSNegotiator negotiate=new NDSNegotiator();
		// load the attributes into the object
		setType(negotiate.getAttribute(obj,NDS_ATTRIBUTES[ATTR_TYPE]));
		setTypeId(negotiate.getAttribute(obj,NDS_ATTRIBUTES[ATTR_TYPE_ID]));
		setCode(negotiate.getAttribute(obj,NDS_ATTRIBUTES[ATTR_CODE]));
		setConfigFile(negotiate.getAttribute(obj,NDS_ATTRIBUTES[ATTR_CONFIG_PATH]));
		setXML(negotiate.getAttribute(obj,NDS_ATTRIBUTES[ATTR_XML_STREAM]));
		setProviderList(negotiate.getMultiValuedAttribute(obj,NDS_ATTRIBUTES[ATTR_PROVIDER_LIST]));
		setReferenceList(negotiate.getMultiValuedAttribute(obj,NDS_ATTRIBUTES[ATTR_REFERENCE_LIST]));
        // This must follow the setters, which mark every attribute dirty. A freshly loaded object
        // then has nothing to save.
        clearDirtyBits();
		return true;
	}

	/**
	 * Sends all of ndaServiceProvider's dirty attributes to NDS
	 *
	 * @return true if the update succeeded or nothing was dirty
 	 */
	public boolean save(NSObject obj)
	{
		boolean bSuccess=true;
		// With no dirty bits, returns true without contacting the directory.
		long lDirtyBits = getDirtyBits();
		NDSNegotiator negotiate=null;
		if(lDirtyBits == 0)
		{
			//nothing to save
			return bSuccess;
		}
		negotiate=new NDSNegotiator();
		// save the attributes cached in the object
		if((lDirtyBits & MASK_TYPE) != 0)
		{
			negotiate.setAttribute(obj,NDS_ATTRIBUTES[ATTR_TYPE],getType());
		}
		if((lDirtyBits & MASK_TYPE_ID) != 0)
		{
			negotiate.setAttribute(obj,NDS_ATTRIBUTES[ATTR_TYPE_ID],getTypeId());
		}
		if((lDirtyBits & MASK_CODE) != 0)
		{
			negotiate.setAttribute(obj,NDS_ATTRIBUTES[ATTR_CODE],getCode());
		}
		if((lDirtyBits & MASK_CONFIG_PATH) != 0)
		{
			negotiate.setAttribute(obj,NDS_ATTRIBUTES[ATTR_CONFIG_PATH],getConfigFile());
		}
		if((lDirtyBits & MASK_XML_STREAM) != 0)
		{
			negotiate.setAttribute(obj,NDS_ATTRIBUTES[ATTR_XML_STREAM],getXML());
		}
		if((lDirtyBits & MASK_PROVIDER_LIST) != 0)
		{
			negotiate.setMultiValuedAttribute(obj,NDS_ATTRIBUTES[ATTR_PROVIDER_LIST],getProviderList());
		}
		if((lDirtyBits & MASK_REFERENCE_LIST) != 0)
		{
			negotiate.setMultiValuedAttribute(obj,NDS_ATTRIBUTES[ATTR_REFERENCE_LIST],getReferenceList());
		}
		bSuccess=negotiate.update(obj);
		if(bSuccess == false)
		{
			// On failure the cached values are printed to standard output before they are
			// reloaded.
			System.out.println("=================\n" + this.toString());
		}
		// Reload the new attributes from eDirectory
		load(obj);
		return bSuccess;
	}
}

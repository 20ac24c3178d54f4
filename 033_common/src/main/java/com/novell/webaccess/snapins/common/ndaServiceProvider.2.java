package com.novell.webaccess.snapins.common;

import com.novell.admin.ns.NSObject;

import java.util.Vector;

/**
 * This class maintains the service provider information that is exposed in
 * eDirectory as individual attributes for edit in a "raw" format.
 */
public class ndaServiceProvider
{
    // constants for indexing into attribute array below
    private static final int ATTR_TYPE              = 0;
    /**
     * Each index must equal the position of its name in NDS_ATTRIBUTES below. Reordering either
     * list mislabels reads and writes.
     */
    private static final int ATTR_TYPE_ID           = 1;
    private static final int ATTR_CODE              = 2;
    private static final int ATTR_CONFIG_PATH       = 3;
    private static final int ATTR_XML_STREAM        = 4;
    private static final int ATTR_XML_STRING        = 5;
    private static final int ATTR_PROVIDER_LIST     = 6;
    private static final int ATTR_REFERENCE_LIST    = 7;

    // constants for setting dirty bits;
    private static final long MASK_TYPE             = 0x00000001;
    /**
     * Each mask is one distinct bit, so masks can be OR'ed together. For example, setType then
     * setCode leaves 0x05.
     */
    private static final long MASK_TYPE_ID          = 0x00000002;
    private static final long MASK_CODE             = 0x00000004;
    private static final long MASK_CONFIG_PATH      = 0x00000008;
    private static final long MASK_XML_STREAM       = 0x00000010;
    private static final long MASK_XML_STRING       = 0x00000020;
    private static final long MASK_PROVIDER_LIST    = 0x00000040;
    private static final long MASK_REFERENCE_LIST   = 0x00000080;

    // all the attribute must be in the same order as above so they get indexed correctly
    private static final String[] NDS_ATTRIBUTES = {
        "ndaProviderType",
        "ndaProviderID",
        "ndaProviderCode",
        "ndaConfigFilePath",
        "ndaXMLStream",
        "ndaXMLString",
        "ndaProviderList",
        "ndaReferenceList"};

    // used to keep track of which values have been changed to optimize what gets written out to the directory
    private long m_lDirtyBits = 0;

    // data members
    String m_ndaProviderType = null;
    String m_ndaProviderID = null;
    String m_ndaProviderCode = null;
    String m_ndaConfigFilePath = null;
    String m_ndaXMLStream = null;
    Vector m_ndaReferenceList = null;
    Vector m_ndaProviderList = null;

    // sets a flag identifying those values that have been changed on the class and thus need to be saved
    protected void setDirtyBits(long lFlags)
    {
        // Bits only accumulate until clearDirtyBits, so setting the same field twice still leaves
        // one bit.
        m_lDirtyBits |= lFlags;
    }

    // gets the value stored in m_lDirtyBits, used to optimize writing the class out to eDirectory
    public long getDirtyBits()
    {
        return m_lDirtyBits;
    }

    // clears all the bits, marking the class as needing no changes written back out to eDirectory
    protected void clearDirtyBits()
    {
        m_lDirtyBits = 0;
    }

    public void setType(String type)
    {
        // Every setter marks its bit even when the value is unchanged or null, so save will write
        // that attribute.
        setDirtyBits(MASK_TYPE);
        m_ndaProviderType = type;
    }

    public String getType()
    {
        return m_ndaProviderType;
    }

    public void setTypeId(String typeId)
    {
        setDirtyBits(MASK_TYPE_ID);
        m_ndaProviderID = typeId;

    }

    public String getTypeId()
    {
        return m_ndaProviderID;
    }

    public void setCode(String code)
    {
        setDirtyBits(MASK_CODE);
        m_ndaProviderCode = code;
    }

    public String getCode()
    {
        return m_ndaProviderCode;
    }

    public void setConfigFile(String configFilePath)
    {
        setDirtyBits(MASK_CONFIG_PATH);
        m_ndaConfigFilePath = configFilePath;
    }

    public String getConfigFile()
    {
        return m_ndaConfigFilePath;
    }

    public void setXML(String xmlString)
    {
        // The XML text is kept under the ndaXMLStream name, so this marks MASK_XML_STREAM and save
        // writes the ndaXMLStream attribute.
        setDirtyBits(MASK_XML_STREAM);
        m_ndaXMLStream = xmlString;
    }

    public String getXML()
    {
        return m_ndaXMLStream;
    }

    public void setProviderList(Vector providerList)
    {
        setDirtyBits(MASK_PROVIDER_LIST);
        // The vector is stored by reference. Changing its contents later does not set the dirty
        // bit.
        m_ndaProviderList = providerList;
    }

    public Vector getProviderList()
    {
        return m_ndaProviderList;
    }

    public void setReferenceList(Vector referenceList)
    {
        setDirtyBits(MASK_REFERENCE_LIST);
        m_ndaReferenceList = referenceList;
    }

    public Vector getReferenceList()
    {
        return m_ndaReferenceList;
    }

    /**
    * This method builds a String representation of this service provider.
    * @return String the representation containing this service provider
    */
    @Override
    public String toString()
    {
        String currentValue = null;
        StringBuffer buffer = new StringBuffer(512);

        buffer.append("-- ndaServiceProvider String --");

        // A null field prints as the text null, since StringBuffer.append writes null references
        // that way.
        buffer.append("\n" + NDS_ATTRIBUTES[ATTR_TYPE] + ":").append(getType());
        buffer.append("\n" + NDS_ATTRIBUTES[ATTR_TYPE_ID] + ":").append(getTypeId());
        buffer.append("\n" + NDS_ATTRIBUTES[ATTR_CODE] + ":").append(getCode());
        buffer.append("\n" + NDS_ATTRIBUTES[ATTR_CONFIG_PATH] + ":").append(getConfigFile());
        buffer.append("\n" + NDS_ATTRIBUTES[ATTR_XML_STREAM] + ":").append(getXML());

        // A null list adds no lines. Each element gets its own line prefixed with the attribute
        // name.
        Vector tempList = getProviderList();
        if(null != tempList)
        {
            for(int i = 0; i < tempList.size(); i++)
            {
                buffer.append("\n" + NDS_ATTRIBUTES[ATTR_PROVIDER_LIST] + ":").append(tempList.elementAt(i));
            }
        }


        tempList = getReferenceList();
        if(null != tempList)
        {
            for(int i = 0; i < tempList.size(); i++)
            {
                buffer.append("\n" + NDS_ATTRIBUTES[ATTR_REFERENCE_LIST] + ":").append(tempList.elementAt(i));
            }
        }

        return buffer.toString();
    }

    /**
    * This method loads a ndaServiceProvider with attribute values in ndsObject,
    * and should be the one the holds the attributes described in this file.
    * @return boolean always true
    * @param ndsObject - NSObject to read the values of the individual attributes from.
    */
    public boolean load(NSObject ndsObject)
    {
        Vector multiValuedAttr = null;

        NDSNegotiator ndsHelper = new NDSNegotiator();

        // Each setter here marks its field dirty, which is why the bits are cleared once all
        // fields are read.
        setType(ndsHelper.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TYPE]));
        setTypeId(ndsHelper.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TYPE_ID]));
        setCode(ndsHelper.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_CODE]));
        setConfigFile(ndsHelper.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_CONFIG_PATH]));
        setXML(ndsHelper.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_XML_STREAM]));

        setProviderList(ndsHelper.getMultiValuedAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_PROVIDER_LIST]));
        setReferenceList(ndsHelper.getMultiValuedAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_REFERENCE_LIST]));

        // Without this, a freshly loaded object would look fully changed and the next save would
        // rewrite every attribute just read.
        clearDirtyBits();

        return true;
    }//end load

    /**
    * This method saves a ndaServiceProvider to ndsObject,
    * and should be the one the holds the attributes described in this file.
    * @return boolean if it successfuly wrote this attributes, doesn't guarantee they stay that way.
    * @param ndsObject - NSObject to save values for individual attributes to the directory.
    */
    public boolean save(NSObject ndsObject)
    {
        int attrLoop = 0;
        Object attrObj = null;
        // With no dirty bits, save returns true without touching ndsObject or the directory.
        long dirtyFlag = getDirtyBits();
        Vector multiValuedAttr = null;
        Object attrValue = null;

        // Check to see if anything has changed on this instance
        // and bail if nothing's changed
        if(0 == dirtyFlag)
        {
            // nothing to change on ndsObject
            return true;
        }

        NDSNegotiator ndsHelper = new NDSNegotiator();

        // Only attributes whose bit is set are written; the others keep the values the directory
        // already has.
        if(0 != (MASK_TYPE & dirtyFlag))
        {
            ndsHelper.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TYPE], getType());
        }
        if(0 != (MASK_TYPE_ID & dirtyFlag))
        {
            ndsHelper.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TYPE_ID], getTypeId());
        }
        if(0 != (MASK_CODE & dirtyFlag))
        {
            ndsHelper.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_CODE], getCode());
        }
        if(0 != (MASK_CONFIG_PATH & dirtyFlag))
        {
            ndsHelper.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_CONFIG_PATH], getConfigFile());
        }
        if(0 != (MASK_XML_STREAM & dirtyFlag))
        {
            ndsHelper.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_XML_STREAM], getXML());
        }
        if(0 != (MASK_PROVIDER_LIST & dirtyFlag))
        {
            ndsHelper.setMultiValuedAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_PROVIDER_LIST], getProviderList());
        }
        if(0 != (MASK_REFERENCE_LIST & dirtyFlag))
        {
            ndsHelper.setMultiValuedAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_REFERENCE_LIST], getReferenceList());
        }

        boolean bResult = ndsHelper.update(ndsObject);

        if(false == bResult)
        {
            // On failure the current field values are dumped to standard output.
            System.out.println("=================\n" + toString());
        }

        // Re-reading replaces every field with what ndsObject now reports and clears the dirty
        // bits, whether or not update succeeded.
        load(ndsObject);

        return bResult;
    }//end save
}

/*
 * Converts a BinaryAttributes object to and from XML for the binding layer's Marshaler contract.
 * The only data it carries is one optional string array, under the element "attribute" in the zls
 * 1.0 namespace. serialize writes that element only when the array is non-null. deserialize
 * creates an instance of the requested class and hands it to the stream through setObject. It then
 * reads the element only if it is the next one peeked, so both directions share the _ATTRIBUTE
 * name.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;

import org.xml.sax.Attributes;

public class BinaryAttributesMarshaler implements Marshaler
{
    /**
     * serialize and deserialize both build the element name from this constant; if the two sides
     * used different names, deserialize would skip the element and leave the array null.
     */
    private static final javax.xml.namespace.QName _ATTRIBUTE = new javax.xml.namespace.QName(
    "http://www.novell.com/zenworks/datamodel/zls/1.0", "attribute");

    /**
	 * Default ctor
	 */
	public BinaryAttributesMarshaler()
	{
	}

	/** (non-Javadoc)
	 * @see com.novell.soa.ws.binding.Marshaler#serialize(com.novell.soa.ws.binding.OutputStream, java.lang.Object)
	 */
	public void serialize(OutputStream os, Object object) throws IOException
	{
        /* no attributes */

        BinaryAttributes obj = (BinaryAttributes)object;
        /* element */
        if(obj.getAttribute() != null)
        {
            // Each array entry is typed as xsd:string, and a null array writes nothing, so a round
            // trip gives back null for an absent array.
            os.writeObject(obj.getAttribute(),
                _ATTRIBUTE.getNamespaceURI(), _ATTRIBUTE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
	}

	/** (non-Javadoc)
	 * @see com.novell.soa.ws.binding.Marshaler#deserialize(com.novell.soa.ws.binding.InputStream, java.lang.Class)
	 */
	public Object deserialize(InputStream is, java.lang.Class javaType) throws IOException
	{
	    // isAssignableFrom accepts BinaryAttributes or any subclass, so a caller asking for a
	    // subtype gets an instance of that subtype.
	    if(!BinaryAttributes.class.isAssignableFrom(javaType))
	    {
	        throw new RuntimeException("can not deserialize " + javaType.getName());
	    }
	    // only read one specific instance of this class

	    BinaryAttributes obj = null;
	    try
	    {
	       // newInstance needs an accessible no-argument constructor; any failure becomes a
	       // RuntimeException whose message names only the class.
	       obj = (BinaryAttributes)javaType.newInstance();
	    }
	    catch (java.lang.Throwable e)
	    {
	        throw new RuntimeException("error instantiating " + javaType.getName());
	    }

        javax.xml.namespace.QName qname = null;
        String fName = null;


        // The empty object is passed to the stream before any child element is read, the same
        // order GroupsMarshaler uses.
        is.setObject(null, obj);


        /* new source */
        qname = is.peek();

        java.lang.String[] Attribute = null;

        /* element */
        qname = is.peek();
        // readObject runs only when the peeked name matches; a missing or differently named
        // element leaves the attribute null.
        if(qname != null && qname.equals(_ATTRIBUTE))
        {
            Attribute = (java.lang.String[])is.readObject(java.lang.String[].class, 
                _ATTRIBUTE.getNamespaceURI(), _ATTRIBUTE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setAttribute(Attribute);
        }



	    return obj;
	}

    /**
     * No mechanism type is reported; callers receive null.
     */
    public String getMechanismType()
    {
        return null;
    }

    /**
     * get SOAP Attributes
     * @param object
     * @return
     */
    public com.novell.soa.ws.binding.Attribute[] getAttributes(Object object)
    {
        javax.xml.namespace.QName qname = null;
        String attVal = null;
        java.util.List attributes = new java.util.ArrayList();
        com.novell.soa.ws.binding.Attribute[] attrs = null;
        com.novell.soa.ws.binding.Attribute attr = null;

        BinaryAttributes obj = (BinaryAttributes)object;
        // Returns null for every object, so no SOAP attributes are produced for this type.
        return null;
    }

    /**
     * deserialize only to BinaryAttributes attributes
     */
    private void deserializeAttributes(BinaryAttributes obj, java.util.Map attributes, InputStream is) throws java.io.IOException
    {
        String attr = null;
    }

    /**
     * put attrubutes in a Map for easier access
     * assume all attributes loaded in dom element by the callers SAX parser
     * 
     * @param attributes
     * @return
     */
    private java.util.Map readAttributes(Attributes attributes)
    {
        java.util.Map attrs = new java.util.HashMap();

        return attrs;
    }

}

/*
 * Reads and writes a Groups object as XML for the binding layer. Each field is one child element
 * in the zls 1.0 namespace, typed as xsd:string. serialize writes memberAttribute,
 * groupLookupAttributes, groupAttribute and memberLookupAttributes in that order and skips any
 * null field. deserialize creates an instance of the requested class and hands it to the stream.
 * It then peeks at the next element and reads each field only when the name matches, in that same
 * order. Because matching follows this sequence, both methods must keep the same element order; an
 * element that arrives after a later field's element is not read into its field.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;

import org.xml.sax.Attributes;

public class GroupsMarshaler implements Marshaler
{
    /**
     * One QName per field; both directions build element names from these constants, so the names
     * written are the ones deserialize expects.
     */
    private static final javax.xml.namespace.QName _MEMBERATTRIBUTE = new javax.xml.namespace.QName(
    "http://www.novell.com/zenworks/datamodel/zls/1.0", "memberAttribute");

    private static final javax.xml.namespace.QName _GROUPLOOKUPATTRIBUTES = new javax.xml.namespace.QName(
    "http://www.novell.com/zenworks/datamodel/zls/1.0", "groupLookupAttributes");

    private static final javax.xml.namespace.QName _GROUPATTRIBUTE = new javax.xml.namespace.QName(
    "http://www.novell.com/zenworks/datamodel/zls/1.0", "groupAttribute");

    private static final javax.xml.namespace.QName _MEMBERLOOKUPATTRIBUTES = new javax.xml.namespace.QName(
    "http://www.novell.com/zenworks/datamodel/zls/1.0", "memberLookupAttributes");


    /**
	 * Default ctor
	 */
	public GroupsMarshaler()
	{
	}

	/** (non-Javadoc)
	 * @see com.novell.soa.ws.binding.Marshaler#serialize(com.novell.soa.ws.binding.OutputStream, java.lang.Object)
	 */
	public void serialize(OutputStream os, Object object) throws IOException
	{
        /* no attributes */

        Groups obj = (Groups)object;
        /* element */
        if(obj.getMemberAttribute() != null)
        {
            // A null field writes no element; on reading, the peek then finds no match and the
            // field stays null.
            os.writeObject(obj.getMemberAttribute(),
                _MEMBERATTRIBUTE.getNamespaceURI(), _MEMBERATTRIBUTE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }

        /* element */
        if(obj.getGroupLookupAttributes() != null)
        {
            // An array is written whole, with xsd:string as the item type; a null array is omitted
            // rather than written as empty.
            os.writeObject(obj.getGroupLookupAttributes(),
                _GROUPLOOKUPATTRIBUTES.getNamespaceURI(), _GROUPLOOKUPATTRIBUTES.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }

        /* element */
        if(obj.getGroupAttribute() != null)
        {
            os.writeObject(obj.getGroupAttribute(),
                _GROUPATTRIBUTE.getNamespaceURI(), _GROUPATTRIBUTE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }

        /* element */
        if(obj.getMemberLookupAttributes() != null)
        {
            os.writeObject(obj.getMemberLookupAttributes(),
                _MEMBERLOOKUPATTRIBUTES.getNamespaceURI(), _MEMBERLOOKUPATTRIBUTES.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }


	}

	/** (non-Javadoc)
	 * @see com.novell.soa.ws.binding.Marshaler#deserialize(com.novell.soa.ws.binding.InputStream, java.lang.Class)
	 */
	public Object deserialize(InputStream is, java.lang.Class javaType) throws IOException
	{
	    // isAssignableFrom accepts Groups or a subclass, and the instance created is of the
	    // requested class.
	    if(!Groups.class.isAssignableFrom(javaType))
	    {
	        throw new RuntimeException("can not deserialize " + javaType.getName());
	    }
	    // only read one specific instance of this class

	    Groups obj = null;
	    try
	    {
	       // Requires an accessible no-argument constructor; any failure is rethrown as a
	       // RuntimeException whose message names only the class.
	       obj = (Groups)javaType.newInstance();
	    }
	    catch (java.lang.Throwable e)
	    {
	        throw new RuntimeException("error instantiating " + javaType.getName());
	    }

        javax.xml.namespace.QName qname = null;
        String fName = null;


        // The new object is handed to the stream before any child element is read.
        is.setObject(null, obj);


        /* new source */
        qname = is.peek();

        java.lang.String MemberAttribute = null;

        /* element */
        qname = is.peek();
        // Example: if the input holds only groupAttribute followed by memberLookupAttributes, this
        // check and the groupLookupAttributes check fail, leaving both fields null, and the last
        // two checks read the elements that are present.
        if(qname != null && qname.equals(_MEMBERATTRIBUTE))
        {
            MemberAttribute = (java.lang.String)is.readObject(java.lang.String.class, 
                _MEMBERATTRIBUTE.getNamespaceURI(), _MEMBERATTRIBUTE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setMemberAttribute(MemberAttribute);
        }



        /* new source */
        qname = is.peek();

        java.lang.String[] GroupLookupAttributes = null;

        /* element */
        qname = is.peek();
        if(qname != null && qname.equals(_GROUPLOOKUPATTRIBUTES))
        {
            // The array fields are read with String[].class as the target type, matching the array
            // write in serialize.
            GroupLookupAttributes = (java.lang.String[])is.readObject(java.lang.String[].class, 
                _GROUPLOOKUPATTRIBUTES.getNamespaceURI(), _GROUPLOOKUPATTRIBUTES.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setGroupLookupAttributes(GroupLookupAttributes);
        }



        /* new source */
        qname = is.peek();

        java.lang.String GroupAttribute = null;

        /* element */
        qname = is.peek();
        if(qname != null && qname.equals(_GROUPATTRIBUTE))
        {
            GroupAttribute = (java.lang.String)is.readObject(java.lang.String.class, 
                _GROUPATTRIBUTE.getNamespaceURI(), _GROUPATTRIBUTE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setGroupAttribute(GroupAttribute);
        }



        /* new source */
        qname = is.peek();

        java.lang.String[] MemberLookupAttributes = null;

        /* element */
        qname = is.peek();
        // This is the last field checked; any field whose element did not match keeps its default
        // null.
        if(qname != null && qname.equals(_MEMBERLOOKUPATTRIBUTES))
        {
            MemberLookupAttributes = (java.lang.String[])is.readObject(java.lang.String[].class, 
                _MEMBERLOOKUPATTRIBUTES.getNamespaceURI(), _MEMBERLOOKUPATTRIBUTES.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setMemberLookupAttributes(MemberLookupAttributes);
        }




	    // The result is of the requested class and holds whatever fields matched.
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

        Groups obj = (Groups)object;

        // Returns null for every object, so no SOAP attributes are produced for Groups.
        return null;
    }

    /**
     * deserialize only to Groups attributes
     */
    private void deserializeAttributes(Groups obj, java.util.Map attributes, InputStream is) throws java.io.IOException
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

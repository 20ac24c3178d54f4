/*
 * Reads and writes Attribute objects as XML element attributes for the SOA binding layer.
 * deserialize checks the requested type and copies the seven XML attribute values into a map keyed
 * by QName. It then creates the object reflectively, registers it with the input stream and fills
 * its fields, requiring name, ldapName and builder. getAttributes goes the other way, turning each
 * non-null field into a binding Attribute with an unqualified name.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;
import com.novell.soa.ws.impl.mapping.StringMapping;
import com.novell.soa.ws.impl.mapping.booleanMapping;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class AttributeMarshaler implements Marshaler
{

    /**
     * Unqualified names matching the XML attribute names; they key the map that readAttributes
     * builds and deserializeAttributes reads.
     */
    private static final QName _NAME = new QName("","name");
    private static final QName _ALIAS = new QName("","alias");
    private static final QName _LDAPNAME = new QName("","ldapName");
    private static final QName _BUILDER = new QName("","builder");
    private static final QName _CONVERTER = new QName("","converter");
    private static final QName _MULTIVALUED = new QName("","multiValued");
    private static final QName _FIRSTCLASS = new QName("","firstClass");

    public void serialize(
        OutputStream os, Object object
    )
        throws IOException
    {
        Attribute obj = (Attribute)object;

    }

    public Object deserialize(
        InputStream is,
        Class javaType)
        throws IOException
    {

        // Rejects any type that is not Attribute or a subclass before anything is read.
        if(!Attribute.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());

        Map attributes = readAttributes(is.getAttributes());

        Attribute obj = null;
        try
        {
            // Needs an accessible no-argument constructor; any Throwable becomes a
            // RuntimeException that carries only the type name, not the cause.
            obj = (Attribute)javaType.newInstance();
        }
        catch(Throwable e)
        {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        deserializeAttributes(obj, attributes, is);
        return obj;
    }

    /**
     * Emits one binding Attribute per non-null field in the order name, alias, ldapName, builder,
     * converter, multiValued, firstClass, so an Attribute with only a name yields a one-element
     * array.
     */
    public com.novell.soa.ws.binding.Attribute[] getAttributes(Object object)
    {
        QName qname = null;
        String attVal = null;
        ArrayList attribs = new ArrayList();
        com.novell.soa.ws.binding.Attribute[] attrs = null;
        com.novell.soa.ws.binding.Attribute attr = null;
        Attribute obj = (Attribute)object;

        if (obj.getName() != null)
        {
            // Each entry gets an unqualified QName, matching the names readAttributes looks up.
            qname = new QName("" , "name");
            attVal = obj.getName();
            if(attVal == null)
                throw new IllegalArgumentException("{http://www.novell.com/zenworks/datamodel/zls/1.0}name attribute is required");
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }

        if (obj.getAlias() != null)
        {
            qname = new QName("" , "alias");
            attVal = obj.getAlias();
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }

        if (obj.getLdapName() != null)
        {
            qname = new QName("" , "ldapName");
            attVal = obj.getLdapName();
            if(attVal == null)
                throw new IllegalArgumentException("{http://www.novell.com/zenworks/datamodel/zls/1.0}ldapName attribute is required");
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }

        if (obj.getBuilder() != null)
        {
            qname = new QName("" , "builder");
            attVal = obj.getBuilder();
            if(attVal == null)
                throw new IllegalArgumentException("{http://www.novell.com/zenworks/datamodel/zls/1.0}builder attribute is required");
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }

        if (obj.getConverter() != null)
        {
            qname = new QName("" , "converter");
            attVal = obj.getConverter();
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }

        if (obj.getMultiValued() != null)
        {
            qname = new QName("" , "multiValued");
            // Flags are written as the text "true" or "false" via String.valueOf.
            attVal = String.valueOf(obj.getMultiValued());
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }

        if (obj.getFirstClass() != null)
        {
            qname = new QName("" , "firstClass");
            attVal = String.valueOf(obj.getFirstClass());
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }

        attrs = new com.novell.soa.ws.binding.Attribute[attribs.size()];
        attribs.toArray(attrs);
        return attrs;
    }

    public String getMechanismType()
    {
        return null;
    }

    /**
     * Checks run in the order name, ldapName, builder, so the first missing required attribute is
     * reported and fields set before it stay on obj. The exception leaves deserialize, so obj is
     * not returned. Absent optional attributes leave their fields null.
     */
    private void deserializeAttributes(Attribute obj, Map attributes, InputStream is) throws IOException
    {
        String attr = null;
        attr = (String)attributes.get(_NAME);
        if(attr != null)
        {
            // Each value used is removed from the map; the map is local to deserialize and
            // discarded afterwards.
            attributes.remove(_NAME);
            obj.setName(StringMapping.deserializeString(attr));
        }
        else
            throw new IllegalArgumentException("{http://www.novell.com/zenworks/datamodel/zls/1.0}name attribute is required");
            attr = (String)attributes.get(_ALIAS);
            if(attr != null)
            {
                attributes.remove(_ALIAS);
                obj.setAlias(StringMapping.deserializeString(attr));
            }
            attr = (String)attributes.get(_LDAPNAME);
            if(attr != null)
            {
                attributes.remove(_LDAPNAME);
                obj.setLdapName(StringMapping.deserializeString(attr));
            }
            else
                throw new IllegalArgumentException("{http://www.novell.com/zenworks/datamodel/zls/1.0}ldapName attribute is required");
                attr = (String)attributes.get(_BUILDER);
                if(attr != null)
                {
                    attributes.remove(_BUILDER);
                    obj.setBuilder(StringMapping.deserializeString(attr));
                }
                else
                    throw new IllegalArgumentException("{http://www.novell.com/zenworks/datamodel/zls/1.0}builder attribute is required");
                    attr = (String)attributes.get(_CONVERTER);
                    if(attr != null)
                    {
                        attributes.remove(_CONVERTER);
                        obj.setConverter(StringMapping.deserializeString(attr));
                    }
                    attr = (String)attributes.get(_MULTIVALUED);
                    if(attr != null)
                    {
                        attributes.remove(_MULTIVALUED);
                        // The text is parsed by booleanMapping.deserializeboolean and boxed, so a
                        // present attribute always yields a non-null Boolean.
                        obj.setMultiValued(new Boolean(booleanMapping.deserializeboolean(attr)));
                    }
                    attr = (String)attributes.get(_FIRSTCLASS);
                    if(attr != null)
                    {
                        attributes.remove(_FIRSTCLASS);
                        obj.setFirstClass(new Boolean(booleanMapping.deserializeboolean(attr)));
                    }

    }

    /**
     * SAX Attributes.getValue returns null for an absent attribute, so the map always holds all
     * seven keys, and a null value is treated as missing.
     */
    private Map readAttributes(Attributes attributes)
    {
        Map attrs = new HashMap();
        attrs.put(_NAME, attributes.getValue("name"));
        attrs.put(_ALIAS, attributes.getValue("alias"));
        attrs.put(_LDAPNAME, attributes.getValue("ldapName"));
        attrs.put(_BUILDER, attributes.getValue("builder"));
        attrs.put(_CONVERTER, attributes.getValue("converter"));
        attrs.put(_MULTIVALUED, attributes.getValue("multiValued"));
        attrs.put(_FIRSTCLASS, attributes.getValue("firstClass"));
        return attrs;
    }
}

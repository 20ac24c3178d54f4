/*
 * Converts ObjectMap beans to and from XML through the binding layer's stream and Marshaler
 * interface. Scalar fields (className, primaryType, subType, generalType, attributeListProperty)
 * travel as XML attributes in the empty namespace. getAttributes produces them on output; on
 * input, readAttributes collects them and deserializeAttributes applies them. Array fields
 * (objectClass, excludedObjectClass, namingAttribute, attribute) travel as child elements in the
 * zls namespace. serialize writes them and deserialize reads them back in the same fixed order. On
 * input className is mandatory, and without it deserialization stops with
 * IllegalArgumentException.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;
import com.novell.soa.ws.impl.mapping.IntegerMarshaler;
import com.novell.soa.ws.impl.mapping.StringMapping;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class ObjectMapMarshaler implements Marshaler {
    /**
     * Attribute keys in the empty namespace; readAttributes stores the values under these QNames
     * so that deserializeAttributes can look them up with the same objects.
     */
    private static final javax.xml.namespace.QName _CLASSNAME = new javax.xml.namespace.QName(
            "", "className");
    private static final javax.xml.namespace.QName _PRIMARYTYPE = new javax.xml.namespace.QName(
            "", "primaryType");
    private static final javax.xml.namespace.QName _SUBTYPE = new javax.xml.namespace.QName(
            "", "subType");
    private static final javax.xml.namespace.QName _GENERALTYPE = new javax.xml.namespace.QName(
            "", "generalType");
    private static final javax.xml.namespace.QName _ATTRIBUTELISTPROPERTY = new javax.xml.namespace.QName(
            "", "attributeListProperty");

    /**
     * Child element names in the zls namespace; deserialize compares the peeked name with equals,
     * so both the namespace and the local part must match.
     */
    private static final javax.xml.namespace.QName _OBJECTCLASS = new javax.xml.namespace.QName(
            "http://www.novell.com/zenworks/datamodel/zls/1.0", "objectClass");
    private static final javax.xml.namespace.QName _EXCLUDEDOBJECTCLASS = new javax.xml.namespace.QName(
            "http://www.novell.com/zenworks/datamodel/zls/1.0", "excludedObjectClass");
    private static final javax.xml.namespace.QName _NAMINGATTRIBUTE = new javax.xml.namespace.QName(
            "http://www.novell.com/zenworks/datamodel/zls/1.0", "namingAttribute");
    private static final javax.xml.namespace.QName _ATTRIBUTE = new javax.xml.namespace.QName(
            "http://www.novell.com/zenworks/datamodel/zls/1.0", "attribute");

    /**
     * Writes each non-null array field as a child element in the order objectClass,
     * excludedObjectClass, namingAttribute, attribute, which is the order deserialize expects. A
     * null field produces no element. The first three are typed as XML Schema string and the last
     * as the zls attribute type; scalar fields are emitted through getAttributes, not here.
     */
    public void serialize(OutputStream os, Object object)
            throws java.io.IOException {

        ObjectMap obj = (ObjectMap) object;

        if (obj.getObjectClass() != null) {
            os.writeObject(obj.getObjectClass(), _OBJECTCLASS
                    .getNamespaceURI(), _OBJECTCLASS.getLocalPart(),
                    "http://www.w3.org/2001/XMLSchema", "string");
        }
        if (obj.getExcludedObjectClass() != null) {
            os.writeObject(obj.getExcludedObjectClass(),
                    _EXCLUDEDOBJECTCLASS.getNamespaceURI(),
                    _EXCLUDEDOBJECTCLASS.getLocalPart(),
                    "http://www.w3.org/2001/XMLSchema", "string");
        }
        if (obj.getNamingAttribute() != null) {
            os.writeObject(obj.getNamingAttribute(), _NAMINGATTRIBUTE
                    .getNamespaceURI(), _NAMINGATTRIBUTE.getLocalPart(),
                    "http://www.w3.org/2001/XMLSchema", "string");
        }
        if (obj.getAttribute() != null) {
            os.writeObject(obj.getAttribute(), _ATTRIBUTE.getNamespaceURI(),
                    _ATTRIBUTE.getLocalPart(),
                    "http://www.novell.com/zenworks/datamodel/zls/1.0",
                    "attribute");
        }
    }

    /**
     * Checks the requested type, captures the XML attributes, creates the instance, applies the
     * attributes, then consumes up to four child elements. Each child is taken only if it is next
     * in the stream when its turn comes. For example, if namingAttribute comes before objectClass,
     * the first two checks skip, the third reads namingAttribute, and the trailing objectClass is
     * never read here.
     */
    public Object deserialize(InputStream is, Class javaType)
            throws java.io.IOException {

        // ObjectMap or any subclass is accepted; any other type fails before input is consumed.
        if (!ObjectMap.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());
        Map attributes = readAttributes(is.getAttributes());
        ObjectMap obj = null;
        try {
            // Needs an accessible no-argument constructor; any Throwable raised while creating the
            // instance becomes a RuntimeException that names only the type.
            obj = (ObjectMap) javaType.newInstance();
        } catch (java.lang.Throwable t) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        // The instance is handed to the stream before its attributes are applied and before any
        // child is read.
        is.setObject(null, obj);
        // Throws here when className is absent, so no child element is consumed in that case.
        deserializeAttributes(obj, attributes, is);

        javax.xml.namespace.QName qname = null;
        String fName = null;

        qname = is.peek();

        String[] ObjectClass = null;
        qname = is.peek();
        // The whole element sequence is read as one String array; if the element is absent, the
        // field keeps its default.
        if ((qname != null) && qname.equals(_OBJECTCLASS)) {
            ObjectClass = (String[]) is.readObject(String[].class,
                    _OBJECTCLASS.getNamespaceURI(),
                    _OBJECTCLASS.getLocalPart(),
                    "http://www.w3.org/2001/XMLSchema", "string");
            obj.setObjectClass(ObjectClass);
        }

        qname = is.peek();

        String[] ExcludedObjectClass = null;
        qname = is.peek();
        if ((qname != null) && qname.equals(_EXCLUDEDOBJECTCLASS)) {
            ExcludedObjectClass = (String[]) is.readObject(String[].class,
                    _EXCLUDEDOBJECTCLASS.getNamespaceURI(),
                    _EXCLUDEDOBJECTCLASS.getLocalPart(),
                    "http://www.w3.org/2001/XMLSchema", "string");
            obj.setExcludedObjectClass(ExcludedObjectClass);
        }

        qname = is.peek();

        String[] NamingAttribute = null;
        qname = is.peek();
        if ((qname != null) && qname.equals(_NAMINGATTRIBUTE)) {
            NamingAttribute = (String[]) is.readObject(String[].class,
                    _NAMINGATTRIBUTE.getNamespaceURI(),
                    _NAMINGATTRIBUTE.getLocalPart(),
                    "http://www.w3.org/2001/XMLSchema", "string");
            obj.setNamingAttribute(NamingAttribute);
        }

        qname = is.peek();

        Attribute[] attributeArray = null;
        qname = is.peek();
        // Unlike the three string arrays, this element is read under the zls attribute type into
        // an Attribute array.
        if ((qname != null) && qname.equals(_ATTRIBUTE)) {
            attributeArray = (Attribute[]) is.readObject(Attribute[].class,
                    _ATTRIBUTE.getNamespaceURI(),
                    _ATTRIBUTE.getLocalPart(),
                    "http://www.novell.com/zenworks/datamodel/zls/1.0",
                    "attribute");
            obj.setAttribute(attributeArray);
        }

        return obj;
    }

    public String getMechanismType() {
        return null;
    }

    /**
     * Collects the scalar fields that are set as empty-namespace attributes, in the order
     * className, primaryType, subType, generalType, attributeListProperty, and skips each null
     * one. With only className "A" and generalType 3 set, the result is className="A" then
     * generalType="3". If nothing is set, the result is an empty array, not null.
     */
    public com.novell.soa.ws.binding.Attribute[] getAttributes(Object object) {
        javax.xml.namespace.QName qname = null;
        String attVal = null;
        java.util.ArrayList attribs = new java.util.ArrayList();
        com.novell.soa.ws.binding.Attribute[] attrs = null;
        com.novell.soa.ws.binding.Attribute attr = null;
        ObjectMap obj = (ObjectMap) object;

        if (obj.getClassName() != null) {
            qname = new javax.xml.namespace.QName("", "className");
            attVal = obj.getClassName();
            if (attVal == null)
                throw new IllegalArgumentException(
                        "{http://www.novell.com/zenworks/datamodel/zls/1.0}className attribute is required");
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }

        if (obj.getPrimaryType() != null) {
            qname = new javax.xml.namespace.QName("", "primaryType");
            attVal = obj.getPrimaryType();
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }

        if (obj.getSubType() != null) {
            qname = new javax.xml.namespace.QName("", "subType");
            attVal = obj.getSubType();
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }

        if (obj.getGeneralType() != null) {
            qname = new javax.xml.namespace.QName("", "generalType");
            // generalType is the one non-string field; String.valueOf turns it into text.
            attVal = String.valueOf(obj.getGeneralType());
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }

        if (obj.getAttributeListProperty() != null) {
            qname = new javax.xml.namespace.QName("", "attributeListProperty");
            attVal = obj.getAttributeListProperty();
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }

        attrs = new com.novell.soa.ws.binding.Attribute[attribs.size()];
        attribs.toArray(attrs);

        return attrs;
    }

    /**
     * A null value in the map means the attribute was absent. If className is missing, nothing is
     * set and the method throws. If it is present, each optional attribute is applied when it has
     * a value, and each consumed key is removed from the map.
     */
    private void deserializeAttributes(ObjectMap obj, Map attributes,
            InputStream is) throws IOException {
        String attr = null;

        // className is required; the remaining attributes are optional
        attr = (String) attributes.get(ObjectMapMarshaler._CLASSNAME);
        if (attr != null) {
            attributes.remove(ObjectMapMarshaler._CLASSNAME);
            obj.setClassName(StringMapping.deserializeString(attr));

            attr = (String) attributes.get(ObjectMapMarshaler._PRIMARYTYPE);
            if (attr != null) {
                attributes.remove(ObjectMapMarshaler._PRIMARYTYPE);
                obj.setPrimaryType(StringMapping
                        .deserializeString(attr));
            }

            attr = (String) attributes.get(ObjectMapMarshaler._SUBTYPE);
            if (attr != null) {
                attributes.remove(ObjectMapMarshaler._SUBTYPE);
                obj.setSubType(StringMapping.deserializeString(attr));
            }

            attr = (String) attributes.get(ObjectMapMarshaler._GENERALTYPE);
            if (attr != null) {
                attributes.remove(ObjectMapMarshaler._GENERALTYPE);
                // This value is parsed with IntegerMarshaler.deserializeBigInteger, while the
                // other attributes go through StringMapping.deserializeString.
                obj.setGeneralType(IntegerMarshaler
                        .deserializeBigInteger(attr));
            }

            attr = (String) attributes.get(ObjectMapMarshaler._ATTRIBUTELISTPROPERTY);
            if (attr != null) {
                attributes.remove(ObjectMapMarshaler._ATTRIBUTELISTPROPERTY);
                obj.setAttributeListProperty(StringMapping
                        .deserializeString(attr));
            }
            return;
        }
        throw new IllegalArgumentException(
                "{http://www.novell.com/zenworks/datamodel/zls/1.0}className attribute is required");

    }

    /**
     * SAX getValue(String) matches by qualified name, so only unprefixed attributes with these
     * names are found. A missing attribute yields null, and that null is stored in the map.
     */
    private Map readAttributes(Attributes attributes) {
        Map attrs = new java.util.HashMap();

        attrs.put(ObjectMapMarshaler._CLASSNAME, attributes
                .getValue("className"));
        attrs.put(ObjectMapMarshaler._PRIMARYTYPE, attributes
                .getValue("primaryType"));
        attrs.put(ObjectMapMarshaler._SUBTYPE, attributes.getValue("subType"));
        attrs.put(ObjectMapMarshaler._GENERALTYPE, attributes
                .getValue("generalType"));
        attrs.put(ObjectMapMarshaler._ATTRIBUTELISTPROPERTY, attributes
                .getValue("attributeListProperty"));

        return attrs;
    }
}

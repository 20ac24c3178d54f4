/*
 * Converts Source objects to and from an XML stream. Simple settings (name, helper class, GUID and
 * root naming attributes, name filter, paging flag, page size, sorting flag) travel as attributes
 * of the element, while the three nested structures (binary attributes, groups, object maps)
 * travel as child elements in a fixed order. On output, getAttributes supplies the attribute list
 * and serialize writes only the children. On input, deserialize creates the target instance,
 * converts attributes through readAttributes and then deserializeAttributes, and finally reads the
 * matching child elements one by one. The name attribute is required when reading; any other
 * absent value leaves its field unset.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.impl.mapping.IntegerMarshaler;
import com.novell.soa.ws.impl.mapping.StringMapping;
import com.novell.soa.ws.impl.mapping.booleanMapping;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class SourceMarshaler implements Marshaler{
    /**
     * Attribute keys use an empty namespace, matching unqualified XML attributes; they also key
     * the map built by readAttributes.
     */
    private static final QName _NAME = new QName("", "name");
    private static final QName _HELPERCLASS = new QName("", "helperClass");
    private static final QName _GUIDATTRIBUTE = new QName("", "guidAttribute");
    private static final QName _ROOTNAMINGATTRIBUTE = new QName("", "rootNamingAttribute");
    private static final QName _NAMEFILTER = new QName("", "nameFilter");
    private static final QName _SUPPORTSPAGING = new QName("", "supportsPaging");
    private static final QName _PAGESIZE = new QName("", "pageSize");
    private static final QName _DISABLESORTING = new QName("", "disableSorting");
    /**
     * Child element names carry the schema namespace, so the peek comparisons in deserialize match
     * only when both namespace and local part agree.
     */
    private static final QName _BINARYATTRIBUTES = new QName("http://www.novell.com/zenworks/datamodel/zls/1.0", "binaryAttributes");
    private static final QName _GROUPS = new QName("http://www.novell.com/zenworks/datamodel/zls/1.0", "groups");
    private static final QName _OBJECTMAPS = new QName("http://www.novell.com/zenworks/datamodel/zls/1.0", "objectMaps");
    /**
     * Writes the non-null children in the order binary attributes, groups, object maps, and skips
     * null ones entirely. deserialize checks for them in this same order, so a child placed ahead
     * of an earlier one would leave the earlier one unread.
     */
    public void serialize(com.novell.soa.ws.binding.OutputStream os,Object object)throws java.io.IOException{
        Source obj = (Source)object;
         if (obj.getBinaryAttributes() != null){
            os.writeObject(obj.getBinaryAttributes(),_BINARYATTRIBUTES.getNamespaceURI(),_BINARYATTRIBUTES.getLocalPart(),"http://www.novell.com/zenworks/datamodel/zls/1.0", "binaryAttributes");
        }
         if (obj.getGroups() != null){
            os.writeObject(obj.getGroups(),_GROUPS.getNamespaceURI(),_GROUPS.getLocalPart(),"http://www.novell.com/zenworks/datamodel/zls/1.0", "groups");
        }
         if (obj.getObjectMaps() != null){
            os.writeObject(obj.getObjectMaps(),_OBJECTMAPS.getNamespaceURI(),_OBJECTMAPS.getLocalPart(),"http://www.novell.com/zenworks/datamodel/zls/1.0", "objectMaps");
        }
    }
    public java.lang.Object deserialize(InputStream is, Class javaType)throws IOException{
        // Subclasses of Source are accepted too; any other type is rejected before anything is
        // read from the stream.
        if(!Source.class.isAssignableFrom(javaType)){
            throw new RuntimeException("can not deserialize "+javaType.getName());
        }
        QName qname = null;
        String fName = null;
        Map _attr = readAttributes(is.getAttributes());
        Source obj = null;

        try{
            // Needs an accessible no-argument constructor. Any failure is rethrown as a
            // RuntimeException whose message names the class.
            obj = (Source)javaType.newInstance();
        }catch(Throwable t){
            throw new RuntimeException("error instantiating " +javaType.getName());
        }
        is.setObject(null, obj);
        // Attributes are handled before any child element. A missing name therefore throws
        // IllegalArgumentException before the children are touched.
        deserializeAttributes(obj, _attr, is);

        qname = is.peek();
        com.novell.zenworks.datamodel.utils.ldap.schema.BinaryAttributes binaryAttributes = null;
        qname = is.peek();
        // peek looks at the next element name without consuming it. If the name differs, this
        // field stays null and the same element is offered to the next check. For example, a
        // stream holding only objectMaps fails the first two checks and is read by the third.
        if (qname != null && qname.equals(_BINARYATTRIBUTES)){
            binaryAttributes = (com.novell.zenworks.datamodel.utils.ldap.schema.BinaryAttributes)is.readObject(com.novell.zenworks.datamodel.utils.ldap.schema.BinaryAttributes.class,_BINARYATTRIBUTES.getNamespaceURI(),_BINARYATTRIBUTES.getLocalPart(),"http://www.novell.com/zenworks/datamodel/zls/1.0", "binaryAttributes");
            obj.setBinaryAttributes( binaryAttributes);
        }
        qname = is.peek();
        com.novell.zenworks.datamodel.utils.ldap.schema.Groups groups = null;
        qname = is.peek();
        if (qname != null && qname.equals(_GROUPS)){
            groups = (com.novell.zenworks.datamodel.utils.ldap.schema.Groups)is.readObject(com.novell.zenworks.datamodel.utils.ldap.schema.Groups.class,_GROUPS.getNamespaceURI(),_GROUPS.getLocalPart(),"http://www.novell.com/zenworks/datamodel/zls/1.0", "groups");
            obj.setGroups( groups);
        }
        qname = is.peek();
        com.novell.zenworks.datamodel.utils.ldap.schema.ObjectMaps objectMaps = null;
        qname = is.peek();
        if (qname != null && qname.equals(_OBJECTMAPS)){
            objectMaps = (com.novell.zenworks.datamodel.utils.ldap.schema.ObjectMaps)is.readObject(com.novell.zenworks.datamodel.utils.ldap.schema.ObjectMaps.class,_OBJECTMAPS.getNamespaceURI(),_OBJECTMAPS.getLocalPart(),"http://www.novell.com/zenworks/datamodel/zls/1.0", "objectMaps");
            obj.setObjectMaps( objectMaps);
        }
        return obj;
    }
    /**
     * Builds one Attribute for each non-null field, in a fixed order, and returns an empty array
     * when every field is null. Non-string values are written with String.valueOf: a page size of
     * 500 becomes "500" and a paging flag of TRUE becomes "true".
     */
    public com.novell.soa.ws.binding.Attribute[] getAttributes(Object object){
        QName qname = null;
        String attVal = null;
        ArrayList attribs = new ArrayList();
        com.novell.soa.ws.binding.Attribute[] attrs = null;
        com.novell.soa.ws.binding.Attribute attr = null;
        Source obj = (Source)object;

        if (obj.getName() != null){
            qname = new QName("","name");
            attVal = obj.getName();
            if (attVal == null){
            	throw new IllegalArgumentException("{http://www.novell.com/zenworks/datamodel/zls/1.0}name attribute is required");
            }
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }
        if (obj.getHelperClass() != null){
            qname = new QName("","helperClass");
            attVal = obj.getHelperClass();
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }
        if (obj.getGuidAttribute() != null){
            qname = new QName("","guidAttribute");
            attVal = obj.getGuidAttribute();
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }
        if (obj.getRootNamingAttribute() != null){
            qname = new QName("","rootNamingAttribute");
            attVal = obj.getRootNamingAttribute();
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }
        if (obj.getNameFilter() != null){
            qname = new QName("","nameFilter");
            attVal = obj.getNameFilter();
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }
        if (obj.getSupportsPaging() != null){
            qname = new QName("","supportsPaging");
            attVal = String.valueOf(obj.getSupportsPaging());
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }
        if (obj.getPageSize() != null){
            qname = new QName("","pageSize");
            attVal = String.valueOf(obj.getPageSize());
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }
        if (obj.getDisableSorting() != null){
            qname = new QName("","disableSorting");
            attVal = String.valueOf(obj.getDisableSorting());
            attr = new com.novell.soa.ws.binding.Attribute(qname, attVal);
            attribs.add(attr);
        }

        // Sizing the array to the list lets toArray fill it in place instead of allocating a new
        // one.
        attrs = new com.novell.soa.ws.binding.Attribute[attribs.size()];
        attribs.toArray(attrs);

        return attrs;
    }
    /**
     * Reads each expected key from the map built by readAttributes and removes it once it has been
     * applied. A null value means the attribute was absent; that is an error for name and a no-op
     * for every other field. The boolean flags go through booleanMapping and are boxed, and the
     * page size is parsed with IntegerMarshaler.deserializeBigInteger.
     */
    private void deserializeAttributes(Source obj, Map attributes, InputStream is) throws IOException{
        String attr = null;
        attr = (String)attributes.get(_NAME);
        if (attr != null){
            attributes.remove(_NAME);
            obj.setName(StringMapping.deserializeString(attr));
        }else{
            throw new IllegalArgumentException("{http://www.novell.com/zenworks/datamodel/zls/1.0}name attribute is required");
        }
        attr = (String)attributes.get(_HELPERCLASS);
        if (attr != null){
            attributes.remove(_HELPERCLASS);
            obj.setHelperClass(StringMapping.deserializeString(attr));
        }
        attr = (String)attributes.get(_GUIDATTRIBUTE);
        if (attr != null){
            attributes.remove(_GUIDATTRIBUTE);
            obj.setGuidAttribute(StringMapping.deserializeString(attr));
        }
        attr = (String)attributes.get(_ROOTNAMINGATTRIBUTE);
        if (attr != null){
            attributes.remove(_ROOTNAMINGATTRIBUTE);
            obj.setRootNamingAttribute(StringMapping.deserializeString(attr));
        }
        attr = (String)attributes.get(_NAMEFILTER);
        if (attr != null){
            attributes.remove(_NAMEFILTER);
            obj.setNameFilter(StringMapping.deserializeString(attr));
        }
        attr = (String)attributes.get(_SUPPORTSPAGING);
        if (attr != null){
            attributes.remove(_SUPPORTSPAGING);
            obj.setSupportsPaging(new Boolean(booleanMapping.deserializeboolean(attr)));
        }
        attr = (String)attributes.get(_PAGESIZE);
        if (attr != null){
            attributes.remove(_PAGESIZE);
            obj.setPageSize(IntegerMarshaler.deserializeBigInteger(attr));
        }
        attr = (String)attributes.get(_DISABLESORTING);
        if (attr != null){
            attributes.remove(_DISABLESORTING);
            obj.setDisableSorting(new Boolean(booleanMapping.deserializeboolean(attr)));
        }
    };
    /**
     * Always puts all eight keys, looking each one up by its qualified name string; an attribute
     * missing from the element is stored as null. Only the local names are compared, so a
     * namespaced attribute with a prefix would not be found.
     */
    private Map readAttributes(org.xml.sax.Attributes _attr){
        Map attrs = new HashMap();
        attrs.put(_NAME, _attr.getValue("name"));
        attrs.put(_HELPERCLASS, _attr.getValue("helperClass"));
        attrs.put(_GUIDATTRIBUTE, _attr.getValue("guidAttribute"));
        attrs.put(_ROOTNAMINGATTRIBUTE, _attr.getValue("rootNamingAttribute"));
        attrs.put(_NAMEFILTER, _attr.getValue("nameFilter"));
        attrs.put(_SUPPORTSPAGING, _attr.getValue("supportsPaging"));
        attrs.put(_PAGESIZE, _attr.getValue("pageSize"));
        attrs.put(_DISABLESORTING, _attr.getValue("disableSorting"));
        return attrs;
    }
    public String getMechanismType(){
        return null;
    }
}

/*
 * Converts ObjectMaps to and from XML by writing and reading its single array as objectMap child
 * elements in the zls namespace. This type defines no XML attributes, so getAttributes returns
 * null and the attribute helpers carry nothing.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class ObjectMapsMarshaler implements Marshaler {
    private static final javax.xml.namespace.QName _OBJECTMAP = new javax.xml.namespace.QName(
            "http://www.novell.com/zenworks/datamodel/zls/1.0", "objectMap");

    /**
     * A null array writes no child element; otherwise the whole array is handed to the stream
     * under the zls objectMap type.
     */
    public void serialize(OutputStream os, Object object)
            throws java.io.IOException {

        ObjectMaps obj = (ObjectMaps) object;

        if (obj.getObjectMap() != null) {
            os.writeObject(obj.getObjectMap(), _OBJECTMAP.getNamespaceURI(),
                    _OBJECTMAP.getLocalPart(),
                    "http://www.novell.com/zenworks/datamodel/zls/1.0",
                    "objectMap");
        }
    }

    /**
     * Follows the same steps as ObjectMapMarshaler.deserialize without the attribute stage. It
     * checks the type, creates the instance with its no-argument constructor and hands it to the
     * stream. It then reads objectMap only if that is the next element; if anything else comes
     * next, the array stays null.
     */
    public Object deserialize(InputStream is, Class javaType)
            throws java.io.IOException {

        if (!ObjectMaps.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());
        ObjectMaps obj = null;
        try {
            obj = (ObjectMaps) javaType.newInstance();
        } catch (java.lang.Throwable t) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);

        javax.xml.namespace.QName qname = null;
        String fName = null;

        qname = is.peek();

        ObjectMap[] objectMapArray = null;
        qname = is.peek();
        if ((qname != null) && qname.equals(_OBJECTMAP)) {
            objectMapArray = (ObjectMap[]) is.readObject(ObjectMap[].class,
                    _OBJECTMAP.getNamespaceURI(),
                    _OBJECTMAP.getLocalPart(),
                    "http://www.novell.com/zenworks/datamodel/zls/1.0",
                    "objectMap");
            obj.setObjectMap(objectMapArray);
        }

        return obj;
    }

    public String getMechanismType() {
        return null;
    }

    /**
     * Returns null instead of an array, unlike ObjectMapMarshaler, which returns an empty array
     * when no field is set.
     */
    public com.novell.soa.ws.binding.Attribute[] getAttributes(Object object) {
        javax.xml.namespace.QName qname = null;
        String attVal = null;
        java.util.ArrayList attribs = new java.util.ArrayList();
        com.novell.soa.ws.binding.Attribute[] attrs = null;
        com.novell.soa.ws.binding.Attribute attr = null;
        ObjectMaps obj = (ObjectMaps) object;

        return null;
    }

    /**
     * No attributes are defined for ObjectMaps, so there is nothing to apply.
     */
    private void deserializeAttributes(ObjectMaps obj, Map attributes,
            InputStream is) throws IOException {
        String attr = null;

    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new java.util.HashMap();

        return attrs;
    }
}

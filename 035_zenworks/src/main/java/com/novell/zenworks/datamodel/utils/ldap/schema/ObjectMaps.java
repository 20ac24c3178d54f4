/*
 * Serializable bean holding an array of ObjectMap entries, with equality and hashing taken from
 * the array contents.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema;

public class ObjectMaps implements java.io.Serializable {
    private ObjectMap[] _ObjectMap;

    public ObjectMaps() {
    }

    public ObjectMaps(ObjectMap[] ObjectMapVal) {
        setObjectMap(ObjectMapVal);
    }

    public ObjectMap[] getObjectMap() {
        return this._ObjectMap;
    }

    /**
     * Stores the given array reference itself, so later changes to the caller's array show through
     * this object.
     */
    public void setObjectMap(ObjectMap[] ObjectMapVal) {
        this._ObjectMap = ObjectMapVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer
                .append("com.novell.zenworks.datamodel.utils.ldap.schema.ObjectMaps={");
        // Arrays.toString prints "null" for a null array and renders each element with its own
        // toString.
        buffer.append("_ObjectMap=" + java.util.Arrays.toString(this._ObjectMap));
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Any ObjectMaps subclass instance can compare equal. Two null arrays are equal; non-null
     * arrays must have the same length and pairwise equal elements.
     */
    public boolean equals(Object object) {
        if (object == null)
            return false;
        if (!ObjectMaps.class.isAssignableFrom(object.getClass()))
            return false;
        ObjectMaps obj = (ObjectMaps) object;

        if (this._ObjectMap == null) {
            if (obj._ObjectMap != null)
                return false;
        } else if (!java.util.Arrays.equals(this._ObjectMap, obj._ObjectMap))
            return false;
        return true;
    }

    /**
     * Derived from the array contents, so equal objects share a hash.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode(this._ObjectMap);
    }
}

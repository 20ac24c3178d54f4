/*
 * Represents one item returned by a search: its UID, display and internal names, display and
 * internal paths, primary type and sub type, a general type code and an array of SearchField
 * values. It fulfils the SimpleObject contract with plain accessors, reports no parent, and adds
 * lookup of a field by name. equals and hashCode agree on UID, name, path, field contents, primary
 * type and sub type.
 */
package com.novell.zenworks.datamodel.objects;

import java.io.Serializable;
import java.util.Arrays;

public class SearchResult extends SimpleObject implements Serializable {

    private String uid;  // The UID
    private String name;  // The name
    private String internalName;
    private String path;  // The location
    private String internalPath;
    private String primaryType;
    private String subType;
    private short generalType;
    private SearchField[] fields;  // Fields

    public SearchResult() {
    }

    /**
     * Leaves internalName, internalPath and fields null and generalType 0 until their setters run.
     */
    public SearchResult(java.lang.String uid, java.lang.String name, java.lang.String path, java.lang.String primaryType, java.lang.String subType) {
        this.name = name;
        this.path = path;
        this.primaryType = primaryType;
        this.subType = subType;
        this.uid = uid;
    }

    /**
     * No value is kept: getAny0 always returns null and setAny0 discards its input.
     */
    public java.lang.Object getAny0() {
        return null;
    }

    public void setAny0(java.lang.Object any0) {
    }

    @Override
    public java.lang.String getUID() {
        return uid;
    }

    /**
     * Always false. getParentUID always returns null and setParentUID ignores its argument, so a
     * search result carries no parent link.
     */
    @Override
    public boolean useParentUID() {
        return false;
    }

    @Override
    public void setUID(java.lang.String UIDVal) {
        this.uid = UIDVal;
    }

    @Override
    public java.lang.String getInternalName() {
        return internalName;
    }

    @Override
    public void setInternalName(java.lang.String internalName) {
        this.internalName = internalName;
    }

    @Override
    public java.lang.String getName() {
        return name;
    }

    @Override
    public void setName(java.lang.String NameVal) {
        this.name = NameVal;
    }

    @Override
    public java.lang.String getPath() {
        return path;
    }

    @Override
    public void setPath(java.lang.String PathVal) {
        this.path = PathVal;
    }

    @Override
    public java.lang.String getInternalPath() {
        return internalPath;
    }

    @Override
    public void setInternalPath(java.lang.String internalPath) {
        this.internalPath = internalPath;
    }

    @Override
    public void setGeneralType(short generalType) {
        this.generalType = generalType;
    }

    @Override
    public java.lang.String getParentUID() {
        return null;
    }

    @Override
    public short getGeneralType() {
        return this.generalType;
    }

    @Override
    public void setParentUID(String uid) {
    }

    /**
     * Scans the array in order using an exact, case-sensitive String.equals match on the field
     * name, and the first match wins when names repeat. Returns null when fields is null or no
     * name matches, so callers must check the result.
     */
    public SearchField getField(String name) {
        SearchField ret = null;
        if (fields != null) {
            for (SearchField field : fields) {
                if (field.getName().equals(name)) {
                    ret = field;
                    break;
                }
            }
        }
        return ret;
    }

    public SearchField[] getFields() {
        return fields;
    }

    /**
     * Stores the caller's array itself, so later changes to its elements show in getField, equals
     * and hashCode.
     */
    public void setFields(SearchField[] FieldsVal) {
        this.fields = FieldsVal;
    }

    @Override
    public java.lang.String getPrimaryType() {
        return primaryType;
    }

    @Override
    public void setPrimaryType(java.lang.String PrimaryTypeVal) {
        this.primaryType = PrimaryTypeVal;
    }

    @Override
    public java.lang.String getSubType() {
        return subType;
    }

    @Override
    public void setSubType(java.lang.String SubTypeVal) {
        this.subType = SubTypeVal;
    }

    /**
     * Covers UID, name, path, fields, primary type and sub type.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.zenworks.datamodel.objects.SearchResult={");
        buffer.append("_UID=" + this.uid);
        buffer.append(",");
        buffer.append("_Name=" + this.name);
        buffer.append(",");
        buffer.append("_Path=" + this.path);
        buffer.append(",");
        buffer.append("_Fields=" + Arrays.toString(this.fields));
        buffer.append(",");
        buffer.append("_PrimaryType=" + this.primaryType);
        buffer.append(",");
        buffer.append("_SubType=" + this.subType);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * internalName, internalPath, generalType and non-persisted properties take no part, so two
     * results that differ only in those compare equal. Fields are compared element by element
     * through SearchField.equals, and the isAssignableFrom test also accepts subclass instances.
     */
    @Override
    public boolean equals(Object object) {

        if (object == null) {
            return false;
        }
        if (!SearchResult.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        SearchResult obj = (SearchResult) object;
        if (this.uid == null) {
            if (obj.uid != null) {
                return false;
            }
        } else if (!this.uid.equals(obj.uid)) {
            return false;
        }

        if (this.name == null) {
            if (obj.name != null) {
                return false;
            }
        } else if (!this.name.equals(obj.name)) {
            return false;
        }

        if (this.path == null) {
            if (obj.path != null) {
                return false;
            }
        } else if (!this.path.equals(obj.path)) {
            return false;
        }

        if (this.fields == null) {
            if (obj.fields != null) {
                return false;
            }
        } else if (!Arrays.equals(this.fields, obj.fields)) {
            return false;
        }

        if (this.primaryType == null) {
            if (obj.primaryType != null) {
                return false;
            }
        } else if (!this.primaryType.equals(obj.primaryType)) {
            return false;
        }

        if (this.subType == null) {
            if (obj.subType != null) {
                return false;
            }
        } else if (!this.subType.equals(obj.subType)) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        // The fields hash by content, as equals compares them; their text shows array identity.
        return 31 * Arrays.hashCode(new Object[] { uid, name, path, primaryType, subType }) + Arrays.hashCode(this.fields);
    }
}

/*
 * Serializable bean with eleven independently settable, nullable properties. They are five
 * strings, two Boolean flags, one BigInteger and three nested holders (BinaryAttributes, Groups,
 * ObjectMaps). equals compares all eleven field by field, and hashCode is taken from the text that
 * toString builds.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema;

public class Source implements java.io.Serializable {
    private String _Name;
    private String _HelperClass;
    private String _GuidAttribute;
    private String _RootNamingAttribute;
    private String _NameFilter;
    /**
     * These are Boolean wrappers, so a flag can be null as well as true or false, and equals
     * treats null as different from Boolean.FALSE.
     */
    private java.lang.Boolean _SupportsPaging;
    /**
     * BigInteger has no upper bound, and nothing in this class checks sign or range.
     */
    private java.math.BigInteger _PageSize;
    private java.lang.Boolean _DisableSorting;
    private BinaryAttributes _BinaryAttributes;
    private Groups _Groups;
    private ObjectMaps _ObjectMaps;

    public Source() {
    }

    /**
     * Assigns every argument through its setter in declaration order; any argument may be null.
     */
    public Source(String NameVal, String HelperClassVal,
            String GuidAttributeVal, String RootNamingAttributeVal,
            String NameFilterVal, java.lang.Boolean SupportsPagingVal,
            java.math.BigInteger PageSizeVal,
            java.lang.Boolean DisableSortingVal,
            BinaryAttributes BinaryAttributesVal, Groups GroupsVal,
            ObjectMaps ObjectMapsVal) {
        setName(NameVal);
        setHelperClass(HelperClassVal);
        setGuidAttribute(GuidAttributeVal);
        setRootNamingAttribute(RootNamingAttributeVal);
        setNameFilter(NameFilterVal);
        setSupportsPaging(SupportsPagingVal);
        setPageSize(PageSizeVal);
        setDisableSorting(DisableSortingVal);
        setBinaryAttributes(BinaryAttributesVal);
        setGroups(GroupsVal);
        setObjectMaps(ObjectMapsVal);
    }

    public String getName() {
        return this._Name;
    }

    public void setName(String NameVal) {
        this._Name = NameVal;
    }

    public String getHelperClass() {
        return this._HelperClass;
    }

    public void setHelperClass(String HelperClassVal) {
        this._HelperClass = HelperClassVal;
    }

    public String getGuidAttribute() {
        return this._GuidAttribute;
    }

    public void setGuidAttribute(String GuidAttributeVal) {
        this._GuidAttribute = GuidAttributeVal;
    }

    public String getRootNamingAttribute() {
        return this._RootNamingAttribute;
    }

    public void setRootNamingAttribute(String RootNamingAttributeVal) {
        this._RootNamingAttribute = RootNamingAttributeVal;
    }

    public String getNameFilter() {
        return this._NameFilter;
    }

    public void setNameFilter(String NameFilterVal) {
        this._NameFilter = NameFilterVal;
    }

    public java.lang.Boolean getSupportsPaging() {
        return this._SupportsPaging;
    }

    public void setSupportsPaging(java.lang.Boolean SupportsPagingVal) {
        this._SupportsPaging = SupportsPagingVal;
    }

    public java.math.BigInteger getPageSize() {
        return this._PageSize;
    }

    /**
     * Stores the reference as given; there is no range or sign check.
     */
    public void setPageSize(java.math.BigInteger PageSizeVal) {
        this._PageSize = PageSizeVal;
    }

    public java.lang.Boolean getDisableSorting() {
        return this._DisableSorting;
    }

    public void setDisableSorting(java.lang.Boolean DisableSortingVal) {
        this._DisableSorting = DisableSortingVal;
    }

    public BinaryAttributes getBinaryAttributes() {
        return this._BinaryAttributes;
    }

    /**
     * Keeps the passed holder by reference, so later changes to it are visible through this
     * Source.
     */
    public void setBinaryAttributes(BinaryAttributes BinaryAttributesVal) {
        this._BinaryAttributes = BinaryAttributesVal;
    }

    public Groups getGroups() {
        return this._Groups;
    }

    /**
     * Keeps the passed holder by reference, the same as the other nested setters.
     */
    public void setGroups(Groups GroupsVal) {
        this._Groups = GroupsVal;
    }

    public ObjectMaps getObjectMaps() {
        return this._ObjectMaps;
    }

    /**
     * Keeps the passed holder by reference; its equals and toString feed into this class's equals
     * and hashCode.
     */
    public void setObjectMaps(ObjectMaps ObjectMapsVal) {
        this._ObjectMaps = ObjectMapsVal;
    }

    /**
     * Lists every field in declaration order, separated by commas. Null fields appear as "null",
     * and nested holders render through their own toString. hashCode depends on this exact text,
     * so changing the format changes every hash.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.zenworks.datamodel.utils.ldap.schema.Source={");
        buffer.append("_Name=" + this._Name);
        buffer.append(",");
        buffer.append("_HelperClass=" + this._HelperClass);
        buffer.append(",");
        buffer.append("_GuidAttribute=" + this._GuidAttribute);
        buffer.append(",");
        buffer.append("_RootNamingAttribute=" + this._RootNamingAttribute);
        buffer.append(",");
        buffer.append("_NameFilter=" + this._NameFilter);
        buffer.append(",");
        buffer.append("_SupportsPaging=" + this._SupportsPaging);
        buffer.append(",");
        buffer.append("_PageSize=" + this._PageSize);
        buffer.append(",");
        buffer.append("_DisableSorting=" + this._DisableSorting);
        buffer.append(",");
        buffer.append("_BinaryAttributes=" + this._BinaryAttributes);
        buffer.append(",");
        buffer.append("_Groups=" + this._Groups);
        buffer.append(",");
        buffer.append("_ObjectMaps=" + this._ObjectMaps);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Any Source subclass can compare equal. Fields are checked in declaration order and the
     * method returns at the first mismatch. Each pair must be null on both sides or equal by the
     * field's own equals.
     */
    public boolean equals(Object object) {
        if (object == null)
            return false;
        if (!Source.class.isAssignableFrom(object.getClass()))
            return false;
        Source obj = (Source) object;

        if (this._Name == null) {
            if (obj._Name != null)
                return false;
        } else if (!this._Name.equals(obj._Name))
            return false;
        if (this._HelperClass == null) {
            if (obj._HelperClass != null)
                return false;
        } else if (!this._HelperClass.equals(obj._HelperClass))
            return false;
        if (this._GuidAttribute == null) {
            if (obj._GuidAttribute != null)
                return false;
        } else if (!this._GuidAttribute.equals(obj._GuidAttribute))
            return false;
        if (this._RootNamingAttribute == null) {
            if (obj._RootNamingAttribute != null)
                return false;
        } else if (!this._RootNamingAttribute.equals(obj._RootNamingAttribute))
            return false;
        if (this._NameFilter == null) {
            if (obj._NameFilter != null)
                return false;
        } else if (!this._NameFilter.equals(obj._NameFilter))
            return false;
        if (this._SupportsPaging == null) {
            if (obj._SupportsPaging != null)
                return false;
        } else if (!this._SupportsPaging.equals(obj._SupportsPaging))
            return false;
        // BigInteger.equals compares numeric value, so page sizes built in different ways but
        // holding the same number match.
        if (this._PageSize == null) {
            if (obj._PageSize != null)
                return false;
        } else if (!this._PageSize.equals(obj._PageSize))
            return false;
        if (this._DisableSorting == null) {
            if (obj._DisableSorting != null)
                return false;
        } else if (!this._DisableSorting.equals(obj._DisableSorting))
            return false;
        // Nested holders compare through their own equals; for ObjectMaps that means comparing the
        // arrays element by element.
        if (this._BinaryAttributes == null) {
            if (obj._BinaryAttributes != null)
                return false;
        } else if (!this._BinaryAttributes.equals(obj._BinaryAttributes))
            return false;
        if (this._Groups == null) {
            if (obj._Groups != null)
                return false;
        } else if (!this._Groups.equals(obj._Groups))
            return false;
        if (this._ObjectMaps == null) {
            if (obj._ObjectMaps != null)
                return false;
        } else if (!this._ObjectMaps.equals(obj._ObjectMaps))
            return false;
        return true;
    }

    /**
     * Hashes the whole toString text, so two Sources with only Name "x" set both hash the same
     * string, one that starts with "_Name=x,_HelperClass=null". Changing any field changes the
     * hash, so a Source used as a hash key must not be modified while it is stored.
     */
    public int hashCode() {
        return this.toString().hashCode();
    }
}

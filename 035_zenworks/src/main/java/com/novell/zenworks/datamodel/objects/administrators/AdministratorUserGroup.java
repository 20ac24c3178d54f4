/*
 * Represents an administrator user group as a ZENObject with two extra strings, a reference UID
 * and an authoritative source name, set only through their setters. toString, equals and hashCode
 * rely on the inherited ZENObject fields, and toString adds a class-specific prefix.
 */
package com.novell.zenworks.datamodel.objects.administrators;

import com.novell.zenworks.datamodel.objects.ZENObject;

import java.io.Serializable;

public class AdministratorUserGroup extends ZENObject implements Serializable {
    /**
     * Neither this field nor authoritativeSourceName appears in toString or equals, so two groups
     * that differ only in these compare equal.
     */
    private String referenceUID;

    private String authoritativeSourceName;

    public AdministratorUserGroup() {
    }

    public AdministratorUserGroup(String parentUID, String name) {
        super(parentUID, name);
    }

    public AdministratorUserGroup(String name) {
        super(null, name);
    }

    /**
     * Always returns null; setAny01 ignores its argument.
     */
    public Object getAny01() {
        return null;
    }

    public void setAny01(Object o) {
    }

    public String getReferenceUID() {
        return referenceUID;
    }

    public void setReferenceUID(String referenceUID) {
        this.referenceUID = referenceUID;
    }    

    public String getAuthoritativeSourceName() {
        return authoritativeSourceName;
    }

    public void setAuthoritativeSourceName(String authoritativeSourceName) {
        this.authoritativeSourceName = authoritativeSourceName;
    }
    
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.zenworks.datamodel.objects.administrators.AdministratorUserGroup={");
        buffer.append(super.toString());
        buffer.append("}");
        return buffer.toString();
    }

    @Override
    public boolean equals(final Object object) {
        if (object == null) {
            return false;
        }
        if (AdministratorUserGroup.class.isAssignableFrom(object.getClass()) == false) {
            return false;
        }
        AdministratorUserGroup obj = (AdministratorUserGroup)object;

        return super.equals(obj);
    }

    /**
     * Hashes the prefixed toString, so the hash depends on six inherited fields and never on the
     * two fields declared here.
     */
    public int hashCode() {
        return this.toString().hashCode();
    }
}

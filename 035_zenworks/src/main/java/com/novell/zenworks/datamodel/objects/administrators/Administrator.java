package com.novell.zenworks.datamodel.objects.administrators;

import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.session.LoginAccount;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * An administrator login account.
 * */
public class Administrator extends ZENObject implements Serializable, LoginAccount {

    private String fullName;
    // Represents a unique ID from the reference source if the current
    // administrator is authenticated using that reference source.
    private String referenceUID;	

    // Last time the administrator was nagged about an impending password
    // expiration
    private Calendar lastNagTime;

    private String loginName;

    // If current logged in administrator was authenticated using a reference
    // source this fields 
    // would contain the name of that reference source
    private String authoritativeSourceName;

    private boolean superAdministrator;

    /**
     * Starts as an empty map. The getter returns this same map, so a caller's changes are visible
     * here, and setAttributes may replace it with null.
     */
    private Map<String, Object> attributes = new HashMap<String, Object>();

    /**
     * Default constructor
     */
    public Administrator() {
        super();
    }

    /**
     * Name Constructor without parent_uid
     */
    public Administrator(String nameVal) {
        // The parent UID is left null.
        super(null, nameVal);
    }

    public Object getAny01() {
        return null;
    }

    public void setAny01(Object o) {
    }

    /**
     * Retrieves the full name for this administrator.
     * 
     * @return The administrator's full name.
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * Sets the full name for this administrator.
     * 
     * @param FullNameVal The administrator's full name.
     */
    public void setFullName(String FullNameVal) {
        fullName = FullNameVal;
    }

    public String getReferenceUID() {
        return referenceUID;
    }

    public void setReferenceUID(String referenceUID) {
        this.referenceUID = referenceUID;
    }

    public Calendar getLastNagTime() {
        return lastNagTime;
    }

    public void setLastNagTime(Calendar lastNagTime) {
        this.lastNagTime = lastNagTime;
    }

    public String getAuthoritativeSourceName() {
        return authoritativeSourceName;
    }

    public void setAuthoritativeSourceName(String authoritativeSourceName) {
        this.authoritativeSourceName = authoritativeSourceName;
    }

    /**
     * Retrieves the login name for this administrator.
     * 
     * @return The administrator login name.
     */
    public String getLoginName() {
        return loginName;
    }

    /**
     * Sets the login name for this administrator.
     */
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public boolean isSuperAdministrator() {
        return superAdministrator;
    }

    /**
     * Returns the same flag as isSuperAdministrator.
     */
    public boolean getSuperAdministrator() {
        return superAdministrator;
    }

    public void setSuperAdministrator(boolean superAdministrator) {
        this.superAdministrator = superAdministrator;
    }

	public void setAttributes(Map<String, Object> attributes) {
		this.attributes = attributes;
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}   
    
    /**
     * Converts the contents of this object to a string.
     * 
     * @return The contents of this object.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.zenworks.datamodel.objects.administrators.Administrator={");
        // fullName comes first, then the ZENObject text. The hash therefore covers fullName plus
        // the inherited fields.
        buffer.append("_FullName=" + fullName);
        buffer.append(super.toString());
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Only fullName and the ZENObject fields are compared. loginName, referenceUID, lastNagTime,
     * authoritativeSourceName, superAdministrator and attributes do not affect equality.
     */
    public boolean equals(final Object object) {

        if (object == null) {
            return false;
        }
        // Objects that are not Administrators, including a plain ZENObject, return false here.
        if (Administrator.class.isAssignableFrom(object.getClass()) == false) {
            return false;
        }

        Administrator obj = (Administrator)object;

        if (fullName == null) {
            if (obj.fullName != null) {
                return false;
            }
        } else {
            if (fullName.equals(obj.fullName) == false) {
                return false;
            }
        }

        return super.equals(obj);
    }

    public int hashCode() {
        return this.toString().hashCode();
    }
}

/*
 * Represents one email notification target: either a literal address or a reference to an
 * attribute on a directory object or group within a named tree. The constructor used fixes the
 * type for good, since there are no setters; getters return null for fields outside that type, and
 * toString renders each kind in its own form.
 */
package com.novell.application.zenworks.inventory.services.ndsutils;

public class EmailTargetEntry {
    public static final int TYPE_EMAIL_ADDRESS = 1;
    public static final int TYPE_NDS_TARGET = 2;
    public static final int TYPE_NDS_GROUP = 3;

    private String m_szTreeName;
    private String m_szObjName;
    /**
     * Shared slot: the email address for TYPE_EMAIL_ADDRESS, otherwise the attribute name.
     */
    private String m_szAddress;
    private int m_iType;

    //Ctor
    public EmailTargetEntry(String szAddr) {

        m_szAddress = szAddr;
        m_iType = TYPE_EMAIL_ADDRESS;
    }

    public EmailTargetEntry(String szTreeName, String szObjDN, String szAttrName) {
        m_szTreeName = szTreeName;
        m_szObjName = szObjDN;
        m_szAddress = szAttrName;
        m_iType = TYPE_NDS_TARGET;
    }

    // The boolean is unused; it only sets this overload apart for group entries
    public EmailTargetEntry(String szTreeName, String szObjDN, String szGroupAttrName, boolean isNDS) {
        m_szTreeName = szTreeName;
        m_szObjName = szObjDN;
        m_szAddress = szGroupAttrName;
        m_iType = TYPE_NDS_GROUP;
    }

    /**
     * Returns null for both directory types even though m_szAddress is set there, so callers
     * should check getType or handle null.
     */
    public String getAddress() {
        if (m_iType != TYPE_EMAIL_ADDRESS)
            return null;
        return m_szAddress;
    }

    public String getAttrName() {
        if ((m_iType != TYPE_NDS_TARGET) && (m_iType != TYPE_NDS_GROUP ))
            return null;
        return m_szAddress;
    }

    public String getObjectDN() {
        if ((m_iType != TYPE_NDS_TARGET) && (m_iType != TYPE_NDS_GROUP ))
            return null;
        return m_szObjName;
    }

    public String getTreeName() {
        if ((m_iType != TYPE_NDS_TARGET) && (m_iType != TYPE_NDS_GROUP ))
            return null;
        return m_szTreeName;
    }

    public int getType() {
        return m_iType;
    }

    public String toString() {
        String szString;

        switch(m_iType) {
        case TYPE_EMAIL_ADDRESS:
            // Throws NullPointerException if the entry was built with a null address.
            szString = new String(m_szAddress);
            break;
        case TYPE_NDS_TARGET:
            // For object "CN=A", tree "T" and attribute "Mail" this yields "CN=A.T;Mail"; groups
            // use the same form.
            szString = new String(m_szObjName + "." + m_szTreeName + ";" + m_szAddress);
            break;
        case TYPE_NDS_GROUP:
            szString = new String(m_szObjName + "." + m_szTreeName + ";" + m_szAddress);
            break;
        default:
            szString=getClass().getName();
        }

        return szString;
    }
}

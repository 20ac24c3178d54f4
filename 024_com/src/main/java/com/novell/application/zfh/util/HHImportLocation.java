/*
 * Mutable record of one platform's import settings, held in public fields: platform id, enable and
 * create flags, a create-in value, and relative and absolute paths.
 */
package com.novell.application.zfh.util;

public class HHImportLocation {

    // Platform ID
    public long m_platformID;

    // Import in this Platform
    public boolean m_bEnablePlatform;

    // Disable CREATE
    public boolean m_bDisableCreate;

    public int m_createIn;

    // Relative Path
    public String m_relativePath;

    // Absolute Disk Path
    public String m_absolutePath;


    /**
     * Both paths start as empty strings, not null.
     */
    public HHImportLocation() {
        m_relativePath = new String();
        m_absolutePath = new String();
    }

    /**
     * Copies every field and makes new String instances for both paths.
     */
    public HHImportLocation( HHImportLocation other ) {
        m_platformID = other.m_platformID;
        m_bEnablePlatform = other.m_bEnablePlatform;
        m_bDisableCreate = other.m_bDisableCreate;
        m_createIn = other.m_createIn;
        m_relativePath = new String( other.m_relativePath );
        m_absolutePath = new String( other.m_absolutePath );
    }

}

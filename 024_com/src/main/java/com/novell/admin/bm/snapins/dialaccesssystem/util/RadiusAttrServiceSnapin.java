/*
 * A console service snapin that, in initSnapin, creates an AttrReader and starts it as a
 * background thread, then forwards attribute, vendor and status queries to it. The reader sits in
 * a static field, so every instance reads from the most recently started reader, and the getters
 * need initSnapin to have run first. The lists fill while the thread runs, so callers check
 * getLoadingStatus or getVendorStatus before trusting them, and getFileError tells whether the
 * file could be opened at all.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.util;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;

import java.util.Vector;

public class RadiusAttrServiceSnapin implements ServiceSnapin
{
    private static AttrReader m_attrReader;

    private Shell shell = null;

    public RadiusAttrServiceSnapin()
    {
    }

    public Vector getAttributeList()
    {
        return m_attrReader.getAttributeList();
    }

    public boolean getFileError()
    {
        return m_attrReader.getFileError();
    }

    public boolean getLoadingStatus()
    {
        return m_attrReader.getLoadingStatus();
    }

    public String getSnapinDescription()
    {
        return "RADIUS Attribute Service";
    }

    public String getSnapinName()
    {
        return "RADIUS Attribute Service Snapin";
    }

    public Vector getVendorList()
    {
        return m_attrReader.getVendorList();
    }

    public boolean getVendorStatus()
    {
        return m_attrReader.getVendorStatus();
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        m_attrReader = new AttrReader();
        m_attrReader.start();
        return true;
    }

    public void shutdownSnapin()
    {
        shell = null;
        System.out.println("RADIUS service snapin shutdown.");
    }
}

// end of RadiusAttrServiceSnapin.java

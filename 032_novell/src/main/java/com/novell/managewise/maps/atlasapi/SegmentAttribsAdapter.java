/*
 * Implements SegmentAttribs by forwarding each getter to the atlasSnObject of the
 * ManagedObjectImpl given at construction, reading it fresh on every call. getObjectName needs
 * that object to also be an AtlasSnViewObject, or the cast throws.
 */
package com.novell.managewise.maps.atlasapi;

import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapins.AtlasSnViewObject;

import java.util.Vector;

import javax.swing.Icon;

class SegmentAttribsAdapter implements SegmentAttribs
{
    private ManagedObjectImpl managedObject;

    public SegmentAttribsAdapter(ManagedObjectImpl MOI)
    {
        super();
        managedObject = MOI;
    }

    public String getObjectName()
    {
        return ((AtlasSnViewObject)managedObject.atlasSnObject).getObjectName();
    }

    public String toString()
    {
        return getObjectName();
    }

    /**
     * Not part of the interface. Returns null when no console shell is available; otherwise
     * returns the shell's icon for the managed entry.
     */
    public Icon getIcon()
    {
        Shell shell = AtlasSn.getShell();
        if (shell == null )
            return null;
        return shell.getDisplayIcon(managedObject.managedEntry);
    }

    public String[] getIPAddress()
    {
        return managedObject.atlasSnObject.getIPAddress();
    }

    public String[] getIPXAddress()
    {
        return managedObject.atlasSnObject.getIPXAddress();
    }

    /**
     * The interface name puts IP first, while the atlas getter puts Network first; the value is
     * passed through unchanged.
     */
    public String[] getIPNetworkAddresses()
    {
        return managedObject.atlasSnObject.getNetworkIPAddresses();
    }


    public String[] getIPXNetworkAddresses()
    {
        return managedObject.atlasSnObject.getNetworkIPXAddresses();
    }

    public boolean isUnnumberedLink()
    {
        return managedObject.atlasSnObject.isUnnumberedLink();
    }

    public void setUnnumberedStatus(boolean Status){}

    public void setObjectName(String Value){}

    public void setIPXAddress(String[] Value){}
    public void setIPAddress(String[] Value){}

    public String getMediaType()
    {
        return managedObject.atlasSnObject.getMediaType();
    }

    public void setMediaType(String Value)
    {

    }

    /**
     * Passes the caller's Vector straight through; the atlas object decides what the list must
     * hold and what comes back.
     */
    public Vector getNodesForMACAddresses(Vector MACList)
    {
        return managedObject.atlasSnObject.getNodesForMACAddresses(MACList);
    }


}

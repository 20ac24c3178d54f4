/*
 * Implements SwitchAttribs over a SwitchInfo record. Port queries are answered directly, and the
 * raw computer list is turned into console ObjectEntry values through the AtlasSnUtil for the
 * managed object's entry. The two list methods share one conversion and differ only in the
 * container they return.
 */
package com.novell.managewise.maps.atlasapi;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.maps.atlasdb.SwitchInfo;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapins.AtlasSnUtil;
import com.novell.managewise.utility.LinkedRuntimeException;

import java.util.Vector;

class SwitchAttribsAdapter implements SwitchAttribs
{
    private ManagedObjectImpl managedObject;
    private SwitchInfo switchInfo;

    public SwitchAttribsAdapter(SwitchInfo SI, ManagedObjectImpl MOI)
    {
        super();
        switchInfo = SI;
        managedObject = MOI;
    }

    /**
     * The result keeps the order and length of SwitchInfo's list, and an empty list gives an empty
     * array. Any failure, such as a null list, or a null util with a non-empty list, is rethrown
     * as LinkedRuntimeException.
     */
    public ObjectEntry[] getComputerList()
    {
        try
        {
            Object[]    objects = switchInfo.getComputerList();
            ObjectEntry[] managedEntries = new ObjectEntry[objects.length];
            // Uses the shared AtlasSn.This instance; if it is null, the call fails and the failure
            // ends in the catch below.
            AtlasSnUtil atlasSn = ((AtlasSn)AtlasSn.This).getAtlasSnUtil(managedObject.managedEntry);
            for(int ix=0; ix != objects.length; ix++)
            {
                managedEntries[ix] = atlasSn.makeObjectEntry(objects[ix]);
            }
            return managedEntries;
        }
        catch(Exception InnerException)
        {
            throw new LinkedRuntimeException(" Unable to getIPX Address",InnerException);
        }
    }

    /**
     * Same conversion as getComputerList, collected into a Vector sized to the list.
     */
    public Vector getComputerListVector()
    {
        try
        {
            Object[]    objects = switchInfo.getComputerList();
            Vector      managedEntries=new Vector(objects.length);
            AtlasSnUtil atlasSn = ((AtlasSn)AtlasSn.This).getAtlasSnUtil(managedObject.managedEntry);
            for(int ix=0; ix != objects.length; ix++)
            {
                managedEntries.addElement(atlasSn.makeObjectEntry(objects[ix]));
            }
            return managedEntries;
        }
        catch(Exception InnerException)
        {
            throw new LinkedRuntimeException(" Unable to getIPX Address",InnerException);
        }
    }

    /**
     * Read from SwitchInfo on every call; nothing is cached here.
     */
    public int getPortNumber()
    {
        return switchInfo.getPortNumber();
    }

    public String getPortMacAddress()
    {
        return switchInfo.getPortMacAddress();
    }

}

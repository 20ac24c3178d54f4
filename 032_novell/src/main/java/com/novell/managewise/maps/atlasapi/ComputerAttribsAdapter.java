/*
 * Implements ComputerAttribs by forwarding each getter to the atlasSnObject held by the
 * ManagedObjectImpl given to the constructor. The adapter keeps no attribute state of its own, so
 * every call reflects whatever that object returns at that moment. The ObjectEntry overloads first
 * ask the managed object's nameSpace for the entry's id and then pass that id to the matching
 * per-element getter; any exception on that path is rethrown as LinkedRuntimeException with the
 * cause attached. Icons come from the console shell when one is available.
 */
package com.novell.managewise.maps.atlasapi;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlasdb.HostedService;
import com.novell.managewise.maps.atlasdb.Location;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapins.AtlasSnViewObject;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.utility.LinkedRuntimeException;

import java.util.Vector;

import javax.swing.Icon;

class ComputerAttribsAdapter implements ComputerAttribs
{
    /**
     * Sole source of every value; its atlasSnObject, managedEntry and nameSpace fields are read
     * directly on each call.
     */
    private ManagedObjectImpl managedObject;

    /**
     * MOI is stored as given and not checked here, so a null only shows up as a
     * NullPointerException on the first getter.
     */
    public ComputerAttribsAdapter(ManagedObjectImpl MOI)
    {
        super();
        managedObject = MOI;
    }

    public String getObjectName()
    {
        // The name comes through the view-object type, so atlasSnObject must also be an
        // AtlasSnViewObject, or this cast throws ClassCastException.
        return ((AtlasSnViewObject)managedObject.atlasSnObject).getObjectName();
    }

    public long getObjectId()
    {
        // Two casts in a row: atlasSnObject must be an AtlasSnViewObject, and its view object must
        // be an AtlasViewAdapter, whose id is returned.
        return ((AtlasViewAdapter)((AtlasSnViewObject)managedObject.atlasSnObject).getViewObject()).getObjectId();
    }

    public String toString()
    {
        return getObjectName();
    }

    /**
     * Not part of ComputerAttribs, so callers need the concrete class to reach it.
     */
    public Icon getIcon()
    {
        Shell shell = AtlasSn.getShell();
        // With no shell the method returns null instead of failing.
        if (shell == null )
            return null;
        return shell.getDisplayIcon(managedObject.managedEntry);
    }

    public String[] getIPAddress()
    {
        return managedObject.atlasSnObject.getIPAddress();
    }

    public String[] getIPAddress(ObjectEntry Entry)
    {
        try
        {
        // Converts the entry to the element id used by the per-element lookup; a failure in either
        // call ends up in the catch below.
        long logicalElementId = managedObject.nameSpace.getCIMObjectId(Entry);
        return managedObject.atlasSnObject.getIPAddress(logicalElementId);
        }
        catch(Exception InnerException)
        {
            throw new LinkedRuntimeException("Unable to retun IpAddress", InnerException);
        }
    }

    public String[] getIPXAddress()
    {
        return managedObject.atlasSnObject.getIPXAddress();
    }

    /**
     * Same path as getIPAddress(ObjectEntry): entry to id, then the IPX addresses of that element.
     */
    public String[] getIPXAddress(ObjectEntry Entry)
    {
        try
        {
            long logicalElementId = managedObject.nameSpace.getCIMObjectId(Entry);
            return managedObject.atlasSnObject.getIPXAddress(logicalElementId);
        }
        catch(Exception InnerException)
        {
            throw new LinkedRuntimeException(" Unable to getIPX Address",InnerException);
        }
    }

    /**
     * Returns the same addresses as the no-argument form below; the entry only decides whether an
     * exception is thrown.
     */
    public String[] getInternalIPXAddress(ObjectEntry Entry)
    {
        try
        {
            // The id lookup only validates the entry; its value is not used.
            managedObject.nameSpace.getCIMObjectId(Entry);
            return managedObject.atlasSnObject.getInternalIPXAddress();
        }
        catch(Exception InnerException)
        {
            throw new LinkedRuntimeException(" Unable to getIPX Address",InnerException);
        }
    }

    public String[] getInternalIPXAddress()
    {
        return managedObject.atlasSnObject.getInternalIPXAddress();
    }

    public String getBinderyName()
    {
        return managedObject.atlasSnObject.getBinderyName();
    }

    public String[] getMACAddress()
    {
        return managedObject.atlasSnObject.getMACAddress();
    }

    /**
     * Same path as the other entry overloads: entry to id, then the MAC addresses of that element.
     */
    public String[] getMACAddress(ObjectEntry Entry)
    {
        try
        {
            long logicalElementId = managedObject.nameSpace.getCIMObjectId(Entry);
            return managedObject.atlasSnObject.getMACAddress(logicalElementId);
        }
        catch(Exception InnerException)
        {
            throw new LinkedRuntimeException(" Unable to getIPX Address",InnerException);
        }
    }

    public String getDNSName()
    {
        return managedObject.atlasSnObject.getDNSName();
    }

    public String getNDSName()
    {
        return managedObject.atlasSnObject.getNDSName();
    }

    public String[] getObjectServices()
    {
        return managedObject.atlasSnObject.getObjectServices();
    }

    public Vector getBoundSegments()
    {
        return managedObject.atlasSnObject.getBoundSegments();
    }

    public String[] getOperatingSystem()
    {
        return managedObject.atlasSnObject.getOperatingSystem();
    }

    public String getDescription()
    {
        return managedObject.atlasSnObject.getDescription();
    }

    public String getOwnerName()
    {
        return managedObject.atlasSnObject.getOwnerName();
    }

    public String getOwnerContact()
    {
        return managedObject.atlasSnObject.getOwnerContact();
    }

    public String getModel()
    {
        return managedObject.atlasSnObject.getModel();
    }

    public String getManufacturer()
    {
        return managedObject.atlasSnObject.getManufacturer();
    }

    public String[] getLocationString()
    {
        return managedObject.atlasSnObject.getLocationString();
    }

    public Location[] getLocation()
    {
        return managedObject.atlasSnObject.getLocation();
    }

    public long getCriticalityFactor()
    {
        return managedObject.atlasSnObject.getCriticalityFactor();
    }

    public HostedService[] getHostedServices()
    {
        return managedObject.atlasSnObject.getHostedServices();
    }

    public int getUnnumberedLinkCount()
    {
        return managedObject.atlasSnObject.getUnnunmberedLinkCount();
    }

    public void setOperatingSystem(String[] Value){}
    public void setNDSName(String Value){}
    public void setDNSName(String Value){}
    public void setObjectName(String Value){}
    public void setIPXAddress(String[] Value){}
    public void setInternalIPXAddress(String[] Value){}
    public void setIPAddress(String[] Value){}
    public void setMACAddress(String[] Value){}
    public void setDescription(String Value){}
    public void setOwnerName(String Value){}
    public void setOwnerContact(String Value){}
    public void setModel(String Value){}
    public void setManufacturer(String Value){}
    public void setLocation(Location[] Value){}
    public void setCriticalityFactor(long Value){}
    public void setHostedServices(HostedService[] Value){}
    public void setUnnumberedLinkCount(int Value){}
}

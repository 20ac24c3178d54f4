package com.novell.managewise.maps.atlasapi;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.maps.atlasdb.RMONAttributes;
import com.novell.managewise.maps.atlasdb.SwitchInfo;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapins.AtlasSnObject;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A managed object of the map namespace as ManagewiseView hands it out: the map entry, its view
 * object (AtlasSnObject) and the namespace; the attribute views read through them.
 */
class ManagedObjectImpl
{
    ObjectEntry   managedEntry;
    AtlasSnObject atlasSnObject;
    AtlasSn       nameSpace;

    /**
     * @throws NoSuchElementException the namespace holds no view object for the entry
     */
    ManagedObjectImpl(ObjectEntry atlasViewEntry) throws Exception
    {
        managedEntry = atlasViewEntry;
        nameSpace = (AtlasSn) atlasViewEntry.getObjectType().getNamespace();
        atlasSnObject = nameSpace.getAtlasSnObject(atlasViewEntry);
        if (atlasSnObject == null)
            throw new NoSuchElementException("No view object for " + atlasViewEntry.getName());
    }

    private boolean isOfType(String typeName)
    {
        return managedEntry.getObjectType().getName().equals(typeName);
    }

    /** Null unless the entry is a computer. */
    ComputerAttribs getComputerAttribs()
    {
        return isOfType(ManagewiseView.COMPUTER_TYPENAME) ? new ComputerAttribsAdapter(this) : null;
    }

    /** Null unless the entry is a segment. */
    SegmentAttribs getSegmentAttribs()
    {
        return isOfType(ManagewiseView.SEGMENT_TYPENAME) ? new SegmentAttribsAdapter(this) : null;
    }

    /** The object's SNMP settings; null when the server has none for it. */
    SNMPAttribs getSNMPAttribs()
    {
        if (atlasSnObject.getSNMPAttributes() == null)
            return null;
        return new SNMPAttribsAdapter(atlasSnObject);
    }

    /** The object's RMON probe; null when it is none. */
    RMONAttribs getRMONAttribs()
    {
        RMONAttributes attributes = atlasSnObject.getRMONAttributes();
        return attributes == null ? null : new RMONAttribsAdapter(attributes);
    }

    long getObjectId()
    {
        return ((AtlasViewAdapter) atlasSnObject.getViewObject()).getObjectId();
    }

    long getLogicalElementId()
    {
        return ((AtlasViewAdapter) atlasSnObject.getViewObject()).getLogicalElementId();
    }

    /** The entries of the RMON probes on the segment. */
    Vector getRMONObjects()
    {
        return atlasSnObject.getRMONObjects();
    }

    /** The ports of the switch (SwitchAttribs), null when the object is no switch. */
    Enumeration getSwitchAttribs()
    {
        Vector switchInfo = atlasSnObject.getSwitchInformation();
        if (switchInfo == null)
            return null;
        Vector ports = new Vector(switchInfo.size());
        for (Enumeration e = switchInfo.elements(); e.hasMoreElements();)
            ports.addElement(new SwitchAttribsAdapter((SwitchInfo) e.nextElement(), this));
        return ports.elements();
    }
}

package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * What other snap-ins ask the map namespace: the CIM logical element id of a map entry, and the
 * map entry of a logical element of a domain.
 */
public interface ManagewiseAtlasApi
{
    public long getCIMObjectId(ObjectEntry snObject);

    public ObjectEntry getObjectEntryForCIMLogicalElement(String domainName, long cimId);
}

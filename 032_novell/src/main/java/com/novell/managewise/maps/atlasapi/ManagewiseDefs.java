package com.novell.managewise.maps.atlasapi;

/**
 * Names shared by the map snap-ins. NAMESPACE_UNIQUE_ID is the unique ID of the map (Atlas)
 * namespace, whose object types include "computer" and "segment".
 */
public class ManagewiseDefs
{
    public static final String NAMESPACE_UNIQUE_ID = "Atlas";
}

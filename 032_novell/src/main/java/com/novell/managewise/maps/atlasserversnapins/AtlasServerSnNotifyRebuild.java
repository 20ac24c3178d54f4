package com.novell.managewise.maps.atlasserversnapins;

/**
 * Told by the map server's namespace when the topology database is rebuilt: while a rebuild runs,
 * the map entries and their CIM object ids are not to be trusted.
 */
public interface AtlasServerSnNotifyRebuild
{
    /** A rebuild started at that time (milliseconds). */
    public void atlasDatabaseRebuildStarted(long timeStarted);

    /** The rebuild ended; it took that long (milliseconds). */
    public void atlasDatabaseRebuildEnded(long buildLength);
}

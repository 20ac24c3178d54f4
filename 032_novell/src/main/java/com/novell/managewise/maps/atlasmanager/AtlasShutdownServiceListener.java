package com.novell.managewise.maps.atlasmanager;

/**
 * A service of the atlas manager (the map server's command and API servers, its worker threads)
 * that the manager stops when it shuts down or restarts that service.
 */
public interface AtlasShutdownServiceListener
{
    /** Stops the service: its threads end and it serves no further request. */
    public void shutDown();
}

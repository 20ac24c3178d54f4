package com.novell.zenworks.datamodel.services;

/**
 * An object which cleans up its associated datamodel resources
 */
public interface ServiceStoreFinalizer
{
    /**
     * Cleanup the associated objects.  This method may get invoked twice without being registered with the finalizer
     * queues twice, so this method has to cleanly handle being invoked again after the object has already been "cleaned"
     */
    void cleanup();
}

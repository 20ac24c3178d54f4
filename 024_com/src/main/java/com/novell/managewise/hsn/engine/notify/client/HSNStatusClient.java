package com.novell.managewise.hsn.engine.notify.client;

/**
 * The HSN CORBA client interface.  All clients must implement
 * this interface.  This is the interface that HSN uses to
 * notify its clients about status changes.
 */
public interface HSNStatusClient extends org.omg.CORBA.Object
{
    
    /**
     * This method is the only method that the client must implement.
     * When a status change occurs, HSN will notify a client by
     * calling this method on that client.
     *
     * @param uniqueEntryId          The client must identify the
     *                         object by the unique, universally
     *                         string representation of the object.
     *                         The string is the ID of the object.
     *
     * @param status           status data being passed to the client.
     *                         HSN will pass an state object associated with
     *                         the status of the object.
     */
    void statusChanged(String uniqueEntryId, Object status);
    
} // HSNStatusClient

package com.novell.managewise.hsn.engine.notify.server;

import com.novell.managewise.hsn.engine.notify.client.HSNStatusClient;

/**
 * A client calls registerClient once to get a cookie, then registers and deregisters objects under
 * that cookie. Each registration is keyed by status type namespace and snapinId. Changes come back
 * through HSNStatusClient.statusChanged. The deregister calls declare no HSNRemoteException, so
 * failure shows only as a false return.
 */
public interface HSNStatusServer extends org.omg.CORBA.Object
{
    /**
     * Registers a client with the server so that it can be
     * notified about status changes.
     *
     * @param client         The client to be notified.
     *
     * @return               A cookie identifying the client in later calls to
     *                       "registerForStatus", "registerListForStatus",
     *                       "deRegisterForStatus" and
     *                       "deRegisterListForStatus" operations.
     *
     * @exception HSNRemoteException   An HSNRemoteException is thrown if the operation fails.
     */
    int registerClient(HSNStatusClient client)	throws HSNRemoteException;
    
    /**
     * This is the single-object form of registerListForStatus. It needs a cookie from
     * registerClient, and its result is an untyped Object.
     */
    Object registerForStatus(String objectId, String StatusType, 
			     int cookie, int snapinId)
	throws HSNRemoteException;
    
    
    /**
     * Registers the client identified by the cookie for status changes
     * of a list of objects.
     *
     * @param  objectId              Array of Java string representations of the 
     *                               universally unique IDs of the objects
     *                               being registered.
     *
     * @param  StatusType            Namespace for the status being registered for.
     *
     * @param  cookie                Id associated with the client.
     *
     * @param  snapinId              Integer id that identifies the type of Snapin
     *                               associated with a status type.
     *
     * @return                       The state of each object at the time of registration.
     *
     * @exception HSNRemoteException An HSNRemoteException is thrown if the operation fails.
     */
    
    Object[] registerListForStatus(String objectId[], String StatusType, 
				   int cookie, int snapinId)
	throws HSNRemoteException;
    
     /**
     * Removes the registration of the client for status changes of an object.
     * @param objectId The universally unique IDs of the object being deregistered.
     * @param StatusType Namespace for the status (reflects namespace used
     * to register the snapin for the particular status).
     * @param cookie Id associated with a client
     * @param snapinId Integer id that identifies the type of Snapin
     * associated with a status type.
     * @return true if the operation succeeded.
     */
    boolean deRegisterForStatus(String objectId, String StatusType,
				int cookie, int snapinId);
    
    /**
     * Removes the registrations of the client for status changes
     * of a list of objects.
     * @param  objectId array of Java string representations of
     * the universally unique IDs of the objects being deregistered
     * @param StatusType Namespace for the status.
     * @param cookie Id associated with a client
     * @param snapinId Integer id that identifies the type of Snapin
     * associated with a status type.
     * @return true if the operation succeeded.
     */
     boolean deRegisterListForStatus(String objectId[],String StatusType, 
				     int cookie, int snapinId);
}

package com.novell.managewise.notification;

/**
 * Hands out the event service's publishers. A publisher pushes a service's events onto the CORBA
 * event channel channelType + hostId of the domain (the channel the subscribers,
 * ManageWiseCorbaSubscriber, read); no file holds the CORBA publisher, so every request fails
 * with ManageWiseEventException, after which the caller publishes nothing.
 */
public class ManageWiseEventServiceFactory
{
    private ManageWiseEventServiceFactory()
    {
    }

    public static ManageWiseEventPublisher getEventPublisher(ManageWiseEventGenerator generator, String domain,
            String channelType, String hostNameOrAddr, boolean create, int maxQueueLength) throws ManageWiseEventException
    {
        throw new ManageWiseEventException("No event channel " + channelType + " for " + domain + " on " + hostNameOrAddr
                + ": the CORBA event service is not available", null);
    }
}

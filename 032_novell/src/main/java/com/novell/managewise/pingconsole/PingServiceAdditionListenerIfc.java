package com.novell.managewise.pingconsole;

/**
 * Takes the custom services that PingCustomServiceDialog adds.
 */
public interface PingServiceAdditionListenerIfc
{
    /**
     * @param service the service name entered
     * @param port its port number
     * @return PingCustomServiceDialog.SERVICE_ADDED when added, PingGUIConstants.FILTERED_INDEX
     *         when the service is already there, anything else when it is not valid
     */
    public int addService(String service, int port);
}

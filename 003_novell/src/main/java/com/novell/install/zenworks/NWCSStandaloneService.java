package com.novell.install.zenworks;

/**
 * This class provides an implementation method for start().
 */
public class NWCSStandaloneService extends NWStandaloneService
{
    /**
     * For the cluster install the server is not started here; an empty error info is returned.
     */
    public InvErrorInfo start()
    {
        // A fresh, empty error info is returned on every call.
        return new InvErrorInfo();
    }
}

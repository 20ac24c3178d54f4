/*
 * Carries per-server RM install state: the old and new install location, each in local, UNC and
 * net form, which RMService.checkServerInstall fills so later configuration steps can build file
 * paths.
 */
package com.novell.install.zenworks;

public class RMServerInfo
    extends ZENServerInfo
{
    protected  RMServerInfo(final String treeName)
    {
        this(treeName, null, null);
    }
    
    protected RMServerInfo(final String treeName, final String serverName, final String serverDN)
    {
        super(treeName, serverName, serverDN);
    }
    
    protected String oldRMLocalPath;
    protected String newRMLocalPath;
    protected String oldRMUncPath;
    protected String newRMUncPath;
    protected String oldRMNetPath;
    protected String newRMNetPath;
}

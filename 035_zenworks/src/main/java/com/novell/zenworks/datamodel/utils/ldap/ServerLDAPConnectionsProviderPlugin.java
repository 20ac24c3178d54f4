/*
 * Plugin contract returning the server connections for a given tree and server DN.
 */
package com.novell.zenworks.datamodel.utils.ldap;

import com.novell.zenworks.datamodel.objects.authsources.ldap.ServerConnection;

public interface ServerLDAPConnectionsProviderPlugin
{

    ServerConnection [] GetServerLDAPConnections(
            String tree,
            String serverDN);
}

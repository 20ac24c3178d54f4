// Stand-in for the file server client's com.novell.service.security.BinderyIdentityScope (not served by any
// registry): the scope of bindery identities, a file server (in the unnamed top scope).
package com.novell.service.security;

import com.novell.java.security.IdentityScope;

public class BinderyIdentityScope extends IdentityScope
{
    /** The keyword naming this kind of scope (a file server's bindery). */
    public static final String ADMINISTRATIVE_DOMAIN_NAME = "Bindery";

    public BinderyIdentityScope(String serverName, IdentityScope scope)
    {
        super(serverName, scope == null || scope.getName() == null ? null : scope);
    }
}

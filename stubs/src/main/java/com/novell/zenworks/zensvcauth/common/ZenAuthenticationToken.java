/*
 * Stand-in for the suite's service sign-in library (com.novell.zenworks.zensvcauth.common), which
 * no registry serves: the common type of the signed authentication tokens a client presents.
 */
package com.novell.zenworks.zensvcauth.common;

public interface ZenAuthenticationToken
{
    String getClientkey();

    String getSignatureMethod();
}

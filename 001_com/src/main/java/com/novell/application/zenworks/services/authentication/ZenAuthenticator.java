package com.novell.application.zenworks.services.authentication;

/**
 * Something that can tell whether a user name and password are valid.
 */
public interface ZenAuthenticator
{
  /**
   * Called to authenticate a user.  The passed in data should be
   * cleared immediately after use.
   *
   * @return true if authenticated else false
   */
  public boolean login(String username, char[] password);
}

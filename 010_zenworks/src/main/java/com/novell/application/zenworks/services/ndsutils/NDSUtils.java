package com.novell.application.zenworks.services.ndsutils;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Static helpers over directory JNDI contexts.
 */
public class NDSUtils {

  /**
   * Opens a context on objectName in treeName through the directory client's naming provider;
   * an empty objectName gives the tree's root context.
   */
  public static DirContext CreateContext(String objectName, String treeName)
    throws NamingException
  {
    Hashtable environment = new Hashtable();
    environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
    // The provider URL is the tree name plus a slash: "MYTREE" gives "MYTREE/".
    environment.put(Context.PROVIDER_URL, treeName + "/");
    environment.put("java.naming.nds.typelessNames", Boolean.FALSE);
    InitialDirContext initialContext = new InitialDirContext(environment);
    return (DirContext)initialContext.lookup(objectName);
  }
}

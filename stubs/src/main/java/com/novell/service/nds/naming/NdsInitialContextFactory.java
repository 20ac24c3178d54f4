// Stand-in for the directory client library's naming provider entry com.novell.service.nds.naming.
// NdsInitialContextFactory, not in the project: opens the root of the in-memory directory
// (stubs.directory.Directory) when the provider URL names its tree ("TREE/" or "nds://TREE").
package com.novell.service.nds.naming;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import stubs.directory.Directory;

public class NdsInitialContextFactory implements InitialContextFactory
{
   public Context getInitialContext(Hashtable environment) throws NamingException
   {
      Directory directory = Directory.getDirectory();
      Object url = environment == null ? null : environment.get(Context.PROVIDER_URL);
      String tree = url == null ? directory.getTreeName() : url.toString();
      if (tree.regionMatches(true, 0, "nds://", 0, 6))
      {
         tree = tree.substring(6);
      }
      int slash = tree.indexOf('/');
      if (slash >= 0)
      {
         tree = tree.substring(0, slash);
      }
      if (tree.length() > 0 && !tree.equalsIgnoreCase(directory.getTreeName()))
      {
         throw new NameNotFoundException("tree not found: " + tree);
      }
      // the session's identity: the object the directory is signed in as, unless the caller names one
      Hashtable env = environment == null ? new Hashtable() : (Hashtable) environment.clone();
      if (env.get(Context.SECURITY_PRINCIPAL) == null && directory.getLogin() != null)
      {
         env.put(Context.SECURITY_PRINCIPAL, directory.getLogin());
      }
      return new NdsObjectContext(env, directory.getRoot());
   }
}

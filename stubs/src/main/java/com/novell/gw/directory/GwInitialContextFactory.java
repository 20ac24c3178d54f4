// Stand-in for the mail system's domain store client (com.novell.gw.directory.GwInitialContextFactory),
// not in the project. The provider URL names a domain directory or a domain: a directory that holds
// a gwdomain.txt data file is loaded from it; otherwise the data file named by the system property
// com.novell.gw.directory.data, else the one shipped with the stand-in, is loaded, and the initial
// context is the domain named by the URL (the primary domain when none matches). With the create
// setting the URL is the directory of a new system's first domain: its database file wpdomain.db is
// made there, its store is made empty and kept for the run under that directory, and the initial
// context is its root.
package com.novell.gw.directory;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.spi.InitialContextFactory;

public class GwInitialContextFactory implements InitialContextFactory
{
   public Context getInitialContext(Hashtable env) throws NamingException
   {
      String url = env == null ? null : (String) env.get(Context.PROVIDER_URL);
      String data = System.getProperty("com.novell.gw.directory.data");
      String domainName = url;
      if (url != null && url.length() > 0)
      {
         File f = new File(url, GwStore.DEFAULT_DATA);
         if (Boolean.TRUE.equals(env.get(GwDirContext.CREATE)))
         {
            try
            {
               new File(url, "wpdomain.db").createNewFile();
            }
            catch (IOException e)
            {
               ServiceUnavailableException ne = new ServiceUnavailableException("domain database: " + e.getMessage());
               ne.setRootCause(e);
               throw ne;
            }
            return GwDirContext.forNewSystem(GwStore.create(f.getPath()), (Hashtable) env.clone());
         }
         if (f.isFile() || GwStore.isOpen(f.getPath()))
         {
            data = f.getPath();
            domainName = null;
         }
      }
      GwStore store;
      try
      {
         store = GwStore.open(data);
      }
      catch (IOException e)
      {
         ServiceUnavailableException ne = new ServiceUnavailableException("domain store: " + e.getMessage());
         ne.setRootCause(e);
         throw ne;
      }
      GwStore.Record domain = store.domain(domainName);
      if (domain == null)
         throw new javax.naming.NameNotFoundException("the domain store holds no domain");
      return GwDirContext.forRecord(store, domain, env == null ? new Hashtable() : (Hashtable) env.clone());
   }
}

// Stand-in for the file system client library's JNDI provider
// com.novell.service.file.nw.naming.FileSystemInitialContextFactory, not in the project: it serves
// the server's file system from a local folder. The system property nw.fs.root names the folder
// (default: nwfs under java.io.tmpdir); the provider URL "SERVER/VOLUME/dir" or "SERVER/VOLUME:dir"
// is the path below it, so each server and volume is a subfolder.
package com.novell.service.file.nw.naming;

import java.io.File;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class FileSystemInitialContextFactory implements InitialContextFactory
{
   public static final String ROOT_PROPERTY = "nw.fs.root";

   public Context getInitialContext(Hashtable environment) throws NamingException
   {
      return new FileSystemDirContext(directoryOf((String)environment.get(Context.PROVIDER_URL)));
   }

   /** The local folder of the provider URL. */
   static File directoryOf(String url)
   {
      File dir = new File(System.getProperty(ROOT_PROPERTY,
                                             new File(System.getProperty("java.io.tmpdir"), "nwfs").getPath()));
      if (url != null)
      {
         StringTokenizer parts = new StringTokenizer(url, "/\\:");
         while (parts.hasMoreTokens())
            dir = new File(dir, parts.nextToken());
      }
      return dir;
   }
}

/*
 * Lists the entries one level below a file-server path through JNDI and returns them as a sorted
 * Vector of display strings. Volumes get a "<" prefix and directories a "[" prefix; entries whose
 * class declares neither interface, files included, are left out. The type argument decides which
 * volumes appear: LIST_NFS keeps only names containing "+NFS" and cuts them at the first "+",
 * while LIST_ALL keeps only names without "+". Contexts and enumerations opened inside the try are
 * closed before returning or throwing.
 */
package com.novell.admin.nfs;

import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

public class NWFileList
{
  /**
   * Values for the type argument of list; with any other value all volumes are dropped but
   * directories are still listed.
   */
  public static final int LIST_ALL = 0;
  public static final int LIST_NFS = 1; 

  public static Vector list(String path,int type) throws NamingException
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY,"com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
    // The given path becomes the provider URL, so lookup("") below resolves to the context at that
    // path.
    env.put(Context.PROVIDER_URL, path);
	
    Vector volList = new Vector();
    Context routedCtx = null;
    // Created outside the try, so a failure here throws before anything needs closing.
    Context ictx = new InitialContext(env);
    NamingEnumeration enumList = null;
    NamingEnumeration enumBindList = null;
    try
    {
    routedCtx = (Context)ictx.lookup("");
    // Process volume list
    enumList = routedCtx.list("");
    // Names and bound objects come from two enumerations advanced together, one entry of each per
    // loop pass, so they are paired by position.
    enumBindList = routedCtx.listBindings("");
    while (enumList.hasMore())
    { 
      NameClassPair dirObject = (NameClassPair)enumList.next(); 
      Binding obj = (Binding)enumBindList.next();
      Class classObj = obj.getObject().getClass();
      Class volClass = classObj;
      boolean foundVolIfc = false;
      boolean foundDirIfc = false;
      boolean foundFileIfc = false;
      // getInterfaces returns only the interfaces the object's own class declares, not those of
      // its superclasses.
      Class[] interfaces = volClass.getInterfaces();
      // check if it is an instance of volume or directory or file
      for (int i=0; i< interfaces.length; i++)
      {
        if (interfaces[i].getName().equals("com.novell.service.file.nw.NetwareVolume"))
        {
          foundVolIfc = true;
          break;
        }
        if (interfaces[i].getName().equals("com.novell.service.file.nw.NetwareDirectory"))
        {
          foundDirIfc = true;
          break;
        }
        if (interfaces[i].getName().equals("com.novell.service.file.nw.NetwareFile"))
        {
          foundFileIfc = true;
          break;
        }
      }
      if ( foundVolIfc )
      {
	String volName = dirObject.getName();
        if (type == LIST_NFS)
        {
			// display only nfs enabled volumes
        	if (volName.indexOf("+NFS") != -1)
        	{
            	int i = 0;
            	for (i=0; i <volList.size(); i++)
            	{
            	   // A linear search for the first entry not less than the new one keeps the
            	   // Vector sorted; an equal entry puts the new one before it. Example: "VOL1+NFS"
            	   // is stored as "<VOL1".
            	   if ((volList.elementAt(i).toString()).compareTo("<"+volName.substring(0,volName.indexOf("+")))>=0)
            	   {
                	break;
            	   }
            	}
            	volList.insertElementAt("<"+volName.substring(0,volName.indexOf("+")),i);
          	}
  		}
  		else if (type == LIST_ALL)
  		{
			// display only volumes without a name space suffix
        	if (volName.indexOf("+") == -1)
        	{
            	int i = 0;
            	for (i=0; i <volList.size(); i++)
            	{
            	   if ((volList.elementAt(i).toString()).compareTo("<"+volName)>=0)
            	   {
                	break;
            	   }
            	}
            	volList.insertElementAt("<"+volName,i);
          	}
  		}
	  }
      else
      {
        if (foundDirIfc )
        {
          int i = 0;
          for (i=0; i <volList.size(); i++)
          {
             // Since "<" sorts before "[", all volumes end up ahead of all directories.
             if ((volList.elementAt(i).toString()).compareTo("["+dirObject.getName())>=0)
             {
                break;
             }
          }
          volList.insertElementAt("["+dirObject.getName(),i);
        }
      }
    } // end while
    }
    finally
    {
      // Closed in reverse order of opening; each may still be null if the try failed early, and
      // close errors are swallowed so they can't replace an exception already thrown.
      closeQuietly(enumBindList);
      closeQuietly(enumList);
      closeQuietly(routedCtx);
      closeQuietly(ictx);
    }
  
    return volList;
  } // end list

  private static void closeQuietly(NamingEnumeration en)
  {
    if (en != null)
    {
      try
      {
        en.close();
      }
      catch (NamingException e)
      {
        // nothing more can be done with it here
      }
    }
  }

  private static void closeQuietly(Context ctx)
  {
    if (ctx != null)
    {
      try
      {
        ctx.close();
      }
      catch (NamingException e)
      {
        // nothing more can be done with it here
      }
    }
  }

} // end class NWFileList

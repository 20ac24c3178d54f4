package com.novell.application.zenworks.nalted.services;

import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.file.NFileFilter;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.ted.TED;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

// WARNING!  This version will flatten out the directory structure and only list
// the files.  It will also list any directory that is empty as well.

public class FileList
{
	
  public static void main(String[] args) throws Exception
  {
    // Expects the path as the first argument.
    System.out.println("arg 0 = " + args[0]);
   
    Vector fileList = getDirectoryInfo(args[0]);
    
    if (fileList != null)
    {
	  for (int i = 0; i < fileList.size(); i++)
	  {
		  System.out.println(fileList.elementAt(i));
	  }
    }
    
  } // main

  
  

	// An experiment in how to tell if a directory object is actually a
	// file object.  Prints the listing of the given directory.
  public static void getSubDirInfo(String path)
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
    env.put(Context.PROVIDER_URL, path);
    
    try
    {
      Context initial = new InitialContext(env);
      Object obj = initial.lookup("");

      // now get a list of the children of subDir.

      System.out.println ("\nListing bindings for directory: " + path + "\n");

      NamingEnumeration entries = ((Context)obj).list("");
      NamingEnumeration bindings = ((Context)obj).listBindings("");

      while (entries .hasMore())
      {
        boolean isVolume = false;
        boolean isDirectory = false;
        boolean isFile = false;

        // we want to be able to know if this is a volume, directory
        // or file.

        NameClassPair entry = (NameClassPair)entries.next();

        // Relies on the same pairing as getNetWareDirectoryInfo. Printed prefixes: "<" for a
        // volume, "[" for a directory, none for a file, "{" for anything else.
        Binding bind = (Binding)bindings.next();
        Class[] cInterfaces = bind.getObject().getClass().getInterfaces();

        for (int i = 0; i < cInterfaces.length; i++)
        {
          if (cInterfaces[i].getName().equals("com.novell.service.file.nw.NetwareVolume"))
          {
            isVolume = true;
            break; // finding, breaking.
          }
          else if (cInterfaces[i].getName().equals("com.novell.service.file.nw.NetwareDirectory"))
          {
            isDirectory = true;
            break; // finding, breaking.
          }
          else if (cInterfaces[i].getName().equals("com.novell.service.file.nw.NetwareFile"))
          {
            isFile = true;
            break; // finding, breaking.
          }
        }

        // for now let's put some delimiters to show volume, directory, and file.

        if (isVolume == true)
          System.out.println("<" + entry.getName());
        else if (isDirectory == true)
          System.out.println("[" + entry.getName());
        else if (isFile == true)
          System.out.println(entry.getName());
        else
          System.out.println("{" + entry.getName());
      }
    }
    catch (NamingException ne)
    {
      ne.printStackTrace();
    }
  }
  
  
	// This function will only fix the UNC path.  It will not
	// validate the path in any way.
  public static String fixUNCPath(String uncPath) throws Exception
  {
	int osid = com.novell.application.servman.services.SystemOS.getOSID();
    int start;
    String volume = null;

	// So lets just start off everything is all right and just set it.  As we go
	// along the path gets massaged.
    String newPath = new String(uncPath); 

	// For osid 1, "\\SRV\VOL\dir" becomes "VOL:\dir" and "\\SRV\VOL" becomes "VOL:", which drops
	// the host name. A path that does not start with two backslashes is returned unchanged, and so
	// is any path for an osid not handled here.
	if (osid == SystemOS.OS_NETWARE)
	{
	  if (uncPath.startsWith("\\\\"))
	  {  // this is possibly good UNC path and we need to beat it into the
		// format NT understands
	    start = uncPath.indexOf('\\', 2);
	    // start now points at the first character of the volume name, just past the backslash that
	    // ends the host name.
	    start++;
	    int end = uncPath.indexOf('\\', start);
	    if (end != -1)
		  newPath = uncPath.substring(start, end) + ":" + uncPath.substring(end);
	    else // end is -1 which means that volume is the only thing listed.
		  newPath = uncPath.substring(start) + ":";
	  }
	  // In all other cases we just send back what we received, since nothing we
	  // can do about it, can we?
	}
	else if (osid == SystemOS.OS_WINNT)
	{
	  if (uncPath.startsWith("\\\\"))
	  {
  	    start = uncPath.indexOf('\\', 2);
	    start++;
	    int end = uncPath.indexOf('\\', start);
	    if (end != -1)
		  volume =  uncPath.substring(start, end);
	    else // end is -1 which means that volume is the only thing listed.
		  volume = uncPath.substring(start);
		
		// If GetSharePath throws ServicesException, the result is the path without its leading
		// "\\host\", for example "VOL\apps".
		try
		{
		  // NT is case insensitive and so it doesn't matter how we send this over.
    	  // Check the mapping of the shares.
  	      newPath = com.novell.application.servman.services.nativemodule.Services.GetSharePath(null, volume);
		  if (end != -1)
		  {
		    if (newPath.endsWith(java.io.File.separator))
		      newPath = newPath + uncPath.substring(end + 1);
			else
		      newPath = newPath + java.io.File.separator + uncPath.substring(end + 1);
			  
		  }
		}
		catch (com.novell.application.servman.services.nativemodule.ServicesException ese)
		{
		  // The Services calling GetSharePath probably failed because the volume
		  // wasn't found, so we throw back the modified uncPath without the volume.
		  newPath = uncPath.substring(start);
		}
	  }
	}
	else if (osid == SystemOS.OS_LINUX) // Linux
	{
	  if (uncPath.startsWith("\\\\"))
	  {
		// UNC path is possibly good UNC path and we need to beat it into the
		// format that can be understood.
	    start = uncPath.indexOf('\\', 2);
	    start++;
	    int end = uncPath.indexOf('\\', start);
	    String sharingVolume = null;
	    
	    // Now, check to see if this is shared.  If so, fetch the path to
	    // the share and attach on the rest of the path.
	    
	    if (end != -1)
		  sharingVolume = uncPath.substring(start, end);
	    else // end is -1 which means that volume is the only thing listed.
		  sharingVolume = uncPath.substring(start);

		try
		{
    	  // Check the mapping of the shares.
  	      newPath = getLinuxShared(sharingVolume);
  	            
		  // When nothing follows the share name (end is -1), the share's own path is returned as
		  // it is.
		  if (end != -1 && newPath != null)
		  {
		    if (newPath.endsWith(java.io.File.separator))
		      newPath = newPath + uncPath.substring(end + 1);
			else
		      newPath = newPath + java.io.File.separator + uncPath.substring(end + 1);
			  
		  }
		  // A share that is not defined sends back what we received.
		  if (newPath == null)
		    newPath = uncPath;
		}
		catch (com.novell.application.servman.services.nativemodule.ServicesException ese)
		{
		  // The share lookup failed, so we throw back the modified uncPath
		  // without the volume.
		  newPath = uncPath.substring(start);
		}

	  }
    }
	return(newPath);
  }
  
  // Looks up the local path of the given Samba share name.  Returns null
  // if the share is not defined.
  private static String getLinuxShared(String volume)
  					throws Exception // throw an exception that something went south
  {
  
	String sharePath = null;
	// smb.conf is read again on every lookup.
	Hashtable sharingTable = getLinuxSharedNames();
	
	// Keys are trimmed and upper-cased, so the share name matches regardless of case or
	// surrounding spaces. An unknown name gives null.
	if (sharingTable.containsKey(volume.trim().toUpperCase()))
	{
	  // The share has been found.
	  sharePath = (String)sharingTable.get(volume.trim().toUpperCase());
	}
	return(sharePath);
  }
  
  private static Hashtable getLinuxSharedNames() throws Exception
  {

    Hashtable sharingTable = new Hashtable();
    FileInputStream fi = null;

    try
    {
  	  // This is the path to the smb.conf file.
      File file = new File("/etc/samba/", "smb.conf");
      fi = new FileInputStream(file);
      BufferedReader bi = new BufferedReader(new InputStreamReader(fi));
      String entry = bi.readLine();

      // Now lets go through.

      String sharedName = "";
      String sharedPath = "";
      boolean bfoundPath = false;

      // Builds a table from each section name, trimmed and upper-cased, to that section's path
      // value. A section adds an entry only once a line starting with "path" (any case) is found.
      // A later section with the same name overwrites the earlier entry.
      while (entry != null)
      {
  	    entry = entry.trim();
  	    if (entry.startsWith("["))
  	    {
          int end = entry.indexOf("]");
          boolean within = false;
          // The closing bracket must be at index 3 or later, so a header needs at least two
          // characters between the brackets. "[ab]" is kept; "[a]" and "[]" are skipped.
          if (end > 2) // Play it safe!
          {
            sharedName = entry.substring(1, end).trim().toUpperCase();
            within = true;
        
            entry = bi.readLine();
          }

          while (entry != null && within)
          {
            entry = entry.trim();
            if (entry.toUpperCase().startsWith("PATH"))
            {
              // We have found path.  Now we can get the path and do the mapping.
              int pos = entry.indexOf("=");

              // startsWith("PATH") already puts any '=' at index 4 or later, so this test only
              // rejects a path line with no '=' at all, where indexOf gives -1.
              if (pos > 3) // Play it safe again!
              {
                sharedPath = entry.substring(pos+1).trim();
                sharedPath = sharedPath.trim();
                // Clearing within ends the scan of this section after its first path line.
                within = false;
                bfoundPath = true;

                // Handle the case where a path name contained the
                // '\' character and wrapped to the newline.
                while (sharedPath.endsWith("\\"))
                {
				  sharedPath = sharedPath.substring(0, sharedPath.length() - 1).trim();
				  entry = bi.readLine();
				  if (entry != null)
				  {
                    entry = entry.trim();
                    sharedPath += entry;
				  }
				}

				// Only one leading and one trailing double quote are removed, so "\"/srv/a b\""
				// becomes "/srv/a b".
				if (sharedPath.startsWith("\""))
				{
				  sharedPath = sharedPath.substring(1, sharedPath.length());
				}
				if (sharedPath.endsWith("\""))
				{
				  sharedPath = sharedPath.substring(0, sharedPath.length() - 1);
				}
              }
            }
            else if (entry.startsWith("["))
            {
              within = false;
              // a new section starts here.
              end = entry.indexOf("]");
              if (end > 2) // Play it safe!
              {
                sharedName = entry.substring(1, end).trim().toUpperCase();
                within = true;
              }
            }
  
            if (bfoundPath)
            {
              bfoundPath = false;
              sharingTable.put(sharedName, sharedPath);
            }

            if (within)
              entry = bi.readLine();
          }  // while (entry != null && within)

  	    } // if doesn't start with [, throw out and keep
          // catching for another entry that does.
  	
        entry = bi.readLine();
  	  } // while (entry != null), get all of file.

    } catch (FileNotFoundException fne)
      {
      // Log error message to system console
      String errmsg = "Could not read or find the /etc/samba/smb.conf file.";
      // Both read failures are logged and rethrown as a plain Exception. That is not a
      // ServicesException, so fixUNCPath's fallback does not catch it and it reaches fixUNCPath's
      // caller.
      Console.Output( errmsg, 1184 );
      throw (new Exception(errmsg));
      } catch (IOException ioe)
        {
        // Log error message to system console
        String errmsg = "Could not read file entry from /etc/samba/smb.conf file.";
        Console.Output( errmsg, 1184 );
        throw (new Exception(errmsg));
        }
    finally
    {
      if (fi != null)
      {
        try
        {
          fi.close();
        }
        catch (IOException cioe)
        {
        }
      }
    }

    return(sharingTable);
  }
  
	// This method ensures that the path does exists.
  public static boolean uncPathExists(String strHostName, String uncPath) throws Exception
  {
	// IMPORTANT !!!
	//  uncPath must be in UNC format
	
	// We have a null hostname so we return false
	if (strHostName == null)
      return (false);

	// The host name is compared case-insensitively and must be followed by a backslash, so host
	// "SRV" does not match "\\SRV2\...".
	if (uncPath.toUpperCase().startsWith("\\\\" + strHostName.toUpperCase() + "\\") == false)
	return(false);

    String massagedPath = fixUNCPath(uncPath);
    // fixUNCPath keeps the UNC separators after the volume, so they are converted to the platform
    // separator before the existence check.
    massagedPath = massagedPath.replace(com.novell.application.servman.services.SystemOS.wrongSeparatorChar,java.io.File.separatorChar);
    
    File f = new File(massagedPath);

    return(f.exists());
  }
 
  public static boolean uncPathExistsOnLocal(String uncPath) throws Exception
  {
	try
	{
      // Get the osid
      int osid = com.novell.application.servman.services.SystemOS.getOSID();
      String hostAddress = null;
      String hostName = null;

	  File f = null;
	  String massagedPath = null;
	  
	  massagedPath = uncPath;
      // The path is first tried exactly as given, so a path that is already valid locally returns
      // true without any host lookup.
      f = new File(massagedPath);

      if (f.exists() == true)
        return(true);

      // If the local host cannot be resolved, the exception is swallowed and false is returned
      // without trying the cluster check.
      InetAddress localHost = InetAddress.getLocalHost();
      hostAddress = localHost.getHostAddress();
      if (hostAddress != null)
      {
        // first test it against the local host address.
        if (uncPath.startsWith("\\\\" + hostAddress + "\\"))
        {
		  massagedPath = fixUNCPath(uncPath);
		  if (osid == SystemOS.OS_LINUX)
		  {
			massagedPath = massagedPath.replace(com.novell.application.servman.services.SystemOS.wrongSeparatorChar,java.io.File.separatorChar);
		  }
          if ((new File(massagedPath)).exists() == true)
              return(true);
        }
        
        // now test for all IP addresses and names that might be resolved
        // from the address, since the server can be multi-homed.
        InetAddress[] localInetAddresses = InetAddress.getAllByName(hostAddress);
        if (localInetAddresses != null)
        {
            InetAddress address = null;
        	for (int i = 0; i < localInetAddresses.length; i++)
			{
			  address = localInetAddresses[i];
    		  hostAddress = address.getHostAddress();
    		  hostName = address.getHostName();
    		  if ((hostAddress != null) && (uncPath.startsWith("\\\\" + hostAddress + "\\")))
              {
		        massagedPath = fixUNCPath(uncPath);
		        if (osid == SystemOS.OS_LINUX)
		        {
			      massagedPath = massagedPath.replace(com.novell.application.servman.services.SystemOS.wrongSeparatorChar,java.io.File.separatorChar);
		        }
    		    if ((new File(massagedPath)).exists() == true)
    		        return(true);
    		  }
    		  if ((hostName != null) &&
    		      (uncPath.toUpperCase().startsWith("\\\\" + hostName.toUpperCase() + "\\")))
    		  {
		        massagedPath = fixUNCPath(uncPath);
		        if (osid == SystemOS.OS_LINUX)
		        {
			      massagedPath = massagedPath.replace(com.novell.application.servman.services.SystemOS.wrongSeparatorChar,java.io.File.separatorChar);
		        }
    		    if ((new File(massagedPath)).exists() == true)
    		        return(true);        		      
    		  }
    		}// for (int i = 0; i < localInetAddresses.length; i++)
		}// if (localInetAddresses != null)
      }// if (hostAddress != null)
 
      // Not found on the local host, so check for clustering.
      return(checkExistsOnClustering(uncPath));
	}catch (UnknownHostException uhe )
     {
       // Since we can't find our local hostname.
     }
    return(false);

  } // public static boolean uncPathExistsOnLocal(String uncPath) throws Exception

  // This is the method called to handle clustering.  The path is tested
  // against the primary DNS name and against every address and name that
  // name resolves to.  If not found then just return false.
  private static boolean checkExistsOnClustering(String uncPath) throws Exception
  {
	try
	{
      // Get the osid
      int osid = com.novell.application.servman.services.SystemOS.getOSID();
      String hostAddress = null;
      String hostName = null;
      
	  String massagedPath = null;
	  massagedPath = uncPath;

	  TEDUtil.devTrace("Going to detect for possible clustering ...");

	  String cName = null;
	  // When the path starts with the primary DNS name, that match alone decides the result. The
	  // addresses that name resolves to are tried only when it does not match.
	  cName  = TED.getPrimaryDNSName();
	    
	  // If it startsWith this name, this could actually be
	  // found in the RemoteUtils and other places.
      if (uncPath.toUpperCase().startsWith("\\\\" + cName.toUpperCase() + "\\"))
      {
	    massagedPath = fixUNCPath(uncPath);
	    if (osid == SystemOS.OS_LINUX)
	    {
	      massagedPath = massagedPath.replace(com.novell.application.servman.services.SystemOS.wrongSeparatorChar,java.io.File.separatorChar);
	    }
        
	    if ((new File(massagedPath)).exists() == true)
          return(true);
        return(false);
	  }

      // If you can get the IP addresses of this cluster, we can test
      // each one to ensure the cluster will be found.
	  InetAddress[] localInetAddresses = InetAddress.getAllByName(cName);
	  if (localInetAddresses != null)
      {
          InetAddress address = null;
      	  for (int i = 0; i < localInetAddresses.length; i++)
		  {
		    address = localInetAddresses[i];
  		    hostAddress = address.getHostAddress();
  		    hostName = address.getHostName();
  		    if ((hostAddress != null) && (uncPath.startsWith("\\\\" + hostAddress + "\\")))
            {
	          massagedPath = fixUNCPath(uncPath);
	          if (osid == SystemOS.OS_LINUX)
	          {
		        massagedPath = massagedPath.replace(com.novell.application.servman.services.SystemOS.wrongSeparatorChar,java.io.File.separatorChar);
	          }
  		      if ((new File(massagedPath)).exists() == true)
  		          return(true);
  		    }
  		    if ((hostName != null) && (uncPath.toUpperCase().startsWith("\\\\" + hostName.toUpperCase() + "\\")))
            {
              massagedPath = fixUNCPath(uncPath);
	          if (osid == SystemOS.OS_LINUX)
	          {
		        massagedPath = massagedPath.replace(com.novell.application.servman.services.SystemOS.wrongSeparatorChar,java.io.File.separatorChar);
	          }
  		      if ((new File(massagedPath)).exists() == true)
  		          return(true);
  		    }
  		  }// for (int i = 0; i < localInetAddresses.length; i++)
      }// if (localInetAddresses != null)
      }catch (UnknownHostException uhe)
       {
         // Do nothing: well for now that is.
       }
       // Reached when no name or address matched an existing path, or when the cluster name could
       // not be resolved.
       return(false);
  }

  public static Vector getDirectoryInfo (String startPath) throws Exception
  {
  	// For normal calls one can call getDirectoryInfo(startPath).
  	// For recursive calls to getDirectoryInfo call getDirectoryInfo(startPath, true);
    return(getDirectoryInfo(startPath, false));
  }
  
  public static Vector getDirectoryInfo (String startPath, boolean alreadyUNCFixed)
  											throws Exception
  {
	// Recursive calls pass true because child paths are already local and must not go through
	// fixUNCPath again.
	if (alreadyUNCFixed == false)
	{
	  // The incoming path is a UNC path and needs to be converted first.
      startPath = fixUNCPath(startPath);
	}

    File f = new File(startPath);
    // A missing path gives null. For a plain file, the vector holds the path String itself, not a
    // FileInfo.
    if (f.exists() == false)
    	return(null);
    else if (f.isDirectory() == false)
    {
      Vector FileVector = new Vector();
      FileVector.addElement(startPath);
      return(FileVector);
    }
    else
    {
      String children[] = f.list(); // Get list of children of this
      int count = children.length;
      // An empty directory is listed as one FileInfo with false, and each file as a FileInfo with
      // true. A non-empty directory never appears itself, only its contents.
      if (count == 0)
      {
      	// This directory doesn't have a child and we want to list it as if it
      	// was a child.
      	Vector eVector = new Vector(1);
      	eVector.addElement(new FileInfo(startPath, false));
      	return(eVector);
      }
      else if (count > 0 )
      {
        Vector fileVector = new Vector(count);
        File child = null;
        Vector tempFileVector = null;

        for (int i=0; i < count; i++)
        {
          child = new File(f, children[i]);
          if (child.isDirectory() == true)
          {
          	// This path has already been fixed and nothing needs to be done.
          	tempFileVector = getDirectoryInfo(child.getAbsolutePath(), true);
            // Subtree results are appended after the entries already collected, in the order
            // f.list() returned the names. Each merge copies both vectors.
            fileVector = mergeTwoVectors(fileVector, tempFileVector);
          }
          else
          {
            fileVector.addElement(new FileInfo(child.getAbsolutePath(), true));
          }
        }
        return fileVector;
      }
    }
    return null;
  }//getDirectoryInfo

  private static Vector mergeTwoVectors(Vector firstVector, Vector secondVector)
  {
    // If one argument is null, the other is returned as the same object. If both are set, a new
    // vector holds the first's elements and then the second's. Only two nulls give null.
    if (firstVector == null && secondVector != null)
      return secondVector;
    else if (firstVector != null && secondVector == null)
      return firstVector;
    else if (firstVector != null && secondVector != null)
    {
      int firstVectorCount = firstVector.size();
      int secondVectorCount = secondVector.size();

      Vector mergedVector = new Vector(firstVectorCount+secondVectorCount);
      for (int i=0; i< firstVectorCount; i++)
        mergedVector.addElement(firstVector.elementAt(i));
      for (int i=0; i< secondVectorCount; i++)
        mergedVector.addElement(secondVector.elementAt(i));
      return mergedVector;
    }
    return null;
  }

  public static Vector getNetWareDirectoryInfo (String startPath)
  {
    // create a Vector that will contain a listing of the directory.
    Vector fileList = new Vector();

    // let's create a hash table to store the environment.
    Hashtable env = new Hashtable();

    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
    env.put(Context.PROVIDER_URL, startPath);

    Context initial = null;
    Object obj = null;
    NamingEnumeration entries = null;
    NamingEnumeration bindings = null;

    try
    {
      // create an initial context.
      initial = new InitialContext(env);
      obj = initial.lookup("");

      // now get a list of the children of subDir.
      entries = ((Context)obj).list("");
      bindings = ((Context)obj).listBindings("");

      while (entries .hasMore())
      {
        boolean isVolume = false;
        boolean isDirectory = false;
        boolean isFile = false;

        // we want to be able to know if this is a volume, directory
        // or file.

        NameClassPair entry = (NameClassPair)entries.next();

        // Each list() entry is paired with the next listBindings() binding, so both enumerations
        // must return the children in the same order. The class of the bound object decides the
        // kind.
        Binding bind = (Binding)bindings.next();
        Class[] cInterfaces = bind.getObject().getClass().getInterfaces();

        // The first matching interface wins, checked in the order getInterfaces returns them.
        for (int i = 0; i < cInterfaces.length; i++)
        {
          if (cInterfaces[i].getName().equals("com.novell.service.file.nw.NetwareVolume"))
          {
            isVolume = true;
            break; // finding, breaking.
          }
          else if (cInterfaces[i].getName().equals("com.novell.service.file.nw.NetwareDirectory"))
          {
            isDirectory = true;
            break; // finding, breaking.
          }
          else if (cInterfaces[i].getName().equals("com.novell.service.file.nw.NetwareFile"))
          {
            isFile = true;
            break; // finding, breaking.
          }
        }

        // Volumes and directories are descended using "/" as the separator. Entries implementing
        // none of the three interfaces are left out.
        if (isVolume == true || isDirectory == true)
        {
          // we have a volume or directory so let's get another list
          Vector nextList = getNetWareDirectoryInfo(startPath + "/" + entry.getName());

          if (nextList != null)
          {
            // let's get the size of the vector
            int cmax = nextList.size();
            // A child that lists nothing is added as itself with false, as getDirectoryInfo does
            // for an empty directory.
            if (cmax == 0)
            {
            	// This directory doesn't have a child and we want to list it
            	// as if it was a child.
            	fileList.addElement(new FileInfo(startPath + "/" + entry.getName(), false));

            }
            else
            {
              for (int counter = 0; counter < cmax; counter++)
              {
                fileList.addElement((FileInfo)nextList.elementAt(counter));
              }
            }
          }
        }
        else if (isFile == true)
        {
          // we have a file so let's put it in our list
          fileList.addElement(new FileInfo(startPath + "/" + entry.getName(), true));
        }
      }
    }
    catch (NamingException ne)
    {
      // A NamingException ends the listing, and whatever was collected so far is returned. The
      // result is never null.
      ne.printStackTrace();
    }
    finally
    {
      closeNaming(entries);
      closeNaming(bindings);
      closeNaming(obj);
      closeNaming(initial);
    }

    // send back the list
    return fileList;
  }
  
  
  /** This method tests to see whether the given directory contains the given file.  This method
   *  could be a slow method because if the given file has a very long path and is very far from
   *  the given directory in the hierarchy, then this method could take some time to complete.
   * @param directoryPath The given directory path that can be in UNC format.
   *                      Example: "C:\c1\d1"
   *                               "C:\c1\d1\."
   *                               "C:\c1\d1\.."
   *                               "C:\cw1\wd2\..\."
   * @param filePath The given file path that can be in UNC format.
   *                 Example: "C:\c1\d1\f1.txt"
   * @return <code>true</code> if the given directory contains the given file,
   *         <code>false</code> if not.
   */     
  public static boolean isLocatedUnderDirectory(String directoryPath, String filePath)
  {
    if ((getLevelLocatedUnder(directoryPath,filePath)) != -1)
    {
      return(true);
    }  
    else
    {
      return(false);
    }   
  }
  
   /** This method tests to see whether the given directory contains the given file.  This method
    *  could be a slow method because if the given file has a very long path and is very far from
    *  the given directory in the hierarchy, then this method could take some time to complete.
    *  This method is guaranteed to work if the given paths are in UNC format.
    * @param directoryPath The given directory path that can be in UNC format.
    *                      Example: "C:\c1\d1"
    *                               "C:\c1\d1\."
    *                               "C:\c1\d1\.."
    *                               "C:\cw1\wd2\..\."
    * @param filePath The given file path that can be in UNC format.
    *                 Example: "C:\c1\d1\f1.txt"
    * @return the number of levels the given file is located under the given directory,
    *         <code>-1</code> if the directory does not contain the file.
    */        
  public static int isLocatedUnderDirectoryUNCFormat(String directoryPath, String filePath)
    throws Exception
  {
    // Both paths go through fixUNCPath first, and its exceptions propagate.
    return(getLevelLocatedUnder(fixUNCPath(directoryPath),fixUNCPath(filePath)));
  }
  
  
  
  public static int getLevelLocatedUnder(String directoryPath, String filePath)
  {
    if (directoryPath != null && filePath != null)
    {
      File d = new File(directoryPath);
      File f = new File(filePath);
    
      // Both paths must exist and the first must be a directory; otherwise the result is -1.
      if ((d.exists() == false) || (f.exists() == false) || d.isDirectory() == false)
      {
        TEDUtil.devTrace("checking whether file (" + filePath +
                           ") is located under the directory (" + directoryPath + ") is FALSE");
        return(-1);
      }
      else
      {
        File parent = f; // direct parent that will be parent's parent as we go up in the hierarchy
        int level = 0;
        
        // Walks up from the file itself, counting steps. File "C:\c1\d1\f1.txt" under "C:\c1\d1"
        // gives 1, and a file path equal to the directory gives 0. The pathnames are compared
        // both as given and as resolved ones.
        File resolvedDir = resolvedFile(d);
        while (parent != null)
        {
          if (parent.equals(d) == true || resolvedFile(parent).equals(resolvedDir) == true)
          {
            TEDUtil.devTrace("checking whether file (" + filePath +
                               ") is located under the directory (" + directoryPath + ") is TRUE");
            return(level);
          }  
          parent = parent.getParentFile();
          level = level + 1;         	
        }
        TEDUtil.devTrace("checking whether file (" + filePath +
                           ") is located under the directory (" + directoryPath + ") is FALSE");
        return(-1);
      }
    }
    else
    {
      return(-1);
    }
  }  
  
  private static File resolvedFile(File file)
  {
    try
    {
      return(file.getCanonicalFile());
    }
    catch (IOException ioe)
    {
      return(file.getAbsoluteFile());
    }
  }

  private static void closeNaming(Object resource)
  {
    try
    {
      if (resource instanceof NamingEnumeration)
        ((NamingEnumeration)resource).close();
      else if (resource instanceof Context)
        ((Context)resource).close();
    }
    catch (NamingException ne)
    {
    }
  }

  public static String getFullFilePath (String parentPath, String shortFileName)
  {
    if (parentPath != null && shortFileName != null)
    {
      // shortFileName must be a bare name; one containing a separator gives null.
      if (shortFileName.indexOf(File.separator) != -1)
        return(null);
      
      File parent = new File(parentPath);  
      if (parent.exists() == false)
      {
        return(null);   
      }  
      else
      {
        File [] fileList = parent.listFiles(new ShortFileNameFilter(shortFileName));
        if (fileList != null && fileList.length > 0)
        {
          // Among the matches in this directory a regular file is preferred. If every match is a
          // directory, the first one is returned.
          for (int i=0; i<fileList.length; i++)
          {
            if (fileList[i].isFile() == true)
            {
              return(fileList[i].getAbsolutePath());
            }
          }  
          return(fileList[0].getAbsolutePath());
        }
        else
        {
          // With no match here, subdirectories are searched depth-first and the first hit wins. If
          // none has it, the result is null.
          fileList = parent.listFiles(new FileFilter()
                                        {
                                          public boolean accept(File pathname)
                                          {
                                            if (pathname.isDirectory() == true)
                                            {
                                              return(true);
                                            }  
                                            else
                                            {
                                              return(false);  
                                            }  
                                          }  
                                        }); 
          if (fileList != null)
          {
            String s = null;
            for (int i=0; i<fileList.length; i++)
            {
              s = getFullFilePath(fileList[i].getAbsolutePath(),shortFileName);
              if (s != null)
              {
                return(s);   
              }  
            }    
          }  
          else
          {
            return(null);    
          }  
        }
      }  
    }  
    else
    {
      return(null);
    }  
    return(null);
  }
  
  /** Return a vector of files from the given directory.  The vector will not contain directories.
   *
   *  @param fileList a list of files or an empty list of files.  This can never be null.
   *  @param directoryObj a directory object from which all files will be fetched and added to
   *                      the vector.
   *  @param recursive If set to true, then the method will list all children of the given directory.
   *                   Otherwise, only the current level of the given directory will be included in
   *                   the list.
   */                 
  public static Vector getDirectoryCopyFiles(Vector fileList, File directoryObj, boolean recursive)
    throws FileNotFoundException
  {
    File directory = directoryObj;
      
    // Non-recursive calls skip directories entirely. A missing directory at any depth throws
    // FileNotFoundException.
    if (directory.exists() == false)
    {
      throw(new FileNotFoundException(directory.getAbsolutePath()));
    }  
    else
    {
      File [] files = directory.listFiles();
      if (files != null && files.length > 0)
      {
        File file = null;
        Vector childrenList = null;
        
        for (int i=0; i < files.length; i++)
        {
          // childrenList holds at most this one directory, so each subdirectory is walked as soon
          // as it is met. Every file goes into the caller's fileList, which is also the vector
          // returned.
          childrenList = new Vector();
          file = files[i];
          
          if (file.isDirectory() == true && recursive == true)
          {
            childrenList.add(file);
          }
          else if (file.isFile() == true)
          {
            fileList.add(file);
          }  
          
          if (recursive == true && childrenList.size() > 0)
          {
            Enumeration eenum = childrenList.elements();
            while (eenum.hasMoreElements() == true)
            {
              getDirectoryCopyFiles(fileList, (File)(eenum.nextElement()), recursive);
            }  
          }  
        }  
      }  
    }  
    return(fileList);  
  }  
  
  /** Return an array of files from the given directory path that includes wild cards.
   *  The returned array can contain directories and files.  The array can contain full file
   *  paths for both directories and files.
   */
  public static File [] getWildCardFiles(File filePathObj)
    throws FileNotFoundException
  {
    File parent = filePathObj.getParentFile();
    
    if (parent.exists() == false)
    {
      throw(new FileNotFoundException(parent.getAbsolutePath()));
    }  
    else
    {
      return(getWildCardFiles(parent, filePathObj.getName()));  
    }  
  }   
  
  /** Return an array of files from the given directory that matches with the given wild card.
   *  The returned array can contain directories and files.  The array can contain full file
   *  paths for both directories and files.
   */
  public static File [] getWildCardFiles(File parent, String wildCard)
  {
    if (parent != null && wildCard != null)
    {
      // No matches gives null, not an empty array.
      File [] fileList = parent.listFiles((java.io.FileFilter)new NFileFilter(wildCard,false));
      if (fileList != null && fileList.length > 0)
      {
        return(fileList);  
      }  
      else
      {
        return(null);
      }   
    }  
    else
    {
      return(null);  
    }  
  }   
  
  /** Tests to see whether the given item contains any of the following wild cards: *, ?.
   * @param item The given item such as a file name, a directory name, or just a string.
   * @return A <code>boolean</code> value that returns true if the given item contains
   *         any of the following wild cards: *, ?.  The method returns <code>false</code>
   *         if the given item does not contain any of the supported wild cards.
   */              
  public static boolean containWildCards(String item)
  {
    File f = new File(item);  // new to get item's short name just in case it has a path.
    String shortName = f.getName();  
    if (shortName.indexOf("*") != -1 ||
        shortName.indexOf("?") != -1)
      return(true);
    else
      return(false);    
  }  
  
  /** Check to see whether the given file path contains a map drive letter.  For this method,
   *  There must be a "C:" (or similar) at the beginning of the file path.  The file path
   *  can't start with two back slashes (like UNC paths) or something that has a percent
   *  sign at the beginning.
   */
  public static boolean isFilePathMapDrive(String filePath)
  {
    // Only the first two characters are checked, so "C:" alone and "C:foo" both qualify.
    if ((filePath != null) && 
        (filePath.length() >= 2) &&  
        (filePath.charAt(1) == ':') &&
        (Character.isLetter(filePath.charAt(0)) == true))
    {
      return(true);   
    }  
    else
    {
      return(false);
    } 
  }
  
  
  /** Check to see whether the given file path contains a variable name within it.
   * A variable name can be on the left hand side (before the file separator) or anywhere
   * in the file path.
   */ 
  public static boolean doesFilePathContainVariableName(String filePath)
  {
    // By operator precedence this means either the path starts with '%' and has at least 2
    // characters, or character 3 is '%' and it has more than 3 characters. So "%WINDIR%\x" and
    // "C:\%VAR%" are true, and a '%' anywhere else is not noticed.
    if ((filePath != null) && 
        ((filePath.length() >= 2) && (filePath.charAt(0) == '%') || (filePath.length() > 3) && (filePath.charAt(3) == '%')))
    {
      return(true); 
    }  
    else
    {
      return(false);  
    }  
  }  
  
}

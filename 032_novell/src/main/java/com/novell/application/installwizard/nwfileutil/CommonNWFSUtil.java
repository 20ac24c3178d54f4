package com.novell.application.installwizard.nwfileutil;

import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/****************************************************************************************
 * @Abstract
 * This class uses the NWFS library to venture the NetWare file system.
 * NWFSUtil makes this easier by distinguishing the different levels of
 * the NetWare file system, whether it be a volume, directory or a file.
 * <KeyWord>
 * Volume, Directory, File
 ****************************************************************************************/
public class CommonNWFSUtil
{
    
    /****************************************************************************************
     * Basic testing of the utilities below
     ****************************************************************************************/
    public static void main(String args[])
    {
        // Smoke test for a server root and a path below a volume; each check opens its own
        // context, and a failed lookup prints a stack trace and shows as false.
        String s = "fileserver.example";
        String s1 = "sys";
        System.out.println(s + "  isVolume " + s1 + "==" + isVolume(s, s1));
        System.out.println(s + "  isDirectory " + s1 + "==" + isDirectory(s, s1));
        System.out.println(s + "  isFile " + s1 + "==" + isFile(s, s1) + "\n\n");
        s = "fileserver.example/sys/smanager/SampleTest";
        s1 = "file0";
        System.out.println(s + "  isVolume " + s1 + "==" + isVolume(s, s1));
        System.out.println(s + "  isDirectory " + s1 + "==" + isDirectory(s, s1));
        System.out.println(s + "  isFile " + s1 + "==" + isFile(s, s1) + "\n\n");
        s = "fileserver.example/sys/smanager/SampleTest";
        s1 = "file01234";
        System.out.println(s + "  isVolume " + s1 + "==" + isVolume(s, s1));
        System.out.println(s + "  isDirectory " + s1 + "==" + isDirectory(s, s1));
        System.out.println(s + "  isFile " + s1 + "==" + isFile(s, s1) + "\n\n");
    }

    /****************************************************************************************
     * Determines if an object is a Volume or not.
     *  @param strURL - a path (network or local)
     *  @param objName - a name of a file system entity
     *  @return - true if object is a volume, false otherwise
     ****************************************************************************************/
    public static boolean isVolume(String strURL, String objName)
    {
        // A null class name, from a failed or empty lookup, counts as not a volume rather than as
        // an error.
        String strClass = getClassNameForDir(strURL, objName);
        if(strClass == null)
            return false;
        else
            return strClass.equals("com.novell.service.file.nw.naming.VolumeDirContext");
    }

    /****************************************************************************************
     * Determines if an object is a directory or not.
     *  @param strURL - a path (network or local)
     *  @param objName - a name of a file system entity
     *  @return - true if object is a directory, false otherwise
     ****************************************************************************************/
    public static boolean isDirectory(String strURL, String objName)
    {
        String strClass = getClassNameForDir(strURL, objName);
        if(strClass == null)
            return false;
        else
            return strClass.equals("com.novell.service.file.nw.naming.DirectoryDirContext");
    }

    /****************************************************************************************
     * Determines if an object is a File or not.
     *  @param strURL - a path (network or local)
     *  @param objName - a name of a file system entity
     *  @return - true if object is a file, false otherwise
     ****************************************************************************************/
    public static boolean isFile(String strURL, String objName)
    {
        String strClass = getClassNameForDir(strURL, objName);
        if(strClass == null)
            return false;
        else
            return strClass.equals("com.novell.service.file.nw.naming.FileDirContext");
    }

    /****************************************************************************************
     * Determines if strURL contains a volume with a particular name.
     *  @param strURL - a path (network or local)
     *  @param objName - a name of a file system entity
     *  @return - true if the strURL contains a volume with the same name, false otherwise.
     ****************************************************************************************/
    public static boolean containVolume(String strURL, String objName)
    {
        // Same lookup as isVolume: objName is resolved relative to strURL, so this checks one
        // named entry, not every volume under strURL.
        return isVolume(strURL, objName);
    }

    /****************************************************************************************
     * Determines if strURL contains a directory with a particular name.
     *  @param strURL - a path (network or local)
     *  @param objName - a name of a file system entity
     *  @return - true if the strURL contains a directory with the same name, false otherwise.
     ****************************************************************************************/
    public static boolean containDirectory(String strURL, String objName)
    {
        return isDirectory(strURL, objName);
    }

    /****************************************************************************************
     * Determines if strURL contains a file with a particular name.
     *  @param strURL - a path (network or local)
     *  @param objName - a name of a file system entity
     *  @return - true if the strURL contains a file with the same name, false otherwise.
     ****************************************************************************************/
    public static boolean containFile(String strURL, String objName)
    {
        return isFile(strURL, objName);
    }

    /****************************************************************************************
     * Returns the class name instantiation of the resource in question.
     *  @param strURL - a path (network or local)
     *  @param objName - a name of a file system entity
     *  @return String
     ****************************************************************************************/
    public static String getClassNameForDir(String strURL, String objName)
    {
        // The two keys are the standard JNDI names for the initial context factory and the
        // provider URL; strURL becomes the root that objName is resolved against.
        String object = null;
        Hashtable env = new Hashtable();
        env.put("java.naming.factory.initial", "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
        env.put("java.naming.provider.url", strURL);
        Context initCtx = null;
        Context rootCtx = null;
        try
        {
            initCtx = new InitialContext(env);
            // Resolves the root of strURL as a Context so the next lookup is relative to it; a
            // non-Context result throws ClassCastException, which is not caught here.
            rootCtx = (Context) initCtx.lookup("");
            Object obj1 = rootCtx.lookup(objName);
            if(obj1 == null)
                return null;
            else
                object = obj1.getClass().getName();
            if(obj1 instanceof Context)
                closeQuietly((Context) obj1);
        }
        catch(NamingException e)
        {
        	// Only a NamingException is printed and mapped to null, which the is* methods report
        	// as false; other runtime exceptions still propagate.
        	object = null;
            e.printStackTrace();
        }
        finally
        {
            closeQuietly(rootCtx);
            closeQuietly(initCtx);
        }
        return object;
    }

    /****************************************************************************************
     * Retrieves a list of volume names that reside on the network provided by strURL
     *  @param strURL - a path (network)
     *  @return Vector - a vector containing strings of the names of Volumes on a server.
     ****************************************************************************************/
    public static Vector getVolumeInfo(String strURL)
    {
        Vector vecVolumeNames = new Vector();
        Hashtable env = new Hashtable();
        env.put("java.naming.factory.initial", "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
        env.put("java.naming.provider.url", strURL);
        Context initCtx = null;
        Context dirCtx = null;
        NamingEnumeration volumeNames = null;
        NamingEnumeration volumeObjects = null;
        try
        {
            initCtx = new InitialContext(env);
            dirCtx = (Context)initCtx.lookup("");
            // The loop pairs each name from list with the binding at the same position from
            // listBindings, so both must yield the same entries in the same order.
            volumeNames = dirCtx.list("");
            volumeObjects = dirCtx.listBindings("");
            while(volumeNames.hasMore()) 
            {
	            NameClassPair iNcp = (NameClassPair)volumeNames.next();
	            Binding b = (Binding) volumeObjects.next();
	            Object obVol = b.getObject();
	            // getInterfaces returns only interfaces the object's own class declares, so a
	            // volume class that inherits NetwareVolume from a superclass is not matched.
	            Class classes[] = obVol.getClass().getInterfaces();	            
	            for(int i = 0; i < classes.length; i++) 
	            {
	                if(classes[i].getName().equals("com.novell.service.file.nw.NetwareVolume")) 
	                {
	                    String u = iNcp.getName();
	                    // Names containing '+' are skipped, but the break still ends the interface
	                    // scan either way.
	                    if(u.indexOf("+") == -1)
	                        vecVolumeNames.addElement(u);
	                    break;
	                }
	            }// end of for
            }// end of while
        } 
        catch(NamingException namingexception) { }
        finally
        {
            closeQuietly(volumeObjects);
            closeQuietly(volumeNames);
            closeQuietly(dirCtx);
            closeQuietly(initCtx);
        }
        // Never null: a NamingException part way through returns the names gathered so far, and an
        // unreachable server gives an empty Vector.
        return vecVolumeNames;
    }

    private static void closeQuietly(Context ctx)
    {
        if(ctx == null)
            return;
        try
        {
            ctx.close();
        }
        catch(NamingException e) { }
    }

    private static void closeQuietly(NamingEnumeration en)
    {
        if(en == null)
            return;
        try
        {
            en.close();
        }
        catch(NamingException e) { }
    }
}

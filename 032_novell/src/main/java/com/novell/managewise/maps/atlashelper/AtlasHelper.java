/*
 * Gives static access to two resource bundles and to settings kept in atlas.properties. Each
 * bundle is loaded the first time a getter needs it, and the getter then calls itself again to do
 * the lookup. getProperty and getProperties look for a file through the classpath helper first and
 * fall back to the working directory, re-reading the file on every call. setProperty rewrites the
 * working-directory copy with one entry changed, and the numeric getters parse particular keys and
 * fall back to defaults.
 */
package com.novell.managewise.maps.atlashelper;

import com.novell.managewise.maps.atlasdebug.Debug;
import com.novell.utility.file.FileUtilities;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.ResourceBundle;

public class AtlasHelper
{
    private static ResourceBundle atlasResources = null;
    private static ResourceBundle atlasTracerResources = null;
    
    public static void initResources()
    {
        // The class lock lets only one thread load the bundle, and the null test inside it stops a
        // thread that waited on the lock from loading it again.
        synchronized (AtlasHelper.class)
        {
            if (atlasResources == null)
                atlasResources = ResourceBundle.getBundle("com.novell.managewise.maps.atlasresources.AtlasResources");
        }
    }

    public static void initTracerResources()
    {
        synchronized (AtlasHelper.class)
        {
            if (atlasTracerResources == null)
                atlasTracerResources = ResourceBundle.getBundle("com.novell.managewise.maps.tracer.AtlasTracerResources");
        }
    }

    public static String getResourceString(String key)
    {
        // If the bundle is still null, initResources loads it and the recursive call then takes
        // this branch; getBundle throws MissingResourceException when the bundle is absent, so the
        // recursion does not repeat.
        if (atlasResources != null)
        {
            return atlasResources.getString(key);
        }
        else
        {
            initResources();

            return getResourceString(key);
        }
    }

    /**
     * Method which returns a ResourceObject from given Key
     * @param key resource key
     * @return ResourceObject from the Atlas resource bundle
     *
     */
    public static Object getResourceObject(String key)
    {
        if (atlasResources != null)
        {
            return atlasResources.getObject(key);
        }
        else
        {
            initResources();

            return getResourceObject(key);
        }
    }

    /**
     * Works like getResourceString but uses the tracer bundle, which is loaded separately and only
     * when first needed.
     */
    public static String getTracerResStr(String key)
    {
        if (atlasTracerResources != null)
        {
            return atlasTracerResources.getString(key);
        }
        else
        {
            initTracerResources();

            return getTracerResStr(key);
        }
    }

    /**
     * Method which returns the Property Value Str
     * @param property name of the property in atlas.properties
     * @return Property Value Str
     *
     */
    public static String getProperty(String property)
    {
        try
        {
            // The file is opened and parsed again on every call, so a change written by
            // setProperty is seen on the next read.
            InputStream in = loadFileFromClasspath("atlas.properties");

            // A null here means the classpath lookup raised FileNotFoundException; the name is
            // then opened relative to the working directory.
            if (in == null)
            {
                Debug.print("atlas.properties not found in classpath. Trying to get it from standard location.");
                in = new FileInputStream("atlas.properties");
            }
            Properties prop = new Properties();
            try
            {
                prop.load(in);
            }
            finally
            {
                in.close();
            }

            // Returns null for a missing key and also, through the catch blocks, when the file is
            // absent or unreadable, so callers cannot tell these cases apart.
            return prop.getProperty(property);
        }
        catch(FileNotFoundException fne)
        {
            Debug.print("atlas.properties not found");
            return null;

        }
        catch(Exception ee)
        {
            Debug.print("Error reading file atlas.properties");
            ee.printStackTrace();
            return null;
        }
    }

    /**
     * Method which returns the Property file
     * @param fileName 
     * @return Property file
     *
     */
    public static Properties getProperties(String fileName)
    {
        try
        {
            InputStream in = loadFileFromClasspath(fileName);

            if (in == null)
            {
                Debug.print(fileName + " not found in classpath. Trying to get it from standard location.");
                in = new FileInputStream(fileName);
            }
            Properties prop = new Properties();
            try
            {
                prop.load(in);
            }
            finally
            {
                in.close();
            }

            // The whole Properties object is returned, but a failure to find or read the file
            // yields null instead of an empty set.
            return prop;
        }
        catch(FileNotFoundException fne)
        {
            Debug.print(fileName + " not found");
            return null;

        }
        catch(Exception ee)
        {
            Debug.print("Error reading file " + fileName);
            ee.printStackTrace();
            return null;
        }
    }
        
    /**
     * FileNotFoundException is swallowed and the still-null local is returned, which callers read
     * as "not on the classpath".
     */
    private static InputStream loadFileFromClasspath(String fileName)
    {
    	FileInputStream file = null;
        try
        {
            return FileUtilities.locateFileAsInputStream(fileName);
            

        }
        catch(FileNotFoundException ep)
        {           
        }
        
        return file;
    }

    /**
     * Method to set the Property value corresponding Property
     * @param property name of the property
     * @param value new value of the property
     *
     */
    public static void setProperty(String property, String value)
    {
        Properties prop = new Properties();

        try
        {
            // Reads only the working-directory file, not the classpath copy; if that file does not
            // exist the catch below ignores it and the file is created with this single entry.
            FileInputStream fs = new FileInputStream("atlas.properties");
            try
            {
                prop.load(fs);
                prop.remove(property);// Remove the Old
            }
            finally
            {
                fs.close(); // done with file
            }
		}
		catch(FileNotFoundException fe) { }
        catch(Exception e)
        {
            Debug.print(" Error reading from file: atlas.properties");
            e.printStackTrace();
        }

        // Runs even when the read above failed, so the file is then rewritten from whatever prop
        // holds plus this entry.
        try
        {
            FileOutputStream fos = new FileOutputStream("atlas.properties");
            try
            {
                prop.put(property, value);// Add the Entry
                // Writes every entry in prop, replacing the file's earlier contents.
                prop.save(fos, null);// Store it
            }
            finally
            {
                fos.close();
            }
        }
        catch(Exception e)
        {
            Debug.print(" Error writing to file: atlas.properties");
            e.printStackTrace();
        }
    }
    
    /**
     * Only a value equal to "false", ignoring case, disables a property; a missing key or values
     * such as "no" or "0" count as enabled.
     */
    public static boolean isPropertyEnabled(String property)
    {
        String val = null;
        
        if ((val = getProperty(property)) != null)
            if (val.toLowerCase().equals("false"))
                return false;
    
        return true;
    }
    
    /**
     * Example: Retries=5 gives 5, while Retries=abc or no Retries key gives 10; there is no range
     * check, so "-3" comes back as -3.
     */
    public static int getNoOfRetryCount()
    {
        String retryCountStr = null;
        
        int retryCount = 0;
        
        if ((retryCountStr = getProperty("Retries")) != null)
		{
			try
			{
				retryCount = (new Integer(retryCountStr)).intValue();
			}
			catch(Exception ne)
			{
				retryCount = 10;// The Default Value
			}
		}
		else
			retryCount = 10;// The default Value
    
        return retryCount;
    }
    
    /**
     * TimeOut is parsed in the same way, and a missing or non-numeric value gives 200.
     */
    public static int getTimeout()
    {
    	String timeOut = null;    	
    	int timeOutCount = 0;
    	if ((timeOut = getProperty("TimeOut")) != null)
    	{
    		try
    		{
    			timeOutCount = (new Integer(timeOut)).intValue();    			
    		}
    		catch (Exception ne)
    		{
    			timeOutCount = 200;   
    			    			
    		}
    	}
    	else
    		timeOutCount = 200;
    	return timeOutCount;
    }
    /**
     * CacheSize also falls back to 200 when it is missing or cannot be parsed as an integer.
     */
    public static int getNumberOfObjects()
    {
    	String noOfObjectsStr = null;
    	int noOfObjects =0;
    	if ((noOfObjectsStr = getProperty("CacheSize")) != null)
    	{
    		try
    		{
    			noOfObjects = (new Integer(noOfObjectsStr)).intValue();
    		}
    		catch (Exception ne)
    		{
    			noOfObjects = 200;
    		}
    	}
    	else
    		noOfObjects = 200;
    	return noOfObjects;
    }

}

/*
 * Builds a URLClassLoader whose search path comes from given directories. Class directories are
 * added as they are, and jar directories are walked recursively for every .jar file. Static
 * helpers build the URL list before the superclass constructor runs, so the path is fixed at
 * construction. The single-array constructor uses only the jar search and the default parent.
 * findClass and getResource only delegate to URLClassLoader.
 */
package com.novell.zenworks.sysconfig;

import java.io.File;
import java.io.FileFilter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

public class ZENClassLoader extends URLClassLoader {

	public ZENClassLoader(File[] classDirectories, File[] jarDirectories) 
	{
	    super(getAllURLS(classDirectories, jarDirectories));
	}

    public ZENClassLoader(File[] classDirectories, File[] jarDirectories, ClassLoader parent) 
    {
        super(getAllURLS(classDirectories, jarDirectories), parent);
    }

    public ZENClassLoader(File[] directories)
    {
        super(findAllJars(directories));
    }
    
    @Override
    protected Class findClass(String name) throws ClassNotFoundException 
    {
        return super.findClass(name);
    }

    @Override
    public URL getResource(String name) 
    {
        return super.getResource(name);
    }
    


    /**
     * Class directories come first in the list, so they are searched before any jar; a null array
     * throws NullPointerException.
     */
    private static URL[] getAllURLS(File[] classDirectories, File[] jarDirectories)
    {
        List<URL> urls = new ArrayList<URL>();
        for(File dir : classDirectories)
        {
            try 
            {
                urls.add(toURL(dir));
            } 
            catch (MalformedURLException e) 
            {
                // this should never happen, it would be a highly unusual case.
            }
        }
        for(File dir: jarDirectories)
        {
            _findAllJars(dir, urls);
        }
        
        URL[] result = new URL[urls.size()];
        return urls.toArray(result);
    }



    private static URL toURL(File file) throws MalformedURLException 
    {
        String path = file.getAbsolutePath().replace("%", "%25").replace("#", "%23");
        
        if  ( path.startsWith("/") )
        {
            path = "file://" +  path;
        }
        else
        {
            path = "file:///" + path;
        }
        
        // The trailing slash makes URLClassLoader treat the entry as a directory; without it the
        // entry is opened as a jar.
        if(file.isDirectory())
        {
            path += "/";
        }
        
        return(new URL(path));
    }

    /**
     * return an array of urls for all jars in the specified directory
     * @param directories the list of directories to search for jars, all will be searched
     * @return the urls of all jars found
     */
	private static URL[] findAllJars(File[] directories) 
	{
	    java.util.List<URL> urls = new ArrayList<URL>();
	    for(File directory : directories)
	    {
	        _findAllJars(directory, urls);
	    }
	    
		URL[] result = new URL[urls.size()];
		urls.toArray(result);
		return result;
	}
	
	private static void _findAllJars(File directory, List<URL> urls)
	{
        // listFiles returns null when the path is not a readable directory, and that path is
        // skipped; subdirectories are searched to any depth.
        File[] files = directory.listFiles(Filter.instance);
        if(files != null)
        {
            for(File file : files)
            {
                if(file.isDirectory())
                {
                    _findAllJars(file, urls);
                }
                else
                {
                    try 
                    {
                        urls.add(toURL(file));
                    }
                    catch (MalformedURLException e) 
                    {
                        // Should never happen
                    }
                }
            }
        }
	}
	
	private static class Filter implements FileFilter
	{
	    static private Filter instance = new Filter();
        public boolean accept(File pathname) 
        {
            // Keeps subdirectories so the walk can descend, and matches .jar without regard to
            // case, so LIB.JAR is included.
            return pathname.isDirectory() || pathname.getName().toLowerCase().endsWith(".jar");
        }
	    
	}

}

/*
 * Builds URL arrays for a class loader: each class directory becomes one URL, while each jar
 * directory is walked recursively and every file under it whose name ends in ".jar", in any case,
 * is added. Both public methods share the recursive walk and the path-to-URL conversion, and any
 * file whose path cannot form a URL is silently skipped.
 */
package com.novell.zenworks.datamodel;

import java.io.File;
import java.io.FileFilter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DataModelClassLoaderUtil
{
    public static URL[] getAllURLS( File[] classDirectories, File[] jarDirectories )
    {
        List<URL> urls = new ArrayList<URL>();
        
        for( File dir : classDirectories )
        {
            try
            {
                urls.add( toURL( dir ) );
            }
            catch( MalformedURLException e )
            {
            }
        }
        
        for( File dir : jarDirectories )
        {
            _findAllJars( dir, urls );
        }
        
        return urls.toArray( new URL[urls.size()] );
    }
    
    public static URL[] findAllJars( File[] directories )
    {
        List<URL> urls = new ArrayList();
        
        for( File directory : directories )
            _findAllJars( directory, urls );
        
        URL[] result = new URL[urls.size()];
        urls.toArray( result );
        return result;
    }
    
    private static URL toURL( File file )
        throws MalformedURLException
    {
        // "%" must be escaped before "#"; in the other order, the "%" in "%23" would turn into
        // "%2523".
        String path = file.getAbsolutePath().replace( "%", "%25" ).replace( "#", "%23" );
    
        if( path.startsWith("/") )
            path = "file://" + path;
        else
            path = "file:///" + path;
    
        // A trailing "/" marks the URL as a directory of classes rather than a jar file.
        if( file.isDirectory() )
            path += "/";
    
        return new URL( path );
    }
    
    private static void _findAllJars(
    	File directory,
        List<URL> urls )
    {
        // listFiles returns null for a non-directory or an I/O error, and the filter keeps
        // subdirectories so the walk can descend into them.
        File[] files = directory.listFiles( Filter.instance );

        if( files != null )
        {
            for( File file : files )
            {
                if( file.isDirectory() )
                    _findAllJars( file, urls );
                else
                {
                    try { urls.add( toURL( file ) ); } catch( MalformedURLException e ) { }
                }
            }
        }
    }

    private static class Filter implements FileFilter
    {
        private static Filter instance = new Filter();

        public boolean accept( File pathname )
        {
            return pathname.isDirectory() || pathname.getName().toLowerCase().endsWith( ".jar" );
        }
    }
}

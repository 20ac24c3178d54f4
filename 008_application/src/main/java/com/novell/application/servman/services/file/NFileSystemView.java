package com.novell.application.servman.services.file;

import com.novell.application.servman.services.nativemodule.Services;

import java.io.File;
import java.io.IOException;

import javax.swing.filechooser.FileSystemView;

/**
 * <code>NFileSystemView</code> is a FileSystemView whose roots are the
 * local drives, the shares of a remote server, or a given set of paths.
 */
public class NFileSystemView extends FileSystemView
{
        private String	m_server;
        private int		m_os;
        private File	[] m_roots = null;;
        private File	m_home = null;;

        /**
         * Fabricate a default NFileSystemView for the operating system
         * of the local host.
         */
        public NFileSystemView( int os )
        {
                // A null host means the roots are the local drives.
                this (os, null);
        }

        public NFileSystemView( String [] roots, String home )
        {
                m_roots = new NChooserFile[roots.length];

                for( int i=0; i < roots.length; i++ )
                {
                    m_roots[i] = new NChooserFile( roots[i] );
                }

                // A home that is a file is replaced by its parent. A missing home falls back to
                // the first root, so roots must not be empty then.
                m_home = new NChooserFile( home );
                if( m_home.exists() )
                {
                    if( !m_home.isDirectory() )
                        m_home = new NChooserFile( m_home.getParent() );
                }
                else  m_home = m_roots[0];
        }

        public NFileSystemView( NChooserFile[] roots )
        {
                // The array is copied, so later changes to the caller's array do not alter the
                // roots. m_home stays null, so the first root serves as home.
                m_roots = new NChooserFile[roots.length];

                for( int i=0; i < roots.length; i++ )
                {
                    m_roots[i] = roots[i];
                }
        }

        /**
         * Fabricate a default NFileSystemView for the operating system
         * of the local host or the remote host.
         */
    public NFileSystemView( int os, String hostname )
        {
                m_server = hostname;
                m_os = os;
                // m_roots is still null here, so getRoots() queries the host and caches the
                // result.
                m_roots = getRoots();
        }

        /**
         * Determines if the given file is a root in this FileSystemView.
         *
         * @param file the file to be checked.
         */
        public boolean isRoot( File file )
        {
                if( m_roots == null )
                        return false;
                for( int i=0; i < m_roots.length; i++ )
                {
                        if( m_roots[i].equals( file ) )
                                return true;
                }
                return false;
        }

        /**
         * Creates a new folder with a default folder name.
         */
        public File createNewFolder(File containingDir) throws IOException
        {
                // Names run "New folder", "New folder2", "New folder3"; there is no "New folder1".
                String name = "New folder";
                int count = 1;
                File newFolder = new File( containingDir, name );
                while( newFolder.exists() )
                {
                        count++;
                        newFolder = new File( containingDir, name+count );
                }
                if( !newFolder.mkdir() )
                        throw new IOException( "Cannot create folder " + newFolder.getPath() );
                return newFolder;
        }

        /**
         * Returns a File object constructed in dir from the given filename.
         */
        public File createFileObject(File dir, String filename)
        {
                return new NChooserFile( dir, filename );
        }

        /**
         * Returns a File object constructed from the given path string.
         */
        public File createFileObject(String path)
        {
                return new NChooserFile( path );
        }

        /**
         * Returns the files contained in dir.
         */
        public File [] getFiles( File dir, boolean useFileHiding )
        {
            return super.getFiles( dir, useFileHiding );
    }

        /**
         * Return the user's default starting directory for the file chooser.
         */
        public File getHomeDirectory()
        {
                if( m_home != null )
                        return m_home;
                if( m_roots == null )
                        return super.getHomeDirectory();
                // With no home and no roots this throws ArrayIndexOutOfBoundsException.
                return m_roots[0];
        }

        /**
         * Returns the parent directory of dir.
         */
        public File getParentDirectory(File dir)
        {
                // A root is its own parent, so navigation cannot climb above the roots.
                if( isRoot( dir ) )
                        return dir;
                return super.getParentDirectory( dir );
        }

        /**
         * Returns whether a file is hidden or not.
         */
        public boolean isHiddenFile(File f)
        {
                return false;
        }

        /**
         * Returns all root partitions on this system.  For example, on
         * Windows, this would be the A: through Z: drives.
         */
    public File [] getRoots()
    {
            if( m_roots != null )
                return m_roots;

            String [] all = null;
            File [] roots = null;
            // Roots come from the local drives when there is no host, and from the host's shares
            // when the OS id is 2. Otherwise they stay null.
            if (m_server == null)
            {
                try
                {
                    all = Services.GetLocalDrives();
                }
                catch (Exception e)
                {
                    // A failed native query yields an empty array, which is cached like any other
                    // result.
                    all = new String[0];
                }
            }
            else if (m_os == 2)
            {
                try
                {
                    all = Services.GetRemoteShares(m_server);
                }
                catch (Exception e)
                {
                    all = new String[0];
                }
            }
            if (all != null)
            {
                roots = new File[all.length];
                for (int i=0; i < roots.length; i++)
                {
                    if (m_server == null)
                        roots[i] = new NChooserFile(all[i]);
                    else
                            roots[i] = new NChooserFile("\\\\"+m_server+"\\"+all[i]);
                }
            }
            // A null result leaves m_roots null, so the next call queries again.
            m_roots = roots;
            return roots;
    }
}

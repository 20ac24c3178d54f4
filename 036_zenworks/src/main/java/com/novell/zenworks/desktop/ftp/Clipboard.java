/*
 * Holds the files picked for a copy or cut in the FTP client, with their source path, a cut flag
 * and a location value; insert appends in order and getFile reads back by index below numFiles.
 */
package com.novell.zenworks.desktop.ftp;

class Clipboard
{
    private String path;
    private FileIfc[] files;
    private boolean cut;
    private int numFiles;
    private int location;

    Clipboard( String path,int size,boolean cut,int location )
    {
        this.path = path;
        this.files = new FileIfc[ size ];
        this.cut = cut;
        this.location = location;
    }

    void insert( FileIfc fileIfc )
    {
        // No capacity check: inserting more entries than the size given to the constructor throws
        // ArrayIndexOutOfBoundsException.
        files[ numFiles ] = fileIfc ;
        numFiles++;
        System.out.println( "File/Folder : " +fileIfc.getName() + "->"+"copied to FTP clipboard" );
    }

    int numFiles()
    {
        return numFiles;
    }

    FileIfc getFile( int offset )
    {
        return files[offset];
    }

    boolean isCut()
    {
        return cut;
    }

    String getPath()
    {
        return path;
    }

    int getLocation()
    {
        return location;
    }
}

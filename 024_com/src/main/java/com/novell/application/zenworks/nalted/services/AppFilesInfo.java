package com.novell.application.zenworks.nalted.services;

import com.novell.application.servman.common.SPFCompiler;
import com.novell.application.servman.services.util.CPKFileUtil;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipException;

public class AppFilesInfo
{
  public static final String CPK_REF = "cpk://";
  private File mirrorFile = null;
  private String compiledCPKFullPath = null;
  private String compiledCPKVariableName = null;
  private String softwarePackageComponentName = null;
  private Hashtable fileExEntries = null;

  public AppFilesInfo( File mirrorFile, String softwarePackageComponentName )
  {
    this.mirrorFile = mirrorFile;
    this.softwarePackageComponentName = softwarePackageComponentName;
  }

  public File getMirrorFile()
  {
    return mirrorFile;
  }

  /**
   * Must be called before getMatchFileExEntry can return anything.
   */
  public void updateCPKFileInfo( String CPKFullPath, String CPKVariableName )
  {
    this.compiledCPKFullPath = CPKFullPath;
    this.compiledCPKVariableName = CPKVariableName;
  }

  public void setFileExEntries( Hashtable entries )
  {
    fileExEntries = entries;
  }

  public Hashtable getFileExEntries()
  {
    return fileExEntries;
  }

  // assumes valid source/file/filegroup name(not check)
  private void addFileExEntry( String key, FileExEntry entry )
  {
    if( fileExEntries == null )
      fileExEntries = new Hashtable();
    fileExEntries.put( key, entry );
  }

  public String getMatchFileExEntry( String key )
  {
    if( compiledCPKFullPath != null && compiledCPKVariableName != null && softwarePackageComponentName != null )
    {
      if( fileExEntries != null && fileExEntries.containsKey( key ) )
      {
        FileExEntry entry = ( FileExEntry )fileExEntries.get( key );
        // no file group, no source
        if( !entry.m_FileGroup.equalsIgnoreCase( "" ) )
        {
          if( !entry.m_SourceFile.startsWith( CPK_REF ) )
          {
            // get all library source/file/filegroup and reset source
            resetFileExEntrySource( readAllFileEntries( compiledCPKFullPath, softwarePackageComponentName ), fileExEntries, compiledCPKVariableName );
          }

          // reset source done, return value
          if( entry.m_SourceFile.startsWith( CPK_REF ) )
            return entry.m_SourceFile;
        }
      }
    }

    return null;
  }

  private void resetFileExEntrySource( Vector libraryFileExEntries, Hashtable destAppFileExEntries, String CPKVariableName )
  {
    if( libraryFileExEntries == null || destAppFileExEntries == null )
      return;

    Object eachObj = null,element = null;
    Object eachEntryObj = null,entry = null;
    FileExEntry theEntry = null;

    int num = libraryFileExEntries.size();
    String theSource = null;

    Enumeration entries = destAppFileExEntries.elements();
    if( entries != null )
    {
      while( entries.hasMoreElements() )
      {
        entry = entries.nextElement();

        theEntry = ( FileExEntry )entry;

        for( int i = 0; i < num; i++ )
        {
          eachObj = libraryFileExEntries.elementAt( i );

          if( eachObj instanceof FileExEntry )
          {
            FileExEntry checkEntry = ( FileExEntry )eachObj;
            if( !checkEntry.m_FileGroup.equalsIgnoreCase( "" ) && checkEntry.m_FileName != null && theEntry.m_FileName != null && checkEntry.m_FileName.equals( theEntry.m_FileName ) )
            {
              if( checkEntry.m_SourceFile.startsWith( CPK_REF ) )
                theEntry.m_SourceFile = checkEntry.m_SourceFile;
              else
                theEntry.m_SourceFile = CPKFileUtil.getCombinedCPKEntryName( CPKVariableName, checkEntry.m_SourceFile );

              // Only the first matching library entry counts, and later duplicates are ignored.
              break;
            }
          }
        }
      }
    }
  }

  /**
   * A zip or I/O failure while opening or reading the package returns null, which
   * resetFileExEntrySource treats as nothing to rewrite.
   */
  private static Vector readAllFileEntries( String compiledCPK, String softwarePackageComponentName )
  {
    try
    {

      SoftwarePackageFile spf = new SoftwarePackageFile( compiledCPK );
      return SPFCompiler.ReadAllFileEntries( spf, softwarePackageComponentName );
    }
    catch( ZipException e )
    {
    }
    catch( IOException e )
    {
    }

    return null;
  }

  /**
   * Puts all fields on one line, each led by a tab. An unset table prints as "null".
   */
  public String toString()
  {

    String theString = "";

    theString += "\tmirrorFile = " + mirrorFile;

    theString += "\tcpk full path = " + compiledCPKFullPath;
    theString += "\tcpk variable path = " + compiledCPKVariableName;
    theString += "\tspk component name = " + softwarePackageComponentName;
    theString += "\tgather files = " + ( ( fileExEntries == null ) ? "null" : fileExEntries.toString() );

    return theString;
  }
}

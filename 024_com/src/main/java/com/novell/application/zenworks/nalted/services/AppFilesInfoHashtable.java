package com.novell.application.zenworks.nalted.services;

import java.util.Enumeration;
import java.util.Hashtable;

public class AppFilesInfoHashtable 
{

  private Hashtable appFilesInfoTable = null;

  public Enumeration keys()
  {
    if( appFilesInfoTable != null )
      return appFilesInfoTable.keys();
    else
      return null;
  }

  public AppFilesInfo get( Object key )
  {
    if( appFilesInfoTable != null )
    {
      Object entry = appFilesInfoTable.get( key );
      if( entry != null )
        return ( AppFilesInfo )entry;
    }

    return null;
  }

  /**
   * Keys already in the table are skipped, so the first CPK to supply a file name wins and its
   * record is never replaced or restamped. Each added record is the same object held in newTable,
   * so the stamp shows there too. Every value in newTable must be an AppFilesInfo.
   */
  public void addNewAppFilesInfo( Hashtable newTable, String CPKFullPath, String CPKVariableName )
  {
    if( newTable == null )
      return;

    Enumeration keys = newTable.keys();
    if( keys == null )
      return;

    Object keyEntry = null;
    Object eachValue = null;
    AppFilesInfo entry = null;

    while( keys.hasMoreElements() )
    {
      keyEntry = keys.nextElement();

      // Reduces to "table exists and already holds this key". The inner null test can never be
      // true here.
      if( appFilesInfoTable != null && ( appFilesInfoTable == null || appFilesInfoTable.containsKey( keyEntry ) ) )
        continue;

      entry = ( AppFilesInfo )newTable.get( keyEntry );

      entry.updateCPKFileInfo( CPKFullPath, CPKVariableName );

      if( appFilesInfoTable == null )
        appFilesInfoTable = new Hashtable();

      appFilesInfoTable.put( keyEntry, entry );
    }
  }

  public AppFilesInfo getAppFilesInfo( String fileName )
  {
    if( appFilesInfoTable != null )
      return ( AppFilesInfo )appFilesInfoTable.get( fileName );

    return null;
  }

  /**
   * Walks the records in Hashtable order, which is unspecified, and returns the first non-null
   * match. A key with matches in several records can therefore give any one of them.
   */
  public String getDuplicatedFileExEntry( String theFileExEntry )
  {
    if( appFilesInfoTable != null )
    {
      Enumeration eachAppFilesInfoEntries = appFilesInfoTable.elements();
      Object eachAppFilesInfoEntry = null;
      String theDuplictedFileExEntry = null;

      while( eachAppFilesInfoEntries.hasMoreElements() )
      {
        eachAppFilesInfoEntry = eachAppFilesInfoEntries.nextElement();

        theDuplictedFileExEntry = ( ( AppFilesInfo )eachAppFilesInfoEntry ).getMatchFileExEntry( theFileExEntry );

        if( theDuplictedFileExEntry != null )
          return theDuplictedFileExEntry;
      }
    }

    return null;
  }

  /**
   * Keys are cast to String, so a non-String key throws ClassCastException. An existing but empty
   * table gives "", not null.
   */
  public String keysToString()
  {

    if( appFilesInfoTable != null )
    {
      Enumeration enumObj = appFilesInfoTable.keys();

      String theString = "";
      String eachString = null;
      int count = 0;

      if( enumObj != null )
      {
        while( enumObj.hasMoreElements() )
        {
          eachString = ( String )enumObj.nextElement();
          theString += "Key " + count + " = " + eachString + "\n";
          count++;
        }

        return theString;
      }
    }
    return null;
  }

  /**
   * Like keysToString, but each key is followed by its record's tab-separated text.
   */
  public String toString()
  {
    String theString = "";

    if( appFilesInfoTable != null )
    {
      Enumeration enumObj = appFilesInfoTable.keys();

      String eachKey = null;
      int count = 0;

      if( enumObj != null )
      {
        while( enumObj.hasMoreElements() )
        {
          eachKey = ( String )enumObj.nextElement();
          theString += "Key " + count + " = " + eachKey + "\n";
          theString += "Value = " + ( ( AppFilesInfo )appFilesInfoTable.get( eachKey ) ).toString() + "\n";
          count++;
        }

        return theString;
      }
    }
    return null;
  }
}

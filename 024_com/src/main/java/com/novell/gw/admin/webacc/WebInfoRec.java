/*
 * Wraps a native record of web agent settings whose getters, setters and write methods are all
 * native, so flaimdb must be loaded before use. copyCommgrCfgToOtherLocs walks every reference in
 * the object's "ndaReferenceList" and loads each provider object. For each provider it may push
 * provider settings, then archives the provider's existing config file and copies commgr.cfg from
 * origPath over it. The field lastArchive carries the archive made by renameToArchive into the
 * copy step, so a failed copy can put the old file back.
 */
package com.novell.gw.admin.webacc;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.gw.util.Debug;
import com.novell.gw.util.FileHandler;
import com.novell.webaccess.snapins.common.NDSNegotiator;
import com.novell.webaccess.snapins.common.ndaServiceProvider;
import com.novell.webaccess.snapins.providers.ProviderAdminPage;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

public class WebInfoRec
{
  public native String getServer();
  public native String getPort();
  public native String getEncryptKey();
  public native String getCfgPath();
  public native long getThreads();
  public native void setServer( String serverName );
  public native void setPort( String port );
  public native void setEncryptKey( String encryptKey );
  public native void setCfgPath( String cfgPath );
  public native void setThreads( int threads );
  public native String getProxyUser();
  public native String getProxyPswd();
  public native boolean getViewPublic();
  public native String getCacheSize();
  public native String getCacheSync();
  public native String getCachePath();
  public native void setProxyUser( String proxyUser );
  public native void setProxyPswd( String proxyPswd );
  public native void setViewPublic( boolean viewPublic );
  public native void setCacheSize( String cacheSize );
  public native void setCacheSync( String cacheSync );
  public native void setCachePath( String cachePath );
  public native WebLibRec[] getWebLibRecs();
  public native boolean setWebLibRecs( WebLibRec[] publicLibRecs,
                                       WebLibRec[] privateLibRecs );
  public native boolean prepCustomRec();
  public native boolean writeCustomRec();
  public native boolean writeCommgrCfg();
  public native String getGatewayRootPath();
	
  public int numRecs;

  /**
   * Set by renameToArchive to the archive copy, or to null when nothing was archived, and read
   * only on a failed copy.
   */
  private File lastArchive;

  // The main implementation in this method moves the updated commgr.cfg file to the appropriate providers location
  public void copyCommgrCfgToOtherLocs( String origPath, NSObject nsObj, NDSNamespace ns, boolean writeProviders )
  {
    Debug.trace( "WebInfoRec.copyCommgrCfgToOtherLocs" );
    Debug.trace( "  origPath: " + origPath );

    NDSNegotiator negotiator = new NDSNegotiator();
    Vector providerReferences = negotiator.getMultiValuedAttribute( nsObj, "ndaReferenceList" );
    // A null reference list means nothing is copied.
    if( providerReferences != null )
    {
      int len = providerReferences.size();
      for( int i=0; i < len; i++ )
      {
        String providerReference = (String)providerReferences.elementAt( i );
        // Any exception for one provider is printed and the loop carries on with the next
        // provider.
        try
        {
          NSObject providerObject = ns.getDetails( ns.getObjectEntry( providerReference ) );
	  
          ndaServiceProvider ndaObject = new ndaServiceProvider();
          ndaObject.load( providerObject );
          // Provider settings are sent only when the caller passes true; both snapins pass false.
          if( writeProviders )
            ProviderAdminPage.writeProviderSettingsToServlet( ns, ndaObject.getProviderList() );

          // If origPath has no commgr.cfg, no archive is made and nothing is copied for this
          // provider.
          File origCfgFile = new File( origPath, "commgr.cfg" );
          if( origCfgFile.exists() )
          {
            String cfgPath = ndaObject.getConfigFile();
            // Providers without a config file path are skipped.
            if( cfgPath != null )
            {
              // The target is archived before it is overwritten, so a failed copy can be undone
              // from lastArchive.
              renameToArchive( cfgPath );
              File targetCfgFile = new File( cfgPath );
              FileHandler fileHandler = new FileHandler();
              try
              {
                fileHandler.copyFile( origCfgFile, targetCfgFile );
              }
              catch( IOException e )
              {
                Debug.trace( "  ERROR COPYING " + origCfgFile.toString() + " TO " + targetCfgFile.toString() );
                // The restore runs only when the archive step succeeded, and a failed restore is
                // only traced.
                if( lastArchive != null )
                {
                  try
                  {
                    fileHandler.copyFile( lastArchive, targetCfgFile );
                  }
                  catch( IOException e2 )
                  {
                    Debug.trace( "  ERROR RESTORING " + lastArchive.toString() + " TO " + targetCfgFile.toString() );
                  }
                }
              }
            }
          }
        }
        catch( Exception e )
        {
          e.printStackTrace();
        }
      }
    }
  }

  private void renameToArchive( String fileName )
  {
    // Archive names add ".1" to ".9999" to the file name, using the first free one; e.g. with
    // "commgr.cfg.1" taken, the file becomes "commgr.cfg.2".
    int suffix = 0;
    boolean renamed = false;
    // Cleared first so that an archive from an earlier provider is never used to restore this one.
    lastArchive = null;
    File fileToRename = new File( fileName );
    // A missing file is not archived and lastArchive stays null.
    if( fileToRename.exists() )
    {
      while( !renamed && suffix < 9999 )
      {
        suffix++;
        File newName = new File( fileName + "." + String.valueOf( suffix ) );
        if( !newName.exists() )
        {
          try
          {
    	  FileHandler fileHandler = new FileHandler();
            fileHandler.copyFile( fileToRename, newName );
            // The archive is a copy followed by a delete; if the delete fails, renamed stays false
            // and the loop moves on to the next suffix.
            renamed = fileToRename.delete();
            lastArchive = renamed ? newName : null;
            Debug.trace( "GWAgentInfoPanel.renameToArchive-Renamed:\n" +
                         fileName + " TO\n" +
                         newName.toString() );
          }
          catch( java.io.IOException e )
          {
            // After an I/O error, renamed stays false and the next suffix is tried.
            Debug.trace( "GWAgentInfoPanel.renameToArchive: An I/O error occured while " +
                         "trying to rename\n" +
                         fileName + " TO\n" +
                         newName.toString() );
          }
        }
      }
    }
  }
}

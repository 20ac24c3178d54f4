/*
 * Opens, checks, repairs and closes a domain database through native methods, picking the
 * WebAccess or GWIA version of each call from the gateway type fixed in the constructor.
 * initiateDB opens and terminateDB closes. A static databaseIsOpen flag shared by all instances
 * turns a second open into a no-op that returns false, and makes terminateDB skip the native close
 * when nothing is open. initiateDB also keeps the path and subdirectory it was given in public
 * fields.
 */
package com.novell.gw.admin.gwac;

import com.novell.gw.util.Debug;

//===============================================================
public class FlaimHandler
//===============================================================
{

  /**
   * Static, so a single open database is tracked across every FlaimHandler.
   */
  public static boolean databaseIsOpen = false;

  public boolean chkCorrupt;
  public long    chkFileSize;
  public int     chkNumFields;
  public int     chkNumIndexes;
  public long    totalCnt = 0;
  public long    recoveredCnt = 0;
  public static int ptr = 0;
  
  private int    gatewayType;
  public  String   domainPath;
  public  String   gatewaySubDir;

  public FlaimHandler(int gwType) {
  	// Any type other than WebAccess, unknown values included, becomes GWIA, so the dispatch
  	// switches here only ever see those two types.
  	if (gwType == GwacConsts.GW_TYPE_WEBACCESS) {
  	  gatewayType = gwType;
  	}
  	else {
  	  gatewayType = GwacConsts.GW_TYPE_GWIA;
  	}
  }

  public boolean initiateDB(final String domain, final String gateway, final String path, final String subDir) {
  	boolean retVal = false;

  	if (!databaseIsOpen) {
      // The flag is set before the native open and is not cleared if that open returns false, so
      // only terminateDB resets it.
      databaseIsOpen = true;
      Debug.trace("FlaimHandler.initiateDB():\n" +
       		      "dom: "+domain+"\n" +
      		  	  "gate: "+gateway+"\n" +
		  		  "path: "+path+"\n" + 
		  		  "subDir: "+subDir);

      // new String throws on null, so path and subDir must be non-null.
      domainPath     = new String(path);
      gatewaySubDir  = new String(subDir);

      switch (gatewayType) {
      	case GwacConsts.GW_TYPE_WEBACCESS:
          retVal = InitDomainDBWebAcc(domain, gateway, path, subDir);
          break;
        case GwacConsts.GW_TYPE_GWIA:
          retVal = InitDomainDBGWIA(domain, gateway, path, subDir);
          break;
        default:
          break;
      }
    }
    else {
      Debug.trace("initiateDB(): Skipping DB open.");
    }
    // Returns false when the database was already open; otherwise it returns the result of the
    // native open.
    return retVal;
  }

  //===============================================================
  public void terminateDB()
  //===============================================================
  {
    Debug.trace("FlaimHandler.terminateDB()");

    // With the flag false nothing is closed, so terminateDB can be called more than once.
    if (databaseIsOpen) {
    	
      Debug.trace("  Closing the domain DB");
      switch (gatewayType) {
		case GwacConsts.GW_TYPE_WEBACCESS:
          TerminateDomainDBWebAcc();
      	  break;

		case GwacConsts.GW_TYPE_GWIA:
		default:
          TerminateDomainDBGWIA();
          break;
      }
      databaseIsOpen = false;
    }
    else {
      Debug.trace("  Skipping DB terminate");
    }
  }

  //===============================================================
  public int RecoverAcDB()
  //===============================================================
  {
  	// Neither RecoverAcDB nor ValidateAcDB checks databaseIsOpen; the native result is returned
  	// unchanged.
  	switch (gatewayType) {
  	  case GwacConsts.GW_TYPE_WEBACCESS:
  		return RecoverAcDBWebAcc();
  	  case GwacConsts.GW_TYPE_GWIA:
  	  default:
        return RecoverAcDBGWIA();
  	}
  }

  //===============================================================
  public int ValidateAcDB()
  //===============================================================
  {
  	switch (gatewayType) {
  	  case GwacConsts.GW_TYPE_WEBACCESS:
  		return ValidateAcDBWebAcc();
  	  case GwacConsts.GW_TYPE_GWIA:
  	  default:
        return ValidateAcDBGWIA();
  	}
  }

  //===============================================================
  public native boolean InitDomainDBGWIA(final String domain, final String gateway, final String path, final String subDir);
  public native boolean InitDomainDBWebAcc(final String domain, final String gateway, final String path, final String subDir);
  //===============================================================

  //===============================================================
  public native void TerminateDomainDBGWIA();
  public native void TerminateDomainDBWebAcc();
  //===============================================================

  //===============================================================
  public native int RecoverAcDBGWIA();
  public native int RecoverAcDBWebAcc();
  //===============================================================

  //===============================================================
  public native int ValidateAcDBGWIA();
  public native int ValidateAcDBWebAcc();
  //===============================================================

  //===============================================================
  public native void SendUpdateNotificationGWIA(final String dom, final String gate, final String path);
  public native void SendUpdateNotificationWebAcc(final String dom, final String gate, final String path);
  //===============================================================
}

/*
 * Static helpers for distribution. One records a source path on an application object and, for
 * destination paths, also adds it to the load-balancing and fault-tolerance lists when the
 * distribution mask allows. The other grants a user or group file-system rights on a server path
 * while keeping any rights that trustee already holds there.
 */
package com.novell.application.zenworks.nalted.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.zenworks.nalted.application.ApplicationObject;
import com.novell.application.zenworks.services.trusteesmanager.Ntrustee;
import com.novell.application.zenworks.services.trusteesmanager.TrusteesManager;

import java.io.IOException;

public class ExtractUtil
{

  public static void addAttributes(ApplicationObject app, String sourcePath, DistributionFlagInfo flagInfo, boolean destinationPath) throws SPIException, IOException, NamespaceException, ComponentCreationException, SnapinVetoException
  {

    if(sourcePath != null){
        app.addPathToSourceList(sourcePath, null);
    }

     // The two mask checks are independent, so a mask with both bits set adds the path to both
     // lists; neither list is touched unless destinationPath is true.
     if(destinationPath){

		    if(flagInfo.loadBalance()){

		      app.addPathToLoadBalancingList(sourcePath);

		    }

		    if(flagInfo.faultTolerance()){
		      app.addPathToFaultToleranceList(sourcePath);

		    }

  }
  }

  public static boolean setTrustee(String destPath, String userGroup, int trustRights)
  {
    Ntrustee[] trustees = new Ntrustee[1];
    trustees[0] = new Ntrustee(userGroup, trustRights);

    //get the inherited trustees
    String computer = Services.GetServerName();
    // Trustees are read and written on the parent of destPath, prefixed by the local server name
    // and a slash.
    String path = new StringBuffer(computer).append('/').append(TrusteesManager.GetParseParent(destPath)).toString();
    String volume = TrusteesManager.GetParseFileDirVol(destPath);

    Ntrustee[] setedTArray = TrusteesManager.GetTrustees2(path, volume);
    if (setedTArray != null)
    {
        Ntrustee setedT = null;
        for (int i = 0; i < setedTArray.length; i++)
        {
         setedT = setedTArray[i];
         if(setedT.trusteeDN.equals(userGroup))
         {
            // Merges in the rights the trustee already holds, so none are lost: held 3 and asked 4
            // writes 7. Only the first entry with the same DN is merged.
            trustees[0].rights |= setedT.rights;
          break;
         }
        }
    }
    return TrusteesManager.SetTrustees(path, volume, trustees, 1);

  }



}

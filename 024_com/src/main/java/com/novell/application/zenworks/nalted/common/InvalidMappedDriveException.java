/*
 * Signals a mapped-drive or missing source path problem for an application during distribution and
 * builds its message from wizard resources. The error type picks the message, and
 * setCustomizedErrorMessage replaces that text entirely.
 */
package com.novell.application.zenworks.nalted.common;

import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard.DistributionWizardRes;

public class InvalidMappedDriveException 
  extends Exception
{

  /**
   * These are the error types passed to the three-argument constructor. getLocalizedMessage uses
   * the source path message for 0 and for any value not listed here.
   */
  public static final int SOURCE_PATH_INVALIDE_MAPDRIVE = 0;
  public static final int NULL_SOURCE_PATH = 1;
  public static final int MSI_TRANSFORM_PATH_INVALIDE_MAPDRIVE = 2;
  public static final int MSI_PATCH_PATH_INVALIDE_MAPDRIVE = 3;
  
  private String appDN = null;
  private int errorType = 0;
  private String fileName = null;
  private String parentApp = null;
  private String customizedErrorMessage = null;
  
  public InvalidMappedDriveException ()
  {
    super();
    customizedErrorMessage = null;
  }

  public InvalidMappedDriveException (String dn, String fname, int type)
  {
    super();
    appDN = dn;
    fileName = fname;
    errorType = type;
    customizedErrorMessage = null;
  }
  
  public void setParentAppDN (String parent)
  {
    parentApp = parent;
  }
  
  public String getLocalizedMessage ()
  {
    if (customizedErrorMessage != null)
    {
      return customizedErrorMessage;
    }
    
    String errorMsg = null;
    String[] params = new String[2];
  
    // A chained application is named together with its parent only when the parent is set and
    // differs from appDN; otherwise the plain appDN is used.
    if ((parentApp != null) && !parentApp.equals(appDN))
    {
      String[] args = new String[2];
      args[0] = appDN;
      args[1] = parentApp;
      params[0] = DistributionWizardRes.getFormattedString("CHAINED_APP", args);
    }
    else
    {
      params[0] = appDN;
    }
    params[1] = fileName;

    switch (errorType)
    {
      case SOURCE_PATH_INVALIDE_MAPDRIVE:
      // default shares this case, so the no-argument constructor, which leaves errorType 0 and
      // appDN and fileName null, still yields the source path message.
      default:
       errorMsg = DistributionWizardRes.getFormattedString("SOURCEPATH_INVALIDE_MAPDRV_MSG", params);
       break;
           
      case MSI_TRANSFORM_PATH_INVALIDE_MAPDRIVE:
       errorMsg = DistributionWizardRes.getFormattedString("MSI_TRANSFORM_INVALIDE_MAPDRV_MSG", params);
       break; 
       
      case MSI_PATCH_PATH_INVALIDE_MAPDRIVE:
       errorMsg = DistributionWizardRes.getFormattedString("MSI_PATCH_INVALIDE_MAPDRV_MSG", params);
       break;     
      
      case NULL_SOURCE_PATH:
       // This message takes only appDN, so the chained-app text and fileName are not used.
       String[] args = new String[1];
       args[0] = appDN;
       errorMsg = DistributionWizardRes.getFormattedString("NULL_SOURCEPATH_MSG", args);
       break;
    }
     
    return errorMsg;
  }
  
  public void setCustomizedErrorMessage (String msg)
  {
    customizedErrorMessage = msg;
  }
}

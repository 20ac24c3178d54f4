/*
 * Rewrites the data element of each license record into a PreviousLicenseInfo element, as the
 * action for version 10.3.0. The method fetches all license records and reads the licenseState,
 * licenseKey, licenseKeyType and forcedActivate children of each record not yet converted. It
 * builds the new element from those values plus an isAlreadyActivated flag taken from the
 * licensing service, then saves the record. An existing isAlreadyActivated child marks a record as
 * converted, so a later run skips it.
 */
package com.novell.zenworks.systemupdate.v_10_3_0;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.licensing.LicenseInfo;
import com.novell.zenworks.datamodel.services.licensing.LicensingAdminService;
import com.novell.zenworks.datamodel.utils.XMLUtil;
import com.novell.zenworks.systemupdate.SystemUpdateLogger;
import com.novell.zenworks.systemupdate.exceptions.SystemUpdateException;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * <p>
 * Update the license info data to the PreviousLicenseInfo structure.
 * </p>
 *
 */
public class LicensingUpdateAction extends SystemUpdateDefaultPlugin
{

	public LicensingUpdateAction()
	{
		updateActions = new ArrayList<UpdateAction>();
		updateActions.add(new UpdateAction("updatePreviousLicenseInfoData", "10.3.0"));
	}

	public String getRegisteredName()
	{
		return "LicensingUpdate";
	}

	/**
	 * Entry point into Plugin. It starts right after the SQL Scripts are run.
	 * @throws SystemUpdateException
	 */
	public void updatePreviousLicenseInfoData() throws SystemUpdateException
	{
		LicensingAdminService licensingAdminService = null;

		String licenseState                   = null;
    String licenseKey                     = null;
    String licenseKeyType                 = null;
    boolean forcedActivate                = false;

    String childname                = null;

		try
		{
		  licensingAdminService = (LicensingAdminService) serviceStore.getService("Licensing");

      //For each of the License objects extract information and update the object with the new structure.....
      LicenseInfo[] licenseInfoObjects = licensingAdminService.getAllLicenseInfo();
			// A null or empty result means there is nothing to convert, and the method returns
			// normally.
			if(licenseInfoObjects != null && licenseInfoObjects.length != 0)
			{
        for(LicenseInfo licenseInfo : licenseInfoObjects)
        {
          Element current = licenseInfo.getDataElement();
          if(current != null)
          {
            List<Element> children = current.getChildren();
            // The isAlreadyActivated test makes the action rerunnable. The rewritten element
            // always contains that child, so records that are already converted fail this test.
            if( (null != children) &&
                ( children.size() > 0 ) && (null == current.getChild("isAlreadyActivated")) )
            {
              // Children with other names are ignored. If a name repeats, the last value read
              // wins.
              for( Element child : children )
              {
                childname = child.getName();
                if( childname.equals("licenseState") )
                {
                  licenseState = child.getText();
                }
                else if( childname.equals("licenseKey") )
                {
                  licenseKey = child.getText();
                }
                else if( childname.equals("licenseKeyType") )
                {
                  licenseKeyType = child.getText();
                }
                else if( childname.equals("forcedActivate") )
                {
                  // parseBoolean yields true only for the text true in any letter case. Any other
                  // text, including empty text, gives false.
                  forcedActivate = Boolean.parseBoolean(child.getText());
                }
              }
              // The new element replaces the old data element wholesale, so any child other than
              // the four copied ones is dropped.
              Element element = new Element( "PreviousLicenseInfo" );
              XMLUtil.setChild(element, "licenseState", licenseState);
              XMLUtil.setChild(element, "licenseKey", licenseKey);
              XMLUtil.setChild(element, "licenseKeyType", licenseKeyType);
              XMLUtil.setChild(element, "forcedActivate", forcedActivate);

              // The flag comes from the licensing service's answer for the record's product ID,
              // not from anything in the old data.
              if(licensingAdminService.isLicensed(licenseInfo.getProductID()))
              {
                //Since the system has been licensed previously, the isAlreadyActivated is set
                //to true
                XMLUtil.setChild(element, "isAlreadyActivated", true);
              }
              else
              {
                XMLUtil.setChild(element, "isAlreadyActivated", false);
              }

              licenseInfo.setDataElement(element);
              // Each record is saved as soon as it is built. If a later record fails, earlier ones
              // stay converted, and the check above skips them on a retry.
              licensingAdminService.update(licenseInfo);
            }
          }
        }
      }
		}
		catch (StandardDataModelException e)
		{
			// Both handlers log at finer level and rethrow with only the message. This stops
			// processUpdate from recording this action's version, so the action runs again next
			// time.
			SystemUpdateLogger.logger.finer("Exception occured during updating the Licensing code: "+e.getMessage());
			throw new SystemUpdateException(e.getMessage());
		}
		catch (Exception e)
		{
				SystemUpdateLogger.logger.finer("Exception occured during updating the Licensing code: "+e.getMessage());
				throw new SystemUpdateException(e.getMessage());
		}
	}
}

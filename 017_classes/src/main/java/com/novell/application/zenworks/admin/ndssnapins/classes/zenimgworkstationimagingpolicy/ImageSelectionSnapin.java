/*
 * Adds the image selection rules page to a property book tab for an imaging policy object, once
 * the base snapin initialises. It builds an ImageSelectionPage for the object and tells it whether
 * the object is a workstation policy. That same flag picks the help topic. On save, the page's
 * edits are committed before the base class saves.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

public final class ImageSelectionSnapin extends AdminPageSnapin
{
	boolean m_bIsWSPolicy;

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if (super.initSnapin(snapinInfo))
		{
			super.tabName = ZENImgWorkstationImagingPolicy.getString("RES_WORK_TO_DO_PAGE_TAB");
			super.menuName = ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_FILE_PAGE_MENU");
			super.snapin_name = ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_FILE_PAGE_NAME");
			super.snapin_description = ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION");
			ObjectEntry oe;
			oe = super.nsObj.getObjectEntry();
			String className = oe.getObjectType().getName();
			m_bIsWSPolicy = false;
			// The class name is compared ignoring case, and every other class leaves the flag
			// false. For example, "ZENIMGWORKSTATIONPOLICY" sets it true.
			if (className.equalsIgnoreCase("zenimgWorkstationPolicy"))
			{
				m_bIsWSPolicy = true;
			}
			super.thePanel = new ImageSelectionPage(super.info, this, super.nsObj, m_bIsWSPolicy);
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean saveData()
	{
		((ImageSelectionPage)super.thePanel).commit();
		return super.saveData();
	}

	public void showHelp()
	{
		if (m_bIsWSPolicy)
		{
			super.shell.launchHelp("novellzfdimaging","imageselectionrules", null);
		}
		else
		{
			super.shell.launchHelp("novellzfdimaging","imageselectionrules_srv", null);
		}
	}

}

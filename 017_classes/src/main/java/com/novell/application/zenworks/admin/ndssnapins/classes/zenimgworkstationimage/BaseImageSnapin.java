/*
 * Registers the image files property page. Once base initialisation succeeds, it sets the tab,
 * menu, name and description from resource strings and builds a BaseImagePage; otherwise it builds
 * no page and returns false. Help opens the file locations topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

final public class BaseImageSnapin extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo info)
    {
    	if (super.initSnapin(info))
    	{
			super.tabName = ZENImgWorkstationImage.getString("RES_IMAGE_FILES_PAGE_TAB");
			super.menuName     = ZENImgWorkstationImage.getString("RES_BASE_FILE_PAGE_MENU");
    		super.snapin_name  = ZENImgWorkstationImage.getString("RES_BASE_FILE_PAGE_NAME");
            super.snapin_description = ZENImgWorkstationImage.getString("RES_BASE_FILE_PAGE_DESCRIPTION");
            super.thePanel = new BaseImagePage(super.info, this, super.nsObj);
			return true;
    	}
    	return false;
    }

    public void showHelp()
    {
    	super.shell.launchHelp("novellzfdimaging","filelocations", null );
    }
}

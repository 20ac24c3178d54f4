/*
 * Supplies the target list property page for the wake up policy object. initSnapin first lets the
 * base page snapin set up its fields, then stops if the licensing check fails. It then sets the
 * tab, menu and snapin labels from the resource bundle or from the default constants, creates the
 * GetTargetListPanel and stores the property book from the page context. showHelp uses that stored
 * book, so it relies on initSnapin having returned true.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Dialog;
import java.util.ResourceBundle;

/**
 * The page snapin showing the target list of the wake up policy.
 *
 */
public final class GetTargetListSnapin extends AdminPageSnapin implements WUOLServiceConsoleConstants {
		
	/**
	 * Set only by a successful initSnapin; showHelp casts its component to the parent Dialog for
	 * the help window.
	 */
	private PropertyBook propertyBook = null;
		
	public GetTargetListSnapin() {}
/*
* initSnapin() provides the page information to the super class AdminPageSnapin.
*/
	public boolean initSnapin(InitSnapinInfo info) {
		if ( super.initSnapin(info) == true ) {		
			// The page is only shown when the licensing check passes
			if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, 
				super.nsObj.getObjectEntry(), 1)){
				return false;
			}
			
			try{
				ResourceBundle res = ResourceBundle.getBundle(WUOL_RESOURCE_BUNDLE);

				super.tabName = res.getString(TARGET_TAB_NAME);
				super.menuName = res.getString(TARGET_MENU_NAME);
				super.snapin_name = res.getString(TARGET_SNAPIN_NAME);
				super.snapin_description = res.getString(TARGET_SANPIN_DESCR);

				super.thePanel = new GetTargetListPanel(super.info, this, super.nsObj);
			}catch (Exception e){
				// Any failure above, such as a missing bundle or key, replaces all four labels
				// with the defaults together and still builds the panel, so the page is still
				// shown.
				super.tabName = DEFAULT_TARGET_TAB_NAME;
				super.menuName = DEFAULT_TARGET_MENU_NAME;
				super.snapin_name = DEFAULT_TARGET_SNAPIN_NAME;
				super.snapin_description = DEFAULT_TARGET_SANPIN_DESCR;
				super.thePanel = new GetTargetListPanel(super.info, this, super.nsObj);
			}
			PageSnapinContext psc = (PageSnapinContext)super.info.getSnapinContext();
			propertyBook = psc.getPropertyBook();
			return true;
		}

		return false;
	}

	public boolean hasHelp() {
		return true;
	}

	public void showHelp() {
		String helpFile = "WOL_targetlist";
		
		super.shell.launchHelp("novellzenrmgt", 
								helpFile, 
								(Dialog)propertyBook.getComponent());
	}
}

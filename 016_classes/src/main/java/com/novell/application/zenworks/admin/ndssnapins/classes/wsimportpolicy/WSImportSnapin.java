package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Property page for the workstation import policy. It builds a WSImportPanel for the given
 * platform and hands help and save calls to it.
 */
public class WSImportSnapin extends AdminPageSnapin
{
	private ObjectEntry m_oe;
	private ObjectEntryCollection m_oes;
        private NDSNamespace m_ns;
	private String m_platform;
	private String m_helpTitle;

        public WSImportSnapin(String platform, String szTabName, String szMenuName, String szSnapinName, String szSnapinDescription)
	{
		m_platform = platform;
		tabName = szTabName;
		menuName = szMenuName;
		snapin_name = szSnapinName;
		snapin_description = szSnapinDescription;
	}

	// Called when the snapin becomes active.  Essentially, this is when the form/page
	// that is attached to this snapin is going to be created.
        public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		boolean bReturn = false;
			
		// The base class must initialise first, because the licensing check below reads its object
		// collection and shell.
		if (super.initSnapin(snapinInfo))
		{
                        //Check if the product is licensed.
                        if(!(ZENLicensing.checkLicensingFromC1WithNag(shell, super.getObjectEntryCollection().getFirstElement(), 1)))
                        {
                          // An unlicensed product stops here, so no panel is created and the page
                          // does not open.
                          return false;
                        }
			// The collection is fetched only once and then reused on later activations.
			if (m_oes == null) 
			{
				m_oes = ((PageSnapinContext)super.info.getSnapinContext()).getObjectCollection();
			}

			// Only the first selected object is used, even when several are selected.
			m_oe = m_oes.getFirstElement();
			ObjectType ot = m_oe.getObjectType();
                        m_oe.getObjectType().getName();
			m_ns = (NDSNamespace) ot.getNamespace();
			bReturn = true;
                        // The panel exists only after a successful init, which is why showHelp
                        // checks for null.
                        thePanel = new WSImportPanel(info, this, nsObj, m_platform);
		}
		
		return bReturn;
	}
	
	// Asks the attached panel to show its help.
	public void showHelp()
	{
		if (thePanel != null)
		{
                        ((WSImportPanel)thePanel).showHelp();
		}
	}

	// Called when the snapin becomes inactive.  This is when the form/page
	// is about to close and the snapin should perform any clean up.
	public boolean killActive()
	{
		return true;
	}
		
	// Return true if the data is valid and can be stored.
	public boolean canSave()
	{
		return true;
	}

	// Called when the snapin should save its data.
	public boolean saveData()
	{
                ((WSImportPanel)thePanel).saveData();
		return true;
	}


}

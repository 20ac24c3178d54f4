package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
 * Implements the snapin component for page tabs used to display handheld import
 * info, including Palm HotSync, Windows CE, and BlackBerry pages. The snapin
 * uses an HHImportPanel, which is an {@code AdminPage}.
 * 
 */
public class HHImportSnapin extends AbstractProductPageSnapin
{
	// /////////////////////////////////////////////////////////////////////////////
	//
	// Data Members
	//
	// /////////////////////////////////////////////////////////////////////////////

	/** The object entry for the snapin. */
	private ObjectEntry m_oe;

	/** OE collection for the snapin. */
	private ObjectEntryCollection m_oes;

	/** Cache the namespace info. */
	private NDSNamespace m_ns;

	/** The platform this page is for. */
	private String m_platform;

	/** The title of the snapin's help screen. */
	private String m_helpTitle;

	/**
	 * A constructor for the handheld import snapin.. 
	 *
	 * @param platform The platform this page is for.
	 * @param tabName The tab name used when displaying this page.
	 * @param menuName The name of the page listed in the menu if the page is displayed in the menu.
	 * @param snapin_name The name of the snapin.
	 * @param snapin_description The description of the snapin.
	 */
	public HHImportSnapin(String platform, String tabName, String menuName, String snapin_name, String snapin_description)
	{
		// Stored for use in initSnapin, where it is passed to the panel. The other four values go
		// into inherited fields.
		m_platform = platform;
		this.tabName = tabName;
		this.menuName = menuName;
		this.snapin_name = snapin_name;
		this.snapin_description = snapin_description;
	}

	/**
	 * Initializes the snapin. This is called once when the snapin is set up.
	 * 
	 * <p>This function initializes variables for the snapin and creates the snapin page.</p>
	 * 
	 * @param info The initialization object from ConsoleOne.
	 * @return Returns {@code true} if successful, {@code false} if not.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		boolean rtn_status = false;

		if (super.initSnapin(info))
		{
			// The collection is fetched only once and then reused if init runs again.
			if (m_oes == null)
			{
				m_oes = ((PageSnapinContext) this.info.getSnapinContext())
						.getObjectCollection();
			}
			// Only the first object in the collection is used. The namespace cast below throws
			// ClassCastException for a namespace that is not NDS.
			m_oe = m_oes.getFirstElement();
			// save the namespace in local memebers
			ObjectType objtype = m_oe.getObjectType();
			m_oe.getObjectType().getName();
			m_ns = (NDSNamespace) objtype.getNamespace();
			rtn_status = true;

			// The panel is created only after the base init succeeds; on failure false is returned
			// and thePanel is left as it was.
			thePanel = new HHImportPanel(this.info, this, this.nsObj, m_platform);

		} // end if super.initSnapin
		return rtn_status;
	}

	/**
	 * Shows help with the help dialog.
	 */
	public void showHelp()
	{
		// thePanel is null if initSnapin failed or has not run yet.
		if (thePanel != null)
			((HHImportPanel) this.thePanel).showHelp();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean killActive()
	{
		// Always allows leaving this page.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean canSave()
	{
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean saveData()
	{
		((HHImportPanel) thePanel).saveData();
		// The panel's result is ignored; its saveData always returns true anyway.
		return true;
	}
}

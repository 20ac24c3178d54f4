package com.novell.application.servman.admin.ssp.classes.component.productsdat;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.awt.Component;
import java.awt.Dimension;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Hosts the products.dat editor as a console property page. initSnapin must run first, because it
 * picks the edited object and its parent package and creates the ProductsDatPanel that every later
 * call uses. setActive opens the package's input stream and has the panel read its entry into the
 * controls. saveData opens an output stream and has the panel stamp and write the entry,
 * committing the package file on success and cancelling it when the panel's write fails.
 */
public class ProductsDatPage implements PageSnapin
{
	private InitSnapinInfo m_info;
	private PropertyBook m_propertyBook;
	private Shell m_shell;

	/**
	 * The edited object; its name selects the stream inside the package file.
	 */
	private ObjectEntry m_oe;
	/**
	 * The package object; its name is passed to SoftwarePackageFile, and it decides whether edits
	 * may be flagged as modified.
	 */
	private ObjectEntry m_parent;
	private ProductsDatPanel m_prodPanel;

	public ProductsDatPage() {}

	public String getSnapinName()
	{
		return Res.getString("PRODUCTS_DAT_NAME");
	}

	public String getSnapinDescription()
	{
		return Res.getString("PRODUCTS_DAT_DESC");
	}

	public void setActive( boolean bActive )
	{
		// Deactivation does nothing here; leaving the page is checked through killActive instead.
		if( bActive )
		{
			// Must run before readData, which sets the combo box that only exists after the
			// panel's first activation.
			m_prodPanel.setActive(bActive);
			DataInputStream dis = null;

			try
			{
				SoftwarePackageFile spf = new SoftwarePackageFile(m_parent.getName());
				// 0x404 is the same value as the 1028 that saveData passes.
				dis = spf.GetInputStream(m_oe.getName(), 0x404, "CMF");
				// readData accepts a null stream and then leaves the panel's entry unchanged.
				m_prodPanel.readData(dis, spf.isVersion2());

				if( dis != null )
				{
					spf.CloseInputStream(dis);
				}
				dis = null;
				// Reached only when no IOException occurred; after an exception the file is
				// neither committed nor cancelled here.
				spf.Commit();
				spf = null;
			}
			catch( IOException e )
			{
				System.out.println("ProductsPage SetActive threw in IOException which looks like this:");
				e.printStackTrace();
			}
		}
	}

	public boolean killActive()
	{
		// Returns the panel's validity check, which also shows an error dialog when the entry is
		// invalid.
		return m_prodPanel.killActive();
	}

	/**
	 * Returns false when an IOException is thrown or the panel cannot write its entry. With a null
	 * output stream nothing is written, yet the file is committed and true is returned.
	 */
	public boolean saveData()
	{
		DataOutputStream dos = null;

		try
		{
			SoftwarePackageFile spf = new SoftwarePackageFile(m_parent.getName());
			// The last argument is 0L.
			dos = spf.GetOutputStream(m_oe.getName(), 1028, "CMF", 0L);

			if( dos != null )
			{
				if( !m_prodPanel.saveData(dos) )
				{
					// Discards the output so that a failed write does not leave a partial entry in
					// the package file.
					spf.Cancel();
					return false;
				}
			}
				
			spf.Commit();
			dos = null;
			spf = null;
		}
		catch( IOException e )
		{
			System.out.println("ProductsPage SaveData threw in IOException which looks like this:");
			e.printStackTrace();

			return false;
		}

		return true;
	}

	public String getTabName()
	{
		return Res.getString("PRODUCTS_DAT");
	}

	public String getTabID() 
	{
		// Uses the class name, so the tab ID matches the class even when the localized tab text
		// changes.
		return getClass().getName();
	}

	public String getMenuName()
	{
		return Res.getString("PRODUCTS_DAT");
	}

	public java.awt.Dimension getPreferredSize()
	{
		return new Dimension(100,300);
	}

	public void showHelp()
	{
		m_shell.launchHelp("novellzfspolicies","productsdat"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public boolean hasHelp() { return true; }

	public boolean canSave() {
		// Same check as killActive, so an invalid entry blocks both saving and leaving the page,
		// and each attempt shows the dialog again.
		return m_prodPanel.canSave();
	}

	public java.awt.Component getPage()
	{
		return m_prodPanel;
	}

	/**
	 * m_oe and m_parent are set from the context's objects, or from the tree selection when the
	 * context supplies none, and setActive and saveData both use them. Editing is allowed only
	 * when the parent package is not compiled.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		m_info = info;
		m_propertyBook = ((PageSnapinContext)info.getSnapinContext())
				.getPropertyBook();

		m_shell = m_info.getShell();
		ObjectEntryCollection oec = ((PageSnapinContext)info.getSnapinContext())
						.getObjectCollection();
		boolean allowModification = false;

		// With no objects in the context, the current tree selection is wrapped as a one-element
		// collection so that getFirstElement below has a value.
		if( oec.hasNoElements() )
		{
			oec = new DefaultObjectEntryCollection(
				new ObjectEntry[] { m_shell.getTreeSelection() });
		}
		m_oe = oec.getFirstElement();
		m_parent = m_oe.getParent();
		allowModification = !util.isPackageCompiled(m_parent.getName());

		m_prodPanel = new ProductsDatPanel(this, m_propertyBook, allowModification);
		return true;
	}

	public void shutdownSnapin()
	{
		// After this, getPage returns null and the other panel calls have no panel to reach.
		m_prodPanel = null;
	}
}

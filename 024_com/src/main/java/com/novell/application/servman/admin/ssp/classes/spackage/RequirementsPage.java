/*
 * Provides a property-book tab that loads a package's requirements into a RequirementsPanel and
 * writes them back. initSnapin picks the package entry and builds the panel. setActive(true) opens
 * the package file by the entry's name, feeds the type 1027 stream and the file's version-2 flag
 * to the panel, and commits. saveData opens the same stream type for writing and lets the panel
 * fill it. killActive, canSave and getPage defer to the panel, so they need initSnapin to have run
 * and shutdownSnapin, which drops the panel, not to have run.
 */
package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.servman.admin.ssp.classes.component.requirement.RequirementsPanel;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.awt.Component;
import java.awt.Dimension;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RequirementsPage implements PageSnapin
{
	private InitSnapinInfo   m_info;
	private PropertyBook     m_propertyBook;
	private ObjectEntry      m_oe;
	private ObjectEntry      m_parent;
	private Shell            m_shell;
	private RequirementsPanel m_reqPanel;



	public RequirementsPage()
	{
	}



	public String getSnapinName()
	{
		return Res.getString("REQ_NAME");
	}



	public String getSnapinDescription()
	{
		return Res.getString("REQ_DESC");
	}



	public void setActive(boolean yes)
	{
		// Passing false does nothing; every true call opens the file and reads the stream again.
		if (yes)
		{
			m_reqPanel.setActive(yes);

			try
			{
				SoftwarePackageFile m_spf = new SoftwarePackageFile(m_oe.getName());

				// 1027 is the requirements entry type
				DataInputStream m_in = m_spf.GetInputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1027, "CMF");
				if (m_in != null)
				{
					m_reqPanel.readData(m_in, m_spf.isVersion2());
					m_spf.CloseInputStream(m_in);
				}
				else
				{
					System.out.println("No inputStream for Requirements");
		  }
				// Commit runs whether or not a stream was found, but is skipped when an
				// IOException is thrown.
				m_spf.Commit();
				m_spf = null;
			}
			catch (IOException e)
			{
				System.out.println("RequirementsPage SetActive threw in IOException which looks like this:");
				e.printStackTrace();
			}
		}
	}



	public boolean killActive()
	{
		return m_reqPanel.killActive();
	}



	public boolean saveData()
	{
		try
		{
			// Each save opens its own file object and commits it afterwards, as setActive does.
			SoftwarePackageFile m_spf = new SoftwarePackageFile(m_oe.getName());

			// Commit still runs and true is returned when the stream is null; false comes from a
			// failed write or an IOException.
			DataOutputStream m_out = m_spf.GetOutputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1027, "CMF", 0L);
			boolean saved = true;
			if (m_out != null)
			{
				saved = m_reqPanel.saveData(m_out);
		 	}
			m_spf.Commit();
			m_spf = null;
			return saved;
		}
		catch (IOException e)
		{
			System.out.println("RequirementsPage SaveData threw in IOException which looks like this:");
			e.printStackTrace();
   	}
		return false;
	}



	public String getTabName()
	{
		return Res.getString("REQUIREMENTS");
	}



	public String getTabID()
	{
		return getClass().getName();
	}



	public String getMenuName()
	{
		return Res.getString("REQUIREMENTS");
	}



	/**
	 * A fixed size, not derived from the panel's own size.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(100, 300);
	}



	public void showHelp()
	{
		m_shell.launchHelp("novellzfspolicies", "spackagerequirements");
	}



	public boolean hasHelp()
	{
		return true;
	}



	public boolean canSave()
	{
		return m_reqPanel.canSave();
	}



	public Component getPage()
	{
		return m_reqPanel;
	}



	/**
	 * m_oe and m_parent are also set from the substitute collection built from the tree
	 * selection; the uncompiled flag then stays false.
	 */
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		// tracks whether the package being processed is not yet compiled
		boolean isPackageUncompiled = false;
		m_info = initInfo;
		// The context is cast to PageSnapinContext, so this snapin needs a page context.
		m_propertyBook = ((PageSnapinContext)m_info.getSnapinContext()).getPropertyBook();
		m_shell = m_info.getShell();

		// An empty context collection falls back to the shell's tree selection, wrapped in a
		// one-element collection.
		ObjectEntryCollection collection = ((PageSnapinContext)initInfo.getSnapinContext()).getObjectCollection();
		if (collection.hasNoElements())
		{
			collection = new DefaultObjectEntryCollection(new ObjectEntry[]
		  {
				m_shell.getTreeSelection()
		  });
			m_oe = collection.getFirstElement();
			m_parent = m_oe.getParent();
		}
		else
		{
			// Only the first entry is used when several are selected.
			m_oe = collection.getFirstElement();
			m_parent = m_oe.getParent();

			// true when the package being opened is not compiled
			isPackageUncompiled = !util.isPackageCompiled(m_oe.getName());
		}

		// The flag tells the panel that the package is not yet compiled; what the panel does with
		// it is decided inside RequirementsPanel.
		m_reqPanel = new RequirementsPanel(this, m_propertyBook, m_info, isPackageUncompiled);
		return true;
	}



	public void shutdownSnapin()
	{
		m_reqPanel = null;
	}
}

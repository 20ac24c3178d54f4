/*
 * A property page snapin that reads and writes a local file copy setting for an object entry whose
 * parent names a software package file. initSnapin must run first: it resolves the entry and its
 * parent and builds the panel that every other page method delegates to. When the page is
 * activated, it opens the parent's package, reads the entry's stored stream and hands it to the
 * panel. saveData writes the panel's data back under the same key, then commits the package, or
 * cancels it if the panel reports failure.
 */
package com.novell.application.servman.admin.ssp.classes.component.localfilecopy;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.awt.Component;
import java.awt.Dimension;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class LocalFileCopyPage implements PageSnapin
{
	private InitSnapinInfo	m_info;
	private PropertyBook	m_propertyBook;
	private ObjectEntry		m_oe;
	private ObjectEntry		m_parent;
	private Shell			m_shell;

	/**
	 * Created in initSnapin and cleared in shutdownSnapin; the getters, help and save methods all
	 * rely on it being set.
	 */
	private LocalFileCopyPanel	m_localFileCopyPanel;
 
	public LocalFileCopyPage()
	{
		super();
	}

/* -------- Interface methods for PageSnapin -------- */

	public String getSnapinName()
	{
		return Res.getString("LOCAL_FILE_COPY_NAME");
	}
	
	public String getSnapinDescription()
	{
		return Res.getString("LOCAL_FILE_COPY_DESC");
	}
	
	/**
	 * Deactivation does nothing here; killActive is where the panel decides whether the page may
	 * be left.
	 */
	public void setActive(boolean isActive)
	{
		if (isActive)
		{
			// Page activation
			m_localFileCopyPanel.setActive(isActive);
			// Read Property.
			try
			{
				SoftwarePackageFile spf = new SoftwarePackageFile(m_parent.getName());
				// The stream is keyed by the entry's name, the id 1061 and the type "CMF";
				// saveData writes under the same key, so a later activation reads what was saved.
				DataInputStream dis = spf.GetInputStream(m_oe.getName(), 1061, "CMF");
				// With no stored stream the panel keeps its current contents, but the package is
				// still committed below.
				if (dis!=null)
				{
					
					// The package's version flag is passed so the panel can read the data
					// according to that version.
					m_localFileCopyPanel.readData(dis, spf.isVersion2());
					spf.CloseInputStream(dis);
					dis = null;
				}
				spf.Commit();
				spf = null;
			}
			catch (IOException e)
			{
				System.out.println("Local File Copy setActive IOException:");
				e.printStackTrace();
			}
		}
	}

	public boolean killActive()
	{
		return m_localFileCopyPanel.killActive();
	}

	public boolean saveData()
	{
		try
		{
			SoftwarePackageFile spf = new SoftwarePackageFile(m_parent.getName());
			DataOutputStream dos = spf.GetOutputStream(m_oe.getName(), 1061, "CMF", 0L);
			if (dos != null)
			{
				if (!m_localFileCopyPanel.saveData(dos))
				{
					// Cancel is called instead of Commit, so a save the panel rejected is not
					// committed.
					spf.Cancel();
					return false;
				}
			}
			spf.Commit();
			spf = null;
			// Returns true even when no output stream was obtained; only an IOException or the
			// panel's failure reports failure.
			return true;
		}
		catch (IOException e)
		{
			System.out.println("Local File Copy saveData IOException:");
			e.printStackTrace();
			return false;
		}
	}

	public String getTabName()
	{
		return Res.getString("LOCAL_FILE_COPY");
	}

	public String getTabID()
	{
		// The class name serves as the ID, so every instance of this page shares one tab ID.
		return this.getClass().getName();
	}

	public String getMenuName()
	{
		return Res.getString("LOCAL_FILE_COPY");
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(100,300);
	}

	public void showHelp()
	{
		m_shell.launchHelp("novellzfspolicies", "localfilecopysnapin");
	}

	public boolean hasHelp()
	{
		return true;
	}
	
	public boolean canSave()
	{
		return m_localFileCopyPanel.canSave();
	}

	public Component getPage()
	{
		return m_localFileCopyPanel;
	}

	/**
	 * m_oe and m_parent are set from the context's objects, or from the tree selection when the
	 * context supplies none. bverion is true only when the parent package is not compiled.
	 */
	public boolean initSnapin(InitSnapinInfo si_info)
	{
		boolean bverion = false;
		m_info = si_info;
		m_propertyBook = ((PageSnapinContext)m_info.getSnapinContext()).getPropertyBook();
		m_shell = m_info.getShell();
		// Setup selected object.
		ObjectEntryCollection oes = ((PageSnapinContext)si_info.getSnapinContext()).getObjectCollection();
		if (oes.hasNoElements())
		{
			// With no objects in the context, the shell's tree selection is wrapped as a
			// one-element collection so that getFirstElement below has an entry.
			oes = new DefaultObjectEntryCollection(new ObjectEntry[]{m_shell.getTreeSelection()});
		}
		m_oe = oes.getFirstElement();
		m_parent = m_oe.getParent();
		bverion = !util.isPackageCompiled(m_parent.getName());
		m_localFileCopyPanel = new LocalFileCopyPanel(this, m_propertyBook, Entry.TYPE_COPY_POLICY, bverion);
		return true;
	}

	public void shutdownSnapin()
	{
		// After this, initSnapin must run again before any method that uses the panel.
		m_localFileCopyPanel = null;
	}
}

package com.novell.application.servman.admin.ssp.classes.component.script;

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
 * The PostScriptPage contains the Post script gui
 *
 */

public class PostScriptPage implements PageSnapin
{
	/** The init parameters of the page snapin */
	private InitSnapinInfo m_info;
	/** The cached object containing data for the pages within the snapin */
	private PropertyBook m_propertyBook;
	/** The component tree selection */
	private ObjectEntry m_oe;
	/**
	 * Parent of the selected entry; its name opens the package file. Stays null when there was no
	 * selection at init.
	 */
	private ObjectEntry m_parent;
	/** A handle to the main shell or window */
	private Shell m_shell;

	/** The script panel */
	private ScriptPanel m_scriptPanel;

	/**
	 * Returns the name of the snapin
	 * 
	 * @return The name of the snapin
	 */
	public String getSnapinName()
	{
    	return Res.getString("SCRIPT_NAME");
	}

	/**
	 * Returns the description of the snapin
	 * 
	 * @return The description of the snapin
	 */
	public String getSnapinDescription()
	{
    	return Res.getString("SCRIPT_DESC");
	}

	/**
	 * Notification about when the snapin gets selected or loses the focus
	 * 
	 * @param activated If true the snapin has been selected, otherwise it has lost focus
	 */
	public void setActive(boolean activated)
	{
		// The script is reloaded from the package file on every activation; losing focus does
		// nothing here.
		if (activated)
		{
			m_scriptPanel.setActive(activated);
			try
			{
				SoftwarePackageFile spf = new SoftwarePackageFile(m_parent.getName());
				// Entry 1022 of type "CMF" must match the values in saveData and initSnapin;
				// PreScriptPage uses 1021 for its own script.
				DataInputStream fileStream = spf.GetInputStream(m_oe.getName(), 1022, "CMF");
				// With no stream nothing is read and the panel keeps its current data, but Commit
				// still runs.
				if (fileStream != null)
				{
					// The package file's version flag is passed so the panel reads the stream in
					// the matching layout; the stream is closed only after reading.
					try
					{
						m_scriptPanel.readData(fileStream, spf.isVersion2());
					}
					finally
					{
						spf.CloseInputStream(fileStream);
					}
				}
				spf.Commit();
				spf = null;
			}
			catch (IOException e)
			{
				System.out.println("PostScript setActive exception:");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Prepares the snapin page to be destroyed
	 * 
	 * @return Returns true if the snapin can be shutdown, false otherwise
	 */
	public boolean killActive()
	{
		return m_scriptPanel.killActive();
	}

	/**
	 * Saves all the data into the model
	 * 
	 * @return Returns true if the data was saved, false if errors occurred
	 */
	public boolean saveData()
	{
		try
		{
			SoftwarePackageFile spf = new SoftwarePackageFile(m_parent.getName());
			// Same entry, id and type as the read in setActive; the trailing 0 is passed through
			// unchanged.
			DataOutputStream fileStream = spf.GetOutputStream(m_oe.getName(), 1022, "CMF", 0);
			// A null stream writes nothing, yet the method still commits and reports success.
			// When the panel refuses (its read or write failed), the stored scripts are kept.
			if (fileStream != null && !m_scriptPanel.saveData(fileStream))
			{
				spf.Cancel();
				return false;
			}
			spf.Commit();
			spf = null;
			return true;
		}
		catch (IOException e)
		{
			System.out.println("PostInstallScriptPage saveData exception:");
			e.printStackTrace();

			return false;
		}
	}

	/**
	 * Returns the name of the extension page
	 * 
	 * @return The name of the extension
	 */
	public String getTabName()
	{
		return Res.getString("POST_INSTALL_NAME");
	}

	/**
	 * Returns the ID of the extension page
	 * 
	 * @return The ID of the extension page
	 */
	public String getTabID()
	{
    	// Must differ from PreScriptPage's tab ID; both pages share the snapin name and menu
    	// group.
    	return "com.novell.application.servman.admin.ssp.classes.component.PostInstall";
	}
	
	/**
	 * Returns the name of the extension group
	 * 
	 * @return The name of the extension group
	 */
	public String getMenuName()
	{
		return Res.getString("SCRIPT");
	}

	/**
	 * Returns the preferred size of the extension page
	 * 
	 * @return The preferred size of the extension page
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(100, 300);
	}
	
	/**
	 * Callback method when the help button is invoked
	 */
	public void showHelp()
	{
		m_shell.launchHelp("novellzfspolicies", "postscript");
	}
	
	/**
	 * Returns true if there is help
	 * 
	 * @return Returns true if there is help, false otherwise
	 */
	public boolean hasHelp()
	{
		return true;
	}

	/**
	 * Determines if the snapin can be saved
	 * 
	 * @return Returns true if the snapin can be saved, false otherwise
	 */
	public boolean canSave()
	{
		return m_scriptPanel.canSave();
	}
	
	/**
	 * Returns the GUI of the snapin
	 * 
	 * @return The GUI of the snapin
	 */
	public Component getPage()
	{
		return m_scriptPanel;
	}
	
	/**
	 * Initializes the snapin
	 * 
	 * @param info The init parameters of the page snapin
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		// Stays false when nothing is selected, so the panel is built disabled.
		boolean isEnabled = false;
		
		// keep a reference for future use
		m_info = info;
		// Gets the cached data between pages
		m_propertyBook = ((PageSnapinContext)m_info.getSnapinContext()).getPropertyBook();

		// get the shell
		m_shell = m_info.getShell();

		// get the objects that are selected
		ObjectEntryCollection selections = ((PageSnapinContext)info.getSnapinContext()).getObjectCollection();
		
		// is there one or more?
		if (selections.hasNoElements())
		{
			// there are no selections; you probably want to create
			// a selection for you by using the default method
			selections = new DefaultObjectEntryCollection(new ObjectEntry[] {m_shell.getTreeSelection() });
			m_oe = selections.getFirstElement();
			m_parent = m_oe.getParent();
		}
		else
		{
			// Only the first selected entry is edited.
			m_oe = selections.getFirstElement();
			m_parent = m_oe.getParent();
			
			// Editing is allowed only while the parent package is not compiled.
			isEnabled = !util.isPackageCompiled(m_parent.getName());
		}

		// The id must equal the one used in setActive and saveData.
		m_scriptPanel = new ScriptPanel(this, m_propertyBook, 1022, isEnabled);

		return true;
	}

	/**
	 * Shutdown the snapin so cleanup can happen
	 */
	public void shutdownSnapin()
	{
		m_scriptPanel = null;
	}
}

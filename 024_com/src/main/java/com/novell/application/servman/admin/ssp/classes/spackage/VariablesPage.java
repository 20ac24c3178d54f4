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
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.awt.Component;
import java.awt.Dimension;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * VariablesPage displays all the variables of this package file to the user
 *
 */
public class VariablesPage implements PageSnapin 
{

	private InitSnapinInfo 	m_info;
	private PropertyBook 	m_propertyBook;
	private ObjectEntry 	m_oe;
	private ObjectEntry 	m_parent;
	private Shell 			m_shell;

	private VariablesPanel	m_varPanel;

	/**
	 * Returns the name of the snapin
	 */
	public String getSnapinName() 
	{
		return Res.getString("VARIABLES_NAME");
	}

	/**
	 * Returns the description of the snapin
	 */
	public String getSnapinDescription() 
	{
		return Res.getString("VARIABLES_DESC");
	}

	/**
	 * Set whether the page is active or not
	 */
	public void setActive(boolean active) 
	{
		// The variables are re-read from the package file each time the page becomes active.
		if(active)
		{
			m_varPanel.setActive(active);
		
			SoftwarePackageFile 	swpf;
			try
			{
				swpf = new SoftwarePackageFile(m_oe.getName());
				// Same class name, 1007 and "CMF" as in saveData, so reads and writes go to the
				// same stream.
				DataInputStream dis = swpf.GetInputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile",
														1007, "CMF");
				if(dis != null)
				{
					// The version flag lets the panel parse either file format. saveData passes no
					// such flag.
					m_varPanel.readData(dis,swpf.isVersion2());
					swpf.CloseInputStream(dis);
				}
				else
				{
					// With no stream, the panel keeps whatever it held.
					System.out.println("No inputStream for varaibles");
				}
	
				swpf.Commit();
				swpf = null;
			}
			catch (IOException e) 
			{
				System.out.println("Variables SetActive threw in IOException which looks like this:");
				e.printStackTrace();
			}
		}
	}

	/**
	 * user clicke something like ok or cancel, so kill the page
	 */
	public boolean killActive() 
	{
		return m_varPanel.killActive();
	}

	/**
	 * Shows the properties page help
	 */
	public void showHelp() 
	{
		String helpFile = "variables";
		// show the help
		m_shell.launchHelp("novellzfspolicies", helpFile);
	}

	/**
	 * Returns true if there is help on the page
	 */
	public boolean hasHelp() 
	{
		return true;
	}

	/**
	 * Returns the tab name of this page
	 */
	public String getTabName() 
	{
		return Res.getString("VARIABLES");
	}

	/**
	 * Returns an ID of this page 
	 */
	public String getTabID() 
	{
		// Class name gives each page type a distinct id.
		return this.getClass().getName();	// Unique tab id
	}

	/**
	 * Save data entered in this page
	 */
	public boolean saveData() 
	{
		try 
		{
			SoftwarePackageFile swpf = new SoftwarePackageFile(m_oe.getName());
			DataOutputStream dos = swpf.GetOutputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile",
														1007, "CMF", 0L);
			// A null stream still commits and reports success.
			boolean saved = true;
			if(dos != null)
			{
				saved = m_varPanel.saveData(dos);
			}
			swpf.Commit();
			swpf = null;
			return saved;
		}
		catch (IOException e) 
		{
			System.out.println("VariablesPage SaveData threw in IOException which looks like this:");
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Returns the name of the menu of this page
	 */
	public String getMenuName() 
	{
		return Res.getString("VARIABLES");
	}

	/**
	 * Returns the preferred size of this page
	 */
	public Dimension getPreferredSize() 
	{
		return new Dimension(100, 300);
	}

	/**
	 * Returns whether the panel's data can be saved
	 */
	public boolean canSave() 
	{
		return m_varPanel.canSave();
	}

	/**
	 * Get the page 
	 */
	public Component getPage() 
	{
		return m_varPanel;
	}

	/**
	 * Initialize the property page
	 */
	public boolean initSnapin(InitSnapinInfo info) 
	{
		m_info = info;
		boolean notCompiled = false;

		m_propertyBook = ((PageSnapinContext)m_info.getSnapinContext()).getPropertyBook();
		m_shell = m_info.getShell();

		ObjectEntryCollection snapInSelection = ((PageSnapinContext)(m_info.getSnapinContext())).getObjectCollection();
		if(snapInSelection.hasNoElements()) 
		{
			// On this path m_parent stays null and notCompiled stays false.
			snapInSelection = new DefaultObjectEntryCollection(
										new ObjectEntry[]{m_shell.getTreeSelection()});
			m_oe = snapInSelection.getFirstElement();
		}
		else
		{
			m_oe = snapInSelection.getFirstElement();
			m_parent = m_oe.getParent();

			// Tells the panel whether the package has not yet been compiled.
			notCompiled = !util.isPackageCompiled(m_oe.getName());
		}
		m_varPanel = new VariablesPanel(this, m_propertyBook, notCompiled);

		return true;
	}

	/* 
	 * Release resources associated with the snapin
	 */
	public void shutdownSnapin() 
	{
		m_varPanel = null;
	}
}

/*
 * Property page that edits set commands for the selected object entry and stores them in a
 * SoftwarePackageFile opened under the name of the entry's parent. initSnapin must run first: it
 * finds the entry, reads a serialized server Vector from the entry's "VECTOR" stream, notes its
 * size and builds the SetCommandPagePanel around that list. Each time the page becomes active,
 * setActive reloads the panel from the entry's "CMF" stream. saveData writes the panel back to
 * "CMF" and rewrites "VECTOR" only when the list's element count has changed.
 */
package com.novell.application.servman.admin.ssp.classes.component.setparameter;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.servman.admin.ndssnapins.classes.setcommands.SetCommandPagePanel;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.awt.Component;
import java.awt.Dimension;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

public class SetParameterPage implements PageSnapin
{
	private InitSnapinInfo 			m_info;
	private PropertyBook			m_propertyBook;
	private ObjectEntry				m_oe;
	private ObjectEntry				m_parent;
	private Shell					m_shell;	

	private	SetCommandPagePanel		m_setPanel;
	
	/**
	 * Size of m_ServerList right after initSnapin; saveData compares against it to decide whether
	 * the list must be written back.
	 */
	private	int						m_ServerCount					= 0;
	
	/**
	 * The list handed to the panel's constructor; it is never null once initSnapin has finished.
	 */
	private Vector					m_ServerList;

	public SetParameterPage()
	{
	}

	public String getSnapinName()
	{
		return Res.getString( "SET_PARAMETER_NAME" );
	}

	public String getSnapinDescription()
	{
		return Res.getString( "SET_PARAMETER_DESC" );
	}


	/**
	 * Only activation does any work; deactivation is handled by killActive.
	 */
	public void setActive( boolean active )
	{
		if (active)
		{
			m_setPanel.setActive(active);

			try
			{
				SoftwarePackageFile		spf = new SoftwarePackageFile(m_parent.getName());
				DataInputStream			is = spf.GetInputStream(m_oe.getName(),1003,"CMF");

				try
				{
					m_setPanel.readData(is);
				}
				finally
				{
					// The stream is closed only when one was returned, but Commit runs either way,
					// even when readData threw.
					if (is != null)
					{
						spf.CloseInputStream(is);
					}

					spf.Commit();
				}
				spf = null;
			}
			catch (IOException e)
			{
				// Read errors are printed and swallowed, so the page still shows with whatever the
				// panel already holds.
				System.out.println("SetParameterPage threw in IOException which looks like this:");
				e.printStackTrace();
			}
		}
		return;
	}
	
	/**
	 * canSave always returns true, so the page can always be left.
	 */
	public boolean killActive()
	{
		return canSave();
	}
	
	public void showHelp()
	{
		m_shell.launchHelp("novellzfspolicies", "setparameter");
	}
	
	public boolean hasHelp()
	{
		return true;
	}
	
	/**
	 * Uses the same stream name, 1003 and type strings as setActive and initSnapin, so the readers
	 * find what is written here; returns false only on an IOException.
	 */
	public boolean saveData()
	{		
		try
		{
			SoftwarePackageFile		spf = new SoftwarePackageFile(m_parent.getName());
			DataOutputStream		os = spf.GetOutputStream(m_oe.getName(),1003,"CMF",0L);
			
			// A null stream skips the panel write without failing the save.
			if (os != null)
			{
				m_setPanel.saveData(os);
				
				spf.CloseOutputStream();
			}

			// Only a change in element count triggers the rewrite: with 3 servers loaded and one
			// removed, 2 != 3 and the Vector is serialized again.
			if (m_ServerList.size() != m_ServerCount)
			{
				os = spf.GetOutputStream(m_oe.getName(),1003,"VECTOR",0L);

				if (os != null)
				{
					ObjectOutputStream	oos = new ObjectOutputStream(os);

					oos.writeObject(m_ServerList);

					spf.CloseOutputStream();
				}
			}

			// Commit runs once, after both optional writes.
			spf.Commit();
			spf = null;
		}
		catch (IOException e)
		{
			System.out.println("SetParameterPage threw in IOException which looks like this:");
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public String getTabName()
	{
		return Res.getString( "SET_PARAMETER" );
	}

	public String getTabID()
	{
		// The fully qualified class name keeps the tab ID distinct from other page classes.
		return this.getClass().getName();
	}
	
	public String getMenuName()
	{
		return Res.getString( "SET_PARAMETER" );
	}

	public Dimension getPreferredSize()
	{
		return new Dimension( 100, 300 );
	}
	
	public boolean canSave()
	{
		return true;
	}
	
	public Component getPage()
	{
		return m_setPanel;
	}

	public boolean initSnapin( InitSnapinInfo info )
	{
		m_info = info;
		
		m_propertyBook = ((PageSnapinContext)(m_info.getSnapinContext() )).getPropertyBook();
		m_shell = m_info.getShell();
		ObjectEntryCollection objects = (( PageSnapinContext ) ( m_info.getSnapinContext() )).getObjectCollection();

		// An empty collection falls back to the shell's current tree selection, so m_oe always
		// comes from a one-entry collection.
		if ( objects.hasNoElements() )
		{
			objects = new DefaultObjectEntryCollection( new ObjectEntry[] { m_shell.getTreeSelection() } );
		}
		m_oe = objects.getFirstElement();
		// The parent's name is the SoftwarePackageFile opened here and in setActive and saveData.
		m_parent = m_oe.getParent();

		try
		{
			SoftwarePackageFile		spf = new SoftwarePackageFile(m_parent.getName());
			DataInputStream			is = spf.GetInputStream(m_oe.getName(),1003,"VECTOR");
			
			if (is != null)
			{
				ObjectInputStream		ois = null;

				try
				{
					ois = new ObjectInputStream(is);
					m_ServerList = (Vector) ois.readObject();
				}
				finally
				{
					// The object stream is closed before the underlying stream is handed back
					// through CloseInputStream.
					if (ois != null)
					{
						ois.close();
					}
				
					spf.CloseInputStream(is);
				}
			}
			else
			{
				// No stored list: it stays null here and becomes an empty Vector below.
				m_ServerList = null;
			}

			spf.Commit();
			spf = null;
		}
		catch (IOException e)
		{
			// On a read or class failure the page starts with an empty list rather than failing
			// initialization.
			m_ServerList = new Vector();

			System.out.println("SetParameterPage threw in IOException which looks like this:");
			e.printStackTrace();
		}
		catch (ClassNotFoundException e)
		{
			m_ServerList = new Vector();

			System.out.println("SetParameterPage threw in ClassNotFoundException which looks like this:");
			e.printStackTrace();
		}

		if (m_ServerList == null)
		{
			m_ServerList = new Vector();
		}
		
		// A stored list of 3 servers gives m_ServerCount = 3; a missing or unreadable list gives
		// 0.
		m_ServerCount = m_ServerList.size();

		m_setPanel = new SetCommandPagePanel(info, this, m_ServerList, true, true);

		return true;
	}
	
	public void shutdownSnapin()
	{
		// After shutdown getPage returns null.
		m_setPanel = null;
	}
}

package com.novell.application.servman.admin.ssp.classes.component.registry;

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
 *
 * RegistryPage
 *
 * Is responsible for creating and displaying the Registry policy panel.
 *
 *
 * @see RegistryPanel
 */
public class RegistryPage implements PageSnapin
{
	private InitSnapinInfo 	m_info;
	private PropertyBook 	m_propertyBook;
	private ObjectEntry		m_oe;
	private ObjectEntry		m_parent;
	private Shell 			m_shell;
	private RegistryPanel	m_regPanel;

	/*
	 * Returns the name of the snapin.
	 */
	public String getSnapinName()
	{
		return Res.getString( "REGISTRY_NAME" );
	}

	/*
	 * Returns the description of the snapin.
	 */
	public String getSnapinDescription()
	{
		return Res.getString( "REGISTRY_DESC" );
	}

	/*
	 * Called whenever the page becomes active/inactive.
	 */
	public void setActive( boolean active )
	{
		if ( active )
		{
			// The panel is activated before the stored data is read into it.
			m_regPanel.setActive( active );
			try
			{
				// The package file is named by the parent object, and the stream inside it by this
				// object's name.
				SoftwarePackageFile package_file = new SoftwarePackageFile( m_parent.getName() );
				DataInputStream stream = package_file.GetInputStream( m_oe.getName(), 6, "CMF" );
				// When no stream comes back, the panel keeps its current contents. Commit still
				// runs either way.
				try
				{
					if ( stream != null )
					{
						try
						{
							m_regPanel.readData( stream, package_file.isVersion2() );
						}
						finally
						{
							package_file.CloseInputStream( stream );
						}
					}
				}
				finally
				{
					package_file.Commit();
				}
				package_file = null;
			}
			catch( IOException e)
			{
				System.out.println( "RegistryPage SetActive threw in IOException which looks like this:" );
				e.printStackTrace();
			}
		}
	}

	public boolean killActive()
	{
		return m_regPanel.killActive();
	}

	/*
	 * Used to write the data to object.
	 */
	public boolean saveData()
	{
		// Write data.
		try
		{
			SoftwarePackageFile package_file = new SoftwarePackageFile( m_parent.getName() );
			DataOutputStream stream = package_file.GetOutputStream( m_oe.getName(), 6, "CMF", 0L );
			if ( stream != null && !m_regPanel.saveData( stream ) )
			{
				package_file.Cancel();
				return false;
			}
			package_file.Commit();
			package_file = null;
		}
		catch( IOException ex )
		{
			System.out.println( "RegistryPage saveData threw in IOException which looks like this:" );
			ex.printStackTrace();
			return false;
		}
		// This is reached only when no IOException occurred.
		return true;
	}

	/*
	 * Returns name displayed in the narrow tab.
	 */
	public String getTabName()
	{
		return Res.getString( "REGISTRY" );
	}

	/*
	 * The identifier of this tab.
	 */
	public String getTabID()
	{
		return this.getClass().getName();
	}

	/*
	 * The name used for this tab in the wide tab menu.
	 */
	public String getMenuName()
	{
		return Res.getString( "REGISTRY" );
	}

	/*
	 * The preferred size.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension( 100, 300 );
	}

	/*
	 * Brings up desired help screen.
	 */
	public void showHelp()
	{
		m_shell.launchHelp( "novellzfspolicies", "registry" );
	}

	/*
	 * Returns true if help is enabled.
	 */
	public boolean hasHelp()
	{
		return true;
	}

	/*
	 * Returns true: if apply button can be hit.
	 */
	public boolean canSave()
	{
		return m_regPanel.canSave();
	}

	/*
	 * Returns the object which is displayed as the page.
	 */
	public Component getPage()
	{
		return this.m_regPanel;
	}

	/*
	 * Interface method called when snapin is initialized.
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		// Save the objects passed in for late usage.
        	m_info = info;
		m_propertyBook = ( ( PageSnapinContext) m_info.getSnapinContext()).getPropertyBook();
		m_shell = m_info.getShell();

		// Get current selections.
		ObjectEntryCollection oe_col = ( (PageSnapinContext) m_info.getSnapinContext()).getObjectCollection();

		boolean read_only = false;
		// In this branch the collection is replaced by the tree selection, which is then used.
		if ( oe_col.hasNoElements() )
		{
			oe_col = new DefaultObjectEntryCollection( new ObjectEntry[]{ m_shell.getTreeSelection() } );
		}
		// Get the ObjectEntry we are playing with,
		// the first will do.
		m_oe = oe_col.getFirstElement();
		m_parent = m_oe.getParent();
		// The panel is read-only whenever the parent package is not compiled.
		read_only = !util.isPackageCompiled( m_parent.getName() );

		// The panel exists only between initSnapin and shutdownSnapin. setActive, killActive,
		// saveData, canSave and getPage all depend on it.
		m_regPanel = new RegistryPanel( this, m_propertyBook, read_only );
		return true;
	}

	/*
	 * Cleanup.
	 */
	public void shutdownSnapin()
	{
		m_regPanel = null;
	}
}

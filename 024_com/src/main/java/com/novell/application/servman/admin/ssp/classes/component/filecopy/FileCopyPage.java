package com.novell.application.servman.admin.ssp.classes.component.filecopy;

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
 * Property page that reads and writes file-copy data in the package file named by the parent
 * entry. The stream is keyed by this component's name, 1004 and "CMF".
 */
public class FileCopyPage implements PageSnapin
{
	private InitSnapinInfo m_info;

	private PropertyBook m_propertyBook;

	private ObjectEntry m_oe;

	private ObjectEntry m_parent;

	private Shell m_shell;

	private FileCopyPanel m_filePanel;

	/**
	 * Get the name of the snapin.
	 */
	public String getSnapinName()
	{
		return( Res.getString( "FILE_COPY_NAME" ) );
	}

	/**
	 * Get the description of the snapin.
	 */
	public String getSnapinDescription()
	{
		return( Res.getString( "FILE_COPY_DESC" ) );
	}

	/**
	 * Requests that the snapin save the data that has been changed. Returns
	 * false if the package file could not be written.
	 */
	public boolean saveData()
	{
		DataOutputStream dataOut;
		try
		{
			// m_parent and m_oe are set by initSnapin, from the tree selection when the
			// object collection is empty.
			SoftwarePackageFile spFile = new SoftwarePackageFile(
					m_parent.getName() );
			dataOut = spFile.GetOutputStream( m_oe.getName(),
					1004,
					"CMF", 0L );

			// A null stream skips the write, but the package file is still committed.
			if ( dataOut != null )
			{
				m_filePanel.saveData( dataOut );
			}

			spFile.Commit();
			spFile = null;
		}
		catch( IOException io )
		{
			System.out.println( "FileCopyPage saveData IOException:" );
			io.printStackTrace();
			return false;
		}

		// This is reached only when no IOException occurred.
		return true;
	}

	/**
	 * Get the name of the page to display on the tab.
	 */
	public String getTabName()
	{
		return( Res.getString( "FILE_COPY" ) );
	}

	/**
	 * Get the ID of the tab.
	 */
	public String getTabID()
	{
		return( this.getClass().getName() );
	}

	/**
	 * Get the name of the page to put on the menu.
	 */
	public String getMenuName()
	{
		return( Res.getString( "FILE_COPY" ) );
	}

	/**
	 * Gets the desired size of the page.
	 */
	public Dimension getPreferredSize()
	{
		return( new Dimension( 100, 300 ) );
	}

	/**
	 * Indicates if the page is being made active or is losing its active status.
	 */
	public void setActive( boolean active )
	{
		if ( active )
		{
			// The panel is activated before its data is read from the package.
			m_filePanel.setActive( active );

			DataInputStream dataIn;
			try
			{
				SoftwarePackageFile spFile = new SoftwarePackageFile( m_parent
						.getName() );
				dataIn = spFile.GetInputStream( m_oe.getName(),
						1004,
						"CMF" );
				if ( dataIn != null )
				{
					// The package's version flag is passed on so the panel reads the matching
					// layout. The stream is closed only when it was opened.
					m_filePanel.readData( dataIn, spFile.isVersion2() );
					spFile.CloseInputStream( dataIn );
				}
				spFile.Commit();
				spFile = null;
			}
			catch( IOException io )
			{
				System.out.println( "FileCopyPage threw in IOException which "
						+ "looks like this:" );
				io.printStackTrace();
			}
		}
	}

	/**
	 * Asks the page to get ready for shut down.
	 */
	public boolean killActive()
	{
		return( m_filePanel.killActive() );
	}

	/**
	 * Shows the topic of the page in the help window.
	 */
	public void showHelp()
	{
		m_shell.launchHelp( "novellzfspolicies", "filecopy" );
	}

	/**
	 * Returns true if the snap-in has help materials it can show.
	 */
	public boolean hasHelp()
	{
		return( true );
	}

	/**
	 * Determines if the page is in the proper state for the changes to be saved.
	 */
	public boolean canSave()
	{
		return( m_filePanel.canSave() );
	}

	/**
	 * Returns the actual page component.
	 */
	public Component getPage()
	{
		return( m_filePanel );
	}

	/**
	 * Called to initialize the snap-in.
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		// This stays false when no object was selected.
		boolean notCompiled = false;
		m_info = info;

		m_propertyBook = (( PageSnapinContext )m_info.getSnapinContext())
				.getPropertyBook();

		m_shell = m_info.getShell();

		ObjectEntryCollection oCol;
		oCol = (( PageSnapinContext )m_info.getSnapinContext())
				.getObjectCollection();
		if ( oCol.hasNoElements() )
		{
			oCol = new DefaultObjectEntryCollection( new ObjectEntry[] 
			{ m_shell.getTreeSelection() } );
			m_oe = oCol.getFirstElement();
			m_parent = m_oe.getParent();
		}
		else
		{
			m_oe = oCol.getFirstElement();
			m_parent = m_oe.getParent();

			// Determine if the SPF has not been compiled yet
			notCompiled = !util
					.isPackageCompiled( m_parent.getName() );
		}

		// The panel gets this page, the property book and whether the package is still uncompiled.
		m_filePanel = new FileCopyPanel( this, m_propertyBook, notCompiled );

		return( true );
	}

	/**
	 * Called to shutdown the snap-in.
	 */
	public void shutdownSnapin()
	{
		m_filePanel = null;
	}

}

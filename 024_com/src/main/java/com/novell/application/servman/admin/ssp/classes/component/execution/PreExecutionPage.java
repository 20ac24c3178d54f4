/*
 * A property page that edits the execution entries kept in stream 1024 of the selected component,
 * with all editing done by an ExecutionPanel. initSnapin chooses the component, using the tree
 * selection when the context supplies none, treats its parent as the package file, and builds the
 * panel. setActive reloads the panel from the file on every activation, and saveData writes the
 * panel back into the same stream. Each call opens its own SoftwarePackageFile by the parent's
 * name and ends with Commit, or with Cancel when the panel refuses to save.
 */
package com.novell.application.servman.admin.ssp.classes.component.execution;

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

public class PreExecutionPage implements PageSnapin
{
	private InitSnapinInfo m_info;
	private PropertyBook m_propertyBook;
	private ObjectEntry m_oe = null;
	/**
	 * Filled in initSnapin; its name is used to open the package file on each load and save.
	 */
	private ObjectEntry m_parent = null;
	private Shell m_shell = null;
	private ExecutionPanel m_executePanel;

    public PreExecutionPage()
    {
    	super();
    }

    /**
     * @see com.novell.application.console.snapin.SnapinType#getSnapinName()
     */
    public String getSnapinName()
    {
        return Res.getString("EXECUTION_NAME");
    }

    /**
     * @see com.novell.application.console.snapin.SnapinType#getSnapinDescription()
     */
    public String getSnapinDescription()
    {
        return Res.getString("EXECUTION_DESC");
    }

    /**
     * @see PageSnapin#setActive(boolean)
     */
    public void setActive( final boolean active )
    {
        // Nothing is done on deactivation; killActive handles leaving the page.
        if ( active )
        {
        	m_executePanel.setActive( active );
        
        	try
        	{
        		SoftwarePackageFile executionfile = new SoftwarePackageFile( m_parent.getName() );
					        
             	// A null stream skips the read but still commits the file below.
             	DataInputStream dinStream = executionfile.GetInputStream( m_oe.getName(), 1024, "CMF" );
             	
		        if ( dinStream != null )
			    {
		        	// isVersion2 selects the layout the panel reads.
		        	m_executePanel.readData( dinStream, executionfile.isVersion2() );
		    
		        	// close the stream
			        executionfile.CloseInputStream( dinStream );
			    }
		        // Skipped when opening the stream or readData throws, because the catch only
		        // prints the error.
		        executionfile.Commit();
		        dinStream = null;
		    }
       		catch( IOException ex )
       		{
       			System.out.println( "Pre Execute SetActive threw in IOException which looks like this:" );
 	        	ex.printStackTrace();
       		}
        }
    }

    /**
     * @see PageSnapin#killActive()
     */
    public boolean killActive()
    {
        // The panel's answer goes straight back to the console.
        return m_executePanel.killActive();
    }

    /**
     * @see PageSnapin#saveData()
     */
    public boolean saveData()
    {
    	try
    	{
         	SoftwarePackageFile executionfile = new SoftwarePackageFile( m_parent.getName() );
				
         	// Writes the same stream number that setActive reads.
         	DataOutputStream dosStream = executionfile.GetOutputStream( m_oe.getName(), 1024, "CMF", 0 );
               
	        // With a null stream, the panel is not asked and the method commits and returns true.
	        // If the panel rejects the save, the file is cancelled and false is returned.
	        if ( dosStream != null && !m_executePanel.saveData( dosStream ) )
	        {
	        	executionfile.Cancel();
	        	return false;
	        }
         	executionfile.Commit();
            dosStream = null;
    	}
   		catch( IOException ex )
   		{
   			System.out.println( "Pre ExecutePage SaveData threw in IOException which looks like this:" );
        	ex.printStackTrace();
        	// An I/O failure anywhere in opening, writing or committing makes the save report
        	// false.
        	return false;
   		}
    	return true;
    }

    /**
     * @see PageSnapin#getTabName()
     */
    public String getTabName()
    {
        return Res.getString("PRE_INSTALL_NAME");
    }

    /**
     * Get the id of this tab page.
     * 
     * @return the unique id of this tab page.
     */
    public String getTabID()
    {
        // A fixed id, kept apart from the post-install page's id.
        return "com.novell.application.servman.admin.ssp.classes.component.PreInstall";
    }
    
    /**
     * @see PageSnapin#getMenuName()
     */
    public String getMenuName()
    {
        return Res.getString("EXECUTION");
    }

    /**
     * @see PageSnapin#getPreferredSize()
     */
    public Dimension getPreferredSize()
    {
        // A fixed preferred size of 100 wide and 300 high.
        return new Dimension(100, 300);
    }

    /**
     * @see PageSnapin#showHelp()
     */
    public void showHelp()
    {
        m_shell.launchHelp("novellzfspolicies", "preexecution");        
    }

    /* (non-Javadoc)
     * @see com.novell.application.console.snapin.PageSnapin#hasHelp()
     */
    public boolean hasHelp()
    {
        return true;
    }

    /**
     * @see PageSnapin#canSave()
     */
    public boolean canSave()
    {
        return m_executePanel.canSave();
    }

    /**
     * @see PageSnapin#getPage()
     */
    public Component getPage()
    {
		return m_executePanel;
    }

    /* (non-Javadoc)
     * @see com.novell.application.console.snapin.SnapinType#initSnapin(com.novell.application.console.snapin.InitSnapinInfo)
     */
    public boolean initSnapin(final InitSnapinInfo info)
    {
    	boolean bUsedFile = false;
        m_info = info;
        m_propertyBook = ((PageSnapinContext)info.getSnapinContext()).getPropertyBook();
        m_shell = m_info.getShell();
        
        // get the object entry collection
    	ObjectEntryCollection oeCollection = ((PageSnapinContext)info.getSnapinContext()).getObjectCollection();
        // An empty context collection is replaced by the tree selection alone, so getFirstElement
        // below has an element.
        if ( oeCollection.hasNoElements() ) 
        {
        	// no selected elements
        	oeCollection = new DefaultObjectEntryCollection( new ObjectEntry[] { m_shell.getTreeSelection() } );
        }
        m_oe = oeCollection.getFirstElement();
        m_parent = m_oe.getParent();
        // True for a package that is not compiled; the panel is built with this flag and stream
        // number 1024.
        bUsedFile = !util.isPackageCompiled( m_parent.getName() );
        m_executePanel = new ExecutionPanel( this, m_propertyBook, 1024, bUsedFile );
        return true;
    }
    
    /* (non-Javadoc)
     * @see com.novell.application.console.snapin.SnapinType#shutdownSnapin()
     */
    public void shutdownSnapin()
    {
        // null out objects for GC
        m_executePanel = null;
    }
}

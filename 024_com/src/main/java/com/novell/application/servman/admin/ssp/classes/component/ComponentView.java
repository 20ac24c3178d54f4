/*
 * Shows a read-only description of the one component selected in the console. initSnapin builds a
 * panel once, with a label and a wrapping text area, and keeps the console shell. Each getView
 * call then reads the current selection from that shell. It opens the selection's parent as a
 * SoftwarePackageFile, reads a component identification entry from stream 1051 under the
 * selection's name, and puts that entry's description into the same text area before returning the
 * same panel. initSnapin must run before getView or focusGained, because both use the shell it
 * stores.
 */
package com.novell.application.servman.admin.ssp.classes.component;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.ComponentIdentificationEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.DataInputStream;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class ComponentView implements ViewSnapin, FocusListener
{
	private InitSnapinInfo m_info;
	private ObjectEntry m_oe;
	private ObjectEntry m_parent;
	/**
	 * Null until initSnapin runs; getView and focusGained call through it without checking.
	 */
	Shell m_shell = null;
	/**
	 * No method here adds to this array, so getSelectedObjects always returns an empty array.
	 */
	ObjectEntry[] entries= new ObjectEntry[0];
	
    /** The panel used to present the description
     */
    JPanel m_viewPanel;

    /** The description text
     */
    JTextArea m_description;

    public ComponentView()
    {
    }
 
    /**
     * @see com.novell.application.console.snapin.SnapinType#getSnapinName()
     */
    public String getSnapinName()
    {
        return Res.getString("COMPONENT_VIEW_NAME");
    }

    /**
     * @see com.novell.application.console.snapin.SnapinType#getSnapinDescription()
     */
    public String getSnapinDescription()
    {
        return Res.getString("COMPONENT_VIEW_NAME");
    }

    /**
     * @see com.novell.application.console.snapin.SnapinType#initSnapin(InitSnapinInfo)
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        // get the panel
    	m_viewPanel = new JPanel( new GridBagLayout() );
        m_viewPanel.setBackground( UIManager.getColor("Tree.textBackground"));
        
        // layout the components
        int row = 0;
        GridBagConstraints c = NGridBag.getConstraints( 0, 0, row );
        // The label is anchored north-west so it stays level with the top of the description when
        // the text wraps onto several lines.
        c.anchor = GridBagConstraints.NORTHWEST;
     	m_viewPanel.add( new JLabel(CommonRes.getString("DESCRIPTION_LABEL") ), c );
      	c = NGridBag.getConstraints( 1, 2, row );
      	m_description = new JTextArea();
        // Read-only, with word wrapping, so a long description breaks at word boundaries within
        // the panel width instead of scrolling sideways.
        m_description.setEditable(false);
        m_description.setLineWrap(true);
        m_description.setWrapStyleWord(true);
        m_description.setBorder( new EmptyBorder( NGridBag.INSETS_NONE ) );
     	m_viewPanel.add( m_description, c );

       	m_viewPanel.add( new JLabel(), NGridBag.getConstraints(3, 3, ++row ));

        // save the snapin info
        m_info = info;
        m_shell = m_info.getShell();
        return true;
    }

    /**
     * @see ViewSnapin#getView(ViewSnapinContext)
     */
    public Component getView( final ViewSnapinContext context )
    {
    	String description = "";
    	ObjectEntryCollection oeCollection = m_shell.getCurrentSelections();
        // Only a single selection is read; with none or several, description stays empty and the
        // text from the last call is cleared.
        if ( oeCollection.hasSingleElement() )
		{
			m_oe = oeCollection.getFirstElement();
			// The parent's name opens the package file and the selected object's name picks the
			// stream inside it.
			m_parent = m_oe.getParent();
			SoftwarePackageFile componentfile = null;
	        try
	        {
				componentfile = new SoftwarePackageFile( m_parent.getName() );
	            DataInputStream dinStream = componentfile.GetInputStream( m_oe.getName(), 1051, "CMF" );
	
	            // A null stream means nothing is read, so description stays empty; the file is
	            // still committed in the finally block.
	            if ( dinStream != null )
		        {
		        	// Read the component information data
		        	try
		        	{
		        		Entry hdrCMFEntry = new Entry();
		        		// If verification or any later read throws, the inner catch only prints
		        		// it, description keeps its last value, and the stream is still closed
		        		// below.
		        		Entry.VerifyStream( dinStream );
				        hdrCMFEntry.ReadHeader( dinStream );
				        // Only a component identification header is decoded; any other entry type
				        // leaves the description empty.
				        if ( hdrCMFEntry.GetType() == Entry.TYPE_COMPONENT_IDENTIFICATION )
				        {
				        	ComponentIdentificationEntry cidentityEntry = new ComponentIdentificationEntry( hdrCMFEntry );
				        	// isVersion2 tells the entry which on-disk layout to read.
				        	cidentityEntry.Read( dinStream, componentfile.isVersion2());
				        	description = cidentityEntry.m_Description;		        		
				        }			        	
		        	}
		        	catch( IOException ex )
		        	{
		        		ex.printStackTrace();
		        	}

		        	// close the stream
		            componentfile.CloseInputStream( dinStream );
		        }
	            dinStream = null;
	        }
	        catch( IOException ex )
	        {
	        	ex.printStackTrace();
	        }
	        finally
	        {
	        	// the package file is committed even when asking for the stream failed
	        	if ( componentfile != null )
	        	{
	        		try
	        		{
	        			// A failing commit is only printed and does not stop the view from being
	        			// shown.
	        			componentfile.Commit();
	        		}
	        		catch( IOException ex )
	        		{
	        			ex.printStackTrace();
	        		}
	        	}
	        }
		}   
	    // Set on every call because the one panel is reused, so it must reflect the current
	    // selection.
	    m_description.setText( description );
	    return m_viewPanel;
    }

    /**
     * @see ViewSnapin#getUniqueID()
     */
    public String getUniqueID()
    {
        // The class name is the id, so every instance of this view reports the same id.
        return this.getClass().getName();
    }

    /**
     * @see ViewSnapin#getSelectedObjects()
     */
    public ObjectEntry[] getSelectedObjects()
    {
        return entries;
    }

    /**
     * @see ViewSnapin#setInactive(Component)
     */
    public void setInactive( final Component comp )
    {
    }

    /**
     * @see ViewSnapin#getViewMenuName()
     */
    public String getViewMenuName()
    {
        return Res.getString("COMPONENT_VIEW");
    }

    /* (non-Javadoc)
     * @see com.novell.application.console.snapin.SnapinType#shutdownSnapin()
     */
    public void shutdownSnapin()
    {
    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent arg0)
    {
        // let the shell know this view has the focus
    	m_shell.viewGainedFocus();
    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent arg0)
    {
       
    }    
}

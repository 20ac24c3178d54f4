package com.novell.gw.admin.view;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.StatusBarSnapin;
import com.novell.gw.admin.config.GWServiceSnapin;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * Class that generates the status bar on the main window.
 * 
 */
public class GWViewStatusBar implements Observer, StatusBarSnapin {

    private JPanel statusPanel = new JPanel();
    private JLabel  sysNameLabel;
    private JLabel  domNameLabel;
    private JLabel  domPathLabel;
    private static final int BORDER_PAD = 2;

    /**
     * The bar is filled at construction and then kept current through the service observer.
     */
    public GWViewStatusBar() {
    	NConeFactory.novellJPanel(statusPanel,"","");
        initComponents();
	    // refresh uses the labels created by initComponents, so this order is required.
	    refresh();
	    
	    // If either the domain or system name change update status bar
	    GWServiceSnapin.gwServiceClass.addObserver(this);
    }
    
    private void initComponents() {
    	
        // Add a system name label
        statusPanel.setLayout( new GridBagLayout() );
        
        sysNameLabel = new JLabel();
        NConeFactory.novellJLabel(sysNameLabel,"","This is a label");
        sysNameLabel.setBorder(new CompoundBorder( new BevelBorder( BevelBorder.LOWERED ), 
                                                      new EmptyBorder( 0, BORDER_PAD, 0, BORDER_PAD) ));
        GridBagConstraints gridBagConstraints;
		// One constraints object is reused for all three labels: same row, equal weight and
		// horizontal fill, so they share the width equally.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 0;
		 gridBagConstraints.weightx=1.0d;
		 gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		statusPanel.add(sysNameLabel, gridBagConstraints);

		// Add Domain name
		domNameLabel = new JLabel();
		NConeFactory.novellJLabel(domNameLabel,"","This is a label");
		domNameLabel.setBorder(new CompoundBorder( new BevelBorder( BevelBorder.LOWERED ),
		                                                   new EmptyBorder( 0, BORDER_PAD, 0, BORDER_PAD) ));
		// Only the domain name and path labels get this 3 pixel left gap.
		gridBagConstraints.insets = new Insets( 0, 3, 0, 0);
		statusPanel.add(domNameLabel, gridBagConstraints);
		
		// Add the domain path
		domPathLabel = new JLabel();
		NConeFactory.novellJLabel(domPathLabel,"","This is a label");
		domPathLabel.setBorder(new CompoundBorder( new BevelBorder( BevelBorder.LOWERED ),
		                                                   new EmptyBorder( 0, BORDER_PAD, 0, BORDER_PAD) ));
		statusPanel.add(domPathLabel, gridBagConstraints);
    }
    
    /**
     * Initializes the status bar.
     */
    public boolean initSnapin( InitSnapinInfo info ) {
        return true;
    }

    /**
     * Returns the status bar for the frame.
     */
    public Component getStatusBarItem() {
        return statusPanel;
    }

    /**
     * Returns the name of the status bar.
     */
    public String getSnapinName() {
        return GWViewResource.getString("GWViewStatusBarName");
    }

    /**
     * Returns the description of the status bar.
     */
    public String getSnapinDescription() {
        return GWViewResource.getString("GWViewStatusBarName");
    }
    
    /**
     * Update the status bar with the current system and domain names
     */
    public void update(Observable arg0, Object arg1) {
        // The arguments are ignored, and any notification re-reads all three values.
        refresh();
    }

    /**
     * Refresh status bar content 
     */
    private void refresh() {    	  	    	
    	
    	// Set system name in status bar
    	String currentSystemName = GWServiceSnapin.getCurrentSystemName();
    	// A null system name shows the bundle's no-connection text. Null domain name or path
    	// become a single space.
    	if ( currentSystemName == null )
    		currentSystemName = GWViewResource.getString("GWViewStatusBarNoConnection");
        sysNameLabel.setText(currentSystemName);
        // The accessible name always matches the visible text.
        sysNameLabel.getAccessibleContext().setAccessibleName(currentSystemName);
        
        // Set domain name in status bar
        String currentDomainName = GWServiceSnapin.getCurrentDomainName();        
        if ( currentDomainName == null ) {
	        currentDomainName = " "; // draw the lowered border
        }
        domNameLabel.setText(currentDomainName);
        domNameLabel.getAccessibleContext().setAccessibleName(currentDomainName);
        
        // Set domain path in status bar
        String currentDomainPath = GWServiceSnapin.getCurrentDomainPath();        
        if ( currentDomainPath == null ) {
        	currentDomainPath = " "; // draw the lowered border
        }
        domPathLabel.setText(currentDomainPath);
        domPathLabel.getAccessibleContext().setAccessibleName(currentDomainPath);
	        
    }
    
    /**
     * Shuts down the status bar.  
     */
    public void shutdownSnapin() {
    }
    
}

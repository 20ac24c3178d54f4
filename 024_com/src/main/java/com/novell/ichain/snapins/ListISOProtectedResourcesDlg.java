package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NMved;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modal dialog that lists the secure-access protected resources of one ichainService object chosen
 * from a drop-down. After it closes, the caller reads getResourceName().
 */
public final class ListISOProtectedResourcesDlg extends NDialog implements ListSelectionListener,
											   PropertyChangeListener, ItemListener
{

	/**
	 * Access value that marks a protected resource as listed. Entries with any other access value
	 * are read but not shown.
	 */
	public static final String SECURE_ACCESS = "1";
	
	private  Frame			parentFrame = null;
	private  Component		parentComponent = null;
	private  Shell			shell = null;
	private  NSObject nsObj = null;
	private  String lastISOname = null; //last ISO name read
	private  JComboBox		dropDownMenu;
	private  NMved			protectedResourceMved;
	private  ISOProtectedResourceTable        isoProtectedResourceTable;
	private  JButton okButton;
	private  JButton cancelButton;
	private  JButton helpButton;
	private  String           returnResourceName;
	private  boolean			bFocusSet = false;
	private  String wizardIsoName = null;			// ISO Name (in dotted format) to use when passed in by Create Resource Wizard panel
	private  NDSObjectAttribute prAttr = null; 		// Protected Resource Attribute of ISO passed in by Create Resource Wizard panel

	// Dialog Dimension Constants
	final int PANEL_WIDTH  = ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
	final int PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();

	
	/** Get a list of ISO Objects and populate into combo box menu */
	private boolean readISOObjects ()
	{
		boolean foundISO = false;
		
		try  {
			ObjectEntry contParent = nsObj.getObjectEntry();
			ObjectEntry root = contParent.getRoot();
			NDSNamespace ns = (NDSNamespace)contParent.getObjectType().getNamespace();

			// get ichainService objects.
			ResultModifierFilterEntry filter = new ResultModifierFilterEntry("*", new String[] {"ichainService"}); //$NON-NLS-1$  // $NON-NLS-2$
			ObjectEntryEnumeration oe = ns.getChildren(root, new ResultModifier("ichainService", 1, // $NON-NLS-1$
			                                                                                                   0,
			                                                                                                   filter, true));
			while (oe.hasMoreElements()) {
				foundISO = true;
				ObjectEntry oEntry = oe.next();
				// Unrooted names are stored so that readData() can resolve them against the tree
				// root.
				dropDownMenu.addItem(ns.getUnrootedName(oEntry));
			}
		}
		catch (SPIException e) {
			// Entries added before the failure stay in the list, and foundISO may already be true.
			NSPIExceptionMsgBox errMsg = new NSPIExceptionMsgBox(shell,e);
			errMsg.setVisible(true);
		}
		
		// The first entry is selected so that the constructor's readData() has a name to load.
		// When nothing is found, the list stays empty.
		if(foundISO)
			dropDownMenu.setSelectedIndex(0);
		
		return foundISO;
	}  
	
	/** Read data from selected ISO object */
	protected void readData ()
	{
		String curISOName = (String)dropDownMenu.getSelectedItem();
		// This is a reference comparison. itemStateChanged can fire for both the deselect and the
		// select of one change, so the second call sees the same String instance and skips a
		// reload.
		if(curISOName == null || curISOName == lastISOname)
			return;
		
		// Clear protected resource controls
		protectedResourceMved.clear();
		isoProtectedResourceTable.removeAllNodes();
		
		// This is recorded before the directory read. After a failed read, picking the same name
		// again does not retry until another ISO has been loaded.
		lastISOname = curISOName;
		
		NDSObjectAttribute prAttribute = null;
		// read attribute from Console or passed in by Create Resource Wizard panel
		if (curISOName.equalsIgnoreCase(wizardIsoName) && prAttr != null) {
			prAttribute = prAttr;
		} else {
		    try {
			    ObjectEntry contParent = nsObj.getObjectEntry();
			    ObjectEntry root = contParent.getRoot();
			    NDSNamespace ns = (NDSNamespace)contParent.getObjectType().getNamespace();
			    ObjectEntry isoEntry = ns.getObjectEntry(root,curISOName);
			    NDSObject isoObject = (NDSObject)ns.getDetails(isoEntry);
			    prAttribute = (NDSObjectAttribute)isoObject.getAttribute("ichainProtectedResource"); //$NON-NLS-1$ //ichainProtectedResource
		    } catch (SPIException e) {
		    	NSPIExceptionMsgBox errMsg = new NSPIExceptionMsgBox(shell,e);
		    	errMsg.setVisible(true);
		    	return;
		    }
		}

		    // Read protected resources
            if (prAttribute != null) {
            	// The Mved serves only as a buffer. Its strings are parsed into nodes below.
            	AttributeReader.readStrAttr(prAttribute, protectedResourceMved, this);
			
            	String listProtectedResources[] = protectedResourceMved.getStrings();
            	for(int i=0; i<listProtectedResources.length; i++) {
            		ISOProtectedResourceNode protectedResNode = new ISOProtectedResourceNode(listProtectedResources[i]);
            		// Only entries whose access value equals SECURE_ACCESS reach the table.
            		if (protectedResNode.getURLAccess().equalsIgnoreCase(SECURE_ACCESS)) {
            			isoProtectedResourceTable.addNode(protectedResNode);
            		}
            	}
			
		    }
	}

	/** Override of paint that sets the initial focus once before painting */
	public void paint(Graphics g)
	{
		// Focus is requested only on the first paint. Later paints go straight to super.paint.
		if(!bFocusSet){
			dropDownMenu.requestFocus();
			super.paint(g);
			bFocusSet = true;
		} else {
			super.paint(g);
		}
	}

	public void showHelp ()
	{
	}

	private void initMainPanel () {
	    
		Container mainPanel = new JPanel(new BorderLayout(10, 10));
		
		dropDownMenu = new JComboBox(); //uses a combo with default editing and model
		JLabel dropDownMenuLabel = new JLabel (IChain.getString("DLG_LIST_ISO_PROTECTED_RESOURCES_DROPDOWN_LABEL"));//$NON-NLS-1$

		protectedResourceMved = new NMved();
		protectedResourceMved.clear();
		isoProtectedResourceTable = new ISOProtectedResourceTable();
		JScrollPane protectedResourceTableScroll = new JScrollPane(isoProtectedResourceTable) {
			public Dimension getPreferredSize() {
				// The table area is twice the configured panel width and twelve times its height.
				// The minimum size is pinned to the same value so BorderLayout does not shrink it.
				return new Dimension(2 * PANEL_WIDTH, 12 * PANEL_HEIGHT);
			}
			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		isoProtectedResourceTable.setName("Protected Resource Table"); //$NON-NLS-1$
				
		// Place controls into main body panel
		mainPanel.add(createLinePanel(dropDownMenuLabel, dropDownMenu), "North"); //$NON-NLS-1$
		mainPanel.add(protectedResourceTableScroll, "South"); //$NON-NLS-1$
		
		// Add panel to the dialog window
		this.add("Center",mainPanel); //$NON-NLS-1$
	}

	/** Build the button panel */
	private void initButtonPanel ()
	{
		Container buttonPanel = new JPanel(new FlowLayout());
		
	    okButton = new JButton();
		cancelButton = new JButton();
		helpButton = new JButton();
		
        Loc.setText(okButton,IChain.getString("OK")); //$NON-NLS-1$
        Loc.setText(cancelButton,IChain.getString("CANCEL")); //$NON-NLS-1$
        Loc.setText(helpButton,IChain.getString("HELP")); //$NON-NLS-1$
        
        // Add buttons to button panel
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
               
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);
        okButton.setName("OK");  //$NON-NLS-1$
        cancelButton.setName("Cancel");  //$NON-NLS-1$
        helpButton.setName("Help");  //$NON-NLS-1$
        
		// OK stays disabled until valueChanged sees a selected row. This also keeps the
		// default-button Enter key inert until then.
		okButton.setEnabled(false);

        this.add("South", buttonPanel); //$NON-NLS-1$
        this.getRootPane().setDefaultButton(okButton);
	}

	/**
	 * Action Handler
	 */
	public void actionPerformed(ActionEvent evt)
	{
		Object		source = evt.getSource();
		
		if (source == okButton) {
			
			// When no row is selected, returnResourceName is left unchanged.
			ISOProtectedResourceNode selectedNode = (ISOProtectedResourceNode)isoProtectedResourceTable.getSelectedNode();
			if (selectedNode != null)
				returnResourceName = selectedNode.getKey();
			this.setPressedButton(1);
			this.dispose();
		} else if (source == cancelButton) {
			this.setPressedButton(2);
			this.dispose();
		} else if (source == helpButton) {
			this.setPressedButton(32);
			shell.launchHelp("novellichain", "ichainlistisoprotectedresourcesdlg", this); //$NON-NLS-1$ //$NON-NLS-2$
			// No need to dispose here...
		}
	}    

	/**
	 * Keystroke released
	 */
    public void keyReleased(KeyEvent evt)
    {
    }

    public void keyPressed(KeyEvent evt)
    {
        int keycode = evt.getKeyCode();
        // Escape closes the dialog without setting a pressed button or a resource name.
        if(keycode == KeyEvent.VK_ESCAPE) 
        	this.dispose();
    }

	/**
	 * This never returns null. When nothing was chosen, it returns the fixed null-resource
	 * constant instead.
	 */
	public String getResourceName()
	{
		if (returnResourceName == null) {
			return IChainGlobalID.HARD_CODED_NULL_RESOURCE_NAME;
		} else {
			return returnResourceName;
		}
	}

	/**
	 * Selection Handler for ISO Resource Table
	 */

	public void valueChanged(ListSelectionEvent evt)
	{
		Object		source = evt.getSource();
		if (source == isoProtectedResourceTable || source == isoProtectedResourceTable.getSelectionModel()){

			ISOProtectedResourceNode selectedNode = (ISOProtectedResourceNode)isoProtectedResourceTable.getSelectedNode();
			if (selectedNode != null)
				okButton.setEnabled(true);
			 else 
				okButton.setEnabled(false);
			
		}

		if (source == dropDownMenu)	{
			readData();
		}
	}
	
	private JPanel createLinePanel (Component leftComp, Component rightComp)
	{
		JPanel	linePanel = new JPanel(new BorderLayout(10, 0));
		//BorderLayout(int hgap, int vgap)
		JPanel	valuePanel = new JPanel(new BorderLayout(0, 0))
		{
			public Dimension getPreferredSize()
			{
				// The value column keeps the configured panel size, so the combo box does not
				// stretch with the label.
				return new Dimension(PANEL_WIDTH, PANEL_HEIGHT);
			}
			
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		
		valuePanel.add(rightComp, "Center"); //$NON-NLS-1$
		linePanel.add(leftComp, "West"); //$NON-NLS-1$
		linePanel.add(valuePanel, "Center"); //$NON-NLS-1$
		linePanel.add(new Canvas(), "South"); //$NON-NLS-1$
		return linePanel;
	}

	
	/**
	 * Selection change for combo box state
	 */
	public void itemStateChanged(ItemEvent evt)
	{
			readData();
  }

	public void propertyChange(PropertyChangeEvent evt)
	{
	}

    /** 
     * The constructor. 
     * 
     * @param parentFrame
     *        The parent frame.
     *
     * @param parentComponent 
     *        The parent component of this dialog.
     *
     * @param shell 
     *        The shell instance used to get context information and provide 
     *          context sensitive help. 
     *         
     * @param nsObj
     *        Allows this dialog to use nds info to discover iso names
     *        for drop down menu.
     * 
     */    
	public  ListISOProtectedResourcesDlg(Frame parentFrame, Component parentComponent, Shell shell, NSObject nsObj)
	{
		super(parentComponent,IChain.getString("DLG_LIST_ISO_PROTECTED_RESOURCES_TITLE"), true); //$NON-NLS-1$
		this.parentFrame = parentFrame;
		this.parentComponent = parentComponent;
		this.shell = shell;
		this.nsObj = nsObj;
		this.setLayout(new BorderLayout(5, 5));

		initMainPanel();
		initButtonPanel();
		
		// Listeners are attached only after the first load. The initial addItem and
		// setSelectedIndex calls therefore do not trigger readData() through itemStateChanged.
		// With no ISO found, no listener is attached and OK stays disabled.
		if(readISOObjects()) {
			readData();
	  		isoProtectedResourceTable.getSelectionModel().addListSelectionListener(this);
	  		dropDownMenu.addItemListener(this);
		}
		
		this.pack();  		
	}
	
	/** 
	 * Alternative constructor, used by the Create Resource Wizard when the ISO's
	 * information is passed in rather than read from the directory.
	 * 
	 * @param parentFrame
	 *        The parent frame.
	 *
	 * @param parentComponent 
	 *        The parent component of this dialog.
	 *
	 * @param shell 
	 *        The shell instance used to get context information and provide 
	 *          context sensitive help. 
	 *         
	 * @param nsObj
	 *        Allows this dialog to use nds info to discover iso names
	 *        for drop down menu.
	 *
	 * @param wizardIsoName 
	 *       The name of the ISO whose protected resources are taken from attr.
	 * 
	 * @param attr
	 *       The ISO's protected resource attribute used to supply the MVED table of protected resources.
	 */        
	public  ListISOProtectedResourcesDlg(Frame parentFrame, Component parentComponent, Shell shell, NSObject nsObj,
		String wizardIsoName, NDSObjectAttribute attr) {
		// This constructor differs from the other only in storing wizardIsoName and attr before
		// readData() runs, so the first load can use the supplied attribute.
		super(parentComponent,IChain.getString("DLG_LIST_ISO_PROTECTED_RESOURCES_TITLE"), true); //$NON-NLS-1$
		this.parentFrame = parentFrame;
		this.parentComponent = parentComponent;
		this.shell = shell;
		this.nsObj = nsObj;
		this.wizardIsoName = wizardIsoName;
		this.prAttr = attr;
		this.setLayout(new BorderLayout(5, 5));

		initMainPanel();
		initButtonPanel();
		if(readISOObjects()) {
			readData();
	  		isoProtectedResourceTable.getSelectionModel().addListSelectionListener(this);
			dropDownMenu.addItemListener(this);
		}
		this.pack();  		
	}
}

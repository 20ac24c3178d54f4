/*
 * Modal dialog that collects a container and report options and launches the external reprtpol
 * program for them. The constructor builds the controls and fills the defaults: the starting
 * object's unrooted name (or "[Root]"), subcontainers off, effective policies selected. Browse
 * lets the user pick an Organization or Organizational Unit and replaces containerName. OK or
 * Enter builds a command line from the options, starts it with Runtime.exec and closes the dialog.
 * Cancel, Escape and the window close box set isCancelled before closing, and Help or F1 opens the
 * help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

/**
* Dialog for reporting on the policy packages of a container
*/
public class PolicyPackageReportDlg extends NDialog implements ActionListener, KeyListener 
{
	private Shell shell;
	private Frame parentFrame;
	private ObjectEntry m_oe;
	private NDSNamespace m_ns;	
	private static final String HTML_FILE = "policypackagereportdlg";
	
	private static final int MAX_DN_LENGTH = 255;
	
	private String name;
	private String containerName;
	/**
	 * Replaced by 64 in the constructor; it must hold its final value before layoutControls()
	 * creates the text field from it.
	 */
	private int textFieldSize = 48;
	private boolean bLayout;  
	
	private javax.swing.JButton createButton;
	private javax.swing.JButton browseButton; // Browse
	
	private com.novell.application.console.widgets.NSizedTextField nameTF;
	private com.novell.application.console.widgets.NSizedTextField containerTF;
	
	private javax.swing.JCheckBox subContainerCB = null;
	private javax.swing.JRadioButton packageAssociationRB = null;
	private javax.swing.JRadioButton effectivePoliciesRB = null;
	private javax.swing.JButton importButton = null;
	private javax.swing.JButton cancelButton = null;
	private javax.swing.JButton helpButton = null;
	
	/**
	 * Set false in the constructor and read by enableControls(); checkRights() declares a local of
	 * the same name, so it never changes this field.
	 */
	private boolean bCreate;
	
	/**
	 * Package-visible result: true after Cancel, Escape or closing the window; it stays false when
	 * the report is launched.
	 */
	boolean isCancelled = false;
	
	/**
	* Constructor - Create the dialog and layout the GUI controls
	*/
	public PolicyPackageReportDlg(java.awt.Component frame, Shell shell, ObjectEntry oe) 
	{
		super(frame, policypackage.getString("REPORTPOL_DLG_TITLE"), true);
		this.shell = shell;
		// The owning Frame is needed for the message boxes and the object selector, which take a
		// Frame rather than a Component.
		parentFrame = javax.swing.JOptionPane.getFrameForComponent(frame);
		m_oe = oe;
		m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();
		bCreate = false;
		textFieldSize = 64;
		
		// The tree root has an empty unrooted name; it is shown as "[Root]" so the field is never
		// blank.
		containerName = m_ns.getUnrootedName(m_oe);
		if (containerName.length() == 0)
			containerName = "[Root]";

		// layoutControls() must run first, because populateFields() and enableControls() use the
		// controls it creates.
		layoutControls();
		populateFields();
		enableControls();
	} 	
	
	/**
	* Layout the GUI controls
	*/
	private void layoutControls() 
	{ 		
		setLayout(new BorderLayout(10,8));
		
		javax.swing.JPanel textPanel = new javax.swing.JPanel(new BorderLayout(10,10));
		
		javax.swing.JPanel containerPanel = new javax.swing.JPanel(new BorderLayout());
		
		containerTF = new com.novell.application.console.widgets.NSizedTextField(textFieldSize);
		containerTF.setEditable(false);
		javax.swing.JLabel containerLB = new javax.swing.JLabel();
		Loc.setText(containerLB, containerTF, policypackage.getString("REPORTPOL_CONTAINER_TEXT"));
		
		// The anonymous subclass pins the icon button to 25x25 so the EAST slot of the
		// BorderLayout does not stretch it.
		browseButton = new javax.swing.JButton(uicommon.getImageIcon("Browser.gif")) 
		{
			public java.awt.Dimension getPreferredSize() 
			{
				return new java.awt.Dimension(25, 25);
			}
			public java.awt.Dimension getMinimumSize() 
			{
				return new java.awt.Dimension(25, 25);
			}
		};
		browseButton.addActionListener(this);
		
		containerPanel.add(containerLB, BorderLayout.NORTH);
		containerPanel.add(containerTF, BorderLayout.CENTER);
		containerPanel.add(browseButton, BorderLayout.EAST);

		javax.swing.JPanel subContainerPanel = new javax.swing.JPanel(new BorderLayout());
		subContainerCB = new javax.swing.JCheckBox();
		Loc.setText(subContainerCB, policypackage.getString("REPORTPOL_SUBCONTAINER_LABEL"));
		subContainerPanel.add(subContainerCB, BorderLayout.CENTER);
		
		javax.swing.JPanel previewPanel = new javax.swing.JPanel(new BorderLayout());
		
		effectivePoliciesRB = new javax.swing.JRadioButton();
		Loc.setText(effectivePoliciesRB, policypackage.getString("REPORTPOL_EFFECTIVE_POLICIES"));
		previewPanel.add(effectivePoliciesRB, BorderLayout.NORTH);
		
		packageAssociationRB = new javax.swing.JRadioButton();
		Loc.setText(packageAssociationRB, policypackage.getString("REPORTPOL_PACKAGE_ASSOCIATION"));
		previewPanel.add(packageAssociationRB, BorderLayout.SOUTH);
		
		javax.swing.JPanel buttonPanel = new javax.swing.JPanel(new GridLayout(1, 3, 5, 0));
		importButton = new javax.swing.JButton(policypackage.getString("OK"));
		buttonPanel.add(importButton);
		cancelButton = new javax.swing.JButton(policypackage.getString("CANCEL"));
		buttonPanel.add(cancelButton);	
		helpButton = new javax.swing.JButton();
		Loc.setText(helpButton, policypackage.getString("HELP"));
		buttonPanel.add(helpButton);
			
		// The button row's holder is given 1.5 times the row's preferred width at the same height;
		// a 200-pixel row gets a 300-pixel holder, with the buttons pushed to its right edge.
		int newDMWidth = (int)(buttonPanel.getPreferredSize().width * 1.50);
		int newDMHeight = buttonPanel.getPreferredSize().height;
		
		// Add the listeners
		subContainerCB.addActionListener(this);
		effectivePoliciesRB.addActionListener(this);
		packageAssociationRB.addActionListener(this);
		importButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);
		// Not on Browse, Cancel and Help: Enter there would run the report.
		containerTF.addKeyListener(this);
		subContainerCB.addKeyListener(this);
		effectivePoliciesRB.addKeyListener(this);
		packageAssociationRB.addKeyListener(this);
		importButton.addKeyListener(this);
		
		javax.swing.JPanel buttonPanelHolder = new javax.swing.JPanel(new BorderLayout());
		buttonPanelHolder.add(buttonPanel, BorderLayout.EAST);
		buttonPanelHolder.setPreferredSize(new java.awt.Dimension(newDMWidth, newDMHeight));
				
		textPanel.add(containerPanel, BorderLayout.NORTH);
		textPanel.add(subContainerPanel, BorderLayout.CENTER);
		textPanel.add(previewPanel, BorderLayout.EAST);
		textPanel.add(buttonPanelHolder, BorderLayout.SOUTH);
	
		add(textPanel, BorderLayout.CENTER);
 		
		pack();
		
		// The group lets only one of the two report types be selected at a time.
		javax.swing.ButtonGroup buttonGroup = new javax.swing.ButtonGroup();
		buttonGroup.add(effectivePoliciesRB);
		buttonGroup.add(packageAssociationRB);
		
		// Add a windows adapter for window closing events
		java.awt.event.WindowAdapter wa = new java.awt.event.WindowAdapter() 
		{
			// Closing the window counts as a cancel.
			public void windowClosing(java.awt.event.WindowEvent e) 
			{
				isCancelled = true;
				dispose(); //close the dialog
			}
		};
		addWindowListener(wa);			
	}
	
	/**
	* Populate the initial fields
	*/
	private void populateFields() 
	{
		String containerText = containerTF.getText();
		// The container text is filled only when the field is still empty.
		if (containerText.length() == 0 && containerName.length() > 0)
			containerTF.setText(containerName);
		
		subContainerCB.setSelected(false);
		effectivePoliciesRB.setSelected(true);
		packageAssociationRB.setSelected(false);		
	}
	
	/**
	* Determine if the logged in user has add rights
	* at the selected container.
	*
	* @return true if the user has add rights at the container
	*/
	protected boolean checkRights() 
	{
		// Builds the container's full path the same way as the report, asks for the logged-in
		// identity's effective rights on it, and returns their add right. An empty container name
		// or any SPIException gives false, and the exception is not reported.
		boolean bCreate = false;

		if (containerName.length() > 0) 
		{
			try 
			{			
				ObjectEntry userOE = ((com.novell.admin.ns.AuthenticationNamespace)m_ns).getAuthenticatedIdentity(m_oe);				
				ObjectEntry containerOE = ((com.novell.admin.ns.AdminNamespace)m_ns).getObjectEntry(new StringBuffer().append(m_oe.getRoot().getName()).append("/").append(containerName).toString());
				com.novell.admin.ns.nds.NDSObjectRights objRights = (com.novell.admin.ns.nds.NDSObjectRights)((com.novell.admin.ns.AdminNamespace)m_ns).getObjectEffectiveRights(containerOE, userOE);
				bCreate = objRights.hasAddRights();
				return bCreate;
			} 
			catch (com.novell.admin.common.exceptions.SPIException e) 
			{
			}
		}
		return bCreate;
	}
	
	/**
	* Method called when the OK button is pressed.
	* Run the policy package report tool for the selected container.
	*/
	private void importButtonPressed() 
	{			  
   	 	// The command is built as reprtpol, the quoted container, /T and the tree root name, then
   	 	// /S or /S- from the checkbox, /E or /P from the selected radio button, and always /H. For
   	 	// example, "Sales.Acme" in tree "TREE" with subcontainers and effective policies gives:
   	 	// reprtpol "Sales.Acme" /T TREE /S /E /H.
   	 	String cmdLine= "reprtpol ";  
   	 	cmdLine += '"';
   	 	cmdLine += containerName;
   	 	cmdLine += '"';
   	 	cmdLine += " /T ";
   	 	cmdLine += m_oe.getRoot().getName();
   	 	
   	 	if(subContainerCB.isSelected())
   	   	 	cmdLine +=" /S";
   	 	else
   	 		cmdLine +=" /S-";
   	 	
   	 	if(effectivePoliciesRB.isSelected())
   	 		cmdLine += " /E";
   	   	 	
   	 	if(packageAssociationRB.isSelected())
           	 cmdLine += " /P";
   	 	cmdLine += " /H";
   	 	
   	 	java.lang.Runtime runtime = java.lang.Runtime.getRuntime();	   	
   	 	try 
   	 	{
   	 		// exec starts the program without waiting for it; failure to start raises an
   	 		// IOException, whose message is shown in an error dialog.
   	 		runtime.exec(cmdLine);
   	 	} 
		catch(IOException e) 
		{
			javax.swing.JOptionPane.showMessageDialog(this, e.getMessage(), getTitle(), javax.swing.JOptionPane.ERROR_MESSAGE);
		} 	 	

   	 	// The dialog closes whether or not the program started, and isCancelled stays false.
   	 	dispose();
	}
	
	private void enableControls() 
	{
		if (bCreate) 
		{
		}	
	}
	
	public String getContainerName() 
	{ 
		return containerName; 
	}
		
	public void keyReleased(java.awt.event.KeyEvent e) 
	{
		int key = e.getKeyCode();
		// Enter on the components that carry this listener runs the report, but only while the OK
		// button is enabled; Escape cancels like the Cancel button.
		if (key == KeyEvent.VK_ENTER) 
		{
			if (importButton.isEnabled())
				importButtonPressed();
		} 
		else if (key == KeyEvent.VK_ESCAPE) 
		{
			isCancelled = true;
			dispose();
		}
	}

	/**
	* Let the user pick the container to report on
	*/
	public void handleBrowseButton() 
	{						
		java.awt.Cursor oldCursor = getCursor();
		java.awt.Cursor newCursor = new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR);
		setCursor(newCursor);
		
		// Force displayed base object to an OU or an O
		ObjectEntry startEntry = m_oe;			
		// A non-container starting object is replaced by its parent, so the selector opens on a
		// container.
		if (true != startEntry.getObjectType().isContainer())
				startEntry = startEntry.getParent();
		
		ObjectEntrySelector browser = null;
		
		// The selector is limited to these two object classes, which are copied into a String
		// array below.
		java.util.Vector filterVector = new java.util.Vector();
		filterVector.addElement("Organization");
		filterVector.addElement("Organizational Unit");	
					
		if (filterVector == null || filterVector.isEmpty()) 
			browser = new ObjectEntrySelector(parentFrame, startEntry);
		else 
		{
			int size = filterVector.size();
			String[] filter = new String[size];
			for (int i = 0; i < size; i++)
				filter[i] = (String)filterVector.elementAt(i);
										
			browser = new ObjectEntrySelector(parentFrame, startEntry, "", filter);	
		}
		
		// The tree root itself cannot be selected
		browser.setRootSelectable(false);
				
		// The wait cursor covers only the selector's setup and is removed before the selector is
		// shown.
		setCursor(oldCursor);
		browser.show();
		
		// A null result leaves containerName unchanged; when entries are returned, only the first
		// is used.
		ObjectEntry[] items = browser.getSelectedObjectEntries();
		if (items != null) 
		{
			setCursor(newCursor);            
			String dn = m_ns.getUnrootedName(items[0]);
			// Picking the root maps to "[Root]", the same as in the constructor.
			if (dn.length() == 0)
				dn = "[Root]";
			if (dn.length() > 0) 
			{
				containerName = dn;
				containerTF.setText(containerName);				
				enableControls();
			}
		}
		setCursor(oldCursor);
	}
			
	public void help() 
	{
		// Opens a fixed topic in the fixed help set, with this dialog as the owner.
		shell.launchHelp("novellzfdmgmt", "IDH_report_policy_packages", this);
	}   
	
	public void actionPerformed(java.awt.event.ActionEvent event) 
	{
		Object src = event.getSource();
		
		if (src == browseButton) 
			handleBrowseButton();
		else if (src == importButton) 
			importButtonPressed();
		else if (src == cancelButton) 
		{
			isCancelled = true;
			dispose();
		} 
		else if (src == helpButton) 
		{
			help();
		}
	}
    
	/**
	 * Escape closes the dialog as a cancel, and F1 opens help, on every component that has this
	 * listener.
	 */
	public void keyPressed(java.awt.event.KeyEvent event) 
	{
		int key = event.getKeyCode();
		switch (key) 
		{
			case KeyEvent.VK_ESCAPE:
				isCancelled = true;
				dispose(); //close the dialog
	        	break;
			case KeyEvent.VK_F1:
				help();
				break;
        	default:
	        	break;
		}
	}
    
	public void keyTyped(KeyEvent e) 
	{
	}
}

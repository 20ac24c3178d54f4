/*
 * Modal dialog that collects options for a policy package report on a directory container and
 * launches the external reprtpol command with them. The constructor builds the controls and then
 * fills them from the container of the entry passed in. The Browse button lets the user pick
 * another Organization or Organizational Unit, which replaces containerName. importButtonPressed
 * reads containerName together with the subcontainer check box and the radio buttons. OK, Cancel,
 * Escape and closing the window all dispose of the dialog.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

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
	
	private int textFieldSize = 48;       
	private boolean bLayout;
	
	private JButton createButton;
	private JButton browseButton;
	
	private NSizedTextField nameTF;
	private NSizedTextField containerTF;
	
	private JCheckBox subContainerCB = null;  
	private JRadioButton packageAssociationRB = null;  
	private JRadioButton effectivePoliciesRB = null;  
	
	private JButton importButton = null;
	private JButton cancelButton = null;
	private JButton helpButton = null;

        private boolean bCreate;
		
	/**
	 * Set to true on every cancel path (Cancel button, Escape, window close) and left false when
	 * the report is launched, so a caller can tell the two outcomes apart.
	 */
	boolean isCancelled = false;
		
	public PolicyPackageReportDlg(Component frame, Shell shell, ObjectEntry oe) 
	{
		super(frame, packageutils.getString("REPORTPOL_DLG_TITLE"), true); //$NON-NLS-1$

                this.shell = shell;
		this.parentFrame = javax.swing.JOptionPane.getFrameForComponent(frame);
		this.m_oe = oe;		
		// The cast expects an NDS namespace; an entry from any other namespace type throws
		// ClassCastException here.
		this.m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();
		this.bCreate = false;
		
                // Replaces the field default of 48 before layoutControls runs, so the container
                // field is built 64 columns wide.
                textFieldSize = 64;
                
                // An empty unrooted name stands for the root entry. It is shown as the literal
                // [Root], and the command line receives that same literal.
                containerName = m_ns.getUnrootedName(oe);
                if(containerName.length() == 0)
                {
                    containerName = "[Root]";
                }
                
                // The order matters: layoutControls creates the text field, check box and radio
                // buttons that populateFields then sets.
                layoutControls();	
                populateFields();
                enableControls(); 
	}
	
	private void layoutControls() 
	{
		this.setLayout(new BorderLayout(10,8));		
		
		JPanel textPanel = new JPanel(new BorderLayout(10, 10));
	
		/**
		 * Container Name Panel 
		 */
		JPanel containerPanel = new JPanel(new BorderLayout());
		
		containerTF = new NSizedTextField(textFieldSize);
		containerTF.setEditable(false);
		JLabel containerLB = new JLabel();
		Loc.setText(containerLB, containerTF, packageutils.getString("REPORTPOL_CONTAINER_TEXT")); //$NON-NLS-1$
		
		// Preferred and minimum sizes are fixed at 25x25 pixels, so the layout gives the icon
		// button a narrow 25-pixel column.
		browseButton = new JButton(uicommon.getImageIcon("Browser.gif")) 
		{		
			public Dimension getPreferredSize()
			{		          	
				return new Dimension(25,25);
			} 

			public Dimension getMinimumSize()
			{		          	
				return new Dimension(25,25);
			} 
		};
		browseButton.addActionListener(this);	
		
		containerPanel.add(containerLB, BorderLayout.NORTH);
		containerPanel.add(containerTF, BorderLayout.CENTER);
		containerPanel.add(browseButton, BorderLayout.EAST);

		/**
		 * Include Sub containers Panel 
		 */
		JPanel subContainerPanel = new JPanel(new BorderLayout());
		
		subContainerCB = new JCheckBox();
		Loc.setText(subContainerCB, packageutils.getString("REPORTPOL_SUBCONTAINER_LABEL")); //$NON-NLS-1$
		
		subContainerPanel.add(subContainerCB, BorderLayout.CENTER);
		
                /*
		 * Preview option Panel 
		 */
		JPanel previewPanel = new JPanel(new BorderLayout());
		
		effectivePoliciesRB = new JRadioButton();
		Loc.setText(effectivePoliciesRB, packageutils.getString("REPORTPOL_EFFECTIVE_POLICIES")); //$NON-NLS-1$
		previewPanel.add(effectivePoliciesRB, BorderLayout.NORTH);
				
		packageAssociationRB = new JRadioButton();
		Loc.setText(packageAssociationRB, packageutils.getString("REPORTPOL_PACKAGE_ASSOCIATION")); //$NON-NLS-1$
		previewPanel.add(packageAssociationRB, BorderLayout.SOUTH);
		
                
		/**
		 * Button Panel 
		 */
		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
		
		importButton = new JButton(packageutils.getString("OK")); //$NON-NLS-1$
		buttonPanel.add(importButton);
		
		cancelButton = new JButton(packageutils.getString("CANCEL")); //$NON-NLS-1$
		buttonPanel.add(cancelButton);
		
		helpButton = new JButton();
		Loc.setText(helpButton, packageutils.getString("HELP")); //$NON-NLS-1$
		buttonPanel.add(helpButton);	 
		
		// The holder is one and a half times as wide as the button row. For example, a 240-pixel
		// row gives a 360-pixel holder. Placing the row at the holder's EAST edge keeps the
		// buttons right-aligned with the spare space on the left.
		int newDMWidth  = (int)(buttonPanel.getPreferredSize().width * 1.5);
		int newDMHeight = buttonPanel.getPreferredSize().height;
		
		// The check box and radio buttons also report here, but actionPerformed ignores them.
		// Their state is read only when the command line is built.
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
		
		JPanel buttonPanelHolder = new JPanel(new BorderLayout());
		buttonPanelHolder.add(buttonPanel, BorderLayout.EAST);
		buttonPanelHolder.setPreferredSize(new Dimension(newDMWidth, newDMHeight));
		
		textPanel.add(containerPanel, BorderLayout.NORTH);
		textPanel.add(subContainerPanel, BorderLayout.CENTER);		
		textPanel.add(previewPanel, BorderLayout.EAST);

		textPanel.add(buttonPanelHolder, BorderLayout.SOUTH);
		
		this.add(textPanel, BorderLayout.CENTER);
		this.pack();
		
		/*
		 * Add the radio buttons to a button group, so that
		 * when one radiobutton is selected, the other gets
		 * unselected.
		 */
		ButtonGroup buttonGroup = new ButtonGroup();
		// Because populateFields selects one button of this group, exactly one of /E or /P always
		// ends up on the command line.
		buttonGroup.add(effectivePoliciesRB);
		buttonGroup.add(packageAssociationRB);
		
		WindowAdapter wa = new WindowAdapter()
		{
			// Closing from the title bar counts as a cancel, just like the Cancel button and
			// Escape.
			public void windowClosing(WindowEvent e)
			{
				isCancelled = true;
				dispose();
			}
		};
		
		this.addWindowListener(wa);						
	}
			
	private void populateFields() 
	{
		// Fills the field only while it is still empty. The options are reset to their defaults:
		// subcontainers off, effective policies chosen.
		String containerText = containerTF.getText();
		if (containerText.length() == 0 && containerName.length() > 0)
		{
			containerTF.setText(containerName);
		}

		subContainerCB.setSelected(false);  
		effectivePoliciesRB.setSelected(true);
		packageAssociationRB.setSelected(false);
	}
	
	/**
	 * Looks up the container by joining the root name, a slash and containerName. Returns true
	 * only if the authenticated user has add rights on that container. An empty containerName, or
	 * any SPIException during the lookup, yields false.
	 */
	protected boolean checkRights()
	{
		boolean bCreate = false;
		
		if( containerName.length() > 0 )
		{	
			try
			{
				ObjectEntry userOE = ((AuthenticationNamespace)m_ns).getAuthenticatedIdentity(m_oe);
				ObjectEntry containerOE = ((AdminNamespace)m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + containerName);
				NDSObjectRights objRights = (NDSObjectRights)((AdminNamespace)m_ns).getObjectEffectiveRights(containerOE, userOE);
				bCreate = objRights.hasAddRights();
			}
			catch(SPIException e)
			{}
		}
		
		return bCreate;
	}
	
	private void importButtonPressed()
	{
		// Example: container OU1.O1 under a root named T1, with subcontainers off and effective
		// policies chosen, gives reprtpol "OU1.O1" /T T1 /S- /E /H. The subcontainer flag is
		// always written, either as /S or as /S-.
		String cmdLine = "reprtpol ";	

                cmdLine += '\"';
                cmdLine += containerName;
                cmdLine += '\"';

                cmdLine += " /T ";
                cmdLine += m_oe.getRoot().getName();
                
                if( subContainerCB.isSelected() )
                {
                    cmdLine += " /S";
                }
                else
                {
                    cmdLine += " /S-";
                }
                
                if( effectivePoliciesRB.isSelected() )
                {
                    cmdLine += " /E";
                }
                                   
                if( packageAssociationRB.isSelected() )
                {
                    cmdLine += " /P";
                }
                
                cmdLine += " /H";

		// exec starts the process and returns without waiting for it to finish. If starting fails,
		// the IOException message is shown, and the dialog closes in either case.
		Runtime r = Runtime.getRuntime();	
		try
		{
			r.exec(cmdLine);
		}
		catch(IOException e)
		{
			javax.swing.JOptionPane.showMessageDialog(this, e.getMessage(), getTitle(), javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	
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
	
	/**
	 * Enter runs the same launch as the OK button, but only while that button is enabled. It
	 * arrives here only from the components registered as key listeners in layoutControls.
	 */
	public void keyReleased(KeyEvent e) 
	{
		int code = e.getKeyCode();

		if (code == KeyEvent.VK_ENTER)
		{
			if ( importButton.isEnabled() )
				importButtonPressed();
		}
		else if (code == KeyEvent.VK_ESCAPE)
		{
			isCancelled = true;
			dispose();
		}
	}
	
	public void handleBrowseButton()
	{
		// The wait cursor covers building the selector and is restored before the selector is
		// shown. It is set again while the chosen container is applied.
		Cursor oldCursor = getCursor();      
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);               
        setCursor(newCursor);	
		
		ObjectEntry startEntry = m_oe;

   		// Browsing starts at the entry itself if it is a container, otherwise at its parent. The
   		// filter limits the choices to Organization and Organizational Unit objects, and the root
   		// cannot be selected.
   		if (!startEntry.getObjectType().isContainer())
        	startEntry = startEntry.getParent();
   		
        Vector filterVector = new Vector();
        filterVector.addElement("Organization");
        filterVector.addElement("Organizational Unit");
        ObjectEntrySelector browser;
        if((filterVector != null) && (filterVector.isEmpty() == false))
        {
            int size = filterVector.size();
            String[] filter = new String[size];
            for(int i = 0; i < size; i++)
            {
                filter[i] = (String)filterVector.elementAt(i);
            }

            browser = new ObjectEntrySelector(parentFrame, startEntry, "", filter);
        }
        else
        {
            browser = new ObjectEntrySelector(parentFrame, startEntry); 
        }
        
        browser.setRootSelectable(false);
        
		setCursor(oldCursor);        

		browser.show();   
        
        ObjectEntry[] items = browser.getSelectedObjectEntries();
        if (items != null )
        {        	
			//
			// set the selected container
			//
			setCursor(newCursor);
			// Only the first selected entry is used. Its unrooted name, or [Root] when that name
			// is empty, replaces containerName, so the next launch reports on the chosen
			// container.
			String dn = m_ns.getUnrootedName(items[0]);
			if( dn.length() == 0 )
			{
				dn = "[Root]";
			}
				
			if (dn != null && dn.length() > 0)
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
		shell.launchHelp( "novellzfdmgmt", "IDH_report_policy_packages", this);		
	}
		
	/**
	 * Dispatches by event source; events from the check box and radio buttons match no branch and
	 * do nothing.
	 */
	public void actionPerformed(ActionEvent ae)
	{
			Object src = ae.getSource();		
		
			if( src == browseButton ) 
			{
				handleBrowseButton();
			}
			else if( src == importButton )
			{				
				importButtonPressed();
			}
			else if( src == cancelButton )
			{
				isCancelled = true;
				dispose();				
			}
			else if( src == helpButton ) 
			{		
				help();
			}
	}
	
	public void keyPressed(KeyEvent event) 
	{
        // Escape is handled on key press as well as on release. F1 opens the same help topic as
        // the Help button.
        switch(event.getKeyCode()) 
        {
            case KeyEvent.VK_ESCAPE:
            	isCancelled = true;
                dispose();
                break;
                
            case KeyEvent.VK_F1:
            	help();
            	break;
        }		
    }
	
    public void keyTyped(KeyEvent e)
    {
    }

}

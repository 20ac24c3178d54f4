package com.novell.gw.admin.config;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.ns.NdsUtils;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * displayed if the user attempts to do something that demands we extend
 * edir's schema. They have several responses:
 * They can choose to allow us to extend edir's schema.
 * They can decide not to do it.
 *
 */

public class EDirSchemaDlg 
   extends JDialog
   implements ActionListener
{
	private static final long serialVersionUID = 1L;
	private ArrayList workList = null;
	private ArrayList errorList = null;
	private boolean schemaUpdated = false;
	private String treeName;
	private JButton okButton, cancelButton, helpButton;
	private Frame parent;

	public EDirSchemaDlg(Frame parent, String treeName, boolean schemaUpdated, ArrayList workList, ArrayList errorList)
	{
		super(parent, Resource2.getString("NDSSchemaExtension"),true);
		this.treeName = treeName;
		this.workList = workList;
		this.errorList = errorList;
		this.schemaUpdated = schemaUpdated;
		this.parent = parent;
		initComponents();
		pack();
		int addHeight;
		
		if(schemaUpdated) {
			addHeight = 60;
		}
		else {
			addHeight = 150;
		}
		
		setSize(400, this.getHeight() + addHeight);
		
	}

	/**
	 * set up the gui according to whether or not the schema is updated. If not updated,
	 * present buttons that ask the user whether or not to extend edir's schema
	 * if it is updated, present a button that asks the user to click ok.
	 * 
	 */
	
	private void initComponents()
	{
		WrapLabel wl;
		Container container = getContentPane();
		
		container.setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
		JPanel listPanel = null;
		
		if(schemaUpdated) {
			gbc.anchor = java.awt.GridBagConstraints.NORTH;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbc.insets = new java.awt.Insets(20, 10, 10, 10);
		   wl = new WrapLabel(Resource2.getString("NDSSchemaIsOKExpl"));
			container.add(wl, gbc);
		
			// Create panel to hold buttons
			JPanel buttonPanel = new JPanel();
			buttonPanel.setLayout(new GridLayout(1, 0, 5, 5));
			okButton = (JButton) Resource2.getButton("OKKey");
			NConeFactory.novellJButton(okButton, Loc.removeHotChar(Resource2.getString("OKKey")), "");
			okButton.addActionListener(this);
			okButton.setEnabled(true);
			buttonPanel.add(okButton);

			gbc = new java.awt.GridBagConstraints();
			gbc.anchor = java.awt.GridBagConstraints.SOUTHEAST;
			gbc.weightx = 1.0;
			gbc.gridy = 1;
			gbc.insets = new java.awt.Insets(10,0,10,10);
			container.add(buttonPanel, gbc);
		} else {
			// tell user that the schema needs updating
			gbc.anchor = java.awt.GridBagConstraints.NORTH;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbc.insets = new java.awt.Insets(10,10,0,10);
		   wl = new WrapLabel(Resource2.getString("NDSSchemaNeedsWorkExpl"));
			container.add(wl, gbc);
			
			// set up list of things to do
			
			listPanel = new JPanel(new GridBagLayout());
			
			JLabel listLabel = new JLabel(Resource2.getString("NDSSchemaChangesLbl"));
			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridy = 0;
			gbc.insets = new Insets(0,10,0,10);
			listPanel.add(listLabel,gbc);

			
			JList list = new JList();
			list.getAccessibleContext().setAccessibleName(listLabel.getText());
			DefaultListModel lm = new DefaultListModel();
			list.setModel(lm);
			JScrollPane scrollPane =  new JScrollPane(list);
			gbc  = new GridBagConstraints();
			gbc.fill = GridBagConstraints.BOTH;
			gbc.gridy = 1;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.insets = new Insets(0,10,0,10);
			listPanel.add(scrollPane,gbc);
			gbc = new GridBagConstraints();
			gbc.weightx = 1.0;
			gbc.weighty = 1;
			gbc.gridy = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = java.awt.GridBagConstraints.BOTH;
			gbc.insets = new java.awt.Insets(0, 0, 0, 0);
			container.add(listPanel, gbc);
			
			// set up question
			WrapLabel question = new WrapLabel(Resource2.getString("EDirSchemaUpdateQuestion"));
			gbc = new GridBagConstraints();
			gbc.gridy = 2;
			gbc.weightx = 1.0;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbc.insets = new java.awt.Insets(10,10,0,10);
			container.add(question,gbc);
			
	
			// fill the list with the pending schema changes
			for (int i = 0; i < workList.size(); i++) {
				lm.addElement(workList.get(i));
			}
			
			// Create panel to hold buttons
			JPanel buttonPanel = new JPanel();
			buttonPanel.setLayout(new GridLayout(1, 0, 5, 5));
			okButton = (JButton) Resource2.getButton("YesKey");
			NConeFactory.novellJButton(okButton, Loc.removeHotChar(Resource2.getString("YesKey")), "");
			okButton.addActionListener(this);
			okButton.setEnabled(true);
			buttonPanel.add(okButton);
	
			cancelButton = (JButton) Resource2.getButton("NoKey");
			NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(Resource2.getString("NoKey")), "");
			cancelButton.addActionListener(this);
			buttonPanel.add(cancelButton);
	
			helpButton = (JButton) Resource2.getButton("HelpKey");
			helpButton.getAccessibleContext().setAccessibleName(helpButton.getText());
			helpButton.addActionListener(this);
			buttonPanel.add(helpButton);
			
			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.SOUTHEAST;
			gbc.gridx = 0;
			gbc.gridy = 3;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.insets = new Insets(10, 0, 10, 10);
			container.add(buttonPanel,gbc);
	

		}
      
	}

	/**
	 * if the user clicks "ok" then we merely close the dialog. No potential changes were being made to edir's
	 * schema.
	 * If the user clicks "yes", then we attempt a modification of edir's schema.
	 * 
	 * @param e
	 */
	
	
	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();
		
		if(o == okButton) {
			if(!schemaUpdated && workList.size() > 0) {
			   ArrayList workList = new ArrayList();
			   ArrayList errorList  = new ArrayList();
			   NActivityBox wait = new NActivityBox(parent,Resource2.getString("PleaseWait"));
			   if(wait != null) {
					wait.showImmediately();
				}
			   schemaUpdated = NdsUtils.checkAndUpdateTreeSchema(treeName, true,workList, errorList);
			   if(wait != null) {
					wait.dispose();
				}
				if(!schemaUpdated && errorList.size() > 0) {
					NMsgBox msgBox = new NMsgBox(parent, Resource2.getString("ExtendNDSSchemaTitle"),
												Resource2.getString("EDirSchemaExtendError"), 3);
					msgBox.launch();

				}
				
			}
			this.setVisible(false);
			this.dispose();
		}
		else if(o == cancelButton) {
			this.setVisible(false);
			this.dispose();
		}
		else if(o == helpButton)
		{
			//launchHelp
			if(schemaUpdated) {
				MainShell.getInstance().launchHelp("novellgwadmin", "schmextdlg", this);
			}
			else  {
				MainShell.getInstance().launchHelp("novellgwadmin", "chkschdlg", this);
			}
		}

	}
	
	
	/**
	 * "show" this as a modal dialog
	 */

	public void showDlg()
	{
		// go synchronous
		super.setVisible(true);
	}
	
	public void dispose()
	{
		super.dispose();
	}
}

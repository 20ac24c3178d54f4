/*
 * Shows a modal dialog that lists remote operators for one workstation in a table supplied by the
 * caller, with a heading, a wrapped description, a legend of the rights codes and a Close button.
 * Both constructors set the title and hand off to doInitialization, which stacks the parts in one
 * GridBag column and packs the window. Only the constructor given snapin objects creates the
 * helper page, which showDialog uses to restore focus once the dialog is closed.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * 
 *
 * This class displays the list of all the operators of the workstation for which remote
 * control rights are given. This list includes explicit and implicit operator rights. It
 * also displays the summary of the rights. Also displays the nearest assignment
 * for each operator right to the workstation.
 *
 */

public class AllRemoteOperatorsDialog extends JDialog {

	private ResourceBundle resBundle;
	private final String closeButton = "CloseButton";
	/**
	 * Stays null when the short constructor is used, and showDialog checks for that. Inside this
	 * class the name refers to the nested RMAdminPage below, which hides the package-level class
	 * of the same simple name.
	 */
	private RMAdminPage rmap;
	
	public AllRemoteOperatorsDialog(JTable jt, String userName, Frame parentFrame,
        ResourceBundle arb, InitSnapinInfo isi, AdminPageSnapin aps, NSObject nso) {
        super(parentFrame,true);
        super.setTitle(arb.getString("RC_MGMT_RIGHTS"));
        rmap = new RMAdminPage(this, isi, aps, nso);
        doInitialization(jt, userName, arb);	
	}

	public AllRemoteOperatorsDialog(JTable jt, String userName, Frame parentFrame,
		        ResourceBundle arb) {
		super(parentFrame,true);
		super.setTitle(arb.getString("RC_MGMT_RIGHTS"));
		doInitialization(jt,userName, arb);	
		}
	
	public void doInitialization(JTable jSortTable, String userName, ResourceBundle arb ) {
		
		resBundle = arb;
		
		// One constraints object is reused for every component, so values set for an earlier
		// component carry over unless they are changed.
		GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        getContentPane().setLayout(gbl);
        
        // The heading is the WORKSTATION text followed directly by userName, with no separator
        // added here.
        StringBuffer sb = new StringBuffer(resBundle.getString("WORKSTATION"));
        sb.append(userName);
        JLabel jWks = new JLabel(sb.toString());
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbl.setConstraints(jWks, gbc);
        getContentPane().add(jWks);
        
        // Using a JTextArea for the descriptive labels to get the wrapping feature
        // As an added benefit gets the multiline support
        // Get the text for the descriptive label
        Font lbFont = jWks.getFont();
        JTextArea labelMsg = new JTextArea(resBundle.getString("ALL_OPRS_MSG1"));
        labelMsg.setLineWrap(true);
        labelMsg.setWrapStyleWord(true);
        labelMsg.setEditable(false);
        labelMsg.setBackground(UIManager.getColor("Panel.background")); // grey like other labels
        labelMsg.setFont(lbFont);
        // RELATIVE places each later component in the row below the previous one, which gives a
        // single column.
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbl.setConstraints(labelMsg, gbc);
        getContentPane().add(labelMsg);
        
		JPanel tablePanel = new JPanel(new BorderLayout());
        tablePanel.add(new JScrollPane(jSortTable), BorderLayout.CENTER);
        tablePanel.setBackground(Color.white);
        gbc.gridwidth = 1;
        // The table fills both ways and gets vertical weight. Because fill and weighty are never
        // reset, the legend and button panel also stretch and share extra height with the table.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        gbl.setConstraints(tablePanel, gbc);
        getContentPane().add(tablePanel);

        
        // Legend panel showing the notations of the RC indices
        Container rcLegend = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // Each legend entry is a code followed by its title, and these are the same codes that
        // AllRemoteOperatorsDataModel joins into its rights column.
        rcLegend.add(new JLabel(resBundle.getString("RC_INDEX")+resBundle.getString("RC_TITLE"), JLabel.CENTER));
        rcLegend.add(new JLabel(resBundle.getString("RV_INDEX")+resBundle.getString("RV_TITLE"), JLabel.CENTER));
        rcLegend.add(new JLabel(resBundle.getString("FT_INDEX")+resBundle.getString("FT_TITLE"), JLabel.CENTER));
        rcLegend.add(new JLabel(resBundle.getString("RE_INDEX")+resBundle.getString("RE_TITLE"), JLabel.CENTER));
        rcLegend.add(new JLabel(resBundle.getString("RW_INDEX")+resBundle.getString("RW_TITLE"), JLabel.CENTER));
        rcLegend.add(new JLabel(resBundle.getString("RD_INDEX")+resBundle.getString("RD_TITLE"), JLabel.CENTER));
        gbl.setConstraints(rcLegend, gbc);
        getContentPane().add(rcLegend);
        

        // add a close button
        ButtonClickListener btListener = new ButtonClickListener();
        JPanel buttonPanel = new JPanel();
        buttonPanel.setBorder(BorderFactory.createEtchedBorder());

        JButton jbClose = new JButton();
        Loc.setText(jbClose, resBundle.getString("CLOSE_BUT"));
        jbClose.addActionListener(btListener);
        // ButtonClickListener matches this command string to close the dialog.
        jbClose.setActionCommand(closeButton);
        buttonPanel.add(jbClose);
        // Wraps the etched border set above inside a compound border with a raised bevel.
        buttonPanel.setBorder(BorderFactory.createCompoundBorder(buttonPanel.getBorder(), BorderFactory.createRaisedBevelBorder()));

        gbc.weighty = 1.0;
        gbl.setConstraints(buttonPanel, gbc);
        getContentPane().add(buttonPanel);
        
        // Sizes the dialog to the preferred sizes of its parts; the dialog is not shown until
        // showDialog is called.
        pack();
	}
	
	  /**
	   * The dialog is modal, so setVisible(true) returns only after the dialog is closed. fixFocus
	   * therefore runs after disposal, and only when the helper page exists.
	   */
	  public void showDialog() {	      
	      setVisible(true);	
	      if(rmap !=null)
	         rmap.fixFocus();
	   }
	  
	  /**
	   * The listener to the Close button in the dialog
	   */
	 class ButtonClickListener implements ActionListener
	    {
	        public void actionPerformed(ActionEvent ae)
	        {
	            String cmd = ae.getActionCommand();
	            if(cmd.equals(closeButton))
	            {
	            	 // Disposing the dialog also lets the blocked setVisible call in showDialog
	            	 // return.
	            	 dispose();
	            }
	        }
	    }

	/**
	 * Minimal AdminPage used only so the dialog can call fixFocus. Its layout, read, rights-check
	 * and save hooks do nothing, and saveData reports success.
	 */
	static class RMAdminPage extends AdminPage {
		
		private final AllRemoteOperatorsDialog owner;
		
		RMAdminPage(AllRemoteOperatorsDialog owner, InitSnapinInfo isi, AdminPageSnapin aps, NSObject nso) {
			super(isi, aps, nso);
			this.owner = owner;
		}
	
		protected void layoutControls() {
			// no gui needed
	        
		}
		
		protected void readData() {}
	
	    public void fixFocus()
	    {
	        super.fixFocus();
	    }

		
		public boolean saveData() {
			// nothing
			return true;
		}
	
		protected void checkRights() {}
		
		public String[] getHandledAttributeNames() {
	     
	        return null;
	   }
	}
}

/*
 * Modal dialog that asks for a name for a new class of service and two checkbox choices, then
 * leaves the outcome in public fields for the caller to read once the dialog has closed. The OK
 * button starts disabled and is re-enabled on each key release in the name field while the text is
 * non-empty. Pressing Enter in that field follows the same path as OK. Acceptance rejects a name
 * that matches an entry of oldNames, ignoring case, and shows a message box while the dialog stays
 * open. Otherwise it stores the name, sets okClicked and disposes the dialog.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CreateClassDlg extends GWDialog implements ActionListener, KeyListener, ItemListener
{
    private static final long serialVersionUID = 1L;
    protected static final String dialogTitle = GwacRes.get("CreateCOSCaption");

    /**
     * Stays false unless processOk accepts a name, so after the modal dialog returns the caller
     * can tell OK apart from Cancel or closing the window.
     */
    public boolean okClicked = false;
    /**
     * Both flags seed the checkbox states in addFields and are then kept in step by
     * itemStateChanged. The caller reads them after the dialog closes.
     */
    public boolean mEditAccessSettings = true;
    public boolean mSelectMembership = true;
    /**
     * Assigned only when validateNewName passes, so it stays empty if the dialog is cancelled.
     */
    public String mNewClassOfServiceName = "";

    private JCheckBox accessBtn = new JCheckBox();
    private JCheckBox membershipBtn = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(GwacRes.get("Membership")), "This is a check box");
    private GWButton okButton = new GWButton();
    private GWButton cancelButton = new GWButton();
    private GWButton helpButton = new GWButton();
    
    private JLabel nameLabel = new JLabel(GwacRes.get("Name"));
    private GWTextField newClassName = new GWTextField("");
    private NWrapLabel comment = new NWrapLabel(GwacRes.get("CreateCOSComment"));
    /**
     * One GridBagConstraints is shared by every addGBC call, and addGBC overwrites only position
     * and span. Anchor, fill, weights and insets carry over from one add to the next, so the order
     * of assignments in addFields decides each cell's layout.
     */
    private GridBagConstraints gbc = new GridBagConstraints();
    private Shell sh  = null;
    /**
     * validateNewName reads this array's length without a check, so it must be an array (possibly
     * empty) by the time OK is processed.
     */
    private String [] oldNames = null;
    
    // 1 = GWIA, 2 = WEB ACCESS
    private int gatewayType = 0; 

    public CreateClassDlg(Component parent, Shell sh, String [] oldNames, int gatewayType)
    {
        super(parent, dialogTitle, true);
        this.sh = sh;
        this.oldNames = oldNames;
        this.gatewayType = gatewayType;

        layoutControls();
        this.pack();
    }

    private void layoutControls()
    {
        setLayout(new BorderLayout(5, 0));
        this.setEmptyBorder(10, 20, 10, 20);
        
        addFields();
        addOkButtons();
    }

    private void addFields()
    {        
        JPanel fieldPanel = new JPanel(new GridBagLayout());
        
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.insets = new Insets(0, 0, 0, 10);
        addGBC(fieldPanel, nameLabel, 0, 0, 1, 1);
        NConeFactory.makeRelation(nameLabel, newClassName);
        NConeFactory.novellJTextField(newClassName, GwacRes.get("CreateCOSComment")+" "+nameLabel.getText(), "This is a textfield");

        gbc.insets = new Insets(0, 0, 0, 0);
        newClassName.addKeyListener(this);
        addGBC(fieldPanel, newClassName, 1, 0, 1, 1);
        gbc.weighty = 1.0;
        gbc.insets = new Insets(10, 0, 20, 0);
        comment.setMaxLineLength(35);
        addGBC(fieldPanel, comment, 1, 1, 1, 1);

        gbc.weighty = 0.0;
        gbc.insets = new Insets(0, 0, 5, 0);
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so each checkbox spans the rest of its
        // row under both the label and the text-field columns.
        addGBC(fieldPanel, accessBtn, 0, 2, 0, 1);
        Loc.setText(accessBtn, GwacRes.get("AccessSettings"));
        NConeFactory.novellJCheckBox(accessBtn, Loc.removeHotChar(GwacRes.get("AccessSettings")), "This is a checkbox");
        // The state is set before the listener is attached, so this initial selection does not
        // fire itemStateChanged.
        accessBtn.setSelected(mEditAccessSettings);
        accessBtn.addItemListener(this);
        gbc.insets = new Insets(0, 0, 0, 0);
        
        addGBC(fieldPanel, membershipBtn, 0, 3, 0, 1);
        Loc.setText(membershipBtn, GwacRes.get("Membership"));
        membershipBtn.setSelected(mSelectMembership);
        membershipBtn.addItemListener(this);
        
        add(fieldPanel, BorderLayout.WEST);
    }
    
    private void addOkButtons()
    {
        // A zero-row, one-column GridLayout stacks any number of equal-size buttons. The glue
        // below keeps them pinned to the top of the east side.
        JPanel okButtonPanel = new JPanel(new GridLayout(0, 1, 0, 5));
        JPanel buttonPanel = new JPanel(new BorderLayout());
        buttonPanel.add(okButtonPanel, BorderLayout.NORTH);
        buttonPanel.add(Box.createVerticalGlue(), BorderLayout.CENTER);

        okButtonPanel.add(okButton);

        // Starts disabled because the name field is empty; keyReleased turns it on once text is
        // present.
        okButton.setEnabled(false);
        Loc.setText(okButton, GwacRes.get("Ok"));
        NConeFactory.novellJButton(okButton, Loc.removeHotChar(GwacRes.get("Ok")), "This is a button");
        okButton.addActionListener(this);
        
        okButtonPanel.add(cancelButton);
        Loc.setText(cancelButton, GwacRes.get("Cancel"));
        NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(GwacRes.get("Cancel")), "This is a button");
        cancelButton.addActionListener(this);
        
        okButtonPanel.add(helpButton);
        Loc.setText(helpButton, GwacRes.get("Help"));
        NConeFactory.novellJButton(helpButton, Loc.removeHotChar(GwacRes.get("Help")), "This is a button");
        helpButton.addActionListener(this);

        add(buttonPanel, BorderLayout.EAST);
    }
    
    private void addGBC(Container cont, Component comp, 
        int gridx, int gridy, int gridwidth, int gridheight)
    {
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.gridwidth = gridwidth;
        gbc.gridheight = gridheight;
        cont.add(comp, gbc);
    }

    private boolean enableOK()
    {	
    
        // Only the length is tested, so a name made of spaces also counts as present.
        if (newClassName.getText().length() > 0) 						
            return true;
        
        return false;
    }

    private boolean validateNewName() 
    {
        boolean passed = true;
         
        String name = newClassName.getText();
     
        // The comparison ignores case. For example, with oldNames {"Default"}, typing "default"
        // sets passed to false and stops at the first match.
        for (int i = 0; i < oldNames.length; i++) 
        { 
         if (name.equalsIgnoreCase(oldNames[i])) 
         {
 			passed = false;	
 			break;
 	 	 }
	    }

        if (passed) 
        {
         mNewClassOfServiceName = newClassName.getText();
        }
        else
        {
     	     // On a conflict the message box is shown and okClicked stays false, so the dialog
     	     // remains open for the user to change the name.
     	     NMsgBox msb = new NMsgBox(
              this,
              GwacRes.get("CreateCOSCaption"),
              GwacRes.get("COSNameConflict"),
              3);
             msb.launch(); 
	 }
	
	return passed;
    }
    
    public void help()
    {
        String page = "accesscontrolcreateinfopnl";
        
		// Any gatewayType other than 1 or 2 opens no help page.
		if (gatewayType == 1) {
	        sh.launchHelp("novellgwia", page, this);
		}
		
		if (gatewayType == 2) {
	        sh.launchHelp("novellwebaccessgateway", page, this);
		}
		  
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
        Debug.trace("CreateClassDlg.ActionPerformed");
        Object source = e.getSource();
        
        if (source == okButton)
        {
            processOk();
        } 
        else if (source == cancelButton)
        {
            this.dispose();
        } 
        else if (source == helpButton)
        {
            help();
        } 
    }
    
    private void processOk()
    {
         if (validateNewName() ) 
         {		         	 	
       	  Debug.trace("New COS Name: " + mNewClassOfServiceName);
       	  okClicked = true; 
       	  this.dispose(); 
         }
    }
    
    public void itemStateChanged(ItemEvent e) 
    {
        Debug.trace("CreateClassDlg.itemStateChanged");
        Object source = e.getSource();

        if (source == accessBtn)
        {                
           // For example, unticking the access checkbox delivers DESELECTED, which sets
           // mEditAccessSettings to false.
           mEditAccessSettings = e.getStateChange() == ItemEvent.SELECTED;                    
        }
        else if (source == membershipBtn)
        {                
           mSelectMembership = e.getStateChange() == ItemEvent.SELECTED;                    
        }
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e) 
    {

        // Checked on release so that getText already reflects the key just typed or deleted.
        // Emptying the field disables OK again.
        if (e.getSource() == newClassName) {
            if (enableOK()) {
                okButton.setEnabled(true);
            } else {
                okButton.setEnabled(false);
            }
        } 
    }

    public void keyPressed(KeyEvent e)
    {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_ENTER:
                // Enter is accepted only under the same non-empty condition that enables the OK
                // button, then follows processOk's duplicate check.
                if (enableOK()) 
                   processOk();
                break;
        }
    }  
    
}

package com.novell.managewise.mib.mibcgui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Modal options dialog. The public flags hold the committed options, while the check boxes hold
 * pending edits; OK copies boxes to flags and Cancel copies flags back to boxes.
 */
public class MIBCompilerOptionsDlg extends JDialog
{

    /**
    * These are the values for the various options that can be set by the user.
    * asn1SyntaxRelaxation is a flag that specifies how the compiler should treat
    * non-compliant MIBs. trapIntegration is a flag that specifies whether the
    * compiler adds TRAPs to MIB tree. allowDuplicateDefinition is a flag that
    * specifies whether the compiler should allow symbol defined more than once
    * in a MIB.
    */

    public boolean trapIntegration = true;
    public boolean asn1SyntaxRelaxation = true;
    public boolean allowDuplicateDefinition = true;

    private JCheckBox trapIntBox;
    private JCheckBox synRelxnBox;
    private JCheckBox dupDefBox;
    private MIBCButton okButton, cancelButton;
    private final String RESOURCE_BUNDLE_NAME="com.novell.managewise.mib.mibcgui.MIBCConsoleBundle";
    private ResourceBundle resources = null;

    public MIBCompilerOptionsDlg(JDialog parent)
    {
        try
        {
          resources  = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        }
        catch (MissingResourceException e)
        {
          // Without the bundle the constructor stops here and no components are built.
          return;
        }
        addComponents();
    }

    /**
    * This method is used to add GUI elements to the dialog
    */

    private void addComponents()
    {
        // Modal, so a caller's setVisible(true) blocks until OK or Cancel hides the dialog; the
        // flags can be read right after.
        setModal(true);
        setResizable(false);

	setTitle(resources.getString("OptionsDialogTitle"));

        GridBagLayout gridBag = new GridBagLayout();
        Container contentPane = getContentPane();
        contentPane.setLayout(gridBag);

        GridBagConstraints c = new GridBagConstraints();

        // Boxes start selected to match the flag defaults of true.
        synRelxnBox = new JCheckBox(resources.getString("ASN1SyntaxRelaxation"), true);
        trapIntBox = new JCheckBox(resources.getString("trapIntegration"), true);
        dupDefBox = new JCheckBox(resources.getString("allowDuplicateDefition"), true);

        NConeFactory.novellJCheckBox(synRelxnBox,  Loc.removeHotChar(resources.getString("ASN1SyntaxRelaxation")),"");
        NConeFactory.novellJCheckBox(trapIntBox,   Loc.removeHotChar(resources.getString("trapIntegration")),"");
        NConeFactory.novellJCheckBox(dupDefBox,    Loc.removeHotChar(resources.getString("allowDuplicateDefition")),"");

        // Rows 0 to 2 get only top and side insets; the button row at 143 adds the bottom inset.
        MIBCGUI.addComponents(contentPane, synRelxnBox, c, 0,0,1,1,1.0,1.0,GridBagConstraints.BOTH,new Insets(14,14,0,14));
        MIBCGUI.addComponents(contentPane, trapIntBox, c, 0,1,1,1,1.0,1.0,GridBagConstraints.BOTH,new Insets(14,14,0,14));
        MIBCGUI.addComponents(contentPane, dupDefBox, c, 0,2,1,1,1.0,1.0,GridBagConstraints.BOTH,new Insets(14,14,0,14));

        JPanel buttonPanel = new JPanel();
        // One row of two equal cells with a 6 pixel gap.
        buttonPanel.setLayout(new GridLayout(1,2,6,0));

        // These action commands must match the strings tested in ButtonListener.
        okButton     = new MIBCButton(resources.getString("OptionsPaneOKText"), "okButton");
        cancelButton = new MIBCButton(resources.getString("OptionsPaneCancelText"), "cancelButton");

        NConeFactory.novellJButton(okButton,  Loc.removeHotChar(resources.getString("OptionsPaneOKText")),"");
        NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(resources.getString("OptionsPaneCancelText")),"");

        // Mnemonics are fixed letters and do not follow the localized button text.
        okButton.setMnemonic('O');
        cancelButton.setMnemonic('C');

        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        MIBCGUI.addComponents(contentPane, buttonPanel, c, 0,3,1,1,1.0,1.0,GridBagConstraints.BOTH,new Insets(14,14,14,14));

        MIBCompilerOptionsDlg.ButtonListener bl = new MIBCompilerOptionsDlg.ButtonListener();
        okButton.addActionListener(bl);
        cancelButton.addActionListener(bl);

        // Packed after all components are added so the size fits them; the position is fixed on
        // screen.
        pack();
	setLocation(250,250);
    }

    /**
    * This method handles the cancel press. If the dialog was cancelled, the 
    * original options value needs to be displayed, and also retained.
    */

    private void handleCancel()
    {
	// Resets the boxes from the committed flags so the next showing discards unsaved edits.
	if(asn1SyntaxRelaxation)
	    synRelxnBox.setSelected(true);
	else
	    synRelxnBox.setSelected(false);
	if(trapIntegration)
	    trapIntBox.setSelected(true);
	else
	    trapIntBox.setSelected(false);
	if(allowDuplicateDefinition)
	    dupDefBox.setSelected(true);
	else
	    dupDefBox.setSelected(false);

        setVisible(false);
    }

    /**
    * This method handles the okButton press. It sets the various options to the 
    * values for the the different checkBoxes(depending on the selection)
    */

    private void handleOK()
    {
        // Only here do box states become the committed flags.
        if(synRelxnBox.isSelected())
            asn1SyntaxRelaxation = true;
        else
            asn1SyntaxRelaxation = false;

        if(trapIntBox.isSelected())
            trapIntegration = true;
        else
            trapIntegration = false;

        if(dupDefBox.isSelected())
	    allowDuplicateDefinition = true;
        else
            allowDuplicateDefinition = false;

	setVisible(false);
    }

    /**
    * The class that handles all the button and Action events.
    */

    private class ButtonListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            String action;

	    // Commands other than the two set in addComponents are ignored.
	    if((action = e.getActionCommand()) == "okButton")
	    {
	        handleOK();
	    }
	    else if(action == "cancelButton")
	    {
	        handleCancel();
	    }
	}
    }
}

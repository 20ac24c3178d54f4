/*
 * Dialog that edits a free-disk-space requirement: the caller supplies the show-anyway choice, a
 * drive, a comparison operator and a size in megabytes, calls launch, and on ID_OK reads the
 * edited values back through the getters. The constructor builds the controls, then enableControls
 * sets OK from the value field, then pack sizes the window. Key releases in the value field re-run
 * enableControls and treat Enter as a press of OK, so the dialog cannot be accepted with an empty
 * size. OK and Cancel store rval and dispose the dialog; Help only opens a help topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The role of this dialog is to gather input such as drive to test for,
 * requirement value to use in that test, and the criteria to use when the test
 * fails.
 */
public class SystemReqDiskDlg extends NDialog implements ActionListener,
                                                         KeyListener {
    // //////////////////////////////////////////////////////////////////////////
    // Static Values
    // //////////////////////////////////////////////////////////////////////////

    public static int ID_CANCEL = 0;
    /**
     * launch returns ID_OK only when OK was pressed; rval starts at 0, the same as ID_CANCEL.
     */
    public static int ID_OK = 1;

    // //////////////////////////////////////////////////////////////////////////
    // Instance Data
    // //////////////////////////////////////////////////////////////////////////

    private int rval;

    // Dialog Controls
    private JComboBox showAnywaysCB;
    /**
     * Drive or directory to test; getDrive returns its selection unchanged.
     */
    private JComboBox driveCB;
    /**
     * Comparison applied to the free space, holding one of five SystemRequirementsValues
     * constants.
     */
    private JComboBox operatorCB;
    /**
     * Size entry created with bounds 0 and 9,999,999; getValue returns its text, not a number.
     */
    private NIntTextField valueTF;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    // Miscellaneous
    private boolean paintCalled = false;
    /**
     * showAnyways, drive, operator and value are the constructor's values and only seed the
     * controls in layoutControls.
     */
    private String showAnyways;

    private String drive;
    private String operator;
    private String value;

    private Component parent;
    private Shell shell;

    // //////////////////////////////////////////////////////////////////////////
    // Constructors
    // //////////////////////////////////////////////////////////////////////////

    public SystemReqDiskDlg( Shell theShell, Component c, String showAnywaysIn,
                             String driveIn, String operatorIn, String valueIn) {
        super( c, application.getString("ID_DiskRequirements_LEGACY"), true);
        shell = theShell;
        parent = c;

        showAnyways = showAnywaysIn;
        drive = driveIn;
        operator = operatorIn;
        value = valueIn;
        // The controls must exist before enableControls reads valueTF, and pack sizes the window
        // from them, so this order must stay.
        layoutControls();
        enableControls();
        pack();
    }

    // //////////////////////////////////////////////////////////////////////////
    // Public Methods
    // //////////////////////////////////////////////////////////////////////////

    public int launch() {
        // rval is read after show returns; it remains ID_CANCEL unless OK set it.
        show();
        return rval;
    }

    public String getOperator() {
        // Returns the chosen operator, or null if a null operator cleared the preselection.
        return (String) operatorCB.getSelectedItem();
    }

    public String getDrive() {
        return (String) driveCB.getSelectedItem();
    }

    public String getShowAnyways() {
        return (String) showAnywaysCB.getSelectedItem();
    }

    public String getValue() {
        // Returns the raw text, for example "500" for 500 MB; a caller that needs a number must
        // convert it.
        return valueTF.getText();
    }

    // //////////////////////////////////////////////////////////////////////////
    // ActionListener Method(s)
    // //////////////////////////////////////////////////////////////////////////
    public void actionPerformed(ActionEvent e) {
        // Every button has this dialog as its listener, so the event source decides the action; OK
        // and Cancel close the dialog, Help does not.
        Object src = e.getSource();
        if (src == okButton) {
            rval = ID_OK;
            dispose();
        } else if (src == cancelButton) {
            rval = ID_CANCEL;
            dispose();
        } else if (src == helpButton) {
            help();
        }
    }

    public void help() {
       // Opens this dialog's help topic through the console shell, with the dialog as the owner.
       shell.launchHelp("novellzfdappman","avsysdsleg",this);
    }

    // //////////////////////////////////////////////////////////////////////////
    // Miscelleneous Method(s)
    // //////////////////////////////////////////////////////////////////////////

    public void paint(Graphics g) {
        // Records that the dialog has been painted at least once; this is the only place the flag
        // is set.
        if (!paintCalled) {
            paintCalled = true;
        }

        super.paint(g);
    }

    // //////////////////////////////////////////////////////////////////////////
    // KeyListener Methods
    // //////////////////////////////////////////////////////////////////////////

    public void keyReleased(KeyEvent e) {
        Object src = e.getSource();
        if (src == valueTF) {
            // Runs before the Enter check so OK's state already reflects the current text; doClick
            // on a disabled button does nothing, so Enter with an empty size does not close the
            // dialog.
            enableControls();
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
                okButton.doClick();
        }
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
    }

    // //////////////////////////////////////////////////////////////////////////
    // Protected & Private Methods
    // //////////////////////////////////////////////////////////////////////////

    private void enableControls() {
        // OK is enabled only while the value field holds text; for example typing "0" enables it
        // and deleting that digit disables it again.
        if (valueTF.getText().length() > 0)
            okButton.setEnabled(true);
        else
            okButton.setEnabled(false);
    }

    public Insets getInsets() {
        // Margins of 20 pixels top and left, 7 bottom and 5 right around the dialog's contents.
        return new Insets(20, 20, 7, 5);
    }

    private void layoutControls() {
        JPanel panel;
        JLabel label;
        JPanel buttonPanel;

       // Components are added below in this order: heading, show-anyway choice, drive choice,
       // operator choice, value row, then the button row.
       setLayout(new NVerticalFlowLayout(true,10));

        // Heading
        label = new JLabel(application.getString("ID_EnterDiskDrvReqFreeDisk"), NALCommonUI
                .getImageIcon("srlgdisk.gif"), JLabel.LEFT);
        add(label);

        JLabel sLabel = new JLabel();
        showAnywaysCB = new JComboBox();
        Loc.setText(sLabel, showAnywaysCB, application.getString("CRITERIA_NOT_MET"));
        showAnywaysCB.addItem(SystemRequirementsValues.showVal);
        showAnywaysCB.addItem(SystemRequirementsValues.dontShowVal);
        // Preselects the caller's value; a non-null value not in the list leaves showVal, the
        // first item, selected.
        showAnywaysCB.setSelectedItem(showAnyways);
        // Uses a heavyweight popup so the list is not hidden behind heavyweight components.
        showAnywaysCB.setLightWeightPopupEnabled(false);

        add(sLabel);
        add(showAnywaysCB);

        label = new JLabel();
        driveCB = new JComboBox();
        Loc.setText( label, driveCB,
                     application.getString("ID__DiskSpaceOn"));
        // The list starts with three directory-based choices, followed by drive letters A: through
        // Z:, 29 items in all.
        driveCB.addItem(SystemRequirementsValues.driveWinSysDirValue);
        driveCB.addItem(SystemRequirementsValues.driveWinDirValue);
        driveCB.addItem(SystemRequirementsValues.driveTempDirValue);
        driveCB.addItem("A:");
        driveCB.addItem("B:");
        driveCB.addItem("C:");
        driveCB.addItem("D:");
        driveCB.addItem("E:");
        driveCB.addItem("F:");
        driveCB.addItem("G:");
        driveCB.addItem("H:");
        driveCB.addItem("I:");
        driveCB.addItem("J:");
        driveCB.addItem("K:");
        driveCB.addItem("L:");
        driveCB.addItem("M:");
        driveCB.addItem("N:");
        driveCB.addItem("O:");
        driveCB.addItem("P:");
        driveCB.addItem("Q:");
        driveCB.addItem("R:");
        driveCB.addItem("S:");
        driveCB.addItem("T:");
        driveCB.addItem("U:");
        driveCB.addItem("V:");
        driveCB.addItem("W:");
        driveCB.addItem("X:");
        driveCB.addItem("Y:");
        driveCB.addItem("Z:");
        // The match is case-sensitive, so a drive not in the list, such as "c:", leaves
        // driveWinSysDirValue, the first item, selected.
        driveCB.setSelectedItem(drive);
        driveCB.setLightWeightPopupEnabled(false);

        add(label);
        add(driveCB);

       // Comparison
       label = new JLabel();
       operatorCB = new JComboBox();
       Loc.setText(label, operatorCB,
                application.getString("ID__Is"));
       operatorCB.addItem(SystemRequirementsValues.lessThan);
       operatorCB.addItem(SystemRequirementsValues.lessThanEqual);
       operatorCB.addItem(SystemRequirementsValues.equal);
       operatorCB.addItem(SystemRequirementsValues.greaterThan);
       operatorCB.addItem(SystemRequirementsValues.greaterThanEqual);
       // An operator not among the five leaves lessThan, the first item, selected.
       operatorCB.setSelectedItem(operator);
       operatorCB.setLightWeightPopupEnabled(false);

       add(label);
       add(operatorCB);

       // Value textfield
       valueTF = new NIntTextField(value, 0L, 9999999L); // 7 digits
       // Key releases in this field drive enableControls and the Enter-to-accept behaviour.
       valueTF.addKeyListener(this);
       label = new JLabel();
       Loc.setText(label, valueTF,
                application.getString("ID__MB"));
       // The unit label sits east of the field, so the value and its unit share one row.
       panel = new JPanel(new BorderLayout(5, 5));
       panel.add(valueTF, BorderLayout.CENTER);
       panel.add(label, BorderLayout.EAST);
       add(panel);

       //SETUP A PANEL FOR THE BUTTON ROW
       // OK
       buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
       // OK, Cancel and Help share this one-row grid panel, held by the right-aligned flow panel
       // so the row sits at the dialog's right edge.
       panel = new JPanel(new GridLayout(1, 2, 5, 0));
       // OK is created enabled; its real state is set by the enableControls call the constructor
       // makes right after layout.
       okButton = new JButton();
       Loc.setText(okButton, application.getString("OK"));
       okButton.addActionListener(this);
       panel.add(okButton);

       // Cancel
       cancelButton = new JButton("");
       Loc.setText(cancelButton, application.getString("CANCEL"));
       cancelButton.addActionListener(this);
       panel.add(cancelButton);

    buttonPanel.add(panel);

    // Help
    helpButton = new JButton("");
    Loc.setText(helpButton, application.getString("HELP"));
    helpButton.addActionListener(this);
    panel.add(helpButton);
    buttonPanel.add(panel);

    //ADD PANEL WITH BUTTONS - ROW WITH OK, CANCEL, HELP
    add(buttonPanel);
    }
} // SystemReqDiskDlg

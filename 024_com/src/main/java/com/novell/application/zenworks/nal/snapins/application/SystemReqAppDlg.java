/*
 * Dialog that edits one application-dependency requirement: the caller passes the current
 * show-anyway choice, application name and operator, calls launch(), and on ID_OK reads the edited
 * values back through getShowAnyways, getApp and getOperator. The constructor builds the controls
 * in layoutControls before enableControls runs, because enableControls reads appTF. OK, Cancel,
 * Help and the browse button all route to actionPerformed; OK and Cancel store rval and dispose
 * the dialog so launch can return. Typing in the name field or picking an object in the directory
 * browser refreshes OK, so it is enabled only while the name is non-empty.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The role of this dialog is to gather input such as the name of another
 * Application object, whether test should be for that Application being
 * installed or not, and the criteria to use when the test fails.
 */
public class SystemReqAppDlg extends NDialog implements ActionListener, KeyListener {
    // //////////////////////////////////////////////////////////////////////////
    // Static Values
    // //////////////////////////////////////////////////////////////////////////

    public static int ID_CANCEL = 0;
    /**
     * Returned by launch when OK closed the dialog; ID_CANCEL is 0, which is also rval's default,
     * so launch reports cancel unless OK was pressed.
     */
    public static int ID_OK = 1;

    // //////////////////////////////////////////////////////////////////////////
    // Instance Data
    // //////////////////////////////////////////////////////////////////////////

    private int rval;

    // Dialog Controls
    private JComboBox showAnywaysCB;
    /**
     * Holds the application object name; its text is what getApp returns and what decides whether
     * OK is enabled.
     */
    private NTextField appTF;
    /**
     * Paired with notInstalledRB in one ButtonGroup, so exactly one of the two is selected after
     * layoutControls; getOperator reads only this one.
     */
    private JRadioButton installedRB;
    private JRadioButton notInstalledRB;
    private JButton browseButton;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    // Miscellaneous
    private boolean paintCalled = false;
    /**
     * showAnyways, app and operator are the constructor's values; they only seed the controls in
     * layoutControls and are not updated afterwards, so results must be read through the getters.
     */
    private String showAnyways;

    private String app;
    private String operator;

    private Component parent;
    private Shell shell;
    /**
     * Directory object being edited; its entry supplies both the namespace used to format the
     * browsed name and the starting point of the browser.
     */
    private NSObject nsObj;
    /**
     * Owner frame passed to the object browser when it is opened from the browse button.
     */
    private JFrame parentFrame;

    // //////////////////////////////////////////////////////////////////////////
    // Constructors
    // //////////////////////////////////////////////////////////////////////////

    public SystemReqAppDlg( Shell theShell, Component c, JFrame parentFrameIn, NSObject obj,
                            String showAnywaysIn, String appIn, String operatorIn) {
        super(c, application.getString("ID_AppDependencies"), true);
        shell = theShell;
        nsObj = obj;
        parent = c;
        parentFrame = parentFrameIn;

        showAnyways = showAnywaysIn;
        operator = operatorIn;
        app = appIn;
        // The controls must exist before enableControls reads appTF, and pack sizes the window
        // from them, so this order must stay.
        layoutControls();
        enableControls();
        pack();
    }

    // //////////////////////////////////////////////////////////////////////////
    // Public Methods
    // //////////////////////////////////////////////////////////////////////////

    public int launch() {
        // show() is expected to return once OK or Cancel disposes the dialog; rval then holds
        // ID_OK or ID_CANCEL, and stays 0 (ID_CANCEL) if the dialog closed any other way.
        show();
        return rval;
    }

    public String getOperator() {
        // Maps the radio choice back to a requirement value: installed when that button is
        // selected, otherwise notInstalled, so the result is never null.
        if (installedRB.isSelected())
            return SystemRequirementsValues.installed;
        return SystemRequirementsValues.notInstalled;
    }

    public String getShowAnyways() {
        // Returns showVal or dontShowVal; if the constructor got a null show-anyway value, the
        // selection was cleared and this returns null.
        return (String) showAnywaysCB.getSelectedItem();
    }

    public String getApp() {
        // Returns the typed or browsed text as is, without trimming, so a name of only spaces also
        // counts as non-empty for OK.
        return appTF.getText();
    }

    // //////////////////////////////////////////////////////////////////////////
    // ActionListener Method(s)
    // //////////////////////////////////////////////////////////////////////////
    public void actionPerformed(ActionEvent e) {
        // Every button in the dialog has this dialog as its listener, so the event source alone
        // decides which action runs.
        Object src = e.getSource();
        if (src == okButton) {
            rval = ID_OK;
            dispose();
        } else if (src == cancelButton) {
            rval = ID_CANCEL;
            dispose();
        } else if (src == helpButton) {
            help();
        } else if (src == browseButton) {
            ObjectEntry[] items = new ObjectEntry[1];
            ObjectEntry oe = nsObj.getObjectEntry();
            // The namespace comes from the edited object's own type and is cast to NDSNamespace;
            // it later turns the chosen entry into an unrooted name.
            NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
            ObjectEntry startEntry = nsObj.getObjectEntry();

            // The browser must start at a container, so for a leaf object it opens at the object's
            // parent.
            if (!startEntry.getObjectType().isContainer())
                startEntry = startEntry.getParent();

            String[] objectTypes = new String[1];
            // Restricts the browser to objects of this single directory type.
            objectTypes[0] = "App:Application";
         ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame,
         startEntry, "",
         objectTypes);

            // single selection
            browser.setSelectionMode(0);
            // The tree root itself cannot be chosen.
            browser.setRootSelectable(false);
            browser.show();

            items = browser.getSelectedObjectEntries();
            if (items == null)
               return;   // No "OK" pressed (e.g. "Cancel," "Help", etc)

            // Only the first entry is used, matching the single-selection mode; the field receives
            // the entry's unrooted name from the edited object's namespace.
            appTF.setText(ns.getUnrootedName(items[0]));
           // Refreshes OK, because the field changed in code and no key event fired.
           enableControls();
        }
    }

    public void help() {
        // Opens this dialog's help topic through the console shell, with the dialog as the owner.
        shell.launchHelp("novellzfdappman","avsysadleg",this);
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
    } // paint

    // //////////////////////////////////////////////////////////////////////////
    // KeyListener Methods
    // //////////////////////////////////////////////////////////////////////////

    public void keyReleased(KeyEvent e) {
        Object src = e.getSource();
        if (src == appTF) {
            // Runs before the Enter check so OK's state already reflects the current text; doClick
            // on a disabled button does nothing, so Enter in an empty field does not close the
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
        // Example: empty text disables OK, a one-character name enables it; called after
        // construction, after browsing and after each key release in appTF.
        if (appTF.getText().length() > 0)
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
        // Groups the two radio buttons so selecting one clears the other.
        ButtonGroup buttonGroup = new ButtonGroup();

        // Components are added below in this order: heading, show-anyway choice, name field with
        // browse button, the two radio buttons, then the button row.
        setLayout(new NVerticalFlowLayout(true,10));

        // Specify Application Object
        label = new JLabel(application.getString("ID_ChooseAppObjTestIntall"),NALCommonUI.getImageIcon("srlgapp.gif"), JLabel.LEFT);
        add(label);

        // Showanyways label/combobox
        label = new JLabel();
        showAnywaysCB = new JComboBox();
        Loc.setText(label, showAnywaysCB, application
                .getString("CRITERIA_NOT_MET"));
        showAnywaysCB.addItem(SystemRequirementsValues.showVal);
        showAnywaysCB.addItem(SystemRequirementsValues.dontShowVal);
        // Preselects the caller's value; a non-null value not in the list leaves showVal, the
        // first item added, selected.
        showAnywaysCB.setSelectedItem(showAnyways);
        // Uses a heavyweight popup so the list is not hidden behind heavyweight components.
        showAnywaysCB.setLightWeightPopupEnabled(false);

        add(label);
        add(showAnywaysCB);

        // Application objectname textfield
        appTF = new NTextField(app);
        // The dialog listens for key releases here to refresh OK and to accept on Enter.
        appTF.addKeyListener(this);
        label = new JLabel();
        Loc.setText(label, appTF, application.getString("ID_AppObjName"));
        browseButton = new JButton();
        browseButton.setIcon(uicommon.getImageIcon("Browser.gif"));
        // Fixed 20 by 20 size for the icon-only button; the BorderLayout keeps it at the east edge
        // while the text field takes the remaining width.
        browseButton.setPreferredSize(new Dimension(20, 20));
        browseButton.setMinimumSize(new Dimension(20, 20));
        browseButton.addActionListener(this);
        panel = new JPanel(new BorderLayout(5, 5));
        panel.add(appTF, BorderLayout.CENTER);
        panel.add(browseButton, BorderLayout.EAST);
        add(label);
        add(panel);

        // Check For
        installedRB = new JRadioButton();
        Loc.setText(installedRB, application.getString("ID_AppIs_installed"));
        notInstalledRB = new JRadioButton();
        Loc.setText(notInstalledRB, application
                .getString("ID_AppIs_NotInstalled"));

        buttonGroup.add(installedRB);
        buttonGroup.add(notInstalledRB);
        add(installedRB);
        // After both buttons are added, the operator sets the initial selection: only an exact
        // match of installed selects installedRB, any other value selects notInstalledRB, and a
        // null operator throws NullPointerException.
        add(notInstalledRB);

        // Initialize the above radio buttons
        if (operator.equals(SystemRequirementsValues.installed))
            installedRB.setSelected(true);
        else
            notInstalledRB.setSelected(true);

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
        Loc.setText(cancelButton, application
                .getString("CANCEL"));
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
    } // layoutControls
} // SystemReqAppDlg

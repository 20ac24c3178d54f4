/*
 * Presents a modal dialog that asks how to delete a directory object: delete or expire its
 * GroupWise account, and/or delete its NDS account. The constructor classifies the object from its
 * type name, then builds the widgets, then sets their defaults and sizes the window. The OK,
 * OK-all, Cancel and Help buttons, plus the item listener on the two GroupWise boxes, drive the
 * `cancelled` and `appliedToAll` flags. After the modal dialog closes, the caller reads those
 * flags and the three check-box getters to decide what to delete.
 */
package com.novell.gw.admin.config;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.utility.localization.Loc;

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
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Listens for button clicks, check-box item changes and key presses. Only the buttons and the two
 * GroupWise boxes are registered with this object in the code here.
 */
public class GWDeleteOptionsDlg extends JDialog implements ActionListener, KeyListener, ItemListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Object kinds used to vary the layout. Only a type name equal to "User", ignoring case,
	 * counts as USER_TYPE.
	 */
	private static final int USER_TYPE = 0;
    private static final int OTHER_TYPE = 1;

    private static final String DeleteOptionsDialogTitle = Resource2.getString( "DeleteOptions" );

    private JButton okButton;
    private JButton okAllButton;
    private JButton cancelButton;
    private JButton helpButton;
    private JCheckBox gwDeleteBox;
    private JCheckBox gwExpireBox;
    private JCheckBox ndsDeleteBox;
    /**
     * When true, an extra OK-all button is added so one answer can cover a batch of deletions.
     */
    private boolean multipleDeletes;
    /**
     * Starts true, so every way of closing other than a valid OK or OK-all leaves the dialog
     * reported as cancelled.
     */
    private boolean cancelled = true;
    private boolean appliedToAll = false;
    private int objType;

    private Shell shell;
    private ObjectEntry oe;

    private Resource2 res = Resource2.getInstance();

    /**
     * The object entry must not be null and must belong to an NDS namespace, since initComponents
     * casts its namespace.
     */
    public GWDeleteOptionsDlg(Shell shell, ObjectEntry oe, boolean multipleDeletes) {
        super(shell.getShellFrame(), DeleteOptionsDialogTitle, true);
        this.shell = shell;
        this.oe = oe;
        this.multipleDeletes = multipleDeletes;

        if (oe.getTypeName().equalsIgnoreCase("User")) {
            objType = USER_TYPE;
        } else {
            objType = OTHER_TYPE;
        }

        // The order matters: initComponents creates the check boxes, and initFields then adds
        // listeners to them and selects them. Swapping the two calls would dereference null
        // fields.
        initComponents();
        initFields();

        pack();

        // These sizes replace the size that pack computed. The user layout is 25 pixels taller
        // because it shows the extra Expire box.
        if (objType == USER_TYPE)
            setSize(400, 275);
        else {
            // The GroupWise Delete box was already selected by initFields, so for non-user objects
            // it stays checked but cannot be cleared. isDeleteGwAccountSelected then returns true.
            gwDeleteBox.setEnabled(false);
            setSize(400, 250);
        }
    }

    public boolean wasCancelled() {
        return cancelled;
    }

    public boolean wasAppliedToAll() {
        return appliedToAll;
    }

    /**
     * These getters only report the final choice once the dialog has closed, and they are
     * meaningful only when wasCancelled is false.
     */
    public boolean isDeleteGwAccountSelected() {
        return gwDeleteBox.isSelected();
    }

    public boolean isExpireGwAccountSelected() {
        return gwExpireBox.isSelected();
    }

    public boolean isDeleteNdsAccountSelected() {
        return ndsDeleteBox.isSelected();
    }

    /**
     * Launch the Admin Help Window
     */
    public void showHelp() {
        shell.launchHelp("novellgwadmin", "deloptdlg", this);
    }

    private void initComponents() {
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        // Format the name by getting the objects context
        String objName = ((NDSNamespace) oe.getObjectType().getNamespace()).getUnrootedName(oe);
        String msgString = objName + " " + Resource2.getString("HasGWandNDSAccounts");
        WrapLabel infoLabel = new WrapLabel(msgString);
        infoLabel.setFont(getFont());

        // Weights of 1.0 let the wrapping message label take any spare width and height.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        contentPane.add(infoLabel, gridBagConstraints);

        JPanel gwPanel = new JPanel(new GridBagLayout());
        gwPanel.setBorder(new TitledBorder(Resource2.getString("GroupWiseAccount")));
        gwDeleteBox = NConeFactory.novellJCheckBox(new JCheckBox(Resource2.getString("Delete")),
                Resource2.getString("Delete"), "This is a check box");

        GridBagConstraints gwGridBagConstraints = new GridBagConstraints();
        gwGridBagConstraints.anchor = GridBagConstraints.WEST;
        gwGridBagConstraints.weightx = 1.0;
        gwGridBagConstraints.insets = new Insets(0, 5, 0, 5);
        gwPanel.add(gwDeleteBox, gwGridBagConstraints);

        gwExpireBox = NConeFactory.novellJCheckBox(new JCheckBox(Resource2.getString("Expire")), Resource2
                .getString("Expire"), "This is a check box");
        // With gridx 0 and the default relative gridy, the Expire box goes on the row below the
        // Delete box in the same column.
        gwGridBagConstraints = new GridBagConstraints();
        gwGridBagConstraints.anchor = GridBagConstraints.WEST;
        gwGridBagConstraints.gridx = 0;
        gwGridBagConstraints.insets = new Insets(0, 5, 0, 5);
        // The Expire box is always created and listened to, but it is only placed in the panel for
        // users. For other objects it stays unseen and unselected.
        if (objType == USER_TYPE)
            gwPanel.add(gwExpireBox, gwGridBagConstraints);

        // gridx 0 stacks each panel below the previous component in the left column.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        contentPane.add(gwPanel, gridBagConstraints);

        JPanel ndsPanel = new JPanel(new GridLayout(1, 1, 0, 0));
        ndsPanel.setBorder(new TitledBorder(Resource2.getString("NDSAccount")));

        Box box = Box.createHorizontalBox();
        ndsDeleteBox = NConeFactory.novellJCheckBox(new JCheckBox(Resource2.getString("Delete")), Resource2
                .getString("Delete"), "This is a check box");
        box.add(Box.createHorizontalStrut(5));
        box.add(ndsDeleteBox);
        ndsPanel.add(box);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        contentPane.add(ndsPanel, gridBagConstraints);

        // Uses one column with as many rows as there are buttons, which is three, or four when
        // OK-all is present.
        JPanel buttonPanel = new JPanel(new GridLayout(0, 1, 5, 5));
        okButton = Resource2.getButton("OKKey");
        NConeFactory.novellJButton(okButton, Loc.removeHotChar(Resource2.getString("OKKey")), "");
        okButton.addActionListener(this);

        buttonPanel.add(okButton);

        // okAllButton stays null for a single deletion, so later comparisons against it simply
        // never match.
        if (multipleDeletes) {
            okAllButton = Resource2.getButton("OKAllKey");
            okAllButton.getAccessibleContext().setAccessibleName(okAllButton.getText());
            okAllButton.addActionListener(this);
            buttonPanel.add(okAllButton);
        }

        cancelButton = Resource2.getButton("CancelKey");
        NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(Resource2.getString("CancelKey")), "");
        cancelButton.addActionListener(this);

        buttonPanel.add(cancelButton);

        helpButton = Resource2.getButton("HelpKey");
        NConeFactory.novellJButton(helpButton, Loc.removeHotChar(Resource2.getString("HelpKey")), "");
        helpButton.addActionListener(this);

        buttonPanel.add(helpButton);

        // Row 0 with a REMAINDER height puts the button column to the right of the message and
        // spans it down past both panels.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        contentPane.add(buttonPanel, gridBagConstraints);
    }

    /**
     * The listeners are attached before selection, so checking GroupWise Delete fires
     * itemStateChanged and clears Expire. The default is to delete both the GroupWise and the NDS
     * account.
     */
    private void initFields() {
        gwDeleteBox.addItemListener(this);
        gwExpireBox.addItemListener(this);
        gwDeleteBox.setSelected(true);
        ndsDeleteBox.setSelected(true);
    }

    /**
     * OK and OK-all share one branch. Cancel and Help are told apart only when the source is
     * neither OK button.
     */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        if (source != okButton && source != okAllButton) {
            if (source == cancelButton) {
                dispose();
            } else if (source == helpButton) {
                showHelp();
            }
        } else {
            // Make sure we have at least one item selected otherwise
            // nothing will happen.
            if (gwDeleteBox.isSelected() || gwExpireBox.isSelected() || ndsDeleteBox.isSelected()) {
                cancelled = false;
                // appliedToAll is only set together with a valid selection, so a cancelled dialog
                // never reports apply-to-all.
                if (source == okAllButton)
                    appliedToAll = true;
            }
            dispose();
        }
    }

    public void keyTyped(KeyEvent evt) {
    }

    public void keyReleased(KeyEvent evt) {
    }

    /**
     * Enter and Escape both close the dialog with `cancelled` true, and F1 opens help without
     * closing.
     */
    public void keyPressed(KeyEvent evt) {
        switch (evt.getKeyCode()) {
        case KeyEvent.VK_ENTER:
            cancelled = true;
            dispose();
            break;
        case KeyEvent.VK_ESCAPE:
            dispose();
            break; // Cancel
        case KeyEvent.VK_F1:
            // Launch the help
            showHelp();
            break;
        default:
            break;
        }
    }

    // Delete and expire are mutually exclusive
    public void itemStateChanged(ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            Object source = evt.getSource();
            if (source == gwDeleteBox) {
                gwExpireBox.setSelected(false);
            } else if (source == gwExpireBox) {
                gwDeleteBox.setSelected(false);
            }
        }
    }

}

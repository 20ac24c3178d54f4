/*
 * Modal dialog that shows a property name as fixed text and lets the user edit the address book
 * label for it. The constructor builds the layout and fills in the property name and current
 * label. It then keeps the packed height but forces the width to 450 pixels. A caller runs
 * showDlg, which blocks until OK or Cancel hides and disposes the dialog, and then reads the
 * edited text with getUserLabel. The action field carries which button closed the dialog from
 * actionPerformed back to showDlg.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * An ActionListener implementation class for the Address Book Field Label dialog window,
 * which lets the user edit the label shown for a property.
 */
public class AddrFieldLabelDlg extends JDialog implements ActionListener
{
    /**
     * Return codes of showDlg. action starts at 0, the CANCEL value, so closing the window by any
     * means other than OK reports CANCEL.
     */
    public final static int CANCEL = 0;
    public final static int OK = 1;

    private int action;

    private JLabel propertyLabel;
    private GWTextField textField;
    private JButton resetButton;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;

    public AddrFieldLabelDlg(JDialog parent, String propName, String userLabel)
    {
        // The true argument makes the dialog modal, and that is what lets showDlg block until a
        // button closes it.
        super (parent, Resource2.getString("AddrBookFieldLabelTitle"), true);

        initComponents();
        fillFields(propName, userLabel);
	   pack();
	   // pack works out the height from the components, and only the width is overridden
	   // afterwards.
	   setSize(450, getHeight());
    }

    private void initComponents()
    {
        Insets insets1 = new Insets(10, 10, 0, 0);
        Insets insets2 = new Insets(5, 10, 0, 0);
        Insets insets4 = new Insets(0, 10, 0, 0);
        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());

        // NDS Property label
        JLabel label = new JLabel(Resource2.getString("NDSProperty"));
        GridBagConstraints gc1 = new GridBagConstraints();
        gc1.anchor = GridBagConstraints.WEST;
        gc1.gridx = 0;
        gc1.weightx = 0.3;
        gc1.insets = insets1;
        pane.add(label, gc1);

        propertyLabel = new JLabel();
        GridBagConstraints gc2 = new GridBagConstraints();
        gc2.anchor = GridBagConstraints.WEST;
        gc2.gridx = 1;
        gc2.weightx = 0.7;
        gc2.insets = new Insets(10, 5, 0, 10);
        pane.add(propertyLabel, gc2);

        // Address book label
        label = new JLabel(Resource2.getString("AddrBookLabel"));
        GridBagConstraints gc3 = new GridBagConstraints();
        gc3.anchor = GridBagConstraints.WEST;
        gc3.gridx = 0;
        gc3.weightx = 0.3;
        gc3.insets = insets2;
        pane.add(label, gc3);

        // A nested panel puts the text field and the Clear button into one cell of column 1. The
        // field takes all spare width through weightx 1.0 and horizontal fill, while the button
        // keeps its preferred size.
        JPanel labelPane = new JPanel();
        labelPane.setLayout( new GridBagLayout() );

        textField = new GWTextField();
        GridBagConstraints gc4 = new GridBagConstraints();
        gc4.weightx = 1.0;
        gc4.fill = GridBagConstraints.HORIZONTAL;
        labelPane.add(textField, gc4);

        resetButton = Resource2.getButton("ClearKey");
        NConeFactory.novellJButton(resetButton, Loc.removeHotChar( Resource2.getString("ClearKey")), "");
        resetButton.addActionListener(this);
        GridBagConstraints gc5 = new GridBagConstraints();
        gc5.gridx = 1;
        gc5.insets = insets4;
        labelPane.add(resetButton, gc5);

        GridBagConstraints gc6 = new GridBagConstraints();
        gc6.gridx = 1;
        gc6.weightx = 0.7;
        gc6.fill = GridBagConstraints.HORIZONTAL;
        gc6.insets = new Insets(5, 5, 0, 10);
        pane.add(labelPane, gc6);

        // OK, Cancel, Help
        JPanel buttonPane = new JPanel();
        // One row of three equal cells with 5-pixel gaps, so OK, Cancel and Help all come out the
        // same width.
        buttonPane.setLayout(new GridLayout(1, 3, 5, 0));
        okButton = Resource2.getButton("OKKey");
        NConeFactory.novellJButton(okButton, Loc.removeHotChar( Resource2.getString("OKKey")), "");
        okButton.addActionListener(this);
        buttonPane.add(okButton);

        cancelButton = Resource2.getButton("CancelKey");
        NConeFactory.novellJButton(cancelButton, Loc.removeHotChar( Resource2.getString("CancelKey")), "");
        cancelButton.addActionListener(this);
        buttonPane.add(cancelButton);

        helpButton = Resource2.getButton("HelpKey");
        NConeFactory.novellJButton(helpButton, Loc.removeHotChar( Resource2.getString("HelpKey")), "");
        helpButton.addActionListener(this);
        buttonPane.add(helpButton);

        GridBagConstraints gc7 = new GridBagConstraints();
        // Anchored east and spanning the remaining columns, so the button row sits right-aligned
        // beneath both columns.
        gc7.anchor = GridBagConstraints.EAST;
        gc7.gridx = 0;
        gc7.gridwidth = GridBagConstraints.REMAINDER;;
        gc7.insets = new Insets(20, 10, 10, 10);
        pane.add(buttonPane, gc7);
    }

    private void fillFields(String propName, String userLabel)
    {
        // Needs initComponents to have run first, because it writes into the label and text field
        // created there.
        propertyLabel.setText(propName);
        textField.setText(userLabel);
        NConeFactory.makeRelation(propertyLabel, textField);
    }

    public int showDlg()
    {
       // Blocks here because the dialog is modal. actionPerformed sets action before closeDlg
       // hides the dialog, so the returned value matches the button pressed.
       this.setVisible(true);
       return this.action;
    }

    public String getUserLabel()
    {
        // Returns the field text whichever button closed the dialog, so callers should check
        // showDlg's result before using it.
        return textField.getText();
    }

    private void closeDlg()
    {
        setVisible(false);
        dispose();
    }

    public void actionPerformed(ActionEvent evt)
    {
        Object source = evt.getSource();
        if (source == resetButton) {
            // Clear only empties the field and leaves the dialog open.
            textField.setText("");
        } else if (source == okButton)
        {
            // action must be set before closeDlg, because hiding the dialog is what lets showDlg
            // return.
            action = OK;
            closeDlg();
        } else if (source == cancelButton)
        {
            action = CANCEL;
            closeDlg();
        } else if (source == helpButton)
            MainShell.getInstance().launchHelp("novellgwadmin", "domablbldlg", this);
    }
}

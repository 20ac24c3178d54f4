/*
 * Dialog that asks whether a container association applies to the users in the container, the
 * workstations in it, or both. The constructor lays out a message, three grouped radio buttons and
 * OK and Cancel, then packs. launch shows the dialog and returns the value the buttons stored,
 * ID_OK or ID_CANCEL. getChoice then maps the selected radio button to ID_USER, ID_WS or ID_BOTH.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class AssociationContainerChoiceDlg extends NDialog implements ActionListener {
    
    public static int ID_CANCEL = 0;
    public static int ID_OK = 1;

    /**
     * Stays at its default 0, which equals ID_CANCEL, unless OK is pressed, so closing the dialog
     * any other way reads as cancel.
     */
    private int     rval;
    private JRadioButton    userRB;
    private JRadioButton    wsRB;
    private JRadioButton    bothRB;

    public static int ID_USER = 0;
    public static int ID_WS = 1;
    public static int ID_BOTH = 2;

    private JButton okButton;
    private JButton cancelButton;

    private boolean paintCalled = false;

    private Component parent;

    public AssociationContainerChoiceDlg( Component c )
    {
        super(c, application.getString("ID_addContainerAssociationKey"),true);
        
        parent = c;

        // Create the components and add them to the dialog.
        layoutControls();

        this.pack();
    }

    /**
     * Returns rval as soon as show returns, so it reflects the pressed button only when show
     * blocks until the dialog is disposed.
     */
    public int launch() {
        this.show();
        return rval;
    }

    /**
     * Reads the radio buttons directly, so it can be called after launch returns. The ButtonGroup
     * keeps exactly one selected, and anything other than users or workstations falls through to
     * ID_BOTH.
     */
    public int getChoice() {
        if (userRB.isSelected()) {
            return ID_USER;
        }
        if (wsRB.isSelected()) {
            return ID_WS;
        }
        return ID_BOTH;
    }

    /**
     * Handles the OK and Cancel buttons.
     * @param e  An action event fired when an action is
     *           taken on this dialog.
     */  
    public void actionPerformed(ActionEvent e)
    {
        // Each button stores rval before disposing, so the result is already set when the dialog
        // closes; events from any other source are ignored.
        Object src = e.getSource();
        if ( src == okButton )
        {
            rval = ID_OK;
            this.dispose();
        }
        else if (src == cancelButton)
        {
            rval = ID_CANCEL;
            this.dispose();
        }
    }

    public void paint (Graphics g) {
        if (!paintCalled) {
            paintCalled = true;
        }
        super.paint(g);
    }


    /**
     * Returns fixed insets for the dialog.
     */
    public Insets getInsets()
    {
        // Margins of 20 top, 15 left, 5 bottom and 5 right between the dialog edge and its
        // BorderLayout content.
        return new Insets(20, 15, 5, 5);
    }

    /**
     * Create the components and add them to the dialog.
     */
    private void layoutControls()
    {
        this.setLayout(new BorderLayout(5, 5));
        // top ===========================================================
        JLabel msgLabel= new JLabel(application.getString("ID_associationDlgMsgKey"));
        this.add(msgLabel, BorderLayout.NORTH);

        // center ===========================================================
        userRB = new JRadioButton("", true);
        Loc.setText(userRB, application.getString("ID_usersWithinContainerKey"));
        wsRB = new JRadioButton("", true);
        Loc.setText(wsRB, application.getString("ID_wssWithinContainerKey"));
        bothRB = new JRadioButton("", true);
        Loc.setText(bothRB, application.getString("ID_bothUsersAndWSsKey"));

        ButtonGroup rbGroup = new ButtonGroup();
        rbGroup.add(userRB);
        rbGroup.add(wsRB);
        rbGroup.add(bothRB);

        JPanel rbPanel  = new JPanel(new BorderLayout(5, 5));
        rbPanel.add(userRB, BorderLayout.NORTH);
        rbPanel.add(wsRB, BorderLayout.CENTER);
        rbPanel.add(bothRB, BorderLayout.SOUTH);
        this.add(rbPanel, BorderLayout.CENTER);

        // set default value to user's container
        userRB.setSelected(true);

        // bottom ===========================================================
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
        // One row and two columns with a 5-pixel gap give OK and Cancel equal widths. The
        // right-aligned FlowLayout around it keeps the pair at its preferred size.
        JPanel gridPanel = new JPanel(new GridLayout(1, 2,5,0));

        // OK button
        okButton = new JButton();
        Loc.setText(okButton, application.getString("OK"));
        okButton.addActionListener(this);
        gridPanel.add(okButton);

        // Cancel button
        cancelButton = new JButton("");
        Loc.setText(cancelButton, application.getString("CANCEL"));
        cancelButton.addActionListener(this);
        gridPanel.add(cancelButton);

        buttonPanel.add(gridPanel);

        this.add(buttonPanel, BorderLayout.SOUTH);

    }



}//end AssociationContainerChoiceDlg class

/*
 * Modal dialog for editing one operating-system requirement: a platform, a comparison operator and
 * a version string. The constructor stores the caller's current values, builds controls
 * preselected from them and packs the window. launch then blocks in show() until the OK or Cancel
 * handler records a result in rval and disposes the dialog. The caller reads the choices back
 * through the getters, which query the live controls rather than the stored fields. Pressing Enter
 * in the version field clicks OK, so it ends the dialog the same way.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.application.application;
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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * @brief OS requirements dialog.
 */
public class SystemReqOSDlg extends NDialog
implements
    ActionListener,
    KeyListener
{
    /**
     * Result codes returned by launch. rval starts at 0, the value ID_CANCEL is initialised with,
     * so launch reports cancel if the dialog ends without either button handler running.
     */
    public  static       int ID_CANCEL          =    0;
    public  static       int ID_OK              =    1;

    /**
     * Result of the last launch, written only by actionPerformed.
     */
    private              int rval;

    private              JComboBox platformCB;
    private              JComboBox operatorCB;

    private              NTextField valueTF;

    private              JButton okButton;
    private              JButton cancelButton;
    private              JButton helpButton;

    private              boolean paintCalled  = false;

    /**
     * Initial values from the constructor. Only layoutControls reads them, to preselect the
     * controls, and they are not updated from user edits.
     */
    private              String platform;
    private              String operator;
    private              String value;

    private              Component   parent;
    private              Shell shell;

    /**
     * @brief Constructor
     *
     * @param theShell     [in] console shell.
     * @param c            [in] parent window.
     * @param platformIn   [in] platform.
     * @param operatorIn   [in] operator.
     * @param valueIn      [in] value.
     */
    public SystemReqOSDlg(
        Shell       theShell,
        Component   c,
        String      platformIn,
        String      operatorIn,
        String      valueIn)
    {
        super(
            c,
            application.getString("ID_OSRequirements"),
            true);

        // These fields must be set before layoutControls, which reads platform, operator and value
        // to preselect the controls. pack comes last so the window size fits the finished layout.
        this.shell = theShell;
        this.parent     = c;
        this.platform   = platformIn;
        this.operator   = operatorIn;
        this.value      = valueIn;

        layoutControls();
        enableControls();

        pack();
    }

    /**
     * @brief Open the modal dialog.
     *
     * @return ID_OK or ID_CANCEL
     */
    public int launch()
    {
        // For a modal dialog show() blocks until dispose() is called from actionPerformed, so rval
        // is read only after the user has chosen.
        this.show();

        return rval;
    }

    /**
     * @brief Return the selected platform.
     *
     * @return platform
     */
    public String getPlatform()
    {
        // Reads the combo box itself, so a platform the user changed is returned rather than the
        // constructor's platform field.
        return (String)platformCB.getSelectedItem();
    }

    /**
     * @brief Return the selected operator.
     *
     * @return operator; greater-than-or-equal when no version is entered
     */
    public String getOperator()
    {
        // The operator combo is consulted only when a version was typed. With an empty field and
        // lessThan selected, the result is still greaterThanEqual.
        if (valueTF.getText().length() == 0) {
            return SystemRequirementsValues.greaterThanEqual;
        } else {
            return (String)operatorCB.getSelectedItem();
        }
    }

    /**
     * @brief Return the typed in value.
     *
     * @return value
     */
    public String getValue()
    {
        return valueTF.getText();
    }

    /**
     * @brief This method is called whenever an action is performed on a
     * listener component.
     *
     * @param e Java event
     */
    public void actionPerformed(
        ActionEvent     e)
    {
        Object srcObj = e.getSource();

        // Sources are compared by identity against the three buttons. Enter in the version field
        // also arrives here, through okButton.doClick().
        if (srcObj == okButton) {

            rval = ID_OK;
            // dispose() ends the blocking show() in launch, which then returns ID_OK.
            this.dispose();

        } else if (srcObj == cancelButton) {

            rval = ID_CANCEL;
            this.dispose();

        } else if (srcObj == helpButton) {

            help();

        }
    }

    /**
     * @brief Access online help.
     */
    public void help()
    {
        // Uses the shell given to the constructor, which must not be null.
        shell.launchHelp("novellzfdappman", "avsysos", this);
    }

    /**
     * @brief Paint.
     *
     * @param g  Java graphics context.
     */
    public void paint(
        Graphics    g)
    {
        if (!paintCalled) {
            paintCalled = true;
        }

        super.paint(g);
    }

    /**
     * @brief Callback on a key released.
     *
     * @param e  Java key event.
     */
    public void keyReleased(
        KeyEvent    e)
    {
        Object srcObj = e.getSource();

        // Only the version field registers this listener. Each release re-runs enableControls, and
        // Enter submits the dialog exactly as clicking OK would.
        if (srcObj == valueTF) {

            enableControls();

            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                okButton.doClick();
            }
        }
    }

    /**
     * @brief Callback on a key typed.
     *
     * @param e  Java key event.
     */
    public void keyTyped(
        KeyEvent    e)
    {
    }

    /**
     * @brief Callback on a key pressed.
     *
     * @param e  Java key event.
     */
    public void keyPressed(
        KeyEvent    e)
    {
    }


    /**
     * @brief Enable or Disable controls.
     */
    private void enableControls()
    {
    }

    /**
     * @brief Dialog border insets.
     *
     * @return insets
     */
    public Insets getInsets()
    {
        // Insets are top 20, left 20, bottom 7 and right 5 pixels. The layout and pack place the
        // children inside this border.
        return new Insets(20, 20, 7, 5);
    }

    /**
     * @brief Layout the controls.
     */
    private void layoutControls()
    {
        NTitledPanel titledPanel;
        ButtonGroup buttonGroup = new ButtonGroup();

        this.setLayout(new NVerticalFlowLayout(true, 10));


        ////////////////////////////////////////////////////////////////////////
        // Operating System infobox
        ////////////////////////////////////////////////////////////////////////
        add(new JLabel(
            application.getString("ID_IndicateOSReqBelow"),
            NALCommonUI.getImageIcon("srlgos.gif"),
            SwingConstants.LEFT));


        ////////////////////////////////////////////////////////////////////////
        // Platform CB
        ////////////////////////////////////////////////////////////////////////
        JLabel platformLabel = new JLabel();

        platformCB = new JComboBox();

        Loc.setText(
            platformLabel,
            platformCB,
            application.getString("ID__PlatformIs"));

        // Only these two platforms are always offered. Windows 3.x is added only when it is the
        // incoming value, so an existing setting stays visible but cannot otherwise be picked.
        platformCB.addItem("Windows 98");
        platformCB.addItem("Windows 2000/XP");

        if ("Windows 3.x".equals(platform)) {
            platformCB.addItem("Windows 3.x");
        }

        // A non-null value that is not in the list is ignored by a non-editable JComboBox, leaving
        // the first added item, Windows 98, selected.
        platformCB.setSelectedItem(platform);

        // A heavyweight popup keeps the list from being hidden behind heavyweight components in
        // the window.
        platformCB.setLightWeightPopupEnabled(false);

        add(platformLabel);
        add(platformCB);


        ////////////////////////////////////////////////////////////////////////
        // Value Titled Panel
        ////////////////////////////////////////////////////////////////////////
        titledPanel = new NTitledPanel(
            application.getString("ID_Version"),
            new BorderLayout(5, 5));


        ////////////////////////////////////////////////////////////////////////
        // Operator CB
        ////////////////////////////////////////////////////////////////////////
        operatorCB = new JComboBox();

        operatorCB.addItem(SystemRequirementsValues.lessThan);
        operatorCB.addItem(SystemRequirementsValues.lessThanEqual);
        operatorCB.addItem(SystemRequirementsValues.equal);
        operatorCB.addItem(SystemRequirementsValues.greaterThan);
        operatorCB.addItem(SystemRequirementsValues.greaterThanEqual);

        // Same rule as the platform: an unknown non-null operator leaves the first item, lessThan,
        // selected.
        operatorCB.setSelectedItem(operator);

        operatorCB.setLightWeightPopupEnabled(false);

        titledPanel.add(operatorCB, BorderLayout.NORTH);


        ////////////////////////////////////////////////////////////////////////
        // Value TF
        ////////////////////////////////////////////////////////////////////////
        JLabel valueLabel = new JLabel();

        valueTF = new NTextField(value);

        // This listener drives keyReleased, which keeps the controls updated and handles Enter.
        valueTF.addKeyListener(this);

        Loc.setText(
            valueLabel,
            valueTF,
            application.getString("ID_OS_VersionEg"));

        titledPanel.add(valueLabel, BorderLayout.CENTER);
        titledPanel.add(valueTF, BorderLayout.SOUTH);

        add(titledPanel);


        ////////////////////////////////////////////////////////////////////////
        // Button Panel
        ////////////////////////////////////////////////////////////////////////
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        // With rows fixed at 1, GridLayout ignores the column count of 2. The three buttons added
        // below get three equal-width cells with 5-pixel gaps.
        JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));
        okButton = new JButton();

        Loc.setText(
            okButton,
            application.getString("OK"));

        okButton.addActionListener(this);

        gridPanel.add(okButton);

        cancelButton = new JButton("");

        Loc.setText(
            cancelButton,
            application.getString("CANCEL"));

        cancelButton.addActionListener(this);
        gridPanel.add(cancelButton);

        buttonPanel.add(gridPanel);

        helpButton = new JButton("");

        Loc.setText(
            helpButton,
            application.getString("HELP"));

        helpButton.addActionListener(this);
        // Help joins the same row after OK and Cancel, so all three buttons share one width.
        gridPanel.add(helpButton);

        buttonPanel.add(gridPanel);

        add(buttonPanel);
   }
}

/*
 * Modal dialog for editing one processor requirement: a comparison operator and a processor type,
 * each picked from a fixed list. The constructor stores the incoming values, builds both combo
 * boxes preselected from them and packs the window. launch blocks in show() until OK or Cancel
 * sets rval and disposes the dialog. Afterwards the caller reads getOperator and getType_2, which
 * return the current combo selections rather than the stored fields. Unlike SystemReqOSDlg there
 * is no typed field, and the operator list also offers notEqual.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Application object system requirements processor dialog.
 */
public class SystemReqProcessorDlg extends NDialog
implements
    ActionListener
{
    /**
     * Result codes returned by launch. rval starts at 0, ID_CANCEL's initial value, so launch
     * reports cancel if the dialog ends without either button handler running.
     */
    public  static       int  ID_CANCEL    =    0;
    public  static       int  ID_OK        =    1;

    /**
     * Result of the last launch, set only in actionPerformed.
     */
    private              int  rval;

    private              JComboBox operatorCB;
    private              JComboBox typeCB;

    private              JButton okButton;
    private              JButton cancelButton;
    private              JButton helpButton;

    private              boolean paintCalled  = false;

    /**
     * Initial selections from the constructor. Only layoutControls reads them, and user changes
     * are not copied back.
     */
    private              String operator;
    private              String type;

    private              Component   parent;
    private              Shell shell;
    /**
     * @brief Constructor
     *
     * @param theShell    Console shell.
     * @param c           Parent window.
     * @param operatorIn  Initial operator.
     * @param typeIn      Initial processor type.
     */
    public SystemReqProcessorDlg(
        Shell theShell, Component c, String operatorIn, String typeIn)
    {
        super(
            c,
            application.getString("ID_ProcessorReq"),
            true);


        // These fields must be assigned before layoutControls, which preselects the combo boxes
        // from operator and type. pack runs last so the size matches the built layout.
        this.shell = theShell;
        this.parent  = c;
        this.operator  = operatorIn;
        this.type      = typeIn;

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
        // show() blocks while the modal dialog is open, so rval holds the button's result by the
        // time it is returned.
        this.show();

        return rval;
    }

    /**
     * @brief Get operator.
     *
     * @return selected operator
     */
    public String getOperator()
    {
        // Returns the selected list item as is. There is no empty-value fallback like the one in
        // SystemReqOSDlg.getOperator.
        return (String)operatorCB.getSelectedItem();
    }

    /**
     * @brief Get processor type.
     *
     * @return selected processor type
     */
    public String getType_2()
    {
        return (String)typeCB.getSelectedItem();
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

        // Sources are matched by identity. dispose() in either branch releases the blocking show()
        // in launch.
        if (srcObj == okButton) {

            rval = ID_OK;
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
        // Relies on the shell passed to the constructor being non-null.
        shell.launchHelp("novellzfdappman", "avsysp", this);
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
        // Insets are top 20, left 20, bottom 7 and right 5 pixels around the content.
        return new Insets(20, 20, 7, 5);
    }

    /**
     * @brief Layout the controls.
     */
    private void layoutControls ()
    {
        this.setLayout(new NVerticalFlowLayout(true, 10));


        ////////////////////////////////////////////////////////////////////////
        // Processor infobox
        ////////////////////////////////////////////////////////////////////////
        this.add(new JLabel(
            application.getString("ENTER_PROCESSOR_TYPE"),
            NALCommonUI.getImageIcon("srlgproc.gif"),
            SwingConstants.LEFT));


        ////////////////////////////////////////////////////////////////////////
        // Operator CB
        ////////////////////////////////////////////////////////////////////////
        JLabel operatorLabel = new JLabel();

        operatorCB = new JComboBox();

        Loc.setText(
            operatorLabel,
            operatorCB,
            application.getString("ID__ProcessorIs"));

        // Six operators, including notEqual. The first added, lessThan, is selected by default.
        operatorCB.addItem(SystemRequirementsValues.lessThan);
        operatorCB.addItem(SystemRequirementsValues.lessThanEqual);
        operatorCB.addItem(SystemRequirementsValues.equal);
        operatorCB.addItem(SystemRequirementsValues.notEqual);
        operatorCB.addItem(SystemRequirementsValues.greaterThan);
        operatorCB.addItem(SystemRequirementsValues.greaterThanEqual);

        // A non-null operator not in the list is ignored by the non-editable combo, so lessThan
        // stays selected.
        operatorCB.setSelectedItem(operator);

        operatorCB.setLightWeightPopupEnabled(false);

        this.add(operatorLabel);
        this.add(operatorCB);


        ////////////////////////////////////////////////////////////////////////
        // Type CB
        ////////////////////////////////////////////////////////////////////////
        typeCB = new JComboBox();

        // A fixed list of five types. procPentium, added first, is the default selection.
        typeCB.addItem(SystemRequirementsValues.procPentium);
        typeCB.addItem(SystemRequirementsValues.procPentiumPro);
        typeCB.addItem(SystemRequirementsValues.procPentiumII);
        typeCB.addItem(SystemRequirementsValues.procPentiumIII);
        typeCB.addItem(SystemRequirementsValues.procPentiumIV);

        // An unrecognised non-null type is ignored here, leaving procPentium selected and returned
        // by getType_2.
        typeCB.setSelectedItem(type);

        // A heavyweight popup keeps the list from being drawn behind heavyweight components.
        typeCB.setLightWeightPopupEnabled(false);

        this.add(typeCB);
        this.add(new JLabel(""));


        ////////////////////////////////////////////////////////////////////////
        // Button Panel
        ////////////////////////////////////////////////////////////////////////
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        // Because rows is 1, GridLayout ignores the column count of 2. OK, Cancel and Help end up
        // in three equal-width cells with 5-pixel gaps.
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
        gridPanel.add(helpButton);

        buttonPanel.add(gridPanel);

        this.add(buttonPanel);
   }
}

/*
 * Builds a modal, read-only dialog that shows one service's details taken from a ServiceData. The
 * name and class are shown as text. Parameters and properties are shown as dropdowns. The service
 * type, load type, restart option and state are turned into display text by ServiceDescriptor.
 * Everything is built and laid out in the constructor, on a four-column GridBagLayout that reuses
 * a single constraints object, so any setting not reset before a component carries over from the
 * one before. The OK button only hides the dialog.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.servicemanager.ServiceData;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceManagerResources;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Dialog for displaying details of a given service
 */
public class ServiceDetailsDialog extends JDialog
{
    private Border defaultBorder = BorderFactory.createEmptyBorder(5,5,5,5);
    /**
     * Padding for each grid cell. Only top, left and right are applied below, and top is reduced
     * by one to 4 pixels, so rows sit a little closer together than the side gaps.
     */
    final int INSET_TOP = 5;
    final int INSET_BOTTOM = 5;
    final int INSET_LEFT = 5;
    final int INSET_RIGHT = 5;

    /**
     * Constructor
     * @param owner <code>JFrame</code> owner
     * @param title String that contains the title of the dialog box
     * @param serviceData A <code>ServiceData</code> that contains the data
     *                 for the special service to be displayed in details
     */
    public ServiceDetailsDialog(JFrame owner, String title,
                                ServiceData serviceData)
    {
        // The true flag makes the dialog modal, so a caller's setVisible(true) blocks input to the
        // owner until the dialog is hidden again.
        super(owner, title, true);
        JLabel nameLabel, classLabel, paramLabel, propsLabel;
        JLabel typeLabel, loadLabel, restartLabel, stateLabel;
        JTextField nameField, classField;
        JTextField typeField, loadField, restartField, stateField;
        JComboBox paramComboB, propsComboB;

        /* Controls for Service Name field: label, text */
        nameLabel = new JLabel(
            ServiceManagerResources.getString("Service Name Caption"));
        nameLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
        nameField = new JTextField();
        NConeFactory.makeRelation(nameLabel, nameField);
        // Values are copied out of serviceData here and no reference to it is kept, so later
        // changes to serviceData do not show in an open dialog.
        nameField.setText(serviceData.serviceName);
        nameField.setEditable(false);

        /* Controls for Class Name field: Label, Text box */
        classLabel = new JLabel(
            ServiceManagerResources.getString("Class Name Caption"));
        classLabel.setAlignmentX(Component.RIGHT_ALIGNMENT);
        classField = new JTextField();
        NConeFactory.makeRelation(classLabel, classField);
        classField.setText(serviceData.className);
        classField.setEditable(false);

        /* Dropdown for parameters */
        paramLabel = new JLabel(
                ServiceManagerResources.getString("Parameter List Caption"));
        paramLabel.setAlignmentX(Component.RIGHT_ALIGNMENT);
        paramComboB = new JComboBox();
        NConeFactory.makeRelation(paramLabel,paramComboB);
        // With editing off, the dropdown only lets the user look through the listed entries;
        // nothing can be typed.
        paramComboB.setEditable(false);
        // serviceData.params must not be null because its length is read; an empty array leaves
        // the dropdown empty, and items appear in array order.
        for (int i = 0, n = serviceData.params.length; i < n; i++)
        {
            paramComboB.addItem(serviceData.params[i]);
        }

        /* Dropdown for properties */
        propsLabel = new JLabel(
                ServiceManagerResources.getString("Properties List Caption"));
        propsLabel.setAlignmentX(Component.RIGHT_ALIGNMENT);
        propsComboB = new JComboBox();
        NConeFactory.makeRelation(propsLabel,propsComboB);
        propsComboB.setEditable(false);
        // The same rules hold for propList: it must not be null, it may be empty, and its order is
        // kept.
        for (int i = 0, n = serviceData.propList.length; i < n; i++)
        {
            propsComboB.addItem(serviceData.propList[i]);
        }

        /* Controls for Type Field: Label, Text box */
        typeLabel = new JLabel(
            ServiceManagerResources.getString("Service Type Caption"));
        typeLabel.setAlignmentX(Component.RIGHT_ALIGNMENT);
        typeField = new JTextField();
        NConeFactory.makeRelation(typeLabel, typeField);
        // The stored type value is shown through ServiceDescriptor's text lookup rather than raw;
        // the load, restart and state fields below follow the same pattern.
        typeField.setText(
            ServiceDescriptor.getServiceTypeText(serviceData.serviceType));
        typeField.setEditable(false);

        /* Controls for Load Option Field: Label, Text box */
        loadLabel = new JLabel(
            ServiceManagerResources.getString("Load Type Caption"));
        loadLabel.setAlignmentX(Component.RIGHT_ALIGNMENT);
        loadField = new JTextField();
        NConeFactory.makeRelation(loadLabel, loadField);
        loadField.setText(ServiceDescriptor.getServiceLoadTypeText(
            serviceData.loadType));
        loadField.setEditable(false);

        /* Controls for Restart Option Display: Label, Text box */
        restartLabel = new JLabel(
            ServiceManagerResources.getString("Restart Option Caption"));
        restartLabel.setAlignmentX(Component.RIGHT_ALIGNMENT);
        restartField = new JTextField();
        NConeFactory.makeRelation(restartLabel, restartField);
        restartField.setText(ServiceDescriptor.getRestartOptionText(
            serviceData.restartOption));
        restartField.setEditable(false);

        /* Controls for State Display :  Label, Text box */
        stateLabel = new JLabel(
            ServiceManagerResources.getString("State Caption"));
        stateLabel.setAlignmentX(Component.RIGHT_ALIGNMENT);
        stateField = new JTextField();
        NConeFactory.makeRelation(stateLabel, stateField);
        stateField.setText(ServiceDescriptor.getStateText(serviceData.state));
        stateField.setEditable(false);

        /* Buttons */

        // OK Button - hides the dialog.
        final JButton okButton = new JButton(
            ServiceManagerResources.getString("OK Button Caption"));
        NConeFactory.novellJButton(okButton, okButton.getText(), "This is a button" );
        // A zero margin lets the button shrink to its caption instead of keeping the look-and-feel
        // padding.
        okButton.setMargin(new Insets(0,0,0,0));
        okButton.setToolTipText(
            ServiceManagerResources.getString("OK Button tip"));
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ev)
            {
                // Hiding ends the modal wait in whoever showed the dialog; the dialog is not
                // disposed, so it can be shown again.
                ServiceDetailsDialog.this.setVisible(false);
            }
        });

        Container serviceDetailsPane = getContentPane();
        GridBagLayout gbL = new GridBagLayout();
        // GridBagLayout.setConstraints stores a copy, so changing c afterwards does not move
        // components already added, but each field left unchanged passes on to the next component.
        GridBagConstraints c = new GridBagConstraints();
        serviceDetailsPane.setLayout(gbL);
        // Horizontal fill stretches every component to the full width of its cells, keeping the
        // fields in a column equally wide.
        c.fill = GridBagConstraints.HORIZONTAL;

        // Service Name Caption.
        c.weightx = 0;
        c.gridx = 0; c.gridy = 0;
        // Bottom inset keeps the default 0, so the only vertical gap between rows is this 4-pixel
        // top inset.
        c.insets.top = INSET_TOP-1;
        c.insets.left = INSET_LEFT;
        c.insets.right = INSET_RIGHT;
        gbL.setConstraints(nameLabel, c);
        serviceDetailsPane.add(nameLabel);

        // Service Name Field
        c.weightx = 1;
        // The name field starts at column 2 and spans columns 2 and 3. Column 1 is left empty on
        // this row, which lines the field up with the load and state fields further down.
        c.gridx = 2; c.gridy = 0;
        c.gridwidth = 2;
        gbL.setConstraints(nameField, c);
        serviceDetailsPane.add(nameField);

        // Class Name Caption
        c.weightx = 0;
        // gridwidth is not reset here, so it is still 2 from the name field and the class caption
        // spans columns 0 and 1.
        c.gridx = 0; c.gridy = 1;
        gbL.setConstraints(classLabel, c);
        serviceDetailsPane.add(classLabel);

        // Class Name Field
        c.weightx = 1;
        c.gridx = 2; c.gridy = 1;
        c.gridwidth = 2;
        gbL.setConstraints(classField, c);
        serviceDetailsPane.add(classField);

        // Parameter List Caption
        c.weightx = 0;
        // Caption rows for the two lists also span columns 0 and 1, leaving columns 2 and 3 for
        // the dropdowns.
        c.gridx = 0; c.gridy = 2;
        c.gridwidth = 2;
        gbL.setConstraints(paramLabel, c);
        serviceDetailsPane.add(paramLabel);

        // Parameter List Dropdown
        c.weightx = 1;
        c.gridx = 2; c.gridy = 2;
        c.gridwidth = 2;
        gbL.setConstraints(paramComboB, c);
        serviceDetailsPane.add(paramComboB);

        // Property List Caption
        c.weightx = 0;
        c.gridx = 0; c.gridy = 3;
        c.gridwidth = 2;
        gbL.setConstraints(propsLabel, c);
        serviceDetailsPane.add(propsLabel);

        // Property List Dropdown
        c.weightx = 1;
        c.gridx = 2; c.gridy = 3;
        c.gridwidth = 2;
        c.insets.top = INSET_TOP-1;
        c.insets.left = INSET_LEFT;
        c.insets.right = INSET_RIGHT;
        gbL.setConstraints(propsComboB, c);
        serviceDetailsPane.add(propsComboB);

        // Service Type Caption
        c.weightx = 0;
        c.gridx = 0; c.gridy = 4;
        // From row 4 onward each row holds two caption and field pairs in columns 0 to 3, so
        // gridwidth must drop back to 1; if it stayed at 2, the caption would overlap the type
        // field in column 1.
        c.gridwidth = 1;
        gbL.setConstraints(typeLabel, c);
        serviceDetailsPane.add(typeLabel);

        // Service Type Field
        c.weightx = 1;
        c.gridx = 1; c.gridy = 4;
        c.gridwidth = 1;
        gbL.setConstraints(typeField, c);
        serviceDetailsPane.add(typeField);

        // Load Type Caption
        c.weightx = 0;
        c.gridx = 2; c.gridy = 4; c.gridwidth = 1;
        gbL.setConstraints(loadLabel, c);
        serviceDetailsPane.add(loadLabel);

        // Load Type Field
        c.weightx = 1;
        c.gridx = 3; c.gridy = 4;
        c.gridwidth = 1;
        gbL.setConstraints(loadField, c);
        serviceDetailsPane.add(loadField);

        // Restart Option Caption
        c.weightx = 0;
        c.gridx = 0; c.gridy = 5;
        c.gridwidth = 1;
        gbL.setConstraints(restartLabel, c);
        serviceDetailsPane.add(restartLabel);

        // Restart Option Field
        c.weightx = 1;
        c.gridx = 1; c.gridy = 5;
        c.gridwidth = 1;
        gbL.setConstraints(restartField, c);
        serviceDetailsPane.add(restartField);

        // State Caption
        c.weightx = 0;
        c.gridx = 2; c.gridy = 5;
        c.gridwidth = 1;
        gbL.setConstraints(stateLabel, c);
        serviceDetailsPane.add(stateLabel);

        // State Field
        c.weightx = 1;
        c.gridx = 3; c.gridy = 5;
        c.gridwidth = 1;
        gbL.setConstraints(stateField, c);
        serviceDetailsPane.add(stateField);

        // OK Button
        c.weightx = 0;
        // Row 6 holds no components, and GridBagLayout gives an empty row no height, so the button
        // sits just below row 5 in the last column. With horizontal fill it is as wide as that
        // column.
        c.gridx = 3; c.gridy = 7;
        c.gridwidth = 1;
        gbL.setConstraints(okButton, c);
        serviceDetailsPane.add(okButton);
    }
}

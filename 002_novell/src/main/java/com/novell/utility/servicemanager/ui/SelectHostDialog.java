/*
 * Shows a modal dialog in which the user enters a host name and a service manager name, the latter
 * prefilled with a default. The OK and Cancel listeners both hide the dialog and record in
 * dataAvailable whether the entries were accepted. The getters then return the field text after
 * OK, and null after Cancel or before any choice. Captions, tooltips and field widths come from
 * ServiceManagerResources by key.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.servicemanager.ServiceManagerResources;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class SelectHostDialog extends JDialog {
  /**
   * Spacing in pixels, used for the empty border around captions and the button row and for the
   * gaps after each button.
   */
  final int INSET_TOP     = 5;
  final int INSET_BOTTOM  = 5;
  final int INSET_LEFT    = 5;
  final int INSET_RIGHT   = 5;

  private JTextField serviceNameField = null;
  private JTextField hostNameField = null;
  /**
   * Set only by the button listeners and starts false, so a dialog closed by its window control
   * before any button is pressed reports no data.
   */
  private boolean dataAvailable = false;
  private JButton okButton = null;
  private Border defaultBorder = 
    BorderFactory.createEmptyBorder(INSET_TOP, INSET_LEFT, INSET_BOTTOM, INSET_RIGHT);


  public SelectHostDialog(JFrame parent, String title) {
    // The true argument makes the dialog modal, blocking input to the parent frame while it is
    // shown.
    super(parent, title, true);

    // add the serviceName caption
    JLabel serviceNameCaption = 
      new JLabel(ServiceManagerResources.getString("Service Name Caption"));
    serviceNameCaption.setAlignmentX(Component.LEFT_ALIGNMENT);
    serviceNameCaption.setBorder(defaultBorder);
    
    // add service name field
    serviceNameField = new JTextField(
      ServiceManagerResources.getInt("Service name field size"));
    serviceNameField.setText("Novell:MW:ServiceLoader");
    NConeFactory.makeRelation(serviceNameCaption, serviceNameField);

    // add the host name caption
    JLabel hostNameCaption = 
      new JLabel(ServiceManagerResources.getString("Host Name Caption"));
    hostNameCaption.setAlignmentX(Component.LEFT_ALIGNMENT);
    hostNameCaption.setBorder(defaultBorder);

    // add host name field
    hostNameField = new JTextField(ServiceManagerResources.getInt("Host name field size"));
    NConeFactory.makeRelation(hostNameCaption, hostNameField);

    // add the OK button
    okButton = new JButton(ServiceManagerResources.getString("Host Selection OK Button Caption"));
    NConeFactory.novellJButton(okButton, okButton.getText(), "This is a button");
    okButton.setToolTipText(ServiceManagerResources.getString("Host Selection OK Button tip"));
    okButton.addActionListener(new ActionListener() {
      // Hiding the modal dialog returns control to the code that showed it; the flag set next
      // decides what the getters report.
      public void actionPerformed(ActionEvent e) {
        // close the dialog box
        setVisible(false);
        dataAvailable = true;
      }
    });

    // add the Cancel button
    JButton cancelButton = 
      new JButton(ServiceManagerResources.getString("Host Selection Cancel Button Caption"));
    NConeFactory.novellJButton(cancelButton, cancelButton.getText(), "This is a button");
    cancelButton.setToolTipText(ServiceManagerResources.getString("Host Selection Cancel Button tip"));
    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // close the dialog box
        setVisible(false);
        dataAvailable = false;
      }
    });

    // now arrange everything
    JPanel propertiesPanel = new JPanel();
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    propertiesPanel.setLayout(gridbag);
    // One constraints object is reused for every component; setConstraints stores a copy, so later
    // changes to c affect only components set after them.
    c.fill = GridBagConstraints.HORIZONTAL;

    // add the serviceName caption and field
    c.weightx = 0.0; //0 means don't scale in given direction.
    c.gridx = 0;
    c.gridy = 0;      
    gridbag.setConstraints(serviceNameCaption, c);
    propertiesPanel.add(serviceNameCaption);
    // Captions sit in column 0 with no weight and fields start in column 2 with weight 1, so extra
    // width goes to the fields; column 1 holds nothing.
    c.weightx = 1.0;
    c.gridx = 2;
    c.gridy = 0;
    c.gridwidth = 2;
    gridbag.setConstraints(serviceNameField, c);
    propertiesPanel.add(serviceNameField);

    // add the host name caption and field
    c.weightx = 0.0;
    c.gridx = 0;
    c.gridy = 1;
    gridbag.setConstraints(hostNameCaption, c);
    propertiesPanel.add(hostNameCaption);
    c.weightx = 1.0;
    c.gridx = 2;
    c.gridy = 1;
    // gridwidth must be reset here, because c still carries the value 2 from the service name
    // field.
    c.gridwidth = 1;
    gridbag.setConstraints(hostNameField, c);
    propertiesPanel.add(hostNameField);

    // create the bottom button panel
    JPanel buttonBox = new JPanel();
    buttonBox.setBorder(defaultBorder);
    buttonBox.setLayout(new BoxLayout(buttonBox, BoxLayout.X_AXIS));
    // The glue takes up the free width, pushing both buttons to the right edge, with a 5-pixel gap
    // after each.
    buttonBox.add(Box.createHorizontalGlue());
    buttonBox.add(okButton);
    buttonBox.add(Box.createRigidArea(new Dimension(INSET_RIGHT, 0)));
    buttonBox.add(cancelButton);
    buttonBox.add(Box.createRigidArea(new Dimension(INSET_RIGHT, 0)));

    // add all the components to the dialog
    getContentPane().setLayout(new BorderLayout());
    // Uses the string-constraint form of add, where Center and South are BorderLayout region
    // names; the properties panel gets the remaining space.
    getContentPane().add("Center", propertiesPanel);
    getContentPane().add("South", buttonBox);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }

  public String getHostName() {
    // Returns null unless OK was the last button pressed.
    return dataAvailable ? hostNameField.getText() : null;
  }

  public String getServiceManagerName() {
    return dataAvailable ? serviceNameField.getText() : null;
  }

  public boolean dataAvailable() {
    return dataAvailable;
  }

}

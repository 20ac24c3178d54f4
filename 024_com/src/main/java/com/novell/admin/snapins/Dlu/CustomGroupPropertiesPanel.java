/*
 * Swing panel for editing a group object's name and description, and for moving privilege names
 * between two lists whose models come from dluGroup.privileges. The constructor builds both lists
 * on those models and then calls layoutControls. layoutControls lays out the controls, wires the
 * listeners, loads the text fields and sets the first button states. Add, Remove and double-clicks
 * call includeSelected or excludeSelected, which toggle each selected item. Selection changes and
 * edits to the name re-run updateButtonStates. OK validates the name, copies both fields back into
 * dluGroup and closes, while Cancel sets discard and closes without copying the text fields.
 */
package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CustomGroupPropertiesPanel
extends JPanel
implements ActionListener, DocumentListener {

  /**
   * Edited object: the privilege lists change it at once through their shared models, but name and
   * description are written back only when OK is pressed with a valid name.
   */
  DluGroup dluGroup;

  JPanel textFieldsJPanel = new JPanel();
  JLabel nameJLabel = new JLabel();
  JTextField tfName = new JTextField(260);
  JLabel descriptionJLabel = new JLabel();
  JTextField tfDescription = new JTextField(260);

  JPanel listsJPanel = new JPanel();
  JPanel selectedJPanel = new JPanel();
  JLabel selectedJLabel = new JLabel();
  JScrollPane selectedJScrollPane = new JScrollPane();
  JList selectedJList;
  JPanel listContolsJPanel = new JPanel();
  JButton addJButton = new JButton();
  JButton removeJButton = new JButton();
  JPanel availableJPanel = new JPanel();
  JLabel availableJLabel = new JLabel();
  JScrollPane availableJScrollPane = new JScrollPane();
  JList availableJList;

  JPanel BottomJPanel = new JPanel();
  JPanel leftSpacerJPanel = new JPanel();
  JPanel buttonsJPanel = new JPanel();
  JButton okJButton = new JButton();
  JButton cancelJButton = new JButton();
  JButton helpJButton = new JButton();
  JPanel rightSpacerJPanel = new JPanel();

  EmptyBorder emptyBorder1 = new EmptyBorder(8,8,8,8);

  Shell shell;
  /**
   * Set to true only by the Cancel button; OK leaves it false.
   */
  boolean discard = false;

  public CustomGroupPropertiesPanel(Shell shell, DluGroup dluGroup) {
    this.shell = shell;
    this.dluGroup = dluGroup;

    // The lists must exist before layoutControls runs, because it attaches labels, scroll panes
    // and listeners to them.
    selectedJList = new JList<>(dluGroup.privileges.getIncludeListModel());
    availableJList = new JList<>(dluGroup.privileges.getExcludeListModel());
    layoutControls();
  }

  protected void layoutControls() {
    setLayout(new BorderLayout(0, 0));

    // Panel with text fields
    textFieldsJPanel.setBorder(emptyBorder1);
    textFieldsJPanel.setLayout(new GridBagLayout());
    add("North", textFieldsJPanel);

    Loc.setText(nameJLabel, tfName, Dlu.getString("NAME"));
    textFieldsJPanel.add(nameJLabel, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, 0.0D, 1.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 5, 0));
    textFieldsJPanel.add(tfName, new GridBagConstraints(1, 0, GridBagConstraints.REMAINDER, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    Loc.setText(descriptionJLabel, tfDescription, Dlu.getString("DESCRIPTION"));
    textFieldsJPanel.add(descriptionJLabel, new GridBagConstraints(0, 1, 1, GridBagConstraints.RELATIVE, 0.10D, 1.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 5, 0));
    textFieldsJPanel.add(tfDescription, new GridBagConstraints(1, 1, GridBagConstraints.REMAINDER, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

    // Panel with selected and available lists.
    listsJPanel.setLayout(new GridBagLayout());
    add("Center", listsJPanel);

    // Panel with selected list.
    selectedJPanel.setLayout(new BorderLayout(0, 2));
    // The list grows in both directions with the dialog.
    listsJPanel.add(selectedJPanel, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,  5, 5, 5), 0, 0));
    Loc.setText( selectedJLabel, selectedJList, Dlu.getString("PRIVILEDGE_OF"));
    selectedJPanel.add( "North", selectedJLabel);
    selectedJPanel.add( "Center", selectedJScrollPane);
    // Adding to the viewport makes the list the scroll pane's view, so a long list scrolls.
    selectedJScrollPane.getViewport().add(selectedJList);
    selectedJList.addListSelectionListener(new GpropListSelectionListener());

    // Panel with "add" and "remove" buttons.
    listContolsJPanel.setLayout(new GridLayout(2, 1, 0, 10));
    // The Add and Remove buttons keep their size between the two lists.
    listsJPanel.add(listContolsJPanel, new GridBagConstraints(1, 0, GridBagConstraints.RELATIVE, 1, 0.050D, 0.050D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    Loc.setText( addJButton, Dlu.getString("ADD"));
    addJButton.addActionListener(this);
    listContolsJPanel.add(addJButton);
    Loc.setText( removeJButton, Dlu.getString("REMOVE"));
    removeJButton.addActionListener(this);
    listContolsJPanel.add(removeJButton);

    // Panel with available list.
    availableJPanel.setLayout(new BorderLayout(0, 2));
    listsJPanel.add(availableJPanel, new GridBagConstraints(2, 0, GridBagConstraints.REMAINDER, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    Loc.setText(availableJLabel, availableJList, Dlu.getString("NOT_PRIVILEDGE_OF"));
    availableJPanel.add("North", availableJLabel);
    availableJPanel.add("Center", availableJScrollPane);
    availableJScrollPane.getViewport().add(availableJList);
    availableJList.addListSelectionListener(new GpropListSelectionListener());

    // Panel with Ok, Cancel, Help buttons.
    BottomJPanel.setLayout(new GridBagLayout());
    add("South", BottomJPanel);

    leftSpacerJPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    BottomJPanel.add(leftSpacerJPanel, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    // With the row count fixed at one, GridLayout ignores the column count, so the three buttons
    // get equal-width cells side by side, 10 pixels apart.
    buttonsJPanel.setLayout(new GridLayout(1, 1, 10, 0));
    // The empty panels on either side take the horizontal slack so the buttons stay centred.
    BottomJPanel.add(buttonsJPanel, new GridBagConstraints(1, 0, 1, 2, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(10, 0, 10, 0), 0, 0));
    Loc.setText( okJButton, Dlu.getString("OK"));
    okJButton.addActionListener(this);
    buttonsJPanel.add(okJButton);
    Loc.setText( cancelJButton, Dlu.getString("CANCEL"));
    cancelJButton.addActionListener(this);
    // Cancel cannot become the root pane's default button.
    cancelJButton.setDefaultCapable(false);
    buttonsJPanel.add(cancelJButton);
    Loc.setText( helpJButton, Dlu.getString("HELP"));
    helpJButton.addActionListener(this);
    buttonsJPanel.add(helpJButton);

    rightSpacerJPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    BottomJPanel.add(rightSpacerJPanel, new GridBagConstraints(2, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    // REGISTER LISTENERS...
    GpropMouseListener gpropMouseListener = new GpropMouseListener(this);
    // The same listener is on the buttons, but its mouseClicked acts only for the two lists, so
    // clicks on the buttons are left to their action listeners.
    removeJButton .addMouseListener(gpropMouseListener);
    addJButton    .addMouseListener(gpropMouseListener);

    // Replacing the document drops listeners on the old one, so the name listener is added after
    // this, and setText runs last so the loaded text goes into the new documents.
    tfName       .setDocument(
        new LimitedTextDocument(254));
    tfDescription.setDocument(
        new LimitedTextDocument(48));

    tfName.getDocument().addDocumentListener(this);

    // Setting the name fires insertUpdate, which already refreshes the buttons before the call
    // below.
    tfName       .setText(dluGroup.getName());
    tfDescription.setText(dluGroup.description);

    selectedJList  .addMouseListener(gpropMouseListener);
    availableJList .addMouseListener(gpropMouseListener);

    // No list has a selection yet, so Add and Remove start disabled, and OK starts enabled only if
    // the loaded name is non-empty.
    updateButtonStates();
    return;
  } // End layoutControls

  /**
   * Routes double-clicks to the matching list handler through the panel it was built with.
   */
  static class GpropMouseListener extends MouseAdapter {
    private final CustomGroupPropertiesPanel panel;

    GpropMouseListener(CustomGroupPropertiesPanel _panel) {
      panel = _panel;
    }

    public void mouseClicked(MouseEvent e) {
      Object source = e.getSource();
      if (source == panel.selectedJList) {
        panel.selectedJList_mouseClicked(e);
      } else if (source == panel.availableJList) {
        panel.availableJList_mouseClicked(e);
      }
    }
  } // End GpropMouseListener

  // GpropListSelectionListener: monitors a change for all list boxes.
  class GpropListSelectionListener implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent event) {
      updateButtonStates();
      return;
     }
  }

  /**
   * Fixed preferred size, whatever the content.
   */
  public Dimension getPreferredSize() {
    return new Dimension(604, 368);
   }

  /**
   * One handler serves all five buttons, told apart by event source.
   */
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if (source == okJButton) {
      // An empty name already disables OK, but isNameValid also rejects names of only dots and
      // spaces, and names with reserved characters.
      if (isNameValid()) {
        dluGroup.setName(tfName.getText());
        dluGroup.description = tfDescription.getText();
        DialogUtil.killDialog(this);
      } else {
        // Tell the user it isn't a valid name.
        NMsgBox dialog = new NMsgBox(
          uicommon.getFrame(this),
          Dlu.getString("INVALID_NAME"),
          Dlu.getString("INCORRECT_NAME_SYNTAX"),
          3);
        // On an invalid name nothing is written back and the dialog stays open.
        dialog.setVisible(true);
      }
    }
    else if (source == cancelJButton) {
      discard = true;
      DialogUtil.killDialog(this);
    }
    else if (source == removeJButton) {
      remove_actionPerformed(e);
    }
    else if (source == addJButton) {
      add_actionPerformed(e);
    }
    else if (source == helpJButton) {
      Dlu.showHelp(
          shell, "IDH_CUSTOM_GROUP_PROPERTIES", DialogUtil.getParentWindow(this));
    }
    return;
   }

   void includeSelected() {
    int index;
    // The lowest selected index is read again after each toggle, and the loop ends only when the
    // excluded list has no selection, so it relies on toggle taking the item out of that list's
    // model.
    while ( -1 != (index = availableJList.getSelectedIndex())) {
      String item = dluGroup.privileges.getExcludedNameAt(index);
      dluGroup.privileges.toggle(item);
    }
    // Clearing the other list's selection leaves Remove disabled after the move.
    selectedJList.clearSelection();
    updateButtonStates();
    return;
  }

  void excludeSelected() {
    int index;
    while ( -1 != (index = selectedJList.getSelectedIndex())) {
      String item = dluGroup.privileges.getIncludedNameAt(index);
      dluGroup.privileges.toggle(item);
    }
    availableJList.clearSelection();
    updateButtonStates();
    return;
  }

  void selectedJList_mouseClicked(MouseEvent event) {
    if (2 == event.getClickCount()) {
      excludeSelected();
    }
    return;
  }

  void availableJList_mouseClicked(MouseEvent event) {
    if (2 == event.getClickCount()) {
      includeSelected();
    }
    return;
  }

  void add_actionPerformed(ActionEvent event) {
   includeSelected();
   // Focus goes back to the list the items were taken from, so a further pick can follow.
   availableJList.requestFocus();
 }

  void remove_actionPerformed(ActionEvent event) {
    excludeSelected();
    selectedJList.requestFocus();
  }

  /**
   * Add needs a selection in the excluded list, Remove needs one in the included list, and OK
   * needs at least one character in the name.
   */
  void updateButtonStates() {
    addJButton.setEnabled(!availableJList.isSelectionEmpty());
    removeJButton.setEnabled(!selectedJList.isSelectionEmpty());
    // This checks only the length, so a name such as "a*b" still enables OK; the full check waits
    // for the click.
    okJButton.setEnabled(0 < tfName.getText().length());
    cancelJButton.setEnabled(true);
    return;
  }

  /**
   * Characters that make a name invalid wherever they appear.
   */
  static final String invalidChars = new String("\"\\/[]:;|=,+*?<>@");
  boolean isNameValid() {
    String name = tfName.getText();

    // For example, "..." and " . " fail because they hold only dots and spaces, "a.b" passes, and
    // "sales/east" fails on the slash.
    if ((0 == name.length())
        || hasNothingBut(name, ". ")
        || contains(name, invalidChars))
    {
      return false;
    }
    return true;
  } // End isNameValid.

  /**
   * Returns true when every character of string_ appears in chars; an empty string returns true,
   * which is why isNameValid tests the length first.
   */
  boolean hasNothingBut(String string_, String chars) {
    for (int i = 0; i < string_.length(); i++) {
      char c = string_.charAt(i);
      if (-1 == chars.indexOf(c)) {
        return false;
      }
    }
    return true;
  } // End hasNothingBut

  /**
   * Returns true as soon as any one character of chars occurs in string_; an empty chars returns
   * false.
   */
  boolean contains(String string_, String chars) {
    for (int i = 0; i < chars.length(); i++) {
      char c = chars.charAt(i);
      if (-1 != string_.indexOf(c)) {
        return true;
      }
    }
    return false;
  }  // End contains

  /**
   * All three document events end here, so OK's enabled state follows the name field on every
   * keystroke.
   */
  public void changedUpdate(DocumentEvent e) {
    updateButtonStates();
  }
  public void insertUpdate(DocumentEvent e) {
    changedUpdate(e);
  }
  public void removeUpdate(DocumentEvent e) {
    changedUpdate(e);
  }

} // End CustomGroupPropertiesPanel

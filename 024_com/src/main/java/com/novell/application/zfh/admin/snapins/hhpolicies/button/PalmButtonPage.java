/*
 * Policy page that shows each configurable Palm button in a table with its assigned application,
 * plus a combo box that picks a function for the Ronamatic. populateControls loads the table and
 * combo from the shared PalmButtonData, and saveControls writes both back into it. Editing a row
 * opens PalmButtonEditDlg on a copy of that row's item. When the dialog returns OK, the copy
 * replaces the row and the page is marked modified. Listeners are attached in setActive once the
 * controls exist and removed in shutdownSnapin.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.button;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.ui.ListItem;
import com.novell.application.zfh.ui.TableScrollPane;
import com.novell.application.zfh.util.ButtonItem;
import com.novell.application.zfh.util.PalmButtonData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

/**
 * Construct a object to display the Palm button settings.
 */
public final class PalmButtonPage extends AbstractPolicyPage {

    // buttons 
    private PalmButtonData m_buttonData;
    private JLabel m_buttonListLabel;
    private PalmButtonTableModel m_buttonTableModel;
    private JTable m_buttonTable;
    private JButton m_editButton;
    private JButton m_resetButton;

    // Ronamatic buttons 
    private GroupBoxPanel m_ronamaticPanel;
    private NWrapLabel m_ronamaticDescr;
    private JLabel m_ronamaticLabel;
    private JComboBox m_ronamaticList;

    /**
     * Constructs a Palm button policy page.
     *
     * @param isInfo Snapin information
     * @param snapin Administration snapin
     * @param nsObj Novell object
     */
    public PalmButtonPage(
	InitSnapinInfo isInfo, AdminPageSnapin snapin, NSObject nsObj)
    {
       super(isInfo, snapin, nsObj, 4096L);

       m_buttonData = new PalmButtonData(this.nsObj);

       // The base class field and this page's own field refer to the same data object.
       m_policyData = m_buttonData;
    }

    /**
     * Toggles the activated mode for this panel object.
     *
     * @param activated <code>true</code> if the page will be active;
     * <code>false</code> if not active.
     */
    public void setActive(boolean activated) {
       super.setActive(activated);

       // m_buttonTable is null until doControlLayout has run, so listeners are attached only after
       // layout.
       if (activated && m_buttonTable != null) {
          m_buttonTable.getSelectionModel().addListSelectionListener(this);
          m_buttonTable.addMouseListener(this);
          m_editButton.addActionListener(this);
          m_resetButton.addActionListener(this);
          m_ronamaticList.addActionListener(this);
       }
    }

    /**
     * Performs final clean up.
     */
    public void shutdownSnapin() {
       // Removal mirrors setActive and is skipped if the page was never activated or laid out.
       if (m_activated && m_buttonTable != null) {
          m_buttonTable.getSelectionModel().removeListSelectionListener(this);
          m_buttonTable.removeMouseListener(this);
          m_editButton.removeActionListener(this);
          m_resetButton.removeActionListener(this);
          m_ronamaticList.removeActionListener(this);
       }

       super.shutdownSnapin();
    }

    /**
     * Lays out the controls on the panel.
     */
    protected void doControlLayout() {
       JPanel infoPanel = new JPanel(new NVerticalFlowLayout(true, 5));
       setLayout(new BorderLayout(5, 5));

       m_buttonListLabel = new JLabel(
            button.getString("PALM_BUTTON_LIST_TITLE"));

       // the buttons
       m_buttonTableModel = new PalmButtonTableModel();
       m_buttonTable = new JTable(m_buttonTableModel);
       // This sets the column widths from the table font and also the table's preferred viewport
       // size, whose width is used below.
       m_buttonTableModel.setupColumnSizes(m_buttonTable);

       // edit/reset buttons

       m_editButton = new JButton();
       Loc.setText(m_editButton, button.getString("EDIT_BUTTON"));

       m_resetButton = new JButton();
       Loc.setText(m_resetButton, button.getString("RESET_BUTTON"));

       // add to info panel
       infoPanel.add(m_buttonListLabel, "Left");
       infoPanel.add(new TableScrollPane(m_buttonTable), 
             "Left");
       JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
       buttonPanel.add(m_editButton);
       buttonPanel.add(m_resetButton);
       infoPanel.add(buttonPanel, "Left");

       // Ronamatic combobox
       m_ronamaticPanel = 
            new GroupBoxPanel(button.getString("RONAMATIC_TITLE"));
       m_ronamaticDescr = new NWrapLabel(
            button.getString("RONAMATIC_DESCR_LABEL"));
       m_ronamaticLabel = new JLabel();
       m_ronamaticList = new JComboBox(buildRonamaticFunctions());
       m_ronamaticList.setLightWeightPopupEnabled(false);
       Loc.setText(m_ronamaticLabel, m_ronamaticList,
            button.getString("RONAMATIC_LABEL"));

       JPanel comboPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
       comboPanel.add(m_ronamaticLabel);
       comboPanel.add(m_ronamaticList);

       // layout
       m_ronamaticDescr.setMaxWidth(
          m_buttonTable.getPreferredScrollableViewportSize().width - 
                (2 * m_ronamaticPanel.getIndent()));
       m_ronamaticPanel.add(m_ronamaticDescr);
       m_ronamaticPanel.add(comboPanel);
       infoPanel.add(m_ronamaticPanel, "Left");

       add(infoPanel, BorderLayout.NORTH);

       // The table is the control that gets focus first on this page.
       m_firstControl = m_buttonTable;
    }

    /**
     * Renders controls based on object.
     */
    protected void populateControls() {
       // table
       m_buttonTableModel.buildTable(m_buttonData);

       // Ronamatic
       int ronaCode = m_buttonData.getRonamaticChar();
       // Linear search for the stored code. If no item's ID matches, the combo keeps its current
       // selection.
       for (int j = 0, jEnd = m_ronamaticList.getItemCount();
            j < jEnd; j++)
       {
          ListItem item = (ListItem) m_ronamaticList.getItemAt(j);
          if (item.m_itemID == ronaCode) {
             m_ronamaticList.setSelectedIndex(j);
             break;
          }
       }

       // update the edit/reset buttons
       updateControls();
    }

    /**
     * Updates data object with changes made to controls. The object
     * is saved when the snapin is committed.
     */
    protected void saveControls() {
       // save the buttons in the table
       m_buttonTableModel.saveButtonData(m_buttonData);

       // ronamatic
       ListItem item = (ListItem)
          m_ronamaticList.getSelectedItem();
       // The integer ID of the selected ListItem, for example 275 for the backlight entry, is what
       // gets stored as the Ronamatic setting.
       m_buttonData.setRonamaticChar(item.m_itemID);
    }

    /**
     * Updates controls based on changes made by user.
     */
    protected void updateControls() {
       boolean isSelection = false;
       boolean isSingle = false;

       // Edit needs exactly one selected row, while Reset works on any number. For example, three
       // selected rows disable Edit and enable Reset, and none disables both.
       int[] indices = m_buttonTable.getSelectedRows();

       if (indices.length > 0) {
           isSelection = true;
           if (indices.length == 1) {
               isSingle = true;
           }
       }

       m_editButton.setEnabled(isSingle);
       m_resetButton.setEnabled(isSelection);
    }

    /**
     * Displays the context-sensitive help associated with
     * this component.
     */
    public void showHelp() {
       shell.launchHelp("novellzfh", "pconfigbuttons", parentFrame);
    }

    /**
     * Handles clicking the <b>Edit</b> and <b>Reset</b> buttons.
     *
     * @param e Event from the button key.
     */
    public void actionPerformed(ActionEvent e) {
       Object source = e.getSource();

       if (source == m_editButton) {
          editButtonPressed();
       } else if (source == m_resetButton) {
          resetButtonPressed();
       } else if (source == m_ronamaticList) {
          // Changing the combo only marks the page dirty. The value itself is read later in
          // saveControls.
          setModified(true);
       }
    }

    /**
     * Tracks selection of a row in the button table.
     */
    public void valueChanged(ListSelectionEvent e) {
       if (e.getSource() == m_buttonTable.getSelectionModel()) {
           updateControls();
       }
    }

    public void mouseDoubleClick(MouseEvent e) {
       if (e.getSource() == m_buttonTable) {
           editButtonPressed();
       }
    }

    private void editButtonPressed() {
       // getSelectedRow returns the first selected row, or -1 when nothing is selected.
       int row = m_buttonTable.getSelectedRow();
       if (row != -1) {
         // get button
         ButtonItem buttonItem = m_buttonTableModel.getButton(row);

         configureButton(row, buttonItem);
       }
    }

    private void configureButton(int row, ButtonItem buttonItem) {
          PalmButtonEditDlg buttonDlg = 
                new PalmButtonEditDlg(parentFrame, 
                      m_buttonData.getObjectEntry());
          buttonDlg.setButtonItem(buttonItem);

          // Display the button dialog
          buttonDlg.show();

          // Focus goes back to the table once the modal dialog has closed.
          m_buttonTable.requestFocus();

          if (buttonDlg.getPressedButton() == 1) {
             // update the table
             m_buttonTableModel.updateButton(row, buttonItem);
             if (row >= 0) {
                // The row is selected again after the update, and the Edit/Reset states are
                // refreshed to match.
                m_buttonTable.setRowSelectionInterval(row, row);
             }
             updateControls();

             // mark dirty
             setModified(true);
          }
    }

    private void resetButtonPressed() {
       int[] indices = m_buttonTable.getSelectedRows();

       // reset them
       if (indices != null && indices.length > 0) {
          m_buttonTable.getSelectedRow();

          // resetButtons clears each selected row's application string, which the table then shows
          // as no assignment. It returns true when at least one row was reset.
          if (m_buttonTableModel.resetButtons(indices) == true) {
             setModified(true);
          }
       }
    }

    /**
     * Constructs a table structure to hold the function combo box items.
     *
     * @return Array of function objects.
     */
    private Object[] buildRonamaticFunctions() {
       // Each entry pairs a localized label with the integer ID saved as the Ronamatic setting.
       // Entry 0 is the no-assignment choice.
       final Object[] functions = {
          new ListItem(button.getString("NO_ASSIGNMENT"), 
                0),
          new ListItem(button.getString("RONAMATIC_FUNCTION_BACKLIGHT"), 
                275),
          new ListItem(button.getString("RONAMATIC_FUNCTION_KEYBOARD"), 
                265),
          new ListItem(button.getString("RONAMATIC_FUNCTION_GRAFFITI"), 
                271),
          new ListItem(button.getString("RONAMATIC_FUNCTION_LOCK"), 
                274),
          new ListItem(button.getString("RONAMATIC_FUNCTION_BEAM"), 
                278)
       };

       return functions;
    }

}

/*
 * Shows a modal dialog for editing a list of name/value string pairs in a two-column table. The
 * constructor builds the widgets, then loads the caller's vector of String[2] pairs into the table
 * model through setData. Add appends an empty row, and Delete removes the selected row after a
 * confirmation box. OK copies the non-empty pairs back into m_dataVector, including any cell edit
 * not yet committed, and sets the modified flag; Cancel only closes. After the dialog closes,
 * callers read the outcome with isModified and getData.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTable;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class MapTable extends JDialog implements ActionListener 
{
	/**
	 * MapTable Constructor
	 **/
    public MapTable(Shell shell, Vector dataVector) {
        // The dialog is modal, so it blocks input to the shell frame until dispose is called from
        // OK or Cancel.
        super(shell.getShellFrame(), ResourceProviders.get("MapTableEditor"), true);
        m_shell = shell;
        // layoutWidgets must run before setData, because setData writes into the table model that
        // layoutWidgets creates. If dataVector is null, setData does nothing, the table starts
        // empty, and getData returns null unless OK is pressed.
        layoutWidgets();
        m_dataVector = dataVector;
        setData();
        this.getContentPane().add(m_panel);
    }

    /**
      * Called from Constructor
      ***/
    public void layoutWidgets() {

        JPanel	okPanel = new JPanel(new GridBagLayout());
	    m_tableModel = new DefaultTableModel(m_headers, 0);
        m_table = new NJTable(m_tableModel);
        m_table.setShowGrid(true);
        m_table.setPreferredScrollableViewportSize(new Dimension(250, 175));
        m_table.getTableHeader().setEnabled(true);
        m_table.getTableHeader().setReorderingAllowed(true);
        JScrollPane scrollp = new JScrollPane(m_table);

		//
		// add the table
		//
        m_gbc.gridx = 0; m_gbc.gridy = 0;
        // m_gbc is one shared constraints object that is changed between adds; GridBagLayout
        // copies the constraints on each add, so later changes do not move earlier components.
        // Values not reset, such as insets.top, carry over.
        m_gbc.weightx = 1.0f;
        m_gbc.weighty = 0.9f;
        // The scroll pane spans two columns and two rows, so the Add and Delete buttons stack
        // beside it in column 2.
        m_gbc.gridwidth = 2; m_gbc.gridheight=2;
        m_gbc.insets = new Insets(3, 10, 3, 10);
        m_gbc.fill = GridBagConstraints.BOTH;
        m_gbc.anchor = GridBagConstraints.WEST;
        m_gbc.insets.right = 3;
        m_subPanel.add(scrollp, m_gbc);

		//
		// add the "Add" button
		//
        m_gbc.gridx = 2; m_gbc.gridy = 0;
        m_gbc.weightx = 0.0f;
        m_gbc.weighty = 0.0f;
        m_gbc.gridwidth = 1; m_gbc.gridheight = 1;
        m_gbc.insets.left = 3;
        m_gbc.insets.right = 0;
        m_gbc.fill = GridBagConstraints.HORIZONTAL;
        m_gbc.anchor = GridBagConstraints.NORTHWEST;
        // The button is created with the resource label minus its hot character, then Loc.setText
        // applies the full resource string.
        m_addButton = NConeFactory.novellJButton(m_addButton, Loc.removeHotChar(ResourceProviders.get("Add")), "");
        m_subPanel.add(m_addButton, m_gbc);
        Loc.setText(m_addButton, ResourceProviders.get("Add"));

		//
		// Add the "Delete" button
		//
        m_gbc.gridx = 2; m_gbc.gridy = 1;
        m_gbc.weightx = 0.0f;
        // Giving Delete a vertical weight sends the spare height below it, so both buttons stay at
        // the top.
        m_gbc.weighty = 0.9f;
        m_gbc.fill = GridBagConstraints.HORIZONTAL;
        m_gbc.anchor = GridBagConstraints.NORTHWEST;
        m_deleteButton = NConeFactory.novellJButton(m_deleteButton, Loc.removeHotChar(ResourceProviders.get("Delete")), "");
        m_subPanel.add(m_deleteButton, m_gbc);
        Loc.setText(m_deleteButton, ResourceProviders.get("Delete"));

		//
		// Add OK, Cancel & Help button section
		//
        m_gbc.gridx = 0; m_gbc.gridy = 0;
        // The sub-panel holding the table and buttons fills row 0 of the outer panel.
        m_gbc.gridwidth = 1;
        m_gbc.weightx = 1.0f;
        m_gbc.weighty = 1.0f;
        m_gbc.insets.left = 10;
        m_gbc.insets.right = 10;
        m_gbc.fill = GridBagConstraints.BOTH;
        m_panel.add(m_subPanel, m_gbc);

        m_gbc.gridx = 0; m_gbc.gridy = 1;
        m_gbc.weightx = 1.0f;
        m_gbc.weighty = 0.0f;
        m_gbc.insets.right = 3;
        m_gbc.insets.left = 3;
        m_gbc.gridwidth = 1;
        // OK carries all the horizontal weight with an EAST anchor, which pushes OK, Cancel and
        // Help to the right of okPanel.
        m_gbc.anchor = GridBagConstraints.EAST;
        m_gbc.fill = GridBagConstraints.NONE;
        m_okButton = NConeFactory.novellJButton(m_okButton, Loc.removeHotChar(ResourceProviders.get("Ok")), "");
        okPanel.add(m_okButton, m_gbc);
        Loc.setText(m_okButton, ResourceProviders.get("Ok"));

        m_gbc.gridx = 1; m_gbc.gridy = 1;
        m_gbc.weightx = 0.0f;
        m_gbc.fill = GridBagConstraints.NONE;
        m_cancelButton = NConeFactory.novellJButton(m_cancelButton, ResourceProviders.get("Cancel"), "");
        okPanel.add(m_cancelButton, m_gbc);
        Loc.setText(m_cancelButton, ResourceProviders.get("Cancel"));

        m_gbc.gridx = 2; m_gbc.gridy = 1;
        m_gbc.weightx = 0.0f;
        m_gbc.insets.right = 10;
        m_gbc.fill = GridBagConstraints.NONE;
        m_helpButton = NConeFactory.novellJButton(m_helpButton, Loc.removeHotChar(ResourceProviders.get("Help")), "");
        okPanel.add(m_helpButton, m_gbc);
        Loc.setText(m_helpButton, ResourceProviders.get("Help"));

        //
		// add the OK, Cancel, Help panel
		//
        m_gbc.gridx = 0; m_gbc.gridy = 1;
        m_gbc.weightx = 1.0f;
        m_gbc.weighty = 0.0f;
        m_gbc.insets.right = 3;
        m_gbc.insets.left = 3;
        m_gbc.gridwidth = 1;
        m_gbc.anchor = GridBagConstraints.EAST;
        m_gbc.fill = GridBagConstraints.NONE;
        // The button strip sits in row 1 under the sub-panel, aligned right and not stretched.
        m_panel.add(okPanel, m_gbc);

        m_addButton.addActionListener(this);
        m_deleteButton.addActionListener(this);
        m_okButton.addActionListener(this);
        m_cancelButton.addActionListener(this);
        m_helpButton.addActionListener(this);
        // This listener only enables Delete; the button is disabled only in actionPerformed.
        m_table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (m_table.getSelectedRow() >= 0) {
                    m_deleteButton.setEnabled(true);
                }
            }
        });
    }

    /**
      * Copies the complete name/value pairs of the table into the data vector
      ***/
    public void writeData() {

        Vector dataV = null;
        // If no cell is being edited, the editor component is null and the editing row is -1, so
        // no loop index matches it and jtf is never used.
        JTextField jtf = (JTextField) m_table.getEditorComponent();
        int row = m_table.getEditingRow();
        int col = m_table.getEditingColumn();

        dataV = m_tableModel.getDataVector();

        // A fresh vector replaces the reference, so the vector given to the constructor is not
        // changed here and callers must use getData.
        m_dataVector = new Vector();

        for (int i = 0; i < dataV.size(); i++) {
            Vector rowV = (Vector) dataV.elementAt(i);
            String [] string = new String[2];

			//
			// for the row being edited, take the value from the
			// editor component instead of the model
			//
            if (i == row) {
                jtf = NConeFactory.novellJTextField(jtf, jtf.getText(), "");

                // Header reordering is enabled, so view column 0 may be the value column;
                // converting to the model index picks the right slot.
                if (m_table.convertColumnIndexToModel(col) == 0) {
                    string[0] = jtf.getText();

                    string[1] = (String) rowV.elementAt(1);
                }
                else {
                    string[0] = (String) rowV.elementAt(0);
                    string[1] = jtf.getText();
                }
            }
            else {
                // Rows added by Add are padded by DefaultTableModel with nulls to two columns, so
                // elementAt(1) exists but may be null.
                string[0] = (String) rowV.elementAt(0);
                string[1] = (String) rowV.elementAt(1);
            }

			//
			// skip pairs with a missing name or value
			//
            if (string[0] == null || string[0].equals("")
                    || string[1] == null || string[1].equals("")) {
                continue;
            }

            m_dataVector.addElement(string);
        }
    }

    public Vector getData() {
        return m_dataVector;
    }

	/**
	  * Set the data coming in to the columns
	  ***/
    public void setData() {

        String [] mapPair = null;
        Vector mapPairVector = null;
        Vector tempVector = new Vector();

        // Each element must be a String[] with at least two entries; entries after the second are
        // ignored.
        if (m_dataVector != null) {
			//
			// iterate through called m_dataVector
			//
            for (int i = 0; i < m_dataVector.size(); i++) {
                mapPair = (String []) m_dataVector.elementAt(i);
                mapPairVector = new Vector();

				//
				// add mapped pair to a vector that will be put into table
				// has to be a vector of vectors
				//
                mapPairVector.addElement(mapPair[0]);
                mapPairVector.addElement(mapPair[1]);

				//
				// put it into the container
				//
                tempVector.addElement(mapPairVector);
            }

            // setDataVector replaces the column identifiers as well as the rows, so the headers
            // are passed again.
            Vector columnVector = new Vector();
               for (String tempHeader : m_headers) {
                columnVector.addElement(tempHeader);
               }
            m_tableModel.setDataVector(tempVector, columnVector);
        }
    }

    public boolean isModified() {
        return m_modified;
    }

    /**
      * Listen for actions
      ***/
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == m_addButton) {
            // An empty row vector is padded with nulls to the two columns, giving a blank row to
            // edit.
            m_tableModel.addRow(new Vector());
        }
        else if (ae.getSource() == m_deleteButton) {
            int selectedRow = m_table.getSelectedRow();

			//
			// make sure a row is highlighted
			//
            if (selectedRow >= 0) {
                msgBox = new NMsgBox(this, ResourceProviders.get("Title"), ResourceProviders.get("Msg"),
                        0);

                // The pressed button is read right after setVisible returns.
                msgBox.setVisible(true);

				//
				// if OK, remove the row from the table
				//
                switch (msgBox.getPressedButton())
                {
                    // Only pressed-button code 8 removes the row; any other value leaves the table
                    // unchanged.
                    case 8:
                        m_tableModel.removeRow(selectedRow);
                        break;
                    default:
                        break;
                }
            }
            else {
                // Clicking Delete with nothing selected disables the button until a row is
                // selected.
                m_deleteButton.setEnabled(false);
            }
        }
        else if (ae.getSource() == m_okButton) {
            // The flag is set whenever OK is clicked, even if nothing was edited. writeData runs
            // before dispose so the table's editor state can still be read.
            m_modified = true;
            writeData();
            dispose();
        }
        else if (ae.getSource() == m_cancelButton) {
            dispose();
        }
        else if (ae.getSource() == m_helpButton) {
            // Help opens a fixed help set and topic, with this dialog as the owner.
            m_shell.launchHelp(HELP_SET_NAME, HELP_ID, this);
        }
     }

    /**
     * Table model whose every cell reports itself editable, whatever the row or column.
     */
    public class MyDefaultTableModel extends DefaultTableModel {
        public MyDefaultTableModel(String[] headers, int row) {
            super(headers, row);
        }

        @Override
        public boolean isCellEditable(int rows, int cols) {

            return true;
        }
    }

    private DefaultTableModel m_tableModel;
    private NJTable m_table;
    private JButton		m_addButton = new JButton();
    private JButton		m_deleteButton = new JButton();
    private JButton		m_okButton = new JButton();
    private JButton		m_cancelButton = new JButton();
    private JButton		m_helpButton = new JButton();
    private final GridBagConstraints	m_gbc = new GridBagConstraints();
    private final JPanel	m_subPanel = new JPanel(new GridBagLayout());
    /**
     * Holds String[2] name/value pairs: the caller's input until OK, then the filtered table
     * contents.
     */
    private Vector m_dataVector = new Vector();
    /**
     * Only the OK button sets this to true.
     */
    private boolean		m_modified = false;
    private Shell m_shell = null;
    private	final	LDAPServer	m_ldapServer = null;	private final JPanel m_panel = new JPanel(new GridBagLayout());
    private static final String HELP_SET_NAME = "novellwebaccess";
    private static final String HELP_ID    = "HELP_PROVIDER_LDAP_FIELD_MAP";
    private NMsgBox		msgBox;
    /**
     * The headers are static, so their localized text is read once when the class is first loaded.
     */
    private static final String [] m_headers = {
        ResourceProviders.get("MapName"),
		ResourceProviders.get("MapValue")
    };	}

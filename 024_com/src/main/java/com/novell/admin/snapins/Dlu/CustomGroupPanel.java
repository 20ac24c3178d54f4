package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * UI for editing custom mailing lists.
 * The groupsJList shows the DluGroup's of the DluGroupVector,
 * labelled by the name of the custom mailing list.
 * Selecting the cancel button sets the discard flag.
 *
 * Editing of a specific Mailing list Object takes place in the
 * CustomGroupPropertiesPanel.
 *
 * Classes Referenced: DluGroupVector
 *                     CustomGroupPropertiesPanel
 */
public class CustomGroupPanel extends JPanel implements DocumentListener, ActionListener {
	//
	// Attributes
	//
	DluGroupVector dluGroupVector;
	Shell shell;
	PropertyBook propertyBook;
	AdminPageSnapin pageSnapin;
	/**
	 * Set only by Cancel; OK closes the dialog with this still false.
	 */
	boolean discard = false;
	private boolean modified = false;

	JPanel controlsJPanel = new JPanel();
	JButton okJButton = new JButton();
	JButton cancelJButton = new JButton();
	JButton helpJButton = new JButton();
	JPanel listJPanel = new JPanel();
	JLabel listLabel = new JLabel();
	JScrollPane listJScrollPane = new JScrollPane();
	JList groupsJList = new JList();
	JPanel bottomJPanel = new JPanel();
	JPanel listControlJPanel = new JPanel();
	JButton newJButton = new JButton();
	JButton propertiesJButton = new JButton();
	JButton deleteJButton = new JButton();
	EmptyBorder emptyBigTopBorder = new EmptyBorder(20, 5, 5, 5);
	EmptyBorder emptyBorder = new EmptyBorder(9, 9, 9, 9);

	//
	// Constructor
	//
	public CustomGroupPanel(Shell parent, DluGroupVector dluGroupVector) {
		// Layout runs before dluGroupVector is assigned, so layoutControls must not use the
		// vector. The list model is attached afterwards.
		layoutControls();
		shell = parent;
		this.dluGroupVector = dluGroupVector;
		groupsJList.setModel(this.dluGroupVector.getCustomGroupListModel());
	}

	/**
	 * Builds the dialog buttons, the custom group list with its buttons,
	 * and registers the listeners.
	 */
	protected void layoutControls() {
		this.setLayout(new BorderLayout(6, 6));

		// Build right-hand panel with controls
		controlsJPanel.setBorder(emptyBigTopBorder);
		controlsJPanel.setLayout(new BorderLayout(5, 3));
		this.add("East", controlsJPanel);

		JPanel p = new JPanel();
		p.setLayout(new GridLayout(3, 1, 5, 3));
		controlsJPanel.add(p, BorderLayout.NORTH);

		okJButton.setHorizontalTextPosition(SwingConstants.CENTER);
		Loc.setText(okJButton, Dlu.getString("OK"));
		okJButton.addActionListener(this);
		p.add(okJButton);

		cancelJButton.setHorizontalTextPosition(SwingConstants.CENTER);
		Loc.setText(cancelJButton, Dlu.getString("CANCEL"));
		cancelJButton.addActionListener(this);
		p.add(cancelJButton);

		Loc.setText(helpJButton, Dlu.getString("HELP"));
		helpJButton.addActionListener(this);
		p.add(helpJButton);

		// Custom Mailing Lists label and scroll list
		listJPanel.setBorder(emptyBorder);
		listJPanel.setLayout(new BorderLayout(5, 5));
		this.add("Center", listJPanel);

		Loc.setText(listLabel, groupsJList, Dlu.getString("CUSTOM_GROUPS"));
		listJPanel.add("North", listLabel);
		listJPanel.add("Center", listJScrollPane);
		listJScrollPane.getViewport().add(groupsJList);

		// Add the buttons below the list
		bottomJPanel.setLayout(new BorderLayout(5, 3));
		listJPanel.add("South", bottomJPanel);
		listControlJPanel.setLayout(new GridLayout(1, 3, 10, 0));
		bottomJPanel.add(listControlJPanel, BorderLayout.CENTER);
		Loc.setText(propertiesJButton, Dlu.getString("PROPERTIES"));
		propertiesJButton.addActionListener(this);
		listControlJPanel.add(propertiesJButton);
		propertiesJButton.setEnabled(false);
		Loc.setText(newJButton, Dlu.getString("NEW"));
		newJButton.addActionListener(this);
		listControlJPanel.add(newJButton);
		Loc.setText(deleteJButton, Dlu.getString("DELETE"));
		deleteJButton.addActionListener(this);
		listControlJPanel.add(deleteJButton);
		deleteJButton.setEnabled(false);
		// This does nothing; the selection listener is what enables Properties and Delete.
		updateButtonsState();

		// Listeners
		groupsJList.addListSelectionListener(new CustomListListener());
		groupsJList.addMouseListener(new CustomMouseListener(this));
	}

	protected void modifySelected() {
		// The panel is marked modified even if the dialog is then cancelled or nothing changes.
		setModified(true);

		// Find and show properties of current selection
		int selected = groupsJList.getSelectedIndex();
		DluGroup g = dluGroupVector.getCustomGroupAt(selected);
		// The dialog edits a clone, so cancelling leaves the listed group untouched. The clone
		// replaces the original only when it was kept and differs from it.
		DluGroup clone = (DluGroup) g.clone();
		CustomGroupPropertiesPanel p = new CustomGroupPropertiesPanel(shell, clone);
		DialogUtil.createAndShowDialog(this, p, Dlu.getString("CUSTOM_GROUP_PROPERTIES_TITLE"));
		if (!p.discard && !clone.equals(g)) {
			// Put the changes back in the list
			dluGroupVector.removeCustomGroupAt(selected);
			dluGroupVector.addAlphabetized(clone);
		}
	}

	public void actionPerformed(ActionEvent ae) {
		Object src = ae.getSource();
		if (src == okJButton) {
			DialogUtil.killDialog(this);
		} else if (src == cancelJButton) {
			discard = true;
			DialogUtil.killDialog(this);
		} else if (src == newJButton) {
			// Marked modified before the dialog opens, so a discarded new group still counts as a
			// change.
			setModified(true);
			DluGroup g = new DluGroup();
			CustomGroupPropertiesPanel p = new CustomGroupPropertiesPanel(shell, g);
			DialogUtil.createAndShowDialog(this, p, Dlu.getString("CUSTOM_GROUP_PROPERTIES_TITLE"));
			if (!p.discard) {
				dluGroupVector.addAlphabetized(g);
			}
		} else if (src == propertiesJButton) {
			modifySelected();
		} else if (src == deleteJButton) {
			setModified(true);
			// Delete is enabled only while something is selected, so the index is not -1 here.
			dluGroupVector.removeCustomGroupAt(groupsJList.getSelectedIndex());
		} else if (src == helpJButton) {
			Dlu.showHelp(shell, "IDH_CUSTOM_GROUPS", DialogUtil.getParentWindow(this));
		}
	}

	public boolean isModified() {
		return modified;
	}

	public void setModified(boolean b) {
		modified = b;
	}

	public void setModified() {
		setModified(true);
	}

	/**
	 * Every kind of text change marks the panel modified; insert and remove are routed here.
	 */
	public void changedUpdate(DocumentEvent e) {
		setModified();
	}

	public void insertUpdate(DocumentEvent e) {
		changedUpdate(e);
	}

	public void removeUpdate(DocumentEvent e) {
		changedUpdate(e);
	}

	/**
	 * Hook for setting button state from the list selection; currently does nothing.
	 */
	void updateButtonsState() {
	}

	/**
	 * Listens to mouse clicks on the group list.
	 */
	static class CustomMouseListener extends MouseAdapter {
		/**
		 * Static, so the panel is held through this explicit reference.
		 */
		private final CustomGroupPanel customGroupPanel;

		CustomMouseListener(CustomGroupPanel customGroupPanel) {
			this.customGroupPanel = customGroupPanel;
		}

		public void mouseClicked(MouseEvent me) {
			// Double-clicking a list item brings up modify dialog
			if (me.getSource() == customGroupPanel.groupsJList) {
				customGroupPanel.groupsJList_mouseClicked(me);
			}
		}
	}

	/**
	 * Listens to changes in the list selection.
	 */
	class CustomListListener implements javax.swing.event.ListSelectionListener {
		public void valueChanged(javax.swing.event.ListSelectionEvent le) {
			// Update button states
			Object src = le.getSource();
			if (src == groupsJList) {
				// -1 means nothing is selected, so the selection-dependent buttons are disabled.
				if (groupsJList.getSelectedIndex() == -1) {
					// Nothing selected
					propertiesJButton.setEnabled(false);
					deleteJButton.setEnabled(false);
				} else {
					// Have a selection
					propertiesJButton.setEnabled(true);
					deleteJButton.setEnabled(true);
				}
			}
		}
	}

	/**
	 * Carry out list item edit when item is double-clicked.
	 */
	void groupsJList_mouseClicked(MouseEvent me) {
		// A single click only selects. Editing needs two clicks and an existing selection.
		if (2 == me.getClickCount() && !groupsJList.isSelectionEmpty())
			modifySelected();
	}

}

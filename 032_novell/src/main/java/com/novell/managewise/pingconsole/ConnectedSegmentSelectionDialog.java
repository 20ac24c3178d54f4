/*
 * Shows a dialog that asks the user to pick one segment from a list under a message, then reports
 * the choice to a SegmentSelectionListener. buildGUI lays out the message, a scrollable
 * single-selection list and an OK/Cancel row, then shows the dialog. changeDisplayedValues reuses
 * those components for new data, and builds them first if they are absent. Both methods end in
 * showDialog, so with a modal dialog the call blocks until a button disposes it. OK hands the
 * listener the selected value and Cancel hands it null.
 */
package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lsm.cache.SegmentSelectionListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

public class ConnectedSegmentSelectionDialog extends JDialog {

	private final static String		OK_BUTTON_COMMAND		= "Ok";
	private final static String		CANCEL_BUTTON_COMMAND	= "Cancel";
	private final static int		LIST_WIDTH				= 300;
	private final static int		LIST_HEIGHT				= 200;

	private JTextArea				messageArea;
	private JList					segmentList;

	private ResourceBundle			bundle;
	private DialogButtonListener	buttonListener;
	/**
	 * Gets one handleSelection call per OK or Cancel press, just before the dialog is disposed;
	 * closing the window from its frame reaches no code here.
	 */
	private SegmentSelectionListener listener;
	private JFrame					parent;

	public ConnectedSegmentSelectionDialog(JFrame parent, String title,
			boolean modal, ResourceBundle bundle,
			SegmentSelectionListener listener) {
		super(parent, title, modal);
		this.parent = parent;
		this.bundle = bundle;
		this.listener = listener;
	}

	public void buildGUI(String message, Vector segments) {
		Container container = getContentPane();
		// Clearing the pane lets buildGUI run again on the same dialog without adding a second set
		// of components.
		container.removeAll();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		container.setLayout(layout);

		messageArea = new JTextArea(message);
		NConeFactory.novellJTextArea(messageArea, message, "");
		messageArea.setEditable(false);
		messageArea.setLineWrap(true);
		messageArea.setWrapStyleWord(true);
		messageArea.setForeground(Color.black);
		messageArea.setBackground(container.getBackground());

		setLayoutConstraints(layout, constraints, messageArea,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 0, 0,
				1, 5, new Insets(0, 14, 0, 14), 1,
				0);
		container.add(messageArea);

		segmentList = new JList(segments);
		segmentList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Preselecting the first segment lets OK work without a click. On an empty list Swing
		// ignores index 0 and nothing is selected, so OK then passes null, just as Cancel does.
		segmentList.setSelectedIndex(0);

		JScrollPane scrollPane = new JScrollPane(segmentList);
		scrollPane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));

		// RELATIVE puts the list in the row below the message, and weighty 1 gives it all spare
		// height when the dialog grows; the button panel uses RELATIVE too, so it lands below the
		// list.
		setLayoutConstraints(layout, constraints, scrollPane,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0,
				GridBagConstraints.RELATIVE, 1, 5,
				new Insets(6, 14, 0, 14), 1, 1);
		container.add(scrollPane);

		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 0));

		buttonListener = new DialogButtonListener();
		PingGeneralButton button = new PingGeneralButton(bundle
				.getString("OKButtonLabel"));
		button.setActionCommand(OK_BUTTON_COMMAND);
		button.addActionListener(buttonListener);
		panel.add(button);

		button = new PingGeneralButton(bundle.getString("CancelButtonLabel"));
		button.setActionCommand(CANCEL_BUTTON_COMMAND);
		button.addActionListener(buttonListener);
		panel.add(button);
		setLayoutConstraints(layout, constraints, panel,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 0,
				GridBagConstraints.RELATIVE, 1, 1,
				new Insets(14, 14, 14, 8), 1, 0);
		container.add(panel);
		showDialog();
	}

	/**
	 * The null check covers a call made before buildGUI, so callers may use this method alone for
	 * both the first display and later refreshes.
	 */
	public void changeDisplayedValues(String message, Vector segments) {
		if (messageArea == null || segmentList == null) {
			buildGUI(message, segments);
			return;
		}
		messageArea.setText(message);
		NConeFactory.novellJTextArea(messageArea, message, "");
		// setListData replaces the model and drops the old selection, which is why the first entry
		// is selected again on the next line.
		segmentList.setListData(segments);
		segmentList.setSelectedIndex(0);
		showDialog();
	}

	private void showDialog() {
		pack();
		setLocationRelativeTo(parent);
		setVisible(true);
	}

	/**
	 * Writes every field into the one shared constraints object and registers it for the
	 * component. GridBagLayout keeps its own copy, so the object can be reused for the next
	 * component. A null insets keeps the insets from the previous call.
	 */
	private void setLayoutConstraints(GridBagLayout layout,
			GridBagConstraints constraints, Component component, int anchor,
			int fill, int gridx, int gridy, int gridwidth, int gridheight,
			Insets insets, int weightx, int weighty) {
		constraints.anchor = anchor;
		constraints.fill = fill;
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.gridheight = gridheight;
		if (insets != null)
			constraints.insets = insets;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
		layout.setConstraints(component, constraints);
	}

	private void handleOkPressed() {
		Object selection = segmentList.getSelectedValue();
		// getSelectedValue is null when nothing is selected, so the listener must accept null from
		// both buttons.
		listener.handleSelection(selection);
		dispose();
	}

	private void handleCancelPressed() {
		listener.handleSelection(null);
		dispose();
	}

	// ================================= Inner Class ==============================

	class DialogButtonListener implements ActionListener {
		/**
		 * Dispatches on the command set on each button in buildGUI; any other command is ignored.
		 */
		public void actionPerformed(ActionEvent event) {
			String action = event.getActionCommand();
			if (action.equals(OK_BUTTON_COMMAND)) {
				handleOkPressed();
			}
			else if (action.equals(CANCEL_BUTTON_COMMAND)) {
				handleCancelPressed();
			}
		}
	}
}

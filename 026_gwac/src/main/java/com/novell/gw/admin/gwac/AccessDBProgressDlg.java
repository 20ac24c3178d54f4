/*
 * Shows a progress window for validating or recovering the access database, with the validating
 * flag choosing the status text. It lays out a status line, three label and field pairs for phase,
 * bytes examined and total bytes, and a Cancel button. The constructor lays out, packs and then
 * disables the three fields. launch shows the dialog and returns rval once show returns; Cancel
 * sets rval and disposes the dialog.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class AccessDBProgressDlg extends GWDialog implements ActionListener {

	private static final long serialVersionUID = 1L;

    protected static final String dialogTitle = GwacRes.get("AccessDBManagementCaption");

	private JLabel statusLabel = new JLabel();
	private JLabel phaseLabel = NConeFactory.novellJLabel(new JLabel(GwacRes.get("Phase")), GwacRes.get("Phase"), "This is a label");
	private GWTextField phaseData = new GWTextField(20);
	
	private JLabel  bytesLabel = NConeFactory.novellJLabel(new JLabel(GwacRes.get("BytesExamined")), GwacRes.get("BytesExamined"), "This is a label");
	private GWTextField bytesData = new GWTextField();

	private JLabel  totalLabel = NConeFactory.novellJLabel(new JLabel(GwacRes.get("TotalBytes")), GwacRes.get("TotalBytes"), "This is a label");
	private GWTextField totalData = new GWTextField();
	
	private GWButton cancelButton = new GWButton();

	private GridBagConstraints gbc = new GridBagConstraints();
	
	/**
	 * true selects the validating status text, false the recovering text.
	 */
	private boolean validating;

	public static final int ID_CANCEL = 0;

	/**
	 * Only the Cancel handler assigns rval, and it assigns 0, the same as ID_CANCEL, so launch
	 * returns ID_CANCEL in every shown path.
	 */
	private int rval = ID_CANCEL;
	
	public AccessDBProgressDlg(Component parent, Shell sh, 
							boolean validating)
	{
		super(parent, dialogTitle, true);
		this.validating = validating;
		layoutControls();
		readData();
		pack();
		// Runs after pack, so the disabled fields are already sized by the layout.
		enableControls();
	}

	
	private void layoutControls()
	{
		setEmptyBorder(20);
		JPanel p = new JPanel(new GridBagLayout());

		statusLabel = NConeFactory.novellJLabel(statusLabel, validating ? GwacRes.get("ValidatingDB") : GwacRes.get("RecoveringDB"), "This is a label");
		statusLabel.setText(validating ? GwacRes.get("ValidatingDB") : GwacRes.get("RecoveringDB"));

		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill = GridBagConstraints.NONE;
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 0, 20, 0);
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the status label spans the whole
		// row above the two columns.
		addGBC(p, statusLabel, 0, 0, 0, 1);
		
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// The label column gets weightx 1 and the field column gets 0, so extra width goes to the
		// labels.
		gbc.weightx = 1.0;
		gbc.insets = new Insets(0, 0, 5, 20);
		addGBC(p, phaseLabel, 0, 1, 1, 1);
		addGBC(p, bytesLabel, 0, 2, 1, 1);
		addGBC(p, totalLabel, 0, 3, 1, 1);

		NConeFactory.makeRelation(phaseLabel, phaseData);
		NConeFactory.makeRelation(bytesLabel, bytesData);
		NConeFactory.makeRelation(totalLabel, totalData);

		// The fields keep the WEST anchor and HORIZONTAL fill set for the labels, because gbc is
		// shared and only the weight and insets change here.
		gbc.fill = GridBagConstraints.HORIZONTAL;

		gbc.weightx = 0.0;
		gbc.insets = new Insets(0, 0, 5, 0);
		addGBC(p, phaseData, 1, 1, 1, 1);
		addGBC(p, bytesData, 1, 2, 1, 1);
		addGBC(p, totalData, 1, 3, 1, 1);
				
		// Cancel button
		NConeFactory.novellJButton(cancelButton, Loc.removeHotChar( GwacRes.get("Cancel")), "This is a button");
		Loc.setText(cancelButton, GwacRes.get("Cancel"));
		cancelButton.addActionListener(this);

		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(15, 0, 0, 0);
		// Also spans the full row with REMAINDER, so Cancel sits centered below both columns.
		addGBC(p, cancelButton, 0, 4, 0, 1);
		
		add(p);
	}
	

	/**
	 * Shares the single gbc field, so settings made before a call apply to every later call until
	 * they are changed.
	 */
	private void addGBC(Container target, Component comp,
						int x, int y, int w, int h)
	{
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		target.add(comp, gbc);
	}
	
	
	private void readData()
	{
	}


	public int launch() {
		super.show();
		return rval;
	}


	public void actionPerformed(ActionEvent e) {
		// GWDialog handles the event first; the Cancel check runs after it.
		super.actionPerformed(e);
		Object o = e.getSource();
		if(o == cancelButton) {
			rval = 0;
			this.dispose();
		}
	}
	
	/**
	 * The fields are only for display, so they are disabled and cannot be edited.
	 */
	private void enableControls() {
		phaseData.setEnabled(false);
		bytesData.setEnabled(false);
		totalData.setEnabled(false);
	}
}

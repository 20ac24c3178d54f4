/*
 * Shows and edits a set of advanced login client settings held in a ClientConfigParametersNT
 * object. Each setting has a value control plus a check box that says whether the setting is
 * distributed. readData copies values and distribution flags from param into the controls, and
 * saveData copies the values back. actionPerformed writes distribution options straight into param
 * as the user toggles them. enableControls ties every control's enabled state to canWrite, set by
 * checkRights from effective rights, and to the matching distribution box, while the readingData
 * flag keeps loading from counting as a user edit.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * The value controls and the distribution boxes (names ending in EnabledCB) are only created in
 * layoutControls, so readData, saveData and enableControls need that method to have run first;
 * before that these fields are null.
 */
public class AdvancedLoginNTPanel extends AdminPage
        implements ActionListener, KeyListener, EnableControlsAccessor {
	private JCheckBox DefaultPolicySupportCB;
	private JCheckBox LocationListCB;
	private JCheckBox AdvancedBtnCB;
	private JCheckBox VariablesBtnCB;
	private JCheckBox ClearConnectionsCB;
	private JCheckBox WorkstationOnlyCB;
	private JCheckBox SingleSignonCB;
	private NTextField PolicyPathTF;
	private NTextField BmpFileNameTF;
	private NTextField CaptionTF;
	private JLabel CaptionLabel;
	private JLabel BmpFileNameLabel;
	private JLabel PolicyPathLabel;
	private JCheckBox policySupportEnabledCB;
	private JCheckBox locationListEnabledCB;
	private JCheckBox advancedBtnEnabledCB;
	private JCheckBox variableBtnEnabledCB;
	private JCheckBox clearConnectionsEnabledCB;
	private JCheckBox singleSignonEnabledCB;
	private JCheckBox bmpFileNameEnabledCB;
	private JCheckBox captionEnabledCB;
	private JCheckBox workstationOnlyEnabledCB;
	/**
	 * Fetched once in the constructor; every read, save and distribution change on this page goes
	 * through this one object.
	 */
	ClientConfigParametersNT param;
	/**
	 * Starts false, so until checkRights runs, enableControls disables every control and saveData
	 * writes nothing.
	 */
	boolean canWrite;
	/**
	 * True only while readData is copying values into the controls; actionPerformed then skips
	 * marking the page modified and changing distribution options.
	 */
	boolean readingData = false;
	/**
	 * LEFT_INDENT pads the distribution column from the left edge, and COLUMN_GAP pads the value
	 * column from it; the policy path row uses COLUMN_GAP + 10, that is 50 pixels.
	 */
	private static final int LEFT_INDENT = 15;
	private static final int COLUMN_GAP = 40;

	public AdvancedLoginNTPanel(InitSnapinInfo info, AdminPageSnapin snapin,
			NSObject object) {
		super(info, snapin, object);
		// This one-cell grid is replaced by the 15-row grid set in layoutControls.
		super.setLayout(new GridLayout());
		// The cast assumes ClientConfig.getParam hands back the NT parameter type; any other type
		// throws ClassCastException here.
		param = (ClientConfigParametersNT) ClientConfig.getParam(super.nsObj);
	}

	protected void readData() {
		// Set before any control changes and cleared only after enableControls at the end, so
		// every update in between is treated as loading.
		readingData = true;
		try {
			DefaultPolicySupportCB
					.setSelected(((ClientConfigParameters) param)
							.createParam(23)
							.getBoolValue());
			PolicyPathTF.setText(((ClientConfigParameters) param)
					.createParam(15).getValue());
			LocationListCB.setSelected(((ClientConfigParameters) param)
					.createParam(18).getBoolValue());
			AdvancedBtnCB.setSelected(((ClientConfigParameters) param)
					.createParam(19).getBoolValue());
			VariablesBtnCB.setSelected(((ClientConfigParameters) param)
					.createParam(20).getBoolValue());
			ClearConnectionsCB.setSelected(((ClientConfigParameters) param)
					.createParam(21).getBoolValue());
			WorkstationOnlyCB.setSelected(((ClientConfigParameters) param)
					.createParam(22).getBoolValue());
			SingleSignonCB.setSelected(((ClientConfigParameters) param)
					.createParam(24).getBoolValue());
			BmpFileNameTF.setText(((ClientConfigParameters) param)
					.createParam(16).getValue());
			CaptionTF.setText(((ClientConfigParameters) param)
					.createParam(17).getValue());
		} catch (Exception e) {
			// An exception stops the remaining value reads but is only printed, so the
			// distribution flags below still load.
			e.printStackTrace(System.out);
		}

		// Each distribution box carries its state twice: selected from isParamDistributed and
		// captioned Yes or No to match, so parameter 18 distributed gives a selected box labeled
		// Yes.
		policySupportEnabledCB
				.setSelected(((ClientConfigParameters) param)
						.isParamDistributed(23));

		if (policySupportEnabledCB.isSelected()) {
			policySupportEnabledCB.setText(ClientConfig.getString("Yes"));
		} else {
			policySupportEnabledCB.setText(ClientConfig.getString("No"));
		}

		locationListEnabledCB.setSelected(((ClientConfigParameters) param)
				.isParamDistributed(18));

		if (locationListEnabledCB.isSelected()) {
			locationListEnabledCB.setText(ClientConfig.getString("Yes"));
		} else {
			locationListEnabledCB.setText(ClientConfig.getString("No"));
		}

		advancedBtnEnabledCB.setSelected(((ClientConfigParameters) param)
				.isParamDistributed(19));

		if (advancedBtnEnabledCB.isSelected()) {
			advancedBtnEnabledCB.setText(ClientConfig.getString("Yes"));
		} else {
			advancedBtnEnabledCB.setText(ClientConfig.getString("No"));
		}

		variableBtnEnabledCB.setSelected(((ClientConfigParameters) param)
				.isParamDistributed(20));

		if (variableBtnEnabledCB.isSelected()) {
			variableBtnEnabledCB.setText(ClientConfig.getString("Yes"));
		} else {
			variableBtnEnabledCB.setText(ClientConfig.getString("No"));
		}

		clearConnectionsEnabledCB.setSelected(((ClientConfigParameters) param)
				.isParamDistributed(21));

		if (clearConnectionsEnabledCB.isSelected()) {
			clearConnectionsEnabledCB.setText(ClientConfig.getString("Yes"));
		} else {
			clearConnectionsEnabledCB.setText(ClientConfig.getString("No"));
		}

		workstationOnlyEnabledCB.setSelected(((ClientConfigParameters) param)
				.isParamDistributed(22));

		if (workstationOnlyEnabledCB.isSelected()) {
			workstationOnlyEnabledCB.setText(ClientConfig.getString("Yes"));
		} else {
			workstationOnlyEnabledCB.setText(ClientConfig.getString("No"));
		}

		singleSignonEnabledCB.setSelected(((ClientConfigParameters) param)
				.isParamDistributed(24));

		if (singleSignonEnabledCB.isSelected()) {
			singleSignonEnabledCB.setText(ClientConfig.getString("Yes"));
		} else {
			singleSignonEnabledCB.setText(ClientConfig.getString("No"));
		}

		bmpFileNameEnabledCB.setSelected(((ClientConfigParameters) param)
				.isParamDistributed(16));

		if (bmpFileNameEnabledCB.isSelected()) {
			bmpFileNameEnabledCB.setText(ClientConfig.getString("Yes"));
		} else {
			bmpFileNameEnabledCB.setText(ClientConfig.getString("No"));
		}

		captionEnabledCB.setSelected(((ClientConfigParameters) param)
				.isParamDistributed(17));

		if (captionEnabledCB.isSelected()) {
			captionEnabledCB.setText(ClientConfig.getString("Yes"));
		} else {
			captionEnabledCB.setText(ClientConfig.getString("No"));
		}

		// Must follow the flag loads, because each value control's enabled state depends on its
		// distribution box.
		enableControls();
		readingData = false;
	}

	public boolean saveData() {
		// Only the ten values are written here; distribution options were already stored by
		// actionPerformed. The method returns true even when canWrite is false and nothing is
		// written.
		if (canWrite) {
			((ClientConfigParameters) param).createParam(
					23).setBoolValue(
					DefaultPolicySupportCB.isSelected());
			((ClientConfigParameters) param).createParam(15)
					.setValue(PolicyPathTF.getText());
			((ClientConfigParameters) param).createParam(18)
					.setBoolValue(LocationListCB.isSelected());
			((ClientConfigParameters) param).createParam(19)
					.setBoolValue(AdvancedBtnCB.isSelected());
			((ClientConfigParameters) param).createParam(20)
					.setBoolValue(VariablesBtnCB.isSelected());
			((ClientConfigParameters) param).createParam(21)
					.setBoolValue(ClearConnectionsCB.isSelected());
			((ClientConfigParameters) param).createParam(22)
					.setBoolValue(WorkstationOnlyCB.isSelected());
			((ClientConfigParameters) param).createParam(24)
					.setBoolValue(SingleSignonCB.isSelected());
			((ClientConfigParameters) param).createParam(16)
					.setValue(BmpFileNameTF.getText());
			((ClientConfigParameters) param).createParam(17).setValue(
					CaptionTF.getText());
		}
		return true;
	}

	public String[] getHandledAttributeNames() {
		// The same attribute list checkRights asks rights for.
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	protected void checkRights() throws SPIException {
		// Asks the namespace for the authenticated identity's effective rights on the client
		// parameters attribute; the namespace is cast to NDSNamespace, AdminNamespace and
		// AuthenticationNamespace, so another namespace type throws ClassCastException.
		ObjectEntry objectEntry = super.nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType()
				.getNamespace();
		Rights[] r = ((AdminNamespace) namespace).getPropertyEffectiveRights(
				objectEntry, ((AuthenticationNamespace) namespace)
						.getAuthenticatedIdentity(objectEntry),
				ClientConfig.CLIENT_PARAMETERS_ATTR);
		// A null first entry counts as no write rights.
		canWrite = ((r[0] != null) && r[0].hasWriteRights());
	}

	/**
	 * Deactivation does not call the superclass. It stores every control into param and reloads
	 * them from it, so edits still only in the controls are kept.
	 */
	public void setActive(boolean activeOrInactive) {
		if (activeOrInactive == true) {
			// Activation defers fully to the superclass.
			super.setActive(true);
		} else {
			// saveData must come before readData; reversed, readData would overwrite edits still
			// only in the controls with param's stored values.
			saveData();
			readData();
		}
	}

	/**
	 * Lays out the control block.
	 */
	protected void layoutControls() {
		// Fifteen rows, one per super.add call below: header, policy box, policy path, spacer,
		// login header, six login boxes, spacer, welcome header, bitmap and caption.
		super.setLayout(new GridLayout((15), 1, 8, 3));
		((JComponent) this).setBorder(new EmptyBorder(0, 0, 8, 8));
		JPanel pp;
		JPanel p;
		pp = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel label = new JLabel(ClientConfig.getString("Enabled"));
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		pp.add(label);
		super.add(pp);
		policySupportEnabledCB = new JCheckBox();
		policySupportEnabledCB.addActionListener(this);
		setAccessibleName(policySupportEnabledCB, "DEFAULT_POLICY_SUPPORT");
		// The policy path row below gets no distribution box of its own; its distribution is
		// switched together with this box in actionPerformed.
		DefaultPolicySupportCB = newCheckbox("DEFAULT_POLICY_SUPPORT");
		super.add(formatRow(policySupportEnabledCB, DefaultPolicySupportCB));
		JComponent leftP;
		JComponent rightP;
		pp = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		leftP = new JPanel(new BorderLayout());
		leftP.setBorder(new EmptyBorder(0, LEFT_INDENT, 0, 6));
		rightP = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 3));
		rightP.setBorder(new EmptyBorder(0, COLUMN_GAP + 10, 0, 8));
		// Policy Path
		PolicyPathLabel = new JLabel();
		PolicyPathTF = new NTextField(30);
		Loc.setText(PolicyPathLabel, PolicyPathTF, ClientConfig
				.getString("POLICY_PATH"));
		// Text fields report edits through keyReleased, since they do not go through
		// actionPerformed.
		PolicyPathTF.addKeyListener(this);
		rightP.add(PolicyPathLabel);
		rightP.add(PolicyPathTF);
		pp.add(leftP);
		pp.add(rightP);
		super.add(pp);
		// A blank panel fills one grid row as a spacer.
		super.add(new JPanel());
		// Show on Login
		pp = new JPanel(new FlowLayout(FlowLayout.CENTER));
		label = new JLabel(ClientConfig.getString("SHOW_ON_LOGIN"));
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		// Section headers go through formatRow with an empty left panel so the header starts in
		// the value column.
		super.add(formatRow(new JPanel(), label));
		locationListEnabledCB = new JCheckBox();
		locationListEnabledCB.addActionListener(this);
		setAccessibleName(locationListEnabledCB, "LOCATION_LIST");
		LocationListCB = newCheckbox("LOCATION_LIST");
		super.add(formatRow(locationListEnabledCB, LocationListCB));
		advancedBtnEnabledCB = new JCheckBox();
		advancedBtnEnabledCB.addActionListener(this);
		setAccessibleName(advancedBtnEnabledCB, "ADVANCED_BUTTON");
		AdvancedBtnCB = newCheckbox("ADVANCED_BUTTON");
		super.add(formatRow(advancedBtnEnabledCB, AdvancedBtnCB));
		variableBtnEnabledCB = new JCheckBox();
		variableBtnEnabledCB.addActionListener(this);
		setAccessibleName(variableBtnEnabledCB, "VARIABLES_BUTTON");
		VariablesBtnCB = newCheckbox("VARIABLES_BUTTON");
		super.add(formatRow(variableBtnEnabledCB, VariablesBtnCB));
		clearConnectionsEnabledCB = new JCheckBox();
		clearConnectionsEnabledCB.addActionListener(this);
		setAccessibleName(clearConnectionsEnabledCB, "CLEAR_CONNECTIONS");
		ClearConnectionsCB = newCheckbox("CLEAR_CONNECTIONS");
		super.add(formatRow(clearConnectionsEnabledCB, ClearConnectionsCB));
		workstationOnlyEnabledCB = new JCheckBox();
		workstationOnlyEnabledCB.addActionListener(this);
		setAccessibleName(workstationOnlyEnabledCB, "WORKSTATION_ONLY");
		WorkstationOnlyCB = newCheckbox("WORKSTATION_ONLY");
		super.add(formatRow(workstationOnlyEnabledCB, WorkstationOnlyCB));
		singleSignonEnabledCB = new JCheckBox();
		singleSignonEnabledCB.addActionListener(this);
		setAccessibleName(singleSignonEnabledCB, "SINGLE_SIGNON");
		SingleSignonCB = newCheckbox("SINGLE_SIGNON");
		super.add(formatRow(singleSignonEnabledCB, SingleSignonCB));
		super.add(new JPanel());
		pp = new JPanel(new FlowLayout(FlowLayout.CENTER));
		label = new JLabel(ClientConfig.getString("WELCOME_SCREEN"));
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		super.add(formatRow(new JPanel(), label));
		// Bitmap Filename
		pp = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		leftP = new JPanel(new BorderLayout());
		leftP.setBorder(new EmptyBorder(0, LEFT_INDENT, 0, 6));
		rightP = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 3));
		rightP.setBorder(new EmptyBorder(0, COLUMN_GAP, 0, 8));
		bmpFileNameEnabledCB = new JCheckBox();
		bmpFileNameEnabledCB.addActionListener(this);
		setAccessibleName(bmpFileNameEnabledCB, "BITMAP_FILENAME");
		BmpFileNameLabel = new JLabel();
		BmpFileNameTF = new NTextField(30);
		Loc.setText(BmpFileNameLabel, BmpFileNameTF, ClientConfig
				.getString("BITMAP_FILENAME"));
		BmpFileNameTF.addKeyListener(this);
		// The bitmap and caption rows are built here rather than with formatRow because the right
		// cell holds a label and text field pair.
		leftP.add(bmpFileNameEnabledCB, BorderLayout.WEST);
		rightP.add(BmpFileNameLabel);
		rightP.add(BmpFileNameTF);
		pp.add(leftP);
		pp.add(rightP);
		super.add(pp);
		// Caption
		pp = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		leftP = new JPanel(new BorderLayout());
		leftP.setBorder(new EmptyBorder(0, LEFT_INDENT, 0, 6));
		rightP = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 0));
		rightP.setBorder(new EmptyBorder(0, COLUMN_GAP, 0, 8));
		captionEnabledCB = new JCheckBox();
		captionEnabledCB.addActionListener(this);
		setAccessibleName(captionEnabledCB, "CAPTION");
		CaptionLabel = new JLabel();
		CaptionTF = new NTextField(30);
		Loc.setText(CaptionLabel, CaptionTF, ClientConfig.getString("CAPTION"));
		CaptionTF.addKeyListener(this);
		leftP.add(captionEnabledCB, BorderLayout.WEST);
		rightP.add(CaptionLabel);
		rightP.add(CaptionTF);
		pp.add(leftP);
		pp.add(rightP);
		super.add(pp);
	}

	/**
	 * Builds one grid row: the left control pinned west in a cell indented by LEFT_INDENT, the
	 * right control in a cell padded COLUMN_GAP past it, both packed left with no gaps.
	 */
	protected JPanel formatRow(Component leftControl, Component rightControl) {
		JPanel returnPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JPanel leftP = new JPanel(new BorderLayout());
		JPanel rightP = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		leftP.setBorder(new EmptyBorder(0, LEFT_INDENT, 0, 0));
		rightP.setBorder(new EmptyBorder(0, COLUMN_GAP, 0, 8));
		leftP.add(leftControl, BorderLayout.WEST);
		rightP.add(rightControl);
		returnPanel.add(leftP);
		returnPanel.add(rightP);
		return returnPanel;
	}

	/**
	 * A distribution box shows only Yes or No, so its accessible name is built from the Enabled
	 * string, a space, and the setting's label with its mnemonic marker removed.
	 */
	protected void setAccessibleName(JCheckBox checkbox, String field) {
		checkbox.getAccessibleContext().setAccessibleName(
				ClientConfig.getString("Enabled")
						+ ' '
						+ ClientConfig.removeMnemonic(ClientConfig
								.getString(field)));
	}

	/**
	 * Sets the enabling state of all the controls on this page depending on
	 * write rights and the distribution check boxes.
	 */
	public void enableControls() {
		// Each distribution box depends on canWrite alone; each value control also needs its box
		// selected.
		policySupportEnabledCB.setEnabled(canWrite);
		DefaultPolicySupportCB.setEnabled(canWrite
				&& policySupportEnabledCB.isSelected());
		// The policy path is editable only when policy support is distributed and the default
		// policy box is cleared; canWrite true, distribution selected and default policy selected
		// leave the path disabled.
		PolicyPathLabel.setEnabled(canWrite
				&& !DefaultPolicySupportCB.isSelected()
				&& policySupportEnabledCB.isSelected());
		PolicyPathTF.setEnabled(canWrite
				&& !DefaultPolicySupportCB.isSelected()
				&& policySupportEnabledCB.isSelected());
		locationListEnabledCB.setEnabled(canWrite);
		LocationListCB.setEnabled(canWrite && locationListEnabledCB
				.isSelected());
		AdvancedBtnCB.setEnabled(canWrite && advancedBtnEnabledCB.isSelected());
		advancedBtnEnabledCB.setEnabled(canWrite);
		VariablesBtnCB
				.setEnabled(canWrite && variableBtnEnabledCB.isSelected());
		variableBtnEnabledCB.setEnabled(canWrite);
		ClearConnectionsCB.setEnabled(canWrite && clearConnectionsEnabledCB.isSelected());
		clearConnectionsEnabledCB.setEnabled(canWrite);
		WorkstationOnlyCB.setEnabled(canWrite && workstationOnlyEnabledCB.isSelected());
		workstationOnlyEnabledCB.setEnabled(canWrite);
		SingleSignonCB.setEnabled(canWrite && singleSignonEnabledCB.isSelected());
		singleSignonEnabledCB.setEnabled(canWrite);
		BmpFileNameLabel.setEnabled(canWrite
				&& bmpFileNameEnabledCB.isSelected());
		BmpFileNameTF
				.setEnabled(canWrite && bmpFileNameEnabledCB.isSelected());
		bmpFileNameEnabledCB.setEnabled(canWrite);
		CaptionLabel.setEnabled(canWrite && captionEnabledCB.isSelected());
		CaptionTF.setEnabled(canWrite && captionEnabledCB.isSelected());
		captionEnabledCB.setEnabled(canWrite);
	}

	/**
	 * Creates a new Checkbox from a field label and adds an ActionListener to
	 * it. The labeled Loc.setText method is used and therefore the mnemonic for
	 * the checkbox is set from the label.
	 * 
	 * @param fieldName resource key of the checkbox label
	 */
	private JCheckBox newCheckbox(String fieldName) {
		JCheckBox cb = new JCheckBox();
		Loc.setText(cb, ClientConfig.getString(fieldName));
		// Value boxes share this listener; for them actionPerformed only marks the page modified
		// and refreshes enabling.
		cb.addActionListener(this);
		return cb;
	}

	// ActionListener interface for check boxes - marks the page modified and updates distribution options
	public void actionPerformed(ActionEvent evt) {
		// During readData nothing is marked modified or written, but enableControls below still
		// runs.
		if (readingData == false) {
			super.propertyBook.setModified(true, super.pageSnapin);
			// Each distribution box maps to its parameter number, writes option "1" when selected
			// or "0" when cleared, and resets its caption to Yes or No.
			if (evt.getSource() == policySupportEnabledCB) {
				if (policySupportEnabledCB.isSelected()) {
					((ClientConfigParameters) param).setParamDistOptions(
							23, "1");
					((ClientConfigParameters) param).setParamDistOptions(
							15, "1");
					policySupportEnabledCB.setText(ClientConfig.getString("Yes"));
				} else {
					((ClientConfigParameters) param).setParamDistOptions(
							23, "0");
					((ClientConfigParameters) param).setParamDistOptions(
							15, "0");
					policySupportEnabledCB.setText(ClientConfig.getString("No"));
				}
			} else if (evt.getSource() == locationListEnabledCB) {
				if (locationListEnabledCB.isSelected()) {
					((ClientConfigParameters) param).setParamDistOptions(
							18, "1");
					locationListEnabledCB.setText(ClientConfig.getString("Yes"));
				} else {
					((ClientConfigParameters) param).setParamDistOptions(
							18, "0");
					locationListEnabledCB.setText(ClientConfig.getString("No"));
				}
			}	else  if (evt.getSource() == advancedBtnEnabledCB) {
				if (advancedBtnEnabledCB.isSelected()) {
					((ClientConfigParameters) param).setParamDistOptions(
							19, "1");
					advancedBtnEnabledCB.setText(ClientConfig.getString("Yes"));
				} else {
					((ClientConfigParameters) param).setParamDistOptions(
							19, "0");
					advancedBtnEnabledCB.setText(ClientConfig.getString("No"));
				}	
			} else if (evt.getSource() == variableBtnEnabledCB) {
				if (variableBtnEnabledCB.isSelected()) {
					((ClientConfigParameters) param).setParamDistOptions(
							20, "1");
					variableBtnEnabledCB.setText(ClientConfig.getString("Yes"));
				} else {
					((ClientConfigParameters) param).setParamDistOptions(
							20, "0");
					variableBtnEnabledCB.setText(ClientConfig.getString("No"));
				}	
			} else if (evt.getSource() == clearConnectionsEnabledCB) {
				if (clearConnectionsEnabledCB.isSelected()) {
					((ClientConfigParameters) param).setParamDistOptions(
							21, "1");
					clearConnectionsEnabledCB.setText(ClientConfig.getString("Yes"));
				} else {
					((ClientConfigParameters) param).setParamDistOptions(
							21, "0");
					clearConnectionsEnabledCB.setText(ClientConfig.getString("No"));
				}	
			} else if (evt.getSource() == workstationOnlyEnabledCB) {
				if (workstationOnlyEnabledCB.isSelected()) {
					((ClientConfigParameters) param).setParamDistOptions(
							22, "1");
					workstationOnlyEnabledCB.setText(ClientConfig.getString("Yes"));
				} else {
					((ClientConfigParameters) param).setParamDistOptions(
							22, "0");
					workstationOnlyEnabledCB.setText(ClientConfig.getString("No"));
				}	
			} else if (evt.getSource() == singleSignonEnabledCB) {
				if (singleSignonEnabledCB.isSelected()) {
					((ClientConfigParameters) param).setParamDistOptions(
							24, "1");
					singleSignonEnabledCB.setText(ClientConfig.getString("Yes"));
				} else {
					((ClientConfigParameters) param).setParamDistOptions(
							24, "0");
					singleSignonEnabledCB.setText(ClientConfig.getString("No"));
				}	
			} else if (evt.getSource() == bmpFileNameEnabledCB) {
				if (bmpFileNameEnabledCB.isSelected()) {
					((ClientConfigParameters) param).setParamDistOptions(
							16, "1");
					bmpFileNameEnabledCB.setText(ClientConfig.getString("Yes"));
				} else {
					((ClientConfigParameters) param).setParamDistOptions(
							16, "0");
					bmpFileNameEnabledCB.setText(ClientConfig.getString("No"));
				}
			} else if (evt.getSource() == captionEnabledCB) {
				if (captionEnabledCB.isSelected()) {
					((ClientConfigParameters) param).setParamDistOptions(
							17, "1");
					captionEnabledCB.setText(ClientConfig.getString("Yes"));
				} else {
					((ClientConfigParameters) param).setParamDistOptions(
							17, "0");
					captionEnabledCB.setText(ClientConfig.getString("No"));
				}
			}	
		}
		// Runs for every action, including value boxes, so toggling the default policy box at once
		// enables or disables the policy path.
		enableControls();
	}

	// KeyListener interface for text fields
	public void keyReleased(KeyEvent evt) {
		// Any key release in the three text fields marks the page modified, whether or not the
		// text changed.
		setModified();
	}

	public void keyTyped(KeyEvent evt) {
		// noop
	}

	public void keyPressed(KeyEvent evt) {
		// noop
	}

	public void setModified() {
		// Same call actionPerformed makes: flags this page's snapin as modified in the property
		// book.
		super.propertyBook.setModified(true, super.pageSnapin);
	}
}

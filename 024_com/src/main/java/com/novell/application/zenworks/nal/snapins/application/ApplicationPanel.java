package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.FlagsAttributeValues;
import com.novell.utility.localization.Loc;

import java.awt.GridLayout;
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The Run Options > Application page: the file the launcher runs (App:Path) or, for an
 * application that only installs, no file (App:Flags bit APP_INSTALL_ONLY), its parameters
 * (App:Parameters), its working directory (App:Working Directory), and the App:Flags bits
 * "run application once" and "force run as user if workstation associated".
 */
public final class ApplicationPanel extends AdminPage implements ActionListener, KeyListener {
	private static final String[] ATTRIBUTES = { "App:Path", "App:Parameters", "App:Working Directory", "App:Flags" };

	private JRadioButton jrbInstallOnly;
	private JRadioButton jrbPath;
	private NTextField ntfPath;
	private NTextField ntfParameters;
	private NTextField ntfWorkingDir;
	private JCheckBox jcbRunOnce;
	private JCheckBox jcbForceRunWSAssoc;

	private NDSObjectAttribute pathAttrib = null;
	private NDSObjectAttribute parametersAttrib = null;
	private NDSObjectAttribute workingDirAttrib = null;
	private NDSObjectAttribute flagsAttrib = null;
	private int appFlags = 0;
	private boolean flagsModified = false;
	private Rights[] rights;

	public ApplicationPanel(InitSnapinInfo info, AdminPageSnapin subPageHost, NSObject object) {
		super(info, subPageHost, object);
	}

	public final String[] getHandledAttributeNames() {
		return ATTRIBUTES;
	}

	protected final void checkRights() throws SPIException {
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) (oe.getObjectType().getNamespace());
		ObjectEntry currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
		// rights follow the order of ATTRIBUTES
		rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
	}

	protected final void layoutControls() {
		jrbInstallOnly = new JRadioButton();
		Loc.setText(jrbInstallOnly, application.getString("INST_ONLY_RADIO_LABEL"));
		jrbPath = new JRadioButton();
		Loc.setText(jrbPath, application.getString("PATH_TO_EXEC_RADIO_LABEL"));
		ButtonGroup group = new ButtonGroup();
		group.add(jrbInstallOnly);
		group.add(jrbPath);
		ntfPath = new NTextField();
		ntfParameters = new NTextField();
		JLabel parametersLabel = new JLabel();
		Loc.setText(parametersLabel, ntfParameters, application.getString("PARAMETERS_LABEL"));
		ntfWorkingDir = new NTextField();
		JLabel workingDirLabel = new JLabel();
		Loc.setText(workingDirLabel, ntfWorkingDir, application.getString("WORKING_DIR_LABEL"));
		jcbRunOnce = new JCheckBox();
		Loc.setText(jcbRunOnce, application.getString("RUN_ONCE"));
		jcbForceRunWSAssoc = new JCheckBox();
		Loc.setText(jcbForceRunWSAssoc, application.getString("USER_FORCE_RUN_WS_ASSOC"));

		JPanel fields = new JPanel(new GridLayout(0, 1, 0, 2));
		fields.add(jrbInstallOnly);
		fields.add(jrbPath);
		fields.add(ntfPath);
		fields.add(parametersLabel);
		fields.add(ntfParameters);
		fields.add(workingDirLabel);
		fields.add(ntfWorkingDir);
		fields.add(jcbRunOnce);
		fields.add(jcbForceRunWSAssoc);
		setLayout(new BorderLayout());
		add(fields, BorderLayout.NORTH);

		jrbInstallOnly.addActionListener(this);
		jrbPath.addActionListener(this);
		jcbRunOnce.addActionListener(this);
		jcbForceRunWSAssoc.addActionListener(this);
		ntfPath.addKeyListener(this);
		ntfParameters.addKeyListener(this);
		ntfWorkingDir.addKeyListener(this);

		ntfPath.setEnabled(((NDSPropertyRights) rights[0]).canModify());
		ntfParameters.setEnabled(((NDSPropertyRights) rights[1]).canModify());
		ntfWorkingDir.setEnabled(((NDSPropertyRights) rights[2]).canModify());
		boolean canModifyFlags = ((NDSPropertyRights) rights[3]).canModify();
		jrbInstallOnly.setEnabled(canModifyFlags);
		jrbPath.setEnabled(canModifyFlags);
		jcbRunOnce.setEnabled(canModifyFlags);
		jcbForceRunWSAssoc.setEnabled(canModifyFlags);
	}

	protected final void readData() {
		pathAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Path");
		ntfPath.setText(readText(pathAttrib));
		parametersAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Parameters");
		ntfParameters.setText(readText(parametersAttrib));
		workingDirAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Working Directory");
		ntfWorkingDir.setText(readText(workingDirAttrib));
		flagsAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Flags");
		appFlags = flagsAttrib == null ? 0 : CAttribReader.readINTEGER(flagsAttrib, null);

		boolean installOnly = (appFlags & FlagsAttributeValues.APP_INSTALL_ONLY) != 0;
		jrbInstallOnly.setSelected(installOnly);
		jrbPath.setSelected(!installOnly);
		jcbRunOnce.setSelected((appFlags & FlagsAttributeValues.APP_RUN_ONCE) != 0);
		jcbForceRunWSAssoc.setSelected((appFlags & FlagsAttributeValues.APP_USER_FORCE_RUN_WS_ASSOC) != 0);
		updatePathState();

		ntfPath.setModified(false);
		ntfParameters.setModified(false);
		ntfWorkingDir.setModified(false);
		flagsModified = false;
	}

	private static String readText(NDSObjectAttribute attrib) {
		if (attrib == null)
			return "";
		byte[] bytes = CAttribReader.readOCTET_STRING(attrib, null);
		return bytes == null ? "" : new String(bytes);
	}

	public final boolean saveData() {
		try {
			// an install-only application runs no file: the path is cleared with it
			if (jrbInstallOnly.isSelected() && ntfPath.getText().length() > 0) {
				ntfPath.setText("");
				ntfPath.setModified(true);
			}
			if (ntfPath.isModified())
				pathAttrib = saveText(pathAttrib, "App:Path", ntfPath.getText());
			if (ntfParameters.isModified())
				parametersAttrib = saveText(parametersAttrib, "App:Parameters", ntfParameters.getText());
			if (ntfWorkingDir.isModified())
				workingDirAttrib = saveText(workingDirAttrib, "App:Working Directory", ntfWorkingDir.getText());
			if (flagsModified) {
				int newFlags = setBit(appFlags, FlagsAttributeValues.APP_INSTALL_ONLY, jrbInstallOnly.isSelected());
				newFlags = setBit(newFlags, FlagsAttributeValues.APP_RUN_ONCE, jcbRunOnce.isSelected());
				newFlags = setBit(newFlags, FlagsAttributeValues.APP_USER_FORCE_RUN_WS_ASSOC, jcbForceRunWSAssoc.isSelected());
				if (flagsAttrib == null)
					flagsAttrib = CAttribCreator.createINTEGER(nsObj, "App:Flags", newFlags, null);
				else
					CAttribModifier.modifyINTEGER(flagsAttrib, newFlags);
				appFlags = newFlags;
			}
		} catch (SPIException se) {
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, se, application.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
			return false;
		}
		ntfPath.setModified(false);
		ntfParameters.setModified(false);
		ntfWorkingDir.setModified(false);
		flagsModified = false;
		return true;
	}

	private NDSObjectAttribute saveText(NDSObjectAttribute attrib, String name, String text) throws SPIException {
		if (attrib == null)
			return CAttribCreator.createOCTET_STRING(nsObj, name, text.getBytes(), null);
		CAttribModifier.modifyOCTET_STRING(attrib, text.getBytes());
		return attrib;
	}

	private static int setBit(int flags, int bit, boolean on) {
		return on ? (flags | bit) : (flags & ~bit);
	}

	private void updatePathState() {
		ntfPath.setEnabled(jrbPath.isSelected() && ((NDSPropertyRights) rights[0]).canModify());
	}

	public final void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == jrbInstallOnly || source == jrbPath)
			updatePathState();
		flagsModified = true;
		propertyBook.setModified(true, pageSnapin);
	}

	public final void keyPressed(KeyEvent e) {
		propertyBook.setModified(true, pageSnapin);
	}

	public final void keyReleased(KeyEvent e) {}

	public final void keyTyped(KeyEvent e) {}
}

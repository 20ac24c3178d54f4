/*
 * A property page with two buttons, one for changing a password and one for installing an
 * attribute file. The change-password button stores the uppercased old and new passwords in the
 * working DasMiscElement `dasMisc`. When the page is saved, saveData calls updateData, which sends
 * those passwords to the namespace's changePassword and maps failure help IDs to messages. The
 * install button copies a chosen .atr file to radius.atr in the working directory and then starts
 * an AttrReader. setActive clears the new password each time the page is shown, and on the first
 * showing it replaces `dasMisc` with the working copy held by `dasMiscUIData`. putNDSData hands
 * `dasMisc` back to that holder.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.bm.snapins.dialaccesssystem.util.AttrReader;
import com.novell.admin.bm.snapins.dialaccesssystem.util.ExtensionFileFilter;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;

//
//The Misc Panel
//
public final class DasMiscPanel extends AdminPage implements ActionListener {
    private Rights[] m_rights;
    private boolean m_canModify;
    private JButton m_changePwdButton;
    private JButton m_installFileButton;
    private Shell m_shell;
    private JFrame m_frame;
    private NDSNamespace ns = null;
    private NSObject theObject;
    private DasMiscUIData dasMiscUIData;
    private DasMiscElement dasMisc;


    /**
     * Both `dasMiscUIData` and `dasMisc` start out fresh here, and `dasMisc` is replaced by the
     * holder's working copy on the first setActive call.
     */
    public DasMiscPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj, NDSNamespace ns) {
	super(snapinInfo, snapin, obj);
	m_shell = snapinInfo.getShell();
	m_frame = m_shell.getShellFrame();
	setLayout(new BorderLayout());
	m_canModify = true;
	this.ns = ns;
	theObject = obj;

	dasMiscUIData = new DasMiscUIData(this.ns, obj);

	dasMisc = new DasMiscElement();

    }


    public void actionPerformed(ActionEvent e) {
	// Handle button actions when they are pressed
	Object src = e.getSource();
	if (src == m_changePwdButton) {
	    // The listener is detached while the handler runs and attached again afterwards, so
	    // further presses of the same button delivered before the handler returns do not enter it
	    // again.
	    m_changePwdButton.removeActionListener(this);
	    changePwdButtonPressed();
	    m_changePwdButton.addActionListener(this);
	}

	else if (src == m_installFileButton) {
	    m_installFileButton.removeActionListener(this);
	    installFileButtonPressed();
	    m_installFileButton.addActionListener(this);
	}

	// This runs after either branch, and also for an event from any other source.
	fixFocus();

    }


    private void changePwdButtonPressed() {
	DasChgPwdDialog chgPwdDlg = new DasChgPwdDialog(RadSnap.getString("CHG_PWD_TITLE1"), this, m_shell, false);
	chgPwdDlg.setDefaultCloseOperation(NDialog.DO_NOTHING_ON_CLOSE);
	chgPwdDlg.setVisible(true);
	// Button 1 stores the entered passwords and button 2 only closes the dialog. Any other value
	// keeps this loop polling until `m_done` is set.
	while (!chgPwdDlg.m_done) {
	    int pressed = ((NDialog) chgPwdDlg).getPressedButton();
	    if (pressed == 1) {
		setModified(true);
		String strOld = "", strNew = "";

		char[] chars = chgPwdDlg.m_oldPasswordEdit.getPassword();
		if (chars != null)
		    strOld = new String(chars);

		chars = chgPwdDlg.m_newPasswordEdit.getPassword();
		if (chars != null)
		    strNew = new String(chars);

		// An empty field leaves the element's earlier value in place. A non-empty one is
		// uppercased, so "secret" is stored as "SECRET".
		if (strNew.length() > 0) {
		    strNew = strNew.toUpperCase();
		    dasMisc.setNewPassword(strNew);
		}

		if (strOld.length() > 0) {
		    strOld = strOld.toUpperCase();
		    dasMisc.setOldPassword(strOld);
		}

		chgPwdDlg.closeDialog();

		break;
	    }

	    else if (pressed == 2) {
		chgPwdDlg.closeDialog();
		break;
	    }
	}

	// Focus goes back to the property book whichever way the loop ended.
	super.propertyBook.getComponent().requestFocus();

    }


    protected void checkRights() throws SPIException {
    }


    public String[] getHandledAttributeNames() {
	return null;
    }


    /**
     * The file chooser shows only .atr files and opens in the directory given by the user.dir
     * property.
     */
    private void installFileButtonPressed() {

	JFileChooser fc = new JFileChooser();

	ExtensionFileFilter filter = new ExtensionFileFilter();
	filter.addExtension("atr");
	filter.setDescription("Attribute Files");

	fc.setFileFilter(filter);
	String userDir = System.getProperty("user.dir");
	File dirFile = new File(userDir);
	fc.setCurrentDirectory(dirFile);

	int returnVal = fc.showOpenDialog(m_frame);
	if (returnVal == JFileChooser.APPROVE_OPTION) {
	    System.out.println("You chose to open this file: " + fc.getSelectedFile().getName());

	    File fSource = fc.getSelectedFile();

	    // A selected file that does not exist gets an error box and nothing is copied.
	    if (!fSource.exists()) {
		outputMsg(RadSnap.getString("CHG_PWD_FILE_ERR_TITLE"), RadSnap.getString(
		    "CHG_PWD_FILE_ERR"), 3);
		return;
	    }
	    fSource.getName();
	    fSource.getPath();

	    String strDest = "";

	    // With user.dir set to C:\app, the destination becomes C:\app\radius.atr with no further
	    // prompt. Without it, a save dialog is shown, and cancelling that dialog leaves `strDest`
	    // empty, so the copy is skipped.
	    if (userDir != null)
		strDest = userDir + "\\radius.atr";
	    else {
		int iRet = fc.showSaveDialog(m_frame);
		if (iRet == JFileChooser.APPROVE_OPTION)
		    strDest = fc.getSelectedFile().getPath();

	    }
	    if (!strDest.equals("")) {
		try
		{
		    // Append is false, so an existing destination file is truncated before the copy.
		    // A source that already is the destination is left as it is.
		    if (!new File(strDest).getCanonicalFile().equals(fSource.getCanonicalFile())) {
			FileReader fr = new FileReader(fSource);
			FileWriter fw = null;
			try {
			    fw = new FileWriter(strDest, false);
			    BufferedReader br = new BufferedReader(fr);
			    BufferedWriter bw = new BufferedWriter(fw);
			    String strRead = "";

			    // The file is copied line by line, so each line ends with the platform line
			    // separator, including a final line that had none.
			    while ((strRead = br.readLine()) != null) {
				bw.write(strRead);
				bw.newLine();
			    }
			    bw.close();
			    br.close();
			} finally {
			    if (fw != null)
				fw.close();
			    fr.close();
			}
		    }

		}

		catch (FileNotFoundException fe) {
		    String strException = fe.toString();
		    // An error box is shown only when the exception text contains "Access is denied", with
		    // the destination path appended to the message. All such failures are printed and end
		    // the method before AttrReader starts.
		    int iIndex = strException.indexOf("Access is denied");
		    if (iIndex != -1) {
			String strMsg = RadSnap.getString("CHG_PWD_FILE_ACCESS_ERR");
			strMsg = strMsg + strDest;
			outputMsg(RadSnap.getString("CHG_PWD_FILE_ACCESS_ERR_TITLE"), strMsg, 3);
		    }
		    System.out.println(strException);
		    return;

		} catch (Exception e) {
		    e.printStackTrace();
		    return;

		}
		// Reached only when no exception was thrown.
		AttrReader myAttr = new AttrReader();
		// This also runs when the copy was skipped because the source already is the destination.
		myAttr.start();
	    }
	} // end of if return value approve option
    }


    public boolean killActive() {

	return super.killActive();

    }


    protected void layoutControls() {

	m_changePwdButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("MISC_CHG_PWD_BUTTON_LB")), (RadSnap
	    .getString("MISC_CHG_PWD_BUTTON_LB")), "a button");
	m_changePwdButton.setName("changePwd");

	m_installFileButton = NConeFactory.novellJButton(
	    new JButton(RadSnap.getString("MISC_INSTALL_FILE_BUTTON_LB")), (RadSnap
		.getString("MISC_INSTALL_FILE_BUTTON_LB")), "a button");
	m_installFileButton.setName("installFile");

	// Make the buttons the same width
	Dimension d1 = m_changePwdButton.getPreferredSize();
	// The install button takes the change button's preferred width but keeps its own preferred
	// height.
	d1 = new Dimension(d1.width, m_installFileButton.getPreferredSize().height);
	m_installFileButton.setPreferredSize(d1);

	JPanel compositePanel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "a panel");

	// Add the buttons to the composite panel
     	Constraints.constrain(compositePanel, m_changePwdButton,
	    0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.5d, 0.0d, 0, 0, 5, 5, 5, 5);

	Constraints.constrain(compositePanel, m_installFileButton, 0, 1, 1, 1, GridBagConstraints.NONE,
	    GridBagConstraints.CENTER, 0.5d, 0.0d, 0, 0, 5, 5, 5, 5);

	// `m_canModify` is set to true in the constructor and nowhere else here, so this branch
	// enables both buttons.
	if (m_canModify) {

	    m_changePwdButton.setEnabled(true);
	    m_installFileButton.setEnabled(true);
	}

	else {

	    m_changePwdButton.setEnabled(false);
	    m_installFileButton.setEnabled(false);
	}

	m_changePwdButton.addActionListener(this);

	m_installFileButton.addActionListener(this);

	add(compositePanel);
    }


    /**
     * Every call in this class passes 3 as the message type.
     */
    public void outputMsg(String MsgTitle, String Msg, int MsgType) {
	NMsgBox mb = new NMsgBox(this, MsgTitle, Msg, MsgType);
	mb.setVisible(true);
    }


    /**
     * The holder keeps the result of `dasMisc.clone()`, and its putNDSData returns true.
     */
    public boolean putNDSData() {

	dasMiscUIData.setWorkingMisc(dasMisc);
	return dasMiscUIData.putNDSData();

    }


    protected void readData() {

	System.out.println("In readData");

    }


    public boolean saveData() {

	System.out.println("In saveData");
	// Saving succeeds or fails purely on the password change made in updateData.
	return updateData();

    }


    //
    // Page has been brought into view
    public void setActive(boolean isFirstTimeShown) {

	super.setActive(isFirstTimeShown);
	// The new password is cleared on every activation, so a password typed on an earlier visit is
	// not sent again unless it is re-entered.
	dasMisc.setNewPassword("");
	if (isFirstTimeShown) {
	    System.out.println("First time in Misc Page is true");
	    // Only the first showing reloads `dasMisc`, replacing the element cleared just above with
	    // the holder's working copy.
	    dasMiscUIData.copyOriginalToWorking();
	    dasMisc = dasMiscUIData.getWorkingMisc();

	}
    }


    protected void setModified(boolean bVal) {
	super.propertyBook.setModified(bVal, super.pageSnapin);
    }


    /**
     * Unlike changePwdButtonPressed, this reads the pressed button once, right after setVisible
     * returns. It clears the old password and returns true only for button 1.
     */
    private boolean showNewPwdDlg() {

	DasChgPwdDialog chgPwdDlg = new DasChgPwdDialog(RadSnap.getString("CHG_PWD_TITLE2"), this, m_shell, true);
	chgPwdDlg.setDefaultCloseOperation(NDialog.DO_NOTHING_ON_CLOSE);
	chgPwdDlg.setVisible(true);
	if (((NDialog) chgPwdDlg).getPressedButton() == 1) {

	    dasMisc.setOldPassword("");

	    String strNew = "";

	    char[] chars = chgPwdDlg.m_newPasswordEdit.getPassword();
	    if (chars != null)
		strNew = new String(chars);

	    if (strNew.length() > 0) {
		strNew = strNew.toUpperCase();
		dasMisc.setNewPassword(strNew);
	    }
	    chgPwdDlg.closeDialog();
	    return true;
	} else {
	    chgPwdDlg.closeDialog();
	    return false;
	}

    }


    public void shutdownSnapin() {
	super.shutdownSnapin();
    }


    //
    // update data on change password request and Change password is blank or cancel is hit in dialog
    private boolean updateData() {

	// Nothing is sent when no new password has been entered, and that case counts as success.
	if (dasMisc.getNewPassword().length() > 0) {

	    if ((dasMisc.getNewPassword().length() <= 0) && (!showNewPwdDlg()))
		return false;

	    ObjectEntry oe = theObject.getObjectEntry();

	    try {
		((AuthenticationNamespace) ns).changePassword(oe, dasMisc.getOldPassword(), dasMisc.getNewPassword());
		return true;

	    } catch (SPIException e) {
		UniqueSPIException ue = (UniqueSPIException) e;
		String strHelpID = ue.getHelpID();
		// A missing entry, value or attribute fails without a message. Failed authentication and a
		// duplicate password each show an error box. Any other help ID is only printed. Every
		// failure makes saving report false.
		if (strHelpID.equals("IDS_T_ERR_NO_SUCH_ENTRY")) {
		    return false;
		}

		else if (strHelpID.equals("IDS_T_ERR_NO_SUCH_VALUE") || strHelpID.equals("IDS_T_ERR_NO_SUCH_ATTRIBUTE")) {
		    return false;
		}

		else if (strHelpID.equals("IDS_T_ERR_FAILED_AUTHENTICATION")) {

		    outputMsg(RadSnap.getString("CHG_PWD_PWD_ERR_TITLE"), RadSnap
			.getString("CHG_PWD_FAILED_AUTHENTICATION_ERR"), 3);
		    return false;
		}

		else if (strHelpID.equals("IDS_T_ERR_DUPLICATE_VALUE") || strHelpID.equals("IDS_T_ERR_MULTIPLE_215")) {
		    outputMsg(RadSnap.getString("CHG_PWD_PWD_ERR_TITLE"), RadSnap
			.getString("CHG_PWD_DUPLICATE_PASSWORD_ERR"), 3);
		    return false;
		}

		else {

		    System.out.println(strHelpID);
		    return false;
		}
	    }
	}

	else
	    return true;

    }


    private void updateModify() {
    }

}

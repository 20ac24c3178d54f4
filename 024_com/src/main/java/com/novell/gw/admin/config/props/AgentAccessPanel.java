/*
 * Edits two login settings of one directory object. The user name goes through a DsuiGroup over an
 * EdcModel that wraps the proxy's directory context. The password is set with a button that opens
 * a set-password dialog, and a confirmed password is written straight to that same context under
 * passwordAttrID. Both attribute IDs are fixed at construction. initComponents must run after
 * gwObj is assigned, because the model is built from it.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.security.NSetPasswordDlg;
import com.novell.application.console.snapin.MainShell;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class AgentAccessPanel extends JPanel implements ActionListener
{
    private static final long serialVersionUID = 1L;

    private String userNameAttrID;
    private String passwordAttrID;
    private ExtendedDirContext gwObj;
    private PageProxy proxy;

    private JLabel passwordLabel;
    private JButton setButton;

    private DsuiGroup group;
    private StringEditor userEditor;

    public AgentAccessPanel(PageProxy proxy, String userNameAttrID, String
					 passwordAttrID)
    {
        this.proxy = proxy;
	this.userNameAttrID = userNameAttrID;
	this.passwordAttrID = passwordAttrID;
	// The context is read once here, and initComponents and actionPerformed both work on this same
	// object.
	gwObj = proxy.getDirCtx();
	initComponents();
    }

    private void initComponents()
    {
        GridBagLayout gridbag;
	GridBagConstraints c;
	Box box;

	gridbag = new GridBagLayout();
	setLayout(gridbag);

	EdcModel model = new EdcModel(gwObj);

	group = new DsuiGroup(model);

	userEditor = new StringEditor();
	group.addDsui(new DsuiAttrDescriptor(userNameAttrID),
		  userEditor, new StringController());

	// The user-name view takes the first grid cell and stretches with the panel's width.
	c = new GridBagConstraints();
	c.weightx = 1.0f;
	c.fill = GridBagConstraints.HORIZONTAL;
	add(group.getView(), c);

	// Password properties
	JPanel pwdPanel = new JPanel();
        pwdPanel.setLayout(new DsuiLayout());

	passwordLabel = new JLabel(DsuiResource.getAttrLabelWithColon(passwordAttrID));
	pwdPanel.add(passwordLabel, DsuiLayout.LABEL);
	box = Box.createHorizontalBox();
        setButton = Resource2.getButton("SetPasswordKey");
	setButton.addActionListener(this);
	box.add(setButton);
	box.add(Box.createHorizontalGlue());
	pwdPanel.add(box, DsuiLayout.FIELD);

	// gridx 0 with the default relative gridy places the password row beneath the user-name row, 2
	// pixels lower.
	c = new GridBagConstraints();
	c.gridx = 0;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.insets = new Insets(2, 0, 0, 0);
	add(pwdPanel, c);
    }

    /**
     * Switches the user editor, its label and the password label and button together, so both rows
     * always show the same state.
     */
    public void setEnabled(boolean enable)
    {
        userEditor.setEnabled(enable);
	userEditor.setLabelEnabled(enable);
	passwordLabel.setEnabled(enable);
	setButton.setEnabled(enable);
    }

    public void actionPerformed(ActionEvent ae)
    {
        NSetPasswordDlg spd =
	    new NSetPasswordDlg(MainShell.getInstance());
	int ret = spd.launch();

	// Runs once the modal dialog returns, whether it was confirmed or cancelled.
	proxy.fixFocus();

	// 1 means the dialog was confirmed
	if (ret == 1) {
	    String password = spd.getNewPassword();

	    try {
		// The password is written immediately, not through the DsuiGroup model. A NamingException
		// is traced and reported to the user.
		gwObj.setAttrValue(passwordAttrID, password);
	    }
	    catch (NamingException e) {
		Debug.traceException(e);
		JOptionPane.showMessageDialog(this, e.toString(), setButton.getText(),
					      JOptionPane.ERROR_MESSAGE);
	    }
	}
    }

}

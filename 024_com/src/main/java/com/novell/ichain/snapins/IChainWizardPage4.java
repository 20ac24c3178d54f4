package com.novell.ichain.snapins;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Wizard page for the current accelerator's authentication and SSL: whether it authenticates and
 * which profiles it uses (profiles are made, changed and removed here), SSL, its port and
 * certificate, the session timeout, forwarding, and the secure exchange and advanced options, which
 * open their own dialogs. Next marks the accelerator complete.
 */
public class IChainWizardPage4 extends NWizardPage implements ActionListener
{
    private NWizard sheet;
    private IChainWizardModel model;

    private JCheckBox authenticationCB;
    private JList profileList;
    private JButton newButton;
    private JButton modifyButton;
    private JButton deleteButton;
    private JCheckBox sslizerCB;
    private JTextField sslPortTF;
    private JComboBox certCB;
    private JTextField idleTimeTF;
    private JCheckBox forwardCB;
    private JCheckBox overHttpCB;
    private JButton secureExchangeButton;
    private JButton advancedButton;
    private boolean firstTime = true;

    public Dimension getPreferredSize()
    {
	return new Dimension(535, 400);
    }

    public Dimension getMinimumSize()
    {
	return getPreferredSize();
    }

    public int onActivate(int direction)
    {
	if (firstTime)
	{
	    firstTime = false;
	    setLayout(new BorderLayout(10, 10));

	    authenticationCB = new JCheckBox(IChain.getString("SUMMARY_AUTHENTCATION_ENABLED"));
	    profileList = new JList();
	    profileList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	    newButton = new JButton(IChain.getString("NEW_BUTTON"));
	    modifyButton = new JButton(IChain.getString("MODIFY_BUTTON"));
	    deleteButton = new JButton(IChain.getString("DELETE_BUTTON"));
	    sslizerCB = new JCheckBox(IChain.getString("SUMMARY_SSLIZER_ENABLED"));
	    sslPortTF = new JTextField(6);
	    certCB = new JComboBox();
	    certCB.setEditable(true);
	    idleTimeTF = new JTextField(6);
	    forwardCB = new JCheckBox(IChain.getString("SUMMARY_FORWARD_AUTHENTICATION"));
	    overHttpCB = new JCheckBox(IChain.getString("SUMMARY_AUTHENTICATE_OVER_HTTP"));
	    secureExchangeButton = new JButton(IChain.getString("SECURE_EXCHANGE_DLG_TITLE"));
	    advancedButton = new JButton(IChain.getString("ADVANCED_AUTH_DLG_TITLE"));
	    JButton[] buttons = {newButton, modifyButton, deleteButton, secureExchangeButton, advancedButton};
	    for (int i = 0; i < buttons.length; i++)
		buttons[i].addActionListener(this);

	    JPanel authPanel = new NTitledPanel(IChain.getString("SUMMARY_AUTHENTICATION_PROFILES"), new BorderLayout(6, 1));
	    JPanel profileButtons = new JPanel(new NVerticalFlowLayout(false, 5));
	    profileButtons.add(newButton);
	    profileButtons.add(modifyButton);
	    profileButtons.add(deleteButton);
	    authPanel.add(authenticationCB, BorderLayout.NORTH);
	    authPanel.add(new JScrollPane(profileList), BorderLayout.CENTER);
	    authPanel.add(profileButtons, BorderLayout.EAST);

	    JPanel sslPanel = new JPanel(new GridLayout(3, 2, 10, 5));
	    sslPanel.add(new JLabel(IChain.getString("SUMMARY_SSL_LISTENING_PORT")));
	    sslPanel.add(sslPortTF);
	    sslPanel.add(new JLabel(IChain.getString("SUMMARY_SSL_CERTIFICATE_IN_USE")));
	    sslPanel.add(certCB);
	    sslPanel.add(new JLabel(IChain.getString("SUMMARY_SESSION_TIMEOUT_INTERVAL")));
	    sslPanel.add(idleTimeTF);

	    JPanel options = new JPanel(new NVerticalFlowLayout(false, 2));
	    options.add(sslizerCB);
	    options.add(sslPanel);
	    options.add(forwardCB);
	    options.add(overHttpCB);
	    JPanel dialogs = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    dialogs.add(secureExchangeButton);
	    dialogs.add(advancedButton);
	    options.add(dialogs);

	    add(authPanel, BorderLayout.CENTER);
	    add(options, BorderLayout.SOUTH);
	}
	((Dialog)sheet).setTitle(IChain.getString("ICHAIN_WIZARD_LABEL") + " - " + model.getCurrentAcceleratorName());
	readData();
	return super.onActivate(direction);
    }

    public int nextPage()
    {
	if (saveData() == false)
	    return -1;
	model.setCurrentAcceleratorComplete(true);
	return super.nextPage();
    }

    public void help()
    {
	model.shell.launchHelp("novellichain", "ichainwizardpage4", sheet);
    }

    public void actionPerformed(ActionEvent e)
    {
	Object s = e.getSource();
	if (s == newButton)
	{
	    // The dialog writes the new profile into the model on OK.
	    new IChainWizardAuthDlg(model.shell.getShellFrame(), this, model.shell, model).launch();
	    readProfiles(selectedProfiles());
	}
	else if (s == modifyButton)
	{
	    String name = (String) profileList.getSelectedValue();
	    if (name == null)
		return;
	    String[] selected = selectedProfiles();
	    new IChainWizardAuthDlg(model.shell.getShellFrame(), this, model.shell, model, name, model.profileInUse(name)).launch();
	    readProfiles(selected);
	}
	else if (s == deleteButton)
	{
	    Object[] names = profileList.getSelectedValues();
	    for (int i = 0; i < names.length; i++)
	    {
		// A profile that an accelerator uses is not removed.
		if (profileUsedElsewhere((String) names[i]))
		{
		    new NMsgBox(this, IChain.getString("ERROR"), IChain.getString("AUTH_PROFILE_IN_USE_MESSAGE") + " " + names[i], 3).setVisible(true);
		    continue;
		}
		model.deleteAuthProfile((String) names[i]);
	    }
	    readProfiles(new String[0]);
	}
	else if (s == secureExchangeButton)
	{
	    SecureExchangeOptionsDlg d = new SecureExchangeOptionsDlg(model.shell.getShellFrame(), this, model.shell,
		model.getSslListeningPort(), model.getWebserverPort(), model.getAllowCacheAtBrowser(),
		model.getSecureAccessToWebServer(), model.getTrustedRootsFileList(), model.getPathruleEnable());
	    if (d.launch() == 1)
	    {
		model.setWebserverPort(d.getWebserverPort());
		model.setAllowCacheAtBrowser(d.getAllowCacheAtBrowser());
		model.setSecureAccessToWebServer(d.getSecureAccessToWebServer());
		model.setTrustedRootsFileList(d.getTrustedRootsFileList());
	    }
	}
	else if (s == advancedButton)
	{
	    AdvanceAuthenticationDlg d = new AdvanceAuthenticationDlg(model.shell.getShellFrame(), this, model.shell,
		model.getPathruleEnable(), model.getSendXForwardedFor(), model.getFillHostHeaderType(),
		model.getAltHostName(), model.getHostMismatchError(), model.getCustomLoginPage(),
		model.getSendCertErrorPage(), model.getSendCertErrorPageLanguage(), mutualProfileInUse());
	    if (d.launch() == 1)
	    {
		model.setSendXForwardedFor(d.getSendXForwardedFor());
		model.setFillHostHeaderType(d.getFillHostHeaderType());
		model.setAltHostName(d.getAltHostName());
		model.setHostMismatchError(d.getHostMismatchError());
		model.setCustomLoginPage(d.getCustomLoginPage());
		model.setSendCertErrorPage(d.getSendCertErrorPage());
		model.setSendCertErrorPageLanguage(d.getErrorPageLanguage());
	    }
	}
    }

    /** Whether an accelerator other than the current one uses the profile. */
    private boolean profileUsedElsewhere(String profile)
    {
	String current = model.getCurrentAcceleratorName();
	String[] accelerators = model.getAcceleratorNames();
	boolean used = false;
	for (int i = 0; accelerators != null && i < accelerators.length && !used; i++)
	{
	    if (accelerators[i].equalsIgnoreCase(current))
		continue;
	    model.setCurrentAccelerator(accelerators[i]);
	    used = model.profileInUse(profile);
	}
	model.setCurrentAccelerator(current);
	return used;
    }

    /** Whether a profile the accelerator uses is a certificate (mutual) profile. */
    private boolean mutualProfileInUse()
    {
	String[] selected = selectedProfiles();
	String current = model.getCurrentAuthProfile();
	boolean mutual = false;
	for (int i = 0; i < selected.length && !mutual; i++)
	{
	    model.setCurrentAuthProfile(selected[i]);
	    mutual = IChain.getString("SUMMARY_PROFILE_MUTUAL").equalsIgnoreCase(model.getAuthType());
	}
	model.setCurrentAuthProfile(current);
	return mutual;
    }

    private String[] selectedProfiles()
    {
	Object[] values = profileList.getSelectedValues();
	String[] names = new String[values.length];
	for (int i = 0; i < values.length; i++)
	    names[i] = (String) values[i];
	return names;
    }

    /** Lists every profile and selects the given ones. */
    private void readProfiles(String[] selected)
    {
	String[] profiles = model.getAllAuthProfiles();
	profileList.setListData(profiles == null ? new String[0] : profiles);
	Vector indices = new Vector();
	for (int i = 0; profiles != null && i < profiles.length; i++)
	{
	    for (int j = 0; j < selected.length; j++)
	    {
		if (profiles[i].equalsIgnoreCase(selected[j]))
		    indices.addElement(new Integer(i));
	    }
	}
	int[] rows = new int[indices.size()];
	for (int i = 0; i < rows.length; i++)
	    rows[i] = ((Integer) indices.elementAt(i)).intValue();
	profileList.setSelectedIndices(rows);
    }

    private void readData()
    {
	authenticationCB.setSelected(model.getAuthenticationEnabled());
	String[] profiles = model.getAllAuthProfiles();
	Vector inUse = new Vector();
	for (int i = 0; profiles != null && i < profiles.length; i++)
	{
	    if (model.profileInUse(profiles[i]))
		inUse.addElement(profiles[i]);
	}
	String[] selected = new String[inUse.size()];
	inUse.copyInto(selected);
	readProfiles(selected);

	sslizerCB.setSelected(model.getSslizerEnabled());
	sslPortTF.setText(String.valueOf(model.getSslListeningPort()));
	certCB.removeAllItems();
	String[] certs = model.getCertNames();
	for (int i = 0; certs != null && i < certs.length; i++)
	    certCB.addItem(certs[i]);
	certCB.setSelectedItem(model.getSslKeyID());
	idleTimeTF.setText(String.valueOf(model.getMaxIdleTime()));
	forwardCB.setSelected(model.getForwardAuthentication());
	overHttpCB.setSelected(model.getAuthenticateOverHttp());
    }

    /**
     * Writes the page into the current accelerator. Authentication without a profile, a port that
     * is not a number or a timeout below one minute keeps the page open (false).
     */
    private boolean saveData()
    {
	String[] profiles = selectedProfiles();
	if (authenticationCB.isSelected() && profiles.length == 0)
	{
	    new NMsgBox(this, IChain.getString("ERROR"), IChain.getString("AUTH_PROFILE_REQUIRED_MESSAGE"), 3).setVisible(true);
	    return false;
	}
	int sslPort = IChainWizardPage3.parsePort(sslPortTF.getText());
	int idleTime;
	try
	{
	    idleTime = Integer.parseInt(idleTimeTF.getText().trim());
	}
	catch (NumberFormatException e)
	{
	    idleTime = 0;
	}
	if (sslPort == -1 || idleTime < 1)
	{
	    new NMsgBox(this, IChain.getString("ERROR"), IChain.getString("INVALID_VALUE_MESSAGE"), 3).setVisible(true);
	    return false;
	}
	model.setAuthenticationEnabled(authenticationCB.isSelected());
	model.setProfilesInUse(profiles.length == 0 ? null : profiles);
	model.setSslizerEnabled(sslizerCB.isSelected());
	model.setSslListeningPort(sslPort);
	Object cert = certCB.getSelectedItem();
	if (cert != null && cert.toString().trim().length() > 0)
	    model.setSslKeyID(cert.toString().trim());
	model.setMaxIdleTime(idleTime);
	model.setForwardAuthentication(forwardCB.isSelected());
	model.setAuthenticateOverHttp(overHttpCB.isSelected());
	return true;
    }

    public IChainWizardPage4(NWizard sheet, IChainWizardModel model)
    {
	super(sheet);
	this.sheet = sheet;
	this.model = model;
    }
}

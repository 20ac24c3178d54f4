package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * First wizard page: the proxy server's address. Next asks for the proxy's configuration password,
 * reads the proxy's current configuration over FTP into the model, and finds the service object the
 * configuration names (its access control check object), which the protected resources page edits.
 * The session addresses are chosen from the addresses the configuration lists.
 */
public class IChainWizardPage0 extends NWizardPage
{
    private NWizard sheet;
    private IChainWizardModel model;

    private IpAddressEditor proxyAddressTF;
    private JLabel isoNameLabel;
    private JComboBox primaryCB;
    private JComboBox secondaryCB;

    // The address whose configuration the model holds; null until a read succeeded.
    private String connectedAddress = null;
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

	    JPanel panel = new NTitledPanel(IChain.getString("PROXY_CONFIGURATION_LABEL"), new NVerticalFlowLayout(false, 10));
	    proxyAddressTF = new IpAddressEditor(15);
	    isoNameLabel = new JLabel(" ");
	    primaryCB = new JComboBox();
	    secondaryCB = new JComboBox();

	    JPanel addressPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    addressPanel.add(new JLabel(IChain.getString("PROXY_IP_ADDRESS_LABEL")));
	    addressPanel.add(proxyAddressTF);

	    JPanel grid = new JPanel(new GridLayout(3, 2, 10, 5));
	    grid.add(new JLabel(IChain.getString("SUMMARY_ISO_NAME")));
	    grid.add(isoNameLabel);
	    grid.add(new JLabel(IChain.getString("SUMMARY_PRIMARY_SESSION_IP_ADDRESS")));
	    grid.add(primaryCB);
	    grid.add(new JLabel(IChain.getString("SUMMARY_SECONDARY_SESSION_IP_ADDRESS")));
	    grid.add(secondaryCB);

	    panel.add(addressPanel);
	    panel.add(grid);
	    add(panel, BorderLayout.NORTH);
	}
	readData();
	return super.onActivate(direction);
    }

    /**
     * Reads the proxy's configuration when the address is new (or was never read), then keeps the
     * session addresses. Returns -1, staying on this page, when the address is empty, the password
     * is not given, the proxy cannot be read or its service object is not found.
     */
    public int nextPage()
    {
	String address = proxyAddressTF.getText().trim();
	if (address.length() == 0)
	{
	    new NMsgBox(this, IChain.getString("ERROR"), IChain.getString("PROXY_IP_ADDRESS_REQUIRED"), 3).setVisible(true);
	    return -1;
	}
	if (!address.equals(connectedAddress))
	{
	    FTPServerLoginDlg login = new FTPServerLoginDlg(model.shell.getShellFrame(), this, model.shell);
	    login.launch();
	    String password = login.getPassword();
	    if (password == null)
		return -1;

	    Cursor cursor = sheet.getCursor();
	    sheet.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	    model.emptyDataModelForNewProxy();
	    model.setFtpAddress(address);
	    boolean read = model.getCurrentConfiguration(password);
	    sheet.setCursor(cursor);
	    if (!read)
	    {
		connectedAddress = null;
		new NMsgBox(this, IChain.getString("ERROR"), IChain.getString("PROXY_CONFIGURATION_NOT_READ") + " " + address, 3).setVisible(true);
		return -1;
	    }
	    if (!findISO())
	    {
		connectedAddress = null;
		new NMsgBox(this, IChain.getString("ERROR"), IChain.getString("ISO_NOT_FOUND") + " " + model.getIsoName(), 3).setVisible(true);
		return -1;
	    }
	    connectedAddress = address;
	    readData();
	}
	model.setPrimarySessionIpAddress((String) primaryCB.getSelectedItem());
	model.setSecondarySessionIpAddress((String) secondaryCB.getSelectedItem());
	return super.nextPage();
    }

    public void help()
    {
	model.shell.launchHelp("novellichain", "ichainwizardpage0", sheet);
    }

    /**
     * Looks up the service object named by the configuration, from the root of the tree the console
     * shows, and gives its details to the model.
     */
    private boolean findISO()
    {
	String name = isoEntryName(model.getIsoName());
	ObjectEntry selected = model.shell.getTreeSelection();
	if (name.length() == 0 || selected == null || !(selected.getObjectType().getNamespace() instanceof NDSNamespace))
	    return false;
	NDSNamespace nns = (NDSNamespace) selected.getObjectType().getNamespace();
	try
	{
	    ObjectEntry isoEntry = nns.getObjectEntry(selected.getRoot(), name);
	    if (isoEntry == null)
		return false;
	    model.setISO(nns.getDetails(isoEntry));
	}
	catch (SPIException e)
	{
	    return false;
	}
	return true;
    }

    /**
     * The configuration names the service object in LDAP form with ';' between the parts
     * ("cn=Gateway;o=Acme"); the directory names it with dots ("Gateway.Acme"). Commas and typed
     * dotted names are read the same way.
     */
    static String isoEntryName(String configName)
    {
	StringBuffer name = new StringBuffer();
	if (configName == null)
	    return "";
	java.util.StringTokenizer parts = new java.util.StringTokenizer(configName, ";,.");
	while (parts.hasMoreTokens())
	{
	    String part = parts.nextToken().trim();
	    int equals = part.indexOf('=');
	    if (equals != -1)
		part = part.substring(equals + 1).trim();
	    if (part.length() == 0)
		continue;
	    if (name.length() > 0)
		name.append('.');
	    name.append(part);
	}
	return name.toString();
    }

    private void readData()
    {
	proxyAddressTF.setText(model.getFtpAddress());
	isoNameLabel.setText(model.getIsoName().replace(';', '.'));
	fillAddresses(primaryCB, model.getPrimarySessionIpAddress());
	fillAddresses(secondaryCB, model.getSecondarySessionIpAddress());
    }

    private void fillAddresses(JComboBox box, String selected)
    {
	box.removeAllItems();
	box.addItem("");
	String[] addresses = model.getAllProxyAddresses();
	if (addresses != null)
	{
	    for (int i = 0; i < addresses.length; i++)
		box.addItem(addresses[i]);
	}
	box.setSelectedItem(selected == null ? "" : selected);
    }

    public IChainWizardPage0(NWizard sheet, IChainWizardModel model)
    {
	super(sheet);
	this.sheet = sheet;
	this.model = model;
    }
}

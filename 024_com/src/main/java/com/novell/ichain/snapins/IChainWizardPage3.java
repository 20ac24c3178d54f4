package com.novell.ichain.snapins;

import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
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
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Wizard page for the current accelerator's addresses: the web servers it accelerates and their
 * port, the proxy addresses it listens on and their port, and whether it is enabled and tunnels
 * traffic. Next refuses a proxy address and port pair that another accelerator already uses.
 */
public class IChainWizardPage3 extends NWizardPage implements ActionListener
{
    private NWizard sheet;
    private IChainWizardModel model;

    private NList webServerList;
    private JButton addButton;
    private JButton removeButton;
    private JTextField webServerPortTF;
    private JList proxyAddressList;
    private JTextField proxyPortTF;
    private JCheckBox enabledCB;
    private JCheckBox tunnelCB;
    private JCheckBox tunnelOnlySslCB;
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

	    webServerList = new NList();
	    addButton = new JButton(IChain.getString("ADD_BUTTON"));
	    removeButton = new JButton(IChain.getString("DELETE_BUTTON"));
	    addButton.addActionListener(this);
	    removeButton.addActionListener(this);
	    webServerPortTF = new JTextField(6);
	    proxyAddressList = new JList();
	    proxyAddressList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	    proxyPortTF = new JTextField(6);
	    enabledCB = new JCheckBox(IChain.getString("SUMMARY_ACCELERATOR_ENABLED"));
	    tunnelCB = new JCheckBox(IChain.getString("SUMMARY_ACCELERATOR_ACT_AS_A_TUNNEL"));
	    tunnelOnlySslCB = new JCheckBox(IChain.getString("SUMMARY_ACCELERATOR_TUNNEL_ONLY_SSL_TRAFFIC"));

	    JPanel webPanel = new NTitledPanel(IChain.getString("SUMMARY_ACCELERATOR_WEB_SERVERS"), new BorderLayout(6, 1));
	    JPanel buttons = new JPanel(new NVerticalFlowLayout(false, 5));
	    buttons.add(addButton);
	    buttons.add(removeButton);
	    JPanel webPort = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    webPort.add(new JLabel(IChain.getString("SUMMARY_ACCELERATOR_WEB_SERVER_PORT")));
	    webPort.add(webServerPortTF);
	    webPanel.add(new JScrollPane(webServerList.getList()), BorderLayout.CENTER);
	    webPanel.add(buttons, BorderLayout.EAST);
	    webPanel.add(webPort, BorderLayout.SOUTH);

	    JPanel proxyPanel = new NTitledPanel(IChain.getString("SUMMARY_ACCELERATOR_PROXY_ADDRESSES"), new BorderLayout(6, 1));
	    JPanel proxyPort = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    proxyPort.add(new JLabel(IChain.getString("SUMMARY_ACCELERATOR_PROXY_SERVER_PORT")));
	    proxyPort.add(proxyPortTF);
	    proxyPanel.add(new JScrollPane(proxyAddressList), BorderLayout.CENTER);
	    proxyPanel.add(proxyPort, BorderLayout.SOUTH);

	    JPanel lists = new JPanel(new GridLayout(1, 2, 10, 0));
	    lists.add(webPanel);
	    lists.add(proxyPanel);

	    JPanel options = new JPanel(new NVerticalFlowLayout(false, 2));
	    options.add(enabledCB);
	    options.add(tunnelCB);
	    options.add(tunnelOnlySslCB);

	    add(lists, BorderLayout.CENTER);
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
	return super.nextPage();
    }

    public void help()
    {
	model.shell.launchHelp("novellichain", "ichainwizardpage3", sheet);
    }

    public void actionPerformed(ActionEvent e)
    {
	if (e.getSource() == addButton)
	{
	    AddWebServerAddressDlg d = new AddWebServerAddressDlg(model.shell.getShellFrame(), this, model.shell);
	    d.launch();
	    String address = d.getWebServerAddress();
	    if (address != null && address.trim().length() > 0 && !listed(address.trim()))
		webServerList.addNode(address.trim());
	}
	else if (e.getSource() == removeButton)
	{
	    NListNode[] selected = webServerList.getSelectedNodes();
	    for (int i = 0; selected != null && i < selected.length; i++)
		webServerList.removeNode(selected[i]);
	}
    }

    private boolean listed(String address)
    {
	NListNode[] nodes = webServerList.getNodes();
	for (int i = 0; i < nodes.length; i++)
	{
	    if (nodes[i].toString().equalsIgnoreCase(address))
		return true;
	}
	return false;
    }

    private void readData()
    {
	webServerList.removeAllNodes();
	String[] webServers = model.getWebserverAddresses();
	for (int i = 0; webServers != null && i < webServers.length; i++)
	    webServerList.addNode(webServers[i]);
	webServerPortTF.setText(String.valueOf(model.getWebserverPort()));

	String[] addresses = model.getAllProxyAddresses();
	proxyAddressList.setListData(addresses == null ? new String[0] : addresses);
	Vector inUse = new Vector();
	for (int i = 0; addresses != null && i < addresses.length; i++)
	{
	    if (model.addressInUse(addresses[i]))
		inUse.addElement(new Integer(i));
	}
	int[] indices = new int[inUse.size()];
	for (int i = 0; i < indices.length; i++)
	    indices[i] = ((Integer) inUse.elementAt(i)).intValue();
	proxyAddressList.setSelectedIndices(indices);
	proxyPortTF.setText(String.valueOf(model.getProxyPort()));

	enabledCB.setSelected(model.getAcceleratorEnabled());
	tunnelCB.setSelected(model.getTunnelTraffic());
	tunnelOnlySslCB.setSelected(model.getTunnelOnlySSL());
    }

    /**
     * Writes the page into the current accelerator. A port that is not a number, an accelerator
     * without a web server or a proxy address and port pair of another accelerator keeps the page
     * open (false) and changes nothing.
     */
    private boolean saveData()
    {
	int webPort = parsePort(webServerPortTF.getText());
	int proxyPort = parsePort(proxyPortTF.getText());
	if (webPort == -1 || proxyPort == -1)
	{
	    new NMsgBox(this, IChain.getString("ERROR"), IChain.getString("INVALID_PORT_MESSAGE"), 3).setVisible(true);
	    return false;
	}
	if (webServerList.getNumNodes() == 0)
	{
	    new NMsgBox(this, IChain.getString("ERROR"), IChain.getString("WEB_SERVER_REQUIRED_MESSAGE"), 3).setVisible(true);
	    return false;
	}
	Object[] selected = proxyAddressList.getSelectedValues();
	String[] proxyAddresses = new String[selected.length];
	String current = model.getCurrentAcceleratorName();
	int currentPort = model.getProxyPort();
	for (int i = 0; i < selected.length; i++)
	{
	    proxyAddresses[i] = (String) selected[i];
	    // The current accelerator's own pair is no conflict.
	    boolean own = (proxyPort == currentPort) && model.specificAddressInUse(current, proxyAddresses[i]);
	    if (!own && model.portAddressComboInUse(proxyPort, proxyAddresses[i]))
	    {
		Object[] args = {proxyAddresses[i], String.valueOf(proxyPort)};
		new NMsgBox(this, IChain.getString("ERROR"),
		    MessageFormat.format(IChain.getString("ADDRESS_PORT_IN_USE_MESSAGE"), args) + " " + proxyAddresses[i] + ":" + proxyPort, 3).setVisible(true);
		return false;
	    }
	}

	NListNode[] nodes = webServerList.getNodes();
	String[] webServers = new String[nodes.length];
	for (int i = 0; i < nodes.length; i++)
	    webServers[i] = nodes[i].toString();

	model.setWebserverAddresses(webServers);
	model.setWebserverPort(webPort);
	model.setAcceleratorAddresses(proxyAddresses);
	model.setProxyPort(proxyPort);
	model.setAcceleratorEnabled(enabledCB.isSelected());
	model.setTunnelTraffic(tunnelCB.isSelected());
	model.setTunnelOnlySSL(tunnelOnlySslCB.isSelected());
	return true;
    }

    /** A port number 1 to 65535, else -1. */
    static int parsePort(String text)
    {
	try
	{
	    int port = Integer.parseInt(text.trim());
	    return (port > 0 && port <= 65535) ? port : -1;
	}
	catch (NumberFormatException e)
	{
	    return -1;
	}
    }

    public IChainWizardPage3(NWizard sheet, IChainWizardModel model)
    {
	super(sheet);
	this.sheet = sheet;
	this.model = model;
    }
}

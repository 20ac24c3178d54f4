package com.novell.managewise.am.ui.disp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.disp.iface.TargetAddress;
import com.novell.utility.localization.Loc;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Edits the alarm forwarding targets of an alarm disposition: the other sites (SiteInfo) an alarm
 * of the edited templates is copied to by the alarm forwarder. The targets are kept in the
 * disposition's forwardReservedString as a TargetAddress list "site,host;site,host"; the sites to
 * choose from are those the property page found beside the selected site.
 */
public class AlarmForwardingDataPanel extends JPanel implements ActionListener
{
	private static final String RESOURCE_BUNDLE_NAME =
			"com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";

	JFrame parent;
	DispBaseDataPanel basePanel;
	JComboBox siteBox;
	DefaultListModel targets = new DefaultListModel();
	JList targetList;
	JButton addButton;
	JButton removeButton;
	JButton removeAllButton;

	public AlarmForwardingDataPanel(JFrame parent, AlarmDisp ad, DispBaseDataPanel bp, Vector cpKeys, Vector sites)
	{
		this.parent = parent;
		fillData(ad);
		createUIComponents(cpKeys, sites);
		setVisible(true);
	}

	private String getResourceString(String key)
	{
		return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString(key);
	}

	/** The targets of the disposition's forwarding list, one entry each. */
	public void fillData(AlarmDisp ad)
	{
		targets.removeAllElements();
		if (ad == null)
			return;
		Vector addresses = TargetAddress.parseForAddresses(ad.forwardReservedString);
		for (int i = 0; i < addresses.size(); i++)
			targets.addElement(new SiteInfo(((TargetAddress)addresses.elementAt(i)).domainName,
											((TargetAddress)addresses.elementAt(i)).domainHost));
	}

	/** Writes the listed targets into the disposition's forwarding list ("" for none). */
	public boolean update(AlarmDisp ad)
	{
		if (ad != null)
			ad.forwardReservedString = getTargetAddressList();
		return true;
	}

	String getTargetAddressList()
	{
		Vector addresses = new Vector();
		for (int i = 0; i < targets.size(); i++)
		{
			SiteInfo site = (SiteInfo)targets.elementAt(i);
			addresses.addElement(new TargetAddress(site.getSiteName(), site.getSiteAddress()));
		}
		return TargetAddress.getTargetAddressListFromAddresses(addresses);
	}

	/** Adds the chosen site unless a target of that site is listed already. */
	void addSite(SiteInfo site)
	{
		if (site == null)
			return;
		for (int i = 0; i < targets.size(); i++)
		{
			if (((SiteInfo)targets.elementAt(i)).getSiteName().equalsIgnoreCase(site.getSiteName()))
				return;
		}
		targets.addElement(site);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == addButton)
		{
			addSite((SiteInfo)siteBox.getSelectedItem());
		}
		else if (e.getSource() == removeButton)
		{
			int indices[] = targetList.getSelectedIndices();
			for (int i = indices.length - 1; i >= 0; i--)
				targets.removeElementAt(indices[i]);
		}
		else if (e.getSource() == removeAllButton)
		{
			targets.removeAllElements();
		}
	}

	public void createUIComponents(Vector cpKeys, Vector sites)
	{
		setLayout(new GridBagLayout());
		setBackground(Color.lightGray);

		basePanel = new DispBaseDataPanel(cpKeys);
		basePanel.createBaseUIComponents();
		basePanel.setBackground(Color.lightGray);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 3;
		gbc.weightx = 5;
		gbc.weighty = 5;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 5, 5);
		add(basePanel, gbc);

		JPanel sitePanel = new JPanel(new GridBagLayout());
		sitePanel.setBackground(Color.lightGray);
		sitePanel.setBorder(BorderFactory.createEtchedBorder());
		JLabel siteLabel = new JLabel(getResourceString("Domain Name"));
		siteBox = new JComboBox(sites != null ? sites : new Vector());
		NConeFactory.makeRelation(siteLabel, siteBox);
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(5, 5, 5, 5);
		sitePanel.add(siteLabel, c);
		c.gridy = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		sitePanel.add(siteBox, c);

		JPanel buttonPanel = new JPanel(new GridBagLayout());
		buttonPanel.setBackground(Color.lightGray);
		addButton = button(" Add  >>");
		removeButton = button("<<  Remove");
		removeAllButton = button("Remove All");
		c = new GridBagConstraints();
		c.gridx = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(5, 5, 5, 5);
		buttonPanel.add(addButton, c);
		buttonPanel.add(removeButton, c);
		buttonPanel.add(removeAllButton, c);

		JPanel listPanel = new JPanel(new GridBagLayout());
		listPanel.setBackground(Color.lightGray);
		listPanel.setBorder(BorderFactory.createEtchedBorder());
		JLabel listLabel = new JLabel(getResourceString("List of Targets:"));
		targetList = new JList(targets);
		NConeFactory.makeRelation(listLabel, targetList);
		c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(5, 5, 5, 5);
		listPanel.add(listLabel, c);
		c.gridy = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		listPanel.add(new JScrollPane(targetList), c);

		gbc = new GridBagConstraints();
		gbc.gridy = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.gridx = 0;
		gbc.weightx = 1;
		add(sitePanel, gbc);
		gbc.gridx = 1;
		gbc.weightx = 0;
		add(buttonPanel, gbc);
		gbc.gridx = 2;
		gbc.weightx = 1;
		add(listPanel, gbc);
	}

	private JButton button(String key)
	{
		JButton b = NConeFactory.novellJButton(new JButton(getResourceString(key)),
											   Loc.removeHotChar(getResourceString(key)), "This is a button");
		b.setBackground(Color.lightGray);
		b.addActionListener(this);
		return b;
	}
}

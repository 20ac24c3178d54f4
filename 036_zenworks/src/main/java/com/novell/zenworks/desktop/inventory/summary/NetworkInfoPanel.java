package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class shows the network information about the device:
 * adapter address, IP address, DNS name and IPX address
 */
class NetworkInfoPanel extends JPanel
{  
	/**
	 * Loaded per instance; a missing bundle throws MissingResourceException during construction.
	 */
	ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");

	JLabel adapterLabel;
	JLabel ipLabel;
	JLabel dnsLabel;
	JLabel ipxLabel;

	JLabel adapterValueLabel;
	JLabel ipValueLabel;
	JLabel dnsValueLabel;
	JLabel ipxValueLabel;

	
	/**
	 * info needs at least four entries in the order adapter, IP, DNS, IPX. A shorter array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	NetworkInfoPanel(String info[])
	{
		Container adapterPanel;
		Container ipPanel;
		Container dnsPanel;
		Container ipxPanel;
		// Adds a 10-pixel empty margin outside whatever border the panel already has.
		setBorder( BorderFactory.createCompoundBorder(
                     BorderFactory.createEmptyBorder( 10,10,10,10 ), 
                     getBorder() ) );

		setLayout(new NVerticalFlowLayout());

		//Creating the panel for displaying the Adapter Address...
		adapterPanel = new JPanel();
		adapterLabel = new JLabel(resource.getString("Key_String_AdapterAddress"));
		adapterValueLabel = new JLabel(info[0]); // the adapter address
		adapterValueLabel.setBorder(BorderFactory.createEtchedBorder());
		adapterValueLabel.setHorizontalAlignment(JLabel.CENTER);
		adapterPanel.setLayout(new BorderLayout(4,1));
		adapterPanel.add(adapterLabel, BorderLayout.WEST);
		adapterPanel.add(adapterValueLabel, BorderLayout.CENTER);
		
		//Creating the panel for displaying the IP Address...
		ipPanel = new JPanel();
		ipLabel = new JLabel(resource.getString("Key_String_IPAddress"));
		ipValueLabel = new JLabel(info[1]); // the IP address
		ipValueLabel.setBorder(BorderFactory.createEtchedBorder());
		ipValueLabel.setHorizontalAlignment(JLabel.CENTER);
		ipPanel.setLayout(new BorderLayout(4,1));
		ipPanel.add(ipLabel, BorderLayout.WEST);
		ipPanel.add(ipValueLabel, BorderLayout.CENTER);
	
		//Creating the panel for displaying the DNS Name...
		dnsPanel = new JPanel();		
		dnsLabel = new JLabel(resource.getString("Key_String_DNSName"));
		dnsValueLabel = new JLabel(info[2]); // the DNS name
		dnsValueLabel.setBorder(BorderFactory.createEtchedBorder());
		dnsValueLabel.setHorizontalAlignment(JLabel.CENTER);
		dnsPanel.setLayout(new BorderLayout(4,1));
		dnsPanel.add(dnsLabel, BorderLayout.WEST);
		dnsPanel.add(dnsValueLabel, BorderLayout.CENTER);

		//Creating the panel for displaying the IPX Address...
		ipxPanel = new JPanel();
		ipxLabel = new JLabel(resource.getString("Key_String_IPXAddress"));
		ipxValueLabel = new JLabel(info[3]);
		ipxValueLabel.setBorder(BorderFactory.createEtchedBorder());
		ipxValueLabel.setHorizontalAlignment(JLabel.CENTER);
		ipxPanel.setLayout(new BorderLayout(4,1));
		ipxPanel.add(ipxLabel, BorderLayout.WEST);
		ipxPanel.add(ipxValueLabel, BorderLayout.CENTER);

		FontMetrics fm = getFontMetrics(getFont());

		int maxLabel = fm.stringWidth(resource.getString("Key_String_AdapterAddress"));
		int label1 = fm.stringWidth(resource.getString("Key_String_IPAddress"));
		int label2 = fm.stringWidth(resource.getString("Key_String_IPXAddress"));
		int label3 = fm.stringWidth(resource.getString("Key_String_DNSName"));		

		// Takes the widest caption so all value fields start at the same x position. For example,
		// widths 90, 60, 70 and 80 give 90, and 110 after the padding below.
		maxLabel = maxLabel > label1 ? maxLabel : label1;
		maxLabel = maxLabel > label2 ? maxLabel : label2;
		maxLabel = maxLabel > label3 ? maxLabel : label3;

		maxLabel += 20;

		// Every caption gets the same width and a fixed height of 20 pixels.
		adapterLabel.setPreferredSize(new Dimension(maxLabel, 20));
		ipLabel.setPreferredSize(new Dimension(maxLabel, 20));
		dnsLabel.setPreferredSize(new Dimension(maxLabel, 20));			
		ipxLabel.setPreferredSize(new Dimension(maxLabel, 20));

		adapterLabel.setForeground(Color.black);
		adapterValueLabel.setForeground(Color.black);

		ipLabel.setForeground(Color.black);
		ipValueLabel.setForeground(Color.black);

		dnsLabel.setForeground(Color.black);
		dnsValueLabel.setForeground(Color.black);

		ipxLabel.setForeground(Color.black);
		ipxValueLabel.setForeground(Color.black);

		//the order in which the panels are added should be same as the one in which the addresses were set.
		add(adapterPanel);
		add(ipPanel);
		add(dnsPanel);
		add(ipxPanel);
	}
}

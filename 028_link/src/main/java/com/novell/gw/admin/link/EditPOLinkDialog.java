package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Editor for PostOffice Link records.
 * <P>
 * Types supported: MTP, TCP/IP and UNC.
 * <P>
 */
public class EditPOLinkDialog extends GWDialog {

	/**
	 * Index order here must match the switches in the constructor, doOK and ProtoComboBoxListener:
	 * 0 is type 1, 1 is type 2 (TCP/IP), 2 is type 8.
	 */
	private final GWComboBox protocolCB = new GWComboBox(EditDomainDialog.protoA);

	// IP address and MTA slave port text field
	private IPorTextField ip_textTF = null;

	// Client/Server port text field
	private GWTextField csPortTF = null;

	private ButtonPanel bp = null;
	private POLinkRecord lrec = null;
	private JPanel centerPanel = null;
	/**
	 * This is static, so it is shared by every instance. addGBC reads whatever redrawCenterPanel
	 * last set in it.
	 */
	private static GridBagConstraints gbc;
	private Domain domain = null;
	private CounterPanel2 msgSendCP = null;
	private JLabel poName = null;
	private GWComboBox poAgentNamesCB = null;

	public EditPOLinkDialog(POLinkRecord lrec)
	{
		super(LinkApp.getFrame(), Resource.getLinkString("lsEditPostOfficeLink"), true);
		
		setResizable(true);

		lrec.initRec();
		this.lrec = lrec;
		setFont(LinkApp.menuFont);

		// Callback for the IP/port dialog
		ActionListener afterDlg = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				afterTCPDlg();
			}
		};

		ip_textTF = new IPorTextField(this, true, afterDlg);
		csPortTF = new GWTextField();
		csPortTF.setOpaque(false);
		csPortTF.setEditable(false);

		domain = lrec.getDomain();

		// OK, cancel, help buttons
		ActionListener ok = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doOK();
			}
		};

		ActionListener cancel = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		};

		ActionListener help = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doHelp();
			}
		};

		bp = new ButtonPanel(ok, cancel, help);
		bp.setBorder(new EmptyBorder(0, 5, 10, 10));

		String displayName = lrec.getDisplayName();
		poName = NConeFactory.novellJLabel(new JLabel(displayName), displayName, "");

		// Select the link's current protocol in the combo box.
		switch (lrec.getProtocolType())
		{
			case 1:
				protocolCB.setSelectedIndex(0);
				break;

			case 2:
				protocolCB.setSelectedIndex(1);
				break;

			case 8:
				protocolCB.setSelectedIndex(2);
				break;

			default:
				break;
		}


		centerPanel = new JPanel(new GridBagLayout(),true);
		// This runs before the item listener is attached at the next step, so the setSelectedIndex
		// calls above do not trigger a second rebuild.
		redrawCenterPanel(lrec.getProtocolType()); // show the record's current protocol

		protocolCB.addItemListener( new ProtoComboBoxListener());

		JPanel mainPane = new JPanel(new BorderLayout(), true);
		mainPane.setBorder(new EmptyBorder(10,10,10,0));
		mainPane.add(centerPanel, BorderLayout.CENTER);
		mainPane.add(bp, BorderLayout.EAST);

		add(mainPane);
		getRootPane().setDefaultButton(bp.okBtn);

		// Special case: check the partner MTA's platform as well as the agent's own.
		int my_platform = this.lrec.getAgentPlatform();
		int partner_platform = 0;
		// The partner MTA record is only loaded when the agent's own platform is not 5.
		if (my_platform != 5)
		{
			AgentRecord partner_rec = this.lrec.loadMTARecord();
			if (partner_rec != null)
			{
				partner_platform = partner_rec.getPlatform();
			}
		}

		if (my_platform == 5 || partner_platform == 5)
		{
			// The listener is attached by now, so if the index actually changes this rebuilds the
			// panel for TCP/IP.
			protocolCB.setSelectedIndex(1); // On Linux the TCP/IP option is displayed
			protocolCB.setEnabled(false);
		}

		// Default size is 525 x 270 when the resources give no value.
		setSize(Resource.getResourceInt("lrEditPODialog_width",525),
				Resource.getResourceInt("lrEditPODialog_height",270));
		show();
	}

	/**
	 * Called when OK button pushed.
	 * Update changes and close
	 */
	private void doOK()
	{
		String path;
		int newProto;
		// Ports stay -1 for every protocol except TCP/IP.
		int tcpPort = -1;
		int mtpPort = -1;

		path = ip_textTF.getText();

		switch (protocolCB.getSelectedIndex())
		{
			case 0:
				newProto = 1;
				break;
			case 1:
				newProto = 2;
				// Client/server port from its text field
				tcpPort = com.novell.gw.util.Misc.parseInt2(csPortTF.getText(), 0);
				// MTP port held by the IP address field
				mtpPort = com.novell.gw.util.Misc.parseInt2(ip_textTF.getMTPPort(), 0);
				// Update message limit
				lrec.setMTPMsgSendLimit(msgSendCP.getValue());
				break;

			case 2:
				newProto = 8;
				break;

			default:
				// No selection sends protocol 0.
				newProto = 0;
				break;

		}


		String agentName = null;
		// poAgentNamesCB is never cleared once the TCP/IP layout has been built. A previously
		// chosen agent name is therefore still passed after switching to another protocol.
		if (poAgentNamesCB != null)
		{
			int idx = poAgentNamesCB.getSelectedIndex();
			if (idx != -1)
			{
				POAgentRecord selRec = (POAgentRecord)poAgentNamesCB.getSelectedItem();
				agentName = selRec.toString();
			}
		}

		// Change the protocol
		lrec.changeProtocol(newProto, path, tcpPort, mtpPort, agentName);

		// Remove the dialog
		dispose();
	}

	/**
	 * Called when "Help" button pushed.
	 * Show the help about this dialog.
	 */
	private void doHelp() {

		// Record dumps are only written when tracing is on.
		if (Debug.trace)
		{
			Debug.trace("\n===================== EditPOLinkDialog help button =================================");
			Debug.trace(lrec.getDomain().dumpString());
			Debug.trace(lrec.dumpString());
		}
		Helper.showHelp("polnkdlg", this);
	}

	private JPanel setHorizontalFlowPair(JComponent c1, JComponent c2) {
		final JPanel hp = new JPanel(true);
		hp.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		hp.add(c1);
		hp.add(com.novell.gw.util.Misc.getBoxHorizontalSpacing(10));
		hp.add(c2);
		return hp;
	}

	/**
	 * An X alignment of 0 left-aligns the pair inside a parent BoxLayout. c2 may be null, which
	 * gives a one-component row.
	 */
	private JPanel setHorizontalPair(JComponent c1, JComponent c2) {
		final JPanel hp = new JPanel(true);
		hp.setLayout(new BoxLayout(hp, BoxLayout.X_AXIS) {
			public float getLayoutAlignmentX(Container c) {
				return 0.0f;
			}
		});
		hp.add(c1);
		if (c2 != null)
			hp.add(c2);
		return hp;
	}


	/**
	 * Helper to add a component to a gridbag.
	 */
	private static void addGBC(Container c, Component comp,
			int x, int y, int width, int height) {
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = width;
		gbc.gridheight = height;
		c.add(comp, gbc);
	}

	/**
	 * Rebuild the panel at the left of the dialog whenever the protocol
	 * combo box selection is changed.
	 *
	 * @param protocolNum the link protocol type to lay out for.
	 */
	private void redrawCenterPanel(int protocolNum)
	{
		// Fresh constraints on every rebuild, so weights from the previous layout (weightx and
		// weighty of 1 for the glue) do not stretch the top rows.
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.;
		gbc.weighty = 0.;
		gbc.insets = new Insets(0,0,8,10);

		// The same poName, protocolCB, ip_textTF and csPortTF instances are re-added on every
		// rebuild.
		centerPanel.removeAll();

		/*
		 * General idea is ALWAYS put the protocol selection combobox at top.
		 * Follow with the specific layout
		 */
		String localizedStr;
		JLabel poLabel = null;
		JLabel protoLabel = null;
		int nextRow;

		localizedStr = Resource.getStringWithColon("lsPostOffice");
		poLabel = NConeFactory.novellJLabel(new JLabel(localizedStr), Loc.removeHotChar(localizedStr), "");
		addGBC(centerPanel, poLabel, 0, 0, 1, 1);
		addGBC(centerPanel, poName, 1, 0, 1, 1);

		localizedStr = Resource.getStringWithColon("lsProtocol");
		protoLabel = NConeFactory.novellJLabel(new JLabel(localizedStr), Loc.removeHotChar(localizedStr), "");
		NConeFactory.novellJComboBox(protocolCB, Loc.removeHotChar(localizedStr), "");
		addGBC(centerPanel, protoLabel, 0, 1, 1, 1);
		addGBC(centerPanel, protocolCB, 1, 1, 1, 1);


		switch (protocolNum)
		{
			case 2: {

				ip_textTF.setMode(0);

				String ipaddr = null;
				int tcpPort;
				int mtpPort;
				AgentRecord my_par = lrec.getAgentRecord();

				// Without an agent record the link's own address and ports are used. Otherwise the
				// agent's are used.
				if (my_par == null)
				{
					// We have no link agent from the last run so try and use the main IP/port
					ipaddr = lrec.getTCPAddress();
				}
				else
				{
					// We have a link agent from the last run where we set a link agent so use its details..
					ipaddr = my_par.getTCPAddress();
				}

				Vector agentsV = lrec.getPOAVector();

				assert (agentsV != null): "EditPOLinkDialog.getTCPPanel: NULL Vector";
				// A new combo box and listener are created on each rebuild, and the old combo box
				// is dropped with the removed components.
				poAgentNamesCB = new GWComboBox(agentsV);
				// Selection the last run GW agent if possible.
				if (agentsV.size() > 0)
				{
					/**
					 * Select the agent that we had selected from last run. 
					 */ 
					int s = -1;
					// Matches by identity, not equals. s stays -1 when my_par is null or not in
					// the list, which leaves no selection and disables OK.
					for (int i = 0; i < agentsV.size(); i++)
					{
						AgentRecord g = (AgentRecord)agentsV.elementAt(i);

						if (g == my_par)
						{
							s = i;
							break;
						}
					}
					// The selection is set before the listener is added, so it does not fire
					// AgentListComboBoxListener and rebuild again.
					poAgentNamesCB.setSelectedIndex(s);
				}
				poAgentNamesCB.addItemListener(new AgentListComboBoxListener());

				{
					String localizedAgentStr = Resource.getStringWithColon("lsPostOfficeAgent");
					JLabel agentLabel = null;

					agentLabel = NConeFactory.novellJLabel(new JLabel(localizedAgentStr),
							Loc.removeHotChar(localizedAgentStr), "");
					NConeFactory.novellJComboBox(poAgentNamesCB, Loc.removeHotChar(localizedAgentStr), "");
					addGBC(centerPanel, agentLabel, 0, 2, 1, 1);
					addGBC(centerPanel, poAgentNamesCB, 1, 2, 1, 1);
				}

				if (my_par == null)
				{
					/*
					 * Add the mtpPort number as well to this editable field
					 * Only when you first select it.
					 */
					ip_textTF.setText(ipaddr);
					mtpPort = lrec.getMTPPort();
				}
				else
				{
					// We have a link agent from the last run where we set a link agent so use its details..
					ip_textTF.setText(ipaddr);
					mtpPort = my_par.getMTPPort();
				}

				// -1 means no port and is shown as an empty field.
				if (mtpPort == -1)
					ip_textTF.setMTPPort("");
				else
					ip_textTF.setMTPPort(String.valueOf(mtpPort));

				localizedStr = Resource.getStringWithColon("lsIPAddress");
				JLabel label = NConeFactory.novellJLabel(new JLabel(localizedStr), Loc.removeHotChar(localizedStr), "");
				addGBC(centerPanel, label, 0, 3, 1, 1);
				addGBC(centerPanel, ip_textTF, 1, 3, 1, 1);
				if (my_par == null)
				{
					tcpPort = lrec.getTCPPort();
				}
				else
				{
					tcpPort = my_par.getTCPPort();
				}

				if (tcpPort == -1)
					csPortTF.setText("");
				else
					csPortTF.setText(String.valueOf(tcpPort));

				// Update the actual port field with our choice

				ip_textTF.setCSPort(csPortTF.getText());

				localizedStr = Resource.getStringWithColon("lsClient_ServerPort");
				JLabel csLabel = NConeFactory.novellJLabel(new JLabel(localizedStr),
						Loc.removeHotChar(localizedStr), "");
				NConeFactory.novellJTextField(csPortTF, Loc.removeHotChar(localizedStr), "");
				addGBC(centerPanel, csLabel, 0, 4, 1, 1);
				// Size text fields
				Dimension fsize = IPorTextField.PORT_FIELD_SIZE;
				// Fixed width of PORT_FIELD_SIZE plus 10. fill NONE keeps that size, and fill is
				// restored to HORIZONTAL for later rows.
				com.novell.gw.util.Misc.setAbsoluteSize(csPortTF, new Dimension(fsize.width+10, fsize.height));
				gbc.fill = GridBagConstraints.NONE;
				addGBC(centerPanel, csPortTF, 1, 4, 1, 1);
				gbc.fill = GridBagConstraints.HORIZONTAL;

				msgSendCP = new CounterPanel2(Resource.getLinkString("lsMaxSendSize"),
						Resource.getLinkString("lsMBytes"),
						0, 999999, lrec.getMTPMsgSendLimit(), 80);

				addGBC(centerPanel, com.novell.gw.util.Misc.getBoxHorizontalSpacing(5), 0, 5, 1, 1);
				gbc.weightx = 1.0;
				JPanel p = msgSendCP.createPanel();
				// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the counter panel spans the
				// rest of row 6.
				addGBC(centerPanel, p, 0, 6, 0, 1);
				nextRow = 7;

			}
			break;

			case 1: {

				// MTP: only the path IP:MTA-slave-port is presented.
				ip_textTF.setMode(2);

				if (protocolNum == -1)
				{
					protocolNum = lrec.getProtocolType();
				}

				String s;
				s = lrec.getProtocolStringIfTypeWas(protocolNum, true); // full MTP address print

				ip_textTF.setText(s);
				localizedStr = Resource.getStringWithColon("lsPath");
				JLabel uncLabel = NConeFactory.novellJLabel(new JLabel(localizedStr),
						Loc.removeHotChar(localizedStr), "");
				addGBC(centerPanel, uncLabel, 0, 2, 1, 1);
				addGBC(centerPanel, ip_textTF, 1, 2, 1, 1);
				nextRow = 3;
			}
			break;

			case 8:
			{
				ip_textTF.setMode(1);

				String s = lrec.getUNCString();

				ip_textTF.setText(s);
				localizedStr = Resource.getStringWithColon("lsUNCPath");
				JLabel uncLabel = NConeFactory.novellJLabel(new JLabel(localizedStr),
						Loc.removeHotChar(localizedStr), "");
				addGBC(centerPanel, uncLabel, 0, 2, 1, 1);
				addGBC(centerPanel, ip_textTF, 1, 2, 1, 1);
				nextRow = 3;
			}
			break;

			default:
				// Unknown protocols lay out only the first two rows.
				nextRow = 3;
				break;
		}

		// Add glue below the fields or the control fields will look wrong.
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		// Width and height of 0 are REMAINDER. With both weights at 1, the glue absorbs spare
		// space and keeps the rows packed at the top.
		addGBC(centerPanel, Box.createVerticalGlue(), 0, nextRow, 0, 0); // Add one filler to occupy spare

		// Tidy up and redisplay.
		setOKEnabled();
		centerPanel.revalidate();
		repaint();
	}


	/**
	 * Callback from the IP/port dialog that copies its chosen client/server port back into
	 * csPortTF.
	 */
	private void afterTCPDlg()
	{
		// Update the actual port field with what the dialog selected
		csPortTF.setText(ip_textTF.getCSPort());

		setOKEnabled();

	}

	/**
	 * Only TCP/IP is validated. It needs a non-empty IP text and, when an agent list exists, a
	 * selected agent. Other protocols always enable OK.
	 */
	private void setOKEnabled()
	{
		boolean ok = true;
		if ( protocolCB.getSelectedIndex() == 1)
		{
			// TCP/IP needs a selected agent as well as the IP address 

			if ((poAgentNamesCB != null) && poAgentNamesCB.getSelectedIndex() == -1)
				ok = false;

			// Check the IP address field is filled in.
			String t = ip_textTF.getText();
			if ( t == null || t.equals(""))
				ok = false;
		}

		bp.okBtn.setEnabled(ok);

	}


	class ProtoComboBoxListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			// Only SELECTED is handled; changing the selection also fires DESELECTED for the old
			// item. An index of -1 falls back to type 1.
			if ( e.getStateChange() == ItemEvent.SELECTED) {

				int protocol = 1;

				switch (protocolCB.getSelectedIndex())
				{
					case 0:
						protocol = 1;
						break;
					case 1:
						protocol = 2;
						break;
					case 2:
						protocol = 8;
						break;
				}

				redrawCenterPanel(protocol);
			}
		}
	}


	class AgentListComboBoxListener implements ItemListener {
		public AgentListComboBoxListener()
		{
		}

		public void itemStateChanged(ItemEvent e)
		{
			if ( e.getStateChange() == ItemEvent.SELECTED)
			{
				// Stores the chosen agent on the record first, so the TCP/IP rebuild reads that
				// agent's address and ports and reselects it by identity.
				AgentRecord arec = (AgentRecord)e.getItem();
				lrec.setAgentRecord(arec);
				redrawCenterPanel(2);
			}
		}

	}

}

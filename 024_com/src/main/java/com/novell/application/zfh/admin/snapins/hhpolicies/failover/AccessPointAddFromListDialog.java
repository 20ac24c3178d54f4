/*
 * Lets the user pick access point addresses for a handheld service and returns them as one
 * semicolon-joined string. The service name comes from a DNTextPanel, prefilled with the stored
 * default service. Pressing Display runs readData, which looks up the service's HostInfo, adds its
 * host address to the list model, and starts an AccessPointIPAddressWorker given that model, the
 * status text field and the Display button. List selection, clicks and key releases all run
 * updateControls, which enables OK only while a row is selected. On OK, saveControls joins the
 * selected values, which AccessPointAddDialog reads through getSelectedAccessPoints.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.failover;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.shared.HandheldServiceUtil;
import com.novell.application.zfh.admin.snapins.shared.SharedRes;
import com.novell.application.zfh.ui.BackgroundStatusPanel;
import com.novell.application.zfh.ui.DNTextPanel;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.util.HostInfo;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class AccessPointAddFromListDialog extends NDialog implements ListSelectionListener,
	MouseListener, KeyListener
{
	private static final int VISIBLE_LIST_ROWS = 14;
	/**
	 * The list sizes every cell from this 15-character prototype string instead of measuring each
	 * entry, so addresses added later do not change the list's width.
	 */
	private static final String SAMPLE_ACCESS_POINT = "888.888.888.888";
	private static final String DELIMITER = ";";
	private boolean m_bShowVersion;
	private ObjectEntry m_sourceObject;

	private JLabel m_selectLabel;
    private DNTextPanel m_servicePanel;
    private JButton m_displayButton;
	private  JList m_accessPointList;
	private ListModel m_accessPointModel;
	private JScrollPane m_listView;
	private BackgroundStatusPanel m_statusPanel;

	private JButton m_okButton;
	private JButton m_cancelButton;
	private String m_selAccessPoints;

	public AccessPointAddFromListDialog(JFrame parent, ObjectEntry sourceObject)
	{
		this(parent, sourceObject,true);
	}

	public AccessPointAddFromListDialog(JFrame parent, ObjectEntry sourceObject, boolean bShowVersion)
	{
		super(parent, failover.getString("Add Access Points"), true);
		m_bShowVersion = bShowVersion;
		m_sourceObject = sourceObject;
		layoutControls();
	}

	private void layoutControls()
	{
		JPanel leftPanel = new JPanel(new NVerticalFlowLayout(true,5));
		JPanel rightPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		JPanel northp = new JPanel(new BorderLayout());
		this.getContentPane().setLayout(new BorderLayout(5, 5));

		//Add the left panel controls - The text panel and the list view
		JPanel staticPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// The owner is the JFrame passed to the constructor; it goes to the DNTextPanel together
		// with the source object and the single-entry service array.
		JFrame owner = (JFrame) getOwner();
		String[] service =
		{ "zfhHandheldService" };
		m_servicePanel =
			new DNTextPanel(SharedRes.getString("HANDHELD_SERVICE_LABEL"), owner, m_sourceObject, service);
		m_displayButton = new JButton();
		Loc.setText(m_displayButton, failover.getString("DISPLAY_BUTTON"));
		staticPanel.add(m_servicePanel);
		staticPanel.add(m_displayButton);

		m_accessPointModel = new DefaultListModel();
		m_accessPointList = new JList(m_accessPointModel);
		m_accessPointList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		m_accessPointList.setVisibleRowCount(VISIBLE_LIST_ROWS);
		m_accessPointList.setPrototypeCellValue(SAMPLE_ACCESS_POINT);
		m_listView = new JScrollPane(m_accessPointList);
		m_accessPointList.addListSelectionListener(this);
		m_accessPointList.addMouseListener(this);
		m_accessPointList.addKeyListener(this);
		m_selectLabel = new JLabel();
		Loc.setText(m_selectLabel, m_accessPointList, failover.getString("Access Point"));
		leftPanel.add(staticPanel, "Left");
		leftPanel.add(m_selectLabel, "Left");
		leftPanel.add(m_listView, "Left");

		//Add the status panel
		m_statusPanel = new BackgroundStatusPanel();

		//Add the OK and Cancel buttons
		m_okButton = new JButton ();
		Loc.setText(m_okButton, UIRes.getString("okKey"));
		m_cancelButton = new JButton();
		Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));
		rightPanel.add(m_okButton);
		rightPanel.add(m_cancelButton);
		northp.add(rightPanel, BorderLayout.NORTH);

		//Now add the panels to the frame
		this.getContentPane().add(leftPanel, BorderLayout.CENTER);
		this.getContentPane().add(northp, BorderLayout.EAST);
		this.getContentPane().add(m_statusPanel, BorderLayout.SOUTH);

		pack();
	}

	public String getSelectedAccessPoints()
	{
		 return m_selAccessPoints;
	}

	public void show()
	{
		populateControls();
		super.show();

		// Pressed button 1 is set only by okPressed and Cancel records 2, so selections are saved
		// only after OK.
		if (getPressedButton() == 1)
		{
			saveControls();
			System.out.println("Show was called on pressing ok");
		}
	}

	private void populateControls()
	{
		// Prefills the service name that readData stored after its last successful lookup, so a
		// reopened dialog starts with that service.
		String defaultService = HandheldServiceUtil.getDefaultService();
		if (defaultService != null)
		{
			m_servicePanel.setText(defaultService);
		}
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_displayButton.addActionListener(this);
		m_accessPointList.addListSelectionListener(this);
		m_accessPointList.addMouseListener(this);
		updateControls();
	}


	private void saveControls()
	{
		Object[] selvalues = m_accessPointList.getSelectedValues();
		String selectedAccessPoints ="";
		for (int i = 0; i < selvalues.length; i++)
		{
			selectedAccessPoints += (String) selvalues[i];
			selectedAccessPoints += DELIMITER;
		}
		if (selectedAccessPoints != null)
		{
			m_selAccessPoints = selectedAccessPoints;
		}
	}

	public void actionPerformed(ActionEvent evt)
	{
		Object src = evt.getSource();

		if (src == m_okButton)
		{
			//OK Pressed
			okPressed();

		}

		else if (src == m_cancelButton)
		{
			//Cancel Pressed
			setPressedButton(2);
			dispose();
		}
		else if (src == m_displayButton)
		{
			readData();
		}

		else
		{
			super.actionPerformed(evt);
		}
	}


	private void updateControls()
	{
		boolean enableok = false;

		int index = m_accessPointList.getSelectedIndex();
		System.out.println("The selected index is "+ index);

		// getSelectedIndex returns -1 when nothing is selected, so OK stays disabled until at
		// least one row is chosen, and Enter triggers OK only while it is enabled.
		if (m_accessPointList.getSelectedIndex() != -1)
		{
			enableok = true;
		}
		m_okButton.setEnabled(enableok);
		getRootPane().setDefaultButton((enableok == true) ? m_okButton : null);
	}

	private void readData()
	{
		try {
			String aService = m_servicePanel.getText();
			HostInfo hostInfo = HandheldServiceUtil.getHostInfo(m_sourceObject, aService);
			// A null HostInfo leaves the list and the stored default untouched; only a service
			// that was found is remembered as the default.
			if( hostInfo != null ) {
				HandheldServiceUtil.setDefaultService(aService);
				String serviceAddress = hostInfo.m_hostAddress;
				// The contains check stops repeated Display presses from adding the same host
				// address twice, and an empty address is skipped.
				if (!"".equals(serviceAddress) && ((DefaultListModel)m_accessPointModel).contains(serviceAddress) == false)
				{
					((DefaultListModel)m_accessPointModel).addElement(serviceAddress);

				}
				AccessPointIPAddressWorker	addressWorker =
						new AccessPointIPAddressWorker( hostInfo,
														m_statusPanel.getTextField(),
														(DefaultListModel)m_accessPointModel,
														m_displayButton );
				addressWorker.start();
		 	}

		} catch (SPIException e)
		{
			// A lookup failure is printed and shown in an error box titled with this dialog's
			// title.
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, e.getLocalizedMessage(), getTitle(),
				JOptionPane.ERROR_MESSAGE);
		}

	}

	private void okPressed()
	{
			// No check is needed here because OK is enabled only while a row is selected.
			setPressedButton(1);
			dispose();
	}

	public void valueChanged(ListSelectionEvent evt)
	{
		if (evt.getSource() == m_accessPointList)
		{
			System.out.println(" Received a list selection event");
			updateControls();
		}

	}

	public void keyTyped(KeyEvent e)
	{

	}

	public void keyPressed(KeyEvent e)
	{

	}

	public void keyReleased(KeyEvent e)
	{
		Object source = e.getSource();
		if (e.getSource() == m_accessPointList)
		{
			updateControls();
		}

	}

	public void mouseClicked(MouseEvent evt)
	{
		if( evt.getSource() == m_accessPointList )
		{
			System.out.println(" A mouse event ont he list");
			updateControls();
		}
	}

	public void mousePressed(MouseEvent evt){}

	public void mouseReleased(MouseEvent evt){}

	public void mouseEntered(MouseEvent evt){}

	public void mouseExited(MouseEvent evt){}
}

/*
 * Builds and backs a Swing panel for editing ICA settings: a published application name and a list
 * of hosting server addresses, stored as XML in the "zenappThinClientSettings" attribute.
 * getICAPanel must run first, because it creates every control and m_mainPanel, which the other
 * methods use. readData parses the attribute into an ICAData and copies it into the controls.
 * Button clicks, Alt shortcuts and key presses edit the controls and mark the page modified.
 * saveData, or getXMLSettings in the wizard case, copies the controls back into ICAData and
 * serializes it to XML.
 */
package com.novell.application.zenworks.nal.snapins.thinClient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.ICAData;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Area;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public final class ThinClientICASettingsPanel implements
		ActionListener ,
		KeyListener
	{

	//Variable Declaration
	private JList			m_servList;
	private JButton			m_addServerBtn;
	private JButton			m_removeServerBtn;
	private NTextField		m_publishedAppName;
	/**
	 * Set by setModified and cleared only after a successful save, so a failed save is retried on
	 * the next saveData.
	 */
	private boolean			m_bPageModified = false;
	/**
	 * Stays null until readData finds XML or updateICAInfo creates an empty instance.
	 */
	private ICAData			m_ICAData = null;
	private JPanel			m_mainPanel = null;
	/**
	 * Null when the object has no settings attribute yet; saveData then creates it and keeps the
	 * returned attribute.
	 */
	private NDSObjectAttribute m_thinAppSettingsAttrib;
	private AdminPageSnapin	m_snapin;
	private Shell			m_shell;
	private PropertyBook	m_propertyBook;
	private NWizard			m_wizard;
	/**
	 * Owner component for the add-server dialog.
	 */
	private Component		m_parent = null;

	public ThinClientICASettingsPanel(AdminPageSnapin	snapin,
									  Shell				shell,
									  PropertyBook		pBook,
									  Component			parent	)
	{
		m_snapin = snapin;
		m_shell = shell;
		m_propertyBook = pBook;
		m_parent = parent;
	}

	/**
	 * In the wizard case m_snapin and m_propertyBook stay null, so setModified records the change
	 * only in m_bPageModified.
	 */
	public ThinClientICASettingsPanel(Shell	pShell,
									  NWizard	wizard)
	{
		m_wizard = wizard;
		m_shell = pShell;
		m_parent = m_wizard.getParent();
	}

	public void enableControls()
	{
		}

	public String[] getHandledAttributeNames()
	{
		// Only the first of these attributes is read or written by this class.
		return new String[] {"zenappThinClientSettings",
							 "zenappThinProtocol",
							 "zenappDistributionType"}; // Attribute types for this panel
	}

	public void checkRights() throws SPIException
	{
		}

	public void layoutControls()
	{
		}

	/**
	 *
	 * @param nsObj
	 */
	public void readData(NSObject nsObj)
	{
		// getICAPanel has already attached the listeners, so removing them first keeps exactly one
		// registration after addListeners below.
		removeListeners();

		// Gather the NDSAttributes from nsObj
		m_thinAppSettingsAttrib =
				(NDSObjectAttribute)nsObj.getAttribute("zenappThinClientSettings");

		// Read the data for the objects attributes
		String xmlData = CAttribReader.readSTRING(m_thinAppSettingsAttrib, null);


		// When the attribute holds no XML, any earlier m_ICAData is kept.
		if (xmlData != null)
			m_ICAData = new ICAData(xmlData);

		if (m_ICAData != null)
			setICAData();

		enableControls();

		addListeners();
	}

	/**
	 *
	 * @param nsObj
	 */
	public boolean  saveData(NSObject nsObj)
	{
		try
		{
			// Nothing is written unless an edit was recorded, so an unchanged page never touches
			// the attribute.
			if (m_bPageModified)
			{
				// Refreshes m_ICAData from the controls, creating it if readData found no data, so
				// the CreateXML call below has an object.
				updateICAInfo();
				String xmlData = m_ICAData.CreateXML();

				// Create the attribute if it does not exist yet
				if (m_thinAppSettingsAttrib == null)
					m_thinAppSettingsAttrib = CAttribCreator.createCE_STRING(nsObj, "zenappThinClientSettings", xmlData, null);
				else
					CAttribModifier.modifyCE_STRING(m_thinAppSettingsAttrib, xmlData);

				m_bPageModified = false;
			}
		}
		catch (SPIException e)
		{
			// The flag stays true here, and returning false tells the caller the page was not
			// saved.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(m_shell, e, application.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
			return false;
		}
		return true;
	}

	private void setICAData()
	{
		m_publishedAppName.setText(m_ICAData.getApplicationName());

		String[] servers = m_ICAData.getServers();

		if (servers != null)
		{
			// Servers are appended to the existing model.
			DefaultListModel model = (DefaultListModel)m_servList.getModel();
			for (int i = 0; i < servers.length; i++)
			{
				model.addElement(servers[i]);
			}
		}
	}

	private void updateICAInfo()
	{
		// A page that never had stored settings starts from an empty ICAData.
		if (m_ICAData == null)
			m_ICAData = new ICAData(null);

		// Update app name

		m_ICAData.setApplicationName(m_publishedAppName.getText());

		// Update list of servers
		Object [] data =  ((DefaultListModel)m_servList.getModel()).toArray();
		// Copies the list model into a String array.
		String []serverList = new String[data.length];

		for (int i = 0, size = data.length; i < size; i++)
			serverList[i] = (String)data[i];

		m_ICAData.setServers(serverList);

	}
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		// The source test handles mouse clicks. The command test handles the Alt shortcuts
		// registered on m_mainPanel, whose events come from the panel and not from the button.
		if (src == m_addServerBtn || e.getActionCommand().equals("ADD")){
			addServerToList();
		}
		else if (src == m_removeServerBtn || e.getActionCommand().equals("REMOVE")){
			removeServerFromList();
		}
		else if (e.getActionCommand().equals("SERVER"))
		{
			// The list's Alt shortcut focuses the list if a row is already selected; otherwise it
			// selects the first row.
			if (m_servList.getSelectedIndex() != -1)
				m_servList.grabFocus();
			else
				m_servList.setSelectedIndex(0);
		}

		if (src == m_publishedAppName) {
			setModified ();
		}
	}

	private void addServerToList()
	{
		AddICAServerDlg addrDlg = new AddICAServerDlg(m_parent, "", m_propertyBook);

		// The dialog result 1 is the only case that adds an address.
		if (addrDlg.launch() == 1)
		{
			DefaultListModel model = (DefaultListModel)m_servList.getModel();

			String address = addrDlg.getAddress();
			// An address already in the list is ignored and does not mark the page modified.
			if (!model.contains(address))
			{
				model.addElement(address);
				setModified();
			}
		}
	}

	private void removeServerFromList()
	{
		DefaultListModel model = (DefaultListModel)m_servList.getModel();
		Object[] servObj = m_servList.getSelectedValues();
		boolean bRemoved = false;

		// Each selected value is located by equality and removed. bRemoved keeps the result of the
		// last removal, and stays false when nothing is selected.
		for (int i = 0, size=servObj.length; i < size; i++)
			bRemoved = model.remove(model.indexOf(servObj[i])) != null;

		if (bRemoved)
			setModified();
	}

	private void addListeners()
	{
		m_addServerBtn.addActionListener(this);
		m_removeServerBtn.addActionListener(this);
		m_publishedAppName.addKeyListener (this);
	}

	private void removeListeners()
	{
		m_addServerBtn.removeActionListener(this);
		m_removeServerBtn.removeActionListener(this);
		m_publishedAppName.removeKeyListener (this);
	}

	public JPanel getICAPanel()
	{
		// m_mainPanel must be assigned before getHostingSrvPanel runs, since that method registers
		// keyboard actions on it.
		m_mainPanel = new JPanel(new BorderLayout(0, 5));

		JPanel panel1 = new JPanel(new BorderLayout(0, 5));
		panel1.add(getHostingSrvPanel(), BorderLayout.NORTH);

		JPanel panel2 = new JPanel(new BorderLayout(0, 5));
		panel2.add(getAppInfoPanel(), BorderLayout.NORTH);
		panel2.add(panel1, BorderLayout.SOUTH);

		m_mainPanel.add(panel2, BorderLayout.NORTH);
		m_mainPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

		// Attaches listeners to the controls the two helper methods just created.
		addListeners();

		return m_mainPanel;
	}

	private JPanel getHostingSrvPanel()
	{

		// Both buttons are fixed at 26x26 pixels, whatever size their icons are.
		m_addServerBtn = new JButton(NALCommonUI.getImageIcon("plus.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(26, 26);
			}
		} ;

		m_addServerBtn.setToolTipText(Loc.removeHotChar(application.getString("ID_THIN_ASSOCIATE_LABEL")));
		m_addServerBtn.getAccessibleContext().setAccessibleName(Loc.removeHotChar(application.getString("ID_THIN_ASSOCIATE_LABEL")));

		char hotChar = Loc.getHotChar (application.getString("ID_THIN_ASSOCIATE_LABEL"));

		if (hotChar != '\uffff')
		{
			m_addServerBtn.setMnemonic(hotChar);
			// The char widens to the int key-code overload of getKeyStroke, where VK_A to VK_Z
			// equal the upper-case codes. For example, 'a' becomes 'A' (65), which is VK_A.
			hotChar = Character.toUpperCase(hotChar);
			KeyStroke stroke = KeyStroke.getKeyStroke(hotChar, InputEvent.ALT_MASK);
			// WHEN_IN_FOCUSED_WINDOW makes Alt+key fire with command "ADD" wherever focus is in
			// the window.
			m_mainPanel.registerKeyboardAction(this, "ADD", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}


		m_removeServerBtn = new JButton(NALCommonUI.getImageIcon("delete.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(26, 26);
			}
		};

		m_removeServerBtn.setToolTipText(Loc.removeHotChar(application.getString("ID_THIN_REMOVE_LABEL")));
		m_removeServerBtn.getAccessibleContext().setAccessibleName(Loc.removeHotChar(application.getString("ID_THIN_REMOVE_LABEL")));

		hotChar = Loc.getHotChar (application.getString("ID_THIN_REMOVE_LABEL"));

		if (hotChar != '\uffff')
		{
			m_removeServerBtn.setMnemonic(hotChar);
			hotChar = Character.toUpperCase(hotChar);
			KeyStroke stroke = KeyStroke.getKeyStroke(hotChar, InputEvent.ALT_MASK);
			m_mainPanel.registerKeyboardAction(this, "REMOVE", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}

		m_servList = new JList<String> (new DefaultListModel());
		JPanel listPanel = new JPanel(new BorderLayout(0, 0)){
			// Sizes the list area from a sample label: its full width, and four times its height.
			// For example, a 180x16 label gives 180x64.
			public Dimension getPreferredSize()
			{
				// Wide enough for an IP address with port, four rows high
				JLabel test = new JLabel("888.888.888.888:8888     ");
				Dimension testSize = test.getPreferredSize();

				return new Dimension(new Double(testSize.getWidth()).intValue(), new Double(testSize.getHeight() * 4).intValue());
			}
		};

		m_servList.setVisibleRowCount(4);
		m_servList.setToolTipText(Loc.removeHotChar(application.getString("ID_THIN_SERVERS_LIST_LABEL")));

		JScrollPane pane = new JScrollPane(m_servList);

		JPanel whitePanel = new JPanel(new BorderLayout());
		// Fills the space around the scroll pane with the list colour, so the area looks like part
		// of the list.
		whitePanel.setBackground(UIManager.getColor("List.background"));
		whitePanel.add(pane, BorderLayout.CENTER);

		listPanel.add(whitePanel, BorderLayout.CENTER);

		hotChar = Loc.getHotChar (application.getString("ID_THIN_SERVERS_LIST_LABEL"));

		if (hotChar != '\uffff')
		{
			// This label has no text; setLabelFor and the displayed mnemonic let the hot char move
			// focus to the list.
			JLabel hiddenLabel = new JLabel();

			hiddenLabel.setLabelFor(m_servList);
			hiddenLabel.setDisplayedMnemonic(hotChar);
			listPanel.add(hiddenLabel, BorderLayout.NORTH);

			hotChar = Character.toUpperCase(hotChar);
			KeyStroke stroke = KeyStroke.getKeyStroke(hotChar, InputEvent.ALT_MASK);
			m_mainPanel.registerKeyboardAction(this, "SERVER", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}

		Box upDownBox = Box.createVerticalBox();
		upDownBox.add(Box.createVerticalGlue());
		upDownBox.add(m_addServerBtn);
		upDownBox.add(Box.createVerticalStrut(5));
		upDownBox.add(m_removeServerBtn);
		upDownBox.add(Box.createVerticalGlue());

		JPanel listOpsPanel = new JPanel(new BorderLayout());
		listOpsPanel.setBorder(new EmptyBorder(0, 5, 0, 5));
		listOpsPanel.add(upDownBox, BorderLayout.WEST);

		listPanel.add(listOpsPanel, BorderLayout.EAST);

		JPanel serversPanel = new JPanel(new BorderLayout());
		serversPanel.add(listPanel, BorderLayout.CENTER);
		serversPanel.add(Box.createRigidArea(new Dimension(1, 5)), BorderLayout.SOUTH);


		JPanel imagePanel = new JPanel(new BorderLayout());
		imagePanel.add(new JLabel(NALCommonUI.getImageIcon("Mframe32.gif")), BorderLayout.NORTH);
		imagePanel.add(new JLabel("            "), BorderLayout.SOUTH);

		JPanel centerPanel = new JPanel(new BorderLayout(15, 0));
		centerPanel.add(imagePanel, BorderLayout.WEST);
		centerPanel.add(serversPanel, BorderLayout.CENTER);
		// The title is drawn by MnemonicBorder, not TitledBorder, so that its hot char appears
		// underlined.
		MnemonicBorder title = new MnemonicBorder(new EtchedBorder(),
			Loc.removeHotChar(application.getString("ID_THIN_SERVERS_LIST_LABEL")),
			Loc.getHotChar(application.getString("ID_THIN_SERVERS_LIST_LABEL")));
		centerPanel.setBorder(title);

		JPanel mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(centerPanel, BorderLayout.NORTH);
		mainPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

		return mainPanel;
	}

	private JPanel getAppInfoPanel()
	{
		// Created here, so getAppName, setAppName and setICAData need this method (through
		// getICAPanel) to have run first.
		m_publishedAppName = new NTextField(25);

		JLabel pubAppLabel = new JLabel();
		// Loc.setText fills in the label text and links the label to the field for its mnemonic.
		Loc.setText(pubAppLabel, m_publishedAppName, application.getString("ID_ICA_PUBLISHED_APP_ID"));

		JPanel flowPanel = new JPanel(new FlowLayout (FlowLayout.LEFT, 0, 0) );
		flowPanel.add(m_publishedAppName);
		flowPanel.add(Box.createRigidArea(new Dimension(5, 1)));

		JPanel innerPanel = new JPanel(new BorderLayout());
		innerPanel.add(pubAppLabel, BorderLayout.NORTH);
		innerPanel.add(flowPanel, BorderLayout.WEST);

		JPanel imagePanel = new JPanel(new BorderLayout());
		imagePanel.add(new JLabel(NALCommonUI.getImageIcon("deframeICAConfig.gif")), BorderLayout.NORTH);
		imagePanel.add(new JLabel("            "), BorderLayout.SOUTH);

		JPanel centerPanel = new JPanel(new BorderLayout(15, 0));
		centerPanel.add(imagePanel, BorderLayout.WEST);
		centerPanel.add(innerPanel, BorderLayout.CENTER);
		centerPanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_ICA_APP_SRV_CFG_NAME")));

		JPanel mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(centerPanel, BorderLayout.NORTH);
		mainPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

		return mainPanel;
	}

	private void setModified()
	{
	        enableControls();

	        m_bPageModified = true;

	        // The property book is told only when the page was built with the snapin constructor.
	        if (m_snapin != null)
	        {
		        m_propertyBook.setModified (true, m_snapin);
	        }
	}

	public String getXMLSettings()
	{
		// Rebuilds from the current controls whatever the modified flag is, so the result always
		// reflects what is on screen.
		updateICAInfo();
		String xmlData = m_ICAData.CreateXML();

		return xmlData;
	}

	public String getAppName()
	{
		return m_publishedAppName.getText();
	}

	public void setAppName(String appName)
	{
		m_publishedAppName.setText(appName);
	}


	// Etched border with a title label that shows a mnemonic
	public class MnemonicBorder implements Border
	{
		/**
		 * The wrapped border, drawn with the area behind the title text cut out.
		 */
		private Border border;
		private String title;
		private char mnemonic;
		private JLabel label;


		public MnemonicBorder (Border border, String title, char mnemonic)
		{
			this.border = border;
			this.title = title;
			this.mnemonic = mnemonic;
		}


		public void paintBorder (Component c, Graphics g, int x, int y, int width, int height)
		{

			// The label is built once, on the first paint, from the painted component's font.
			if (label == null)
			{
				label = new JLabel (title);
				Dimension size = label.getPreferredSize ();
				label.setFont (c.getFont ());
				label.setDisplayedMnemonic (mnemonic);
				// reshape is the older name for setBounds.
				label.reshape (100, 0, size.width + 11, size.height + 4);
				label.setBorder (new EmptyBorder (0, 10, 0, 0));
			}

			// Paint the border everywhere except behind the title text
			Shape oldClipping = g.getClip ();
			Dimension size = label.getPreferredSize ();
			// The clip excludes a rectangle starting at x=8 that is 7 pixels narrower than the
			// label, so the etched line is not drawn behind the text.
			Rectangle text = new Rectangle (8, 0, size.width - 7, size.height);
			Area withoutText = new Area (c.getParent ().getBounds ());
			withoutText.subtract (new Area (text));
			g.setClip (withoutText);
			// Drawing the wrapped border 10 pixels down and 2 pixels in makes its top line run
			// through the middle of the title row instead of along the top edge.
			border.paintBorder (c, g, x + 2, y + 10, width - 4, height - 12);
			g.setClip (oldClipping);

			label.paint (g);
		}


		public Insets getBorderInsets (Component c)
		{
			Insets insets = border.getBorderInsets (c);
			// The extra 18 pixels on top leave room for the title, and the 2 pixels on each other
			// side match the inset used in paintBorder.
			insets.top += 18;
			insets.left += 2;
			insets.bottom += 2;
			insets.right += 2;
			return insets;
		}


		public boolean isBorderOpaque ()
		{
			// false because pixels are left unpainted behind the title.
			return false;
		}
	}

	public void keyTyped(KeyEvent e)
	{

	}

	public void keyPressed(KeyEvent e)
	{
		// Any key pressed in the name field marks the page modified, including keys that change no
		// text, such as arrow keys.
		setModified();
	}

	public void keyReleased(KeyEvent e)
	{

	}
}

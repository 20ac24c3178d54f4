package com.novell.application.zfh.admin.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zfh.util.HHAppFileInfo;
import com.novell.application.zfh.util.HHAppMessageInfo;
import com.novell.application.zfh.util.HandheldApplication;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * BeforeAfterDisplayPage allows the user to specify messages to be displayed before and after an application
 * is deployed.
 *
 */
public final class BeforeAfterDisplayPage extends AdminPage implements KeyListener, ActionListener
{
	/**
	 * Text area size in rows and columns. Each message shows 3 lines of about 40 columns before it
	 * scrolls.
	 */
	private static final int BEFORE_ROWS = 3;
	private static final int BEFORE_COLS = 40;
	private static final int AFTER_ROWS = 3;
	private static final int AFTER_COLS = 40;

	/**
	 * The timeout field shows this value when the stored timeout is zero or less. This means the
	 * field is not blank when the user first ticks the timeout box.
	 */
	private static final int BEFORE_TIMEOUT_DEFAULT = 1;
	private static final int AFTER_TIMEOUT_DEFAULT = 1;

	private NWrapLabel m_showStatusLabel;
	private JCheckBox m_showStatusCB;
	private NWrapLabel m_beforeDescriptionLabel;
	private NTextArea m_beforeTextTA;
	private JCheckBox m_beforeTimeoutCB;
	private NIntTextField m_beforeTimeoutTF;
	private JLabel m_beforeTimeoutLabel;
	private NWrapLabel m_afterDescriptionLabel;
	private NTextArea m_afterTextTA;
	private JCheckBox m_afterTimeoutCB;
	private NIntTextField m_afterTimeoutTF;
	private JLabel m_afterTimeoutLabel;

	private HandheldApplication m_hhApp = null;
	private Rights[] m_rights;

	/**
	 * Both stay false until checkRights runs. While m_canRead is false, readData loads nothing,
	 * and while either is false, saveData writes nothing.
	 */
	private boolean m_canModify = false;
	private boolean m_canRead = false;
	/**
	 * Set once the listeners are registered, so shutdownSnapin only removes listeners that
	 * setActive(true) added.
	 */
	private boolean m_activated;
	/**
	 * Set by a keystroke in a text control or by a checkbox action. saveData writes nothing while
	 * it is false and clears it only after both messages are set.
	 */
	private boolean m_modified;
	/**
	 * True only for destination types 2 and 3. It gates the ShowStatus checkbox and, through
	 * enableControls, every other control on the page.
	 */
	private boolean m_showStatusEnabled = false;

	/**
	 * Constructs a BeforeAfterDisplayPage object.
	 */
	public BeforeAfterDisplayPage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
	{
		super(info, snapin, nsObj);
		m_activated = false;
		m_modified = false;
	}

	/**
	 * Called when the page is activated or deactivated in the property dialog.
	 */
	public void setActive(boolean activated)
	{
		super.setActive(activated);
		m_showStatusCB.requestFocus();
		// On deactivation, the destination type and ShowStatus value are read again, so the
		// checkbox and enabled state follow the current file info. A null file info keeps the
		// previous m_showStatusEnabled.
		if (activated == false)
		{
			if (m_canRead == true)
			{
				try
				{
					HHAppFileInfo info = m_hhApp.getAssociatedFileInfo();
					if (null != info)
					{
						//  the ShowStatus checkbox only applies to destination types 2 and 3
						m_showStatusEnabled = (info.m_destinationType == 3) ||
												(info.m_destinationType == 2);
					}
					m_showStatusCB.setSelected(m_showStatusEnabled && m_hhApp.getShowStatus());
					enableControls();
				}
				catch (SPIException spie)
				{
					spie.printStackTrace();
				}
			}
		}
		else if (!m_activated)
		{
			// Register listener
			m_showStatusCB.addActionListener(this);
			m_beforeTimeoutCB.addActionListener(this);
			m_afterTimeoutCB.addActionListener(this);
			m_beforeTextTA.addKeyListener(this);
			m_beforeTimeoutTF.addKeyListener(this);
			m_afterTextTA.addKeyListener(this);
			m_afterTimeoutTF.addKeyListener(this);
			m_activated = true;
		}
	}

	/**
	* Implemented by subclasses to clean up before closing the page.  The method
	* removes itself as a listener.
	*/
	public void shutdownSnapin()
	{
		// Skip removal if the page was never activated, since listeners are only added in
		// setActive(true).
		if (m_activated)
		{
			// Remove all listeners.
			m_showStatusCB.removeActionListener(this);
			m_beforeTimeoutCB.removeActionListener(this);
			m_afterTimeoutCB.removeActionListener(this);
			m_beforeTextTA.removeKeyListener(this);
			m_beforeTimeoutTF.removeKeyListener(this);
			m_afterTextTA.removeKeyListener(this);
			m_afterTimeoutTF.removeKeyListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * Implemented by subclasses to return a handled attribute names.
	 * @return Array of handled attribute name
	 */
	public String[] getHandledAttributeNames()
	{
		// Order matters. checkRights reads the returned rights array by position and uses only the
		// first three entries.
		return new String[] {
			"zfhInteractive",
			"zfhAfterMsg",
			"zfhBeforeMsg",
			"zfhUpdateRequestTime" };
	}

	/**
	 * Called by the superclass to check ACL rights
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry objEntry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)objEntry.getObjectType().getNamespace();
		m_rights = ns.getPropertyEffectiveRights(objEntry,
			((AuthenticationNamespace)ns).getAuthenticatedIdentity(objEntry), getHandledAttributeNames());
		// Read and write rights are required on zfhInteractive, zfhAfterMsg and zfhBeforeMsg. The
		// rights for zfhUpdateRequestTime are not checked here.
		m_canRead = m_rights[0].hasReadRights() && m_rights[1].hasReadRights() && m_rights[2].hasReadRights();
		m_canModify = m_rights[0].hasWriteRights() && m_rights[1].hasWriteRights() && m_rights[2].hasWriteRights();
	}

	/**
	 * layout controls on page
	 */
	protected void layoutControls()
	{
		setLayout(new BorderLayout(5, 5));

		m_showStatusLabel = new NWrapLabel(application.getString("SHOWSTATUS_LABEL"));
		m_showStatusCB = new JCheckBox(application.getString("SHOWSTATUSCB_TEXT"));

		m_beforeDescriptionLabel = new NWrapLabel(application.getString("BEFOREDESCRIPTION_LABEL"));
		m_beforeTextTA = new NTextArea(BEFORE_ROWS, BEFORE_COLS);
		m_beforeTimeoutCB = new JCheckBox(application.getString("BEFORETIMEOUTCB_TEXT"));
		// Each timeout field accepts up to 3 digits, in the range 0 to 999.
		m_beforeTimeoutTF = new NIntTextField(3, 0L, 999L);
		m_beforeTimeoutLabel = new JLabel(application.getString("BEFORETIMEOUTMINUTES_LABEL"));

		m_afterDescriptionLabel = new NWrapLabel(application.getString("AFTERDESCRIPTION_LABEL"));
		m_afterTextTA = new NTextArea(AFTER_ROWS, AFTER_COLS);
		m_afterTimeoutCB = new JCheckBox(application.getString("AFTERTIMEOUTCB_TEXT"));
		m_afterTimeoutTF = new NIntTextField(3, 0L, 999L);
		m_afterTimeoutLabel = new JLabel(application.getString("AFTERTIMEOUTMINUTES_LABEL"));

		// The assembly
		JPanel top = new JPanel(new BorderLayout(5, 5));

		NTitledPanel beforePanel = new NTitledPanel(
			application.getString("BEFOREGROUP_LABEL"), new BorderLayout(10, 5));
		JPanel beforeTimeoutPane = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JPanel beforeLine = new JPanel(new BorderLayout(10, 0));

		NTitledPanel afterPanel = new NTitledPanel(
			application.getString("AFTERGROUP_LABEL"), new BorderLayout(10, 5));
		JPanel afterTimeoutPane = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JPanel afterLine = new JPanel(new BorderLayout(10, 0));

		// Here we left-align the before timeout checkbox
		m_beforeTimeoutCB.setHorizontalAlignment(JCheckBox.LEFT);
		beforeTimeoutPane.add(m_beforeTimeoutCB, 0);
		beforeTimeoutPane.add(m_beforeTimeoutTF, 1);
		beforeTimeoutPane.add(m_beforeTimeoutLabel, 2);

		beforePanel.add(m_beforeDescriptionLabel, BorderLayout.NORTH);
		beforePanel.add(new JScrollPane(m_beforeTextTA), BorderLayout.CENTER);
		beforePanel.add(beforeTimeoutPane, BorderLayout.SOUTH);

		beforeLine.add(m_showStatusCB, BorderLayout.NORTH);
		// The empty label in the WEST slot brings in the 10-pixel horizontal gap, so the group
		// sits indented under the ShowStatus checkbox.
		beforeLine.add(new JLabel(""), BorderLayout.WEST);
		beforeLine.add(beforePanel, BorderLayout.CENTER);

		// Here we left-align the after timeout checkbox
		m_afterTimeoutCB.setHorizontalAlignment(JCheckBox.LEFT);
		afterTimeoutPane.add(m_afterTimeoutCB, 0);
		afterTimeoutPane.add(m_afterTimeoutTF, 1);
		afterTimeoutPane.add(m_afterTimeoutLabel, 2);

		afterPanel.add(m_afterDescriptionLabel, BorderLayout.NORTH);
		afterPanel.add(new JScrollPane(m_afterTextTA), BorderLayout.CENTER);
		afterPanel.add(afterTimeoutPane, BorderLayout.SOUTH);

		afterLine.add(new JLabel(""), BorderLayout.WEST);
		afterLine.add(afterPanel, BorderLayout.CENTER);

		top.add(m_showStatusLabel, BorderLayout.NORTH);
		top.add(beforeLine, BorderLayout.CENTER);
		top.add(afterLine, BorderLayout.SOUTH);

		add(top, BorderLayout.NORTH);

		// Without read or write rights, the controls are set here. While m_showStatusEnabled is
		// false, enableControls disables every one of them.
		if (!m_canModify || !m_canRead)
		{
			enableControls();
		}

		m_showStatusCB.setName("ShowStatusCB");
		m_beforeTextTA.setName("BeforeTextTA");
		m_beforeTimeoutCB.setName("BeforeTimeoutCB");
		m_beforeTimeoutTF.setName("BeforeTimeoutTF");
		m_afterTextTA.setName("AfterTextTA");
		m_afterTimeoutCB.setName("afterTimeoutCB");
		m_afterTimeoutTF.setName("AfterTimeoutTF");
	}

	/**
	 * Reads the current property values into the controls.
	 *
	 */
	protected void readData()
	{
		if (m_canRead)
		{
			// Created on first read and reused afterwards by saveData and updateZFHObjects.
			if (m_hhApp == null)
			{
				m_hhApp = new HandheldApplication(nsObj);
			}
			try
			{
				// Reset first, so a missing file info or a failed lookup leaves the ShowStatus
				// checkbox disabled.
				m_showStatusEnabled = false;
				HHAppFileInfo info = m_hhApp.getAssociatedFileInfo();
				// Without associated file info the page treats itself as unreadable and leaves the
				// controls unloaded.
				if (null == info)
				{
					m_canRead = false;
					enableControls();
					return;
				}
				// the ShowStatus checkbox only applies to destination types 2 and 3
				m_showStatusEnabled = (info.m_destinationType == 3) ||
										(info.m_destinationType == 2);
			}
			catch (SPIException spie)
			{
				spie.printStackTrace();
				m_canRead = false;
				enableControls();
				return;
			}
			try
			{
				m_showStatusCB.setSelected(m_showStatusEnabled && m_hhApp.getShowStatus());
				HHAppMessageInfo beforeInfo = m_hhApp.getBeforeMessageInfo();
				m_beforeTextTA.setText(beforeInfo.m_text);
				m_beforeTextTA.setCaretPosition(0); // Start at top
				// A timeout of zero or less means no timeout. The box is cleared and the field
				// shows the default of 1 instead of the stored value.
				if (beforeInfo.m_timeout <= 0)
				{
					m_beforeTimeoutTF.setText(Integer.toString(BEFORE_TIMEOUT_DEFAULT));
					m_beforeTimeoutCB.setSelected(false);
				}
				else
				{
					m_beforeTimeoutTF.setText(Integer.toString(beforeInfo.m_timeout)); // The timevalue in the Textfield Next to checkbox.
					m_beforeTimeoutCB.setSelected(true);
				}
				HHAppMessageInfo afterInfo = m_hhApp.getAfterMessageInfo();
				m_afterTextTA.setText(afterInfo.m_text);
				m_afterTextTA.setCaretPosition(0); // Start at top
				if (afterInfo.m_timeout <= 0)
				{
					m_afterTimeoutTF.setText(Integer.toString(AFTER_TIMEOUT_DEFAULT));
					m_afterTimeoutCB.setSelected(false);
				}
				else
				{
					m_afterTimeoutTF.setText(Integer.toString(afterInfo.m_timeout));
					m_afterTimeoutCB.setSelected(true);
				}
				enableControls();
			}
			catch (SPIException spie)
			{
				spie.printStackTrace();
			}
		}
	}

	/**
	 * Called just before the object information is written to the server,  Allows page to save the data
	 * from the GUI to the property book.
	 *
	 * @return boolean indicates save has sucessfully succeeded.
	 *
	 */
	public boolean saveData()
	{
		HHAppMessageInfo info = new HHAppMessageInfo();

		// can the user modify the data, and was it read?
		if (!m_canModify || !m_canRead)
		{
			// Returning true lets the overall save continue when the user has no write rights,
			// nothing was read or no change was made.
			return true;
		}

		// nothing to do if nothing was changed
		if (!m_modified)
		{
			return true;
		}

		try
		{
			// set the ShowStatus flag
			// set this flag to false if we can never change it, regardless
			m_hhApp.setShowStatus(m_showStatusEnabled && m_showStatusCB.isSelected());

			info.m_text = m_beforeTextTA.getText();
			String timeoutVal = m_beforeTimeoutTF.getText();
			int timeout = 0;
			// The stored timeout is 0 when the box is unticked, the field is empty, or the value
			// is zero or less. For example, ticked with "15" stores 15, and unticked with "15"
			// stores 0.
			if (m_beforeTimeoutCB.isSelected() == false)
			{
				timeout = 0;
			}
			else if ((timeoutVal != null) && (timeoutVal.length() != 0))
			{
				// A non-numeric value throws NumberFormatException. The generic catch below turns
				// that into a false return, and the after message is then not set.
				timeout = Integer.parseInt(timeoutVal);
				if (timeout <= 0)
				{
					timeout = 0;
				}
			}
			else
			{
				timeout = 0;
			}
			info.m_timeout = timeout;
			m_hhApp.setBeforeMessageInfo(info);

			info.m_text = m_afterTextTA.getText();
			timeoutVal = m_afterTimeoutTF.getText();
			timeout = 0;
			if (m_afterTimeoutCB.isSelected() == false)
			{
				timeout = 0;
			}
			else if ((timeoutVal != null) && (timeoutVal.length() != 0))
			{
				timeout = Integer.parseInt(timeoutVal);
				if (timeout <= 0)
				{
					timeout = 0;
				}
			}
			else
			{
				timeout = 0;
			}
			info.m_timeout = timeout;
			m_hhApp.setAfterMessageInfo(info);
			// Cleared only after both messages are set, so a failed save leaves the page marked
			// modified.
			m_modified = false;
		}
		catch (SPIException spie)
		{
			spie.printStackTrace();
			return false;
		}
		catch (Exception e)
		{
			// Any other exception, such as a bad number, fails the save without a stack trace.
			return false;
		}
		return true;
	}

	/**
	 * Save the values of this page to ZENworks Handheld Objects
	 *
	 * @return boolean indicates update has sucessfully succeeded.
	 *
	 */
	public boolean updateZFHObjects()
	{
		try
		{
			// Writes the values set by saveData. A veto or an SPI failure is reported as false to
			// the snapin.
			if (m_hhApp == null)
			{
				return true;
			}
			m_hhApp.update();
			return true;
		}
		catch (SPIException spie)
		{
			spie.printStackTrace();
			return false;
		}
		catch (SnapinVetoException sve)
		{
			return false;
		}
	}

	/**
	 * The method is called by the key listener when a key is pressed.
	 *
	 */
	public void keyPressed(KeyEvent keyevent)
	{
	}

	/**
	 * The method is called by the key listener when a key is released.
	 *
	 */
	public void keyReleased(KeyEvent keyevent)
	{
		// Keys that produce no character, such as arrows or Shift, do not mark the page. Once
		// m_modified is set, later keys skip the check.
		if (!m_modified && keyevent.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
		{
			Object source = keyevent.getSource();
			if (source == m_beforeTextTA || source == m_afterTextTA || source == m_beforeTimeoutTF || source == m_afterTimeoutTF)
			{
				m_modified = true;
				propertyBook.setModified(true, pageSnapin);
			}
		}
	}

	/**
	 * The method is called by the key listener when a key is typed.
	 *
	 */
	public void keyTyped(KeyEvent keyt)
	{
	}

	/**
	 * The method is called when an action listener is activated.
	 *
	 */
	public void actionPerformed(ActionEvent a)
	{
		Object source = a.getSource();
		// Each checkbox marks the page modified and then re-evaluates which controls are editable.
		if (source == m_showStatusCB)
		{
			propertyBook.setModified(true, pageSnapin);
			m_modified = true;
			enableControls();
		}
		else if (source == m_beforeTimeoutCB)
		{
			propertyBook.setModified(true, pageSnapin);
			m_modified = true;
			enableControls();
		}
		else if (source == m_afterTimeoutCB)
		{
			propertyBook.setModified(true, pageSnapin);
			m_modified = true;
			enableControls();
		}
	}

	/**
	 * This method enables or disables the appropriate controls depending on the other
	 * controls settings.
	 */
	private void enableControls()
	{
		// Every control depends on write rights, m_showStatusEnabled and the ShowStatus checkbox
		// being ticked. Text areas and timeout fields are made read-only rather than disabled.
		m_showStatusCB.setEnabled(m_showStatusEnabled && m_canModify);
		if (m_showStatusEnabled && m_canModify && m_showStatusCB.isSelected())
		{
			//enables all comoponents
			m_beforeDescriptionLabel.setEnabled(true);
			m_beforeTextTA.setEditable(true);
			m_beforeTimeoutCB.setEnabled(true);

			m_afterDescriptionLabel.setEnabled(true);
			m_afterTextTA.setEditable(true);
			m_afterTimeoutCB.setEnabled(true);

			// A timeout field is editable only while its own checkbox is ticked, but its label
			// stays enabled either way.
			if (m_beforeTimeoutCB.isSelected())
			{
				m_beforeTimeoutTF.setEditable(true);
			}
			else
			{
				m_beforeTimeoutTF.setEditable(false);
			}
			m_beforeTimeoutLabel.setEnabled(true);

			if (m_afterTimeoutCB.isSelected())
			{
				m_afterTimeoutTF.setEditable(true);
			}
			else
			{
				m_afterTimeoutTF.setEditable(false);
			}
			m_afterTimeoutLabel.setEnabled(true);
		}
		else
		{
			// disables all comoponents
			m_beforeDescriptionLabel.setEnabled(false);
			m_beforeTextTA.setEditable(false);
			m_beforeTimeoutCB.setEnabled(false);
			m_beforeTimeoutTF.setEditable(false);
			m_beforeTimeoutLabel.setEnabled(false);

			m_afterDescriptionLabel.setEnabled(false);
			m_afterTextTA.setEditable(false);
			m_afterTimeoutCB.setEnabled(false);
			m_afterTimeoutTF.setEditable(false);
			m_afterTimeoutLabel.setEnabled(false);
		}
	}
}

/*
 * Edits settings for a primary and a secondary server: each has an address editor, a port field
 * and a secret typed twice, followed by a retry interval, a retry count and a checkbox.
 * layoutControls builds the rows and registers the page as listener on the editors, fields and
 * checkbox. Any event marks the property book modified, and address edits re-run enableControls so
 * dependent fields follow whether an address is filled in. killActive keeps the page open while an
 * address is malformed or a secret differs from its retyped copy. saveData clears the modified
 * flags and re-attaches the key listeners that keyPressed detaches.
 */
package com.novell.admin.bm.nds.common.snapins.externalloginservice;

import com.novell.admin.bm.common.editors.BMIPAddressEditor;
import com.novell.admin.bm.resources.bordermanager;
import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;

public final class ConfigurationPanel extends AdminPage implements ActionListener, KeyListener, EditorListener
{
	public ConfigurationPanel(InitSnapinInfo info, AdminPageSnapin aps, NSObject nsObj)
	{
		super(info, aps, nsObj);
		this.setLayout(new BorderLayout());
	}

	/* @see com.novell.admin.common.ui.AdminPage#checkRights() */
	protected void checkRights() throws SPIException
	{
	}

	/**
	 * Only the common-name checkbox is registered for action events, so a toggle alone marks the
	 * page changed.
	 */
	public void actionPerformed(ActionEvent event)
	{
		propertyBook.setModified(true, pageSnapin);
	}

	/**
	 * The component is centered in a fixed 275 by 20 pixel right panel, so it stretches to that
	 * width. When localize is true, the label's current text goes through Loc.setText together
	 * with r. Labels whose text is applied later pass false.
	 */
	private JPanel createPanel(JLabel leftLabel, Component r, boolean localize)
	{
		if (localize)
		{
	        Loc.setText(leftLabel, r, leftLabel.getText());
		}

        JPanel leftPanel = new JPanel(new BorderLayout(10, 0));

		JPanel rightPanel;
		rightPanel = new JPanel(new BorderLayout(0, 0))
		{
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}

			public Dimension getPreferredSize()
			{
				return new Dimension(275, 20); 
			}
		};

		rightPanel.add(r, BorderLayout.CENTER);
		
		leftPanel.add(leftLabel, BorderLayout.WEST);
		leftPanel.add(rightPanel, BorderLayout.EAST);
	 	
		return leftPanel;
	}

	/**
	 * Builds the same row as createPanel, except the component sits WEST in the 275-pixel panel.
	 * Short fields such as the four-column retry boxes therefore keep their own width instead of
	 * filling the row.
	 */
	private JPanel createSmallPanel(JLabel leftLabel, Component r, boolean localize)
	{
		if (localize)
		{
	        Loc.setText(leftLabel, r, leftLabel.getText());
		}

        JPanel leftPanel = new JPanel(new BorderLayout(10, 0));

		JPanel rightPanel;
		rightPanel = new JPanel(new BorderLayout(0, 0))
		{
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}

			public Dimension getPreferredSize()
			{
				return new Dimension(275, 20); 
			}
		};

		rightPanel.add(r, BorderLayout.WEST);
		
		leftPanel.add(leftLabel, BorderLayout.WEST);
		leftPanel.add(rightPanel, BorderLayout.EAST);
	 	
		return leftPanel;
	}

    /**
     * Each server's port and secret fields follow its own address: a filled address enables them
     * and an empty one disables them. The retry fields and checkbox stay enabled while either
     * address is filled. For example, with the primary empty and the secondary set, only the
     * primary port and both primary secret fields are disabled.
     */
    private void enableControls()
    {
		if (!primaryAddressIP.isEmpty())
		{
			primaryPortTF.setEnabled(true);
			primarySecretPF.setEnabled(true);
			retypePrimarySecretPF.setEnabled(true);
		}
		else
		{
			primaryPortTF.setEnabled(false);
			primarySecretPF.setEnabled(false);
			retypePrimarySecretPF.setEnabled(false);
		}
		if (!secondaryAddressIP.isEmpty())
		{
			secondaryPortTF.setEnabled(true);
			secondarySecretPF.setEnabled(true);
			retypeSecondarySecretPF.setEnabled(true);
		}
		else
		{
			secondaryPortTF.setEnabled(false);
			secondarySecretPF.setEnabled(false);
			retypeSecondarySecretPF.setEnabled(false);
		}
		if (primaryAddressIP.isEmpty() && secondaryAddressIP.isEmpty())
		{
			retryIntervalTF.setEnabled(false);
			retryCountTF.setEnabled(false);
			commonNameCB.setEnabled(false);
		}
		else
		{
			retryIntervalTF.setEnabled(true);
			retryCountTF.setEnabled(true);
			commonNameCB.setEnabled(true);
		}
    }

	/* @see com.novell.admin.common.ui.AdminPage#getHandledAttributeNames() */
	public String[] getHandledAttributeNames()
	{
		String[] sar = new String[0];
		return sar;
	}

	/**
	 * Every key press marks the book modified. Presses in either copy of a secret set that
	 * server's secret flag, because saveData checks these flags for secrets rather than the
	 * fields.
	 */
	public void keyPressed(KeyEvent event)
	{
		propertyBook.setModified(true, pageSnapin);
		if ((event.getSource() == primarySecretPF) || (event.getSource() == retypePrimarySecretPF))
		{
			primarySecretIsModified = true;
		}
		if ((event.getSource() == secondarySecretPF) || (event.getSource() == retypeSecondarySecretPF))
		{
			secondarySecretIsModified = true;
		}
		// Detaching after the first press stops repeated setModified calls from the port and retry
		// fields until saveData attaches them again. The four secret fields keep their listeners,
		// so every press in them still updates the secret flags.
		primaryPortTF.removeKeyListener(this);
		secondaryPortTF.removeKeyListener(this);
		retryIntervalTF.removeKeyListener(this);
		retryCountTF.removeKeyListener(this);
	}
	
	public void keyReleased(KeyEvent event)
	{			
	}
	
	public void keyTyped(KeyEvent event)
	{
	}


	/* @see com.novell.admin.common.ui.AdminPage#killActive() */
	public boolean killActive()
	{
		// Checks run in this order: primary address, secondary address, primary secrets, secondary
		// secrets. The first failure shows its message, moves focus to the offending field and
		// returns false so the page stays active. An empty address passes, since only a filled but
		// invalid one is rejected.
		if ((!primaryAddressIP.validateAddress()) && (!primaryAddressIP.isEmpty()))
		{
			NMsgBox msgBox = new NMsgBox(parentFrame, 
											bordermanager.getString("CONFIG_PRIMARY_IP_ERROR"),	//$NON-NLS-1$
											bordermanager.getString("CONFIG_PRIMARY_IP_ERROR_MSG"),	//$NON-NLS-1$
											3);
			msgBox.setVisible(true);
			fixFocus();
			primaryAddressIP.requestFocus();
			return false;
		}
		if ((!secondaryAddressIP.validateAddress()) && (!secondaryAddressIP.isEmpty()))
		{
			NMsgBox msgBox = new NMsgBox(parentFrame, 
											bordermanager.getString("CONFIG_SECONDARY_IP_ERROR"),	//$NON-NLS-1$
											bordermanager.getString("CONFIG_SECONDARY_IP_ERROR_MSG"),	//$NON-NLS-1$
											3);
			msgBox.setVisible(true);
			fixFocus();
			secondaryAddressIP.requestFocus();
			return false;
		}
		
		//verify that the secret and its retyped copy match
		if (!validate(primarySecretPF, retypePrimarySecretPF))
		{	
			NMsgBox msgBox = new NMsgBox(parentFrame, 
											bordermanager.getString("CONFIG_PRIMARY_PASSWORD_ERROR"),	//$NON-NLS-1$
											bordermanager.getString("CONFIG_PRIMARY_PASSWORD_ERROR_MSG"),	//$NON-NLS-1$
											3);
			msgBox.setVisible(true);
			fixFocus();
			primarySecretPF.requestFocus();
			return false;
		}
		
		//verify that the secret and its retyped copy match
		if (!validate(secondarySecretPF, retypeSecondarySecretPF))
		{	
			NMsgBox msgBox = new NMsgBox(parentFrame, 
											bordermanager.getString("CONFIG_SECONDARY_PASSWORD_ERROR"),	//$NON-NLS-1$
											bordermanager.getString("CONFIG_SECONDARY_PASSWORD_ERROR_MSG"),	//$NON-NLS-1$
											3);
			msgBox.setVisible(true);
			fixFocus();
			secondarySecretPF.requestFocus();
			return false;
		}

		// This is reached only when all four checks pass; the base class then decides whether the
		// page may be left.
		return super.killActive();
	}

	/* @see com.novell.admin.common.ui.AdminPage#layoutControls() */
	protected void layoutControls()
	{
		JPanel leftPanel;
		
		// Every control is created before any row is built, because the rows, the Loc calls and
		// the listener wiring below all use them.
		primaryAddressIP = new BMIPAddressEditor(false);
		primaryPortTF = new NSizedTextField(4,4);
		primarySecretPF = new JPasswordField(40);
		retypePrimarySecretPF = new JPasswordField(40);
		
		secondaryAddressIP = new BMIPAddressEditor(false);
		secondaryPortTF = new NSizedTextField(4,4);
		secondarySecretPF = new JPasswordField(40);
		retypeSecondarySecretPF = new JPasswordField(40);
		
		retryIntervalTF = new NSizedTextField(4,4);
		retryCountTF = new NSizedTextField(4,4);
		commonNameCB = new NCheckBox(bordermanager.getString("CONFIG_COMMON_NAME"));	//$NON-NLS-1$
		
	    JLabel primaryPortLabel = null;
	    JLabel primaryAddressLabel = null;
		JPanel primaryFieldContainer = new JPanel(new BorderLayout(5, 0));
	    // The port and address labels start empty and get their text from Loc.setText after the
	    // rows are added, which is why their rows pass localize as false.
	    primaryPortLabel = new JLabel("", SwingConstants.RIGHT); //$NON-NLS-1$
	    primaryAddressLabel = new JLabel();
	    primaryFieldContainer.add(primaryAddressIP, BorderLayout.WEST);
	    primaryFieldContainer.add(primaryPortLabel, BorderLayout.CENTER);
	    primaryFieldContainer.add(primaryPortTF, BorderLayout.EAST);

	    JLabel secondaryPortLabel = null;
	    JLabel secondaryAddressLabel = null;
		JPanel secondaryFieldContainer = new JPanel(new BorderLayout(5, 0));
	    secondaryPortLabel = new JLabel("", SwingConstants.RIGHT); //$NON-NLS-1$
	    secondaryAddressLabel = new JLabel();
	    secondaryFieldContainer.add(secondaryAddressIP, BorderLayout.WEST);
	    secondaryFieldContainer.add(secondaryPortLabel, BorderLayout.CENTER);
	    secondaryFieldContainer.add(secondaryPortTF, BorderLayout.EAST);

        leftPanel = new JPanel(new NVerticalFlowLayout(true,5));

		leftPanel.add(createPanel(primaryAddressLabel, primaryFieldContainer, false), "Left");	//$NON-NLS-1$
        leftPanel.add(createPanel(new JLabel(bordermanager.getString("CONFIG_PRIMARY_SECRET")), primarySecretPF, true), "Left");	//$NON-NLS-1$ //$NON-NLS-2$
        leftPanel.add(createPanel(new JLabel(bordermanager.getString("CONFIG_RETYPE_PRIMARY_SECRET")), retypePrimarySecretPF, true), "Left");	//$NON-NLS-1$ //$NON-NLS-2$
		// A row of two empty labels acts as a spacer between the primary, secondary and retry
		// groups.
		leftPanel.add(createPanel(new JLabel(), new JLabel(), false), "Left");	//$NON-NLS-1$

		leftPanel.add(createPanel(secondaryAddressLabel, secondaryFieldContainer, false), "Left");	//$NON-NLS-1$
        leftPanel.add(createPanel(new JLabel(bordermanager.getString("CONFIG_SECONDARY_SECRET")), secondarySecretPF, true), "Left");	//$NON-NLS-1$ //$NON-NLS-2$
        leftPanel.add(createPanel(new JLabel(bordermanager.getString("CONFIG_RETYPE_SECONDARY_SECRET")), retypeSecondarySecretPF, true), "Left");	//$NON-NLS-1$ //$NON-NLS-2$
		leftPanel.add(createPanel(new JLabel(), new JLabel(), false), "Left");	//$NON-NLS-1$

		leftPanel.add(createSmallPanel(new JLabel(bordermanager.getString("CONFIG_RETRY_INTERVAL")), retryIntervalTF, true), "Left");	//$NON-NLS-1$ //$NON-NLS-2$
		leftPanel.add(createSmallPanel(new JLabel(bordermanager.getString("CONFIG_RETRY_COUNT")), retryCountTF, true), "Left");	//$NON-NLS-1$ //$NON-NLS-2$
		leftPanel.add(createSmallPanel(new JLabel(), new JLabel(), false), "Left");	//$NON-NLS-1$
        leftPanel.add(commonNameCB, "Left");	//$NON-NLS-1$

		add(leftPanel, BorderLayout.CENTER);
		
	    Loc.setText(primaryPortLabel, primaryPortTF, bordermanager.getString("CONFIG_PRIMARY_PORT")); //$NON-NLS-1$
	    Loc.setText(primaryAddressLabel, primaryAddressIP, bordermanager.getString("CONFIG_PRIMARY_ADDRESS")); //$NON-NLS-1$
	    Loc.setText(secondaryPortLabel, secondaryPortTF, bordermanager.getString("CONFIG_SECONDARY_PORT")); //$NON-NLS-1$
	    Loc.setText(secondaryAddressLabel, secondaryAddressIP, bordermanager.getString("CONFIG_SECONDARY_ADDRESS")); //$NON-NLS-1$
	    
		// Address editors report through processEditorEvent, text and password fields through
		// keyPressed, and the checkbox through actionPerformed.
		primaryAddressIP.addListener(this);
		secondaryAddressIP.addListener(this);
		primaryPortTF.addKeyListener(this);
		secondaryPortTF.addKeyListener(this);
		retryIntervalTF.addKeyListener(this);
		retryCountTF.addKeyListener(this);
		secondarySecretPF.addKeyListener(this);
		retypeSecondarySecretPF.addKeyListener(this);
		primarySecretPF.addKeyListener(this);
		retypePrimarySecretPF.addKeyListener(this);
		commonNameCB.addActionListener(this);
    }

	/**
	 * Only the editor that fired is flagged, so saveData can see which address changed. Enabled
	 * states are then recomputed, since an address may have gone from empty to filled or back.
	 */
	public void processEditorEvent(EditorEvent event)
	{
		propertyBook.setModified(true, pageSnapin);
		if (event.getSource() == primaryAddressIP)
		{
			primaryAddressIP.setModified(true);
		}
		if (event.getSource() == secondaryAddressIP)
		{
			secondaryAddressIP.setModified(true);
		}
		enableControls();
	}

	/**
	 * Resets both address editors and clears the port, retry and secret fields, then recomputes
	 * which fields are enabled from the reset editors.
	 */
	protected void readData()
	{
		primaryAddressIP.reset();
		secondaryAddressIP.reset();
		primaryPortTF.setText("");	//$NON-NLS-1$
		secondaryPortTF.setText("");	//$NON-NLS-1$
		retryIntervalTF.setText("");	//$NON-NLS-1$
		retryCountTF.setText("");	//$NON-NLS-1$
		primarySecretPF.setText("");	//$NON-NLS-1$
		secondarySecretPF.setText("");	//$NON-NLS-1$
		enableControls();
	}
	
	public boolean saveData()
	{
		// An address is handled only when it is both modified and non-empty; a modified but empty
		// editor keeps its modified flag. Each handled item has its flag cleared, so the next save
		// acts only on later changes.
		if (primaryAddressIP.isModified() && (!primaryAddressIP.isEmpty()))
		{
			System.out.println("Write primary address");
			primaryAddressIP.setModified(false);
		}
		if (secondaryAddressIP.isModified() && (!secondaryAddressIP.isEmpty()))
		{
			System.out.println("Write secondary address");
			secondaryAddressIP.setModified(false);
		}
		if (primaryPortTF.isModified())
		{
			System.out.println("Write primary port");
			primaryPortTF.setModified(false);
		}
		if (secondaryPortTF.isModified())
		{
			System.out.println("Write secodary port");
			secondaryPortTF.setModified(false);
		}
		if (retryIntervalTF.isModified())
		{
			System.out.println("Write retry interval");
			retryIntervalTF.setModified(false);
		}
		if (retryCountTF.isModified())
		{
			System.out.println("Write retry count");
			retryCountTF.setModified(false);
		}
		if (commonNameCB.isModified())
		{
			System.out.println("Write common name flag");
			commonNameCB.setModified(false);
		}
		// Secrets use the flags set in keyPressed, and these are reset to false once handled.
		if (primarySecretIsModified)
		{
			System.out.println("Write primary secret");
			primarySecretIsModified = false;
		}
		if (secondarySecretIsModified)
		{
			System.out.println("Write secondary secret");
			secondarySecretIsModified = false;
		}
		// set these back after saves are complete
		primaryPortTF.removeKeyListener(this);
		secondaryPortTF.removeKeyListener(this);
		retryIntervalTF.removeKeyListener(this);
		retryCountTF.removeKeyListener(this);
		// The removals just above ensure this re-attachment leaves each field with a single
		// registration, even if keyPressed never detached it since the last save. Removing a
		// listener that is not registered does nothing in AWT.
		primaryPortTF.addKeyListener(this);
		secondaryPortTF.addKeyListener(this);
		retryIntervalTF.addKeyListener(this);
		retryCountTF.addKeyListener(this);

		return true;
	}
	
	/**
	 * Focus goes to the primary address on every activation, not only the first.
	 */
	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
		primaryAddressIP.requestFocus();
	}

	/**
	 * Compares the character arrays of the two password fields: a length mismatch fails at once,
	 * otherwise the first differing index fails. For example, "abc" against "abd" fails at index
	 * 2, while two empty fields match, so untouched secrets pass.
	 */
	private boolean validate(JPasswordField pf1, JPasswordField pf2)
	{
		char[] chars1 = pf1.getPassword();
		char[] chars2 = pf2.getPassword();
	
		if (chars1.length != chars2.length)
		{
			return false;
		}
		
		for (int i = 0; i < chars1.length; i++)
		{
			if (chars1[i] != chars2[i])
			{
				return false;
			}
		}
		
		return true;
	}
	
	private BMIPAddressEditor primaryAddressIP;
	private NSizedTextField primaryPortTF;
	private JPasswordField primarySecretPF;
	private JPasswordField retypePrimarySecretPF;
	
	private BMIPAddressEditor secondaryAddressIP;
	private NSizedTextField secondaryPortTF;
	private JPasswordField secondarySecretPF;
	private JPasswordField retypeSecondarySecretPF;
	
	private NSizedTextField retryIntervalTF;
	private NSizedTextField retryCountTF;
	private NCheckBox commonNameCB;

	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	
	/**
	 * These are set by keyPressed and cleared by saveData. They play the role of the modified
	 * flags that the text fields and editors keep for themselves.
	 */
	private boolean primarySecretIsModified = false;
	private boolean secondarySecretIsModified = false;
}

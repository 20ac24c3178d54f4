/*
 * Builds and drives the password and sign-on option panels of a change-password dialog, reading
 * current values from a PrefDirContext and writing them back on OK. The constructor loads the
 * stored values into the *Set fields and creates the buttons. getMainPanel then lazily creates the
 * password fields and check boxes, and it must run before any key, item or OK handling, because
 * those handlers read the fields it creates. User clicks set the matching *Changed flag and
 * changeMade. Those flags enable OK and decide which values changeThePassword writes before
 * prefs.commit. When a GlueObject is given, two of the sign-on values are written to it rather
 * than to prefs.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.copts.ClientOptionsApp;
import com.novell.gw.admin.copts.GlueObject;
import com.novell.gw.admin.copts.Misc;
import com.novell.gw.admin.copts.Resource;
import com.novell.gw.admin.copts.ToggleObject;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.PrefDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InvalidAttributeValueException;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class ChangePasswordPanels implements ActionListener, KeyListener, ItemListener
{
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private JButton restoreBtn;
	private JPasswordField newPasswordTF;
	private JPasswordField verifyPasswordTF;
	private JCheckBox clearUserPasswordCB;
	private JCheckBox allowPWCachingCB;
	/**
	 * *Set fields hold the values read in the constructor. *Changed fields become true only from
	 * user clicks in actionPerformed, so setSelected calls made by code never count as edits.
	 */
	private boolean allowPWCachingSet = false;
	private boolean allowPWCachingChanged = false;
	private JCheckBox allowNdsSingleSignOnCB;
	private boolean allowNdsSingleSignOnSet = false;
	private boolean allowNdsSingleSignOnEnabled = false;
	private ToggleObject allowNdsSingleSignOnTO = null;
	private boolean allowNdsSingleSignOnChanged = false;
	private JCheckBox singleSignOnCB;
	private boolean singleSignOnSet = false;
	private boolean singleSignOnEnabled = false;
	private boolean singleSignOnChanged = false;
	private JCheckBox casaSingleSignOnCB;
	private boolean casaSingleSignSet = false;
	private boolean casaSingleSignEnabled = false;
	private ToggleObject casaSingleSignOnTO = null;
	private boolean casaSingleSignOnChanged = false;
	private JDialog parent;
	private Shell shell;
	private PrefDirContext prefs;
	/**
	 * When false, the password controls are always disabled and any key release enables OK.
	 */
	private boolean isUser = true;
	private boolean changePasswordAllowed;
	/**
	 * A latching flag: once a click, a restore or two filled password fields set it to true,
	 * nothing in this class resets it.
	 */
	private boolean changeMade = false;
	private JPanel mainPanel = null;
	private JPanel buttonPanel = null;
	private ClientOptionsApp cOptsApp = null;
	private GlueObject glueObj = null;

	public ChangePasswordPanels(JDialog parent, Shell shell, PrefDirContext prefs, boolean isUser)
	{
		this(parent, shell, prefs, isUser, null);
	}

	public ChangePasswordPanels(JDialog parent, Shell shell, PrefDirContext prefs, boolean isUser, ActionListener altOkListener)
	{
		this(parent, shell, prefs, isUser, altOkListener, null, null);
	}

	public ChangePasswordPanels(JDialog parent, Shell shell, PrefDirContext prefs, boolean isUser,
		ActionListener altOkListener, ClientOptionsApp cOptsApp, GlueObject glueObj)
	{
		PrefDirContext ctx;
		Attributes attrs;
		Attribute attr = null;

		this.parent = parent;
		this.shell = shell;
		this.prefs = prefs;
		this.isUser = isUser;
		this.cOptsApp = cOptsApp;
		this.glueObj = glueObj;

		// Get attributes.
		try
		{
			ctx = prefs;
			// One numeric identifier is passed as a string, and the named attributes below are
			// then looked up in the returned set.
			String[] strAttrs = {String.valueOf(39804)};
			attrs = ctx.getSpecifiedAttrs(strAttrs);
			// Change Password Enabled attribute
			attr = attrs.get("Change Password Enabled");
			// A missing attribute leaves the field at its default of false. A value that is
			// present is cast to Boolean here, and to Integer for the integer-valued attributes
			// below.
			if (attr != null)
				changePasswordAllowed = ((Boolean)attr.get()).booleanValue();
			// Cached Password attribute
			attr = attrs.get("Cached Password");
			if (attr != null)
			{
				int val = ((Integer)attr.get()).intValue();
				// Any nonzero value counts as set: 1 or -1 both give true, and only 0 leaves the
				// flag false.
				if (val != 0)
					allowPWCachingSet = true;
			}
			// NDS Single Signon attribute
			attr = attrs.get("NDS Single Signon");
			if (attr != null)
			{
				int val = ((Integer)attr.get()).intValue();
				if (val != 0)
					allowNdsSingleSignOnSet = true;
			}
			allowNdsSingleSignOnEnabled = true;
			// Novell Single Signon attribute
			attr = attrs.get("Novell Single Signon");
			if (attr != null)
				singleSignOnSet = ((Boolean)attr.get()).booleanValue();

			// Novell Single Signon Enabled attribute
			attr = attrs.get("Novell Single Signon Enabled");
			if (attr != null)
				singleSignOnEnabled = ((Boolean)attr.get()).booleanValue();
			// Collaboration Single Signon attribute
			if (glueObj != null)
			{
				int val = glueObj.getCasaSingleSignOn();
				if (val != 0)
					casaSingleSignSet = true;
			}
			else
			{
				attr = attrs.get("Collaboration Single Signon");
				if (attr != null)
				{
					int val = ((Integer)attr.get()).intValue();
					if (val != 0)
						casaSingleSignSet = true;
				}
			}
		}
		catch (NamingException e)
		{
			// On a lookup failure the error is shown and construction carries on. Every flag not
			// yet read stays false, and the buttons below are still created.
			Debug.traceException(e);
			MsgDisplayer.handleException(shell.getShellFrame(), e, null);
		}

		//  Initialize the buttons
		okButton = Resource2.getButton("OKKey", Resource2.DFLT_BUTTON_SIZE);
		// OK stays disabled until setOKButton or keyReleased detects a change.
		okButton.setEnabled(false);
		// An alternate listener replaces doOK for the OK button, so that listener decides when to
		// save. doOK is public and can be called from it.
		if (altOkListener != null)
			okButton.addActionListener(altOkListener);
		else
			okButton.addActionListener(this);
		cancelButton = Resource2.getButton("CancelKey", null);
		cancelButton.addActionListener(this);
		helpButton = Resource2.getButton("HelpKey", Resource2.DFLT_BUTTON_SIZE);
		helpButton.addActionListener(this);
		restoreBtn = Resource.getUnsizedButton("RestoreKey");
		restoreBtn.addActionListener(this);
		// Hidden until setRestoreBtnVisible(true) is called, and placed in the panel only when the
		// client options are shown.
		restoreBtn.setVisible(false);
	}

	public void setRestoreBtnVisible(boolean yes)
	{
		restoreBtn.setVisible(yes);
	}

	public boolean wasChangeMade()
	{
		// Both password fields filled in counts as a change
		if (changeMade == false)
		{
			// Example: new "abc" with verify "" leaves the result false, while both non-empty
			// latches changeMade to true.
			String newPassword = new String(newPasswordTF.getPassword());
			String verifyPassword = new String(verifyPasswordTF.getPassword());
			if (newPassword.length() > 0 && verifyPassword.length() > 0)
				changeMade = true;

		}
		return changeMade;
	}
	public void showHelp()
	{
		shell.launchHelp("novellgwadmin", "chgpwdlg", parent);
	}

	public JButton getDefaultFocusButton()
	{
		return okButton;
	}

	public JPanel getMainPanel()
	{
		// Create the main panel
		if (mainPanel == null)
		{
			mainPanel = Misc.getPanel(new VerticalFlowLayout(true, 5));

			// Create the password components
			// New Password Components
			newPasswordTF = NConeFactory.novellJPasswordField(new JPasswordField(30), "", "");
			newPasswordTF.setMargin(GWTextField.TF_MARGIN);
			newPasswordTF.addKeyListener(this);
			newPasswordTF.setEchoChar('*');
			// New Password Label
			JLabel newPasswordLabel = Resource2.getLabel("EnterPassword", newPasswordTF);
			// Verify Password Components
			verifyPasswordTF = NConeFactory.novellJPasswordField(new JPasswordField(30), "", "");
			verifyPasswordTF.setMargin(GWTextField.TF_MARGIN);
	 		verifyPasswordTF.addKeyListener(this);
			verifyPasswordTF.setEchoChar('*');
			// Verify Password Label
			JLabel verifyPasswordLabel = Resource2.getLabel("RetypePassword", verifyPasswordTF);
			// Clear Password Check Box.
			clearUserPasswordCB = Resource2.getCheckBox("ClearPassword");
			clearUserPasswordCB.addItemListener(this);
	    	allowPWCachingCB = Resource2.getCheckBox("CachePassword");
		 	allowPWCachingCB.addItemListener(this);
			allowNdsSingleSignOnCB = Resource2.getCheckBox("SingleSignOn");
			allowNdsSingleSignOnCB.addItemListener(this);
			singleSignOnCB = Resource2.getCheckBox("EnableSingleSignOn");
			singleSignOnCB.addItemListener(this);
			casaSingleSignOnCB = Resource2.getCheckBox("CollaborationSingleSignOn");
			casaSingleSignOnCB.addItemListener(this);

			// Add the components to the main panel
			mainPanel.add(newPasswordLabel);
			mainPanel.add(newPasswordTF);
			mainPanel.add(verifyPasswordLabel);
			mainPanel.add(verifyPasswordTF);
			mainPanel.add(Misc.getBoxVerticalSpacing(5));
			mainPanel.add(clearUserPasswordCB);
			clearUserPasswordCB.addActionListener(this);
			// The caching, sign-on and restore controls are added only when both client-options
			// objects are present. Otherwise they are created but never shown, and they stay
			// unselected.
			if (cOptsApp != null && glueObj != null)
			{
				mainPanel.add(allowPWCachingCB);
				allowPWCachingCB.addActionListener(this);
				// ToggleObject pairs the check box with a lock button, and its isButtonLocked
				// state is saved through glueObj on OK.
				allowNdsSingleSignOnTO = new ToggleObject(cOptsApp, allowNdsSingleSignOnCB,
					glueObj.getSingleSignOnLocked(), glueObj.getSingleSignOnLockEnabled());
				allowNdsSingleSignOnTO.getButton().addActionListener(this);
				mainPanel.add(Misc.setHorizontalButtonPair(allowNdsSingleSignOnCB,
					allowNdsSingleSignOnTO.getButton(), 0, 0));
				allowNdsSingleSignOnCB.addActionListener(this);
				mainPanel.add(singleSignOnCB);
				singleSignOnCB.addActionListener(this);
				casaSingleSignOnTO = new ToggleObject(cOptsApp, casaSingleSignOnCB,
					glueObj.getCasaSingleSignOnLocked(), glueObj.getCasaSingleSignOnLockEnabled());
				casaSingleSignOnTO.getButton().addActionListener(this);
				mainPanel.add(Misc.setHorizontalButtonPair(casaSingleSignOnCB,
				 	casaSingleSignOnTO.getButton(), 0, 0));
				casaSingleSignOnCB.addActionListener(this);
				mainPanel.add(Misc.getBoxVerticalSpacing(5));
				mainPanel.add(restoreBtn);
			}
			// For a user the password controls follow the stored Change Password Enabled value;
			// otherwise they are always disabled.
			if (isUser)
			{
				newPasswordLabel.setEnabled(changePasswordAllowed);
				newPasswordTF.setEnabled(changePasswordAllowed);
				verifyPasswordLabel.setEnabled(changePasswordAllowed);
				verifyPasswordTF.setEnabled(changePasswordAllowed);
				clearUserPasswordCB.setEnabled(changePasswordAllowed);
			}
			else
			{
				newPasswordLabel.setEnabled(false);
				newPasswordTF.setEnabled(false);
				verifyPasswordLabel.setEnabled(false);
				verifyPasswordTF.setEnabled(false);
				clearUserPasswordCB.setEnabled(false);
			}

			// setup central and client options
			if (cOptsApp != null && glueObj != null)
			{
				// These setSelected calls fire itemStateChanged but not actionPerformed, so every
				// *Changed flag stays false after loading.
				allowPWCachingCB.setSelected(allowPWCachingSet);
				allowNdsSingleSignOnCB.setSelected(allowNdsSingleSignOnSet);
				singleSignOnCB.setSelected(singleSignOnSet);
				casaSingleSignOnCB.setSelected(casaSingleSignSet);
			}
		}

		return mainPanel;
	}

	public JPanel getButtonPanel(boolean vertical)
	{
		if (buttonPanel == null)
		{
			buttonPanel = new JPanel();
			// Vertical stacks the buttons with 8-pixel gaps; otherwise they form one right-aligned
			// row.
			if (vertical)
				buttonPanel.setLayout(new VerticalFlowLayout(true, 8));
			else
				buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 8, 0));
			buttonPanel.add(okButton);
			buttonPanel.add(cancelButton);
			buttonPanel.add(helpButton);
		}
		return buttonPanel;
	}

	public boolean doOK()
	{
		// The parent is disposed only when changeThePassword reports success, so after a failed
		// save the dialog stays open.
		boolean changeMade = changeThePassword();
		if (changeMade && parent != null)
			parent.dispose();
		return changeMade;
	}

	private boolean changeThePassword()
	{
		// Starts true, so when wasChangeMade is false nothing is written and doOK still closes the
		// dialog.
		boolean changeMade = true;

		if (wasChangeMade())
		{
			try
			{
				// Save cached password feature
				if (allowPWCachingChanged && allowPWCachingSet != allowPWCachingCB.isSelected())
				{
					Integer value = new Integer(allowPWCachingCB.isSelected() ? 1 : 0);
					prefs.setAttrValue("Cached Password", value);
				}
				// Save novell sso features
				if (glueObj != null)
				{
					// These two go through glueObj whenever their box or lock button was clicked,
					// even if the final state equals the loaded one, and their lock state is saved
					// with them.
					if (allowNdsSingleSignOnChanged)
					{
						int newVal = 0;
						if (allowNdsSingleSignOnCB.isSelected())
							newVal = 1;
						glueObj.setSingleSignOn(newVal);
						glueObj.setSingleSignOnLocked(
							allowNdsSingleSignOnTO.isButtonLocked());
					}
					if (casaSingleSignOnChanged)
					{
						int newVal = 0;
						if  (casaSingleSignOnCB.isSelected())
							newVal = 1;
						glueObj.setCasaSingleSignOn(newVal);
						glueObj.setCasaSingleSignOnLocked(
							casaSingleSignOnTO.isButtonLocked());
					}
				}
				if (singleSignOnChanged)
				{
					if (singleSignOnSet != singleSignOnCB.isSelected())
					{
						Boolean value = new Boolean(singleSignOnCB.isSelected());
						prefs.setAttrValue("Novell Single Signon", value);
					}
				}

				// Update password
				if (clearUserPasswordCB.isSelected())
				{
					prefs.setAttrValue("User Password", null);
			  		prefs.setAttrValue("Verify Password", null);
				}
				else
				{
					String enteredPassword = new String(newPasswordTF.getPassword());
					String verifiedPassword = new String(verifyPasswordTF.getPassword());
					boolean enteredPasswordLength = enteredPassword.length() > 0;
					boolean verifiedPasswordLength = verifiedPassword.length() > 0;
					// The two strings are not compared here. If both are non-empty, both are
					// written as typed. If exactly one is filled, for example "abc" and "", the
					// exception goes to the error handler. If both are empty, the password is left
					// alone.
					if (enteredPasswordLength && verifiedPasswordLength)
					{
						prefs.setAttrValue("User Password", enteredPassword);
						prefs.setAttrValue("Verify Password", verifiedPassword);
					}
					else if (enteredPasswordLength || verifiedPasswordLength)
						throw new InvalidAttributeValueException();
				}

				// Reached only when no step threw, so after any exception this call does not
				// commit.
				prefs.commit();
      		}
			catch (InvalidAttributeValueException iave)
			{
				NMsgBox noMatch = new NMsgBox(parent,
													Resource2.getString("PasswordError"),
													Resource2.getString("NoMatchPWError"),
													3);
				noMatch.setLocationRelativeTo(parent);
				noMatch.launch();
				newPasswordTF.setText("");
				verifyPasswordTF.setText("");
				changeMade = false;
			}
			catch (NamingException ne)
			{
				Debug.traceException(ne);
				MsgDisplayer.handleException(shell.getShellFrame(), ne, null);
				changeMade = false;
			}
      }

		return changeMade;
	}

	private void restoreDefaultSettings()
	{
		try
		{
			// Restore the defaults by removing the attributes
			if (glueObj != null)
			{
				// With a GlueObject the collaboration value is handed to it as -2. Without one,
				// the prefs attribute is removed instead.
				glueObj.setCasaSingleSignOn(-2);
			}
			else
				prefs.setAttrValue("Collaboration Single Signon", null);
			prefs.setAttrValue("Novell Single Signon", null);
			prefs.setAttrValue("Cached Password", null);
			prefs.setAttrValue("NDS Single Signon", null);
			prefs.setAttrValue("User Password", null);
			prefs.setAttrValue("Verify Password", null);
			// The boxes are cleared with setSelected, which fires no action events, so the
			// *Changed flags keep their old values. changeMade is set directly so that OK will go
			// on to commit.
			allowPWCachingCB.setSelected(false);
			allowNdsSingleSignOnCB.setSelected(false);
			casaSingleSignOnCB.setSelected(false);
			singleSignOnCB.setSelected(false);
			changeMade = true;
		}
		catch (NamingException ne)
		{
			Debug.traceException(ne);
			MsgDisplayer.handleException(shell.getShellFrame(), ne, null);
		}

		// Runs even after a failure. The whole main panel is disabled so no further edits are
		// possible, and only OK is re-enabled, so the restored values are committed through
		// changeThePassword.
		Misc.disableEntireContainer(mainPanel);
		okButton.setEnabled(true);
	}

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent anEvt)
	{
		Object source = anEvt.getSource();

		if (source == okButton)
			doOK();
		else if (source == cancelButton)
		{
			// Cancel disposes the parent without writing or committing anything.
			if (parent != null)
				parent.dispose();
		}
		else if (source == helpButton)
			showHelp();
		else if (source == restoreBtn)
			restoreDefaultSettings();
		else if (source == clearUserPasswordCB)
		{
			changeMade = true;
			setOKButton();
		}
		else if (source == allowPWCachingCB)
		{
			allowPWCachingChanged = true;
			changeMade = true;
			setOKButton();
		}
		else if (source == singleSignOnCB)
		{
			singleSignOnChanged = true;
			changeMade = true;
			setOKButton();
		}
		else if (source == allowNdsSingleSignOnCB || (glueObj != null && source == allowNdsSingleSignOnTO.getButton()))
		{
			allowNdsSingleSignOnChanged = true;
			changeMade = true;
			setOKButton();
		}
		else if (source == casaSingleSignOnCB || (glueObj != null && source == casaSingleSignOnTO.getButton()))
		{
			casaSingleSignOnChanged = true;
			changeMade = true;
			setOKButton();
		}
	}

	/**
	 * Invoked when a key has been typed.
	 * This event occurs when a key press is followed by a key release.
	 */
	public void keyTyped(KeyEvent anEvt)
	{   /* ignore event */
    }

   /**
	 * Invoked when a key has been released.
	 */
	public void keyReleased(KeyEvent anEvt)
	{
		// Runs after each key in either password field. For a non-user, OK is enabled even when
		// nothing has changed.
		if (wasChangeMade())
			okButton.setEnabled(true);
		else
			okButton.setEnabled(isUser? false : true); // only disabled for User.
	}

   /**
	 * Invoked when a key has been pressed.
	 */
	public void keyPressed(KeyEvent anEvt)
	{
    	switch (anEvt.getKeyCode())
	 	{
		// Enter calls doOK directly, even while OK is disabled, and it bypasses any alternate OK
		// listener.
		case KeyEvent.VK_ENTER:
			doOK();
			break;
		case KeyEvent.VK_ESCAPE:
			// Escape closes like Cancel and writes nothing.
			if (parent != null)
				parent.dispose();
			break;
	    case KeyEvent.VK_F1:
			showHelp();
			break;
		default:
          	break;
    	}
	}

	/**
	 * Invoked when an item has been selected or deselected.
	 * The code written for this method performs the operations
	 * that need to occur when an item is selected (or deselected).
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		Object sourceItem = evt.getSource();
		if( sourceItem == clearUserPasswordCB )
		{
			// Selecting the clear box empties and disables both fields, so typed text cannot latch
			// changeMade while clearing is chosen.
			if( clearUserPasswordCB.isSelected() )
			{
				newPasswordTF.setText( "" );
				verifyPasswordTF.setText( "" );
				newPasswordTF.setEnabled( false );
				verifyPasswordTF.setEnabled( false );
			}
			else
			{
				newPasswordTF.setEnabled( true );
				verifyPasswordTF.setEnabled( true );
			}
		}
		// Every item change re-evaluates OK, including the setSelected calls made while loading.
		setOKButton();
	}

	private void setOKButton()
 	{
    	if (okButton != null)
    	{
      		if (wasChangeMade())
        		okButton.setEnabled(true);
	  		else
         		okButton.setEnabled(false);
		}
	}
}

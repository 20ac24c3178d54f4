package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.nmas.NMASWrap;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

/**
  * This class implements a property page for password setting. It allows 
  * setting or removing the enhanced password, and the password change 
  * flags.
  */
public final class EnhancedPwdPanel extends AdminPage 
	implements ItemListener, ActionListener, KeyListener {

	private String treeName;

	// userObj is the individual user. oec is a collection of such users.
	private NSObject userObj;
	private ObjectEntryCollection oec;
	
	private String userDN;
	private String noRightsLabel = EnhancedPwd.getString("NO_RIGHTS_LABEL");
	private NDSObjectAttribute hostServerAttrib = null;

	private JCheckBox passwordAssignedCB;
	private JCheckBox forcePasswordChangeCB;
	private JCheckBox prohibitPasswordChangeCB;
	private JRadioButton setPasswordRB, removePasswordRB;

	private JPasswordField oldPasswordTF;
	private JPasswordField entryTF, confirmTF;
	
	private JLabel oldPasswordLabel, entryLabel, confirmLabel;
			
	private JPanel oldPasswordPanel, entryPanel, confirmPanel;

	// private objects
	private boolean debug = false;
	private boolean hasAdminRights = false;
	private boolean hasWriteRights = true;
	private boolean enhancedPasswordAssigned = false;
	private boolean AllowModified = false;
	private boolean passwordModified = false;
	private boolean flagsModified = false;
	private boolean initializationComplete = false;
	private boolean multipleUsers = false;
	private Color ColorOn, ColorOff;

	private Rights[] rights;
	private NDSNamespace ns;
	
	private ObjectEntry oe;

	private boolean forcePasswordChange = false;
	private boolean prohibitPasswordChange = false;

	private byte passwordFlags;
	/**
	* Constructs a EnhancedPwdPanel object.
	*
	* @param userObj NSObject associated with the user
	* @param oec ObjectEntryCollection, one or more users 
	*/
	public EnhancedPwdPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, 
							NSObject userObj, ObjectEntryCollection oec) {
		super(info, pageSnapin, userObj);

		// Save the collection in order to do the Save.
		this.oec = oec;

		// Now go get the first element in order to do all the ReadData and 
		// setActive stuff.
		if (oec.hasMultipleElements()) {
			multipleUsers = true;
		} else {
			multipleUsers = false;
		}

		oe = oec.getFirstElement();
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
		
		// Get the tree and user info.
		String treeName = oe.getRoot().getName();
		String userDN = ns.getUnrootedName(oe);
		this.userDN = userDN;
		this.treeName = treeName;
		this.userObj = userObj;

		printDebuggingLine("tree: " + treeName + "   user: " + userDN);

		// Establish a layout
		this.setLayout(new NVerticalFlowLayout(true, 5));
	}

	public void actionPerformed(ActionEvent event) {
	}

	/**
	* Checks to see whether the user has admin or write rights.
	*/
	protected void checkRights() throws SPIException {
		try {
			// Check what rights we have.
			ObjectEntry identityOE = ((AuthenticationNamespace)ns).
					getAuthenticatedIdentity(oe);
					
			NDSObjectRights objRights = (NDSObjectRights)((AdminNamespace)ns).
					getObjectEffectiveRights(oe, identityOE);

			hasAdminRights = objRights.hasSupervisorRights();

			if (!hasAdminRights) {
				hasWriteRights = objRights.hasWriteRights();
			}

			rights = ((AdminNamespace)ns).getPropertyEffectiveRights(
					oe, identityOE, this.getHandledAttributeNames());
		}
		catch (SPIException e) {
			printDebuggingLine("Got exception checking for admin rights.");
			hasWriteRights = false;
		}
	}

	public String[] getHandledAttributeNames() {
		String[] attrs = {"NMASSchema.LOGIN_CONFIGURATION"};
		return attrs;
	}

	/**
	* Returns the Password Flags for supplied user.
	* @param tDName the tree distinguished name 
	* @param userDN the user distinguished name 
	* @return the password flags
	*/
	protected byte getPasswordFlagsForUser(String tDName, String userDN) {
		int[] inLength = new int[1];
		final int MAX_BUFF = 1;
		byte[] pwdFlags = new byte[MAX_BUFF];
		int rc = 0;
		// Read the password flags; 0 if they cannot be read.
		if ((rc = NMASWrap.NMAS_GetLoginConfig(treeName, userDN, 
				4, 
				NmasPasswordPolicy.MethodID, "Password Flags", MAX_BUFF, 
				inLength, pwdFlags)) != 0) {
			pwdFlags[0] = 0;
		}
		return pwdFlags[0];
	}

	/**
	* Called when a checkbox has changed.
	*/
	public void itemStateChanged(ItemEvent event ) {
		printDebuggingLine( "itemStateChanged.event: " + event );

		Object srcObj = event.getSource();
		// If the initialization has not completed, go no further to avoid 
		// the warning of required values not yet set...
		if (!initializationComplete) { 
			return; 
		}

		// catches changes to the forcePasswordChangeCB and adjusts the
		// other flags accordingly.
		if (srcObj == forcePasswordChangeCB) {
			flagsModified = true;
			super.propertyBook.setModified(true, super.pageSnapin);
			if (event.getStateChange() == event.SELECTED) {
				prohibitPasswordChange = false;
				prohibitPasswordChangeCB.removeItemListener(this);
				prohibitPasswordChangeCB.setSelected(prohibitPasswordChange);
		        prohibitPasswordChangeCB.addItemListener(this);
				forcePasswordChange = true;
			} else {
				forcePasswordChange = false;
			}
		}

		// catches changes to the prohibitPasswordChangeCB and adjusts the
		// other flags accordingly.
		if (srcObj == prohibitPasswordChangeCB) {
			flagsModified = true;
			super.propertyBook.setModified(true, super.pageSnapin);
			if (event.getStateChange() == event.SELECTED) {
				forcePasswordChange = false;
		        forcePasswordChangeCB.removeItemListener(this);
				forcePasswordChangeCB.setSelected(forcePasswordChange);
		        forcePasswordChangeCB.addItemListener(this);
				prohibitPasswordChange = true;
			} else {
				prohibitPasswordChange = false;
			}
		}

		if (srcObj == setPasswordRB) {
			if (event.getStateChange() == event.SELECTED) {
				entryTF.setEnabled(true);
				entryTF.setBackground(ColorOn);
				confirmTF.setEnabled(true);
				confirmTF.setBackground(ColorOn);
				forcePasswordChangeCB.setEnabled(true);
				prohibitPasswordChangeCB.setEnabled(true);
			}
		}

		if (srcObj == removePasswordRB) {
			if (event.getStateChange() == event.SELECTED) {
				entryTF.setEnabled(false);
				entryTF.setBackground(ColorOff);
				confirmTF.setEnabled(false);
				confirmTF.setBackground(ColorOff);
				forcePasswordChangeCB.setEnabled(false);
				prohibitPasswordChangeCB.setEnabled(false);
			}
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	public void keyPressed(KeyEvent event) {
	}

	public void keyReleased(KeyEvent event) {
	}

	public void keyTyped(KeyEvent event) {
		passwordModified = true;
		super.propertyBook.setModified(true, super.pageSnapin);
	}
  
	/** 
 	  * Called when this page is about to lose focus.
	  */
	public boolean killActive() {
		printDebuggingLine("killActive");
		return super.killActive();	   
	}

	protected void layoutControls() {
		NWrapLabel instructions = new NWrapLabel(EnhancedPwd.getString("INSTRUCTIONS"));
		instructions.setMaxWidth( 615 );
		
		forcePasswordChangeCB = NConeFactory.novellJCheckBox(new JCheckBox(), 
				Loc.removeHotChar(EnhancedPwd.getString("FORCE_CHANGE_LABEL")), "This is a check box");
		Loc.setText(forcePasswordChangeCB, EnhancedPwd.getString("FORCE_CHANGE_LABEL"));
		forcePasswordChangeCB.setSelected(false);
	
		forcePasswordChangeCB.addItemListener(this);

		prohibitPasswordChangeCB = NConeFactory.novellJCheckBox(new JCheckBox(), 
				Loc.removeHotChar(EnhancedPwd.getString("PROHIBIT_CHANGE_LABEL")), "This is a check box");
		Loc.setText(prohibitPasswordChangeCB, EnhancedPwd.getString("PROHIBIT_CHANGE_LABEL"));
		prohibitPasswordChangeCB.setSelected(false);

		prohibitPasswordChangeCB.addItemListener(this);

		// Determine the prompt field width based on size of longest label.
		
		oldPasswordLabel = new JLabel(EnhancedPwd.getString("OLD_LABEL"));
		Dimension dim1 = oldPasswordLabel.getPreferredSize();
		entryLabel = new JLabel(EnhancedPwd.getString("ENTRY_LABEL"));
		Dimension dim2 = entryLabel.getPreferredSize();
		confirmLabel = new JLabel(EnhancedPwd.getString("CONFIRM_LABEL"));
		Dimension dim3 = confirmLabel.getPreferredSize();
		
		int width = Math.max(Math.max(dim1.width, dim2.width),dim3.width);

		Dimension dim = new Dimension(width, dim2.height);
		oldPasswordLabel.setPreferredSize(dim);
		entryLabel.setPreferredSize(dim);
		confirmLabel.setPreferredSize(dim);

		
		oldPasswordTF = new JPasswordField(20);
		oldPasswordTF.addKeyListener(this);
		NConeFactory.makeRelation(oldPasswordLabel, oldPasswordTF);
		
		entryTF = new JPasswordField(20);
		entryTF.addKeyListener(this);
		NConeFactory.makeRelation(entryLabel, entryTF);
		
		confirmTF = new JPasswordField(20);
		confirmTF.addKeyListener(this);
		NConeFactory.makeRelation(confirmLabel, confirmTF);
		
		setPasswordRB = NConeFactory.novellJRadioButton(new JRadioButton(), 
				Loc.removeHotChar(EnhancedPwd.getString("SET_PASSWORD_LABEL")), "This is a JRadioButton");
		Loc.setText(setPasswordRB, EnhancedPwd.getString("SET_PASSWORD_LABEL"));
		setPasswordRB.addItemListener(this);
		
		removePasswordRB = NConeFactory.novellJRadioButton(new JRadioButton(), 
				Loc.removeHotChar(EnhancedPwd.getString("REMOVE_PASSWORD_LABEL")), "This is a JRadioButton");
		Loc.setText(removePasswordRB, EnhancedPwd.getString("REMOVE_PASSWORD_LABEL"));
		removePasswordRB.addItemListener(this);
		
		ButtonGroup radioButtons = new ButtonGroup();
		radioButtons.add(setPasswordRB);
		radioButtons.add(removePasswordRB);	
		
		setPasswordRB.setSelected(true);

		Container passwordPanel;
		NVerticalFlowLayout npfl = new NVerticalFlowLayout(true, 5 );
		npfl.setExternalPadLeft( 10 );

		passwordPanel = new JPanel(npfl);
		passwordPanel.add(instructions);
		passwordPanel.add(setPasswordRB);
		
		// We will create a second panel to hold the old, entry and
		// confirm combos. Each label/field pair is put on its own
		// FlowLayout panel.
        
		oldPasswordPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		oldPasswordPanel.add(oldPasswordLabel);
		oldPasswordPanel.add(oldPasswordTF);

		entryPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		entryPanel.add(entryLabel);
		entryPanel.add(entryTF);
		
		confirmPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		confirmPanel.add(confirmLabel);
		confirmPanel.add(confirmTF);
		
		//Save the colors for turning on and off
		ColorOff = entryLabel.getBackground();
		ColorOn = entryTF.getBackground();
				
		NVerticalFlowLayout npfl2 = new NVerticalFlowLayout(true, 5 );
		npfl2.setExternalPadLeft( 25 );
		Container passwordCharacteristicsPanel = new JPanel(npfl2);
		passwordCharacteristicsPanel.add(forcePasswordChangeCB);
		passwordCharacteristicsPanel.add(prohibitPasswordChangeCB);
		if (!multipleUsers) {
			passwordCharacteristicsPanel.add(oldPasswordPanel);
		}
		passwordCharacteristicsPanel.add(entryPanel);
		passwordCharacteristicsPanel.add(confirmPanel);
		
		Container removePasswordPanel = 
				new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
		removePasswordPanel.add(removePasswordRB);

		this.add(passwordPanel, "Left");
		this.add(passwordCharacteristicsPanel, "Left");
		this.add(removePasswordPanel, "Left");

		return;
	}

	/**
	* Compares the entered old password to the one set for this user.
	* @return true if the old password entered matches the one set
	* for this user
	*/
	protected boolean oldPasswordCheck() {
		int[] outLength = new int[1];
		final int MAX_BUFF = 512;
		byte[] secEnhancedPwd = new byte[MAX_BUFF];
		int rc = 0;
		
		if (hasAdminRights) {
			return true; // admin rights always allows setting.
		}
		
		if ((rc = NMASWrap.NMAS_GetLoginConfig(treeName, userDN, 
				4, NmasPasswordPolicy.MethodID, 
				"ENHANCED Password", MAX_BUFF, outLength, secEnhancedPwd)) != 0) {
			printDebuggingLine("Error" + rc + "from " +
					"NMAS_GetLoginConfig");
			// No enhanced password stored: there is no old password to match.
			if (rc == -1665 || rc == -603) {
				return true;
			}
			return false;
		}

		//Note: complicated because typed password could carry overflow.
		//
		String allegedEnhancedPwdString = new String(oldPasswordTF.getPassword());
		if (allegedEnhancedPwdString.length() >= MAX_BUFF) { 
			allegedEnhancedPwdString = 
					allegedEnhancedPwdString.substring(0, MAX_BUFF-2); 
		}


		if (outLength[0] <= 2) { // it's empty
			if (allegedEnhancedPwdString.length() == 0) {
				return true;
			}
			return false;
		}
		
		// skip the first and last characters unnecessary from the store data.
		String oldEnhancedPwdString = 
				new String(secEnhancedPwd).substring(1, outLength[0]-1);


		printDebuggingLine("oldEnhancedPwdString length = " + oldEnhancedPwdString.length() +
				"\nallegedEnhancedPwdString length = " +
				allegedEnhancedPwdString.length());
		
		if (oldEnhancedPwdString.equals(allegedEnhancedPwdString)) {
			return true;
		}
		return false;
	}

	protected void printDebuggingLine(String text) {
		if (debug) {System.out.println(text);}
	}

	/**
	  * Reads the password flags of the user and sets the force and 
	  * prohibit change settings accordingly.
	  */
	protected void readData() {
		int[] outLength = new int[1];
		int rc = 0;
		
		if (!multipleUsers) {
			// Now read the data for display:
			final int MAX_BUFF = 1;
			int[] inLength = new int[1];
			byte[] pwdFlags = new byte[MAX_BUFF];

			// Read, and set the password flags checkboxes accordingly:
			if ((rc = NMASWrap.NMAS_GetLoginConfig(treeName, userDN, 
					4, 
					NmasPasswordPolicy.MethodID, "Password Flags", 
					MAX_BUFF, inLength, pwdFlags)) != 0) {
				if (rc == -1665) {
					// no flags stored
					passwordFlags = 0;
					forcePasswordChange = false;
					prohibitPasswordChange = false;
				} else { 
					// the flags could not be read; clear them
					passwordFlags = 0;
					forcePasswordChange = false;
					prohibitPasswordChange = false;
				}
			} else {
				// The following test checks the force change bit.
				if ((pwdFlags[0] & 1) == 1) {
					forcePasswordChange = true;
				} else {
					forcePasswordChange = false;
				}
				// The following test checks the prohibit change bit.
				if ((pwdFlags[0] & 2) == 2) {
					prohibitPasswordChange = true;
				} else {
					prohibitPasswordChange = false;
				}
			}			
		}
		return;
	}

	/**
	* Remove login Enhanced password and password flags for designated user.
	* @param tDName the tree distinguished name 
	* @param userDN the user distinguished name 
	* @return true if the password and password flags were removed with no error
	*/
	protected boolean removeEnhancedPasswordForUser(String tDName, String userDN) {
		int rc = 0;
		boolean err = false;
		
		if ((rc = NMASWrap.NMAS_DeleteLoginSecret(tDName, userDN, 
				4, NmasPasswordPolicy.MethodID, 
				"ENHANCED Password")) != 0) {
			if (rc != -603 && rc != -1665) {
				String title1 = EnhancedPwd.getString("PASSWORD_REMOVE_ERROR_TITLE");
				String message1 = 
				MessageFormat.format(EnhancedPwd.getString("PASSWORD_REMOVE_ERROR_MSG"),
						new Object[] {new Integer(rc), userDN});
				new NMsgBox(super.shell.getShellFrame(), title1, message1, 
						3, null, null).show();
				err = true;
			}
		}
		
		// Now reset the remove pwd flags from the login config in NDS.    
		if ((rc = NMASWrap.NMAS_DeleteLoginConfig(tDName, userDN, 
				4, 
				NmasPasswordPolicy.MethodID, "Password Flags")) != 0) {
			if (rc != -1665 && rc != -603) {
				String title = EnhancedPwd.getString("PASSWORD_FLAGS_REMOVE_ERROR_TITLE");
				String message = 
				MessageFormat.format(EnhancedPwd.getString("PASSWORD_FLAGS_REMOVE_ERROR_MSG"),
						new Object[] {new Integer(rc), userDN});
				new NMsgBox(super.shell.getShellFrame(), title, message, 
						3, null, null).show();
				err = true;
			}	   
		}
		
		if (err) {
			return false;
		}
		enhancedPasswordAssigned = false;
		return true;
	}

	public boolean saveData() {
		return true;
	}
	
	/**
	* Assigns login Enhanced password for each specified user.
	* @return true if the password was set with no error
	*/
	public boolean savePassword() {

		char[] pwdCharArray;
		char[] pwdConfirmArray;
		int pwdLength;
		int i;
	
		
		if (setPasswordRB.isSelected()) {
			if (!hasAdminRights && !oldPasswordCheck()) {
				String message = EnhancedPwd.getString("OLD_PASSWORD_ERROR_MSG");
				new NMsgBox(super.shell.getShellFrame(),
							EnhancedPwd.getString("OLD_PASSWORD_ERROR_TITLE"), 
							message, 3, null, null).show();
				return false;

			}

			pwdCharArray = entryTF.getPassword();
			pwdLength = pwdCharArray.length;

			//
			// Only do the confirmation if the entry fields have changed.
			//

			if ( passwordModified ) {
				pwdConfirmArray = confirmTF.getPassword();

				boolean unequal = false;
				if (pwdLength != pwdConfirmArray.length) {
					unequal = true;
				}

				else {
					for (i = 0; i < pwdLength; i ++) {
						if (pwdCharArray[i] != pwdConfirmArray[i]) {
							unequal = true;
							break;
						}
					}
				}

				if (unequal == true) {
					String message = EnhancedPwd.getString("UNEQUAL_ERR_MSG");
					new NMsgBox(super.shell.getShellFrame(),
								EnhancedPwd.getString("UNEQUAL_ERROR_TITLE"), 
								message, 3, null, null).show();

					return false;
				}
			}



			if (multipleUsers) {
				ObjectEntryEnumeration en = oec.elements();
				byte pwdFlags = 0;
				// Now set the password flags in NDS.
				if (forcePasswordChange) {
					pwdFlags = (byte)(pwdFlags | 1);
				} 
				if (prohibitPasswordChange) {
					pwdFlags = (byte)(pwdFlags | 2);
				} 

				while (en.hasMoreElements()) {
					// set a new value for user we just read above.
					ObjectEntry oet = en.next();
					userDN = ns.getUnrootedName(oet);
					
					if (setPasswordRB.isSelected()) {
						if ( passwordModified ) { 
							setEnhancedPasswordForUser(treeName, userDN, pwdCharArray.clone());
						}
						setPasswordFlagsForUser(treeName, userDN, pwdFlags);
					} else if (removePasswordRB.isSelected()) {
						//Remove the enhancedPwdSecret and the login config
						removeEnhancedPasswordForUser(treeName, userDN);
					}
				}
			} else {
				if ( passwordModified ) { 
					if (setEnhancedPasswordForUser(treeName, userDN, pwdCharArray)) {
						// re-attach the listeners
						forcePasswordChangeCB.removeItemListener(this);
						forcePasswordChangeCB.setEnabled(true);
						forcePasswordChangeCB.addItemListener(this);
						prohibitPasswordChangeCB.removeItemListener(this);
						prohibitPasswordChangeCB.setEnabled(true);
						prohibitPasswordChangeCB.addItemListener(this);
						enhancedPasswordAssigned = true;
					}
				}
				if (flagsModified || enhancedPasswordAssigned) {
					byte pwdFlags = 0;
	
					// Now set the password flags in NDS.
					if (forcePasswordChange) {
						pwdFlags = (byte)(pwdFlags | 1);
					} 
					if (prohibitPasswordChange) {
						pwdFlags = (byte)(pwdFlags | 2);
					} 
					setPasswordFlagsForUser(treeName, userDN, pwdFlags);
				}
			}
			passwordModified = false;
			flagsModified = false;
		}
		
		if (removePasswordRB.isSelected()) {
			int ret = new NMsgBox(super.shell.getShellFrame(),
									EnhancedPwd.getString("REMOVE_PASSWORD_TITLE"), 
									EnhancedPwd.getString("REMOVE_PASSWORD_MSG"),
									0, null, null).launch();
			if (ret == 8) {
				ObjectEntryEnumeration en = oec.elements();
				while (en.hasMoreElements()) {
					// set a new value for user we just read above.
					ObjectEntry oet = en.next();
					userDN = ns.getUnrootedName(oet);
					removeEnhancedPasswordForUser(treeName, userDN);
				}
			}
			oldPasswordTF.setText("");
			entryTF.setText("");
			confirmTF.setText("");
			// re-attach the listeners
			forcePasswordChangeCB.removeItemListener(this);
			forcePasswordChangeCB.setSelected(false);
			forcePasswordChangeCB.addItemListener(this);
			prohibitPasswordChangeCB.removeItemListener(this);
			prohibitPasswordChangeCB.setSelected(false);
			prohibitPasswordChangeCB.addItemListener(this);
		}
		super.propertyBook.setModified(false, super.pageSnapin);
		return true;
	}


	/**
	  * Called when this page is about to become active. Resets the password
	  * fields and flag check boxes when isFirstTimeShown is true.
	  *
	  * @param isFirstTimeShown true to reset the page controls
	  */
	public void setActive(boolean isFirstTimeShown) {
		printDebuggingLine( "setActive." +
			"isFirstTimeShown: " + isFirstTimeShown );
		super.setActive(isFirstTimeShown);
		if (isFirstTimeShown) {
			setPasswordRB.setSelected(true);
			if (multipleUsers) {
				forcePasswordChangeCB.setEnabled(true);
				forcePasswordChangeCB.setSelected(false);
				prohibitPasswordChangeCB.setEnabled(true);
				prohibitPasswordChangeCB.setSelected(false);
			} else {
				if (enhancedPasswordAssigned) {
					oldPasswordTF.setText("");
					entryTF.setText("");
					confirmTF.setText("");
					forcePasswordChangeCB.setEnabled(true);
					forcePasswordChangeCB.setSelected(forcePasswordChange);
					prohibitPasswordChangeCB.setEnabled(true);
					prohibitPasswordChangeCB.setSelected(prohibitPasswordChange);
				} else {
					oldPasswordTF.setText("");
					entryTF.setText("");
					confirmTF.setText("");
					forcePasswordChangeCB.setEnabled(true);
					prohibitPasswordChangeCB.setEnabled(true);
				}
			}
			if (!hasWriteRights) {
				// disable all password fields if user has neither
				// admin nor write rights.
				oldPasswordTF.setEnabled(false);
				entryTF.setEnabled(false);
				confirmTF.setEnabled(false);
			}
			setPasswordTextFields();
		}
		initializationComplete = true;
	   	return;
	}
		 
	/**
	* Takes the supplied tree name, user name and password entry to 
	* set as the login Enhanced password.
	* @param tDName the tree distinguished name 
	* @param userDN the user distinguished name 
	* @param password the password
	* @return true if the password was set with no error
	*/
	protected boolean setEnhancedPasswordForUser( String tDName, 
			String userDN, char[] password) {
		int i;
			
		int pwdLength = password.length;
		
		char[] enhancedPassword = new char[pwdLength+1];
		enhancedPassword[0] = 0xFFFE;
		for (int jj = 0; jj < pwdLength; jj++) {
			enhancedPassword[jj+1] = password[jj];
		}
		char[] dummy = new char[pwdLength];
		System.arraycopy(dummy, 0, password, 0, dummy.length); 
		
		// Pseudo random generator seeded with the current time,
		// used to generate two bytes.
		// 
		long now = System.currentTimeMillis();  
		int seconds = (int)(now/1000);
		java.util.Random gen = 
				new java.util.Random(now);
		byte[] randomBytes = new byte[2];
		gen.nextBytes(randomBytes);
		
		byte[] enhancedPasswordBytes = 
				new byte[randomBytes.length + 
				(NmasPasswordPolicy.enhancedPasswordVersion.length*2) 
				+ 4 + enhancedPassword.length*2 ];  
		/* multiply both lengths by 2  ^ */

		    enhancedPasswordBytes[0] = randomBytes[0];
			enhancedPasswordBytes[1] = randomBytes[1];
			int index = 2;
			// Major Version Number
			enhancedPasswordBytes[index++] = (byte) (NmasPasswordPolicy.enhancedPasswordVersion[0] & 0xFF);
			enhancedPasswordBytes[index++] = 
					(byte) ((NmasPasswordPolicy.enhancedPasswordVersion[0] & 0xFF00) >> 8);

			// seconds, low byte first
	    	enhancedPasswordBytes[index++] = (byte) (seconds & 0xFF);
			int secTemp1 = (seconds & 0xFF00);
			int secTemp2 = secTemp1 >> 8;
			enhancedPasswordBytes[index++] = (byte) (secTemp2);
			secTemp1 = (seconds & 0xFF0000);
			secTemp2 = secTemp1 >> 16;
			enhancedPasswordBytes[index++] = (byte) (secTemp2);
			secTemp1 = (seconds & 0xFF000000);
			secTemp2 = secTemp1 >> 24;
			enhancedPasswordBytes[index++] = (byte) (secTemp2);
			
			//index is now at 8

		// encrypted data type password
		String pwString = new String(enhancedPassword);

		// Dump the char array with the old clear password in case it
		// is the last reference thereto.
		//
		char[] blank = new char[enhancedPassword.length];
		System.arraycopy(blank, 0, enhancedPassword, 0, blank.length); 

		byte[] enhancedPasswordBytesToWrite = null; 
		try { 
			enhancedPasswordBytesToWrite = pwString.getBytes("Unicode");
		} catch (java.io.UnsupportedEncodingException ube) { 
			NMsgBox decomposeErrorMb = new NMsgBox(super.shell.getShellFrame(), 
				 EnhancedPwd.getString("PASSWORD_DECOMPOSE_ERROR_TITLE"), 
				 EnhancedPwd.getString("PASSWORD_DECOMPOSE_ERROR_MSG"), 
				 3, null, null);

			decomposeErrorMb.show();
		}
		
		
		pwString = "";	

		for (i = 0; enhancedPasswordBytesToWrite.length -2 > i; i++) { // skip the 2-byte byte order mark
			   enhancedPasswordBytes[i + 2 + 6] = enhancedPasswordBytesToWrite[i+2];
		}

		String title = EnhancedPwd.getString("SAVE_PASSWORD_ERROR_TITLE");
		String message;

		if ((i = NMASWrap.NMAS_PutLoginSecret(treeName, userDN,
				4, NmasPasswordPolicy.MethodID, 
				"ENHANCED Password", enhancedPasswordBytes.length, 
				enhancedPasswordBytes)) != 0) { 
			message = 
				MessageFormat.format(EnhancedPwd.getString("SAVE_PASSWORD_ERROR_MSG"), 
				new Object[] {new Integer(i), userDN});
			new NMsgBox(super.shell.getShellFrame(), title, message, 
					3, null, null).show();
		}

		int abc = enhancedPasswordBytes.length; 
		byte[] dummy2 = new byte[abc];
		System.arraycopy(dummy2, 0, enhancedPasswordBytes, 0, dummy2.length); 
		
		if (i == 0) {
			return true;
		} else { 
			return false;
		}
	}

	/**
 	 * Assigns the password flags for the specified user.
	 * @param tree the tree name
	 * @param dn the user distinguished name 
	 * @param pwdFlags the password flags
	 * @return true if the password flags were assigned with no error
	 */
	protected boolean setPasswordFlagsForUser(String tree, String dn, 
			byte pwdFlags) {
		int rc = 0;
		byte[] outData = new byte[1];
		outData[0] = pwdFlags;
		
		if ((rc = NMASWrap.NMAS_PutLoginConfig(treeName, dn,
				4, 
				NmasPasswordPolicy.MethodID, "Password Flags",
				outData.length, outData)) != 0) {
					
					String title2 = EnhancedPwd.getString("ERROR_SAVING_FLAGS_TITLE");
					String message2 = 
					MessageFormat.format(EnhancedPwd.getString("ERROR_SAVING_FLAGS_MSG"),new Object[] {new Integer(rc), dn});
					new NMsgBox(super.shell.getShellFrame(), title2, message2, 
							3, null, null).show();
					return false;

		}
		return true;
	}

	/**
	 * Sets the text fields with their background colors and editable attrubutes
	 */
	protected void setPasswordTextFields() {
	    if (hasAdminRights) {
	    	oldPasswordLabel.setEnabled(false);
	        oldPasswordTF.setEnabled(false);   
	        oldPasswordTF.setBackground(ColorOff);
	        oldPasswordTF.setText("");
	    } else if (hasWriteRights) {
	        oldPasswordTF.setEnabled(true);   
	        oldPasswordTF.setBackground(ColorOn);
        	oldPasswordLabel.setEnabled(true);
        	
	        confirmTF.setEnabled(true);
	        confirmTF.setBackground(ColorOn);
        	confirmLabel.setEnabled(true);
	    }
	    entryTF.setEnabled(hasAdminRights || hasWriteRights);
	    entryTF.setBackground(ColorOn);
        entryLabel.setEnabled(true);
        return;
	}

	/**
	* Only writes a debugging line.
	*/
	public void setupMOD() {
		printDebuggingLine("seupMOD() called");
		return;
	}

	
	/**
	* Called to shut down this page.
	*/
	public void shutdownSnapin() {
		printDebuggingLine("shutdownSnapin");
		super.shutdownSnapin();
	}
}

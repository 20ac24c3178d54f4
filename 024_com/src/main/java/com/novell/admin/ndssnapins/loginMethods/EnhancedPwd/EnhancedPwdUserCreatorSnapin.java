/*
 * Adds an enhanced-password section to the user-creation dialog, and stores that password and its
 * change flags through NMASWrap once the user object exists. initSnapin loads the native library
 * and sets the layout, and layoutControls builds the check boxes and password field, or only a
 * notice when OSUtil reports type 1. itemStateChanged keeps the controls consistent, and
 * onPostCreate reads them once the object has a tree and DN. onPostCreate reads widgets that only
 * layoutControls creates, so layoutControls must have run first.
 */
package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.OSUtil;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.security.japi.nmas.NMASWrap;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Random;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public final class EnhancedPwdUserCreatorSnapin extends CreatorSnapinPanel
implements ItemListener
{
	/**
	 * Saved in initSnapin; onPostCreate uses its frame as the parent of its error boxes.
	 */
	private Shell shell;
	private JCheckBox enhancedPwdEnableCB;
	private JCheckBox forcePasswordChangeCB;
	private JCheckBox prohibitPasswordChangeCB;
	private JPasswordField enhancedPwdEntryTF;
	private JLabel enhancedPwdEntryLabel;
	private boolean debug = false;
	/**
	 * Updated in itemStateChanged, but onPostCreate checks the enable box directly rather than
	 * this field.
	 */
	private boolean enhancedPwdAllow = false;
	/**
	 * Password-field backgrounds set in layoutControls: colorOff is taken from the label, and
	 * colorOn is the field's own default.
	 */
	private Color colorOff;
	private Color colorOn;

	/**************************************************************************/

	public boolean canCreate()
	{
		return true;
	}

	/***************************************************************************/

	public ObjectAttribute[] getAttributes()
	{
		// Returns a one-element array whose only entry is null; the password is not passed as an
		// attribute here but written by onPostCreate.
		return new ObjectAttribute[1];
	}

	/***************************************************************************/

	public String[] getHandledAttributeNames()
	{
		String[] attrNames = new String[ 1 ];

		attrNames[0] = "";
		return attrNames;
	}

	/***************************************************************************/

	public String getSnapinDescription()
	{
		return EnhancedPwd.getString( "METHOD_SNAPIN_DESCRIPTION" );
	}

	/***************************************************************************/

	public String getSnapinName()
	{
		return EnhancedPwd.getString( "SNAPIN_NAME" );
	}

	/***************************************************************************/

	public boolean initSnapin( InitSnapinInfo info )
	{
		this.shell = info.getShell();
		
		// The library loads only for OS types other than 1. layoutControls and onPostCreate skip
		// all NMAS work for type 1, so they agree with this check.
		if ( OSUtil.getOStype() != 1 )
		{
			try
			{
				System.loadLibrary( "NMASWrap" );
			}
			catch ( UnsatisfiedLinkError e )
			{
				return false;
			}
		}
		this.setLayout( new BorderLayout( 5, 10 ) );

		return true;
	}

	/***************************************************************************/

	public void itemStateChanged( ItemEvent aE )
	{
		Object eventSrc = aE.getSource();

		// Enabling turns on both flag boxes and the password field. Disabling turns them off and
		// also clears any typed password, so a later re-enable starts empty.
		if ( eventSrc == enhancedPwdEnableCB )
		{
			enhancedPwdAllow = enhancedPwdEnableCB.isSelected();

			if ( enhancedPwdAllow )
			{
				forcePasswordChangeCB.setEnabled( true );
				prohibitPasswordChangeCB.setEnabled( true );
				enhancedPwdEntryLabel.setEnabled( true );
				enhancedPwdEntryTF.setEnabled( true );
				enhancedPwdEntryTF.setBackground( colorOn );
			}
			else
			{
				forcePasswordChangeCB.setEnabled( false );
				prohibitPasswordChangeCB.setEnabled( false );
				enhancedPwdEntryLabel.setEnabled( false );
				enhancedPwdEntryTF.setEnabled( false );
				enhancedPwdEntryTF.setBackground( colorOff );
				enhancedPwdEntryTF.setText( "" );
			}
		}

		// Force and prohibit exclude each other: selecting one clears the other. That fires a
		// DESELECTED event, which these branches ignore.
		if ( eventSrc == forcePasswordChangeCB )
		{
			if ( aE.getStateChange() == ItemEvent.SELECTED )
				prohibitPasswordChangeCB.setSelected( false );
		}
		if ( eventSrc == prohibitPasswordChangeCB )
		{
			if ( aE.getStateChange() == ItemEvent.SELECTED )
				forcePasswordChangeCB.setSelected( false );
		}
	}

	/***************************************************************************/

	public void layoutControls()
	{
		JLabel tempLabel;
		JPanel mainPanel = new JPanel( new BorderLayout( 0, 10 ) );

		// Type 1 gets only a notice label, which leaves every control field null; onPostCreate
		// returns early for the same type, so it never reads them.
		if ( OSUtil.getOStype() == 1 )
		{
			tempLabel = new JLabel( EnhancedPwd.getString( "NOT_SUPPORTED_LABEL" ) );
			mainPanel.add( tempLabel );
		}
		else
		{
			enhancedPwdEnableCB = NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar( EnhancedPwd.getString( "ENABLE_LABEL" ) ), "This is a check box" );
			Loc.setText(enhancedPwdEnableCB, EnhancedPwd.getString( "ENABLE_LABEL" ) );
			enhancedPwdEnableCB.setSelected( false );
			enhancedPwdEnableCB.addItemListener( this );

			forcePasswordChangeCB = NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar( EnhancedPwd.getString( "FORCE_CHANGE_LABEL" ) ), "This is a check box" );
			Loc.setText(forcePasswordChangeCB, EnhancedPwd.getString( "FORCE_CHANGE_LABEL" ) );
			forcePasswordChangeCB.setSelected( false );
			// Flag boxes and the password field start disabled until the enable box is checked.
			forcePasswordChangeCB.setEnabled( false );
			forcePasswordChangeCB.addItemListener( this );

			prohibitPasswordChangeCB = NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar( EnhancedPwd.getString( "PROHIBIT_CHANGE_LABEL" ) ), "This is a check box" );
			Loc.setText(prohibitPasswordChangeCB, EnhancedPwd.getString( "PROHIBIT_CHANGE_LABEL" ) );
			prohibitPasswordChangeCB.setSelected( false );
			prohibitPasswordChangeCB.setEnabled( false );
			prohibitPasswordChangeCB.addItemListener( this );

			enhancedPwdEntryTF = new JPasswordField( 43 );
			enhancedPwdEntryTF.setEnabled( false );
			enhancedPwdEntryTF.setEchoChar( '*' );

			enhancedPwdEntryLabel = new JLabel( EnhancedPwd.getString( "ENTRY_LABEL" ) );
			enhancedPwdEntryLabel.setEnabled( false );
			NConeFactory.makeRelation(enhancedPwdEntryLabel, enhancedPwdEntryTF);

			// colorOn must be read before the first setBackground call, because it records the
			// field's default background.
			colorOn = enhancedPwdEntryTF.getBackground();
			colorOff = enhancedPwdEntryLabel.getBackground();
			enhancedPwdEntryTF.setBackground( colorOff );

// User password section

			JPanel userPassword = new JPanel( new BorderLayout( 20, 0 ));
			userPassword.add( enhancedPwdEnableCB, BorderLayout.NORTH );
			// An empty canvas in the WEST slot, plus the 20-pixel horizontal gap, indents the
			// dependent controls under the enable box.
			Canvas indentChecks = new Canvas();
			userPassword.add( indentChecks, BorderLayout.WEST );

			JPanel forceCheck = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
			forceCheck.add( forcePasswordChangeCB );

			JPanel prohibitCheck = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
			prohibitCheck.add( prohibitPasswordChangeCB );

			JPanel passwordField = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
			passwordField.add( enhancedPwdEntryTF );

			JPanel totalCheckSection = new JPanel( new NVerticalFlowLayout(true, 0 ));
			totalCheckSection.add( forceCheck );
			totalCheckSection.add( prohibitCheck );
			totalCheckSection.add( passwordField );			

			userPassword.add( totalCheckSection, BorderLayout.CENTER );			

			mainPanel.add( userPassword, BorderLayout.NORTH );
		}
		
		this.add( mainPanel, BorderLayout.CENTER );
	}

	/**************************************************************************/

	public void onNameSet(String name){}

	/***************************************************************************/

	public void onPostCreate(ObjectEntry objectEntry)
	{
		if ( OSUtil.getOStype() == 1 )
			return;

		char pchar[] =  new char[ 1 ];

		NDSNamespace nameSpace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
		String tree = objectEntry.getRoot().getName();
		String DN = nameSpace.getUnrootedName( objectEntry );

		// Nothing is stored unless the enable box is checked.
		if ( enhancedPwdEnableCB.isSelected() )
		{
			byte[] passwordBuffer = {};

			char Password[] = enhancedPwdEntryTF.getPassword();

			// The array holds the marker and then the password, so it is one char longer than the
			// password: for "ab" it holds 3 chars.
			pchar[0] = 0xFFFE;		// Marker character placed ahead of the password
			char upcasePassword[] = new char[ pchar.length + Password.length ];
			upcasePassword[ 0 ] = pchar[ 0 ];

			for ( int i = 0; i < Password.length; i++ )
			{
				upcasePassword[ i + 1 ] = Password[ i ];
			}

			// timeInSeconds holds System.currentTimeMillis() and seeds the Random that supplies
			// the two leading bytes; inttimeInSeconds is that value divided by 1000 and cast to
			// int.
			long timeInSeconds = System.currentTimeMillis();
			int inttimeInSeconds = (int)(timeInSeconds/1000);
			Random randomNumber = new Random( timeInSeconds );

			byte[] randomBytes = new byte[ 2 ];
			randomNumber.nextBytes( randomBytes );

			// Layout: 2 random bytes, the version words, a 4-byte seconds value, then 2 bytes for
			// each char of marker plus password. With a one-element version array and password
			// "ab", the size is 2 + 2 + 4 + 6 = 14, and the text fills bytes 8 to 13.
			passwordBuffer = new byte[ 2 + (NmasPasswordPolicy.enhancedPasswordVersion.length * 2 ) + 4 + ( upcasePassword.length * 2 ) ];

			passwordBuffer[ 0 ] = randomBytes[ 0 ];
			passwordBuffer[ 1 ] = randomBytes[ 1 ];
			// The version word and the seconds value are written low byte first; for example,
			// seconds 0x01020304 become bytes 04 03 02 01 at indexes 4 to 7.
			passwordBuffer[ 2 ] = (byte)(NmasPasswordPolicy.enhancedPasswordVersion[ 0 ] & 0x00FF);
			passwordBuffer[ 3 ] = (byte)((NmasPasswordPolicy.enhancedPasswordVersion[ 0 ] & 0xFF00)>>8);
			passwordBuffer[ 4 ] = (byte)(inttimeInSeconds & 0x000000FF);
			passwordBuffer[ 5 ] = (byte)((inttimeInSeconds & 0x0000FF00)>>8);
			passwordBuffer[ 6 ] = (byte)((inttimeInSeconds & 0x00FF0000)>>16);
			passwordBuffer[ 7 ] = (byte)((inttimeInSeconds & 0xFF000000)>>24);
			String upcaseString = new String( upcasePassword );
			byte[] unicodeStringBytes = null;

			try
			{
				// Java's Unicode charset gives UTF-16 with a two-byte byte-order mark ahead of the
				// characters, which the copy loop below skips.
				unicodeStringBytes = upcaseString.getBytes( "Unicode" );
			}
			catch ( UnsupportedEncodingException oops )
			{
				String title = EnhancedPwd.getString( "PASSWORD_DECOMPOSE_ERROR_TITLE" );
				String message = EnhancedPwd.getString( "PASSWORD_DECOMPOSE_ERROR_MSG" );

				NMsgBox passwordRemoveErrorBox = new NMsgBox( shell.getShellFrame(), title, message, 3, null, null );
				passwordRemoveErrorBox.show();
			}

			String passWordString = "";
			char[] dummyChars = new char[ upcasePassword.length ];
			// Overwrites the marker-plus-password array with zero chars once upcaseString holds
			// the text.
			java.lang.System.arraycopy( dummyChars, 0, upcasePassword, 0, dummyChars.length );

			// Copies the encoded bytes from index 2 onward into passwordBuffer, starting at index
			// 8. For "ab", the 8 encoded bytes give 6 copied bytes, which fill indexes 8 to 13.
			for ( int i = 0; i < (unicodeStringBytes.length - 2); i++ ) // Strip off the Unicode preamble bytes
			{
				passwordBuffer[ 8 + i ] = unicodeStringBytes[ i + 2 ];
			}

			int returnCode = 0;

			// Stores the whole buffer as the login secret for the new object's DN in its tree,
			// under NmasPasswordPolicy.MethodID. A nonzero return code is shown along with the DN.
			if ( (returnCode = NMASWrap.NMAS_PutLoginSecret( tree, DN, 4, NmasPasswordPolicy.MethodID, "ENHANCED Password", passwordBuffer.length, passwordBuffer ))  != 0 )
			{
				String title = EnhancedPwd.getString( "SAVE_PASSWORD_ERROR_TITLE" );
				String message = MessageFormat.format( EnhancedPwd.getString( "SAVE_PASSWORD_ERROR_MSG" ), new Object[] { new Integer( returnCode ), DN } );

				NMsgBox errorBox = new NMsgBox( shell.getShellFrame(), title, message, 3, null, null );
				errorBox.show();

				// Returning here means the flags are not written when the secret could not be
				// stored.
				return ;
			}

			int clearBuff = passwordBuffer.length;
			byte dummyBuffer[] = new byte[ clearBuff ];
			// Zeroes the secret buffer once NMAS has accepted it.
			java.lang.System.arraycopy( dummyBuffer, 0, passwordBuffer, 0, dummyBuffer.length );

			// Bit 0x01 records force-change and bit 0x02 records prohibit-change. Because
			// itemStateChanged keeps the two apart, the byte is normally 0x00, 0x01 or 0x02.
			byte flagsByte = 0x00;

			if ( forcePasswordChangeCB.isSelected() )
				flagsByte = (byte)(flagsByte | 0x01);
			if ( prohibitPasswordChangeCB.isSelected() )
				flagsByte = (byte)(flagsByte | 0x02);

			byte storeFlags[] = new byte[ 1 ];
			storeFlags[0] = flagsByte;	// Set the flags for whether the user can (not) change the password here.

			// The flags are stored as a one-byte configuration value for the same method. On
			// failure the return code is shown, and the secret already stored is left as it is.
			if ( (returnCode = NMASWrap.NMAS_PutLoginConfig( tree, DN, 4, NmasPasswordPolicy.MethodID, "Password Flags", 1, storeFlags )) != 0 )
			{
				String title = EnhancedPwd.getString( "ERROR_SAVING_FLAGS_TITLE" );
				String message = MessageFormat.format( EnhancedPwd.getString( "ERROR_SAVING_FLAGS_MSG" ), new Object[] { new Integer( returnCode ) } );

				NMsgBox errorBox = new NMsgBox( shell.getShellFrame(), title, message, 3, null, null );
				errorBox.show();

				return;
			}

		}
	}
	/***************************************************************************/

	public void shutdownSnapin()
	{
	}
}

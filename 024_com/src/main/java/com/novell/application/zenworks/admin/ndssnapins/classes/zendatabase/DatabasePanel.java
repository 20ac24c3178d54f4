/*
 * Shows and edits a directory object's database connection settings on a property page: the host
 * server's distinguished name, its network address, and three user/password pairs. checkRights
 * caches the namespace, tree name and rights, layoutControls builds the grid and wires listeners
 * only when both read and modify rights are held, and readData fills the controls while listeners
 * are detached. Document, item and key events set per-field modified flags. saveData writes back
 * only flagged fields and clears each flag. A new address also rewrites the stored database URL
 * and can drop the host server value when the address is not one of that server's addresses.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public final class DatabasePanel extends com.novell.admin.common.ui.AdminPage

	implements ActionListener,
	DocumentListener, KeyListener,
	ItemListener
{

	/**
	The separator between a container and an object (ex. \).
	*/
	private String SEPARATOR = FileSystem.getString("KEY_SEPARATOR");

	/**
	 * Same attribute name as NWADDRESS; it holds the address written by saveData and is also the
	 * attribute getAddress reads on the host server object.
	 */
	private final String URL = "Network Address";

	private final String DN = "Host Server";

	private final String USER = "zendbUser";

	private final String PASSWORD = "zendbPassword";

	private final String USER_READONLY = "zendbUserReadOnly";

	private final String PASSWORD_READONLY = "zendbPasswordReadOnly";

	private final String USER_WRITEONLY = "zendbUserWriteOnly";

	private final String PASSWORD_WRITEONLY = "zendbPasswordWriteOnly";

	/**
	 * The URL, type, protocol, subprotocol, subname, port and SID names below are read only by
	 * modifyURL, and only the URL attribute is written; none of them are in handledAttributes, so
	 * checkRights does not query rights for them.
	 */
	private final String DBURL = "zendbURL";

	private final String DBTYPE = "zendbDatabaseType";

	private final String PROTOCOL = "zendbJDBCProtocol";

	private final String SUBPROTOCOL = "zendbJDBCSubProtocol";

	private final String SUBNAME = "zendbJDBCSubName";

	private final String PORT = "zendbJDBCPort";

	private final String SID = "zendbJDBCSIDService";

	private static final String NWADDRESS = "Network Address";

	/**
	The attribute names handled by this page.
	*/
	private final String[]
		handledAttributes = {
			URL,
			DN,
			USER,
			PASSWORD,
			USER_READONLY,
			PASSWORD_READONLY,
			USER_WRITEONLY,
			PASSWORD_WRITEONLY
		};
	private javax.swing.JRadioButton m_dnRB = null;
	private javax.swing.JButton m_dnRBBrowse = null;
	private javax.swing.JTextField m_dnTF = null;
	private javax.swing.JComboBox ipAddrCombo = null;
	private javax.swing.JRadioButton m_ipRB = null;

	private javax.swing.JTextField m_userTF = null;
	private javax.swing.JPasswordField m_passwordTF = null;
	private javax.swing.JTextField m_userReadOnlyTF = null;
	private javax.swing.JPasswordField m_passwordReadOnlyTF = null;
	private javax.swing.JTextField m_userWriteOnlyTF = null;
	private javax.swing.JPasswordField m_passwordWriteOnlyTF = null;

	/**
	 * Per-field dirty flags set by handleModify and cleared by saveData after that field's
	 * attribute is written, so unchanged fields are never rewritten.
	 */
	private boolean modifiedUserTF =false;
	private boolean modifiedUser_ReadTF =false;
	private boolean modifiedUser_WriteTF =false;
	private boolean modifiedDNTF=false;
	private boolean modifiedPwdTF=false;
	private boolean modifiedPwd_ReadTF=false;
	private boolean modifiedPwd_WriteTF=false;
	/**
	 * Attribute handles cached by readData or created by saveData; null means the object had no
	 * such attribute, and saveData then creates it instead of modifying it.
	 */
	private NDSObjectAttribute urlAttrib = null;
	private NDSObjectAttribute dnAttrib= null;
	private NDSObjectAttribute userAttrib=null;
	private NDSObjectAttribute passwordAttrib=null;
	private NDSObjectAttribute userReadOnlyAttrib=null;
	private NDSObjectAttribute passwordReadOnlyAttrib=null;
	private NDSObjectAttribute userWriteOnlyAttrib=null;
	private NDSObjectAttribute passwordWriteOnlyAttrib=null;

	private NDSNamespace ns;
	private Rights [] rights;
	private boolean canModify = false; // if we can modify attributes
	private boolean canRead = false; // if we can read attributes
	/**
	 * Root name of the tree, set by checkRights; populateAddrCombo prefixes it to the server name
	 * to look up the server entry.
	 */
	private String treeName = null;
	/**
	 * Last list of address value lists fetched for the host server by populateAddrCombo.
	 */
	private Vector addr=null;
	/**
	 * Set by item and key events on the address combo and by BrowseForServer; tells saveData to
	 * rewrite the address, the database URL and possibly the host server value.
	 */
	private boolean modifiedCombo=false;
	private boolean ipStillExists=false;

	public DatabasePanel(InitSnapinInfo initInfo, com.novell.admin.common.snapins.AdminPageSnapin page,
				NSObject obj )
	{
		super(initInfo, page, obj);
	} //DatabasePanel ctor

	/**
	 * Detaches this page as a property-change listener from each attribute handle it holds,
	 * skipping those that were never read or created, before the base class shuts down.
	 */
	public void shutdownSnapin()
	{
		if (urlAttrib!=null)
		((ObjectAttribute)urlAttrib).removePropertyChangeListener(this);

		if (dnAttrib!=null)
		((ObjectAttribute)dnAttrib).removePropertyChangeListener(this);

		if (userAttrib!=null)
		((ObjectAttribute)userAttrib).removePropertyChangeListener(this);

		if (passwordAttrib!=null)
		((ObjectAttribute)passwordAttrib).removePropertyChangeListener(this);

		if (userReadOnlyAttrib!=null)
		((ObjectAttribute)userReadOnlyAttrib).removePropertyChangeListener(this);

		if (passwordReadOnlyAttrib!=null)
		((ObjectAttribute)passwordReadOnlyAttrib).removePropertyChangeListener(this);

		if (userWriteOnlyAttrib!=null)
		((ObjectAttribute)userWriteOnlyAttrib).removePropertyChangeListener(this);

		if (passwordWriteOnlyAttrib!=null)
		((ObjectAttribute)passwordWriteOnlyAttrib).removePropertyChangeListener(this);

		super.shutdownSnapin();
	}
	/**
	Return the handled attributes by this page.

	@return The handled attributes by this page.
	*/
	public String[] getHandledAttributeNames()
	{
		return handledAttributes;

	} //getHandledAttributeNames

	/**
	Return an index in the array of handled attributes by this page.

	@parm String The attribute name.
	@return The index of the attribute; -1 if null or not handled by this page.
	*/
	protected int getAttrIndex( String attributeName )
	{
		for( int i = 0 ; i < handledAttributes.length ; i++ )
			if( handledAttributes[ i ].equals( attributeName ) )
				return i;
		return -1;
	} //getAttrIndex


	/**
	 * Must run before layoutControls and readData, since both branch on canModify and canRead, and
	 * populateAddrCombo needs ns and treeName cached here.
	 */
	protected void checkRights()
        throws SPIException
    {
        // Cache the NDSNamespace
        ObjectEntry oe =super.nsObj.getObjectEntry();
        ns = (NDSNamespace)oe.getObjectType().getNamespace();

        // Determine whether the authenticated user has modify & read rights
        // over this page
        ObjectEntry authUser =
					((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
        // Rights are asked for the authenticated identity over every handled attribute, but only
        // the first element of the returned array is consulted below.
        rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe,
						authUser,
						this.getHandledAttributeNames());

        this.canModify = rights[0].hasWriteRights();
        this.canRead = rights[0].hasReadRights();
        this.treeName= oe.getRoot().getName();
       }

	public Insets getInsets()
	{
		return new Insets(10,10,10,10);

		}

	/**
	 * Lays out labels and fields in rows by advancing gridy on both constraint objects together,
	 * so a label and its field always share a row.
	 */
	protected void layoutControls()
	{

		//// Do the basic layout
		setLayout(new GridBagLayout());
		GridBagConstraints labelGC
			= NGridBag.getConstraints( 0 );
		GridBagConstraints buttonGC = NGridBag.getConstraints(
					1,
					2);
		labelGC.insets = NGridBag.INSETS_BOTTOM;
		buttonGC.insets = NGridBag.INSETS_BOTTOMRIGHT;

		labelGC.gridy = 0;
		buttonGC.gridy = 0;
		buttonGC.gridwidth = 1;

		JLabel dnlabel = new JLabel("", SwingConstants.LEFT);
		m_dnTF = new JTextField();
		m_dnTF.setEditable(false);
		Loc.setText( dnlabel, m_dnTF, Res.getString("DN_LABEL") );
		add(dnlabel,labelGC);
		add( m_dnTF, buttonGC);


		// Browser on the right
		m_dnRBBrowse = new
			JButton(
				uicommon.getImageIcon(
						"Browser.gif"))
		{
			// Keeps the browse button's natural maximum width but caps its height at 22 pixels so
			// it does not stretch vertically in the grid.
			public Dimension getMaximumSize()
			{
				return new Dimension( super.getMaximumSize().width, 22 );
			} //getMaximumSize
		};

		add( m_dnRBBrowse, labelGC );
		labelGC.gridy++;
		buttonGC.gridy++;
		dnlabel = new JLabel("", SwingConstants.LEFT);
		ipAddrCombo=new javax.swing.JComboBox();
		ipAddrCombo.setLightWeightPopupEnabled(false);
		// Editable, so an address can be typed that is not one of the server's listed addresses;
		// saveData and killActive read the editor's text rather than the selected item.
		ipAddrCombo.setEditable(true);
		Loc.setText( dnlabel, ipAddrCombo, Res.getString("URL_LABEL") );
		add(dnlabel,labelGC);
		add( ipAddrCombo, buttonGC);
		labelGC.gridy++;
		buttonGC.gridy++;
		dnlabel = new JLabel("", SwingConstants.LEFT);
		m_userTF =new JTextField();
		Loc.setText( dnlabel, m_userTF, Res.getString("USER_LABEL") );
		add(dnlabel,labelGC);
		add(m_userTF,buttonGC);
		labelGC.gridy++;
		buttonGC.gridy++;
		labelGC.insets = NGridBag.INSETS_BOTTOM;
		buttonGC.insets = NGridBag.INSETS_BOTTOMRIGHT;

		dnlabel = new JLabel("", SwingConstants.LEFT);
		m_passwordTF =new JPasswordField();
		Loc.setText( dnlabel, m_passwordTF, Res.getString("PASSWORD_LABEL"));
		add(dnlabel,labelGC);
		add(m_passwordTF,buttonGC);
		m_passwordTF.setEchoChar('*');

		labelGC.gridy++;
		buttonGC.gridy++;
		dnlabel = new JLabel("",SwingConstants.RIGHT);
		m_userReadOnlyTF =new JTextField();

		Loc.setText( dnlabel, m_userReadOnlyTF, Res.getString("USER_READONLY_LABEL"));
		add(dnlabel,labelGC);
		add(m_userReadOnlyTF,buttonGC);

		labelGC.gridy++;
		buttonGC.gridy++;
		labelGC.insets = NGridBag.INSETS_BOTTOM;
		buttonGC.insets = NGridBag.INSETS_BOTTOMRIGHT;

		dnlabel = new JLabel("", SwingConstants.LEFT);
		m_passwordReadOnlyTF = new JPasswordField();
		Loc.setText( dnlabel, m_passwordReadOnlyTF , Res.getString("PASSWORD_READONLY_LABEL"));
		add(dnlabel,labelGC);
		add(m_passwordReadOnlyTF ,buttonGC);
		m_passwordReadOnlyTF.setEchoChar('*');

		labelGC.gridy++;
		buttonGC.gridy++;
		dnlabel = new JLabel("", SwingConstants.RIGHT);
		m_userWriteOnlyTF = new JTextField();
		Loc.setText( dnlabel, m_userWriteOnlyTF , Res.getString("USER_WRITEONLY_LABEL"));
		add(dnlabel,labelGC);
		add(m_userWriteOnlyTF ,buttonGC);

		labelGC.gridy++;
		buttonGC.gridy++;
		labelGC.insets = NGridBag.INSETS_BOTTOM;
		buttonGC.insets = NGridBag.INSETS_BOTTOMRIGHT;

		dnlabel = new JLabel("", SwingConstants.LEFT);
		m_passwordWriteOnlyTF=new JPasswordField();
		Loc.setText( dnlabel, m_passwordWriteOnlyTF , Res.getString("PASSWORD_WRITEONLY_LABEL"));
		add(dnlabel,labelGC);
		add(m_passwordWriteOnlyTF, buttonGC);
		m_passwordWriteOnlyTF.setEchoChar('*');

		// Filler below the last row
		add(new JLabel(),
			NGridBag.getConstraints(
									  2,
			3,
									  buttonGC.gridy + 1 ));

		// Without both rights every control is disabled and no listeners are added, so no modified
		// flag can be set and saveData returns at once.
		if(!canModify || !canRead)
		{
			ipAddrCombo.setEnabled(false);
			m_dnTF.setEnabled(false);
			m_userTF.setEnabled(false);
			m_passwordTF.setEnabled(false);
			m_userReadOnlyTF.setEnabled(false);
			m_passwordReadOnlyTF.setEnabled(false);
			m_userWriteOnlyTF.setEnabled(false);
			m_passwordWriteOnlyTF.setEnabled(false);
			m_dnRBBrowse.setEnabled(false);
		}
		else
		{
				addListeners();
		}
	} //layoutControls

	/**
	 * Depends on the controls built by layoutControls, since it dereferences them unconditionally
	 * through removeListeners.
	 */
	protected void readData()
	{
		// Listeners are detached first so the setText calls below do not mark the page modified or
		// set the dirty flags; they are added back only when modify rights exist.
		removeListeners();
		//Get\set data
		if (canRead) // only if user can read then get the attributes
		{
			boolean singleIP=true;
			this.urlAttrib=(NDSObjectAttribute)super.nsObj.
							getAttribute(this.URL);
			this.dnAttrib=(NDSObjectAttribute)super.nsObj.
							getAttribute(this.DN);
			this.userAttrib=(NDSObjectAttribute)super.nsObj.getAttribute(this.USER);
			this.passwordAttrib=(NDSObjectAttribute)super.nsObj.getAttribute(this.PASSWORD);
			this.userReadOnlyAttrib=(NDSObjectAttribute)super.nsObj.getAttribute(this.USER_READONLY);
			this.passwordReadOnlyAttrib=(NDSObjectAttribute)super.nsObj.getAttribute(this.PASSWORD_READONLY);
			this.userWriteOnlyAttrib=(NDSObjectAttribute)super.nsObj.getAttribute(this.USER_WRITEONLY);
			this.passwordWriteOnlyAttrib=(NDSObjectAttribute)super.nsObj.getAttribute(this.PASSWORD_WRITEONLY);
			if (dnAttrib!=null)
			{
					// Only the first value of the multi-valued host server attribute is shown and
					// used to list that server's addresses.
					String host[]=CAttribReader.readMultiSTRING(dnAttrib,this);
					if (host!=null && host[0]!=null)
					{
						m_dnTF.setText(host[0]);
						populateAddrCombo(host[0]);
						if (urlAttrib!=null)
						{
							String ip=CAttribReader.readIPFromURLNetworkAddress(super.nsObj,
											urlAttrib ,this);
							// The stored address is selected after the combo is filled, so it wins
							// over the host name that populateAddrCombo may have selected; if it
							// is not in the list, the editable combo still shows it.
							ipAddrCombo.setSelectedItem(ip);
						}
						if (canModify)
						{
							int val=0;
							m_dnRBBrowse.setEnabled(true);
						}
					}
			}
			else
			{
				if (urlAttrib!=null)
				{
					String ip=CAttribReader.readIPFromURLNetworkAddress(super.nsObj,
									urlAttrib ,this);
					if (ip!=null)
					{
						((JTextField) ipAddrCombo.getEditor().getEditorComponent()).setText(ip);
						if (canModify)
						{
							int val=0;
						}
					}
				}
			}
			// Get The User Name
			if (this.userAttrib!=null)
			{
				// Octet strings become text with the platform default charset, matching getBytes()
				// in saveData, so a value saved and reread on the same platform round-trips.
				this.m_userTF.setText(new String(CAttribReader.readOCTET_STRING(
													this.userAttrib,
														this)));
			}
			if (this.passwordAttrib!=null)
			{
				this.m_passwordTF.setText(new String(CAttribReader.readOCTET_STRING(passwordAttrib,
								this)));
			}
			if (this.userReadOnlyAttrib!=null)
			{
				this.m_userReadOnlyTF.setText(new String(CAttribReader.readOCTET_STRING(
													this.userReadOnlyAttrib,this)));
			}
			if (this.passwordReadOnlyAttrib!=null)
			{
				this.m_passwordReadOnlyTF.setText(new String(CAttribReader.readOCTET_STRING(passwordReadOnlyAttrib,this)));

			}
			if (this.userWriteOnlyAttrib!=null)
			{
				this.m_userWriteOnlyTF.setText(new String(CAttribReader.readOCTET_STRING(this.userWriteOnlyAttrib,this)));
			}
			if (this.passwordWriteOnlyAttrib!=null)
			{
				this.m_passwordWriteOnlyTF.setText(new String(CAttribReader.readOCTET_STRING(passwordWriteOnlyAttrib,this)));
			}
		}

		if (canModify)
		{
			addListeners();

		}

	} // readData

	/**
	 * Keeps the user on this page while the address editor is empty or only whitespace, showing an
	 * error box; otherwise the base class decides.
	 */
	public boolean killActive()
	{
		System.out.println("Inside Kill Active:Database properties");
		String s=((JTextField) ipAddrCombo.getEditor().getEditorComponent()).getText().trim();
		if (s==null  || s.equals(""))
		{
			new NMsgBox(super.propertyBook.getComponent(),
							Res.getString("ERRTITLE"),
							Res.getString("ADDRESS_ERROR") ,
							3).setVisible(true);
			 fixFocus();
			return false;
		}
		return super.killActive();
	}
	/**
	 * Order matters: the address block runs first because it may clear the host server text and
	 * reset modifiedDNTF, which stops the host server block below from writing a value the new
	 * address no longer matches.
	 */
	public boolean saveData()
	{
		if (!canModify)
			return true;

		try
		{
			if(modifiedCombo)
			{
				if (this.urlAttrib==null)
				{

					String s=((JTextField) ipAddrCombo.getEditor().getEditorComponent()).getText().trim();

					String addr="host://"+"//"+s;
					this.urlAttrib=CAttribCreator.createURLNetworkAddress(super.nsObj,
						this.URL,addr,this);
				}
				else
				{
					String s=((JTextField) ipAddrCombo.getEditor().getEditorComponent()).getText().trim();
					String addr="host://"+"//"+s;
					CAttribModifier.modifyURLNetworkAddress(this.urlAttrib,addr);
				}
				// Keeps the stored database URL in step with the new address; see modifyURL.
				modifyURL(((JTextField) ipAddrCombo.getEditor().getEditorComponent()).getText().trim());
				modifiedCombo=false;
				boolean val=false;
				// Remove the DN also
				val=compare(((JTextField) ipAddrCombo.getEditor().getEditorComponent()).getText().trim());
				// An existing host server value is removed from the object when the combo is empty
				// or the typed address is not one of its entries, and the combo and DN field are
				// cleared to match.
				if (this.dnAttrib!=null && (ipAddrCombo.getItemCount()==0 || !val))
				{
					((ObjectAttribute)this.dnAttrib).removeAllComponents();
					ipAddrCombo.removeAllItems();
					super.nsObj.deleteAttribute(this.DN);
					this.dnAttrib=null;
					m_dnTF.setText("");
					modifiedDNTF= false;
				}else
				if ( this.dnAttrib==null && !val)
				{
					m_dnTF.setText("");
					modifiedDNTF= false;
				}
			}
			if (modifiedDNTF) // User has changed the value of the DN
			{
				String [] dn=new String[1];
				dn[0]=this.m_dnTF.getText();

				// An empty DN field removes all values from an existing attribute instead of
				// writing an empty name; the attribute itself stays on the object.
				if ( !dn[0].equals("") && dn[0]!=null)
				{
					if (this.dnAttrib==null)
					{
						this.dnAttrib=CAttribCreator.createMultiString (super.nsObj,
								this.DN,dn,NDSSyntax.SYN_DIST_NAME,this);
					}
					else
					{
						CAttribModifier.modifyMultiString(this.dnAttrib,dn,
														  NDSSyntax.SYN_DIST_NAME);
					}
				}
				else if (this.dnAttrib!=null)
				{
					((ObjectAttribute)dnAttrib).removeAllComponents();
				}
				this.modifiedDNTF=false;
			}

			// Each of the six credential fields follows the same create-or-modify pattern, writing
			// the field's text as default-charset bytes and clearing its flag only after a
			// successful write.
			if (this.modifiedUserTF)
			{
				byte [] temp =m_userTF.getText().getBytes();
				if (this.userAttrib==null)
				{
					this.userAttrib=CAttribCreator.createOCTET_STRING(
						super.nsObj,
						this.USER,
						temp,
						this);
				}
				else
				{
					CAttribModifier.modifyOCTET_STRING( this.userAttrib, temp );
				}
				this.modifiedUserTF=false;
			}

			if (this.modifiedPwdTF)
			{
				byte [] temp =m_passwordTF.getText().getBytes();
				if (this.passwordAttrib==null)
				{
					this.passwordAttrib=CAttribCreator.createOCTET_STRING(
						super.nsObj,
						this.PASSWORD,
						temp,
						this);
				}
				else
				{

					CAttribModifier.modifyOCTET_STRING( this.passwordAttrib, temp );
				}
				this.modifiedPwdTF=false;
			}

			if (this.modifiedUser_ReadTF)
			{

				byte [] temp =m_userReadOnlyTF.getText().getBytes();
				if (this.userReadOnlyAttrib==null)
				{
					this.userReadOnlyAttrib=CAttribCreator.createOCTET_STRING(
						super.nsObj,
						this.USER_READONLY,
						temp,
						this);
				}
				else
				{
					CAttribModifier.modifyOCTET_STRING( this.userReadOnlyAttrib, temp );
				}
				this.modifiedUser_ReadTF=false;
			}

			if (this.modifiedPwd_ReadTF)
			{

				byte [] temp =this.m_passwordReadOnlyTF.getText().getBytes();
				if (this.passwordReadOnlyAttrib==null){
					this.passwordReadOnlyAttrib=
					CAttribCreator.createOCTET_STRING(super.nsObj,this.PASSWORD_READONLY,temp,this);
				}
				else
				{
				CAttribModifier.modifyOCTET_STRING( this.passwordReadOnlyAttrib, temp );
				}
				this.modifiedPwd_ReadTF=false;
			}

			if (this.modifiedUser_WriteTF)
			{

				byte [] temp =this.m_userWriteOnlyTF.getText().getBytes();
				if (this.userWriteOnlyAttrib==null){
					this.userWriteOnlyAttrib=CAttribCreator.createOCTET_STRING(super.nsObj,this.USER_WRITEONLY,temp,this);
				}
				else
				{
					CAttribModifier.modifyOCTET_STRING( this.userWriteOnlyAttrib, temp );
				}
				this.modifiedUser_WriteTF=false;
			}

			if (this.modifiedPwd_WriteTF)
			{

				byte [] temp =this.m_passwordWriteOnlyTF.getText().getBytes();
				if (this.passwordWriteOnlyAttrib==null){
					this.passwordWriteOnlyAttrib=CAttribCreator.createOCTET_STRING(super.nsObj,this.PASSWORD_WRITEONLY,temp,this);

				}
				else
				{

					CAttribModifier.modifyOCTET_STRING( this.passwordWriteOnlyAttrib, temp );
				}
				this.modifiedPwd_WriteTF=false;
			}


		}
		catch(SPIException spie)
		{
			new NSPIExceptionMsgBox(
				super.shell,
				spie,
				Res.getString("SAVE_ERROR"))
				.setVisible(true);
			return false;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			new NMsgBox(super.propertyBook.getComponent(),
							Res.getString("ERRTITLE"),
							Res.getString("SAVE_ERROR") ,
							3).setVisible(true);
			return false;
		}
		return true;

	} //saveData
	/**
	 * Only the browse button is registered for action events, so other sources are ignored.
	 */
	public void actionPerformed(ActionEvent ev)
	{
		if (ev.getSource()==m_dnRBBrowse)
		{
			BrowseForServer();
		}
	}
	/**
	 * The three document callbacks behave alike: mark the property book modified for this page,
	 * then flag which field changed.
	 */
	public void changedUpdate(DocumentEvent e)
	{
		super.propertyBook.setModified(true, super.pageSnapin);
		handleModify(e);
	}
	public void insertUpdate(DocumentEvent e)
	{
		super.propertyBook.setModified(true, super.pageSnapin);
		handleModify(e);
	}
	public void removeUpdate(DocumentEvent e)
	{
		super.propertyBook.setModified(true, super.pageSnapin);
		handleModify(e);
	}
	/**
	 * Lets the user pick a server for the host server field, then refills the address combo from
	 * that server and flags both the DN and the combo for saving.
	 */
	private void BrowseForServer()
	{
		Cursor c = this.getCursor();
		this.setCursor( new Cursor( Cursor.WAIT_CURSOR) );
		ObjectEntry[] ret = new ObjectEntry[1];
		if(this.canModify)
		{
			ObjectEntry startIn = super.nsObj.getObjectEntry();
			// The selector starts in the object's own container when the object is not itself a
			// container.
			if(!startIn.getObjectType().isContainer())
				startIn = startIn.getParent();

			String[] iconNames = {"NCP Server"};
			ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame, startIn);
			oes.setFilter("*",iconNames);
			oes.setSelectionMode(0);
			oes.setRootSelectable(false);
			// The wait cursor is restored before the modal selector opens, and again at the end of
			// the method.
			this.setCursor(c);
			oes.show();
			fixFocus();
			ret = oes.getSelectedObjectEntries();
		} // endif
		// A null result from the selector leaves the fields unchanged.
		if(ret == null)
			return;

		NDSNamespace ns = (NDSNamespace)ret[0].getObjectType().getNamespace();
		// The unrooted name is stored without the tree prefix; populateAddrCombo adds treeName and
		// SEPARATOR back to look the server up.
		m_dnTF.setText(ns.getUnrootedName(ret[0]));
		modifiedDNTF=true;
		populateAddrCombo(m_dnTF.getText());
		this.modifiedCombo=true;

		this.setCursor(c);


	} // BrowseforServer

	/**
	 * Rebuilds the object's database URL attribute, if present, as protocol, subprotocol and
	 * subname concatenated, then the address, a colon and the stored port, followed by a
	 * type-specific tail; the database type defaults to 0 when that attribute is absent.
	 */
	private void modifyURL(String ipAddr )
	{
		int type=0;
		StringBuffer buff=new StringBuffer("");
		String URL_StringRep=null;
		String port=new String("");
		NDSObjectAttribute attribute=(NDSObjectAttribute)super.nsObj.getAttribute(this.DBTYPE);
		if (attribute !=null)
		{
			type =CAttribReader.readINTEGER(attribute,this);
		}
		attribute=(NDSObjectAttribute)super.nsObj.getAttribute(this.DBURL);
		if (attribute!=null)
		{
			 URL_StringRep=new String(CAttribReader.readSTRING(attribute,this));
			// GET THE PROTOCOL
			NDSObjectAttribute attribute_comp=(NDSObjectAttribute)super.nsObj.getAttribute(this.PROTOCOL);
			if (attribute_comp !=null)
			{
				buff.append(new String(CAttribReader.readOCTET_STRING(attribute_comp ,this)));
			}
			// GET THE SUBPROTOCOL
			attribute_comp=(NDSObjectAttribute)super.nsObj.getAttribute(this.SUBPROTOCOL);
			if (attribute_comp !=null)
			{
				buff.append(new String(CAttribReader.readOCTET_STRING(attribute_comp ,this)));
			}
			// GET THE SUBNAME
			attribute_comp=(NDSObjectAttribute)super.nsObj.getAttribute(this.SUBNAME);
			if (attribute_comp !=null)
			{
				buff.append(new String(CAttribReader.readOCTET_STRING(attribute_comp ,this)));
			}
			// A null or empty address is skipped, but the colon is still appended, so the port
			// always follows a colon.
			if (ipAddr!=null && !ipAddr.equals(""))
				buff.append(ipAddr);
			buff.append(':');
			attribute_comp=(NDSObjectAttribute)super.nsObj.getAttribute(this.PORT);
			if (attribute_comp !=null)
			{
				port =(new String(CAttribReader.readOCTET_STRING(attribute_comp ,this)));
				buff.append(port);
			}
		   // For database types 0 and 2 the database name follows the port
		   // in the old URL, so carry it over
			if (type ==0 || type==2)
			{
				// Keeps only the last colon-separated token of the old URL; for an old URL ending
				// ":5000;db=x" with port "5000", the four leading characters are cut and ";db=x"
				// is appended. With no port attribute, port is empty and the whole token is kept.
				StringTokenizer st=new StringTokenizer(URL_StringRep,":");
				while (st.hasMoreTokens())
					URL_StringRep=st.nextToken();
				// Strip the port, leaving the database name
				URL_StringRep=URL_StringRep.substring(port.length());
				buff.append(URL_StringRep);
			}
			// For database type 1 append the SID/service tag
			if (type ==1)
			{
				NDSObjectAttribute SID_Attribult=(NDSObjectAttribute)super.nsObj.getAttribute(this.SID);
				// For type 1 the SID/service value is appended after another colon, and only when
				// that attribute exists; nothing from the old URL is reused.
				if (SID_Attribult !=null)
				{
					buff.append(':');
					URL_StringRep =new String(CAttribReader.readOCTET_STRING(SID_Attribult, this));
					buff.append(URL_StringRep);
				}
			}
			CAttribModifier.modifyCI_STRING(attribute,buff.toString());
		}
	}


	/**
	 * Wires this page to the browse button, the combo's selection and typed keys, and all seven
	 * text documents; removeListeners undoes exactly this set.
	 */
	void addListeners()
	{
		m_dnRBBrowse.addActionListener(this);
		this.ipAddrCombo.addItemListener(this);
		((JTextField) ipAddrCombo.getEditor().getEditorComponent()).addKeyListener(this);
		m_dnTF.getDocument().addDocumentListener(this);
		m_userTF.getDocument().addDocumentListener(this);
		m_passwordTF.getDocument().addDocumentListener(this);
		m_userReadOnlyTF.getDocument().addDocumentListener(this);
		m_passwordReadOnlyTF.getDocument().addDocumentListener(this);
		m_userWriteOnlyTF.getDocument().addDocumentListener(this);
		m_passwordWriteOnlyTF.getDocument().addDocumentListener(this);
	}
	void removeListeners()
	{
		this.m_dnRBBrowse.removeActionListener(this);
		((JTextField) ipAddrCombo.getEditor().getEditorComponent()).removeKeyListener(this);
		this.ipAddrCombo.removeItemListener(this);
		m_dnTF.getDocument().removeDocumentListener(this);
		m_userTF.getDocument().removeDocumentListener(this);
		m_passwordTF.getDocument().removeDocumentListener(this);
		m_userReadOnlyTF.getDocument().removeDocumentListener(this);
		m_passwordReadOnlyTF.getDocument().removeDocumentListener(this);
		m_userWriteOnlyTF.getDocument().removeDocumentListener(this);
		m_passwordWriteOnlyTF.getDocument().removeDocumentListener(this);

	}

	/**
	 * Collects the value lists of the object's "Network Address" attribute whose address type is
	 * 9; a component that cannot be parsed is skipped, and any other failure yields an empty
	 * vector.
	 */
	private Vector getAddress(NSObject obj)
	{
		ValueList valList=new ValueList(NDSSyntax.SYN_NET_ADDRESS);

		int counter;
		ObjectAttribute attr;
		Enumeration en;
		Vector temp=new Vector(); // Vector to store the IP addresses
		try
		{
			attr = (NDSObjectAttribute)obj.getAttribute(this.URL); // Network Address attribute
			if( attr != null )
			{
				en = attr.getValueComponents();
				while (en.hasMoreElements())
				{
					try {
						valList = (ValueList)en.nextElement();
						NetAddressFacade netAddressFacade =
							new NetAddressFacade(valList);
						if (netAddressFacade.getAddressType()==9)
						{
							temp.add(valList);
						}
					} catch (Exception ex) {
						System.out.println("Something is Wrong");
					}

				}
			}
			else
				temp=new Vector(0);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			temp=new Vector(0);
		}
		return temp;
	}

	/**
	 * Clears the combo and refills it with the host server's addresses, each taken as the text
	 * after its first colon and trimmed; a string with no colon is kept whole.
	 */
	private boolean populateAddrCombo(String dn)
	{
		try
		{
			this.ipAddrCombo.removeAllItems();
			addr=getAddress(((AdminNamespace)
					this.ns).getDetails(((AdminNamespace)
					this.ns).getObjectEntry(this.treeName+this.SEPARATOR+dn)));
			String temp=null;
			String Temperature=null;
			InetAddress address=null;
			int count=0;
			for (int i=0;i<addr.size();i++)
			{
				ValueList vallist=(ValueList)addr.elementAt(i);
				NetAddressFacade netAddressFacade = new NetAddressFacade(vallist);
				String tempone=netAddressFacade.getAddressString();
				tempone=tempone.substring(tempone.indexOf(':')+1,tempone.length()).trim();

				ipAddrCombo.addItem(tempone);

				count=0;

				// For the first address also offer its host name, if not listed yet
				if (i==0)
				{
					address=InetAddress.getByName(tempone);
					Temperature =address.getHostName();
					count=ipAddrCombo.getItemCount();
					// The inner search reuses i, so i is set back to 0 afterwards and the outer
					// loop's increment then moves on to the second address.
					i=0;
					for (i=0;i<count;i++)
					{
						temp=(String)ipAddrCombo.getItemAt(i);
						if(Temperature.equals(temp))
						break;
					}
					if (i==count)
					{
						ipAddrCombo.addItem(Temperature);
						ipAddrCombo.setSelectedItem(Temperature);
					}
					i=0;
				}
			}
			return true;
		} // try
		catch (NullPointerException np)
		{
			// If there is a null pointer exception then either nds is down or no ip address is
			// there for the particular server.
			return false;
		}
		catch (IncompatibleComponentException ice )
		{
			ice.printStackTrace();
			return false;
		}
		catch(SPIException spie)
		{
			spie.printStackTrace();
			return false;
		}
		catch(UnknownHostException une)
		{
			une.printStackTrace();
			return true;
		}

	} // populateAddrCombo

	/**
	 * Exact, case-sensitive membership test against the combo's current items; an empty combo
	 * always gives false.
	 */
	private boolean compare(String str)
	{
			String st=null;
			for (int i=0;i<ipAddrCombo.getItemCount();i++)
			{
				st=(String)ipAddrCombo.getItemAt(i);
				if (str.equals(st))
				return true;
			}
			return false;
	} // Compare

	/**
	 * Any selection change, including those caused by populateAddrCombo while listeners are
	 * attached, marks the address as needing to be saved.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		super.propertyBook.setModified(true, super.pageSnapin);
			this.modifiedCombo=true;
	}
	/**
	 * Typing in the combo's editor does not fire item events, so key events are needed to flag
	 * edits of the address text.
	 */
	public void keyTyped(KeyEvent e)
	{
		super.propertyBook.setModified(true, super.pageSnapin);
			this.modifiedCombo=true;
	}
	/**
	 * Required by KeyListener; only keyTyped is used to detect changes.
	 */
	public void keyPressed(KeyEvent e){}
	public void keyReleased(KeyEvent e){}
	/**
	 * Finds the changed field by comparing document identity, since all seven documents share this
	 * one listener; an event from any other document sets no flag.
	 */
	private void handleModify(DocumentEvent e)
	{
		Document d =e.getDocument();

		if(d == m_dnTF.getDocument())
		{
			modifiedDNTF=true;
		}
		else if(d == m_userTF.getDocument())
		{
			modifiedUserTF=true;
		}
		else if (d== m_userReadOnlyTF.getDocument())
		{
			modifiedUser_ReadTF =true;
		}
		else if (d==m_userWriteOnlyTF.getDocument())
		{
			modifiedUser_WriteTF=true;
		}
		else if (d==m_passwordTF.getDocument())
		{
			modifiedPwdTF=true;

		}
		else if (d==m_passwordReadOnlyTF.getDocument())
		{
			modifiedPwd_ReadTF=true;

		}
		else if (d==m_passwordWriteOnlyTF.getDocument())
		{
			modifiedPwd_WriteTF=true;

		}
	}

}

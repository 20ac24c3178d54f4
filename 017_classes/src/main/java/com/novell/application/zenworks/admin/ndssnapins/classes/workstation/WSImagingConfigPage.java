/*
 * Property page for a workstation directory object that lets an administrator put an image on the
 * workstation at next boot, take (upload) an image at next boot, choose where an uploaded image
 * goes and how it is compressed, and see any multicast session the workstation belongs to. The
 * constructor caches the object entry and namespace, and checkRights fills the rights array that
 * canModify reads. layoutControls builds the widgets and reads the multicast attribute first,
 * because the multicast panel is only created for a master or participant. readData then copies
 * the directory attributes into the widgets, and the action and key handlers mark the page
 * modified and recompute enabled states through enableControls. killActive validates the choices
 * and calls saveData to write the attributes back, and commit grants the workstations read rights
 * on a newly chosen image.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver.zenimgNCPServer;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocation;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocationAttributeCreatorReaderModifier;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ImagePathDialog;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ZENImgWorkstationImage;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.SoftBevelBorder;

/**
 * A page which shows image information.
 */
public final class WSImagingConfigPage  extends AdminPage implements KeyListener, ActionListener
{
	
	// essentials
	private Rights[] rights = null;
	/**
	 * Entry for the page's own object; its root name prefixes unrooted names for lookups, and its
	 * parent is the default start point for browsing.
	 */
	private ObjectEntry oe;
	/**
	 * Namespace of the page's object, used for name conversion, attribute definitions and object
	 * lookups.
	 */
	private NDSNamespace ns;

	// widgets

	private NCheckBox	checkForWorkCB;  // This is the "Put Image On Next Boot"
	/**
	 * Its state is bit 4 of zenimgImageFlags; checking it clears checkForWorkCB.
	 */
	private NCheckBox	takeImageCB;	// Thisis the "Take Image on Next Boot"
	/**
	 * Its state is bit 2 of zenimgImageFlags and only matters while checkForWorkCB is checked.
	 */
	private NCheckBox   	useThisImageCB;
	/**
	 * Read-only field holding the unrooted name of the chosen image object; saveData stores it in
	 * zenimgImage and setImageRights compares it with originalImage.
	 */
	private JTextField  	useThisImageTF;
	private JButton		browseButton;

	/**
	 * Display-only text built from uploadServerDN and uploadPath; the stored values live in those
	 * fields, and killActive checks this text for the .zmg extension.
	 */
	private JTextField  	imageFilenameTF;
	private JButton		pathBrowseButton;
	private JLabel		m_saveAslabel;

	/**
	 * Compression choice; saveData maps speed, balanced and space to levels 1, 6 and 9, and an
	 * unchecked box to 0.
	 */
	private NCheckBox	m_useCompressionCB;
	private JRadioButton	m_compressSpeedRB;
	private JRadioButton	m_compressSpaceRB;
	private JRadioButton	m_compressBalancedRB;

	/**
	 * The multicast labels are created only in layoutControls when the object is a multicast
	 * master or participant, so they stay null otherwise and every use is guarded by m_bMcast.
	 */
	private JLabel		m_mcastLabel;
	private JLabel		m_mcastSessionLabel;
	/**
	 * Session name taken from the volume part of the zenimgMcastWSSession value.
	 */
	private String		m_mcastSession;
	private JLabel		m_mcastServerLabel;
	/**
	 * Server taken from the path part of the session value.
	 */
	private String		m_mcastServer;
	/**
	 * Type part of the session value: 1 makes isMulticastMaster true, 0 makes
	 * isMulticastParticipant true.
	 */
	private int		m_mcastFlag;
	private JLabel		m_mcastSessionEnabledLabel;
	/**
	 * Set by readMcastAttrributes only when a session value exists; a false value forces the
	 * multicast labels disabled in enableMCastControls.
	 */
	private boolean		m_mcastSessionEnabled;

	// data attributes

	private NDSObjectAttribute imageFlagsAttrib;
	private NDSObjectAttribute useThisImageAttrib;
	private NDSObjectAttribute uploadLocationAttrib;
	private NDSObjectAttribute m_compressionAttrib;

	/**
	 * zenimgImage value seen by readData, or null if none; setImageRights uses it to detect a
	 * changed image and to remove rights on the old one.
	 */
	private String originalImage;

	/**
	 * Working upload location. Null means nothing to write, so saveData skips it; an empty string,
	 * set by keyReleased, means the stored location is deleted.
	 */
	private String uploadServerDN;
	private String uploadPath;
	private String olduploadPath;
	
	/**
	 * True when layoutControls built the multicast panel, which means the multicast labels exist.
	 */
	private boolean m_bMcast = false;
	

	/*
	 * public WSImagingConfigPage(InitSnapinInfo info, AdminPageSnapin sa, NSObject obj)
	 * Constructor used by the snapin to create the snapin
	 *
	 * @param info the snapin info
	 * @param sa AdminPageSnapin
	 * @param obj the object owning this property book
	 *
	 */
	public WSImagingConfigPage(InitSnapinInfo info, AdminPageSnapin sa, NSObject obj)
	{
		super(info, sa, obj);
		// nsObj is supplied by the AdminPage superclass; the entry and namespace are cached once
		// for all later lookups.
		oe = nsObj.getObjectEntry();
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
	}


	/*
	 * public void setActive(boolean isFirstTimeShown)
	 *
	 * prepares the control.
	 *
	 * @param isFirstTimeShown a boolean indicating if this page is displayed for the first time
	 *
	 */
	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
	}


	private void enableMCastControls(boolean bEnable)
	{
		// Without the multicast panel the labels are null, so nothing is touched.
		if (m_bMcast)
		{
			// A disabled session keeps the labels greyed no matter what the caller asked for.
			if (!m_mcastSessionEnabled)
			{
				bEnable = false;
			}

			m_mcastLabel.setEnabled(bEnable);
			m_mcastSessionLabel.setEnabled(bEnable);
			m_mcastServerLabel.setEnabled(bEnable);
			m_mcastSessionEnabledLabel.setEnabled(bEnable);
		}
	}

	/**
	 * Recomputes every enabled state from the current checkbox states and the user's rights, then
	 * runs a final pass that switches off the put or take group. For example, with write rights,
	 * put checked and "use this image" unchecked, the image field and browse button are disabled,
	 * the multicast labels are enabled if the session is enabled, and all take options are
	 * disabled.
	 */
	private void enableControls()
	{
		boolean bDisablePutOptions = false;
		boolean bDisableTakeOptions = false;
		boolean bCanModify = canModify();
		// A workstation that is master of an enabled multicast session gets both top checkboxes
		// locked, as if it had no rights.
		boolean bIsMasterOfEnabledSession = isMulticastMaster() && m_mcastSessionEnabled;

		if (bCanModify && !bIsMasterOfEnabledSession)
		{
			takeImageCB.setEnabled(true);
			checkForWorkCB.setEnabled(true);

			// If readData loaded both bit 1 and bit 4, this branch wins and the take options are
			// disabled.
			if (checkForWorkCB.isSelected())  // put image on next boot checked
			{
				useThisImageCB.setEnabled(true);
				if (useThisImageCB.isSelected())
				{
					useThisImageTF.setEnabled(true);
					browseButton.setEnabled(true);
					// An explicit image takes over, so the multicast information is shown as
					// inactive.
					enableMCastControls(false);
				}
				else
				{
					useThisImageTF.setEnabled(false);
					browseButton.setEnabled(false);
					// With no explicit image chosen, the multicast session is what applies, so its
					// labels are lit.
					enableMCastControls(true);
				}

				bDisableTakeOptions = true;
			}
			else //put image on next boot unchecked
			{
				if (takeImageCB.isSelected())
				{
					imageFilenameTF.setEnabled(true);
					pathBrowseButton.setEnabled(true);
					m_saveAslabel.setEnabled(true);
					enableMCastControls(false);
					m_useCompressionCB.setEnabled(true);
					if (m_useCompressionCB.isSelected())
					{
						m_compressSpeedRB.setEnabled(true);
						m_compressSpaceRB.setEnabled(true);
						m_compressBalancedRB.setEnabled(true);
					}
					else
					{
						m_compressSpeedRB.setEnabled(false);
						m_compressSpaceRB.setEnabled(false);
						m_compressBalancedRB.setEnabled(false);
					}

					bDisablePutOptions = true;
				}
				else
				{
					// Neither action is chosen, so both groups are switched off below.
					bDisablePutOptions = true;
					bDisableTakeOptions = true;
				}
			}
		}
		else
		{
			takeImageCB.setEnabled(false);
			checkForWorkCB.setEnabled(false);
			bDisablePutOptions = true;
			bDisableTakeOptions = true;
		}

		// Runs after the branches so that one place disables the whole take group, including the
		// compression radios.
		if (bDisableTakeOptions)
		{
			imageFilenameTF.setEnabled(false);
			pathBrowseButton.setEnabled(false);
			m_useCompressionCB.setEnabled(false);
			m_compressSpeedRB.setEnabled(false);
			m_compressSpaceRB.setEnabled(false);
			m_compressBalancedRB.setEnabled(false);
			m_saveAslabel.setEnabled(false);
		}

		if (bDisablePutOptions)
		{
			useThisImageTF.setEnabled(false);
			useThisImageCB.setEnabled(false);
			browseButton.setEnabled(false);
			// With the put options off, only a master keeps its multicast labels enabled (still
			// subject to the session being enabled); a participant's labels are greyed.
			enableMCastControls(isMulticastMaster());
		}
	}


	/*
	 * public void actionPerformed(ActionEvent e)
	 *
	 * Receives all button action from upload, use this image, and browse.
	 *
	 * @param e ActionEvent
	 *
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Every checkbox, radio button and browse button on the page uses this one handler, told
		// apart by identity of the event source.
		Object src = e.getSource();

		if (src == useThisImageCB)
		{
			propertyBook.setModified(true, pageSnapin);
			enableControls();
		}
		else if (src == browseButton)
		{
			browsePressed();
		}
		else if (src == pathBrowseButton)
		{
			// The result is read once setVisible returns; a null or empty server DN means no
			// choice was made and the stored location is left as it is.
			ImagePathDialog dlg = new ImagePathDialog(
				parentFrame, shell, null, null, oe, uploadServerDN, uploadPath, false );
			dlg.setLocationRelativeTo(this);

			dlg.setVisible(true);
			fixFocus();

			String newServerDN = dlg.getServerDN();
			if ((null != newServerDN) && (newServerDN.length() > 0))
			{
				uploadServerDN = newServerDN;
				uploadPath = dlg.getPath();
				propertyBook.setModified(true, pageSnapin);
				// Forward slashes become backslashes before display, so "images/ws1.zmg" shows as
				// "\\" + short name + "\images\ws1.zmg" for a NetWare server, or as "(" + short
				// name + ") images\ws1.zmg" for any other server.
				uploadPath = uploadPath.replace('/','\\');
				if (dlg.isNWServer())
				{
					imageFilenameTF.setText("\\\\" +
						ZENImgWorkstationImage.getShortName(uploadServerDN) + "\\" + uploadPath);
				}
				else
				{
					imageFilenameTF.setText("(" +
						ZENImgWorkstationImage.getShortName(uploadServerDN) + ") " + uploadPath);
				}
			}
		}
		else if (src == checkForWorkCB)
		{
			// Checking put clears take (and the reverse below), keeping at most one of bits 1 and
			// 4 set from the UI.
			propertyBook.setModified(true, pageSnapin);
			if (takeImageCB.isSelected())
			{
				takeImageCB.setSelected(false);
			}
			enableControls();
		}
		else if (src == takeImageCB)
		{
			propertyBook.setModified(true, pageSnapin);
			if (checkForWorkCB.isSelected())
			{
				checkForWorkCB.setSelected(false);
			}
			enableControls();
		}
		else if (src == m_useCompressionCB)
		{
			propertyBook.setModified(true, pageSnapin);
			enableControls();
		}
		else if (   (src == m_compressSpeedRB)
			 || (src == m_compressSpaceRB)
			 || (src == m_compressBalancedRB))
		{
			// The radio buttons only mark the page modified; they never change which controls are
			// enabled.
			propertyBook.setModified(true, pageSnapin);
		}
	}


	/**
	 * displays containers in the tree and look for non-container objects
	 * matching the filter.
	 *
	 */
	private void browsePressed()
	{
		// Opens an object selector limited to image objects and stores the unrooted name of the
		// chosen one in useThisImageTF.
		ObjectEntry[] items = new ObjectEntry[1];
		ObjectEntry startEntry;

		// An empty field starts the browse at the workstation's container.
		if (useThisImageTF.getText().equals(""))
		{
			// starts at default location
			startEntry = oe.getParent();
		}
		else
		{
			// try to start at current display location
			try
			{
				// The stored text is unrooted, so the root name is prefixed to look it up, and the
				// browse starts at the image's container; a failed lookup falls back to the
				// workstation's container.
				startEntry = (((AdminNamespace)ns).getObjectEntry
					(oe.getRoot().getName() + "/" + useThisImageTF.getText())).getParent();
			}
			catch(SPIException ex)
			{
				startEntry = oe.getParent();
			}
		}

		String[] filter = new String[1];
		// Only objects of class zenimgWorkstationImage can be chosen.
		filter[0] = "zenimgWorkstationImage";

		ObjectEntrySelector browser = new ObjectEntrySelector(
			super.parentFrame,
			startEntry);

		browser.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		browser.setRootSelectable(false);
		browser.setFilter("", filter);

		browser.show();
		fixFocus();
		items = browser.getSelectedObjectEntries();

		// A null selection means the user cancelled, so the field and modified state stay
		// unchanged.
		if (items == null)
			return;

		// Stores the unrooted form, the same form that the lookup above and setImageRights rebuild
		// by prefixing the root name.
		useThisImageTF.setText(ns.getUnrootedName(items[0]));
		propertyBook.setModified(true, pageSnapin);
	}


	/*
	 * public String[] getHandledAttributeNames()
	 *
	 * Returns the attributes this page deals with.
	 *
	 * @return String[] holding the attribute names
	 */
	public String[] getHandledAttributeNames()
	{
		// checkRights passes this array to getPropertyEffectiveRights and canModify reads
		// rights[0], so zenimgImageFlags must stay first.
		String[] attributes = new String[5];

		attributes[0] = "zenimgImageFlags";
		attributes[1] = "zenimgImage";
		attributes[2] = "zenimgUploadLocation";
		attributes[3] = "zenimgMcastWSSession";
		attributes[4] = "zenimgCompression";

		return attributes;
	}


	/*
	 * protected void checkRights() throws SPIException
	 *
	 * Check the users rights on the attributes.
	 *
	 * @exception SPIException
	 *
	 */
	protected void checkRights() throws SPIException
	{
		// Locals shadow the fields of the same name but are obtained the same way as in the
		// constructor.
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser;
		// Rights are evaluated for the identity currently authenticated to the tree that holds the
		// object.
		currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity
			(oe);

		String[] attributes = getHandledAttributeNames();
		// The result fills the rights field that canModify reads; until this runs, rights is null.
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights
			(oe, currentUser, attributes);

	}


	/*
	 * protected void layoutControls()
	 *
	 * Build the UI.
	 *
	 */
	protected void layoutControls()
	{
		// Builds a four-column grid in which column 0 is an indent and columns 1 to 3 hold
		// content. Rows: 0 take checkbox, 1 save-as label, 2 filename and path browse, 3
		// compression checkbox, 4 to 6 radio buttons, 7 put checkbox, 8 use-this-image checkbox, 9
		// image field and browse, and 10 the multicast panel.
		GridBagLayout gridbag = new GridBagLayout();
		// One constraints object is reused; GridBagLayout.setConstraints stores a copy, so each
		// block below resets every field it relies on before use.
		GridBagConstraints constraints = new GridBagConstraints();
		
		setLayout(gridbag);

		// Take image on next Boot
		takeImageCB = new NCheckBox();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 4;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(takeImageCB, constraints);
		Loc.setText(takeImageCB, takeImageCB, Workstation.getString("RES_TAKE_IMAGE_ON_NEXT_BOOT"));
		takeImageCB.addActionListener(this);
		add(takeImageCB);

		// Filler
		JPanel filler = new JPanel();
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 5;
		constraints.weightx = 5;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(filler, constraints);
		add(filler);

		// Save Image As:
		m_saveAslabel = new JLabel();
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(m_saveAslabel, constraints);
		this.add(m_saveAslabel);

		// filename to save the image as
		imageFilenameTF = new NSizedTextField(512);
		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTH;
		gridbag.setConstraints(imageFilenameTF, constraints);
		imageFilenameTF.addKeyListener(this);
		// Not editable, so the path can only be set through the path dialog or cleared by Delete
		// or Backspace in keyReleased.
		imageFilenameTF.setEditable(false);
		Loc.setText(m_saveAslabel, imageFilenameTF, Workstation.getString("RES_SAVE_IMAGE_AS"));
		this.add(imageFilenameTF);

		// Upload Image path browse button
		pathBrowseButton = new JButton(uicommon.getImageIcon("context.gif")){
			{
				this.getAccessibleContext().setAccessibleName(Workstation.getString("RES_BROWSE_BUTTON_NAME"));
				this.getAccessibleContext().setAccessibleDescription(Workstation.getString("RES_PATH_BROWSE_BUTTON_DESC"));
			}
		};

		constraints.gridx = 3;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 5;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTH;
		gridbag.setConstraints(pathBrowseButton, constraints);
		this.add(pathBrowseButton);
		pathBrowseButton.addActionListener(this);

		// Use Compression
		m_useCompressionCB = new NCheckBox();
		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(m_useCompressionCB, constraints);
		Loc.setText(m_useCompressionCB, m_useCompressionCB, Workstation.getString("RES_USE_COMPRESSION"));
		m_useCompressionCB.addActionListener(this);
		this.add(m_useCompressionCB);

		// Filler
		filler = new JPanel();
		constraints.gridx = 1;
		constraints.gridy = 4;
		constraints.gridwidth = 1;
		constraints.gridheight = 2;
		constraints.weightx = 5;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(filler, constraints);
		add(filler);

		// Optimize For Speed
		m_compressSpeedRB = new JRadioButton();
		constraints.gridx = 2;
		constraints.gridy = 4;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(m_compressSpeedRB, constraints);
		m_compressSpeedRB.addActionListener(this);
		Loc.setText(m_compressSpeedRB, Workstation.getString("RES_OPTIMIZE_FOR_SPEED"));
		this.add(m_compressSpeedRB);

		// Balanced
		m_compressBalancedRB = new JRadioButton();
		constraints.gridx = 2;
		constraints.gridy = 5;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(m_compressBalancedRB, constraints);
		m_compressBalancedRB.addActionListener(this);
		Loc.setText(m_compressBalancedRB, Workstation.getString("RES_OPTIMIZE_BALANCED"));
		this.add(m_compressBalancedRB);

		// Optimize For Space
		m_compressSpaceRB = new JRadioButton();
		constraints.gridx = 2;
		constraints.gridy = 6;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(m_compressSpaceRB, constraints);
		m_compressSpaceRB.addActionListener(this);
		Loc.setText(m_compressSpaceRB, Workstation.getString("RES_OPTIMIZE_FOR_SPACE"));
		this.add(m_compressSpaceRB);

		// Logical Grouping of the Radio Buttons
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(m_compressSpeedRB);
		buttonGroup.add(m_compressBalancedRB);
		buttonGroup.add(m_compressSpaceRB);

		// Put Image on Next Boot
		checkForWorkCB = new NCheckBox();
		constraints.gridx = 0;
		constraints.gridy = 7;
		constraints.gridwidth = 4;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(checkForWorkCB, constraints);

		Loc.setText(checkForWorkCB, checkForWorkCB, Workstation.getString("RES_PUT_IMAGE_ON_NEXT_BOOT"));
		checkForWorkCB.addActionListener(this);
		add(checkForWorkCB);

		// Filler
		JPanel blankPanel = new JPanel();
		constraints.gridx = 0;
		constraints.gridy = 8;
		constraints.gridwidth = 1;
		constraints.gridheight = 2;
		constraints.weightx = 5;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(blankPanel, constraints);
		add(blankPanel);

		// use this image
		useThisImageCB = new NCheckBox();
		constraints.gridx = 1;
		constraints.gridy = 8;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(useThisImageCB, constraints);
		this.add(useThisImageCB);
		Loc.setText(useThisImageCB, useThisImageCB, Workstation.getString("RES_USE_THIS_IMAGE"));
		useThisImageCB.addActionListener(this);

		blankPanel = new JPanel();
		constraints.gridx = 1;
		constraints.gridy = 9;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 5;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(blankPanel, constraints);
		add(blankPanel);

		// image in Use This Image
		useThisImageTF = new JTextField();
		constraints.gridx = 2;
		constraints.gridy = 9;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 80;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTH;
		useThisImageTF.setEditable(false);
		gridbag.setConstraints(useThisImageTF, constraints);
		this.add(useThisImageTF);
		useThisImageTF.addKeyListener(this);

		// image browse button
		browseButton = new JButton(uicommon.getImageIcon("context.gif")){
			{
				this.getAccessibleContext().setAccessibleName(Workstation.getString("RES_BROWSE_BUTTON_NAME"));
				this.getAccessibleContext().setAccessibleDescription(Workstation.getString("RES_BROWSE_BUTTON_DESC"));
			}
		};

		constraints.gridx = 3;
		constraints.gridy = 9;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTH;
		gridbag.setConstraints(browseButton, constraints);
		this.add(browseButton);
		browseButton.addActionListener(this);

		// The multicast attribute must be read before the master and participant checks below,
		// which depend on the fields it sets.
		readMcastAttrributes();
		if (isMulticastMaster())
		{
			NVerticalFlowLayout layout = new NVerticalFlowLayout();
			layout.setVerticalGap(1);
			blankPanel = new JPanel(layout);
			m_mcastLabel = new JLabel(Workstation.getString("RES_MCAST_LABEL "));
			blankPanel.add(m_mcastLabel);
			m_mcastServerLabel = new JLabel();
			blankPanel.add(m_mcastServerLabel);
			m_mcastSessionLabel = new JLabel();
			blankPanel.add(m_mcastSessionLabel);
			m_mcastSessionEnabledLabel = new JLabel();
			blankPanel.add(m_mcastSessionEnabledLabel);

			blankPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
			// Master and participant panels differ only in the heading text; both set m_bMcast so
			// later code may use the labels.
			m_bMcast = true;
		}
		else if (isMulticastParticipant())
		{
			NVerticalFlowLayout layout = new NVerticalFlowLayout();
			layout.setVerticalGap(1);
			blankPanel = new JPanel(layout);

			m_mcastLabel = new JLabel(Workstation.getString("RES_MCAST_PARTICIPANT_LABEL"));
			
			blankPanel.add(m_mcastLabel);

			m_mcastServerLabel = new JLabel();
			blankPanel.add(m_mcastServerLabel);
			m_mcastSessionLabel = new JLabel();
			blankPanel.add(m_mcastSessionLabel);
			m_mcastSessionEnabledLabel = new JLabel();
			blankPanel.add(m_mcastSessionEnabledLabel);

			blankPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));

			m_bMcast = true;
		}
		else
		{
			blankPanel = new JPanel();
			// A plain empty panel still occupies row 10, and its weighty of 75 takes up the extra
			// vertical space.
			m_bMcast = false;
		}
		
		constraints.gridx = 0;
		constraints.gridy = 10;
		constraints.gridwidth = 4;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 75;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(blankPanel, constraints);
		add(blankPanel);

		// Runs before readData has loaded any values, so it needs rights already set by
		// checkRights because canModify indexes the array.
		enableControls();
	}


	private boolean isMulticastMaster()
	{
		// Requires both a server and a session; any flag other than 0 or 1 makes the object
		// neither master nor participant.
		return (   (m_mcastServer != null)
			&& (m_mcastSession != null)
			&& (m_mcastFlag == 1));
	}

	private boolean isMulticastParticipant()
	{
		return (   (m_mcastServer != null)
			&& (m_mcastSession != null)
			&& (m_mcastFlag == 0));
	}


	/**
	 * Resets the multicast fields and, if the object has a zenimgMcastWSSession value, splits the
	 * first value through its PathFacade into session, server and flag, then asks the NCP server
	 * class whether that session is enabled.
	 */
	private void readMcastAttrributes()
	{
		// The reset makes a missing attribute leave both master and participant checks false.
		m_mcastServer = null;
		m_mcastSession = null;
		m_mcastFlag = 0;

		NDSObjectAttribute sessionAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenimgMcastWSSession");
		if (null != sessionAttrib)
		{
			Enumeration valueSet = sessionAttrib.getValueComponents();
			if (valueSet.hasMoreElements())
			{
				ValueList vlist = (ValueList)valueSet.nextElement();
				PathFacade pathFacade = (PathFacade)vlist.createFacade();
				m_mcastSession = pathFacade.getVolume();
				m_mcastServer = pathFacade.getPath();
				m_mcastFlag = (int)pathFacade.getType();

				m_mcastSessionEnabled = zenimgNCPServer.isSessionEnabled(ns, m_mcastServer, m_mcastSession);
			}
		}
	}


	/*
	 * protected void readData()
	 *
	 * add data to the UI after it has been created.
	 *
	 */
	protected void readData()
	{
		// The flags
		imageFlagsAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenimgImageFlags");
		// A missing attribute or an attribute with no value counts as flags 0, leaving all three
		// checkboxes unchecked.
		int imageFlags = 0;
		if (null != imageFlagsAttrib)
		{
			Enumeration valueSet = imageFlagsAttrib.getValueComponents();
			if (valueSet.hasMoreElements())
			{
				Long value = ((LongValue)valueSet.nextElement()).getLongValue();
				imageFlags = value.intValue();
			}
		}
		// Each checkbox is a bit test; for example flags 5 check put and take and leave "use this
		// image" unchecked.
		checkForWorkCB.setSelected((imageFlags & 1) == 1);
		useThisImageCB.setSelected((imageFlags & 2) == 2);
		takeImageCB.setSelected((imageFlags & 4) == 4);

		// The image to use
		useThisImageAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenimgImage");
		// Cleared first so an object without the attribute shows an empty field.
		useThisImageTF.setText("");
		if (null != useThisImageAttrib)
		{
			Enumeration valueSet = useThisImageAttrib.getValueComponents();
			if (valueSet.hasMoreElements())
			{
				String value = valueSet.nextElement().toString();
				useThisImageTF.setText(value);
				// Only set when a value exists, so originalImage stays null for an object without
				// an image.
				originalImage = value;
			}
		}

		// The place to upload an image to
		uploadLocationAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenimgUploadLocation");
		imageFilenameTF.setText("");
		if (null != uploadLocationAttrib)
		{
			FileLocation[] fileLocations =
				FileLocationAttributeCreatorReaderModifier.readFileLocation(uploadLocationAttrib);
			// Only the first stored location is used.
			if (0 < fileLocations.length)
			{
				uploadServerDN = fileLocations[0].serverDN;
				uploadPath = fileLocations[0].path;

				// A server type of -1 clears the working DN and path, so the field stays empty and
				// saveData writes nothing for the location.
				int serverType = ImagePathDialog.getServerOS(uploadServerDN, oe);
				if (serverType == ImagePathDialog.OS_NETWARE)
				{
					imageFilenameTF.setText("\\\\" +
						ZENImgWorkstationImage.getShortName(uploadServerDN) + "\\" + uploadPath);
				}
				else if (serverType != -1)
				{
					imageFilenameTF.setText("(" +
						ZENImgWorkstationImage.getShortName(uploadServerDN) + ") " + uploadPath);
				}
				else
				{
					uploadServerDN = null;
					uploadPath = null;
				}
			}
		}

		// Defaults used when no compression attribute exists: compression on, optimized for speed.
		m_useCompressionCB.setSelected(true);
		m_compressSpeedRB.setSelected(true);

		// The Compression attribute
		m_compressionAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenimgCompression");
		if (null != m_compressionAttrib)
		{
			Enumeration valueSet = m_compressionAttrib.getValueComponents();
			if (valueSet.hasMoreElements())
			{
				Long value = ((LongValue)valueSet.nextElement()).getLongValue();
				int compression = value.intValue();
				// Levels 1, 6 and 9 select speed, balanced and space; any other value, for example
				// 0, unchecks compression and leaves the speed default in the radio group.
				if (compression == 1)
				{
					m_useCompressionCB.setSelected(true);
					m_compressSpeedRB.setSelected(true);
				}
				else if (compression == 6)
				{
					m_useCompressionCB.setSelected(true);
					m_compressBalancedRB.setSelected(true);
				}
				else if (compression == 9)
				{
					m_useCompressionCB.setSelected(true);
					m_compressSpaceRB.setSelected(true);
				}
				else
				{
					m_useCompressionCB.setSelected(false);
				}
			}
		}

		// The label to make it obvious that the image will be taken from a multicast session
		if (m_bMcast)
		{
			String server = Workstation.getString("RES_MCAST_SERVER_LABEL") + m_mcastServer;
			m_mcastServerLabel.setText(server);

			String session = Workstation.getString("RES_MCAST_SESSION_LABEL") + m_mcastSession;
			m_mcastSessionLabel.setText(session);
			// The enabled-state label stays empty for an enabled session.
			if (!m_mcastSessionEnabled)
			{
				m_mcastSessionEnabledLabel.setText(Workstation.getString("RES_SESSION_DISABLED"));
			}
		}

		// now set the enabled status for everthing
		enableControls();
	}


	/*
	 * public boolean saveData()
	 *
	 * Save the data (but not the rights)
	 *
	 * @return boolean always true
	 *
	 */
	public boolean saveData()
	{
		// Without write rights on the flags attribute nothing is written, yet true is still
		// returned.
		if (canModify())
		{
			// The flags
			int imageFlags = getImageFlags();
			// A missing attribute is created with a single integer value. An SPIException shows a
			// message box and continues, while namespace and component errors become AdminError
			// codes 2 and 3.
			if (null == imageFlagsAttrib)
			{
				try
				{
					NDSAttributeDefinition def =
						(NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition
							(oe, "zenimgImageFlags");

					imageFlagsAttrib = new NDSObjectAttribute(def);
					ValueComponent vc = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent
						(new Integer(imageFlags));
					((ObjectAttribute)imageFlagsAttrib).addComponent(vc);
					nsObj.addAttribute(imageFlagsAttrib);
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2, this.getClass());
				}
				catch(SPIException e)
				{
					NSPIExceptionMsgBox msg =
						new NSPIExceptionMsgBox(this.shell, e,
							Workstation.getString("RES_INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					fixFocus();
				}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3, this.getClass());
				}
			}
			else if (!((ObjectAttribute)imageFlagsAttrib).getAttributeDefinition().isReadOnly())
			{
				try
				{
					// Replaces the first value of the existing attribute with the new flags.
					ValueComponent oldVC =
						(ValueComponent)(((ObjectAttribute)imageFlagsAttrib).getValueComponents()).nextElement();
					ValueComponent newVC = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent
						(new Integer(imageFlags));
					((ObjectAttribute)imageFlagsAttrib).replaceComponent(oldVC, newVC);
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2, this.getClass());
				}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3, this.getClass());
				}
			}

			// The image to use
			String imageToUse = useThisImageTF.getText();

			// An empty image field deletes zenimgImage if the object had it, and does nothing
			// otherwise.
			if (imageToUse.equals(""))
			{
				if (null != useThisImageAttrib)
				{
					try
					{
						nsObj.deleteAttribute("zenimgImage");
					}
					catch(NamespaceException e)
					{
						throw new AdminError(2, this.getClass());
					}
				}
			}
			else
			{
				if (null == useThisImageAttrib)
				{
					try
					{
						NDSAttributeDefinition def =
							(NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition
								(oe, "zenimgImage");

						useThisImageAttrib = new NDSObjectAttribute(def);
						// The unrooted name from the field is stored with distinguished-name
						// syntax.
						ValueComponent vc = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent
							(imageToUse);
						((ObjectAttribute)useThisImageAttrib).addComponent(vc);
						nsObj.addAttribute(useThisImageAttrib);
					}
					catch(NamespaceException e)
					{
						throw new AdminError(2, this.getClass());
					}
					catch(SPIException e)
					{
						NSPIExceptionMsgBox msg =
							new NSPIExceptionMsgBox(this.shell, e,
								Workstation.getString("RES_INVALID_ENTRY_ERROR"));
						msg.setVisible(true);
						fixFocus();
					}
					catch(ComponentCreationException e)
					{
						throw new AdminError(3, this.getClass());
					}
				}
				else if (!((ObjectAttribute)useThisImageAttrib).getAttributeDefinition().isReadOnly())
				{
					try
					{
						ValueComponent oldVC =
							(ValueComponent)(((ObjectAttribute)useThisImageAttrib).getValueComponents()).nextElement();
						ValueComponent newVC =
							((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(imageToUse);
						((ObjectAttribute)useThisImageAttrib).replaceComponent(oldVC, newVC);
					}
					catch(NamespaceException e)
					{
						throw new AdminError(2, this.getClass());
					}
					catch(ComponentCreationException e)
					{
						throw new AdminError(3, this.getClass());
					}
				}
			}

			// Now deal with the upload location

			String fileLocationText = uploadPath;
			if (fileLocationText != null)
			{
				// An empty path, set only by keyReleased, deletes the stored location.
				if (fileLocationText.equals(""))
				{
					if (null != uploadLocationAttrib)
					{
						try
						{
							nsObj.deleteAttribute("zenimgUploadLocation");
						}
						catch(NamespaceException e)
						{
							throw new AdminError(2, this.getClass());
						}
					}
				}
				else
				{
					try
					{
						// Writes a single location built from the working server DN and path,
						// replacing what saveFileLocation finds under zenimgUploadLocation.
						FileLocation[] fileLocations = new FileLocation[1];

						fileLocations[0] = new FileLocation();
						fileLocations[0].path = new String(fileLocationText);
						fileLocations[0].serverDN = new String(uploadServerDN);
						FileLocationAttributeCreatorReaderModifier.saveFileLocation
							(nsObj, fileLocations, "zenimgUploadLocation");
					}
					catch(NamespaceException e)
					{
						throw new AdminError(2, this.getClass());
					}
					catch(ComponentCreationException e)
					{
						throw new AdminError(3, this.getClass());
					}
					catch(SPIException e)
					{
						NSPIExceptionMsgBox msg =
							new NSPIExceptionMsgBox(this.shell, e,
								Workstation.getString("RES_DATA_NOT_SAVED"));
						msg.setVisible(true);
						fixFocus();
					}
					catch (IOException e)
					{
						// A file I/O failure is reported in a dialog rather than thrown, and
						// saving continues with the compression attribute.
						JOptionPane.showMessageDialog(parentFrame,
							Workstation.getString("RES_DATA_NOT_SAVED"),
							Workstation.getString("RES_UPLOAD_DIALOG_CAPTION"),
							JOptionPane.ERROR_MESSAGE);
						fixFocus();
					}
				}
			}

			// The Compression attribute
			int compression = 0;
			if (m_useCompressionCB.isSelected())
			{
				if (m_compressSpeedRB.isSelected())
				{
					compression = 1;
				}
				else if (m_compressBalancedRB.isSelected())
				{
					compression = 6;
				}
				else if (m_compressSpaceRB.isSelected())
				{
					compression = 9;
				}
			}

			// Same add-or-replace pattern as for the flags attribute.
			if (null == m_compressionAttrib)
			{
				try
				{
					NDSAttributeDefinition def =
						(NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition
							(oe, "zenimgCompression");

					m_compressionAttrib = new NDSObjectAttribute(def);
					ValueComponent vc = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent
						(new Integer(compression));
					((ObjectAttribute)m_compressionAttrib).addComponent(vc);
					nsObj.addAttribute(m_compressionAttrib);
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2, this.getClass());
				}
				catch(SPIException e)
				{
					NSPIExceptionMsgBox msg =
						new NSPIExceptionMsgBox(this.shell, e,
							Workstation.getString("RES_INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					fixFocus();
				}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3, this.getClass());
				}
			}
			else if (!((ObjectAttribute)m_compressionAttrib).getAttributeDefinition().isReadOnly())
			{
				try
				{
					ValueComponent oldVC =
						(ValueComponent)(((ObjectAttribute)m_compressionAttrib).getValueComponents()).nextElement();
					ValueComponent newVC = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent
						(new Integer(compression));
					((ObjectAttribute)m_compressionAttrib).replaceComponent(oldVC, newVC);
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2, this.getClass());
				}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3, this.getClass());
				}
			}
		}
		
		return true;
	}


	/*
	 * public void keyPressed(KeyEvent e)
	 *
	 * does nothing
	 *
	 * @param e the KeyEvent sent
	 *
	 */
	public void keyPressed(KeyEvent e){}


	/*
	 * public void keyReleased(KeyEvent e)
	 *
	 * sets the path to be upload to to nothing for the delete key
	 *
	 * @param e the KeyEvent sent
	 *
	 */
	public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();
		if (src == imageFilenameTF)
		{
			int keyCode = e.getKeyCode();
			// Only Delete and Backspace act; the field is not editable, so other keys change
			// nothing.
			if ((keyCode == KeyEvent.VK_DELETE) || (keyCode == KeyEvent.VK_BACK_SPACE))
			{
				// The page is marked modified only when a location was set, so clearing an already
				// empty field does not create a pending change.
				if (((uploadServerDN != null) && (uploadServerDN.length() > 0))
					|| ((uploadPath != null) && (uploadPath.length() > 0)))
				{
					// There was a real value there previously that will have to be deleted
					propertyBook.setModified(true, pageSnapin);
				}
				imageFilenameTF.setText("");
				// Empty strings rather than null make saveData delete the stored location.
				uploadServerDN = "";
				uploadPath = "";
			}
		}
	}


	/*
	 * public void keyTyped(KeyEvent e)
	 *
	 * does nothing
	 *
	 * @param e the KeyEvent sent
	 *
	 */
	public void keyTyped(KeyEvent e){}


	//	These are the possible flag values

	//	1	put image on next boot
	//	2	use the selected image
	//	4	take image on next boot

	private int getImageFlags()
	{
		// Packs the three checkboxes into the bit layout described above; for example put and "use
		// this image" checked give 1 | 2 = 3.
		int imageFlags = 0;
		if (checkForWorkCB.isSelected())
		{
			imageFlags = imageFlags | 1;
		}
		if (useThisImageCB.isSelected())
		{
			imageFlags = imageFlags | 2;
		}
		if (takeImageCB.isSelected())
		{
			imageFlags = imageFlags | 4;
		}

		return imageFlags;
	}


	/*
	 * public boolean killActive()
	 * Check a few things before we leave.
	 *
	 * @return boolean
	 */
	public boolean killActive()
	{
		// Validates before the page is left; each failure shows an error dialog and returns false
		// so the page stays active.
		int flags = getImageFlags();
		// Put with "use this image" (flags 3 or higher with bits 1 and 2) but no image chosen is
		// rejected.
		if (   ((flags & 1) != 0)
		    && ((flags & 2) != 0)
		    && (useThisImageTF.getText().length() == 0))
			{
				JOptionPane.showMessageDialog(parentFrame,
					Workstation.getString("RES_IMAGE_SELECTED_ERROR"),
					Workstation.getString("RES_IMAGING_DIALOG_CAPTION"),
					JOptionPane.ERROR_MESSAGE);
				fixFocus();
				return false;
			}

		if (takeImageCB.isSelected())
		{
			// Taking an image requires an upload location.
			if (imageFilenameTF.getText().length() == 0)
			{
				JOptionPane.showMessageDialog(parentFrame,
					Workstation.getString("RES_IMAGE_FILENAME_ERROR"),
					Workstation.getString("RES_UPLOAD_DIALOG_CAPTION"),
					JOptionPane.ERROR_MESSAGE);
				fixFocus();
				return false;
			}

			// enforce the .zmg extension on the path
			String imagePath = imageFilenameTF.getText();
			// Compares the last four characters, ignoring case, so "ws1.ZMG" passes; text shorter
			// than four characters gives a negative offset, for which regionMatches returns false,
			// so it is rejected.
			if (!imagePath.regionMatches(true, imagePath.length()-4, new String(".zmg"), 0, 4))
			{
				JOptionPane.showMessageDialog(parentFrame,
					Workstation.getString("RES_IMAGE_PATH_EXTENSION_ERROR"),
					Workstation.getString("RES_UPLOAD_DIALOG_CAPTION"),
					JOptionPane.ERROR_MESSAGE);
				fixFocus();
				return false;
			}
		}

		// The page saves when it is left; saveData's return value is not used.
		saveData();

		return true;
	}


	/**
	 * Grants read rights on a newly chosen image and, for a single object, removes rights on the
	 * previous one. The comparison ignores case, and a null originalImage makes any text count as
	 * changed.
	 */
	private boolean setImageRights(ObjectEntryCollection oeCollection)
	{
		boolean bRightsSet = false;

		String imageToUse = useThisImageTF.getText();
		if (!imageToUse.equalsIgnoreCase(originalImage))  // Something has changed
		{
			// A null collection means only the page's own object; old-image rights are removed
			// only in that case.
			if (oeCollection == null) // This is for single objects (not a group)
			{
				removeImageRights(originalImage, oeCollection);
			}
			// An empty field means the image was cleared, so no new rights are granted.
			if (!imageToUse.equals(""))
			{
				ObjectEntry imageOE = null;

				try
				{
					// A failed lookup is swallowed and leaves imageOE null, so no rights are
					// granted.
					imageOE = (((AdminNamespace)ns).getObjectEntry
						(oe.getRoot().getName() + "/" + imageToUse));
				}
				catch(SPIException ex)
				{
				}

				if (imageOE != null)
				{
					
					if (oeCollection != null)
					{
						ObjectEntryEnumeration enumeration = oeCollection.elements();
						// A failure on one workstation is ignored so the remaining workstations
						// still get the rights.
						while (enumeration.hasMoreElements())
						{
							try
							{
								ObjectEntry wsOE = (ObjectEntry)enumeration.nextElement();
								Workstation.addReadRights(shell, wsOE, imageOE);
							}
							catch(Exception e)
							{
								//just continue
							}
						}
					}
					else
					{
						Workstation.addReadRights(shell, oe, imageOE);
					}
				}
			}
		}

		// bRightsSet is never changed here, so the result is false on every path; commit ignores
		// it.
		return bRightsSet;
	}


	/**
	 * Looks up the image by prefixing the root name to the unrooted name, then removes the rights
	 * of each workstation in the collection, or of the page's own object when the collection is
	 * null; lookup errors and per-workstation errors are ignored.
	 */
	private boolean removeImageRights(String image, ObjectEntryCollection oeCollection)
	{
		boolean bRightsRemoved = false;

		ObjectEntry imageOE = null;

		try
		{
			imageOE = (((AdminNamespace)ns).getObjectEntry
				(oe.getRoot().getName() + "/" + image));
		}
		catch(SPIException ex)
		{
		}

		if (imageOE != null)
		{
			if (oeCollection != null)
			{
				ObjectEntryEnumeration enumeration = oeCollection.elements();
				while (enumeration.hasMoreElements())
				{
					try
					{
						ObjectEntry wsOE = (ObjectEntry)enumeration.nextElement();
						Workstation.removeRights(shell, wsOE, imageOE);
					}
					catch(Exception e)
					{
						//just continue
					}
				}
			}
			else
			{
				Workstation.removeRights( shell, oe, imageOE);
			}
		}
		
		return bRightsRemoved;
	}

	
	/**
	 * Passes the workstations being edited, or null for the page's own object, to setImageRights.
	 */
	public void commit(ObjectEntryCollection oeCollection)
	{
		setImageRights(oeCollection);
	}


	/*
	 * private boolean canModify()
	 *
	 * Evaluate if the user can modify the object.
	 *
	 * @return boolean true if the image flags attribute can be modified.
	 *
	 */
	private boolean canModify()
	{
		// rights[0] belongs to zenimgImageFlags because getHandledAttributeNames lists it first,
		// so write access to the flags decides whether every control and attribute may be changed;
		// rights must already be filled by checkRights.
		boolean bCanModify = false;

		if ((rights[0] != null) &&
			(rights[0].hasWriteRights()))
		{
			bCanModify = true;
		}
		
		return bCanModify;
	}
}

/*
 * Provides a property page for an application object that edits its caption, its icon, its icon
 * order, three bits of App:Flags and, for distribution type 2, a package options octet string.
 * checkRights fills the rights array and must run before layoutControls, which indexes it, and
 * layoutControls must run before readData, which fills the widgets it creates. User events reach
 * actionPerformed, keyPressed, mvedChanged and integerSpinnerChanged; these mark the property book
 * modified and set change flags. saveData writes back the parts that those flags or the widgets'
 * modified states show as changed. A newly chosen icon passes through a temporary .ico file:
 * actionPerformed writes it, and saveData turns it into the App:Icon stream and deletes it.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.data.PackageOptionsData;
import com.novell.application.zenworks.nal.common.lib.iconHandler.IconFile;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageChooserDlg;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageConverter;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public final class IconPanel extends AdminPage implements FocusListener,
		ActionListener, KeyListener, MvedListener, IntegerSpinnerListener {

	private NSizedTextField m_captionTF;
	private IntegerSpinner m_orderIconsSpinner;

	private JLabel orderIconsLabel;
	private JButton m_iconBrowserButton;
	private JLabel m_applicationIcon;

	private JCheckBox m_orderIconCheckBox;
	private JCheckBox m_waitOnForceRunCheckBox;
	private JCheckBox m_disconnectableCheckBox;
	private JCheckBox m_showDistProgressCheckBox;
	private JComboBox m_uiLevelCB;
	private JLabel m_uiLevelLabel;

	/**
	 * Guards against a second empty-caption message box while one is open; killActive and saveData
	 * set it around msg.show().
	 */
	private boolean isShowing = false;

	/**
	 * Static, so every IconPanel instance shares the values that the most recent layoutControls
	 * call read from the application object.
	 */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	/**
	 * Name of the package options attribute; it is also the fifth handled attribute name, so its
	 * rights land in rights[4].
	 */
	private final String OPTIONS = "zenappPackageOptions";

	/**
	 * Cached attributes from readData or from a create in saveData; a null field means the
	 * attribute is absent, and saveData then creates it instead of modifying it.
	 */
	private NDSObjectAttribute m_iconAttrib = null;
	private NDSObjectAttribute m_flagsAttrib = null;
	private NDSObjectAttribute m_captionAttrib = null;
	private NDSObjectAttribute m_orderIconsAttrib = null;
	private NDSObjectAttribute m_optionsAttrib = null;

	/**
	 * Starts as default data from the constructor and is replaced by the parsed attribute in
	 * readPackageOptionsAttribute; its m_uiLevel follows the combo box index.
	 */
	private PackageOptionsData m_packageOptionsData = null;

	private Rights[] rights;
	private ObjectEntry currentUser;
	/**
	 * Whole App:Flags value; saveData changes only bits 0x8000, 0x100000 and 0x800000, and writes
	 * back every other bit unchanged. It stays 0 when the attribute is absent.
	 */
	private int m_appFlags;
	/**
	 * Set when a checkbox that maps to an App:Flags bit changes; saveData rewrites App:Flags only
	 * while it is true.
	 */
	private boolean m_bChangeFlags = false;
	/**
	 * Set when the order checkbox is toggled; together with the spinner's isModified it makes
	 * saveData write App:Icon Order.
	 */
	private boolean m_bIconChangeFlags = false;
	/**
	 * Makes paint request caption focus on the first paint and not on later repaints.
	 */
	private boolean paintCalled = false;

	/**
	 * the image saved as a Ico file
	 */
	private Image m_iconImage;
	/**
	 * One temp path per page, reused for every icon change: the chooser branch of actionPerformed
	 * writes it, readData hands it to the converter, and saveData reads it and deletes it.
	 */
	private String m_iconTempFile;
	/**
	 * False means the temp file holds an icon that App:Icon does not have yet, so saveData uploads
	 * it. readData also clears it after loading an icon, so the first save after a read rewrites
	 * App:Icon from the temp file.
	 */
	private boolean m_bIconHasBeenSaved = false;

	public IconPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin,
			NSObject obj) {
		super(snapinInfo, snapin, obj);

		setLayout(new BorderLayout());

		m_packageOptionsData = new PackageOptionsData();
		// Builds the temp file name once from AotConversionFuncs.getTempFileName() with ".ico"
		// appended.
		m_iconTempFile = new StringBuffer().append(
				AotConversionFuncs.getTempFileName()).append(".ico")
				.toString();
	}

	@Override
	public void setActive(boolean isFirstTimeShown) {
		super.setActive(isFirstTimeShown);
		// Depends on layoutControls having created m_captionTF before the page is activated.
		m_captionTF.requestFocus();
	}

	@Override
	public void paint(Graphics g) {
		// The first paint moves focus to the caption field, so the page opens ready for typing.
		if (!paintCalled) {
			paintCalled = true;
			m_captionTF.requestFocus();
		}
		super.paint(g);
	}

	/**
	 * Single handler for the checkboxes, the icon button and the UI level combo; each branch marks
	 * the property book modified and, where a flag is involved, sets the change flag saveData
	 * checks.
	 */
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();

		// if user has not entered the icon caption, don't reset
		// the order icon's flag
		if (m_captionTF.getText().equals("")) {
			return;
		}

		// Selecting the box enables the combo at index 0, and clearing it disables the combo at
		// index 1. setSelectedIndex fires an action event that comes back into the m_uiLevelCB
		// branch below and stores the index in m_packageOptionsData.
		if (src == m_showDistProgressCheckBox) {
			if (m_showDistProgressCheckBox.isSelected()) {
				m_uiLevelCB.setEnabled(true);
				m_uiLevelCB.setSelectedIndex(0);
				m_uiLevelLabel.setEnabled(true);
			} else {
				m_uiLevelCB.setEnabled(false);
				m_uiLevelCB.setSelectedIndex(1);
				m_uiLevelLabel.setEnabled(false);
			}
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}

		// Both branches reset the spinner to 0 and differ only in enabled state. When the box is
		// cleared, saveData writes -1 as the order value.
		if (src == m_orderIconCheckBox) {
			if (m_orderIconCheckBox.isSelected()) {
				m_orderIconsSpinner.setIntValue(0); // default order icon value
				m_orderIconsSpinner.setEnabled(true);
				orderIconsLabel.setEnabled(true);
			} else {
				m_orderIconsSpinner.setIntValue(0);
				m_orderIconsSpinner.setEnabled(false);
				orderIconsLabel.setEnabled(false);
			}
			propertyBook.setModified(true, pageSnapin);
			m_bIconChangeFlags = true;
		} else if (src == m_waitOnForceRunCheckBox) {
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		} else if (src == m_disconnectableCheckBox) {
			// Check for any network resources and if found issue a warning.
			if (m_disconnectableCheckBox.isSelected()) {
				String[] rgstrNetRes = getNetworkResourceAttribs();
				if (rgstrNetRes.length > 0) {

					// Message layout: header line, each resource on its own line indented five
					// spaces, a blank line, then the indented continue prompt. With drive mappings
					// and printer ports in use, two indented lines appear between header and
					// prompt.
					String strMessage = application
							.getString("ID_NetServiceUnavailableDisconnect");
					strMessage = new StringBuffer().append(strMessage).append(
							"\n").toString();

					for (int i = 0; i < rgstrNetRes.length; i++) {
						strMessage = new StringBuffer().append(strMessage)
								.append("     ").append(rgstrNetRes[i])
								.append("\n").toString();
					}

					strMessage = new StringBuffer().append(strMessage).append(
							"\n          ").toString();
					strMessage = new StringBuffer().append(strMessage).append(
							application.getString("ID_Continue")).toString();
					strMessage = new StringBuffer().append(strMessage).append(
							"\n").toString();

					NMsgBox msgBox = new NMsgBox(this, application
							.getString("ID_ConfirmDisconnected"), strMessage,
							0);
					msgBox.show();
					fixFocus();

					// If user wants to disconnect anyway, leave checkbox
					// checked (but unused).
					if (msgBox.getPressedButton() == 16) {
						m_disconnectableCheckBox.setSelected(false);
					}
				}
			}
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		} else if (src == m_iconBrowserButton) {
			Image[] images = null;
			File f = null;
			ImageConverter imageConverter = new ImageConverter(this);

			NDSObjectAttribute path = (NDSObjectAttribute) nsObj
					.getAttribute("App:Path");
			if (path != null) {
				Enumeration valueComponents = path.getValueComponents();
				if (valueComponents.hasMoreElements()) {
					// The first value component of App:Path is taken as the file path, decoded
					// from its bytes with the platform default charset.
					HexValue value = (HexValue) valueComponents.nextElement();

					f = new File(new String(value.getValue()));
				}
			}

			// If the application path points to an existing file, offer
			// the images found in it in the chooser dialog
			if ((f != null) && f.exists()) {
				images = imageConverter.getImagesFromFile(f.toString());
				// When no images can be extracted from the application file, the chooser falls
				// back to the icon currently shown, or gets null when there is none.
				if (images == null) {
					System.out.println(new StringBuffer().append("if file =  ")
							.append(f.toString()).toString());
					Icon icon = m_applicationIcon.getIcon();
					if (icon != null) {
						ImageIcon imageIcon = (ImageIcon) icon;
						images = new Image[1];
						images[0] = imageIcon.getImage();
					} else { // if(icon != null)
						images = null;
					}
				}

				ImageChooserDlg idlg = new ImageChooserDlg(this, images, f
						.toString(), 0,
						imageConverter);
				if (idlg.launch() == ImageChooserDlg.ID_OK) {
					ImageIcon chosenIcon = idlg.getImage();
					// The previous image and icon are kept so that a failed temp file write can
					// restore them.
					Image previousImage = m_iconImage;
					Icon previousIcon = m_applicationIcon.getIcon();
					if (chosenIcon != null) {
						m_iconImage = chosenIcon.getImage();
						m_applicationIcon.setIcon(idlg.getImage());
						// property page should be modifed ONLY IF user
						// cliks OK
						// button in ImageChooserDlg
						propertyBook.setModified(true, pageSnapin);
						// The chosen image is written to the temp file by path and index from the
						// dialog. fileStream is closed in finally even when the converter returns
						// a different stream or null. On IOException the old image comes back and
						// m_bIconHasBeenSaved is set to true, so saveData skips the upload, though
						// the page stays marked modified.
						try {
							String browseFilename = idlg.getPath();
							int index = idlg.getIndex();
							File tmpFile = new File(m_iconTempFile);
							FileOutputStream fileStream = new FileOutputStream(
									tmpFile);
							FileOutputStream tmpStream = fileStream;
							try {
								tmpStream = imageConverter.getIconFromFile(
										browseFilename, index, tmpStream);
								if (tmpStream != null) {
									m_bIconHasBeenSaved = false;
									tmpStream.close();
								}
							} finally {
								fileStream.close();
							}
						} catch (IOException ex) {
							System.out
									.println("Action Performed_1: IO Exception in reading stream");
							m_iconImage = previousImage;
							m_applicationIcon.setIcon(previousIcon);
							m_bIconHasBeenSaved = true;
						}

					} else {
						// OK with no image clears the icon; saveData then deletes App:Icon if the
						// object has one.
						m_applicationIcon.setIcon(null);
						m_iconImage = null;
						propertyBook.setModified(true, pageSnapin);
					}
				}
				// fixFocus runs after the modal dialog closes, whether or not OK was pressed.
				fixFocus();
			} else {
				// With no usable application file, the chooser starts from the current icon and an
				// empty path; the OK handling matches the branch above.
				Icon icon = m_applicationIcon.getIcon();
				if (icon != null) {
					ImageIcon imageIcon = (ImageIcon) icon;
					images = new Image[1];
					images[0] = imageIcon.getImage();
				} else { // if(icon != null)
					images = null;
				}

				ImageChooserDlg idlg = new ImageChooserDlg(this, images, "",
						0, imageConverter);
				if (idlg.launch() == ImageChooserDlg.ID_OK) {
					ImageIcon chosenIcon = idlg.getImage();
					Image previousImage = m_iconImage;
					Icon previousIcon = m_applicationIcon.getIcon();
					if (chosenIcon != null) {
						m_iconImage = chosenIcon.getImage();
						m_applicationIcon.setIcon(idlg.getImage());
						// property page should be modifed ONLY IF user
						// cliks OK
						// button in ImageChooserDlg
						propertyBook.setModified(true, pageSnapin);
						try {
							String browseFilename = idlg.getPath();
							int index = idlg.getIndex();
							File tmpFile = new File(m_iconTempFile);
							FileOutputStream fileStream = new FileOutputStream(
									tmpFile);
							FileOutputStream tmpStream = fileStream;
							try {
								tmpStream = imageConverter.getIconFromFile(
										browseFilename, index, tmpStream);
								if (tmpStream != null) {
									m_bIconHasBeenSaved = false;
									tmpStream.close();
								}
							} finally {
								fileStream.close();
							}
						} catch (IOException ex) {
							System.out
									.println("Action Performed_2: IO Exception in reading stream");
							m_iconImage = previousImage;
							m_applicationIcon.setIcon(previousIcon);
							m_bIconHasBeenSaved = true;
						}
					} else {
						m_iconImage = null;
						m_applicationIcon.setIcon(null);
						propertyBook.setModified(true, pageSnapin);
					}
				}
				fixFocus();
			}
		} else if (src == m_uiLevelCB) {
			// The index is stored as is, so the order of displayList in layoutUILevelPanel defines
			// the stored m_uiLevel values 0 to 4.
			m_packageOptionsData.m_uiLevel = m_uiLevelCB.getSelectedIndex();
			propertyBook.setModified(true, pageSnapin);
		}
	}

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * Keeps the page active by returning false when the user has cleared the caption; an empty
	 * caption that was never edited passes, because isModified is false after readData.
	 */
	public boolean killActive() {
		if (m_captionTF.getText().length() == 0 && !isShowing
				&& m_captionTF.isModified()) {
			isShowing = true;
			NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application
					.getString("ERROR"), application
					.getString("CAPTION_EMPTY_ERROR"), 3);
			msg.show();
			fixFocus();
			m_captionTF.requestFocus();
			isShowing = false;
			return false;
		}
		return super.killActive();
	}

	public void shutdownSnapin() {
		// Null checks are needed because each attribute stays null when the object lacks it and no
		// save has created it.
		if (m_captionAttrib != null) {
			m_captionAttrib.removePropertyChangeListener(this);
		}
		if (m_orderIconsAttrib != null) {
			m_orderIconsAttrib.removePropertyChangeListener(this);
		}
		if (m_optionsAttrib != null) {
			m_optionsAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * Names of the attributes handled by this page; the order matches the
	 * rights array read in checkRights().
	 */
	public String[] getHandledAttributeNames() {
		// layoutControls and readData index the rights array 0 to 4 in exactly this order, so
		// reordering these names changes which control each right governs.
		String attributes[] = new String[5];
		attributes[0] = "App:Caption";
		attributes[1] = "App:Icon Order";
		attributes[2] = "App:Flags";
		attributes[3] = "App:Icon";
		attributes[4] = OPTIONS;
		return attributes;
	}

	protected void checkRights() throws SPIException {
		// Gets the effective property rights of the authenticated identity on this object, one
		// Rights entry per handled attribute name in the same order. The cast assumes an NDS
		// namespace.
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		currentUser = ns.getAuthenticatedIdentity(oe);
		rights = ns.getPropertyEffectiveRights(oe, currentUser,
				getHandledAttributeNames());
	}

	/**
	 * Layout the IconPanel
	 */
	protected JPanel layoutIconPanel() {
		// Applicaton Icon panel
		JPanel iconPanel = new JPanel(new BorderLayout(10, 0));
		JPanel titlePanel = new JPanel(new BorderLayout(10, 0));
		JPanel gifPanel = new JPanel(new GridLayout(1, 0));
		JPanel btnPanel = new JPanel(new NVerticalFlowLayout(true, 10));
		JPanel paddingPanel = new JPanel(new BorderLayout(10, 0));

		// Application Icon
		m_iconBrowserButton = new JButton();
		m_iconBrowserButton.addActionListener(this);
		Loc.setText(m_iconBrowserButton, application
				.getString("ID_A_MODIFY"));
		m_iconBrowserButton.getAccessibleContext().setAccessibleName(
				new StringBuffer().append(
						application.getString("ID_A_MODIFY")).append(
						application.getString("APPLICATION_ICON")).toString());

		m_applicationIcon = new JLabel() {
			public void paint(Graphics g) {
				super.paint(g);
			}
		};
		m_applicationIcon.setHorizontalAlignment(SwingConstants.CENTER);
		m_applicationIcon.setBorder(new EmptyBorder(5, 5, 5, 5));

		// Set the border
		titlePanel.setBorder(new TitledBorder(iconPanel.getBorder(),
				application.getString("APPLICATION_ICON")));
		paddingPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		gifPanel.setBorder(new EtchedBorder());
		gifPanel.add(m_applicationIcon);

		btnPanel.add(m_iconBrowserButton, "Left");
		btnPanel.add(new JPanel(), "Left");

		paddingPanel.add(gifPanel, BorderLayout.WEST);
		paddingPanel.add(btnPanel, BorderLayout.CENTER);
		titlePanel.add(paddingPanel, BorderLayout.CENTER);
		iconPanel.add(titlePanel, BorderLayout.WEST);
		
		return iconPanel;
	}

	protected JPanel layoutOrderIconsPanel() {
		// The preferred size is replaced so the spinner is 50 pixels wide while keeping its own
		// height.
		m_orderIconsSpinner = new IntegerSpinner(1, 0L, 9999999L);
		m_orderIconsSpinner.setPreferredSize(new Dimension(50,
				m_orderIconsSpinner.getPreferredSize().height));
		m_orderIconsSpinner.addKeyListener(this);
		m_orderIconsSpinner.addIntegerSpinnerListener(this);

		JPanel orderIconsPanel = new JPanel(new BorderLayout(10, 0));
		JPanel dlabels = new JPanel(new GridLayout(1, 1, 10, 0));
		// The hidden label still takes a GridLayout cell, so the visible label sits one cell to
		// the right, lining up with the same spacer in layoutUILevelPanel.
		JLabel emptyLabel = new JLabel(application.getString("ID_CountToFour"));
		orderIconsLabel = new JLabel(application.getString("ORDER_ICON_LABEL"));
		NConeFactory.makeRelation(orderIconsLabel, m_orderIconsSpinner.getNIntTextField());
		dlabels.add(emptyLabel);
		dlabels.add(orderIconsLabel);
		emptyLabel.setVisible(false);

		JPanel dfields = new JPanel(new GridLayout(1, 1, 10, 0));
		dfields.add(m_orderIconsSpinner);

		orderIconsPanel.add(dlabels, BorderLayout.WEST);
		orderIconsPanel.add(dfields, BorderLayout.CENTER);
		
		return orderIconsPanel;
	}

	protected JPanel layoutUILevelPanel() {
		m_uiLevelLabel = new JLabel(application.getString("ID_UI_LEVEL_LABEL"));
		// Index order here is the m_uiLevel encoding: 0 default, 1 silent, 2 progress, 3 reduced,
		// 4 full. actionPerformed and saveData rely on index 1 for hidden progress.
		String[] displayList = { application.getString("ID_UI_LEVEL_DEFAULT"),
				application.getString("ID_UI_LEVEL_SILENT"),
				application.getString("ID_UI_LEVEL_PROGRESS"),
				application.getString("ID_UI_LEVEL_REDUCED"),
				application.getString("ID_UI_LEVEL_FULL") };
		m_uiLevelCB = new JComboBox(displayList);
		m_uiLevelCB.setLightWeightPopupEnabled(false);
		m_uiLevelCB.addActionListener(this);
		m_uiLevelLabel.setLabelFor(m_uiLevelCB);
		JPanel uiLevelPanel = new JPanel(new BorderLayout(10, 0));
		JPanel dlabels = new JPanel(new GridLayout(1, 1, 10, 0));
		JLabel emptyLabel = new JLabel(application.getString("ID_CountToFour"));
		dlabels.add(emptyLabel);
		dlabels.add(m_uiLevelLabel);
		emptyLabel.setVisible(false);
		
		JPanel dfields = new JPanel(new GridLayout(1, 1, 10, 0));
		dfields.add(m_uiLevelCB);

		uiLevelPanel.add(dlabels, BorderLayout.WEST);
		uiLevelPanel.add(dfields, BorderLayout.CENTER);

		// For any distribution type other than 2 the combo and label are hidden, but the panel
		// still takes its place in the layout.
		if (PackageInfoSnapin.getDistributionType() != 2) {
			m_uiLevelCB.setVisible(false);
			m_uiLevelLabel.setVisible(false);
		}

		return uiLevelPanel;
	}

	protected JPanel layoutCheckBoxesPanel() {
		// Checkbox Panel
		// This private use panel containing all the check boxes and icons
		// order text box
		m_disconnectableCheckBox = new JCheckBox();
		Loc.setText(m_disconnectableCheckBox, application
				.getString("IDS_DISCONNECTABLE"));
		m_disconnectableCheckBox.setSelected(false);

		m_waitOnForceRunCheckBox = new JCheckBox();
		Loc.setText(m_waitOnForceRunCheckBox, application
				.getString("WAIT_FORCE_RUN"));
		m_waitOnForceRunCheckBox.setSelected(false);

		m_orderIconCheckBox = new JCheckBox();
		Loc.setText(m_orderIconCheckBox, application
				.getString("ORDER_ICON_DISPLAY"));
		// Starts selected, but readData sets it from App:Icon Order before the user sees it.
		m_orderIconCheckBox.setSelected(true);

		m_showDistProgressCheckBox = new JCheckBox();
		Loc.setText(m_showDistProgressCheckBox, application
				.getString("ID_SHOW_DIST_PROGRESS_CKB"));
		m_showDistProgressCheckBox.setSelected(false);

		m_disconnectableCheckBox.addActionListener(this);
		m_waitOnForceRunCheckBox.addActionListener(this);
		m_orderIconCheckBox.addActionListener(this);
		m_showDistProgressCheckBox.addActionListener(this);

		JPanel checkboxPanel = new JPanel();
		checkboxPanel.setLayout(new NVerticalFlowLayout(true, 10));

		// Adding order sets the vertical order, placing each dependent panel directly under its
		// checkbox.
		checkboxPanel.add(m_disconnectableCheckBox);
		checkboxPanel.add(m_waitOnForceRunCheckBox);
		checkboxPanel.add(m_orderIconCheckBox);
		checkboxPanel.add(layoutOrderIconsPanel());
		checkboxPanel.add(m_showDistProgressCheckBox);
		checkboxPanel.add(layoutUILevelPanel());

		// add space for proper display
		JPanel space = new JPanel();
		checkboxPanel.add(space);

		return checkboxPanel;
	}

	/**
	 * Builds every widget and then applies rights, so checkRights must already have filled rights,
	 * and readData must run only after this.
	 */
	protected void layoutControls() {

		// The caption textfield
		m_captionTF = new NSizedTextField(100);
		m_captionTF.setPreferredSize(new Dimension(300, m_captionTF
				.getPreferredSize().height));

		// Build the main panel
		JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 10));

		// The application object must hold Integer values under these keys; otherwise the cast or
		// intValue fails.
		RIGHT_PANEL_WIDTH = ((Integer) application
				.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer) application
				.getObject("RIGHT_PANEL_HEIGHT")).intValue();

		// Caption Panel
		JPanel iconLabelPanel = new JPanel(new BorderLayout(10, 0));
		JLabel iconLabel = new JLabel(application.getString("CAPTION"));
		iconLabelPanel.add(iconLabel, BorderLayout.WEST);
		NConeFactory.makeRelation(iconLabel, m_captionTF);
		iconLabelPanel.add(m_captionTF, BorderLayout.CENTER);
		mainPanel.add(iconLabelPanel);
		mainPanel.add(new Canvas(), "Left");
		mainPanel.add(layoutIconPanel(), "Left");

		mainPanel.add(layoutCheckBoxesPanel(), "Left");

		// Add the mainPanel to IconPanel
		add(mainPanel, BorderLayout.CENTER);

		m_captionTF.addKeyListener(this);
		m_captionTF.addFocusListener(this);

		// Permissions

		if (!((NDSPropertyRights) rights[0]).canModify()) {
			m_captionTF.setEditable(false);
		}

		if (!((NDSPropertyRights) rights[1]).canModify()) {
			m_orderIconsSpinner.setEnabled(false);
			m_orderIconCheckBox.setEnabled(false);
		}

		if (!((NDSPropertyRights) rights[2]).canModify()) {
			m_waitOnForceRunCheckBox.setEnabled(false);
			m_disconnectableCheckBox.setEnabled(false);
		}

		if (!((NDSPropertyRights) rights[3]).canModify()) {
			m_iconBrowserButton.setEnabled(false);
			m_applicationIcon.setEnabled(false);
		}

		// The show-progress box writes App:Flags bit 0x8000, so it follows the flags right rather
		// than the options right.
		if (!((NDSPropertyRights) rights[2]).canModify()) {
			m_showDistProgressCheckBox.setEnabled(false);
		}

		if (!((NDSPropertyRights) rights[4]).canModify()) {
			m_uiLevelCB.setEnabled(false);
		}
	}

	/**
	 * Returns the display names of the scripts, license metering, drive mappings and printer
	 * captures configured on this object; the order is scripts first, then the others as checked.
	 */
	protected String[] getNetworkResourceAttribs() {
		Vector vctUsedAttribs = new Vector();
		String[][] rgstrScriptAttribs = {
				{ "App:Pre Distribution Script",
						application.getString("ID_PreDistrubutionScript") },
				{ "App:Post Distribution Script",
						application.getString("ID_PostDistrubutionScript") },
				{ "App:Startup Script",
						application.getString("ID_PreLaunchScript") },
				{ "App:Shutdown Script",
						application.getString("ID_PostLaunchScript") } };

		// A script counts as used when its stream yields at least one byte; reading up to 20 bytes
		// is enough to tell that.
		byte[] rgbBuf = new byte[20];

		for (int i = 0; i < rgstrScriptAttribs.length; i++) {
			NDSObjectAttribute ndsattrScript = (NDSObjectAttribute) nsObj.getAttribute(rgstrScriptAttribs[i][0]);
			try {
				if (ndsattrScript != null) {
					int iLen = 0;

					// Get the script from the stream and take a look at it
					InputStream isScript = CAttribReader.readSTREAM(ndsattrScript, null);

					iLen = isScript.read(rgbBuf);
					if (iLen > 0) {
						vctUsedAttribs.addElement(rgstrScriptAttribs[i][1]);
					}
					isScript.close();
				}
			} catch (Exception e) {
			}
		}

		NDSObjectAttribute ndsattrLicense = null;

		// check licensing metering resource
		ndsattrLicense = (NDSObjectAttribute) nsObj.getAttribute("App:NLSFlags");
		if (ndsattrLicense != null) {
			// The flags value is parsed from the attribute's string form; values 1 and 3 count as
			// metering in use.
			int iNLSFlag = new Integer(ndsattrLicense.toString()).intValue();
			if (iNLSFlag == 1 || iNLSFlag == 3) {
				vctUsedAttribs.addElement(application.getString("ID_LicensingMetering"));
			}
		}

		// check drive mappings
		ndsattrLicense = (NDSObjectAttribute) nsObj.getAttribute("App:Drive Mappings");
		// Drive mappings and printer ports count as used when the attribute has at least one value
		// component.
		if (ndsattrLicense != null && ndsattrLicense.getValueComponents().hasMoreElements()) {
			vctUsedAttribs.addElement(application.getString("ID_DriveMappings"));
		}

		// check LPT capture
		ndsattrLicense = (NDSObjectAttribute) nsObj.getAttribute("App:Printer Ports");
		if (ndsattrLicense != null && ndsattrLicense.getValueComponents().hasMoreElements()) {
			vctUsedAttribs.addElement(application.getString("ID_PrinterPortCapures"));
		}

		// Copies the names in insertion order; with nothing found the array is empty and
		// actionPerformed shows no warning.
		String[] rgstrNetResources = new String[vctUsedAttribs.size()];
		for (int i = 0; i < vctUsedAttribs.size(); i++) {
			rgstrNetResources[i] = (String) (vctUsedAttribs.elementAt(i));
		}

		return rgstrNetResources;
	}

	/**
	 * Loads caption, icon order, flags, icon and, for distribution type 2, package options into
	 * the widgets, then clears modified state so loading does not look like user edits.
	 */
	protected void readData() {
		int orderIconsInt = 0;
		m_captionTF.setText("");
		m_captionAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Caption");

		if (m_captionAttrib != null) {
			m_captionTF.setText(m_captionAttrib.toString());
		}
		// Clearing the modified state keeps killActive and saveData from treating the loaded text
		// as a user edit.
		m_captionTF.setModified(false);

		m_orderIconsAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Icon Order");

		orderIconsInt = CAttribReader.readINTEGER(m_orderIconsAttrib, null);
		// A stored -1 and a missing attribute both mean no order, which matches saveData writing
		// -1 when the box is cleared.
		if (orderIconsInt != -1 && m_orderIconsAttrib != null) {
			m_orderIconsSpinner.setIntValue(orderIconsInt);
			m_orderIconCheckBox.setSelected(true);
		} else {
			m_orderIconsSpinner.setIntValue(0); // default order icon value
			m_orderIconCheckBox.setSelected(false);
		}

		// get icon image
		ImageConverter imageConverter = new ImageConverter(this);

		m_flagsAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Flags");
		if (m_flagsAttrib != null) {
			// When App:Flags is absent, m_appFlags keeps its prior value, 0 on first read.
			m_appFlags = CAttribReader.readINTEGER(m_flagsAttrib, null);
		}

		m_iconAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Icon");
		if (m_iconAttrib != null) {
			try {

				// Only the first value component of App:Icon is read.
				Enumeration valueSet = m_iconAttrib.getValueComponents();
				ValueComponent vc = (ValueComponent) valueSet.nextElement();
				InputStream is = ((StreamValue) vc).getValue();

				DataInputStream in = new DataInputStream(is);
				try {
					// The temp file path goes to the converter along with the stream; saveData
					// later rebuilds App:Icon from that same path. The first image becomes the
					// shown icon.
					Image[] images = imageConverter.getImagesFromICOStream(in, m_iconTempFile);
					if (images != null) {
						m_bIconHasBeenSaved = false;
						m_iconImage = images[0];
						m_applicationIcon.setIcon(new ImageIcon(images[0]));
					}
				} finally {
					is.close();
					in.close();
				}
				
			} catch (SPIException e) {
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e);
				msg.setVisible(true);
				e.printStackTrace();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Without rights[1] the spinner is reset and disabled even when an order is stored, so the
		// saved value shows as 0.
		if (m_orderIconCheckBox.isSelected()
				&& ((NDSPropertyRights) rights[1]).canModify()) {
			// enabling the order icon text box if CB is selected
			m_orderIconsSpinner.setEnabled(true);
			orderIconsLabel.setEnabled(true);
		} else {
			m_orderIconsSpinner.setIntValue(0); // default order icon value
			m_orderIconsSpinner.setEnabled(false);
			orderIconsLabel.setEnabled(false);
		}

		// App:Flags
		// 0x8000: distribution progress hidden
		if (0 != (m_appFlags & 0x8000)) {
			m_showDistProgressCheckBox.setSelected(false);
			m_uiLevelCB.setEnabled(false);
			m_uiLevelLabel.setEnabled(false);			
		} else {
			m_showDistProgressCheckBox.setSelected(true);
			m_uiLevelCB.setEnabled(true);
			m_uiLevelLabel.setEnabled(true);
		}
		// 0x100000: wait on force run
		if (0 != (m_appFlags & 0x100000)) {
			// The checkbox is only ever selected here; its cleared state comes from
			// layoutCheckBoxesPanel.
			m_waitOnForceRunCheckBox.setSelected(true);
		}
		// 0x800000: not disconnectable
		if (0 == (m_appFlags & 0x800000)) {
			m_disconnectableCheckBox.setSelected(true);
		}

		// read distribution options for package
		if (PackageInfoSnapin.getDistributionType() == 2) {
			readPackageOptionsAttribute();
			// readPackageOptionsAttribute selects the combo index, which fires actionPerformed and
			// marks the book modified, so the flag is reset afterwards.
			propertyBook.setModified(false, pageSnapin);
		}
	}

	/**
	 * Validates the caption as killActive does, then writes caption, icon order, flags, icon and
	 * package options in that order. It returns false on an SPI failure, leaving later parts
	 * unwritten.
	 */
	public boolean saveData() {
		// check for empty caption string error in icon panel
		if ((m_captionTF.getText().length()) == 0 && !isShowing
				&& m_captionTF.isModified()) {
			fixFocus();
			m_captionTF.requestFocus();
			isShowing = true;
			NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application
					.getString("ERROR"), application
					.getString("CAPTION_EMPTY_ERROR"), 3);
			msg.show();
			fixFocus();
			m_captionTF.requestFocus();
			isShowing = false;
			return false;
		}

		try {
			// App:Caption
			if (m_captionTF.isModified()) {
				if (m_captionAttrib == null) {
					m_captionAttrib = AttributeCreator.createStrAttr(nsObj,
							"App:Caption", m_captionTF, NDSSyntax.SYN_CI_STRING,
							this);
				} else {
					System.out.println(new StringBuffer().append(
							"m_captionAttribute = ").append(
							m_captionAttrib.toString()).toString());
					System.out.println(new StringBuffer().append(
							"m_captionTF        = ").append(
							m_captionTF.getText()).toString());
					// A change in letter case alone, such as "calc" to "Calc", first sets the
					// attribute to an empty value and updates the object, then writes the new
					// text; a vetoed update is logged and the write goes ahead.
					if (m_captionAttrib.toString().compareToIgnoreCase(
							m_captionTF.getText()) == 0
							&& m_captionAttrib.toString().compareTo(
									m_captionTF.getText()) != 0) {
						System.out
								.println("old caption and new caption are the same but different case");
						ValueComponent vc;
						m_captionAttrib.removeAllComponents();
						vc = NDSSyntax.SYN_CI_STRING.createValueComponent("");
						m_captionAttrib.addComponent(vc);
						try {
							ObjectEntry oe = nsObj.getObjectEntry();
							NDSNamespace ns = (NDSNamespace) oe.getObjectType()
									.getNamespace();
							ns.update(nsObj);
						} catch (SnapinVetoException e) {
							System.out.println(new StringBuffer().append(
									"Update vetoed: ").append(e.toString())
									.toString());
						}
					}
					AttributeModifier.modifyStrAttr(m_captionAttrib,
							m_captionTF, NDSSyntax.SYN_CI_STRING);
				}
				m_captionTF.setModified(false);
			}
			// App:Icon Order
			if (m_bIconChangeFlags || m_orderIconsSpinner.isModified()) {
				int value = -1;
				if (m_orderIconCheckBox.isSelected()
						&& m_orderIconsSpinner.getIntValue() >= 0)
				{
					value = m_orderIconsSpinner.getIntValue();
					m_orderIconsSpinner.setIntValue(value);
					m_orderIconsSpinner.setLowerBound(0L);
				}
				if (m_orderIconsAttrib == null) {
					m_orderIconsAttrib = CAttribCreator.createINTEGER(nsObj,
							"App:Icon Order", value, null);
				} else {
					CAttribModifier.modifyINTEGER(m_orderIconsAttrib, value);
				}
				m_bIconChangeFlags = false;
			}
			// App:Flags
			if (m_bChangeFlags) {
				if (m_showDistProgressCheckBox.isSelected()) {
					m_appFlags &= ~0x8000;
				} else {
					m_appFlags |= 0x8000;
				}

				if (m_waitOnForceRunCheckBox.isSelected()) {
					m_appFlags |= 0x100000;
				} else {
					m_appFlags &= ~0x100000;
				}

				if (m_disconnectableCheckBox.isSelected()) {
					m_appFlags &= ~0x800000;
				} else {
					m_appFlags |= 0x800000;
				}

				if (m_flagsAttrib == null) {
					m_flagsAttrib = CAttribCreator.createINTEGER(nsObj,
							"App:Flags", m_appFlags, null);
				} else {
					// The existing attribute is replaced with a single integer component holding
					// the new flags.
					m_flagsAttrib.removeAllComponents();
					ValueComponent vc = NDSSyntax.SYN_INTEGER
							.createValueComponent(new Integer(m_appFlags));
					m_flagsAttrib.addComponent(vc);
				}
				m_bChangeFlags = false;
			}
			// The temp .ico file is read into a byte array, deleted and marked saved, then stored
			// as the App:Icon stream.
			if (m_iconImage != null && !m_bIconHasBeenSaved) {
				ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
				DataOutputStream iconStream = new DataOutputStream(byteStream);
				IconFile newIconFile = new IconFile();
				newIconFile.saveIconsToStream(m_iconTempFile, iconStream);
				File tmpFile = new File(m_iconTempFile);
				tmpFile.delete();
				m_bIconHasBeenSaved = true;
				if (m_iconAttrib == null) {
					m_iconAttrib = CAttribCreator.createSTREAM(nsObj,
							"App:Icon", byteStream.toByteArray(), null);
				} else {
					CAttribModifier.modifySTREAM(m_iconAttrib, byteStream
							.toByteArray());
				}
			} else if (m_iconImage == null && m_iconAttrib != null) {
				nsObj.deleteAttribute("App:Icon");
				m_iconAttrib = null;
			}

			if (PackageInfoSnapin.getDistributionType() == 2) {
				// Hidden progress forces UI level 1, the same index actionPerformed selects when
				// the box is cleared.
				if (!m_showDistProgressCheckBox.isSelected()) {
					m_packageOptionsData.m_uiLevel = 1;
				}
				if (m_optionsAttrib == null) {
					createPackageOptionsAttribute();
				} else {
					modifyPackageOptionsAttribute();
				}
			}
		} catch (SPIException e) {
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
					application.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
			return false;
		} catch (NamespaceException nsException) {
			throw new AdminError(2, this.getClass()
					.getName());
		} catch (ComponentCreationException componentException) {
			throw new AdminError(2, this.getClass()
					.getName());
		}
		// Key listeners removed by keyPressed or mvedChanged are registered again. Removing them
		// first avoids double registration when they were still attached.
		m_captionTF.removeKeyListener(this);
		m_orderIconsSpinner.removeKeyListener(this);
		m_orderIconsSpinner.removeFocusListener(this);
		m_captionTF.addKeyListener(this);
		m_orderIconsSpinner.addKeyListener(this);
		m_orderIconsSpinner.addFocusListener(this);

		return true;
	}

	/**
	 * notifier of IntegerSpinner
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent e) {
		// A spinner change only marks the book modified; saveData detects it through the spinner's
		// isModified.
		propertyBook.setModified(true, pageSnapin);
	}

	/**
	 * KeyListener
	 */
	public void keyPressed(KeyEvent e) {
		// The first keystroke marks the book modified, then detaches the listeners so later
		// keystrokes skip this work until saveData attaches them again.
		propertyBook.setModified(true, pageSnapin);
		m_captionTF.removeKeyListener(this);
		m_orderIconsSpinner.removeKeyListener(this);
		m_orderIconsSpinner.removeFocusListener(this);
	}

	public void keyReleased(KeyEvent e) {

	}

	public void keyTyped(KeyEvent e) {

	}
	
	/**
	 * MvedListener
	 */
	public void mvedChanged(MvedEvent e) {
		// Same effect as keyPressed: mark modified, then stop listening until the next save.
		propertyBook.setModified(true, pageSnapin);
		m_captionTF.removeKeyListener(this);
		m_orderIconsSpinner.removeKeyListener(this);
		m_orderIconsSpinner.removeFocusListener(this);
	}

	/**
	 * Parses the first value of the options attribute into PackageOptionsData and selects the
	 * matching combo index. Any failure while parsing becomes an AdminError, and an absent or
	 * empty attribute leaves the constructor defaults in place.
	 */
	private void readPackageOptionsAttribute() {
		m_optionsAttrib = (NDSObjectAttribute) nsObj.getAttribute(OPTIONS);

		if (m_optionsAttrib != null) {
			Enumeration valueSet = m_optionsAttrib.getValueComponents();
			if (valueSet.hasMoreElements()) {

				try {
					ByteArrayInputStream is = new ByteArrayInputStream(
							((HexValue) valueSet.nextElement()).getValue());
					m_packageOptionsData = new PackageOptionsData(is);
					is.close();

					if (m_uiLevelCB != null) {
						m_uiLevelCB.setSelectedIndex(m_packageOptionsData.m_uiLevel);
					}
					// Registered here and removed in shutdownSnapin.
					m_optionsAttrib.addPropertyChangeListener(this);
				} catch (Exception e) {
					throw new AdminError(1, this
							.getClass().getName());
				}
			}
		}
	}

	/**
	 * Serializes the current options and caches the new attribute, so the next save modifies it
	 * instead of creating it again.
	 */
	private void createPackageOptionsAttribute() throws SPIException {
		m_optionsAttrib = null;
		byte[] theData = m_packageOptionsData.toByteArray();

		m_optionsAttrib = CAttribCreator.createOCTET_STRING(nsObj, OPTIONS,
				theData, this);
	}

	private void modifyPackageOptionsAttribute() {
		// Does nothing when either the data or the attribute is missing.
		if (m_packageOptionsData != null && m_optionsAttrib != null) {
			byte[] theData = m_packageOptionsData.toByteArray();
			CAttribModifier.modifyOCTET_STRING(m_optionsAttrib, theData);
		}
	}
}

/*
 * Builds a console submenu of GroupWise-to-directory association actions, enables its items from
 * the current selection, and carries out the chosen action. getSubMenu creates the items and calls
 * setMenus. actionPerformed then tells which item fired by comparing the event source with those
 * fields, so getSubMenu must run before any click. Clicks lead to the graft wizard, an
 * invalid-associations dialog, AssociateDialog, disassociation of selected users, or
 * ConvertObjectDialog, which switches objects between User and External Entity. The actions share
 * the static shell, the selection, the NDS namespace, the parent frame and the cancelOut flag,
 * which a Cancel answer in getGlueAndDisplayErrors sets to stop later steps.
 */
package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.snapins.DeleteObjectSnapin;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.gw.admin.toolmenu.graft.GraftWizard;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWMsgBox;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.directory.EntityDirContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.ResourceDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

public class GWAssocMenu implements ActionListener {

	/**
	 * Labels for the two trace-only menu items; they are literal strings rather than resource
	 * lookups.
	 */
	private static final String DEBUG_STR = "DEBUG Clear out this container";

	private static final String DEBUG_STR2 = "DEBUG Get ObjectEntry count under this container";

	private JMenuItem graftObjectsItem;

	private JMenuItem invalidAssocsItem;

	private JMenuItem assocItem;

	private JMenuItem disAssocItem;

	private JMenuItem convertExtEntItem;

	private JMenuItem convertToExtEntItem;

	private JMenuItem debugClearContainerItem;

	private JMenuItem debugGetCountItem;

	/**
	 * Static, so every instance shares it; each constructor overwrites it with the shell it was
	 * given.
	 */
	private static Shell shell;

	/**
	 * The console selection this menu acts on. It is read for enabling items and again on each
	 * click.
	 */
	private final ObjectEntryCollection oeCollection;

	/**
	 * Set to true only when the user picks Cancel in the connect-to-domain prompt; convertObject
	 * and doDisAssociate stop once it is set.
	 */
	private boolean cancelOut = false;

	private final NDSNamespace ndsNS;

	private final JFrame parentFrame;

	/**
	 * Shared graft helper, taken once from the graft package's singleton accessor when the class
	 * loads.
	 */
	private static com.novell.gw.admin.toolmenu.graft.Misc graftMisc = com.novell.gw.admin.toolmenu.graft.Misc.getGraftMiscInstance();

	public GWAssocMenu(Shell shell, ObjectEntryCollection oeCollection) {
		GWAssocMenu.shell = shell;
		this.oeCollection = oeCollection;
		cancelOut = false;

		// The NDS namespace snapin is looked up by name; every NDS read, write, delete and name
		// lookup in this class goes through it.
		ndsNS = (NDSNamespace) shell.getNamespaceSnapin(NDSNamespace.name);
		parentFrame = shell.getShellFrame();
	}


	public JMenu getSubMenu() {
		String string = Resource2.getString("GWNDSAssocSubMenu");

		// Loc.removeHotChar gives the plain text for the menu's name. Loc.setText then applies the
		// full string, including its hot-key marker.
		JMenu n1 = new JMenu();
		JMenu gwMenu = NConeFactory.novellJMenu(n1,
        		Loc.removeHotChar(string),
        		"This is file menu");
        Loc.setText(gwMenu, string);

		graftObjectsItem = Resource2.getMenuItem("GraftGWObjectsMenu");
		graftObjectsItem.addActionListener(this);
		gwMenu.add(graftObjectsItem);

		invalidAssocsItem = Resource2.getMenuItem("InvalidAssociationsMenu");
		invalidAssocsItem.addActionListener(this);
		gwMenu.add(invalidAssocsItem);

		assocItem = Resource2.getMenuItem("AssociateObjects___");
		assocItem.addActionListener(this);
		gwMenu.add(assocItem);

		disAssocItem = Resource2.getMenuItem("DisassociateGWMenu");
		disAssocItem.addActionListener(this);
		gwMenu.add(disAssocItem);

		convertExtEntItem = Resource2.getMenuItem("sConvertToUser___");
		convertExtEntItem.addActionListener(this);
		gwMenu.add(convertExtEntItem);

		convertToExtEntItem = Resource2.getMenuItem("sConvertToExternalEntity___");
		convertToExtEntItem.addActionListener(this);
		gwMenu.add(convertToExtEntItem);

		// Both debug items are always created but only added and wired when tracing is on, so
		// setMenus can enable them without null checks.
		debugClearContainerItem = new JMenuItem(DEBUG_STR);
		if (Debug.trace) {
			debugClearContainerItem.addActionListener(this);
			gwMenu.add(debugClearContainerItem);
		}

		debugGetCountItem = new JMenuItem(DEBUG_STR2);
		if (Debug.trace) {
			debugGetCountItem.addActionListener(this);
			gwMenu.add(debugGetCountItem);
		}

		// Enabling runs after every item exists, because setMenus touches each field.
		setMenus();
		return gwMenu;
	}

	private void setMenus() {
		// The parser's flags come from merging every selected entry, so the type-based items below
		// reflect the whole selection, not just the first entry.
		ObjectTypeParser otp = new ObjectTypeParser();
		if (oeCollection != null) {
			boolean hasSomeElements = oeCollection.hasSomeElements();
			if (hasSomeElements) {
				ObjectEntryEnumeration oee = oeCollection.elements();
				while (oee.hasMoreElements()) {
					otp.mergeValuesWith(oee.next());
				}
			}
		}

		// Items that need a single selection are only enabled when exactly
		// one object is selected; the rest depend on the selected types.
		int objCount = 0;
		// True only for a single selected container that belongs to the NDS namespace; a container
		// from another namespace leaves it false.
		boolean isNdsContainer = false;

		if (oeCollection != null) {
			if (oeCollection.hasSingleElement()) {
				objCount = 1;
				ObjectEntry oe = oeCollection.getFirstElement();
				boolean isContainer = oe.getObjectType().isContainer();
				if (isContainer) {
					// Only a container in the NDS namespace qualifies.
					if (oe.getNamespace() instanceof NDSNamespace) {
						isNdsContainer = true;
					}
				}
			}
		}

		// The invalid-associations check and the debug items need exactly one NDS container.
		invalidAssocsItem.setEnabled(isNdsContainer);
		debugClearContainerItem.setEnabled(Debug.trace && isNdsContainer);
		debugGetCountItem.setEnabled(Debug.trace && isNdsContainer);

		// Associate needs exactly one selected object (objCount is 1 only for a single selection)
		// of a type the parser accepts.
		assocItem.setEnabled(objCount != 0
				&& (otp.isUser() || otp.isExtEnt()
						|| otp.isExtUserOfIntDom() || otp.isRes()));

		// Disassociate and convert-to-external-entity follow the user flag; convert-to-user
		// follows the external-entity flag. None of the three needs a single selection.
		disAssocItem.setEnabled(otp.isUser());
		convertExtEntItem.setEnabled(otp.isExtEnt());
		convertToExtEntItem.setEnabled(otp.isUser());
		// Grafting needs a single selected entry that the parser deems a valid container.
		graftObjectsItem.setEnabled(otp.isValidContainer() && objCount != 0);
	}



	public void actionPerformed(ActionEvent evt) {
		Debug.trace("\n........................................GWAssocMenu.actionPerformed");
		Object obj = evt.getSource();
		// Only graft and associate check the tree schema first; the other items skip it.
		boolean tryAdminAuth = false;
		if (obj == graftObjectsItem
				|| obj == assocItem) {
			tryAdminAuth = true;
		}

		if (tryAdminAuth) {
			// The tree name is the root of the shell's current tree selection. A null or empty
			// name skips the schema check rather than blocking the action.
			String tree = (shell.getTreeSelection()).getRoot().getName();
			Debug.trace("Checking schema for tree " + tree);
			if (tree != null
					&& tree.length() > 0
					&& !NdsUtils.checkTreeSchema(
							tree,
							555)) {
				// A failed schema check ends the click without running the action.
				return;
			}
		}

		// Assumes the selection holds at least one entry. Only the first entry decides the
		// GlueContainer code that gates every action below.
		ObjectEntry oe = oeCollection.getFirstElement();
		GlueContainer gcon = new GlueContainer(oe, false);
		Debug.trace("GWAssocMenu.actionPerformed: gc= " + gcon);
		int gwcode = gcon.getCode();

		switch (gwcode) {
		// Codes 0, 1 and 2 let the chosen action run; any other code is only traced and the click
		// does nothing.
		case 0:
		case 1:
		case 2: {
			if (obj == graftObjectsItem) {
				Debug.trace("\n--------------------------------------------- graftObjectsItem selected");
				// Grafting runs only when the user accepts the warning dialog, and the view is
				// refreshed only in that case.
				if (DirXmlWarnings.showDirXMLWarning4()) {
					doGrafting();
					shell.refreshCurrentView();
				}
			}

			else if (obj == invalidAssocsItem) {
				Debug.trace("\n--------------------------------------------- invalidAssocsItem selected");
				// The dialog gets the selected container; the view is refreshed once it returns.
				new InvalidAssociationsDialog(parentFrame, oe);
				shell.refreshCurrentView();
			}

			else if (obj == assocItem) {
				Debug.trace("\n--------------------------------------------- assocItem selected");
				if (DirXmlWarnings.showDirXMLWarning1()) {
					new AssociateDialog();
					shell.refreshCurrentView();
				}
			}

			else if (obj == disAssocItem) {
				Debug.trace("\n--------------------------------------------- disAssocItem selected");
				NMsgBox disAssocBox =
					new GWMsgBox(parentFrame
							, Resource2.getString("DisassociateGwAttrs")
							, Resource2.getString("AreYouSure")
							, 0
							, "novellgwadmin"
							, "disassoc"
							, true);
				int ret = disAssocBox.launch();
				// Only code 8 goes on; the convert dialog's trace labels that code YES.
				if (ret != 8) {
					return;
				}
				if (!DirXmlWarnings.showDirXMLWarning3()) {
					return;
				}

				// Passed all the checks, disassociate all selected objects

				NActivityBox activityBox =
					new NActivityBox(disAssocItem
							, Resource2.getString("PleaseWait"));
				// The activity box stays up for the whole loop and is disposed before the refresh.
				activityBox.showImmediately();

				ObjectEntryEnumeration oee = oeCollection.elements();
				while (oee.hasMoreElements()) {
					oe = oee.next();
					String str_oType = oe.getObjectType().getName();
					// Only user entries are disassociated: "User" in NDS (case ignored) or
					// "UserDirContext" in the GroupWise view. Other selected types are skipped
					// without a message.
					if (str_oType.equalsIgnoreCase("User")
							|| str_oType.equals("UserDirContext")) {
						// A null context makes doDisAssociate find each entry's glue itself.
						doDisAssociate(oe, null);
					}
				}

				activityBox.dispose();
				shell.refreshCurrentView();
			}

			else if (obj == convertExtEntItem
					|| obj == convertToExtEntItem) {
				Debug.trace("\n---------------convertExtEntItem or convertToExtEntItem selected");
				// The selection is mapped to NDS entries first; a null result is only traced, so
				// the menu click does nothing visible.
				ObjectEntryCollection ndsCollection =
					GWUtilitiesSubMenu.getNdsCollection(shell
							, oeCollection
							, true);
				if (ndsCollection == null) {
					Debug.trace("GWAssocMenu.actionPerformed."
							+ "convertExtEntItem:  problem in getNdsCollection");
				}
				else {
					// Starts with room for 50 entries and grows by 50.
					Vector vec = new Vector(50, 50);
					ObjectEntryEnumeration oee = ndsCollection.elements();
					while (oee.hasMoreElements()) {
						oe = oee.next();
						String oeName = oe.getObjectType().getName();
						boolean addToVec = false;
						// Convert-to-user collects external entities and
						// convert-to-external-entity collects users, matching either the NDS class
						// name or the GroupWise context class name.
						if (obj == convertExtEntItem) {
							if (oeName.equalsIgnoreCase("GroupWise External Entity")
								|| oeName.equals("EntityDirContext")) {
								addToVec = true;
							}
						}
						else {
							if (oeName.equalsIgnoreCase("User")
								|| oeName.equals("UserDirContext")) {
								addToVec = true;
							}
						}
						if (addToVec) {
							vec.addElement(oe);
						}
					}

					// With no matching entries nothing is shown; the click just ends.
					if (vec.size() == 0) {
						Debug.trace("convertExtEntItem returning with 0 count");
					}
					else {
						// Each direction has its own warning; declining it ends the click before
						// the wait cursor is set.
						if (obj == convertExtEntItem) {
							if (!DirXmlWarnings.showDirXMLWarning1()) {
								return;	// done
							}
						}
						else {
							if (!DirXmlWarnings.showDirXMLWarning2()) {
								return;	// done
							}
						}

						// The wait cursor covers the modal dialog's whole lifetime and is reset
						// once the constructor below returns.
						parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

						String menuenItemTxt;
						if (obj == convertExtEntItem) {
							// This key is both the resource key for the dialog title and the
							// switch ConvertObjectDialog uses to pick the direction.
							menuenItemTxt = "sConvertToUser";
						} else {
							menuenItemTxt = "sConvertToExternalEntity";
						}

						// The dialog fills this empty panel with its own content
						JPanel mainPanel = new JPanel();
						new ConvertObjectDialog(menuenItemTxt
								, vec
								, mainPanel);

						parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

						shell.refreshCurrentView();
					}
				}
			}

			else if (obj == debugClearContainerItem) {
				doDebugDeleteItems(oe);
				shell.refreshCurrentView();
			}

			else if (obj == debugGetCountItem) {
				// The count excludes the container itself.
				int cnt = NdsUtils.getNdsContainerCount(oe);
				Debug.traceDlg("The number of items under "
						+ oe
						+ "\n(not including itself) is "
						+ cnt);
			}

			else {
				Debug.traceDlg("GWAssocMenu.actionPerformed: object not dealt with "
						+ obj);
			}

			break;
		}

		default:
			Debug.trace("GWAssocMenu.actionPerformed: returning "
					+ "since gcCode= " + gwcode);
			break;
		}// end of Switch
	}// end of actionPerformed

	/**
	 * Modal yes/no dialog that walks the collected entries one at a time. It shows the tree, the
	 * current entry's name and a progress bar, and converts entries as the user answers. The
	 * button handling lives in the dispose override, and vecIndex tracks the next entry to handle.
	 */
	private class ConvertObjectDialog extends GWMsgBox {

		private static final long serialVersionUID = 1L;

		private final JLabel userValue;
		private final JProgressBar pbar;
		/**
		 * Progress steps taken so far; each setLabelText call adds one, and a skipped entry adds
		 * three more.
		 */
		private int pbarCount = 0;
		private final JPanel mainPanel;
		private boolean toUser = true;	// Default is conv to User
		private final Vector vec;
		/**
		 * Index of the next entry in vec that has not been handled.
		 */
		private int vecIndex = 0;

		/**
		 * title must be "sConvertToUser" for User conversion; any other key converts users to
		 * external entities and switches the help id.
		 */
		ConvertObjectDialog(String title
				, Vector vec
				, JPanel mainPanel) {
			super(parentFrame
					, null
					, (Container) mainPanel
					, vec.size() == 1 ? 0 : 10
					, "novellgwadmin"
					, "extentusr"
					, true);
			super.setBeeping(false);

			if (title.equals("sConvertToUser")) {
				Debug.trace("ConvertObjectDialog:  Converting an ExtEnt to a User.");
			} else {
				toUser = false;
				super.setHelpId("usrextent");
				Debug.trace("ConvertObjectDialog:  Converting a User to an ExtEnt.");
			}

			super.setTitle(Resource2.getString(title));

			this.vec = vec;
			this.mainPanel = mainPanel;
			// The labels start with the first entry; the tree name is read from that entry only
			// and is not updated later.
			ObjectEntry oe = (ObjectEntry) vec.elementAt(vecIndex);

			// First add tree label to the top
			String tree = NdsUtils.getGWTreeName(oe);
			JLabel treeLabel = Resource2.getLabel("TreeLabel");
			JLabel treeValue = NConeFactory.novellJLabel(
					new JLabel(tree), tree, "");

			// Then add user label
			JLabel userLabel;
			if (toUser) {
				userLabel = Resource2.getLabel("User_");
			} else {
				userLabel = Resource2.getLabel("ExternalEntity_");
			}

			String userOnly = GWAssocMenu.this.ndsNS.getUnrootedName(oe);
			userValue = NConeFactory.novellJLabel(new JLabel(userOnly)
					, userOnly, "");

			// Progress bar
			pbar = new JProgressBar(0, vec.size() * 4);
			pbar.setStringPainted(true);
			pbar.setAlignmentX(0.5f);

			mainPanel.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0; // Have no horizontal weight
			gbc.weighty = 0; // Have no vertical weight
			gbc.gridheight = 1; // Item doesn't hang down vertically		

			// ===== TREE LABEL row ===============
			int rowY = addGBC(gbc, mainPanel, treeLabel, 0, 0, false);
			rowY = addGBC(gbc, mainPanel, treeValue, 1, rowY, true);

			// ===== USER LABEL row ===============
			rowY = addGBC(gbc, mainPanel, getBoxVerticalSpacing(5), 0, rowY, true);
			rowY = addGBC(gbc, mainPanel, userLabel, 0, rowY, false);
			rowY = addGBC(gbc, mainPanel, userValue, 1, rowY, true);

			// ===== PROGRESS BAR row =============
			rowY = addGBC(gbc, mainPanel, getBoxVerticalSpacing(10), 0, rowY, true);
			rowY = addGBC(gbc, mainPanel, pbar, 0, rowY, true);

			// launch shows the box; the super.dispose afterwards calls the base class directly and
			// bypasses the override below.
			super.pack();
			super.launch();
			super.dispose();
		}

		/**
		 * Reuses one constraints object, so every call resets insets, weight, fill and width. An
		 * end-of-row component spans the rest of the row and stretches horizontally; any other
		 * gets a 10-pixel right gap and its natural size. Returns y + 1 for end-of-row, else y.
		 */
		private int addGBC(GridBagConstraints gbc
				, Container panel
				, Component component
				, int x
				, int y
				, boolean endRow) {
			int rY = y;
			if (endRow) {
				gbc.insets = new Insets(0, 0, 0, 0);
				gbc.weightx = 1; // Have horizontal weight
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				rY++;
			} else {
				gbc.insets = new Insets(0, 0, 0, 10);
				gbc.weightx = 0; // Have no horizontal weight
				gbc.fill = GridBagConstraints.NONE;
				gbc.gridwidth = 1;
			}
			gbc.gridx = x;
			gbc.gridy = y;
			panel.add(component, gbc);
			return rY;
		}

		/**
		 * Overrides dispose so that each close request first handles the pressed button for the
		 * current entry. The dialog really closes only through super.dispose: when the list is
		 * done, on Cancel, or after a failed conversion.
		 */
		public void dispose() {
			if (vecIndex >= vec.size()) {
				super.dispose(); // done
				return;
			}

			// Takes the current entry and advances at once, so vecIndex already names the next
			// entry inside the switch.
			ObjectEntry oe = (ObjectEntry) vec.elementAt(vecIndex);
			vecIndex++;

			Debug.trace("GWAssocMenu.dispose: Current selected oe = "
						+ oe.getFullName());
			int btnCode = getPressedButton();
			switch (btnCode) {
			case 8: {
				Debug.trace("             btnCode= YES, convert it");
				int errCode = convertObject(oe, toUser);
				if (errCode != 0) {
					// A nonzero code ends the whole run; the remaining entries are left
					// unconverted.
					super.dispose();
					return;
				}
				break;
			}

			case 16:
				// A skipped entry adds three steps here and one more when the next name is shown
				// below, so it uses the same four steps as a converted entry.
				pbar.setValue(pbarCount += 3);
				Debug.trace("             btnCode= NO, skip it");
				break;

			case 2: {
				Debug.trace("             btnCode= CANCEL");
				super.dispose();
				break;
			}

			case 64: {
				// Converts the current entry, then every remaining one, without further prompts.
				Debug.trace("             btnCode= YES_ALL, convert the rest");
				// Avoid extra multiple clicks of a long operation.
				yesButton.setEnabled(false);
				noButton.setEnabled(false);
				cancelButton.setEnabled(false);
				repaintButtonsPanel();

				int errCode = convertObject(oe, toUser);
				if (errCode != 0) {
					super.dispose();
					return;
				}

				// vecIndex moves on only after each successful conversion; a failure closes the
				// dialog with the index still on the failed entry.
				while (vecIndex < vec.size()) {
					oe = (ObjectEntry) vec.elementAt(vecIndex);
					errCode = convertObject(oe, toUser);
					if (errCode != 0) {
						super.dispose();
						return;
					}
					vecIndex++;
				}

				super.dispose();
				break;
			}

			default:
				Debug.traceDlg("GWAssocMenu.ConvertObjectDialog.dispose: "
						+ "code NOT Handled= " + btnCode);
				break;
			}

			// With entries left, the next name is shown and the bar moves one step; otherwise the
			// dialog closes.
			if (vecIndex < vec.size())
			{
				oe = (ObjectEntry) vec.elementAt(vecIndex);
				setLabelText(oe);
			}
			else
			{
				super.dispose();
			}
		}

		private void setLabelText(ObjectEntry oe) {
			// Each call moves the bar one step. A null entry keeps the name shown and only
			// advances the bar.
			pbar.setValue(++pbarCount);
			if (oe != null) {
				String userOnly = GWAssocMenu.this.ndsNS.getUnrootedName(oe);
				userValue.setText(userOnly);
			}
			Dimension dim = mainPanel.getSize();
			// Paints at once rather than queuing a repaint, so the new value and name appear
			// before the following blocking directory calls.
			mainPanel.paintImmediately(0, 0, dim.width, dim.height);
		}


		// Return errCode
		private int convertObject(ObjectEntry ndsOE, boolean toUser) {
			// Replaces one NDS entry with a new one of the other class and keeps its GroupWise
			// account: disassociate, for external entities mark the GroupWise object, delete the
			// NDS entry, create the new one, then associate them. Returns -1 on any early exit or
			// exception, otherwise the code from commitGraftObject; the caller stops on anything
			// but 0.
			Debug.trace("GWAssocMenu.convertObject: ndsOE="
				+ ndsOE + ", toUser=" + toUser);
			int errCode = -1;
			if (ndsOE == null) {
				Debug.trace("GWAssocMenu.convertObject: returning since ndsOE is NULL.");
				return errCode;
			}

			// First of four progress steps for this entry.
			setLabelText(ndsOE);

			if (!Misc.showHasNdsWriteRights(ndsOE)) {
				return errCode;
			}

			// Get GW object (calling method will do all the error dialogs)
			GwAssocContext oldGwContext =
				getGlueAndDisplayErrors(ndsOE, true, true);
			// A null glue means the helper has already shown why. A set cancelOut means the user
			// cancelled the domain prompt, so this entry and the caller's run stop here.
			if (oldGwContext == null || GWAssocMenu.this.cancelOut) {
				Debug.trace("GWAssocMenu.convertObject: returning");
				return errCode;	// Don't call super. dispose()
			}

			setLabelText(null);

			// Name, tree, parent and the GroupWise object's Dho string are saved now, because the
			// NDS entry is deleted further down and cannot be read afterwards.
			String         dn2b  = GWAssocMenu.this.ndsNS.getUnrootedName(ndsOE);
			String         tree  = ndsOE.getRoot().getName();
			ObjectEntry    newP  = ndsOE.getParent();
			String         dhoStr = oldGwContext.getDho().toString();
			if (Debug.trace) {
					Debug.trace("GWAssocMenu.convertObject values..."
					+ "\n   tree   = " + tree
					+ "\n   dhoStr = " + dhoStr
					+ "\n   dn2b   = " + dn2b);
			}

			try {

				// The surname is read from the old object so the new NDS entry gets the same one.
				NdsCaseIgnoreString ndsSurname =
					(NdsCaseIgnoreString) oldGwContext.getAttrValue("Surname");
				String surnameStr = ndsSurname.getCaseIgnoreString();

					Debug.trace("convertObject: First, disassociate the ext ent");
					// In either case, disassociate the old object, whether
					// it be a user or an ExtEnt.
					doDisAssociate(ndsOE, oldGwContext);
				setLabelText(null);

				if (!toUser) {
					// set the EXT_ENT attr
					Debug.trace("convertObject: Next, set the EXT_ENT attr.");
					// Have to have fresh object for this operation.
					ExtendedDirContext gwCon =
					(ExtendedDirContext) GWServiceSnapin.getInitialContext();
				// A fresh context for the saved Dho string is fetched, and the attribute the trace
				// calls EXT_ENT is set to 1 on it and committed.
				ExtendedDirContext assocContext2 =
					(ExtendedDirContext) gwCon.getObject(dhoStr);
					assocContext2.setAttrValue(String.valueOf(63074)
							, new Integer(1));

					assocContext2.commit();
				}

				Debug.trace("convertObject: Next, delete the old User/ExtEnt in NDS");
				// Delete the old User/ExtEnt (was disassociated above)
				DeleteObjectSnapin.deleteTheObject(parentFrame, ndsOE, shell);

				// Create a new NDS user/ExtEnt. Use a new Dho and dhoStr
				String userOnly = com.novell.gw.admin.toolmenu.graft.Misc.getNameFromDN(dn2b);
				// The Dho is rebuilt from the saved string. Its domain and host are joined as
				// "domain.host", and createObjectInNds reads the new entry's post office name from
				// the object with that name.
				Dho dho = new Dho(dhoStr);
				String pHost = dho.getDomain() + "." + dho.getHost();

				if (toUser) {
					Debug.trace("convertObject: Next, create a new User in NDS");
					createObjectInNds(newP
							, "User"
							, userOnly
							, surnameStr
							, pHost);
				}
				else {
					Debug.trace("convertObject: Next, create a new ExtEnt in NDS");
					createObjectInNds(newP
							, "GroupWise External Entity"
							, userOnly
							, surnameStr
							, pHost);
				}

			} catch (Exception ex) {
				// Any failure after the first write returns -1 so the caller stops. An
				// SPIException also gets a message box naming the entry.
				Debug.traceException(ex);
				Debug.trace("GWAssocMenu.convertObject: ex= " + ex);
				Debug.traceDlg("GWAssocMenu.convertObject: You may have a half-baked obj here.");
				if (ex instanceof SPIException) {
					SPIException spiEx = (SPIException) ex;
					new NSPIExceptionMsgBox(shell, spiEx, ndsOE.getFullName()).show();
				}
				return errCode;
			}

			// One type code for User and another for an external entity, passed to
			// commitGraftObject.
			int gwObjType = 512;
			if (toUser) {
				gwObjType = 4;
			}

			Debug.trace("convertObject: Finally, Associate the GW account with"
					+ " the new NDS User/ExtEnt.");

			// The new entry is associated using the context and full name of the deleted one,
			// since it was created under the same parent with the same name.
			String newContext = com.novell.gw.admin.toolmenu.graft.Misc.getContextFromDN(dn2b);
			errCode =
				com.novell.gw.admin.toolmenu.graft.Misc.commitGraftObject(
					tree, dhoStr, newContext, dn2b, gwObjType, false, true);

			setLabelText(null);
			return errCode;
		}

	}


	/**
	 * Finds the association glue for an NDS entry and shows the reason when it cannot. It returns
	 * null when: the entry is null; the user lacks NDS write rights; reading details fails; there
	 * is no GroupWise ID; the object belongs to another system and no domain switch happens; the
	 * user cancels, which also sets cancelOut; or the user lacks FLAIM write rights on the glue.
	 * showPrompt controls only the not-a-GroupWise-object message, and retryIfNeeded controls
	 * whether the connect prompt is offered.
	 */
	private GwAssocContext getGlueAndDisplayErrors(ObjectEntry ndsOE
			, boolean showPrompt
			, boolean retryIfNeeded) {

		GwAssocContext glue = null;
		// This local shell shadows the static field and is used only for the SPI error box.
		Shell shell = MainShell.getInstance();

		if (ndsOE == null) {
			Debug.trace("GWAssocMenu.getGlueAndDisplayErrors: NULL ndsOE passed in");
			return null;
		}

		if (!Misc.showHasNdsWriteRights(ndsOE)) {
			Debug.trace("GWAssocMenu.getGlueAndDisplayErrorsOnObject: Returning NULL since no rights");
			return null;
		}

		// Get the NDS object
		NSObject nsobject = null;
		NDSObjectAttribute gwidOA = null;
		try {
			nsobject = ndsNS.getDetails(ndsOE);
			Object obj = nsobject.getAttribute("NGW: GroupWise ID");
			gwidOA = (NDSObjectAttribute) obj;
		} catch (SPIException spiEx) {
			Debug.traceException(spiEx);
			Debug.trace("GWAssocMenu.getGlueAndDisplayErrors: ex= " + spiEx);
			new NSPIExceptionMsgBox(shell, spiEx, ndsOE.getFullName()).show();
			return null;
		}

		Gwid gwid = null;
		// With no GroupWise ID, gwid stays null and no glue is attempted.
		if (gwidOA == null) {
			Debug.trace("\nGWAssocMenu.getGlueAndDisplayErrorsOnObject: No gwid for " + ndsOE);
			if (showPrompt) {
				new NMsgBox(parentFrame
						, Resource2.getString("GWAdmin")
						, Resource2.getString("NotGWObject")
						, 1).launch();
			}
		} else {
			// The system id from the gwid can be used to determine if the
			// object is native or foreign
			gwid = new Gwid(gwidOA.toString());
			String sysId = GWServiceSnapin.getCurrentSystemGuid();
			// A missing current system id, or one that differs from the ID's system, may mean the
			// admin is connected to the wrong domain.
			if (sysId == null || !sysId.equals(gwid.getSystemID())) {
				// first determine if the object is using the wrong connection.
				// If so, show dialog allowing Yes, No, Cancel
				NSObject dispObj =
					GWServiceSnapin.getDomainOfObject(nsobject);
				// If no domain object is found, gwid is kept and gluing is still tried.
				if (dispObj != null) {
					boolean switchTheDomain =
						GWServiceSnapin.isCurrentDomain(dispObj);
					// Prompting happens only when isCurrentDomain returns false for the object's
					// domain.
					if (!switchTheDomain) {
						if (retryIfNeeded) {
							int returnValue =
								GWServiceSnapin.showConnectToDomainDialog(dispObj, true);
							switch (returnValue) {
							// Code 2 is Cancel: cancelOut is set so the caller stops too.
							case 2:
								Debug.trace("GWAssocMenu.getGlueAndDisplayErrors: do nothing - cancel selected");
								cancelOut = true;
								return null;
							case 8: {
								// Code 8 connects to the object's domain by its directory path; a
								// failed connect drops gwid so no glue is made.
								String dn = NdsUtils.getPathOfObject(dispObj);
								boolean connected =
									GWServiceSnapin.connectToDomain(dn);
								if (!connected) {
									Debug.trace("GWAssocMenu.getGlueAndDisplayErrors: failed to connect to domain.");
									gwid = null; // Don't try to glue
								}
								break;
							}
							// Code 16 drops gwid; any other code keeps it and glues with the
							// current connection.
							case 16:
								gwid = null;
								break;
							default:
								break;
							}
						}
						else {
							// Without retry, a wrong-domain object is never glued.
							gwid = null;
						}
					}
				}
			}
		}

		// Glue may be null.
		if (gwid != null) {
			GwDirContext gwContext =
				GWServiceSnapin.getInitialContext();
			glue = (GwAssocContext) GlueFactory.glueNsobject(nsobject
					, ndsNS
					, gwContext);
			if (glue != null) {
				// The rights check shows its own error dialog; a failure discards the glue.
				if (!Misc.showHasFlaimWriteRights(glue)) {	// Shows error message dialog
					glue = null;
				}
			}
		}

		return glue;
	}

	private Component getBoxVerticalSpacing(int h) {
		// The fixed 350-pixel width also sets a minimum width for the layout it is placed in; h
		// sets the vertical gap.
		return Box.createRigidArea(new Dimension(350, h));
	}


	private ObjectEntry createObjectInNds(ObjectEntry parentOE
			, String objType
			, String cName
			, String sName
			, String dhoPO) throws SPIException
			, NamespaceException
			, ComponentCreationException
			, SnapinVetoException {

			// Creates an NDS entry of class objType named cName with surname sName under parentOE.
			// dhoPO names a GroupWise object whose attribute 58004 value becomes the post office
			// name passed to GlueFactory.createInNDS, and convertObject passes "domain.host" here.
			// Errors are thrown to the caller.
			if (Debug.trace) {
				Debug.trace("GWAssocMenu.createObjectInNds:"
					+ "\n   parentOE= " + parentOE
					+ "\n   objType = " + objType
					+ "\n   sName   = " + sName
					+ "\n   cName   = " + cName
					+ "\n   dhoPO   = " + dhoPO);
			}

		GwDirContext gwCon =
			GWServiceSnapin.getInitialContext();
		Object obj = FlaimUtils.getAttrValueOfObject(gwCon, dhoPO
				, 58004);
		String poName = (String) obj;

		ObjectEntry newOE = GlueFactory.createInNDS(ndsNS
				, parentOE
				, objType
				, cName
				, poName
					, sName);
		return newOE;
	}


	//-------------------------------------------------------------------------
	// Get the name of the GroupWise context in its namespace
	//-------------------------------------------------------------------------

	private String getNameInNamespace(GwDirContext gwContext) {
		String dn = "INVALID_CONTEXT";
		// Returns the context's own name; the initial placeholder is always overwritten.
		dn = gwContext.getNameInNamespace();
		return dn;
	}

	//-------------------------------------------------------------------------
	// disassociate object
	//-------------------------------------------------------------------------

	/**
	 * Disassociate an ndsOE or a flatOE, not both.
	 * @param oe
	 *            the entry to be disassociated
	 * @param assocContext
	 *            the glue of the entry, or null to look it up
	 */
	private void doDisAssociate(ObjectEntry oe, GwAssocContext assocContext) {

		// With a context passed in, that association is destroyed directly. With null, the entry
		// is mapped to NDS if it is not already; a failed conversion is ignored. Rights are then
		// checked and the glue is found without prompts or retry. If no glue is found and the
		// entry is in the GroupWise flat namespace, three attributes are removed from the
		// GroupWise object instead. Errors are shown in dialogs, never thrown.
		Debug.trace("GWAssocMenu.doDisAssociate: oe=" + oe);

		if (assocContext == null) { // Not passed in already by convObj
			ObjectEntry ndsOE = null;
			if (oe.getNamespace() instanceof NDSNamespace) {
				ndsOE = oe;
			} else { // Try and convert it from an OE

				try {
					ndsOE = (GwNamespace.convertToNDS(oe));
				} catch (ConversionException conv) {
					Debug.trace("GWAssocMenu.doDisAssociate: IGNORE this ex="
							+ conv);
				}
			}

			if (ndsOE != null) {
				if (!Misc.showHasNdsWriteRights(ndsOE)) {
					Debug.trace("GWAssocMenu.doDisAssociate: returning since no NDS rights.");
					// Without NDS write rights nothing is changed, not even the flat-namespace
					// cleanup.
					return;
				}

				// Never retry this one
				assocContext = getGlueAndDisplayErrors(ndsOE, false, false);
			}
		}

		// Checked after the lookup, because getGlueAndDisplayErrors is what can set it.
		if (cancelOut) {
			Debug.trace("GWAssocMenu.doDisAssociate: returning since cancelOut.");
			return;
		}

		if (assocContext != null) {
			GwDirContext gwContext;
			try {
				gwContext = null;
				Object ndsContext = null;
				// These two reads only happen when tracing is on; the results are not used
				// afterwards.
				if (Debug.trace) {
					gwContext = assocContext.getGwDirContext();
					ndsContext = assocContext.getNdsDirContext();
				}

				// The false argument is passed straight to destroyGwContext; a NamingException
				// becomes a cannot-disassociate message with the exception text appended.
				assocContext.destroyGwContext(false);
			} catch (NamingException e) {
				Debug.trace("GWAssocMenu.doDisAssociate: " + e);
				Debug.traceException(e);
				NMsgBox finishedBox =
						new NMsgBox(parentFrame,
								Resource2.getString("GWAdmin"),
								Resource2
								.getString("sCannotDisassociateError") + "\n" +
								e.getMessage(),
								3);
				finishedBox.launch();
			}
		}

		// If assocObj is null, check if it is flat object.
		else if (oe.getNamespace() instanceof GwFlatNamespace) {
			ExtendedDirContext gwCon = null;
			try {
				gwCon = GWServiceSnapin.getInitialContext();
				ExtendedDirContext assocContext2 = null;

				// Reached only without glue. The GroupWise object is found by the entry's unrooted
				// name in the flat namespace.
				String dhoStr = GwNamespace.getUnrootedName(oe);
				Debug.trace("GWAssocMenu.doDisAssociate: dhoStr= " + dhoStr);

				assocContext2 = (ExtendedDirContext) gwCon.getObject(dhoStr);
				assocContext2.removeAttr(String
						.valueOf(58004));
				assocContext2.removeAttr(String
						.valueOf(50094));
				assocContext2.removeAttr(String
						.valueOf(63074));
				// The three removals take effect together when committed.
				assocContext2.commit();
			} catch (NamingException e) {
				Debug.traceException(e);
				Debug.trace("GWAssocMenu.doDisAssociate: " + e);
				ErrorUtils.showError(parentFrame, e);
			}
		}
	}

	private void deleteChildrenOfContainer(ObjectEntry erOE
			, PleaseWait progressDialog
			, boolean deleteContainer
			) throws SPIException, SnapinVetoException, NamingException {
		// Depth-first: a child container is emptied and then deleted, because the recursive call
		// passes true, while leaves are deleted in place. The container passed in is deleted only
		// when deleteContainer is true. Any exception propagates and stops the walk partway.
		ObjectEntry child = null;
		for (ObjectEntryEnumeration oee = ndsNS.getChildren(erOE);
		oee.hasMoreElements();) {
			child = (ObjectEntry) oee.nextElement();
			boolean isContainer = child.getObjectType().isContainer();
			if (isContainer) {
				// Recurse until we get to a non-container
				deleteChildrenOfContainer(child, progressDialog, true);
			} else {
				Debug.trace("   deleteChildrenOfContainer - child= " + child.getName());
				progressDialog.setText2(child.getName());

				// Remove the gwid first
				Object obj  = ndsNS.getAttribute(child, "NGW: GroupWise ID");
				NDSObjectAttribute attr = (NDSObjectAttribute) obj;
				if (attr != null) {
					attr.removeAllComponents();
					ndsNS.setAttribute(child, (ObjectAttribute) attr);
				}

				// Remove the child object
				ndsNS.delete(child);
			}
		}

		if (deleteContainer) {
			Debug.trace("   deleteChildrenOfContainer - parent = " + erOE.getName());
			progressDialog.setText2(erOE.getName());

			// Remove the gwid first
			Object obj  = ndsNS.getAttribute(erOE, "NGW: GroupWise ID");
			NDSObjectAttribute attr = (NDSObjectAttribute) obj;
			if (attr != null) {
				attr.removeAllComponents();
				ndsNS.setAttribute(erOE, (ObjectAttribute) attr);
			}

			// Remove the parent container
			ndsNS.delete(erOE);
		}
	}

	// Debug only: removes everything under the given NDS container
	private void doDebugDeleteItems(ObjectEntry erOE) {
		// Debug tool that deletes everything below a container but keeps the container, after a
		// Yes (code 8) on a warning box. The count sizes the progress dialog; -1 means it could
		// not be taken and nothing is deleted.
		Debug.trace("GWAssocMenu.doDebugDeleteItems");
		NMsgBox confirmBox =
			new NMsgBox(parentFrame
					, Resource2.getString("GWAdmin")
					, "DANGER!! Are you sure you want to clear this container? \n" + erOE
					, 2);
		if (confirmBox.launch() != 8) {
			return;
		}

		int cnt = NdsUtils.getNdsContainerCount(erOE);
		Debug.trace("  GWAssocMenu.doDebugDeleteItems: count= " + cnt);
		if (cnt == -1) {
			return;
		}

		PleaseWait progressDialog =
			new PleaseWait(parentFrame
					, Resource2.getString("PleaseWait")
					, null
					, cnt
					, false);
		try {
			// false keeps the chosen container itself.
			deleteChildrenOfContainer(erOE, progressDialog, false);
		} catch (Exception ex) {
			progressDialog.dispose();
			Debug.trace("GWAssocMenu.doDebugDeleteItems: ex= " + ex);
			Debug.traceException(ex);
			if (ex instanceof SPIException) {
				// SPI errors use the namespace error box; other errors show their message.
				new NSPIExceptionMsgBox(shell, (SPIException) ex, "").show();
			} else {
				new NMsgBox(parentFrame
						, Resource2.getString("InvalidAssociations")
						, ex.getMessage()
						, 3).launch();
			}
		}
		progressDialog.dispose();
	}


	//-------------------------------------------------------------------------
	// Associate dialog - the meat of the association operation.
	//-------------------------------------------------------------------------
	private class AssociateDialog extends GWDialog
			implements ActionListener, PropertyChangeListener {

		/**
		 * Modal dialog for pairing one NDS object with one GroupWise object. Opened on a GroupWise
		 * object (inGWView), the user picks an NDS object or a container in which to create one.
		 * Opened on an NDS object, the user picks a GroupWise object. The selector supplies the
		 * choice and fires "SELECTOR COMBO" events that keep OK in step, and doAssociate does the
		 * work on OK.
		 */
		private static final long serialVersionUID = 1L;

		private JButton okBtn, cancelBtn, helpBtn;

		private SelectorCombo selector;

		private JRadioButton selectRB = null;

		private JRadioButton createRB = null;

		/**
		 * True when the dialog was opened on a GroupWise object; it decides the layout, the
		 * selector mode and which side doAssociate reads from the selector.
		 */
		private boolean inGWView = false;

		private GwDirContext gwCtx = null;

		private ObjectEntry ndsOE = null;

		private GwFlatNamespace gwNS = null;

		/**
		 * Type filter for the selector; replaced by the selected entry's type flags in the
		 * constructor and restored by the select radio button.
		 */
		private int filterType = 4;

		/**
		 * Name filter; set only for resources, so the selector matches by name as well as type.
		 */
		private String filterName = "";

		public AssociateDialog() {

			// The last argument makes the dialog modal, so show blocks until it is disposed.
			super(parentFrame,
					Resource2.getString("AssociateObjects"),
					true); // modal

			gwNS = (GwFlatNamespace) shell
					.getNamespaceSnapin("GroupWise Flat Namespace");
			ObjectEntry oe = oeCollection.getFirstElement();
			Debug.trace("AssociateDialog: oe= " + oe.getFullName());

			boolean hasChanged = false;
			try {
				if (oe.getNamespace() instanceof NDSNamespace) {
					ndsOE = oe;
					// Each start mode checks rights on its own side. Without rights, or on an
					// exception, the constructor returns before building any content, so the
					// dialog is never shown.
					hasChanged = Misc.showHasNdsWriteRights(oe);
				} else { // Start in GW mode
					inGWView = true;
					gwCtx = GwNamespace.getDetails(oe);
					hasChanged = Misc.showHasFlaimWriteRights(gwCtx);
				}

			} catch (Exception ex) {
				Debug.trace("AssociateDialog: ex= " + ex);
				Debug.traceException(ex);
				String oeName = "";
				if (ndsOE != null) {
					oeName = ndsOE.getFullName();
				}
				ErrorUtils.showError(this, ex, oeName);
			}
			if (!hasChanged) {
				Debug.trace("AssociateDialog: returning since no rights.");
				return;
			}

			// selector's 'prevOE' depends on either inGWView mode.
			// We could be in either gwView or nds view mode here.
			ObjectEntry prevOE = null;
			// Selector mode 1 starts from an NDS object and 0 from a GroupWise object; prevOE is
			// the entry the selector opens on.
			int selMode = 1;
			if (inGWView) {
				selMode = 0;
				try {
					prevOE = GwNamespace.convertToNDS(oe);
				} catch (ConversionException convEx) {
					String msg = convEx.getMessage();
					// A conversion error whose text contains the localized NoTreeLogin message
					// closes the dialog; other conversion errors are ignored.
					if (msg != null &&
					    msg.indexOf(Resource2
							.getString("NoTreeLogin")) != -1) {
					    Debug.trace("AssociateDialog: " + msg +
							    			"\n");
					    super.dispose();
					    return;
					}
					Debug.trace("\nAssociateDialog: 1: ignore this ex= " + convEx);
				}
				try {
					// With no matching NDS entry, the selector opens at the domain's NDS object
					// instead. The domain's attribute 58003 value is turned into a tree name, and
					// its attribute 58004 value is looked up in that tree.
					if (prevOE == null) {
						GwDirContext gwCon =
							GWServiceSnapin.getInitialContext();
						Dho dho = new Dho(gwCtx.getNameInNamespace());
						Object obj = FlaimUtils.getAttrValueOfObject(gwCon
								, dho.getDomain()
								, String.valueOf(58003));
						String domDN = (String) obj;
						 obj = FlaimUtils.getAttrValueOfObject(gwCon
								, dho.getDomain()
								, String.valueOf(58004));
						String domName = (String) obj;
						String tree = NdsUtils.makeNDSTreeName(domDN);
						prevOE = NdsUtils.getObjectEntry(tree, domName);
					}
				} catch (Exception ex2) {
					Debug.trace("AssociateDialog: 2: ignore this ex= " + ex2);
				}
			}
			else {
				// In NDS mode
				selMode = 1;
				// Convert incoming NDS OE to GW mode for the selector

				GwAssocContext glue = getGlueFromNdsOE(oe);
				if (glue == null) {
					Debug.trace("AssociateDialog: NOT returning although glue is NULL.");
				}
				else {
					GwDirContext gwCon = glue.getGwDirContext();
					try {
						String dn = gwCon.getNameInNamespace();
						prevOE = gwNS.getObjectEntry(dn);
					} catch (Exception ex2) {
						Debug.trace("AssociateDialog: 3: ignore this ex= " + ex2);
					}
				}

				if (prevOE == null) {
					// Falls back to the first root entry of the GroupWise flat namespace.
					ObjectEntry[] rootOE = gwNS.getInitialObjectEntries();
					prevOE = rootOE[0];
				}
			}

			// Build the selector and rigidArea items
			ObjectTypeParser otp = new ObjectTypeParser(oe);
			// The selector only offers objects matching the starting object's type flags.
			filterType = otp.getTypeFlags();
			selector = new SelectorCombo(this, prevOE, filterType, selMode);
			if (otp.isRes()) {
				filterName = oe.getName();
				selector.setFilterName(filterName);
			}
			selector.addPropertyChangeListener(this);
			
			//Create a content panel with rigid areas interspersed between the selector list
			//component and relavent text items and buttons.
			JPanel content = new JPanel(new VerticalFlowLayout(true, 0), true);

			String objName = "";
			// Add the two internationalized items on top
			if (inGWView) {
				// Select-existing is on by default; both radio buttons feed actionPerformed, which
				// swaps the selector's filters.
				selectRB = Resource2.getRadioButton("SelectExistingNDSObject_");
				selectRB.setSelected(true);
				selectRB.addActionListener(this);
				String labStr = Resource2.putStringInFormat(
				        "CreateNewNDSObject_", oe.getName(), null, null);
				createRB = NConeFactory.novellJRadioButton(
						new JRadioButton(),
						Loc.removeHotChar(labStr),
						"");
			        Loc.setText(createRB, labStr);
				createRB.addActionListener(this);
				ButtonGroup btns = new ButtonGroup();
				btns.add(selectRB);
				btns.add(createRB);

				objName = GwNamespace.getUnrootedName(oe);
				content.add(new JLabel(Resource2.getString("GWObject_")));
				content.add(new JLabel(objName));
				content.add(getBoxVerticalSpacing(10));
				content.add(selectRB);
				content.add(createRB);
				selector.setSelectorType(0);
			} else {
				objName = GWAssocMenu.this.ndsNS.getUnrootedName(oe);
				content.add(new JLabel(Resource2.getString("NDSObject_")));
				content.add(new JLabel(objName));
				content.add(getBoxVerticalSpacing(10));	
				
				content.add(Resource2.getLabel("SelectGWObject_",
						selector.getButton()));			
				
				selector.setSelectorType(1);
			}
			content.add(getBoxVerticalSpacing(4));

			// Add the combo box
			content.add(selector);
			content.add(getBoxVerticalSpacing(10));

			// Add the OK Cancel and Help buttons
			// Make it fill horiz
			JPanel btnPanel = new JPanel();
			btnPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 8, 0));
			btnPanel.setBorder(new EmptyBorder(10, 0 ,0 , 0));
        		String okLabel = Resource2.getString("OKKey");
			okBtn = NConeFactory.novellJButton(
                        	new GWButton(okLabel),
                        	Loc.removeHotChar(okLabel),
                        	"");
			okBtn.addActionListener(this);
			// Sets OK from the selector's state. Only when OK starts enabled is the selector
			// pre-filled with prevOE's GroupWise name.
			setOkEnabled();
			if (okBtn.isEnabled() && prevOE != null) {
				objName = GwNamespace.getUnrootedName(prevOE);
				selector.setText(objName);
			}
			btnPanel.add(okBtn);

        		String cancelLabel = Resource2.getString("CancelKey");
			cancelBtn = NConeFactory.novellJButton(
                        	new GWButton(cancelLabel),
                        	Loc.removeHotChar(cancelLabel),
                        	"");
			cancelBtn.addActionListener(this);
			btnPanel.add(cancelBtn);

        		String helpLabel = Resource2.getString("HelpKey");
			helpBtn = NConeFactory.novellJButton(
                        	new GWButton(helpLabel),
                        	Loc.removeHotChar(helpLabel),
                        	"");
			helpBtn.addActionListener(this);
			btnPanel.add(helpBtn);

			// Put the content panel in a panel; space it in; add it to the
			// frame.

			// Add all panels to the outer panel
			JPanel mainPanel = new JPanel(new BorderLayout(0, 0), true);

			mainPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

			// Add the content and buttons to the main panel
			mainPanel.add(content	,BorderLayout.CENTER);
			mainPanel.add(btnPanel	,BorderLayout.SOUTH);

			add(mainPanel);

			pack();
			// Blocks here until the dialog is disposed, because it is modal.
			show();
		}

		private void setOkEnabled() {
			// The selector decides whether the current choice can be associated.
			boolean isEnabled = selector.getOkEnabled();
			okBtn.setEnabled(isEnabled);
		}

		/**
		 * A quieter form of getGlueAndDisplayErrors for the constructor: no rights checks, and an
		 * SPI error counts as having no GroupWise ID. For a foreign-system ID it tries
		 * connectToDomainOfObject and glues only when that connects. Returns null when there is no
		 * glue.
		 */
		private GwAssocContext getGlueFromNdsOE(ObjectEntry ndsOE) {
			GwAssocContext glue = null;

			// Get the NDS object
			NDSObjectAttribute gwidOA = null;
			NSObject nsobject = null;
			try {
				nsobject = ndsNS.getDetails(ndsOE);
				Object obj = nsobject.getAttribute("NGW: GroupWise ID");
				gwidOA = (NDSObjectAttribute) obj;
			} catch (SPIException spiEx) {
				gwidOA = null;
			}

			Gwid gwid = null;
			if (gwidOA == null) {
				Debug.trace("\ngetGlueFromNdsOE: No gwid for " + ndsOE);
			}
			else {
				// The system id from the gwid can be used to determine if the
				// object is native or foreign
				gwid = new Gwid(gwidOA.toString());
				String sysId = GWServiceSnapin.getCurrentSystemGuid();
				if (sysId == null || !sysId.equals(gwid.getSystemID())) {
					// first determine if the object is using the wrong connection.
					boolean didConnect = GWServiceSnapin.connectToDomainOfObject(nsobject, true, null);
					if (didConnect) {
						Debug.trace("\nMake sure you re-assign ictx = GWServiceSnapin.getInitialContext().");
						// Since we are re-calling below.
					}
					else {
						gwid = null;
					}
				}
			}

			if (gwid != null) {
				GwDirContext gwCon =
					GWServiceSnapin.getInitialContext();
				glue = (GwAssocContext) GlueFactory.glueNsobject(nsobject
						, ndsNS
						, gwCon);
			}
			return glue;
		}

		// Return true for yes
		private boolean showAlreadyAssociated(boolean isNds, String dn) {
			// Shows dn and the NDS or GroupWise already-associated text with a beep; returns true
			// only for response code 8.
			boolean result = false;
			String alreadyStr;
			if (isNds) {
				alreadyStr = Resource2.getString("NDSObjAssocDif");
			}
			else {
				alreadyStr = Resource2.getString("GWObjAssocDif");
			}

			NMsgBox box =
				new NMsgBox(this
				, Resource2.getString("AssociateObjects")
				, dn
				  + "\n"
				  + alreadyStr
				, 2);
			getToolkit().beep();
			int response = box.launch();
			if (response == 8) {
				result = true;
			}
			return result;
		}

		// Called only when associating
		private void doAssociate() {
			// Runs on OK in five stages: resolve the selection and check rights (or create a new
			// NDS object), detect existing associations on both sides and confirm replacing them,
			// confirm a system-id mismatch, disassociate the old partners, then align the
			// GroupWise object's external-entity attribute with the NDS class and glue and commit.
			// Early returns leave the dialog open; the dialog is disposed only after the final
			// stage has been tried, even if it failed.
			Debug.trace("AssociateDialog.doAssociate");
			boolean hasChanged = false;	// true when there are rights on the selected object
			boolean created  = false;

			ObjectEntry disNdsOE = null;
			ObjectEntry disGwOE = null;

			// Make sure the selected obj has the needed rights
			// and the obj is associatable w/o confirmation
			try {
				if (inGWView) {
					// In GroupWise mode the selector yields an NDS entry; in create mode that
					// entry is the parent passed to createObjectInNds below.
					ndsOE = selector.getValidSelectedOE(true);
					if (ndsOE == null) {
						return;
					}
					hasChanged = Misc.showHasNdsWriteRights(ndsOE);

					// If createRB is selected, don't prompt if dups
					if (createRB.isSelected()) {

						// Create another NDS object with the same GW values

						String name3  = (String) gwCtx
								.getAttrValue(String
										.valueOf(50073));
						String givenName  = (String) gwCtx
								.getAttrValue(String
										.valueOf(50093));
						String name1  = (String) gwCtx
								.getAttrValue(String
										.valueOf(50035));
						String name2  = (String) gwCtx
								.getAttrValue(String
										.valueOf(50062));

						// Check if it is a Resource
						if (((Object) gwCtx) instanceof ResourceDirContext) {
							ndsOE =
								GWAssocMenu.this.createObjectInNds(ndsOE
									, "GroupWise Resource"
									, name3
									, givenName
									, name1 + "." + name2);
							if (ndsOE != null) {
								created  = true;
							}
						}
						else {
							// Keeps asking until a non-empty surname is typed; code 2 from the
							// prompt abandons the whole association.
							while (givenName == null || givenName.equals("")) {
								GWTextField gwTextField = new GWTextField(30);
								gwTextField.requestFocus();
								String txt3 = Resource2
										.putStringInFormat("RequiredFieldMissing",
												"Surname", null,null);
								Debug.trace("AssociateDialog.doAssociate: " + txt3);
								JLabel label = 
                        				NConeFactory.novellJLabel(
                        						new JLabel(txt3), 
                        						Loc.removeHotChar(txt3), 
                        						"");
								NConeFactory.makeRelation(label, gwTextField);
								JPanel panel = Misc.getPanel(new VerticalFlowLayout(true, 5));
								panel.add(label);
								panel.add(gwTextField);

								NMsgBox messageBox =
									new GWMsgBox(this
								, Resource2.getString("AssociateObjects")
										, panel
										, 9);
								int ret = messageBox.launch();
								
								if (ret == 2) {
									return;
								}
								givenName = gwTextField.getText();
							}
							// Create an ExtEnt in NDS with the same name as the GW obj
							Debug.trace("Create an EXT ENTITY in NDS for both 'User' and 'External Entity' types.");
							// Users and external entities alike get a "GroupWise External Entity"
							// NDS entry, as the trace says.
							ndsOE =
								GWAssocMenu.this.createObjectInNds(ndsOE
									, "GroupWise External Entity"
									, name3
									, givenName
									, name1 + "." + name2);
							if (ndsOE != null) {
								created = true;
							}
						}
					}
				}
				else {
					// In NDS mode
					ObjectEntry gwOE = selector.getValidSelectedOE(true);
					if (gwOE == null) {
						return;
					}
					// In NDS mode the selector yields a GroupWise entry, and rights are checked on
					// its context.
					gwCtx = GwNamespace.getDetails(gwOE);
					hasChanged = Misc.showHasFlaimWriteRights(gwCtx);
				}

				// See if selected NDS object already associated
				Object obj = GWAssocMenu.this.ndsNS.getDetails(ndsOE)
						.getAttribute("NGW: GroupWise ID");
				NDSObjectAttribute attr = (NDSObjectAttribute) obj;
				if (attr != null) {
					// When the NDS object already has a GroupWise ID: a pending move to this same
					// GroupWise object stops with a message. Otherwise, if its newest Dho differs
					// from the selected object's name, the user must agree, and the NDS object is
					// then marked for disassociation.
					String dn1 = gwCtx.getNameInNamespace();
					Gwid gwid = new Gwid(attr.toString());
					if (gwid.isChanging()) {
						String dn2 = gwid.getDho().toString();
						Debug.trace("AssociateDialog.doAssociate: dho1= " + dn1
								+ "\n        dho2= " + dn2);
						if (dn1.equalsIgnoreCase(dn2)) {
							new NMsgBox(this, Resource2.getString("GWAdmin")
									, Resource2.getString("PendingMove")
									  + "\n"
									  + ndsOE.getFullName()
									, 3).launch();
							return;
						}
					} else {
						String dn3 = gwid.getNewestDho().toString();
						Debug.trace("AssociateDialog.doAssociate: dho1= " + dn1
								+ "\n        newest dho2= " + dn3);
						if (!dn1.equalsIgnoreCase(dn3)) {
							if (!showAlreadyAssociated(true, ndsOE.getFullName())) {
								return;
							}// OK - do the disAssociate first

							disNdsOE = ndsOE;
						}
					}
				}

				// The GroupWise side is checked too: when its attribute 58004 value is set and
				// differs from the NDS unrooted name, case ignored, the user must agree and that
				// GroupWise entry is marked for disassociation. A missing value on either side
				// skips the check.
				String dn1 = GWAssocMenu.this.ndsNS.getUnrootedName(ndsOE);
				String dn2 = (String) gwCtx
						.getAttrValue(String
								.valueOf(58004));
				if (dn1 != null
						&& dn2 != null
						&& !dn1.equalsIgnoreCase(dn2)) {
					String dn3 = getNameInNamespace(gwCtx);
					if (!showAlreadyAssociated(false, dn3)) {
						return;
					}
					disGwOE = gwNS.getObjectEntry(dn3);
				}
			}// end of 'try' block
			catch (Exception ex) {
				Debug.trace("AssociateDialog.doAssociate: ex= " + ex);
				Debug.traceException(ex);
				String oeName = "";
				if (ndsOE != null) {
					oeName = ndsOE.getFullName();
				}
				ErrorUtils.showError(this, ex, oeName);
				return;
			}

			// Reached only when the checks above finished without an exception.
			if (!hasChanged) { // No rights on selected object
				Debug.trace("AssociateDialog.doAssociate: no rights on selected object. Return.");
				return;
			}

			try {
				Object obj = GWAssocMenu.this.ndsNS.getAttribute(ndsOE
						, "NGW: GroupWise ID");
				ObjectAttribute oa = (ObjectAttribute) obj;
				if (oa != null) {
					String xRefId = oa.toString();
					Gwid gwid = new Gwid(xRefId);
					String sysId = gwid.getSystemID();
					// An ID from another GroupWise system needs one more Yes (code 8); an SPI
					// error reading the ID skips this check.
					if (!GWServiceSnapin.isCurrentSystem(sysId)) {
						// GW system ids are different, ask user if sure in case
						// one of the objects is defunct
						NMsgBox box =
							new NMsgBox(this
									, Resource2.getString("AssociateObjects")
									, Resource2.getString("AreYouSureToAssociate")
									, 2);
						getToolkit().beep();
						int response = box.launch();
						if (response != 8) {
							return;
						}
					}
				}
				} catch (SPIException spiEx) {
					Debug.trace("AssociateDialog.doAssociate: ex= " + spiEx);
					Debug.traceException(spiEx);
				}

			// Ready to associate the selected objects -

			if (disNdsOE != null) {
				Debug.trace("AssociateDialog.doAssociate: call doDisAssociate on disNdsOE= " + disNdsOE);
				GWAssocMenu.this.doDisAssociate(disNdsOE, null);
			}
			if (disGwOE != null) {
				Debug.trace("AssociateDialog.doAssociate: call doDisAssociate on disGwOE= " + disGwOE);
				GWAssocMenu.this.doDisAssociate(disGwOE, null);

				// Reload the disassociated object
				try {
					// gwCtx is reloaded because the disassociation just changed the GroupWise
					// object.
					gwCtx = GwNamespace.getDetails(disGwOE);
				} catch (NamingException e) {
					Debug.trace("AssociateDialog.doAssociate: ex= " + e);
					Debug.traceException(e);
					ErrorUtils.showError(this, e, disGwOE.getFullName());
				}
			}

			try {

				if (Debug.trace) {
					Debug.trace("AssociateDialog.doAssociate:"
										+ " associate the following:"
										+ "\n   gwOE = " + getNameInNamespace(gwCtx)
					+ "\n   ndsOE= " + ndsOE);
				}

				// If the new NDS objectType/ObjectClass is usr or extEnt,
				// set the EXT ENT attr based on choice
				int ngwObjType = 0;

				// An NDS external entity needs the GroupWise object marked with attribute 63074 =
				// 1, and an NDS user needs that mark removed. Each change is committed and the
				// context fetched again by name, since its class (EntityDirContext or not) follows
				// the mark. Both classes set ngwObjType so the address flag is written.
				String objectType = ndsOE.getObjectType().getName();
				if (objectType.equalsIgnoreCase("GroupWise External Entity")) {
					ngwObjType = 1;
					if (!(((Object) gwCtx) instanceof EntityDirContext)) {
						Debug.trace("AssociateDialog.doAssociate: Modify gwCtx to be an EXT ENT.");
						String dn3 = getNameInNamespace(gwCtx);
						gwCtx.setAttrValue(String
								.valueOf(63074),
								new Integer(1));
						gwCtx.commit();
						try {
							ExtendedDirContext gwCon =
						(ExtendedDirContext) GWServiceSnapin.getInitialContext();
							gwCtx = (GwDirContext) gwCon.getObject(dn3);
						}
						catch (NamingException ex) {
							Debug.traceDlg("AssociateDialog.doAssociate: ex= " + ex);
						}
					}
				}
				else if (objectType.equalsIgnoreCase("User")) {
					ngwObjType = 1;
					if (((Object) gwCtx) instanceof EntityDirContext) {
						Debug.trace("AssociateDialog.doAssociate: Modify gwCtx to NOT be an EXT ENT.");
						String dn3 = getNameInNamespace(gwCtx);
						gwCtx.removeAttr(String
								.valueOf(63074));
						gwCtx.commit();
						try {
							ExtendedDirContext gwCon =
						(ExtendedDirContext) GWServiceSnapin.getInitialContext();
							gwCtx = (GwDirContext) gwCon.getObject(dn3);
						}
						catch (NamingException ex) {
							Debug.traceDlg("AssociateDialog.doAssociate: ex= " + ex);
						}
					}
				}

				// created tells the glue factory whether the NDS entry was just made by this
				// dialog.
				ExtendedDirContext ndsTheObjectsContext =
					GlueFactory.glueForGrafting(ndsOE, gwCtx, created);

				// For a User or ExtEnt, set the
				// USE GroupWise INet Address flag.
				if (ngwObjType != 0) { // User/Ext Ent
					// Set only for User and external-entity NDS classes; other classes are
					// committed without it.
					ndsTheObjectsContext.setAttrValue(String
							.valueOf("Use GroupWise INet Address")
							, new Boolean(true));
				}
				ndsTheObjectsContext.commit();

			} catch (Exception ex) {
				Debug.trace("AssociateDialog.doAssociate: ex= " + ex);
				Debug.traceException(ex);
				String oeName = "";
				if (ndsOE != null) {
					oeName = ndsOE.getFullName();
				}
				ErrorUtils.showError(this, ex, oeName);
			}

			dispose();
		}

		/**
		 * OK starts the association and Cancel closes without changes. The radio buttons swap the
		 * selector filter: select-existing restores the type and name filters, and create-new uses
		 * filter 100 with an empty name.
		 */
		public void actionPerformed(ActionEvent event) {
			Object obj = event.getSource();

			if (obj == cancelBtn) {
				dispose(); // done -- no results
			}

			else if (obj == helpBtn) {
				String helpStr = "assocobj";
				Debug.trace("AssociateDialog.actionPerformed: helpTag= " + helpStr);
				shell.launchHelp("novellgwadmin", helpStr ,this);
			}

			else if (obj == okBtn) {
				doAssociate();
			}

			else if (obj == selectRB) {
				selector.setFilterType(filterType);
				selector.setFilterName(filterName);
				setOkEnabled();
			}

			else if (obj == createRB) {
				selector.setFilterType(100);
				selector.setFilterName("");	// Since any name can be created
				setOkEnabled();
			}

			else {
				Debug.trace("AssociateDialog.actionPerformed: obj not handled: "
						+ obj);
			}
		}

		public void propertyChange(PropertyChangeEvent evt) {
			String propName = evt.getPropertyName();
			// Only the selector's own change event re-checks whether OK is enabled.
			if (propName.equals("SELECTOR COMBO")) {
				setOkEnabled();
			}
		}

	}// end of AssociateDialog class

	/**
	 * Finds the NDS entry for the first selected object, converting a GroupWise entry when needed.
	 * It stops if the conversion fails or rights are missing, and otherwise opens the graft wizard
	 * on that entry.
	 */
	private void doGrafting() {
		// Grafting mode ********************************************

		ObjectEntry oe = oeCollection.getFirstElement();
		ObjectEntry ndsOE = null;

		Object ndsOrGwObj = null;

		if (oe.getNamespace() instanceof NDSNamespace) {
			ndsOE = oe;
			ndsOrGwObj = ndsOE;
		} else {
			String uroName = GwNamespace.getUnrootedName(oe);
			try {
				ndsOE = (GwNamespace.convertToNDS(oe));
				ndsOrGwObj = uroName;
			} catch (ConversionException conv) {
				Debug.traceException(conv);
				Debug.traceDlg("GWAssocMenu.doGrafting: ex= " + conv);
			}
		}


		// A failed conversion leaves ndsOE null, so no wizard is opened.
		if (ndsOE == null) {
			Debug.trace("GWAssocMenu.doGrafting: returning since ndsOE is NULL.");
			return;
		}

		if (!Misc.showHasNdsWriteRights(ndsOE)) {
			return;
		}

		Image titleImage = Resource2.getImage("graft.gif");
		new GraftWizard(parentFrame
				, shell
				, titleImage
				, ndsOE).show();
	}


}// end of GWAssocMenu

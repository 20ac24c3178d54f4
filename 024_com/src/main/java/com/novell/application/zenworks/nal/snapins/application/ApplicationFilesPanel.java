/*
 * Shows and edits the list of file and directory operations held in two stream attributes of a
 * directory object, "App:Copy Files" and "App:Copy Files Always". readData parses each attribute's
 * entry stream through populateTable and addTableNode into ApplicationFilesTable rows, settling
 * duplicates by name and target. When the page is modified, saveData writes every row back through
 * writeTable and sends each entry to one of the two streams by its 0x1000 flag bit.
 * actionPerformed handles the buttons, popup menu items, keystrokes, the combo box and four check
 * boxes, which change the selected rows' subtype and flag bits in place. enableControls rebuilds
 * those controls from the current selection and from the rights found by checkRights, taking its
 * own listeners off while it does so.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.DirEntry;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.FileEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.DuplicateEntryDlg;
import com.novell.application.zenworks.nal.common.ui.EditDirectoryDlg;
import com.novell.application.zenworks.nal.common.ui.EditFileDlg;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.NPopupMenu;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 	This is the main panel for the application files property page.
 */
public final class ApplicationFilesPanel extends AdminPage implements ActionListener, ListSelectionListener, MouseListener
{
		
		/**
		 * Holds every row as an ApplicationFilesNode and is the only store of entries between
		 * readData and saveData. search, deletePressed and addTableNode use its row indexes
		 * directly.
		 */
		private ApplicationFilesTable table;
		private JButton fileButton, addButton, modifyButton, deleteButton;
		/**
		 * Chooses the operation for the selected rows. enableControls rebuilds its item list to
		 * suit the selection's type and subtype, so which items are present depends on the last
		 * selection.
		 */
		private JComboBox cb;
		/**
		 * Each box maps to one flag bit on the selected rows: 0x800, 0x1000, 0x200 and 0x40000 in
		 * the order declared. With several rows selected they run in tri-state, and
		 * actionPerformed only changes flags when isTriStateSelected reports false.
		 */
		private NCheckBox trackCB, distributeCB, sharedFileCB, recurseDirsCB;
		private NPopupMenu fileMenu;
		private JMenuItem findMenuItem, findNextMenuItem, importMenuItem;
		private NPopupMenu addMenu;
		private JMenuItem addFileMenuItem, addDirectoryMenuItem;
		private JPanel centerPanel;
		
		/**
		 * Both are null when the object lacks the attribute. saveData then creates the attribute
		 * instead of modifying it, and keeps the created one here so later saves modify it.
		 */
		private NDSObjectAttribute copyFilesAttrib = null;
		private NDSObjectAttribute copyFilesAlwaysAttrib = null;
		/**
		 * Effective rights for the two handled attributes, in the order returned by
		 * getHandledAttributeNames. checkRights reads them by index 0 and 1.
		 */
		private Rights[] rights;
		private ObjectEntry currentUser;
		
		/**
		 * Set by nearly every user action. saveData writes nothing unless it is true, and clears
		 * it on every call.
		 */
		private boolean modified = false;
		/**
		 * Set only by checkRights, and true only when both attributes can be modified. While it is
		 * false, enableControls disables every control and double clicks do nothing.
		 */
		private boolean canModify = false;
		private boolean paintCalled = false;
		
		/**
		 * Search state kept between find and find next. searchIndex is the row after the last hit,
		 * so find next resumes there. It goes back to 0 after a search reaches the end without a
		 * hit.
		 */
		private boolean matchCase = false;
		private int searchIndex = 0;
		private String searchString = "";
		
		/**
		 * Answers from the duplicate dialog. applyToAll stops further prompts, and replaceValue
		 * then decides for every later duplicate whether the new entry replaces the old one. Only
		 * importPressed resets applyToAll.
		 */
		private boolean applyToAll = false;
		private boolean replaceValue = false;
		
		/**
		 * Localized labels for the combo box items. cbChanged and enableControls compare the
		 * selected item against them with equals, so the mapping to flag bits holds only while the
		 * texts differ from one another.
		 */
		private final String COPY_ALWAYS = application.getString( "ID_COPY_ALWAYS" );
		private final String COPY_IF_EXISTS = application.getString( "ID_COPY_IF_EXISTS" );
		private final String COPY_IF_DNE = application.getString( "ID_COPY_IF_NOT_EXISTS" );
		private final String COPY_IF_NEWER = application.getString( "ID_COPY_IF_NEWER" );
		private final String COPY_IF_NEWER_AND_EXISTS = application.getString( "ID_COPY_IF_NEWER_EXISTS" );
		private final String COPY_IF_NEWER_VERSION = application.getString( "ID_COPY_IF_NEWER_VERSION" );
		private final String REQUEST_CONFIRMATION = application.getString( "ID_REQUEST_CONFIRM" );
		private final String COPY_IF_DIFFERENT = application.getString( "ID_COPY_IF_DIFFERENT" );
		private final String CREATE = application.getString( "ID_CREATE_KEY" );
		private final String DELETE = application.getString( "ID_DELETE" );

		/**
		 * Return codes of addTableNode and duplicateValueFound. populateTable stops reading when
		 * addTableNode returns ID_CANCEL.
		 */
		public static int ID_CANCEL = 0;
		public static int ID_OK = 1;

		/**
		 * Passes everything to the AdminPage base. Fields such as table and the buttons stay null
		 * until layoutControls runs.
		 */
		public ApplicationFilesPanel( InitSnapinInfo snapinInfo,
									  AdminPageSnapin snapin,
									  NSObject obj )
		{
			super(snapinInfo, snapin, obj);
		}
		public void setActive(boolean isFirstTimeShown)
		{
			super.setActive(isFirstTimeShown);
		}
			
		/**
		 * Records that the page has been painted at least once, then paints normally.
		 */
		public void paint( Graphics g )
		{
			if (paintCalled == false)
			{
				paintCalled = true;
			}
			super.paint(g);
		}

		public boolean killActive()
		{
			return super.killActive();
		}

		/**
		 * Result of getFocusControl. It must be reset to empty before a walk, because a non-empty
		 * value stops the recursion at once.
		 */
		private String focusName = "";

		/**
		 * Walks the component tree depth first and stores the name of the first JComponent found
		 * with focus. JComponents are tested for focus, and other containers are searched through
		 * their children.
		 */
		private void getFocusControl(Component c)
		{
	
			// Stops on a null component, or once a name has already been found in an earlier
			// branch.
			if (c == null | !focusName.equals(""))	// we're done!
			{
				return;
			}
			if (c instanceof JComponent)
			{
				JComponent newComp = (JComponent) c;
				if (newComp.hasFocus())
				{
					focusName = c.getName();
				}
			} 

			else if (c instanceof Container)
			{
				Component []children = ((Container)c).getComponents();
				for (int i = 0; i < children.length; i++)
				{
					getFocusControl(children[i]);
				}
			}
		}
		
		/**
		 * Handles every action event for the page. Button, menu item, combo box and check box
		 * events are matched by source first; keystrokes registered in layoutControls are matched
		 * by action command. Most branches also set modified and tell the property book that the
		 * page changed, so saveData will write the table.
		 */
		public void actionPerformed( ActionEvent e )
		{
			Object src = e.getSource();
			
			if ( src == fileButton )
			{
				Dimension d = fileButton.getSize();
				// Shows the popup directly under the button by using the button's height as the y
				// offset. Opening the menu marks the page modified even if no item is then chosen.
				fileMenu.show( fileButton, 0, d.height );
				fileMenu.requestFocus();
				if (fileMenu.hasFocus() == true)
					System.out.println("File menu has focus");
				else
					System.out.println("File menu does not have focus");
				if (fileButton.hasFocus() == true)
					System.out.println("Button has focus");
				else
					System.out.println("Button does not have focus");
				modified = true;
				propertyBook.setModified( true, pageSnapin );
			}
			else if ( src == addButton )
			{
				Dimension d = addButton.getSize();
				// Same placement as the file menu, directly below the add button.
				addMenu.show( addButton, 0, d.height );
				modified = true;
				propertyBook.setModified( true, pageSnapin );
			}
			else if ( src == modifyButton )
			{
				modifyPressed();
				modified = true;
				propertyBook.setModified( true, pageSnapin );
			}
			else if ( src == deleteButton )
			{
				deletePressed();
				modified = true;
				propertyBook.setModified( true, pageSnapin );
			}
			else if ( src == findMenuItem )
			{
				findPressed();
				modified = true;
				propertyBook.setModified( true, pageSnapin );
			}
			else if ( src == findNextMenuItem )
			{
				findNextPressed();
				modified = true;
				propertyBook.setModified( true, pageSnapin );
			}
			else if ( src == importMenuItem )
			{
				importPressed();
				modified = true;
				propertyBook.setModified( true, pageSnapin );
			}
			else if ( src == addFileMenuItem )
			{
				addFilePressed();
				modified = true;
				propertyBook.setModified( true, pageSnapin );
			}
			else if ( src == addDirectoryMenuItem )
			{
				addDirectoryPressed();
				modified = true;
				propertyBook.setModified( true, pageSnapin );
			}
			else if ((fileButton.isEnabled() == true) && ( e.getActionCommand().equals("FIND") ))
			{
				findPressed();
			}
			else if ((fileButton.isEnabled() == true) && ( e.getActionCommand().equals("FINDNEXT") ))
			{
				findNextPressed();
			}
			else if ( e.getActionCommand().equals("SHOWFOCUS") )
			{
				// utility to display who has focus using the F10 key
				focusName = "";
				System.out.print("Showing who has focus: ");
				getFocusControl(this);
				System.out.println(focusName);
			}
			else if ((fileButton.isEnabled() == true) && ( e.getActionCommand().equals("IMPORT") ))
			{
				importPressed();
				modified = true;
				propertyBook.setModified( true, pageSnapin );
			}
			else if ((addButton.isEnabled() == true) && ( e.getActionCommand().equals("ADDFILE") ))
			{
				addFilePressed();
				modified = true;
				propertyBook.setModified( true, pageSnapin );
			}
			else if ((addButton.isEnabled() == true) && ( e.getActionCommand().equals("ADDDIR") ))
			{
				addDirectoryPressed();
				modified = true;
				propertyBook.setModified( true, pageSnapin );
			}
			else if ( e.getActionCommand().equals("HOME") )
			{
				if (table.getRowCount() > 0)
				{
					table.getSelectionModel().setSelectionInterval(0,0);
					Rectangle cellRect = table.getCellRect(0, 0, true);
					if (cellRect != null)
					    table.scrollRectToVisible(cellRect);
				}
			}
			else if ( e.getActionCommand().equals("END") )
			{
				if (table.getRowCount() > 0)
				{
					// The last row index is getRowCount minus one, for example row 4 in a five-row
					// table.
					table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1,table.getRowCount() - 1);
					Rectangle cellRect = table.getCellRect(table.getRowCount() - 1,0,true);
					if (cellRect != null)
					    table.scrollRectToVisible(cellRect);
				}
			}
			else if (src == cb)
			{
				// The combo box is attached only after enableControls fills it, so this fires for
				// user choices and not for the list rebuilds.
				cbChanged();
				modified = true;
				propertyBook.setModified( true, pageSnapin );
			}
			else if (src == trackCB)
			{
				modified = true;
				propertyBook.setModified( true, pageSnapin );
				// Applies the box's state to every selected row, not just the first. Example:
				// flags 0x0008 with the box checked become 0x0808; unchecking clears bit 0x800
				// again and leaves 0x0008.
				ApplicationFilesNode[] nodes = table.getSelectedNodes();
				if (!trackCB.isTriStateSelected())  // have they clicked on it
				{
					for (int i = 0; i < nodes.length; i++)
					{
						int flag = nodes[i].getFlags();
						if (trackCB.isSelected())
							flag |= 0x800;
						else
							flag &= ~0x800;
						nodes[i].setFlags(flag);
					}
				}
			}
			else if (src == distributeCB)
			{
				modified = true;
				propertyBook.setModified( true, pageSnapin );
				// Same pattern as trackCB for bit 0x1000. Setting this bit also moves the entry
				// into the Copy Files Always stream on the next save, because writeTable routes by
				// this bit.
				ApplicationFilesNode[] nodes = table.getSelectedNodes();
				if (!distributeCB.isTriStateSelected())  // have they clicked on it
				{
					for (int i = 0; i < nodes.length; i++)
					{
						int flag = nodes[i].getFlags();
						if (distributeCB.isSelected())
							flag |= 0x1000;
						else
							flag &= ~0x1000;
						nodes[i].setFlags(flag);
					}
				}
			}
			else if (src == sharedFileCB)
			{
				modified = true;
				propertyBook.setModified( true, pageSnapin );
				// Same pattern for bit 0x200. enableControls keeps this box disabled for directory
				// and copy-directory rows.
				ApplicationFilesNode[] nodes = table.getSelectedNodes();
				if (!sharedFileCB.isTriStateSelected())  // have they clicked on it
				{
					for (int i = 0; i < nodes.length; i++)
					{
						int flag = nodes[i].getFlags();
						if (sharedFileCB.isSelected())
							flag |= 0x200;
						else
							flag &= ~0x200;
						nodes[i].setFlags(flag);
					}
				}
			}
			else if (src == recurseDirsCB)
			{
				modified = true;
				propertyBook.setModified( true, pageSnapin );
				// Same pattern for bit 0x40000. enableControls enables this box only for
				// copy-directory rows or a multiple selection of file rows.
				ApplicationFilesNode[] nodes = table.getSelectedNodes();
				if (!recurseDirsCB.isTriStateSelected())  // have they clicked on it
				{
					for (int i = 0; i < nodes.length; i++)
					{
						int flag = nodes[i].getFlags();
						if (recurseDirsCB.isSelected())
							flag |= 0x40000;
						else
							flag &= ~0x40000;
						nodes[i].setFlags(flag);
					}
				}
			}
			return;
		}

		public void shutdownSnapin()
		{
			super.shutdownSnapin();
			return;
		}

		/**
		 * Names of the two stream attributes this page reads and writes. checkRights depends on
		 * this order, because it indexes the rights array by 0 and 1.
		 */
		public String[] getHandledAttributeNames()
		{
			String[] attributes = new String[2];
			attributes[0] = "App:Copy Files";
			attributes[1] = "App:Copy Files Always";

			return attributes;
		}

		/**
		 * Looks up the identity the namespace authenticated for this object, then that identity's
		 * effective rights on both handled attributes. canModify becomes true only if both are
		 * modifiable, so write access to just one attribute leaves the page read-only.
		 */
		protected void checkRights()
			throws com.novell.admin.common.exceptions.SPIException
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			currentUser = ns.getAuthenticatedIdentity(oe);
			
			rights = ns.getPropertyEffectiveRights(oe, currentUser, this.getHandledAttributeNames());

			if (((NDSPropertyRights)rights[0]).canModify() && ((NDSPropertyRights)rights[1]).canModify())
			{
				canModify = true;
			}
			else
			{
				canModify = false;
			}
		}

		/* (non-Javadoc)
		 * @see com.novell.admin.common.ui.AdminPage#layoutControls()
		 */
		protected void layoutControls()
		{
			// Builds the table in the center, the buttons, combo box and check boxes in the south,
			// and then the two popup menus and their keystrokes. The names set on components here
			// are what the F10 focus trace prints. Listeners for the combo box and check boxes are
			// added last, after the initial item and texts are set.
			setLayout(new BorderLayout(0, 5));
			
			//
			// center panel
			//
			centerPanel = new JPanel();
			centerPanel.setLayout(new BorderLayout(0, 1));
			centerPanel.setName("centerPanel");
			
			table = new ApplicationFilesTable();
			table.addListSelectionListener( this );
			table.addMouseListener( this );
			table.setName("table");
			// HOME and END apply only while the table itself has focus. The menu shortcuts
			// registered further down work anywhere in the window.
			KeyStroke hs = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
			table.registerKeyboardAction(this,
										 "HOME",
										 hs,
										 JComponent.WHEN_FOCUSED);
			KeyStroke es = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
			table.registerKeyboardAction(this,
										 "END",
										 es,
										 JComponent.WHEN_FOCUSED);

			JLabel header = new JLabel();
			Loc.setText(header, table, application.getString( "ID_APPLICATION_FILES_KEY"));
			centerPanel.add(header, BorderLayout.NORTH);
			header.setName("header");
			JScrollPane scroller = new JScrollPane(table);
			scroller.setName("Scroller");
			// The viewport and the panel around the scroller use the table background, so the area
			// below the last row matches the rows.
			scroller.getViewport().setBackground( UIManager.getColor( "Table.background" ));

			JPanel whitePanel = new JPanel(new BorderLayout());
			whitePanel.setName("whitePanel");
			whitePanel.setBackground( UIManager.getColor( "Table.background" ));
			whitePanel.add(scroller, BorderLayout.CENTER);
			centerPanel.add(whitePanel, BorderLayout.CENTER);
			
			add(centerPanel, BorderLayout.CENTER);

			//
			//	south panel
			//
			JPanel southPanel = new JPanel();
			southPanel.setLayout(new BorderLayout(0, 5));
			southPanel.setName("southPanel");
			
			//
			//	panel that contains the controls
			//
			fileButton = new JButton("", uicommon.getImageIcon( "ScrollDown.gif")){
				protected boolean processKeyBinding(KeyStroke ks, KeyEvent e,
						int condition, boolean pressed) {
					System.out.println("processKeyBinding called for fileButton");
					return super.processKeyBinding(ks, e, condition, pressed);
				}

			protected void processKeyEvent(KeyEvent e) {
				System.out.println("processKeyEvent for fileButton");
				super.processKeyEvent(e);
			}
			boolean processKeyBindings(KeyEvent e, boolean pressed)
			{
				return true;
			}
				
			};
			fileButton.setName("fileButton");
			fileButton.addActionListener( this );
			Loc.setText( fileButton, application.getString( "ID__fileSpaceKey" ));
			fileButton.setHorizontalTextPosition( SwingConstants.LEFT );
			fileButton.setMargin(new Insets(1, 1, 1, 1));

			addButton = new JButton("", uicommon.getImageIcon( "ScrollDown.gif"));
			addButton.setName("addButton");
			addButton.addActionListener( this );
			Loc.setText( addButton, application.getString( "ID__addSpaceKey" ));
			addButton.setHorizontalTextPosition( SwingConstants.LEFT );
			addButton.setMargin(new Insets(1, 1, 1, 1));
			
			modifyButton = new JButton("");
			modifyButton.setName("modifyButton");
			modifyButton.addActionListener( this );
			Loc.setText( modifyButton, application.getString( "ID_A_MODIFY" ));
			modifyButton.setMargin(new Insets(1, 1, 1, 1));
			
			deleteButton = new JButton();
			deleteButton.setName("deleteButton");
			deleteButton.addActionListener( this );
			Loc.setText( deleteButton, application.getString( "ID_A_DELETE" ));
			deleteButton.setMargin(new Insets(1, 1, 1, 1));

			// One row of four equal cells keeps the four buttons the same width. The flow panel
			// holds that row against the right edge.
			JPanel buttonGrid = new JPanel(new GridLayout(1, 4, 5, 0));
			buttonGrid.setName("buttonGrid");
			buttonGrid.add( fileButton );
			buttonGrid.add( addButton );
			buttonGrid.add( modifyButton );
			buttonGrid.add( deleteButton );
			
			JPanel buttonFlow = new JPanel(new FlowLayout( FlowLayout.RIGHT ));
			buttonFlow.setName("buttonFlow");
			buttonFlow.add(buttonGrid);
			southPanel.add(buttonFlow, BorderLayout.NORTH);

			String groupCaption = application.getString( "ID_SELECTED_ITEMS_OPTIONS_KEY");
			NTitledPanel titlePanel = new NTitledPanel(groupCaption, new BorderLayout(0, 5));
			titlePanel.setName("titlePanel");

			JPanel cbPanel = new JPanel(new BorderLayout(5, 0));
			cbPanel.setName("cbPanel");
			JLabel cbLabel = new JLabel();
			cbLabel.setName("cbLabel");
			cbPanel.add(cbLabel, BorderLayout.WEST);
			cb = new JComboBox();
			cb.setName("cb");
			Loc.setText( cbLabel, cb, application.getString( "ID_itemWillKey" ));
			// Starts with one blank item; enableControls replaces the list once rows are selected.
			cb.addItem(" ");

			cb.setLightWeightPopupEnabled( false );
			cbPanel.add(cb, BorderLayout.CENTER);
			titlePanel.add(cbPanel, BorderLayout.NORTH);
			
			trackCB = new NCheckBox();
			trackCB.setName("trackCB");
			Loc.setText( trackCB, trackCB, application.getString( "ID_trackDistributionKey" ));

			distributeCB = new NCheckBox();
			distributeCB.setName("distributeCB");
			Loc.setText( distributeCB, distributeCB, application.getString( "ID_distributeAlwaysKey" ));

			sharedFileCB = new NCheckBox();
			sharedFileCB.setName("sharedFileCB");
			Loc.setText( sharedFileCB, sharedFileCB, application.getString( "ID_SHARED_FILE_KEY" ));
			
			recurseDirsCB = new NCheckBox();
			recurseDirsCB.setName("recurseDirsCB");
			Loc.setText( recurseDirsCB, recurseDirsCB, application.getString( "ID_RESURSE_SUBDIRECTORIES" ));

			JPanel checkPanel = new JPanel(new GridLayout(2, 2, 10, 10));
			checkPanel.setName("checkPanel");
			
			checkPanel.add(trackCB);
			checkPanel.add(distributeCB);
			checkPanel.add(sharedFileCB);
			checkPanel.add(recurseDirsCB);
			
			titlePanel.add(checkPanel, BorderLayout.SOUTH);
			southPanel.add(titlePanel, BorderLayout.CENTER);
			add(southPanel, BorderLayout.SOUTH);
			
			//
			//	popup menus
			//
			fileMenu = new NPopupMenu();
			fileMenu.setName("fileMenu");
			// Ties the popup to fileButton, the component it is shown against in actionPerformed.
			fileMenu.setInvoker(fileButton);
			char hotChar;
			KeyStroke ks;

			findMenuItem = new JMenuItem(Loc.removeHotChar(application.getString( "ID_A_FIND_ETC" )));
			findMenuItem.setName("findMenuItem");
			hotChar = Loc.getHotChar(application.getString( "ID_A_FIND_ETC" ));
			if (hotChar != '\uffff')
			{
				hotChar = Character.toUpperCase(hotChar);
				ks = KeyStroke.getKeyStroke(hotChar, KeyEvent.CTRL_MASK);
				centerPanel.registerKeyboardAction(this,"FIND",ks,JComponent.WHEN_IN_FOCUSED_WINDOW);
				findMenuItem.setAccelerator (ks);
			}
			findMenuItem.addActionListener( this );
			fileMenu.add( findMenuItem );

			findNextMenuItem = new JMenuItem(Loc.removeHotChar(application.getString( "ID_FIND_A_NEXT_ETC" )));
			findNextMenuItem.setName("findNextMenuItem");
			findNextMenuItem.addActionListener( this );
			// F3 triggers find next regardless of the localized text, both from the menu and
			// anywhere in the window.
			ks = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
			findNextMenuItem.setAccelerator( ks );
			centerPanel.registerKeyboardAction(this,
											  "FINDNEXT",
											  ks,
											  JComponent.WHEN_IN_FOCUSED_WINDOW);
			fileMenu.add( findNextMenuItem );
			fileMenu.addSeparator();

			// F10 is bound for the whole window to the SHOWFOCUS command, which prints the focused
			// component's name.
			ks = KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0);
			centerPanel.registerKeyboardAction(this,
				    "SHOWFOCUS",
				    ks,
				    JComponent.WHEN_IN_FOCUSED_WINDOW);

			importMenuItem = new JMenuItem(Loc.removeHotChar(application.getString( "ID_A_IMPORT_ETC" )));
			importMenuItem.setName("importMenuItem");
			// Same hot character rule as the find item, giving a window-wide IMPORT shortcut.
			hotChar = Loc.getHotChar(application.getString( "ID_A_IMPORT_ETC" ));
			if (hotChar != '\uffff')
			{
				hotChar = Character.toUpperCase(hotChar);
				ks = KeyStroke.getKeyStroke(hotChar, KeyEvent.CTRL_MASK);
				centerPanel.registerKeyboardAction(this,
											 "IMPORT",
											 ks,
											 JComponent.WHEN_IN_FOCUSED_WINDOW);
				importMenuItem.setAccelerator (ks);
			}
			importMenuItem.addActionListener( this );
			fileMenu.add( importMenuItem );
			
			fileMenu.setLightWeightPopupEnabled( false );
			fileMenu.pack();

			addMenu = new NPopupMenu();
			addMenu.setName("addMenu");
			addMenu.setInvoker(addButton);
			 
			addFileMenuItem = new JMenuItem(Loc.removeHotChar(application.getString( "ID_FILE_KEY" )));
			addFileMenuItem.setName("addFileMenuItem");
			// Same hot character rule for the file item of the add menu, giving ADDFILE.
			hotChar = Loc.getHotChar(application.getString( "ID_FILE_KEY" ));
			if (hotChar != '\uffff')
			{
				hotChar = Character.toUpperCase(hotChar);
				ks = KeyStroke.getKeyStroke(hotChar, KeyEvent.CTRL_MASK);
				centerPanel.registerKeyboardAction(this,
											 "ADDFILE",
											 ks,
											 JComponent.WHEN_IN_FOCUSED_WINDOW);
				addFileMenuItem.setAccelerator (ks);
			}
			addFileMenuItem.addActionListener( this );
			addMenu.add(addFileMenuItem);
			
			addDirectoryMenuItem = new JMenuItem(Loc.removeHotChar(application.getString( "ID_DIRECTORY_KEY" )));
			addDirectoryMenuItem.setName("addDirectoryMenuItem");
			// Same hot character rule for the directory item, giving ADDDIR.
			hotChar = Loc.getHotChar(application.getString( "ID_DIRECTORY_KEY" ));
			if (hotChar != '\uffff')
			{
				hotChar = Character.toUpperCase(hotChar);
				ks = KeyStroke.getKeyStroke(hotChar, KeyEvent.CTRL_MASK);
				centerPanel.registerKeyboardAction(this,
											 "ADDDIR",
											 ks,
											 JComponent.WHEN_IN_FOCUSED_WINDOW);
				addDirectoryMenuItem.setAccelerator (ks);
			}
			addDirectoryMenuItem.addActionListener( this );
			addMenu.add( addDirectoryMenuItem );
			
			addMenu.setLightWeightPopupEnabled( false );
			addMenu.pack();
			
			//
			//	add listeners
			//
			distributeCB.addActionListener( this );
			trackCB.addActionListener( this );
			sharedFileCB.addActionListener( this );
			recurseDirsCB.addActionListener( this );
			cb.addActionListener( this );
		}

		/**
		 * Clears the table and reloads it from both attributes, Copy Files first. A duplicate in
		 * Copy Files Always is therefore settled against rows already loaded. A missing attribute
		 * or a null stream is skipped. An SPI error shows a message box and an I/O error is only
		 * printed; in both cases enableControls runs so the controls match the table as far as it
		 * loaded.
		 */
		protected void readData()
		{
			table.removeAllNodes();
			
			copyFilesAttrib  = (NDSObjectAttribute) nsObj.getAttribute("App:Copy Files");
			copyFilesAlwaysAttrib  = (NDSObjectAttribute) nsObj.getAttribute("App:Copy Files Always");
			DataInputStream copyFilesStream = null, copyFilesAlwaysStream = null;
			InputStream is;

			try
			{
				if (copyFilesAttrib != null) {
					is = CAttribReader.readSTREAM(copyFilesAttrib, null);

					if (is != null)
					{
		        copyFilesStream = new DataInputStream(is);
		        populateTable(copyFilesStream);
		        copyFilesStream.close();
					}
				}
				if (copyFilesAlwaysAttrib != null) {
					is = CAttribReader.readSTREAM(copyFilesAlwaysAttrib, null);

					if (is != null)
					{
		        copyFilesAlwaysStream = new DataInputStream(is);
		        populateTable(copyFilesAlwaysStream);
		        copyFilesAlwaysStream.close();
					}
				}
			}
			catch (SPIException e)
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ERROR"));
			        msg.setVisible(true);
				fixFocus();
			}
			catch(java.io.IOException e)
			{
				e.printStackTrace();
			}
			
			enableControls();
			return;
		}

		/**
		 * Reads in data from the input stream and parses all of the entries and
		 * creates a new entry to be added to the table.
		 * @param inStream  input stream to read in from
		 */
		private void populateTable(DataInputStream inStream)
		{
			Entry entry;
			Entry newEntry;
			boolean continueLooping = true;
			int type;
			try
			{
				// A single Entry is reused for every header read.
				entry = new Entry();
				Entry.VerifyStream(inStream);
				while(continueLooping)
				{
					entry.Read(inStream);
					type = entry.GetType();
					switch(type)
					{
						case 1 :
							newEntry = new FileEntry(entry);
							newEntry.Read(inStream);
							// Cancelling the duplicate dialog stops the whole read, so entries
							// after this one are not loaded.
							if (ID_CANCEL == addTableNode(newEntry))
								continueLooping = false;
							break;

						case 2 :
							newEntry = new DirEntry(entry);
							newEntry.Read(inStream);
							if (ID_CANCEL == addTableNode(newEntry))
								continueLooping = false;							
							break;
						default:
							// Unknown entry types are stepped over so later entries can still be
							// read.
							entry.Skip(inStream);
					}
				}
			}
			catch(IOException ioe)
			{
				if (!(ioe instanceof EOFException))
				{
					ioe.printStackTrace();					
				}
			}
		}

		/**
		 * Adds a new table node based on what information is in the Entry class
		 * and returns whether the add was successful.
		 * @param thisEntry Entry to add to the table
		 */
		private int addTableNode(Entry thisEntry)
		{
			if (thisEntry instanceof FileEntry)
			{
				FileEntry entry = (FileEntry)thisEntry;
				int subType = entry.m_iSubType;
				int flags = entry.m_Flags;
				byte[] sourceBytes = entry.m_SourceFile;
				byte[] targetBytes = entry.m_TargetFile;
				String source = null, target = null, name = null;

				// Bytes become strings with the platform default charset, the same one writeTable
				// uses with getBytes.
				if (sourceBytes != null)
					source = new String(sourceBytes);
				if (targetBytes != null)
				{
					// The stored target is a full path, split into file name and parent with any
					// trailing separator removed. Example on Windows: C:\app\bin\x.dll gives name
					// x.dll and target C:\app\bin. A path with an empty name part and no parent,
					// such as a drive root, keeps the whole path as its target.
					File f = new File(new String(targetBytes));
					name = f.getName();
					target = getPlainParent(f.getParent());
					if (f.getName().equals("") && target == null)
					{
						target = f.getPath();
					}
				}
				
				// Type 1 marks a file row; writeTable and enableControls test the same code.
				ApplicationFilesNode node = new ApplicationFilesNode(1,
													  subType,
													  flags,
													  name,
													  target,
													  source);
				boolean appFileExists = false;
				boolean appTargetDirEqual = false;

				table.getAllNodes();
				int rc = table.getRowCount();
				
				if (rc != 0)
				{
					for (int i = 0; i < rc; ++i)
					{
						ApplicationFilesNode currentNode = table.getNodeAt(i);
						String nodeName = currentNode.getName();
						String targetDir = currentNode.getTarget();

						// Name and target are both compared without case; a new row with a null
						// target never matches.
						appFileExists = name.equalsIgnoreCase(nodeName);
						if (target != null)
						{
							appTargetDirEqual = target.equalsIgnoreCase(targetDir);
						}
						else
						{
							appTargetDirEqual = false;
						}
						if (appFileExists && appTargetDirEqual)
						{
							// Once apply to all has been chosen, later duplicates reuse the stored
							// replaceValue without asking.
							if (!applyToAll)
							{
								String existingSource = currentNode.getSource();
								
								if (ID_CANCEL == duplicateValueFound(name, targetDir, existingSource, source))
									return ID_CANCEL;
							}
							if (replaceValue)
							{
								// The old row is removed and the new one appended, so a replaced
								// entry moves to the end of the table.
								table.removeNode(i);
								table.addNode(node);
							}

							break;
						}
					}
					// Both flags are true here only when the loop broke on a match, so a handled
					// match is never added a second time.
					if (!appFileExists || !appTargetDirEqual)
						table.addNode(node);
				}
				else
					table.addNode(node);
			}
			else
			{
				// Any non-file entry is treated as a DirEntry; populateTable only passes these two
				// kinds.
				DirEntry entry = (DirEntry)thisEntry;
				int subType = entry.m_iSubType;
				int flags = entry.m_Flags;
				byte[] dirBytes = entry.m_Directory;
				String dir = null, path = null;

				if (dirBytes != null)
				{
					File f = new File(new String(dirBytes));
					dir = f.getName();
					path = getPlainParent(f.getParent());
				}
				// Type 2 marks a directory row; directory rows carry an empty source.
				ApplicationFilesNode node = new ApplicationFilesNode(2,
													  subType,
													  flags,
													  dir,
													  path,
													  "");
				boolean appDirExists = false;
				boolean appPathExists = false;

				table.getAllNodes();
				int rc = table.getRowCount();
				if (rc != 0)
				{
					for (int i = 0; i < rc; ++i)
					{
						// Both flags are reset for each row, so the test after the loop reflects
						// only the last row compared. That is the matching row whenever the loop
						// broke.
						appDirExists = false;
						appPathExists = false;
						ApplicationFilesNode currentNode = table.getNodeAt(i);
						String nodeName = currentNode.getName();
						String targetDir = currentNode.getTarget();

						appDirExists = dir.equalsIgnoreCase(nodeName);
						if (path != null)
						{
							appPathExists = path.equalsIgnoreCase(targetDir);
						}
									
						if (appDirExists && appPathExists)
						{
							// this node is already in the table. Replace it with
							// the values of this node.
							table.removeNode(i);
							table.addNode(node);
							break;
						}
					}

					// if the node was just replaced, don't add it.
					if (!appDirExists || !appPathExists)
						table.addNode(node);
				}
				else
					table.addNode(node);
			}
			return ID_OK;
		}
		
		/**
		 * Builds both attribute values in memory and then writes each one, creating the attribute
		 * when readData found none. Nothing is written unless the page was modified. modified is
		 * cleared and true is returned even after an SPI error, which is only shown in a message
		 * box.
		 */
		public boolean saveData()
		{
			if (modified == true)
			{
				ByteArrayOutputStream copyFilesByteStream = new ByteArrayOutputStream();
				DataOutputStream copyFilesStream = new DataOutputStream(copyFilesByteStream);

				ByteArrayOutputStream copyFilesAlwaysByteStream = new ByteArrayOutputStream();
				DataOutputStream copyFilesAlwaysStream = new DataOutputStream(copyFilesAlwaysByteStream);

				// Both streams are written in full before either attribute is changed.
				writeTable(copyFilesStream, copyFilesAlwaysStream);

				try
				{
					if (copyFilesAttrib == null) {
						copyFilesAttrib = CAttribCreator.createSTREAM(nsObj, "App:Copy Files", copyFilesByteStream.toByteArray(), null);
					}
					else {
						CAttribModifier.modifySTREAM( copyFilesAttrib, copyFilesByteStream.toByteArray() );
					}

					if (copyFilesAlwaysAttrib == null) {
						copyFilesAlwaysAttrib = CAttribCreator.createSTREAM(nsObj, "App:Copy Files Always", copyFilesAlwaysByteStream.toByteArray(), null);
					}
					else {
						CAttribModifier.modifySTREAM( copyFilesAlwaysAttrib, copyFilesAlwaysByteStream.toByteArray() );
					}
				}
				catch (SPIException e)
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,
										  e,
										  application.getString("ERROR"));
			        msg.setVisible(true);
					fixFocus();
				}
			}
			modified = false;
			return true;
		}

		/**
		 * Stamps both streams with the header that VerifyStream checks on reading, then writes
		 * every row in table order. A row goes to the Copy Files Always stream when its 0x1000 bit
		 * is set and to Copy Files otherwise. The stored target is rebuilt as parent, platform
		 * file separator and name. An I/O error is printed and leaves the streams partly written.
		 */
		private void writeTable(DataOutputStream copyFilesStream, DataOutputStream copyFilesAlwaysStream)
		{
			try
			{
				Entry entry = new Entry();
				Entry.StampStream(copyFilesStream);
				Entry.StampStream(copyFilesAlwaysStream);
				
				ApplicationFilesNode node = null;
				Vector nodes = table.getAllNodes();
				int type, subType, flags;
				String name, target, source;

				for (int i = 0; i < nodes.size(); i++)
				{
					node = (ApplicationFilesNode)nodes.elementAt(i);
					type = node.getType();
					subType = node.getSubType();
					flags = node.getFlags();
					// Type 1 rows are written as FileEntry with their source; all other rows are
					// written as DirEntry.
					if (type == 1)
					{
						name = node.getName();
						target = node.getTarget();
						source = node.getSource();

						byte[] sourceBytes = null;
						byte[] targetBytes = null;
						if (source != null)
						{
							sourceBytes = source.getBytes();
						}
						if (target != null && name != null)
						{
							// Example on Windows: target C:\app and name x.dll give C:\app\x.dll,
							// the same path addTableNode split when reading.
							target = target + System.getProperties().getProperty("file.separator") + name;
							targetBytes = target.getBytes();
						}
						else
						{
							// With no parent the name alone is stored, which reads back as a row
							// with a null target.
							targetBytes = name.getBytes();
						}
						
						FileEntry e = new FileEntry(subType,
														   flags,
														   sourceBytes,
														   targetBytes);
						// Example: flags 0x1008 have bit 0x1000 set and go to the always stream;
						// flags 0x0008 go to Copy Files.
						if ((flags & 0x1000) != 0)
							e.Write(copyFilesAlwaysStream);
						else
							e.Write(copyFilesStream);
					}
					else
					{
						name = node.getName();
						target = node.getTarget();
						byte[] targetBytes = null;
						if (target != null && name != null)
						{
							// Directory rows rebuild their full path the same way as files before
							// writing.
							target = target + System.getProperties().getProperty("file.separator") + name;
							targetBytes = target.getBytes();
						}
						else
						{
							targetBytes = name.getBytes();
						}
						DirEntry e = new DirEntry(subType,
														  flags,
														  targetBytes);
						if ((flags & 0x1000) != 0)
							e.Write(copyFilesAlwaysStream);
						else
							e.Write(copyFilesStream);
					}
				}
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		}
		
		/**
		 * 	Returns a 'plain' version of the directory path that does
		 * 	not have a trailing file separator.
		 */
		private String getPlainParent( String fileName )
		{
			String seperator = System.getProperties().getProperty("file.separator");
			if ( fileName == null ) {
				return null;
			}
			
			if ( fileName.endsWith( seperator ))
				fileName = fileName.substring( 0, fileName.length() - seperator.length());
			return fileName;
		}

		/**
		 * Closes the stream and prints any I/O error instead of throwing it.
		 */
		private void closeStream(InputStream s)
		{
			try
			{
				s.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}

		/**
		 * 	Displays a dialog to inform the user that the added value
		 * 	is a duplicate of one already in the table.  Asks the user
		 * 	if they want the old value replaced.
		 */
		private int duplicateValueFound(String fileName, String target,
										String existingSource, String source)
		{
				DuplicateEntryDlg dlg = new DuplicateEntryDlg( 	 propertyBook.getComponent(),
																 fileName,
																 target,
																 existingSource,
																 source );
				if ( dlg.launch() == DuplicateEntryDlg.ID_OK )
				{
					if (dlg.isApplyAll())
						applyToAll = true;
					if (dlg.isReplaceValue())
						replaceValue = true;
					else
						replaceValue = false;
					return ID_OK;
				}
			return ID_CANCEL;
		}

		/**
		 * A file row with subtype 3 is edited with the directory dialog. In enableControls it gets
		 * the shorter option list and the recurse box.
		 */
		private boolean isNodeCopyDirectoryNode( ApplicationFilesNode node )
		{
			boolean isCopyDirectoryFile = false;
			if ((node.getType( ) == 1) &&
			    (node.getSubType( ) == 3))
				isCopyDirectoryFile = true;
			return isCopyDirectoryFile;
		}

		/**
		 * 	Handles the control flow for when a selected value
		 * 	should be modified.
		 */
		private void modifyPressed()
		{
			ApplicationFilesNode[] nodes = table.getSelectedNodes();
			if (nodes.length > 0)
			{
				boolean isCopyDirectoryFile = isNodeCopyDirectoryNode( nodes[0] );

				if ((nodes[0].getType() != 2) &&
					!isCopyDirectoryFile)
				{
					// Rebuilds the full target path from the stored parent and name, for display
					// in the dialog.
					File f = new File(nodes[0].getTarget(), nodes[0].getName());
					EditFileDlg dlg = new EditFileDlg(propertyBook.getComponent(), nodes[0].getSource(), f.toString(), false);
					// The identity comparison works because DELETE is the same String instance
					// that enableControls added to cb. For a delete entry, the source cannot be
					// edited.
					if (cb.getSelectedItem() == DELETE)
						dlg.disableSource();
					if ( dlg.launch() == EditFileDlg.ID_OK )
					{
						File newFile = new File(dlg.getTarget());
						// The candidate carries only name, target and source for the canModify
						// check. On success those three fields are copied into the existing row,
						// which keeps its own flags and subtype.
						ApplicationFilesNode newNode = new ApplicationFilesNode(nodes[0].getType());
						newNode.setName(newFile.getName());
						newNode.setTarget(getPlainParent(newFile.getParent()));
						newNode.setSource(dlg.getSource());
						if (table.canModify(newNode, nodes[0]))
						{
							nodes[0].setName(newFile.getName());
							nodes[0].setTarget(getPlainParent(newFile.getParent()));
							nodes[0].setSource(dlg.getSource());
							table.repaint();
						}
						else
						{
							table.repaint();
							Toolkit.getDefaultToolkit().beep();
							NMsgBox msg = new NMsgBox(	propertyBook.getComponent(),
									application.getString( "ID_APPLICATION_FILES_CAPTION_KEY" ),
									application.getString( "ID_TARGET_EXISTS_KEY" ),
									3	);
							msg.show();
							fixFocus();
						}
					}
					fixFocus();
				}
				else
				{
					File f = new File(nodes[0].getTarget(), nodes[0].getName());
					EditDirectoryDlg dlg = null;

					if ( isCopyDirectoryFile )
					{
						boolean recurseSubDirs = false;	// assume directory will not be recursed
						// Bit 0x40000 presets the recurse option in the dialog;
						// getNodeFromDirDialog sets or clears it again from the answer.
						if ( (nodes[0].getFlags() & 0x40000) != 0 )
						{
							recurseSubDirs = true;
						}
						dlg = new EditDirectoryDlg(	propertyBook.getComponent(),
													f.toString(),
													nodes[0].getSource(),
													EditDirectoryDlg.COPY_DIRECTORY_TYPE,
													recurseSubDirs );
					}
					else
					{
						int type = EditDirectoryDlg.CREATE_DIRECTORY_TYPE;
						// Subtype 2 opens the dialog as a delete; any other subtype opens it as a
						// create.
						if (nodes[0].getSubType() == 2)
						{
							type = EditDirectoryDlg.DELETE_DIRECTORY_TYPE;
						}
						dlg = new EditDirectoryDlg(	propertyBook.getComponent(),
													f.toString(),
													"",
													type,
													false );
					}
					if ( dlg.launch() == EditDirectoryDlg.ID_OK )
					{
						// The row's current flags are passed on, so bits other than 0x40000
						// survive the edit. The candidate is then copied into the row with
						// copyDataFrom.
						ApplicationFilesNode newNode = getNodeFromDirDialog(dlg, nodes[0].getFlags());
						if (table.canModify(newNode, nodes[0]))
						{
							nodes[0].copyDataFrom(newNode);
							table.repaint();
						}
						else
						{
							Toolkit.getDefaultToolkit().beep();
							NMsgBox msg = new NMsgBox(	propertyBook.getComponent(),
									application.getString( "ID_APPLICATION_FILES_CAPTION_KEY" ),
									application.getString( "ID_DIR_EXISTS_WITH_TARGET_KEY" ),
									3	);
							msg.show();
							fixFocus();
						}
					}
					// The edit may change the row's type or subtype, so the controls and combo box
					// list are rebuilt.
					enableControls();
					fixFocus();
				}
				propertyBook.setModified( true, pageSnapin );
			}
		}

		/**
		 * 	Removes the selected values from the table
		 */
		private void deletePressed()
		{
			int[] indexes = table.getSelectedRows();
			for (int i = indexes.length-1; i >= 0; i--)
			{
				table.removeNode( indexes[i] );
			}
			// When exactly one row was deleted and rows remain after it, the selection is left as
			// the table has it. Otherwise the new last row is selected and scrolled into view.
			if ((indexes.length != 1) || !(indexes[0] < table.getRowCount()))
			{
			    table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1,table.getRowCount() - 1);
			    Rectangle cellRect = table.getCellRect(table.getRowCount() - 1,0,true);
			    if (cellRect != null)
			        table.scrollRectToVisible(cellRect);
			}
			enableControls();			
			propertyBook.setModified( true, pageSnapin );
		}

		/*
		 * searches for the specified string.
		 */
		private void findPressed()
		{
			// Cancelling keeps the previous search text, case option and position.
			SearchDlg dlg = new SearchDlg(propertyBook.getComponent(), searchString);

			if ( dlg.launch() == SearchDlg.ID_OK )
			{
				searchString = dlg.getName();
				matchCase = dlg.matchCase();
				// A new search always starts at the first row.
				search(0);
			}
			fixFocus();
		}
		
		/*
		 * searches for the next occurrence of the string
		 */
		private void findNextPressed()
		{
			// Resumes at the row after the last hit, using the text and case option from the last
			// find.
			search(searchIndex);
		}
	
		/**
		 * Scans rows from start for the search text as a substring of name, source or target. When
		 * matchCase is off, all of them are upper-cased first; null fields never match. Example:
		 * searching for dll without match case finds a row named X.DLL. The first hit is selected
		 * and scrolled to, and searchIndex moves past it.
		 */
		private void search(int start)
		{
			boolean found = false;
			Vector nodes = table.getAllNodes();
			ApplicationFilesNode node;
			int i = start;
			String name, source, target, search;
			
			for (; i < nodes.size(); i++)
			{
				node = (ApplicationFilesNode)nodes.elementAt(i);
				name = node.getName();
				source = node.getSource();
				target = node.getTarget();
				search = searchString;
				
				if (!matchCase)
				{
					if (name != null)
						name = name.toUpperCase();
					if (source != null)
						source = source.toUpperCase();
					if (target != null)
						target = target.toUpperCase();
					search = search.toUpperCase();
				}
				if ((name != null && name.indexOf(search) != -1) ||
					(source != null && source.indexOf(search) != -1) ||
					(target != null && target.indexOf(search) != -1))
				{
					searchIndex = i + 1;
					found = true;
					table.getSelectionModel().setSelectionInterval(i,i);
					Rectangle cellRect = table.getCellRect(i,0,true);
					if (cellRect != null)
					    table.scrollRectToVisible(cellRect);
					break;
				}
			}
			
			// it wasn't found, start over at the beginning
			if (!found)
			{
				// With no hit before the last row, the position returns to 0, so the next find
				// next starts again at the top.
				searchIndex = 0;
				Toolkit.getDefaultToolkit().beep();
				NMsgBox msg = new NMsgBox(	propertyBook.getComponent(),
											application.getString( "ID_APPLICATION_FILES_CAPTION_KEY" ),
											application.getString( "ID_finishedSearchingKey" ),
												1	);
				msg.show();
				fixFocus();
			}
		}
		
		/**
		 * 	Handles the control flow for when importing
		 * 	values from an AOT or AXT file.
		 */
		private void importPressed()
		{
			int returnVal;
			boolean failed = false;
			String message = "";
			NalFileChooser chooser = new NalFileChooser(System.getProperty("user.dir"));
			chooser.addChoosableFileFilter( NALFileFilter.AXT);
			chooser.addChoosableFileFilter( NALFileFilter.AOT);
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			
			try
			{
				// Loops only to show the chooser again after a null selection. Every other outcome
				// breaks out of the loop or throws.
				while ( true )
				{
					returnVal = chooser.showOpenDialog();
					fixFocus();
					if(returnVal == JFileChooser.APPROVE_OPTION)
					{
						File file = chooser.getSelectedFile();
						if (file != null)
						{
							String fileName = file.toString().toUpperCase();
	
							if (fileName.endsWith(".AOT"))
							{
								FileInputStream stream = new FileInputStream(file);
								DataInputStream ds = new DataInputStream(stream);
								populateTable(ds);
								closeStream(ds);
								break;
							}
							else if (fileName.endsWith(".AXT"))
							{
								// The temporary name gets a .aot suffix before conversion writes
								// to it.
								String tempFile = AotConversionFuncs.getTempFileName();
								tempFile = tempFile + ".aot";
									// convert the AXT to an AOT file
									AxtFileOperations axtOps = new AxtFileOperations(this);
									axtOps.nwappConvertAXTtoAOT(file.toString(),
									 										tempFile,
									 										null);
									FileInputStream stream = new FileInputStream(tempFile);
									DataInputStream ds = new DataInputStream(stream);
									populateTable(ds);
									closeStream(ds);
									new File(tempFile).delete();
									break;
							}
							else
							{
								// A name with neither suffix shows an error and ends the import
								// without reopening the chooser.
								NMsgBox msg = new NMsgBox(	propertyBook.getComponent(),
															application.getString( "ERROR" ),
															application.getString( "ID_INVALID_IMPORT_FILE_KEY" ),
															3	);
								msg.show();
								fixFocus();
								break;
							}
						}
						else
						{
							NMsgBox msg = new NMsgBox(	propertyBook.getComponent(),
														application.getString( "ERROR" ),
														application.getString( "ID_INVALID_IMPORT_FILE_KEY" ),
															3	);
							msg.show();
							fixFocus();
						}
					}
					else
					{
						break;
					}
				}
			}
			catch (AxtSignatureException e)
			{
				failed = true;
				message = e.getMessage();
				e.printStackTrace();
			}
			catch (AxtException e)
			{
				failed = true;
				message = e.getMessage();
				e.printStackTrace();
			}
			catch(FileNotFoundException e)
			{
				// Raised when the chosen or converted file cannot be opened; it gets its own
				// message and does not set failed.
				NMsgBox msg = new NMsgBox(	propertyBook.getComponent(),
						                    application.getString( "ERROR" ),
											application.getString( "ID_fileNotFoundKey" ),
														3	);
				msg.show();
				fixFocus();
			}

			// Both conversion exceptions set failed and keep their message, which is added on a
			// new line below the general import error.
			if (failed)
			{
				NMsgBox msg = new NMsgBox(	propertyBook.getComponent(),
											application.getString( "ERROR" ),
											application.getString( "ID_ERROR_IMPORTING_APP_FILES_KEY" ) + "\n" + message,
											3	);
				msg.show();
				fixFocus();
			}
			applyToAll = false;
			fixFocus();
		}

		/**
		 * 	Handles the control flow for when adding
		 * 	a value to the table
		 */
		private void addFilePressed()
		{
			String _source = "";
			String _target = "";

			while (true) 
			{
				EditFileDlg dlg = new EditFileDlg(propertyBook.getComponent(), _source, _target, true );
				if ( dlg.launch() == EditFileDlg.ID_OK )
				{
					File f = new File(dlg.getTarget());
					_target = f.toString();
					_source = dlg.getSource();
					int subType = 0, fileFlags = 0;
					if (dlg.isDelete())
					{
						subType = 2;
						fileFlags = 0;
					} 
					else
					{
						subType = 1;
						fileFlags = 8;
					}

					ApplicationFilesNode node = new ApplicationFilesNode(1, subType, fileFlags,
																		 f.getName(), getPlainParent(f.getParent()), _source );
					if (table.canAdd(node))
					{
						table.addNode( node );
						break;
					}
					else
					{
						 Toolkit.getDefaultToolkit().beep();
						 NMsgBox msg = new NMsgBox(	propertyBook.getComponent(),
								application.getString( "ID_APPLICATION_FILES_CAPTION_KEY" ),
								application.getString( "ID_TARGET_EXISTS_KEY" ),
								3	);
						msg.show();
						fixFocus();
					}
				}
				else
					break;
			}
			
			// When the table holds exactly one row, that row is selected, so the option controls
			// become active for it.
			if (table.getRowCount() == 1)
			{
			    table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1,table.getRowCount() - 1);
			    Rectangle cellRect = table.getCellRect(table.getRowCount() - 1,0,true);
			    if (cellRect != null)
			        table.scrollRectToVisible(cellRect);
			}
			fixFocus();
			propertyBook.setModified( true, pageSnapin );
		}

		/**
		 * Builds a row from the directory dialog's answers, starting from the given flags. A
		 * copy-directory choice becomes a file row with subtype 3, and bit 0x40000 is set or
		 * cleared from the recurse option. Create and delete become a directory row with subtype 1
		 * or 2. The target path is split into parent and name.
		 */
		private ApplicationFilesNode getNodeFromDirDialog(EditDirectoryDlg dlg, int flags)
		{
			ApplicationFilesNode node = new ApplicationFilesNode(2 );
			String targetPath = dlg.getTarget();
			File newFile = new File(targetPath);
			
			// Handles a non-empty path whose name part is empty, such as a root. Example on
			// Windows: C:\ has length 3 and ':' at index 1, so it is kept whole as the target,
			// with an empty name.
			if ((targetPath != null) && !targetPath.equals("") && newFile.getName().equals(""))
			{
				if (targetPath.endsWith(System.getProperties().getProperty("file.separator")))
				{
					// a path ending in a separator is trimmed, except for a
					// drive root such as C:\ which is kept as entered.
					
					if (targetPath.length() == 3 && targetPath.charAt(1) == ':')
					{
						node.setTarget(dlg.getTarget());
					}
					else
					{
						node.setTarget(getPlainParent(targetPath));
					}
				}
				else
					node.setTarget(getPlainParent(newFile.getParent()));
			}
			else
				node.setTarget( getPlainParent(newFile.getParent()) );
			// For a root the name part is empty, so the row keeps the whole root in its target.
			node.setName(newFile.getName());
			node.setSource(dlg.getSource());
			node.setFlags( flags );
			
			if ( dlg.getDirectoryType() == EditDirectoryDlg.COPY_DIRECTORY_TYPE )
			{
				node.setType( 1 );
				node.setSubType( 3 );
				if ( dlg.recurseDirectories() )
				{
					node.setFlags( node.getFlags() | 0x40000 );
				}
				else
				{
					node.setFlags( node.getFlags() & ~0x40000 );
				}
			}
			else
			{
				node.setType( 2 );
				if ( dlg.getDirectoryType() == EditDirectoryDlg.DELETE_DIRECTORY_TYPE )
				{
					node.setSubType( 2 );
				}
				else
				{
					node.setSubType( 1 );
				}
			}
			return node;
		}

		/**
		 * 	Handles the control flow for when a directory
		 * 	is being created or deleted.
		 */
		private void addDirectoryPressed()
		{
			while (true)
			{
				EditDirectoryDlg dlg = new EditDirectoryDlg(propertyBook.getComponent(), "", "",
															EditDirectoryDlg.CREATE_DIRECTORY_TYPE, false);
				if ( dlg.launch() == EditDirectoryDlg.ID_OK )
				{
					// New directory rows start with flag 8, the same starting flag as new copy
					// files.
					ApplicationFilesNode node = getNodeFromDirDialog( dlg, 8 );
					if (table.canAdd(node))
					{					
						table.addNode( node );
						break;
					}
					else
					{
						 Toolkit.getDefaultToolkit().beep();
						 NMsgBox msg = new NMsgBox(	propertyBook.getComponent(),
								application.getString( "ID_APPLICATION_FILES_CAPTION_KEY" ),
								application.getString( "ID_DIR_EXISTS_WITH_TARGET_KEY" ),
								3	);
						msg.show();
						fixFocus();
					 }
				}
				else
					break;
			}
			fixFocus();
		}

		/**
		 *  Activated when the combo box changes values.  It will update
		 *  all selected entries to reflect the change.
		 */
		private void cbChanged()
		{
			ApplicationFilesNode[] nodes = table.getSelectedNodes();
			if (nodes.length > 0)
			{
				if (nodes[0].getType() == 1)
				{
					String str = (String)cb.getSelectedItem();

					if (str.equals(DELETE))
					{
						for (int i = 0; i < nodes.length; i++)
						{
							nodes[i].setSubType(2);
							nodes[i].setSource("");
						}
					}
					else
					{
						for (int i = 0; i < nodes.length; i++)
						{
							if (nodes[i].getSubType() != 3)
							{
								nodes[i].setSubType( 1 );
							}
							if (nodes[i].getSource() == null || nodes[i].getSource().length() == 0)
							{
								nodes[i].setSource(application.getString("ID_ENTER_NEW_SOURCE"));
							}
							int flags = nodes[i].getFlags();
							// Each option sets exactly one of eight bits and clears the other
							// seven. Example: flags 0x0809 with COPY_IF_EXISTS chosen become
							// 0x0802, and the 0x800 bit from trackCB is untouched.
							if (str.equals(COPY_ALWAYS))
							{
								flags |= 1;
								flags &= ~2;
								flags &= ~4;
								flags &= ~8;
								flags &= ~0x10;
								flags &= ~0x400;
								flags &= ~0x20;
								flags &= ~0x8000;
							}
							else if (str.equals(COPY_IF_EXISTS))
							{
								flags &= ~1;
								flags |= 2;
								flags &= ~4;
								flags &= ~8;
								flags &= ~0x10;
								flags &= ~0x400;
								flags &= ~0x20;
								flags &= ~0x8000;
							}
							else if (str.equals(COPY_IF_DNE))
							{
								flags &= ~1;
								flags &= ~2;
								flags |= 4;
								flags &= ~8;
								flags &= ~0x10;
								flags &= ~0x400;
								flags &= ~0x20;
								flags &= ~0x8000;
							}
							else if (str.equals(COPY_IF_NEWER))
							{
								flags &= ~1;
								flags &= ~2;
								flags &= ~4;
								flags |= 8;
								flags &= ~0x10;
								flags &= ~0x400;
								flags &= ~0x20;
								flags &= ~0x8000;							
							}
							else if (str.equals(COPY_IF_NEWER_AND_EXISTS))
							{
								flags &= ~1;
								flags &= ~2;
								flags &= ~4;
								flags &= ~8;
								flags |= 0x10;
								flags &= ~0x400;
								flags &= ~0x20;
								flags &= ~0x8000;
							}
							else if (str.equals(COPY_IF_NEWER_VERSION))
							{
								flags &= ~1;
								flags &= ~2;
								flags &= ~4;
								flags &= ~8;
								flags &= ~0x10;
								flags |= 0x400;
								flags &= ~0x20;
								flags &= ~0x8000;
							}
							else if (str.equals(REQUEST_CONFIRMATION))
							{
								flags &= ~1;
								flags &= ~2;
								flags &= ~4;
								flags &= ~8;
								flags &= ~0x10;
								flags &= ~0x400;
								flags |= 0x20;
								flags &= ~0x8000;
							}
							else if (str.equals(COPY_IF_DIFFERENT))
							{
								flags &= ~1;
								flags &= ~2;
								flags &= ~4;
								flags &= ~8;
								flags &= ~0x10;
								flags &= ~0x400;
								flags &= ~0x20;
								flags |= 0x8000;
							}
							nodes[i].setFlags(flags);
						}
					}
				}
				else
				{
					String str = (String)cb.getSelectedItem();
					if (str.equals(DELETE))
					{
						for (int i = 0; i < nodes.length; i++)
						{
							nodes[i].setSubType( 2 );
						}
					}
					else
					{
						for (int i = 0; i < nodes.length; i++)
						{
							nodes[i].setSubType( 1 );
						}
					}
				}
			}
			table.repaint();
		}
		
		/**
		 * 	Updates the state and values of the controls to match the
		 * 	current table selection.
		 */
		private void enableControls()
		{
			ApplicationFilesNode[] nodes = table.getSelectedNodes();
			
			// the control's action listeners must be removed, otherwise actionPerformed() gets
			// called when the controls are changed here
			cb.removeActionListener( this );
			trackCB.removeActionListener( this );
			distributeCB.removeActionListener( this );
			sharedFileCB.removeActionListener( this );
			recurseDirsCB.removeActionListener( this );

			if ( !canModify )
			{
				fileButton.setEnabled( false );
				addButton.setEnabled( false );
				modifyButton.setEnabled( false );
				deleteButton.setEnabled( false );
				cb.setEnabled( false );
				trackCB.setEnabled( false );
				distributeCB.setEnabled( false );
				sharedFileCB.setEnabled( false );
				recurseDirsCB.setEnabled( false );
				return;
			}
			else if ( nodes.length > 0 )
			{
				modifyButton.setEnabled( true );
				deleteButton.setEnabled( true );
				cb.setEnabled( true );
				trackCB.setEnabled( true );
				distributeCB.setEnabled( true );
				sharedFileCB.setEnabled( true );
				recurseDirsCB.setEnabled( true );

				if ( nodes.length == 1 )
				{
					trackCB.stopTriState();
					distributeCB.stopTriState();
					sharedFileCB.stopTriState();
					recurseDirsCB.stopTriState();

					if (nodes[0].getType() == 1)
					{
						int flags = nodes[0].getFlags();
						trackCB.setSelected( (flags & 0x800) != 0 );
						distributeCB.setSelected( (flags & 0x1000) != 0 );
						// Plain file rows can be shared; the copy-directory branch below disables
						// the box again.
						sharedFileCB.setEnabled( true );
						sharedFileCB.setSelected( (flags & 0x200) != 0 );

						// Copy-directory rows get six copy options, without newer-version,
						// if-different or delete, and the recurse box follows bit 0x40000.
						if (nodes[0].getSubType() == 3)
						{
							cb.removeAllItems();
							cb.addItem( COPY_ALWAYS );
							cb.addItem( COPY_IF_EXISTS );
							cb.addItem( COPY_IF_DNE );
							cb.addItem( COPY_IF_NEWER );
							cb.addItem( COPY_IF_NEWER_AND_EXISTS );
							cb.addItem( REQUEST_CONFIRMATION );
							sharedFileCB.setEnabled( false );
							recurseDirsCB.setSelected( (flags & 0x40000) != 0 );
						}
						else
						{
							cb.removeAllItems();
							cb.addItem( COPY_ALWAYS );
							cb.addItem( COPY_IF_EXISTS );
							cb.addItem( COPY_IF_DNE );
							cb.addItem( COPY_IF_NEWER );
							cb.addItem( COPY_IF_NEWER_AND_EXISTS );
							cb.addItem( COPY_IF_NEWER_VERSION );
							cb.addItem( REQUEST_CONFIRMATION );
							cb.addItem( COPY_IF_DIFFERENT );
							cb.addItem( DELETE );
							recurseDirsCB.setEnabled( false );
							recurseDirsCB.setSelected( false );
						}
						
						// The first set bit, tested in this fixed order, picks the item. If none
						// of the eight bits is set, the combo box keeps the first item added,
						// COPY_ALWAYS.
						int st = nodes[0].getSubType();
						if ( st == 2 )
						{
							cb.setSelectedItem( DELETE );
						}
						else
						{
							if ( (flags & (1)) != 0 )
							{
								cb.setSelectedItem( COPY_ALWAYS );
							}
							else if ( (flags & (2)) != 0 )
							{
								cb.setSelectedItem( COPY_IF_EXISTS );
							}
							else if ( (flags & (4)) != 0 )
							{
								cb.setSelectedItem( COPY_IF_DNE );
							}
							else if ( (flags & (8)) != 0 )
							{
								cb.setSelectedItem( COPY_IF_NEWER );
							}
							else if ( (flags & (0x10)) != 0 )
							{
								cb.setSelectedItem( COPY_IF_NEWER_AND_EXISTS);
							}
							else if ( (flags & (0x400)) != 0 )
							{
								cb.setSelectedItem( COPY_IF_NEWER_VERSION);
							}
							else if ( (flags & (0x20)) != 0 )
							{
								cb.setSelectedItem( REQUEST_CONFIRMATION);
							}
							else if ( (flags & (0x8000)) != 0 )
							{
								cb.setSelectedItem( COPY_IF_DIFFERENT);
							}
						}
					}
					else
					{
						int flags = nodes[0].getFlags();
						trackCB.setSelected( (flags & 0x800) != 0 );
						distributeCB.setSelected( (flags & 0x1000) != 0 );
						sharedFileCB.setSelected( false );
						sharedFileCB.setEnabled( false );
						recurseDirsCB.setEnabled( false );
						recurseDirsCB.setSelected( false );
						
						cb.removeAllItems();
						cb.addItem( CREATE );
						cb.addItem( DELETE );
						int st = nodes[0].getSubType();
						// Subtype 1 shows CREATE; any other subtype shows DELETE.
						if ( st == 1 )
						{
							cb.setSelectedItem( CREATE );
						}
						else 
						{
							cb.setSelectedItem( DELETE );
						}
					}	
				}
				else
				{
					modifyButton.setEnabled( false );

					// Tri-state boxes show a mixed state. A click that leaves tri-state applies
					// one value to all selected rows in actionPerformed.
					if (areSameType(nodes))
					{
						if (nodes[0].getType() == 2)
						{
							sharedFileCB.setSelected( false );
							sharedFileCB.setEnabled( false );

							trackCB.startTriState();
							distributeCB.startTriState();

							// make sure the directory ops are present
							cb.removeAllItems();
							cb.addItem( CREATE );
							cb.addItem( DELETE );
						}
						else
						{
							trackCB.startTriState();
							distributeCB.startTriState();
							sharedFileCB.startTriState();
							recurseDirsCB.startTriState();

							// The list follows the first row's subtype only, so a mix of
							// copy-directory and plain file rows gets the list for whichever comes
							// first.
							if (nodes[0].getSubType() == 3)
							{
								cb.removeAllItems();
								cb.addItem( COPY_ALWAYS );
								cb.addItem( COPY_IF_EXISTS );
								cb.addItem( COPY_IF_DNE );
								cb.addItem( COPY_IF_NEWER );
								cb.addItem( COPY_IF_NEWER_AND_EXISTS );
								cb.addItem( REQUEST_CONFIRMATION );
								sharedFileCB.setEnabled( false );
								recurseDirsCB.setSelected( (nodes[0].getFlags() & 0x40000) != 0 );
							}
							else
							{
								cb.removeAllItems();
								cb.addItem( COPY_ALWAYS );
								cb.addItem( COPY_IF_EXISTS );
								cb.addItem( COPY_IF_DNE );
								cb.addItem( COPY_IF_NEWER );
								cb.addItem( COPY_IF_NEWER_AND_EXISTS );
								cb.addItem( COPY_IF_NEWER_VERSION );
								cb.addItem( REQUEST_CONFIRMATION );
								cb.addItem( COPY_IF_DIFFERENT );
								cb.addItem( DELETE );
								recurseDirsCB.setEnabled( false );
								recurseDirsCB.setSelected( false );
							}
						}
					}
					else
					{
						// Mixed file and directory rows share no operation list, so the combo box
						// is emptied and disabled.
						cb.removeAllItems();
						cb.setEnabled( false );
						
						sharedFileCB.setSelected( false );
						sharedFileCB.setEnabled( false );
						recurseDirsCB.setEnabled( false );

						trackCB.startTriState();
						distributeCB.startTriState();
						recurseDirsCB.startTriState();
					}
				}
			}
			else
			{
				modifyButton.setEnabled( false );
				deleteButton.setEnabled( false );
				cb.setEnabled( false );
				trackCB.setEnabled( false );
				distributeCB.setEnabled( false );
				sharedFileCB.setEnabled( false );
				recurseDirsCB.setEnabled( false );
				recurseDirsCB.setSelected( false );
			}
			
			// must re-add the listeners
			cb.addActionListener( this );
			trackCB.addActionListener( this );
			distributeCB.addActionListener( this );
			sharedFileCB.addActionListener( this );
			recurseDirsCB.addActionListener( this );
		}

		/**
		 * 	Called when the table selection changes
		 */
		public void valueChanged( ListSelectionEvent e )
		{
			enableControls();
		}

		/**
		 * 	Returns true if all entries in the array are of the same type
		 */
		private boolean areSameType(ApplicationFilesNode[] nodes)
		{
			if (nodes.length > 0)
			{
				int currentType = nodes[0].getType();
				for (int i = 1; i < nodes.length; i++)
				{
					if (nodes[i].getType() != currentType)
						return false;
				}
			}
			return true;
		}
		
		/* (non-Javadoc)
		 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
		 */
		public void mouseClicked(MouseEvent e)
		{
			if (canModify && e.getClickCount() > 1)
			{
				modified = true;
				modifyPressed();
			}	
		}

		/* (non-Javadoc)
		 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
		 */
		public void mousePressed(MouseEvent e)
		{
		}

		/* (non-Javadoc)
		 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
		 */
		public void mouseReleased(MouseEvent e)
		{
		}

		/* (non-Javadoc)
		 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
		 */
		public void mouseEntered(MouseEvent e)
		{
		}

		/* (non-Javadoc)
		 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
		 */
		public void mouseExited(MouseEvent e)
		{
		}

		/**
		 * Converter subclass used by importPressed for AXT files. callbackFunc receives progress
		 * counts and returns 0 without using them.
		 */
		private static class AxtFileOperations extends AotConversionFuncs
		{
			private final ApplicationFilesPanel panel;

			public AxtFileOperations (ApplicationFilesPanel panel)
			{
				this.panel = panel;
			}

			public int callbackFunc (Component extraData, int entriesRead, int currPos, int totalSize)
			{
				return 0;
			}
		}
}

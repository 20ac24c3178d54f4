/*
 * Shows and edits the program groups and shortcuts held in two stream attributes of a directory
 * object, "App:Program Groups" and "App:Program Groups Always". readData parses both streams
 * through populateTable and addTableNode into IconsShortcutsNode rows of one table, and saveData
 * uses writeTable to rebuild both streams from the table, sending each row to one stream or the
 * other by its 0x1000 flag bit. Buttons, popup menus, keyboard accelerators and double-clicks
 * drive dialogs that add, edit, delete, search and import rows. checkRights sets canModify, which
 * enableControls uses to gate every control. layoutControls must run before readData, because
 * readData fills the table and enables the buttons that layoutControls creates.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AuthenticationNamespace;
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
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.ProgmanGroupEntry;
import com.novell.application.zenworks.nal.common.lib.aot.UserIconEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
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
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Container for the table used to edit Icons & Shortcuts.
 */
public final class IconsShortcutsPanel
   extends AdminPage
   implements ActionListener, ListSelectionListener, MouseListener
{
   /**
    * Holds one IconsShortcutsNode per row. Its contents are what saveData writes, and its
    * selection decides what modify, delete and the two checkboxes act on.
    */
   private IconsShortcutsTable table;

   private JButton fileButton;
   private JButton addButton;
   private JButton modifyButton;
   private JButton deleteButton;

   /**
    * Tri-state checkboxes that mirror flag bits 0x800 and 0x1000 of the selected rows. They go
    * into tri-state when more than one row is selected.
    */
   private NCheckBox trackCB;
   private NCheckBox distributeCB;

   /**
    * Popup shown under fileButton. Its items can also be reached through Ctrl accelerators
    * registered on the center panel in layoutControls.
    */
   JPopupMenu fileMenu;
   JMenuItem findMenuItem;
   JMenuItem findNextMenuItem;
   JMenuItem importMenuItem;

   JPopupMenu addMenu;
   JMenuItem addProgramGroupMenuItem;
   JMenuItem addProgramGroupItemMenuItem;
   JMenuItem addShortcutMenuItem;

   /**
    * Filled by readData. A null here means the object had no such attribute, so saveData creates
    * the attribute instead of modifying it.
    */
   private NDSObjectAttribute programGroupAttrib = null;
   private NDSObjectAttribute programGroupAlwaysAttrib = null;

   /**
    * Effective rights for the two attributes, in the order returned by getHandledAttributeNames,
    * so index 0 is the normal attribute and index 1 the "Always" one.
    */
   private Rights[] rights;
   private ObjectEntry currentUser;

   /**
    * Set by user actions. saveData writes only while this is true and clears it after a successful
    * write.
    */
   private boolean modified = false;
   /**
    * Set by checkRights. When false, enableControls disables every button and checkbox, and
    * mouseClicked ignores double-clicks.
    */
   private boolean canModify = false;
   /**
    * Becomes true on the first call to paint and is never reset.
    */
   private boolean paintCalled = false;

   /**
    * State of the last search. searchString and matchCase come from the find dialog, and
    * searchIndex is the row after the last match, where Find Next resumes.
    */
   private boolean matchCase = false;
   private int searchIndex = 0;
   private String searchString = "";

   //////////////////////////////////////////////////////////////////////////////

   public IconsShortcutsPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
   {
	   super(snapinInfo, snapin, obj);
   }

   //////////////////////////////////////////////////////////////////////////////

   public void setActive(boolean isFirstTimeShown)
   {
	   super.setActive(isFirstTimeShown);
   }

   //////////////////////////////////////////////////////////////////////////////
   public void paint(Graphics g)
   {
       if (!paintCalled)
       {
          paintCalled = true;
       }
       super.paint(g);
   } //paint

   /**
    * Override
    */
   public boolean killActive()
   {
	   return super.killActive();
   }

   //////////////////////////////////////////////////////////////////////////////

   public void actionPerformed(ActionEvent e)
   {
      Object src = e.getSource();
      // A null command is replaced by an empty string so that the equals tests against accelerator
      // commands below cannot fail on components that send no command.
      String cmd = e.getActionCommand() == null? new String():e.getActionCommand();

      if (src == fileButton)
      {
         // The popup is placed at y = button height, so its top edge sits on the button's bottom
         // edge. For a button 22 pixels high, the menu opens 22 pixels below the button's origin.
         Dimension d = fileButton.getSize();
         findMenuItem.requestFocus();  // Focus in the menu doesn't work so explicitly request it
         fileMenu.show(fileButton, 0, d.height);
         fixFocus();
         // Every branch that opens a menu, dialog or search marks the page modified, so the next
         // saveData rewrites both attributes.
         modified = true;
         propertyBook.setModified(true, pageSnapin);
      }
      else if (src == addButton)
      {
         Dimension d = addButton.getSize();
         addMenu.show(addButton, 0, d.height);
         fixFocus();
         modified = true;
         propertyBook.setModified(true, pageSnapin);
      }
      else if (src == modifyButton)
      {
         modifyPressed();
         modified = true;
         propertyBook.setModified(true, pageSnapin);
      }
      else if (src == deleteButton)
      {
         deletePressed();
         modified = true;
         propertyBook.setModified(true, pageSnapin);
      }
      else if (src == findMenuItem ||
              (fileButton.isEnabled() && cmd.equals("FIND")))     // accelerator
      {
         findPressed();
         modified = true;
         propertyBook.setModified(true, pageSnapin);
      }
      else if (src == findNextMenuItem ||
              (fileButton.isEnabled() && cmd.equals("FINDNEXT")))  // accelerator
      {
         findNextPressed();
         modified = true;
         propertyBook.setModified(true, pageSnapin);
      }
      else if (src == importMenuItem ||
              (fileButton.isEnabled() && cmd.equals("IMPORT")))   // accelerator
      {
         importPressed();
         modified = true;
         propertyBook.setModified(true, pageSnapin);
      }
      else if (src == addProgramGroupMenuItem ||
              (addButton.isEnabled() && cmd.equals("PROG_GROUP")))
      {
         addProgramGroupPressed();
         modified = true;
         propertyBook.setModified(true, pageSnapin);
      }
      else if (src == addProgramGroupItemMenuItem ||
              (addButton.isEnabled() && cmd.equals("PROG_ITEM")))
      {
         addProgramGroupItemPressed();
         modified = true;
         propertyBook.setModified(true, pageSnapin);
      }
      else if (src == addShortcutMenuItem ||
              (addButton.isEnabled() && cmd.equals("SHORTCUT")))
      {
         addShortcutPressed();
         modified = true;
         propertyBook.setModified(true, pageSnapin);
      }
      else if (src == trackCB)  // tri-state checkbox
      {
         // While the checkbox still shows the mixed tri-state, no flags change. Otherwise bit
         // 0x800 is forced on or off in every selected row. For example, clearing the box turns
         // flags 0x1804 into 0x1004.
         IconsShortcutsNode nodes[] = table.getSelectedNodes();
         if (!trackCB.isTriStateSelected())
         {
            int flag;
            for (int i = 0; i < nodes.length; i++)
            {
               flag = nodes[i].getFlags();
               // 0x800: track distribution flag
               if (trackCB.isSelected())
               {
                  flag |= 0x800;
               }
               else
               {
                  flag &= ~0x800;
               }
               nodes[i].setFlags(flag);
            }
         }
         modified = true;
         propertyBook.setModified(true, pageSnapin);
      }
      else if (src == distributeCB)  // tri-state checkbox
      {
         // Works like the track checkbox but on bit 0x1000. Setting the box turns flags 0x0004
         // into 0x1004. This bit also decides which attribute stream writeTable sends the row to.
         IconsShortcutsNode nodes[] = table.getSelectedNodes();
         if (!distributeCB.isTriStateSelected())
         {
            int flag;
            for (int i = 0; i < nodes.length; i++)
            {
               flag = nodes[i].getFlags();
               // 0x1000: distribute always flag
               if (distributeCB.isSelected())
               {
                  flag |= 0x1000;
               }
               else
               {
                  flag &= ~0x1000;
               }
               nodes[i].setFlags(flag);
            }
         }
         modified = true;
         propertyBook.setModified(true, pageSnapin);
      }
      else if (e.getActionCommand().equals("HOME"))
      {
         if (table.getRowCount() > 0)
         {
            table.getSelectionModel().setSelectionInterval(0, 0);
            Rectangle cellRect = table.getCellRect(0, 0, true);
            if (cellRect != null)
            {
               table.scrollRectToVisible(cellRect);
            }
         }
      }
      else if (e.getActionCommand().equals("END"))
      {
         if (table.getRowCount() > 0)
         {
            // Selects the last row, at index rowCount-1. With 5 rows that is row 4, which is then
            // scrolled into view.
            table.getSelectionModel().setSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
            Rectangle cellRect = table.getCellRect(table.getRowCount()-1, 0, true);
            if (cellRect != null)
            {
               table.scrollRectToVisible(cellRect);
            }
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////

   public void shutdownSnapin()
   {
       super.shutdownSnapin();
   }
   
   //returns the appropriate attributes
	public String[] getHandledAttributeNames ( ) {
		// The order matters: checkRights reads rights[0] and rights[1] as these two attributes in
		// this order.
		String attributes[] = new String[2];
		attributes [0] = "App:Program Groups";
		attributes [1] = "App:Program Groups Always";
		return attributes;
	}

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Override
    */
   protected void checkRights()
      throws SPIException
   {
	   // Asks the object's namespace for the authenticated identity and then for that identity's
	   // effective rights on both handled attributes. canModify becomes true only when both
	   // attributes can be modified, because saveData always writes both.
	   ObjectEntry oe = nsObj.getObjectEntry( );
	   NDSNamespace ns = ( NDSNamespace )oe.getObjectType( ).getNamespace ( );
		
	   // Check to see if user has rights to modify property
	   currentUser = ( (AuthenticationNamespace)ns ).getAuthenticatedIdentity( oe );
		
	   rights = ( ns ).getPropertyEffectiveRights( oe, currentUser, getHandledAttributeNames( ) );

	   if ( ( (NDSPropertyRights)rights[0] ).canModify ( ) && ( (NDSPropertyRights)rights[1] ).canModify( ) )
	   {
		   canModify = true;
	   }
	   else
	   {
		   canModify = false;
	   }
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Create all of the buttons, popup menus
      and listeners.
    *
    */
   protected void layoutControls()
   {
      // Builds the table with its caption at the centre, the four buttons and the two distribution
      // checkboxes at the bottom, and the two popup menus, registering this panel as the listener
      // for all of them.
      setLayout(new BorderLayout(0, 5));
      // Put the label and the table together into a single panel.
      JPanel centerPanel = new JPanel(new BorderLayout(0, 1));
      // Create the table
      table = new IconsShortcutsTable();
      // Selection changes reach enableControls through valueChanged, and clicks reach
      // mouseClicked, where a double-click opens the edit dialog.
      table.addListSelectionListener(this);
      table.addMouseListener(this);
      // Add Home and End for navigation
      KeyStroke homeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
      // WHEN_FOCUSED limits Home and End to times when the table itself has keyboard focus.
      table.registerKeyboardAction(this, "HOME", homeStroke, JComponent.WHEN_FOCUSED);
      KeyStroke endStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
      table.registerKeyboardAction(this, "END", endStroke, JComponent.WHEN_FOCUSED);
      // Create and add the label for the table above the table.
      JLabel header = new JLabel();

      Loc.setText(header, table, application.getString("ID__iconsShortcuts_Key") );
      centerPanel.add(header, BorderLayout.NORTH);
      // Now give the table a white background and add to the panel. Providing
      // vertical and horizontal scroll bars, as needed.
      JScrollPane scroller = new JScrollPane(table);
      // The viewport and the surrounding panel take the table's background colour, so the empty
      // area below the last row looks like part of the table.
      scroller.getViewport().setBackground(UIManager.getColor("Table.background"));
      // Add to a panel with a white background.
      JPanel whitePanel = new JPanel(new BorderLayout());
      whitePanel.setBackground(UIManager.getColor("Table.background"));
      whitePanel.add(scroller, BorderLayout.CENTER);
      // Finish by adding to the center panel.
      centerPanel.add(whitePanel, BorderLayout.CENTER);
      add(centerPanel, BorderLayout.CENTER);

      // Put the buttons and checkboxes together into a single panel.
      JPanel southPanel = new JPanel(new BorderLayout(0, 5));
      // Create the File and Add buttons with down-arrow icons.
      fileButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
      fileButton.addActionListener(this);
      Loc.setText(fileButton, application.getString("ID__fileSpaceKey"));
      // The text sits to the left of the down-arrow icon, which marks the button as one that opens
      // a menu.
      fileButton.setHorizontalTextPosition(SwingConstants.LEFT);
      fileButton.setMargin(new Insets(1, 1, 1, 1));
      addButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
      addButton.addActionListener(this);
      Loc.setText(addButton, application.getString("ID__addSpaceKey"));
      addButton.setHorizontalTextPosition(SwingConstants.LEFT);
      addButton.setMargin(new Insets(1, 1, 1, 1));
      // Create the Modify and Delete buttons.
      modifyButton = new JButton("");
      modifyButton.addActionListener(this);
      Loc.setText(modifyButton, application.getString("ID_A_MODIFY"));
      modifyButton.setMargin(new Insets(1, 1, 1, 1));
      deleteButton = new JButton();
      deleteButton.addActionListener(this);
      Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
      deleteButton.setMargin(new Insets(1, 1, 1, 1));
      // Now put it all together in a different panel.
      JPanel buttonGrid = new JPanel(new GridLayout(1, 4, 5, 0));
      buttonGrid.add(fileButton);
      buttonGrid.add(addButton);
      buttonGrid.add(modifyButton);
      buttonGrid.add(deleteButton);
      JPanel buttonFlow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttonFlow.add(buttonGrid);
      southPanel.add(buttonFlow, BorderLayout.NORTH);

      String groupCaption = application.getString("ID_ITEMS_DIST_OPTIONS_KEY");
      NTitledPanel titlePanel = new NTitledPanel(groupCaption, new BorderLayout(0, 5));

      trackCB = new NCheckBox();
      Loc.setText(trackCB, trackCB, application.getString("ID_trackDistributionKey"));
      distributeCB = new NCheckBox();
      Loc.setText(distributeCB, distributeCB, application.getString("ID_distributeAlwaysKey"));

      JPanel checkPanel = new JPanel(new GridLayout(1, 2, 10, 10));
      checkPanel.add(trackCB);
      checkPanel.add(distributeCB);
      titlePanel.add(checkPanel, BorderLayout.CENTER);
      southPanel.add(titlePanel, BorderLayout.CENTER);

      add(southPanel, BorderLayout.SOUTH);

      // File button menu
      fileMenu = new JPopupMenu();
      fileMenu.setInvoker(this.fileButton);
      // Find
      findMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_FIND_ETC")));
      findMenuItem.addActionListener(this);
      char hotChar = Loc.getHotChar(application.getString("ID_A_FIND_ETC"));
      if (hotChar != '\uffff')
      {
         hotChar = Character.toUpperCase(hotChar);
         KeyStroke findStroke = KeyStroke.getKeyStroke(hotChar, InputEvent.CTRL_MASK);
         centerPanel.registerKeyboardAction(this, "FIND", findStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
         findMenuItem.setAccelerator(findStroke);
      }
      fileMenu.add(findMenuItem);
      // Find Next
      findNextMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_FIND_A_NEXT_ETC")));
      findNextMenuItem.addActionListener(this);
      // Find Next always uses F3, whatever the localized text says.
      KeyStroke findNextStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
      centerPanel.registerKeyboardAction(this, "FINDNEXT", findNextStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
      findNextMenuItem.setAccelerator(findNextStroke);
      fileMenu.add(findNextMenuItem);

      // Separator
      fileMenu.addSeparator();

      // Import
      importMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_IMPORT_ETC")));
      importMenuItem.addActionListener(this);
      hotChar = Loc.getHotChar(application.getString("ID_A_IMPORT_ETC"));
      if (hotChar != '\uffff')
      {
         hotChar = Character.toUpperCase(hotChar);
         KeyStroke importStroke = KeyStroke.getKeyStroke(hotChar, InputEvent.CTRL_MASK);
         centerPanel.registerKeyboardAction(this, "IMPORT", importStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
         importMenuItem.setAccelerator(importStroke);
      }
      fileMenu.add(importMenuItem);
      // Forces a heavyweight popup window. pack sizes the menu before it is first shown.
      fileMenu.setLightWeightPopupEnabled(false);
      fileMenu.pack();

      // Add button menu
      addMenu = new JPopupMenu();
      addMenu.setInvoker(addMenu);

      // Program Group
      addProgramGroupMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__PROGRAM_GROUP")));
      addProgramGroupMenuItem.addActionListener(this);
      hotChar = Loc.getHotChar(application.getString("ID__PROGRAM_GROUP"));
      if (hotChar != '\uffff')
      {
         hotChar = Character.toUpperCase(hotChar);
         KeyStroke ProgGrpStroke = KeyStroke.getKeyStroke(hotChar, InputEvent.CTRL_MASK);
         centerPanel.registerKeyboardAction(this, "PROG_GROUP", ProgGrpStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
         addProgramGroupMenuItem.setAccelerator(ProgGrpStroke);
      }
      addMenu.add(addProgramGroupMenuItem);
      // Program Group Item
      addProgramGroupItemMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_PROGRAMGROUP_ITEM")));
      addProgramGroupItemMenuItem.addActionListener(this);
      hotChar = Loc.getHotChar(application.getString("ID_PROGRAMGROUP_ITEM"));
      if (hotChar != '\uffff')
      {
         hotChar = Character.toUpperCase(hotChar);
         KeyStroke progItemStroke = KeyStroke.getKeyStroke(hotChar, InputEvent.CTRL_MASK);
         centerPanel.registerKeyboardAction(this, "PROG_ITEM", progItemStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
         addProgramGroupItemMenuItem.setAccelerator(progItemStroke);
      }
      addMenu.add(addProgramGroupItemMenuItem);
      // Shortcut
      addShortcutMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__SHORTCUT")));
      addShortcutMenuItem.addActionListener(this);
      hotChar = Loc.getHotChar(application.getString("ID__SHORTCUT"));
      if (hotChar != '\uffff')
      {
         hotChar = Character.toUpperCase(hotChar);
         KeyStroke shortcutStroke = KeyStroke.getKeyStroke(hotChar, InputEvent.CTRL_MASK);
         centerPanel.registerKeyboardAction(this, "SHORTCUT", shortcutStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
         addShortcutMenuItem.setAccelerator(shortcutStroke);
      }
      addMenu.add(addShortcutMenuItem);
      addMenu.setLightWeightPopupEnabled(false);
      addMenu.pack();

      // The checkbox listeners are attached last. enableControls detaches them and attaches them
      // again every time it runs.
      distributeCB.addActionListener(this);
      trackCB.addActionListener(this);
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Reads program group attribtues into the table.
    *
    */
   protected void readData()
   {
      // Clears the table first so that repeated reads do not duplicate rows. Rows from the normal
      // attribute are added first and rows from the "Always" attribute after them, into the same
      // table.
      table.removeAllNodes();
      programGroupAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Program Groups");
      programGroupAlwaysAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Program Groups Always");
      DataInputStream programGroupStream = null;
      DataInputStream programGroupAlwaysStream = null;
      try
      {
         InputStream is;
         // A missing attribute, or a null stream from the reader, is skipped, so an object with
         // neither attribute simply shows an empty table.
         if (programGroupAttrib != null)
         {
            is = CAttribReader.readSTREAM(programGroupAttrib, null);
            if (is != null)
            {
               programGroupStream = new DataInputStream(is);
            	      
               // populateTable catches its own IOExceptions, so an IOException reaching the catch
               // below does not come from parsing entries.
               populateTable(programGroupStream);
               programGroupStream.close();
            }
         }
         if (programGroupAlwaysAttrib != null)
         {
            is = CAttribReader.readSTREAM(programGroupAlwaysAttrib, null);
            if (is != null)
            {
               programGroupAlwaysStream = new DataInputStream(is);
               populateTable(programGroupAlwaysStream);
               programGroupAlwaysStream.close();
            }
         }
      }
      catch (SPIException e)
      {
         NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ERROR"));
         msg.setVisible(true);
         fixFocus();
      }
      catch (IOException e)
      {
         e.printStackTrace();
         NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
                                          application.getString("ID_errorReadingIconsShortcutsKey"),
                                          3);
         msg.show();

      }
      // Runs even after an error, so the controls always match canModify and the current
      // selection.
      enableControls();
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Reads the attribute and populates the table.
    *
    * @param inStream dataInputStream.
    */
	private void populateTable(DataInputStream inStream)
	{

		try {
			Entry entry = new Entry();
			// The stream header is checked once, before any entries. After that, each loop pass
			// reads a generic entry header and dispatches on its type.
			entry.VerifyStream(inStream);

			// Loop until the end of the stream raises an exception
			while (true) {
				entry.Read(inStream);
				int type = entry.GetType();
				switch (type) {
					case 22 : // program group
						// The typed entry is built from the generic header that has just been
						// read, and then reads its own body from the same stream.
						ProgmanGroupEntry progEntry = new ProgmanGroupEntry(entry);
						progEntry.Read(inStream);
						addTableNode(progEntry);
						break;
					case 19 : // user icon
						UserIconEntry iconEntry = new UserIconEntry(entry);
						iconEntry.Read(inStream);
						addTableNode(iconEntry);
						break;
					default :
						// Unknown entry types are skipped so that the stream stays positioned at
						// the start of the next entry.
						entry.Skip(inStream);
						break;
				}
			}
		}
		catch (IOException ioe)
		{
			// EOFException is the normal end of the data. Any other IOException is printed and
			// stops reading, and the rows added before it stay in the table.
			if(!(ioe instanceof EOFException))
			{
				ioe.printStackTrace();
			}
		}
	}

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Use the information from the entry to add a new node
      to the table.
    *
    * @param thisEntry to add to table.
    */
   private void addTableNode(Entry thisEntry)
   {
      // program groups
      if (thisEntry instanceof ProgmanGroupEntry)
      {
         ProgmanGroupEntry entry = (ProgmanGroupEntry)thisEntry;
         int subType = entry.m_iSubType;
         int flags = entry.m_Flags;
         // A program-group row keeps only the subtype, the flags and the name. new String(byte[])
         // decodes the name with the platform default charset.
         String name = new String(entry.m_GroupName);
         IconsShortcutsNode node = new IconsShortcutsNode(22,
                                                            subType,
                                                            flags,
                                                            name);
         table.addNode(node);
      }
      // Shortcuts
      else
      {
         UserIconEntry entry = (UserIconEntry)thisEntry;
         int subType = entry.m_iSubType;
         int flags = entry.m_Flags;
         int index = entry.m_IconIndex;
         int showCommand = entry.m_ShowCommand;
         // Defaults of "" mean that any null byte array in the entry shows as an empty field,
         // never as null.
         int seperateMem = entry.m_SeparateMemSpace;

         // Converted from the entry's byte arrays
         String iconLocation = "";
         String name  = "";
         String path  = "";
         String cmdLine  = "";
         String iconPath  = "";
         String defaultDir  = "";
         byte[] data;

         // Sub types 1 and 2: standard program group items
         if (subType == 1 ||
             subType == 2)
         {
            data = entry.m_IconLocation;
            if (data != null)
            {
               iconLocation = new String(data);
            }
            data = entry.m_Name;
            if (data != null)
            {
               name = new String(data);
            }
         }
         // Sub types 3 and 4: shortcuts stored as a full .lnk path
         else if (subType == 3 ||
                  subType == 4)
         {
            data = entry.m_IconLocation;
            if (data != null)
            {
               // The stored value is split at its last backslash into location and name, and the
               // name is cut at the first ".lnk". For example, "C:\Desktop\Editor.lnk" gives
               // location "C:\Desktop" and name "Editor". With no backslash, both stay "". The
               // ".lnk" match is case-sensitive, so ".LNK" is kept in the name.
               String str = new String(data);
               int i = str.lastIndexOf("\\");
               if (i != -1)
               {
                  iconLocation = str.substring(0, i);
                  name = str.substring(i+1, str.length());
                  int extIndex = name.indexOf(".lnk");
                  if (extIndex != -1)
                  {
                     name = name.substring(0, extIndex);
                  }
               }
            }
         }
         // These four fields are decoded the same way for every subtype, including subtypes
         // outside 1 to 4.
         data = entry.m_Path;
         if (data != null)
         {
            path = new String(data);
         }
         data = entry.m_CmdLine;
         if (data != null)
         {
            cmdLine = new String(data);
         }
         data = entry.m_IconPath;
         if (data != null)
         {
            iconPath = new String(data);
         }
         data = entry.m_DefaultDir;
         if (data != null)
         {
            defaultDir = new String(data);
         }

         IconsShortcutsNode node = new IconsShortcutsNode(19,
                                                          subType,
                                                          flags,
                                                          name,
                                                          iconLocation,
                                                          path,
                                                          cmdLine,
                                                          defaultDir,
                                                          iconPath,
                                                          index,
                                                          showCommand,
                                                          seperateMem);
         table.addNode(node);
      } // end else
   } // end method

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Saves the changes to the table.
    *
    * @return boolean
    */
   public boolean saveData()
   {
      // When nothing is modified, this returns true without touching the directory. Otherwise it
      // builds both streams in memory and then stores them, each one created or modified according
      // to whether readData found that attribute.
      boolean retValue = true;
      if (modified)
      {
         ByteArrayOutputStream programGroupByteStream = new ByteArrayOutputStream();
         DataOutputStream programGroupStream = new DataOutputStream(programGroupByteStream);
         ByteArrayOutputStream programGroupAlwaysByteStream = new ByteArrayOutputStream();
         DataOutputStream programGroupAlwaysStream = new DataOutputStream(programGroupAlwaysByteStream);
         // writeTable catches its own IOExceptions, so the streams are always stored, even if
         // writing stopped partway.
         writeTable(programGroupStream, programGroupAlwaysStream);
         try
         {
            if (programGroupAttrib == null)
            {
               // The created attribute is kept, so that a later save modifies it instead of
               // creating it again.
               programGroupAttrib = CAttribCreator.createSTREAM(nsObj, "App:Program Groups", programGroupByteStream.toByteArray(), null);
            }
            else
            {
               CAttribModifier.modifySTREAM(programGroupAttrib, programGroupByteStream.toByteArray());
            }
            if (programGroupAlwaysAttrib == null)
            {
               programGroupAlwaysAttrib = CAttribCreator.createSTREAM(nsObj, "App:Program Groups Always", programGroupAlwaysByteStream.toByteArray(), null);
            }
            else
            {
               CAttribModifier.modifySTREAM(programGroupAlwaysAttrib, programGroupAlwaysByteStream.toByteArray());
            }
         }
         catch (SPIException e)
         {
        	 // On failure, modified stays true, so a later saveData tries the write again. If the
        	 // first attribute was already stored when the second failed, that first write
        	 // remains.
        	 retValue = false;
        	 NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ERROR"));
        	 msg.setVisible(true);
        	 fixFocus();
        		
         }
      }
      if (retValue)
      {
         modified = false;
      }
      return(retValue);
   } //saveData

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Writes the table to a dataoutput stream.
    *
    * @param programGroupStream dataoutputstream
    */
   private void writeTable(DataOutputStream programGroupStream, DataOutputStream programGroupAlwaysStream)
   {
	   try
	   {
		   Entry entry = new Entry();
		   // Both streams get the header, even a stream that will hold no entries, so that
		   // VerifyStream in populateTable accepts each of them on the next read.
		   entry.StampStream(programGroupStream);
		   entry.StampStream(programGroupAlwaysStream);

		   IconsShortcutsNode node = null;
		   // Each row is written to exactly one stream, chosen by bit 0x1000. readData later
		   // merges both streams back into one table, so a row's position can change across a save
		   // and reload.
		   Vector nodes = table.getAllNodes();
		   for (int i = 0; i < nodes.size(); i++)
		   {
			   node = (IconsShortcutsNode)nodes.elementAt(i);
			   int type = node.getType();
			   int subType = node.getSubType();
			   int flags = node.getFlags();
			   int index = 0;
			   int showCommand = 0;
			   int seperateMem = 0;
			   // The name defaults to empty bytes rather than null. The other byte fields stay
			   // null when the node has no value for them.
			   byte[] name = new String("").getBytes();
			   byte[] iconLocation = null;
			   byte[] path = null;
			   byte[] cmdLine = null;
			   byte[] iconPath = null;
			   byte[] defaultDir = null;

			   if (type == 22) // program group
			   {
				   name = node.getName().getBytes();
				   // A group entry carries only subtype, flags and name. Encoding uses the
				   // platform default charset, matching the decoding in addTableNode.
				   ProgmanGroupEntry progEntry = new ProgmanGroupEntry(subType, flags, name);
				   // "distribute always" entries go to their own attribute
				   if ((flags & 0x1000) != 0)
				   {
					   progEntry.Write(programGroupAlwaysStream);
				   }
				   else
				   {
					   progEntry.Write(programGroupStream);
				   }
				   progEntry = null;
			   }
			   else
			   { // shortcut
				   index = node.getIndex();
				   showCommand = node.getShowCommand();
				   seperateMem = node.getSeparateMemory();
				   String str = null;
				   if (subType == 1 ||
						   subType == 2)
				   {
					   // For subtypes 1 and 2, the location and name are stored as separate
					   // fields, mirroring addTableNode.
					   str = node.getLocation();
					   if (str != null)
					   {
						   iconLocation = str.getBytes();
					   }

					   str = node.getName();
					   if (str != null)
					   {
						   name = str.getBytes();
					   }
				   }
				   else if (subType == 3 ||
						   subType == 4)
				   {
					   // Rebuilds the single .lnk path that addTableNode split apart. Location
					   // "C:\Desktop" with name "Editor" becomes "C:\Desktop\Editor.lnk", and a
					   // location that already ends in a backslash gets no second one. The name
					   // field stays empty bytes, because the name lives inside this path.
					   str = node.getLocation();
					   if (str != null)
					   {
						   if (str.endsWith("\\"))
						   {
							   str += node.getName() + ".lnk";
						   }
						   else
						   {
							   str += "\\" + node.getName() + ".lnk";
						   }
						   iconLocation = str.getBytes();
					   }
				   }
				   str = node.getTarget();
				   if (str != null)
				   {
					   path = str.getBytes();
				   }

				   str = node.getParams();
				   if (str != null)
				   {
					   cmdLine = str.getBytes();
				   }

				   str = node.getIconFile();
				   if (str != null)
				   {
					   iconPath = str.getBytes();
				   }

				   str = node.getStart();
				   if (str != null)
				   {
					   defaultDir = str.getBytes();
				   }

				   UserIconEntry iconEntry = new UserIconEntry (subType,
						   flags ,
						   index,
						   showCommand,
						   seperateMem,
						   iconLocation,
						   name,
						   path,
						   cmdLine,
						   iconPath,
						   defaultDir);
				   // The same 0x1000 test as for groups decides the target stream. For example,
				   // flags 0x1004 go to the "Always" stream.
				   if ((flags & 0x1000) != 0)
				   {
					   iconEntry.Write (programGroupAlwaysStream);
				   }
				   else
				   {
					   iconEntry.Write (programGroupStream);
				   }
				   iconEntry = null;
			   } // end else
		   } // for
	   }// try
	   catch (IOException e)
	   {
		   e.printStackTrace();
	   } // catch
   } // method

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Launches the appropriate dialogs to modify icons/shortcuts.
    *
    */
   private void modifyPressed()
   {
      // Edits only nodes[0]. enableControls disables Modify when several rows are selected, but a
      // double-click can still reach this method with several rows selected.
      IconsShortcutsNode[] nodes = table.getSelectedNodes();
      if (nodes.length > 0)
      {
         IconsShortcutsNode node = nodes[0];  // Multiple selection should have been disabled
         if (nodes[0].getType() == 22)
         {
            boolean id_register;
            // Subtype 1 opens the dialog with its create/register option on. On OK, isCreate maps
            // back to subtype 1 or 2, the same pair used by addProgramGroupPressed.
            if (node.getSubType() == 1)
            {
               id_register = true;
            }
            else
            {
               id_register = false;
            }
            EditProgramGroupDlg dlg = new EditProgramGroupDlg(propertyBook.getComponent(), node.getName(), id_register);
            if (dlg.launch() == EditProgramGroupDlg.ID_OK)
            {
               node.setName(dlg.getName());
               if (dlg.isCreate())
               {
                  node.setSubType(1);
               }
               else
               {
                  node.setSubType(2);
               }
               table.repaint();
               propertyBook.setModified(true, pageSnapin);
            }
            fixFocus();
         }
         else if (nodes[0].getType() == 19)
         {
            // Subtypes 3 and 4 open the shortcut dialog, and any other type-19 subtype opens the
            // program-group-item dialog. Both dialogs edit the node in place, so a repaint is
            // enough to show the changes.
            if (nodes[0].getSubType() == 3 ||
                nodes[0].getSubType() == 4)
            {
               EditShortcutDlg dlg = new EditShortcutDlg(propertyBook.getComponent(), node, shell);
               if (dlg.launch() == EditShortcutDlg.ID_OK)
               {
                  table.repaint();
                  propertyBook.setModified(true, pageSnapin);
               }
            }
            else
            {
               EditPMGroupItemDlg dlg = new EditPMGroupItemDlg(propertyBook.getComponent(), node, shell);
               if (dlg.launch() == EditPMGroupItemDlg.ID_OK)
               {
                  table.repaint();
                  propertyBook.setModified(true, pageSnapin);
               }
            }
            fixFocus();
         }
      }
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Removes items from the table.
    *
    */
   private void deletePressed()
   {
      // Rows are removed from the highest index down, so earlier removals do not shift indexes
      // still waiting to be removed. With rows 1 and 3 selected, row 3 goes first. Removing row 1
      // first would move the old row 3 to index 2.
      int[] indexes = table.getSelectedRows();
      for (int i = indexes.length-1; i >= 0; i--)
      {
         table.removeNode(indexes[i]);
      }
      // When several rows, or none, were selected, or when the single deleted row was the last
      // one, the selection moves to the new last row. For example, deleting row 4 of 5 leaves 4
      // rows, and 4 >= 4 selects row 3.
      if ((indexes.length != 1) || (indexes[0] >= table.getRowCount()))
      {
         table.getSelectionModel().setSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
         Rectangle cellRect = table.getCellRect(table.getRowCount()-1, 0, true);
         if (cellRect != null)
         {
            table.scrollRectToVisible(cellRect);
         }
      }
      enableControls();
      propertyBook.setModified(true, pageSnapin);
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Launches the dialog to search the table.
    *
    */
   private void findPressed()
   {
      // The dialog is pre-filled with the last search text. A confirmed search always starts again
      // from row 0.
      SearchDlg dlg = new SearchDlg(propertyBook.getComponent(), searchString);
      if (dlg.launch() == SearchDlg.ID_OK)
      {
         searchString = dlg.getName();
         matchCase = dlg.matchCase();
         search(0);
      }
      fixFocus();
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Repeats the last performed find operation.
    *
    */
   private void findNextPressed()
   {
      // Execute the current search again.
      search(searchIndex);
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Finds the next item in the table with the name in question.
    *
    * @param start row to begin searching for a specific value.
    */
   private void search(int start)
   {
      // Scans rows linearly from start and matches by substring anywhere in the name. Without
      // matchCase, both strings are upper-cased, so "note" matches "Notepad" as "NOTE" inside
      // "NOTEPAD".
      Vector nodes = table.getAllNodes();
      boolean found = false;
      for (int i = start; (i < nodes.size()); i++)
      {
         IconsShortcutsNode node = (IconsShortcutsNode)nodes.elementAt(i);
         String name = node.getName();
         String search = searchString;
         // If searching is case insensitive, convert to uppercase.
         if (!matchCase)
         {
            name = name.toUpperCase();
            search = search.toUpperCase();
         }
         if ((name != null) && (name.indexOf(search) != -1))
         {
            found = true;
            // Records the next row, so that Find Next skips past this match instead of finding it
            // again.
            searchIndex = i+1;
            table.getSelectionModel().setSelectionInterval(i, i);
            Rectangle cellRect = table.getCellRect(i, 0, true);
            if (cellRect != null)
            {
               table.scrollRectToVisible(cellRect);
            }
            break;
         }
      }
      if (!found)
      {
         // When nothing matches, the position resets, the panel beeps and a finished-searching
         // message is shown.
         searchIndex = 0;
         Toolkit.getDefaultToolkit().beep();

         NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ID_iconsShortcutsKey"),
                                   application.getString("ID_finishedSearchingKey"), 1);
         msg.show();
         fixFocus();
      }
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Launches the appropriate file chooser.
    *
    */
   private void importPressed()
   {
      // Shows the file chooser repeatedly until a file is imported, the file type is rejected, or
      // the user cancels. Imported rows are appended to the existing table rather than replacing
      // it, and the file type is chosen by a case-insensitive extension check.
      boolean failed = false;
      String message = "";
      int returnVal;
      NalFileChooser chooser = new NalFileChooser(System.getProperty("user.dir"));
      chooser.addChoosableFileFilter(NALFileFilter.AXT);
      chooser.addChoosableFileFilter(NALFileFilter.AOT);
      chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
      try {
         do
         {
            returnVal = chooser.showOpenDialog();
            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
               File file = chooser.getSelectedFile();
               // A null file shows the error and does not break, so the chooser opens again.
               if (file != null)
               {
                  String fileName = file.toString();
                  String upperName = fileName.toUpperCase();
                  DataInputStream ds;
                  if (upperName.endsWith(".AOT"))
                  {
                     FileInputStream stream = new FileInputStream(fileName);
                     ds = new DataInputStream(stream);
                     populateTable(ds);
                     ds.close();
                     break;  // success
                  }
                  else if (upperName.endsWith(".AXT"))
                  {
                     // convert to aot
                     String tempFile = AotConversionFuncs.getTempFileName();
                     tempFile += ".aot";

                     AxtFileOperations axtOps = new AxtFileOperations(this);
                     axtOps.nwappConvertAXTtoAOT(fileName, tempFile, null);
                     FileInputStream stream = new FileInputStream(tempFile);
                     ds = new DataInputStream(stream);
                     populateTable(ds);
                     ds.close();
                     new File(tempFile).delete();
                     break; // Success
                  }
                  else
                  {
                         NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
							         application.getString("ID_INVALID_IMPORT_FILE_KEY"), 3);
			msg.show();
			fixFocus();
                     break; // Error
                  }
               }
               else
               {
                        NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
						       application.getString("ID_INVALID_IMPORT_FILE_KEY"), 3);
			msg.show();
			fixFocus();

               }
            }
            else
            {
               break;   // Canceled
            }
         } while (true);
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
      catch (FileNotFoundException e)
      {
         NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
                                   application.getString("ID_fileNotFoundKey"), 3);
         msg.show();
         fixFocus();
      }
      catch (IOException e)
      {
         failed = true;
         message = e.getMessage();
         e.printStackTrace();
      }
      // AXT and I/O failures show the general message followed by the exception text.
      if (failed)
      {
         NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
                                   application.getString("ID_errorImportingIconsShortcutsKey") + "\n" + message,
                                   3);
         msg.show();
      }
      fixFocus();
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Creates a new program group, registered or unregistered,
      and adds it to the table.
    *
    */
   private void addProgramGroupPressed()
   {
      // The dialog opens with an empty name and the create option on. The new group gets subtype 1
      // or 2 from that option and flags 0, so it goes to the normal stream with both checkboxes
      // off.
      EditProgramGroupDlg dlg = new EditProgramGroupDlg(propertyBook.getComponent(), "", true);
      if (dlg.launch() == EditProgramGroupDlg.ID_OK)
      {
         String name = dlg.getName();
         boolean create = dlg.isCreate();
         IconsShortcutsNode node;
         if (create)
         {
            node = new IconsShortcutsNode(22,
                                          1,
                                          0,
                                          name);
         }
         else
         {
            node = new IconsShortcutsNode(22,
                                          2,
                                          0,
                                          name);
         }
         table.addNode(node);
         propertyBook.setModified(true, pageSnapin);
      }
      fixFocus();
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Launches a dialog to create a program group item and
      adds it to the table.
    *
    */
   private void addProgramGroupItemPressed()
   {
      // The node is built before the dialog opens, and the dialog fills it in place. It is added
      // only on OK, and otherwise discarded. Subtype 1 puts it on the program-group-item path, and
      // flags 4 has neither bit 0x800 nor 0x1000 set.
      IconsShortcutsNode node = new IconsShortcutsNode(19,
                                                       1,
                                                       4,
                                                       "");
      EditPMGroupItemDlg dlg = new EditPMGroupItemDlg(propertyBook.getComponent(), node, shell);
      if (dlg.launch() == EditPMGroupItemDlg.ID_OK)
      {
         table.addNode(node);
      }
      fixFocus();
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Launches a dialog to create a shortcut and adds
      it to the table.
    *
    */
   private void addShortcutPressed()
   {
      // Like addProgramGroupItemPressed, but subtype 3 makes the row a shortcut, so modifyPressed
      // and writeTable treat it as a .lnk path.
      IconsShortcutsNode node = new IconsShortcutsNode(19,
                                                       3,
                                                       4,
                                                       "");
      EditShortcutDlg dlg = new EditShortcutDlg(propertyBook.getComponent(), node, shell);
      if (dlg.launch() == EditShortcutDlg.ID_OK)
      {
         table.addNode(node);
      }
      fixFocus();
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Adjust the buttons and checkboxes based on the selections
      in the table.
    *
    */
   private void enableControls()
   {
      // Without modify rights, everything is disabled. Otherwise the File and Add buttons keep
      // their current state, and only Modify, Delete and the checkboxes follow the selection.
      if (!canModify)
      {
         fileButton.setEnabled(false);
         addButton.setEnabled(false);
         modifyButton.setEnabled(false);
         deleteButton.setEnabled(false);
         trackCB.setEnabled(false);
         distributeCB.setEnabled(false);
      }
      else
      {
         IconsShortcutsNode nodes[] = table.getSelectedNodes();
         // to avoid action performed generations
         trackCB.removeActionListener(this);
         distributeCB.removeActionListener(this);
         if (nodes.length > 0)
         {
            modifyButton.setEnabled(true);
            deleteButton.setEnabled(true);
            trackCB.setEnabled(true);
            distributeCB.setEnabled(true);
            // Single selection
            if (nodes.length == 1)
            {
               trackCB.stopTriState();
               distributeCB.stopTriState();

               // The checkboxes show the single row's bits. For example, flags 0x1004 leave track
               // off and distribute on.
               int flags =  nodes[0].getFlags();
               trackCB.setSelected((flags & 0x800) != 0);
               distributeCB.setSelected((flags & 0x1000) != 0);
            }
            // Multi selection
            else
            {
               modifyButton.setEnabled(false);
               // tri-states
               trackCB.startTriState();
               distributeCB.startTriState();
            }
         }
         else
         {
            modifyButton.setEnabled(false);
            deleteButton.setEnabled(false);
            trackCB.setEnabled(false);
            distributeCB.setEnabled(false);
         }
         // add back actionListeners
         trackCB.addActionListener(this);
         distributeCB.addActionListener(this);
      }
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Delegates to enableControls() in response to a
      selction in the table.
    *
    * @param e object
    */
   public void valueChanged(ListSelectionEvent e)
   {
      enableControls();
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Provides the editing of the table.
    *
    * @param e object
    */
   public void mouseClicked(MouseEvent e)
   {
      // A double-click edits only when modify rights exist, and it marks the page modified before
      // the dialog opens.
      if (canModify && e.getClickCount() > 1)
      {
         modified = true;
         modifyPressed();
      }
   }

   //////////////////////////////////////////////////////////////////////////////

   public void mousePressed(MouseEvent e)
   {
   }

   //////////////////////////////////////////////////////////////////////////////

   public void mouseReleased(MouseEvent e)
   {
   }

   //////////////////////////////////////////////////////////////////////////////

   public void mouseEntered(MouseEvent e)
   {
   }

   //////////////////////////////////////////////////////////////////////////////

   public void mouseExited(MouseEvent e)
   {
   }

   //////////////////////////////////////////////////////////////////////////////

   /**
    * Class needed to reference callback function.
    */
   private static class AxtFileOperations extends AotConversionFuncs
   {
      /**
       * Used only by importPressed to run the AXT-to-AOT conversion. callbackFunc returns 0 on
       * every call and ignores its arguments.
       */
      private final IconsShortcutsPanel panel;

      public AxtFileOperations(IconsShortcutsPanel panel)
      {
         this.panel = panel;
      }

      public int callbackFunc(Component extraData,
                              int entriesRead,
                              int currPos,
                              int totalSize)
      {
         return 0;
      }
   }
}

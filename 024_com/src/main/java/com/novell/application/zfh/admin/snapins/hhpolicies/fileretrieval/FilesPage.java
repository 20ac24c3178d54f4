/*
 * Builds and runs an admin property page that edits a file-retrieval policy: an optional source
 * path, source file names, required and delete flags, a destination path and an optional rename
 * pattern. populateControls copies a FileRetrievalData object into the widgets, saveControls
 * copies them back, and validateControls checks them. While the page is active it listens to its
 * own controls. Document and action events mark it modified, open path browsers, or splice @NAME@
 * tokens from two popup menus into the destination or rename field. updateControls keeps the
 * rename controls consistent with whether the source file text holds a * or ? wildcard.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.fileretrieval;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NPopupMenu;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.browser.PathBrowser;
import com.novell.application.zfh.ui.BrowseButton;
import com.novell.application.zfh.ui.EditTextPanel;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.ui.ValidTextField;
import com.novell.application.zfh.util.FileRetrievalData;
import com.novell.application.zfh.util.PathString;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

public class FilesPage extends AbstractPolicyPage
{
   /**
    * Read by populateControls and written by saveControls. The constructor also assigns it to the
    * inherited m_policyData, so both fields refer to one object.
    */
   private FileRetrievalData m_retrievalData;
   /**
    * Null unless m_platformID is 8192, and each later use of it is guarded by a null check.
    */
   private EditTextPanel m_sourcePathPanel;
   private EditTextPanel m_sourceFilesPanel;
   private JCheckBox m_requiredFileCheck;
   private JCheckBox m_deleteFilesCheck;
   private JLabel m_destPathLabel;
   private ValidTextField m_destPathField;
   private BrowseButton m_destPathBrowse;
   private JButton m_insertButton;
   /**
    * Popup shown under m_insertButton. Its seven items splice tokens into m_destPathField.
    */
   private NPopupMenu m_insertMenu;
   private JMenuItem m_deviceMenuItem;
   private JMenuItem m_deviceDNMenuItem;
   private JMenuItem m_userMenuItem;
   private JMenuItem m_dateMenuItem;
   private JMenuItem m_timeMenuItem;
   private JMenuItem m_guidMenuItem;
   private JMenuItem m_serverMenuItem;
   /**
    * A second insert button and menu with the same seven tokens, but their items edit
    * m_renameField instead of the destination path.
    */
   private JButton m_insertButton2;
   private NPopupMenu m_insertMenu2;
   private JMenuItem m_deviceMenuItem2;
   private JMenuItem m_deviceDNMenuItem2;
   private JMenuItem m_userMenuItem2;
   private JMenuItem m_dateMenuItem2;
   private JMenuItem m_timeMenuItem2;
   private JMenuItem m_guidMenuItem2;
   private JMenuItem m_serverMenuItem2;
   /**
    * Holds the two radio buttons so that at most one of keep-original-name and rename is selected.
    * populateControls makes the initial choice.
    */
   private ButtonGroup m_renameButtonGroup;
   private JRadioButton m_radioOriginalName;
   private JRadioButton m_radioRename;
   private ValidTextField m_renameField;
   /**
    * Compared with 8192 in doControlLayout to decide whether a source path panel exists and which
    * EditTextPanel form the source files field uses.
    */
   private long m_platformID;

   /**
    * Tokens the insert menu items write into the destination path or rename text as-is. The page
    * never expands them.
    */
   private static final String DEVICE_VARSTR = "@DEVICE@";
   private static final String DEVICEDN_VARSTR = "@DEVICEDN@";
   private static final String USER_VARSTR = "@USER@";
   private static final String DATE_VARSTR = "@DATE@";
   private static final String TIME_VARSTR = "@TIME@";
   private static final String GUID_VARSTR = "@GUID@";
   private static final String SERVER_VARSTR = "@SERVER@";

   public FilesPage(InitSnapinInfo info, AdminPageSnapin adminPage, NSObject nsObj, long platformID)
   {   
      super(info, adminPage, nsObj, platformID);

      // Wraps nsObj in a FileRetrievalData. The widgets do not exist yet, so nothing is populated
      // here.
      m_retrievalData = new FileRetrievalData(nsObj);
      // Points the inherited m_policyData at the same object, so the base page and this page share
      // one copy.
      m_policyData = m_retrievalData;
      m_platformID = platformID;

   }

   /**
    * On activation, registers this page as document and action listener on its input controls. The
    * m_sourceFilesPanel null check skips registration until doControlLayout has built the
    * controls. The source path panel is wired only when it exists.
    */
   public void setActive(boolean active)
   {
      super.setActive(active);

      if (active && m_sourceFilesPanel != null)
      {
         if (m_sourcePathPanel != null)
         {
            m_sourcePathPanel.addDocumentListener(this);
            m_sourcePathPanel.addActionListener(this);
         }
         m_sourceFilesPanel.addDocumentListener(this);
         m_destPathField.getDocument().addDocumentListener(this);
         m_renameField.getDocument().addDocumentListener(this);

         m_sourceFilesPanel.addActionListener(this);
         m_destPathBrowse.addActionListener(this);
         m_requiredFileCheck.addActionListener(this);
         m_deleteFilesCheck.addActionListener(this);
         m_radioOriginalName.addActionListener(this);
         m_radioRename.addActionListener(this);
      }
   }

   /**
    * Removes the listeners that setActive added, but only if the page was activated and its
    * controls exist. The superclass shutdown then runs after that.
    */
   public void shutdownSnapin()
   {
      if (m_activated && m_sourceFilesPanel != null)
      {
         if (m_sourcePathPanel != null)
         {
            m_sourcePathPanel.removeDocumentListener(this);
            m_sourcePathPanel.removeActionListener(this);
         }
         m_sourceFilesPanel.removeDocumentListener(this);
         m_destPathField.getDocument().removeDocumentListener(this);
         m_renameField.getDocument().removeDocumentListener(this);

         m_sourceFilesPanel.removeActionListener(this);
         m_destPathBrowse.removeActionListener(this);
         m_requiredFileCheck.removeActionListener(this);
         m_deleteFilesCheck.removeActionListener(this);
         m_radioOriginalName.removeActionListener(this);
         m_radioRename.removeActionListener(this);
      }

      // call superclass shutdown last
      super.shutdownSnapin();
   }

   /**
    * Builds the widget tree: a source group box and a destination group box, which holds a nested
    * rename group box, stacked vertically in mainPanel. mainPanel sits at the top of a
    * BorderLayout. The m_platformID test here decides which source controls exist, and later
    * methods branch on that through null checks.
    */
   protected void doControlLayout()
   {
      NVerticalFlowLayout layout;

      setLayout(new BorderLayout(5,5));
      JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true,5));

      // source group box
      {
         GroupBoxPanel groupPanel =
            new GroupBoxPanel(fileretrieval.getString("SOURCE_TITLE"));

         // source path is only offered for platform 8192
         if (m_platformID == 8192L)
         {
            m_sourcePathPanel = new EditTextPanel(fileretrieval.getString("SOURCE_PATH_LABEL"));
            // Rejects : / * ? " < > | but leaves backslash allowed, unlike the source files field
            // on the same platform.
            m_sourcePathPanel.getTextField().setInvalidChars(":/*?\"<>|");
            groupPanel.add(m_sourcePathPanel, "Left");
         }
         else
         {
            // Stays null on other platforms. setActive, shutdownSnapin, populateControls,
            // saveControls, validateControls, checkDocEvent and the focus choice all branch on
            // this.
            m_sourcePathPanel = null;
         }

         if (m_platformID == 8192L)
         {
            m_sourceFilesPanel = new EditTextPanel(fileretrieval.getString("SOURCE_FILES_LABEL"), true, true);
            // The rejected set holds \ / : " < > | but not * or ?, so wildcards can be typed and
            // updateControls reacts to them.
            m_sourceFilesPanel.getTextField().setInvalidChars("\\/:\"<>|");
         }
         else
         {
            // Other platforms get the single-argument form, and no rejected-character set is
            // applied here.
            m_sourceFilesPanel = new EditTextPanel(fileretrieval.getString("SOURCE_FILES_LABEL"));
         }

         m_requiredFileCheck = new JCheckBox();
         Loc.setText(m_requiredFileCheck, fileretrieval.getString("SOURCE_REQUIRED_LABEL"));

         m_deleteFilesCheck = new JCheckBox();
         Loc.setText(m_deleteFilesCheck, fileretrieval.getString("SOURCE_DELETE_LABEL"));

         groupPanel.add(m_sourceFilesPanel, "Left");
         groupPanel.add(m_requiredFileCheck, "Left");
         groupPanel.add(m_deleteFilesCheck, "Left");
         mainPanel.add(groupPanel, "Left");
      }

      // destination group box
      {
         Box hb;
         JLabel filler;
         Insets insets;

         hb = Box.createHorizontalBox();
         GroupBoxPanel groupPanel =
            new GroupBoxPanel(fileretrieval.getString("DEST_TITLE"));
         layout = (NVerticalFlowLayout)groupPanel.getLayout();
         // Switches off uniform widths only in the destination box's vertical layout; the source
         // box keeps its default.
         layout.setUniformWidths(false);

		 m_destPathLabel = new JLabel();
         m_destPathField = new ValidTextField(32);
         m_destPathBrowse = new BrowseButton();
         Loc.setText(m_destPathLabel, m_destPathField, fileretrieval.getString("DEST_PATH_LABEL"));
         // Backslash and : stay allowed, since validateControls requires the destination to be a
         // UNC or IP-address path.
         m_destPathField.setInvalidChars("/*?\"<>|");
         // The fixed-size subclass keeps this button at 65 x 20. A click reaches actionPerformed,
         // which shows m_insertMenu.
         m_insertButton = new FilesPageInsertButton(this, "", uicommon.getImageIcon("ScrollDown.gif"));
         m_insertButton.addActionListener(this);
         Loc.setText(m_insertButton, fileretrieval.getString("ID_INSERT_LABEL"));
         // Places the label text to the left of the down-arrow icon.
         m_insertButton.setHorizontalTextPosition(SwingConstants.LEFT);
         insets = new Insets(1,1,1,1);
         m_insertButton.setMargin(insets);

         m_insertMenu = new NPopupMenu();
         // Ties the popup to the button, although actionPerformed still passes the button and
         // position explicitly when showing it.
         m_insertMenu.setInvoker(m_insertButton);

         // Each item gets this page as action listener. actionPerformed matches the item by
         // identity to pick the token.
         m_deviceMenuItem = new JMenuItem(fileretrieval.getString("ID_DEVICE_VAR"));
         m_deviceMenuItem.addActionListener(this);
         m_insertMenu.add(m_deviceMenuItem);

         m_deviceDNMenuItem = new JMenuItem(fileretrieval.getString("ID_DEVICEDN_VAR"));
         m_deviceDNMenuItem.addActionListener(this);
         m_insertMenu.add(m_deviceDNMenuItem);

         m_userMenuItem = new JMenuItem(fileretrieval.getString("ID_USER_VAR"));
         m_userMenuItem.addActionListener(this);
         m_insertMenu.add(m_userMenuItem);

         m_dateMenuItem = new JMenuItem(fileretrieval.getString("ID_DATE_VAR"));
         m_dateMenuItem.addActionListener(this);
         m_insertMenu.add(m_dateMenuItem);

         m_timeMenuItem = new JMenuItem(fileretrieval.getString("ID_TIME_VAR"));
         m_timeMenuItem.addActionListener(this);
         m_insertMenu.add(m_timeMenuItem);

         m_guidMenuItem = new JMenuItem(fileretrieval.getString("ID_GUID_VAR"));
         m_guidMenuItem.addActionListener(this);
         m_insertMenu.add(m_guidMenuItem);

         m_serverMenuItem = new JMenuItem(fileretrieval.getString("ID_SERVER_VAR"));
         m_serverMenuItem.addActionListener(this);
         m_insertMenu.add(m_serverMenuItem);

         // Uses a heavyweight popup, and pack sizes it once to its seven items before it is first
         // shown.
         m_insertMenu.setLightWeightPopupEnabled(false);
         m_insertMenu.pack();
         
         hb.add(m_destPathLabel);
         hb.add(Box.createHorizontalStrut(10));
         hb.add(m_destPathField);
         hb.add(Box.createHorizontalStrut(5));
         hb.add(m_destPathBrowse);
         filler = new JLabel("   ");  // spacer between browse and insert buttons
         hb.add(filler);
         hb.add(m_insertButton);
         groupPanel.add(hb);

         // Rename Files groupbox
         GroupBoxPanel groupPanel2 =
            new GroupBoxPanel(fileretrieval.getString("DEST_RENAME_TITLE"));
         // Row containers for rename options
         JPanel rowContainer1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
         JPanel rowContainer2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
         m_radioOriginalName = new JRadioButton();
         Loc.setText(m_radioOriginalName, fileretrieval.getString("DEST_NO_RENAME_LABEL"));
         m_radioRename = new JRadioButton();
         Loc.setText(m_radioRename, fileretrieval.getString("DEST_RENAME_LABEL"));
         m_renameField = new ValidTextField(24);
         // Rejects both slashes, :, and the * ? wildcards, so the rename text cannot carry a path
         // or a pattern.
         m_renameField.setInvalidChars("\\/:*?\"<>|");
         // The same fixed 65 x 20 button as the first insert button, but its clicks open
         // m_insertMenu2 for the rename field.
         m_insertButton2 = new FilesPageInsertButton2(this, "", uicommon.getImageIcon("ScrollDown.gif"));
         m_insertButton2.addActionListener(this);
         Loc.setText(m_insertButton2, fileretrieval.getString("ID_INSERT_LABEL"));
         m_insertButton2.setHorizontalTextPosition(SwingConstants.LEFT);
         insets = new Insets(1,1,1,1);
         m_insertButton2.setMargin(insets);

         m_insertMenu2 = new NPopupMenu();
         m_insertMenu2.setInvoker(m_insertButton2);

         // Mirrors the first menu item for item, with the same token keys. actionPerformed routes
         // these to m_renameField.
         m_deviceMenuItem2 = new JMenuItem(fileretrieval.getString("ID_DEVICE_VAR"));
         m_deviceMenuItem2.addActionListener(this);
         m_insertMenu2.add(m_deviceMenuItem2);

         m_deviceDNMenuItem2 = new JMenuItem(fileretrieval.getString("ID_DEVICEDN_VAR"));
         m_deviceDNMenuItem2.addActionListener(this);
         m_insertMenu2.add(m_deviceDNMenuItem2);

         m_userMenuItem2 = new JMenuItem(fileretrieval.getString("ID_USER_VAR"));
         m_userMenuItem2.addActionListener(this);
         m_insertMenu2.add(m_userMenuItem2);

         m_dateMenuItem2 = new JMenuItem(fileretrieval.getString("ID_DATE_VAR"));
         m_dateMenuItem2.addActionListener(this);
         m_insertMenu2.add(m_dateMenuItem2);

         m_timeMenuItem2 = new JMenuItem(fileretrieval.getString("ID_TIME_VAR"));
         m_timeMenuItem2.addActionListener(this);
         m_insertMenu2.add(m_timeMenuItem2);

         m_guidMenuItem2 = new JMenuItem(fileretrieval.getString("ID_GUID_VAR"));
         m_guidMenuItem2.addActionListener(this);
         m_insertMenu2.add(m_guidMenuItem2);

         m_serverMenuItem2 = new JMenuItem(fileretrieval.getString("ID_SERVER_VAR"));
         m_serverMenuItem2.addActionListener(this);
         m_insertMenu2.add(m_serverMenuItem2);

         m_insertMenu2.setLightWeightPopupEnabled(false);
         m_insertMenu2.pack();

         m_renameButtonGroup = new ButtonGroup();
         m_renameButtonGroup.add(m_radioOriginalName);
         m_renameButtonGroup.add(m_radioRename);
         // Controls order and placement
         rowContainer1.add(m_radioOriginalName);
         // The rename radio, its text field and the second insert button share one left-aligned
         // row, below the keep-original-name row.
         rowContainer2.add(m_radioRename);
         rowContainer2.add(m_renameField);
         rowContainer2.add(m_insertButton2);
         groupPanel2.add(rowContainer1);
         groupPanel2.add(rowContainer2);
         // Place groupbox on destination panel
         groupPanel.add(groupPanel2);
		 
         // The destination box, now holding the rename box, is added below the source box.
         mainPanel.add(groupPanel, "Left");
      }

      // add panel to control
      add(mainPanel, BorderLayout.NORTH);

      // specify control that gets initial focus
      if (m_sourcePathPanel != null)
      {
         // Focus starts on the first source control that exists: the path panel on platform 8192,
         // otherwise the files panel.
         m_firstControl = m_sourcePathPanel;
      }
      else
      {
         m_firstControl = m_sourceFilesPanel;
      }
   }

   /**
    * Copies m_retrievalData into the widgets. A null destination file name selects
    * keep-original-name and leaves the rename field as it is. Any non-null value selects rename
    * and shows that value. updateControls runs last so a wildcard overrides the stored choice. For
    * example, source files *.txt with a stored rename x.txt ends with keep-original-name selected
    * and the rename field disabled.
    */
   protected void populateControls()
   {
      if (m_sourcePathPanel != null)
      {
         m_sourcePathPanel.setText(m_retrievalData.getSourcePath());
      }
      // m_sourceFilesPanel always exists, so unlike the path panel it needs no null check.
      m_sourceFilesPanel.setText(m_retrievalData.getSourceFiles());
      m_requiredFileCheck.setSelected(m_retrievalData.getRequired());
      m_deleteFilesCheck.setSelected(m_retrievalData.getDelete());
      m_destPathField.setText(m_retrievalData.getDestPath());
      if (m_retrievalData.getDestFiles() == null)  // no file name
		{
      	 m_renameButtonGroup.setSelected(m_radioOriginalName.getModel(), true);
		} 
		else
		{
            m_renameButtonGroup.setSelected(m_radioRename.getModel(), true);
            m_renameField.setText(m_retrievalData.getDestFiles());
		}
		updateControls();
   }

   /**
    * Writes the widget values back. The source path is null when no path panel exists. The
    * destination file name is null when keep-original-name is selected or the rename text is blank
    * after trimming; otherwise the untrimmed text is stored. For example, "  a.txt" is saved as
    * typed, while "   " is saved as null.
    */
   protected void saveControls()
   {
      if (m_sourcePathPanel != null)
      {
         m_retrievalData.setSourcePath(m_sourcePathPanel.getText());
      }
      else
      {
         m_retrievalData.setSourcePath(null);
      }

      // Stored untrimmed, although validateControls only checks the trimmed text for emptiness.
      m_retrievalData.setSourceFiles(m_sourceFilesPanel.getText());
      m_retrievalData.setRequired(m_requiredFileCheck.isSelected());
      m_retrievalData.setDelete(m_deleteFilesCheck.isSelected());
      m_retrievalData.setDestPath(m_destPathField.getText());
		if (m_radioOriginalName.isSelected())
		{
         m_retrievalData.setDestFiles(null);
	   } else
		{
		 if (m_renameField.getText().trim().length() == 0)
		 {
         m_retrievalData.setDestFiles(null);
		 } else
		 {
         m_retrievalData.setDestFiles(m_renameField.getText());
		 }		  
		}
   }

	/**
	 * Enables the rename field and second insert button only when the source file text has no * or
	 * ? and the rename radio is selected. A wildcard also disables the rename radio itself. For
	 * example, "log?.dat" disables all three, while "log1.dat" with rename selected enables them.
	 */
	private void updateControls()
	{
		String sourceFiles = m_sourceFilesPanel.getText();
        boolean enabled = false;
	if ((sourceFiles.indexOf('*') != -1) || (sourceFiles.indexOf('?') != -1))  // file wildcard so disable rename fields
	 	{
		 m_radioRename.setEnabled(false);
		 // Selecting the other radio in the ButtonGroup clears m_radioRename, so a later
		 // saveControls stores a null destination name.
		 m_radioOriginalName.setSelected(true);
         m_renameField.setEnabled(enabled);
         m_renameField.setEditable(enabled);
		 m_insertButton2.setEnabled(enabled);
	}   else
	{
		 // Without a wildcard the rename radio is usable again, while the field and button follow
		 // the current radio choice.
		 m_radioRename.setEnabled(true);
		 if (m_radioRename.isSelected())
		 {
          enabled = true;		  
		 }
	
		 m_renameField.setEnabled(enabled);
         m_renameField.setEditable(enabled);
		 m_insertButton2.setEnabled(enabled);
	 }
   }


   /**
    * Checks the fields in a fixed order and stops at the first failure. The source path, when
    * present, must be non-blank and pass PathString.isWinCEPath. The source files must be
    * non-blank. The destination path must be non-blank and be either a UNC or an IP-address path.
    * The error key picks both the localized message and the control that gets focus. Returns false
    * after showing the message box, and true with no dialog otherwise.
    */
   public boolean validateControls()
   {
      boolean success = true;
      String errKey = null;
      Component errControl = null;
      String pathStr, inputStr;

      if (m_sourcePathPanel != null)
      {
         pathStr = m_sourcePathPanel.getText().trim();

         if (pathStr.length() == 0)
         {
            errKey = "NO_SOURCE_PATH";
            errControl = m_sourcePathPanel;
            success = false;
         }

         if (success)
         {
            if (!PathString.isWinCEPath(pathStr))
            {
               errKey = "INVALID_SOURCE_PATH";
               errControl = m_sourcePathPanel;
               success = false;
            }
         }
      }

      // Each later block runs only while success is still true, so at most one error key and
      // control are recorded.
      if (success)
      {
         inputStr = m_sourceFilesPanel.getText().trim();
         if (inputStr.length() == 0)
         {
            errKey = "NO_SOURCE_FILES";
            errControl = m_sourceFilesPanel;
            success = false;
         }
      }

      if (success)
      {
         pathStr = m_destPathField.getText().trim();
         if (pathStr.length() == 0)
         {
            errKey = "NO_DEST_PATH";
            errControl = m_destPathField;
            success = false;
         }

         if (success)
         {
            // The destination passes if either PathString test accepts it, so a path only needs to
            // match one of the two forms.
            if (!(PathString.isUNCPath(pathStr) || PathString.isIPAddressPath(pathStr)))
            {
               errKey = "INVALID_DEST_PATH";
               errControl = m_destPathField;
               success = false;
            }
         }
      }

      // Reached only with errKey already set, since every failure branch assigns it along with
      // errControl.
      if (!success)
      {
         // Display error message
         NMsgBox errDialog = new NMsgBox(parentFrame,
                                         fileretrieval.getString("VALIDATION_ERROR_TITLE_STRING"),
                                         fileretrieval.getString(errKey),
                                         3);
         errDialog.launch();
         if (errControl != null)
         {
            errControl.requestFocus();
         }
      }

      return success;
   }

   public void showHelp()
   {
   }

   /**
    * Dispatches on the identity of the event source. Checkbox and radio clicks refresh the rename
    * controls and mark the page modified. Browse buttons open path browsers, and insert buttons
    * pop their menu just below the button. Each menu item replaces the selected text in its target
    * field with its token. Token insertion does not call setModified here; it relies on the
    * field's document change, which this page listens to while active.
    */
   public void actionPerformed(ActionEvent event)
   {
      Object eventSrc = event.getSource();

		if ((eventSrc == m_requiredFileCheck) || (eventSrc == m_deleteFilesCheck) || (eventSrc == m_radioOriginalName) || (eventSrc == m_radioRename))
	  {
	   // status changed on checkboxes or radio buttons
		updateControls();
      setModified(true);
	  }
      else if (eventSrc == m_sourceFilesPanel.getBrowseButton())
      {
         browseSourceFiles();
      }
      else if (eventSrc == m_destPathBrowse)
      {
         browseDestPath();
      }
      else if (eventSrc == m_insertButton)
      {
         // Shows the popup at x 0 and y equal to the button height, so it opens right under the
         // button's bottom edge.
         Dimension size = m_insertButton.getSize();
         m_insertMenu.show(m_insertButton, 0, size.height);
      }
      else if (eventSrc == m_deviceMenuItem)
      {
         // Rebuilds the text as prefix + token + suffix around the selection. For example, text
         // "ab_cd" with selection 2..3 becomes "ab@DEVICE@cd". With no selection, start equals
         // end, so "xy" with the caret at 1 becomes "x@DEVICE@y".
         String text = m_destPathField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_destPathField.getSelectionStart()));
         strBuf.append(DEVICE_VARSTR);
         strBuf.append(text.substring(m_destPathField.getSelectionEnd(), text.length()));
         m_destPathField.setText(strBuf.toString());
      }
      else if (eventSrc == m_deviceDNMenuItem)
      {
         // Same splice as the device item, using the device DN token; the items below differ only
         // in the token they insert.
         String text = m_destPathField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_destPathField.getSelectionStart()));
         strBuf.append(DEVICEDN_VARSTR);
         strBuf.append(text.substring(m_destPathField.getSelectionEnd(), text.length()));
         m_destPathField.setText(strBuf.toString());
      }
      else if (eventSrc == m_userMenuItem)
      {
         String text = m_destPathField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_destPathField.getSelectionStart()));
         strBuf.append(USER_VARSTR);
         strBuf.append(text.substring(m_destPathField.getSelectionEnd(), text.length()));
         m_destPathField.setText(strBuf.toString());
      }
      else if (eventSrc == m_dateMenuItem)
      {
         String text = m_destPathField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_destPathField.getSelectionStart()));
         strBuf.append(DATE_VARSTR);
         strBuf.append(text.substring(m_destPathField.getSelectionEnd(), text.length()));
         m_destPathField.setText(strBuf.toString());
      }
      else if (eventSrc == m_timeMenuItem)
      {
         String text = m_destPathField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_destPathField.getSelectionStart()));
         strBuf.append(TIME_VARSTR);
         strBuf.append(text.substring(m_destPathField.getSelectionEnd(), text.length()));
         m_destPathField.setText(strBuf.toString());
      }
      else if (eventSrc == m_guidMenuItem)
      {
         String text = m_destPathField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_destPathField.getSelectionStart()));
         strBuf.append(GUID_VARSTR);
         strBuf.append(text.substring(m_destPathField.getSelectionEnd(), text.length()));
         m_destPathField.setText(strBuf.toString());
      }
      else if (eventSrc == m_serverMenuItem)
      {
         String text = m_destPathField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_destPathField.getSelectionStart()));
         strBuf.append(SERVER_VARSTR);
         strBuf.append(text.substring(m_destPathField.getSelectionEnd(), text.length()));
         m_destPathField.setText(strBuf.toString());
      }
      else if (eventSrc == m_insertButton2)
      {
         // Positions the second popup the same way, just below the rename insert button.
         Dimension size = m_insertButton2.getSize();
         m_insertMenu2.show(m_insertButton2, 0, size.height);
      }
      else if (eventSrc == m_deviceMenuItem2)
      {
         // Second-menu items apply the same prefix + token + suffix splice to m_renameField
         // instead of the destination path.
         String text = m_renameField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_renameField.getSelectionStart()));
         strBuf.append(DEVICE_VARSTR);
         strBuf.append(text.substring(m_renameField.getSelectionEnd(), text.length()));
         m_renameField.setText(strBuf.toString());
      }
      else if (eventSrc == m_deviceDNMenuItem2)
      {
         String text = m_renameField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_renameField.getSelectionStart()));
         strBuf.append(DEVICEDN_VARSTR);
         strBuf.append(text.substring(m_renameField.getSelectionEnd(), text.length()));
         m_renameField.setText(strBuf.toString());
      }
      else if (eventSrc == m_userMenuItem2)
      {
         String text = m_renameField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_renameField.getSelectionStart()));
         strBuf.append(USER_VARSTR);
         strBuf.append(text.substring(m_renameField.getSelectionEnd(), text.length()));
         m_renameField.setText(strBuf.toString());
      }
      else if (eventSrc == m_dateMenuItem2)
      {
         String text = m_renameField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_renameField.getSelectionStart()));
         strBuf.append(DATE_VARSTR);
         strBuf.append(text.substring(m_renameField.getSelectionEnd(), text.length()));
         m_renameField.setText(strBuf.toString());
      }
      else if (eventSrc == m_timeMenuItem2)
      {
         String text = m_renameField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_renameField.getSelectionStart()));
         strBuf.append(TIME_VARSTR);
         strBuf.append(text.substring(m_renameField.getSelectionEnd(), text.length()));
         m_renameField.setText(strBuf.toString());
      }
      else if (eventSrc == m_guidMenuItem2)
      {
         String text = m_renameField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_renameField.getSelectionStart()));
         strBuf.append(GUID_VARSTR);
         strBuf.append(text.substring(m_renameField.getSelectionEnd(), text.length()));
         m_renameField.setText(strBuf.toString());
      }
      else if (eventSrc == m_serverMenuItem2)
      {
         String text = m_renameField.getText();
         StringBuffer strBuf = new StringBuffer();
         strBuf.append(text.substring(0, m_renameField.getSelectionStart()));
         strBuf.append(SERVER_VARSTR);
         strBuf.append(text.substring(m_renameField.getSelectionEnd(), text.length()));
         m_renameField.setText(strBuf.toString());
      }
   }

   /**
    * Any text change in the source files field reruns updateControls, because typing or deleting *
    * or ? toggles the rename controls. Changes in the other three fields only mark the page
    * modified, and the path panel is compared only when it exists.
    */
   protected void checkDocEvent(DocumentEvent e)
   {
      Document eventDoc = e.getDocument();
      if (eventDoc == m_sourceFilesPanel.getDocument())
      {
		updateControls();
         setModified(true);
      }
      else if (((m_sourcePathPanel != null) && (eventDoc == m_sourcePathPanel.getDocument())) ||
               (eventDoc == m_destPathField.getDocument()) || (eventDoc == m_renameField.getDocument()))
      {
         setModified(true);
      }
   }

   /**
    * Opens a single-selection file browser seeded with the current source files text. If the user
    * approves and exactly one file comes back, only its name, without folder, replaces the field
    * text. Cancel or any other count leaves the field unchanged.
    */
   private void browseSourceFiles()
   {
      PathBrowser browser = new PathBrowser(m_sourceFilesPanel.getText());
      browser.setDialogTitle(fileretrieval.getString("SELECT_SOURCE_FILES_TITLE"));
      browser.setDialogClass(PathBrowser.USE_FILE_BROWSER_DIALOG);
      browser.setMultiSelectionEnabled(false);
      if (browser.showOpenDialog() == JFileChooser.APPROVE_OPTION)
      {
         File[] files = browser.getSelectedFiles();
         if (files.length == 1)
         {
            m_sourceFilesPanel.setText(files[0].getName());
         }
      }
   }

   /**
    * Opens a directory browser seeded with the current destination text and requires the chosen
    * path to exist. On approval, the selected path replaces the field text, which must still pass
    * validateControls.
    */
   private void browseDestPath()
   {
      PathBrowser browser = new PathBrowser(m_destPathField.getText());
      browser.setDialogTitle(fileretrieval.getString("SELECT_DEST_PATH_TITLE"));
      browser.setDialogClass(PathBrowser.USE_DIR_BROWSER_DIALOG);
      browser.setPathMustExistEnabled(true);

      if (browser.showOpenDialog() == JFileChooser.APPROVE_OPTION)
      {
         m_destPathField.setText(browser.getSelectedFilePath());
      }
   }
}

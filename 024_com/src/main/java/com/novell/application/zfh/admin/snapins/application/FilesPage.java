package com.novell.application.zfh.admin.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zfh.browser.PathBrowser;
import com.novell.application.zfh.ui.TableScrollPane;
import com.novell.application.zfh.ui.ValidTextField;
import com.novell.application.zfh.util.FileItem;
import com.novell.application.zfh.util.HHAppFileInfo;
import com.novell.application.zfh.util.HandheldApplication;
import com.novell.application.zfh.util.PathString;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
  * Class FilesPage
  * This class defines the main page UI for the Files property book page.
  */
public final class FilesPage extends AdminPage implements ItemListener, KeyListener, ActionListener, ListSelectionListener, MouseListener
{
   private JComboBox               m_destLocationTypeCB;
   private ValidTextField          m_destPathTF;
   private JLabel                  m_destPathLabel;
   private JLabel                  m_destExplainPalmLabel;
   private JLabel                  m_destExplainSyncLabel;
   private NTextField              m_commandTF;
   private JLabel                  m_commandLabel;
   private JCheckBox               m_commandCheckReturnBtn;
   private JButton                 m_addButton;
   private JButton                 m_editButton;
   private JButton                 m_deleteButton;
   private JCheckBox               m_useStorageCardBtn;

   private JTable                  m_filesTable;
   private AppFilesTableModel      m_filesTableModel;
   private NTitledPanel            m_settingsPanel;
   private JLabel                  m_emptyLabel;

   private static final int        TABLE_VIEW_ROWS = 3;
   private HandheldApplication     m_hhApp = null;
   private HHAppFileInfo           m_fileInfo;
   private Rights[]                m_rights;
   private boolean                 m_canModify = false;
   private boolean                 m_canRead = false;
   private int                     m_currentSelection = -1;
   private boolean                 m_wasAssociated = true;
   private boolean                 m_isAssociated = true;

   // the following saves state between the user saving his/her data (with the Apply button) and exiting the
   // property book dialog.
   private boolean                 m_isSaved = false;
   private boolean                 m_activated = false;
   private boolean                 m_modified = false;

  /**
    * Constructor
    * Construct a FilesPage for this Property Notebook tab.
    * @param initinfo a com.novell.application.console.snapin.InitSnapinInfo object
    * @param padminsnapin an AdminPageSnapin object, with this page snapin
    * @param nsobj a NSObject, the application object
    */
   public FilesPage(InitSnapinInfo initinfo, AdminPageSnapin padminsnapin, NSObject nsobj)
   {
      super(initinfo, padminsnapin, nsobj);

      m_activated = false;
      m_modified = false;

      // register this page's snapin with the property book for the mandatory attributes
      propertyBook.mandatoryCanSave(padminsnapin);

      // check for an association
      if ((NDSObjectAttribute)nsObj.getAttribute("zfhAppAssociation") != null)
      {
         // the zfhAppAssociation attribute exists for this app so its associated with
         // handhelds already
         m_wasAssociated = true;
         // Presence of the attribute alone decides the starting state. Both flags start equal and
         // are moved only by canSave.
         m_isAssociated = true;
      }
      else
      {
         m_wasAssociated = false;
         m_isAssociated = false;
      }
      m_isSaved = false;
   }

   /**
    * Set the page as active
    * @param flag is true if the tab is active otherwise false
    */
   public void setActive(boolean flag)
   {
      super.setActive(flag);

      // Listeners are attached only on activation, so changes made to the controls before then do
      // not mark the page modified.
      if (flag == true && !m_activated)
      {
         // add listeners
         m_destPathTF.addKeyListener(this);
         m_destLocationTypeCB.addItemListener(this);
         m_addButton.addActionListener(this);
         m_editButton.addActionListener(this);
         m_deleteButton.addActionListener(this);
         m_filesTable.getSelectionModel().addListSelectionListener(this);
         m_filesTable.addMouseListener(this);
         m_useStorageCardBtn.addActionListener(this);
         m_commandTF.addKeyListener(this);
         m_commandCheckReturnBtn.addActionListener(this);

         // Recorded so shutdownSnapin removes listeners only if they were added.
         m_activated = true;
      }
      // Focus goes to the table whether the page is being shown or hidden.
      m_filesTable.requestFocus();

   }

   /**
    * Method invoked by the Property Book when this page snapin and the
    * other ones should be shutdown
    */
   public void shutdownSnapin()
   {
      // Removal mirrors setActive; any listener added there must also be removed here.
      if (m_activated)
      {
         // remove listeners
         m_destPathTF.removeKeyListener(this);
         m_destLocationTypeCB.removeItemListener(this);
         m_addButton.removeActionListener(this);
         m_editButton.removeActionListener(this);
         m_deleteButton.removeActionListener(this);
         m_filesTable.getSelectionModel().removeListSelectionListener(this);
         m_filesTable.removeMouseListener(this);
         m_useStorageCardBtn.removeActionListener(this);
         m_commandTF.removeKeyListener(this);
         m_commandCheckReturnBtn.removeActionListener(this);
      }
      super.shutdownSnapin();
   }

   /*
    * Validate the user input in this page.
    */
   public boolean validateData()
   {
      boolean isValid = true;
      String errorStr = "";
      Component invalidComponent = null;

      // Only one error is reported per call. An empty file list is checked first, and the path is
      // checked only for destination index 0.
      if (m_filesTableModel.getRowCount() <= 0)
      {
         // we're missing files, invalid(!)
         errorStr = application.getString("NO_FILES_ERROR");
         isValid = false;
         invalidComponent = m_filesTable;
      }
      else if (m_destLocationTypeCB.getSelectedIndex() == 0)
      {
         // only check the Path name if the user selected the path destination
         if ( m_destPathTF.getText().trim().length() == 0)
         {
            errorStr = application.getString("NO_DEST_PATH_ERROR");
            isValid = false;
            invalidComponent = m_destPathTF;
         }
         else // Check it's validity
         if (!PathString.isWinCEPath(m_destPathTF.getText().trim()))
         {
            // The trimmed text must also pass PathString.isWinCEPath. Blank text has already been
            // caught by the length test.
            errorStr = application.getString("CE_DEST_PATH_INVALID_ERROR");
            isValid = false;
            invalidComponent = m_destPathTF;
         }
      }

      // if error display dialog
      if (!isValid)
      {
         // Display message with error
         NMsgBox msgbox = new NMsgBox(parentFrame,
             application.getString("VALIDATION_ERROR_TITLE_STRING"),
             errorStr,
             3);
         msgbox.setVisible(true);

         // give the invalid component the focus
         if (invalidComponent != null)
            invalidComponent.requestFocus();

         // Returning false makes canSave cancel the apply.
         return false;
      } // if !valid

      return true;
   }

   /**
    * Get the names of the ndsobject attributes directly handled by this page.
    * @return     array of names of the ndsobject attributes directly
    *       handled by this page
    */
   public String[] getHandledAttributeNames()
   {
      // The order matters: checkRights reads m_rights by these positions.
      String as[] = { "zfhAppFiles", "zfhInteractive", "zfhAfterCmd", "zfhUpdateRequestTime" };
      return as;
   }

   /**
    * Determine what rights or permissions the logged in user has to this page's
    * attributes.
    * @exception com.novell.admin.common.exceptions.SPIException if error occurs.
    */
   protected void checkRights() throws SPIException
   {
      ObjectEntry objectentry = nsObj.getObjectEntry();
      NDSNamespace ndsnamespace = (NDSNamespace)objectentry.getObjectType().getNamespace();
      ObjectEntry identity = ((AuthenticationNamespace)ndsnamespace).getAuthenticatedIdentity(objectentry);
      // The returned array is indexed in the order of getHandledAttributeNames.
      m_rights = ndsnamespace.getPropertyEffectiveRights(objectentry, identity, getHandledAttributeNames());
      // Read and modify are each granted only when all four attributes allow them. One missing
      // right makes the whole page read-only.
      m_canRead = m_rights[0].hasReadRights() && m_rights[1].hasReadRights() && m_rights[2].hasReadRights() && m_rights[3].hasReadRights();
      m_canModify = m_rights[0].hasWriteRights() && m_rights[1].hasWriteRights() && m_rights[2].hasWriteRights() && m_rights[3].hasWriteRights();
   }

   /**
    * Layout the controls on the page.
    */
   protected void layoutControls()
   {
      setLayout(new BorderLayout(5, 5));

      // create the panels
      JPanel mainPanel = new JPanel(new BorderLayout(0, 5));

      NTitledPanel sourcePanel = new NTitledPanel(application.getString("SOURCEGROUP_LABEL"),
                                                  new BorderLayout(10, 5));
      JPanel buttonPanel = new JPanel(new BorderLayout(10, 10));
      NWrapLabel sourceLabel = new NWrapLabel(application.getString("SOURCEDESCRIPTION_LABEL"));

      JPanel controlPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
      m_addButton = new JButton();
      Loc.setText(m_addButton, application.getString("ADD_BUTTON_LABEL"));
      m_editButton = new JButton();
      Loc.setText(m_editButton, application.getString("EDIT_BUTTON_LABEL"));
      m_deleteButton = new JButton();
      Loc.setText(m_deleteButton, application.getString("DELETE_BUTTON_LABEL"));

      // table of all the files in this application
      m_filesTableModel = new AppFilesTableModel();
      m_filesTable = new JTable(m_filesTableModel);
      // Single selection keeps edit and delete working on exactly one row.
      m_filesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      m_filesTableModel.setupColumnSizes(m_filesTable);

      // Now set the scrollable size for TABLE_VIEW_ROWS rows
      Dimension scrollableSize = new Dimension();
      scrollableSize.width = 100;
      // The preferred viewport height is three rows; for example, a 16-pixel row height gives 48
      // pixels.
      scrollableSize.height = TABLE_VIEW_ROWS * m_filesTable.getRowHeight();
      m_filesTable.setPreferredScrollableViewportSize(scrollableSize);

      sourcePanel.add(sourceLabel, BorderLayout.NORTH);
      controlPanel.add(m_addButton);
      controlPanel.add(m_editButton);
      controlPanel.add(m_deleteButton);
      sourcePanel.add(new TableScrollPane(m_filesTable), BorderLayout.CENTER);
      sourcePanel.add(controlPanel, BorderLayout.SOUTH);

      // Group Two
      NTitledPanel destinationPanel = new NTitledPanel(application.getString("DESTINATIONROUP_LABEL"), new BorderLayout(10, 5));
      m_settingsPanel = new NTitledPanel(application.getString("SETTINGSGROUP_LABEL"), new BorderLayout(5, 5));
      JPanel destPanel = new JPanel(new BorderLayout(5, 5));

      // description text
      NWrapLabel destLabel = new NWrapLabel(application.getString("DESTINATIONDESCRIPTION_LABEL"));

      // Destination combobox
      m_destLocationTypeCB = new JComboBox();

      // add Destination Descriptions
      for(int i = 0; i < HHAppFileInfo.DESTINATION_TYPE.length; i++)
      {
         // Each combo index is the row index in DESTINATION_TYPE, and that index is later used
         // directly as the destination type.
         Integer destType = (Integer)HHAppFileInfo.DESTINATION_TYPE[i][0];
         String destDescription = AppUtil.getDestinationDescriptionString(destType);
         m_destLocationTypeCB.addItem(destDescription);
      }
      // A heavyweight popup is used so the list can appear above heavyweight components.
      m_destLocationTypeCB.setLightWeightPopupEnabled(false);
      // Every destination type fits in the popup, so it never needs a scroll bar.
      m_destLocationTypeCB.setMaximumRowCount(HHAppFileInfo.DESTINATION_TYPE.length);
      // A preferred width of 100 keeps long descriptions from widening the page, while the height
      // stays the combo box's own.
      m_destLocationTypeCB.setPreferredSize(new Dimension(100, m_destLocationTypeCB.getPreferredSize().height));

      // path name controls
      m_destPathLabel = new JLabel();
      m_destPathTF = new ValidTextField();
      // Backslash is absent from this set, so Windows-style path separators are not listed as
      // invalid.
      m_destPathTF.setInvalidChars(":/*?\"<>|");

      // explanatory comments
      m_destExplainPalmLabel = new JLabel(application.getString("EXPLAIN_PALM_LABEL"));
      m_destExplainSyncLabel = new JLabel(application.getString("EXPLAIN_SYNC_LABEL"));

      // command controls
      m_commandLabel = new JLabel();
      m_commandTF = new NTextField();
      // These controls are created here but placed only by layoutSettings, according to the
      // selected destination type.
      m_commandCheckReturnBtn = new ReturnCheckBox(this, application.getString("CHECK_RETURN_LABEL"));

      // use storage card checkbox
      m_useStorageCardBtn = new StorageCardCheckBox(this, application.getString("USE_STORAGE_CARD_LABEL"));

      // empty description for blackberry
      m_emptyLabel = new JLabel(application.getString("EXPLAIN_BLACKBERRY_LABEL"));

      // add the components
      destinationPanel.add(destLabel, BorderLayout.NORTH);
      destPanel.add(m_destLocationTypeCB, BorderLayout.NORTH);
      destPanel.add(m_settingsPanel, BorderLayout.SOUTH);
      destinationPanel.add(destPanel, BorderLayout.SOUTH);

      // main panel
      mainPanel.add(sourcePanel, BorderLayout.NORTH);
      mainPanel.add(destinationPanel, BorderLayout.SOUTH);
      add(mainPanel, BorderLayout.NORTH);

      // Disable if necessary
      if (! m_canModify || !m_canRead )
      {
         // Missing either right disables every control, including the table and buttons.
         m_destLocationTypeCB.setEnabled(false);
         m_destPathTF.setEnabled(false);
         m_destPathLabel.setEnabled(false);
         m_destExplainPalmLabel.setEnabled(false);
         m_destExplainSyncLabel.setEnabled(false);
         m_commandTF.setEnabled(false);
         m_commandLabel.setEnabled(false);
         m_commandCheckReturnBtn.setEnabled(false);
         m_addButton.setEnabled(false);
         m_editButton.setEnabled(false);
         m_deleteButton.setEnabled(false);
         m_filesTable.setEnabled(false);
         m_useStorageCardBtn.setEnabled(false);
         m_settingsPanel.setEnabled(false);
      }

      // set component names
      m_destPathTF.setName("PathName");
      m_destLocationTypeCB.setName("Destination");
      m_addButton.setName("AddFiles");
      m_editButton.setName("EditFiles");
      m_deleteButton.setName("DeleteFiles");
   }

   /**
    * Read the data that this page knows about, from the ndsobject.
    */
   protected void readData()
   {
      // Without read rights m_hhApp stays null, and canSave then only checks associations.
      if (m_canRead)
      {
         // If we have permission read the data
         if (m_hhApp == null)
            m_hhApp = new HandheldApplication(nsObj);

         try
         {
            m_fileInfo = m_hhApp.getAssociatedFileInfo();

            if (m_fileInfo != null)
            {
               // setup the table and settings
               m_filesTableModel.setData(m_fileInfo.getFileItems());
               // m_currentSelection is set before the combo box so that, if the item listener is
               // already attached, itemStateChanged sees no change and loading does not mark the
               // page modified.
               m_currentSelection = m_fileInfo.m_destinationType;
               m_destLocationTypeCB.setSelectedIndex(m_currentSelection);
               // The settings panel is rebuilt for the loaded type before its fields are filled.
               layoutSettings();

               // destination type details
               m_destPathTF.setText(m_fileInfo.m_destPath);
               m_commandTF.setText(m_fileInfo.m_command);
               m_commandCheckReturnBtn.setSelected(m_fileInfo.m_checkReturnValue);

               // use storage card checkbox
               m_useStorageCardBtn.setSelected(m_fileInfo.m_useStorageCard);

               // enable and disable controls based on setup
               updateControls();
            }
            else
            {
               // With no file information, the page is treated as unreadable.
               m_canRead = false;
            }
         }
       catch (SPIException spiexception)
       {
         spiexception.printStackTrace();
         // A read failure is logged and likewise clears read access.
         m_canRead = false;
       }
      }
   }

   /**
    * Write the data to the application object
    * @return a flag to indicate if the operation was OK (true) or not OK (false).
    */
   public boolean saveData()
   {
      // Without write rights nothing is written, and true is returned so this page does not block
      // the property book.
      if (m_canModify)
      {
         // Nothing changed since loading or the last save, so the save counts as successful
         // without writing.
         if (!m_modified)
            return true;

         try
         {
            // The combo box index is stored directly as the destination type. The order of
            // HHAppFileInfo.DESTINATION_TYPE must match the types used here: 0 path, 1 storage
            // card, 2 label only, 3 command.
            m_fileInfo.m_destinationType = m_currentSelection;

            // The command and return check are written only for type 3. For other types, whatever
            // was read into m_fileInfo stays unchanged.
            if (m_fileInfo.m_destinationType == 3)
            {
               // If we're going to run the command after installing save the command and check return
               m_fileInfo.m_command = getTrimmedCommand();
               m_fileInfo.m_checkReturnValue = m_commandCheckReturnBtn.isSelected();
            }

            // The path is trimmed and passed through File, so the stored text is in File's
            // normalized form. It is saved for every destination type, not only type 0.
            File destPath = new File(m_destPathTF.getText().trim());
            m_fileInfo.m_destPath = destPath.getPath();
            m_fileInfo.m_useStorageCard = m_useStorageCardBtn.isSelected();

            // A false result is turned into an exception so it reaches the generic handler below,
            // and saveData returns false.
            if (!m_hhApp.setAssociatedFileInfo(m_fileInfo))
               throw new Exception();
            m_modified = false;
         }
       catch (SPIException spiexception)
       {
         spiexception.printStackTrace();
         return false;
       }
       catch (Exception exception)
       {
         return false;
       }
      }
      return true;
   }

    /**
     * Determines if the data in this page can be saved before the base class saves it.
     * @return true if the data can be saved, otherwise false.
     */
    public boolean canSave()
    {
      // if we already processed the CanSave method (because they clicked on the Apply button)
      // then we return true immediately.
      if (m_isSaved)
          return true;

      // With no application object or no changes, only the association check runs. Validation is
      // skipped, so an unchanged page with an empty file list still passes.
      if (m_hhApp == null || !m_modified)
      {
          // if there's no app or nothing changed, then check for an association, and register the page data
          if (checkAssociations())
          {
              // The association state is rolled forward so the next apply compares against what is
              // associated now.
              m_wasAssociated = m_isAssociated;
              m_isAssociated = getCurrentAssociations();
              m_isSaved = true;
              return true;
          }
          return false;
      }

      // we have an app so we're going to save data(if we can)
      if (m_modified)
      {
          // Do the validation and cancel apply if failed.
          if (!validateData())
              return false;

          // check to be sure there's an association attribute for this app. If the User is trying
          // to save data for a handheld, but hasnt 'associated' it with the handheld, then they're
          // forced to pick some handhelds to associate (the 'mandatory' attribute zfhAppAssociation).
          if (!checkAssociations())
              return false;

          // If the application was associated with handhelds at the start of
          // the refresh and it is still associated display a message
          // to allow the administrator to update handhelds right now.
          if (m_wasAssociated && getCurrentAssociations())
          {
                NMsgBox msgbox = new NMsgBox(parentFrame,
                                            application.getString("UPDATE_NOW_TITLE"),
                                            application.getString("UPDATE_NOW_MESSAGE"),
                                            2);
                msgbox.setVisible(true);
                m_filesTable.requestFocus();
                // Only when the message box reports button 8 is the update request time written.
                // Any other answer lets the apply go on without it.
                if (msgbox.getPressedButton() == 8)
                {
                  try
                  {
                      // The request is recorded as the current time. A failure here returns false
                      // and cancels the apply.
                      m_hhApp.setUpdateRequestTime(new Date());
                  }
                  catch (SPIException spiexception)
                  {
                      spiexception.printStackTrace();
                      return false;
                  }
                  catch (Exception exception1)
                  {
                      return false;
                  }
                } // if the message box is 'yes'
          } // if we were associated before and still are
         // The modified flag stays set here; saveData clears it once the data is written.
      } // if modified

      m_wasAssociated = m_isAssociated;
      m_isAssociated = getCurrentAssociations();
      // Set so a second canSave before the dialog closes returns at once without prompting again.
      // Any later edit clears it.
      m_isSaved = true;
      return true;

    } // canSave

    /**
     * This method searches this Snapin's property book to retrieve the Associations page and
     * asks it whether the application is associated. Without an Associations page the
     * zfhAppAssociation attribute is checked.
     *
     * @return true if the application is associated.
     */
    private boolean getCurrentAssociations()
    {
        PageSnapin pagesnapin = null;
        String associationsTabName = application.getString("ASSOCIATIONS_TAB_NAME");

        // Pages are matched by their localized tab title, so ASSOCIATIONS_TAB_NAME must equal that
        // page's tab name exactly.
        for (Enumeration enumeration = propertyBook.getPages(); enumeration.hasMoreElements();)
        {
            PageSnapin pagesnapinTmp = (PageSnapin)enumeration.nextElement();
            if (pagesnapinTmp != null && pagesnapinTmp.getTabName().equals(associationsTabName))
            {
                pagesnapin = pagesnapinTmp;
                break;
            }
        }

        if (pagesnapin != null)
        {
            // This also marks the Associations page as the complaining page, even though the
            // caller only asks whether the application is associated.
            propertyBook.setComplainingPage(pagesnapin);
            // The Associations page's live state wins over the stored attribute, so unsaved
            // association changes on that page count.
            return ((AssociationsPage)pagesnapin.getPage()).isAssociated();
        }

        // Without an Associations page, the presence of the stored attribute alone means
        // associated.
        if ((NDSObjectAttribute)nsObj.getAttribute("zfhAppAssociation") != null)
            return true;

        return false;

    } // getCurrentAssociations

    /**
     * Updates the handheld application object.
     * @return true if everything was OK, false otherwise.
     */
    public boolean updateZFHObjects()
    {
        // Nothing was read, so there is nothing to write back
        if (m_hhApp == null)
        {
            return true;
        }

        try
        {
                    // A veto or an SPI failure while updating the application object is reported
                    // as false.
                    m_hhApp.update();
        } catch (SPIException spiexception)
        {
                spiexception.printStackTrace();
                return false;
        }
        catch (SnapinVetoException snapinvetoexception)
        {
                return false;
        }
        return true;

    } // updateZFHObjects

    // --- ItemListener methods ---
    /**
     * itemStateChanged Implementation of ItemListener interface
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
      if (itemevent.getSource() == m_destLocationTypeCB)
      {
         switch( itemevent.getStateChange() )
         {
            // Only SELECTED is handled. The DESELECTED event a combo box also sends would
            // otherwise count one change twice.
            case ItemEvent.SELECTED:
               int selection = m_destLocationTypeCB.getSelectedIndex();

               // Reselecting the current type does not mark the page modified.
               if (m_currentSelection != selection)
               {
                  // Selection has changed, setup controls
                  m_currentSelection = selection;
                  layoutSettings();

                  // mark property book is modified
                  propertyBook.setModified(true, pageSnapin);
                  m_modified = true;                                    // this page has been modified
                  m_isSaved = false;                                    // and hasn't been saved yet

                  // update the controls based on its state
                  updateControls();
               }
               break;
         }
      }
    }

    // --- KeyListener methods ---
    /**
     * keyTyped Implementation of KeyListener interface
     */
    public void keyTyped(KeyEvent keyevent)
    {
    }

    /**
     * keyPressed Implementation of KeyListener interface
     */
    public void keyPressed(KeyEvent keyevent)
    {
    }

    /**
     * keyReleased Implementation of KeyListener interface
     */
    public void keyReleased(KeyEvent keyevent)
    {
        // Any key released in the path or command field, including navigation keys such as arrows,
        // marks the page modified.
        propertyBook.setModified(true, pageSnapin);
        m_modified = true;
        m_isSaved = false;
    }

    // --- ActionListener methods ---
    /**
     * actionPerformed Implementation of ActionListener interface
     */
    public void actionPerformed(ActionEvent actionevent)
    {
       Object source = actionevent.getSource();

       // Check box toggles only mark the page modified; their values are read when saving.
       if (source ==  m_commandCheckReturnBtn)
       {
         propertyBook.setModified(true, pageSnapin);
         m_modified = true;
         m_isSaved = false;
       }

      else if (source ==  m_useStorageCardBtn)
       {
         propertyBook.setModified(true, pageSnapin);
         m_modified = true;
         m_isSaved = false;
       }

       else if (source == m_addButton)
       {
          addButtonPressed();
       }

       else if (source == m_editButton)
       {
          editButtonPressed();
       }

       else if (source == m_deleteButton)
       {
          deleteButtonPressed();
       }
    }

    // --- MouseListener methods ---
    /**
     * mouseClicked Implementation of MouseListener interface
     */
    public void mouseClicked(MouseEvent event)
    {
      if (!event.isPopupTrigger())
      {
        // A double click on the table acts like the Edit button on the selected row.
        if (event.getClickCount() == 2)
        {
          if (event.getSource() == m_filesTable)
          {
            editButtonPressed();
          }
        }
      }
    }

    /**
     * mouseEntered Implementation of MouseListener interface
     */
    public void mouseEntered(MouseEvent mouseevent)
    {
    }

    /**
     * mouseExited Implementation of MouseListener interface
     */
    public void mouseExited(MouseEvent mouseevent)
    {
    }

    /**
     * mousePressed Implementation of MouseListener interface
     */
    public void mousePressed(MouseEvent mouseevent)
    {
    }

    /**
     * mouseReleased Implementation of MouseListener interface
     */
    public void mouseReleased(MouseEvent mouseevent)
    {
    }
    // --- ListsSelectionListener methods ---
    /**
     * Implementation of ListsSelectionListener interface
     */
    public void valueChanged(ListSelectionEvent listselectionevent)
    {
      if (listselectionevent.getSource() == m_filesTable.getSelectionModel())
      {
        // update the controls
        updateControls();
      }
    }

    private void commandBrowseBtnPressed()
    {
      // bring up path browser
      PathBrowser browser = new PathBrowser();
      // setup the properties we want on this dialog
      browser.setDialogTitle(application.getString("SELECT_COMMAND_TITLE"));
      browser.setDialogClass(PathBrowser.USE_FILE_BROWSER_DIALOG);
      browser.setMultiSelectionEnabled(false);

      // browse and wait for return
      if (browser.showOpenDialog() == PathBrowser.APPROVE_OPTION)
      {
        // get the array of files selected
        File[] files = browser.getSelectedFiles();
        if (files.length != 0)
        {
          if(files.length == 1)
          {
              String command = (files[0].getName()).substring(0, files[0].getName().length() );
              m_commandTF.setText(command);
          }
          // the data has changed
          propertyBook.setModified(true, pageSnapin);
          m_modified = true;
          m_isSaved = false;
        }
      }
    }

    private void addButtonPressed()
    {
      // The new item joins the file list only if the dialog returns button 1. m_fileInfo must
      // already have been read.
      FileItem item = new FileItem();
      AppFilesDlg dialog = new AppFilesDlg(parentFrame, application.getString("ADD_FILES_TITLE"));

      dialog.setData(item);
      dialog.show();
      if (dialog.getPressedButton() == 1)
      {
        m_fileInfo.getFileItems().add(item);
        // The list is changed through m_fileInfo, so the table model is told to reload all rows.
        m_filesTableModel.fireTableDataChanged();
        propertyBook.setModified(true, pageSnapin);
        m_modified = true;
        m_isSaved = false;
      }

      m_filesTable.requestFocus();
      repaint();
      revalidate();
      repaint();

    }

    private void editButtonPressed()
    {
      int currentRow = m_filesTable.getSelectedRow();
      if (currentRow != -1)
      {
        FileItem item = m_filesTableModel.getRowObject(currentRow);
        if (item != null)
        {
          // The dialog gets the selected row's item. Only button 1 marks the page modified, and no
          // table refresh is fired here.
          AppFilesDlg dialog = new AppFilesDlg(parentFrame, application.getString("EDIT_FILES_TITLE"));
          dialog.setData(item);
          dialog.show();
          if (dialog.getPressedButton() == 1)
          {
            propertyBook.setModified(true, pageSnapin);
            m_modified = true;
            m_isSaved = false;
          }

          m_filesTable.requestFocus();
          repaint();
          revalidate();
          repaint();
        }
      }
    }

    private void deleteButtonPressed()
    {
      int currentRow = m_filesTable.getSelectedRow();

      if (currentRow != -1)
      {
        // Confirm Action
        NMsgBox box = new NMsgBox(parentFrame,
          application.getString("CONFIRM_DELETE_TITLE"),
            application.getString("CONFIRM_DELETE_MESSAGE"),
            2);
        // Only button 8 from the confirmation deletes; any other answer leaves the list unchanged.
        box.show();
        if (box.getPressedButton() == 8)
        {
          // Removes by table row index, which relies on row n of the table being item n of the
          // file list. The table has no sorter, so view and model rows match.
          m_fileInfo.getFileItems().remove(currentRow);
          m_filesTableModel.fireTableDataChanged();
          propertyBook.setModified(true, pageSnapin);
          m_modified = true;
          m_isSaved = false;
        }
      }

      m_filesTable.requestFocus();

    }

    /**
     * Shows the settings controls for the selected destination type.
     */
    private void layoutSettings()
    {
      // Each known type clears the panel and adds its own controls. Any other value leaves the
      // panel as it was.
      if (m_currentSelection == 0)
      {
         m_settingsPanel.removeAll();
         Loc.setText(m_destPathLabel, m_destPathTF, application.getString("PATHNAME_LABEL"));
         m_settingsPanel.add(m_destPathLabel, BorderLayout.WEST);
         m_settingsPanel.add(m_destPathTF, BorderLayout.CENTER);
      }

      else if (m_currentSelection == 1)
      {
         m_settingsPanel.removeAll();
         m_settingsPanel.add(m_useStorageCardBtn, BorderLayout.NORTH);
      }
      else if (m_currentSelection == 3)
      {
        m_settingsPanel.removeAll();
        Loc.setText(m_commandLabel, m_commandTF, application.getString("COMMAND_LABEL"));
        m_settingsPanel.add(m_commandLabel, BorderLayout.WEST);
        m_settingsPanel.add(m_commandTF, BorderLayout.CENTER);
        m_settingsPanel.add(m_commandCheckReturnBtn, BorderLayout.SOUTH);
      }

      else if (m_currentSelection == 2)
      {
        m_settingsPanel.removeAll();
        m_settingsPanel.add(m_emptyLabel, BorderLayout.WEST);
      } // if

    // The panel's children changed, so it is revalidated before repainting.
    m_settingsPanel.revalidate();
      repaint();
      revalidate();
      repaint();

    }

    private void updateControls()
    {
       boolean enableEdit = false;
       boolean enableDelete = false;

       // Edit and Delete are enabled only with exactly one selected row.
       switch(m_filesTable.getSelectedRowCount())
       {
          case 0:
             break;

         case 1:
            enableEdit = true;
            enableDelete = true;
            break;

         default:
            break;
      }
      m_editButton.setEnabled(enableEdit);
      m_deleteButton.setEnabled(enableDelete);
    }

    /**
     * Returns the command text with all double quotes removed.
     */
    private String getTrimmedCommand()
    {
      // For example, a"b"c gives abc, and "run.exe" -x gives run.exe -x. Text without quotes comes
      // back unchanged, and empty text gives an empty string.
      String retText = null;
      int start = 0;
      int end = 0;
      String command = m_commandTF.getText();
      StringBuffer buffer = new StringBuffer();

      start = 0;
      if ((end = command.indexOf('\"', start)) != -1)
      {
         // we found an open quote
         do
         {
            buffer.append(command.substring(start, end));
            start = end + 1; // skip past the quote char

            // check if we can still process
            if (start < command.length())
            {
               // With no further quote, the remainder is appended after the loop.
               if ((end = command.indexOf('\"', start)) == -1)
                  break;
            }
            else
            {
               // The quote was the last character, so nothing remains to append.
               break;
            }
         } while(true);

         if (start < command.length())
         {
            buffer.append(command.substring(start, command.length()));
         }

      }
      else
      {
         // no quotes, default to end of string
         buffer.append(command.substring(start, command.length()));
      }

      // return the trimmed command
      retText = buffer.toString();
      return (retText);
    }

    /**
     * Returns false only when the application was not associated at load, has no zfhAppAssociation
     * attribute, and the prompt returns button 8. In every other case it returns true, so
     * declining the prompt still lets the save continue.
     */
    private boolean checkAssociations()
    {
        NDSObjectAttribute ndsobjectattribute = null;

        // an association attr. should always exist, this is more of a logic bottom up test
        if (!m_wasAssociated && ((ndsobjectattribute = (NDSObjectAttribute)nsObj.getAttribute("zfhAppAssociation")) == null))
        {
            // User has to associate an app before they can update files
            NMsgBox msgbox = new NMsgBox(parentFrame, application.getString("ADD_ASSOCIATION_TITLE"), application.getString("ADD_ASSOCIATION_MESSAGE"), 2);
            if (msgbox.launch() == 8)
            {
              // find the Associations page so focus can be sent to it.
              String associationsTabName = application.getString("ASSOCIATIONS_TAB_NAME");
              for (Enumeration enumeration = propertyBook.getPages(); enumeration.hasMoreElements();)
              {
                PageSnapin pagesnapin = (PageSnapin)enumeration.nextElement();
                if (pagesnapin != null && pagesnapin.getTabName().equals(associationsTabName))
                {
                  propertyBook.setComplainingPage(pagesnapin);
                  break;
                }
              }
              // Returning false cancels the apply, leaving the administrator on the flagged
              // Associations page to pick handhelds.
              return false;
            }

            if (m_filesTable != null)
            {
              m_filesTable.requestFocus();
            }
        } // if they havent set an association
        return true;
    }

} // FilesPage

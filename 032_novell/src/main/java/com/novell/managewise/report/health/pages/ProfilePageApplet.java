/*
 * Shows the profiles of a report catalog in a two-column, read-only table, with optional New, Edit
 * and Delete buttons beside it. The host constructs it, calls init to load the label bundle and
 * build the UI, then calls start to fetch the catalog, its profiles and profile types. Edits, new
 * profiles and deletions made through the buttons are only staged in memory and flagged. They
 * reach the catalog later, when the host calls saveEditProfiles, saveNewProfiles and
 * deleteProfiles, while initializeValues discards the staged lists. A double-click edit is the
 * exception: it writes to the catalog at once.
 */
package com.novell.managewise.report.health.pages;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTable;
import com.novell.managewise.report.Catalog;
import com.novell.managewise.report.NameClashException;
import com.novell.managewise.report.Profile;
import com.novell.managewise.report.ProfileType;
import com.novell.managewise.report.Report;
import com.novell.managewise.report.ReportException;
import com.novell.managewise.report.Scope;
import com.novell.managewise.report.Utilities;
import com.novell.managewise.util.Constraints;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public class ProfilePageApplet extends JApplet
{
  private Frame        m_frame;
  private Scope        m_scope;
  private Catalog      m_catalog;
  /**
   * Profile behind the row last opened for editing, set by both the double-click path and the Edit
   * button.
   */
  private Profile      m_selectedProfile;
  /**
   * Rows of the table, index-aligned with table rows; additions and deletions replace it with a
   * new array, so every change must be followed by a table model event.
   */
  protected Profile[]     m_profiles;
  protected ProfileType[] m_profileTypes;

  private JButton        m_newButton;
  private JButton        m_editButton;
  private JButton        m_deleteButton;
  private NJTable          m_table;
  private JScrollPane    m_scrollPane;
  protected ProfileTableModel m_tableModel;

  /**
   * Shared by all instances and loaded once by init; the table model reads it in its constructor,
   * so it must be loaded before buildUI runs.
   */
  static private ResourceBundle m_labels;

  private SelectionListener selectionListener = new SelectionListener();

  private ButtonListener    actionListener;
  private NewProfileDialog  newDialog;
  /**
   * These three flags decide which buttons are placed in the panel; the edit flag also gates the
   * double-click edit.
   */
  private boolean m_showEditButton = false;
  private boolean m_showCreateButton = false;
  private boolean m_showDeleteButton = false;
  private String m_SiteName;
  private Shell m_Shell;
  private ChangeListener m_changeListener;

  /**
   * Set to true when a deletion, creation or edit is staged; only the full constructor resets them
   * to false.
   */
  public boolean isProfileDeleted;
  public boolean isNewProfile;
  public boolean isEditProfile;

  /**
   * Staged changes, null until the first change of each kind; they grow by copying into a new
   * array or by appending to the vector.
   */
  private Profile[] m_deleteProfiles;
  private Profile[] m_newProfiles;
  private Vector m_editVector;

  /**
   * Only stores options; no UI exists until init runs.
   */
  public ProfilePageApplet( Frame frame, boolean showEdit, 
			    boolean showCreate, boolean showDelete,
			    String SiteName, Shell shell)
  {
    super();

    m_frame = frame;
    m_showEditButton = showEdit;
    m_showCreateButton = showCreate;
    m_showDeleteButton = showDelete;
    m_SiteName = SiteName;
    m_Shell = shell;
    isProfileDeleted = false;
    isNewProfile = false;
    isEditProfile = false;
  }

  /**
   * Leaves the site name null, so start uses the fixed test catalog, and leaves all button flags
   * false, so no button is placed in the panel.
   */
  public ProfilePageApplet()
  {
      super();
  }

  public void init()
  {
    if (m_labels == null)
    {
      // Loaded lazily once per class, so later instances reuse the first bundle.
      m_labels = ResourceBundle.getBundle(
        "com.novell.managewise.report.health.resources.ProfilePageBundle");
    }

    // Must follow the bundle load, because every label and the table model's column names come
    // from it.
    buildUI();

  }

  public void setChangeListener(ChangeListener changeListener)
  {
      m_changeListener = changeListener;
  }

  /**
   * Clears only the staged lists; the isXxx flags and the displayed m_profiles stay as they are.
   */
  public void initializeValues()
  {
     m_deleteProfiles = null;
     m_newProfiles = null;
     m_editVector = null;
  }
  
  /**
   * Replays each staged edit in order through updateProfile. If one profile was edited twice,
   * first renamed from A to B and later edited with B kept, the two entries hold old names A and B
   * for the same object: the first renames and updates, the second only updates. Any exception
   * stops the loop silently, and the cursor is restored in the finally block.
   */
  public void saveEditProfiles()
  {
     try
     {
         if (m_editVector.size() != 0 )
         {
             setCursor(new Cursor(Cursor.WAIT_CURSOR));
             for (int i=0;i<m_editVector.size();i++)
             {
                 EditProfile editProfile=(EditProfile)m_editVector.elementAt(i);
                 updateProfile( editProfile.editProfileName, editProfile.editProfile );
             }
         }
     }
     catch (Exception exception)
     {
         // Failures while saving edits are ignored.
     }
     finally
     {
         setCursor(Cursor.getDefaultCursor());
     }
  }


  /**
   * Writes every displayed profile back to the catalog. A ReportException on one profile shows a
   * warning and the loop moves on to the next; the finally block runs once per profile.
   */
  public void saveProfiles()
  {
     if (m_profiles.length == 0) return;

     setCursor(new Cursor(Cursor.WAIT_CURSOR));        
     for (int i=0; i<m_profiles.length ;i++)
     {
        try
        {
           m_catalog.updateProfile(m_profiles[i]);
        }
        catch (ReportException exception)
        {
            JOptionPane.showMessageDialog(this, 
                                    m_labels.getString("Report Exception Message"), 
                                    m_labels.getString("Communication Error"),
                                    JOptionPane.WARNING_MESSAGE);
        }
        finally
        {
            setCursor(Cursor.getDefaultCursor());
        }
     }
  }

 /**
  * Each staged profile is first passed to removeProfile with false. When that returns reports, the
  * user is shown them and, unless they cancel, the call is repeated with true.
  */
 public void deleteProfiles()
  {
      int length = m_deleteProfiles.length;
      if (length == 0) return;
      for(int j=0;j<length;j++)
     {
        try
        {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));        
            Report[] reports = m_catalog.removeProfile(m_deleteProfiles[j], false);

            // An empty report array skips both the dialog and the second call.
            if (reports.length == 0) continue;
            // The modal dialog blocks here until the user answers.
            DeleteReportsDialog dialog = new DeleteReportsDialog(m_frame,reports);
            dialog.setLocationRelativeTo(this) ;
            dialog.show();
            if (!dialog.isCanceled())
            {
                m_catalog.removeProfile(m_deleteProfiles[j], true);
            }
        }
        catch (ReportException exception)
        {
            JOptionPane.showMessageDialog(this, 
                        m_labels.getString("Report Exception Message"), 
                        m_labels.getString("Communication Error"),
                        JOptionPane.WARNING_MESSAGE);
        }
        finally
        {
            setCursor(Cursor.getDefaultCursor());
        }
     }
  }

  /**
   * Adds the staged new profiles in order; the first exception ends the remaining additions, and a
   * name clash gets its own message rather than the general communication one.
   */
  public void saveNewProfiles()
  {
      try
      {
        if ( m_newProfiles.length != 0)
        {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            for (int i=0;i<m_newProfiles.length;i++)
            {
                m_catalog.addProfile(  m_newProfiles[i] );
            }
        }
      }
      catch (NameClashException exception)
      {
         JOptionPane.showMessageDialog(this, 
                                    m_labels.getString("Name Conflict Message"), 
                                    m_labels.getString("Name Conflict"),
                                    JOptionPane.WARNING_MESSAGE);
      }
      catch (ReportException exception)
      {
         JOptionPane.showMessageDialog(this, 
                                    m_labels.getString("Report Exception Message"), 
                                    m_labels.getString("Communication Error"),
                                    JOptionPane.WARNING_MESSAGE);
      }
      finally
      {
         setCursor(Cursor.getDefaultCursor());
      }
  }

  /**
   * Chooses the catalog from the site name, loads profiles and profile types, and makes the table
   * re-read every row.
   */
  public void start()
  {
    try
    {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // A site name that is set is passed straight through; only a null name falls back to the
        // fixed test catalog name.
        if ( m_SiteName != null )
        {
            m_catalog = Utilities.getReportCatalog(m_SiteName);
        }
        else
        if (m_SiteName == null)
        {
            m_catalog = Utilities.getReportCatalog("<<Test Catalog>>");
        }
        else
        if (m_SiteName.equalsIgnoreCase("<<Test Catalog>>"))
        {
            m_catalog = Utilities.getReportCatalog("<<Test Catalog>>");
        }
        else
        if (m_SiteName.equalsIgnoreCase("<<Local Catalog>>"))
        {
            m_catalog = Utilities.getReportCatalog("<<Local Catalog>>");
        }
        else
        {
            m_catalog = Utilities.getReportCatalog(m_SiteName);
        }


        // m_catalog may be null if no catalog could be obtained.
        if (m_catalog != null)
        {
            m_profiles    = m_catalog.getProfiles();
            // The profile types loaded here are what the New dialog later offers.
            m_profileTypes = m_catalog.getProfileTypes();
            // A full-change event makes the table ask again for the row count, which was zero
            // while m_profiles was null.
            m_tableModel.fireTableChanged(new TableModelEvent(m_tableModel));
        }
        else
        {
          // m_profiles stays null here, so the table shows no rows.
          JOptionPane.showMessageDialog(this, 
                                    m_labels.getString("No Catalog Message"), 
                                    m_labels.getString("Communication Error"),
                                    JOptionPane.WARNING_MESSAGE);
        }
    }
    catch (ReportException exception)
    {
      JOptionPane.showMessageDialog(this, 
                                    m_labels.getString("Report Exception Message"), 
                                    m_labels.getString("Communication Error"),
                                    JOptionPane.WARNING_MESSAGE);
    }
    finally
    {
        setCursor(Cursor.getDefaultCursor());
    }
  }

  public void stop()
  {
  }

  public void destroy()
  {
  }

  /**
   * Puts the table in a scroll pane on the left and the button panel on the right of one grid bag.
   */
  private void buildUI()
  {
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());

    m_tableModel = new ProfileTableModel(this);

    // Returning false from isManagingFocus lets Tab move focus out of the table instead of the
    // table keeping it.
    m_table = new NJTable( m_tableModel )
    {
        public boolean isManagingFocus()
        {
            return false;
        }
    };

    NConeFactory.novellJTable( m_table, 
                             Loc.removeHotChar(m_labels.getString("Health Profiles" )), 
                             "" );

    m_table.addMouseListener( new TableMouseListener(this) );

    // Selection changes drive the enabling of the Edit and Delete buttons.
    m_table.getSelectionModel().addListSelectionListener( selectionListener );

    m_table.setColumnSelectionAllowed( false );

    m_scrollPane = NConeFactory.novellJScrollPane( new JScrollPane(), "", "" );
    // Keeps the table at least 300 by 150 pixels when the container shrinks.
    m_scrollPane.setMinimumSize(new Dimension(300, 150));
    m_scrollPane.getViewport().add( (java.awt.Component) m_table );

    JPanel  buttonPanel = buildButtonPanel();

    // Constrain the scrollPane
    Constraints.constrain( contentPane, 
			   m_scrollPane,
			   0,
			   0,
			   1,
			   1,
			   GridBagConstraints.BOTH,
			   GridBagConstraints.NORTHWEST,
			   1.0,
			   1.0,
			   0,
			   8,
			   10,
			   8 );

    // Constrain the buttonPanel
    Constraints.constrain( contentPane, 
			   buttonPanel,
			   1,
			   0,	
			   1,
			   1,
			   0,
			   8,
			   0,
			   8 );

    m_table.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
  }

  /**
   * All three buttons are always created and wired to one listener. Only the ones whose flag is
   * set are added, each to the next row through RELATIVE, so the visible buttons stack vertically.
   * Edit and Delete start disabled until exactly one row is selected.
   */
  private JPanel buildButtonPanel()
  {
    JPanel panel = NConeFactory.novellJPanel( new JPanel(), "", "" );
    panel.setLayout( new GridBagLayout() );

    actionListener = new ButtonListener();

    m_newButton = new JButton();
    Loc.setText( m_newButton, m_labels.getString("New..."));
    NConeFactory.novellJButton( m_newButton, 
                              Loc.removeHotChar(m_labels.getString("New..." )), 
                              "This is a button" );

    m_newButton.setEnabled(true);
    m_newButton.addActionListener( actionListener );

    m_editButton = new JButton();
    Loc.setText( m_editButton, m_labels.getString("Edit..."));
    NConeFactory.novellJButton( m_editButton, 
                              Loc.removeHotChar(m_labels.getString("Edit..." )), 
                              "This is a button" );

    m_editButton.setEnabled(false);
    m_editButton.addActionListener( actionListener );

    m_deleteButton = new JButton();
    Loc.setText( m_deleteButton, m_labels.getString("Delete"));
    NConeFactory.novellJButton( m_deleteButton, 
                              Loc.removeHotChar(m_labels.getString("Delete" )), 
                              "This is a button" );

    m_deleteButton.setEnabled(false);
    m_deleteButton.addActionListener( actionListener );

    if (m_showCreateButton)
      Constraints.constrain( panel, 
			     m_newButton,
			     0,
			     GridBagConstraints.RELATIVE, 
			     1,
			     1,
			     GridBagConstraints.HORIZONTAL,
			     GridBagConstraints.EAST,
			     1.0,
			     0,	
			     0, 
			     2, 4,
			     0 );

    if (m_showEditButton)
      Constraints.constrain( panel, 
			     m_editButton,
			     0,
			     GridBagConstraints.RELATIVE, 
			     1,
			     1,
			     GridBagConstraints.HORIZONTAL,
			     GridBagConstraints.EAST,
			     1.0,
			     0,	
			     0, 
			     2, 4,
			     0 );

    if (m_showDeleteButton)
      Constraints.constrain( panel, 
			     m_deleteButton,
			     0,
			     GridBagConstraints.RELATIVE, 
			     1,
			     1,
			     GridBagConstraints.HORIZONTAL,
			     GridBagConstraints.EAST,
			     1.0,
			     0,	
			     0, 
			     2, 4,
			     0 );

    return panel;
  }


  /**
   * Delegates to the profile's own edit dialog with the frame, this applet, the shell and the site
   * name; callers compare the result with OK_OPTION.
   */
  private int showEditDialog( Component component, Profile profile )
  {
    return  profile.showEditDialog( m_frame , this, m_Shell, m_SiteName);
  }




  /**
   * Static, so it reaches the applet's private state through the stored reference. A left
   * double-click with editing enabled opens the edit dialog for the selected row and, on OK,
   * writes to the catalog at once instead of staging the edit.
   */
  static class TableMouseListener extends MouseAdapter
  {
    private ProfilePageApplet applet;

    public void mouseClicked( MouseEvent event )
    {
       if (event.getClickCount() == 2 &&
           SwingUtilities.isLeftMouseButton(event) &&
	   applet.m_showEditButton )
       {
          // Uses the current selection, not the clicked point; the first click of the double-click
          // has already selected the row.
          int selectedRow = applet.m_table.getSelectedRow();
          applet.m_selectedProfile = applet.m_profiles[selectedRow];
          // The name is read before the dialog, because the dialog may change it in place and
          // updateProfile needs the old one to rename.
          String  old     = applet.m_selectedProfile.getName();

	  if( applet.showEditDialog( applet, applet.m_selectedProfile) == 
							JOptionPane.OK_OPTION)
          {
	    applet.updateProfile(old, applet.m_selectedProfile);
            // Only that row is redrawn, since the row count is unchanged.
            applet.m_tableModel.fireTableRowsUpdated(selectedRow, selectedRow);
          }
            
       }
    }

    TableMouseListener( ProfilePageApplet applet )
    {
      super();
      this.applet = applet;
    }
  }

  /**
   * Inner class, so it reads and replaces the applet's fields directly; it dispatches on which
   * button fired.
   */
  class ButtonListener implements ActionListener
  {
    public void actionPerformed( ActionEvent event )
    {
      if ( event.getSource() == m_editButton )
      {
         // Table rows map straight to indexes of m_profiles, because the model reads that array by
         // row.
         int selectedRow = m_table.getSelectedRow();
         m_selectedProfile = m_profiles[selectedRow];
         String  old     = m_selectedProfile.getName();
         if (m_editVector == null )
         {
            m_editVector = new Vector();
         }


	 // The dialog edits the Profile object in place, so on OK only the old name and that same
	 // object are staged; the catalog is written later by saveEditProfiles.
	 if (showEditDialog( ProfilePageApplet.this, m_selectedProfile) == JOptionPane.OK_OPTION)
         {
            isEditProfile = true;
            EditProfile editProfile = new EditProfile(old, m_selectedProfile);
            m_editVector.addElement(editProfile);
            m_tableModel.fireTableRowsUpdated(selectedRow, selectedRow);
            if (m_changeListener != null)
            {
                // The event source is this listener, not the applet.
                m_changeListener.stateChanged(new ChangeEvent(this));
            }

            // Give focus back to the enclosing dialog.
            setMyFocus();
	    m_editButton.requestFocus();
         }
      }
      else if (event.getSource() == m_newButton)
      {

	  // create Hashtable of defaults

	  Hashtable defaultHash = new Hashtable();
	  // Maps a profile type name to the publish directory of whichever of five fixed built-in
	  // profile names exist; when two share a type, the later one in the array wins.
	  for (int i=0; i < m_profiles.length; i++)
	  {
	      if (m_profiles[i].getName().equals("NetWare Server") || 
		  m_profiles[i].getName().equals("Ethernet Network") ||
		  m_profiles[i].getName().equals("Token Ring Network") ||
		  m_profiles[i].getName().equals("Microsoft Windows Server") ||
		  m_profiles[i].getName().equals("FDDI Network"))
	      {
		  defaultHash.put(m_profiles[i].getProfileType().getName(), 
		      m_profiles[i].getPublishDirectory()); 
	      }
	  }
	  // The dialog receives the types and the existing profiles.
	  newDialog = new NewProfileDialog( m_frame, m_profileTypes, m_profiles, m_Shell );
          newDialog.setLocationRelativeTo( ProfilePageApplet.this );
          newDialog.show();
          if ( !newDialog.isCanceled() )
          {
            // Set as soon as the first dialog is accepted, before the edit dialog below is shown.
            isNewProfile = true;

            try
            {
                Profile newProfile = newDialog.getProfile();
		if (defaultHash != null)
		{
		    // The new profile takes the publish directory of the built-in profile of its type;
		    // with no such entry, get returns null and null is passed on.
		    newProfile.setPublishDirectory((String)defaultHash.get
					    (newProfile.getProfileType().getName()));
		}

                // Only after this second dialog returns OK is the profile staged and shown.
                if (showEditDialog( ProfilePageApplet.this, newProfile) == JOptionPane.OK_OPTION)
                {
                    Cursor tempCursor = new Cursor(Cursor.WAIT_CURSOR);
                    setCursor(tempCursor);

                    // Grows the staged array by one: with two profiles staged, a new array of
                    // length 3 receives them plus the new one at index 2.
                    if (m_newProfiles == null)
                    {
                        m_newProfiles = new Profile[1];
                        m_newProfiles[0] = newProfile;
                    }
                    else
                    {
                        int length = m_newProfiles.length;
                        Profile[] newProfiles = new Profile[length+1];
                        System.arraycopy( m_newProfiles, 0, newProfiles, 0, length);
                        newProfiles[length] = newProfile;
                        m_newProfiles = newProfiles;
                    }

                    // The new profile is also appended to the displayed list at index length,
                    // which is the single row announced as inserted.
                    int length = m_profiles.length;
                    Profile[] newProfiles = new Profile[length+1];
                    System.arraycopy( m_profiles, 0, newProfiles, 0, length);
                    newProfiles[length] = newProfile;
                    m_profiles = newProfiles;

                    m_tableModel.fireTableRowsInserted(length,length);
                }
            }
            catch (Exception exp)
            {
            }
            finally
            {
                setCursor(Cursor.getDefaultCursor());
            }

            // The listener is told of a change whenever the first dialog was not cancelled, even
            // if the edit dialog was.
            if (m_changeListener != null)
            {
                m_changeListener.stateChanged(new ChangeEvent(this));
            }

            // Give focus back to the enclosing dialog.
            setMyFocus();
	    m_newButton.requestFocus();
          }
      }
      else if ( event.getSource() == m_deleteButton )
      {
          // Stages the selected profiles after any earlier staged deletions, nulls their slots in
          // m_profiles, then compacts the array.
          int[] selectedRows = m_table.getSelectedRows();
          int length = selectedRows.length, index = 0;
          Profile  oldProfile = null;
          int count = length;
          isProfileDeleted = true;
          Profile[] newProfiles = null;
          int startIndex;


          // On the first deletion the staged array is sized to the selection; later ones copy the
          // earlier entries to the front and write new ones from startIndex.
          if (m_deleteProfiles == null)
          {
             m_deleteProfiles = new Profile[length];
             newProfiles = new Profile[length];
             startIndex = 0;
          }
          else
          {
             startIndex = m_deleteProfiles.length;
             newProfiles = new Profile[length+startIndex];
             System.arraycopy( m_deleteProfiles, 0, newProfiles, 0, startIndex);
          }

          if ( length > 0 )
          {
              for (int k=0; k < count; k++)
              {
                  oldProfile = m_profiles[selectedRows[k]];
                  // Both branches write to index startIndex plus k.
                  if ( startIndex == 0)  newProfiles[k] = oldProfile;
                  else newProfiles[startIndex+k] = oldProfile;
                  try
                  {
                      setCursor(new Cursor(Cursor.WAIT_CURSOR));
                      m_profiles[selectedRows[k]] = null;
                  }
                  finally
                  {
                      setCursor(Cursor.getDefaultCursor());
                  }
               }
          }

          // Replaced even with no selection; the copy then equals the earlier list.
          m_deleteProfiles = newProfiles;
          if (length > 0 )
          {
              // Create new array of profiles with entries removed
              int oldLength = m_profiles.length;
              // Sized as old length minus the number selected. With five profiles and rows 1 and 3
              // selected, those slots are null and the new three-element array keeps rows 0, 2 and
              // 4 in order.
              Profile[] profiles = new Profile[oldLength - length];
              int j = 0;
              for( int i=0; i< oldLength; i++)
              {
    	          if (m_profiles[i] != null )
                  {
                      profiles[j] = m_profiles[i];
                      j=j+1;
                  }
              }

              m_profiles = profiles;
              // The selection is cleared first because the row indexes shift; the selection
              // listener then disables Edit and Delete.
              m_table.clearSelection();
	      m_tableModel.fireTableChanged( new TableModelEvent( m_tableModel) );

          if (m_changeListener != null)
          {
              m_changeListener.stateChanged(new ChangeEvent(this));
          }

          }
      }
    }
  }

  /**
   * Ignores events while the selection is still changing; exactly one selected row enables Edit
   * and Delete, and none or several disable both.
   */
  class SelectionListener implements ListSelectionListener 
  {
     public void valueChanged(ListSelectionEvent event)
     {
         if (!event.getValueIsAdjusting())
         {
             // A single row is selected. Can edit/delete the row
             if (m_table.getSelectedRowCount() == 1)
             {
                 m_editButton.setEnabled(true);
                 m_deleteButton.setEnabled(true);
             }
             else
             {
                 m_editButton.setEnabled(false);
                 m_deleteButton.setEnabled(false);
             }
         }
     }
  }


  /**
   * Static and read-only; it reads the applet's m_profiles at each call, so replacing that array
   * shows up only after a model event is fired.
   */
  static class ProfileTableModel extends AbstractTableModel
  {
    private ProfilePageApplet applet;
    private String[] names;

    public ProfileTableModel( ProfilePageApplet applet )
    {
      super();
      this.applet = applet;

      // Three slots are made and two filled; getColumnCount returns 2, so only indexes 0 and 1 are
      // read.
      names = new String[3];
      // Reads the static bundle, so the model can be built only after init has loaded it.
      names[0] = m_labels.getString("Name");
      names[1] = m_labels.getString("Type");
    }

    public int getColumnCount()
    {
      return 2;
    }

    public int getRowCount()
    {
      // Null before start loads the profiles or when no catalog was found.
      if ( applet.m_profiles == null )
      {
        return 0;
      }
      else
      {
        return applet.m_profiles.length;
      }
    }

    public Object getValueAt( int rowIndex, int columnIndex )
    {
      switch ( columnIndex )
      {
        case 0:   // name
          // Column 0 shows the profile name, column 1 the name of its profile type.
          return applet.m_profiles[rowIndex].getName();

        case 1:   // type
          return applet.m_profiles[rowIndex].getProfileType().getName();

        default:
          return null;
      }
    }

    public String getColumnName( int columnIndex )
    {
      return names[columnIndex];
    }

    public Class getColumnClass( int columnIndex )
    {
        return String.class;
    }

    public boolean isCellEditable( int rowIndex, int columnIndex )
    {
      return false;
    }

    /**
     * Does nothing, since every cell reports itself as not editable.
     */
    public void setValueAt( Object object, int rowIndex, int columnIndex )
    {
    }
  }

  /**
   * When the name changed, the profile is first renamed in the catalog using its old name, then
   * updated. On a name clash the update is skipped, a warning is shown and the in-memory name goes
   * back to the old one. Any other ReportException only shows a warning. The cursor is restored in
   * every case.
   */
  private void updateProfile( String old, Profile profile)
  {
     try
     {
         setCursor(new Cursor(Cursor.WAIT_CURSOR)); 
         if (!old.equals(profile.getName()))
         {
             m_catalog.renameProfile( profile, old );
         }
         m_catalog.updateProfile( profile );
         
     }
     catch (NameClashException exception)
     {
         JOptionPane.showMessageDialog(ProfilePageApplet.this, 
                   m_labels.getString("Name Conflict Message"), 
                   m_labels.getString("Name Conflict"),
                   JOptionPane.WARNING_MESSAGE);
         profile.setName(old );
     }
     catch (ReportException exception)
     {
         JOptionPane.showMessageDialog(ProfilePageApplet.this, 
                         m_labels.getString("Report Exception Message"), 
                         m_labels.getString("Communication Error"),
                         JOptionPane.WARNING_MESSAGE);
     }
     finally
     {
        setCursor(Cursor.getDefaultCursor()); 
     }
  }

  /**
   * Walks up the parents and gives focus to the first JDialog found. The walk stops without
   * focusing anything when it reaches a JFrame or runs out of parents.
   */
  private void setMyFocus()
  {
    Component parent = getParent();
    while( parent != null && !(parent instanceof JFrame) )
    {
      if( parent instanceof JDialog )
      {
	parent.requestFocus();
	return;
      }
      parent = parent.getParent();
    }
  }
  /**
   * Pairs the name a profile had before an edit with the edited Profile object itself;
   * saveEditProfiles reads both private fields.
   */
  private class EditProfile 
  {
     private String editProfileName;
     private Profile editProfile;
     public EditProfile( String editProfileName, Profile editProfile)
     {
         this.editProfileName = editProfileName;
         this.editProfile = editProfile;
     }
  }
}

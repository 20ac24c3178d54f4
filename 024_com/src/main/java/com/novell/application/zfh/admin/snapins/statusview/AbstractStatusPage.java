/*
 * Shows status records read from a Handheld Service in a sortable table, with a service DN picker,
 * a Display button, an optional filter combo for User objects, and Details, View and optional
 * action buttons beneath. layoutControls builds every widget and asks the subclass for the table
 * model, and setActive expects it to have run because it focuses the service panel on every call.
 * readData resolves the object's GUID and the default service, and buildStatusData then has the
 * table model fetch rows from that service's host. Listeners are attached in setActive and
 * detached in shutdownSnapin, and each table selection change re-runs updateControls to set the
 * button states. Subclasses supply the table model, the event viewer, the rights check and,
 * optionally, the action behaviour.
 */
package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.ui.IconTextCellRender;
import com.novell.application.zfh.admin.snapins.shared.HandheldServiceUtil;
import com.novell.application.zfh.admin.snapins.shared.SharedRes;
import com.novell.application.zfh.ui.BackgroundStatusPanel;
import com.novell.application.zfh.ui.DNTextPanel;
import com.novell.application.zfh.ui.TableScrollPane;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.ZFHObject;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

abstract class AbstractStatusPage extends AdminPage
  implements ActionListener, ListSelectionListener, MouseListener
{
  /**
   * Numeric code chosen in the constructor from the object type name; it decides whether a filter
   * list is built, which GUID is read and which ID getSelectedObjectIDs returns.
   */
  protected int m_objectType;
  protected AbstractStatusTableModel m_statusTableModel;
  protected ZFHObject m_sourceObject = null;
  /**
   * Becomes true only after setActive(true) attaches the listeners, so shutdownSnapin removes
   * listeners only when they were actually added.
   */
  private boolean m_activated = false;
  private boolean m_modified = false;

  private DNTextPanel m_serverPanel;
  private JComboBox m_filterList;
  private StatusFilterListModel m_filterModel;
  private JButton m_displayButton;
  private JTable m_statusTable;
  private BackgroundStatusPanel m_statusPanel;
  private JButton m_detailsButton;
  private String m_actionButtonString;
  private JButton m_actionButton;
  private JButton m_viewButton;
  /**
   * DN of the service last read; buildStatusData compares against it so the filter list is flushed
   * only when the service changes.
   */
  private String m_lastServiceDN = "";

  /**
   * GUID passed to the table model on each read; for handhelds it comes from the zfhDeviceGUID
   * attribute, otherwise it is the object's own GUID.
   */
  private String m_guid;

  /**
   * m_canRead gates readData and the enabling in updateControls; m_canModify is additionally
   * required before the action button is enabled.
   */
  protected Rights[] m_rights;
  protected boolean m_canModify = false;
  protected boolean m_canRead = false;

  /**
   * Maps the object type name to a code, e.g. "User" gives 8, so layoutControls later adds the
   * handheld filter list; unknown types fall back to 1. A null actionButtonString means no action
   * button is created.
   */
  public AbstractStatusPage( InitSnapinInfo initInfo, AdminPageSnapin parent,
    NSObject nsObj, String actionButtonString )
  {
    super( initInfo, parent, nsObj );

    String objectType = nsObj.getObjectEntry().getObjectType().getName();
    if ( objectType.equals( "zfhHandheld" ) )
    {
      this.m_objectType = 4;
    }
    else if ( objectType.equals( "User" ) )
    {
      this.m_objectType = 8;
    }
    else if ( objectType.equals( "zfhApplication" ) )
    {
      this.m_objectType = 3;
    }
    else
    {
      this.m_objectType = 1;
    }
  
    m_actionButtonString = actionButtonString;

  }

  /**
   * The listeners are added only on activation; deactivation leaves them attached.
   */
  public void setActive( boolean active )
  {
    super.setActive( active );

    m_serverPanel.requestFocus();

    if ( active )
    {
      m_statusTable.getSelectionModel().addListSelectionListener( this );
      m_statusTable.addMouseListener( this );
      m_displayButton.addActionListener( this );
      m_detailsButton.addActionListener( this );
      m_viewButton.addActionListener( this );
      if ( m_actionButton != null )
      {
        m_actionButton.addActionListener( this );
      }
  
      m_activated = true;
    }

  }

  /**
   * Detaches this page from every control it listened to before the superclass shuts down, skipped
   * when the page was never activated.
   */
  public void shutdownSnapin()
  {
    if ( m_activated )
    {
      m_statusTable.getSelectionModel().removeListSelectionListener( this );
      m_statusTable.removeMouseListener( this );
      m_displayButton.removeActionListener( this );
      m_detailsButton.removeActionListener( this );
      m_viewButton.removeActionListener( this );
      if ( m_actionButton != null )
      {
        m_actionButton.removeActionListener( this );
      }
    }

    super.shutdownSnapin();
  }

  /**
   * Returns null, so the page declares no handled attributes.
   */
  public String[] getHandledAttributeNames()
  {
    return null;
  }

  /**
   * Delegates to the subclass's checkUserRights, which is where the rights flags are expected to
   * be set.
   */
  protected void checkRights()
    throws SPIException
  {
    checkUserRights();
  }

  /**
   * Builds three regions: the service panel and filter row at the top, the table in the centre,
   * and the status text plus buttons at the bottom. The table model must exist before column
   * sizing, display button hookup and sort setup, and updateControls runs last because it reads
   * the table and every button.
   */
  protected void layoutControls()
  {
    setLayout( new BorderLayout( 5, 5 ) );

    Box box = Box.createVerticalBox();

    JPanel statusPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );

    String[] validOC = { "zfhHandheldService" };
    m_serverPanel = new DNTextPanel( SharedRes.getString(
      "HANDHELD_SERVICE_LABEL" ), shell.getShellFrame(),
      nsObj.getObjectEntry(), validOC );

    m_displayButton = new JButton();
    Loc.setText( m_displayButton, statusview.getString( "DISPLAY_BUTTON" ) );

    statusPanel.add( m_serverPanel );

    box.add( statusPanel );

    // For User objects the Display button sits beside the filter combo; for all other types it
    // goes next to the service panel and the filter fields stay null.
    if ( m_objectType == 8 )
    {
      String labelStr =
        statusview.getString( "FILTER_LABEL_HANDHELDS" );
      addFilterList( box, labelStr );
    }
    else
    {
      m_filterList = null;
      m_filterModel = null;
      statusPanel.add( m_displayButton );
    }

    add( box, BorderLayout.NORTH );

    // The model receives the Display button and the sort setup right after the table is created
    // around it.
    m_statusTableModel = createTableModel();
    m_statusTable = new JTable( m_statusTableModel );

    /*
      Replace the default for showing JLabels with the case where the
      renderer is an IconTextCellRender model.
    */
    m_statusTable.setDefaultRenderer( JLabel.class, new IconTextCellRender() );

    m_statusTableModel.setupColumnSizes( m_statusTable );
    m_statusTableModel.setDisplayButton( m_displayButton );
    m_statusTableModel.initializeSort( m_statusTable );

    JScrollPane scrollPane = new TableScrollPane( m_statusTable );

    add( scrollPane, BorderLayout.CENTER );

    Box box2 = Box.createVerticalBox();

    m_statusPanel = new BackgroundStatusPanel();
    box2.add( m_statusPanel );

    JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 5, 5 ) );

    m_detailsButton = new JButton();
    Loc.setText( m_detailsButton, statusview.getString( "DETAILS_BUTTON" ) );

    m_viewButton = new JButton();
    Loc.setText( m_viewButton, statusview.getString( "VIEW_BUTTON" ) );

    // With no action button label, m_actionButton stays null, which is why every later use checks
    // it.
    if ( m_actionButtonString != null )
    {
      m_actionButton = new JButton();
      Loc.setText( m_actionButton, m_actionButtonString );
      buttonPanel.add( m_actionButton );
    }
    else
    {
      m_actionButton = null;
    }

    buttonPanel.add( m_detailsButton );
    buttonPanel.add( m_viewButton );

    box2.add( buttonPanel );

    add( box2, BorderLayout.SOUTH );

    updateControls();
  }

  /**
   * The combo's popup is made heavyweight, and its width is taken from the FILTER_LIST_WIDTH
   * resource, which must be an Integer, and applied as both minimum and preferred size while the
   * height keeps the combo's own minimum.
   */
  private void addFilterList( Container container, String label )
  {
    JPanel panel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );

    JLabel listLabel = new JLabel();

    m_filterModel = new StatusFilterListModel();
    m_filterList = new JComboBox( m_filterModel );
    m_filterList.setLightWeightPopupEnabled( false );
    m_filterList.setRenderer( new FilterListItemRenderer() );
    Loc.setText( listLabel, m_filterList, label );

    panel.add( listLabel );
    panel.add( m_filterList );
    panel.add( m_displayButton );

    /*
      Use the configured width for the filter list.
    */
    final Dimension minSize = m_filterList.getMinimumSize();
    minSize.width =
      ( ( Integer ) statusview.getObject( "FILTER_LIST_WIDTH" ) ).intValue();

    m_filterList.setMinimumSize( minSize );
    m_filterList.setPreferredSize( minSize );

    container.add( panel );
  }

  /**
   * Returns null when there is no filter list (any non-User page) or when the selected entry is
   * not a FilterListItem.
   */
  protected FilterListItem getCurrentFilterItem()
  {
    FilterListItem ret = null;

    if ( m_filterList != null )
    {
      Object obj = m_filterList.getSelectedItem();
      if ( obj instanceof FilterListItem )
      {
        ret = ( FilterListItem )obj;
      }
    }

    return ret;
  }

  /**
   * Without read rights every control is disabled. Otherwise, for example with three rows
   * selected, View and Details stay off, and the action button is enabled only if all three items
   * pass shouldEnableActionForStatus and the user has modify rights; with one row, Details also
   * needs that row's ObjectEntry.
   */
  private void updateControls()
  {
    if ( !m_canRead )
    {
      m_serverPanel.setEnabled( false );
      m_displayButton.setEnabled( false );
      m_statusTable.setEnabled( false );
      if ( m_actionButton != null )
      {
        m_actionButton.setEnabled( false );
      }
      m_viewButton.setEnabled( false );
      m_detailsButton.setEnabled( false );
    }
    else
    {
      boolean actionEnabled = false;
      boolean detailEnabled = false;
      boolean viewEnabled = false;

      /*
        View is enabled only when one item is selected.
      */
      int selCount = m_statusTable.getSelectedRowCount();
      if ( selCount == 1 )
      {
        viewEnabled = true;

        int selRow = m_statusTable.getSelectedRow();
        StatusItem statusItem = m_statusTableModel.getRowObject( selRow );

        /*
          Only allow details if the item has an ObjectEntry.
        */
        if ( statusItem.m_objectEntry != null )
        {
          detailEnabled = true;
        }
      }

      /*
        The action button can have multiple items selected, so each
        selected item is called to check its validity for enabling
        the action button.
      */
      if ( selCount > 0 )
      {
        actionEnabled = true;

        int[] selRows = m_statusTable.getSelectedRows();
        // The loop stops at the first item that fails the check, leaving the action disabled.
        for ( int i = 0; i < selCount && actionEnabled; i++ )
        {
          StatusItem statusItem = m_statusTableModel.getRowObject( selRows[ i ] );

          actionEnabled = shouldEnableActionForStatus( statusItem );
        }
      }

      /*
        The action button is only enabled if the user has modify rights.
      */
      if ( m_actionButton != null )
      {
        m_actionButton.setEnabled( m_canModify && actionEnabled );
      }
      m_viewButton.setEnabled( viewEnabled );
      m_detailsButton.setEnabled( detailEnabled );
    }
  }

  /**
   * The default implementation enables the action only for
   * status items that have an ObjectEntry and are not server items.
   */
  protected boolean shouldEnableActionForStatus( StatusItem statusItem )
  {
    // Subclasses may override this to change which rows allow the action.
    return statusItem.m_objectEntry != null && !statusItem.isServerItem();
  }

  /**
   * The ZFHObject wrapper is created lazily on the first read and reused afterwards. Data is
   * fetched only when a default service is known; an SPIException turns m_canRead off, so later
   * readData calls do nothing and later updateControls calls disable all controls.
   */
  protected void readData()
  {
    if ( m_canRead )
    {
      if ( m_sourceObject == null )
      {
  
        m_sourceObject = new ZFHObject( nsObj );
      }
  
      m_statusTableModel.setRootOE( m_sourceObject.getObjectEntry().getRoot() );
  
      try
      {
        if ( m_objectType == 4 )
        {
          m_guid = m_sourceObject.getGUIDAttr( "zfhDeviceGUID" );
        }
        else
        {
          m_guid = m_sourceObject.getGUID();
        }
  
        String service = HandheldServiceUtil.getDefaultService();
  
        /*
          If no Handheld Service was found, we don't want to do anything.
        */
        if ( service != null )
        {
          m_serverPanel.setText( service );
          buildStatusData();
        }
      }
      catch( SPIException e )
      {
        e.printStackTrace();
        m_canRead = false;
   }
    }
  }

  /**
   * Always reports success; its only effect is clearing m_modified when the user can modify.
   */
  public boolean saveData()
  {
    if ( m_canModify )
    {
      if ( !m_modified )
      {
        return true;
      }

      m_modified = false;
    }
  
    return true;
  }

 /*
    ListSelectionListener interface methods
  */

  /*
    Valid row and column are passed in on this event. However,
    we don't care about them, we're going to update everything.
  */
  public void valueChanged( ListSelectionEvent evt )
  {
    /*
      Update the state of the buttons when the selected rows change.
    */
    if ( evt.getSource() == m_statusTable.getSelectionModel() )
    {
      updateControls();
    }
  }

  /**
   * Creates and starts a thread to do work that is updating or 
   * reading status records.
   * @param statusRecords the status objects to update.
   * @param msgType the message type
   * @param statusValue the status value
   */
  protected void requestStatusWork( ArrayList statusRecords, byte msgType, byte statusValue )
  {
    // The worker gets the model's host info, the status text field and the action button, and runs
    // on its own thread, so this method returns at once.
    StatusRecordWorker worker = new StatusRecordWorker( m_statusTableModel.getHostInfo(),
        statusRecords, msgType, statusValue, m_statusPanel.getTextField(), m_actionButton );

    worker.start();
  }

  /*
    ActionListener Method
  */
  public void actionPerformed( ActionEvent evt )
  {
    // The action button check also guards against it being null, since getSource is never null.
    Object source = evt.getSource();
    if ( source == m_displayButton )
    {
      buildStatusData();
    }
    else if ( source == m_detailsButton )
    {
      detailsButtonPressed();
    }
    else if ( source == m_viewButton )
    {
      viewButtonPressed();
    }
    else if ( m_actionButton != null && source == m_actionButton )
    {
      actionButtonPressed();
    }
  }

  public void mouseClicked( MouseEvent evt )
  {
    /*
      Ignore popup triggers; only a double click fires View.
    */
    if ( !evt.isPopupTrigger() )
    {
      // Only a non-popup double click on the table opens the view, matching the View button.
      if ( evt.getClickCount() == 2 )
      {
        Object obj = evt.getSource();

        if ( obj == m_statusTable )
        {
          viewButtonPressed();
        }
      }
    }
  }

  public void mouseEntered( MouseEvent evt )
  {
  }

  public void mouseExited( MouseEvent evt )
  {
  }

  public void mousePressed( MouseEvent evt )
  {
  }

  public void mouseReleased( MouseEvent evt )
  {
  }

  /**
   * This is the default implementation when the action button
   * is pressed.  Subclasses should override this behavior to
   * implement whatever actions they desire.
   */
  protected void actionButtonPressed()
  {
  }

  /*
    Read the status data from the selected Handheld Service.
  */
  private void buildStatusData()
  {
    // The service DN is read from the panel's text, so it may be one the user typed. A null
    // HostInfo leaves everything unchanged, including the default service; a successful lookup
    // becomes the new default before the model reads, with the filter list passed as null on
    // non-User pages.
    try
    {
      String serviceDN = m_serverPanel.getText();

      HostInfo hostInfo = HandheldServiceUtil.getHostInfo(
        m_sourceObject.getObjectEntry(), serviceDN );

      /*
        If we can't talk to the service, we don't want to do anything.
      */
      if ( hostInfo != null )
      {
        HandheldServiceUtil.setDefaultService( serviceDN );

        /*
          Flush filter list because the service has changed.
          This keeps the old list from stubbornly hanging around
          when looking at different services.
        */
        if ( !m_lastServiceDN.equals( serviceDN ) )
        {
          if ( m_filterModel != null )
          {
            m_filterModel.removeAllElements();
          }

          m_lastServiceDN = serviceDN;
        }

        m_statusTableModel.readData( hostInfo, serviceDN, m_guid,
          m_statusPanel.getTextField(), m_filterList );
      }
    }
    catch( SPIException e )
    {
      e.printStackTrace();
    }
  }

  /**
   * Uses the single selected row, since updateControls enables Details only for exactly one row
   * with an ObjectEntry; getDetailsOE lets subclasses pick a different entry, and a null result
   * shows nothing.
   */
  private void detailsButtonPressed()
  {
    ObjectEntry detailOE = null;

    int selRow = m_statusTable.getSelectedRow();
    StatusItem statusItem = m_statusTableModel.getRowObject( selRow );

    detailOE = getDetailsOE( statusItem );

    if ( detailOE != null )
    {
      shell.showDetails( new DefaultObjectEntryCollection( detailOE ), false );
    }
  }

  /**
   * Returns the ObjectEntry to use for the details button for the given StatusItem
   * @param statusItem the selected status item
   * @return the ObjectEntry of the status item; subclasses may override
   * to return a different one.
   */
  protected ObjectEntry getDetailsOE( StatusItem statusItem )
  {
    return statusItem.m_objectEntry;
  }

  /**
   * Returns null when nothing is selected. Handheld (4) and User (8) pages collect each row's
   * m_sourceID, others its m_deviceID; e.g. on an application page with two rows selected, their
   * two device IDs are returned in selection order.
   */
  protected int[] getSelectedObjectIDs()
  {
    int[] objectIDs = null;

    int selCount = m_statusTable.getSelectedRowCount();
    if ( selCount > 0 )
    {
      int[] selRows = m_statusTable.getSelectedRows();
      objectIDs = new int[ selCount ];

      for ( int i = 0; i < selRows.length; i++ )
      {
        StatusItem statusItem = m_statusTableModel.getRowObject( selRows[ i ] );

        if ( m_objectType != 4 && m_objectType != 8 )
        {
          objectIDs[ i ] = statusItem.m_deviceID;
        }
        else
        {
          objectIDs[ i ] = statusItem.m_sourceID;
        }
      }
    }

    return objectIDs;
  }

  /**
   * Proceeds only when getRowObject returns a row for the selection, and hands focus back to the
   * table after viewing.
   */
  private void viewButtonPressed()
  {
    int selRow = m_statusTable.getSelectedRow();
    StatusItem statusItem = m_statusTableModel.getRowObject( selRow );
    if ( statusItem != null )
    {
      viewEvents( statusItem );
      m_statusTable.requestFocus();
    }
  }

  /*
    Abstract methods
  */
  protected abstract AbstractStatusTableModel createTableModel();

  /**
   * Called with the single selected row from the View button or a double click.
   */
  protected abstract void viewEvents( StatusItem statusItem );

  /**
   * Package-private, so only subclasses in this package can supply the rights check that
   * checkRights delegates to.
   */
  abstract void checkUserRights()
    throws SPIException;
}

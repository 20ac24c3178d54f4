package com.novell.application.zfh.admin.snapins.dialogs;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.shared.InventoryViewerUtil;
import com.novell.application.zfh.ui.BackgroundStatusPanel;
import com.novell.application.zfh.ui.StringListModel;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.util.ServiceObject;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The QueryBrowseDlg prompts the user to select a query from a list
 * and optionally configure the queries.
 *
 */
public final class QueryBrowseDlg extends NDialog
   implements ListSelectionListener, MouseListener
{
   //----------------------------------------------------------------------------
   // constants

   // The visible line count to display
   private static final int LIST_VIEW_ROWS = 14;

   // The list view width in rows.
   private static final int LIST_VIEW_WIDTH_IN_ROWS = 16;

   // String used to calculate a large size for the prototype display name.
   private static final String SAMPLE_QUERY_NAME = "OOOOOOOOOOOOOOOOOOOO";

   //----------------------------------------------------------------------------
   // member variables

   // Service for the database.
   private ServiceObject m_service;

   // Layout controls.
   private JLabel m_selectLabel;
   private JList m_queryList;
   private StringListModel m_queryListModel;
   private JScrollPane m_listView;

   // Status panel with the status text field.
   private BackgroundStatusPanel m_statusPanel;

   // Action buttons
   private JButton m_okButton;
   private JButton m_cancelButton;

   // Auxiliary buttons
   private JButton m_configureQueriesButton;
   private JButton m_refreshButton;

   // Query name selected by the user once the user clicks OK.
   private String m_selQueryName;

   //----------------------------------------------------------------------------
   // constructors, cleanup

   /**
    * Constructs a new QueryBrowseDlg.
    *
    * @param parent top-level parent for this dialog
    * @param service service for this snapin
    */
   public QueryBrowseDlg(Component parent, ServiceObject service)
   {
      super(parent, dialogs.getString("QUERY_BROWSE_TITLE"), true);
      m_service = service;
      layoutControls();
   }

   /**
    * Layout controls on the dialog.
    */
   private void layoutControls()
   {
      // Declare panels and controls
      JPanel buttonPanel;
      JPanel leftPanel;
      JPanel rightPanel;

      // Create panels and controls
      leftPanel = new JPanel(new NVerticalFlowLayout(true, 5));
      rightPanel = new JPanel(new NVerticalFlowLayout(true, 5));

      // Make a panel for the buttons on the right panel.
      buttonPanel = new JPanel(new BorderLayout());

      // Set the dialog layout
      getContentPane().setLayout(new BorderLayout(5, 5));

      // Create the list of queries.
      m_queryListModel = new StringListModel();
      m_queryList = new JList(m_queryListModel);
      // Single selection keeps getSelectedValue to one query name.
      m_queryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      m_queryList.setVisibleRowCount(LIST_VIEW_ROWS);
      // The prototype value makes the list size every cell from this 20-character string, so its
      // fixed cell height is known before any query is loaded.
      m_queryList.setPrototypeCellValue(SAMPLE_QUERY_NAME);
      m_listView = new JScrollPane(m_queryList);
      Dimension prefSize = m_listView.getPreferredSize();
      // The minimum width is 16 row heights; with 16-pixel rows the scroll pane is at least 256
      // pixels wide. This only ever widens the preferred size, never narrows it.
      int prefWidth = (m_queryList.getFixedCellHeight() * LIST_VIEW_WIDTH_IN_ROWS);

      if (prefSize.width < prefWidth)
      {
         prefSize = new Dimension(prefWidth, prefSize.height);
         m_listView.setPreferredSize(prefSize);
      }

      // Create the label and add the list and label to the left panel.
      m_selectLabel = new JLabel();
      Loc.setText(m_selectLabel, m_queryList, dialogs.getString("SELECT_QUERY_LABEL"));
      leftPanel.add(m_selectLabel, "Left");
      leftPanel.add(m_listView, "Left");

      // Create the buttons and add them to the button panel.
      m_okButton = new JButton();
      Loc.setText(m_okButton, UIRes.getString("okKey"));
      m_cancelButton = new JButton();
      Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));
      buttonPanel.add(m_okButton);
      buttonPanel.add(m_cancelButton);
      rightPanel.add(buttonPanel, BorderLayout.NORTH);

      // Create the status panel
      Box vBox = Box.createVerticalBox();
      m_statusPanel = new BackgroundStatusPanel();
      vBox.add(m_statusPanel);
      JPanel auxPanel= new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
      // Add the Configure Queries button to the dialog.
      m_configureQueriesButton = new JButton();
      Loc.setText(m_configureQueriesButton, dialogs.getString("CONFIGURE_QUERIES_LABEL"));
      // Add the refresh button
      m_refreshButton = new JButton();
      Loc.setText(m_refreshButton, dialogs.getString("REFRESH_LABEL"));
      auxPanel.add(m_configureQueriesButton);
      auxPanel.add(m_refreshButton);
      vBox.add(auxPanel);

      // Add the panels to the dialog
      getContentPane().add(leftPanel, BorderLayout.CENTER);
      getContentPane().add(rightPanel, BorderLayout.EAST);
      getContentPane().add(vBox, BorderLayout.SOUTH);

      pack();
   }

   //----------------------------------------------------------------------------
   // event handling methods

   /**
    * Show the dialog.
    */
   public void show()
   {
      // Create and populate any controls requiring data
      // from the directory.
      m_selQueryName = null;
      populateControls();

      // Build the list of queries.
      buildList();

      // Controls are wired and the list load is started before the dialog shows. The pressed
      // button is read only after super.show() returns: 1 is what okPressed sets and 2 is Cancel.
      super.show();

      // Save our settings if the user presses OK.
      if( getPressedButton() == 1 )
         saveControls();
   }

   /**
    * Fill in the values of the dialog controls and the user data.
    */
   private void populateControls()
   {
      // Register for list changes.
      m_queryList.getSelectionModel().removeListSelectionListener(this);
      m_queryList.getSelectionModel().addListSelectionListener(this);

      // Register for double click events in the list.
      m_queryList.removeMouseListener(this);
      m_queryList.addMouseListener(this);

      // Add the ok and cancel handler
      m_okButton.removeActionListener( this );
      m_cancelButton.removeActionListener( this );
      m_okButton.addActionListener( this );
      m_cancelButton.addActionListener( this );

      // register for when someone clicks on auxillary buttons
      m_configureQueriesButton.removeActionListener( this );
      m_refreshButton.removeActionListener(this);
      m_configureQueriesButton.addActionListener( this );
      m_refreshButton.addActionListener(this);

      // Disable the OK button until a selection is made.
      updateControls();
   }

   /**
    * Save all the things that the user filled in.
    */
   private void saveControls()
   {
      // Keep the selected query name so the caller can pick it up.
      m_selQueryName = (String)m_queryList.getSelectedValue();
   }

   /**
    * Update the controls according to the state of the list.
    */
   private void updateControls()
   {
      boolean canOk = false;
      int selIdx = m_queryList.getSelectedIndex();

      // The OK button should only be enabled if there is something
      // selected in the list.
      if(selIdx != -1)
         canOk = true;

      m_okButton.setEnabled(canOk);
      // With no selection the default button is cleared, so Enter cannot fire a disabled OK.
      getRootPane().setDefaultButton(canOk?m_okButton:null);
   }

   /**
    * Build the list of queries.
    */
   private void buildList()
   {
      try
      {
         // The worker runs on its own and fills m_queryListModel when it finishes, so the list may
         // still be empty when the dialog first appears. Errors in starting it are only printed,
         // and the current list stays as it is.
         QueryWorker worker = new QueryWorker(m_service.getServerHostInfo(),
            m_statusPanel.getTextField(), m_queryListModel);

         worker.start();
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Return the selected query name.
    */
   public String getSelectedQueryName()
   {
      // Cleared at each show and set only when the dialog closes through OK.
      return(m_selQueryName);
   }

   /**
    * Implementation of the ActionListener interface. Called when a button is
    * pressed.
    */
   public void actionPerformed( ActionEvent event )
   {
      // Get the action command
      Object src = event.getSource();

      // Process the buttons
      if( src == m_okButton )
      {
         okPressed();
      }
      else if( src == m_cancelButton )
      {
         // Cancel records button 2 and closes without touching m_selQueryName.
         setPressedButton( 2 );
         this.dispose();
      }
      else if( src == m_configureQueriesButton )
      {
         // Only care about Admin and view only for configuring queries.
         boolean bEditTables = true;
         // Opens the inventory viewer on the frame that owns the parent, with table editing
         // enabled. The list is not reloaded afterwards until Refresh is pressed.
         InventoryViewerUtil.execiViewer(getFrame(parent), m_service, bEditTables);
      }
      else if( src == m_refreshButton )
      {
         // Reruns the query worker, replacing the list with the current names.
         buildList();
      }
      else
      {
         // Events from any other source are left to NDialog.
         super.actionPerformed(event);
      }
   }

   /**
    * Exit the dialog.
    */
   private void okPressed()
   {
      setPressedButton( 1 );
      this.dispose();
   }

   /**
    * Implementation of the ListSelectionListener interface. Called when the
    * list selection changes.
    *
    * @param event ListSelectionEvent
    */
   public void valueChanged(ListSelectionEvent event)
   {
      // Only events from the list's selection model update the OK button, so its enabled state
      // tracks the selection.
      if(event.getSource()==m_queryList.getSelectionModel())
         updateControls();
   }

   /**
    * Implementation of the MouseListener interface. Called when the mouse is
    * clicked in a component.
    *
    * @param event MouseEvent
    */
   public void mouseClicked(MouseEvent event)
   {
      // A double-click closes as OK only when the OK button is enabled, that is, when a query is
      // selected. Popup-trigger clicks are ignored.
      if( (!event.isPopupTrigger()) && event.getClickCount() == 2 )
      {
         // If the double click is in the list the OK button was previously
         // set to enabled, just close the dialog.
         if( event.getSource() == m_queryList && m_okButton.isEnabled() )
         {
            okPressed();
         }
      }
   }

   /**
    * This is the MouseListener method for when the pointer is clicked on
    * the component that has enabled mouse events.
    *
    * @param event A java.awt.event.MouseEvent descriptor for the action that
    * this listener method will be used to take action for.
    */
   public void mousePressed(MouseEvent event) { }

   /**
    * This is the MouseListener method for when a mouse button is released
    * in the component that has enabled mouse events.
    *
    * @param event A java.awt.event.MouseEvent descriptor for the action that
    * this listener method will be used to take action for.
    */
   public void mouseReleased(MouseEvent event) { }

   /**
    * This is the MouseListener method for when the pointer enters the bounds
    * of the component that has enabled mouse events.
    *
    * @param event A java.awt.event.MouseEvent descriptor for the action that
    * this listener method will be used to take action for.
    */
   public void mouseEntered(MouseEvent event) { }

   /**
    * This is the MouseListener method for when the pointer exits the bounds
    * of the component that has enabled mouse events.
    *
    * @param event A java.awt.event.MouseEvent descriptor for the action that
    * this listener method will be used to take action for.
    */
   public void mouseExited(MouseEvent event) { }

   /**
    * Walks up from comp to the nearest enclosing Frame. With a null comp, no Frame among its
    * ancestors, or a Frame that is not a JFrame, a new JFrame is used.
    */
   private static JFrame getFrame(Component comp)
   {
      Frame frame = null;

      if (comp == null)
      {
         frame = new Frame();
      }
      else
      {
         if (!(comp instanceof Frame))
         {
            frame = null;

            for (Component parent = comp.getParent(); parent != null; parent = parent.getParent())
            {
               if (parent instanceof Frame)
               {
                  frame = (Frame)parent;
                  break;
               }
            }

            if (frame == null)
            {
               frame = new Frame();
            }
         }
         else
         {
            frame = (Frame)comp;
         }
      }

      return (frame instanceof JFrame) ? (JFrame)frame : new JFrame();
   }
}

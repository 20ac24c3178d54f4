/*
 * Builds a Swing window that lists a service manager's services in a single-selection table and
 * drives them with a column of buttons. The buttons other than connect stay disabled until
 * connectToServiceManager binds to a manager chosen in SelectHostDialog and hands it to
 * ServiceDataModel. actionPerformed routes each press by its action command. Refresh, connect and
 * terminate are handled on their own. Start, stop, pause, resume and details act on the selected
 * row's ServiceData and then reload the model. Both row selection and refresh feed updateButtons,
 * which sets pause and resume from that row's extendedControls flag.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTable;
import com.novell.utility.localization.Loc;
import com.novell.utility.servicemanager.ServiceData;
import com.novell.utility.servicemanager.ServiceLoader;
import com.novell.utility.servicemanager.ServiceManager;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.servicemanager.ServiceManagerResources;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The frame is the ActionListener for all eight buttons, so it tells them apart only by the action
 * command set on each one.
 */
public class ServiceControllerFrame extends JFrame implements ActionListener
{
    /**
     * The table and the model are built once in the constructor and never replaced; a connect or
     * terminate changes only the manager that the model holds.
     */
    NJTable         serviceTable        = null;
    ServiceDataModel serviceDataModel   = null;
    final static String ID = "SCM";
    final static String NAME = "Service Manager";
    /**
     * Failures in the handlers below are reported through this tracer rather than rethrown.
     */
    private Tracer tracer = Tracer.getTracer(ID, NAME);
    private static final int    MIN_HEIGHT       = 150;
    /**
     * The north grid holds six buttons in one column (start through refresh) and the south grid
     * holds two (connect and terminate), so these row counts match how many buttons are added to
     * each.
     */
    private static final int    NORTH_NUM_ROWS      = 6;
    private static final int    NORTH_NUM_COLUMNS   = 1;
    private static final int    SOUTH_NUM_ROWS      = 2;
    private static final int    SOUTH_NUM_COLUMNS   = 1;

    JButton startButton         = null;
    JButton stopButton          = null;
    JButton pauseButton         = null;
    JButton resumeButton        = null;
    JButton detailsButton       = null;
    JButton refreshButton       = null;
    JButton connectButton       = null;
    JButton terminateButton       = null;

    /**
     * actionPerformed compares against these strings with equals, so each button must carry a
     * distinct command.
     */
    private static final String START_CMD   = "start";
    private static final String STOP_CMD    = "stop";
    private static final String PAUSE_CMD   = "pause";
    private static final String RESUME_CMD  = "resume";
    private static final String DETAILS_CMD = "details";
    private static final String REFRESH_CMD = "refresh";
    private static final String CONNECT_CMD = "connect";
    private static final String TERMINATE_CMD = "terminate";

    /**
     * Builds the table, its selection listener, the button panels and the frame layout without
     * connecting, so the table starts with zero rows and every button except connect starts
     * disabled.
     */
    public ServiceControllerFrame()
    {
        // Call the superclass constructor
        super(ServiceManagerResources.getString("Service Manager Snapin Name"));

        // Create the service data model
        serviceDataModel = new ServiceDataModel();
        serviceTable = new NJTable(serviceDataModel);
        serviceTable.setRowSelectionAllowed(true);
        serviceTable.setColumnSelectionAllowed(false);
        serviceTable.setCellSelectionEnabled(false);
        // Single selection lets the handlers treat getSelectedRow as the one service to act on.
        serviceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // With auto-resize off, the columns keep their widths and the scroll pane scrolls sideways
        // instead of squeezing them.
        serviceTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        serviceTable.getTableHeader().setReorderingAllowed(true);
        
        ListSelectionModel rowSM = serviceTable.getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener()
        {
            // Only a non-empty selection updates pause and resume; clearing the selection leaves
            // every button as it was.
            public void valueChanged(ListSelectionEvent e) 
            {
                ListSelectionModel lsm =
                (ListSelectionModel)e.getSource();
                if (lsm.isSelectionEmpty()) {
                } else {
                    // In single-selection mode the minimum selected index is the selected row.
                    int selectedRow = lsm.getMinSelectionIndex();
                    updateButtons(selectedRow);
                }
            }
        });
        
        // Set up the JTable
        JScrollPane scrollpane = new JScrollPane(serviceTable);

        JPanel serviceTablePanel = new JPanel();
        Border border = new TitledBorder( 
            BorderFactory.createEmptyBorder(5, 0, 5, 0), 
            "Service List");
        serviceTablePanel.setBorder(border);
        serviceTablePanel.setLayout(new BorderLayout());
        // Placing the scroll pane in the centre lets the table take whatever space the frame gains
        // when resized.
        serviceTablePanel.add("Center", scrollpane);

        // set up the buttons on the icon panel 
        // at the East side of the main window
        startButton = new JButton( 
            ServiceManagerResources.getString("Start Text"));
        Loc.setText(startButton, 
            ServiceManagerResources.getString("Start Text")); 
        NConeFactory.novellJButton(startButton, 
            startButton.getText(), 
            "This is a button");
        // This command string is what actionPerformed matches to run the start branch.
        startButton.setActionCommand( START_CMD);
        startButton.setToolTipText( 
            ServiceManagerResources.getString("Start Tool Tip Text"));
        startButton.addActionListener(this);

        stopButton = new JButton( 
            ServiceManagerResources.getString("Stop Text"));
        Loc.setText(stopButton, 
            ServiceManagerResources.getString("Stop Text")); 
        stopButton.setActionCommand( STOP_CMD);
        NConeFactory.novellJButton( stopButton, 
            stopButton.getText(), "This is a button");
        stopButton.setToolTipText( 
            ServiceManagerResources.getString("Stop Tool Tip Text"));
        stopButton.addActionListener(this);

        pauseButton = new JButton( 
            ServiceManagerResources.getString("Pause Text"));
        Loc.setText(pauseButton, 
            ServiceManagerResources.getString("Pause Text"));
        NConeFactory.novellJButton( pauseButton, 
            pauseButton.getText(), "This is a button");
        pauseButton.setActionCommand( PAUSE_CMD);
        pauseButton.setToolTipText( 
            ServiceManagerResources.getString("Pause Tool Tip Text"));
        pauseButton.addActionListener(this);

        resumeButton = new JButton( 
            ServiceManagerResources.getString("Resume Text"));
        Loc.setText(resumeButton, 
            ServiceManagerResources.getString("Resume Text"));
        NConeFactory.novellJButton( resumeButton, 
            resumeButton.getText(), "This is a button");
        resumeButton.setActionCommand( RESUME_CMD);
        resumeButton.setToolTipText( 
            ServiceManagerResources.getString("Resume Tool Tip Text"));
        resumeButton.addActionListener(this);

        detailsButton = new JButton( 
            ServiceManagerResources.getString("Details Text"));
        Loc.setText(detailsButton, 
            ServiceManagerResources.getString("Details Text"));
        NConeFactory.novellJButton( detailsButton, 
            detailsButton.getText(), "This is a button");
        detailsButton.setActionCommand( DETAILS_CMD);
        detailsButton.setToolTipText( 
            ServiceManagerResources.getString("Details Tool Tip Text"));
        detailsButton.addActionListener(this);

        refreshButton = new JButton( 
            ServiceManagerResources.getString("Refresh Text"));
        Loc.setText(refreshButton, 
            ServiceManagerResources.getString("Refresh Text"));
        NConeFactory.novellJButton( refreshButton, 
            refreshButton.getText(), "This is a button");
        refreshButton.setActionCommand( REFRESH_CMD);
        refreshButton.setToolTipText( 
            ServiceManagerResources.getString("Refresh Tool Tip Text"));
        refreshButton.addActionListener(this);

        connectButton = new JButton( 
            ServiceManagerResources.getString("Connect Text"));
        Loc.setText(connectButton, 
            ServiceManagerResources.getString("Connect Text"));
        NConeFactory.novellJButton( connectButton, 
            connectButton.getText(), "This is a button");
        connectButton.setActionCommand( CONNECT_CMD);
        connectButton.setToolTipText( 
            ServiceManagerResources.getString("Connect Tool Tip Text"));
        connectButton.addActionListener(this);

        terminateButton = new JButton( 
            ServiceManagerResources.getString("Terminate Text"));
        Loc.setText(terminateButton, 
            ServiceManagerResources.getString("Terminate Text"));
        NConeFactory.novellJButton( terminateButton, 
            terminateButton.getText(), "This is a button");
        terminateButton.setActionCommand( TERMINATE_CMD);
        terminateButton.setToolTipText( 
            ServiceManagerResources.getString("Terminate Tool Tip Text"));
        terminateButton.addActionListener(this);

        JPanel buttonNorthPanel = new JPanel();
        buttonNorthPanel.setLayout( 
            new GridLayout( NORTH_NUM_ROWS, NORTH_NUM_COLUMNS));
        buttonNorthPanel.add( startButton);
        buttonNorthPanel.add( stopButton);
        buttonNorthPanel.add( pauseButton);
        buttonNorthPanel.add( resumeButton);
        buttonNorthPanel.add( detailsButton);
        buttonNorthPanel.add( refreshButton);

        JPanel buttonSouthPanel = new JPanel();
        buttonSouthPanel.setLayout(
            new GridLayout( SOUTH_NUM_ROWS, SOUTH_NUM_COLUMNS));
        buttonSouthPanel.add( connectButton);
        buttonSouthPanel.add( terminateButton);
        
        // This runs only after all eight buttons exist, because enableButtons uses seven of them;
        // connect is not among those seven, so it stays enabled and a first connection can be
        // made.
        enableButtons( false);

        JPanel buttonPanel = new JPanel();
        border = new TitledBorder( 
            BorderFactory.createEmptyBorder(5, 0, 5, 0), "Options");
        buttonPanel.setBorder(border);
        buttonPanel.setLayout( new BorderLayout());
        // North and South keep the six service buttons at the top of the options panel and
        // connect/terminate at the bottom.
        buttonPanel.add( "North", buttonNorthPanel);
        buttonPanel.add( "South", buttonSouthPanel);

        // set up the frame
        getContentPane().setLayout( new BorderLayout());
        getContentPane().add( "Center", serviceTablePanel);
        getContentPane().add( "East", buttonPanel);
    }

    /**
     * Sets pause and resume from the row's extendedControls flag. A row of -1 or past the end
     * gives a null descriptor and leaves every button unchanged: for example, a refresh with
     * nothing selected passes -1 and nothing happens.
     */
    void updateButtons( int selectedRow)
    {
        ServiceData serviceData = serviceDataModel.getDescriptor( selectedRow);
        if( serviceData == null)
            return;
        
        // extendedControls means this service supports pause/resume.
        pauseButton.setEnabled( serviceData.extendedControls);
        resumeButton.setEnabled( serviceData.extendedControls);
        return;
    }
    
    /**
     * Switches seven buttons together and never touches connectButton. Enabling turns pause and
     * resume on whatever the services support, until a row selection runs updateButtons.
     */
    void enableButtons( boolean enabled)
    {
        startButton.setEnabled( enabled);
        stopButton.setEnabled( enabled);
        pauseButton.setEnabled( enabled);
        resumeButton.setEnabled( enabled);
        detailsButton.setEnabled( enabled);
        refreshButton.setEnabled( enabled);
        terminateButton.setEnabled( enabled);
        return;
    }

    /**
     * Refresh, connect and terminate are checked first and return early, because they need no
     * selected row. The other commands need both a selected row and a connected manager, and do
     * nothing when either is missing. After one of them runs, the model is reloaded so the Status
     * column shows the new state.
     */
    public void actionPerformed(ActionEvent ae) 
    {
        // The Refresh Command
        if( ae.getActionCommand().equals( REFRESH_CMD)) 
        {
            // Update the serviceDataModel
            try {
                // If the reload throws, the model keeps its previous array and fires no event, so
                // the repaint below shows the old list.
                serviceDataModel.refresh();
            }
            catch( ServiceManagerException se) {
                tracer.report(
		Tracer.ERROR, Tracer.SYNCHRONOUS, 
                    "refresh failed " + se.toString());
            }

            // Update the table
            serviceTable.repaint();
            
            // Update the pause/resume buttons
            int selectedRow = serviceTable.getSelectedRow();
            // Re-evaluating the current row lets pause and resume follow a service whose
            // extendedControls flag changed on reload.
            updateButtons( selectedRow);
            return;    
        }
        // The connect command is special.
        if( ae.getActionCommand().equals(CONNECT_CMD))
        {
            connectToServiceManager();
            return;
        }

        // Terminate command is special
        if( ae.getActionCommand().equals( TERMINATE_CMD))
        {
            terminateServiceManager();
            return;
        }
        
        // Sniff for valid selected row
        int selectedRow = serviceTable.getSelectedRow();
        // getDescriptor returns null for -1, so a press with no row selected does nothing.
        ServiceData serviceData = serviceDataModel.getDescriptor( selectedRow);
        if( serviceData == null)
            return;

        // Get ServiceManager object from data model
        ServiceManager serviceManager = serviceDataModel.getServiceManager();
        // A null manager means nothing is connected; the table is then empty, and the press is
        // ignored.
        if( serviceManager == null)
            return;
        
        if( ae.getActionCommand().equals( START_CMD)) 
        {
            try {
                // The manager addresses services by the serviceName shown in the first column.
                serviceManager.startService( serviceData.serviceName);
            } 
            catch( Exception e) {  
                tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                    "Failed to start '" 
                    + serviceData.serviceName + "' "
                    + e.toString());
            }
        } 
        else if( ae.getActionCommand().equals( STOP_CMD)) 
        {
            try {
                serviceManager.stopService( serviceData.serviceName);
            }
            catch( Exception e) { 
                tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                    "Failed to stop '" + serviceData.serviceName + "'" +
                    e.toString());
            }
        } 
        else if( ae.getActionCommand().equals( PAUSE_CMD)) 
        {
            try {
                serviceManager.pauseService( serviceData.serviceName);
            } 
            catch( Exception e) {
                tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                    "Failed to pause '"
                    + serviceData.serviceName + "'" + e.toString());
            }
        } 
        else if( ae.getActionCommand().equals( RESUME_CMD)) 
        {
            try {
                serviceManager.resumeService( serviceData.serviceName);
            }
            catch( Exception e) { 
                tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                    "Failed to resume '" + serviceData.serviceName + "'" +
                    e.toString());
            }
        } 
        else if( ae.getActionCommand().equals( DETAILS_CMD)) 
        {
            // The dialog is built from the row's ServiceData as it stood at the click; the model
            // reload below runs after show returns.
            ServiceDetailsDialog dialog = 
                new ServiceDetailsDialog( this, 
                    serviceData.serviceName, serviceData);

            dialog.pack();
            dialog.setLocationRelativeTo( this);
            dialog.show();
        }

        // Update the serviceDataModel
        try {
            // This reload runs after every start, stop, pause, resume or details action, including
            // ones whose call failed, so the table shows what the manager now reports.
            serviceDataModel.refresh();
        }
        catch( ServiceManagerException se) {
            tracer.report(
		Tracer.ERROR, Tracer.SYNCHRONOUS, 
                "refresh failed, error = " + se.toString());
        }

        // Update the serviceTable
        repaint();
    }
    
    /**
     * Asks for a host and manager name, binds through ServiceLoader, retitles the frame, and then
     * hands the manager to the model, which fetches the first list. A cancelled dialog or a failed
     * bind returns before the model or the buttons are touched, so any current connection stays in
     * place.
     */
    void connectToServiceManager()
    {
        ServiceManager      serviceManager = null;
        tracer.out( Tracer.DEBUG10, "Connect command");
        try
        {
            tracer.out( Tracer.DEBUG10, "Binding to service controller");
            SelectHostDialog dialog = new SelectHostDialog( 
                this, ServiceManagerResources.getString( "Select Host Dialog Title"));
            dialog.pack();
            dialog.setLocationRelativeTo( this);
            dialog.show();
            
            // dataAvailable false means the user closed the dialog without choosing, so nothing is
            // bound.
            if( !dialog.dataAvailable())
            {
                dialog.dispose();
                return;
            }

            // Connect to ServiceManager
            String hostName = dialog.getHostName();
            String serviceManagerName = dialog.getServiceManagerName();
            // The host and manager names are read before dispose, so they are not lost with the
            // dialog.
            dialog.dispose();
            serviceManager = 
                ServiceLoader.connectToServiceManager( hostName, serviceManagerName);
        
            // Update the window title to show the connected service manager
            String title = "Service Manager"
                + "(" + serviceManagerName + ")";
                
            // Remote host
            if( hostName != null)
                title += 
                    ServiceManagerResources.getString( "Remote host title suffix text") + hostName;
                    
            // For a manager named Alpha and a null host, the title is "Service Manager(Alpha)"; a
            // non-null host appends the localized suffix and the host name.
            setTitle( title);
        }
        // Catch all exceptions
        catch( Exception e)
        {
            // The bind failure goes both to trace output and to the error report; the method
            // returns, so the title and buttons are left as they were.
            tracer.out( Tracer.BRIEF, "Failed to bind " + e);
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, "Failed to bind " + e.toString());
            return;
        }
        
        tracer.out( Tracer.DEBUG10, "Connect command succeeded");
        // Give the model a handle to the service manager and get the initial list
        try {
            // setServiceManager stores the manager before fetching the list. If the fetch throws,
            // the model still holds the new manager, the buttons are still enabled below, and a
            // later refresh can load the list.
            serviceDataModel.setServiceManager( serviceManager);
        }
        catch( ServiceManagerException se) {
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
		"setServiceManager failed " + se.toString());
        }
        repaint();
        // Buttons are enabled only if ServiceLoader returned a manager; a null return leaves them
        // disabled.
        enableButtons( serviceManager != null);
    }
    
    /**
     * Sends stopService with the name "*" to the connected manager. Only if that call returns
     * normally does it disable the buttons and clear the manager from the model, which empties the
     * table. With no manager, it only disables the terminate button.
     */
    void terminateServiceManager()
    {
        // Get ServiceManager object from data model
        ServiceManager serviceManager = serviceDataModel.getServiceManager();
        if( serviceManager == null)
        {
            terminateButton.setEnabled( false);
            return;
        }
        
        try {
            serviceManager.stopService( "*");
            
            // Stop worked.  Disable various buttons
            enableButtons( false);
        
            // Clear existing Service Manager object from data model
            serviceDataModel.setServiceManager( null);
            
            repaint();
        } 
        catch( Exception e) { 
            // On failure the manager stays in the model and the buttons keep their state, so the
            // user can retry.
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                ServiceManagerResources.getString( "Failed to terminate Service Manager") + e.toString());
        }
    }
}

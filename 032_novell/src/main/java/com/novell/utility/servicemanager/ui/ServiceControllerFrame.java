/*
 * A Swing window that shows services from a ServiceDataModel in a table where one row can be
 * selected at a time, with a column of buttons to start, stop, pause, resume, show details and
 * refresh, and two more to connect and terminate. The service buttons start disabled. Connect asks
 * for a host, binds through ServiceLoader, hands the resulting ServiceManager to the model and
 * then enables the buttons. actionPerformed routes every button by its action command and calls
 * the manager with the selected row's service name. It then refreshes the model and repaints.
 * Failures go to the tracer instead of being thrown.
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
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Visual service configurator utility
 */
public class ServiceControllerFrame extends JFrame implements ActionListener {
    
    /**
     * The table's rows come from serviceDataModel, and the row index read from its selection is
     * passed straight to the model's getDescriptor.
     */
    NJTable serviceTable;
    /**
     * Holds the current ServiceManager; the frame reads it back with getServiceManager on each
     * action instead of keeping its own reference.
     */
    ServiceDataModel serviceDataModel;
    static final String ID = "SCM";
    static final String NAME = "Service Manager";
    /**
     * Every failure in this frame is reported through this tracer, under the ID and NAME above.
     */
    private Tracer tracer = Tracer.getTracer(ID, NAME);
    
    // Minimum height
    private static final int MIN_HEIGHT = 150;

    // Service buttons
    private static final int NORTH_NUM_ROWS = 6;
    /**
     * The service buttons are laid out in a GridLayout of NORTH_NUM_ROWS rows by this many
     * columns, so the six buttons stack in one column; with the row count fixed, GridLayout would
     * put a seventh button into a second column.
     */
    private static final int NORTH_NUM_COLUMNS = 1;
    /**
     * Gives connect and terminate one row each.
     */
    private static final int SOUTH_NUM_ROWS = 2;
    private static final int SOUTH_NUM_COLUMNS = 1;
    /**
     * enableButtons switches all of these together; updateButtons later overrides only pause and
     * resume for the selected row.
     */
    JButton startButton;
    JButton stopButton;
    JButton pauseButton;
    JButton resumeButton;
    JButton detailsButton;
    JButton refreshButton;

    // Service Manager buttons
    JButton connectButton;
    /**
     * Unlike connect, terminate is switched by enableButtons, so it stays disabled until a connect
     * succeeds.
     */
    JButton terminateButton;

    // Commands
    private static final String START_CMD = "start"; 
    /**
     * Each command string is set as one button's action command and matched with equals in
     * actionPerformed, so the values must stay distinct.
     */
    private static final String STOP_CMD = "stop"; 
    private static final String PAUSE_CMD = "pause";  
    private static final String RESUME_CMD = "resume";   
    private static final String DETAILS_CMD = "details";
    private static final String REFRESH_CMD = "refresh";
    private static final String CONNECT_CMD = "connect";
    private static final String TERMINATE_CMD = "terminate";

    /**
     * constructor, builds the service table and the button panels
     */
    public ServiceControllerFrame() {
        // The window title starts as the localized snapin name; a successful connect replaces it.
        super(ServiceManagerResources.getString(
            "Service Manager Snapin Name")); // L10N

        // Declared here and assigned below as an anonymous class, which calls back into
        // updateButtons on this frame.
        ListSelectionListener listener;

        // create the data presentation
        serviceDataModel = new ServiceDataModel();

        // create the Table
        serviceTable = new NJTable(serviceDataModel);

        // user selects one row at a time
        serviceTable.setRowSelectionAllowed(true);
        // With column and cell selection off and SINGLE_SELECTION set, getSelectedRow and
        // getMinSelectionIndex both name the one selected row.
        serviceTable.setColumnSelectionAllowed(false);
        serviceTable.setCellSelectionEnabled(false);
        serviceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // keep size of table columns
        serviceTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // user may reorder columns
        serviceTable.getTableHeader().setReorderingAllowed(true);

        // user selection
        listener = new ListSelectionListener() {
            // Runs on every selection change. Clearing the selection leaves the buttons as they
            // were, because only a non-empty selection reaches updateButtons.
            public void valueChanged(ListSelectionEvent e) {
                // The cast works because the listener is registered only on the table's
                // ListSelectionModel below.
                ListSelectionModel listSelectionModel = (ListSelectionModel)e.getSource();
                if (!listSelectionModel.isSelectionEmpty()) {
                    // In single-selection mode the minimum selected index is the selected row
                    // itself.
                    updateButtons(listSelectionModel.getMinSelectionIndex());
                }
            }
        };

        // Registering on the selection model, not on the table, is what makes e.getSource() the
        // model.
        serviceTable.getSelectionModel().addListSelectionListener(listener);

        // AUTO_RESIZE_OFF keeps the columns at their own widths, so this scroll pane scrolls
        // sideways when they exceed the view.
        JScrollPane scrollPane = new JScrollPane(serviceTable);

        // Service Controller buttons
        JPanel serviceControllerPanel = new JPanel();

        // Visual border
        serviceControllerPanel.setBorder(new TitledBorder(BorderFactory.createEmptyBorder(
            5,0,5,0), "Service List"));
        // BorderLayout CENTER lets the table fill whatever space the panel gets.
        serviceControllerPanel.setLayout(new BorderLayout());
        serviceControllerPanel.add(BorderLayout.CENTER, scrollPane);

        // Build Service Controller Buttons
        startButton = new JButton(ServiceManagerResources.getString("Start Text")); // L10N
        // The text is set again through Loc. novellJButton is then given the button's current
        // text, so it sees whatever text Loc left on the button.
        Loc.setText(startButton, ServiceManagerResources.getString("Start Text")); // L10N, L7N
        NConeFactory.novellJButton(startButton, startButton.getText(), "This is a button");
        // Links this button to the START_CMD branch in actionPerformed.
        startButton.setActionCommand(START_CMD);
        startButton.setToolTipText(ServiceManagerResources.getString("Start Tool Tip Text")); // L10N
        // The frame itself listens to all eight buttons; actionPerformed tells them apart by
        // action command.
        startButton.addActionListener(this);

        // Same pattern as the start button; here the action command is set before the
        // novellJButton call.
        stopButton = new JButton(ServiceManagerResources.getString("Stop Text")); // L10N
        Loc.setText(stopButton, ServiceManagerResources.getString("Stop Text")); // L10N, L7N
        stopButton.setActionCommand(STOP_CMD);
        NConeFactory.novellJButton(stopButton, stopButton.getText(), "This is a button");
        stopButton.setToolTipText(ServiceManagerResources.getString("Stop Tool Tip Text")); // L10N
        stopButton.addActionListener(this);

        // Pause and resume are also switched per row by updateButtons, from the descriptor's
        // extendedControls flag.
        pauseButton = new JButton(ServiceManagerResources.getString("Pause Text")); // L10N
        Loc.setText(pauseButton, ServiceManagerResources.getString("Pause Text")); // L10N, L7N
        NConeFactory.novellJButton(pauseButton, pauseButton.getText(), "This is a button");
        pauseButton.setActionCommand(PAUSE_CMD);
        pauseButton.setToolTipText(ServiceManagerResources.getString("Pause Tool Tip Text")); // L10N
        pauseButton.addActionListener(this);

        resumeButton = new JButton(ServiceManagerResources.getString("Resume Text")); // L10N
        Loc.setText(resumeButton, ServiceManagerResources.getString("Resume Text")); // L10N, L7N
        NConeFactory.novellJButton(resumeButton, resumeButton.getText(), "This is a button");
        resumeButton.setActionCommand(RESUME_CMD);
        resumeButton.setToolTipText(ServiceManagerResources.getString("Resume Tool Tip Text")); // L10N
        resumeButton.addActionListener(this);

        // Details opens a dialog for the selected row instead of calling the service manager.
        detailsButton = new JButton(ServiceManagerResources.getString("Details Text")); // L10N
        Loc.setText(detailsButton, ServiceManagerResources.getString("Details Text")); // L10N, L7N
        NConeFactory.novellJButton(detailsButton, detailsButton.getText(), "This is a button");
        detailsButton.setActionCommand(DETAILS_CMD);
        detailsButton.setToolTipText(ServiceManagerResources.getString("Details Tool Tip Text")); // L10N
        detailsButton.addActionListener(this);

        // Refresh works with or without a selected row; see the first branch of actionPerformed.
        refreshButton = new JButton(ServiceManagerResources.getString("Refresh Text")); // L10N
        Loc.setText(refreshButton, ServiceManagerResources.getString("Refresh Text")); // L10N, L7N
        NConeFactory.novellJButton(refreshButton, refreshButton.getText(), "This is a button");
        refreshButton.setActionCommand(REFRESH_CMD);
        refreshButton.setToolTipText(ServiceManagerResources.getString("Refresh Tool Tip Text")); // L10N
        refreshButton.addActionListener(this);

        // Build Service Manager Buttons
        connectButton = new JButton(ServiceManagerResources.getString("Connect Text")); // L10N
        // Connect is never disabled by enableButtons, so a new binding can be made at any time.
        Loc.setText(connectButton, ServiceManagerResources.getString("Connect Text")); // L10N, L7N
        NConeFactory.novellJButton(connectButton, connectButton.getText(), "This is a button");
        connectButton.setActionCommand(CONNECT_CMD);
        connectButton.setToolTipText(ServiceManagerResources.getString("Connect Tool Tip Text")); // L10N
        connectButton.addActionListener(this);

        terminateButton = new JButton(ServiceManagerResources.getString("Terminate Text")); // L10N
        // Terminate stops the service named "*" on the current manager and then detaches the model
        // from it.
        Loc.setText(terminateButton, ServiceManagerResources.getString("Terminate Text"));// L10N, L7N
        NConeFactory.novellJButton(terminateButton, terminateButton.getText(), "This is a button");
        terminateButton.setActionCommand(TERMINATE_CMD);
        terminateButton.setToolTipText(ServiceManagerResources.getString("Terminate Tool Tip Text")); // L10N
        terminateButton.addActionListener(this);

        // Add buttons
        JPanel serviceButtonPanel = new JPanel();
        // Six rows by one column, matching the six service buttons added below in this order.
        serviceButtonPanel.setLayout(new GridLayout(
            NORTH_NUM_ROWS, NORTH_NUM_COLUMNS));
        serviceButtonPanel.add(startButton);
        serviceButtonPanel.add(stopButton);
        serviceButtonPanel.add(pauseButton);
        serviceButtonPanel.add(resumeButton);
        serviceButtonPanel.add(detailsButton);
        serviceButtonPanel.add(refreshButton);

        JPanel serviceManagerButtonPanel = new JPanel();
        // Two rows by one column, for connect above terminate.
        serviceManagerButtonPanel.setLayout(new GridLayout(
            SOUTH_NUM_ROWS, SOUTH_NUM_COLUMNS));
        serviceManagerButtonPanel.add(connectButton);
        serviceManagerButtonPanel.add(terminateButton);

        // Initialize buttons
        enableButtons(false);

        // Put them inside a panel
        JPanel optionPanel = new JPanel();
        // Service buttons go NORTH and manager buttons SOUTH, so the two groups sit at the top and
        // bottom of the options column.
        optionPanel.setBorder(new TitledBorder(BorderFactory.createEmptyBorder(
            5,0,5,0), "Options"));
        optionPanel.setLayout(new BorderLayout());
        optionPanel.add(BorderLayout.NORTH, serviceButtonPanel);
        optionPanel.add(BorderLayout.SOUTH, serviceManagerButtonPanel);

        // Put all panel together
        getContentPane().setLayout(new BorderLayout());
        // CENTER takes the extra space when the frame grows; the options column on the EAST keeps
        // its preferred width.
        getContentPane().add(BorderLayout.CENTER, serviceControllerPanel);
        getContentPane().add(BorderLayout.EAST, optionPanel);
    }

    /**
     * Update button state based on the selected row
     * @param row row whose state we'd like to display
     */
    void updateButtons(int row) {
        // The refresh path can pass -1, which JTable returns when no row is selected.
        ServiceData descriptor = 
            serviceDataModel.getDescriptor(row);

        // With no descriptor, all button states are left unchanged.
        if (descriptor == null) {
            return;
        }
				
        // Only pause and resume depend on the row. For example, a row whose extendedControls is
        // false disables both, even right after connect enabled everything.
        pauseButton.setEnabled(descriptor.extendedControls);
        resumeButton.setEnabled(descriptor.extendedControls);
    }

    /**
     * Set button state
     * @param state enable or disable 
     */
    void enableButtons(boolean state) {
        // Covers seven buttons, leaving out connect, so the user can always bind again.
        startButton.setEnabled(state);
        stopButton.setEnabled(state);
        pauseButton.setEnabled(state);
        resumeButton.setEnabled(state);
        detailsButton.setEnabled(state);
        refreshButton.setEnabled(state);
        terminateButton.setEnabled(state);
    }

    /**
     * Override of the interface method
     */
    public void actionPerformed(ActionEvent e) {
        // Refresh, connect and terminate are handled first and return early, because they need no
        // selected row. The remaining commands need both a descriptor and a connected manager.
        if (e.getActionCommand().equals(REFRESH_CMD)) {

            // Refresh for updates
            try {
                // If refresh fails it is only traced; the table is still repainted and the buttons
                // are updated from whatever the model then holds.
                serviceDataModel.refresh();
            } catch (ServiceManagerException ex) {
                tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, "refresh failed "+ex.toString());
            }
            serviceTable.repaint();

            // update button state
            int row = serviceTable.getSelectedRow();
            // Pause and resume are re-checked after the refresh, because the selected row's
            // descriptor may have changed.
            updateButtons(row);
            return;           
        } else if (e.getActionCommand().equals(CONNECT_CMD)) {
            // Returns at once; connectToServiceManager does its own repaint and button update.
            connectToServiceManager();
            return;
        } else if (e.getActionCommand().equals(TERMINATE_CMD)) {
            terminateServiceManager();
            return;
        }

        // Find out which row is selected
        int row = serviceTable.getSelectedRow();

        // With no row selected this is -1. A null descriptor ends the action silently, so clicking
        // Start with nothing selected does nothing and writes no trace.
        ServiceData descriptor = serviceDataModel.getDescriptor(row);
        if (descriptor == null) {
            return;
        }

        // Null before any connect; the action is then dropped without a message.
        ServiceManager serviceManager = serviceDataModel.getServiceManager();
        if (serviceManager == null) {
            return;
        }

        if (e.getActionCommand().equals(START_CMD)) {
            try {
                // Commands go to the manager by service name. Any exception is traced, and control
                // still falls through to the refresh below, so the table shows the current state
                // either way.
                serviceManager.startService(descriptor.serviceName);
            } catch (Exception startE) {
                tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS,
                    "Failed to start '"+descriptor.serviceName+"' "
                        +startE.toString());
            }
        } else if (e.getActionCommand().equals(STOP_CMD)) {
            try {
                // Same handling as start: the failure is traced and the refresh still runs.
                serviceManager.stopService(descriptor.serviceName);
            } catch (Exception stopE) {
                tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS,
                    "Failed to stop '"+descriptor.serviceName+"'"
                        +stopE.toString());
            }
        } else if (e.getActionCommand().equals(PAUSE_CMD)) {
            try {
                // Reached only through the pause button, which updateButtons enables only when the
                // row's extendedControls is true.
                serviceManager.pauseService(descriptor.serviceName);
            } catch (Exception pauseE) {
                tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS,
                    "Failed to pause '"+descriptor.serviceName+"'"
                        +pauseE.toString());
            }
        } else if (e.getActionCommand().equals(RESUME_CMD)) {
            try {
                // Enabled on the same rule as pause.
                serviceManager.resumeService(descriptor.serviceName);
            } catch (Exception resumeE) {
                tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS,
                    "Failed to resume '"+descriptor.serviceName+"'"
                        +resumeE.toString());
            }
        } else if (e.getActionCommand().equals(DETAILS_CMD)) {
            // The dialog gets the service name and the full descriptor taken from the selected
            // row.
            ServiceDetailsDialog dialog = new ServiceDetailsDialog(this, 
                descriptor.serviceName, descriptor);
            dialog.pack();
            dialog.setLocationRelativeTo(this);
            // show() is the older Window call. The refresh below runs once it returns.
            dialog.show();
        }

        // Refresh for updates
        try {
            // Runs after every command that reaches this point, details included, so the table
            // reflects the manager's state after the call.
            serviceDataModel.refresh();
        } catch (ServiceManagerException refreshE) {
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                "refresh failed, error = "+refreshE.toString());
        }
        // Repaints the whole frame, whereas the refresh branch repaints only the table.
        this.repaint();
    }

    /**
     * Called when CONNECT_CMD action is performed
     */
    void connectToServiceManager() {
        // Starts null; the final enableButtons check reads it to decide whether binding produced a
        // manager.
        ServiceManager serviceManager = null;
        
        tracer.out(Tracer.DEBUG10, "Connect command");
        try {
            tracer.out(Tracer.DEBUG10, "Binding to service controller");
            // The dialog collects the host and the service manager name used for the binding.
            SelectHostDialog dlg = new SelectHostDialog(
                this, ServiceManagerResources.getString("Select Host Dialog Title")); //L10N
            dlg.pack();
            dlg.setLocationRelativeTo(this);
            dlg.show();
            // With nothing entered, the dialog is disposed and the method returns, leaving the
            // frame, the model and the buttons unchanged.
            if (!dlg.dataAvailable()) {
                dlg.dispose();
                return;
            }
            // Both values are read before dispose.
            String host = dlg.getHostName();
            String name = dlg.getServiceManagerName();
            dlg.dispose();
            // Connect to service controller
            serviceManager = ServiceLoader.connectToServiceManager(host, name);
            // Only the name goes into the base title; the localized suffix and host are appended
            // only when host is non-null.
            String title = "Service Manager" + "(" + name + ")"; // L10N
            if (host != null) {
                title += ServiceManagerResources.getString("Remote host title suffix text") + host; //L10N
            }
            // Set the frame title
            setTitle(title);
        } catch (Exception ex) {
            // A failure in the dialog, the binding or the title is logged twice. The method
            // returns before the model is touched, so any earlier manager stays in use.
            tracer.out(Tracer.BRIEF, "Failed to bind "+ex); 
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                "Failed to bind "+ex.toString()); 
            return;
        }
        tracer.out(Tracer.DEBUG10, "Connect command succeeded");

        try {
            // A failure here is traced but does not stop the rest of the method, so the buttons
            // can still be enabled.
            serviceDataModel.setServiceManager(serviceManager);
        } catch (ServiceManagerException e) {
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                "setServiceManager failed "+e.toString());
        }
        // The repaint shows the rows the model loaded from the new manager.
        this.repaint();

        // Enable and disable controls if necessary (in case they were disabled)
        enableButtons(serviceManager != null);
    }

    /**
     * Called when TERMINATE_CMD action is performed
     */
    void terminateServiceManager() {
        // The manager is taken from the model, so terminate acts on whatever connection the model
        // currently holds.
        ServiceManager serviceManager = serviceDataModel.getServiceManager();
        
        if (serviceManager == null) {
            // With no manager, only the terminate button is disabled and nothing else changes.
            terminateButton.setEnabled(false);
        } else {
            try {
                // If this throws, the buttons and the model's manager stay as they were, and only
                // the trace records it.
                serviceManager.stopService("*");
                // The buttons are disabled before the model is detached. If setServiceManager then
                // throws, the buttons stay disabled while the model keeps the old manager.
                enableButtons(false);

                serviceDataModel.setServiceManager(null);
                this.repaint();
            } catch (Exception e) {
                // The message prefix is the localized resource string, followed by the exception
                // text.
                tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                    ServiceManagerResources.getString("Failed to terminate Service Manager")+
                    e.toString());
            }
        } // else
    } // terminateServiceManager
}

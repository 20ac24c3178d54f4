package com.novell.application.zfh.admin.snapins.service;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zfh.ui.BackgroundStatusPanel;
import com.novell.application.zfh.ui.ComponentLock;
import com.novell.application.zfh.ui.TableScrollPane;
import com.novell.application.zfh.util.ServiceObject;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Tab page listing machines that match m_machineTypeFilter. The page writes nothing; the only
 * change it makes is deleting selected rows, which needs write rights to zfhXMLInfo.
 */
final public class ProxyPage extends AdminPage implements ActionListener, ListSelectionListener
{
// Member Variables
   
    /**
     * Machine types shown in the proxy table.
     */
    private int m_machineTypeFilter;

    private ServiceObject m_service = null;

    //
    //  GUI elements
    //
    private JButton m_refreshButton;
    private JButton m_deleteButton;
    
    private ComponentLock m_deleteLock;
    
    private JTable m_proxyTable;
    private ProxyTableModel m_proxyTableModel;
    
    private BackgroundStatusPanel m_statusPanel;
    
    /**
     * Rights associated with this object
     */
    private Rights[] m_rights;
    
    /**
     * True if we can modify the object
     */
    private boolean m_canModify = false;
    
    /**
     * True if we can read the object
     */
    private boolean m_canRead = false;
    
    // Util variables
    private boolean m_activated = false;
    private boolean m_modified = false;
    
// Constructor
    
    /**
     * Constructs a new <code>ProxyPage</code> object.
     * 
     * @param info  <code>InitSnapinInfo</code> instance for this object
     * @param parentSnapin  parent snapin of this object
     * @param nsObj  <code>NSObject</code> for this object
     * @param machineTypeFilter  machine types to display in the proxy table of
     *    on this page
     */
    public ProxyPage(InitSnapinInfo info, AdminPageSnapin parentSnapin, NSObject nsObj, int machineTypeFilter)
    {
        super(info, parentSnapin, nsObj);
        
        m_machineTypeFilter = machineTypeFilter;
    }
    
// Methods
    
    public void setActive(boolean b)
    {
        super.setActive(b);
        
        m_proxyTable.requestFocus();
        
        // Listeners are attached only on activation, and m_activated records that, so
        // shutdownSnapin detaches them only when they were added.
        if (b)
        {
            m_refreshButton.addActionListener(this);
            m_deleteButton.addActionListener(this);
            
            m_proxyTable.getSelectionModel().addListSelectionListener(this);
            
            m_activated = true;
        }
    }
    
    public void shutdownSnapin()
    {
        // Listeners exist only after setActive(true).
        if (m_activated)
        {
            m_refreshButton.removeActionListener(this);
            m_deleteButton.removeActionListener(this);
            
            m_proxyTable.getSelectionModel().removeListSelectionListener(this);
        }
        
        super.shutdownSnapin();
    }
    
    public String[] getHandledAttributeNames()
    {
        // checkRights asks rights for exactly this list and reads only entry 0, so the order here
        // matters.
        return new String[] { "zfhXMLInfo" };
    }

    /**
     * Find out this user's rights to this object and store them in
     * the <code>m_rights</code> local variable and set up
     * the <code>m_canRead</code> and <code>m_canModify</code>
     * local variables.
     * 
     * @throws SPIException
     */
    protected void checkRights() throws SPIException
    {
        ObjectEntry obj = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
        m_rights = ns.getPropertyEffectiveRights(obj,((AuthenticationNamespace)ns).getAuthenticatedIdentity(obj),getHandledAttributeNames());
        // Index 0 is the rights for zfhXMLInfo, the single name handled.
        m_canRead = m_rights[0].hasReadRights();
        m_canModify = m_rights[0].hasWriteRights();
    }
    
    /**
     * Layout the components and set them up
     */
    protected void layoutControls()
    {
        setLayout(new BorderLayout(5, 5));
        
        m_proxyTableModel = new ProxyTableModel(m_machineTypeFilter);
        m_proxyTable = new JTable(m_proxyTableModel);
        // Several rows can be selected so one delete can remove several proxies.
        m_proxyTable.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        m_proxyTableModel.setupColumnSizes(m_proxyTable);
        m_proxyTableModel.initializeSort(m_proxyTable);
        add(new TableScrollPane(m_proxyTable), BorderLayout.CENTER);
        
        Box southBox = Box.createVerticalBox();
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        

        m_statusPanel = new BackgroundStatusPanel();
        
        m_refreshButton = new JButton();
        Loc.setText(m_refreshButton, service.getString("REFRESH_BUTTON"));
        // The model's worker disables this button while a read is running and re-enables it when
        // the read finishes.
        m_proxyTableModel.setDisplayButton(m_refreshButton);
        
        m_deleteButton = new JButton();
        Loc.setText(m_deleteButton, service.getString("DELETE_BUTTON"));
        // Delete is enabled and disabled through this lock in updateControls.
        m_deleteLock = ComponentLock.createLock(m_deleteButton);
        
        buttonPanel.add(m_deleteButton);
        buttonPanel.add(m_refreshButton);

        southBox.add(m_statusPanel);
        southBox.add(buttonPanel);
        
        add(southBox, BorderLayout.SOUTH);

        // No row is selected yet, so delete starts locked.
        updateControls();
    }
    
    /**
     * Set the enable/disable state of the controls on this page
     * depending on the current settings
     */
    private void updateControls()
    {
        boolean isDeleteEnabled = false;
        
        // Delete needs both a selection and write rights.
        if (m_proxyTable.getSelectedRowCount() > 0)
        {
            if (m_canModify)
            {
                isDeleteEnabled = true;
            }
        }
        
        m_deleteLock.setUnlocked(isDeleteEnabled);
    }
    
    /**
     * Populate the controls from the object in NDS
     */
    protected void readData()
    {
        // Created once and then reused by refresh and delete.
        if (m_service == null)
        {
            m_service = new ServiceObject(nsObj);
        }

        try
        {
            // Returns at once; the worker fills the table in the background and reports messages
            // in the status field.
            m_proxyTableModel.readData(m_service.getServerHostInfo(), m_statusPanel.getTextField());
        }
        catch (SPIException e)
        {
            // A failure to get host info is only printed; the table keeps its previous rows.
            e.printStackTrace();
        }
    }
    
    /**
     * Clear the modified flag; nothing is written
     * @return true
     */
    public boolean saveData()
    {
        // Nothing is written back; the method always returns true.
        if (m_modified == true)
        {
            m_modified = false;
        }
        
        return true;
    }
    
    /**
     * Implement the ActionListener interface
     * 
     * @param ae
     */
    public void actionPerformed(ActionEvent ae)
    {
        Object src = ae.getSource();
        
        if (src == m_refreshButton)
        {
            refreshButtonPressed();
        }
        else if (src == m_deleteButton)
        {
            deleteButtonPressed();
        }
    }
    
    private void refreshButtonPressed()
    {
        try
        {
            m_proxyTableModel.readData(m_service.getServerHostInfo(), m_statusPanel.getTextField());
        }
        catch (SPIException e)
        {
            e.printStackTrace();
        }
        
    }
    
    /**
     * Delete the selected proxy IDs in the table
     */
    private void deleteButtonPressed()
    {
        NMsgBox msgBox = new NMsgBox(parentFrame,
                                     service.getString("DELETE_PROXY_CONFIRM_TITLE"),
                                     service.getString("DELETE_PROXY_CONFIRM_MSG"),
                                     0);
        
        // 8 is the confirming button of the message box
        if (msgBox.launch() == 8)
        {
            try
            {
                // The selected rows and the model go to a background worker, which also receives
                // the delete button.
                int[] proxyIDRows = m_proxyTable.getSelectedRows();
                
                if (proxyIDRows != null)
                {
                    ProxyActionWorker worker = new ProxyActionWorker(m_service.getServerHostInfo(), m_statusPanel.getTextField(), m_deleteButton);
                    worker.initializeDeleteProxies(proxyIDRows, m_proxyTableModel);
                    worker.start();
                }
            }
            catch (SPIException e)
            {
                e.printStackTrace();
            }
        }
        
        // Focus returns to the table whether or not the user confirmed.
        m_proxyTable.requestFocus();
    }
    
    public void valueChanged(ListSelectionEvent e)
    {
        // Only selection changes in the proxy table update the delete state.
        if (e.getSource() == m_proxyTable.getSelectionModel())
        {
            updateControls();
        }
    }
    
}

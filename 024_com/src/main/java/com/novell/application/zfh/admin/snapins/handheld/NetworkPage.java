package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.ui.LabelCellRenderer;
import com.novell.application.zfh.ui.TableScrollPane;
import com.novell.application.zfh.util.Handheld;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * This class implements the "Network" page.
 */
public final class NetworkPage extends AdminPage {

	private Handheld 					m_handheld = null;

	private JTable                      m_inventoryTable;
    private InventoryTableModel         m_inventoryTableModel;
    
	private boolean                     m_activated = false;
	private boolean                     m_modified = false;

	/**
	 * <p>Constructs the page.</p>
	 *
	 * @param info      the snapin's info
	 * @param snapin    the parent snapin
	 * @param nsObj     the nds object that will be displayed in this page
	 */
	public NetworkPage(InitSnapinInfo info,
	                   AdminPageSnapin snapin,
	                   NSObject nsObj) {

		super(info, snapin, nsObj);
	}

    public void setActive(boolean active) {
        super.setActive(active);

        // Focus is requested on every activation change, so layoutControls must have created the
        // table before setActive runs.
        m_inventoryTable.requestFocus();

        if (active)
            m_activated = true;
    }

    public void shutdownSnapin() {
        if (m_activated) {
        }

        super.shutdownSnapin();
    }

	/**
	 * <p>Returns an array of attribute names (String), which should correspond
	 * to the currently selected attributes on the page.</p>
	 *
	 * @return the names of the attributes handled by this page
	 */
	public String[] getHandledAttributeNames() {

		String[] attrNames;

		attrNames = new String[] {
			"zfhHWInvData"
		};

		return attrNames;
	}

	protected void checkRights() throws SPIException {
	}

	/**
	 * <p>Lay out the page controls.</p>
	 */
	protected void layoutControls() {
		setLayout(new BorderLayout(5, 5));

        // The table has no header, grid or selection, so its rows read as a plain list. Cells of
        // column class JLabel use LabelCellRenderer.
        m_inventoryTableModel = new InventoryTableModel();
        m_inventoryTable = new JTable(m_inventoryTableModel);
        m_inventoryTable.setDefaultRenderer(JLabel.class, new LabelCellRenderer());
        m_inventoryTable.setTableHeader(null);
        m_inventoryTable.setShowGrid(false);
        // Columns keep their widths, and the scroll pane scrolls sideways instead of squeezing
        // them.
        m_inventoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        m_inventoryTable.setRowSelectionAllowed(false);
        m_inventoryTable.setColumnSelectionAllowed(false);

		add(new JLabel(handheld.getString("INV_NETWORK_ADAPTERS_LABEL")), BorderLayout.NORTH);
		add(new TableScrollPane(m_inventoryTable), BorderLayout.CENTER);
	}

    /**
     * <p>Reads the data for this page.</p>
     */
    protected void readData() {
    	// The Handheld is built once and reused on later reads.
    	if (m_handheld == null) {
    		m_handheld = new Handheld(nsObj);
    	}

    	// Rows come from the "Network" section of the inventory.
    	m_inventoryTableModel.readData(m_handheld, "Network", m_inventoryTable);
    }

	/**
	 * <p>Saves the data</p>
	 *
	 * @return true if the data was successfully saved, false otherwise
	 */
	public boolean saveData() {
		if (m_modified) {
			m_modified = false;
		}

		// The page never edits anything, so saving always succeeds.
		return true;
	}
}

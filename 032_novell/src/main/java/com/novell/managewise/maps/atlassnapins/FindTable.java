/*
 * Shows find results in a Swing table, with a scroll panel and a status label that counts the rows
 * found. setFindType picks which model, from the model array, later calls use. find() runs the
 * search on that model and installs it. A double-click or the space key reads the selected row's
 * page, segment and computer entries and passes them to FindInterface.handleFind under a wait
 * cursor. Each row occupies three consecutive object-entry slots. run() selects the row's computer
 * on the view canvas with a synthetic mouse press and scrolls the canvas if the object is out of
 * view. resizeColumns does nothing until find() has set m_thisTableModel.
 */
package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTable;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewDimension;
import com.novell.managewise.maps.atlasview.AtlasViewPoint;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

class FindTable extends NJTable implements Runnable, KeyListener
{

    protected int m_tabType;
    /**
     * Resource text parsed as an integer in the constructor; text that isn't a number makes
     * Integer.parseInt throw there.
     */
    protected static String m_tableHeight = AtlasHelper.getResourceString( "Table Height" );

    /**
     * A static class, so it keeps an explicit table reference instead of an implicit outer
     * instance.
     */
    static class FindTableMouseAdapter extends MouseAdapter {

	private FindTable findTable;

	FindTableMouseAdapter(FindTable findTable){
	    this.findTable = findTable;
	}

	FindTableModel tableModel;
	int selIndex;

	public void mouseClicked(MouseEvent event) {
	    // Single clicks are ignored; only a click count of exactly 2 acts.
	    if (event.getClickCount() != 2) return;

	    // The root window is looked up on first use and cached in a field shared with keyPressed.
	    if (findTable.m_rootWindow == null) { // initialize first
		findTable.m_rootWindow = (Window)SwingUtilities.getRoot(findTable);
	    }
	    Cursor savedCursor = AtlasSnStaticUtils.setWaitCursor(findTable.m_rootWindow);

	    tableModel=findTable.m_findTableModel[findTable.m_tabType];
	    // The first slot of the selected row is the row index times the column count. For example,
	    // row 2 of a three-column model starts at slot 6, and slots 6, 7 and 8 give page, segment
	    // and computer.
	    selIndex = ((JTable)findTable).getSelectedRow() * tableModel.getColumnCount();
	    ObjectEntry pPage = (ObjectEntry)tableModel.getObjectEntryAt(selIndex);
	    ObjectEntry pSeg = (ObjectEntry)tableModel.getObjectEntryAt(selIndex + 1);
	    ObjectEntry pComp = (ObjectEntry)tableModel.getObjectEntryAt(selIndex + 2);
	    findTable.m_findInterface.handleFind( pPage, pSeg, pComp );
	    AtlasSnStaticUtils.resetCursor(findTable.m_rootWindow, savedCursor);
	}
    } // FindTableMouseAdapter class.

    protected JPanel m_scrollPanel;
    protected JScrollPane m_scrollPane;
    protected JLabel m_statusLabel;
    protected FindTableModel[] m_findTableModel;
    protected Shell m_shell;
    private MessageFormat m_statusStr;
    Window m_rootWindow;
    FindInterface m_findInterface;
    FindTableModel m_thisTableModel;

    FindTable(FindTableModel[] findTableModel, Shell shell, FindInterface fi) {

	m_findTableModel = findTableModel;
	m_shell = shell;
	m_findInterface = fi;
	addMouseListener(new FindTableMouseAdapter(this));
	addKeyListener(this);

	this.setShowGrid(false);
	this.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
	Dimension dim = new Dimension(this.getSize().width, Integer.parseInt(m_tableHeight));
	this.setPreferredScrollableViewportSize(dim);
        // Lowers the minimum width of the columns present in the column model at construction
        // time.
        Enumeration columns = this.getColumnModel().getColumns();
        while(columns.hasMoreElements())
        {
                TableColumn column = (TableColumn)columns.nextElement();
                column.setMinWidth(10); // Lower the minimum column width.
        }
	this.getTableHeader().setReorderingAllowed(false); // Don't allow the user to move the columns around.

	m_scrollPane = new JScrollPane(this);

	m_scrollPanel = new JPanel();
	m_scrollPanel.setLayout(new BorderLayout());
	m_scrollPanel.add(m_scrollPane, BorderLayout.CENTER);
	m_scrollPane.getViewport().setBackground(Color.white);
	m_scrollPanel.setBackground(Color.white);
	m_statusLabel = new JLabel();
	m_statusLabel.setOpaque(true);
	m_statusLabel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
	// The resource pattern is formatted in find() with the row count as its only argument.
	m_statusStr = new MessageFormat(AtlasHelper.getResourceString("object(s) found"));
	m_scrollPanel.add(m_statusLabel, BorderLayout.SOUTH);

    } // FindTable()


    public void keyPressed(KeyEvent event) {
	// Space behaves like a double-click on the selected row.
	if(event.getKeyCode() == KeyEvent.VK_SPACE) {
	    if (m_rootWindow == null) { // initialize first
		m_rootWindow = (Window)SwingUtilities.getRoot(this);
	    }
	    Cursor savedCursor = AtlasSnStaticUtils.setWaitCursor(m_rootWindow);

	    FindTableModel tableModel=m_findTableModel[m_tabType];
	    int selIndex = ((JTable)this).getSelectedRow() * tableModel.getColumnCount();
	    ObjectEntry pPage = (ObjectEntry)tableModel.getObjectEntryAt(selIndex);
	    ObjectEntry pSeg = (ObjectEntry)tableModel.getObjectEntryAt(selIndex + 1);
	    ObjectEntry pComp = (ObjectEntry)tableModel.getObjectEntryAt(selIndex + 2);
	    m_findInterface.handleFind( pPage, pSeg, pComp );
	    AtlasSnStaticUtils.resetCursor(m_rootWindow, savedCursor);
	}
    }

    public void keyReleased(KeyEvent event) {}
    public void keyTyped(KeyEvent event) {}

    protected void resizeColumns(int newWidth) {
        if((newWidth > 0) && (m_thisTableModel != null)) {

            int cols = m_thisTableModel.getColumnCount();
            // Each column gets an equal share, and integer division drops the remainder. For
            // example, 301 pixels over 3 columns gives 100 each.
            int avgWidth = newWidth / cols;
            TableColumnModel cm = this.getColumnModel();
            if(cm == null)
            {
                return; // we don't have enough information yet...
            }
            for(int i = 0; i < cols; i++) {
                TableColumn column = cm.getColumn(i);
                if(column != null) {
                    column.setPreferredWidth(avgWidth);
                }
            }
        }
    }


    protected Container getTablePanel() {
    	return(m_scrollPanel);
    }

    protected void setFindType(int type) {
        m_tabType = type;
    }


    protected void find(int attrToSearchFor, String keyword) {

    // The model searches first, then is installed. Columns are fitted and the renderer is created
    // only after that, on the new data.
    m_thisTableModel=m_findTableModel[m_tabType];
    m_thisTableModel.find(attrToSearchFor, keyword);
    ((JTable)this).setModel(m_thisTableModel);
    ((JTable)this).sizeColumnsToFit(-1);
    m_thisTableModel.createCellRenderer(this);

    Object[] tmpObj = { new Integer(m_thisTableModel.getRowCount()) };
    m_statusLabel.setText(m_statusStr.format(tmpObj));
    } // find()



    public void run() {
	AtlasSnViewCanvas vc = AtlasSnStaticUtils.getViewCanvas(m_shell);
	if( vc == null ) return;

	m_thisTableModel=m_findTableModel[m_tabType];
	int selIndex = ((JTable)this).getSelectedRow() * m_thisTableModel.getColumnCount();

	// Uses the computer slot of the selected row, which is its first slot plus 2.
	AtlasSnViewObject atlasSnObj = (AtlasSnObject)m_thisTableModel.getViewObject(selIndex + 2);
	if( atlasSnObj == null ) return;

	AtlasViewAdapter viewObj = (AtlasViewAdapter)atlasSnObj.getViewObject();
	AtlasViewPoint loc = viewObj.getLocation();

	// simulate a mouse press on the object to select it
	MouseEvent fakeEvent = new MouseEvent( vc, 501, System.currentTimeMillis(), 0,
		loc.x, loc.y, 1, false );
	vc.dispatchEvent( fakeEvent );

	// If the object is outside the visible rectangle, the canvas scrolls so the view starts one
	// object size above and left of it. For example, location (500,400) with size (32,32) gives
	// view position (468,368). Otherwise the canvas is only repainted.
	if( !atlasSnObj.isViewObjInBox( vc.getVisibleRect() ) ) {
	    AtlasViewDimension dim = viewObj.getSize();
	    Point viewPort = new Point( loc.x - dim.width, loc.y - dim.height );
	    ((JViewport)vc.getParent()).setViewPosition( viewPort );
	} else {
	    vc.repaint();
	}
    } // run()


}

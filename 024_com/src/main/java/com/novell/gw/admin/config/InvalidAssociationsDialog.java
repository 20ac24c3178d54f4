/*
 * Finds the eDirectory children of one container whose GroupWise association points somewhere
 * else, and lets the user strip or delete them. The constructor runs the scan while a wait cursor
 * shows, calling getVectorForTable2 through a cancellable StatusMonitor. The scan compares each
 * associated child's tree-qualified name with the name GroupWise holds for it and collects the
 * mismatches as IATriplet rows. Those rows back InvalidAssocTable, and selecting rows enables
 * Disassociate and Delete; either button runs fixInvalids on the selection after a DirXML warning
 * and then closes the modal dialog. If the scan yields no data, the dialog is never shown.
 */
package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.MethodInvocation;
import com.novell.gw.util.StatusMonitor;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.naming.NamingException;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * Lists eDirectory objects whose GroupWise association attributes don't
 * agree with the GroupWise side, and lets the user disassociate or delete them.
 */
public class InvalidAssociationsDialog 
    extends GWDialog 
    implements ActionListener, ListSelectionListener 
    {
    private static final long serialVersionUID = 1L;
    private Frame           parentFrame;
    /**
     * Looked up from the shell by NDSNamespace.name; used to enumerate, read, name and delete
     * eDirectory objects.
     */
    private NDSNamespace    ndsNS;
    private Shell           shell;
    private JButton         disBtn;
    private JButton         deleteBtn;
    private JButton			cancelBtn;
    private JButton			helpBtn;
    /**
     * Stays null when the scan returns no data, because the constructor returns before creating
     * it.
     */
    private InvalidAssocTable theTable;
	
    
    public InvalidAssociationsDialog( Frame parent, ObjectEntry ndsOE)
    {
        // The true flag makes the dialog modal, so the show() call at the end of this constructor
        // blocks until actionPerformed calls dispose.
        super( parent, Resource2.getString("InvalidAssociations"), true);
        Debug.trace("InvalidAssociationsDialog: ndsOE= "+ndsOE.getFullName());
        parentFrame = parent;
        setResizable( true );
        // The wait cursor is set on both the parent and the dialog while the scan runs; each
        // return path of the constructor puts the parent's default cursor back.
        parent.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ));
        setCursor(Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ));
        shell = MainShell.getInstance();
        ndsNS = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        
        /////////////////////////////////////////////////
        // Bottom panel for the buttons.
        final JPanel bottomPanel = new JPanel();
        bottomPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 8, 0));
        bottomPanel.setBorder(new EmptyBorder(10, 0, 0, 0));
        
        String temp = Resource2.getString( "DisassociateKey" );
        // The second argument is the label with its hotkey character removed by Loc.removeHotChar.
        disBtn = NConeFactory.novellJButton(new GWButton(temp), 
            Loc.removeHotChar(temp), "");
        disBtn.addActionListener(this);
        // Disabled until valueChanged sees at least one selected row.
        disBtn.setEnabled(false);
        bottomPanel.add(disBtn);
        
        temp = Resource2.getString( "DeleteKey" );
        deleteBtn = NConeFactory.novellJButton(new GWButton(temp), 
            Loc.removeHotChar(temp), "");
        deleteBtn.addActionListener(this );
        deleteBtn.setEnabled( false );
        bottomPanel.add( deleteBtn);
        
        temp = Resource2.getString( "CancelKey" );
        cancelBtn = NConeFactory.novellJButton(new GWButton(temp), 
            Loc.removeHotChar(temp), "");
        cancelBtn.addActionListener(this);
        bottomPanel.add(cancelBtn);
        
        temp = Resource2.getString( "HelpKey" );
        helpBtn = NConeFactory.novellJButton(new GWButton(temp), 
            Loc.removeHotChar(temp), "");
        helpBtn.addActionListener(this);
        bottomPanel.add(helpBtn);
        
        /////////////////////////////////////////////////
        // MIDDLE
        JPanel mid = com.novell.gw.util.Misc.getPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets = new Insets(0, 0, 5, 0);
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        
        JLabel iconLabel = new JLabel(Resource2.getIcon("InvalidAssocs.gif"));
        mid.add(NConeFactory.novellJLabel(iconLabel, "", ""), constraints);
        // Each component takes the next gridy, so the icon, label, table and explanation stack in
        // a single column.
        constraints.gridy++;
        
        temp = Resource2.putStringInFormat("InvalidAssociationsList", ndsOE.getName());
        JLabel actionLabel = new WrapLabel(temp );
        mid.add( actionLabel, constraints);
        constraints.gridy++;
        
        // Only the table row gets weight and BOTH fill, so resizing the dialog grows the table
        // while the labels keep their height.
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        
        // The whole scan runs here, before the dialog appears. A null result comes from an empty
        // container, a failed connection or database open, or a caught exception.
        Vector dataVector = getVectorForTable(ndsOE);
        if (dataVector == null)
        {
            // nothing to check, or the scan was not completed
            parent.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR));
            // Returning here skips pack and show, so the dialog is never displayed and theTable
            // stays null.
            return;
        }
        
        theTable = new InvalidAssocTable( dataVector );
        theTable.getSelectionModel().addListSelectionListener(this);
        JScrollPane scrollPane = new JScrollPane(theTable);
        mid.add(scrollPane, constraints);
        constraints.gridy++;
        
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(0, 0, 0, 0);

        JLabel lab = new WrapLabel(Resource2.getString("InvalidAssociationsExplain"));
        mid.add(lab, constraints);
        constraints.gridy++;	
        
        //////////////////////////////////
        // Dialog contents
        // Create the contents panel
        final JPanel contentsPanel = new JPanel(new BorderLayout(0, 0), true);
            contentsPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
            contentsPanel.add(mid, BorderLayout.CENTER);
            contentsPanel.add(bottomPanel, BorderLayout.SOUTH);
        
        add(contentsPanel);
        pack();
        parent.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR));
        setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR));
        show();
    }
	
    /**
     * Returns the Vector that is used as the data vector for the ia TABLE.
     * @param ndsOE container whose children are checked
     * @return the invalid associations, or null if there was nothing to check
     * or the scan did not complete
     */
    
    private Vector getVectorForTable(ObjectEntry ndsOE)
    {
        Vector v = null;
        Debug.trace("InvalidAssociationsDialog.getVectorForTable");
		
        try
        {
            int[] steps = { 3 };
            // Cancel is enabled, and getVectorForTable2 stops its loop when incProgressValue
            // reports a cancel.
            StatusMonitor monitor = new StatusMonitor(this, "...", steps);
            monitor.setCancelEnabled(true);
            // The MethodInvocation finds getVectorForTable2 by name and these argument types, so
            // renaming that method or changing its parameters breaks this call without a compile
            // error.
            Class[] argTypes = { StatusMonitor.class, ObjectEntry.class };
            Object[] args = { monitor, ndsOE };
            monitor.setMethodInvocation(
                new MethodInvocation(this, "getVectorForTable2", argTypes, args));
            // Takes whatever getVectorForTable2 returned, including null; an exception instead
            // leaves v null after the error is shown.
            v = (Vector)monitor.getReturnVal();
            
        } catch (Exception e) {
            Debug.traceException(e);
            ErrorUtils.showError(this, e);   		
        }
        
        return v;
    }
	
    // Invoked by name through the StatusMonitor.
    /** ndsOE can be any NDS object type, users/groups have the attributes */
    public Vector getVectorForTable2(StatusMonitor m, ObjectEntry ndsOE)
    {
        // Two passes over the children: the first only counts them to size the vector and the
        // progress range, and the second checks each one.
        Debug.trace("InvalidAssociationsDialog.getVectorForTable2: ndsOE= "+ndsOE.getFullName());
        Vector v = null;
        
        // The shell cursor is saved here and restored in finally, so every return path, including
        // the early null returns inside the loop, puts it back.
        Cursor oldcursor = shell.getCursor();
        shell.setCursor( WC.WAIT_CURSOR );				
        try
        {
            // firstly, how many are there?
            int total = 0;
            ObjectEntryEnumeration children;
            children = ndsNS.getChildren(ndsOE);
            while (children.hasMoreElements())
            {
                total++;
                children.next();
            }
            // An empty container returns null, which the constructor treats as nothing to show.
            if (total == 0)
            {
                Debug.trace("InvalidAssociationsDialog.getVectorForTable2: Returning with total 0.");
                return v;
            }
            Debug.trace("InvalidAssociationsDialog.getVectorForTable2: total = "+total);
            
            v = new Vector(total+1);
            
            // Starts with the current system's context; it is fetched again when a child belongs
            // to another system.
            GwDirContext dirCtx = GWServiceSnapin.getInitialContext();
            
            // Progress runs from 0 to total on bar 0; with 10 children, each checked child moves
            // it on by one.
            m.setProgressRange( 0, 0, total );
            
            // now check each child
            ObjectEntry oe;
            boolean canceled = false;
            long stage = 0;
            // The container is enumerated again because the counting pass used up the first
            // enumeration.
            children = ndsNS.getChildren(ndsOE);
            while (children.hasMoreElements() && !canceled)
            {
                oe = (ObjectEntry)children.nextElement();
                long newstage = 0;
                // Aliases are skipped; continue also bypasses incProgressValue, so aliases do not
                // move the progress bar.
                if (ObjectFlags.isAlias(oe.getObjectFlags()))
                {
                    Debug.trace("Object "+oe.getName()+" is an alias");
                    continue;
                }
                
                m.setStatusText( 0, oe.getName() );
                Gwid gwid = AssocUtils.getGwidFromNdsOe(oe);
                // A null Gwid means the child has no association to check; it still moves the
                // progress bar.
                if (gwid != null)
                {
                    // For an object from another GroupWise system, the scan first connects to that
                    // object's domain. If the connection fails, it returns null and drops any rows
                    // already found.
                    if (!GWServiceSnapin.isCurrentSystem(gwid.getSystemID()))
                    {
                        boolean connected = 
                            GWServiceSnapin.connectToDomainOfObject(ndsNS.getDetails(oe), true);
                        if (!connected)
                            return null;
                        
                        // Fetched again after connecting. A null context stops the scan with a
                        // database error box and a null result.
                        dirCtx = GWServiceSnapin.getInitialContext();
                        if (dirCtx == null)
                        {
                            NMsgBox msgBox =
                                new NMsgBox( this,
                                             Resource2.getString("DBError"),
                                             Resource2.getString("OpeningDBError"),
                                             3 );
                            msgBox.launch();
                            return null;
                        }
                    }
                    
                    Dho dho        = gwid.getDho();
                    String dhostr  = dho.toString();
                    // Both values are read through FlaimUtils: tree from the domain named in the
                    // Dho, and dn1 from the full Dho string. Both must be non-null for a
                    // comparison to happen.
                    String tree = (String)FlaimUtils.getAttrValueOfObject(
                        dirCtx, dho.getDomain(), 58003);
                    String dn1 = (String)FlaimUtils.getAttrValueOfObject(
                        dirCtx, dhostr, 58004);
                    
                    if ((tree != null) && (dn1 != null))
                    {
                        // Both sides take the form tree/unrooted name and are compared ignoring
                        // case. For example, TREE1/jsmith.sales against tree1/JSMITH.SALES matches
                        // and is skipped, while TREE1/jsmith.sales against TREE1/jsmith.hq becomes
                        // a row.
                        String objInQuest = NdsUtils.getGWTreeName(oe)+"/"+ndsNS.getUnrootedName(oe);
                        String linked = tree+"/"+dn1;
                        if (!objInQuest.equalsIgnoreCase(linked))
                        {
                            Debug.trace("getVectorForTable2: fullName2 = "+linked);
                            Debug.trace("getVectorForTable2: eDirFullName = "+objInQuest);
                            Debug.trace("getVectorForTable2: oe.getFullName() = "+oe.getFullName());
                            // The row keeps the entry, the Dho string and the name GroupWise links
                            // it to; IATriplet works out the eDirectory-side name again itself.
                            v.addElement( new IATriplet( oe, dhostr, linked ));
                        }
                    }
                    else
                    {
                        // A missing value only writes a trace, and the child is not listed.
                        Debug.trace("\nInvalidAssociationsDialog.getVectorForTable: null problems...\n"+
                            "   tree= "+tree+", "+"dn2= "+dn1+"\n"+
                            "   Perhaps dealing with objects from different systems.");
                    }
                }
                
                // When incProgressValue returns true the loop ends, and the rows found so far are
                // returned.
                canceled = m.incProgressValue( 0 );
            } // end of while (more children)
            
            
        } catch( SPIException e ) {
            Debug.trace("InvalidAssociationsDialog.getVectorForTable: ex= "+e);
            Debug.traceException(e);   		
            // The error is shown with the container's full name. v is then returned as it stands,
            // which is null if the failure came before it was created.
            NSPIExceptionMsgBox msg = 
                new NSPIExceptionMsgBox(shell, e, "\n"+ndsOE.getFullName());
            msg.show();
            
        }
        finally
        {
            shell.setCursor( oldcursor );
        }
        
        return v;
    }
	
    private void disassociateObject( ObjectEntry oe )
	throws NamingException, SPIException
    {
        NSObject nsObj = ndsNS.getDetails(oe);
        // Entries with no details are left untouched; otherwise the GroupWise attributes are
        // removed through the adaptor, and the adaptor is then committed.
        if( nsObj != null) {
            NsobjectAdaptor adaptor = new NsobjectAdaptor(nsObj, ndsNS );
            GwAssocContext.removeGwAttrsFromNdsObj( adaptor);
            adaptor.commit();
        }
    }
	
    private void fixInvalids(Vector v, boolean delete)
    {
        Debug.trace("\n InvalidAssociationsDialog.fixInvalids");
		
        // One progress window for the whole batch, sized to the number of selected rows and
        // labelled with each object as it is processed.
        PleaseWait  pleaseWait = 
            new PleaseWait( this, Resource2.getString( "PleaseWait" ), null, v.size(), false );
		
        IATriplet t;
        for (int i=0; i<v.size(); i++)
        {
            t = (IATriplet)v.elementAt(i);
            Debug.trace(""+i+". "+t);
            ObjectEntry oe = t.getOe();
            pleaseWait.setText2(oe.getName());
            
            try
            {
                // Disassociation runs first, and both steps share one try, so if it fails the
                // object is not deleted.
                disassociateObject(oe);
                if (delete)
                {
                    // if the eDir object is a container, delete all its children
                    if (oe.getObjectType().isContainer())
                    {						
                        ObjectEntryEnumeration children;
                        children = ndsNS.getChildren(oe);
                        while (children.hasMoreElements())
                        {
                            ObjectEntry child = (ObjectEntry)children.nextElement();
                            ndsNS.delete(child);
                        }
                    }
                    ndsNS.delete(oe);
                }
            } catch( Exception e ) {
                // A failure closes the progress window and reports the error with the object's
                // full name, then the loop moves on to the next row; pleaseWait is disposed again
                // after the loop.
                pleaseWait.dispose();
                Debug.trace("InvalidAssociationsDialog.fixInvalids: ex= "+e);
                Debug.traceException(e);   		
                
                String msg = e.getMessage();
                String fullName = "\n"+oe.getFullName();
                // An SPIException gets the namespace error box; any other exception shows its
                // message in a plain box.
                if (e instanceof SPIException)
                {
                    NSPIExceptionMsgBox emsg = 
                        new NSPIExceptionMsgBox(shell, (SPIException)e, fullName);
                    emsg.show();						
                }
                else
                {
                    NMsgBox box =
                        new NMsgBox( this,
                                     Resource2.getString("InvalidAssociations"),
                                     msg+fullName,
                                     3 );
                    box.launch();
                }
            }
        } // forloop
        pleaseWait.dispose();
    }
	
    public void actionPerformed(ActionEvent entry)
    {
        Object obj = entry.getSource();
        if (obj == disBtn)
        {
            // Nothing changes unless showDirXMLWarning2 returns true.
            if (DirXmlWarnings.showDirXMLWarning2())
            {
                Vector v = theTable.getSelectedValues();
                // getSelectedValues returns null when no row is selected; then nothing runs and
                // the dialog stays open.
                if( v != null) 
                {
                    fixInvalids(v, false);
                    // The dialog closes after the batch even if some rows failed, so the dialog
                    // must be opened again to rescan.
                    dispose();
                }
            }
        }
        else if (obj == deleteBtn)
        {
            if (DirXmlWarnings.showDirXMLWarning2())
            {
                Vector v = theTable.getSelectedValues();
                if( v != null) 
                {
                    // Same as Disassociate, except that each object is also deleted after its
                    // attributes are removed.
                    fixInvalids(v, true);
                    dispose();
                }
            }
        }				
        else if (obj == cancelBtn)
        {
            dispose();
        }
        else if (obj == helpBtn)
        {
            String helpTag = "invassoc";
            Debug.trace("InvalidAssociationsDialog.actionPerformed: helpTag= "+helpTag);
            // Opens the help topic for this dialog under the fixed tag.
            shell.launchHelp("novellgwadmin", helpTag, this);
        }							
        else
        {
            Debug.traceDlg("InvalidAssociationsDialog.actionPerformed: unhandled object= "+obj);
        }		
    }
	
    public void valueChanged(ListSelectionEvent e) 
    {
        // Adjusting events during a drag are ignored, so the buttons update once the selection
        // settles.
        if (!e.getValueIsAdjusting())
        {
            // getMinSelectionIndex is -1 when nothing is selected, so both buttons track whether
            // any row is selected.
            boolean anySelected = theTable.getSelectionModel().getMinSelectionIndex() != -1;
            disBtn.setEnabled(anySelected);
            deleteBtn.setEnabled(anySelected);
        }
    }
    
    /**
     * Multi-select table over the IATriplet vector from the scan; its model reads that vector
     * directly, so the vector must not change while the table is shown.
     */
    private class InvalidAssocTable extends GwTable
    {
        private static final long serialVersionUID = 1L;
        private Vector vecIA;
        /**
         * Three headers, matching the three cases in getValueAt.
         */
        private final String[] colHdrs = { 
            Resource2.getString("I_ObjInQuestion"), 
            Resource2.getString("II_GWObj"), 
            Resource2.getString("III_Linked") };
		
        public InvalidAssocTable(Vector data)
        {
            vecIA = data;
            setModel( new myTableModel() );
            setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            getTableHeader().setReorderingAllowed(false);
            setColumnSelectionAllowed( false );
            setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            
            setShowHorizontalLines(false);
            setIntercellSpacing(new Dimension(1, 0));
        }
		
        public Vector getTableVector() { return vecIA; }
		
        public Vector getSelectedValues() 
        {
            // Stays null when nothing is selected, and actionPerformed checks for that.
            Vector returnValue = null;
            int[] selectedRows = getSelectedRows();
            int count = selectedRows.length;
	    
            if( count > 0) 
            {
                returnValue = new Vector( count );
                for( int i=0; i < count; i++ ) {
                    // Selected row indices are used directly as vector indices, so view rows must
                    // stay in vector order.
                    returnValue.addElement( vecIA.elementAt( selectedRows[i] ));
                }		    
            }
            return returnValue;
        }
		
        class myTableModel extends AbstractTableModel
        {
            private static final long serialVersionUID = 1L;
            
            public int getColumnCount() { return colHdrs.length; }
            public int getRowCount() { return vecIA.size(); }
            public String getColumnName(int col) { return colHdrs[col]; }
            public Object getValueAt(int row, int col)
            {
                // Columns 0 to 2 show the eDirectory-side name, the Dho string and the linked
                // GroupWise-side name; any other column gets a placeholder.
                IATriplet oe = (IATriplet)vecIA.elementAt(row);
                switch( col ) {
                    case 0:
                        return oe.getFullName1();
                    case 1:
                        return oe.getDhoString();
                    case 2:
                        return oe.getFullName2();
                    default:
                        Debug.traceDlg("InvalidAssocTable.getValueAt: Error with col= "+col);
                        return "*****";
                }
            }
        }		
    }
	
    /**
     * One mismatch row: the eDirectory entry, its Dho string and the name GroupWise links it to.
     */
    private class IATriplet
    {
        private ObjectEntry oe;        
        private String fullName1;
        private String dhoStr;
        private String fullName2;
		
        public IATriplet(ObjectEntry entry, String dhoString, String gwVer)
        {
            oe = entry;
            // Built the same way as the scan's objInQuest, so column 0 shows exactly the name that
            // failed the comparison.
            fullName1 = NdsUtils.getGWTreeName(oe)+"/"+ndsNS.getUnrootedName(oe);
            dhoStr = dhoString;
            fullName2 = gwVer;
        }
        public String getFullName1() { return fullName1; }
        public String getFullName2() { return fullName2; }
        public String getDhoString() { return dhoStr; }
		
        public ObjectEntry getOe() { return oe; }
        public String toString()
        {
            // Multi-line form printed by the trace in fixInvalids.
            return fullName1+"\n   "+dhoStr+"\n   "+fullName2;
        }
    }
}

package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel;
import com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy.ServerSchedulePagePanel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorIterator;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.Component;
import java.awt.Cursor;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/** 
 * This is the TableModel used to hold the data for the policy table.
 * <p>
 * The table has three columns.  The first has a check box, the second 
 * is the policy's displayed name and the third is the policy's 
 * schedule(in string form).  
 */
class PolicyTableModel extends AbstractTableModel {

    /** Flag to indicate that the policy is enabled. */
    final long ZENDM_ENABLED = 1;
    /** Flag to indicate that the policy is scheduled. */
    final long ZENDM_SCHEDULED = 2;

    // Namespace Exception is referenced here because the Policy package  
    // used to allow one to set a schedule for a nonschedulble policy 
    // and now it does not.
    final int NAMESPACE_EXCEPTION = 2;
    
    // This holds the table's column names.
    private Vector m_columnNames;
    // This holds the table's data.
    private Vector m_data;
    // This is the parent PolicyPanel.
    private PolicyPanel m_panel;
    // This holds the policies added to the  package.
    Vector m_addedNodes;
    // This holds the policies modified within the package.
    Vector m_modifiedNodes;
    // This holds the policies removed within the package.
    Vector m_removedNodes;
    
    
    /**
     * Builds the three column titles in the order the column switches expect: 0 enabled box, 1
     * policy, 2 schedule. getColumnCount is the size of this list, so the count is always three.
     */
    PolicyTableModel(PolicyPanel thePanel) {
        m_panel = thePanel;
        m_data = new Vector();
        m_addedNodes = new Vector();
        m_modifiedNodes = new Vector();
        m_removedNodes = new Vector();
        m_columnNames = new Vector();
        // Titles must stay in this order, because getColumnClass, getValueAt and setValueAt pick a
        // column by index.
        m_columnNames.addElement(policypackage.getString("ENABLED_TITLE"));
        m_columnNames.addElement(policypackage.getString("POLICY_TITLE"));
        m_columnNames.addElement(policypackage.getString("SCHEDULE_TITLE"));
    }

    /**
     * This method is used to add a modified policy to the vector of modified 
     * policies.
     */
    private void addModifiedNode(ValueList vlist) {
        // The first four lines declare variables.
        String policyDN;
        java.lang.String ndsPath;
        long type;
        boolean bValidDN;
        // Create our PathFacade.
        PathFacade newPathFacade = (PathFacade)vlist.createFacade();
        // Get the Policy DN
        policyDN = newPathFacade.getVolume();
        // Get the policy's nednsPath.
        ndsPath = newPathFacade.getPath();
        // Get the policy's schedule information.
        type = newPathFacade.getType();
        // A policy DN counts as valid only if it contains a dot, so "Pol.Pkg.O" is recorded and a
        // bare "Pol" is ignored. A null volume throws a NullPointerException here.
        bValidDN = false;
        if(policyDN.indexOf(".") != -1)
            bValidDN = true;
        if(bValidDN){
            boolean bFound = false;
            // Entries are matched by volume (the DN), not by object, and the loop stops at the
            // first match. This keeps at most one entry per DN.
            for(int i=0;(!bFound) &&(i<m_modifiedNodes.size());i++){
                ValueList vc = (ValueList)m_modifiedNodes.elementAt(i);
                PathFacade pathFacade = (PathFacade)vc.createFacade();
                if (newPathFacade.getVolume().equals(pathFacade.getVolume())) {
                    bFound = true;
                    // A later change to the same DN copies its type bits onto the entry already
                    // recorded, so that entry always holds the latest enable and schedule state.
                    pathFacade.setType(newPathFacade.getType());
                }
            }
            // Only a DN not yet recorded is appended.
            if(!bFound)
                m_modifiedNodes.addElement(vlist);
        }
    }

    /**
     * This method is used to remove a modified policy from the vector of 
     * modified policies.
     */
    private void removeModifiedNode(ValueList vlist) {
        // The first four lines declare variables.
        String policyDN;
        java.lang.String ndsPath;
        long type;
        boolean bValidDN;
        // Create our PathFacade.
        PathFacade newPathFacade = (PathFacade)vlist.createFacade();
        // Get the Policy DN
        policyDN = newPathFacade.getVolume();
        // Get the policy's nednsPath.
        ndsPath = newPathFacade.getPath();
        // Get the policy's schedule information.
        type = newPathFacade.getType();
        // Uses the same dot rule as addModifiedNode, so an undotted name never removes anything.
        bValidDN = false;
        if(policyDN.indexOf(".") != -1)
            bValidDN = true;
        if(bValidDN){
            boolean bFound = false;
            // Matching is by volume, as in addModifiedNode, which keeps at most one entry per DN,
            // so one removal is enough.
            for(int i=0;(!bFound) &&(i<m_modifiedNodes.size());i++){
                ValueList vc = (ValueList)m_modifiedNodes.elementAt(i);
                PathFacade pathFacade = (PathFacade)vc.createFacade();
                if (newPathFacade.getVolume().equals(pathFacade.getVolume())) {
                    bFound = true;
                    // Removing inside the loop is fine, because bFound ends the loop before the
                    // shifted indices are visited.
                    m_modifiedNodes.removeElementAt(i);
                }
            }
        }
    }
    
    /**
     * This method is used to add a policy to this packages table model.
     * @param node A ValueComponentNode containing the policy information,  
     * a PathFacade wrapping a ValueList.
     * @return boolean indicating whether the add was completed.
     */
    public boolean addPolicy(ValueComponentNode node) {
        // The first five lines declare variables.  The policyDN since it is the 
        // policy's DN we also use this as the policyName here.
        String policyDN, policyName;
        java.lang.String ndsPath;
        long type;
        
        // This flag indicates whether the policy list is modified or not.
        boolean bModified;
        // This flag indicates whether the policy DN is a valid DN.
        boolean bValidDN;
        // Now set the cursor while awaiting the message send.
        ((Component)m_panel).getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
        ((Component)m_panel).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Initialize our Boolean flag to false, we will return 
        // this variable.
        bModified = false;
        // Create our ValueList from the ValueComponentNode
        ValueList vlist = (ValueList)node.getValueComponent();
        // Create our PathFacade.
        PathFacade pathFacade = (PathFacade)vlist.createFacade();
        // Get the Policy DN
        policyDN = pathFacade.getVolume();
        // Get the policy's nednsPath.
        ndsPath = pathFacade.getPath();
        // Get the policy's schedule information.
        type = pathFacade.getType();
        // Assume not valid DN, since we entered policy name manually.
        bValidDN = false;
        // Uses the same dot rule. Adding also needs the panel's m_bAdd flag, and if either check
        // fails the method returns false with nothing changed.
        if(policyDN.indexOf(".") != -1)
            bValidDN = true;
        // If we are adding it's because it is not in the package yet.
        // not the PDS. 
        if(bValidDN && m_panel.m_bAdd) {
            // The DN doubles as the policy's name.
            policyName = policyDN;
                
            // assume a null name won't be allowed, add this policy.
            if(policyName.length() >0) {
                // True is returned only when a row is really added. The removed and added lists
                // are checked with contains, so adding a ValueList that is on the removed list
                // takes it off that list and records it once as added.
                bModified = true;
                node.setValueComponent(vlist);

                // Now remove the current policy name from the package 
                // or PDS list of removed policies if it exists there.
                if(m_removedNodes.contains(vlist))
                    m_removedNodes.removeElement(vlist);
                // The policy must be added to the added policy list.
                if(!m_addedNodes.contains(vlist))
                    m_addedNodes.addElement(vlist);
                // Now add the policy to the table's model, and 
                // resort the data.
                m_data.addElement(node);
                // Sorting after the append can move the new row anywhere, so the whole range
                // 0..size-1 is reported as inserted.
                sort();
                // Now get the current data size and call fireTableRowsInserted 
                // to get the table to update.
                int size = m_data.size();
                // After the append the size is at least 1, so the range is never empty.
                if(size>0)
                    fireTableRowsInserted(0, size-1);
            }
        }
        // Now reset the cursor after awaiting the message send.
        ((Component)m_panel).setCursor(null);
        ((Component)m_panel).getParent().setCursor(null);
        // Finally return the modified Boolean flag.
        return bModified;
    }

    /**
     * This method is used to remove a policy from this packages table model.
     * @param row The row in the table that should be removed.
     * @return boolean indicating whether the remove was completed.
     */
    public boolean removePolicy(int row) {
        // The first five lines declare variables.
        String policyDN;
        java.lang.String ndsPath;
        
        long type;
        
        // This flag indicates whether the policy list is modified or not.
        boolean bModified;
        // This flag indicates whether the policy DN is a valid DN.
        boolean bValidDN;
        // Now set the cursor while awaiting the message send.
        ((Component)m_panel).getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
        ((Component)m_panel).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Initialize our Boolean flag to false, we will return 
        // this variable.
        bModified = false;
        // Get the ValueComponent associated with this row in the table.
        ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
        // Create our ValueList from the ValueComponentNode
        ValueList vlist = (ValueList)node.getValueComponent();
        // Create our PathFacade.
        PathFacade pathFacade = (PathFacade)vlist.createFacade();
        // Get the Policy DN
        policyDN = pathFacade.getVolume();
        // Get the policy's nednsPath.
        ndsPath = pathFacade.getPath();
        // Get the policy's schedule information.
        type = pathFacade.getType();
        // Assume not valid DN, since we entered policy name manually.
        bValidDN = false;
        // Uses the same dot rule. Removing also needs m_bDelete and the node still present in
        // m_data.
        if(policyDN.indexOf(".") != -1)
            bValidDN = true;
        
        //  If we are removing it's because it is  is in the package, and 
        // not the PDS. 
        if( m_data.contains(node) &&  bValidDN && m_panel.m_bDelete) {
            // Records the ValueList as removed once, so a later addPolicy of the same list can
            // take it back off the removed list.
            bModified = true;
            
            // The policy must be added to the removed policy list if 
            // it's not already there.
            if(!m_removedNodes.contains(vlist))
                m_removedNodes.addElement(vlist);
            // Now remove the policy from the table's model.
            m_data.removeElement(node);
            // Now get the current data size and call fireTableRowsDeleted 
            // to get the table to update.
            int size = m_data.size();
            // Only the removed row is reported, including when it was the last one.
            fireTableRowsDeleted(row, row);
        }
        // Now reset the cursor after awaiting the message send.
        ((Component)m_panel).setCursor(null);
        ((Component)m_panel).getParent().setCursor(null);
        // Finally return the modified Boolean flag.
        return bModified;
    }
    
    /**
     * This method is used to reset a policy from this packages table model.
     * @param row The row in the table that should be reset.
     * @return boolean indicating whether the reset was completed.
     */
    public boolean resetPolicy(int row) {
        // The first five lines declare variables.
        String policyDN;
        java.lang.String ndsPath;
        long type;
        
        // This flag indicates whether the policy list is modified or not.
        boolean bModified;
        // This flag indicates whether the policy DN is a valid DN.
        boolean bValidDN;
        // Now set the cursor while awaiting the message send.
        ((Component)m_panel).getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
        ((Component)m_panel).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Initialize our Boolean flag to false, we will return 
        // this variable.
        bModified = false;
        // Get the ValueComponent associated with this row in the table.
        ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
        // Create our ValueList from the ValueComponentNode
        ValueList vlist = (ValueList)node.getValueComponent();
        // Create our PathFacade.
        PathFacade pathFacade = (PathFacade)vlist.createFacade();
        // Get the Policy DN
        policyDN = pathFacade.getVolume();
        // Get the policy's nednsPath.
        ndsPath = pathFacade.getPath();
        // Get the policy's schedule information.
        type = pathFacade.getType();
        // Assume not valid DN, since we entered policy name manually.
        bValidDN = false;
        // Uses the same dot rule. A reset needs both m_bDelete and m_bAdd, because it deletes the
        // policy and then creates it again.
        if(policyDN.indexOf(".") != -1)
            bValidDN = true;
        
        // If we are resetting it's because it is in the pds and/ord the package
        if( m_data.contains(node) &&  bValidDN && m_panel.m_bDelete && m_panel.m_bAdd) {
            // Set to true once the checks pass, whether or not the policy is created again below.
            bModified = true;
            
            // Since if it is in the pds and or the package, then we can reset it.
            // but first let's remove it if it exists.
            m_panel.removePolicy(pathFacade.getVolume());
            
            // Creates the policy again from PolicyUtil.getPackagelessName of the DN and from the
            // same path. setValueAt calls createPolicy with true as the last argument, while this
            // call passes false.
            ValueList createVlist = 
            m_panel.createPolicy(
                PolicyUtil.getPackagelessName(
                    pathFacade.getVolume(), 
                    ""), 
                    pathFacade.getPath(),
                    false);
            // If createPolicy returns null, the row keeps its previous ValueList even though panel
            // removePolicy has already run.
            if(createVlist != null) {
                bModified = true;
                node.setValueComponent(createVlist);
                // After a reset, any pending modification for this DN is dropped, matched by
                // volume. The size check only skips the scan when the list is empty.
                if(m_modifiedNodes.size()>0)
                    removeModifiedNode(createVlist);
            }
        }
        // Now reset the cursor after awaiting the message send.
        ((Component)m_panel).setCursor(null);
        ((Component)m_panel).getParent().setCursor(null);
        // Finally return the modified Boolean flag.
        return bModified;
    }
    
    /**
     * This method is used to get the class name, associated with this row.
     * @param row The row to get the class name for.
     * @return String containing the class name.
     */
    public String getClassName(int row) {
        // The class name is read from the facade's path, the same field the other methods call the
        // NDS path.
        ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
        ValueList vlist = (ValueList)node.getValueComponent();
        PathFacade pathFacade = (PathFacade)vlist.createFacade();
        return pathFacade.getPath();
    }
    
    /**
     * This method is used to get the number of columns this TableModel uses.
     * @return int indicating number of columns.
     */
    public int getColumnCount() {
        return m_columnNames.size();
    }
    
    /**
     * This method is used to get the Class type for a particular column.
     * This is needed since we have different types of columns.
     *<p>
     * The first column is a Boolean, the second is a JLabel.  The third is a 
     * String containing the policy's schedule.  
     * @param col indicating what column we are getting the Class for.
     * @return Class for the column
     */
    public Class getColumnClass(int col) {
        // String is the default, so any column outside 0..2 reports String. The Class objects are
        // loaded by name on first use and cached in static fields.
        Class value = stringClass==null? stringClass=loadClass("java.lang.String"):stringClass;
        switch(col) {
        // First column gets a Boolean for its value.
        case 0:
            value = booleanClass==null? booleanClass=loadClass("java.lang.Boolean"):booleanClass;
            break;
        // Second column gets a jLabel for its value.
        case 1:
            // getValueAt returns the ValueComponentNode itself for this column.
            value = jLabelClass==null? jLabelClass=loadClass("javax.swing.JLabel"):jLabelClass;
            break;
        // Third column gets a String for its value.
        case 2:
            value = stringClass==null? stringClass=loadClass("java.lang.String"):stringClass;
            break;
        default:
            break;
        }
        return value;
    }

    /**
     * This method is used to get name for a particular.
     * @param col indicating what column we are getting the Class for.
     * @return String containing the name for the column.
     */
    public String getColumnName(int col) {
        // A column outside 0..2 throws ArrayIndexOutOfBoundsException from the Vector.
        return (String)m_columnNames.elementAt(col);
    }
    /** 
     * This method is used to get the number of rows in the table.
     * @return int containing the row count.
     */
    public int getRowCount() {
        // Counts the current data vector, which setData replaces with the caller's vector.
        return m_data.size();
    }

    /** 
     * This method is used to get the policy name in the table.
     * @param row The row of the policy.
     * @return String containing the policy's name.
     */
    public String getPolicyName(int row) 
    {
        ValueComponentNode node = 
            (ValueComponentNode)m_data.elementAt(row);
        ValueList vlist = 
            (ValueList)node.getValueComponent();
        PathFacade pathFacade = (PathFacade)vlist.createFacade();
        // Returns the DN held in the volume field, the same string that addPolicy uses as the
        // name.
        return pathFacade.getVolume();
    }
    
    /** 
     * This method is used to get the table value at a particular cell, i.e. 
     * column and row.
     *<p>
     * The first column is a Boolean, the second is the policy's node.  The 
     * third is a String. 
     * @param row The row to get the object for.
     * @param col The column to get the object for.
     * @return Object the table expects for the passed in row and column.
     */
    public Object getValueAt(int row, int col)
    {
        ValueComponentNode node = 
            (ValueComponentNode)m_data.elementAt(row);

        ValueList vlist = 
            (ValueList)node.getValueComponent();

        PathFacade pathFacade = 
            (PathFacade)vlist.createFacade();

        long type = pathFacade.getType();

        String policyName =  pathFacade.getVolume();
        String policyNDSPath = pathFacade.getPath();

        // Columns outside 0..2 get this empty String.
        Object value = new String();

        switch(col)
        {
        case 0:
            // Bit 1 is the enabled flag. Type 3 (enabled and scheduled) shows checked, and type 2
            // (scheduled only) shows unchecked.
            if( (type & ZENDM_ENABLED) == ZENDM_ENABLED)
                value = (Object)new Boolean(true);
            else  value = (Object)new Boolean(false);
            break;

        case 1:
            // The node itself goes to the renderer for the policy column.
            value = node;
            break;

        // Schedule text is chosen in this order: SCHED_NOT_APPLICABLE when not schedulable, the
        // policy's own schedule when enabled and scheduled, SCHED_DEFAULT_SCHEDULE when only
        // enabled, and otherwise SCHED_NOT_ENABLED.
        case 2:
            // format into a string.
            if (node.isSchedulable() == false) {
                value = (Object)
                        policypackage.getString("SCHED_NOT_APPLICABLE");
            }
            else if( (type & ZENDM_ENABLED) == ZENDM_ENABLED) {
                if( (type & ZENDM_SCHEDULED) == ZENDM_SCHEDULED) {
                    try
                    {
                        // The full name is the root name, a slash, then the DN. For example, root
                        // "T" and DN "Pol.Pkg.O" give "T/Pol.Pkg.O".
                        String fullPolicyName = (m_panel.getObjectEntry().getRoot().getName()+"/"+policyName);
                        // Server policies are formatted by ServerSchedulePagePanel, and all others
                        // by PolicySchedulePanel.
                        if (node.isServerPolicy()) {
                            value = (Object)(ServerSchedulePagePanel.getPackageScheduleString(m_panel.getNamespace(), fullPolicyName));
                        }
                        else {
                            value = (Object)(PolicySchedulePanel.getPackageScheduleString(m_panel.getNamespace(), fullPolicyName));
                        }
                    }
                    catch(Exception e)
                    {
                        // Any exception in the lookup falls back to the SCHED_POLICY_SCHEDULE
                        // text, so the cell still renders. JTable calls getValueAt on every
                        // repaint, so the lookup runs each time.
                        value = (Object)
                            policypackage.getString("SCHED_POLICY_SCHEDULE");
                    }
                }
                else { 
                    value = (Object)
                            policypackage.getString("SCHED_DEFAULT_SCHEDULE");
                }
            }
            else {
                value = (Object)
                        policypackage.getString("SCHED_NOT_ENABLED");
            }
            break;
          
        default:
        }
        return value;
    }    

    /**
     * This method is used to get the table's value list for a particular row 
     * in the table.
     * @param row The row in the table to get the valuelist for.
     * @return ValueList associated with the row.
     */
    ValueList getValueList(int row) 
    {
        ValueComponentNode node = 
            (ValueComponentNode)m_data.elementAt(row);

        ValueList vlist = 
            (ValueList)node.getValueComponent();
        return vlist;
    }
    
    /**
     * This method is used to get the table's data row in the table.
     * 
     * @param node The ValueComponentNode to get the row for.
     * @return int containing the row for the node or -1 if not found.
     */
    int getValueRow(ValueComponentNode node) 
    {
        // Returns -1 when the node is absent. Vector.indexOf compares with equals.
        return m_data.indexOf(node);
    }
    
    /** 
     * This method is used to determine if a particular cell is editable 
     * or not.
     *<p>
     * No cell is editable.
     * @param row The row to get the object for.
     * @param col The column to get the object for.
     * @return boolean indicating whether particular cell is editable.
     */
    public boolean isCellEditable(int row, int col) 
    {
        // Every cell, including the check box column, is read-only. JTable never starts an editor,
        // so changes reach setValueAt only through direct calls.
        boolean bEditable = false;
        switch(col)
        {
        case 0:
            break;
        }
        return bEditable;
    }

    /**
     * This method is used to determine if a particular policy is 
     * enabled or not.  This is a 'helper' method.
     * @param row The row in the table to get the information for.
     * @return boolean indicating whether particular cell is enabled.
     */
    public boolean isEnabled(int row) 
    {
        // Let's assume false.
        boolean bEnabled = false;
        // The ValueComponent associated with the row in the table.
        ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
        // The ValueList  associated with the ValueComponent.
        ValueList vlist = ((ValueList)node.getValueComponent());
        // The PathFacade associated with the ValueList.
        PathFacade pathFacade = (PathFacade)vlist.createFacade();
        // The policy's schedule information.
        long type = pathFacade.getType();
        // Is the policy enabled or not?
        if( (type & ZENDM_ENABLED) == ZENDM_ENABLED)
            bEnabled = true;
        // Return our boolean value.
        return bEnabled;
    }
    
    /**
     * This method is used to determine if a particular policy is 
     * a plurality policy or not.
     * @param row The row in the table to get the information for.
     * @return boolean indicating whether particular cell is a plurality 
     * policy or not.
     */
    public boolean isPlural(int row) 
    {
        // Get the ValueComponentNode associated with the row in the table.
        ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
        // Return the node's isPlural() flag.
        return node.isPlural();
    }

    /**
     * This method is used to determine if a particular policy is 
     * schedulable or not.
     * @param row The row in the table to get the information for.
     * @return boolean indicating whether particular cell is 
     * schedulable or not.
     */
    public boolean isSchedulable(int row) 
    {
        // Get the ValueComponentNode associated with the row in the table.
        ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
        // Return the node's isSchedulable() flag.
        return node.isSchedulable();
    }

    /**
     * This method is used to determine if a particular policy is 
     * scheduled or not.
     * @param row The row in the table to get the information for.
     * @return boolean indicating whether particular cell is scheduled 
     * or not.
     */
    public boolean isScheduled(int row) 
    {
        // Let's assume not scheduled.
        boolean bScheduled = false;
        // The ValueComponent associated with the row in the table.
        ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
        // The ValueList  associated with the ValueComponent.
        ValueList vlist = ((ValueList)node.getValueComponent());
        // The PathFacade associated with the ValueList.
        PathFacade pathFacade = (PathFacade)vlist.createFacade();
        // The policy's schedule information.
        long type = pathFacade.getType();
        // Is the policy scheduled or not?
        if( (type & ZENDM_SCHEDULED) == ZENDM_SCHEDULED)
            bScheduled = true;
        // Return our boolean.
        return bScheduled;
    }

    /**
     * This method is used to set the table's data vector and reset the 
     * model.
     * @param data Vector containing the data for the table.
     */
    public void setData(Vector data) 
    {
        // The caller's vector is kept, not copied, and is sorted in place. Later adds and removes
        // change that same vector.
        m_data = data;
        // Clearing the pending added, modified and removed lists makes the new data the baseline.
        // No table event is fired here.
        m_addedNodes.removeAllElements();
        m_modifiedNodes.removeAllElements();
        m_removedNodes.removeAllElements();
        sort();
    }

    /**
     * This method is used to make a particular policy use the package 
     * schedule by clearing its scheduled flag.
     * @param row The row in the table to set.
     */
    public void setPackageSchedule(int row) 
    {
        // This flag indicates whether the policy list is modified or not.
        boolean bModified;
        // This flag indicates whether the policy DN is a valid DN.
        boolean bValidDN;
        // Now set the cursor while awaiting the message send.
        ((Component)m_panel).getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
        ((Component)m_panel).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Initialize our Boolean flag to false, we will return 
        // this variable.
        bModified = false;
        // The ValueComponent for the row we are modifying.
        ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
        // The ValueList associated with the row in the table.
        ValueList vlist = 
            (ValueList)node.getValueComponent();

        // The PathFacade associated with the ValueList
        PathFacade pathFacade = (PathFacade)vlist.createFacade();
        // The policy's DN.
        String policyDN =  pathFacade.getVolume();
        // The policy's schedule information.
        long type = pathFacade.getType();

        // Uses the same dot rule. Nothing changes unless the node is also schedulable.
        bValidDN = false;
        if(policyDN.indexOf(".") != -1)
            bValidDN = true;
        if(bValidDN && node.isSchedulable()) {
            // The type must be set before addModifiedNode, which copies the facade's current type
            // onto any entry already recorded. The mask ~ZENDM_SCHEDULED clears bit 2 only, so
            // type 3 becomes 1 and type 1 stays 1.
            bModified = true;    
            // Now turn off the ZENDM_SCHEDULED flag.
            pathFacade.setType( type & (~ZENDM_SCHEDULED) );

            // The policy must be added to the modified nodes.  
            addModifiedNode(vlist);
        } 

        // Only the changed row is repainted, and only when a change was made.
        if(bModified) {
            fireTableRowsUpdated(row, row);
        }
        // Now reset the cursor after awaiting the message send.
        ((Component)m_panel).setCursor(null);
        ((Component)m_panel).getParent().setCursor(null);
    }

    /**
     * This method is used to make a particular policy scheduled.
     * @param row The row in the table to set.
     */
    public void setPolicySchedule(int row) 
    {
        // This flag indicates whether the policy list is modified or not.
        boolean bModified;
        // This flag indicates whether the policy DN is a valid DN.
        boolean bValidDN;
        // Now set the cursor while awaiting the message send.
        ((Component)m_panel).getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
        ((Component)m_panel).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Initialize our Boolean flag to false, we will return 
        // this variable.
        bModified = false;
        // The ValueComponent for the row we are modifying.
        ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
        // The ValueList associated with the row in the table.
        ValueList vlist = 
            (ValueList)node.getValueComponent();

        // The PathFacade associated with the ValueList
        PathFacade pathFacade = (PathFacade)vlist.createFacade();
        // The policy's DN.
        String policyDN =  pathFacade.getVolume();
        // The policy's schedule information.
        long type = pathFacade.getType();

        bValidDN = false;
        if(policyDN.indexOf(".") != -1)
            bValidDN = true;
        if(bValidDN && node.isSchedulable()) {
            
            // Sets bit 2 whatever the enabled bit is, so type 1 becomes 3 and type 0 becomes 2.
            // The type is set before addModifiedNode, as in setPackageSchedule.
            bModified = true;
            // Now turn on ZENDM_SCHEDULED flag.
            pathFacade.setType( type | ZENDM_SCHEDULED);
            
            // The policy must be added to the modified nodes.  
            addModifiedNode(vlist);
        } 
        if(bModified) {
            fireTableRowsUpdated(row, row);
        }
        // Now reset the cursor after awaiting the message send.
        ((Component)m_panel).setCursor(null);
        ((Component)m_panel).getParent().setCursor(null);
    }
    
    /** 
     * This method is used to set the table value at a particular cell, i.e. 
     * column and row.
     *<p>
     * Only the first column, a Boolean enabling the policy, is handled.
     * @param value The new value for the cell.
     * @param row The row to set the object for.
     * @param col The column to set the object for.
     */
    public void setValueAt(Object value, int row, int col) 
    {
        // This flag indicates whether the policy list is modified or not.
        boolean bModified;
        // This flag indicates whether the policy DN is a valid DN.
        boolean bValidDN;
        // Now set the cursor while awaiting the message send.
        ((Component)m_panel).getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
        ((Component)m_panel).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Initialize our Boolean flag to false, we will return 
        // this variable.
        bModified = false;
        // The ValueComponent for the row we are modifying.
        ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
        // The ValueList associated with the row in the table.
        ValueList vlist = 
        (ValueList)node.getValueComponent();

        // The PathFacade associated with the ValueList
        PathFacade pathFacade = (PathFacade)vlist.createFacade();
        // The policy's DN.
        String policyDN =  pathFacade.getVolume();
        String policyNDSPath =  pathFacade.getPath();
        // The policy's schedule information.
        long type = pathFacade.getType();

        // Uses the same dot rule. An undotted name is treated as a policy that does not exist yet.
        bValidDN = false;
        if(policyDN.indexOf(".") != -1)
            bValidDN = true;
        // Only column 0 is handled, and other columns do nothing.
        switch(col)
        {
        case 0:
            // The value must be a Boolean. A null value throws a NullPointerException on unboxing,
            // and any other type throws a ClassCastException.
            if( (Boolean)value ) {
                // If it's not enabled in the package yet but if it's in the 
                // PDS then just add it to the package.  If it's not in the PDS 
                // then add it to the package and create it in the PDS
                // if specified in the dialog.
                if( (!bValidDN) && (m_panel.m_bAdd)) {
                    // Creating the policy needs m_bAdd, and the row gets the returned ValueList.
                    // bValidDN is not recomputed, so the enabled bit is not set on the new list in
                    // this call.
                    ValueList createVlist = m_panel.createPolicy(
                    pathFacade.getVolume(), pathFacade.getPath(), true);
                    if(createVlist != null) {
                        bModified = true;
                        node.setValueComponent(createVlist);
                        // The new list is recorded as added at most once.
                        if(!m_addedNodes.contains(createVlist))
                            m_addedNodes.addElement(createVlist);
                    }
                }
                // Enabling a dotted DN sets bit 1, so type 2 becomes 3. No panel flag is checked
                // here, while disabling needs m_bDelete.
                if(bValidDN) {
                    pathFacade.setType( type | ZENDM_ENABLED);
                    addModifiedNode(vlist);
                    bModified = true;
                } 
            }
            else { 
                // Disabling needs m_bDelete and clears bit 1 only, so type 3 becomes 2.
                if(bValidDN && m_panel.m_bDelete){
                    pathFacade.setType( type & (~ZENDM_ENABLED));
                    addModifiedNode(vlist);
                    bModified = true;
                }
            }
            if(bModified) {
                // Only the edited row is repainted, and only when something changed.
                fireTableRowsUpdated(row, row);
            }
            break;
            
        default:
        }
        // Now reset the cursor after awaiting the message send.
        ((Component)m_panel).setCursor(null);
        ((Component)m_panel).getParent().setCursor(null);
    }

    /** 
     * This method is used to sort the data in the table's vector.
     */
    public void sort() 
    {
        // Sort the table data vector.
        Sorting.sort(
            VectorIterator.begin(m_data), 
            VectorIterator.end(m_data), 
            new LessStringIgnoreCase());
    }

    /**
     * This object is used to specify that we want to sort our data 
     * alphabetically while ignoring case.
     */
    private class LessStringIgnoreCase implements BinaryPredicate
    {
        /** 
         * This method returns a boolean value to indicates if one item is 
         * 'less' than the other item.
         *<p>
         * This ignores whether or not an item is upper or lower case.
         * @param first The first item.
         * @param second The second item
         * @return boolean indicating whether first is less than second.
         */
        public boolean execute(Object first, Object second)
        {
            
            // Turn both objects into Strings.
            String firstString = first.toString().toUpperCase();
            // Comparing uppercase forms gives a case-insensitive strict less-than, so "abc" and
            // "ABC" are equal and neither comes first. The order follows each node's toString, and
            // a null element throws.
            String secondString = second.toString().toUpperCase();
            // Is the first String 'less' than the second?
            return (firstString.compareTo(secondString) < 0);
        }
    }
    
    /**
     * This static method is used to load a class at runtime by name 
     * through Class.forName.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Turns the checked exception into an Error, so getColumnClass needs no try block.
            // Only the message is carried over.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * This static variable is used to hold the String class.
     */
    static Class stringClass = null;
    /**
     * This static variable is used to hold the Boolean class.
     */
    static Class booleanClass = null;
    /**
     * This static variable is used to hold the JLabel class.
     */
    static Class jLabelClass = null;
}

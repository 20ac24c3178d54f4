/*
 * Shows an admin console property page with the roll-up history of an inventory service object: a
 * read-only field with the last successful roll-up time and a sortable two-column table of
 * timestamped status records that can be exported to CSV or printed. The page framework must call
 * checkRights and layoutControls before readData, because readData uses the rights, namespace and
 * widgets they set. readData loads this object's own log, then follows the host server's policy
 * package to the roll-up policy and the inventory service it names. readAcrossData repeats that
 * hop for each next service and merges or filters its records into the same tableData. zeninvData
 * holds the services already visited, and filterData holds the patterns that decide which remote
 * records are kept.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.HeaderListener;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusHistory;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.text.DateFormat;
import java.text.StringCharacterIterator;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

// This page displays the Roll-up Status
public final class RollUpStatusPage extends AdminPage
{
    /**
     * Identity and rights set by checkRights. readData reads rights, and ns is used for every
     * directory lookup, including lookups of objects on other trees.
     */
    ObjectEntry currentUser;
    String currentUserFDN;
    Rights[] rights;
    NDSNamespace ns;
    private Shell shell;
    /**
     * Placed between a tree name and an object path to build the name passed to getObjectEntry. It
     * is read once, in the constructor, from the file-system snap-in strings.
     */
    private String separator;
    /**
     * Root name of the displayed object, set in checkRights.
     */
    private String treeName;
    
    /**
     * Rows of the history table. Each row is a two-element Vector holding the record's Date and a
     * JStatusScrollPane with its messages. readData replaces this Vector on each call, and
     * readAcrossData appends to it or merges into it.
     */
    Vector tableData;
    /**
     * Strings cut by trimDynamic from this object's own records. IsFilterRecord keeps a remote
     * record only when its messages contain one of them.
     */
    Vector filterData;
    /**
     * Inventory service names already visited during one readData. A name that comes back shows
     * the RollUpFaultyText error instead of being read again, which ends the walk.
     */
    Vector zeninvData;
    SortableTableModel myModel;
    String colNames[];
    JTable table;    
    JButton exportButton;
    JButton printButton;  
    JLabel tableLabel;
    JLabel lastSucc;
    JTextField lastSuccData;
    /**
     * Class objects loaded on first use by layoutControls through loadClass and cached in static
     * fields shared by all instances.
     */
    static Class statusScrollPaneClass;
	static Class dateClass;
    
    public RollUpStatusPage(InitSnapinInfo info,
                        AdminPageSnapin pageSnapin,
                        NSObject nsObj)
    {
        super(info, pageSnapin, nsObj);
        // The shell supplies the frame for dialogs and the refresh calls. No directory access
        // happens until checkRights.
        this.shell = info.getShell();
        this.separator = FileSystem.getString("KEY_SEPARATOR");  // NOI18N
    }

    // check rights here
    protected void checkRights() throws SPIException
    {
        // get the object and get rights to it
        ObjectEntry oe = super.nsObj.getObjectEntry();
        // The namespace is later cast to AdminNamespace and AuthenticationNamespace as well, so it
        // must implement all three.
        ns = (NDSNamespace)oe.getObjectType().getNamespace();
        
        // who are we?
        currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
        
        // readData checks rights[0] before reading the last-success time and rights[1] before
        // reading the roll-up log. These are the first two names in getHandledAttributeNames, so
        // that array's order must stay in step with these indices.
        this.currentUserFDN = ns.getUnrootedName(currentUser);
        
        // ask the effective rights for us against the object
        rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe,
                                      currentUser,
                                      getHandledAttributeNames() );
        // Name of the root entry, that is, the tree the page's object lives in.
        this.treeName = super.nsObj.getObjectEntry().getRoot().getName();

        if (shell.getDSAccessMethod() != 1) {
        }
        System.out.println("Check rights is called");
    } // end checkRights
    
    /**
     * Returns true only when the current identity has read rights to index 1, the roll-up log
     * attribute, of the object named tree + separator + filePath. The rights are computed against
     * that remote object, not the page's own object. Any failure, such as an unknown object, is
     * printed and answered with false, so callers treat lookup errors as missing access.
     */
    protected boolean checkAccessRights(NDSNamespace ns, String tree, String filePath) 
	{
    		boolean access = false;

		try {
	       	 NSObject nsObj 	  	= ((AdminNamespace)ns).getDetails(((AdminNamespace)ns).getObjectEntry(tree + separator + filePath));
	       	 ObjectEntry oe 	  	= nsObj.getObjectEntry();
	         ObjectEntry currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
	         String currentUserFDN   = ns.getUnrootedName(currentUser);	         
	         Rights[] rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
	         if (rights[1] != null && rights[1].hasReadRights())
	         {
	        	 //has read rights
	        	 access = true;
	        	 System.out.println("StatusReportUI access rights valid for " + tree + "," + filePath);
	         }
	         else
	         {
	        	 System.out.println("StatusReportUI no read access rights for " + tree + "," + filePath);
	         }
		} catch (Exception e) {
			e.printStackTrace();
		}
		return access;
	}
	
	/**
	 * Reads the inventory service filePath on tree and merges its roll-up log into tableData.
	 * Unless that service is an enterprise one, it then follows its host server's roll-up policy
	 * to the next service and calls itself again. The walk ends at an enterprise service, a
	 * missing attribute or policy, an empty log, a service already in zeninvData, or when access
	 * cannot be obtained. It needs tableData, filterData and zeninvData as prepared by readData. A
	 * failed lookup of the first object propagates as SPIException; later failures are printed.
	 */
	private void readAcrossData(NDSNamespace ns, String tree, String filePath) throws SPIException 
	{
		// get the history of the given inventory service object and add it to this table
        NSObject nsObj = null;
		try {
			nsObj = ((AdminNamespace)ns).getDetails(((AdminNamespace)ns).getObjectEntry(tree + separator + filePath));
		} catch (SPIException e) {
			throw e;
		}
		if (nsObj != null)
		{
			//get the last successful storage time attribute
			NDSObjectAttribute lastSuccTimeAttribute = (NDSObjectAttribute)nsObj.getAttribute("zeninvLastSuccRollUpTime");
			if(lastSuccTimeAttribute != null)
			{
				System.out.println("StatusReportUI retrieving last storage time at the level " + tree + "," + filePath);
				Enumeration valComponents = lastSuccTimeAttribute.getValueComponents();
				if(valComponents.hasMoreElements())
				{
					ValueComponent valueComp = (ValueComponent)valComponents.nextElement();
					DateValue value = (DateValue)valueComp;
					Date lastSuccRollupTime = value.getValue();
					// Uses LONG date and time styles in the default locale, the same format
					// readData uses.
					String formattedTime = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(lastSuccRollupTime);
					// This overwrites the value readData set, so after a walk the field shows the
					// time from the last service read that has the attribute.
					lastSuccData.setText(formattedTime);
					lastSuccData.setToolTipText(formattedTime);
					// The accessible name and description are set only when the accessibility
					// bundle is loaded.
					if(StatusSupportUtil.get508Bundle() != null)
					{
						AccessibleContext lastSuccDataACC = lastSuccData.getAccessibleContext();
						if (lastSuccDataACC != null) 
						{
							lastSuccDataACC.setAccessibleName(formattedTime);
						   	lastSuccDataACC.setAccessibleDescription(formattedTime);
						}
					}
					// Moving the caret to the start makes a long value show its beginning in the
					// fixed-width field.
					lastSuccData.setCaretPosition(0);
				}
			}
			
			// The role stays 0 when the attribute is absent or empty. InventoryService decides
			// from it whether the service is an enterprise one.
			long	role = 0;
	        NDSObjectAttribute nsObjAttrRole = (NDSObjectAttribute)nsObj.getAttribute("zeninvRole");
	        if (nsObjAttrRole != null)
	        {
	            Enumeration en;
	            en = nsObjAttrRole.getValueComponents();
	            if (en.hasMoreElements())
	            {
	                role = ((LongValue)en.nextElement()).getValue();
	            }
	        }
	        //Verify whether the Inventory Service is enterprise type.
            InventoryService invService = new InventoryService((int)role);            
            boolean isEnterprise = invService.providesEnterpriseService(); 
	        
	        ZENStatusHistory zenHistory = new ZENStatusHistory(nsObj, "zeninvRollUpLog");
			Vector historyStatusRecords = zenHistory.getStatusRecords();
			Enumeration en = historyStatusRecords.elements();
			if (historyStatusRecords.size() == 0)
            {
                System.out.println("StatusReportUI no status records found in the level " + tree + "," + filePath);
            }
			// Everything below, including the hop to the next service, runs only when this service
			// has at least one record, so an empty log ends the walk.
			if (historyStatusRecords.size() > 0)
			{
			while (en.hasMoreElements())
			{
				ZENStatusRecord record = (ZENStatusRecord) en.nextElement();
				long recordTimeStamp = record.getTimeStamp();
                Date recordDate = new Date(recordTimeStamp);
				// A record whose timestamp equals an existing row's Date to the millisecond is
				// added to that row's message pane instead of starting a new row. For example, two
				// services logging the same roll-up start time give one row holding both records.
				int index = -1;
               	if( (index = IsRecordPresent(recordTimeStamp)) >= 0)
               	{
               		System.out.println("StatusReportUI found a record with " + recordDate.toString() + " in the level " + tree + "," + filePath);
               		addThisRecord(index, record);
               	}               	
               	else
               	{
               		// Enterprise services drop records that carry a module-type-1 message. This
               		// test and the filter test below apply only to records that would open a new
               		// row. The break on the last element ends the loop just as continue would.
               		if(isEnterprise && IsSkipRecord(record))
               		{
               			if(en.hasMoreElements())
               			{
               				continue;
               			}
               			else
               			{
               				break;
               			}
               		}
               		
               		// IsFilterRecord returns true when no message matches the patterns in
               		// filterData, so only remote records tied to the page's own records get a row.
               		if(IsFilterRecord(record))
               		{
               			if(en.hasMoreElements())
               			{
               				continue;
               			}
               			else
               			{
               				break;
               			}
               		}
               		Date date = new Date(recordTimeStamp);
	        		Vector row = new Vector();
	        		row.addElement(date);
	        		row.addElement(new JStatusScrollPane(record));
	        		tableData.addElement(row);
               	}
			}
			String hostServer = null;
	        String rollUpPolicyDN = null;
	        String rollUpPolicyDetails = null;
	        String serv = null;
	        String tree1 = null;
	        long	role1 = 0;
	        int status1 = 0;
	        tree1 = null;
			NDSObjectAttribute nsObjAttrRole1 = (NDSObjectAttribute)nsObj.getAttribute("zeninvRole");
	        if (nsObjAttrRole1 != null)
	        {
	            Enumeration en1;
	            en1 = nsObjAttrRole1.getValueComponents();
	            if (en1.hasMoreElements())
	            {
	                role1 = ((LongValue)en1.nextElement()).getValue();
	            }
	        }
			//Verify whether the Inventory Service is enterprise type.
            InventoryService invService1 = new InventoryService((int)role1);            
            boolean isEnterprise1 = invService1.providesEnterpriseService(); 
           	// An enterprise service ends the chain: its records were merged above, but no further
           	// policy is followed.
           	if (isEnterprise1)
           	{           	
           		System.out.println("StatusReportUI status records retrieval complete at the level " + tree + "," + filePath);
           		return;
           	}
          	//retrieve the host server
           	
           	NDSObjectAttribute hostServerAtr = (NDSObjectAttribute)nsObj.getAttribute("zeninvHostServer");
            // The host server names the server whose policy package leads to the roll-up policy.
            // Without it the walk stops.
            if (hostServerAtr != null)
            {
                Enumeration en2 = hostServerAtr.getValueComponents();
                if (en2.hasMoreElements())
                {
                    hostServer = ((StringValue)en2.nextElement()).getValue();
                }
            }
            
           	//now retrieve the tree name
           	ObjectEntry oe1 = nsObj.getObjectEntry();
        	// The tree of the object just read is used for the policy lookups below, instead of
        	// the tree parameter.
        	ObjectEntry tmpRootOE = oe1.getRoot();
        	tree1 = tmpRootOE.getName();
        	if(tree1 != tree)
        	{
        		int otherTree = 1;
        	}
           	
           	if (tree1 != null)
            {
           		
           		if (hostServer != null && tree1 != null)
           		{
					//get the policy dn
					String serverPolicy = GetPolicyDN(ns, tree1, hostServer);
					// The lookups run in turn on tree1: the host server's zenServerPackage policy,
					// then that package's zeninvRollUpPolicy entry, then the policy's
					// zeninvInventoryServer value. A null at any step ends the walk.
					if (serverPolicy != null)
					{
						System.out.println("StatusReportUI rollUp for " + tree1 + "," + hostServer + "," + serverPolicy + "," + role1);					   		
						//get the rollup policy dn
						String sPackageDN = null;
						sPackageDN = GetRollUpPolicyDN(ns, tree1, serverPolicy);
						if (sPackageDN != null)
						{
							System.out.println("StatusReportUI looking up status records for rollup policy " + sPackageDN);
    						//now get the rollup policy
							//get the inventory service from here
							        					
    						rollUpPolicyDetails = GetRollUpPolicyInvServiceDN(ns, tree1, sPackageDN);
    						if(rollUpPolicyDetails != null)
    						{
    							System.out.println("StatusReportUI rollup policy details " + rollUpPolicyDetails);
    							// The value is split at its first '=' into a service name and a
    							// tree name, and tree1 becomes the next service's tree.
    							serv = getInvServiceDN(rollUpPolicyDetails);
    							tree1 = getTreeName(rollUpPolicyDetails);

    							if(serv != null && tree1 != null)
    							{
    								// A service already read means the policies lead back on
    								// themselves. The dialog is shown and the check below skips
    								// that service, which prevents endless recursion.
    								if (zeninvData.contains(serv))
    								{
    									JOptionPane.showMessageDialog(
    											shell.getShellFrame(),
    											StatusSupportUtil.getString("RollUpFaultyText"),
    											StatusSupportUtil.getString("RollUpStatusPage_MenuName"),
    											JOptionPane.ERROR_MESSAGE);    									
    								}
    								
    								if(!zeninvData.contains(serv))
    								{
    									zeninvData.addElement(serv);
    									System.out.println("StatusReportUI looking up status records for " + serv + "," + tree1 );
    									// getID and clearID are called on this instance only.
    									zenWS obj = new zenWS();	
						    			try { 
											int status = -1;
											try
											{
												// The next service is read directly when the current
												// identity already has read rights on it.
												if(checkAccessRights(ns,tree1,serv))
												{
													System.out.println("StatusReportUI invoking readAcrossData( " + tree1 + "," + serv + " )");
													readAcrossData(ns,tree1,serv);
													// Returning here ends this level, since the deeper
													// call has handled the rest of the chain.
													return;
												}
												// Otherwise the tree name is uppercased and
												// zenWS.getID is asked for that tree and service.
												// Any result other than -1 counts as success: the
												// shell is refreshed and access is checked again.
												tree1 = tree1.toUpperCase();
												System.out.println("StatusReportUI invoking getID( " + tree1 + "," + serv + " )");
												status = obj.getID(tree1,serv);
												if(status != -1){
								    				shell.doRefresh();
								    			}
												if(status != -1 && checkAccessRights(this.ns,tree1,serv))
												{
													System.out.println("StatusReportUI invoking readAcrossData( " + tree1 + "," + serv + " )");
													readAcrossData(this.ns,tree1,serv);
													// On every path below, including the exception path,
													// clearID and a refresh follow any getID result
													// other than -1.
													obj.clearID();
													shell.doRefresh();
													return;
												}
												System.out.println("StatusReportUI unable to retrieve status records for " + tree1 + "," + serv );
												if(status != -1) {
								    				obj.clearID();
								    				shell.doRefresh();
								    			}
											} catch(Exception ee) {
								    			ee.printStackTrace();
								    			if(status != -1) {
								    				obj.clearID();
								    				shell.doRefresh();
								    			}
							    			} 
							    		} catch(Exception e) {
							    			e.printStackTrace();
							    		}
    								}                				
    							}
    						}
    					}
					}
				}
			}
			}
		}
	}
    
    // reads the roll-up status data of this object and fills the table
    public void readData()
    {
        // Set values into boxes from DS Object
        if (rights[0] != null && rights[0].hasReadRights()) 
		{
			//get the last successful storage time attribute
			NDSObjectAttribute lastSuccTimeAttribute = (NDSObjectAttribute)super.nsObj.getAttribute("zeninvLastSuccRollUpTime");
			// The time is shown only when rights[0] allows reading. Otherwise the else branch
			// disables the label, and the field keeps its blank placeholder.
			if(lastSuccTimeAttribute != null)
			{
				Enumeration valComponents = lastSuccTimeAttribute.getValueComponents();
				if(valComponents.hasMoreElements())
				{
					ValueComponent valueComp = (ValueComponent)valComponents.nextElement();
					DateValue value = (DateValue)valueComp;
					Date lastSuccRollupTime = value.getValue();
					String formattedTime = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(lastSuccRollupTime);
					lastSuccData.setText(formattedTime);
					lastSuccData.setToolTipText(formattedTime);
					if(StatusSupportUtil.get508Bundle() != null)
					{
						AccessibleContext lastSuccDataACC = lastSuccData.getAccessibleContext();
						if (lastSuccDataACC != null) 
						{
							lastSuccDataACC.setAccessibleName(formattedTime);
						    lastSuccDataACC.setAccessibleDescription(formattedTime);
						}
					}
					lastSuccData.setCaretPosition(0);
				}  		
			}
		}
		else
		{
			lastSucc.setEnabled(false);
		}
		
		// rights[1] guards the roll-up log, and everything that fills the table, including the
		// walk to other services, happens inside this branch.
		if (rights[1] != null && rights[1].hasReadRights()) 
		{
		   	//Create StatusHistory instance by passing nsobject of the object and attribute name "zeninvRollUpLog"
		   	ZENStatusHistory zenHistory = new ZENStatusHistory(super.nsObj, "zeninvRollUpLog");
			Vector historyStatusRecords = zenHistory.getStatusRecords();
			Enumeration en = historyStatusRecords.elements();
//			construct the table
	        tableData = new Vector();
	        // The three Vectors are recreated on each call, so a repeated readData starts with an
	        // empty table, no filters and no visited services.
	        filterData = new Vector();
			zeninvData = new Vector();
			
			long recordTimeStamp;
			if (historyStatusRecords.size() == 0)
			{
				System.out.println("No records found");
			}
			// With no records, the model is not filled and no other service is read. The empty
			// tableData then disables the controls below.
			if (historyStatusRecords.size() > 0 )
			{
				try 
				{
					ObjectEntry oe = super.nsObj.getObjectEntry();
					// The page's own object name seeds the visited list. A failure to get it is
					// ignored.
					zeninvData.addElement(oe.getName());
				} catch (Exception e) {
				}
				// Every own record becomes a row without filtering. addFilterRecord scans its
				// messages for the patterns that later decide which remote records are kept.
				while (en.hasMoreElements())
				{
					ZENStatusRecord record = (ZENStatusRecord)en.nextElement();
                    recordTimeStamp = record.getTimeStamp();
                    Date date = new Date(recordTimeStamp);
					
					Vector row = new Vector();
	        		row.addElement(date);
	        		row.addElement(new JStatusScrollPane(record));
	        		tableData.addElement(row);
                    
	        		//get the data which is to be filtered
	        		addFilterRecord(record);
				}
				// get the inventory service dn from the rollup policy
				//get policy package which has server dn
		   		String hostServer = null;
				String rollUpPolicyDN = null;
				String rollUpPolicyDetails = null;
				String serv = null;
				String tree1 = null;
				long	role = 0;
				int status = 0;
				tree1 = null;
			   	// now get role of  the object 
				NDSObjectAttribute nsObjAttrRole = (NDSObjectAttribute)super.nsObj.getAttribute("zeninvRole");
				// The role here only feeds the log line below. Unlike in readAcrossData, the
				// page's own object does not stop the walk when it is an enterprise service.
				if (nsObjAttrRole != null)
				{
					Enumeration en1;
					en1 = nsObjAttrRole.getValueComponents();
					if (en1.hasMoreElements())
					{
						role = ((LongValue)en1.nextElement()).getValue();
					}
				}
				
			   	
			   	// now get host server of  the object 
				NDSObjectAttribute hostServerAtr = (NDSObjectAttribute)super.nsObj.getAttribute("zeninvHostServer");
				if (hostServerAtr != null)
				{
					Enumeration en2 = hostServerAtr.getValueComponents();
					if (en2.hasMoreElements())
					{
						hostServer = ((StringValue)en2.nextElement()).getValue();
					}
				}
			   	
				//now retrieve the tree name
				ObjectEntry oe1 = super.nsObj.getObjectEntry();
				ObjectEntry tmpRootOE = oe1.getRoot();
			   	tree1 = tmpRootOE.getName();
			   	if(tree1 != this.treeName)
			   	{
			   		int otherTree = 1;
			   	}
			   	// The policy chain is followed only when both the tree and the host server are
			   	// known.
			   	if(tree1!= null & hostServer!= null)
			   	{
			   		//get the policy dn
					String serverPolicy = GetPolicyDN(ns, tree1, hostServer);
					// This is the same three-step lookup as in readAcrossData: server package,
					// then roll-up policy, then its inventory server value.
					if (serverPolicy != null)
					{
						System.out.println("StatusReportUI rollup for " + tree1 + "," + hostServer + "," + serverPolicy + "," + role);
						//get the policy package dn
						String sPackageDN = null;
						sPackageDN = GetRollUpPolicyDN(ns, tree1, serverPolicy);
						if (sPackageDN != null)
						{	
							//frame the rollup policy DN
							System.out.println("StatusReportUI looking up status records for rollup policy " + sPackageDN);
							//now get the rollup policy
							//get the inventory service from here
							rollUpPolicyDetails = GetRollUpPolicyInvServiceDN(ns, tree1, sPackageDN);
							if(rollUpPolicyDetails != null)
							{
								//parse from the policydetails and get the effective inventory service dn from the policy
								System.out.println("StatusReportUI rollup policy details " + rollUpPolicyDetails);
								serv = getInvServiceDN(rollUpPolicyDetails);
								tree1 = getTreeName(rollUpPolicyDetails);
								
								if(serv != null && tree1 != null)
								{
									// A next service equal to one already visited, such as the
									// page's own object name, shows the error and is skipped.
									if (zeninvData.contains(serv))
									{
										JOptionPane.showMessageDialog(
												shell.getShellFrame(),
												StatusSupportUtil.getString("RollUpFaultyText"),
												StatusSupportUtil.getString("RollUpStatusPage_MenuName"),
												JOptionPane.ERROR_MESSAGE);									
									}
									if(!zeninvData.contains(serv))
									{
										zeninvData.addElement(serv);
										System.out.println("StatusReportUI looking up status records for " + serv + "," + tree1 );
										zenWS obj = new zenWS();	
						    			try { 
											status = -1;
											try
											{
												// Unlike readAcrossData, this level does not return
												// after reading, so the table setup below runs in
												// every case.
												if(checkAccessRights(ns,tree1,serv))
												{
													System.out.println("StatusReportUI invoking readAcrossData( " + tree1 + "," + serv + " )");
													readAcrossData(ns,tree1,serv);
												}
												else
												{
													// This is the same getID fallback as in
													// readAcrossData. clearID and a refresh follow every
													// getID result other than -1.
													tree1 = tree1.toUpperCase();
													System.out.println("StatusReportUI invoking getID( " + tree1 + "," + serv + " )");
													status = obj.getID(tree1,serv);
													if(status != -1){
									    				shell.doRefresh();
									    			}
													if(status != -1 && checkAccessRights(ns,tree1,serv))
													{
														System.out.println("StatusReportUI invoking readAcrossData( " + tree1 + "," + serv + " )");
														readAcrossData(ns,tree1,serv);
														obj.clearID();
														shell.doRefresh();
													}
													else
													{
														System.out.println("StatusReportUI unable to retrieve status records for " + tree1 + "," + serv );
														if(status != -1) {
										    				obj.clearID();
										    				shell.doRefresh();
										    			}
													}
												}
											} catch(Exception ee) {
								    			ee.printStackTrace();
								    			if(status != -1) {
								    				obj.clearID();
								    				shell.doRefresh();
								    			}
							    			} 
						    			} catch(Exception e) {
							    			e.printStackTrace();
							    		}
									}
								}
							}
						}
					}
			   	}
	        	
	        	// setDataVector takes Vectors, so the localized column names are copied into one.
	        	// The model then holds the rows built above and by readAcrossData.
	        	Vector columns = new Vector();
				for(int i=0;i<colNames.length;i++)
					columns.addElement(colNames[i]);
				myModel.setDataVector(tableData, columns);
				// Widths of 200 and 400 take effect because layoutControls turned auto-resize off.
				table.getColumnModel().getColumn(0).setPreferredWidth(200);
				table.getColumnModel().getColumn(1).setPreferredWidth(400);

				// Each header gets the sort renderer. sortColumn is a one-element array starting
				// at 0, handed to HeaderListener together with the header and renderer.
				SortButtonRenderer renderer = new SortButtonRenderer();
				TableColumnModel columnModel = table.getColumnModel();
				for (int i = 0; i < colNames.length; i++) {
					columnModel.getColumn(i).setHeaderRenderer(renderer);
				}
				JTableHeader tableHeader = table.getTableHeader();
				int[] sortColumn = {0};
				tableHeader.addMouseListener(new HeaderListener(tableHeader, renderer, 
						sortColumn));
				// Reordering is off, so column 0 stays the Date column and column 1 the message
				// pane, as the fixed widths above assume.
				tableHeader.setReorderingAllowed(false);
			}
			// An empty table, whether the log had no records or none were added, leaves nothing to
			// export or print, so those controls are disabled.
			if (tableData.size() == 0)
            {
                exportButton.setEnabled(false);
				printButton.setEnabled(false);
				lastSuccData.setEnabled(false);
				table.setEnabled(false);
			}
        } else {
        	// Without read rights to the log, the table label and both buttons are disabled and
        	// the table stays empty.
        	System.out.println("No rights to read the attribute");
			tableLabel.setEnabled(false);
			exportButton.setEnabled(false);
			printButton.setEnabled(false);
        }
        
    } // end readData

    //This function is for laying out the GUI
    protected void layoutControls()
    {
        // Localized column headers. Their count sets the model's columns in readData and the
        // number of header renderers.
        colNames = new String [] {
        		  StatusSupportUtil.getString("Roll-Up-Start-Time"),
        		  StatusSupportUtil.getString("Message")
        };

		   // getColumnClass returns the class of row 0's value in column c, or Object when that
		   // value is null. JTable therefore picks the renderer registered for Date in column 0
		   // and for JStatusScrollPane in column 1. Both branches return the value's own class.
		   myModel = new SortableTableModel() {
	            public Class getColumnClass(int c) {
	            	if (getValueAt(0, c) instanceof JComponent)
		            	 return getValueAt(0, c).getClass();
	            	else
		             return getValueAt(0, c) == null ? Object.class : getValueAt(0, c).getClass();
	            }
		   };
	        table = new JTable(myModel);
	        if(StatusSupportUtil.get508Bundle() != null)
			{
	        	AccessibleContext tblACC = table.getAccessibleContext();
	        	if (tblACC != null) 
	        	{
	        		tblACC.setAccessibleName(StatusSupportUtil.get508String("RollupStatus_Table508_Name"));
				   	tblACC.setAccessibleDescription(StatusSupportUtil.get508String("RollupStatus_Table508_Description"));
	        	}
			}
	        table.setPreferredScrollableViewportSize(new Dimension(600, 220));
	        // The JStatusScrollPane class is loaded once and cached in the static field.
	        // StatusCellEditorRenderer serves as both renderer and editor for message cells, and
	        // as renderer for Date cells.
	        table.setDefaultRenderer(statusScrollPaneClass == null ? statusScrollPaneClass =  
	        	loadClass(
	        		"com.novell.zenworks.desktop.snapins.JStatusScrollPane"
	        	) : statusScrollPaneClass, new StatusCellEditorRenderer());
	        table.setDefaultEditor(statusScrollPaneClass == null ? statusScrollPaneClass =  
	        	loadClass(
	        		"com.novell.zenworks.desktop.snapins.JStatusScrollPane"
	        	) : statusScrollPaneClass, new StatusCellEditorRenderer());
	        table.setDefaultRenderer(dateClass == null ? dateClass =  
	        	loadClass(
	        		"java.util.Date"
	        	) : dateClass, new StatusCellEditorRenderer());

	        // Every row is 40 pixels high, whatever the number of messages in its pane.
	        table.setRowHeight(40);
	        
	        // With auto-resize off, the columns keep the preferred widths set in readData, and the
	        // scroll pane scrolls sideways when they are wider than the view.
	        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			// Mouse clicks, Enter and Alt+1 on the focused table go to the StatusTable listeners,
			// each given the shell frame and the property book component. The Alt+1 listener also
			// gets the value 0.
			table.addMouseListener(new StatusTableMouseListener(table, shell.getShellFrame(), super.propertyBook.getComponent()));
	        table.registerKeyboardAction(new StatusTableActionListener(table, shell.getShellFrame(), super.propertyBook.getComponent()), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
	        table.registerKeyboardAction(new StatusTableActionListener(table, 0, shell.getShellFrame(), super.propertyBook.getComponent()),  KeyStroke.getKeyStroke(KeyEvent.VK_1,InputEvent.ALT_MASK), JComponent.WHEN_FOCUSED);
	        
	        JScrollPane sp = new JScrollPane(table);
            
	        JPanel jPanel_tab = new JPanel();
	        jPanel_tab.add(sp);
            
	        // The export and print buttons sit right-aligned below the table.
	        JPanel History_jPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	        exportButton = new JButton();
	        printButton = new JButton();
			if(StatusSupportUtil.get508Bundle() != null) {
				AccessibleContext exportButtonACC = exportButton.getAccessibleContext();
				if(exportButtonACC != null)
				{
					exportButtonACC.setAccessibleName(StatusSupportUtil.get508String("Export508_Name"));
					exportButtonACC.setAccessibleDescription(StatusSupportUtil.get508String("Export508_Description"));
				}
			}
            Loc.setText(exportButton,StatusSupportUtil.getString("Export_Button"));
	        Loc.setText(printButton,StatusSupportUtil.getString("Print_Button"));
	        exportButton.setToolTipText(StatusSupportUtil.getString("ExportButtonToolTip"));
	        printButton.setToolTipText(StatusSupportUtil.getString("PrintButtonToolTip"));
           
            final JFrame shFrame = shell.getShellFrame();
			final Component nextFocusableComponent = super.propertyBook.getComponent();
            // When the dialog was not cancelled, CsvExporter is given myModel, the chosen file and
            // separator, and its run is called directly on the event thread.
            exportButton.addActionListener(new ActionListener() {
            	public void actionPerformed(ActionEvent ev)
            	{
            		
            		SRExportDialog exportDialog = new SRExportDialog(shFrame, nextFocusableComponent);
					boolean cancelled = exportDialog.wasCanceled();
            		if(!cancelled){
						
						File file = exportDialog.getFile();
						String seperator = exportDialog.getSeperator();
			    		
	            		CsvExporter export = new CsvExporter(myModel, file, seperator);
	            		export.run();
					}
            	}
            });
                
            printButton.addActionListener(
	            new java.awt.event.ActionListener() 
	            {
	                public void actionPerformed(java.awt.event.ActionEvent e) 
				{        
		    		// A print cancelled by the user is only logged. Any other failure is logged
		    		// and shown in an error dialog titled with the history name.
		    		try {
						ViewPrint p = new ViewPrint(shFrame,
							StatusSupportUtil.getString("RollUP_History"),
                             12, 0.25,
                             0.25, 0.25, 0.25);
		    		    	p.setPrintObject(new TablePrint(table, StatusSupportUtil.getString("RollUP_History")));
		    			p.printJob();
		    		} catch (ViewPrint.PrintCanceledException ex) {
		    			System.out.println("Print job canceled.");
		    		} catch (Exception ex) {
		    			System.out.println("Print job failed: " + ex);
		    			JOptionPane.showMessageDialog(shFrame, ex.toString(),
		    				StatusSupportUtil.getString("RollUP_History"), JOptionPane.ERROR_MESSAGE);
		    		}
		    	}
            });
        
			History_jPanel.add(exportButton);
			History_jPanel.add(printButton);
            
            // Label and read-only field for the last successful roll-up time, left-aligned above
            // the table.
            JPanel lastSuccTime = new JPanel(new FlowLayout(FlowLayout.LEFT));
            lastSucc =new JLabel(StatusSupportUtil.getString("Last-Succ-CascadeTime"));
            if(StatusSupportUtil.get508Bundle() != null) {
				AccessibleContext lastSuccACC = lastSucc.getAccessibleContext();
				if(lastSuccACC != null)
				{
					lastSuccACC.setAccessibleName(StatusSupportUtil.get508String("Last-Succ-CascadeTime508_Name"));
					lastSuccACC.setAccessibleDescription(StatusSupportUtil.get508String("Last-Succ-CascadeTime508_Description"));
				}
			}
            // Three spaces serve as a placeholder until readData sets the time.
            lastSuccData= new JTextField("   ");
            if(StatusSupportUtil.get508Bundle() != null) {
				AccessibleContext lastSuccDataACC = lastSuccData.getAccessibleContext();
				if(lastSuccDataACC != null)
				{
					lastSuccDataACC.setAccessibleName(StatusSupportUtil.get508String("LastSuccCascadeTime508_Name"));
					lastSuccDataACC.setAccessibleDescription(StatusSupportUtil.get508String("LastSuccCascadeTime508_Description"));
				}
			}
            lastSuccData.setEditable(false);
            
            FontMetrics lastsuccTime_jLable = lastSucc.getFontMetrics(lastSucc.getFont());
            // The field width is 600 minus the label's pixel width: below 0 becomes 20, above 300
            // becomes 300, and anything from 0 to 300 is used as is. A 250-pixel label gives 350,
            // cut to 300; a 450-pixel label gives 150; a 650-pixel label gives -50, which becomes
            // 20.
            int constraint = 600-lastsuccTime_jLable.stringWidth(StatusSupportUtil.getString("Last-Succ-CascadeTime"));
            
            if(constraint < 0)
            {
                lastSuccData.setPreferredSize(new java.awt.Dimension(20, 20));
            }
            else if(constraint > 300)
            {
                lastSuccData.setPreferredSize(new java.awt.Dimension(300, 20));
            }
            else
            {
                lastSuccData.setPreferredSize(new java.awt.Dimension(constraint, 20));
            }
            
            lastSuccTime.add(lastSucc);
            lastSuccTime.add(lastSuccData);
            
            lastSuccTime.add(lastSucc);
            lastSuccTime.add(lastSuccData);
            
            tableLabel =new JLabel(StatusSupportUtil.getString("RollUP_History"));
            if(StatusSupportUtil.get508Bundle() != null) {
				AccessibleContext tableLabelACC = tableLabel.getAccessibleContext();
				if(tableLabelACC != null)
				{
					tableLabelACC.setAccessibleName(StatusSupportUtil.get508String("RollUP_History508_Name"));
					tableLabelACC.setAccessibleDescription(StatusSupportUtil.get508String("RollUP_History508_Description"));
				}
			}
            // NVerticalFlowLayout stacks the four panels top to bottom in the order added.
            setLayout(new NVerticalFlowLayout());
          	add(lastSuccTime);
          	add(tableLabel);
            add(jPanel_tab);
            add(History_jPanel);
            
    } // end layOutControls

    // these are the attributes we are interested in
    public String [] getHandledAttributeNames()
    {
        // Order matters: this array goes to getPropertyEffectiveRights in checkRights and
        // checkAccessRights, and the result's index 0 is read as the last-success time right and
        // index 1 as the roll-up log right.
        return new String[] { "zeninvLastSuccRollUpTime",
                "zeninvRollUpLog",
                "zeninvHostServer",
                "zeninvRole" };
    } // end getHandledAttributeNames

    // nothing is saved from this page
    public boolean saveData()
    {
   		// Nothing on the page is editable, so no attribute is written back.
   		return false;
    } // end saveData
    
    /**
     * Looks up object fDN on currentTree and returns the volume part of its first zenpolPolicy
     * value when that value's path part equals zenServerPackage, ignoring case. Only the first
     * value is examined, unlike in GetRollUpPolicyDN. Returns null when the attribute is missing,
     * the lookup throws SPIException, the first value does not match, or parsing it throws.
     */
    private String GetPolicyDN(NDSNamespace ns, String currentTree, String fDN)
    {   	   
    	ValueList vl = new ValueList(NDSSyntax.SYN_PATH);
    	NSObject obj = null;
    	String serverPolicy = null;
    	try { 
			obj 	= ((AdminNamespace)ns).getDetails(((AdminNamespace)ns).getObjectEntry(currentTree + separator + fDN));
			
    		NDSObjectAttribute nsObjAttr = (NDSObjectAttribute)obj.getAttribute("zenpolPolicy");
			
    		//now parse thro each of the attributes
        	if (nsObjAttr != null)
        	{
        		Enumeration valComponents = nsObjAttr.getValueComponents();
        		if(valComponents.hasMoreElements())
        		{
        			try { 
        				vl = (ValueList)valComponents.nextElement();
        				PathFacade pathf = new PathFacade(vl);
    		            String data = pathf.getPath();   		
    		            if (data.equalsIgnoreCase("zenServerPackage"))
    		            	serverPolicy = pathf.getVolume();        				
	        		} catch (Exception e) {
	        			e.printStackTrace();
	        		}
        		}
        	}
        	else
        	{
        		return null;
        	}
        } catch(SPIException e) {
    		e.printStackTrace();
    		return null;
    	}    	
    	return serverPolicy;
    }
    
    /**
     * Scans every zenpolPolicy value of object fDN and returns the volume part of the first one
     * whose path part equals zeninvRollUpPolicy, ignoring case. A value that fails to parse is
     * printed and skipped. Returns null when nothing matches, the attribute is missing or the
     * lookup throws SPIException.
     */
    private String GetRollUpPolicyDN(NDSNamespace ns, String currentTree, String fDN)
    {   	   
    	ValueList vl = new ValueList(NDSSyntax.SYN_PATH);
    	NSObject obj = null;
    	String rollUpPolicy = null;
    	try { 
			obj 	= ((AdminNamespace)ns).getDetails(((AdminNamespace)ns).getObjectEntry(currentTree + separator + fDN));
			
    		NDSObjectAttribute nsObjAttr = (NDSObjectAttribute)obj.getAttribute("zenpolPolicy");
			
    		//now parse thro each of the attributes
        	if (nsObjAttr != null)
        	{
        		Enumeration valComponents = nsObjAttr.getValueComponents();
        		while(valComponents.hasMoreElements())
        		{        			
        			try { 
	        				vl = (ValueList)valComponents.nextElement();
	        				PathFacade pathf = new PathFacade(vl);
    		                String data = pathf.getPath();   		
	    		            if (data.equalsIgnoreCase("zeninvRollUpPolicy"))
	    		            {
	    		            	rollUpPolicy = pathf.getVolume();        				
	    		            	break;
	    		            }
	        		} catch (Exception e) {
	        			e.printStackTrace();
	        		}        			
        		}
        	}
        	else
        	{
        		return null;
        	}
        } catch(SPIException e) {
    		e.printStackTrace();
    		return null;
    	}
    	return rollUpPolicy;
    }
    
    /**
     * Returns the first zeninvInventoryServer string of the roll-up policy object; callers split
     * it at '=' with getInvServiceDN and getTreeName. Returns null when the attribute is missing
     * or the lookup throws SPIException. A value that is not a string is printed and also gives
     * null.
     */
    private String GetRollUpPolicyInvServiceDN(NDSNamespace ns, String currentTree, String rollUpPolicyDetails)
    {   	   
    	ValueList vl = new ValueList(NDSSyntax.SYN_CI_STRING);
    	NSObject obj = null;
    	String invService = null;
    	try { 
			obj 	= ((AdminNamespace)ns).getDetails(((AdminNamespace)ns).getObjectEntry(currentTree + separator + rollUpPolicyDetails));
			
    		NDSObjectAttribute nsObjAttr = (NDSObjectAttribute)obj.getAttribute("zeninvInventoryServer");
			
    		//now parse thro each of the attributes
        	if (nsObjAttr != null)
        	{
        		Enumeration valComponents = nsObjAttr.getValueComponents();
        		if(valComponents.hasMoreElements())
        		{
        			try { 
        				invService = (((StringValue)valComponents.nextElement()).getValue());        				
	        		} catch (Exception e) {
	        			e.printStackTrace();
	        		}
        		}
        	}
        	else
        	{
        		return null;
        	}
        } catch(SPIException e) {
    		e.printStackTrace();
    		return null;
    	}    	
    	return invService;
    }
    
    /**
     * Takes the text before the first '=', drops the five characters of ".tree" without checking
     * them, and trims the rest. For "Svc.Org.tree=T1" the '=' is at 12, so characters 0 to 6 give
     * "Svc.Org". Returns null for an empty string, when there is no '=', or when fewer than six
     * characters precede it. Callers pass a non-null value.
     */
    private String getInvServiceDN(String rollUpDetails) {
		String serviceDN = null;
		//trim the details
		if(rollUpDetails.length() != 0)
		{
			int equalIndex = rollUpDetails.indexOf("=");
			if(equalIndex != -1)
			{
				int actualDot = equalIndex - (".tree".length());
				if(actualDot > 0)
				{
					serviceDN = rollUpDetails.substring(0,actualDot).trim();
				}
			}
		}
		return serviceDN;
	}
	
	/**
	 * Returns the trimmed text after the first '=', for example "T1" from "Svc.Org.tree=T1".
	 * Returns null when there is no '=' or the string is empty. A trailing '=' gives an empty
	 * string, not null.
	 */
	private String getTreeName(String rollUpDetails) {
		String tree = null;;
		//trim the details
		if(rollUpDetails.length() != 0)
		{
			int equalIndex = rollUpDetails.indexOf("=");
			if(equalIndex != -1)
			{
				tree = rollUpDetails.substring(equalIndex + 1, rollUpDetails.length()).trim();
			}
		}
		return tree;
	}
	
	/**
	 * True when any message in the record has the module-type string of type 1, compared ignoring
	 * case. readAcrossData drops such records from enterprise services. Errors are printed and
	 * give false, so the record is kept.
	 */
	boolean IsSkipRecord(ZENStatusRecord zenRecord)
    {
		boolean retCode = false;
		try
		{
			Vector statusMessages = zenRecord.getStatusMessages();
			Enumeration messageEnums = statusMessages.elements();
			while (messageEnums.hasMoreElements())
			{
				ZENStatusMessage zenMessage = (ZENStatusMessage)messageEnums.nextElement();
				int messageType = zenMessage.getStatusType();
				int moduleType = zenMessage.getModuleType();		
				String stringModuleType = StatusSupportUtil.getModuleTypeString(moduleType);
				if(stringModuleType.equalsIgnoreCase(StatusSupportUtil.getModuleTypeString(1)))
         		{
         			retCode  = true;
         			break;
         		}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return retCode;
    }
	
	/**
	 * Adds record to the message pane in row index, then stores a new row Vector with the same
	 * Date and pane in its place. The index comes from IsRecordPresent, so it is in range. With an
	 * empty table nothing happens. Always returns true; failures are printed.
	 */
	boolean addThisRecord(int index, ZENStatusRecord record)
	{
		try {
			if(tableData.size() > 0)
			{
				Vector row = (Vector)tableData.elementAt(index);	
				Date date = (Date)row.elementAt(0);
				JStatusScrollPane jScrollPane = (JStatusScrollPane)row.elementAt(1);
				jScrollPane.addRecord(record);
				Vector rowTmp = new Vector();
				rowTmp.addElement(date);
				rowTmp.addElement(jScrollPane);
				tableData.setElementAt(rowTmp, index);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * Searches linearly for the first row whose Date equals the timestamp to the millisecond and
	 * returns its index, or -1. Element 0 of each row must be a Date, as readData and
	 * readAcrossData build it; a cast failure is printed and gives -1.
	 */
	int IsRecordPresent(long recordTimeStamp)
	{
		int rowNo = -1;
		//compare the time stamp with each table row
		try {
			Date date = new Date(recordTimeStamp);
			int size = 0;
	    	if((size = tableData.size()) > 0)
	    	{
	    		for(int i = 0; i < size; i++)
	    		{
	    			if(((Date)((Vector)tableData.elementAt(i)).elementAt(0)).equals(date))
	    			{
	    				return i;
	    			}
	    		}
	    	}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return rowNo;
	}
	
	/**
	 * Decides whether readAcrossData drops a remote record. The result starts at true (drop) and
	 * becomes false (keep) once any message qualifies, never turning back. A type 2 message, or a
	 * type 1 message with parameters, qualifies when its displayable text contains any pattern in
	 * filterData; a type 1 message without parameters always qualifies. With filterData ["abc"], a
	 * record whose type 2 message reads "x abc y" is kept. A record with no messages is dropped.
	 * An exception keeps the record.
	 */
	boolean IsFilterRecord(ZENStatusRecord zenRecord)
    {
		boolean retCode = true;
		try
		{
			Vector statusMessages = zenRecord.getStatusMessages();
			Enumeration messageEnums = statusMessages.elements();
			while (messageEnums.hasMoreElements())
			{
				ZENStatusMessage zenMessage = (ZENStatusMessage)messageEnums.nextElement();
				int messageType = zenMessage.getStatusType();
				int moduleType = zenMessage.getModuleType();		
				String stringModuleType = StatusSupportUtil.getModuleTypeString(moduleType);
				String message = zenMessage.getDisplayableMessage();
				if(stringModuleType.equalsIgnoreCase(StatusSupportUtil.getModuleTypeString(2)))
         		{
         			Enumeration filterMessages = filterData.elements();
         			while(filterMessages.hasMoreElements())
         			{
         				String pattern = (String)filterMessages.nextElement();
         				int index = message.indexOf(pattern);
         				if(index != -1)
         				{
         					retCode = false;
         					break;
         				}
         			}
         		}
				else if(stringModuleType.equalsIgnoreCase(StatusSupportUtil.getModuleTypeString(1)))
				{
					if(zenMessage.containsParameters())
					{
						Enumeration filterMessages = filterData.elements();
         				while(filterMessages.hasMoreElements())
         				{
         					String pattern = (String)filterMessages.nextElement();
         					int index = message.indexOf(pattern);
         					if(index != -1)
         					{
         						retCode = false;
         						break;
         					}
         				}
					}
					else
					{
						retCode = false;
					}
				}
			}
		}
		catch(Exception e)
		{
			retCode = false;
			e.printStackTrace();
		}
		return retCode;
    }
	
	/**
	 * Collects filter patterns from the page's own records. For each type 2 message that has
	 * parameters and whose text contains the localized RollUpFilterText, the parameter at index 1
	 * is cut by trimDynamic and added if not already present. A message with fewer than two
	 * parameters, or any other error there, is skipped silently. Always returns true.
	 */
	boolean addFilterRecord(ZENStatusRecord rec)
	{
		try 
		{
			Vector statusMessages = rec.getStatusMessages();
			Enumeration messageEnums = statusMessages.elements();
			while (messageEnums.hasMoreElements())
			{
				ZENStatusMessage zenMessage = (ZENStatusMessage)messageEnums.nextElement();
				int moduleType = zenMessage.getModuleType();		
				String stringModuleType = StatusSupportUtil.getModuleTypeString(moduleType);
				if(stringModuleType.equalsIgnoreCase(StatusSupportUtil.getModuleTypeString(2)))
				{
					String message = zenMessage.getDisplayableMessage();
					int index = message.indexOf(StatusSupportUtil.getString("RollUpFilterText"));
   				if(index != -1)
   				{   					
						if(zenMessage.containsParameters())
						{
							try {
								String messageParam = zenMessage.getParameters()[1].getStatusParameter();
								// new String(byte[]) decodes with the platform default charset, so
								// characters below 128 come back unchanged and other characters
								// depend on that charset.
								String param = new String(trimDynamic(messageParam));
								if(!filterData.contains(param))
								{
									filterData.addElement(param);
									System.out.println("Adding filter " + param + " when parameter " + messageParam);
								}
							} catch(Exception e) {									
							}									
						}
   				}
				}
			}
		} 
		catch(Exception e) 
		{
			e.printStackTrace();
		}
		return true;
	}
	
	// copies the characters up to the second '#', skipping null characters
	public static byte[] trimDynamic( String s ) 
	{
		StringCharacterIterator sci = new StringCharacterIterator( s );
		boolean encounteredDash = false;
		// Sized for the worst case of one byte per character; the copy at the end trims it to
		// counter bytes.
		byte []src = new byte[s.length()];
		int counter = 0;
		char c;
		// The loop ends at the end of the string or at the second '#'. "ab#cd#ef"
		// copies a, b, '#', c and d, then stops, giving the five bytes "ab#cd"; the first '#' is
		// kept.
		for(c = sci.first(); c != StringCharacterIterator.DONE; c = sci.next())
		{
			// char is unsigned, so c > 0 skips only the null character.
			if(c > 0)
			{
				if(c == '#')
				{
					if(encounteredDash == true) 
						break; 
					encounteredDash = true;
				}
			// The cast keeps only the low 8 bits of the character.
			src[counter++] = (byte)c;
			}
		}
		byte[] srcCopy = new byte[counter];
		System.arraycopy(src, 0, srcCopy, 0, counter );
		return srcCopy;    	
	}
    
    /**
     * Uses Class.forName with the default loader. A missing class becomes NoClassDefFoundError, an
     * unchecked Error, so layoutControls declares no checked exception.
     */
    static Class loadClass(String className) {
        try {
            return
                Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }       
	
}
// end RollUPStatusPage class

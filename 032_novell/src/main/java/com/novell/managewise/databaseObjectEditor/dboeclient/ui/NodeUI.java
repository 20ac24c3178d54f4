/*
 * Builds and drives the window for adding or editing one node. newFrame lays out a UCSUI tab pane
 * above a row of OK, Cancel, Advanced and Help buttons, and this object listens to its own
 * buttons, so newFrame must run before any action arrives. On OK, actionPerformed pulls interface,
 * service, type and switch tables from the tab pane, picks a DBOEClientInteraction call by mode
 * and switch status, and reports the result in a confirm dialog. In edit mode the save goes ahead
 * only once at least one change has been detected.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.databaseObjectEditor.dboeclient.GetNodeIfInfoClient;
import com.novell.managewise.databaseObjectEditor.dboeclient.InterfaceInformation;
import com.novell.managewise.databaseObjectEditor.dboeclient.snapins.DBOEPopupSn;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.utility.trace.Tracer;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class NodeUI implements ActionListener {

 private JButton add;
 private JButton delete;
 private JButton ok;
 private JButton cancel;
 private JButton advance;
 private JButton help;
 /**
  * Set only by the edit constructor and handed on to the UCSUI tab pane in edit mode.
  */
 private NodeData node;
 private UCSUI ucsTabPane;
 JFrame node_frame;
 private Shell shell;
 /**
  * Becomes 1 when an edit OK detects any change. No shown code sets it back, so once 1 it stays 1
  * for later OK clicks in the same window.
  */
 private int delta;
 
 /**
  * Defaults to "", so newFrame and actionPerformed take the add path unless "edit" was passed in.
  */
 private String operation = "";
 /**
  * Holds the last client result; 1 means the record was saved. The success path resets it to -1
  * before returning.
  */
 int added = -1;
  
 private static ResourceBundle Resource = null;
 protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";
 private static Tracer tracer =
  Tracer.getTracer("DBOE Node Data","DBOE Node Data");
  
  private ObjectEntry entry;
  long objectID;
   
  public static void main(String[] args) {
    
  new NodeUI().newFrame();
 }
 
 /**
  * Edit-mode constructor: the object ID names the record to edit.
  */
 public NodeUI(String operation,NodeData node,ObjectEntry entry,long objectID,Shell shell)
 {
 	 this.operation = operation;
	 this.entry = entry;
	 this.node = node;
	 this.objectID = objectID;
	 this.shell = shell;
 }

 /**
  * Add-mode constructor; operation stays "" and node and objectID are left unset.
  */
 public  NodeUI(ObjectEntry entry,Shell shell) {
  this.entry = entry;
  this.shell = shell;
 }
 
 public NodeUI(){};
 /**
  * Creates the frame and the tab pane, lays out the buttons, centres the frame on the shell's
  * frame and shows it. The shell must be non-null, because it supplies the frame used for
  * centring.
  */
 public void newFrame() {
  if (Resource == null) {
   Resource =  ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,Locale.getDefault());}
  if(operation.compareTo("edit") == 0){
  
  GetNodeIfInfoClient tempClient = null;
  // Uses the first DBOEPopupSn host address (DBOENewSn was its earlier name). The vector used
  // must have at least one element.
  tempClient = new GetNodeIfInfoClient(objectID, (String)DBOEPopupSn.hostAddresses.elementAt(0));
  // An error code of 1 from the interface query ends newFrame before any window is built.
  if(tempClient.getErrorCode() == 1){
  	return;
  }
  
  // The title includes the object's name when one is available and falls back to the plain title
  // otherwise.
  String name = UCSUI.getComputerAttributes(entry).getObjectName();
  if(name != null)
  	node_frame = new JFrame((Resource.getString("NODE_DETAILS_OF") + name));
  else
  	node_frame = new JFrame((Resource.getString("NODE_DETAILS")));
  ucsTabPane = new UCSUI("edit",node,entry,objectID,shell,node_frame);
  }
  else{
  ucsTabPane = new UCSUI(entry,shell);
  node_frame = new JFrame((Resource.getString("NODE_DETAILS")));
  }
  // One GridBagConstraints object is reused for every component, so each block below resets all
  // the fields it relies on before registering its component.
  GridBagLayout gridBag = new GridBagLayout();
  GridBagConstraints c = new GridBagConstraints();
  node_frame.getContentPane().setLayout(gridBag);

  URL fileimage =
   this.getClass().getResource("/com/novell/application/console/shell/resources/images/ConsoleOneIcon.gif");
  if (fileimage != null) {
   ImageIcon image = new ImageIcon(fileimage);
   node_frame.setIconImage(image.getImage());
  }

  c.gridx = 0;
  c.gridy = 0;
  // REMAINDER makes the tab pane take the whole first row of the content pane.
  c.gridwidth = c.REMAINDER;
  c.fill = c.HORIZONTAL;
  c.insets = new Insets(7, 14, 7, 14);
  c.anchor = c.NORTHWEST;
  c.weightx = 1;
  c.weighty = 1;
  c.gridheight = 1;
  gridBag.setConstraints(ucsTabPane, c);

  Container node_pane = node_frame.getContentPane();

  node_pane.add(ucsTabPane);


  // The buttons sit in their own panel with a separate GridBag, placed on row 1 under the tab
  // pane.
  GridBagLayout bottomgridBag = new GridBagLayout();
  JPanel bottomButton = new JPanel(bottomgridBag);
  c.gridx = 0;
  c.gridy = 1;
  c.gridwidth = 1;
  c.fill = c.HORIZONTAL;
  c.insets = new Insets(7, 14, 7, 14);
  c.anchor = c.NORTHWEST;
  c.weightx = 1;
  c.weighty = 1;
  c.gridheight = 1;
  gridBag.setConstraints(bottomButton, c);
  node_pane.add(bottomButton);
  // Creating the bottom button pane
  ok = new DBOEButton(Resource.getString("OK"));
  ok.setMnemonic('O');
  c.gridx = 0;
  c.gridy = 0;
  c.gridwidth = 1;
  c.fill = c.NONE;
  c.insets = new Insets(1, 10, 1, 3);
  c.anchor = c.CENTER;
  c.weightx = 1.0D;
  c.weighty = 0;
  c.gridheight = 1;
  bottomgridBag.setConstraints(ok, c);
  setAccessContext(ok, Resource.getString("OK"));
  bottomButton.add(ok);
  ok.addActionListener(this);

  cancel = new DBOEButton(Resource.getString("CANCEL"));
  cancel.setMnemonic('C');
  // RELATIVE places each later button just right of the one before it.
  c.gridx = c.RELATIVE;
  c.gridy = 0;
  c.gridwidth = 1;
  c.fill = c.NONE;
  c.insets = new Insets(1, 3, 1, 3);
  c.anchor = c.CENTER;
  c.weightx = 1.0D;
  c.weighty = 0;
  c.gridheight = 1;
  bottomgridBag.setConstraints(cancel, c);
  setAccessContext(cancel,Resource.getString("CANCEL"));
  bottomButton.add(cancel);
  cancel.addActionListener(this);

  advance = new DBOEButton(Resource.getString("ADVANCED"));
  advance.setMnemonic('A');
  // Disabled and given no listener, so it never fires an action here.
  advance.setEnabled(false);
  c.gridx = c.RELATIVE;
  c.gridy = 0;
  c.gridwidth = c.RELATIVE;
  c.fill = c.NONE;
  c.insets = new Insets(1, 3, 1, 3);
  c.anchor = c.CENTER;
  c.weightx = 1.0D;
  c.weighty = 0;
  c.gridheight = 1;
  setAccessContext(advance,Resource.getString("ADVANCED"));
  bottomgridBag.setConstraints(advance, c);
  bottomButton.add(advance);

  help = new DBOEButton(Resource.getString("HELP"));
  help.setMnemonic('H');
  c.gridx = c.RELATIVE;
  c.gridy = 0;
  // REMAINDER makes Help the last cell of the button row.
  c.gridwidth = c.REMAINDER;
  c.fill = c.NONE;
  c.insets = new Insets(1, 3, 1, 0);
  c.anchor = c.CENTER;
  c.weightx = 1.0D;
  c.weighty = 0;
  c.gridheight = 1;
  setAccessContext(help,Resource.getString("HELP"));
  bottomgridBag.setConstraints(help, c);
  help.addActionListener(this);
  bottomButton.add(help);
  
  node_pane.add(bottomButton);

  // pack sizes the frame to its contents before it is fixed in size and centred.
  node_frame.pack();
  node_frame.setResizable(false);
  Utility.placeComponentAtCenter(node_frame,shell.getShellFrame());
  node_frame.setVisible(true);
  // Closing the window disposes the frame, the same as Cancel does.
  node_frame.addWindowListener(new WindowAdapter() {
   public void windowClosing(WindowEvent w)  {
    node_frame.dispose();
   }
  });
 }
 void setAccessContext(JComponent component, String s) {
  component.getAccessibleContext().setAccessibleDescription(s);
 }

 /**
  * Identifies the button by its label text, not by reference, and uses ucsTabPane and node_frame,
  * which exist only after newFrame has run.
  */
 public void actionPerformed(ActionEvent e) {
  String s = ((JButton)e.getSource()).getText();
  if (Resource == null) {
   // select language default based
   Resource =  ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,Locale.getDefault()); 
  }
  if(s.compareTo(Resource.getString("OK")) == 0) {
   // OK does nothing while added holds 1.
   if(added == 1)
    return;

   DBOEClientInteraction nodeClient;
   Vector nodeinterfaceinfo = ucsTabPane.updateNodeInterfaceInfo();
   // With no interface data OK returns silently; no dialog is shown.
   if(nodeinterfaceinfo == null || nodeinterfaceinfo.size() == 0)
    return; 
   Vector nodetype= ucsTabPane.getNodeType();
   Vector services = ucsTabPane.updateServiceInfo();
   Vector portIfTable = new Vector();
   Vector fwdTable = new Vector();
   Vector stpTable = new Vector();
   NodeData nodeInput;
   Thread blah = new Thread();
   
   // Edit path: each change query below can raise ucsTabPane.delta, and any value other than -1
   // there, or any non-empty link list, marks the node as changed.
   if(operation.equals("edit")){
   
  	// A result of 1 means the general node information changed.
  	int result = ucsTabPane.dodeltaCheckonGeneralInfo();
  	if(result == 1)
  	  delta  = 1; 
  	nodeInput = ucsTabPane.updateNodeInfo();
   	if(nodeInput == null)
         	return;
      NodeData editnode = ucsTabPane.getEditNodeInfo();
      if(editnode == null)
      	return;
      Vector newaddedinterface = ucsTabPane.getNewAddedInterface();
      if(ucsTabPane.delta != -1)
      	 	delta = 1;
      Vector newdeletedinterface = ucsTabPane.getNewDeletedInterface();
      if(ucsTabPane.delta != -1)
      		delta = 1;
     // The loop only traces each newly added interface; it alters nothing.
     for( int i=0;i<newaddedinterface.size();i++){
      InterfaceInformation interface2 = (InterfaceInformation)newaddedinterface.elementAt(i);
      if(tracer != null){
        tracer.out(Tracer.DEBUG8,"network address is " +interface2.getNetworkAddress());
        tracer.out(Tracer.DEBUG8,"mac address is " +interface2.getMacAddress());
        tracer.out(Tracer.DEBUG8,"if type is " +interface2.getInterfaceType());
        tracer.out(Tracer.DEBUG8,"mtu is " +interface2.getInterfaceMTU());
      }
      
      }
      
      Vector editaddedservices = null;
      editaddedservices = ucsTabPane.getEditAddedServices();
     	 	if(ucsTabPane.delta != -1)
      		delta = 1;
      Vector editdeletedservices = null;
        	editdeletedservices = ucsTabPane.getEditDeletedServices();
      	if(ucsTabPane.delta != -1)
      		delta = 1;
        	Vector addedunnumberedlinks = ucsTabPane.getAddedUnnumberedLinks();
        	// Null link lists are replaced by empty Vectors so the client always receives lists; a
        	// non-empty list counts as a change.
        	if(addedunnumberedlinks == null)
          		addedunnumberedlinks = new Vector();
        	else if(addedunnumberedlinks.size() != 0)
                 		delta = 1;
        	Vector deletedunnumberedlinks = ucsTabPane.getDeletedUnnumberedLinks();
        	if(deletedunnumberedlinks == null)
        		deletedunnumberedlinks = new Vector();
        	else if(deletedunnumberedlinks.size() != 0)
                 		delta = 1;
                 	
      portIfTable = ucsTabPane.getPortIfTable();
      if(ucsTabPane.switch_data_change == 1)
      	delta = 1;
      // If no change was found the save stops here and reports the NODE_ALREADY_EXISTS message
      // instead.
      if(delta != 1) {
      tracer.reportSync(tracer.ERROR,(Resource.getString("NODE_ALREADY_EXISTS"))); return;
      }
      // In edit mode the switch case is chosen from the service list, while the add path below
      // tests the node type.
      if(services.contains(DBOEUtility.SWITCH) && (portIfTable != null)) {  	
      	fwdTable = ucsTabPane.getFwdTable();
      	stpTable = ucsTabPane.getSTPTable();
      	// The STP table needs one entry per port-interface row; for example, 24 port rows with 23
      	// STP rows abort the save, with only a trace message.
      	if(stpTable == null || (stpTable.size() != portIfTable.size())){
      		if(tracer != null)
      			tracer.out(Tracer.DEBUG8,"stp table size and portIfTable size should be of equal size");
      		return;
      	}
      	Vector ServiceInfo = ucsTabPane.updateServiceInfo();
      	// A switch edit is saved whole through addSwitchRecord, using the edited node data.
      	nodeClient = new DBOEClientInteraction(Resource,editnode,nodeinterfaceinfo, portIfTable, fwdTable, stpTable, ServiceInfo);
      	System.out.println("Its here !!!!!!!!"); 
      	added = nodeClient.addSwitchRecord();
      }
      else {
      	 	// A non-switch edit sends only the differences: services, interfaces and unnumbered
      	 	// links, each as added and deleted lists.
      	 	nodeClient = new DBOEClientInteraction(objectID,Resource,nodetype,editnode,	
                                             editaddedservices,editdeletedservices,
                                             newaddedinterface, newdeletedinterface,
                                             addedunnumberedlinks, deletedunnumberedlinks);
                                             
      	added = nodeClient.editExistingRecord();
      }
   
   }
   else{   
   	nodeInput = ucsTabPane.updateNodeInfo();
   	if(nodeInput == null)
         	return;
    
    portIfTable = ucsTabPane.getPortIfTable();
    // A missing port table is only traced; the node is then saved as an ordinary record.
    if(portIfTable == null)
    		tracer.out(Tracer.DEBUG8,"portIfTable is null");
    // A node is added as a switch only when its type list contains SWITCH and a port table exists.
    if(nodetype.contains(DBOEUtility.SWITCH) && (portIfTable != null)) {  	
      	fwdTable = ucsTabPane.getFwdTable();
      	stpTable = ucsTabPane.getSTPTable();
      	if(stpTable == null || (stpTable.size() != portIfTable.size())){
      		tracer.out(Tracer.DEBUG8,"stp table size and portIfTable size should be of equal size");
      		return;
      	}
     		nodeClient = new DBOEClientInteraction(Resource,nodeInput,nodeinterfaceinfo, portIfTable, fwdTable, stpTable, services);
     		added = nodeClient.addSwitchRecord();
    }
    else {
   	nodeClient = new DBOEClientInteraction(Resource,nodeInput,nodetype,
                                             services,nodeinterfaceinfo);   	
  
                      
   	added = nodeClient.addNewRecord();
    }
   }
   // YES_OPTION has the value 0, the same as YES_NO_OPTION, so each dialog offers Yes and No; only
   // No closes the node window, while Yes or closing the dialog keeps it open.
   if(added == 1) {
		int choice = 0; 
		if(operation.equals("edit")) { 
		choice = JOptionPane.showConfirmDialog(node_frame,Resource.getString("NODE_EDIT_SUCCESSFUL"),Resource.getString("DBOE"),JOptionPane.YES_OPTION);
		}
		else {
		choice = JOptionPane.showConfirmDialog(node_frame,Resource.getString("NODE_ADD_SUCCESSFUL"),Resource.getString("DBOE"),JOptionPane.YES_OPTION);
		}  
   		if(choice == JOptionPane.NO_OPTION)
   			node_frame.dispose();		
		else{
   		 // After a successful add the form and these local lists are emptied so that another node
   		 // can be entered; an edit leaves them as they are.
   		 if(operation.compareTo("edit") != 0){
   			ucsTabPane.clearData();
   			nodeinterfaceinfo.removeAllElements();
   			if(portIfTable != null) {
   				portIfTable.removeAllElements();
   				fwdTable.removeAllElements();
   				stpTable.removeAllElements();
   			}
   			if(services != null)
   				services.removeAllElements();
   		}
   		}
   	// Reset so that the next OK click is processed.
   	added = -1;
   	return;
   }
   else {
   // On failure the same dialog shape is used, and the window stays open unless No is chosen.
   int choice = 0; 
   if(operation.equals("edit")) { 
		choice = JOptionPane.showConfirmDialog(node_frame,Resource.getString("NODE_EDIT_UNSUCCESSFUL"),Resource.getString("DBOE"),JOptionPane.YES_OPTION);
   }
   else {
   		choice = JOptionPane.showConfirmDialog(node_frame,Resource.getString("NODE_ADD_UNSUCCESSFUL"),Resource.getString("DBOE"),JOptionPane.YES_OPTION);
   }	
   if(choice == JOptionPane.NO_OPTION)
   	node_frame.dispose();
   return;
   }
   
  }
  else if(s.compareTo(Resource.getString("CANCEL")) == 0) {
   // Cancel throws away any unsaved input by disposing of the frame.
   node_frame.dispose(); return;
  }
  else if(s.compareTo(Resource.getString("HELP")) == 0) {
  // Help is handed to the tab pane, with this frame as the parent.
  ucsTabPane.getHelp(node_frame);
  }
  
 }
}

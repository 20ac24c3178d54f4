/*
 * Modal dialog that turns a chosen directory volume into a cluster volume. The user browses for a
 * volume, the dialog checks it, then fills in default names and, when the volume's pool already
 * has a resource, that resource's virtual server name and IP address. The Create button then
 * either builds a new volume resource plus an "NCP Server" object through a numbered chain of
 * directory writes, or adds the volume to the existing resource. The outcome is kept in
 * successfulFlag and read back through the public getters. complete() acts only after a successful
 * create on a cluster of version 260 or above, where it onlines or polls the resource over a CMA
 * connection and registers it.
 */
package com.novell.admin.ndssnapins.ncs.toolbar.volumes;

import com.novell.admin.common.exceptions.AdminException;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.TooManyVolumesException;
import com.novell.admin.ndssnapins.ncs.cma.CMAConnection;
import com.novell.admin.ndssnapins.ncs.cma.CMAEvent;
import com.novell.admin.ndssnapins.ncs.cma.CMAException;
import com.novell.admin.ndssnapins.ncs.cma.CMAListener;
import com.novell.admin.ndssnapins.ncs.cma.CMAMesg;
import com.novell.admin.ndssnapins.ncs.ui.IPAddressTextField;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
* This class contains the New cluster Volume Dialog for NCS
*
*      This dialog is brought up to create a new Cluster Volume.
*      After getting the needed fields in this dialog we create
*      a new cluster volume.
*               
**/   
public final class NewClusterVolumeDialog extends NDialog
   implements ActionListener, CMAListener, KeyListener
{
   /**
    * Its state is copied into additionalPropertiesFlag at the start of each create or add attempt,
    * so isAdditionalPropertiesChecked reports the box as it was at the last Create press, not its
    * live state.
    */
   private JCheckBox additionalPropertiesCB;
   /**
    * Added to the panel only for clusters of version 260 or above. complete() reads it only on
    * that same condition, to choose between onlining the resource and sending a poll message.
    */
   private JCheckBox autoOnlineResourceCB;
   /**
    * Disabled until a browsed volume passes every check in actionPerformed, and disabled again
    * each time a new volume is picked.
    */
   private JButton createButton;
   private JButton helpButton;
   private JButton cancelButton;
   /**
    * Read-only; shows the unrooted directory name of the volume picked with the browse button.
    */
   private NSizedTextField volumeNameTF;
   /**
    * Editable only when a new resource will be created. Otherwise it shows the existing virtual
    * server's name and is locked. keyTyped blocks spaces typed into it.
    */
   private NSizedTextField virtualServerNameTF;
   /**
    * Locked until a valid volume is chosen, then prefilled with the cluster name, "_" and the
    * volume's host resource name, and unlocked.
    */
   private NSizedTextField clusterVolumeNameTF;
   private JButton volumeButton;
   /**
    * Made read-only when the picked volume's pool already has a resource, because the address is
    * then copied from that resource's server.
    */
   private IPAddressTextField ipAddressEd;
   /**
    * Size handed to each of the three NSizedTextField instances.
    */
   private static final int TEXT_FIELD_SIZE = 256;

   private Shell shell;
   private ObjectEntry clusterOe;
   /**
    * Set once in the constructor from the cluster version, using 260 as the threshold. It selects
    * the pool handling, the resource creation call, the volume attribute name, and whether
    * complete() does anything at all.
    */
   private boolean is16xCluster;
   /**
    * Prefix of the cluster's full name up to and including the first "/". The helper methods
    * prepend it to the unrooted names read from attributes so that getObjectEntry can resolve
    * them.
    */
   private String treeName;
   /**
    * Pool of the picked volume. It is set only on clusters of version 260 or above, where it is
    * renamed and its Host Server is rewritten during a create.
    */
   private ObjectEntry poolOe;
   private ObjectEntry volumeOe;
   /**
    * Set either by getVolumeResource when browsing, where a non-null value sends Create down the
    * add path, or by createClusterVolume. getObjectEntry returns it.
    */
   private ObjectEntry resourceOe;
   private NDSNamespace ns;
   /**
    * Holds FAILED, CREATED or ADDED. Both createClusterVolume and addClusterVolume return it, and
    * actionPerformed compares the result against FAILED to decide whether to close the dialog.
    */
   private int successfulFlag;
   /**
    * These three static ints act as the outcome codes stored in successfulFlag.
    */
   private static int FAILED = 0;
   private static int CREATED = 1;
   private static int ADDED = 2;
   private boolean additionalPropertiesFlag;
   /**
    * Resource revision read right after the resource is created, and read again in complete() when
    * additional properties were chosen. It is sent inside both CMA messages.
    */
   private int resourceRev;

   public NewClusterVolumeDialog (Shell shell,
                                  ObjectEntry clusterOe)
   {
		   // The dialog is modal and owned by the shell frame, and the window title comes from the
		   // string table.
		   super(shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_VOLUME"), true);

      this.shell = shell;
      this.clusterOe = clusterOe;
      // Version values of 260 or above select the pool-aware code paths throughout the class.
      this.is16xCluster = NCSNDS.getClusterVersion(this.clusterOe) >= 260;

      // Starts as FAILED, so closing the dialog with Cancel or the window control reports no
      // success.
      this.successfulFlag = FAILED;      
      this.ns = (NDSNamespace)this.clusterOe.getObjectType().getNamespace();
       
      // We need to get the tree name to resolve names
      String tempStrName = this.clusterOe.getFullName();
      // For a full name of the form TREE/rest, this keeps "TREE/" with the slash, ready to be
      // prefixed to unrooted names.
      this.treeName = tempStrName.substring(0, tempStrName.indexOf("/")+1);
      Debug.out("NewClusterVolumeDialog: fullName = " + tempStrName);
      Debug.out("NewClusterVolumeDialog: treeName = " + this.treeName);

      getContentPane().setLayout(new BorderLayout(10,5));

      // Every component must exist before pack() measures the content pane.
      addFields();
      pack();

   }
   
   /**
    * Returns the checkbox value captured by the last create or add attempt; it stays false if
    * Create was never pressed.
    */
   public boolean isAdditionalPropertiesChecked()
   {
      return additionalPropertiesFlag;
   }
   
   /**
    * Both CREATED and ADDED count as success. That includes a create or add where every write
    * landed but the final rename failed.
    */
   public boolean isCreateSuccessful()
   {
      if( this.successfulFlag == FAILED)
      {
         return(false);
      }
      else
      {
         return(true);
      }
   }   
   
   /**
    * Null after Cancel with no 1.6x browse, or after a failed create, because actionPerformed then
    * clears it. After an add it is the pre-existing resource, not a new one.
    */
   public ObjectEntry getObjectEntry()
   {
      return(this.resourceOe);
   }
   
   /**
    * Here we show help for this class.
    */
    public void showHelp()
    {
       // Opens the "create_volume" topic of the "novellcs" help set with this dialog as owner; the
       // Help button calls it.
       this.shell.launchHelp("novellcs", "create_volume", this);
    }
   
   /**
    * Here we create the panels and add the different components to the dialog.
    */   
   private void addFields()
   {
      // The factory receives the label with its hot character stripped, and Loc.setText then sets
      // the text from the unstripped string. The same two-step pattern is used for the other
      // labelled checkbox and buttons.
      additionalPropertiesCB = NConeFactory.novellJCheckBox(new JCheckBox(),
            Loc.removeHotChar(NCSStrings.getString("DEFINE_ADDITIONAL")),
            "");
      Loc.setText(additionalPropertiesCB, NCSStrings.getString("DEFINE_ADDITIONAL"));
      additionalPropertiesCB.setHorizontalAlignment(SwingConstants.LEFT);

      autoOnlineResourceCB = NConeFactory.novellJCheckBox(new JCheckBox(),
            Loc.removeHotChar(NCSStrings.getString("AUTO_ONLINE_RESOURCE")),
            "");
      Loc.setText(autoOnlineResourceCB, NCSStrings.getString("AUTO_ONLINE_RESOURCE"));
      autoOnlineResourceCB.setHorizontalAlignment(SwingConstants.LEFT);
      
      // Filled only by the browse handler, which is the sole way to choose a volume, since the
      // field is not editable.
      volumeNameTF = new NSizedTextField(TEXT_FIELD_SIZE);
      volumeNameTF.setText("");
      volumeNameTF.setEditable(false);
      
      NConeFactory.novellJTextField(
            volumeNameTF,
            NCSStrings.getString("VOLUME") + volumeNameTF.getText(),
            "");
      NConeFactory.makeRelation(
            new JLabel(NCSStrings.getString("VOLUME")),
            volumeNameTF);

     // The anonymous subclass pins both the preferred and the minimum size at 20 by 20, so the
     // icon button keeps that size in the EAST slot of its panel.
     volumeButton = NConeFactory.novellJButton(new JButton(uicommon.getImageIcon("Browser.gif"))
       {
          public Dimension getPreferredSize()
          {
          return new Dimension(20, 20);
          }

          public Dimension getMinimumSize()
          {
                return new Dimension(20, 20);
          }
      }, NCSStrings.getString("BROWSE"), "");

      ipAddressEd = new IPAddressTextField(false/*disable DHCP*/);
      // Links the label to the inner text field of the IP editor, the same relation the other
      // fields get through makeRelation.
      NConeFactory.makeRelation(
                        new JLabel(NCSStrings.getString("VOLUME_IP_ADDRESS")),
                        ipAddressEd.getTextField());

      // Starts locked; actionPerformed unlocks it only when a new resource will be created.
      virtualServerNameTF = new NSizedTextField(TEXT_FIELD_SIZE);
      virtualServerNameTF.setText("");
      virtualServerNameTF.setEditable(false);
        
      NConeFactory.novellJTextField(
            virtualServerNameTF,
            "VIRTUAL_SERVER_NAME" + virtualServerNameTF.getText(),
            "");
      NConeFactory.makeRelation(
            new JLabel(NCSStrings.getString("VIRTUAL_SERVER_NAME")),
            virtualServerNameTF);

      // Spaces are rejected in the virtual server name (see keyTyped)
      virtualServerNameTF.addKeyListener(this);
               
      // Starts locked; it is unlocked once a valid volume is picked, on both the create and the
      // add path.
      clusterVolumeNameTF = new NSizedTextField(TEXT_FIELD_SIZE);
      clusterVolumeNameTF.setText("");
      clusterVolumeNameTF.setEditable(false);
        
      NConeFactory.novellJTextField(
            clusterVolumeNameTF,
            "NDS_CLUSTER_VOLUME_NAME" + clusterVolumeNameTF.getText(),
            "");
      NConeFactory.makeRelation(
            new JLabel(NCSStrings.getString("NDS_CLUSTER_VOLUME_NAME")),
            clusterVolumeNameTF);
                  
      // Volume IP Address Panel ( JTextField )
      NTitledPanel volIPAddressPanel = new NTitledPanel(NCSStrings.getString("VOLUME_IP_ADDRESS"), new BorderLayout(10,0));
      // Each field sits alone in the centre of its own titled panel; the panels are stacked by the
      // vertical flow layout below.
      volIPAddressPanel.add(ipAddressEd, BorderLayout.CENTER);
      
      // Volume Browse Panel
      NTitledPanel volBrowsePanel = new NTitledPanel(NCSStrings.getString("VOLUME"), new BorderLayout(10,0));
      volBrowsePanel.add(volumeNameTF, BorderLayout.CENTER);
      // The browse button shares actionPerformed with the three dialog buttons, which tells them
      // apart by event source.
      volumeButton.addActionListener(this);
      volBrowsePanel.add(volumeButton, BorderLayout.EAST);
      
	   // Virtual server name
      NTitledPanel virtualServerNamePanel = new NTitledPanel(NCSStrings.getString("VIRTUAL_SERVER_NAME"), new BorderLayout(10,0));
      virtualServerNamePanel.add(virtualServerNameTF, BorderLayout.CENTER);
        
      // Cluster Volume Name
      NTitledPanel clusterVolNamePanel = new NTitledPanel(NCSStrings.getString("NDS_CLUSTER_VOLUME_NAME"), new BorderLayout(10,0));
      clusterVolNamePanel.add(clusterVolumeNameTF, BorderLayout.CENTER);
        
      // Center content panel
      JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true, 5));
      centerPanel.add(volBrowsePanel);
      centerPanel.add(volIPAddressPanel);
      centerPanel.add(virtualServerNamePanel);
      centerPanel.add(clusterVolNamePanel);
      // Older clusters never show the auto-online option.
      if (this.is16xCluster)
      {
         centerPanel.add(autoOnlineResourceCB);
      }      
      centerPanel.add(additionalPropertiesCB);
      // The button row is the last entry in the vertical stack.
      centerPanel.add(addButtons());

      // Add the panel to the content pane.
	   getContentPane().add(centerPanel, BorderLayout.CENTER);

   }  
   
   /**
    * This is called by addFields() and here we create the buttons
    * and add them to the dialog.
    */ 
   private JPanel addButtons()
   {
      // One row of three equal cells, holding Create, Cancel and Help in that order.
      JPanel buttonPanel = new JPanel(new GridLayout(1,3,5,10));

      // Create button
      createButton = NConeFactory.novellJButton(new JButton(),
            Loc.removeHotChar(NCSStrings.getString("CREATE")),
            "");
      Loc.setText(createButton, NCSStrings.getString("CREATE"));
      // Stays disabled until a volume passes all checks in the browse handler.
      createButton.setEnabled (false);

      buttonPanel.add(createButton);

      // Add the listener for the button
      createButton.addActionListener(this);   
   
      cancelButton = NConeFactory.novellJButton(new JButton(NCSStrings.getString("CANCEL")),
            NCSStrings.getString("CANCEL"),
            "");
      buttonPanel.add(cancelButton);

      // Add the listener for the button
      cancelButton.addActionListener(this);
   
      helpButton = NConeFactory.novellJButton(new JButton(),
            Loc.removeHotChar( NCSStrings.getString("HELP")),
            "");
      Loc.setText(helpButton, NCSStrings.getString("HELP"));
      buttonPanel.add(helpButton);

      // Add the listener for the button
      helpButton.addActionListener(this);

      return buttonPanel;   
   
   } 

   /**
    * This method create the cluster volume.
    */
   private int createClusterVolume()
   {
      // Records the last stage reached: 0 for the checks, then 1 to 7 for the directory writes.
      // Every catch block logs it, and an SPIException at step 7 counts as success.
      int step = 0;
      try
      {
         // Captured before any check, so even a rejected attempt updates what
         // isAdditionalPropertiesChecked reports.
         this.additionalPropertiesFlag = this.additionalPropertiesCB.isSelected();
         
         // Volume details are fetched before any write, and this same object is changed and
         // written back at step 4.
         NSObject volume = ( (AdminNamespace)this.ns ).getDetails(this.volumeOe);
         // The volume's Host Resource Name, not its directory name, is what the resource is
         // created with.
         String volumeName = getVolumeName(this.volumeOe); 
      
         String serverName = virtualServerNameTF.getText();
         String prefix = this.clusterOe.getName() + "_";
         // The prefix is stripped case-insensitively. For cluster "CL1" and field text
         // "cl1_VOL_SERVER", the prefix "CL1_" matches and serverName becomes "VOL_SERVER". The
         // untouched text stays in virtualServer and names the NCP Server object.
         if (serverName.toUpperCase().startsWith(prefix.toUpperCase()))
         {
            serverName = serverName.substring(prefix.length());            
         }
         String clusterVolName = clusterVolumeNameTF.getText();
         String virtualServer = virtualServerNameTF.getText();
         
         // check to see if these objects already exist
         if ( 
               ( ( AdminNamespace)this.ns ).doesExist(this.clusterOe, serverName) ||
               ( ( ( AdminNamespace)this.ns ).doesExist(this.volumeOe.getParent(), clusterVolName) &&
                 !(this.volumeOe.getName().equals(clusterVolName)) ) ||
               ( ( AdminNamespace)this.ns ).doesExist(this.volumeOe.getParent(), virtualServer)
            )
         {
            new NMsgBox(
                  this.shell.getShellFrame(),
                  NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                  NCSStrings.getString("OBJECT_ALREADY_EXISTS"),
                  3).setVisible(true);
                  
            // Nothing has been written yet, so returning here leaves successfulFlag at FAILED and
            // the dialog stays open.
            return (this.successfulFlag);                     
         }

         String poolName = null;
         if (this.is16xCluster == true)
         {
            // For cluster "CL1" and a pool whose host resource name is "P1", this gives
            // "CL1_P1_POOL". Step 7 renames the pool to this name, so the check below rejects an
            // existing object of that name unless it is the pool itself.
            poolName = this.clusterOe.getName() + "_" + getPoolName(this.poolOe) + "_POOL";
         
            // check to see if these objects already exist
            if ( 
                  ( 
                    ( AdminNamespace)this.ns ).doesExist(this.poolOe.getParent(), poolName) &&
                    !(this.poolOe.getName().equals(poolName) 
                  )
               )
            {
               new NMsgBox(
                     this.shell.getShellFrame(),
                     NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                     NCSStrings.getString("OBJECT_ALREADY_EXISTS"),
                     3).setVisible(true);
                  
               return (this.successfulFlag);                     
            }
         }
         
         // From here on, failures can leave directory objects written by earlier steps.
         step = 1;
         
         byte[] address = this.ipAddressEd.getAddress();
         // Each of the four address bytes is converted to decimal and joined with dots to give the
         // dotted-quad string passed to resource creation.
         String ipAddress = (String.valueOf(Util.byteToDecimal(address[0])) + "."
                              + String.valueOf(Util.byteToDecimal(address[1])) + "."
                              + String.valueOf(Util.byteToDecimal(address[2])) + "."
                              + String.valueOf(Util.byteToDecimal(address[3])));  

         // Clusters of version 260 or above pass the pool's host resource name; older clusters use
         // the separate call, which takes no pool.
         if (this.is16xCluster == true)
         {
            this.resourceOe = NCSNDS.createVolumeResource(
               this.clusterOe, serverName, getPoolName(this.poolOe), volumeName, virtualServer, ipAddress);
         }
         else      
         {
            this.resourceOe = NCSNDS.createVolumeResource101(
               this.clusterOe, serverName, volumeName, virtualServer, ipAddress);
         }
         
         // Read right after creation so complete() has a revision for its CMA message even when
         // additional properties were not chosen.
         this.resourceRev = NCSNDS.getResourceRevision(this.resourceOe);
         
         Debug.out("createClusterVolume step 1: created volume resource\r\n" +
                    "   " + this.resourceOe.getFullName());

         // Builds the attribute list for the new NCP Server object: object class, CN set to the
         // full virtual server name, Version, a Resource link back to the new resource, the owning
         // cluster, and the network address. The object is then created under the volume's
         // container.
         step = 2;
         
         // now we need to create ndsNCP Server object
         // Create an ObjectAttribute vector
         Vector ig1 = new Vector();
         // The one-slot array vc is refilled with the next value before each attribute is built
         // from it.
         ValueComponent[] vc = new ValueComponent[1];
         
         // Attribute definitions are looked up against the cluster entry, and the same lookup
         // pattern is used for every attribute written below.
         NDSAttributeDefinition objectClassAD = (NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.clusterOe, "Object Class");
         vc[0] = (((Syntax)NDSSyntax.SYN_CLASS_NAME).createValueComponent("NCP Server"));
         ig1.addElement(new NDSObjectAttribute(objectClassAD, vc));
         
         NDSAttributeDefinition cnAD = (NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.clusterOe, "CN");
         vc[0] = (((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(virtualServer));
         ig1.addElement(new NDSObjectAttribute(cnAD, vc));

         NDSAttributeDefinition versionAD = (NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.clusterOe, "Version");
         vc[0] = (((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent("NWCS"));
         ig1.addElement(new NDSObjectAttribute(versionAD, vc));
         
         NDSAttributeDefinition resourceAD = (NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.clusterOe, "Resource");
         // Distinguished-name values are stored as unrooted names. The reading helpers later
         // prepend treeName to resolve them back to entries.
         vc[0] = (((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.ns.getUnrootedName(this.resourceOe)));
         ig1.addElement(new NDSObjectAttribute(resourceAD, vc));

         NDSAttributeDefinition clusterAD = (NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.clusterOe, "NCS:NetWare Cluster");
         vc[0] = (((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.ns.getUnrootedName(this.clusterOe)));
         ig1.addElement(new NDSObjectAttribute(clusterAD, vc));
                  
         // The attribute gets two values of types 8 and 9, built from the same six bytes: two
         // fixed leading bytes followed by the four IP bytes. When browsing to an existing
         // resource, the browse handler copies bytes 2 to 5 of the first value back into the IP
         // editor.
         NDSAttributeDefinition naAD = (NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.clusterOe, "Network Address");         
         ObjectAttribute na = new NDSObjectAttribute(naAD);
         byte[] addr = {2, 12, address[0], address[1], address[2], address[3]};
         na.addComponent(NetAddressFacade.createValueList(8L,addr));
         na.addComponent(NetAddressFacade.createValueList(9L,addr));
         ig1.addElement(na);
      
         // Now create the NCP server object. 
         ObjectEntry ncpServer = ( (AdminNamespace)this.ns ).createObjectEntry(this.volumeOe.getParent(),
                                                                               virtualServer, "NCP Server");

         // Create the NSObject for this object
         ( (AdminNamespace)this.ns ).create(( (AdminNamespace)this.ns ).createNSObject(ncpServer, ig1));

         Debug.out("createClusterVolume step 2: created NCP server\r\n" +
                    "   " + ncpServer.getFullName());
                    
         // Links the resource to the new server through its "NCS:NCP Server" attribute.
         // getVirtualServer reads this value later on the add path.
         step = 3;
      
         // now update NCP server attr in the resource object
         NDSAttributeDefinition ncpAD = (NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.clusterOe, "NCS:NCP Server");
         vc[0] = (((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.ns.getUnrootedName(ncpServer)));
         NDSObjectAttribute ncpo = new NDSObjectAttribute(ncpAD, vc);
         
         // Details are fetched fresh because the resource was created by NCSNDS, not by this
         // method.
         NSObject resource = ( (AdminNamespace)this.ns ).getDetails(this.resourceOe);
         resource.addAttribute(ncpo);

         ( (AdminNamespace)this.ns ).update(resource);
         
         Debug.out("createClusterVolume step 3: added NCP server attribute to volume resource\r\n" +
                    "   " + this.resourceOe.getFullName());

         // Repoints the volume's Host Server at the virtual server. That value is what
         // isVolumeValid and isVolumeClustered read when the volume is browsed again.
         step = 4;
                  
         // now update host server in the volume object
         NDSObjectAttribute attribute = 
            (NDSObjectAttribute) volume.getAttribute("Host Server");

         // Clearing first leaves the new server as the only value; the helpers only ever read the
         // first value.
         attribute.removeAllComponents();
         vc[0] = (((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.ns.getUnrootedName(ncpServer)));
         attribute.addComponent(vc[0]);
      
         ( (AdminNamespace)this.ns ).update(volume);
         
         Debug.out("createClusterVolume step 4: modified volume's host server attribute\r\n" +
                    "   " + volume.getObjectEntry().getFullName());

         // now update host server in the pool object
         if (this.is16xCluster == true)
         {
            // The pool gets the same Host Server change, which lets getVolumeResource later reach
            // this resource from any volume on the same pool.
            NSObject pool = ( (AdminNamespace)this.ns ).getDetails(this.poolOe);
            attribute = (NDSObjectAttribute) pool.getAttribute("Host Server");
            attribute.removeAllComponents();
            vc[0] = (((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.ns.getUnrootedName(ncpServer)));
            attribute.addComponent(vc[0]);
            ( (AdminNamespace)this.ns ).update(pool);
         
            Debug.out("createClusterVolume step 4: modified pool's host server attribute\r\n" +
                       "   " + pool.getObjectEntry().getFullName());

         }

         // Records the volume on both the resource and the server. Clusters of version 260 or
         // above use "NCS:Volumes"; older clusters use "NCS:Volume".
         step = 5;

         // need to add volume attribute to volume resource and NCP server objects
         NDSAttributeDefinition volumeAD = null;
         if (this.is16xCluster == true)
         {
            volumeAD = (NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.clusterOe, "NCS:Volumes");
         }
         else
         {
            volumeAD = (NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.clusterOe, "NCS:Volume");
         }
         vc[0] = (((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.ns.getUnrootedName(this.volumeOe)));
         // This one attribute object is added to the resource here and to the server at step 6.
         NDSObjectAttribute volumeOA = new NDSObjectAttribute(volumeAD, vc);

         // Fetched again so the update is applied on top of the step 3 change.
         resource = ( (AdminNamespace)this.ns ).getDetails(this.resourceOe);

         resource.addAttribute(volumeOA);

         ( (AdminNamespace)this.ns ).update(resource);
         
         Debug.out("createClusterVolume step 5: added volume attribute to volume resource\r\n" +
                    "   " + this.resourceOe.getFullName());

         step = 6;
                  
         NSObject ncpServerDetails = ( (AdminNamespace)this.ns ).getDetails(ncpServer);
         
         ncpServerDetails.addAttribute(volumeOA);

         ( (AdminNamespace)this.ns ).update(ncpServerDetails);
         
         Debug.out("createClusterVolume step 6: added volume attribute to NCP server\r\n" +
                    "   " + ncpServer.getFullName());

         // Renames happen last, so a rename failure leaves every link in place. The SPIException
         // handler below therefore reports it and still counts the create as done.
         step = 7;
                  
         // The volume is renamed only when the user's name differs from its current name;
         // otherwise no rename call is made.
         if (this.volumeOe.getName().equals(clusterVolName) == false)
         {
            ObjectEntry newOE = ( (AdminNamespace)this.ns ).rename(this.volumeOe, clusterVolName);
            Debug.out("createClusterVolume step 7: renamed volume from " +
                       this.volumeOe.getFullName() + " to " + newOE.getFullName());
         }
         
         if (this.is16xCluster == true)
         {
            if (this.poolOe.getName().equals(poolName) == false)
            {
               ObjectEntry newOE = ( (AdminNamespace)this.ns ).rename(this.poolOe, poolName);
               Debug.out("createClusterVolume step 7: renamed pool from " +
                          this.poolOe.getFullName() + " to " + newOE.getFullName());
            }
         }

         // Both the tree and the current view are refreshed so the new resource, server and
         // renamed objects appear.
         this.shell.refreshEntireTree();
         this.shell.refreshCurrentView();
         
         this.successfulFlag = CREATED;
         
      } 
      catch ( TooManyVolumesException e )
      {
         // The flag is returned unchanged, which is FAILED for a first attempt.
         new NMsgBox(
               this.shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("ERROR_TOO_MANY_VOLUMES"),
               3).setVisible(true);
         return (this.successfulFlag);
      }
      catch ( SPIException e )
      {
         // The step number in the log shows which directory objects were already written before
         // the failure.
         Debug.out("createClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString() );
         
         // At step 7 the resource, server and links all exist, so the flag is set to CREATED. The
         // caller then closes the dialog and complete() still runs.
         if (step == 7)
         {
            new NMsgBox(
               this.shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("ERROR_RENAMING_VOLUME"),
               1).setVisible(true);
            
            this.successfulFlag = CREATED;
         }         
         else
         {
            // At any earlier step the flag stays FAILED. Objects written so far remain in the
            // directory, and actionPerformed clears resourceOe.
            new NSPIExceptionMsgBox(this.shell, e).setVisible(true);
         }

         return (this.successfulFlag);
      }
      catch ( AdminException e )
      {
         Debug.out("createClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString() );
         
         // AdminException, SnapinException, NamespaceException and ComponentCreationException are
         // all reported as data not saved, with the exception text, and return FAILED whatever the
         // step.
         new NMsgBox(
            this.shell.getShellFrame(),
            NCSStrings.getString("NEW_CLUSTER_VOLUME"),
            NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
            1).setVisible(true);
         return (this.successfulFlag);
      }
      catch ( SnapinException e )
      {
         Debug.out("createClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString() );

			new NMsgBox(
               this.shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
               1).setVisible(true);
			return (this.successfulFlag);
      }
      catch ( SnapinVetoException e )
      {
		   Debug.out("createClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString() );
         
         // A vetoed operation shows its own message and also leaves the flag at FAILED.
         new NMsgBox(
               this.shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("OPERATION_VETOED"),
               1).setVisible(true);
         return (this.successfulFlag);
      }
      catch ( NamespaceException e )
      {
		   Debug.out("createClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString() );

         new NMsgBox(
            this.shell.getShellFrame(),
            NCSStrings.getString("NEW_CLUSTER_VOLUME"),
            NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
            1).setVisible(true);
         return (this.successfulFlag);
      }
      catch ( ComponentCreationException e )
      {
		   Debug.out("createClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString() );

         new NMsgBox(
            this.shell.getShellFrame(),
            NCSStrings.getString("NEW_CLUSTER_VOLUME"),
            NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
            1).setVisible(true);
         return (this.successfulFlag);
      }
      
      // Reached after the try block completes normally, with the flag set to CREATED.
      return (this.successfulFlag);
   }
   
   /**
    * This method add the cluster volume.
    */
   private int addClusterVolume()
   {
      // Used only on clusters of version 260 or above when the browse handler found an existing
      // resource for the volume's pool. The volume joins that resource and its virtual server, and
      // no new objects are made. Its steps run from 1 to 5.
      int step = 0;
 
      try
      {
         // Captured at once, as in createClusterVolume.
         this.additionalPropertiesFlag = this.additionalPropertiesCB.isSelected();
         
         // Host Resource Name of the volume, which updateVolumeResource receives at step 1.
         String volumeName = getVolumeName(this.volumeOe); 
      
         String clusterVolName = clusterVolumeNameTF.getText();
         
         // check to see if these objects already exist
         if ( 
               ( ( AdminNamespace)this.ns ).doesExist(this.volumeOe.getParent(), clusterVolName ) &&
               !(this.volumeOe.getName().equals(clusterVolName))
            )
         {
            new NMsgBox(
                  this.shell.getShellFrame(),
                  NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                  NCSStrings.getString("OBJECT_ALREADY_EXISTS"),
                  3).setVisible(true);
                  
            return (this.successfulFlag);                     
         }

         // The virtual server is read from the resource's "NCS:NCP Server" value before any write.
         ObjectEntry ncpServer = getVirtualServer(this.resourceOe);
         
         ValueComponent[] vc = new ValueComponent[1];
         
         step = 1;
         
         // NCSNDS updates the resource for the added volume.
         NCSNDS.updateVolumeResource(this.clusterOe, this.resourceOe, volumeName);
         
         Debug.out("addClusterVolume step 1: updated volume resource\r\n" +
                    "   " + this.resourceOe.getFullName());

         step = 2;

         // Repoints the volume's Host Server at the shared virtual server, replacing any earlier
         // value.
         NSObject volume = ( (AdminNamespace)this.ns ).getDetails(this.volumeOe);
         // now update host server in the volume object
         NDSObjectAttribute attribute = (NDSObjectAttribute) volume.getAttribute("Host Server");
         attribute.removeAllComponents();
         vc[0] = (((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.ns.getUnrootedName(ncpServer)));
         attribute.addComponent(vc[0]);
      
         ( (AdminNamespace)this.ns ).update(volume);
         Debug.out("addClusterVolume step 2: modified volume's host server attribute\r\n" +
                    "   " + this.volumeOe.getFullName());

         step = 3;
         
         // update the volume attribute in the resource object
         NSObject resource = ( (AdminNamespace)this.ns ).getDetails(this.resourceOe);
         
         // Appends the volume to the resource's existing "NCS:Volumes" list instead of replacing
         // it, so earlier volumes stay listed.
         NDSObjectAttribute volumesOA = (NDSObjectAttribute)resource.getAttribute("NCS:Volumes");
         vc[0] = (((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.ns.getUnrootedName(this.volumeOe)));
         volumesOA.addComponent(vc[0]);
      
      	( (AdminNamespace)this.ns ).update(resource);
      
         Debug.out("addClusterVolume step 3: modified volume resource's volumes attribute\r\n" +
                    "   " + this.resourceOe.getFullName());

         step = 4;
         
         // The server's "NCS:Volumes" list gets the same appended entry as the resource.
         NSObject ncpserver = ( (AdminNamespace)this.ns ).getDetails(ncpServer);
         
         
         // update the volume attribute in the NCP object
         NDSObjectAttribute volumeOA = (NDSObjectAttribute)ncpserver.getAttribute("NCS:Volumes");
         vc[0] = (((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.ns.getUnrootedName(this.volumeOe)));
         volumeOA.addComponent(vc[0]);
      
      	( (AdminNamespace)this.ns ).update(ncpserver);
      
         Debug.out("addClusterVolume step 4: modified virtual server's volumes attribute\r\n" +
                    "   " + ncpServer.getFullName());

         // Rename comes last, mirroring step 7 of createClusterVolume, so that a rename
         // SPIException at step 5 is reported but the add still counts as ADDED.
         step = 5;
                  
         // rename volume
         if (this.volumeOe.getName().equals(clusterVolName) == false)
         {
            ObjectEntry newOE = ( (AdminNamespace)this.ns ).rename(this.volumeOe, clusterVolName);
            Debug.out("addClusterVolume step 5: renamed volume from " +
                  this.volumeOe.getFullName() + " to " + newOE.getFullName());
         }
            
         // Only the tree is refreshed here, unlike the create path, which refreshes the current
         // view too.
         this.shell.refreshEntireTree();

         // ADDED makes isCreateSuccessful true, but complete() skips this outcome because it acts
         // only on CREATED.
         this.successfulFlag = ADDED;
         
      } 
      catch ( TooManyVolumesException e )
      {
         new NMsgBox(
               this.shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("ERROR_TOO_MANY_VOLUMES"),
               3).setVisible(true);
         return (this.successfulFlag);
      }
      catch ( SPIException e )
      {
         // Same handling as in createClusterVolume, with step 5 in the role of the rename step.
         Debug.out("addClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString() );

         if (step == 5)
         {
            new NMsgBox(
               this.shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("ERROR_RENAMING_VOLUME"),
               1).setVisible(true);
            
            this.successfulFlag = ADDED;
         }         
         else
         {
            new NSPIExceptionMsgBox(this.shell, e).setVisible(true);
         }
         
         return (this.successfulFlag);
      }
      catch ( SnapinException e )
      {
         Debug.out("addClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString() );
         // Other failures show their message and return the flag unchanged, leaving any steps
         // already written in place.
         new NMsgBox(
               this.shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
               1).setVisible(true);
         return (this.successfulFlag);
      }
      catch ( SnapinVetoException e )
      {
		   Debug.out("addClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString() );

         new NMsgBox(
               this.shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("OPERATION_VETOED"),
               1).setVisible(true);
         return (this.successfulFlag);
      }
      catch ( NamespaceException e )
      {
		   Debug.out("addClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString() );

         new NMsgBox(
               this.shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
               1).setVisible(true);
         return (this.successfulFlag);
      }
      catch ( ComponentCreationException e )
      {
		   Debug.out("addClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString() );
         new NMsgBox(
               this.shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
               1).setVisible(true);
         return (this.successfulFlag);
      }
      
      return (this.successfulFlag);
   }

   /**
    * Finishes a newly created cluster volume on a 1.6x cluster: onlines the
    * resource (if selected) or tells CRM that it exists, then adds the resource.
    */
   public void complete()
   {
      // Does nothing unless the cluster version is 260 or above and the last create ended as
      // CREATED.
      if(this.is16xCluster == true)
      {
         if (this.successfulFlag == CREATED)
         {
            // The online request goes through NCSNDS first; a failure is only logged, so the CMA
            // message below is still sent.
            if (this.autoOnlineResourceCB.isSelected() == true)
            {
               try
               {
                  NCSNDS.setResourceOnline(this.resourceOe, true);
               }
               catch(Exception wassup)
               {
                  Debug.out("setResourceOnline() " + wassup);
               }
            }
            
            // When additional properties were chosen, the revision is read again before the
            // message, and a failed read keeps the earlier value.
            if (this.additionalPropertiesFlag == true)
            {
               try
               {
                  resourceRev = NCSNDS.getResourceRevision(this.resourceOe);
               }
               catch(Exception wassup)
               {
                  Debug.out("getResourceRevision() " + wassup);
               }
            }

            CMAConnection cma;
            try
            {
               // The listener is registered before the socket opens, so cmaEvent sees the replies.
               cma = new CMAConnection(this.clusterOe);
               cma.addCMAListener(this);
               cma.openSocket();

               if (this.autoOnlineResourceCB.isSelected() == true)
               {
                  Debug.out("Send Message: " + this.resourceOe.getName() + "+" + this.resourceRev + "=" + -1);
                  // Online request carrying the resource name, its revision and -1.
                  cma.sendMessage(CMAMesg.getResourceOnline(
                                                            this.resourceOe.getName(), 
                                                            this.resourceRev, 
                                                            -1)
                                  );
               }
               else
               {
                  // Tell CRM a new resource exists
                  Debug.out("createClusterVolume step 8: Tell CRM a new resource exists");
                  // Without auto-online, a poll message with the name and revision is sent
                  // instead.
                  cma.sendMessage(CMAMesg.getResourcePoll(
                        this.resourceOe.getName(),
                        this.resourceRev));
               }
               Debug.out("Wait for Reply");
               // Blocks until the reply arrives and the connection closes; only then is the
               // listener removed.
               cma.waitForReplyAndClose();
         
               Debug.out("Remove CMAListener");
               cma.removeCMAListener(this);
         
               Debug.out("Close CMA");
               cma = null;
            }
            catch ( CMAException e )
            {
               Debug.out("---------------------------- CMAException ----------------------------");
               Debug.out(e);
               Debug.out("---------------------------- CMAException ----------------------------");
            }
            finally
            {
               // In the finally block, so the resource is registered even when the CMA exchange
               // throws CMAException.
               NCSNDS.addResource(this.resourceOe);
            }
         }
      }
   }   
   
   /*******************************************************
    *
    * CMAListener Implementation
    *
    */
   public void cmaEvent(CMAEvent event)
   {
      // Every event is logged, but only type 3001 has its message pulled out and logged; no state
      // is changed.
      Debug.out("CMAEvent: " + event);

      switch (event.getType())
      {
         case 3001:
            CMAMesg mesg = event.getCMAMesg();
            Debug.out("clusterVolumeDialog: " + mesg);
            break;
      }
   }
   
   /*******************************************************
    *
    * KeyListener Implementation
    *
    */
   public void keyPressed(KeyEvent evt) {}
   public void keyReleased(KeyEvent evt) {}
   /**
    * Registered only on virtualServerNameTF. A typed space beeps and is consumed so it never
    * reaches the field.
    */
   public void keyTyped(KeyEvent e)
   {
      if (e.getKeyChar() == ' ')
      {
         this.getToolkit().beep();
         e.consume();
      }
   }
   
   /**
    * This method needs to be implemented for the ActionListener interface
    * and here we will determine the button clicked and do the requested
    * task.
    */ 
   public void actionPerformed(ActionEvent event)
   {
      // First check if it was the volume button.
	  Object source = event.getSource();

      // Locks both name fields and unlocks the IP editor before the selector opens; a valid pick
      // unlocks the right fields again further down.
      if(source == volumeButton)
      {
         this.virtualServerNameTF.setEditable(false);
         this.clusterVolumeNameTF.setEditable(false);
         this.ipAddressEd.setEditable(true);
         
         // start browsing from the cluster's container
         ObjectEntry parentOe = this.clusterOe.getParent();
         // The selector shows only Volume objects of this namespace and starts in the cluster's
         // parent container.
         ObjectType vol = new ObjectType("Volume",
                                         (NamespaceSnapin)this.ns, false);
         ObjectEntrySelector oes = new ObjectEntrySelector(this.shell.getShellFrame());
         oes.setSelectionMode(0);
         oes.setFilter("", new ObjectType[] {vol});
         oes.setInitialContext(parentOe);
         oes.show();

         // A cancelled or empty selection leaves the earlier volume, fields and button state as
         // they were.
         ObjectEntry[] oe = oes.getSelectedObjectEntries();
         if ((oe != null) && (oe.length > 0))
         {
            // Clearing resourceOe and disabling Create before the checks means a volume that fails
            // them cannot be used through a stale add path.
            this.volumeOe = oe[0];
            this.resourceOe = null;
            this.createButton.setEnabled(false);
           
            // Checks run in this order: the volume belongs to this cluster, is not SYS, sits on a
            // shared pool (1.6x only), and is not already clustered. The first failure shows its
            // message and leaves the create button disabled.
            if (isVolumeValid(this.volumeOe) == false)
            {
               new NMsgBox(
                     this.shell.getShellFrame(),
                     NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                     NCSStrings.getString("ERROR_INVALID_VOLUME"),
                     3).setVisible(true);
               this.volumeButton.requestFocus();
               return;
            }
            
            if (isSysVolume(this.volumeOe) == true)
            {
               new NMsgBox(
                     this.shell.getShellFrame(),
                     NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                     NCSStrings.getString("ERROR_NO_SYS_VOLUME"),
                     3).setVisible(true);
               this.volumeButton.requestFocus();
               return;
            }            

            if (this.is16xCluster == true)
            {            
               if (onSharedPool(this.volumeOe) == false)
               {
                  new NMsgBox(
                        this.shell.getShellFrame(),
                        NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                        NCSStrings.getString("ERROR_NEED_SHARED_POOL"),
                        3).setVisible(true);
                  this.volumeButton.requestFocus();
                  return;
               }
            }
            
            if (isVolumeClustered(this.volumeOe) == true)
            {
               new NMsgBox(
                     this.shell.getShellFrame(),
                     NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                     NCSStrings.getString("EXISTING_CLUSTER_VOLUME"),
                     3).setVisible(true);
               this.volumeButton.requestFocus();
               return;
            }            
            
            // Reached only after all checks pass.
            this.volumeNameTF.setText(this.ns.getUnrootedName(this.volumeOe));
            String volume = getVolumeName(this.volumeOe);
            // For cluster "CL1" and volume host name "VOL1", this proposes "CL1_VOL1".
            this.clusterVolumeNameTF.setText(this.clusterOe.getName() + "_" + volume);
            this.clusterVolumeNameTF.setEditable(true);

            if (this.is16xCluster)
            {
               // A non-null resource here selects the add path when Create is pressed.
               this.poolOe = getPool(this.volumeOe);
               this.resourceOe = getVolumeResource(this.volumeOe);
               if (this.resourceOe != null)
               {
                  ObjectEntry ncpServer = getVirtualServer(this.resourceOe);
                  // The existing server's name is shown locked, since the add path reuses that
                  // server.
                  this.virtualServerNameTF.setText(ncpServer.getName());
                  this.virtualServerNameTF.setEditable(false);
                  try
                  {
                     // Any failure reading the address is ignored, leaving the IP editor as it was
                     // before it is locked.
                     NSObject server = ((AdminNamespace)this.ns).getDetails(ncpServer);
                     ObjectAttribute oa = (NDSObjectAttribute) server.getAttribute("Network Address");
                     ValueList na = (ValueList) oa.getValueComponents().nextElement();
                     NetAddressFacade nfc = (NetAddressFacade) na.createFacade();
                     byte[] rawAddress = nfc.getAddress();
                     // the IP address follows the two leading bytes of the net address
                     byte[] rawIpAddress = new byte[4];
                     System.arraycopy(rawAddress, 2, rawIpAddress, 0, rawIpAddress.length);
                     this.ipAddressEd.setAddress(rawIpAddress);
                  }
                  catch ( Exception ex )
                  {
                  }
                  this.ipAddressEd.setEditable(false);
               }               
               else
               {
                  // For cluster "CL1" and pool "Pool 1", "CL1_Pool 1_SERVER" becomes
                  // "CL1_POOL_1_SERVER" after upper-casing and replacing spaces with underscores.
                  String name = this.clusterOe.getName() + "_" + getPoolName(this.poolOe) + "_SERVER";
                  this.virtualServerNameTF.setText(name.toUpperCase().replace(' ', '_'));
                  this.virtualServerNameTF.setEditable(true);
               }
            }
            else
            {
               // Older clusters name the server after the volume. For example, "CL1" and "VOL1"
               // give "CL1_VOL1_SERVER".
               String name = this.clusterOe.getName() + "_" + volume + "_SERVER";
               this.virtualServerNameTF.setText(name.toUpperCase().replace(' ', '_'));
               this.virtualServerNameTF.setEditable(true);
            }
            // Enabled only at the end, after every check passed and every field was filled.
            this.createButton.setEnabled(true);
         }
      }
      // Check if it was the create button.
      else if(source == this.createButton)
      {
         // The add path needs only a non-empty cluster volume name; the IP and server-name checks
         // below run only before a create.
         if (this.is16xCluster == true && this.resourceOe != null)
         {
            if ((this.clusterVolumeNameTF.getText() == null) || (this.clusterVolumeNameTF.getText().length() < 1))
            {
               new NMsgBox(
                     this.shell.getShellFrame(),
                     NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                     NCSStrings.getString("ERROR_INVALID_CLUSTER_VOLUME_NAME"),
                     3).setVisible(true);
               this.clusterVolumeNameTF.requestFocus();
               return;
            }
            
            // The dialog closes on ADDED, and also on FAILED-free rename errors, since they report
            // ADDED; on FAILED it stays open for another try.
            if (addClusterVolume() != FAILED)
            {
               this.dispose();                         
            }
         }
         else
         {
            // make sure everything is valid then create the cluster volume
            if (this.ipAddressEd.validateAddress() == false)
            {
               // Reached when validateAddress rejects the editor contents; focus returns to the
               // editor and nothing is written.
               new NMsgBox(
                  this.shell.getShellFrame(),
                  NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                  NCSStrings.getString("ERROR_INVALID_IP_ADDRESS"),
                  3).setVisible(true);
               this.ipAddressEd.requestFocus();
               return;
            }
            else
            {
               // check for IP Address in use by Novell Cluster Server (only)
               if (NCSNDS.isIpAddressUsed(this.clusterOe, this.ipAddressEd.getAddressAsString()))
               {
                  // The in-use check runs only against addresses NCSNDS.isIpAddressUsed finds for
                  // this cluster.
                  new NMsgBox(
                     this.shell.getShellFrame(),
                     NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                     NCSStrings.getString("ERROR_IP_ADDRESS_IN_USE"),
                     3).setVisible(true);
                  this.ipAddressEd.requestFocus();
                  return;
               }
            }
         
            // Checks run in order: IP, server name, cluster volume name. The first failure returns
            // with focus on the offending field.
            if ((this.virtualServerNameTF.getText() == null) || (this.virtualServerNameTF.getText().length() < 1))
            {
               new NMsgBox(
                  this.shell.getShellFrame(),
                  NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                  NCSStrings.getString("ERROR_INVALID_VIRTUAL_SERVER_NAME"),
                  3).setVisible(true);
               this.virtualServerNameTF.requestFocus();
               return;
            }
            
            if ((this.clusterVolumeNameTF.getText() == null) || (this.clusterVolumeNameTF.getText().length() < 1))
            {
               new NMsgBox(
                     this.shell.getShellFrame(),
                     NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                     NCSStrings.getString("ERROR_INVALID_CLUSTER_VOLUME_NAME"),
                     3).setVisible(true);
               this.clusterVolumeNameTF.requestFocus();
               return;
            }
            
            // Closes on CREATED, which includes a create where only the final rename failed.
            if (createClusterVolume() != FAILED)
            {
               this.dispose();                         
            }
            else
            {
               // A partly created resource must not send the next Create down the add path.
               this.resourceOe = null;
            }
         }
      }
      // Check if it was the cancel button.
      else if(source == this.cancelButton)
      {      
         // Closing here leaves successfulFlag as it was, so it stays FAILED if no create or add
         // succeeded.
         this.dispose();
      }
      // See if it was the help button.
      else if(source == this.helpButton)
      {
         showHelp();
      }      
   }

   private boolean isVolumeValid(ObjectEntry volume)
   {
      try
      {
         // The volume is valid when its Host Server is the cluster entry itself, or a server whose
         // "NCS:NetWare Cluster" value equals the cluster's unrooted name. Only the first value of
         // each attribute is read.
         NSObject vol = ( (AdminNamespace)this.ns ).getDetails(volume);
         
         // get the host server
         NDSObjectAttribute hostServer = (NDSObjectAttribute) vol.getAttribute("Host Server");         
         // should only be one component
         StringValue hostServerValue = (StringValue) hostServer.getValueComponents().nextElement();
         ObjectEntry server = ( (AdminNamespace)this.ns ).getObjectEntry(this.treeName + hostServerValue.getValue());
         if (server.getFullName().equals(this.clusterOe.getFullName()) == true)
         {
            return true;
         }

         NSObject serverDetails = ( (AdminNamespace)this.ns ).getDetails(server);
         // let's make sure "this volume" is in "this cluster"
         NDSObjectAttribute cluster = (NDSObjectAttribute) serverDetails.getAttribute("NCS:NetWare Cluster");
         // A server with no cluster attribute is not a cluster node, so the volume is rejected.
         if (cluster != null)
         {
            StringValue clusterValue = (StringValue) cluster.getValueComponents().nextElement();
            if (clusterValue.getValue().equals(this.ns.getUnrootedName(this.clusterOe)))
            {
               return true;
            }
         }

         return false;         
      }
      catch ( SPIException e )
      {
         // Only SPIException is caught: it shows its box and counts as invalid. Anything else goes
         // to the caller.
         new NSPIExceptionMsgBox(this.shell, e).setVisible(true);
         return false;
      }
   }

   private boolean onSharedPool(ObjectEntry volume)
   {
      try
      {
         // Walks from the volume's "nssfsPool" value to the pool, then returns the pool's
         // "nssfsShared" boolean.
         NSObject vol = ( (AdminNamespace)this.ns ).getDetails(volume);
         
         // get the pool
         NDSObjectAttribute pool = (NDSObjectAttribute) vol.getAttribute("nssfsPool");         
         // should only be one component
         StringValue poolValue = (StringValue) pool.getValueComponents().nextElement();
         ObjectEntry poolOe = ( (AdminNamespace)this.ns ).getObjectEntry(this.treeName + poolValue.getValue());

         NSObject poolDetails = ( (AdminNamespace)this.ns ).getDetails(poolOe);      
         // let's make sure that we have a shared pool
         NDSObjectAttribute shared = (NDSObjectAttribute) poolDetails.getAttribute("nssfsShared");         
         // should only be one component
         BooleanValue sharedValue = (BooleanValue) shared.getValueComponents().nextElement();
         return sharedValue.getValue();
      }
      catch ( SPIException e )
      {
         new NSPIExceptionMsgBox(this.shell, e).setVisible(true);
         return false;
      }
      catch ( Exception e )
      {
         // Any other failure, such as a missing attribute, also counts as not shared, but without
         // a message.
         return false;
      }
   }

   private ObjectEntry getVolumeResource(ObjectEntry volume)
   {
      try
      {
         // Follows a chain of links: volume to pool, pool to its Host Server, and that server to
         // its "Resource" value. A pool whose host is a virtual server made by createClusterVolume
         // therefore leads back to the resource.
         NSObject vol = ( (AdminNamespace)this.ns ).getDetails(volume);
         
         // get the pool
         NDSObjectAttribute pool = (NDSObjectAttribute) vol.getAttribute("nssfsPool");         
         // should only be one component
         StringValue poolValue = (StringValue) pool.getValueComponents().nextElement();
         ObjectEntry poolOe = ( (AdminNamespace)this.ns ).getObjectEntry(this.treeName + poolValue.getValue());

         NSObject poolDetails = ( (AdminNamespace)this.ns ).getDetails(poolOe);      
         // get the host server of the pool
         NDSObjectAttribute ncp_server = (NDSObjectAttribute) poolDetails.getAttribute("Host Server");         
         // should only be one component
         StringValue ncp_serverValue = (StringValue) ncp_server.getValueComponents().nextElement();
         ObjectEntry ncp_serverOe = ( (AdminNamespace)this.ns ).getObjectEntry(this.treeName + ncp_serverValue.getValue());

         NSObject ncp_serverDetails = ( (AdminNamespace)this.ns ).getDetails(ncp_serverOe);      
         // get the resource of the host server
         NDSObjectAttribute resource = (NDSObjectAttribute) ncp_serverDetails.getAttribute("Resource");         
         // should only be one component
         StringValue resourceValue = (StringValue) resource.getValueComponents().nextElement();
         ObjectEntry resourceOe = ( (AdminNamespace)this.ns ).getObjectEntry(this.treeName + resourceValue.getValue());

         Debug.out("getVolumeResource: " + resourceOe.getFullName());         
         return resourceOe;
      }
      catch ( SPIException e )
      {
         new NSPIExceptionMsgBox(this.shell, e).setVisible(true);
         // Null sends the browse handler down the new-resource path. Only an SPIException shows a
         // message; other failures return null silently.
         return null;
      }
      catch ( Exception e )
      {
         return null;
      }
   }
   
   private boolean isSysVolume(ObjectEntry volume)
   {
      boolean isSys = false;

      // The match is exact and case-sensitive against the host resource name, so only "SYS" is
      // rejected.
      String volumeName = getVolumeName(volume);
      if (volumeName.equals("SYS"))
      {
         isSys = true;
      }
      
      return isSys;
   }
   
   private String getVolumeName(ObjectEntry volume)
   {
      try
      {
         // Returns the first value of the object's "Host Resource Name". getPoolName reads the
         // same attribute from a pool.
         NSObject vol = ( (AdminNamespace)this.ns ).getDetails(volume);
         NDSObjectAttribute attribute = (NDSObjectAttribute) vol.getAttribute("Host Resource Name");

         // should only be one component
         StringValue stringValue = (StringValue) attribute.getValueComponents().nextElement();
         
         return stringValue.getValue();
      }
      catch ( SPIException e )
      {
         new NSPIExceptionMsgBox(this.shell, e).setVisible(true);
         return null;
      }
   }

   private ObjectEntry getPool(ObjectEntry volume)
   {
      try
      {
         // Resolves the volume's "nssfsPool" value to an entry by prefixing treeName.
         NSObject vol = ( (AdminNamespace)this.ns ).getDetails(volume);
         NDSObjectAttribute attribute = (NDSObjectAttribute) vol.getAttribute("nssfsPool");

         // should only be one component
         StringValue stringValue = (StringValue) attribute.getValueComponents().nextElement();
         
         return ( (AdminNamespace)this.ns ).getObjectEntry(this.treeName + stringValue.getValue());
      }
      catch ( SPIException e )
      {
         new NSPIExceptionMsgBox(this.shell, e).setVisible(true);

         return null;
      }
   }

   private String getPoolName(ObjectEntry pool)
   {
      try
      {
         // Same lookup as getVolumeName, applied to the pool entry; the result is used in the
         // "_POOL" and "_SERVER" names and in resource creation.
         NSObject vol = ( (AdminNamespace)this.ns ).getDetails(pool);
         NDSObjectAttribute attribute = (NDSObjectAttribute) vol.getAttribute("Host Resource Name");

         // should only be one component
         StringValue stringValue = (StringValue) attribute.getValueComponents().nextElement();
         
         return stringValue.getValue();
      }
      catch ( SPIException e )
      {
         new NSPIExceptionMsgBox(this.shell, e).setVisible(true);
         return null;
      }
   }

   private ObjectEntry getVirtualServer(ObjectEntry resource)
   {
      try
      {
         // Reads the "NCS:NCP Server" value written at step 3 of createClusterVolume and resolves
         // it with treeName.
         NSObject res = ( (AdminNamespace)this.ns ).getDetails(resource);
      
         // get the NCP server of the resource
         NDSObjectAttribute ncpOA = (NDSObjectAttribute)res.getAttribute("NCS:NCP Server");

         // should only be one component
         StringValue stringValue = (StringValue) ncpOA.getValueComponents().nextElement();

         ObjectEntry ncps = ( (AdminNamespace)this.ns ).getObjectEntry(this.treeName + stringValue.getValue());
         Debug.out("getVirtualServer: " + ncps.getFullName());
         return ncps;
      }
      catch ( SPIException e )
      {
         new NSPIExceptionMsgBox(this.shell, e).setVisible(true);
         return null;
      }
   }

   private boolean isVolumeClustered(ObjectEntry volume)
   {
      try
      {
         // A volume counts as clustered when its Host Server carries a "Resource" attribute.
         // createClusterVolume gives the new virtual server exactly that attribute.
         NSObject vol = ( (AdminNamespace)this.ns ).getDetails(volume);
         // get host server
         NDSObjectAttribute hostServer = (NDSObjectAttribute) vol.getAttribute("Host Server");
         
         // should only be one component
         StringValue hostServerValue = (StringValue) hostServer.getValueComponents().nextElement();         
         
         // get host server details
         ObjectEntry hostServerOe = ( (AdminNamespace)this.ns ).getObjectEntry(this.treeName + hostServerValue.getValue());
         NSObject server = ( (AdminNamespace)this.ns ).getDetails(hostServerOe);
         
         //get the resource attribute
         NDSObjectAttribute resource = (NDSObjectAttribute) server.getAttribute("Resource");
         if (resource == null)
         {
            return false;
         }
      }
      catch ( SPIException e )
      {
         // An SPIException shows its box and returns false, so this check does not by itself block
         // the volume.
         new NSPIExceptionMsgBox(this.shell, e).setVisible(true);
         return false;
      }
      
      // Reached when the host server has a "Resource" attribute.
      return true;
   }
   
}

/*
 * A property page that edits three client settings in the shared parameter object paramNT: the
 * preferred protocol (63), the IP naming order (64) and the IPX naming order (65), plus whether
 * each is distributed. layoutControls builds the widgets and registers this panel as their
 * listener, checkRights sets canWrite, readData copies parameter values into the widgets, and
 * saveData writes them back. A single checkbox list shows either the IP or the IPX naming rows,
 * and vIPNaming and vIPXNaming hold the checked names of whichever set is off screen. readData,
 * saveData and enableControls use widgets that only layoutControls creates, so layoutControls must
 * run before them.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBoxList;
import com.novell.application.console.widgets.NCheckBoxListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own listener for checkboxes, combo box, lists and mouse events, so every handler
 * below checks getSource or ignores it.
 */
public class ProtPrefNTPanel extends AdminPage
                           implements ActionListener,
                                      KeyListener,
                                      ListSelectionListener,
                                      EnableControlsAccessor,
                                      MouseListener{

	JLabel PPPreferredProtocolL;
   JLabel PPProtocolL;
   JLabel PPComponentL;
   JComboBox PPPreferredProtocolCB;
   JList PPProtocolList;
   JList PPComponentList;
   JScrollPane PPProtocolSPane, PPComponentsSPane, PPNamingSPane;
   NCheckBoxList PPNamingListCkBList;
   NTitledPanel PPNamingListPanel;
   JCheckBox enablePreferredCkB, enableProtocolCkb;
   /**
    * Every read and write goes through a cast to ClientConfigParameters, using the numeric
    * parameter ids 63, 64 and 65.
    */
   ClientConfigParametersNT paramNT;
   /**
    * Set only by checkRights. When false, saveData writes nothing and enableControls disables
    * every editing control.
    */
   boolean canWrite;
   /**
    * True only while readData runs, so combo box action events fired by setSelectedItem there do
    * not mark the page modified.
    */
   boolean readingData = false;

   /**
    * The array order fixes the row order of the naming list, and saveData maps each of these names
    * to a key.
    */
   final String[] nameIP = {"NDS", "Host File", "DNS", "SLP", "DHCP NDS"};
   final String[] nameIPX = {"Bindery", "NDS", "SAP"};
   /**
    * Must equal nameIP.length. valueChanged and saveData also rely on IP_MAX differing from
    * IPX_MAX to tell which list is shown.
    */
   final int IP_MAX = 5;
   /**
    * Must equal nameIPX.length, because the IPX rows are rebuilt with this bound.
    */
   final int IPX_MAX = 3;
   /**
    * Checked IP naming names. They are kept current by readData, by valueChanged when the IPX list
    * replaces the IP list, and by saveData when the IP list is shown.
    */
   Vector vIPNaming = new Vector();
   Vector vIPXNaming = new Vector();

   /**
    * addListeners and removeListeners register or unregister this panel on each element of these
    * three vectors.
    */
   Vector comboBoxes = new Vector();
   Vector listFields = new Vector();
   Vector buttons = new Vector();
   ObjectEntry ouOE;
   /**
    * Field initializers run after the super constructor, so super.nsObj is already set here.
    * checkRights uses this namespace.
    */
   NDSNamespace namespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

  public ProtPrefNTPanel(InitSnapinInfo info, AdminPageSnapin snapinPage, NSObject nsobj)
   {
      super(info, snapinPage, nsobj);
      // Throws ClassCastException unless ClientConfig returns the NT parameter variant for this
      // object.
      paramNT = (ClientConfigParametersNT)
      	ClientConfig.getParam(super.nsObj);
   }

   public boolean killActive() {
      return super.killActive();
   }

   //remove listeners
   public void shutdownSnapin() {
      removeListeners();
      super.shutdownSnapin();
   }

   public String[] getHandledAttributeNames() {
      return ClientConfig.CLIENT_PARAMETERS_ATTR;
   }


   /**
    * Flags the page as changed in the property book, so the book will save it.
    */
   public void setModified() {
      super.propertyBook.setModified(true, super.pageSnapin);
   }//end setModified
    
   
   //activating the page passes on to the base class, deactivating it reloads the data
   public  void setActive (boolean active){
       // On deactivation the base setActive is skipped, and readData refreshes the widgets from
       // paramNT instead.
       if(active){
           super.setActive(active);
       }else{
           readData();
       }
   }

   protected void readData() {
      readingData = true;
      try {
      	//get preferred protocol value
         String preferred = ((ClientConfigParameters)paramNT).getParamStringValue(63);
         // Maps stored codes to combo items: "2" selects IP, "6" selects IPX, and anything else
         // selects index 0, "[none]". A null value throws here, and the catch below handles it.
         if(preferred.equals("2")) {
            PPPreferredProtocolCB.setSelectedItem("IP");
         } else if(preferred.equals("6")) {
            PPPreferredProtocolCB.setSelectedItem("IPX");
         } else {
            PPPreferredProtocolCB.setSelectedIndex(0); //default
         }

         //get naming order
         String key;
         vIPNaming.removeAllElements();
         // Each element is a String[] pair {key, "ON" or "OFF"}. Only ON pairs add a name, and
         // entries with other keys are ignored. For example, {{"12","ON"},{"2","OFF"}} leaves
         // vIPNaming as ["DNS"].
         Vector paramV = (Vector) ((ClientConfigParameters)paramNT).getParamObjectValue(64);
         for(int i = 0; i < paramV.size(); i++) {
            key = ((String[])paramV.elementAt(i))[0];

            if((key.equals("2")) && ((String[])paramV.elementAt(i))[1].equals("ON")){
           	vIPNaming.addElement("NDS");
           	} else if ((key.equals("11")) && ((String[])paramV.elementAt(i))[1].equals("ON")) {
               vIPNaming.addElement("Host File");
            } else if ((key.equals("12")) && ((String[])paramV.elementAt(i))[1].equals("ON")) {
               vIPNaming.addElement("DNS");
            } else if ((key.equals("5")) && ((String[])paramV.elementAt(i))[1].equals("ON")) {
               vIPNaming.addElement("SLP");
            } else if ((key.equals("6")) && ((String[])paramV.elementAt(i))[1].equals("ON")) {
               vIPNaming.addElement("DHCP NDS");
            }
         }

         //fill the naming list with the IP entries
         PPNamingListCkBList.removeAllElements();
         // The rows follow nameIP order, not stored order, and a row is checked when its name is
         // in vIPNaming.
         for (int j = 0; j < IP_MAX; j++) {
            PPNamingListCkBList.addElement(new NCheckBoxListNode(nameIP[j], vIPNaming.contains(nameIP[j])));
         }

         // IPX keys differ from IP keys: 4 is Bindery, 2 is NDS and 1 is SAP.
         vIPXNaming.removeAllElements();//make sure old IPX names are gone
         paramV = (Vector) ((ClientConfigParameters)paramNT).getParamObjectValue(65);
         for(int i = 0; i < paramV.size(); i++) {
            key = ((String[])paramV.elementAt(i))[0];

            if((key.equals("4")) && ((String[])paramV.elementAt(i))[1].equals("ON")) {
               vIPXNaming.addElement("Bindery");
            } else if((key.equals("2")) && ((String[])paramV.elementAt(i))[1].equals("ON")) {
               vIPXNaming.addElement("NDS");
            } else if((key.equals("1")) && ((String[])paramV.elementAt(i))[1].equals("ON")) {
               vIPXNaming.addElement("SAP");
            }
         }
         //if the protocol selected is IPX, then reset scrollPane
         if("IPX".equals(PPProtocolList.getSelectedValue())) {
            PPNamingListCkBList.removeAllElements();
            for (int j = 0; j < IPX_MAX; j++) {
               PPNamingListCkBList.addElement(new NCheckBoxListNode(nameIPX[j], vIPXNaming.contains(nameIPX[j])));
            }
         }
         //Distribution settings
         if(((ClientConfigParameters)paramNT).isParamDistributed(63)) {
            enablePreferredCkB.setSelected(true);
         } else {
            enablePreferredCkB.setSelected(false);
         }
         // The IP and IPX naming orders share one checkbox, so if either one is distributed, the
         // other is forced to "1" as well. Because such a change alters stored data, it marks the
         // page modified directly rather than through actionPerformed's readingData gate.
         if((((ClientConfigParameters)paramNT).isParamDistributed(64))
         	|| ((((ClientConfigParameters)paramNT).isParamDistributed(65)))) {
              //If IPX value distributed, set IP as well.
              if(!((ClientConfigParameters)paramNT).isParamDistributed(64)) {
            	    ((ClientConfigParameters)paramNT).setParamDistOptions(64, "1");
            	    setModified();
              }
              //If IP value distributed, set IPX as well.
              if(!((ClientConfigParameters)paramNT).isParamDistributed(65)) {
            	    ((ClientConfigParameters)paramNT).setParamDistOptions(65, "1");
            	    setModified();
              }
      		  enableProtocolCkb.setSelected(true);
         } else {
      		  enableProtocolCkb.setSelected(false);
         }

      }catch(Exception e) {
         // Any failure while loading is printed, and the remaining steps are skipped. The finally
         // block still refreshes enablement and clears readingData.
         e.printStackTrace(System.out);
      }finally {
        // Enablement depends on the checkbox states just loaded, so it runs before readingData is
        // cleared.
        enableControls();
        readingData = false;
      }
   }//end readData
   
   /**
    * Always returns true. Without write rights nothing is written to paramNT.
    */
   public boolean saveData(){
       if(canWrite) {
           String prefP = (String)PPPreferredProtocolCB.getSelectedItem();
           // "0" is stored when "[none]" is selected, which readData maps back to index 0.
           String setPref = "0";
           if(prefP.equals("IP")) {
              setPref = "2";
           } else if(prefP.equals("IPX")) {
              setPref = "6";
           }
           ((ClientConfigParameters)paramNT).setParamValue(63, setPref);

           //IPX naming order is distributed like the IP naming order
           ((ClientConfigParameters)paramNT).setParamDistOptions(65,
               ((ClientConfigParameters)paramNT).getParamDistOps(64));

           //set naming order of the list shown, which stays shown when the selection is cleared
           if(PPNamingListCkBList.getNumNodes() == IP_MAX) {
              // The node count shows which list is on screen. Five nodes means the IP list, so
              // vIPNaming is refreshed from its checked rows, and three nodes means the IPX list.
              // The other vector keeps the value that valueChanged or readData cached.
              Vector v =  PPNamingListCkBList.getCheckedNodes();
              vIPNaming.removeAllElements();
              for(int i = 0; i < v.size(); i++){
                vIPNaming.addElement(((NCheckBoxListNode)v.elementAt(i)).getText());
              }

           } else if(PPNamingListCkBList.getNumNodes() == IPX_MAX) {
              Vector v =  PPNamingListCkBList.getCheckedNodes();
              vIPXNaming.removeAllElements();
              for(int i = 0; i < v.size(); i++){
                vIPXNaming.addElement(((NCheckBoxListNode)v.elementAt(i)).getText());
              }
           }
           // Every IP key is written explicitly as ON or OFF, in the fixed order 2, 11, 12, 5, 6,
           // whatever order the rows were checked in. For example, vIPNaming ["DNS"] becomes
           // {2,OFF},{11,OFF},{12,ON},{5,OFF},{6,OFF}.
           Vector branchV = new Vector();
           if (vIPNaming.contains("NDS")) {
              branchV.addElement(new String[] {"2","ON"});
           } else {
            branchV.addElement(new String[] {"2","OFF"});
           }
           if (vIPNaming.contains("Host File")) {
              branchV.addElement(new String[] {"11","ON"});
           } else {
            branchV.addElement(new String[] {"11","OFF"});
           }
           if (vIPNaming.contains("DNS")) {
              branchV.addElement(new String[] {"12","ON"});
           } else {
            branchV.addElement(new String[] {"12","OFF"});
           }
           if (vIPNaming.contains("SLP")) {
              branchV.addElement(new String[] {"5","ON"});
           } else {
            branchV.addElement(new String[] {"5","OFF"});
           }
           if (vIPNaming.contains("DHCP NDS")) {
              branchV.addElement(new String[] {"6","ON"});
           } else {
            branchV.addElement(new String[] {"6","OFF"});
           }
           // The IPX keys are written in the order 4, 2, 1, using the same key-to-name mapping
           // that readData reads.
           Vector branchIPX = new Vector();
           if (vIPXNaming.contains("Bindery")) {
              branchIPX.addElement(new String[] {"4","ON"});
           } else {
            branchIPX.addElement(new String[] {"4","OFF"});
           }
           if (vIPXNaming.contains("NDS")) {
              branchIPX.addElement(new String[] {"2","ON"});
           } else {
            branchIPX.addElement(new String[] {"2","OFF"});
           }
           if (vIPXNaming.contains("SAP")) {
              branchIPX.addElement(new String[] {"1","ON"});
           } else {
            branchIPX.addElement(new String[] {"1","OFF"});
           }
           ((ClientConfigParameters)paramNT).setParamValue(64, branchV);
           ((ClientConfigParameters)paramNT).setParamValue(65, branchIPX);
       }
       return true;
   }//end saveData

   /**
    * Asks the namespace for the logged-in identity's effective rights on the client parameters
    * attribute. Write access requires a non-null first entry that reports write rights.
    */
   protected void checkRights() throws SPIException {
      ObjectEntry eDir = nsObj.getObjectEntry();
      ObjectEntry idObj = ((AuthenticationNamespace)
      	namespace).getAuthenticatedIdentity(eDir);
      Rights[] rights = ((AdminNamespace)namespace).getPropertyEffectiveRights(eDir,
      	idObj, ClientConfig.CLIENT_PARAMETERS_ATTR);
      canWrite = rights[0] != null && rights[0].hasWriteRights();
   }

    //Create the panel 
   protected void layoutControls() {
   	  int int4 = 4;
   	  int visible = 4;
      setLayout(new BorderLayout(int4, int4)); //lay out this Panel

      //===layout panel north===
      JPanel jpN = new JPanel(new BorderLayout(int4, int4));
      jpN.setBorder(new EmptyBorder(0, 0, 0, 8));

      //===layout panel north-top===
      JPanel jPTOP = new JPanel(new BorderLayout());

      //===layout panel north-top-north FlowLayout
      JPanel jpTNorth = new JPanel(new FlowLayout(FlowLayout.LEFT));

      //===layout panel north-top-center GridLayout
      JPanel jPTCenter = new JPanel(new GridLayout(0,2,int4,int4));
      JPanel jpTC2 = new JPanel(new BorderLayout(int4,int4));
      JPanel jpTC1 = new JPanel(new BorderLayout(int4,int4));

      //---south--
      PPNamingListPanel = new NTitledPanel(ClientConfig.getString("PP_NAMING"),
      	new GridLayout(0,1,int4,int4));

      //===First item===
      PPPreferredProtocolL = new JLabel();

       // "[none]" must stay at index 0, because readData selects index 0 as the default. The popup
       // is heavyweight rather than lightweight.
       PPPreferredProtocolCB = new JComboBox(new String[] {"[none]", "IP", "IPX"});
       PPPreferredProtocolCB.setLightWeightPopupEnabled(false);
       comboBoxes.addElement(PPPreferredProtocolCB);
       Loc.setText(PPPreferredProtocolL, PPPreferredProtocolCB,
    		   ClientConfig.getString("PP_PREFERRED"));
       jpTNorth.add(PPPreferredProtocolL);
       jpTNorth.add(PPPreferredProtocolCB);


      //===checkbox===
      JPanel jpPCK = new JPanel(new BorderLayout());
      jpPCK.setBorder(new EmptyBorder(0,16,0,0));
      enablePreferredCkB = new JCheckBox();
      // Toggling this checkbox reaches setDistributionSettings through both actionPerformed and
      // keyReleased.
      enablePreferredCkB.addActionListener(this);
      enablePreferredCkB.addKeyListener(this);
      Loc.setText(enablePreferredCkB,  ClientConfig.getString("DISTRIBUTE_ALWAYS"));
      jpPCK.add(enablePreferredCkB, BorderLayout.WEST);
      jpTNorth.add(jpPCK);
      jPTOP.add(jpTNorth, BorderLayout.NORTH);
      
      
//===Checkbox and Panel===
      JPanel jpCKP = new JPanel(new BorderLayout());
      JPanel jpPan = new JPanel(new BorderLayout());
      JPanel jpP = new JPanel(new BorderLayout());
      jpP.setBorder(new EmptyBorder(8,8,8,8));
      enableProtocolCkb = new JCheckBox();
      enableProtocolCkb.addActionListener(this);
      enableProtocolCkb.addKeyListener(this);
      Loc.setText(enableProtocolCkb, ClientConfig.getString("PP_SETTINGS"));
      jpCKP.add(enableProtocolCkb, BorderLayout.NORTH);
      jpPan.setBorder(new EtchedBorder());
      jpCKP.add(jpPan, BorderLayout.CENTER);
      jpPan.add(jpP, BorderLayout.CENTER);
      
      
//===First Column===
      PPProtocolL  = new JLabel();
      jpTC1.add(PPProtocolL, BorderLayout.NORTH);
      // Starts with IP selected, which matches the IP rows added to the naming list below.
      PPProtocolList = new JList(new String[] {"IP", "IPX"});
      PPProtocolList.setSelectedIndex(0);
      listFields.addElement(PPProtocolList);
      PPProtocolList.setVisibleRowCount(visible);
      Loc.setText(PPProtocolL, PPProtocolList,
    		  ClientConfig.getString("PP_PROTOCOL"));
      PPProtocolSPane = new JScrollPane(PPProtocolList);
      jpTC1.add(PPProtocolSPane, BorderLayout.CENTER);
      jPTCenter.add(jpTC1);

//===Second Column===

      PPComponentL  = new JLabel();
      jpTC2.add(PPComponentL, BorderLayout.NORTH);
      // The single Naming component is selected up front, and it only triggers enableControls
      // through valueChanged.
      PPComponentList = new JList(new String[] {"Naming"});
      PPComponentList.setSelectedIndex(0);
      listFields.addElement(PPComponentList);
      PPComponentList.setVisibleRowCount(visible);
      Loc.setText(PPComponentL,  PPComponentList,
    		  ClientConfig.getString("PP_COMPONENT"));
      PPComponentsSPane = new JScrollPane(PPComponentList);
      jpTC2.add(PPComponentsSPane, BorderLayout.CENTER);
      jPTCenter.add(jpTC2);

      jpN.add(jPTCenter, BorderLayout.CENTER);
      PPNamingListCkBList = new NCheckBoxList();
      // mouseReleased marks the page modified on any mouse release over the naming list.
      PPNamingListCkBList.addMouseListener(this);
      PPNamingListCkBList.setVisibleRowCount(visible+2);
      // The initial IP rows are unchecked placeholders, and readData rebuilds them with their
      // stored checks.
      for (int j = 0; j < 5; j++) {
    	  PPNamingListCkBList.addElement(new NCheckBoxListNode(nameIP[j], false));
      }
      // addListeners casts each listFields entry to JList, so the checkbox list is registered for
      // selection and key events like the other lists.
      listFields.addElement(PPNamingListCkBList);
      PPNamingSPane = new JScrollPane(PPNamingListCkBList);
      PPNamingListPanel.add(PPNamingSPane);
      jpN.add(PPNamingListPanel, BorderLayout.SOUTH);


      jpP.add(jpN, BorderLayout.CENTER);


      jPTOP.add(jpCKP, BorderLayout.CENTER);
      add(jPTOP, BorderLayout.NORTH);
      // An empty panel fills the BorderLayout centre and takes the extra height, which keeps the
      // controls at the top.
      add(new JPanel(), BorderLayout.CENTER);
      // This runs last, once every widget has been placed in comboBoxes and listFields.
      addListeners();
   }//end layoutControls

   public void enableControls() {
  	 // pb gates the protocol, component and naming controls, and p2 gates the preferred-protocol
  	 // combo. Both already include canWrite. For example, with write rights and the settings
  	 // checkbox cleared, the lists are disabled, but saveData still writes their values.
  	 boolean pb = canWrite && enableProtocolCkb.isSelected();
  	 boolean p2 = canWrite && enablePreferredCkB.isSelected();

  	 enablePreferredCkB.setEnabled(canWrite);
  	 PPPreferredProtocolL.setEnabled(canWrite && p2);
  	 PPPreferredProtocolCB.setEnabled(canWrite && p2);
  	 PPProtocolL.setEnabled(canWrite && pb);
  	 PPProtocolList.setEnabled(canWrite && pb);
  	 PPProtocolSPane.setEnabled(canWrite && pb);
  	 PPComponentL.setEnabled(canWrite && pb);
  	 PPComponentList.setEnabled(canWrite && pb);
  	 PPComponentsSPane.setEnabled(canWrite && pb);
  	 PPNamingListPanel.setEnabled(canWrite && pb);
  	 PPNamingListCkBList.setEnabled(canWrite && pb);
  	 PPNamingSPane.setEnabled(canWrite && pb);
   }

  /**
   * Must run after the vectors are filled, because only their current elements get listeners.
   */
  private void addListeners() {
    for (int i = 0; i < comboBoxes.size(); i++) {
      ((JComboBox) comboBoxes.elementAt(i)).getEditor().getEditorComponent().addKeyListener(this); //text key field
      ((JComboBox) comboBoxes.elementAt(i)).addActionListener(this);
    }
    for (int i = 0; i < listFields.size(); i++) {
      ((JList) listFields.elementAt(i)).addListSelectionListener(this);
      ((JList) listFields.elementAt(i)).addKeyListener(this);
    }
    for (int i = 0; i < buttons.size(); i++) {
      ((JButton) buttons.elementAt(i)).addKeyListener(this);
      ((JButton) buttons.elementAt(i)).addActionListener(this);
    }
  }

  private void removeListeners() {
    for (int i = 0; i < comboBoxes.size(); i++) {
      ((JComboBox) comboBoxes.elementAt(i)).getEditor().getEditorComponent().removeKeyListener(this); //text key field
      ((JComboBox) comboBoxes.elementAt(i)).removeActionListener(this);
    }
    for (int i = 0; i < listFields.size(); i++) {
      ((JList) listFields.elementAt(i)).removeListSelectionListener(this);
      ((JList) listFields.elementAt(i)).removeKeyListener(this);
    }
    for (int i = 0; i < buttons.size(); i++) {
      ((JButton) buttons.elementAt(i)).removeKeyListener(this);
      ((JButton) buttons.elementAt(i)).removeActionListener(this);
    }
  }

    //selected items for the JLists
    public void valueChanged(ListSelectionEvent e) {
        // When the protocol selection changes, the checked names of the outgoing list are cached
        // before its rows are replaced. The node-count test skips repeated events for an unchanged
        // protocol. For example, if the IP list is shown with DNS and SLP checked and the user
        // picks IPX, the count 5 differs from 3, so vIPNaming becomes [DNS, SLP] and three IPX
        // rows are built from vIPXNaming.
        if(e.getSource() == PPProtocolList) {
            //The item has to be saved first!

            if("IP".equals(PPProtocolList.getSelectedValue()) && (PPNamingListCkBList.getNumNodes() != IP_MAX)) {
             Vector v =  PPNamingListCkBList.getCheckedNodes();
                vIPXNaming.removeAllElements();
                for(int i = 0; i < v.size(); i++){
                    vIPXNaming.addElement(((NCheckBoxListNode)v.elementAt(i)).getText());

                }

                PPNamingListCkBList.removeAllElements();

                for(int j = 0; j < IP_MAX; j++) {
                    PPNamingListCkBList.addElement(
                    		new NCheckBoxListNode(nameIP[j],
                    				vIPNaming.contains(nameIP[j])));
                }

            } else if("IPX".equals(PPProtocolList.getSelectedValue()) && (PPNamingListCkBList.getNumNodes() != IPX_MAX)) {
             Vector v =  PPNamingListCkBList.getCheckedNodes();
                vIPNaming.removeAllElements();
                for(int i = 0; i < v.size(); i++){
                    vIPNaming.addElement(((NCheckBoxListNode)v.elementAt(i)).getText());
                }

                PPNamingListCkBList.removeAllElements();
                for(int j = 0; j < IPX_MAX; j++) {
                    PPNamingListCkBList.addElement(
                    		new NCheckBoxListNode(nameIPX[j],
                    				vIPXNaming.contains(nameIPX[j])));

                }
           }
        }
       // Runs for events from any of the three lists, not only the protocol list.
       enableControls();
    }

    /**
     * Writes "1" when the checkbox is selected and "0" otherwise. Parameters 64 and 65 are always
     * written together, which keeps them paired as readData expects.
     */
    private void setDistributionSettings(Object source) {
    	  if(source == enablePreferredCkB) {
    		  if(enablePreferredCkB.isSelected()) {
    			  ((ClientConfigParameters)paramNT).setParamDistOptions(63, "1");
    		  } else {
    			  ((ClientConfigParameters)paramNT).setParamDistOptions(63, "0");
    		  }
    	  } else if(source == enableProtocolCkb) {
    		  if(enableProtocolCkb.isSelected()) {
    			  ((ClientConfigParameters)paramNT).setParamDistOptions(64, "1");
    			  ((ClientConfigParameters)paramNT).setParamDistOptions(65, "1");
    		  } else {
    			  ((ClientConfigParameters)paramNT).setParamDistOptions(64, "0");
    			  ((ClientConfigParameters)paramNT).setParamDistOptions(65, "0");
    		  }
    	  }
    }


    //The important actionListener
    public void actionPerformed(ActionEvent e) {
     Object source = e.getSource();
     // The combo box also reaches this method, but only the two distribution checkboxes change
     // distribution options.
     if(  (source == enablePreferredCkB) || (source == enableProtocolCkb) ) {
    	 setDistributionSettings(source);
   	}
     // readData's setSelectedItem on the combo fires this listener, and this gate keeps that load
     // from marking the page modified.
     if(!readingData) { //make sure there isn't a change in data during reading.
    	  setModified();
     }
    enableControls();

    }

    public void keyReleased(KeyEvent e){
    	Object source = e.getSource();
    	// Running this again after actionPerformed is harmless, because the distribution option is
    	// derived from the checkbox's current isSelected state.
    	if(  (source == enablePreferredCkB) || (source == enableProtocolCkb) ) {
       	 setDistributionSettings(source);
      	}
       // Any key release on a registered widget marks the page modified, whether or not a value
       // changed, and readingData is not checked here.
       setModified();
    }

    public void keyTyped(KeyEvent e){ }
    public void keyPressed(KeyEvent e){ }

    public void mouseReleased(MouseEvent e){
      // The checkbox list reports clicks here, so any mouse release over it counts as a change.
      setModified();
    }
    public void mouseClicked(MouseEvent e){ }
    public void mousePressed(MouseEvent e){ }
    public void mouseEntered(MouseEvent e){ }
    public void mouseExited(MouseEvent e){ }
        

}

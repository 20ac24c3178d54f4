/*
 * Lets an administrator pick domains, post offices, distribution lists, resources or users in a
 * GWObjectSelector dialog and appends each picked object as a row of the class-of-service
 * membership list. The constructor builds five grouped radio buttons as the selector's right
 * panel, shows the dialog, and on OK runs doAdd while a wait cursor and a PleaseWait window are
 * up. itemStateChanged swaps the selector's columns and search filters whenever a radio button
 * becomes selected, and records the choice in listType. doAdd then uses listType to decide how to
 * read each selected row and which association settings to build. Rows go into the membership and
 * delete vectors obtained from the ServiceClassInfo passed to the constructor.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.ds.ExtendedDirContext;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.naming.directory.BasicAttributes;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
Dialog for adding objects to the class of service.
*/
public class AccessControlMembership extends JComponent implements ItemListener
{
   private static final long serialVersionUID = 1L;
   
   /**
    * Codes for the kind of object being picked; listType holds one of them and doAdd switches on
    * it.
    */
   public static final int DOMAIN_LIST    = 1;
   public static final int POST_OFFICE_LIST   = 2;
   public static final int DIST_LIST_LIST = 3;
   public static final int USER_LIST      = 4;
   public static final int RESOURCE_LIST  = 5;
   /**
    * Starts at 0, which matches no case in doAdd, so rows would be ignored until a radio selection
    * or the constructor sets a real list type.
    */
   private int listType = 0;

   /**
    * Set true only when the selector returned OK, so callers can read it after construction to
    * learn whether doAdd ran.
    */
   public boolean okClicked = false;

   private Shell                        sh;
   private GwacDef             cosDef;
   private int                          gatewayType;
   private ServiceClassInfo             scInfo;
   /**
    * Each element is an Object[3]: a GroupAssocInfo, then a post office name or the
    * all-post-offices label, then a domain name.
    */
   private Vector<Object[]>             membershipListVector;
   private Vector<Object[]>             deleteListVector;
   private GridBagConstraints           gbc = new GridBagConstraints();
   private GWObjectSelector             selector;
   private ExtendedDirContext                  ictx = GWServiceSnapin.getInitialContext();
   
   private JRadioButton                 resourceRadio;
   private JRadioButton                 userRadio;
   private JRadioButton                 distRadio;
   private JRadioButton                 postOfficeRadio;
   private JRadioButton                 domainRadio;
   
   /**
    * Each filter set is built the first time its radio button is selected and reused on later
    * selections.
    */
   private BasicAttributes              userFilters;
   private BasicAttributes              distFilters;
   private BasicAttributes              resourceFilters;
   private BasicAttributes              postOfficeFilters;
   private BasicAttributes              domainFilters;

   // Column headers
   private static final String[] userColHdrs  = {
      GwacRes.get("HObjectID"),  
      GwacRes.get("HDomain"),
      GwacRes.get("HPostOffice"), 
      GwacRes.get("HFirstName"), 
      GwacRes.get("HLastName")
   };
   
   // Column attributes
   private static final String[] userColAttrs = {
      String.valueOf(50073), 
      String.valueOf(50035),
      String.valueOf(50062), 
      String.valueOf(50091), 
      String.valueOf(50093)
   };

   /**
    * Same first three columns as users, without the name columns, so doAdd reads object id, domain
    * and post office at positions 0, 1 and 2 here too.
    */
   private static final String[] distColHdrs  = {
      GwacRes.get("HObjectID"),  
      GwacRes.get("HDomain"),
      GwacRes.get("HPostOffice")
   };
   
   // Column attributes
   private static final String[] distColAttrs = {
      String.valueOf(50073), 
      String.valueOf(50035),
      String.valueOf(50062)
   };

   private static final String[] resourceColHdrs  = {
      GwacRes.get("HObjectID"),  
      GwacRes.get("HDomain"),
      GwacRes.get("HPostOffice")
   };
   
   // Column attributes
   private static final String[] resourceColAttrs = {
      String.valueOf(50073), 
      String.valueOf(50035),
      String.valueOf(50062)
   };

   /**
    * Domain comes first here, so doAdd reads position 0 as the domain, 1 as the post office and 2
    * as an Integer name type.
    */
   private static final String[] postOfficeColHdrs  = {
      GwacRes.get("HDomain"),
      GwacRes.get("HPostOffice"),
      GwacRes.get("HNameType")
   };
   
   // Column attributes
   private static final String[] postOfficeColAttrs = {
      String.valueOf(50035),
      String.valueOf(50062), 
      String.valueOf(50168)
   };

   /**
    * doAdd reads position 0 as the domain name and casts position 1 to Integer as the domain type.
    */
   private static final String[] domainColHdrs  = {
      GwacRes.get("HDomain"),
      GwacRes.get("HDomainType")
   };
   
   // Column attributes
   private static final String[] domainColAttrs = {
      String.valueOf(50035),
      String.valueOf(50161)
   };
   
   /**
   Constructs a dialog allowing the user to pick the new members of the
   class of service.  
   
   @param page The page object
   @param sh The shell object.
   @param cosDef The definition used to build the association objects.
   @param gatewayType The gateway type.
   @param scInfo The class of service info holding the membership and delete lists.
   */
   public AccessControlMembership(AccessControlPage page, 
                                  Shell             sh, 
                                  GwacDef  cosDef,
                                  int               gatewayType,
                                  ServiceClassInfo  scInfo)
   {
      this.sh                   = sh;
      this.scInfo               = scInfo;
      // Both vectors are kept in fields so doAdd can add and remove rows without going back to
      // scInfo.
      membershipListVector      = scInfo.getMembershipListVector();
      deleteListVector          = scInfo.getDeleteListVector();
      this.cosDef      = cosDef;
      this.gatewayType          = gatewayType;
      
      // The selector starts with user column headers; the search columns and filters are applied
      // when userRadio is selected below.
      selector = new GWObjectSelector(page.getMPEC(), userColHdrs, ictx);
            
      ButtonGroup buttonGroup = new ButtonGroup();

      JPanel rightSide = new JPanel();
      rightSide.setLayout(new GridBagLayout());
      // This first button alone gets weight and a SOUTHWEST anchor, so its row takes the extra
      // vertical space and the group sits low in the panel; each later button uses fresh
      // constraints with gridx 0, which places it in the row below the last one added.
      domainRadio = Resource2.getRadioButton("DomainsKey");
      domainRadio.addItemListener(this);
      gbc = new GridBagConstraints();
      gbc.anchor       = GridBagConstraints.SOUTHWEST;
      gbc.weightx      = 1;
      gbc.weighty      = 1;
      rightSide.add(domainRadio, gbc);
      buttonGroup.add(domainRadio);

      postOfficeRadio = Resource2.getRadioButton("PostOfficesKey");
      postOfficeRadio.addItemListener(this);
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx  = 0;
      rightSide.add(postOfficeRadio, gbc);
      buttonGroup.add(postOfficeRadio);

      distRadio = Resource2.getRadioButton("DistListsKey");
      distRadio.addItemListener(this);
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx  = 0;
      rightSide.add(distRadio, gbc);
      buttonGroup.add(distRadio);
      
      resourceRadio = Resource2.getRadioButton("ResourcesKey");
      resourceRadio.addItemListener(this);
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx  = 0;
      rightSide.add(resourceRadio, gbc);
      buttonGroup.add(resourceRadio);
      
      userRadio = Resource2.getRadioButton("UsersKey");
      userRadio.addItemListener(this);
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx  = 0;
      rightSide.add(userRadio, gbc);
      buttonGroup.add(userRadio);

      selector.setRightPanel(rightSide);
      selector.setLocationRelativeTo(page);
      // userRadio is in the button group and has this object as its item listener, so selecting it
      // fires itemStateChanged, which builds the user filters and resets the search before the
      // dialog is shown.
      userRadio.setSelected(true);

      listType = USER_LIST;
      // Only OK is treated as acceptance. Any other value leaves okClicked false and adds
      // nothing.
      int r = selector.showDialog();      
      // Only OK counts as acceptance; any other return leaves okClicked false and adds nothing.
      if (r == GWObjectSelector.OK)
      {
         JFrame parent = this.sh.getShellFrame();
         
         PleaseWait pw = null;
         
         okClicked = true;
         // The wait cursor and the PleaseWait window cover doAdd and are cleared once it returns.
         page.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         pw = new PleaseWait(parent, GwacRes.get("PleaseWait"), true);
         doAdd();
         if (pw != null) {
            pw.dispose();
         }
         page.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
   }
   
   
   /**
   Adds objects to the class of service.
   */   
   private void doAdd()
   {
      boolean     update;
      int         deleteIndex;
      Object[]    rowData;
      
      // Each element is an Object[] of column values in the column order of the current listType,
      // which is why the cases below cast fixed positions.
      rowData = selector.getSelectedRowData();
      int len = rowData.length;
      // An empty selection adds nothing.
      if (len > 0)
      {
         for(int i = 0; i < len; i++)
         {
            update = true;
            Object[] row = new Object[3];
            Object[] rdarray = (Object[])rowData[i];
            
            GroupAssocInfo gi = new GroupAssocInfo();
            // The association object and the GroupAssocInfo both start with DRN 0; the switch then
            // fills in group type, priority and location.
            CAssocObject assocObj = new CAssocObject(cosDef, null, gatewayType);
            assocObj.setDrn(0);
            gi.gwacDRN = 0;
            
            switch (listType) {
               // A domain entry applies to everyone in that domain, so the row shows the
               // all-post-offices label and takes its domain type from column 1.
               case DOMAIN_LIST:
                  gi.name          = GwacRes.get("Everyone");
                  gi.gwacPriority  = GwacConsts.PRIORITY_DOMAIN;
                  gi.gwacGrpType   = GwacConsts.GRP_TYPE_DOMAIN;
                  gi.gwacNameType  = 0;
                  gi.gwacDomType   = (Integer)rdarray[1];
                  assocObj.setGrpType(gi.gwacGrpType);
                  assocObj.setPriority(GwacConsts.PRIORITY_DOMAIN);
                  assocObj.setDomType((Integer)rdarray[1]);
                  assocObj.setNameType(0);
                  assocObj.setDomain((String)rdarray[0]);
                  row[0] = gi;
                  row[1] = GwacRes.get("AllPOs");
                  row[2] = rdarray[0];
                  break;
                  
               // A post office entry applies to everyone in that post office; the name type comes
               // from column 2 and no domain type is set.
               case POST_OFFICE_LIST:
                  gi.name         = GwacRes.get("Everyone");
                  gi.gwacPriority = GwacConsts.PRIORITY_PO;
                  gi.gwacGrpType  = GwacConsts.GRP_TYPE_PO;
                  gi.gwacNameType = (Integer)rdarray[2];
                  assocObj.setGrpType(gi.gwacGrpType);
                  assocObj.setPriority(GwacConsts.PRIORITY_PO);
                  assocObj.setNameType((Integer)rdarray[2]);
                  assocObj.setDomain((String)rdarray[0]);
                  assocObj.setPo((String)rdarray[1]);
                  row[0] = gi;
                  row[1] = rdarray[1];
                  row[2] = rdarray[0];
                  break;
                  
               // Distribution lists and users share a row layout, object id, domain and post
               // office, and differ only in group type and priority.
               case DIST_LIST_LIST:
                  gi.name = (String)rdarray[0];
                  gi.gwacPriority = GwacConsts.PRIORITY_GROUP;
                  gi.gwacGrpType  = GwacConsts.GRP_TYPE_GROUP;
                  assocObj.setGrpType(gi.gwacGrpType);
                  assocObj.setDomain((String)rdarray[1]);
                  assocObj.setPo((String)rdarray[2]);
                  assocObj.setPriority(GwacConsts.PRIORITY_GROUP);
                  assocObj.setObjId((String)rdarray[0]);
                  row[0] = gi;
                  row[1] = rdarray[2];
                  row[2] = rdarray[1];
                  break;
                  
               case USER_LIST:
                  gi.name             = (String)rdarray[0];
                  gi.gwacPriority     = GwacConsts.PRIORITY_USER;
                  gi.gwacGrpType      = GwacConsts.GRP_TYPE_USER;
                  assocObj.setGrpType(gi.gwacGrpType);
                  assocObj.setDomain((String)rdarray[1]);
                  assocObj.setPo((String)rdarray[2]);
                  assocObj.setObjId((String)rdarray[0]);
                  assocObj.setPriority(GwacConsts.PRIORITY_USER);
                  row[0] = gi;
                  row[1] = rdarray[2];
                  row[2] = rdarray[1];
                  break;
               
               // Resources use the user priority but their own group type, so they rank with users
               // while still being told apart.
               case RESOURCE_LIST:
                  gi.name             = (String)rdarray[0];
                  gi.gwacPriority     = GwacConsts.PRIORITY_USER;
                  gi.gwacGrpType      = GwacConsts.GRP_TYPE_RESOURCE;
                  assocObj.setGrpType(gi.gwacGrpType);
                  assocObj.setDomain((String)rdarray[1]);
                  assocObj.setPo((String)rdarray[2]);
                  assocObj.setPriority(GwacConsts.PRIORITY_USER);
                  assocObj.setObjId((String)rdarray[0]);
                  row[0] = gi;
                  row[1] = rdarray[2];
                  row[2] = rdarray[1];
                  break;
                  
               default:
                  // An unknown list type leaves update false, so the row is dropped.
                  update = false;
            }

            if (update == true) {
               gi.assocObj = assocObj;

               // A row that indexOfMembershipList already finds is skipped, so picking an existing
               // member again adds nothing.
               if (scInfo.indexOfMembershipList(row) == -1)
               {
                  // Add the new row to the membership table.
                  deleteIndex = -1;
                  membershipListVector.addElement(row);

                  // Check to see if row is in the delete list, which means
                  // that the user had removed it, but now wants it added back.
                  deleteIndex = scInfo.indexOfDeleteList(row);
                  // Dropping the matching delete-list entry keeps a re-added member from being
                  // both in the membership list and listed for deletion.
                  if (deleteIndex >= 0)
                     if (deleteListVector != null)
                        deleteListVector.removeElementAt(deleteIndex);
               }
            }
         }
      }
   }

   /**
   Listens to item change events.
   */   
   public void itemStateChanged(ItemEvent e)
   {
      // Only SELECTED events are handled, so the deselect event from the previously chosen button
      // in the group causes no second reset.
      if (e.getStateChange() == e.SELECTED)
      {
         Object o = e.getSource();
         if (o == userRadio) {
            if (userFilters == null) {
               userFilters = new BasicAttributes();
               userFilters.put("Search Index", new Integer(249));
               userFilters.put(String.valueOf("Search New Record Type"), new Integer(106));
               userFilters.put(String.valueOf(50075), new Integer(6));
            }
            // resetSearch takes the headers, attributes and filters of the chosen kind, and
            // listType is updated to match so doAdd reads the rows by the same columns.
            selector.resetSearch(userColHdrs, userColAttrs, userFilters, 0);
            listType = USER_LIST;
         }
         else if (o == distRadio) {
            if (distFilters == null) {
               distFilters = new BasicAttributes();
               distFilters.put("Search Index", new Integer(249));
               distFilters.put(String.valueOf("Search New Record Type"), new Integer(110));
               distFilters.put(String.valueOf(50075), new Integer(2));
            }
            selector.resetSearch(distColHdrs, distColAttrs, distFilters, 0);
            listType = DIST_LIST_LIST;
         }
	else if (o == resourceRadio){
	   if (resourceFilters == null) {
               resourceFilters = new BasicAttributes();
               resourceFilters.put("Search Index", new Integer(249));
               resourceFilters.put(String.valueOf("Search New Record Type"), new Integer(108));
               resourceFilters.put(String.valueOf(50075), new Integer(5));
           }
           selector.resetSearch(resourceColHdrs, resourceColAttrs, resourceFilters, 0);
           listType = RESOURCE_LIST;
	}
         else if (o == postOfficeRadio) {
            // Post office and domain filters carry two entries, without the 50075 key used by the
            // other three kinds.
            if (postOfficeFilters == null) {
               postOfficeFilters = new BasicAttributes();
               postOfficeFilters.put("Search Index", new Integer(233));
               postOfficeFilters.put(String.valueOf("Search New Record Type"), new Integer(122));
            }
            // The post office search passes 1 as the last argument to resetSearch, where every
            // other kind passes 0.
            selector.resetSearch(postOfficeColHdrs, postOfficeColAttrs, postOfficeFilters, 1);
            listType = POST_OFFICE_LIST;
         }
         else if (o == domainRadio) {
            if (domainFilters == null) {
               domainFilters = new BasicAttributes();
               domainFilters.put("Search Index", new Integer(232));
               domainFilters.put(String.valueOf("Search New Record Type"), new Integer(101));
            }
            selector.resetSearch(domainColHdrs, domainColAttrs, domainFilters, 0);
            listType = DOMAIN_LIST;
         }
      }
   }
}

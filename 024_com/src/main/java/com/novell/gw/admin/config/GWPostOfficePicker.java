/*
 * Shows an object's post office in a read-only field and lets users with write rights pick a new
 * one in a tree selector, either from the NDS directory or from the GW hierarchical namespace. The
 * constructor fixes the picker's type, builds the field, the choose button and a popup menu, and
 * fills the field from theObj's attributes. A button click or a menu item goes through
 * actionPerformed to selectNDSPostOffice or selectGWPostOffice. Those write the picked post office
 * back into theObj and refresh the field. In CHOOSE_NAMESPACE mode they also store the chosen
 * namespace in the shell, so that setPickerIcon in later pickers starts with it. An attached owner
 * picker is cleared when the post office changes and the user does not cancel.
 */
package com.novell.gw.admin.config;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.gw.admin.config.props.PageProxy;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.GroupDirContext;
import com.novell.gw.directory.GwNameParser;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.service.nds.NdsString;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

/**
 *  Panel that shows the post office of an object and lets the user pick
 *  a post office from the NDS or the GroupWise namespace.
 */
public class GWPostOfficePicker extends JPanel implements ActionListener,
                                                          MouseListener
{
   /**
    * Values for type and preferred; only CHOOSE_NAMESPACE lets the user switch between the other
    * two through the popup menu opened from the button.
    */
   public static final int NDS_NAMESPACE = 0;
   public static final int GW_NAMESPACE  = 1;
   public static final int CHOOSE_NAMESPACE = 2;
   
   /**
    * Attribute keys for the domain and host parts of the post office, kept on theObj alongside the
    * textual NDS post office attribute.
    */
   private static final String DOM_NAME = String.valueOf(50035);
   private static final String HOST_NAME = String.valueOf(50062);

   //Icons for the different namespaces
   private static final ImageIcon NDS_ICON;
   /**
    * The CHOICE icons mark CHOOSE_NAMESPACE mode on the button, the plain icons a fixed namespace,
    * and the POP icons go on the popup menu items.
    */
   private static final ImageIcon NDS_POP_ICON;
   private static final ImageIcon NDS_CHOICE_ICON;
   private static final ImageIcon GW_ICON;
   private static final ImageIcon GW_POP_ICON;
   private static final ImageIcon GW_CHOICE_ICON;

   static
   {
      // The Resource2 instance only supplies a Class for getResource; the paths start with a
      // slash, so they resolve from the classpath root, not from that class's package.
      Class pickerClass = (new Resource2()).getClass();
      NDS_ICON = new ImageIcon(
                   pickerClass.getResource("/com/novell/admin/common/ui/images/Browser.gif"));
      NDS_POP_ICON = new ImageIcon(
                   pickerClass.getResource("/com/novell/admin/common/ui/images/Browser.gif") );
      NDS_CHOICE_ICON = new ImageIcon( 
                   pickerClass.getResource("/com/novell/gw/admin/config/images/BrowserPop.gif") );
      GW_ICON = new ImageIcon(
                   pickerClass.getResource("/com/novell/gw/admin/config/images/Top.gif"));
      GW_POP_ICON = new ImageIcon(
                   pickerClass.getResource("/com/novell/gw/admin/config/images/Top.gif") );
      GW_CHOICE_ICON = new ImageIcon(
                   pickerClass.getResource("/com/novell/gw/admin/config/images/TopPop.gif") );

   }

   private Resource2 res = Resource2.getInstance();

 
   /**
    * Shell-wide key holding the last namespace picked in CHOOSE_NAMESPACE mode, with GW_PROPERTY
    * or NDS_PROPERTY as value.
    */
   private final String PREFS_NS_PROPERTY = "GW.Prefs.Namespace";
   private final String GW_PROPERTY = "GWns";
   private final String NDS_PROPERTY = "NDSns";
   /**
    * Action commands set on the popup items; actionPerformed tells the items apart by event
    * source, not by these strings.
    */
   private final String GW = "GW";
   private final String NDS = "NDS";
   
   /**
    * When true, type is forced to GW_NAMESPACE, the selector lists external post offices, and the
    * NDS post office attribute is not written on selection.
    */
   private boolean isExternal;
   /**
    * When false, a GW_NAMESPACE picker opens its selector at the current domain, and for any type
    * the selector's navigation mode is changed.
    */
   private boolean contextChangeAllowed = true;
   
   private int type;
   /**
    * Namespace the button uses in CHOOSE_NAMESPACE mode; setPickerIcon sets it, and the
    * constructor reads it to decide which attributes fill the field.
    */
   private int preferred = GW_NAMESPACE;
   private JMenuItem ndsItem;
   private JMenuItem gwItem;
   
    private GWTextField PONameField;
    private JButton choosePO;
    private JPopupMenu jPop;
   
    private ExtendedDirContext theObj;
    private Shell shell;
    private Frame frame;
    /**
     * Owner picker whose text is cleared when the post office changes and the move message is not
     * cancelled.
     */
    private GWOwnerPicker fieldToEmpty;
    private PageProxy pageProxy;
   

   public GWPostOfficePicker(ExtendedDirContext contxt)
   {
      this(contxt, CHOOSE_NAMESPACE, false);
   }

   public GWPostOfficePicker(ExtendedDirContext contxt, boolean _isExternal)
   {
      this(contxt, CHOOSE_NAMESPACE, _isExternal);      
   }
   
   public GWPostOfficePicker(ExtendedDirContext contxt, int type)
   {
      this(contxt, type, false);
   }

   /**
    * The isExternal override of type must happen before setPickerIcon runs below, because that
    * method reads type.
    */
   private GWPostOfficePicker(ExtendedDirContext theObj, int type, boolean _isExternal)
   {
      this.theObj = theObj;
      this.type = type;
      isExternal = _isExternal;
      if (isExternal)
         this.type = GW_NAMESPACE;

      shell = MainShell.getInstance();
      frame = shell.getShellFrame();
      
      // This is a static Swing setting, so it makes every popup created afterwards in the
      // application heavyweight, not only this picker's menu.
      JPopupMenu.setDefaultLightWeightPopupEnabled(false);
      // Write rights decide both whether the choose button is added to the panel and whether the
      // field stays enabled.
      boolean hasWriteRights = this.theObj.getObjectRights().hasWriteRights();
      
      setLayout(new DsuiLayout());

      add(new JLabel(res.getString("PO")), DsuiLayout.LABEL);
      this.PONameField = new GWTextField();
      NConeFactory.novellJTextField(PONameField, res.getString("PO"), "");
      
      PONameField.setEditable(false);
      PONameField.setOpaque(false );
      
      choosePO = new JButton();
      choosePO = NConeFactory.novellJButton( this.choosePO, 
                                  Loc.removeHotChar(res.getString("POBtn_TT")),"");
      // Runs after choosePO exists and before the prefill below, because it sets preferred, which
      // picks the attributes used to fill the field.
      setPickerIcon();

      choosePO.addMouseListener(this);
      choosePO.addActionListener(this);
      
      //choose button is as tall as the field and 2 pixels wider than that
      int PONameFieldHeight = PONameField.getPreferredSize().height;
      // For example, a field 20 pixels tall gives a 22 by 20 button.
      Dimension buttonSize = new Dimension(PONameFieldHeight + 2, PONameFieldHeight);
      choosePO.setMinimumSize(buttonSize);
      choosePO.setPreferredSize(buttonSize);
      
      JPanel poPanel = new JPanel(new BorderLayout());
      poPanel.add(PONameField, BorderLayout.CENTER);

      // do not show the choose button to readonly users
      if (hasWriteRights)
        poPanel.add(choosePO, BorderLayout.EAST);
      
      add(poPanel, DsuiLayout.FIELD);
      
      //popup menu to select between namespaces
      jPop = new JPopupMenu();
      ndsItem = new JMenuItem(res.getString("NDSNamespaceMenu"), NDS_POP_ICON);
      ndsItem = NConeFactory.novellJMenuItem(ndsItem, res.getString("NDSNamespaceMenu"), "Menu item");
      ndsItem.setHorizontalTextPosition(SwingConstants.RIGHT);
      ndsItem.addActionListener(this);
      ndsItem.setActionCommand(NDS);
      jPop.add(ndsItem);
      
      gwItem = new JMenuItem(res.getString("GWNamespaceMenu"), GW_POP_ICON);
      gwItem = NConeFactory.novellJMenuItem(gwItem, res.getString("GWNamespaceMenu"), "Menu item");
      gwItem.setHorizontalTextPosition(SwingConstants.RIGHT);
      gwItem.addActionListener(this);
      gwItem.setActionCommand(GW);
      jPop.add(gwItem);

      try
      {
         // With NDS preferred, the field shows the NDS post office attribute. Otherwise it shows
         // domain and host joined by a dot, and only when both are set: domain DOM1 and host PO1
         // give DOM1.PO1.
         if (preferred == NDS_NAMESPACE)
         {
            NdsString poValue = (NdsString)theObj.getAttrValue("NGW: Post Office");
            if (poValue != null)
               PONameField.setText(poValue.stringValue());
         }
         else
         {
            Object domName = theObj.getAttrValue(String.valueOf(50035));
            Object hostName = theObj.getAttrValue(String.valueOf(50062));
            if (domName != null && hostName != null)
               PONameField.setText(domName.toString() + "." + hostName.toString());
         }
      }
      catch (NamingException nex)
      {
         //guess we haven't been set up yet . . .
      }
      // readonly users get a disabled field
      if (!hasWriteRights)
        PONameField.setEnabled(false);
   }

   /**
    * Optional; without it, post office changes never prompt about or clear an owner.
    */
   public void setOwnerPicker(GWOwnerPicker fieldToEmpty)
   {
      this.fieldToEmpty = fieldToEmpty;
   }
   /**
    *  Sets the button icon and the preferred namespace depending on the type
    *  property and the namespace the user last chose
    */
   private void setPickerIcon()
   {
      if (type == NDS_NAMESPACE)
      {
         preferred = NDS_NAMESPACE;
         choosePO.setIcon(NDS_ICON);
      }
      else if (type == GW_NAMESPACE)
      {
         preferred = GW_NAMESPACE;
         choosePO.setIcon(GW_ICON);
      }
      else if (type == CHOOSE_NAMESPACE)
      {
         String savedChoice = (String)shell.getObject(PREFS_NS_PROPERTY);
         
         if (savedChoice == null || savedChoice.length() == 0)
            savedChoice = GW_PROPERTY;
            
         if (savedChoice.equals(NDS_PROPERTY))
         {
            preferred = NDS_NAMESPACE;
            choosePO.setIcon(NDS_CHOICE_ICON);
         }   
         else
         {
            preferred = GW_NAMESPACE;
            choosePO.setIcon(GW_CHOICE_ICON);
         }
       }
   }


   // only the choose button is enabled or disabled
   public void setEnabled(boolean enabled)
   {
      // Overrides JPanel.setEnabled but only touches the button, so the panel's own enabled flag
      // and the field are left as they are.
      choosePO.setEnabled (enabled);
   }

   public void setEditable(boolean enabled)
   {
      // Hides or shows the button rather than changing the field, which stays read-only in every
      // case.
      choosePO.setVisible(enabled);
   }

   public void setPageProxy(PageProxy pProxy)
   {
      pageProxy = pProxy;
   }
   
   public void setContextChangeAllowed(boolean b)
   {
      contextChangeAllowed = b;
   }

   public String getText()
   {
      return PONameField.getText();
   }
   public void emptyTextField()
   {
      PONameField.setText("");
   }

   public void actionPerformed(ActionEvent evt)
   {
      // The button follows the fixed type, and isExternal or GW_NAMESPACE sends it to the GW
      // selector; in CHOOSE_NAMESPACE mode it uses preferred. The menu items go straight to their
      // namespace whatever the type.
      Object source = evt.getSource();
      if (source == choosePO)
      {
         if (isExternal || type == GW_NAMESPACE )
            selectGWPostOffice();
         else if (type == NDS_NAMESPACE)
            selectNDSPostOffice();
         else if (type == CHOOSE_NAMESPACE)
         {
            if (preferred == NDS_NAMESPACE)
            {
               selectNDSPostOffice();
            }
            else if (preferred == GW_NAMESPACE)
            {
               selectGWPostOffice();
            }
         }
      }
      else if (source == ndsItem)
      {
         selectNDSPostOffice();
      }
      else if (source == gwItem)
      {
         selectGWPostOffice();
      }      
   } // end actionPerformed
   
   public void mouseReleased(java.awt.event.MouseEvent e)
   { //only execute if choosing namespace
      // The menu opens only in CHOOSE_NAMESPACE mode, on a popup-trigger release inside the
      // button. For a 22 pixel button and a 120 pixel menu, x is -98, so the menu's right edge
      // meets the button's, and y is one pixel above the button's bottom.
      if (type == CHOOSE_NAMESPACE && e.isPopupTrigger() &&  choosePO.contains(e.getPoint()))
      {
         //offset so popup is just beneath button, right-aligned with it
         int xOffSet = choosePO.getWidth() - jPop.getPreferredSize().width;
         int yOffSet = (choosePO.getHeight() - 1);
         jPop.show(choosePO, xOffSet, yOffSet);
      }
   }
   
   public void mouseClicked(java.awt.event.MouseEvent e)
   {
   }
    
   public void mousePressed(java.awt.event.MouseEvent e)
   {
   }

   public void mouseEntered(java.awt.event.MouseEvent e)
   {
   }

   public void mouseExited(java.awt.event.MouseEvent e)
   {
   }
   
   private void selectNDSPostOffice()
   {
         
        GwAssocContext gwAssoc = null; 
        NsobjectAdaptor theNsObject = null;
        
        // The NDS object comes from the association's NDS side when theObj is a GwAssocContext;
        // otherwise theObj itself is cast to NsobjectAdaptor.
        NamespaceSnapin dirSnapin = shell.getNamespaceSnapin(NDSNamespace.name);
        
        if (theObj instanceof GwAssocContext)
        {
          gwAssoc = (GwAssocContext)theObj;
          theNsObject = gwAssoc.getNdsDirContext();
        }
        else
        {
          theNsObject = (NsobjectAdaptor)theObj;
        }
        
        NSObject ndsObj = theNsObject.getNsobject();
        ObjectType[] poTypes = new ObjectType[1];
        // The selector only lists entries of the post office object type from the NDS snapin.
        poTypes[0] = new ObjectType("GroupWise Post Office", dirSnapin, true);

        // The selector opens at the parent container of the object being edited.
        ObjectEntry ndsParent = ndsObj.getObjectEntry().getParent();

        ObjectEntrySelector oTree = new ObjectEntrySelector ( frame, ndsParent );
        oTree.setSelectionMode(2);
        oTree.setFilter("", poTypes);
        oTree.setLocationRelativeTo(frame); 
        oTree.show();
        
        // fix focus
        if (pageProxy != null)
          pageProxy.fixFocus();

        if (oTree == null)
            return;

        // Only the first selected entry is used; a null array or a null first entry returns with
        // nothing changed.
        ObjectEntry[] selected = oTree.getSelectedObjectEntries();
        if ( selected == null)
            return;

        ObjectEntry poObj = selected[0];
        if ( poObj == null )
            return;


        NDSNamespace ndsNS = (NDSNamespace)poObj.getObjectType().getNamespace();
        
        try
        {
          // The picked entry's GW ID attribute yields the domain and host through Dho, and its
          // unrooted NDS name becomes the value that is stored and shown.
          NDSObjectAttribute attr = (NDSObjectAttribute) ndsNS.getDetails(poObj).getAttribute("NGW: GroupWise ID");
          Gwid gwid = new Gwid(attr.toString());
          Dho dho = gwid.getDho();
          String fdn = ndsNS.getUnrootedName(poObj);
          // A post office whose system ID is not the current system brings up the not-connected
          // dialog and is not applied.
          if (!GWServiceSnapin.isCurrentSystem(gwid.getSystemID()))
          {
            Misc.showNotConnectedDlg  ( this, null );
            return;
          }
         
          boolean okToMove = true;
        
          // The move message appears only with an owner picker attached, and only when theObj has
          // no NDS post office yet or a different one. A launch result of 16 cancels the move; any
          // other result clears the owner field.
          if((fieldToEmpty != null) && (theObj.getAttrValue("NGW: Post Office") == null || !((NdsString)theObj.getAttrValue("NGW: Post Office")).stringValue().equals(fdn)))
          {
            NMsgBox msgBox = new NMsgBox (this, res.getString("MoveResTitle"), res.getString("MoveResMesssage"), 0 );
            if (msgBox.launch() == 16)
            {
               okToMove = false;
            }
            else
            {
              fieldToEmpty.setText("");
            }
          }
        
          // Refused when theObj's GW side is a GroupDirContext that already has a domain, the
          // picked name differs from the shown one, and the picked domain is not the current
          // domain.
          if (gwAssoc != null && gwAssoc.getGwDirContext() instanceof GroupDirContext && theObj.getAttrValue(String.valueOf(50035)) != null && 
                    !PONameField.getText().equals(fdn) && !GWServiceSnapin.getCurrentDomainName().equals(dho.getDomain()))
          {
            NMsgBox cannotMove = new NMsgBox(this, res.getString("GWError"),res.getString("MovingDL"), 3 );
            cannotMove.show();
            okToMove = false;
          }
       
          if (okToMove)
          {
            // Domain and host are written only when theObj is an association, so a plain NDS
            // object gets just the NDS post office attribute.
            theObj.setAttrValue("NGW: Post Office", fdn);
            if (gwAssoc != null)
            {
              theObj.setAttrValue(String.valueOf(50035), dho.getDomain());
              theObj.setAttrValue(String.valueOf(50062), dho.getHost());
            }
            PONameField.setText ( fdn );
          
            // Stores NDS as the last choice, so later CHOOSE_NAMESPACE pickers default to the NDS
            // selector.
            if (type == CHOOSE_NAMESPACE)
            {
              shell.setObject(PREFS_NS_PROPERTY, NDS_PROPERTY);
              choosePO.setIcon(NDS_CHOICE_ICON);
            }
          }
        }
        catch (Exception e)
        {
          // Any exception, including a missing GW ID attribute, is only traced; the user gets no
          // message.
          Debug.traceException(e);
        }
   }
   
   private void selectGWPostOffice()
   {
      
      // Internal pickers list PostOfficeDirContext entries, external ones
      // ExternalPostOfficeDirContext entries.
      GwHierNamespace gwNS = new GwHierNamespace();
      ObjectType[] poTypes = new ObjectType[1];
      if (!isExternal)
            poTypes[0] = new ObjectType("PostOfficeDirContext", gwNS, true);
      else
            poTypes[0] = new ObjectType("ExternalPostOfficeDirContext", gwNS, true);
      ObjectEntry gwPO = null;
      String currentPOValue = ""; 
      
      try
      {
          // With a fixed GW type and context changes disallowed, the tree starts at the current
          // domain. Otherwise it looks up the current post office and starts at its parent, so its
          // sibling post offices are visible.
          if (type == GW_NAMESPACE && !contextChangeAllowed)
          {
            gwPO = gwNS.getObjectEntry(GWServiceSnapin.getCurrentDomainName());
          }
          else
          {
            Object domName = theObj.getAttrValue(String.valueOf(50035));
            Object hostName = theObj.getAttrValue(String.valueOf(50062));
            ObjectEntry poEntry = null;
            
            if (domName != null && hostName != null)
               currentPOValue = domName.toString() + "." + hostName.toString();
            // Domain and host are used when set. If they are unset and NDS is not preferred, the
            // field text is looked up instead; for example, unset attributes with field text
            // DOM1.PO1 look up DOM1.PO1. If they are unset and NDS is preferred, the empty value
            // is looked up.
            if (currentPOValue.length() <= 0 && preferred != NDS_NAMESPACE)
               poEntry = gwNS.getObjectEntry(PONameField.getText());
            else
               poEntry = gwNS.getObjectEntry(currentPOValue);
            if (poEntry != null && poEntry.getParent() != null)
               gwPO = poEntry.getParent();
            else
               gwPO = poEntry;
          }
       }
       catch (Exception e)
       {
          // A failed lookup leaves gwPO null, and the selector still opens.
          Debug.traceException(e);
       }
      ObjectEntrySelector oTree = new ObjectEntrySelector ( frame, gwPO );
      if (!contextChangeAllowed)
      {
        oTree.setNavigationMode(0);
      }
      oTree.setFilter("", poTypes);
      oTree.setLocationRelativeTo(frame);
      oTree.show();
        
      // fix focus
      if (pageProxy != null)
        pageProxy.fixFocus();

      ObjectEntry[] selected = oTree.getSelectedObjectEntries();
      if (selected == null)
      {
        return;
      }  
      ObjectEntry poObj = selected[0];
      if ( poObj == null )
         return;

      boolean canContinue = false;
      
      try
      {
         // The picked GW entry is converted to its NDS form, and the rights check on it must
         // return true to go on; a failed conversion is traced and ends the pick.
         canContinue = Misc.showHasNdsWriteRights(GwNamespace.convertToNDS(poObj));
      }
      catch (ConversionException ce)
      {
         Debug.traceException(ce);
         return;
      }

      if (!canContinue)
      {
         return;
      }
      
      Name gwname;
      try 
      {
         // The first parsed component is dropped, which leaves domain at index 0 and host at index
         // 1. Parsed components root, DOM1, PO1 become DOM1, PO1, and ppoPath is that shortened
         // name as a string.
         String poPath = poObj.getFullName();
         gwname = (new GwNameParser()).parse( poPath );
         // drop the leading component
         gwname.remove(0);
      }
      catch (Exception e) 
      { 
         Debug.traceException(e);
         return;
      }
      String dom = gwname.get(0);
      String host = gwname.get(1);
      String ppoPath = gwname.toString();
            
      try
      {
          // The post office's NDS name is read as an attribute of the object at ppoPath; if there
          // is none, the pick is dropped without changes.
          String ndsFdn = (String)FlaimUtils.getAttrValueOfObject(GWServiceSnapin.getInitialContext(), ppoPath, 58004);
          if (ndsFdn == null)
          {
            return;
          }
         
          boolean okToMove = true;
        
          // The owner prompt compares the picked domain and host with theObj's stored values, so a
          // null stored value always counts as a change.
          if (fieldToEmpty != null)
          {   
      
            Object domName = theObj.getAttrValue(DOM_NAME);
            Object hostName = theObj.getAttrValue(HOST_NAME);
            if (!dom.equals(domName) || !host.equals(hostName))
            {
              NMsgBox msgBox = new NMsgBox (this, res.getString("MoveResTitle"), res.getString("MoveResMesssage"), 0 );
              if (msgBox.launch() == 16)
              {
                 okToMove = false;
              }
              else
              {
                fieldToEmpty.setText("");
              }
            }
          }
          ExtendedDirContext gwContext;
          // The group check below looks at the GW side of an association, or at theObj itself.
          if (theObj instanceof GwAssocContext)
            gwContext = ((GwAssocContext)theObj).getGwDirContext();
          else
            gwContext = theObj;
          // Same refusal as in the NDS path. currentPOValue stays empty on the current-domain
          // start path, so this check can only trigger after the domain and host lookup.
          if (gwContext instanceof GroupDirContext && currentPOValue.length() > 0 && 
                      !PONameField.getText().equals(ppoPath) && !GWServiceSnapin.getCurrentDomainName().equals(dom))
          {
               NMsgBox cannotMove = new NMsgBox(this, res.getString("GWError"),res.getString("MovingDL"), 3 );
               cannotMove.show();
               okToMove = false;
          }
          if (okToMove)
          {
             theObj.setAttrValue(DOM_NAME, dom);
             theObj.setAttrValue(HOST_NAME, host);
             // External post offices get no NDS post office attribute; the field shows the GW path
             // rather than the NDS name.
             if (!isExternal)
                    theObj.setAttrValue("NGW: Post Office", ndsFdn);
             PONameField.setText( ppoPath );
             if (type == CHOOSE_NAMESPACE)
             {
                // Stores GW as the last choice, so later CHOOSE_NAMESPACE pickers default to the
                // GW selector.
                shell.setObject(PREFS_NS_PROPERTY, GW_PROPERTY);
                choosePO.setIcon(GW_CHOICE_ICON);
             }
          }
      }
      catch(NamingException e)
      {
          // Naming failures while reading or writing attributes are traced only, and writes made
          // before the failure stay in place.
          Debug.traceException(e);
      }
      
  }

}

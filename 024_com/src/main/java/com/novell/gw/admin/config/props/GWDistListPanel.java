package com.novell.gw.admin.config.props;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.text.MessageFormat;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * This class displays for editing the members of a distribution list.
 * This data is contained in the attribute "GroupWise Group".
 * <p>
 * You can add two types of entries here - GroupWise Distribution Lists, and
 * other directory objects.
 * <p>
 * A distribution list member can have 3 participations - "To", "CC", and
 * "BC".  By default, objects are added as "To".  The participation can be
 * changed with the participation button for distribution list members.
 */
public class GWDistListPanel
   extends JPanel
   implements ActionListener, ListSelectionListener, PropertyChangeListener
{
    private static final long serialVersionUID = 1L;
    private static final String OBJ_NAME          = String.valueOf(50073);
    private static final String HOST_NAME         = String.valueOf(50062);
    private static final String DOM_NAME          = String.valueOf(50035);
    private static final String MEMBER_PARTICIPATION =String.valueOf(50042);
    private static final String DIST_LIST_TYPE    = String.valueOf(63133);
    private static final int    TO  = 1;
    private static final int    CC  = 2;
    private static final int    BC  = 4;
    private static final String TO_TEXT   = Resource2.getString("To_Text");
    private static final String CC_TEXT   = Resource2.getString("CC_Text");
    private static final String BC_TEXT   = Resource2.getString("BC_Text");

    /**
     * Internal class to remember the details of each member of the
     * distribution list
     */
    private class Info
    {
        String domain;
        String host;
        String name;
        Attributes attrs;
        int groupType=-1;

        public String toString()
        {
            return name + "@" + domain + "." + host;
        }

        /**
         * Members are the same when name, domain and host all match; attrs and groupType are
         * ignored. This overloads rather than overrides Object.equals, so only callers with an
         * Info-typed argument use it.
         */
        public boolean equals(Info inf)
        {
            if ( domain.equals(inf.domain) &&
                 host.equals(inf.host) &&
                 name.equals(inf.name))
                return true;
            else
                return false;
        }
        /**
         * Determines whether the type of group is "GroupWise distribution
         * list" or not.
         *
         * @return  true if this is a GroupWise Distribution List type
         */
        public boolean isDistListType()
        {
            boolean isDLType = false;
            if ( getGroupType() == 1)
                isDLType = true;
            return isDLType;
        }
        /**
         * This method determines the type of the group object.  It first
         * tries the distribution list type attribute of the object.  If the
         * attribute cannot be found, attempts to resolve that object to a nds
         * object.  If this is successful, the class name decides the type:
         * GroupWise Distribution List gives the dl type, Organizational Role
         * the resource type, anything else the other type.  If no nds object
         * is found, we assume it should be a GroupWise distribution list, and
         * return the dl type.  The result is cached.
         *
         * @return  DL, resource or other type constant value.
         */
        public int getGroupType()
        {
            // we know it's an int from the flaim schema definition
            if ( groupType == -1)
            {
                Dho groupDho = new Dho(domain,host,name);
                Integer i =(Integer)FlaimUtils.getAttrValueOfObject(ictx,
                 groupDho.toString(),DIST_LIST_TYPE);
                if (i == null)
                {
                    ObjectEntry oe = AssocUtils.getNdsOEFromDho(ictx,
                                groupDho.toString());
                    if (oe != null)
                    {
                        String classname = oe.getTypeName();
                        Debug.trace("Group OE Type: "+classname);
                        if (classname.equals("GroupWise Distribution List"))
                            groupType=1;
                        else if (classname.equals("Organizational Role"))
                            groupType=3;
                        else
                            groupType=2;
                    }
                    else
                    {
                        groupType = 1;
                    }
                }
                else
                    groupType=i.intValue();
                Debug.trace(" Group Type: "+groupType);
            }
            return groupType;
        }
    }
    /**
     * Participation is displayed in the TO, CC, BC fashion in the list.  Use
     * this class to store the participation type.
     */
    private class PartInfo
    {
        int part;
        /**
         * TO, CC and BC are 1, 2 and 4. Any other value, including a sum such as 3, shows as an
         * empty cell.
         */
        public String toString()
        {
            if (part == TO)
                return TO_TEXT;
            else if (part == CC)
                return CC_TEXT;
            else if (part == BC)
                return BC_TEXT;
            else
                return "";
        }
    }
    /**
     * the initial context used to search for and resolve group objects
     */
    private ExtendedDirContext ictx =
                            GWServiceSnapin.getInitialContext();

    // button to add user to distribution list
    private JButton       addButton;
    // button to delete user from distribution list
    private JButton       deleteButton;
    // button to set participation
    private JButton       partButton;
    // popup menu to set participation
    private JPopupMenu    popMenu;
    // the display table
    private JTable        tbl;
    // menu item for to participation
    private JMenuItem     toItem;
    // menu item for cc participation
    private JMenuItem     ccItem;
    // menu item for bc participation
    private JMenuItem     bcItem;
    // data model for the table
    private DefaultTableModel dataModel;
    // table list selection model
    private ListSelectionModel listModel;
    // the directory context being edited
    private ExtendedDirContext obj;
    // GroupWise object, even in the associates case.
    private GwDirContext gwObj;
    // the nsobject
    private NSObject nsObj;
    // pageProxy keeps everything in order
    private PageProxy pageProxy;

    /**
     * Constructor
     */
    public GWDistListPanel( PageProxy pageProxy  )
    {
        this.pageProxy = pageProxy;
        obj = pageProxy.getDirCtx();
        nsObj = pageProxy.getNSObject();
        // obj stays as given; only gwObj is unwrapped from an associate
        ExtendedDirContext gwCtx = obj;
        if ( gwCtx instanceof GwAssocContext )
        {
             gwCtx = ((GwAssocContext)gwCtx).getGwDirContext();

        }
        gwObj = (GwDirContext)gwCtx;

        init();
    }

    private void init()
    {
        // Components must exist first, because getAttrsAndBuildList may call setPanelEnabled,
        // which uses addButton and tbl. Listeners come last so a property change cannot reach a
        // half-built panel.
        initComponents();
        getAttrsAndBuildList();
        addListeners();
    }

    /**
     *  This method lays out the panel: the member table in the center and
     *  the row of buttons below it.
     */
    private void initComponents()
    {
        // add a BorderLayout...
        setLayout( new BorderLayout(0,10) );

        // This call is static, so it switches every popup created afterwards in the process to
        // heavyweight, not just this menu.
        JPopupMenu.setDefaultLightWeightPopupEnabled(false);

        // set up the popup menu
        popMenu = new JPopupMenu();
        toItem = new JMenuItem(TO_TEXT);
        toItem.addActionListener(this);
        popMenu.add(toItem);
        ccItem = new JMenuItem(CC_TEXT);
        ccItem.addActionListener(this);
        popMenu.add(ccItem);
        bcItem = new JMenuItem(BC_TEXT);
        bcItem.addActionListener(this);
        popMenu.add(bcItem);

        // create the list
        tbl = GwTable.createResizableTable();
        listModel = tbl.getSelectionModel();
        listModel.addListSelectionListener( this );
        tbl.setShowGrid(false);
        tbl.getTableHeader().setReorderingAllowed(false);
        add( new JScrollPane(tbl), BorderLayout.CENTER );

        // lay out the buttons
        Box buttonBox = Box.createHorizontalBox();
        buttonBox.add(Box.createHorizontalGlue() );

        addButton = Resource2.getButton("AddKey");
        addButton.addActionListener(this);
        buttonBox.add(addButton);
        buttonBox.add(Box.createHorizontalStrut(5) );

        deleteButton = Resource2.getButton("DeleteKey");
        deleteButton.addActionListener(this);
        // Nothing is selected yet; updateEnabling turns this on once rows are selected.
        deleteButton.setEnabled(false);
        buttonBox.add(deleteButton);
        buttonBox.add(Box.createHorizontalStrut(5) );
        Class c = getClass();
        URL iconURL = c.getResource(
            "/com/novell/admin/common/ui/images/ScrollDown.gif" );
        ImageIcon scroller = new ImageIcon(iconURL);

        partButton = Resource2.getButton("PartKey");
        partButton.setIcon(scroller);
        partButton.addActionListener(this);
        partButton.setHorizontalTextPosition(SwingConstants.LEFT);
        // This is enabled only while every selected row is a distribution list.
        partButton.setEnabled(false);
        buttonBox.add(partButton);
        add(buttonBox,BorderLayout.SOUTH);
    }
    public Insets getInsets()
    {
        // These insets are fixed and ignore any border: 10 on the top, left and right, and 30 at
        // the bottom.
        return new Insets(10,10,30,10);
    }

    private void addListeners()
    {
        if (nsObj != null)
        {
            nsObj.addPropertyChangeListener( this );
        }

    }
    /**
     * Enables/disables all components of this panel
     *
     * @param flag  true to enable, false to disable
     */
    private void setPanelEnabled(boolean flag)
    {
        addButton.setEnabled(flag);
        // clearSelection fires valueChanged, which runs updateEnabling. That is how the delete and
        // participation buttons get disabled here.
        if (!flag)
            tbl.clearSelection();
        tbl.setEnabled(flag);
    }

    /**
     *  Read data from the attribute and place it into the editable widget
     */
    private void getAttrsAndBuildList()
    {
        // set up the table
        Object[] colNames = {Resource2.getString("MembershipHdr"), // object
                             Resource2.getString("Participation")};  // participation

        // we need to override the isCellEditable method so that our cells
        // don't get edited in place.
        dataModel = new DefaultTableModel(colNames,0)
        {
            // Cells are never edited in place; participation changes only through the popup menu.
            public boolean isCellEditable(int row, int col)
            {
                return false;
            }
        };

       // Now tackle the stored attributes in gw
       try
       {
          if ( !pageProxy.allowPropertyEditing() )
             setPanelEnabled(false);
          Attribute attrs = obj.getAttr("GroupWise Group");
          if (attrs != null)
          {
             NamingEnumeration e = attrs.getAll();
             // Each value of "GroupWise Group" is itself an Attributes set holding domain, host,
             // name and participation. The participation is unboxed from an Integer.
             while (e.hasMoreElements())
             {
                Attributes attr = (Attributes)e.next();
                Info info = new Info();
                info.domain = (String)attr.get(DOM_NAME).get();
                info.host = (String)attr.get(HOST_NAME).get();
                info.name = (String)attr.get(OBJ_NAME).get();
                info.attrs = attr;
                PartInfo partInfo = new PartInfo();
                partInfo.part = (Integer)attr.get(MEMBER_PARTICIPATION).get();
                Object[] row = {info,partInfo};
                dataModel.addRow(row);
             }
          }
       }
       catch (NamingException e)
       {
          System.out.println("Naming exception in getAttrsAndBuildList.");
       }
       tbl.setModel(dataModel);
    }

    private void dumpAttribute()
    {
        System.out.println("\n");
        try
        {
           Attribute attrs = obj.getAttr("GroupWise Group");
           if (attrs != null)
           {
              NamingEnumeration e = attrs.getAll();
              while (e.hasMore())
              {
                System.out.println("Found:"+e.next());
              }

           }
        }
        catch (NamingException e)
        {

        }

    }


    /**
     * sets the participation attribute for the selected rows in the
     * list
     *
     * @param   val participation value
     */
    private void setParticipation(int val)
    {
        Integer part = new Integer(val);
        int cnt1 = listModel.getMinSelectionIndex();
        int cnt2 = listModel.getMaxSelectionIndex();

        // The selection may be non-contiguous, so every index from min to max is tested. With no
        // selection both bounds are -1, and that single pass is skipped by isSelectedIndex.
        for (int i=cnt1;i<=cnt2;i++)
        {
            if ( listModel.isSelectedIndex(i) )
            {
                try
                {
                    Info info = (Info)dataModel.getValueAt(i,0);
                    // The old value must be removed before its participation is changed. The
                    // removal has to see the set exactly as it was stored; only then is the
                    // changed set added back.
                    obj.removeAttrValue("GroupWise Group",info.attrs);
                    Attribute oldPart = info.attrs.put(MEMBER_PARTICIPATION,part);
                    try
                    {
                        obj.addAttrValue("GroupWise Group",info.attrs);
                    }
                    catch ( NamingException ne )
                    {
                        // put the member back as it was stored
                        if (oldPart != null)
                            info.attrs.put(oldPart);
                        else
                            info.attrs.remove(MEMBER_PARTICIPATION);
                        obj.addAttrValue("GroupWise Group",info.attrs);
                        throw ne;
                    }

                    PartInfo pinfo = new PartInfo();
                    pinfo.part = val;
                    dataModel.setValueAt(pinfo,i,1);

                }
                catch ( NamingException e )
                {
                    Debug.traceException( e );
                }
            }
        }
        // reset the buffered "Not in Same Tree" attribute
        try
        {
            gwObj.removeAttrFromBuffers(
               "Not in Same Tree");
        }
        catch (NamingException ne)
        {
            Debug.traceException(ne);
        }
    }

    /**
     * enables or disables the delete button based on whether there are any
     * selections in the list, and the participation button based on whether
     * all selected members are distribution lists.
     */
    private void updateEnabling()
    {
        boolean val = !listModel.isSelectionEmpty();
        // Starting from val means an empty selection also disables the participation button. Each
        // selected row may cost one directory lookup the first time its type is needed.
        boolean allDLTypes = val;
        if (val) // at least one selections exist
        {
            int cnt1 = listModel.getMinSelectionIndex();
            int cnt2 = listModel.getMaxSelectionIndex();
            for (int i=cnt1;i<=cnt2;i++)
            {
                if ( listModel.isSelectedIndex(i) )
                {
                    Info info = (Info)dataModel.getValueAt(i,0);
                    allDLTypes &= info.isDistListType();
                }
            }
        }
        deleteButton.setEnabled(val);
        partButton.setEnabled(allDLTypes);
    }
    /**
     * New selection in list, so see if we have to disable the delete button
     */
    public void valueChanged( ListSelectionEvent evt )
    {
        updateEnabling();
    }
    /**
     * attempts to verify whether the User selected from the Object selector
     * is already in the table
     *
     * @param   info the user selected from the object selector
     */
    private boolean isInTable(Info info)
    {
        int numRows=dataModel.getRowCount();
        for (int idx=0;idx<numRows;idx++)
        {
            Info i = (Info)dataModel.getValueAt(idx,0);
            if (info.equals(i))
                return true;
        }
        return false;
    }
    private void showInvalidGroupError(Dho groupDho)
    {
        String args[] = {groupDho.toString() };
        String errMsg = MessageFormat.format(Resource2.getString("InvalidObjForOp"),
              (Object[])args);
        new NMsgBox(pageProxy.getMPEC(),
              Resource2.getString("GWAdmin"),
              errMsg,
              3).launch();
    }
    /**
     * Handle the following actions:
     * <UL>
     * <LI>Adding to the distribution list
     * <LI>Deleting from the distribution list
     * <LI>Setting participation
     * </UL>
     */
    public void actionPerformed( ActionEvent evt )
    {
        Object src = evt.getSource();

        if ( src == addButton )
        {
            // When the GroupWise object is edited directly, only distribution list type members
            // are accepted. In the associated case any found object may be added.
            boolean isGWParent = obj instanceof GwDirContext;
            int selectType=0;
            Object buttonNames[]={Resource2.getString("ObjectID"),
                                  Resource2.getString("DomainHdr"),
                                  Resource2.getString("PostOffice")};

            String searchReturn[] = {OBJ_NAME,DOM_NAME,HOST_NAME};
            String searchFilter[] = {DIST_LIST_TYPE};
            // the search attributes
            BasicAttributes binding = new BasicAttributes();
            binding.put("Search Index",
                  new Integer(249));
            binding.put("Search New Record Type",
                    new Integer(106));
            binding.put(String.valueOf(50075),
                        new Integer(2));
            // filter on the distribution list type attribute
            Attributes filtAttr = new BasicAttributes();
            filtAttr.put("Search Attribute ID",
                 new Integer(63072));
            filtAttr.put("Search Operation",
                 new Integer(19));
            filtAttr.put("Search Attribute Value","");
            binding.put("Search Filter",filtAttr);
            Debug.trace("TEST #1");
            GWObjectSelector selectObj =
                    new GWObjectSelector(pageProxy.getMPEC(),
                                         buttonNames,
                                         ictx);

            selectObj.setSearch(binding,searchReturn,searchFilter,
                                selectType);
            selectObj.setLocationRelativeTo(this);

            int status = selectObj.showDialog();
            // Only OK proceeds to add; any other status falls through without changes.
            if (status == GWObjectSelector.OK )
            {
                // ok to add stuff
                SearchResult sr[] = selectObj.getSelectedSearchResults();
                PleaseWait pw = new PleaseWait(pageProxy.getMPEC(),
                        Resource2.getString("PleaseWait"),
                        null, sr.length, false);
                for (int idx=0;idx<sr.length;idx++)
                {
                    try
                    {
                        Attributes attrs = sr[idx].getAttributes();
                        // construct the data to add
                        Info info = new Info();
                        // The add loop stops at the first refused result. Members already written
                        // and added as rows in earlier passes stay; the remaining selections are
                        // dropped.
                        info.name = sr[idx].getName();
                        Attribute attr = attrs.get(DOM_NAME);
                        if (attr != null)
                            info.domain = (String)attr.get();
                        attr = attrs.get(HOST_NAME);
                        if (attr != null)
                            info.host = (String)attr.get();
                        // A type read from the search result seeds groupType, so isDistListType
                        // below needs no lookup for it.
                        attr = attrs.get(DIST_LIST_TYPE);
                        if (attr != null)
                           info.groupType=((Integer)attr.get()).intValue();
                        Dho newDho = new Dho(info.domain,
                                info.host,info.name);
                        pw.setText2(newDho.toString());
                        if ( isGWParent)
                        {
                           if (!info.isDistListType() )
                           {
                              pw.dispose();
                              showInvalidGroupError(newDho);
                              break;
                           }
                        }
                        // A member already in the table, matched on name, domain and host, is
                        // skipped without any message.
                        if ( !isInTable(info))
                        {
                            try
                            {
                                // only allow selection of an NDS Object for
                                // which we can read the GroupWise ID
                                boolean readGWID = false;
                                ObjectEntry newOE = AssocUtils.getNdsOEFromDho(ictx,
                                   newDho.toString());
                                // No directory object for the member leaves readGWID false, so
                                // such members are refused the same way as ones without rights.
                                if ( newOE != null )
                                   readGWID = NdsUtils.canReadGwid(
                                      newOE,
                                      NdsUtils.getNamespace().getAuthenticatedIdentity(newOE) );
                                if ( !readGWID )
                                {
                                   pw.dispose();
                                   NMsgBox msgBox = new NMsgBox(pageProxy.getMPEC(),
                                         Resource2.getString("RightsWarning"),
                                         Resource2.getString("SelectNdsObjWithNoRightsError"),
                                         3);
                                   msgBox.launch();
                                   break;
                                }
                                Attributes newAttrs = new BasicAttributes();
                                newAttrs.put(DOM_NAME,info.domain);
                                newAttrs.put(HOST_NAME,info.host);
                                newAttrs.put(OBJ_NAME,info.name);
                                // New members always start with "To" participation.
                                newAttrs.put(MEMBER_PARTICIPATION,new Integer(TO));
                                obj.addAttrValue("GroupWise Group",
                                                 newAttrs);
                                // In the associated case the member is written first and checked
                                // afterwards. A "Not in Same Tree" value showing up means the
                                // directory did not accept it. The buffered copy is dropped so the
                                // next check reads it again rather than seeing this value.
                                if ( !isGWParent )
                                {
                                   // a "Not in Same Tree" attribute means
                                   // the member could not be stored;
                                   // clear cache and quit
                                   Attribute noSchemaAttr = obj.getAttr(
                                         "Not in Same Tree");
                                   if ( noSchemaAttr != null )
                                   {
                                      gwObj.removeAttrFromBuffers(
                                           "Not in Same Tree");
                                      pw.dispose();
                                      showInvalidGroupError(newDho);
                                      break;
                                   }
                                }
                                // The row keeps the same Attributes instance that was written.
                                // Later deletes and participation changes can then remove exactly
                                // that value.
                                info.attrs = newAttrs;
                                PartInfo pi = new PartInfo();
                                pi.part = TO;
                                Object[] newRow = {info,pi};
                                dataModel.addRow(newRow);
                            }
                            catch ( SPIException e )
                            {
                               ErrorUtils.showError(this,
                                     e);
                            }

                        }
                    }
                    catch ( NamingException e )
                    {
                        Debug.traceException(e);
                    }

                }
                pw.dispose();
                pageProxy.fixFocus();
                return;
            }
        }
        else if ( src == deleteButton )
        {
            // Get the indices of the selected rows
            int cnt1 = listModel.getMinSelectionIndex();
            int cnt2 = listModel.getMaxSelectionIndex();

            // Delete from back to front to avoid index confusion
            for (int i=cnt2;i>=cnt1;i--)
            {
                if ( listModel.isSelectedIndex(i) )
                {
                    try
                    {
                        Info info = (Info)dataModel.getValueAt(i,0);
                        Debug.trace("Removing: "+info.attrs);
                        // If the removal fails, the row stays in the table, so the display keeps
                        // matching the stored attribute.
                        obj.removeAttrValue("GroupWise Group",
                                            info.attrs);
                        dataModel.removeRow(i);
                    }
                    catch ( NamingException e )
                    {
                        Debug.traceException( e );
                    }
                }
            }
            updateEnabling();
        }
        else if ( src == partButton)
        {
            // This lines the menu's right edge up one pixel inside the button's right edge and
            // drops it just below the button. For example, a 100 wide button and an 80 wide menu
            // give x = 100 - 81 = 19.
            int x = partButton.getWidth()-(popMenu.getPreferredSize().width+1);
            int y = partButton.getHeight()-1;
            popMenu.show(partButton,x,y);
        }
        else if (src == toItem )
        {
            setParticipation(TO);
        }
        else if ( src == ccItem)
        {
            setParticipation(CC);
        }
        else if ( src == bcItem)
        {
            setParticipation(BC);
        }
    }

    public void propertyChange( PropertyChangeEvent evt )
    {
        // A change of the GroupWise ID can change whether editing is allowed, so enabling is
        // evaluated again. The name is compared without regard to case.
        if ( evt.getPropertyName().equalsIgnoreCase(
            "NGW: GroupWise ID" ) )
        {
            setPanelEnabled(pageProxy.allowPropertyEditing());
        }
    }
}

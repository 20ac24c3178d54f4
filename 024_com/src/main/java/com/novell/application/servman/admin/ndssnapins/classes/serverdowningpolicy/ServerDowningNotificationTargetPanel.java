/*
 * Builds a property page for a server-downing policy that lets an administrator switch e-mail
 * notification on and choose who receives it. checkRights first fetches the effective rights on
 * the three handled attributes. layoutControls builds the widgets and sets which are enabled
 * through updateControls. readData loads the checkbox from the zenzfsTargetedMessage stream and
 * hands recipient data to an EmailPanel, and saveData writes one DownTargetEntry back before the
 * EmailPanel saves its own data. The rights array and ioBuffer are shared state, so checkRights
 * must run before layout, read and save, and readData must run before saveData.
 */
package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.servman.admin.ndssnapins.classes.shared.SharedUtil;
import com.novell.application.zenworks.common.admin.util.StreamValueIOBuffer;
import com.novell.application.zenworks.common.ui.emailpanel.EmailPanel;
import com.novell.application.zenworks.services.cmf.DownTargetEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.utility.localization.Loc;
import com.objectspace.jgl.OrderedSet;
import com.objectspace.jgl.OrderedSetIterator;
import com.objectspace.jgl.predicates.LessString;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public final class ServerDowningNotificationTargetPanel
    extends AdminPage 
    implements ActionListener, PopupMenuListener
{
    /**
     * Effective rights for the three names from getHandledAttributeNames, filled by checkRights;
     * updateControls checks entries 0 to 2, while readData and saveData test only entry 0.
     */
    private Rights[] rights;
    private JCheckBox sendEmailCB;
    private JLabel emailLabel;
    private JLabel emailMessageLabel;
    private JLabel notifyLabel;
    private JList roMessageTA;
    private PropertyBook propertyBook;
    private PageSnapin pageSnapin;
    private DownTargetEntry targetObject;
    /**
     * Stream wrapper over zenzfsTargetedMessage; it is created only in readData, and saveData
     * writes through that same instance.
     */
    private StreamValueIOBuffer ioBuffer;
    private String treeName;
    private NDSNamespace ns;
    private ObjectEntry oe;
    private EmailPanel emailPanel = null;
    /**
     * Policy platform code; it stays 0 when the lookup in the constructor throws, and it selects
     * the NetWare wording of the checkbox and first message line in layoutControls.
     */
    private int platform = 0;

    public ServerDowningNotificationTargetPanel(InitSnapinInfo theInfo, AdminPageSnapin exploreSnapin, NSObject policyObj)
    {
      super( theInfo, exploreSnapin, policyObj );
      parentFrame = super.parentFrame;
      propertyBook = super.propertyBook;
      pageSnapin = super.pageSnapin;
      // Horizontal gap of 20 and vertical gap of 5 between the border regions.
      this.setLayout(new BorderLayout(20,5));
      // A failed platform lookup is swallowed so the page still builds with the default platform
      // value.
      try
      {
        platform = SharedUtil.getPolicyPlatform(policyObj);
      }
      catch (Exception ex)
      {
      }
    }

    public void setActive(boolean active)
    {
      super.setActive(active);
    }

    public boolean killActive()
    {
      return super.killActive();
    }

    public void shutdownSnapin()
    {
      // The email panel exists only after layoutControls, so it is shut down only when it was
      // created, and before the base class shutdown.
      if (emailPanel != null)
        emailPanel.shutdown();
      super.shutdownSnapin();
    }

    public String[] getHandledAttributeNames()
    {
      return new String[] { "zenzfsTargetedMessage",
                            "zenconEMailTarget",
                            "zenconEMailAddress"};
    }

    /**
     * Resolves the object entry, tree name and NDS namespace, then asks the namespace for the
     * authenticated identity's effective rights on the handled attributes; this must run before
     * layoutControls, readData or saveData, which all index the rights array.
     */
    protected void checkRights() throws SPIException 
    {
      oe = nsObj.getObjectEntry();
      treeName = oe.getRoot().getName();
      ns = (NDSNamespace)oe.getObjectType().getNamespace();
      ObjectEntry authAlias = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
      rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, authAlias, getHandledAttributeNames());
    }

    protected void layoutControls()
    {
      JPanel emailMessagePanel;

      JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
      
      emailLabel = new JLabel(res.getString("NOTIFICATION_SEND_EMAIL_LABEL"));
      emailMessageLabel = new JLabel(res.getString("NOTIFICATION_EMAIL_MESSAGE"));
      notifyLabel = new JLabel(res.getString("NOTIFICATION_USERS_LABEL"));
      
      sendEmailCB = new JCheckBox();
      // The checkbox text depends on platform: NetWare gets its own wording, any other platform
      // the generic one.
      Loc.setText(sendEmailCB, platform == SharedUtil.NETWARE_OS ? new String(res.getString("NOTIFICATION_SEND_EMAIL_NETWARE")) :
    	                                                                  new String(res.getString("NOTIFICATION_SEND_EMAIL")));
      panel1.add(sendEmailCB);

      // Three read-only lines shown to the user; saveData later joins these same three elements
      // into the stored message text, so the list must keep exactly three entries.
      String[] data2 = { platform == SharedUtil.NETWARE_OS ? new String(res.getString("NOTIFICATION_RO_MESSAGE_1_NETWARE")) : 
    	                                                            new String(res.getString("NOTIFICATION_RO_MESSAGE_1")),
                         res.getString("NOTIFICATION_RO_MESSAGE_2"),
                         res.getString("NOTIFICATION_RO_MESSAGE_3") };
      roMessageTA = new JList(data2)
      {
        // Fixes the preferred and minimum size at 600 wide and 0 high, so the layout cannot size
        // the list by its content.
        public Dimension getPreferredSize() 
        {
          return new Dimension(600, 0);
        }
        public Dimension getMinimumSize() 
        {
          return getPreferredSize();
        }
      };
      roMessageTA.setVisibleRowCount(3);
      roMessageTA.setBorder(new BevelBorder(BevelBorder.LOWERED));
      // Uses the label background so the list looks like static text next to the labels.
      roMessageTA.setBackground(emailLabel.getBackground());

      JScrollPane scrollPane2 = new JScrollPane(roMessageTA);

      emailMessagePanel = new JPanel(new NVerticalFlowLayout());

      Container topPanel = new JPanel( new BorderLayout() );

      // Recipient editing is handed to EmailPanel, which reads and saves its own data when
      // readData and saveData call it.
      emailPanel = new EmailPanel( pageSnapin, propertyBook, nsObj );
      JPanel panelEmailAddress = new JPanel(new BorderLayout()); //Use BorderLayout to make the panelEmailAddress use all space horizontally
      panelEmailAddress.setBackground(UIManager.getColor("List.selectionForeground"));
      Loc.setText(notifyLabel, emailPanel, res.getString("NOTIFICATION_USERS_LABEL"));
      panelEmailAddress.add(emailPanel, BorderLayout.CENTER);

      emailMessagePanel.add(emailLabel );
      emailMessagePanel.add(emailMessageLabel);
      emailMessagePanel.add(scrollPane2);
      emailMessagePanel.add(notifyLabel);

      topPanel.add( emailMessagePanel, BorderLayout.NORTH );
      topPanel.add( panelEmailAddress, BorderLayout.CENTER );
      
      this.add(panel1, BorderLayout.NORTH);
      // An empty canvas in the west region sets the content apart from the page edge below the
      // checkbox row.
      this.add(new Canvas(), BorderLayout.WEST);
      this.add( topPanel, BorderLayout.CENTER );
      sendEmailCB.addActionListener(this);
      propertyBook.getComponent().requestFocus();
      // updateControls runs last because it touches every widget created above; calling it earlier
      // would dereference null fields.
      updateControls();
    }    

    private void updateControls() 
    {
      // A missing read or write right on any of the three attributes disables the whole page,
      // including the checkbox; with full rights the checkbox keeps its state and the other
      // controls follow its selection.
      if (!rights[0].hasReadRights() || !rights[0].hasWriteRights() ||
          !rights[1].hasReadRights() || !rights[1].hasWriteRights() ||
          !rights[2].hasReadRights() || !rights[2].hasWriteRights() ) 
      {
        sendEmailCB.setEnabled(false);
        emailLabel.setEnabled(false);
        emailMessageLabel.setEnabled(false);
        roMessageTA.setEnabled(false);
        notifyLabel.setEnabled(false);
        emailPanel.setEnabled(false);
      }
      else
      {
        if (sendEmailCB.isSelected()) 
        {
          emailLabel.setEnabled(true);
          emailMessageLabel.setEnabled(true);
          roMessageTA.setEnabled(true);
          notifyLabel.setEnabled(true);
          emailPanel.setEnabled(true);
        }
        else 
        {
          emailLabel.setEnabled(false);
          emailMessageLabel.setEnabled(false);
          roMessageTA.setEnabled(false);
          notifyLabel.setEnabled(false);
          emailPanel.setEnabled(false);
        }
      }
    }

    protected void readData() 
    {
      // Without read rights on zenzfsTargetedMessage the stored entry is skipped and only the
      // email panel is read.
      if (rights[0].hasReadRights())
      {
        if (ioBuffer == null) 
        {

        }
        // A fresh buffer is made on every read, replacing any earlier one, and saveData later
        // writes through it.
        ioBuffer = new StreamValueIOBuffer(nsObj, "zenzfsTargetedMessage");

        DataInputStream byteStream = ioBuffer.GetInputStream();
        // A null stream means there is nothing stored, so the buffer is closed and only the
        // email targets are read.
        if (byteStream == null) 
        {
          ioBuffer.CloseInputStream();
          if (emailPanel != null)
            emailPanel.readData();
          updateControls();
          return;
        }

        // One Entry is reused for each header read.
        Entry entry = new Entry();
        try 
        {
          // reads entries until the end of the stream raises an IOException
          while  (true) 
          {
            // The loop ends only by an IOException, normally at end of stream; only
            // TYPE_DOWN_SERVER_TARGETED entries are parsed, and if several are present the last
            // one decides the checkbox.
            entry.ReadHeader(byteStream);
            switch (entry.GetType()) 
            {
              case Entry.TYPE_DOWN_SERVER_TARGETED:
                {
                  DownTargetEntry target = new DownTargetEntry(entry);
                  target.Read(byteStream, false);
                  // A sendMsg of 1 selects the checkbox; 0 or any other value clears it.
                  if (target.sendMsg == 1) 
                  {
                    sendEmailCB.setSelected(true);
                  }
                  else 
                  {
                    sendEmailCB.setSelected(false);
                  }
                }
                break;
            } // switch
          } // while
        }
        catch( IOException ignore ) 
        {
          ioBuffer.CloseInputStream();
          // Reapplies enablement using the checkbox state just loaded.
          updateControls();
          ioBuffer.CloseInputStream();
        }
      }

      // Read data from Email tab
      if (emailPanel != null)
        emailPanel.readData();

      // Final enablement pass after both the stored entry and the email data are loaded.
      updateControls();
    } // readData()

    /**
     * Writes the target entry only with read and write rights on zenzfsTargetedMessage. The email
     * panel is saved unless the entry cannot be written, and false is returned when no output
     * stream is available, the entry cannot be written or the email panel could not save.
     */
    public boolean saveData() 
    {
      // Read rights are required as well as write rights, which matches readData creating ioBuffer
      // only when read rights are held.
      if (rights[0].hasWriteRights() && rights[0].hasReadRights())
      {
        // data out manually pack
        DataOutputStream byteWriteStream = ioBuffer.GetOutputStream();
        // With no output stream nothing can be written, so the buffer is closed and false returned
        // without saving the email panel.
        if (byteWriteStream == null) 
        {
          ioBuffer.CloseOutputStream();
          return false;
        }

        // A new entry is built on each save rather than reusing what was read, so only sendMsg and
        // includeText are set here.
        targetObject = new DownTargetEntry();
        if (sendEmailCB.isSelected()) 
        {
          targetObject.sendMsg = 1;
        }
        else 
        {
          targetObject.sendMsg = 0;
        }

        // Joins the three list lines with "++", so lines "A", "B" and "C" are stored as "A++B++C".
        targetObject.includeText = roMessageTA.getModel().getElementAt(0).toString() + "++";
        targetObject.includeText += roMessageTA.getModel().getElementAt(1).toString() + "++";
        targetObject.includeText += roMessageTA.getModel().getElementAt(2).toString();

        try 
        {
          targetObject.Write(byteWriteStream);
        } 
        catch (IOException e) 
        {
          // On a write failure the stream is closed and false returned before SaveData, so nothing
          // is committed and the email panel is not saved.
          ioBuffer.CloseOutputStream();
          return false;
        }
        ioBuffer.CloseOutputStream();

        // Commits the written bytes to the object only after the output stream is closed.
        ioBuffer.SaveData();
      }

      // The result follows the email panel's save, so a successful entry write still returns false
      // if the email panel fails; without rights on the first attribute only the email panel is
      // saved.
      return emailPanel.saveData();
    }

    public void actionPerformed(ActionEvent ae) 
    {
      // Only the checkbox triggers this; marking the book modified records that this page has
      // unsaved changes.
      if (ae.getSource() == sendEmailCB)
      {
        updateControls();
        propertyBook.setModified(true, pageSnapin);
      }
    }

    /**
     * Collects icon labels for User class attributes that have attribute flag 32 set or use the
     * e-mail address syntax, walking the names in sorted order.
     */
    private Vector fillPropertyList() 
    {
      Vector listItems = null;
      listItems = new Vector();
      try 
      {
        ObjectEntry oe = nsObj.getObjectEntry();
  
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
  
        NDSSchemaDefinition schemaDef = (NDSSchemaDefinition)ns.getSchemaDefinition(oe);
  
        AttributeDefinition[] attrDs = ((DefaultSchemaDefinition)schemaDef).getAttributeDefinitions();
        ClassDefinition userClass = schemaDef.getClassDefinition("User");
  
        AllAttributesEnumeration enum1 = new AllAttributesEnumeration(attrDs);
  
        while(enum1.hasMoreElements()) 
        {
          String attributeName = (String)enum1.nextElement();
          if (userClass.isClassUsingAttribute(attributeName)) 
          {
            NDSAttributeDefinition attrD = (NDSAttributeDefinition)((DefaultSchemaDefinition)schemaDef).getAttributeDefinition(attributeName);

            Syntax syntax = ((AttributeDefinition)attrD).getSyntax();
            
            if ( ( attrD.getAttributeFlag().isFlagSet(32) ) ||
                 ( syntax == NDSSyntax.SYN_EMAIL_ADDRESS ) )
            {
              JLabel jlable = new JLabel(attributeName, uicommon.getImageIcon("Attribute.gif"), SwingConstants.LEFT);
              listItems.addElement(jlable);
            }
          }
        }
      }
      catch(SPIException ex) 
      {
        // An SPIException is shown to the user in a message box and the items gathered so far are
        // returned.
        NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell,ex);
        msgBox.setVisible(true);
      }
      catch( NamespaceException ignore )
      {
        // A NamespaceException is turned into an AdminError, so the caller gets no list.
        throw new AdminError(2,this.getClass());
      }
      return listItems;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) 
    {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) 
    {
    }

    public void popupMenuCanceled(PopupMenuEvent e) 
    {
    }

    // special enumeration that iterates over attributes
    private class AllAttributesEnumeration implements Enumeration 
    {
      private OrderedSet set = null;
      private OrderedSetIterator osi = null;

      /**
      * Construct an enumeration over an array of attributes.
      * @param attrD the attributeDefinition array
      */
      public AllAttributesEnumeration(AttributeDefinition[] attrD) 
      {
        set = new OrderedSet(new LessString());
        for (int i=0; i<attrD.length; i++) 
        {

          if (!attrD[i].isHidden() && !attrD[i].getName().equals("[Nothing]") && !attrD[i].getName().equals("[Anything]")) 
          {
            set.add(attrD[i].getName());
          }
        }
        osi = set.begin();
      }

      public boolean hasMoreElements() 
      {
        // osi is set in the constructor, so the null branches here and in nextElement only apply
        // before construction finishes.
        if (osi != null) 
        {
          return !osi.atEnd();
        }
        return false;
      }

      public Object nextElement() 
      {
        Object obj = null;
        if (osi != null) 
        {
          obj = osi.get();
          osi.advance();
        }
        return obj;
      }
    }

}

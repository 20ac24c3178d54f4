/*
 * Edits the nfapCIFSAttach attribute of a directory object as up to six IP address fields on one
 * property page. checkRights fetches the user's effective rights on that attribute. layoutControls
 * then builds the fields as either disabled or key-tracked, readData fills them from the
 * attribute's value components, and saveData rebuilds the attribute from every field holding a
 * valid address. Key presses mark fields and the page as modified, and saveData writes only while
 * that flag is set. The page listens for property changes on whichever attribute instance it
 * currently holds.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.admin.ndssnapins.ncs.ui.IPAddressTextField;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

public final class NfapCIFSAttachPanel
   extends AdminPage implements KeyListener
{
   
   /**
    * Field initializers run after super(...) returns, so this reads the object handed to the
    * superclass constructor; ns is that object's namespace, used for rights lookups and attribute
    * definitions.
    */
   private ObjectEntry oe = super.nsObj.getObjectEntry();
   private NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());
   /**
    * Filled by checkRights in the order of getHandledAttributeNames, so index 0 holds the rights
    * for nfapCIFSAttach; layoutControls reads it, so checkRights must run first.
    */
   private Rights[] rights;
   /**
    * Set by the first key press in any field and cleared after a successful save; saveData writes
    * nothing while it is false.
    */
   boolean isModified = false;

   /**
    * One flag per address field, parallel to addr; true means that field's key listener was
    * detached after its first edit.
    */
   private boolean[] addrIsModified;
   private IPAddressTextField[] addr;

   /**
    * Null when the object has no such attribute yet, in which case saveData creates one from the
    * schema definition.
    */
   private NDSObjectAttribute nfapCIFSAttachAttrib;

   public NfapCIFSAttachPanel(InitSnapinInfo info,
                              AdminPageSnapin snapin,
                              NSObject object)
   {
      super(info, snapin, object);
   
      setLayout( new NVerticalFlowLayout( true, 5 ) );
   }

   public boolean killActive()
   {
      return super.killActive();
   }

   public void shutdownSnapin()
   {
      // Detaches from the attribute so the released page no longer receives its property change
      // events.
      if( nfapCIFSAttachAttrib != null )
         nfapCIFSAttachAttrib.removePropertyChangeListener( this );
      super.shutdownSnapin();
   }

   public String[] getHandledAttributeNames()
   {
      String[] names = new String[1];
      names[0] = "nfapCIFSAttach";
      return names;
   }

   protected void checkRights( ) throws SPIException
   {
      AuthenticationNamespace authNS = (AuthenticationNamespace)ns;
      ObjectEntry identity = authNS.getAuthenticatedIdentity(oe);
      rights = ( (AdminNamespace) ns).getPropertyEffectiveRights( oe,
                                                                 identity,
                                                                 getHandledAttributeNames() );
   }

   protected void layoutControls( )
   {
      // Six slots always; the same count bounds readData and saveData, so a seventh stored value
      // is never shown.
      addrIsModified = new boolean[6];

      addr = new IPAddressTextField[6];

      for (int i = 0; i < 6; i++)
      {
         addrIsModified[i] = false;
         addr[i] = new IPAddressTextField( false );
      }

      // Without write rights the fields are disabled and get no listener, so isModified is never
      // set and saveData stays a no-op.
      if( !rights[0].hasWriteRights() )
      {
         for (int i = 0; i < 6; i++)
         {
            addr[i].setEnabled( false );
         }
      }
      else
      {
         // Add a key listener to handle changes to the entry fields
         for (int i = 0; i < 6; i++)
         {
            // Key presses are the only change tracking; keyPressed turns them into the modified
            // flags.
            addr[i].addKeyListener( this );
         }
      }

      Container panel = new NTitledPanel( "IP Addresses", 
                                       new GridLayout(6, 1, 5, 5));
      for (int i = 0; i < 6; i++)
      {
         panel.add( addr[i] );
      }
      add(panel);
   }

   protected void readData()
   {
      for (int i=0; i < 6; i++)
      {
         // Clears every field first so slots beyond the stored count stay blank, e.g. two stored
         // addresses leave fields 2 to 5 empty.
         addr[i].reset();
         addrIsModified[i] = false;
      }

      // Moves the listener from the previously held attribute to the freshly fetched one, so only
      // the current instance notifies this page.
      if( nfapCIFSAttachAttrib != null )
         nfapCIFSAttachAttrib.removePropertyChangeListener( this );
      nfapCIFSAttachAttrib = 
      (NDSObjectAttribute)super.nsObj.getAttribute("nfapCIFSAttach");

      if( nfapCIFSAttachAttrib != null )
      {
         nfapCIFSAttachAttrib.addPropertyChangeListener(this);
         int i = 0;
         Enumeration e = nfapCIFSAttachAttrib.getValueComponents( );
         // Each value component fills one field in order; reading stops at six fields or at the
         // last value, whichever comes first.
         while( i < 6 && e.hasMoreElements() )
         {
            ValueList vl = (ValueList)e.nextElement();
            NetAddressFacade naf = 
                     (NetAddressFacade)vl.createFacade();
            addr[i++].setAddress(naf.getAddress());
         }
        }
   }

   public boolean saveData()
   {
      try
      {
         if( isModified )
         {
            boolean attribCreated = false;

            // Existing values are dropped and rebuilt from the fields, so clearing a field removes
            // that address on save.
            if( nfapCIFSAttachAttrib != null )
            {
               nfapCIFSAttachAttrib.removeAllComponents();
            }
            else
            {
               // attribute not present.  Create it
               NDSAttributeDefinition attribDef = 
               (NDSAttributeDefinition)(ns).getAttributeDefinition(oe, 
                                         "nfapCIFSAttach");            
               nfapCIFSAttachAttrib = new NDSObjectAttribute(attribDef);
               attribCreated = true;
            }

            // add the values back
            ValueList list = null;
            for (int i=0; i < 6; i++)
            {
               // Only fields whose address validates are written, in field order; blank or invalid
               // fields are skipped silently, so gaps close up on the next read.
               if( addr[i].validateAddress() )
               {
                  list = NetAddressFacade.createValueList( 
                                                        1L,
                                                        addr[i].getAddress() );
                  nfapCIFSAttachAttrib.addComponent(list); 
                  // Re-arms tracking: the flag is cleared and the listener re-attached so the next
                  // key press in this field counts as a new edit.
                  addrIsModified[i] = false;
                  addr[i].addKeyListener( this );
               }
            }           

            if( attribCreated )
            {
               // A new attribute is filled first, then attached to the object and listened to; an
               // existing one already has both.
               super.nsObj.addAttribute(nfapCIFSAttachAttrib);
               nfapCIFSAttachAttrib.addPropertyChangeListener(this);
            }
         }
      }
      catch( SPIException spie )
      {
         // Either failure shows a DATA_NOT_SAVED message and returns false with isModified still
         // set, so a later save retries.
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(
            super.shell,
            spie, shared.getString( "DATA_NOT_SAVED" ) );
         msgBox.setVisible( true );
         return false;
      }
      catch( NamespaceException e )
      {
         NMsgBox msgBox = new NMsgBox(
            super.parentFrame, 
            shared.getString( "DATA_NOT_SAVED" ),
            e.toString(), 
            3);
         msgBox.setVisible( true );
         return false;
      }

      isModified = false;
      return true;
   }


   public void keyPressed( KeyEvent e )
   {
      // The first key press in the source field sets its flag and detaches the listener, so later
      // keys in that field skip this work.
      for (int i=0; i < 6; i++)
      {
         if( e.getSource() == addr[i] )
         {
            if( !addrIsModified[i] )
            {
               addrIsModified[i] = true;
               // Remove this listener so we do not keep getting processed
               // when changes are made to this field.
               addr[i].removeKeyListener( this );
            }
         }

         // Runs its body once per edit cycle: the flag flips, and the property book is told the
         // page changed.
         if( !isModified )
         {
            isModified = true;
            super.propertyBook.setModified( isModified, super.pageSnapin );
         }
      }

   }

   public void keyReleased( KeyEvent e )
   {
   }
   public void keyTyped( KeyEvent e )
   {
   }

}

/*
 * Edits a single integer attribute of a policy object, the port number named by ZWSPORT.
 * checkRights reads the rights for that one attribute and sets canRead and canModify.
 * layoutControls builds a spinner limited to 0..65535 and disables it unless both flags are set,
 * and readData fills it from the attribute, or with 8089 when the attribute is missing. saveData
 * creates or modifies the attribute and clears the spinner's modified flag, while spinner changes
 * mark the property book modified.
 */
package com.novell.application.servman.admin.ndssnapins.classes.zfspolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.utility.localization.Loc;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class PortConfigurationPanel
   extends AdminPage
   implements KeyListener, IntegerSpinnerListener
{

   /**
    * Spinner range covering every 16-bit port value, 0 to 65535.
    */
   private final static int MIN_ZWS_PORT = 0;
   private final static int MAX_ZWS_PORT = 65535;
   /**
    * Spinner start value, also shown when the object has no port attribute.
    */
   public final static String DEFAULT_ZWSPORT = "8089";

   
   private final String ZWSPORT = "zenzfsZWSPortNumber";
   private final static int USE_DEFAULTS = 1;

   /**
    * Holds one name only, so rights[0] in checkRights refers to it.
    */
   private final String[] handledAttributes =
   {
      ZWSPORT
   };

   /**
    * Created in layoutControls and dereferenced by readData and saveData, so layout comes first.
    */
   private IntegerSpinner m_zwsPortITF = null;
   private int m_flags = 0;

   /**
    * Set by readData or created by saveData; null makes saveData create the attribute rather than
    * modify it.
    */
   private NDSObjectAttribute zwsPortAttrib = null;
   /**
    * Filled by checkRights; canModify and canRead stay false until then, so nothing is loaded or
    * saved before the rights check.
    */
   private Rights rights[] = null;
   private boolean canModify = false;
   private boolean canRead = false;
   

   /**
   * Instantiates a new ZFS Policy property page
   * @param si
   *    InitSnapinInfo used to pass parameters
   * @param aps
   *    The parent snapin
   * @param object
   *    The object being viewed
   */
   public PortConfigurationPanel(InitSnapinInfo si, AdminPageSnapin aps, NSObject object)
   {
      super(si, aps, object);
   }

   //  Remove the property change listener from the attribute
   public void shutdownSnapin()
   {
      // Detached only if readData found the attribute or saveData created it.
      if(zwsPortAttrib != null) {
         zwsPortAttrib.removePropertyChangeListener(this);
      }
      super.shutdownSnapin();
   }

   public String[] getHandledAttributeNames()
   {
      return handledAttributes;
   }

   protected int getAttrIndex(String attrName)
   {
      // Returns 0 for ZWSPORT and -1 for any other name.
      for (int i=0; i < handledAttributes.length; i++) {
         if (handledAttributes[i].equals(attrName)) {
            return i;
         }
      }
      return -1;
   }

   protected void checkRights()
         throws SPIException
   {

      // Asks the namespace for the authenticated identity's effective rights on the handled
      // attributes; the returned array follows handledAttributes order.
      ObjectEntry objectEntry = nsObj.getObjectEntry();
      NDSNamespace nameSpace = (NDSNamespace) objectEntry.getObjectType().getNamespace();
      AuthenticationNamespace au = (AuthenticationNamespace) nameSpace;
      rights = ((AdminNamespace) nameSpace).getPropertyEffectiveRights(
            objectEntry,
            au.getAuthenticatedIdentity(objectEntry),
            getHandledAttributeNames());
      // the rights of the first element decide for the whole page
      canModify = rights[0].hasWriteRights();
      // Read rights without write rights leave the stored port visible in a disabled spinner.
      canRead = rights[0].hasReadRights();
   }

   /**
   * Returns the page insets.
   * @return {@link Insets}
   */
   public Insets getInsets()
   {
      // A 10-pixel margin on every side of the page.
      return new Insets(10, 10, 10, 10);
   }

   /**
   * Called when page layout is required. Creates and positions
   * the controls of the page.
   */
   protected void layoutControls() 
   {

      //  Get a reference to a GridBagConstraints and set safe defaults
      setLayout(new GridBagLayout());
      GridBagConstraints gridBagConstraints = NGridBag.getConstraints(0);
      GridBagConstraints gridBagConstraintsN = NGridBag.getConstraints(1,2);

      gridBagConstraints.gridy = 0;
      gridBagConstraintsN.gridy = 0;

      String title = "";
      JPanel panel;
      JLabel label;

      // The spinner row sits in row 0, inside a FlowLayout panel with 5-pixel gaps.
      panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
      add(panel, gridBagConstraints);
      label = new JLabel(title, JLabel.RIGHT);
      // Starts at "8089" and is bounded to 0..65535.
      m_zwsPortITF = new IntegerSpinner(PortConfigurationPanel.DEFAULT_ZWSPORT, 5, PortConfigurationPanel.MIN_ZWS_PORT, PortConfigurationPanel.MAX_ZWS_PORT);
      Loc.setText(label, m_zwsPortITF, Res.getString("ZWSPORT_LABEL"));
      panel.add(label);
      panel.add(m_zwsPortITF);

      // An empty label is placed in row 1, below the spinner row, with vertical fill.
      add(new JLabel(), NGridBag.getConstraints(2, GridBagConstraints.VERTICAL, gridBagConstraintsN.gridy + 1));

      m_zwsPortITF.addIntegerSpinnerListener(this);

      // Disabled when either right is missing; without read rights it keeps showing 8089 from
      // construction.
      if(!canModify || !canRead) {
         m_zwsPortITF.setEnabled(false);
      }

   }

   protected void readData()
   {
      // The listener is removed while the stored value is loaded so that loading is not taken as
      // an edit, and it is added back at the end.
      m_zwsPortITF.removeIntegerSpinnerListener(this);

      if(canRead)
      {
         // Without read rights nothing is loaded and zwsPortAttrib stays null.
         zwsPortAttrib = (NDSObjectAttribute)nsObj.getAttribute(ZWSPORT);
         if(zwsPortAttrib != null)
         {
            // Example: a stored 8080 shows "8080", and a missing attribute shows "8089".
            m_zwsPortITF.setText(Integer.toString(CAttribReader.readINTEGER(zwsPortAttrib, this)));
         }
         else
         // if the port is not found - set the default
         {
            m_zwsPortITF.setText(PortConfigurationPanel.DEFAULT_ZWSPORT);
         }
      }

      m_zwsPortITF.addIntegerSpinnerListener(this);
   }


   public boolean killActive()
   {
      System.out.println("Kill active() from JdbcPolicy Panel");
      return super.killActive();
   }

   /**
   * Called when page data is being saved. Compile list of attributes
   * and values into page book and update object.
   */
   public boolean saveData()
   {
      // Without write rights, nothing is written and success is reported.
      if (canModify) {
         try {
            if(m_zwsPortITF.isModified())
            {
               int port_nr = m_zwsPortITF.getIntValue();
               // The attribute is created only for a positive port. Example: with no attribute, a
               // spinner at 9000 creates the attribute and keeps it, so the next save modifies it.
               // With no attribute and the spinner at 0, nothing is written, yet the modified flag
               // is cleared. An existing attribute is simply set to 0.
               if (zwsPortAttrib == null)
               {
                  if(port_nr > 0)
                  {
                     zwsPortAttrib = CAttribCreator.createINTEGER(nsObj, ZWSPORT, port_nr, this);
                  }
               }
               else
               {
                  CAttribModifier.modifyINTEGER(zwsPortAttrib, port_nr);
               }
               m_zwsPortITF.setModified(false);
            }
         }
         catch (SPIException e)
         {
            // Directory errors show a message box and return false with the modified flag still
            // set, so the next save writes again.
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e, "Data not saved!");
            msgBox.setVisible(true);
            return false;
         }
      }
      // Also true when nothing changed.
      return true;
   }

   public void integerSpinnerChanged(IntegerSpinnerEvent e)
   {
      // Only changes from the port spinner mark the property book modified.
      if(e.getSource() ==  m_zwsPortITF)
      {
         propertyBook.setModified(true, pageSnapin);
      }
   }
   
   public void keyPressed(KeyEvent e)
   {
      propertyBook.setModified(true, pageSnapin);
   }
   
   public void keyReleased(KeyEvent e) {}
   
   public void keyTyped(KeyEvent e) {}
   
}

/*
 * Builds a property page for one nickname directory context supplied by a PageProxy, and writes
 * its edits back on save. The constructor takes the context and MPEC from the proxy.
 * initComponents then stacks three rows in one GridBagLayout column: a label with the owner string
 * from getOwnerDho, a disabled GWOwnerPicker, and a DsuiGroup of attribute editors bound to the
 * context through an EdcModel. The proxy's allowPropertyEditing flag switches editing in the group
 * on or off. saveData commits the context and reports failures through ErrorUtils, returning the
 * outcome to the MiniPageSnapin caller.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWOwnerPicker;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.DateTimeController;
import com.novell.gw.admin.ui.DateTimeEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.ReadOnlyEditor;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.admin.ui.TextAreaEditor;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.mpec.MPEC;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;

import javax.naming.NamingException;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
  * An info panel for GroupWise nickname objects.
  */
public class GWNickInfoPanel extends JPanel implements MiniPageSnapin {

   private static final long serialVersionUID = 1L;

   /**
    * Thirty days in seconds, 30 * 24 * 3600 = 2,592,000, used to move the default expiry one month
    * ahead.
    */
   private final static int MONTH_IN_SECONDS = 30 * 24 * 3600;
   /**
    * Attribute IDs read by getOwnerDho; each is passed to getAttrValue as its decimal string.
    */
   private static final String NN_OBJ_DOM_NAME = String.valueOf(50068);
   private static final String NN_OBJ_HOST_NAME = String.valueOf(50069);
   private static final String NN_OBJ_NAME = String.valueOf(50070);

   /**
    * Created in initComponents and kept disabled, so it only displays the owner location.
    */
   private GWOwnerPicker picker;
   /**
    * Kept as a field because it receives a default value before it is added to the group.
    */
   private DateTimeEditor dateTimeEditor;

   private PageProxy proxy;

   /**
     * The MPEC from which we were created.
     */
   private MPEC mpec;

   /**
     * The object we're viewing.
     */
   private ExtendedDirContext nicknameObj;

   
   /**
     * Creates a new panel for the given nickname object.
     */
   public GWNickInfoPanel(PageProxy proxy) {
      this.proxy = proxy;
      // The context is fetched before initComponents, which reads it to build the owner label, the
      // picker and the editor model.
      this.nicknameObj = proxy.getDirCtx();
      this.mpec = proxy.getMPEC();
      initComponents();
   }


   private void initComponents() {
      boolean allowPropertyEditing = proxy.allowPropertyEditing();
      setLayout(new GridBagLayout());

      {
         // Construct a panel for the owner:
         JPanel jPanel = new JPanel();
         jPanel.setLayout(new DsuiLayout());

         JLabel jLabel = new JLabel(Resource2.getString("OwningObject"));
         jPanel.add(jLabel, DsuiLayout.LABEL);

         // getOwnerDho returns null when reading fails, so the label may show no text.
         JLabel ownerLabel = new JLabel(getOwnerDho());
         jPanel.add(ownerLabel, DsuiLayout.FIELD);

         GridBagConstraints gridBagConstraints = new GridBagConstraints();
         gridBagConstraints.gridx = 0;
         gridBagConstraints.weightx = 1.0;
         gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
         gridBagConstraints.insets = new Insets(10, 10, 0, 10);
         add(jPanel, gridBagConstraints);
      }

      {
         //
         // Add an owner selector:
         //
         picker = new GWOwnerPicker(mpec, nicknameObj, GWOwnerPicker.NICKNAME);
         // Disabled so the owner can be viewed but not changed from this page.
         picker.setEnabled(false);
         picker.setLabel(Resource2.getString("DomPO"));

         GridBagConstraints gridBagConstraints = new GridBagConstraints();
         gridBagConstraints.gridx = 0;
         gridBagConstraints.weightx = 1.0;
         gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
         gridBagConstraints.insets = new Insets(4, 10, 0, 10);
         add(picker, gridBagConstraints);
      }

      // The model wraps nicknameObj, so every editor added to the group works on the same context
      // that saveData later commits.
      EdcModel edcModel = new EdcModel(nicknameObj);
      DsuiGroup dsuiGroup = new DsuiGroup(edcModel);

      //
      // Nick name
      //
      dsuiGroup.addDsui(new DsuiAttrDescriptor(50073), new ReadOnlyEditor());

      //
      // Comments
      //
      dsuiGroup.addDsui(new DsuiAttrDescriptor(50032), new TextAreaEditor());
      
      //
      // Disabled
      //
      dsuiGroup.addDsui(new DsuiAttrDescriptor(50076), new ChoiceEditor(), new ItemController());

      
      //
      // Increaseable
      //
      dsuiGroup.addDsui(new DsuiAttrDescriptor(63099), new ChoiceEditor(), new ItemController());


      //
      // Title
      //
      dsuiGroup.addDsui(new DsuiAttrDescriptor(50091), new StringEditor(), new StringController());

      //
      // Qualifier
      //
      dsuiGroup.addDsui(new DsuiAttrDescriptor(50093), new StringEditor(), new StringController());

      //
      // Expiration date, defaulting to one month from now
      //
      dateTimeEditor = new DateTimeEditor(mpec);
      // Current time in whole seconds; for example, if now is 1,000,000,000 s, defaultExpires
      // becomes 1,002,592,000.
      int secondsSince1970 = (int) (new Date().getTime() / 1000);
      Integer defaultExpires = new Integer( secondsSince1970 + MONTH_IN_SECONDS );
      // Seeds the editor with the one-month default before it is registered with the group.
      dateTimeEditor.setValue(defaultExpires);

      dsuiGroup.addDsui(new DsuiAttrDescriptor(50138), dateTimeEditor, new DateTimeController());

      // Finalize the group.
      dsuiGroup.setEnabled(allowPropertyEditing);

      {
         // A NORTH anchor with weighty 1.0 lets this last row take the spare height while keeping
         // the editors at the top.
         GridBagConstraints gridBagConstraints = new GridBagConstraints();
         gridBagConstraints.anchor = GridBagConstraints.NORTH;
         gridBagConstraints.gridx = 0;
         gridBagConstraints.weighty = 1.0;
         gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
         gridBagConstraints.insets = new Insets(4, 10, 10, 10);
         add(dsuiGroup.getView(), gridBagConstraints);
      }
   }

   /**
     * Returns the owner of the nickname, as a string.
     */
   private String getOwnerDho() {
      // A NamingException from any of the three reads is traced, and the method then falls through
      // to return null.
      try {
         
         // read the owner DHO
         String domName = (String)nicknameObj.getAttrValue(NN_OBJ_DOM_NAME);
         String hostName = (String) nicknameObj.getAttrValue(NN_OBJ_HOST_NAME);
         String objName = (String) nicknameObj.getAttrValue( NN_OBJ_NAME );
         // The domain, host and object names are combined into one Dho, and its toString gives the
         // label text.
         Dho owner = new Dho( domName, hostName, objName );
         return owner.toString();
         
      } catch(NamingException ne) {
         Debug.traceException(ne);
      }
      return null;
   }


   /*-------------------------------------------------------------------------
     | Interface
     |  MiniPageSnapin
     ========================================================================*/

   /**
     * Saves the data to the directory.
     *
     * @return true on success, false on failure.
     */
   public boolean saveData() {
      try {
         // Writes the edits made through the group's editors; on failure the error is shown to the
         // user and false tells the caller the save did not happen.
         nicknameObj.commit(); 
         return true;
      } catch(NamingException ne) {
         ErrorUtils.showError(proxy.getMPEC(), ne);
         return false; 
      } 
   }   
}

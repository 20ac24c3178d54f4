/*
 * Shows and edits the default post office of an NDS Organization object through a DN selector and
 * a clear button. The constructor takes the context and MPEC from an NDSPageProxy and builds the
 * widgets. fillFields then loads the current value and disables both controls when the user lacks
 * write rights on that attribute. Choosing a post office fires stateChanged, which stores its
 * unrooted name on the context, and the clear button removes the attribute and empties the
 * selector. Neither callback commits; saveData does that when the hosting page calls it.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWDNSelector;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.utility.mpec.MPEC;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.naming.NamingException;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
  * A panel giving the GroupWise settings of an NDS Organization object.
  */
public class GWOrgSettingsPanel extends JPanel
        implements ActionListener, ChangeListener, MiniPageSnapin {

   private static final long serialVersionUID = 1L;

   private GWDNSelector defPOSelector;
   private JButton clearButton;
   /**
    * Must be an NsobjectAdaptor, because initComponents casts it to reach the console object
    * entry.
    */
   private ExtendedDirContext obj;
   private MPEC mpec;
   private NDSPageProxy proxy;


   /**
     * Creates a new panel for the given objects.
     */
   public GWOrgSettingsPanel(NDSPageProxy proxy) {
      this.proxy = proxy;
      this.obj = proxy.getDirCtx();
      this.mpec = proxy.getMPEC();
      initComponents();
      // Runs after initComponents because it writes to defPOSelector and clearButton.
      fillFields();
   }


   public void initComponents() {

      setLayout(new GridBagLayout());

      {
         // Build a panel for the default post office widget.
         JPanel   jPanel = new JPanel();
         jPanel.setLayout(new DsuiLayout());
         JLabel   jLabel = new JLabel(Resource2.getString("GWPOField"));
         jPanel.add(jLabel, DsuiLayout.LABEL);

         JPanel nestedPanel = new JPanel();
         nestedPanel.setLayout(new BorderLayout(10, 0));

         Shell shell = MainShell.getInstance();
         // Starting object entry handed to the selector, taken from the organization being edited.
         ObjectEntry oe = ((NsobjectAdaptor) obj).getNsobject().getObjectEntry();
         NamespaceSnapin namespace = (NamespaceSnapin)NdsUtils.getNamespace();
         // Limits the selector to objects of the post office type in the NDS namespace.
         ObjectType[] poType = { new ObjectType("GroupWise Post Office", namespace, false) };
         defPOSelector = new GWDNSelector(shell, poType, oe, true, namespace);
         // stateChanged writes each selection change straight to obj.
         defPOSelector.addChangeListener(this);
         
         nestedPanel.add(defPOSelector, BorderLayout.CENTER);

         clearButton = Resource2.getButton("ClearKey");
         // This panel is registered as an action listener only on this button, so actionPerformed
         // does not check the event source.
         clearButton.addActionListener(this);
         nestedPanel.add(clearButton, BorderLayout.EAST);

         jPanel.add(nestedPanel, DsuiLayout.FIELD);
         
         GridBagConstraints gridBagConstraints = new GridBagConstraints();
         // A NORTH anchor with weighty 1.0 keeps the row at the top while it takes the extra
         // height.
         gridBagConstraints.anchor = GridBagConstraints.NORTH;
         gridBagConstraints.weightx = 1.0;
         gridBagConstraints.weighty = 1.0;
         gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
         gridBagConstraints.insets = new Insets(10, 10, 10, 10);
         add(jPanel, gridBagConstraints);

      }
   }


   private void fillFields() {
      try {
         // The attribute is stored as an NdsDistinguishedName; null means no default is set, and
         // the selector stays empty.
         NdsDistinguishedName val = (NdsDistinguishedName) obj.getAttrValue("ngwDefaultPostOffice");
         if ( val != null )
         {
            defPOSelector.setText(val.getDistinguishedName());
         }
         // Users without write rights see the value but cannot change or clear it.
         if(!obj.getAttrRights("ngwDefaultPostOffice").hasWriteRights()) {
            defPOSelector.setEnabled(false);
            clearButton.setEnabled(false);
         }
      } catch(NamingException ne) {
         Debug.traceException(ne);
      }
   }


   /*-------------------------------------------------------------------------
     | Interface
     |  ActionListener
     ========================================================================*/

   /**
     * Callback for when the user clears the post office field.
     */
   public void actionPerformed(ActionEvent event) {
      try {
         // The attribute is removed first, so the selector is cleared only if the removal
         // succeeded.
         obj.removeAttr("ngwDefaultPostOffice");
         defPOSelector.setText(null);
      } catch(NamingException ne) {
         Debug.traceException(ne);
      }
   }


   /*-------------------------------------------------------------------------
     | Interface
     |  ChangeListener
     ========================================================================*/

   /**
     * Callback for when the user chooses a post office.
     */
   public void stateChanged(ChangeEvent event) {
      try {
         // Converts the chosen entry to its unrooted name before storing it.
         String unrootedPOName = NdsUtils.getNamespace().getUnrootedName(defPOSelector.getSelectedOE());
         obj.setAttrValue("ngwDefaultPostOffice", unrootedPOName);
      } catch(NamingException ne) {
         Debug.traceException(ne);
      }
   }


   /*-------------------------------------------------------------------------
     | Interface
     |  MiniPageSnapin
     ========================================================================*/

   /**
     * Saves the PO data to the directory.
     *
     * @return true on success, false on failure.
     */
   public boolean saveData() {
      try { 
         // Commits the value set or removed by the callbacks; on failure the error is shown and
         // false is returned.
         obj.commit(); 
         return true; 
      } catch(NamingException ne) { 
          ErrorUtils.showError(proxy.getMPEC(), ne); 
          return false;
      }
   }
   
}

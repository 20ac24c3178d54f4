/*
 * Edits two settings of a policy object in the directory: a working path, stored as a UTF-8 octet
 * string, and a number of days for database cleanup, stored as an integer. checkRights fills the
 * rights array and the canRead and canModify flags, which then gate the other steps.
 * layoutControls disables both controls unless both flags are set, readData loads values only with
 * read rights, and saveData writes only with write rights. Key and spinner events mark the
 * property book modified, and saveData either creates a missing attribute or modifies an existing
 * one, then clears that control's modified flag.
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
import com.novell.application.console.widgets.NTextField;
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

public final class ConfigurationPanel
   extends AdminPage
   implements KeyListener, IntegerSpinnerListener
{

   public static final String DEFAULT_CONSOLE_PROMPT = "%SERVER_NAME% - ZFS >";
   /**
    * Range of the purge-days spinner, 1 to 1000 days.
    */
   private final static int MIN_DB_CLEANUP = 1;
   private final static int MAX_DB_CLEANUP = 1000;
   /**
    * Starting spinner value, also shown by readData when the object has no days attribute.
    */
   public final static String DEFAULT_DB_CLEANUP = "100";

   /**
    * Directory attribute names read and written by this page.
    */
   private final String CONSOLE = "zenconConsolePrompt";
   private final String WORKPATH = "zenzfsWorkingDirectory";
   private final String MAXDAYS = "zenzfsMaxDatabaseDays";
   private final String FLAGS = "zenzfsPolicyFlags";
   private final static int USE_DEFAULTS = 1;

   /**
    * checkRights reads the rights on WORKPATH and MAXDAYS, the names the page edits, to decide
    * read and write for the whole page. getAttrIndex returns positions in this array.
    */
   private final String[] handledAttributes =
   {
      CONSOLE,
      WORKPATH,
      MAXDAYS,
      FLAGS
   };

   /**
    * Created in layoutControls and dereferenced by readData and saveData, so layout has to happen
    * before either runs.
    */
   private NTextField m_workPathTF = null;
   private IntegerSpinner m_maxDaysITF = null;
   /**
    * Flag value read from FLAGS; it is 0 when the object has no flags attribute.
    */
   private int m_flags = 0;

   /**
    * Attribute objects found by readData or created by saveData; null makes saveData create the
    * attribute instead of modifying it.
    */
   private NDSObjectAttribute consoleAttrib = null;
   private NDSObjectAttribute workPathAttrib = null;
   private NDSObjectAttribute maxDaysAttrib = null;
   private NDSObjectAttribute flagsAttrib = null;
   private NDSObjectAttribute zwsPortAttrib = null;

   /**
    * Filled by checkRights, with one entry per handled attribute in the same order. canModify and
    * canRead stay false until then, so the page neither loads nor saves without a rights check.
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
   public ConfigurationPanel(InitSnapinInfo si, AdminPageSnapin aps, NSObject object)
   {
      super(si, aps, object);
   }

   //  Remove the property change listeners from the attributes
   public void shutdownSnapin()
   {
      // Each attribute held is detached from this page before the parent shuts down; null ones
      // were never read or created and are skipped.
      if(consoleAttrib != null) {
         consoleAttrib.removePropertyChangeListener(this);
      }
      if(workPathAttrib != null) {
         workPathAttrib.removePropertyChangeListener(this);
      }
      if(maxDaysAttrib != null) {
         maxDaysAttrib.removePropertyChangeListener(this);
      }
      if(flagsAttrib != null) {
         flagsAttrib.removePropertyChangeListener(this);
      }

      super.shutdownSnapin();
   }

   public String[] getHandledAttributeNames()
   {
      // Returns the internal array itself, so callers see its order, which the rights indexes in
      // checkRights depend on.
      return handledAttributes;
   }

   /**
    * Linear search by exact, case-sensitive name. It returns -1 for a name not in
    * handledAttributes, which is not a valid rights index, so only handled names may be passed.
    */
   protected int getAttrIndex(String attrName)
   {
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

      // Asks the namespace for the authenticated identity's effective rights on all handled
      // attributes in one call; the returned array follows handledAttributes order.
      ObjectEntry objectEntry = nsObj.getObjectEntry();
      NDSNamespace nameSpace = (NDSNamespace) objectEntry.getObjectType().getNamespace();
      AuthenticationNamespace au = (AuthenticationNamespace) nameSpace;
      rights = ((AdminNamespace) nameSpace).getPropertyEffectiveRights(
            objectEntry,
            au.getAuthenticatedIdentity(objectEntry),
            getHandledAttributeNames());
      // the rights of the edited attributes decide for the whole page
      canModify = rights[getAttrIndex(WORKPATH)].hasWriteRights() && rights[getAttrIndex(MAXDAYS)].hasWriteRights();
      // Example: write rights on WORKPATH but not on MAXDAYS give canModify false, so
      // layoutControls disables both controls and saveData stores nothing. Rights on CONSOLE and
      // FLAGS are not consulted.
      canRead = rights[getAttrIndex(WORKPATH)].hasReadRights() && rights[getAttrIndex(MAXDAYS)].hasReadRights();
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
      // gridBagConstraints places the label and later the spinner row, and gridBagConstraintsN
      // places the text field; their gridy values advance together so each label lines up with its
      // field.
      GridBagConstraints gridBagConstraints = NGridBag.getConstraints(0);
      GridBagConstraints gridBagConstraintsN = NGridBag.getConstraints(1,2);

      gridBagConstraints.gridy = 0;
      gridBagConstraintsN.gridy = 0;

      String title = "";
      JLabel label = new JLabel(title, JLabel.RIGHT);
      m_workPathTF = new NTextField();
      label = new JLabel(title, JLabel.RIGHT);
      Loc.setText(label, m_workPathTF, Res.getString("WORK_PATH_LABEL"));
      add(label, gridBagConstraints);
      add(m_workPathTF, gridBagConstraintsN);

      gridBagConstraints.gridy++;
      gridBagConstraintsN.gridy++;

     
      // The spinner row spans two columns without insets; its FlowLayout panel holds the label,
      // the spinner and the days label side by side with 5-pixel gaps.
      gridBagConstraints.insets = NGridBag.INSETS_NONE;
      gridBagConstraints.gridwidth = 2;
      JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
      add(panel, gridBagConstraints);
      label = new JLabel(title, JLabel.RIGHT);
      // Starts at "100" and is bounded to MIN_DB_CLEANUP..MAX_DB_CLEANUP, which is 1..1000.
      m_maxDaysITF = new IntegerSpinner(ConfigurationPanel.DEFAULT_DB_CLEANUP, 5, ConfigurationPanel.MIN_DB_CLEANUP, ConfigurationPanel.MAX_DB_CLEANUP);
      Loc.setText(label, m_maxDaysITF, Res.getString("PURGE_LABEL"));
      panel.add(label);
      panel.add(m_maxDaysITF);
      panel.add(new JLabel(Res.getString("DAYS_LABEL")));

      // An empty label is placed in row 2, below the spinner row, with vertical fill.
      add(new JLabel(), NGridBag.getConstraints(2, GridBagConstraints.VERTICAL, gridBagConstraintsN.gridy + 1));

      // Listeners are attached only after the controls exist; readData detaches and reattaches
      // them around its own updates.
      m_workPathTF.addKeyListener(this);
      m_maxDaysITF.addIntegerSpinnerListener(this);

      // Both controls are disabled if either right is missing. A read-only user sees values that
      // cannot be edited, and a user without read rights sees an empty path and the spinner's
      // starting value.
      if(!canModify || !canRead) {
         m_workPathTF.setEnabled(false);
         m_maxDaysITF.setEnabled(false);
      }

   }

   protected void readData() 
   {
      // Listeners are removed while values are loaded so that filling the controls is not taken as
      // a user edit.
      m_workPathTF.removeKeyListener(this);
      m_maxDaysITF.removeIntegerSpinnerListener(this);
     
      if(canRead) {
         // Without read rights these stay null and the controls keep their layout values.
         flagsAttrib = (NDSObjectAttribute)nsObj.getAttribute(FLAGS);
         workPathAttrib = (NDSObjectAttribute) nsObj.getAttribute(WORKPATH);
         maxDaysAttrib = (NDSObjectAttribute)nsObj.getAttribute(MAXDAYS);

         if(flagsAttrib != null) {
            m_flags = CAttribReader.readINTEGER(flagsAttrib, this);
         } else {
            // if flags are not found - set defaults
            m_flags = 0;
         }

         if(workPathAttrib != null) {
            try {
               // Bytes are decoded as UTF-8, as saveData encodes them; a failure here is ignored
               // and leaves the field as it was.
               m_workPathTF.setText(new String(CAttribReader.readOCTET_STRING(workPathAttrib, this), "UTF8"));
            } catch(Exception e) {}
         }
      
         if(maxDaysAttrib != null) {
            // Example: a stored 30 shows "30", and a missing attribute shows "100".
            m_maxDaysITF.setText(Integer.toString(CAttribReader.readINTEGER(maxDaysAttrib, this)));
         } else {
            // if max days is not found - set defaults
            m_maxDaysITF.setText(ConfigurationPanel.DEFAULT_DB_CLEANUP);
         }
      }
      
      // Reattached last so that later typing and spinner changes mark the page modified again.
      m_workPathTF.addKeyListener(this);
      m_maxDaysITF.addIntegerSpinnerListener(this);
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
      // Without write rights, nothing is written and the method reports success.
      if (canModify) {
         try {
            if(m_workPathTF.isModified()) {
               try {
                  // The path is created as a new octet-string attribute when readData found none,
                  // and otherwise its value is changed in place; a created attribute is kept, so a
                  // later save modifies it.
                  byte[] value = m_workPathTF.getText().getBytes("UTF8");
                  if (workPathAttrib == null) {
                     workPathAttrib = CAttribCreator.createOCTET_STRING(nsObj, WORKPATH, value, this);
                  } else {
                     CAttribModifier.modifyOCTET_STRING(workPathAttrib, value);
                  }
               } catch(SPIException e) {
                  // Directory errors go to the outer handler, which shows a message box and
                  // returns false. Any other failure returns false silently with the field still
                  // modified, so the next save writes it again.
                  throw e;
               } catch(Exception e) {
                  // failures while storing the working path keep the field modified
                  return false;
               }
               // Cleared only after storing succeeded.
               m_workPathTF.setModified(false);
            }

            // The spinner is saved only after the working path succeeded, since each failure above
            // returns first.
            if(m_maxDaysITF.isModified()) {
               int i = m_maxDaysITF.getIntValue();
               if (maxDaysAttrib == null) {
                  // Creation needs a positive value. Example: with no attribute and the spinner at
                  // 30, the attribute is created with 30 and kept; a value of 0 or less with no
                  // attribute writes nothing but still clears the modified flag.
                  if(i > 0) {
                     maxDaysAttrib = CAttribCreator.createINTEGER(nsObj, MAXDAYS, i, this);
                  }
               } else {
                  CAttribModifier.modifyINTEGER(maxDaysAttrib, i);
               }
               m_maxDaysITF.setModified(false);
            }

         } catch (SPIException e) {
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e, "Data not saved!");
            msgBox.setVisible(true);
            return false;
         }
      }
      // Also true when nothing was modified.
      return true;
   }

   /**
    * Only changes from the days spinner mark the property book modified for this page.
    */
   public void integerSpinnerChanged(IntegerSpinnerEvent e) {
      if(e.getSource() ==  m_maxDaysITF) {
         propertyBook.setModified(true, pageSnapin);
      }
   }

   /**
    * Any key press in the working path field marks the book modified, including keys that change
    * no text.
    */
   public void keyPressed(KeyEvent e) {
      propertyBook.setModified(true, pageSnapin);
   }
   public void keyReleased(KeyEvent e) {}
   public void keyTyped(KeyEvent e) {}
   
}

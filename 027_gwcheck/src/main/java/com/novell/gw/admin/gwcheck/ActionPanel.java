/*
 * Lets the user pick a check action for the chosen database object and shows the option panel for
 * that action. One combo exists per object kind, and an action index is that combo's first index
 * plus its selected position: poCombo position 3 gives P_0 + 3 = 13. toggleCombo installs a combo
 * in northPanel and records currentComboIndex, while setPanelToActionIndex swaps the matching
 * inner panel into centerPanel and passes the same index to the tabbed panel. doInitsFromChkOpts
 * and doCommitsToChkOpts send a GlueObject to the inner panel of the current action, and the
 * getRunButtonValueFor methods decide whether a run is possible. Inner panels are built on first
 * display, apart from apFixDB, which the constructor builds first.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.util.Debug;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Holds no data of its own beyond widget state; the left panel's object type, the tabbed panel and
 * the button panel are all reached through cpanel each time they are needed.
 */
public class ActionPanel extends JPanel
{
   /**
    * Its doingSchedEvents flag switches the panel between scheduled-event mode (name field plus
    * poCombo) and normal mode, and it supplies the SchedEventObject whose description mirrors
    * nameEF.
    */
   private CheckApp ckApp = null;
   /**
    * Used to reach the left objects panel, the tabbed panel and the button panel; none of them is
    * cached here.
    */
   private CheckPanel cpanel = null;
   /**
    * Shared preferred size for all five combos and the name field, so they line up at a width of
    * 322.
    */
   private final Dimension FIELD_SIZE = new Dimension(322, Misc.FLD_HT);

   // Limits and defaults for the counters

   private static final int DAYS_MIN       = 1;
   /**
    * Upper bound for the age and downloaded-days counters in both the expire and the statistics
    * panels.
    */
   public final static int DAYS_MAX        = 9999;
   private static final int DAYS_DEFAULT   = 60;

   /**
    * Upper bound for the trash counter and for the delete-logs day box.
    */
   public final static int TRASH_DAYS_MAX    = 9999;

   /**
    * Upper bound for the audit report's inactivity-day box, which starts at DAYS_MIN.
    */
   private static final int AUDIT_DAYS_MAX = 999;

   /**
    * Starting value of both downloaded-items counters, against 60 for the plain age counters.
    */
   private static final int DL_DAYS_DEFAULT    = 30;

   /**
    * Size limits for the items-larger-than counters, whose unit label is the KB string.
    */
   private static final int ITEMS_LARGER_THAN_MIN = 1;
   private static final int ITEMS_LARGER_THAN_MAX = 999999;
   private static final int ITEMS_LARGER_THAN_DEFAULT = 1000;

   /**
    * Limits for the reduce-mailbox-to counters, whose unit label is the MB string.
    */
   private static final int REDUCE_TO_SIZE_MIN = 1;
   private static final int REDUCE_TO_SIZE_MAX = 999999;
   private static final int REDUCE_TO_SIZE_DEFAULT = 5;

   /**
    * Limits for the statistics panel's item box limit counter, used only in plain statistics mode.
    */
   private static final int BOX_LIMIT_MIN = 1;
   private static final int BOX_LIMIT_MAX = 9999;
   private static final int BOX_LIMIT_DEFAULT = 500;

   // Action indexes: the first action index of a combo plus the index
   // selected in that combo.

   public final static int U_0                = 0;  // actionCombo "Fix Databases"
   public final static int U_1                = 1;  // "Expire/Reduce Messages"
   public final static int U_2                = 2;  // "Mailbox Statistics"
   public final static int U_3                = 3;  // "Reset Client Options"
   public final static int U_4                = 4;  // "Recreate User Database"
   public final static int U_5                = 5;  // "Structural Rebuild"
   /**
    * The _last constants mark the final index of each combo's range.
    */
   public final static int U_last             = U_5;


   /**
    * Ranges follow each other without gaps, so an action index alone tells both the combo and the
    * position within it.
    */
   public final static int L_0                = 6;  // actionCombo "Fix Databases"
   public final static int L_1                = 7;  // "Archive/Delete Documents"
   public final static int L_2                = 8;  // "Delete Activity Logs"
   public final static int L_3                = 9;  // "Fix Library"
   public final static int L_last             = L_3;

   public final static int P_0                = 10; // actionCombo "Fix Databases"
   public final static int P_1                = 11; // Expire/Reduce Messages
   public final static int P_2                = 12; // Mailbox Statistics
   public final static int P_3                = 13; // Archive/Delete Documents
   public final static int P_4                = 14; // Delete Activity Logs
   public final static int P_5                = 15; // Fix Library
   public final static int P_6                = 16; // Audit Report
   public final static int P_last             = P_6;

   public final static int R_0                = 17; // actionCombo "Fix Databases"
   public final static int R_1                = 18; // Expire/Reduce Messages
   public final static int R_2                = 19; // Mailbox Statistics
   public final static int R_3                = 20; // "Recreate User Database"
   public final static int R_4                = 21; // Structural Rebuild
   public final static int R_last             = R_4;

   /**
    * C_0 and C_1 are the only client combo indexes; the client combo has two entries.
    */
   public final static int C_0                = 22; // actionCombo "Fix Databases"
   public final static int C_1                = 23; // Structural Rebuild

   // Combobox strings, one collection for each actionCombo type. The id
   // arrays hold an action id per entry; the ids are shared between the
   // combos so a selection can be mapped from one combo to another.

   private final String[] userComboStrA = {
       Resource.getString("csAnalyze_FixDatabases"),          // show all options
       Resource.getString("csExpire_ReduceMessages"),         // show expire options
       Loc.removeHotChar(Resource.getString("csMailboxStatistics")),      // show stats options
       Resource.getString("csResetClientOptions"),            // show reset options
       Resource.getString("csRecreateUserDatabase"),
       Resource.getString("csStructuralRebuild")
   };
   /**
    * Entry order must match the U_ indexes, since getCurrentActionIndex adds the selected position
    * to U_0.
    */
   private GWComboBox userCombo = new GWComboBox(userComboStrA);
   /**
    * Ids are not always the position's own index: position 3 carries U_4, position 4 carries U_5
    * and position 5 carries U_3, and getMappedActionIndex matches on these ids rather than on
    * positions.
    */
   private final int[] userComboId = {
       U_0, U_1, U_2, U_4, U_5, U_3
   };

   private final String[] libComboStrA = {
       Resource.getString("csAnalyze_FixDatabases"),          // show all options
       Resource.getString("csArchive_DeleteDocuments"),       // show archive options
       Resource.getString("csDeleteActivityLogs"),            // show delete logs options
       Resource.getString("csAnalyze_FixLibrary")             // show fix library options
   };
   private GWComboBox libCombo = new GWComboBox(libComboStrA);
   /**
    * The first entry reuses U_0 so Fix Databases maps between the library combo and the other
    * combos.
    */
   private final int[] libComboId = { U_0, L_1, L_2, L_3 };


   private final String[] poComboStrA = {
       Resource.getString("csAnalyze_FixDatabases"),          // show all options
       Resource.getString("csExpire_ReduceMessages"),         // show expire options
       Loc.removeHotChar(Resource.getString("csMailboxStatistics")),      // show stats options
       Resource.getString("csArchive_DeleteDocuments"),       // show archive options
       Resource.getString("csDeleteActivityLogs"),            // show delete logs options
       Resource.getString("csAnalyze_FixLibrary"),            // show fix library options
       Resource.getString("csAuditReport")                    // audit report
   };
   private GWComboBox poCombo = new GWComboBox(poComboStrA);
   /**
    * Positions 0 to 2 share user ids and positions 3 to 5 share library ids; the last position
    * carries P_4, so a mapping looks for that id in other combos.
    */
   private final int[] poComboId = { U_0, U_1, U_2, L_1, L_2, L_3, P_4 };

   private final String[] remoteComboStrA = {
       Resource.getString("csAnalyze_FixDatabases"),          // show all options
       Resource.getString("csExpire_ReduceMessages"),         // show expire options
       Loc.removeHotChar(Resource.getString("csMailboxStatistics")),      // show stats options
       Resource.getString("csRecreateUserDatabase"),
       Resource.getString("csStructuralRebuild")
   };
   private GWComboBox remoteCombo = new GWComboBox(remoteComboStrA);
   /**
    * Used for object types 3 and 4 alike.
    */
   private final int[] remoteComboId = {
       U_0, U_1, U_2, U_5, U_3
   };
   

   private final String[] clientComboStrA = {
       Resource.getString("csAnalyze_FixDatabases"),          // show all options
       Resource.getString("csStructuralRebuild")
   };
   private GWComboBox clientCombo = new GWComboBox(clientComboStrA);
   /**
    * The second entry reuses U_3, the id of the user combo's last position.
    */
   private final int[] clientComboId = {
       U_0, U_3
   };

   /**
    * Stays -1 until the constructor's toggleCombo call; afterwards it holds the value last passed
    * to toggleCombo, where 3 and 4 both mean remoteCombo.
    */
   private int currentComboIndex = -1;
   private JLabel actionLabel = null;
   private JLabel nameLabel = null;
   /**
    * A one-cell grid, so exactly one inner panel is visible; setPanelToActionIndex empties it
    * before adding another.
    */
   private JPanel centerPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(1,1));
   /**
    * Rebuilt from scratch by each toggleCombo call.
    */
   private JPanel northPanel = com.novell.gw.util.Misc.getPanel(new VerticalFlowLayout(true, 5));

   /**
    * Only apFixDB is guaranteed non-null; the others stay null until their action is first shown,
    * which is why the dispatch methods test them.
    */
   private ActionPanelFixDB      apFixDB = null;
   private ActionPanelExpire     apExpire = null;
   private ActionPanelStats      apStats = null;
   private ActionPanelReset      apReset = null;
   private ActionPanelBlank      apBlank = null;
   private ActionPanelDeleteLogs apDLogs = null;
   private ActionPanelFixLib     apFixLib = null;
   private ActionPanelAuditReport apAudit = null;
   /**
    * Created only in scheduled-event mode, so it is null in normal mode.
    */
   private EditField nameEF = null;

   /**
    * Order matters here: apFixDB must exist before setPanelToActionIndex runs, because that method
    * reads and changes its check boxes. The initial action comes from the left panel's object
    * type, and toggleCombo then installs the matching combo.
    */
   public ActionPanel(CheckApp cka, CheckPanel cp)
   {

      ckApp = cka;
      cpanel = cp;

      setLayout(new BorderLayout());

      String str = Resource.getString("csAction_");
      actionLabel = NConeFactory.novellJLabel(
         new JLabel(str), Loc.removeHotChar(str), "This is a label");
      // Gives the action label its text with userCombo as the related component.
      Loc.setText(actionLabel, userCombo, str);

      NConeFactory.novellJComboBox(
          userCombo, Loc.removeHotChar(str), "");
      NConeFactory.novellJComboBox(
          libCombo, Loc.removeHotChar(str), "");
      NConeFactory.novellJComboBox(
          poCombo, Loc.removeHotChar(str), "");


      str = Resource.getString("csName_");
      nameLabel = NConeFactory.novellJLabel(
         new JLabel(str), Loc.removeHotChar(str), "This is a label");


      // One listener serves all five combos; it does not look at the source and rereads the
      // current combo instead.
      ComboBoxListener cbl = new ComboBoxListener();

      // Heavyweight popups let the list draw over heavyweight components in the window.
      userCombo.setLightWeightPopupEnabled(false);
      userCombo.setPreferredSize(FIELD_SIZE);
      userCombo.setEditable(false);
      // Position 0 is set before the listener is attached, so building the combos triggers no
      // panel refresh.
      userCombo.setSelectedIndex(0);
      userCombo.addItemListener(cbl);

      libCombo.setLightWeightPopupEnabled(false);
      libCombo.setPreferredSize(FIELD_SIZE);
      libCombo.setEditable(false);
      libCombo.setSelectedIndex(0);
      libCombo.addItemListener(cbl);

      poCombo.setLightWeightPopupEnabled(false);
      poCombo.setPreferredSize(FIELD_SIZE);
      poCombo.setEditable(false);
      poCombo.setSelectedIndex(0);
      poCombo.addItemListener(cbl);

      remoteCombo.setLightWeightPopupEnabled(false);
      remoteCombo.setPreferredSize(FIELD_SIZE);
      remoteCombo.setEditable(false);
      remoteCombo.setSelectedIndex(0);
      remoteCombo.addItemListener(cbl);

      clientCombo.setLightWeightPopupEnabled(false);
      clientCombo.setPreferredSize(FIELD_SIZE);
      clientCombo.setEditable(false);
      clientCombo.setSelectedIndex(0);
      clientCombo.addItemListener(cbl);


      // The name field exists only for scheduled events; getEventName and the commit path rely on
      // this same flag.
      if (ckApp.doingSchedEvents())
      {
         nameEF = new EditField("", false, false);
         nameEF.setMaxLength(128);
         nameEF.setPreferredSize(FIELD_SIZE);
         // Every edit of the name rechecks the run button through myDocListener.
         nameEF.getDocument().addDocumentListener(new myDocListener());
      }

      // Built first and kept for the panel's lifetime, because setPanelToActionIndex touches
      // resetCB, fixCB and contentsCB on every call.
      apFixDB = new ActionPanelFixDB();

      // With no left panel the type stays -1, which falls to the default branch (C_0), and
      // toggleCombo then installs no combo at all.
      int objectType = -1;
      GWObjectsPanel leftPanel = cpanel.getLeftPanel();
      if (leftPanel != null)
      {
         objectType = leftPanel.getGWObjectType();
      }

      // Object types 0 to 4 pick the first action of the matching combo; any other value,
      // including 5, starts on the client combo.
      switch (objectType)
      {
      case 0:
         setPanelToActionIndex(U_0);
         break;

      case 1:
         setPanelToActionIndex(L_0);
         break;

      case 2:
         setPanelToActionIndex(P_0);
         break;

      case 3:    // fall through
      case 4:
         setPanelToActionIndex(R_0);
         break;

      default:
         setPanelToActionIndex(C_0);
         break;
      }

      // An actionIndex of -1 makes toggleCombo select position 0 of the chosen combo.
      toggleCombo(objectType, -1);

      add(BorderLayout.NORTH, northPanel);

      // A left-aligned FlowLayout keeps the inner panel at its preferred size instead of
      // stretching it over the whole centre area.
      JPanel centerWrapper = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5), true);
      centerWrapper.add(centerPanel);
      add(BorderLayout.CENTER, centerWrapper);
   }

   /**
    * Returns null in normal mode or when no name field exists; otherwise it returns the current
    * text, which may be empty.
    */
   public String getEventName()
   {

      String name = null;

      if (ckApp.doingSchedEvents())
      {
         if (nameEF != null)
         {
            name = nameEF.getText();
         }
      }

      return name;
   }


   /**
    * setSelected fires the fixDB item listener when the state changes, so selecting true also
    * forces contents checking and fixCB on.
    */
   public void setResetUserTotalsOptions(boolean value)
   {
      Debug.trace("ActionPanel.setResetUserTotalsOptions");
      apFixDB.resetCB.setSelected(value);
   }

   /**
    * Only changes enabled state; setPanelToActionIndex recalculates resetCB's enabled state on
    * each call, so this value lasts until the next panel change.
    */
   public void enableResetUserTotalsOptions(boolean value)
   {
      Debug.trace("ActionPanel.enableResetUserTotalsOptions");
      apFixDB.resetCB.setEnabled(value);
   }

   /**
    * Converts the absolute actionIndex into a position in the chosen combo by subtracting that
    * combo's first index: comboIndex 3 with actionIndex 19 gives position 19 - 17 = 2, and -1
    * gives position 0.
    */
   private void toggleCombo(int comboIndex, int actionIndex)
   {

      GWComboBox combo = null;

      northPanel.removeAll();



      // In scheduled-event mode poCombo is always shown and both arguments are ignored for the
      // combo choice, although comboIndex is still recorded below.
      if (ckApp.doingSchedEvents())
      {
         SchedEventObject seObj = ckApp.getActionObject();
         // nameEF is non-null here because the constructor created it under the same flag.
         nameEF.setText(seObj.getDescr());

         NConeFactory.makeRelation(nameLabel, nameEF);
         JPanel hPair = Misc.setHorizontalPair(nameLabel, nameEF, 10);
         northPanel.add(hPair);

         hPair = Misc.setHorizontalPair(actionLabel, poCombo, 10);
         northPanel.add(hPair);
      }
      else
      {
         // In normal mode the label is placed alone above the combo rather than paired beside it.
         northPanel.add(actionLabel);

         switch (comboIndex)
         {
         case 0:
            combo = userCombo;
            actionIndex = (actionIndex == -1) ? 0 : (actionIndex - U_0);
            break;

         case 1:
            combo = libCombo;
            actionIndex = (actionIndex == -1) ? 0 : (actionIndex - L_0);
            break;

         case 2:
            combo = poCombo;
            actionIndex = (actionIndex == -1) ? 0 : (actionIndex - P_0);
            break;

         case 3:    // fall through
         case 4:
            combo = remoteCombo;
            actionIndex = (actionIndex == -1) ? 0 : (actionIndex - R_0);
            break;

         case 5:
            combo = clientCombo;
            actionIndex = (actionIndex == -1) ? 0 : (actionIndex - C_0);
            break;

         // An unknown comboIndex leaves only the label in the north panel.
         default:      // no idea what this is
            break;
         }

         if (null != combo)
         {
            // A change of position fires ComboBoxListener, which refreshes the centre panel while
            // currentComboIndex still holds the previous combo, because that field is updated only
            // at the end of this method.
            combo.setSelectedIndex(actionIndex);
            northPanel.add(combo);
         }
      }

      // Both calls are needed for the newly added components to be laid out and painted.
      northPanel.repaint();
      northPanel.updateUI();

      currentComboIndex = comboIndex;
   }

   /**
    * Loads settings only into an inner panel that already exists; when the current action's panel
    * has never been shown, the GlueObject is ignored. Indexes with no case (U_4, U_5, R_4) fall to
    * default and do nothing.
    */
   public void doInitsFromChkOpts(GlueObject co)
   {

      int index = getCurrentActionIndex();
      Debug.trace("ActionPanel.doInitsFromChkOpts index= " + index);

      switch (index)
      {
      case U_0:
      case L_0:
      case P_0:
      case R_0:
      case C_0:
         if (null != apFixDB)
         {
            apFixDB.initFromChkOpts(co);
         }
         break;

      case U_1:
      case P_1:
      case R_1:
         if (null != apExpire)
         {
            apExpire.initFromChkOpts(co);
         }
         break;

      case U_2:
      case P_2:
      case R_2:
         if (null != apStats)
         {
            apStats.initFromChkOpts(co);
         }
         break;

      case U_3:
         if (null != apReset)
         {
            apReset.initFromChkOpts(co);
         }
         break;

      case L_1:       // no action
      case P_3:     // no action
      case R_3:     // no action
      case C_1:
         break;

      case L_2:
      case P_4:
         if (null != apDLogs)
         {
            apDLogs.initFromChkOpts(co);
         }
         break;

      case L_3:
      case P_5:
         if (null != apFixLib)
         {
            apFixLib.initFromChkOpts(co);
         }
         break;

      case P_6:
         if (null != apAudit)
         {
            apAudit.initFromChkOpts(co);
         }
         break;

      default:
         break;
      }
   }

   /**
    * Returns 0 on success or the first non-zero code from the inner panel, which is 1 for a null
    * GlueObject. When the action has no panel or its panel was never built, nothing is written and
    * 0 is returned.
    */
   public int doCommitsToChkOpts(GlueObject co)
   {

      int ret = 0;
      int index = getCurrentActionIndex();
      Debug.trace("\nActionPanel.doCommitsToChkOpts index= " + index);

      // commit name first, before any errors. (Used only for scheduled events)

      if (ckApp.doingSchedEvents())
      {
         SchedEventObject seObj = ckApp.getActionObject();
         // The description is stored even if the inner panel's commit fails afterwards.
         seObj.setDescr(nameEF.getText());
      }

      switch (index)
      {
      case U_0:
      case L_0:
      case P_0:
      case R_0:
      case C_0:
         if (null != apFixDB)
         {
            ret = apFixDB.commitToChkOpts(co);
            if (0 != ret)
            {
               return ret;
            }
         }
         break;

      case U_1:
      case P_1:
      case R_1:
         if (null != apExpire)
         {
            ret = apExpire.commitToChkOpts(co);
            if (0 != ret)
            {
               return ret;
            }
         }
         break;

      case U_2:
      case P_2:
      case R_2:
         if (null != apStats)
         {
            ret = apStats.commitToChkOpts(co);
            if (0 != ret)
            {
               return ret;
            }
         }
         break;

      case U_3:
         if (null != apReset)
         {
            ret = apReset.commitToChkOpts(co);
            if (0 != ret)
            {
               return ret;
            }
         }
         break;

      case L_1:       // no action
      case P_3:     // no action
      case R_3:    // no action
      case C_1:
         break;

      case L_2:
      case P_4:
         if (null != apDLogs)
         {
            ret = apDLogs.commitToChkOpts(co);
            if (0 != ret)
            {
               return ret;
            }
         }
         break;

      case L_3:
      case P_5:
         if (null != apFixLib)
         {
            ret = apFixLib.commitToChkOpts(co);
            if (0 != ret)
            {
               return ret;
            }
         }
         break;

      case P_6:      // audit report
         if (null != apAudit)
         {
            ret = apAudit.commitToChkOpts(co);
            if (0 != ret)
            {
               return ret;
            }
         }
         break;


      default:
         break;
      }

      return ret;
   }



   /**
    * In object-type mode the rule is simply a non-empty typed database name plus a selected
    * database. Otherwise resetCB alone makes the run possible without consulting the database
    * selection, and every other option counts only when it is both selected and enabled: a checked
    * but disabled indexCB does not count.
    */
   public boolean getRunButtonValueForU_0()
   {

      boolean retval = false;

      GWObjectsPanel mPanel = cpanel.getLeftPanel();

      if (mPanel != null && mPanel.inObjectTypeMode())
      {
         // A null or empty entered name returns false without asking the tabbed panel.
         String str = mPanel.getEnteredDB();
         if (null != str && 0 < str.length())
         {
            retval = cpanel.getTabbedPanel().isAnyDBSelected();
         }
         else
         {
            retval = false;
         }
      }
      else
      {
         if (apFixDB.resetCB.isSelected())
         {
            retval = true;
         }
         else if ((apFixDB.structureCB.isSelected() && apFixDB.structureCB.isEnabled())
                 || (apFixDB.indexCB.isSelected() && apFixDB.indexCB.isEnabled())
                 || (apFixDB.contentsCB.isSelected() && apFixDB.contentsCB.isEnabled())
                 || (apFixDB.collectCB.isSelected() && apFixDB.collectCB.isEnabled())
                 || (apFixDB.attachCB.isSelected() && apFixDB.attachCB.isEnabled())
                 || (apFixDB.fixCB.isSelected() && apFixDB.fixCB.isEnabled() ))
         {
            retval = cpanel.getTabbedPanel().isAnyDBSelected();
         }
         else
         {
            retval = false;
         }
      }

      return retval;
   }


   /**
    * Reports false while apExpire has not been built.
    */
   public boolean isExpireReduceRBSelected()
   {
      boolean retval = false;

      if (null != apExpire)
      {
         if (apExpire.expireReduceRB.isSelected())
         {
            retval = true;
         }
      }

      return retval;
   }



   /**
    * In expire-and-reduce mode at least one enabled and selected counter is needed, plus a valid
    * include-panel selection. In reduce-only mode, or when apExpire does not exist yet, only a
    * selected database is required.
    */
   public boolean getRunButtonValueForU_1()
   {

      boolean retval = false;

      if (isExpireReduceRBSelected())
      {
         if (((apExpire.ageCB.isSelected() && apExpire.ageCB.isEnabled())
                 || (apExpire.downloadedCB.isSelected() && apExpire.downloadedCB.isEnabled())
                 || (apExpire.sizeCB.isSelected() && apExpire.sizeCB.isEnabled())
                 || (apExpire.reduceCB.isSelected() && apExpire.reduceCB.isEnabled())
                 || (apExpire.mbSizeCB.isSelected() && apExpire.mbSizeCB.isEnabled())
                 || (apExpire.trashCB.isSelected() && apExpire.trashCB.isEnabled())))
         {
            if (cpanel.getTabbedPanel().includePanelValidSelection())
            {
               retval = true;
            }
         }
      }
      else
      {
         retval = cpanel.getTabbedPanel().isAnyDBSelected();
      }

      return retval;
   }



   /**
    * Reports false while apStats has not been built.
    */
   private boolean isExpireStatsRBSelected()
   {

      boolean retval = false;

      if (null != apStats)
      {
         if (apStats.exstatsRB.isSelected())
         {
            retval = true;
         }
      }

      return retval;
   }



   /**
    * Expire-statistics mode needs one enabled, selected counter and a valid include selection.
    * Plain statistics mode returns true without any database check.
    */
   public boolean getRunButtonValueForU_2()
   {

      boolean retval = false;

      if (isExpireStatsRBSelected())
      {
         if (((apStats.ageCB.isSelected() && apStats.ageCB.isEnabled())
                 || (apStats.downloadedCB.isSelected() && apStats.downloadedCB.isEnabled())
                 || (apStats.sizeCB.isSelected() && apStats.sizeCB.isEnabled())
                 || (apStats.reduceCB.isSelected() && apStats.reduceCB.isEnabled())
                 || (apStats.mbSizeCB.isSelected() && apStats.mbSizeCB.isEnabled())))
         {
            if (cpanel.getTabbedPanel().includePanelValidSelection())
            {
               retval = true;
            }
         }
      }
      else
      {
         retval = true;  // plain mailbox statistics are always runnable
      }

      return retval;
   }



   /**
    * Returns false until apFixLib exists. The library boxes are checked for selection only, not
    * for enabled state; when orphan reassignment is selected on the tab, or no box is selected,
    * the tabbed panel decides instead.
    */
   public boolean getRunButtonValueForP_5()
   {

      boolean retval = false;

      if (null != apFixLib)
      {
         if (!cpanel.getTabbedPanel().isReassignOrphDocCBSelected()
                 && (apFixLib.verifyLibCB.isSelected()
                 || apFixLib.fixDocVerElemCB.isSelected()
                 || apFixLib.verifyDocFilesCB.isSelected()
                 || apFixLib.fullSecurityCB.isSelected()
                 || apFixLib.syncUserNameCB.isSelected()
                 || apFixLib.removeAreasCB.isSelected()))
         {

            retval = true;
         }
         else
         {
            retval = cpanel.getTabbedPanel().getRunButtonValueForTabP_5();
         }
      }

      return retval;
   }



   /**
    * Turns an absolute action index into the shared id from the current combo's id array: with
    * currentComboIndex 2 and index 13, poComboId[13 - 10] gives L_1. The index must lie in the
    * current combo's range, which getCurrentActionIndex ensures, and an unknown combo gives -1.
    */
   private int getCurrentActionId(int index)
   {

      int id = -1;

      switch (currentComboIndex)
      {
      case 0:
         // No subtraction is needed here because U_0 is 0.
         id = userComboId[index];
         break;

      case 1:
         id = libComboId[index - L_0];
         break;

      case 2:
         id = poComboId[index - P_0];
         break;

      case 3:    // fall through
      case 4:
         id = remoteComboId[index - R_0];
         break;

      case 5:
         id = clientComboId[index - C_0];
         break;

      default:
         break;
      }
      return id;
   }


   /**
    * Combo numbers 3 and 4 share remoteComboId; any other value returns null, which makes
    * getMappedActionIndex return -1.
    */
   private int[] getTargetComboBoxIdArray(int ssi)
   {

      if (ssi == 0)
      {
         return userComboId;
      }
      else if (ssi == 1)
      {
         return libComboId;
      }
      else if (ssi == 2)
      {
         return poComboId;
      }
      else if (ssi == 3 || ssi == 4)
      {
         return remoteComboId;
      }
      else if (ssi == 5)
      {
         return clientComboId;
      }
      return null;
   }



   /**
    * Carries the current selection over to combo ssi by finding the same id there. Example: user
    * position 2 has id U_2, which is found at poComboId[2], so the result is P_0 + 2 = 12. When
    * the id is absent, as with library id L_1 mapped to the user combo, the result falls back to
    * that combo's first action, U_0. It returns -1 only when the current id or ssi is unknown.
    */
   public int getMappedActionIndex(int ssi)
   {
      int rtval = -1;
      int actionIndex = getCurrentActionIndex();
      int actionId = getCurrentActionId(actionIndex);

      Debug.trace("********************************");
      Debug.trace("getMappedActionIndex (id) = " + actionId);
      Debug.trace("********************************");

      int[] ia = getTargetComboBoxIdArray(ssi);

      if ((-1 != actionId) && (null != ia))
      {
         // The first match wins; the id arrays hold no repeated ids, so the match is unique.
         for (int i = 0; i < ia.length; i++)
         {
            if (actionId == ia[i])
            {
               rtval = i;
               break;
            }
         }
         Debug.trace("********************************");
         Debug.trace("getMappedActionIndex(retval) =" + rtval);
         Debug.trace("********************************");

         switch (ssi)
         {
         case 0:
            rtval = (rtval == -1) ? U_0 : (U_0 + rtval);
            break;

         case 1:
            rtval = (rtval == -1) ? L_0 : (L_0 + rtval);
            break;

         case 2:
            rtval = (rtval == -1) ? P_0 : (P_0 + rtval);
            break;

         case 3:    // fall through
         case 4:
            rtval = (rtval == -1) ? R_0 : (R_0 + rtval);
            break;

         case 5:
            rtval = (rtval == -1) ? C_0 : (C_0 + rtval);
            break;

         default:
            break;
         }
      }
      Debug.trace("ActionPanel.getMappedActionIndex= " + rtval);
      return rtval;
   }


   /**
    * rtComboIndex -1 keeps the installed combo, and the combo is rebuilt only when a different one
    * is asked for. An actionIndex of -1 makes setPanelToActionIndex read the index back from the
    * current combo.
    */
   public void resetActionPanel(int rtComboIndex, int actionIndex)
   {

      if ((-1 != rtComboIndex) && (rtComboIndex != currentComboIndex))
      {
         Debug.trace("********************************");
         Debug.trace("rtComboIndex != currentComboIndex");
         Debug.trace("********************************");


         toggleCombo(rtComboIndex, actionIndex);
      }
      setPanelToActionIndex(actionIndex);
   }


   /**
    * Besides swapping the centre panel, this recalculates fix-database constraints each time:
    * reset user totals stays available only with a left panel whose type is neither 3 nor 4, when
    * not invoked from the client, and with fixCB selected. The tabbed panel is then moved to the
    * same index.
    */
   public void setPanelToActionIndex(int index)
   {

      Debug.trace("ActionPanel.setPanelToActionIndex: " + index);
      if (-1 == index)
      {
         index = getCurrentActionIndex();
      }

      centerPanel.removeAll();

      boolean allowResetBool = false;

      GWObjectsPanel leftPanel = cpanel.getLeftPanel();

      if ((leftPanel != null) && (3 != leftPanel.getGWObjectType())
         && (4 != leftPanel.getGWObjectType()))
      {
         if (!ckApp.isInvokeFromClient())                               // if it's not invoke from client
            if (apFixDB.fixCB.isSelected())                             // and fix Problems is selected
               allowResetBool = true;
      }

      // The box is cleared before being disabled so a disabled reset can never stay checked.
      if (!allowResetBool)
      {
         apFixDB.resetCB.setSelected(false);
      }

      apFixDB.resetCB.setEnabled(allowResetBool);
      // Reverses the contents restriction that the L_0 case applies, so leaving a library action
      // restores contents checking.
      apFixDB.contentsCB.setEnabled(true);

      switch (index)
      {
      case U_0:
      case P_0:
      case R_0:
      case C_0:
         centerPanel.add(apFixDB);
         break;

      case U_1:
      case P_1:
      case R_1:
         // A new panel applies remote archive mode itself through toggleCounters in its
         // constructor; an existing one is adjusted here instead.
         if (apExpire == null)
         {
            apExpire = new ActionPanelExpire();
         }
         else
         {
            if ((leftPanel != null) && (leftPanel.IsInRemoteArchiveMode()))
            {
               apExpire.downloadedCB.setSelected(false);
               apExpire.downloadedCB.setEnabled(false);
               apExpire.mbSizeCB.setSelected(false);
               apExpire.mbSizeCB.setEnabled(false);
            }
            else if (apExpire.expireReduceRB.isSelected())
            {
               apExpire.downloadedCB.setEnabled(true);
               apExpire.mbSizeCB.setEnabled(true);
            }
         }
         centerPanel.add(apExpire);
         break;

      case U_2:
      case P_2:
      case R_2:
         if (apStats == null)
         {
            apStats = new ActionPanelStats();
         }
         else
         {
            // Same remote-archive handling as for the expire panel, keyed on exstatsRB instead.
            if ((leftPanel != null) && (leftPanel.IsInRemoteArchiveMode()))
            {
               apStats.downloadedCB.setSelected(false);
               apStats.downloadedCB.setEnabled(false);
               apStats.mbSizeCB.setSelected(false);
               apStats.mbSizeCB.setEnabled(false);
            }
            else if (apStats.exstatsRB.isSelected())
            {
               apStats.downloadedCB.setEnabled(true);
               apStats.mbSizeCB.setEnabled(true);
            }
         }
         centerPanel.add(apStats);

         break;

      case U_3:
         if (apReset == null)
         {
            apReset = new ActionPanelReset();
         }
         centerPanel.add(apReset);
         break;

      case L_0:       // library databases: no reset, no contents check

         // Runs after the general reset logic above, so library actions always end with reset
         // disabled and contents unchecked and disabled.
         apFixDB.resetCB.setEnabled(false);
         apFixDB.contentsCB.setSelected(false);
         apFixDB.contentsCB.setEnabled(false);

         centerPanel.add(apFixDB);
         break;

      // Actions with no settings share one blank panel; the default branch uses it too, for
      // indexes such as U_4, U_5, L_1 and R_4.
      case P_3:
      case R_3:     // no action
         if (apBlank == null)
         {
            apBlank = new ActionPanelBlank();
         }
         centerPanel.add(apBlank);
         break;
      case C_1:      // no action
         if (apBlank == null)
         {
            apBlank = new ActionPanelBlank();
         }
         centerPanel.add(apBlank);
         break;
      case L_2:
      case P_4:
         if (apDLogs == null)
         {
            apDLogs = new ActionPanelDeleteLogs();
         }
         centerPanel.add(apDLogs);
         break;

      case L_3:
      case P_5:
         if (apFixLib == null)
         {
            apFixLib = new ActionPanelFixLib();
         }
         centerPanel.add(apFixLib);
         break;

      case P_6:
         if (apAudit == null)
         {
            apAudit = new ActionPanelAuditReport();
         }
         centerPanel.add(apAudit);
         break;


      default:
         if (apBlank == null)
         {
            apBlank = new ActionPanelBlank();
         }
         centerPanel.add(apBlank);
         break;
      }

      // Skipped when cpanel returns no tabbed panel.
      TabbedPanel tabbedPanel = cpanel.getTabbedPanel();
      if (tabbedPanel != null)
      {
         tabbedPanel.setPanelToActionIndex(index);
      }

      // Needed so the replaced inner panel is laid out and painted.
      centerPanel.repaint();
      centerPanel.updateUI();
   }

   public boolean isCurrentComboBox(int comboIndex)
   {
      return (comboIndex == currentComboIndex);
   }

   // mapping:
   //             0 ... 5 = userCombo
   //             6 ... 9 = libCombo
   //            10 ...16 = poCombo
   //            17 ...21 = remoteCombo
   //            22 ...23 = clientCombo
   //
   // the combo's first action index plus its selected index.
   public int getCurrentActionIndex()
   {

      // The default branch also covers 5 and -1, so with no combo installed the result is C_0 plus
      // clientCombo's position, which is 22 right after construction.
      int index = 0;


      switch (currentComboIndex)
      {
      case 0:
         index = U_0 + userCombo.getSelectedIndex();
         break;

      case 1:
         index = L_0 + libCombo.getSelectedIndex();
         break;

      case 2:
         index = P_0 + poCombo.getSelectedIndex();
         break;

      case 3:    // fall through
      case 4:
         index = R_0 + remoteCombo.getSelectedIndex();
         break;

      default:
         index = C_0 + clientCombo.getSelectedIndex();
         break;
      }

      Debug.trace("ActionPanel.getCurrentActionIndex= " + index);
      return index;
   }


   /**
    * Finds which combo an absolute index belongs to (ai 19 gives 3) and selects the matching
    * position, but only when that combo number equals the left panel's current object type, which
    * is then written back unchanged. Remote indexes always yield 3, so object type 4 never
    * matches. A left panel must exist whenever ai falls in a known range.
    */
   public void setCurrentActionIndex(int ai)
   {

      int nosel = -1;
      int compval = nosel;

      // An index outside every range leaves compval at -1, and nothing changes.
      if (ai != nosel)
      {
         switch (ai)
         {
         case U_0:
         case U_1:
         case U_2:
         case U_3:
         case U_4:
         case U_5:
            compval = 0;
            break;

         case L_0:
         case L_1:
         case L_2:
         case L_3:
            compval = 1;
            break;

         case P_0:
         case P_1:
         case P_2:
         case P_3:
         case P_4:
         case P_5:
         case P_6:
            compval = 2;
            break;

         case R_0:
         case R_1:
         case R_2:
         case R_3:
         case R_4:
            compval = 3;
            break;

         case C_0:
         case C_1:
            compval = 5;
            break;
         }
      }

      if ((compval != nosel) && (compval == cpanel.getLeftPanel().getGWObjectType()))
      {
         cpanel.getLeftPanel().setGWObjectType(compval);

         switch (compval)
         {
         case 0:
            // The user combo uses ai directly because U_0 is 0.
            userCombo.setSelectedIndex(ai);
            break;

         case 1:
            libCombo.setSelectedIndex(ai - L_0);
            break;

         case 2:
            poCombo.setSelectedIndex(ai - P_0);
            break;

         case 3:
         case 4:
            remoteCombo.setSelectedIndex(ai - R_0);
            break;

         case 5:
            clientCombo.setSelectedIndex(ai - C_0);
            break;

         default:    // no action, cause we have no idea what this is
            break;
         }
      }
   }

   /**
    * JComboBox fires a DESELECTED event for the old item and a SELECTED event for the new one;
    * only the second is handled, so each change causes one refresh.
    */
   class ComboBoxListener implements ItemListener
   {
      public void itemStateChanged(ItemEvent e)
      {
         if (e.getStateChange() == ItemEvent.SELECTED)
         {
            if (Debug.trace)
            {
               Debug.trace("----------------------------------------" +
                       "ActionPanel.ComboBoxListener");
               Debug.trace("--------------------------------------------------------------------");
            }
            // Both -1 values keep the current combo and show the panel for its newly selected
            // position.
            ActionPanel.this.resetActionPanel(-1, -1);
         }
      }
   }

   /**
    * Edits one value, the number of inactivity days for the audit report, in a box ranging from
    * DAYS_MIN to AUDIT_DAYS_MAX.
    */
   class ActionPanelAuditReport extends JPanel
   {
      private IncrementBox daysCB = null;


      ActionPanelAuditReport()
      {
         setLayout(new VerticalFlowLayout(false, 0));

         daysCB = new IncrementBox(DAYS_MIN, AUDIT_DAYS_MAX, 60, 60);

         String str = Resource.getString("csShowAccountsWithout");
         JLabel label0 = NConeFactory.novellJLabel(
         new JLabel(str), str, "This is a label");
         // An empty label acts as a spacer above the heading.
         add(new JLabel(" "));
         add(label0);


         str = Resource.getString("csDays");
         JLabel label1 = NConeFactory.novellJLabel(
         new JLabel(str), str, "This is a label");

         daysCB.setAlignmentY(0.5f);
         label1.setAlignmentY(0.5f);
         daysCB.setBorder(new EmptyBorder(0, 0, 0, 5));
         NConeFactory.makeRelation(label1, daysCB.getTextField());

         JPanel hp = Misc.getHorizontalLayoutPanel();
         hp.setBorder(new EmptyBorder(5, 0, 0, 0));
         hp.add(daysCB);
         hp.add(label1);
         add(hp);
      }

      /**
       * A null GlueObject leaves the box unchanged.
       */
      private void initFromChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelAuditReport.initFromChkOpts");
         if (co == null)
            return;

         int days = co.getInactivityDays();

         daysCB.setValue(days);
      }

      /**
       * Returns 1 for a null GlueObject and 0 after storing the day count.
       */
      private int commitToChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelAuditReport.commitToChkOpts");
         if (co == null)
         {
            return 1;
         }

         co.setInactivityDays(daysCB.getValue());

         return 0;
      }


   }

   /**
    * Six option boxes, each of which rechecks the run button when changed. removeAreasCB also
    * controls moveDocsFirstCB, which is enabled and checked exactly when removeAreasCB is checked.
    */
   class ActionPanelFixLib extends JPanel implements ItemListener
   {
      private JCheckBox verifyLibCB = null;
      private JCheckBox fixDocVerElemCB = null;
      private JCheckBox verifyDocFilesCB = null;
      private JCheckBox fullSecurityCB = null;
      private JCheckBox syncUserNameCB = null;
      private JCheckBox removeAreasCB = null;
      private RVCheckBox moveDocsFirstCB = null;

      ActionPanelFixLib()
      {
         setLayout(new GridLayout(0, 1));

         String str = Resource.getString("csVerifyLibrary");
         verifyLibCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(verifyLibCB, str);
         verifyLibCB.addItemListener(this);

         str = Resource.getString("csFixDocument");
         fixDocVerElemCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(fixDocVerElemCB, str);
         fixDocVerElemCB.addItemListener(this);


         str = Resource.getString("csVerifyDocumentFiles");
         verifyDocFilesCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(verifyDocFilesCB, str);
         verifyDocFilesCB.addItemListener(this);

         str = Resource.getString("csValidateAllDocSecurity");
         fullSecurityCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(fullSecurityCB, str);
         fullSecurityCB.addItemListener(this);

         str = Resource.getString("csSyncUserName");
         syncUserNameCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(syncUserNameCB, str);
         syncUserNameCB.addItemListener(this);

         str = Resource.getString("csRemoveDeletedStorageAreas");
         removeAreasCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(removeAreasCB, str);
         removeAreasCB.addItemListener(this);

         str = Resource.getString("csMoveDocumentsFirst");
         moveDocsFirstCB = new RVCheckBox(str);
         Loc.setText(moveDocsFirstCB, str);
         NConeFactory.novellJCheckBox(
             moveDocsFirstCB, Loc.removeHotChar(str), "This is an RVCheckBox");

         JPanel moveDocsFirstPanel = Misc.getPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));
         moveDocsFirstPanel.add(moveDocsFirstCB);



         add(verifyLibCB);
         add(fixDocVerElemCB);
         add(verifyDocFilesCB);
         add(fullSecurityCB);
         add(syncUserNameCB);
         add(removeAreasCB);
         add(moveDocsFirstPanel);

         // Only verify library starts checked; with remove areas off, move-docs-first starts
         // cleared and disabled.
         verifyLibCB.setSelected(true);
         fixDocVerElemCB.setSelected(false);
         verifyDocFilesCB.setSelected(false);
         fullSecurityCB.setSelected(false);
         syncUserNameCB.setSelected(false);
         removeAreasCB.setSelected(false);
         moveDocsFirstCB.setEnabled(removeAreasCB.isSelected());
         moveDocsFirstCB.setSelected(removeAreasCB.isSelected());
      }

      /**
       * setSelected on removeAreasCB fires itemStateChanged, which copies its state into
       * moveDocsFirstCB. Traced: a stored RemoveAreas flag gives remove checked and move cleared;
       * flags false and true give both checked; flags false and false give both cleared. This
       * mirrors commitToChkOpts, so a commit followed by an init round-trips.
       */
      private void initFromChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelFixLib.initFromChkOpts");
         if (co == null)
            return;

         verifyLibCB.setSelected(co.getFLVerifyLib());
         fixDocVerElemCB.setSelected(co.getFLDocVerElement());
         verifyDocFilesCB.setSelected(co.getFLVerifyDocFiles());
         fullSecurityCB.setSelected(co.getFLAllSecurity());
         syncUserNameCB.setSelected(co.getFLSyncUserName());
         if (co.getFLRemoveAreas())
         {
            removeAreasCB.setSelected(true);
            moveDocsFirstCB.setSelected(false);
         }
         else
         {
            // This value is overwritten through the listener whenever the next setSelected changes
            // removeAreasCB.
            moveDocsFirstCB.setSelected(removeAreasCB.isSelected());
            if (co.getFLMoveDocsFirst())
            {
               removeAreasCB.setSelected(true);
            }
            else
            {
               removeAreasCB.setSelected(false);
            }
         }

         // Kept in step with removeAreasCB whether or not the listener fired.
         moveDocsFirstCB.setEnabled(removeAreasCB.isSelected());
         // The fix-library tab loads its own part of the same GlueObject.
         ActionPanel.this.cpanel.getTabbedPanel().getFixLibPanel().initFromChkOpts(co);
      }

      /**
       * RemoveAreas and MoveDocsFirst are stored as exclusive flags: with both boxes checked only
       * MoveDocsFirst is saved as true, and with only remove checked only RemoveAreas is. It
       * returns 1 for a null GlueObject.
       */
      private int commitToChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelFixLib.commitToChkOpts");
         if (co == null)
            return 1;

         co.setFLVerifyLib(verifyLibCB.isSelected());
         co.setFLDocVerElement(fixDocVerElemCB.isSelected());
         co.setFLVerifyDocFiles(verifyDocFilesCB.isSelected());
         co.setFLAllSecurity(fullSecurityCB.isSelected());

         co.setFLRemoveAreas((removeAreasCB.isSelected() && !moveDocsFirstCB.isSelected()));
         co.setFLMoveDocsFirst(moveDocsFirstCB.isSelected());
         co.setFLSyncUserName(syncUserNameCB.isSelected());
        ActionPanel.this.cpanel.getTabbedPanel().getFixLibPanel().commitToChkOpts(co);

        return 0;
      }

      public void itemStateChanged(ItemEvent e)
      {
         Debug.trace("ActionPanelFixLib.itemStateChanged");
         // The cast holds because this listener is registered only on the six check boxes.
         JCheckBox src = (JCheckBox) e.getSource();

         if (src == removeAreasCB)
         {
            moveDocsFirstCB.setEnabled(src.isSelected());
            moveDocsFirstCB.setSelected(src.isSelected());
         }
         cpanel.getButtonPanel().enableRunButton(-1, "ActionPanelFixLib.itemStateChanged");
      }
   }

   /**
    * Edits the activity-log age in days, from DAYS_MIN to TRASH_DAYS_MAX.
    */
   class ActionPanelDeleteLogs extends JPanel
   {
      private IncrementBox daysCB = null;

      ActionPanelDeleteLogs()
      {
         setLayout(new VerticalFlowLayout(false, 0));

         daysCB = new IncrementBox(DAYS_MIN, TRASH_DAYS_MAX, 60, 60);

         String str = Resource.getString("csDeleteLogsOlderThan");
         JLabel label0 = NConeFactory.novellJLabel(
         new JLabel(str), Loc.removeHotChar(str), "This is a label");
         Loc.setText(label0, daysCB, str);

         str = Resource.getString("csDays");
         JLabel label1 = NConeFactory.novellJLabel(
         new JLabel(str), Loc.removeHotChar(str), "This is a label");

         daysCB.setAlignmentY(0.5f);
         label0.setAlignmentY(0.5f);
         label1.setAlignmentY(0.5f);
         daysCB.setBorder(new EmptyBorder(0, 3, 0, 5));

         JPanel hp = Misc.getHorizontalLayoutPanel();
         hp.setBorder(new EmptyBorder(20, 0, 0, 0));
         hp.add(label0);
         NConeFactory.makeRelation(label1, daysCB.getTextField());
         hp.add(daysCB);
         hp.add(label1);
         add(hp);
      }

      /**
       * A null GlueObject leaves the box unchanged.
       */
      private void initFromChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelDeleteLogs.initFromChkOpts");
         if (co == null)
            return;

         int days = co.getERActivityLogDays();

         daysCB.setValue(days);
      }

      /**
       * Returns 1 for a null GlueObject, otherwise stores the day count and returns 0.
       */
      private int commitToChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelDeleteLogs.commitToChkOpts");
         if (co == null)
         {
            return 1;
         }

         co.setERActivityLogDays(daysCB.getValue());

         return 0;
      }
   }
    
   /**
    * Shown for actions with no settings; the three blank labels push the disabled message down in
    * the grid.
    */
   class ActionPanelBlank extends JPanel
   {
      ActionPanelBlank()
      {
         setLayout(new GridLayout(0, 1));

         String str = Resource.getString("csNoSettingsForThisAction");
         JLabel label = NConeFactory.novellJLabel(
         new JLabel(str), Loc.removeHotChar(str), "This is a label");
         label.setEnabled(false);
         add(new JLabel(" "));
         add(new JLabel(" "));
         add(new JLabel(" "));
         add(label);
      }
   }

   /**
    * A single option that clears user passwords, used only by the U_3 action.
    */
   class ActionPanelReset extends JPanel
   {
      private JCheckBox clearCB = null;

      ActionPanelReset()
      {
         setLayout(new GridLayout(0, 1));

         // The empty label takes the first grid row so the check box sits in the second.
         add(new JLabel(""));
         String str = Resource.getString("csClearUsersPassword");
         clearCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(clearCB, str);
         add(clearCB);

      }

      private void initFromChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelReset.initFromChkOpts");
         if (co == null)
            return;

         clearCB.setSelected(co.getClearUserPassword());
      }

      private int commitToChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelReset.commitToChkOpts");
         if (co == null)
         {
            return 1;
         }

         co.setClearUserPassword(clearCB.isSelected());

         return 0;
      }
   }

   /**
    * Two radio-selected modes: plain mailbox statistics, which uses only itemLimitCB, and expire
    * statistics, which uses the other counters. toggleCounters enables whichever set belongs to
    * the selected mode. The radios and the age, downloaded and size boxes recheck the run button
    * on change.
    */
   class ActionPanelStats extends JPanel implements ItemListener
   {
      private JRadioButton mbstatsRB = null;
      private JRadioButton exstatsRB = null;

      private CheckBoxCounter itemLimitCB = null;
      private CheckBoxCounter ageCB = null;
      private CheckBoxCounter downloadedCB = null;
      private CheckBoxCounter sizeCB = null;
      private CheckBoxCounter reduceCB = null;
      private RVCheckBox mbSizeCB = null;


      ActionPanelStats()
      {
         setLayout(new VerticalFlowLayout(false, 0));

         itemLimitCB = new CheckBoxCounter(
         Resource.getString("csBoxLimit"),
         Resource.getString("csItems"),
         BOX_LIMIT_MIN, BOX_LIMIT_MAX, BOX_LIMIT_DEFAULT,
         0
         );

         ageCB = new CheckBoxCounter(
         Resource.getString("csItemsOlderThan"),
         Resource.getString("csDays"),
         DAYS_MIN, DAYS_MAX, DAYS_DEFAULT);

         downloadedCB = new CheckBoxCounter(
         Resource.getString("csDownloadedItemsOlderThan"),
         Resource.getString("csDays"),
         DAYS_MIN, DAYS_MAX, DL_DAYS_DEFAULT);

         sizeCB = new CheckBoxCounter(
         Resource.getString("csItemsLargerThan"),
         Resource.getString("csKB"),
         ITEMS_LARGER_THAN_MIN, ITEMS_LARGER_THAN_MAX,
         ITEMS_LARGER_THAN_DEFAULT);

         reduceCB = new CheckBoxCounter(
         Resource.getString("csReduceMailboxTo"),
         Resource.getString("csMB"),
         REDUCE_TO_SIZE_MIN, REDUCE_TO_SIZE_MAX,
         REDUCE_TO_SIZE_DEFAULT);

         String str = Resource.getString("csReduceMailboxToSizeLimit");
         mbSizeCB = new RVCheckBox(str);
         Loc.setText(mbSizeCB, str);
         NConeFactory.novellJCheckBox(
             mbSizeCB, Loc.removeHotChar(str), "");

         // reduceCB's check box and mbSizeCB are placed in one CheckBoxCounterGroup tied to
         // cpanel.
         CheckBoxCounterGroup cbg = new CheckBoxCounterGroup(ActionPanel.this.cpanel);
         cbg.add(reduceCB.getCheckBox());
         cbg.add(mbSizeCB);

         ageCB.getCheckBox().addItemListener(this);
         downloadedCB.getCheckBox().addItemListener(this);
         sizeCB.getCheckBox().addItemListener(this);

         str = Resource.getString("csMailboxStatistics");
         mbstatsRB = NConeFactory.novellJRadioButton(
         new JRadioButton(str), Loc.removeHotChar(str), "This is a radio button");
         Loc.setText(mbstatsRB, str);
         mbstatsRB.addItemListener(this);
         add(mbstatsRB);

         add(itemLimitCB);

         str = Resource.getString("csExpireStatistics");
         exstatsRB = NConeFactory.novellJRadioButton(
         new JRadioButton(str), Loc.removeHotChar(str), "This is a radio button");
         Loc.setText(exstatsRB, str);
         exstatsRB.addItemListener(this);
         add(exstatsRB);

         // The button group keeps exactly one mode selected.
         ButtonGroup bg = new ButtonGroup();
         bg.add(mbstatsRB);
         bg.add(exstatsRB);

         add(ageCB);
         add(downloadedCB);
         add(sizeCB);
         add(reduceCB);
         JPanel checkPanel = new JPanel(new GridLayout(1, 1), true);
         checkPanel.setBorder(new EmptyBorder(0, 10, 0, 0));
         checkPanel.add(mbSizeCB);

         add(checkPanel);
         // Defaults put the panel in plain statistics mode; toggleCounters must run afterwards
         // because the radio's item event is not yet wired to a finished panel state.
         mbstatsRB.setSelected(true);
         ageCB.setSelected(true);
         downloadedCB.setSelected(true);
         sizeCB.setSelected(true);
         reduceCB.setSelected(false);
         mbSizeCB.setSelected(false);


         toggleCounters();
      }

      /**
       * A stored value of 0 means the option is off: the box is unchecked and the counter keeps
       * its previous number, while a value of 45 checks the box and shows 45. In remote archive
       * mode the downloaded and mailbox-size values are not loaded. In plain mode a box limit of 0
       * keeps the counter at its current value, initially 500.
       */
      private void initFromChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelStats.initFromChkOpts");
         if (co == null)
            return;

         GWObjectsPanel oPanel = cpanel.getLeftPanel();


         // if doing expire stats, these settings need to be shown
         // else, just show the limit.
         if (co.getMSExpireStats())
         {
            // Selecting the radio fires itemStateChanged, whose toggleCounters call enables the
            // expire counters before they are filled.
            exstatsRB.setSelected(true);



            // check the appropriate checkboxes and set the counter values
            int days = co.getMSDays();
            if (days == 0)
            {
               ageCB.setSelected(false);
            }
            else
            {
               ageCB.setSelected(true);
               ageCB.setValue(days);
            }

            // if we're doing remote archive, then disable downloaded mail checkbox.
            if ((oPanel != null) && (oPanel.IsInRemoteArchiveMode()))
               downloadedCB.setEnabled(false);
            else
            {
               days = co.getMSDownloadedDays();
               if (days == 0)
               {
                  downloadedCB.setSelected(false);
               }
               else
               {
                  downloadedCB.setSelected(true);
                  downloadedCB.setValue(days);
               }
            }

            int sizelimit = co.getMSSizeLimit();
            if (sizelimit == 0)
            {
               sizeCB.setSelected(false);
            }
            else
            {
               sizeCB.setSelected(true);
               sizeCB.setValue(sizelimit);
            }

            int reduceSize = co.getMSReduceTo();
            if (reduceSize == 0)
            {
               reduceCB.setSelected(false);
            }
            else
            {
               reduceCB.setSelected(true);
               reduceCB.setValue(reduceSize);
            }

            // if we're doing remote archive, then disable mailbox limit size checkbox.
            if ((oPanel != null) && (oPanel.IsInRemoteArchiveMode()))
               mbSizeCB.setEnabled(false);
            else
               mbSizeCB.setSelected(co.getMSReduceToMailboxSizeLimit());

            // The include panel on the tab is loaded with selector 2, which the commit path also
            // uses.
            ActionPanel.this.cpanel.getTabbedPanel().getIncludePanel().initFromChkOpts(co, 2);

         }
         else
         {

            mbstatsRB.setSelected(true);

            int boxlimit = co.getMSBoxLimit();
            if (boxlimit != 0)
            {
               itemLimitCB.setValue(boxlimit);
            }
         }
      }

      /**
       * Counters that are unchecked are saved as 0, the same value that initFromChkOpts reads as
       * off. Plain mode writes only the mode flag and the box limit and leaves the other
       * statistics values as they were.
       */
      private int commitToChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelStats.commitToChkOpts");
         if (co == null)
         {
            return 1;
         }

         if (mbstatsRB.isSelected())
         {
            co.setMSExpireStats(false);
            co.setMSBoxLimit(itemLimitCB.getValue());
         }
         else
         {
            co.setMSExpireStats(true);
            co.setMSDays(ageCB.isSelected() ? ageCB.getValue() : 0);
            co.setMSDownloadedDays(downloadedCB.isSelected() ? downloadedCB.getValue() : 0);
            co.setMSSizeLimit(sizeCB.isSelected() ? sizeCB.getValue() : 0);
            co.setMSReduceTo(reduceCB.isSelected() ? reduceCB.getValue() : 0);
            co.setMSReduceToMailboxSizeLimit(mbSizeCB.isSelected());

            ActionPanel.this.cpanel.getTabbedPanel().getIncludePanel().commitToChkOpts(co, 2);
         }

         return 0;
      }

      /**
       * ck is true in plain statistics mode: only the item limit is usable then, and the other
       * counters plus the tab's include panel are usable otherwise. In remote archive mode
       * downloaded and mailbox-size stay disabled in either mode.
       */
      private void toggleCounters()
      {
         GWObjectsPanel oPanel = cpanel.getLeftPanel();
         boolean ck = mbstatsRB.isSelected();
         Debug.trace("ActionPanelStats.toggleCounters: " + ck);
         itemLimitCB.setEnabled(ck);
         ageCB.setEnabled(!ck);
         if ((oPanel != null) && (oPanel.IsInRemoteArchiveMode()))
            downloadedCB.setEnabled(false);
         else
            downloadedCB.setEnabled(!ck);
         sizeCB.setEnabled(!ck);
         reduceCB.setEnabled(!ck);
         if ((oPanel != null) && (oPanel.IsInRemoteArchiveMode()))
            mbSizeCB.setEnabled(false);
         else
            mbSizeCB.setEnabled(!ck);

         ActionPanel.this.cpanel.getTabbedPanel().includePanelEnable(!ck);
      }

      public void itemStateChanged(ItemEvent e)
      {
         Object src = e.getSource();

         // A deselected radio also fires, so only the newly selected one calls toggleCounters,
         // once per switch.
         if ((src instanceof JRadioButton) && (((JRadioButton) src).isSelected()))
         {
            toggleCounters();
         }

         cpanel.getButtonPanel().enableRunButton(-1, "ActionPanelStats.itemStateChanged");
      }
   }

   /**
    * Two radio-selected modes: reduce only, and expire and reduce, which enables the age,
    * downloaded, size, trash and reduce counters. The selected mode also drives the tab's include
    * panel and its action panel.
    */
   class ActionPanelExpire extends JPanel implements ItemListener
   {
      private JRadioButton reduceOnlyRB = null;
      private JRadioButton expireReduceRB = null;

      private CheckBoxCounter ageCB = null;
      private CheckBoxCounter downloadedCB = null;
      private CheckBoxCounter sizeCB = null;
      private CheckBoxCounter reduceCB = null;
      private RVCheckBox mbSizeCB = null;
      private CheckBoxCounter trashCB = null;


      ActionPanelExpire()
      {
         setLayout(new BorderLayout());

         JPanel topPanel = new JPanel(new GridLayout(2, 1), true);

         ageCB = new CheckBoxCounter(
         Resource.getString("csItemsOlderThan"),
         Resource.getString("csDays"),
         DAYS_MIN, DAYS_MAX, DAYS_DEFAULT);

         downloadedCB = new CheckBoxCounter(
         Resource.getString("csDownloadedItemsOlderThan"),
         Resource.getString("csDays"),
         DAYS_MIN, DAYS_MAX, DL_DAYS_DEFAULT);

         sizeCB = new CheckBoxCounter(
         Resource.getString("csItemsLargerThan"),
         Resource.getString("csKB"),
         ITEMS_LARGER_THAN_MIN, ITEMS_LARGER_THAN_MAX,
         ITEMS_LARGER_THAN_DEFAULT);

         // Trash age uses TRASH_DAYS_MAX as its limit and starts at the 60-day default.
         trashCB = new CheckBoxCounter(
         Resource.getString("csTrashOlderThan"),
         Resource.getString("csDays"),
         DAYS_MIN, TRASH_DAYS_MAX, DAYS_DEFAULT);

         reduceCB = new CheckBoxCounter(
         Resource.getString("csReduceMailboxTo"),
         Resource.getString("csMB"),
         REDUCE_TO_SIZE_MIN, REDUCE_TO_SIZE_MAX,
         REDUCE_TO_SIZE_DEFAULT);


         String str = Resource.getString("csReduceMailboxToSizeLimit");
         mbSizeCB = new RVCheckBox(str);
         Loc.setText(mbSizeCB, str);
         NConeFactory.novellJCheckBox(
             mbSizeCB, Loc.removeHotChar(str), "");

         CheckBoxCounterGroup cbg = new CheckBoxCounterGroup(ActionPanel.this.cpanel);
         cbg.add(reduceCB.getCheckBox());
         cbg.add(mbSizeCB);

         ageCB.getCheckBox().addItemListener(this);
         downloadedCB.getCheckBox().addItemListener(this);
         sizeCB.getCheckBox().addItemListener(this);
         trashCB.getCheckBox().addItemListener(this);


         str = Resource.getString("csReduceOnly");
         reduceOnlyRB = NConeFactory.novellJRadioButton(
         new JRadioButton(str), Loc.removeHotChar(str), "This is a radio button");
         Loc.setText(reduceOnlyRB, str);
         reduceOnlyRB.addItemListener(this);
         topPanel.add(reduceOnlyRB);

         str = Resource.getString("csExpireAndReduce");
         expireReduceRB = NConeFactory.novellJRadioButton(
         new JRadioButton(str), Loc.removeHotChar(str), "This is a radio button");
         Loc.setText(expireReduceRB, str);
         expireReduceRB.addItemListener(this);
         topPanel.add(expireReduceRB);

         ButtonGroup bg = new ButtonGroup();
         bg.add(reduceOnlyRB);
         bg.add(expireReduceRB);

         add(BorderLayout.NORTH, topPanel);

         JPanel centerWrapper = new JPanel(new VerticalFlowLayout(false, 0), true);
         centerWrapper.add(ageCB);
         centerWrapper.add(downloadedCB);
         centerWrapper.add(sizeCB);
         centerWrapper.add(trashCB);
         centerWrapper.add(reduceCB);

         JPanel checkPanel = new JPanel(new GridLayout(1, 1), true);
         checkPanel.setBorder(new EmptyBorder(0, 10, 0, 0));
         checkPanel.add(mbSizeCB);
         centerWrapper.add(checkPanel);

         add(BorderLayout.CENTER, centerWrapper);



         // Defaults start in reduce-only mode, with age, downloaded and trash preset for the
         // moment expire mode is chosen.
         reduceOnlyRB.setSelected(true);
         ageCB.setSelected(true);
         downloadedCB.setSelected(true);
         sizeCB.setSelected(false);
         reduceCB.setSelected(false);
         mbSizeCB.setSelected(false);
         trashCB.setSelected(true);

         toggleCounters();
      }

      /**
       * In reduce-only mode only the radio is set, and the counters keep their current values.
       * Otherwise each stored 0 unchecks its box, and any other number checks it and sets the
       * counter. In remote archive mode the downloaded and mailbox-size values are skipped.
       */
      private void initFromChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelExpire.initFromChkOpts");
         if (co == null)
            return;

         int days;

         GWObjectsPanel oPanel = cpanel.getLeftPanel();


         if (co.getERReduceOnly())
         {
            reduceOnlyRB.setSelected(true);
         }
         else
         {
            // Selecting the radio fires itemStateChanged, which enables the counters and moves the
            // tabbed panel before the values are filled.
            expireReduceRB.setSelected(true);

            // check the appropriate checkboxes and set the counter values
            days = co.getERDays();
            if (days == 0)
            {
               ageCB.setSelected(false);
            }
            else
            {
               ageCB.setSelected(true);
               ageCB.setValue(days);
            }

            // if we're doing remote archive, then disable downloaded mail checkbox.
            if ((oPanel != null) && (oPanel.IsInRemoteArchiveMode()))
               downloadedCB.setEnabled(false);
            else
            {
               days = co.getERDownloadedDays();
               if (days == 0)
               {
                  downloadedCB.setSelected(false);
               }
               else
               {
                  downloadedCB.setSelected(true);
                  downloadedCB.setValue(days);
               }
            }

            int erSize = co.getERSizeLimit();
            if (erSize == 0)
            {
               sizeCB.setSelected(false);
            }
            else
            {
               sizeCB.setValue(erSize);
               sizeCB.setSelected(true);
            }

            int reduceSize = co.getERReduceTo();
            if (reduceSize == 0)
            {
               reduceCB.setSelected(false);
            }
            else
            {
               reduceCB.setValue(reduceSize);
               reduceCB.setSelected(true);
            }

            // if we're doing remote archive, then disable mailbox limit size checkbox.
            if ((oPanel != null) && (oPanel.IsInRemoteArchiveMode()))
            {
               mbSizeCB.setEnabled(false);
            }
            else
               mbSizeCB.setSelected(co.getERReduceToMailboxSizeLimit());

            int trashDays = co.getERExpireTrash();
            if (trashDays == 0)
            {
               trashCB.setSelected(false);
            }
            else
            {
               trashCB.setSelected(true);
               trashCB.setValue(trashDays);
            }

            // The include panel is loaded with selector 1, matching commitToChkOpts.
            ActionPanel.this.cpanel.getTabbedPanel().getIncludePanel().initFromChkOpts(co, 1);
         }
      }

      /**
       * Reduce-only mode writes just the flag, so earlier expire values in the GlueObject remain.
       * Unchecked counters are saved as 0, and it returns 1 for a null GlueObject.
       */
      private int commitToChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelExpire.commitToChkOpts");
         if (co == null)
         {
            return 1;
         }

         if (reduceOnlyRB.isSelected())
         {
            co.setERReduceOnly(true);
         }
         else
         {
            co.setERReduceOnly(false);
            co.setERDays(ageCB.isSelected() ? ageCB.getValue() : 0);
            co.setERDownloadedDays(downloadedCB.isSelected() ? downloadedCB.getValue() : 0);
            co.setERSizeLimit(sizeCB.isSelected() ? sizeCB.getValue() : 0);
            co.setERReduceTo(reduceCB.isSelected() ? reduceCB.getValue() : 0);
            co.setERReduceToMailboxSizeLimit(mbSizeCB.isSelected());
            co.setERExpireTrash(trashCB.isSelected() ? trashCB.getValue() : 0);

            ActionPanel.this.cpanel.getTabbedPanel().getIncludePanel().commitToChkOpts(co, 1);
         }




         return 0;
      }

      /**
       * ck is true in expire-and-reduce mode, which enables every counter and the tab's include
       * panel; remote archive mode keeps downloaded and mailbox-size disabled in either mode.
       */
      private void toggleCounters()
      {
         GWObjectsPanel oPanel = cpanel.getLeftPanel();
         boolean ck = expireReduceRB.isSelected();
         Debug.trace("........... ActionPanelExpire.toggleCounters: " + ck);
         ageCB.setEnabled(ck);
         if ((oPanel != null) && (oPanel.IsInRemoteArchiveMode()))
            downloadedCB.setEnabled(false);
         else
            downloadedCB.setEnabled(ck);
         sizeCB.setEnabled(ck);
         reduceCB.setEnabled(ck);
         if ((oPanel != null) && (oPanel.IsInRemoteArchiveMode()))
            mbSizeCB.setEnabled(false);
         else
            mbSizeCB.setEnabled(ck);
         trashCB.setEnabled(ck);

         ActionPanel.this.cpanel.getTabbedPanel().includePanelEnable(ck);
      }

      public void itemStateChanged(ItemEvent e)
      {
         Debug.trace("ActionPanelExpire.itemStateChanged");
         Object src = e.getSource();

         if ((src instanceof JRadioButton) && (((JRadioButton) src).isSelected()))
         {
            toggleCounters();
            // Passing -1 makes the tabbed panel resolve the current action itself, so its page
            // follows the mode change.
            ActionPanel.this.cpanel.getTabbedPanel().setPanelToActionIndex(-1);
         }

         cpanel.getButtonPanel().enableRunButton(-1, "ActionPanelExpire.itemStateChanged");
      }
   }

   /**
    * Each option box has a dependency. indexCB needs structureCB, collectCB and attachCB need
    * contentsCB, fixCB needs structure or contents, and resetCB needs fixCB and forces contents
    * and fix on. Listeners are attached only to structure, contents, fix and reset, and they
    * enforce these rules.
    */
   class ActionPanelFixDB extends JPanel implements ItemListener
   {
      private JCheckBox structureCB = null;
      private JCheckBox indexCB = null;
      private JCheckBox contentsCB = null;
      private JCheckBox collectCB = null;
      private JCheckBox attachCB = null;
      private JCheckBox fixCB = null;
      private JCheckBox resetCB = null;

      ActionPanelFixDB()
      {
         setLayout(new GridLayout(0, 1));

         String str = Resource.getString("csStructure");
         structureCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(structureCB, str);
         add(structureCB);
        
         str = Resource.getString("csIndexCheck");         
         indexCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(indexCB, str);
         JPanel indexPanel = com.novell.gw.util.Misc.getPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));
         indexPanel.add(indexCB);
         add(indexPanel);

         str = Resource.getString("csContents");
         contentsCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(contentsCB, str);
         add(contentsCB);

         str = Resource.getString("csCollectStatistics");
         collectCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(collectCB, str);
         // Collect and attach start disabled because contents checking starts unchecked.
         collectCB.setEnabled(false);
         
         str = Resource.getString("csAttachFileCheck");
         attachCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(attachCB, str);
         attachCB.setEnabled(false);
        
         JPanel collectPanel = com.novell.gw.util.Misc.getPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));         
         collectPanel.add(collectCB);
         add(collectPanel);

         JPanel attachPanel = com.novell.gw.util.Misc.getPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));         
         attachPanel.add(attachCB);
         add(attachPanel);
         
         str = Resource.getString("csFixProblems");
         fixCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(fixCB, str);
         add(fixCB);

         str = Resource.getString("csResetUserTotals");
         resetCB = NConeFactory.novellJCheckBox(
         new JCheckBox(), Loc.removeHotChar(str), "This is a check box");
         Loc.setText(resetCB, str);
         resetCB.setEnabled(false);
         
         JPanel resetPanel = com.novell.gw.util.Misc.getPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));
         resetPanel.add(resetCB);
         add(resetPanel);

         // Defaults check structure and fix; reset stays unchecked and disabled until
         // setPanelToActionIndex allows it.
         structureCB.setSelected(true);
         indexCB.setSelected(false);
         contentsCB.setSelected(false);
         collectCB.setSelected(false);
         attachCB.setSelected(false);
         fixCB.setSelected(true);
         resetCB.setSelected(false);

         structureCB.addItemListener(this);
         contentsCB.addItemListener(this);
         fixCB.addItemListener(this);
         resetCB.addItemListener(this);
      }

      /**
       * setSelected fires the item listener for structure, contents, fix and reset when their
       * state changes, so dependent boxes are enabled or cleared as the values load. Reset is
       * loaded last so that forcing contents and fix on, when it is set, is not undone by the
       * later lines.
       */
      private void initFromChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelFixDB.initFromChkOpts");
         if (co == null)
            return;

         structureCB.setSelected(co.getAFStructure());
         indexCB.setSelected(co.getAFIndex());
         contentsCB.setSelected(co.getAFContents());
         collectCB.setSelected(co.getAFStats());
         attachCB.setSelected(co.getAFAttach());         
         fixCB.setSelected(co.getAFFix());
         resetCB.setSelected(co.getAFResetUserTotals());
      }

      /**
       * Library actions leave the GlueObject's reset user totals value untouched. It returns 1 for
       * a null GlueObject, otherwise 0.
       */
      private int commitToChkOpts(GlueObject co)
      {
         Debug.trace("ActionPanel.ActionPanelFixDB.commitToChkOpts");
         if (co == null)
            return 1;

         co.setAFStructure(structureCB.isSelected());
         co.setAFIndex(indexCB.isSelected());
         co.setAFContents(contentsCB.isSelected());
         co.setAFStats(collectCB.isSelected());
         co.setAFAttach(attachCB.isSelected());
         co.setAFFix(fixCB.isSelected());
         switch (getCurrentActionIndex())
         {
         case L_0:
         case L_1:
         case L_2:
         case L_3:
            break;

         default:
            co.setAFResetUserTotals(resetCB.isSelected());
            break;
         }

         return 0;
      }

      public void itemStateChanged(ItemEvent e)
      {
         Debug.trace("ActionPanelFixDB.itemStateChanged");
         JCheckBox src = (JCheckBox) e.getSource();

         if (src == structureCB)
         {
            if (src.isSelected())
            {
               indexCB.setEnabled(true);
               fixCB.setEnabled(true);
            }
            else
            {
               // fixCB stays usable while contents is still checked and enabled; clearing it fires
               // the fixCB branch, which also disables and clears reset.
               if (!contentsCB.isSelected() || !contentsCB.isEnabled())
               {
                  fixCB.setEnabled(false);
                  fixCB.setSelected(false);
               }
               indexCB.setEnabled(false);
               indexCB.setSelected(false);
            }
         }
         else if (src == contentsCB)
         {
            if (src.isSelected())
            {
               collectCB.setEnabled(true);
               attachCB.setEnabled(true);
               fixCB.setEnabled(true);
            }
            else
            {
               if (!structureCB.isSelected() || !structureCB.isEnabled())
               {
                  fixCB.setEnabled(false);
                  fixCB.setSelected(false);
               }
               collectCB.setEnabled(false);
               collectCB.setSelected(false);
               attachCB.setEnabled(false);
               attachCB.setSelected(false);
               // Unchecking contents also drops reset, since reset requires contents checking.
               resetCB.setSelected(false);
            }
         }
         else if (src == fixCB)
         {
            // Detached so the programmatic changes to resetCB below do not re-enter this handler;
            // it is reattached at the end of the branch.
            resetCB.removeItemListener(this);
            if (src.isSelected())
            {
               // Reset is never allowed for library actions, R_0 or C_0, and setPanelToActionIndex
               // applies further limits when the panel is shown.
               switch (ActionPanel.this.getCurrentActionIndex())
               {
               case L_0:
               case L_1:
               case L_2:
               case L_3:
               case R_0:
               case C_0:
                  resetCB.setSelected(false);
                  resetCB.setEnabled(false);
                  break;

               default:
                  resetCB.setEnabled(true);
                  break;
               }
            }
            else
            {
               resetCB.setEnabled(false);
               resetCB.setSelected(false);
            }
            resetCB.addItemListener(this);
         }
         else if (src == resetCB)
         {
            if (src.isSelected())
            {
               // resetting user totals needs contents checking and fixing
               contentsCB.removeItemListener(this);
               // Detaching stops the forced selections below from running the contents and fixCB
               // branches; the enabling those branches would perform is done directly here.
               collectCB.removeItemListener(this);
               attachCB.removeItemListener(this);
               fixCB.removeItemListener(this);

               contentsCB.setSelected(true);
               collectCB.setEnabled(true);
               attachCB.setEnabled(true);
               fixCB.setEnabled(true);
               fixCB.setSelected(true);

               contentsCB.addItemListener(this);
               collectCB.addItemListener(this);
               attachCB.addItemListener(this);
               fixCB.addItemListener(this);
            }
         }
         // Any change rechecks the run button, including changes made only to keep dependencies in
         // step.
         cpanel.getButtonPanel().enableRunButton(-1, "ActionPanelFixDB.itemStateChanged");
      }
   }

   /**
    * Tracks the scheduled-event name: an insert rechecks the run button, and a removal that leaves
    * the field empty forces it off.
    */
   class myDocListener implements DocumentListener
   {
      public void insertUpdate(DocumentEvent de)
      {
         cpanel.getButtonPanel().enableRunButton(-1, "SE DocumentListener.insertUpdate");
      }

      public void removeUpdate(DocumentEvent de)
      {
         // A removal that leaves text behind does not touch the run button.
         if (de.getDocument().getLength() == 0)
         {
            // an event without a name can't be run
            cpanel.getButtonPanel().enableRunButton(false);
         }
      }

      /**
       * Plain text fields send no attribute changes that affect the name, so nothing is done here.
       */
      public void changedUpdate(DocumentEvent de)
      {

      }

   }
}

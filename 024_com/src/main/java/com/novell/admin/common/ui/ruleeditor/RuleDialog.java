/*
 * Edits one Rule in a tabbed dialog. The constructor builds one tab per entry of a
 * RuleDialogTabModel and fills each tab with the ElementWidgets of the factory rule's elements,
 * stored in m_widgets by element position. Elements that have a profile list also get a
 * ProfileComboBox, which lets the user keep a private value, pick a stored profile, save the
 * private value as a new profile, or unlock a profile for editing. copyFromRowToDialog or
 * prepareToAddNext loads a rule and must run before showDialog, which reads m_rule.
 * copyFromDialogToRow writes the widget values back, and every loop skips positions that have no
 * widgets.
 */
package com.novell.admin.common.ui.ruleeditor;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.common.ui.roweditabletable.RowEditDialog;
import com.novell.admin.common.ui.roweditabletable.RowElement;
import com.novell.admin.common.ui.roweditabletable.TableRow;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;

public class RuleDialog extends RowEditDialog {
   private RuleDialogTabModel m_tabModel;
   private JTabbedPane m_tabbedPane;
   /**
    * One entry per factory element index. An entry stays null when no tab lists that element, and
    * every loop in this class skips null entries.
    */
   private ElementWidgets[] m_widgets;
   /**
    * Non-null only at indices whose factory element has a profile list; buildElementPanel fills
    * these entries.
    */
   private ProfileComboBox[] m_profileComboBoxes;
   /**
    * Profile lists of the rule loaded last; an element's getProfileListIndex picks which of these
    * lists its combo box shows.
    */
   private ArrayList[] m_profileLists;
   /**
    * Supplies the element layout and fresh elements. It is package-visible so ProfileComboBox can
    * call newElement on it.
    */
   Rule m_factory;
   /**
    * Set by copyFromRowToDialog and prepareToAddNext; showDialog reads it, so one of those must
    * run first.
    */
   private Rule m_rule = null;
   /**
    * Must be declared before DLG_TITLE and ADD_ANOTHER, because static initializers run in text
    * order and both of those read from it.
    */
   static final ResourceBundle m_res = Rule.initResources();
   private static final String DLG_TITLE = m_res.getString("RED_Title");
   private static final String ADD_ANOTHER = m_res.getString("RED_AddAnother");



   /**
    * When addAnother is true the dialog gets the "add-another" button.
    */
   public RuleDialog(Dialog parentWindow, boolean addAnother, RuleDialogTabModel tabModel, Rule factoryRule) {
      super(DLG_TITLE, parentWindow);

      m_factory = factoryRule;
      m_tabModel = tabModel;
      String addAnotherString = null;
      if(addAnother)
         addAnotherString = ADD_ANOTHER;
      // initEditPanel runs first so that m_widgets and m_profileComboBoxes exist before any copy
      // method indexes them; a null label leaves out the add-another button.
      initEditWidgets(initEditPanel(), addAnotherString);
   }

   /**
    * Same steps as the Dialog-parent constructor, for a Frame parent.
    */
   public RuleDialog(Frame parentWindow, boolean addAnother, RuleDialogTabModel tabModel, Rule factoryRule) {
      super(DLG_TITLE, parentWindow);

      m_factory = factoryRule;
      m_tabModel = tabModel;
      String addAnotherString = null;
      if(addAnother)
         addAnotherString = ADD_ANOTHER;
      initEditWidgets(initEditPanel(), addAnotherString);
   }

   /**
    * Builds the panel for one element and records its widgets in m_widgets. With a profile list,
    * the widgets go into an inner panel below a row of profile controls; otherwise they go
    * straight onto the returned panel.
    */
   private JPanel buildElementPanel(int elementIndex) {
      RuleElement factoryElement = (RuleElement)m_factory.getElement(elementIndex);
      JPanel newPanel;

      if(m_factory.getProfileListIndex(elementIndex) != -1) {
         newPanel = new JPanel(new GridBagLayout());
         JPanel elementPanel = new JPanel(new GridBagLayout());
         Border border = BorderFactory.createEmptyBorder(2, 2, 2, 2);
         elementPanel.setBorder(border);
         ElementWidgets widgets = factoryElement.getElementWidgets();
         m_widgets[elementIndex] = widgets;
         widgets.placeWidgetsOnPanel(elementPanel, 0);

         JButton editProfileButton = new JButton();
         editProfileButton.setMargin(new Insets(0, 4, 0, 4));
         // The combo box receives the element panel, widgets and button so its listeners can
         // switch the widgets between the private value and a read-only profile.
         ProfileComboBox profileComboBox
                 = new ProfileComboBox(this, elementPanel, widgets, editProfileButton, elementIndex);
         m_profileComboBoxes[elementIndex] = profileComboBox;
         Dimension size = profileComboBox.getPreferredSize();
         // Only the width is fixed at 150; the height stays at the combo box's own preferred
         // height. Setting the minimum as well keeps the layout from shrinking it.
         size.width = 150;
         profileComboBox.setPreferredSize(size);
         profileComboBox.setMinimumSize(size);
         JSeparator sep = new JSeparator();
         /*
            profile label        profile combo box   edit profile button
            --------------------------------------------------------------
            ......................separator............................
                          .............element panel.....................
         */

         Constraints.constrain(newPanel, new JLabel(m_res.getString("RED_ProfileComboLabel")), 0, 0,
                 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 4, 4, 0, 8);

         Constraints.constrain(newPanel, profileComboBox, 1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                               0.0, 0.0, 4, 0, 0, 0);

         Constraints.constrain(newPanel, editProfileButton, 2, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                               0.0, 0.0, 4, 8, 0, 4);

         Constraints.constrain(newPanel, sep, 0, 1, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                 0.0, 0.0, 10, 0, 4, 0);

         // With weights 1, 1 the element panel takes all the spare space.
         Constraints.constrain(newPanel, elementPanel, 0, 2, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1, 1,
                               4, 4, 4, 4);
      }
      else {
         newPanel = new JPanel(new GridBagLayout());
         ElementWidgets widgets = factoryElement.getElementWidgets();
         m_widgets[elementIndex] = widgets;
         widgets.placeWidgetsOnPanel(newPanel, 0);
      }
      return newPanel;
   }



   /**
    * Walks the elements from last to first. For an element with a profile combo box, the chosen
    * entry (the private element or a profile) replaces the rule's element and its association is
    * marked modified, so that element always counts as changed. The widget values are then copied
    * into whichever element now sits there; for a profile being edited, this writes into the
    * profile itself.
    */
   public boolean copyFromDialogToRow(TableRow row) {
      boolean changed = false;
      Rule rule = (Rule)row;
      for(int i=rule.getElementCount()-1; i >= 0; i--) {
         ElementWidgets widgets = m_widgets[i];
         if(widgets != null) {
            RuleElement element = (RuleElement)rule.getElement(i);
            if(m_profileComboBoxes[i] != null) {
               RuleElement selectedElement = m_profileComboBoxes[i].getSelectedElement();
               rule.setElement(i, selectedElement);
               element = selectedElement;
               changed = true;
               rule.getAssociation(i).setModified(true);
            }

            if(widgets.copyFromWidgetsToElement(element)) {
               changed = true;
            }
         }
      }

      return changed;
   }
   /**
    * Loads each element into its widgets, then rebuilds its combo box from the rule's profile
    * list. Example: with profiles A and B and the element being B, the combo shows no profile, A,
    * B with B selected, and slot 0 holds a fresh factory element. If the element is not a profile,
    * it fills slot 0 itself and no profile is selected.
    */
   public void copyFromRowToDialog(TableRow row) {
      m_rule = (Rule)row;
      m_profileLists = m_rule.getProfileLists();
      for(int i=m_rule.getElementCount()-1; i >= 0; i--) {
         ElementWidgets widgets = m_widgets[i];
         if(widgets != null) {
            RuleElement element = (RuleElement)m_rule.getElement(i);
            widgets.copyFromElementToWidgets(element);

            if(m_profileLists != null) {
               int index = m_rule.getProfileListIndex(i);
               if(index >= 0) {
                  RuleElement noProfileElement = element;
                  if(element.isProfile())  // this element is from a profile, so a new non-profile element is made for the "no profile" entry.
                     noProfileElement = (RuleElement)m_factory.newElement(i, null);
                  m_profileComboBoxes[i].initProfileComboBox(m_profileLists[index], element, noProfileElement);
               }
            }
         }
      }
   }


   /**
    * Builds one tab per tab-model entry. A tab listing other than one element stacks its entries
    * in rows. A plain element with no border and no profile list places its widgets straight on
    * the tab, and placeWidgetsOnPanel returns the next free row. Any other element gets its own
    * panel spanning four columns. A tab with exactly one element uses buildElementPanel as the
    * whole tab.
    */
   private JPanel initEditPanel() {
      // init the widget list
      int count = m_factory.getElementCount();
      m_widgets = new ElementWidgets[count];
      m_profileComboBoxes = new ProfileComboBox[count];
      Border border,tabBorder;

      m_tabbedPane = new JTabbedPane() {
         // keep the tabbed pane out of focus traversal
         public boolean isFocusTraversable() { return false; }
      };
      int tabCount = m_tabModel.getTabCount();
      int elementCount, elementIndex;

      for(int t=0; t<tabCount; t++) {
         elementCount = m_tabModel.getElementCount(t);
         JPanel tabPanel, elementPanel;
         if(elementCount != 1) {
            int gridY = 0;
            tabPanel = new JPanel(new GridBagLayout());
            for(int e=0; e<elementCount; e++) {
               elementIndex = m_tabModel.getElementIndex(t, e);
               border = m_tabModel.getElementBorder(t, e);
               if(border == null && m_factory.getProfileListIndex(elementIndex) == -1){
                  RuleElement element = (RuleElement)m_factory.getElement(elementIndex);
                  ElementWidgets widgets = element.getElementWidgets();
                  m_widgets[elementIndex] = widgets;
                  gridY = widgets.placeWidgetsOnPanel(tabPanel, gridY);
               }
               else {
                  elementPanel = buildElementPanel(elementIndex);
                  // The tab model's border, such as a titled group box, wraps this element's own
                  // panel.
                  if(border != null)
                     elementPanel.setBorder(border);
                  Constraints.constrain(tabPanel, elementPanel, 0, gridY, 4, 1, GridBagConstraints.BOTH,
                                          GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 0, 0);
                  gridY++;
               }
            }
            // Filler row below the entries. Its vertical weight of 0.1 takes the spare height,
            // which keeps the entries at the top of the tab.
            Constraints.constrain(tabPanel, new JPanel(), 0, gridY, 1,
                                  4, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                                  0.0, 0.1, 0, 0, 0, 0);
         }
         else {
            elementIndex = m_tabModel.getElementIndex(t, 0);
            tabPanel = buildElementPanel(elementIndex);
         }
         tabBorder = BorderFactory.createEmptyBorder(4, 4, 4, 4);
         tabPanel.setBorder(tabBorder);

         m_tabbedPane.addTab(m_tabModel.getTabName(t), null, tabPanel);
      }
      // Fixed preferred size for the whole tab area, whatever the tab contents ask for.
      m_tabbedPane.setPreferredSize(new Dimension(500, 375));
      JPanel panel = new JPanel();
      panel.add(m_tabbedPane);
      return panel;
   }



   /**
    * Same loading as copyFromRowToDialog, but through prepareWidgetsToAddNext. It then returns to
    * the first tab for the next entry.
    */
   public void prepareToAddNext(TableRow row) {
      m_rule = (Rule)row;
      m_profileLists = m_rule.getProfileLists();
      for(int i=m_rule.getElementCount()-1; i >= 0; i--) {
         ElementWidgets widgets = m_widgets[i];
         if(widgets != null) {
            RuleElement element = (RuleElement)m_rule.getElement(i);
            widgets.prepareWidgetsToAddNext(element);
            if(m_profileLists != null) {
               int index = m_rule.getProfileListIndex(i);
               if(index >= 0) {
                  RuleElement noProfileElement = element;
                  if(element.isProfile())  // this element is from a profile, so a new non-profile element is made for the "no profile" entry.
                     noProfileElement = (RuleElement)m_factory.newElement(i, null);
                  m_profileComboBoxes[i].initProfileComboBox(m_profileLists[index], element, noProfileElement);
               }
            }
         }
      }
      m_tabbedPane.setSelectedIndex(0);
   }


   /**
    * Selects the tab that holds selectedElement, matched by reference among m_rule's elements. If
    * the element appears on several tabs, the last one wins; with no match, the current tab stays.
    */
   public int showDialog(RowElement selectedElement) {

      int tabCount = m_tabModel.getTabCount();
      int elementCount, elementIndex;
      for(int t=0; t<tabCount; t++) {
         elementCount = m_tabModel.getElementCount(t);
         for(int e=0; e<elementCount; e++) {
            elementIndex = m_tabModel.getElementIndex(t, e);
            RuleElement element = (RuleElement)m_rule.getElement(elementIndex);
            if(element == selectedElement)
               m_tabbedPane.setSelectedIndex(t);
         }
      }
      return super.showDialog(selectedElement);
   }


   /**
    * @return  true if all widgets validate; otherwise the error is shown
    *		with JOptionPane and false is returned.
    */
   protected boolean validateInput() {
      String errorText;

      for(int i=m_factory.getElementCount()-1; i >= 0; i--) {
         ElementWidgets widgets = m_widgets[i];
         if(widgets != null) {
            errorText = widgets.validateInput();
            if(errorText != null) {
               JOptionPane pane = new JOptionPane();
               pane.showMessageDialog(this, errorText, m_res.getString("ErrorMsgDlgTitle"), JOptionPane.ERROR_MESSAGE);
               return false;
            }
         }
      }
      return true;
   }
   /**
    * Profile chooser for one element. The combo items and m_elementList run in parallel: index 0
    * is "no profile" and holds the private element, and indices 1 to n hold the profiles.
    * m_selected mirrors the selection, with -1 meaning none yet.
    */
   static class ProfileComboBox extends JComboBox {
      final RuleDialog ruleDialog;
      ArrayList m_elementList;
      private JPanel m_parentPanel;
      private JPanel m_noProfilePanel;
      private JPanel m_currentPanel;
      JButton m_editSaveButton;
      private ActionListener m_selectionListener;
      ArrayList m_profileList;
      ElementWidgets m_widgets;
      int m_selected;
      int m_ruleElementIndex;

      private ProfileComboBox(RuleDialog ruleDialog, JPanel parentPanel, ElementWidgets widgets, JButton editSaveButton, int ruleElementIndex) {
         this.ruleDialog = ruleDialog;
         m_selected = -1;
         m_parentPanel = parentPanel;
         m_widgets = widgets;
         m_editSaveButton = editSaveButton;
         m_ruleElementIndex = ruleElementIndex;

         // Ignores a repeat of the current index; otherwise it loads that entry into the widgets.
         // The private entry is editable and offers save-as-profile. A profile is shown read-only
         // and offers edit-profile.
         m_selectionListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               int newSelectedIndex = getSelectedIndex();
               if(newSelectedIndex == m_selected)
                  return;
               m_selected = newSelectedIndex;
               m_widgets.copyFromElementToWidgets((RuleElement)m_elementList.get(m_selected));
               if(m_selected == 0) {
                  m_editSaveButton.setText(m_res.getString("RED_SaveAsProfile"));
                  m_editSaveButton.setEnabled(true);
                  m_widgets.setEnabled(true);
               }
               else {
                  m_editSaveButton.setText(m_res.getString("RED_EditProfile"));
                  m_editSaveButton.setEnabled(true);
                  m_widgets.setEnabled(false);
               }
            }
         };
         addActionListener(m_selectionListener);

         // On the private entry the button saves it as a new profile. On a profile it unlocks the
         // widgets for editing that profile and disables itself.
         m_editSaveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               if(m_selected == 0) {
                  String str = m_widgets.getEditText();
                  if(str.length() == 0) {
                        //must have a description
                        JOptionPane pane = new JOptionPane();
                        pane.showMessageDialog(ruleDialog, m_res.getString("RD_EmptyElementDescription"), m_res.getString("ErrorMsgDlgTitle"), JOptionPane.ERROR_MESSAGE);
                        return;
                  }
                  // The private element itself becomes the profile. It is flagged as a profile,
                  // marked as not yet stored, and appended to both the given profile list and the
                  // element list, while slot 0 gets a fresh element with an empty description.
                  RuleElement element = (RuleElement)m_elementList.get(0);
                  element.editIsProfile(true);
                  element.setIsInDataStore(false);

                  m_profileList.add(element);
                  RuleElement n = (RuleElement)ruleDialog.m_factory.newElement(m_ruleElementIndex, "");
                  m_elementList.set(0, n);
                  m_elementList.add(element);
                  // m_selected is set before setSelectedIndex so the selection listener sees no
                  // change and returns. The widgets therefore keep their values, and the button
                  // state is set here instead.
                  m_selected = m_elementList.size()-1;
                  addItem(m_widgets.getEditText());
                  setSelectedIndex(m_selected);
                  m_editSaveButton.setText(m_res.getString("RED_EditProfile"));
                  m_editSaveButton.setEnabled(false);
               }
               else {
                  // Reloads the profile's stored values and makes them editable.
                  // copyFromDialogToRow later writes them into this same profile element.
                  RuleElement element = (RuleElement)m_elementList.get(m_selected);
                  m_widgets.copyFromElementToWidgets(element);
                  m_widgets.setEnabled(true);
                  m_editSaveButton.setEnabled(false);
               }
            }
         });
      }
      private RuleElement getSelectedElement() {
         return (RuleElement)m_elementList.get(m_selected);
      }

      /**
       * Rebuilds the items from profileList. The listener is detached while items are removed and
       * added, because adding to an empty combo box selects that item and fires an event.
       * Resetting m_selected to -1 afterwards makes the final setSelectedIndex always run the
       * listener, even at index 0, so the widgets load the chosen entry. A currentSelection not
       * found in the list selects no profile.
       */
      private void initProfileComboBox(ArrayList profileList, RuleElement currentSelection, RuleElement noProfileElement) {
         removeActionListener(m_selectionListener);
         m_profileList = profileList;
         removeAllItems();
         int size = m_profileList.size();
         m_elementList = new ArrayList();
         addItem(m_res.getString("RED_NoProfile"));
         m_elementList.add(noProfileElement);
         int selectionIndex = 0;
         for(int i=1; i<=size; i++) {
            RuleElement element = (RuleElement)m_profileList.get(i-1);
            addItem(element.getText());
            m_elementList.add(element);
            if(element == currentSelection) {
               selectionIndex = i;
            }
         }
         m_selected = -1;
         addActionListener(m_selectionListener);
         setSelectedIndex(selectionIndex);
      }
   }
}

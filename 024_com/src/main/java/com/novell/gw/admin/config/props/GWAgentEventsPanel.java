/*
 * Shows the scheduled event records that apply to one agent as a list of checkbox rows. Checking a
 * row adds the event's record name to the agent's "AppEvent Member" attribute, and unchecking
 * removes it. The list is filled once at construction by a directory search. Each row shows only
 * the description, so its record name is kept in EventMappings, keyed by the row object. Create,
 * Edit and Delete act on records under "{SYSTEM RECORDS}.{EVENT RECORDS}" through
 * ScheduledEventsDlg or the initial context, then mark the page modified. Item events from the
 * inner checkboxes write membership; other item events only refresh the Edit and Delete buttons.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.MainShell;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.ListCheckBox;
import com.novell.gw.admin.widgets.MultipleCheckBoxList;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 GWAgentEventsPanel

 GroupWise agent Scheduled Events property page.
 */
public class GWAgentEventsPanel extends JPanel implements ActionListener,
    ItemListener {
  /**
   * Agent type values accepted by the constructor; addEvents uses them to decide which event types
   * to keep.
   */
  public static final int MTA = 0;
  public static final int POA = 1;

  // Non-localized strings.
  private static final String DESCRIPTION = "50032";
  /**
   * Both attribute ids are requested in the search and read back from each result; DESCRIPTION is
   * also read from event objects the dialog returns.
   */
  private static final String EVENT_TYPE = "63029";

  private JLabel label;
  private JScrollPane scrollPane;
  private JScrollBar verticalBar;
  private MultipleCheckBoxList eventsPanel;
  private JPanel buttonPanel;
  private JButton createButton, editButton, deleteButton;

  /**
   * True only when property editing is allowed and the user also has system-level rights; set in
   * initComponents and read again by checkButtonEnables to gate Delete.
   */
  private boolean allowEdit;
  private final int agentType;

  private final ExtendedDirContext gwObj;
  private final NSObject nsObj;
  /**
   * Holds one name-to-row pair for every row added through addEvent; deleteEvents drops the pair
   * when it removes a row.
   */
  private final EventMappings eventMappings;
  private final GWPageProxy pageProxy;

  public GWAgentEventsPanel(ExtendedDirContext gwObj, GWPageProxy pageProxy,
      int agentType) {
    this.gwObj = gwObj;
    this.pageProxy = pageProxy;
    this.nsObj = this.pageProxy.getNSObject();
    this.agentType = agentType;
    eventMappings = new EventMappings();

    initComponents();
  }

  private void initComponents() {
    // Without property editing the checkboxes can't be toggled; without edit rights as well,
    // Create stays disabled and the middle button is built with the View label instead of Edit.
    boolean allowProps = pageProxy.allowPropertyEditing();
    allowEdit = allowProps && GWServiceSnapin.hasSystemLevelRights();

    setLayout(new GridBagLayout());

    label = new JLabel();
    label.setHorizontalAlignment(SwingConstants.LEFT);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(10, 10, 0, 10);
    add(label, gbc);
    
    eventsPanel = new MultipleCheckBoxList();
    Loc.setText(label, this.eventsPanel, Resource2.getString("EventList"));
    eventsPanel.addItemListener(this);
    eventsPanel.addActionListener(this);
    addEvents();
    if (allowProps == false) {
      eventsPanel.setCheckingEnabled(false);
    }

    scrollPane = new JScrollPane();
    scrollPane.setViewportView(eventsPanel);
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(0, 10, 0, 10);
    add(scrollPane, gbc);

    // Set JScrollPane's vertical scroll bar increment unit to the
    // height of one checkbox:
    verticalBar = scrollPane.getVerticalScrollBar();
    verticalBar.setUnitIncrement(new ListCheckBox().getPreferredSize().height);

    buttonPanel = new JPanel();
    buttonPanel.setLayout(new GridLayout(1,3,5,0));
    createButton = Resource2.getButton("CreateKey");
    createButton.addActionListener(this);
    buttonPanel.add(createButton);
    createButton.setEnabled(allowEdit);
    if (allowEdit) {
      editButton = Resource2.getButton("EditKey");
    } else {
      editButton = Resource2.getButton("ViewKey");
    }
    editButton.addActionListener(this);
    // Edit and Delete start disabled because nothing is selected yet; checkButtonEnables turns
    // them on as the selection changes.
    editButton.setEnabled(false);
    buttonPanel.add(editButton);
    deleteButton = Resource2.getButton("DeleteKey");
    deleteButton.addActionListener(this);
    deleteButton.setEnabled(false);
    buttonPanel.add(deleteButton);

    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.EAST;
    gbc.gridx = 0;
    gbc.insets = new Insets(10, 10, 30, 10);
    add(buttonPanel, gbc);
  }

  /**
   * Searches the initial context with the two filter values below, asking only for the description
   * and event type, and adds one row per matching record that applies to this agent type. A row
   * starts checked when the agent's "AppEvent Member" attribute already holds the record's name. A
   * NamingException ends the loop early and is only printed, so the list may be partly filled; the
   * enumeration is closed in every case.
   */
  private void addEvents() {
    NamingEnumeration results = null;
    String[] keys = { DESCRIPTION, EVENT_TYPE };
    try {
      Attribute eventList = gwObj.getAttr("AppEvent Member");
      ExtendedDirContext gwCtx = GWServiceSnapin.getInitialContext();
      Attributes filter = new BasicAttributes("Search Index",
          new Integer(289));
      filter.put(
          "Search New Record Type",
          new Integer(130));
      results = gwCtx.search("", filter, keys);
      while (results.hasMore()) {
        SearchResult match = (SearchResult) results.next();
        String name = match.getName();
        Attributes attributes = match.getAttributes();
        Object desc;
        Object typeObj;
        Attribute attrVals = attributes.get(DESCRIPTION);
        if (attrVals == null) {
          // A record without a description still gets a row, with empty text.
          desc = "";
        } else {
          desc = attrVals.get();
        }
        attrVals = attributes.get(EVENT_TYPE);
        if (attrVals == null) {
          // A missing event type counts as type 2, so such a record shows on the MTA page and not
          // on the POA page.
          typeObj = new Integer(2);
        } else {
          typeObj = attrVals.get();
        }
        
        // Add event to MTA only if the event is intended for MTA.
        // Add event to POA only if the event is intended for POA.
        int type = Integer.parseInt(typeObj.toString());
        // MTA keeps only type 2, and POA keeps types 1 and 4. For example, a type 4 event is
        // skipped on the MTA page and shown on the POA page. Any other agentType value keeps every
        // event.
        if ((agentType == MTA && type != 2)
            || (agentType == POA && (type != 1 &&
                                     type != 4))) {
          continue;
        }

        boolean addedToMembers;
        // A null attribute means the agent has no members yet, so every row starts unchecked.
        if (eventList != null && eventList.contains(name)) {
          addedToMembers = true;
        } else {
          addedToMembers = false;
        }
        addEvent(name, desc.toString(), addedToMembers);
      }
    } catch (NamingException e) {
        System.out.println(e);
    } finally {
      try {
        if (results != null) {
          results.close();
        }
      } catch (NamingException e1) {
      }
    }
    results = null;
  }

  /**
   * addEvent
   *
   * Add a ListCheckBox to the eventsPanel.
   * @param name The scheduled event record name.
   * @param description The event description text.
   * @param addedToMembers true if the event is a member of "AppEvent Member".
   * @return the index of the new checkbox
   */
  private int addEvent(String name, String description,
      boolean addedToMembers) {
    // A null name is only traced, and only when tracing is on; the row is still added and its
    // mapping then holds null.
    if (name == null) {
      if (Debug.trace) {
        new Throwable().printStackTrace();
        Debug.trace("GWAgentEventsPanel.addEvent: NULL name.");
      }
    }
    ListCheckBox eventCheckBox = new ListCheckBox();
    eventCheckBox.setText(description);
    JCheckBox checkbox = eventCheckBox.getCheckBox();
    checkbox.setSelected(addedToMembers);
    // The panel listens to the inner checkbox so that itemStateChanged writes each membership
    // change at once.
    checkbox.addItemListener(this);
    eventMappings.addMapping(name, eventCheckBox);
    // The returned index is the row's position as placed by the list; callers use it to select the
    // row and scroll to it.
    return eventsPanel.addAlphaCheckBox(eventCheckBox);
  }

  /**
   * deleteEvents()
   *
   * Delete selected events.
   */
  private void deleteEvents() {
    ExtendedDirContext gwCtx = GWServiceSnapin.getInitialContext();
    // Walks from the last component down so that removing a row doesn't shift the indices still to
    // be visited.
    for (int i = eventsPanel.getComponentCount()-1; i >= 0; i--) {
      Component comp = eventsPanel.getComponent(i);
      if (comp instanceof ListCheckBox) {
        ListCheckBox checkbox = (ListCheckBox)comp;
        if (checkbox.isSelected()) {
          String name = eventMappings.getName(checkbox);
          try {
            // The directory record is destroyed first, and the mapping and row are removed only
            // after that succeeds. If one record fails, the error is shown, its row stays, and the
            // loop goes on with the rest.
            gwCtx.destroySubcontext("{SYSTEM RECORDS}.{EVENT RECORDS}." + name);
            eventMappings.removeMapping(checkbox);
            eventsPanel.remove(checkbox);
              pageProxy.setModified();
          } catch (NamingException e2) {
            Debug.trace("GWAgentEventsPanel.deleteEvents: " + e2);
            MsgDisplayer.handleException(MainShell.getInstance().getShellFrame(), e2, null /* msg key */);
          }
        }
      }
    }
    // Button states are re-evaluated against the rows that are left, and revalidate lays out the
    // shortened list.
    checkButtonEnables();
    eventsPanel.revalidate();
  }

  /**
   * editEvent()
   *
   * Edit the specified event.
   */
  private void editEvent(ListCheckBox checkbox) {
    // Looks up the record by the row's mapped name and opens the dialog on it; a null result from
    // getEvent leaves the row untouched.
    try {
      String name = eventMappings.getName(checkbox);
      ExtendedDirContext gwCtx = GWServiceSnapin.getInitialContext();
      ExtendedDirContext eventObj = (ExtendedDirContext)gwCtx.getObject(
          "{SYSTEM RECORDS}.{EVENT RECORDS}." + name);
      ScheduledEventsDlg dlg = new ScheduledEventsDlg(pageProxy, agentType,
                                                      eventObj);
      dlg.setLocationRelativeTo(this);
      dlg.setVisible(true);
      eventObj = dlg.getEvent();
      if (eventObj != null) {
        // The event was modified.  Update the displayed description in case
        // it was changed.
        checkbox.setText((String)eventObj.getAttrValue(DESCRIPTION));
        // Removing and re-adding the same row object repositions it for its new description while
        // its mapping stays valid, because EventMappings compares row objects, not text.
        eventsPanel.remove(checkbox);
        int index = eventsPanel.addAlphaCheckBox(checkbox);
        // Select the re-added entry.
        eventsPanel.setSelected(true, index);
        scrollToIndex(index);
        pageProxy.setModified();
      }
    } catch (NamingException e) {
        System.out.println(e);
        MsgDisplayer.handleException(MainShell.getInstance().getShellFrame(), e, null /* msg key */);
    }
  }

  /**
   * scrollToIndex
   *
   * Scroll the JScrollPane so the specified element is the
   * top-most visible element.
   * @param index The 0-based index of the element to view.
   */
  private void scrollToIndex(int index) {
    int count = eventsPanel.getCheckBoxCount();
    // Assumes all rows have equal height. With a maximum of 400 and 20 rows, unit is 20, and index
    // 5 scrolls to 100. Callers run this right after adding a row, so count is at least one.
    int unit = verticalBar.getMaximum() / count;
    verticalBar.setValue(unit * index);
  }

  // ActionListener:

  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if (source == createButton) {
      ScheduledEventsDlg dlg = new ScheduledEventsDlg(pageProxy, agentType,
                                                      null);
      dlg.setLocationRelativeTo(this);
      dlg.setVisible(true);
      ExtendedDirContext eventObj = dlg.getEvent();
      if (eventObj == null) {
        // Creation was cancelled.
        return;
      }
      try {
        // The record name comes from attribute 50155 of the returned object and becomes the row's
        // key in EventMappings.
        String name = (String)eventObj.getAttrValue(String.valueOf(50155));
        String description = (String)eventObj.getAttrValue(DESCRIPTION);
        Debug.trace("GWAgentEventsPanel.actionPerformed: name="+name+", descr="+description);
        // Add the name/description to the GUI.  The newly added checkbox
        // will be unchecked because it is not yet a member of "AppEvent Member".
        int index = addEvent(name, description, false);
        // Select the new entry.
        eventsPanel.setSelected(true, index);
        scrollToIndex(index);
        pageProxy.setModified();
        
        ((JDialog)pageProxy.getMPEC()).setVisible(true);
        
      } catch (NamingException e2) {
        Debug.traceException(e2);
        MsgDisplayer.handleException(MainShell.getInstance().getShellFrame(), e2, null /* msg key */);
      }

    } else if (source == editButton) {
      // checkButtonEnables enables Edit only when exactly one row is selected, so the first
      // selected object is the one to edit.
      Object[] selected = eventsPanel.getSelectedObjects();
      ListCheckBox listCheckBox = (ListCheckBox)selected[0];
      editEvent(listCheckBox);

    } else if (source == deleteButton) {
      NMsgBox msgBox = new NMsgBox(pageProxy.getMPEC(),
                                   Resource2.getString("GWAdmin"),
                                   Resource2.getString("EventDel"),
                                   2);
      msgBox.launch();
      pageProxy.fixFocus();
      int result = msgBox.getPressedButton();
      if (result == 8) { // press Yes
        deleteEvents();
      }
    } else if (source instanceof ListCheckBox) {
      // Single click edit
      pageProxy.getMPEC().setCursor(new Cursor(Cursor.WAIT_CURSOR));
      // A click on a row itself opens the editor, with the wait cursor shown on the page container
      // until editEvent returns.
      editEvent((ListCheckBox)source);
      pageProxy.getMPEC().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }

  /** checkButtonEnables
   *
   * Update enabled state of Edit and Delete buttons.
   */
  private void checkButtonEnables() {
    // Edit also serves as View, so it needs only a single selection and no rights; Delete needs
    // edit rights and at least one selected row.
    int selectedCount = eventsPanel.getSelectedCount();
    editButton.setEnabled(selectedCount == 1);
    deleteButton.setEnabled(allowEdit && selectedCount >= 1);
  }

  // ItemListener:

  public void itemStateChanged(ItemEvent e) {
    Object source = e.getSource();
    if (source instanceof JCheckBox) {
      // If a checkbox in the panel was checked or unchecked,
      // add or remove it from "AppEvent Member":
      JCheckBox checkBox = (JCheckBox)source;
      // The parent of the inner checkbox is cast to the ListCheckBox that addEvent built around
      // it, which is the key into EventMappings.
      ListCheckBox listCheckBox = (ListCheckBox)checkBox.getParent();
      String name = eventMappings.getName(listCheckBox);
      try {
        if (checkBox.isSelected()) {
          gwObj.addAttrValue("AppEvent Member", name);
        } else {
          gwObj.removeAttrValue("AppEvent Member", name);
        }
      } catch (NamingException ex) {
        System.out.println(ex);
        // On failure the checkbox is flipped back to match the directory. The listener is detached
        // during the flip so the revert doesn't fire this handler and attempt a second write.
        checkBox.removeItemListener(this);
        checkBox.setSelected(!checkBox.isSelected());
        checkBox.addItemListener(this);
        MsgDisplayer.handleException(MainShell.getInstance().getShellFrame(), ex, null /* msg key */);
      }
    } else {
      // Any other source, such as the list registered in initComponents, only changes which
      // buttons are enabled.
      checkButtonEnables();
    }
  }

  /**
   * Pairs each row with its record name in a Vector of two-element arrays, searched linearly by
   * object identity. addMapping doesn't check for duplicates, so indexOf and the methods built on
   * it act on the first pair for a row.
   */
  class EventMappings {
    Vector mappings;

    EventMappings() {
      mappings = new Vector();
    }

    void addMapping(String name, ListCheckBox checkbox) {
      Object[] arr = new Object[] { name, checkbox };
      mappings.addElement(arr);
    }

    void removeMapping(ListCheckBox checkbox) {
      int index = indexOf(checkbox);
      if (index != -1) {
        mappings.removeElementAt(index);
      }
    }

    public String getName(ListCheckBox checkbox) {
      int index = indexOf(checkbox);
      // An unknown row yields null rather than an exception.
      if (index == -1) {
        return null;
      }
      Object[] arr = (Object[])mappings.elementAt(index);
      return (String)arr[0];
    }

    public int indexOf(ListCheckBox checkbox) {
      for (int i = 0; i < mappings.size(); i++) {
        Object[] arr = (Object[])mappings.elementAt(i);
        if (arr[1] == checkbox) {
          return i;
        }
      }
      return -1;
    }
  }
}

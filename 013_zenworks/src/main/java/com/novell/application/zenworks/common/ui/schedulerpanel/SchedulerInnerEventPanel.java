/*
 * Lets the user pick the event that triggers a schedule and shows that event's description
 * underneath. Either constructor stores its owner (an admin page or a dialog) and the
 * EventTypePackage, then builds the layout, and layout ends by calling initPanel. initPanel fills
 * the combo from the package and selects the schedule's current event: a numeric event type for
 * old-style schedules, a string event ID otherwise. When nothing matches, it falls back to the
 * package's default event and then to the first entry. After that, user changes go through
 * itemStateChanged, which refreshes the description and marks the owner modified. saveData writes
 * the chosen key back into the same Schedule object.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SchedulerInnerEventPanel extends JPanel implements ItemListener
{
     /**
      * The schedule object shared with the owner: initPanel reads its current event from it and
      * saveData writes the selection back into it.
      */
     private Schedule	schedule;


     /**
      * Each constructor sets exactly one of adminPage and scheduleDlg and leaves the other null;
      * that non-null owner is the one told about modifications.
      */
     private ScheduleAdminPage adminPage = null;
     private ScheduleDialog scheduleDlg = null;

     private JComboBox eventTypeCB;
     private NWrapLabel descriptionCL;
     private Component frame;
     /**
      * Maps event keys to display strings and descriptions; it is used both to fill the combo and
      * to turn the selected string back into a key.
      */
     private EventTypePackage eventPackage = null;

     public SchedulerInnerEventPanel(Schedule sch, ScheduleAdminPage adminPage, EventTypePackage pkg)
     {
          // Both constructors use a BorderLayout with a 15-pixel vertical gap, which only matters
          // if more regions than the center are ever filled.
          super(new BorderLayout(0,15));
          schedule = sch;
          this.adminPage = adminPage;
          scheduleDlg = null;
          eventPackage = pkg;

          // adminPage must not be null here, because getComponent is called on it before any other
          // check.
          frame = adminPage.getComponent();
          layoutControls();

     }

     public SchedulerInnerEventPanel(Schedule sch, ScheduleDialog scheduleDlg, EventTypePackage pkg)
     {
          super(new BorderLayout(0,15));
          // scheduleDlg must not be null, because it is dereferenced on the first line of this
          // constructor.
          frame = scheduleDlg.getComponent();
          schedule = sch;
          this.adminPage = null;
          this.scheduleDlg = scheduleDlg;
          eventPackage = pkg;

          layoutControls();

     }

     /**
      * Puts the label and combo stacked at the top, with the titled description box filling the
      * center, and then populates the controls; every field must already be assigned when this
      * runs.
      */
     private void layoutControls()
     {

          eventTypeCB = new JComboBox();
          // A heavyweight popup keeps the drop-down list visible when it overlaps heavyweight
          // components in the surrounding window.
          eventTypeCB.setLightWeightPopupEnabled(false);
          // A single space is shown as placeholder text until initPanel sets a real description.
          descriptionCL = new NWrapLabel(" ", true);
          NTitledPanel temp = new NTitledPanel(schedulepanel.getString("LABEL_DESCRIPTON_TITLE"), new BorderLayout());
          temp.add(descriptionCL);

          JPanel realPanel = new JPanel(new BorderLayout(0, 10));
          JPanel subRealPanel = new JPanel(new BorderLayout(0, 10));
          JLabel label = new JLabel();
          Loc.setText(label, eventTypeCB, schedulepanel.getString("LABEL_RUN_WHEN_EVENT"));
          subRealPanel.add(label, BorderLayout.NORTH);
          subRealPanel.add(eventTypeCB, BorderLayout.SOUTH);
          realPanel.add(subRealPanel, BorderLayout.NORTH);
          realPanel.add(temp, BorderLayout.CENTER);

          add(realPanel, BorderLayout.CENTER);
          // Now that it is all laid out, initialize it.
          initPanel();
     }

     /**
      * Public so that the owner can reload the panel after the schedule or package changes. Each
      * call clears and refills the combo, so calling it repeatedly does not pile up duplicate
      * entries.
      */
     public void initPanel()
     {
          // The listener is detached so that the programmatic selections below do not fire
          // itemStateChanged and mark the owner modified.
          eventTypeCB.removeItemListener(this);

          if(eventTypeCB.getItemCount()>0)
          {
               int count = eventTypeCB.getItemCount();
               // Removes index 0 until the combo is empty, capped at the original item count.
               for(int i=0; i<count & eventTypeCB.getItemCount()>0; i++)
               {
                    eventTypeCB.removeItemAt(0);
               }
          }



          // With a null or empty package the combo stays empty and nothing is selected.
          if(eventPackage!=null)
          {
               if(eventPackage.size()>0)
               {
                  // itemStateChanged later looks up the description by combo index, so the combo's
                  // item order has to follow the package's event order exactly as added here.
                  String[] array = eventPackage.getAllEvent();
                    for(int i=0; i<array.length; i++)
                    {

                          eventTypeCB.addItem(array[i]);
                    }

                    // Old-style schedules identify the event with an int key, and newer ones with
                    // a String key; saveData picks the same branch when it writes the value back.
                    if(eventPackage.isOldSchedule())
                    {
                           // The lookup chain runs stored event, then default event, then index 0.
                           // For example, a stored type 7 that the package does not contain goes
                           // to the default event; if that default is also missing, the first
                           // entry is selected.
                           int eventID = schedule.GetEventType();
                           // 0 means no event type has been set yet
                           if(eventID==0)
                           {
                                 Object defaultEvent = eventPackage.getDefaultEvent();
                                 if(defaultEvent!=null)
                                 {
                                       if(eventPackage.containsKey(defaultEvent))
                                       {
                                            eventTypeCB.setSelectedItem(eventPackage.getEvent(defaultEvent));
                                            descriptionCL.setText(eventPackage.getEventDescription(defaultEvent));
                                       }
                                       else
                                       {
                                            eventTypeCB.setSelectedIndex(0);
                                            descriptionCL.setText(eventPackage.getEventDescriptionAccordingToIndex(0));
                                       }
                                 }
                                 else
                                 {
                                      eventTypeCB.setSelectedIndex(0);
                                     descriptionCL.setText(eventPackage.getEventDescriptionAccordingToIndex(0));
                                 }
                           }
                           else
                           {
                                 // The int is boxed so containsKey can match the Integer keys that
                                 // saveData later unboxes.
                                 Integer value = new Integer(eventID);
                                 if(eventPackage.containsKey(value))
                                 {
                                       eventTypeCB.setSelectedItem(eventPackage.getEvent(value));
                                       descriptionCL.setText(eventPackage.getEventDescription(value));
                                 }
                                 else
                                 {
                                        Object defaultEvent = eventPackage.getDefaultEvent();
                                        if(defaultEvent!=null)
                                        {
                                              if(eventPackage.containsKey(defaultEvent))
                                              {
                                                   eventTypeCB.setSelectedItem(eventPackage.getEvent(defaultEvent));
                                                   descriptionCL.setText(eventPackage.getEventDescription(defaultEvent));
                                              }
                                              else
                                              {
                                                    eventTypeCB.setSelectedIndex(0);
                                                   descriptionCL.setText(eventPackage.getEventDescriptionAccordingToIndex(0));
                                              }
                                        }
                                        else
                                        {
                                             eventTypeCB.setSelectedIndex(0);
                                            descriptionCL.setText(eventPackage.getEventDescriptionAccordingToIndex(0));
                                        }
                                 }
                           }
                    }
                    else
                    {
                          // An empty ID follows the same fallback path as event type 0 in the
                          // old-style branch.
                          String ID = new String(schedule.GetEventID());
                          if(ID.equalsIgnoreCase(""))
                          {
                                  Object defaultEvent = eventPackage.getDefaultEvent();
                                  if(defaultEvent!=null)
                                  {
                                         if(eventPackage.containsKey(defaultEvent))
                                         {
                                                eventTypeCB.setSelectedItem(eventPackage.getEvent(defaultEvent));
                                                descriptionCL.setText(eventPackage.getEventDescription(defaultEvent));
                                         }
                                         else
                                         {
                                               eventTypeCB.setSelectedIndex(0);
                                               descriptionCL.setText(eventPackage.getEventDescriptionAccordingToIndex(0));
                                         }
                                  }
                                  else
                                  {
                                       eventTypeCB.setSelectedIndex(0);
                                      descriptionCL.setText(eventPackage.getEventDescriptionAccordingToIndex(0));
                                  }
                          }
                          else
                          {
                                 // The ID is matched as a String key, which is the key type
                                 // saveData casts back to.
                                 if(eventPackage.containsKey(ID))
                                 {
                                          eventTypeCB.setSelectedItem(eventPackage.getEvent(ID));
                                          descriptionCL.setText(eventPackage.getEventDescription(ID));
                                 }
                                 else
                                 {
                                        Object defaultEvent = eventPackage.getDefaultEvent();
                                        if(defaultEvent!=null)
                                        {
                                              if(eventPackage.containsKey(defaultEvent))
                                              {
                                                   eventTypeCB.setSelectedItem(eventPackage.getEvent(defaultEvent));
                                                   descriptionCL.setText(eventPackage.getEventDescription(defaultEvent));
                                              }
                                              else
                                              {
                                                    eventTypeCB.setSelectedIndex(0);
                                                   descriptionCL.setText(eventPackage.getEventDescriptionAccordingToIndex(0));
                                              }
                                        }
                                        else
                                        {
                                             eventTypeCB.setSelectedIndex(0);
                                            descriptionCL.setText(eventPackage.getEventDescriptionAccordingToIndex(0));
                                        }
                                 }
                          }
                    }
               }
          }

	// The listener is reattached only after the selection and description are final, so only later
	// user changes count as modifications.
	eventTypeCB.addItemListener(this);

 }



     /**
      * Swing sends one event for the item being deselected and one for the item being selected, so
      * this runs twice per change. Both runs read the current selected index, so they set the same
      * description.
      */
     public void itemStateChanged(ItemEvent item)
     {

          if(item.getSource()==eventTypeCB)
          {
               if(eventPackage!=null)
               {
                    descriptionCL.setText(eventPackage.getEventDescriptionAccordingToIndex(eventTypeCB.getSelectedIndex()));
               }

               // The admin page is checked first, although the constructors never set both owners.
               if(adminPage!=null)
               {
                     adminPage.setModified(true);
               }
               else if(scheduleDlg!=null)
               {
                    scheduleDlg.setModified(true);
               }
          }

     }

     /**
      * eventPackage must be non-null, because it is dereferenced without a check.
      */
     public void saveData()
     {
		// 1 is the event-based schedule type
		schedule.SetType(1);
                if(eventPackage.isOldSchedule())
                {
                      // The displayed string is turned back into its key. For example, if the
                      // package maps Integer 3 to a label and the user picks that label, the
                      // schedule stores 3.
                      schedule.SetEventType(((Integer)eventPackage.getKey((String)eventTypeCB.getSelectedItem())).intValue());
                }
                else
                {
                     // In the newer branch the key is cast to String and stored as the event ID
                     // instead of an int type.
                     schedule.SetEventID((String)eventPackage.getKey((String)eventTypeCB.getSelectedItem()));
                }
     }

     /**
      * Gives keyboard focus back to whichever owner component the panel belongs to.
      */
     private void fixFocus()
     {
          if (adminPage != null)
          {
               adminPage.getComponent().requestFocus();
          }
          else if (scheduleDlg != null)
          {
               scheduleDlg.getComponent().requestFocus();
          }
     }

} // end SchedulerInnerEventPanel

/*
 * Edits one application schedule: an enable checkbox, a start time, a schedule-type combo, and a
 * type-specific inner panel from SchedulerInnerPanel.createInnerPanel, hosted in m_schedulePanel.
 * setSchedule must run before getSchedule or any event handler, because they all use m_schedule.
 * Every user change, from the checkbox, the combo, the time panel or the inner panel, ends in
 * notifyListeners, which sends a PanelModifyEvent with this panel as its source. getSchedule
 * writes the edited values back into the same schedule object that setSchedule received and
 * returns it.
 */
package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zfh.ui.TimePanel;
import com.novell.application.zfh.util.HHAppScheduleInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SchedulerPanel extends JPanel implements ActionListener,PanelModifyListener, ChangeListener
{
   /**
    * Constructs the panel with the specified parent frame
    */
    
   public SchedulerPanel(Frame parentFrame) 
   {
      m_parentFrame = parentFrame;
      m_enabled = true;
      m_listeners = new Vector();
      setLayout(new BorderLayout(0,10));
      setBorder(new EmptyBorder(10,10,10,10));
      layoutControls();
   }

   /**
    * Controls lay out for schedules panel.
    */

   private void layoutControls()
   {
      // The anonymous subclass fixes the checkbox's preferred and minimum size at 80x20, so the
      // layout does not size it to the width of the localized label.
      m_enableBtn = new JCheckBox(application.getString("SCHEDULE_ENABLE_LABEL"))
      {
      	 public Dimension getPreferredSize()
	 {
	    return new Dimension(80,20);
	 }
	 
	 public Dimension getMinimumSize()
	 {
	    return new Dimension(80,20);
	 }
      };
      
      m_scheduleTypeCB = new JComboBox();
      // A heavyweight popup lets the drop-down list draw over any heavyweight AWT components near
      // the combo.
      m_scheduleTypeCB.setLightWeightPopupEnabled(false);
      int index;
      // Schedule types are numbered from 1 upwards
      for (index = 1; SchedulerInnerPanel.isValidScheduleType(index); index++)
      {
         String displayText =  SchedulerInnerPanel.getDisplayString(index);

         if (displayText == null || displayText.length() <= 0)
            break;
            
         m_scheduleTypeCB.addItem(new ScheduleSelect(displayText, index));
      }
      // After the loop, index is one past the last type added, so index - 1 equals the item count.
      // If types 1 to 5 are valid, the loop exits at 6 and all 5 rows show without scrolling. If
      // no type is valid, the count is 0.
      m_scheduleTypeCB.setMaximumRowCount(index - 1);
      
      m_typeLabel = new JLabel(application.getString("SCHEDULE_TYPE_LABEL"));
      m_timeLabel = new JLabel(application.getString("SCHEDULE_TIME_LABEL"));
      
      m_autoLockTimePanel = new TimePanel();
      m_schedulePanel = new JPanel(new BorderLayout());
      
      JPanel enablePanel = new JPanel(new BorderLayout(0, 20));
      JPanel typePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,10));
      JPanel timePanel = new JPanel(new BorderLayout(5,10));
      
      typePanel.add(m_typeLabel);
      typePanel.add(m_scheduleTypeCB);
      
      timePanel.add(m_timeLabel,BorderLayout.WEST);
      timePanel.add(m_autoLockTimePanel,BorderLayout.CENTER);
      
      enablePanel.add(m_enableBtn,BorderLayout.NORTH);
      enablePanel.add(timePanel,BorderLayout.CENTER);
      enablePanel.add(typePanel,BorderLayout.SOUTH);
      
      add(enablePanel,BorderLayout.NORTH);
      add(m_schedulePanel,BorderLayout.CENTER);
      
      m_enableBtn.addActionListener(this);
      m_scheduleTypeCB.addActionListener(this);
      m_autoLockTimePanel.addChangeListener(this);
   }

   /**
    * Saves the control data into the schedule object and returns it.
    */

   public HHAppScheduleInfo getSchedule()
   {
      // Needs setSchedule to have been called first; m_currentPanel stays null for an unknown type.
      // The inner panel writes its own fields before the shared time and enable state are set.
      if (m_currentPanel != null)
         m_currentPanel.saveData();
      int minuteUp = m_autoLockTimePanel.getMinute();
      int hourUp = m_autoLockTimePanel.getHour();
      
      m_schedule.setTimeMinutes(minuteUp);
      m_schedule.setTimeHours(hourUp);
      
      m_schedule.setEnabled(m_enableBtn.isSelected());
      
      return m_schedule;
   }

   /**
    * Sets controls with data from a schedule object.
    */

   public void setSchedule(HHAppScheduleInfo schedule)
   {
      m_schedule = schedule;
      // setSelected does not fire an ActionEvent, so loading the checkbox does not reach
      // actionPerformed or notify listeners.
      m_enableBtn.setSelected(m_schedule.isEnabled());      
      m_schedulePanel.removeAll();
      m_currentPanel = SchedulerInnerPanel.createInnerPanel(m_parentFrame,m_schedule);
      // An unknown type leaves no inner panel. The type combo, time and enable state below still
      // take this schedule's values.
      if (m_currentPanel != null)
      {
         m_currentPanel.addPanelModifyListener(this);
         m_currentPanel.initPanel();
         m_schedulePanel.add(m_currentPanel,BorderLayout.CENTER);
      }

      m_schedulePanel.validate();
      m_schedulePanel.repaint();
      updateUI();
      
      // Each setSelectedIndex fires actionPerformed. With -1 the selected item is null, and with
      // the matching row the type equals m_schedule.type(), so neither call rebuilds the inner
      // panel or sends a notification. If no row matches the schedule's type, the combo is left
      // blank.
      m_scheduleTypeCB.setSelectedIndex(-1);
      int numItems = m_scheduleTypeCB.getItemCount();
      ScheduleSelect scheduleSelect;
      for (int i = 0; i < numItems; i++)
      {
         scheduleSelect = (ScheduleSelect)m_scheduleTypeCB.getItemAt(i);
         if (scheduleSelect.m_scheduleType == m_schedule.type())
         {
            m_scheduleTypeCB.setSelectedIndex(i);
            break;
         }
      }
      
      // Start time in minutes after midnight: 14:30 gives 14 * 60 + 30 = 870.
      m_currentStartTime = m_schedule.getTimeHours() * 60 
         + m_schedule.getTimeMinutes();      
      m_autoLockTimePanel.setHour(m_schedule.getTimeHours());
      m_autoLockTimePanel.setMinute(m_schedule.getTimeMinutes());
      
      // Applies the combined state of m_enabled and the checkbox that was just loaded, including
      // to the new inner panel.
      enableControls();
   }



   //
   //Panel Listener Code
   //


   /**
    * Adds a modification listener to this panel.
    */

   public void addPanelModifyListener(PanelModifyListener listener)
   {
      // Adding the same listener twice makes it receive each event twice. removeElement removes
      // only the first occurrence, found by equals.
      m_listeners.addElement(listener);
   }

   /**
    * Removes the modification listener from this panel.
    */

   public void removePanelModifyListener(PanelModifyListener listener)
   {
      m_listeners.removeElement(listener);
   }

   /**
    * Notifies listeners associated with this panel.
    */

   protected void notifyListeners(Object source)
   {
      PanelModifyEvent e = new PanelModifyEvent(source);
	
      // The loop walks a copy, so a listener can add or remove listeners while being notified
      // without shifting this loop's indexes.
      Vector targets = (Vector)m_listeners.clone();
	
      int size = targets.size();
	
      for (int i = 0; i < size; i++)
      {
         PanelModifyListener client = (PanelModifyListener)targets.elementAt(i);
         client.panelModified(e);
      }
   }


   //
   //Common Functions
   //


   /**
    * Enables/Disables the controls.
    */

   public void enableControls(boolean enable)
   {
      // m_enabled is the outer switch. The checkbox follows it alone, but every other control is
      // active only when m_enabled is true and the checkbox is also selected.
      m_enabled = enable;
      enableControls();
   }   

   /**
    * Enables/Disables the controls.
    */

   public void enableControls()
   {
      m_enableBtn.setEnabled(m_enabled);
      if (m_enabled && m_enableBtn.isSelected())
      {
         m_timeLabel.setEnabled(true);
         m_typeLabel.setEnabled(true);
         m_scheduleTypeCB.setEnabled(true);
         m_autoLockTimePanel.setEnabled(true);
         if (m_currentPanel != null )
            m_currentPanel.enableControls(true);
      }
      else
      {
         m_timeLabel.setEnabled(false);
         m_typeLabel.setEnabled(false);
         m_scheduleTypeCB.setEnabled(false);
         m_autoLockTimePanel.setEnabled(false);
         if (m_currentPanel != null )
            m_currentPanel.enableControls(false);
      }
   }
   
   /**
    * Listener for the enable checkbox and the schedule type combo box.
    */
   
   public void actionPerformed(ActionEvent e)
   {
      Object sourceObject = e.getSource();
		
      if (sourceObject == m_enableBtn)
      {
         // The enable flag goes into the schedule at once, not only when getSchedule runs.
         m_schedule.setEnabled(m_enableBtn.isSelected());      
         enableControls();
         notifyListeners(this);
      }
      else if (sourceObject == m_scheduleTypeCB)
      {
         ScheduleSelect scheduleSelected = (ScheduleSelect)m_scheduleTypeCB.getSelectedItem();
         // Skips the null selection produced by setSelectedIndex(-1) and any reselection of the
         // type already in use.
         if (scheduleSelected != null && scheduleSelected.m_scheduleType != m_schedule.type())
         {
            // The old panel saves its fields before the type changes, so the values it edited are
            // in the schedule before the new panel's initPanel reads it.
            if (m_currentPanel != null)
               m_currentPanel.saveData();
            m_schedule.setType(scheduleSelected.m_scheduleType);
            m_schedulePanel.removeAll();
            m_currentPanel = SchedulerInnerPanel.createInnerPanel(m_parentFrame,m_schedule);
            // The new inner panel's changes come back through panelModified and are passed on as
            // this panel's changes.
            m_currentPanel.addPanelModifyListener(this);
            m_currentPanel.initPanel();
            m_schedulePanel.add(m_currentPanel,BorderLayout.CENTER);
            m_schedulePanel.validate();
            m_schedulePanel.repaint();

            notifyListeners(this);
         }
      }
   }
	
	
   public void stateChanged(ChangeEvent event)
   {
      Object sourceObject = event.getSource();
		
      if ( sourceObject == m_autoLockTimePanel )
      {
         m_currentStartTime = m_autoLockTimePanel.getHour() * 60 
            + m_autoLockTimePanel.getMinute();
         notifyListeners(this);
      }
   }
	
   /**
    * Re-sends with this panel as the source, so outer listeners see SchedulerPanel rather than the
    * inner panel.
    */
   public void panelModified(PanelModifyEvent event)
   {
      notifyListeners(this);
   }

   private JCheckBox m_enableBtn;
   private JComboBox m_scheduleTypeCB;

   private SchedulerInnerPanel m_currentPanel = null;

   private Frame           m_parentFrame;
   private JPanel          m_schedulePanel;
   private JLabel          m_typeLabel = null;
   private JLabel          m_timeLabel = null;
   private TimePanel       m_autoLockTimePanel;
   private int             m_currentStartTime;
   private HHAppScheduleInfo   m_schedule;

   private Vector          m_listeners;
   /**
    * Outer enable switch set by enableControls(boolean); it starts true in the constructor.
    */
   private boolean         m_enabled;
}

/*
 * This panel edits two directory attributes of one object: an integer flags attribute, where a
 * single bit turns on the pre-install schedule, and a stream attribute that holds that schedule in
 * binary form. checkRights must run first, because disableControlIfNoRights reads its rights.
 * layoutControls must run before readData, which fills preCB and schedulePanel. readData turns the
 * flag bit into the checkbox state and decodes the stream through readSchedule into a ScheduleData
 * for the SchedulerPanel. Checkbox or scheduler changes set modified, and saveData then updates
 * the bit and re-encodes the schedule with writeSchedule, using little-endian 32-bit words on both
 * sides.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.event.PanelModifyEvent;
import com.novell.application.zenworks.nal.common.event.PanelModifyListener;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.ScheduleCreationException;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.ScheduleData;
import com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.TimeZone;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Panel for the pre-install schedule.
 */
public final class PreInstallSchedulePanel extends AdminPage implements PanelModifyListener, ActionListener {
    /**
     * Passed to SchedulerPanel as iFlags when the user cannot modify every handled attribute.
     */
    public static final int DISABLE_CONTROLS = 0x00000008;
    /**
     * Last value read from the flags attribute, or 0 when it is absent; saveData changes only
     * PRE_INSTALL_FLAG, so all other bits are written back unchanged.
     */
    private int flags = 0;
    /**
     * Bit in the flags attribute that preCB mirrors.
     */
    public static final int PRE_INSTALL_FLAG = 0x00200000;

    private SchedulerPanel schedulePanel; // schedule panel
    /**
     * Set by the checkbox or by scheduler events; saveData writes nothing unless it is true.
     */
    private boolean modified;
    protected String attrName = "App:Pre Install Schedule";     //$NON-NLS-1$
    protected String attrNameFlags = "App:Flags";               //$NON-NLS-1$
    /**
     * Null when the object has no schedule attribute, in which case saveData creates one.
     */
    private NDSObjectAttribute attrib;
    private NDSObjectAttribute attribFlags;
    /**
     * Filled by checkRights in the order of its attribute array: index 0 is the schedule attribute
     * and index 1 is the flags attribute.
     */
    private Rights rights[];
    private boolean write;
    private boolean writeFlags;
    private ObjectEntry currentUser;

    private JCheckBox preCB;
    private boolean paintCalled =  false;
    /**
     * Schedule types offered by the scheduler panel; the first entry builds the default schedule.
     * readSchedule maps stored types to 14 and 15, and writeSchedule maps them back; any other
     * type is saved as an all-zero record.
     */
    private int scheduleTypesArray[] = new int[]{
       0, 14, 15
    };
    private Schedule schedule =  null; 

    /**
     * Types 14 and 15 pad their date list with zero words up to this count when it has fewer
     * entries.
     */
    final private int MAX_SCHED_DAYS = 350;
    private boolean fHasModifyRights = false;
    private int iFlags = 0;

    /**
     * Builds a default schedule so the scheduler panel has something to show when the attribute is
     * absent or cannot be decoded.
     */
    public PreInstallSchedulePanel(InitSnapinInfo init, AdminPageSnapin snapin, NSObject obj) {
        super(init, snapin, obj);
        modified = false;
        try{
            schedule =  Schedule.createSchedule(scheduleTypesArray[0]);
            schedule.setDefaults();
        }catch(Exception ex){
            ex.printStackTrace();
            schedule =  null;
        }
    }

   /**
    * Activates this panel when it becomes active.
    */
    public void setActive(boolean firstTime) {
        super.setActive(firstTime);
    }
    
    public void paint(java.awt.Graphics g){
        if(paintCalled == false){
            paintCalled = true;
        }
        super.paint(g);
    }
    public void fixFocus() {
        super.fixFocus();
    }
    public boolean killActive() {
        return super.killActive();
    }
    /**
     * Detaches this panel from the schedule attribute, if one was loaded, before the base
     * shutdown.
     */
    public void shutdownSnapin() {
        if (attrib != null) {
            attrib.removePropertyChangeListener(this);
        }
        super.shutdownSnapin();
    }
    /**
     * Same two names, in the same order, that checkRights queries.
     */
    public String[] getHandledAttributeNames() {
        String attributes[] = { attrName, attrNameFlags };
        return attributes;
    }
    /**
     * Looks up the authenticated identity for this object's namespace and asks for its effective
     * rights on both attributes; write and writeFlags keep the write bit of each.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
        String attributes[] = { attrName, attrNameFlags };
        rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
        write = rights[0].hasWriteRights();
        writeFlags = rights[1].hasWriteRights();
    }
// disabling the check box if the user cannot modify any of the required props
    protected void disableControlIfNoRights() {
       // Starts true, and any single attribute without modify rights clears it, so the checkbox is
       // disabled unless both attributes are modifiable; rights must already be set by
       // checkRights.
       fHasModifyRights = true;
       for (int i = 0; i < rights.length; i++) {
          if (!((NDSPropertyRights)rights[i]).canModify()) {
             fHasModifyRights = false;
          }
       }
       if (!fHasModifyRights) {
          preCB.setEnabled(false);
       }        
    }

   /**
    * Puts the checkbox at the top and the scheduler, inside an etched border, in the centre.
    */
   protected void layoutControls() {
      preCB = new javax.swing.JCheckBox();
      Loc.setText(preCB,application.getString("ID_preInstallCBKey")); //NOT LOCALIZED
      preCB.addActionListener(this);
      disableControlIfNoRights();
      if(!fHasModifyRights) {
          iFlags = DISABLE_CONTROLS;
      }
      // Receives the constructor's default schedule; readSchedule later swaps in the stored one
      // through setSchedule.
      schedulePanel = new SchedulerPanel(parentFrame, schedule, scheduleTypesArray, iFlags);
      schedulePanel.addPanelModifyListener(this);
      setLayout(new BorderLayout(10,10));
      add(preCB, BorderLayout.NORTH);
      JPanel emptyPanel = new JPanel(new BorderLayout());
      emptyPanel.setBorder(new EtchedBorder());
      schedulePanel.setBorder(new EmptyBorder(10, 10, 10, 10));
      emptyPanel.add(schedulePanel, BorderLayout.CENTER);
      add(emptyPanel,BorderLayout.CENTER);
   }

   /**
    * A missing flags attribute leaves the checkbox unselected and flags at 0. A null stream keeps
    * the default schedule, and an IOException is dropped silently.
    */
   protected void readData() {

      attribFlags = (NDSObjectAttribute)nsObj.getAttribute(attrNameFlags);
      if(attribFlags != null) {
         flags = CAttribReader.readINTEGER(attribFlags, this);
         if ((flags & PRE_INSTALL_FLAG) != 0)
            preCB.setSelected(true);
         else
             preCB.setSelected(false);
      }
      attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
      if(attrib != null) {
          try {
             InputStream in = CAttribReader.readSTREAM(attrib, this);
             if(in != null) {
                 DataInputStream stream = new DataInputStream(in);
                 readSchedule(stream);
                 stream.close();
             }
          }catch (com.novell.admin.common.exceptions.SPIException spi) {
             NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spi, application.getString("ERROR")); //NOT LOCALIZED
             msg.setVisible(true);
             fixFocus();
          }catch (java.io.IOException ioerr) {
          }
      }
      // The scheduler is enabled only while the checkbox is selected.
      ZenApp.recursiveSetEnabled(preCB.isSelected(), schedulePanel);
   }

   /**
    * Record layout: eleven little-endian words (type, flags, start date, stop date, start time,
    * stop time, spread, day mask, date count, offset sign, UTC offset), then one word for each
    * date. Any caught exception stops before createSchedule, so the panel keeps its previous
    * schedule. The cursor is still restored afterwards because no catch rethrows.
    */
   private void readSchedule(DataInputStream stream) {
      Cursor oldCursor = propertyBook.getComponent().getCursor();
      Cursor newCursor = new Cursor( Cursor.WAIT_CURSOR );
      propertyBook.getComponent().setCursor( newCursor );
      ScheduleData sd =  new ScheduleData();
      try {

         byte[] bSigRead = new byte[4];
         stream.readFully(bSigRead); // type
         int type =  Readnuint32(bSigRead);
         stream.readFully(bSigRead); // flags
         int  flags =  Readnuint32(bSigRead);
         stream.readFully(bSigRead); // enable date
         int startDate = Readnuint32(bSigRead);
         stream.readFully(bSigRead); // expire date
         int stopDate = Readnuint32(bSigRead);
         stream.readFully(bSigRead); // enable time
         int startTime = Readnuint32(bSigRead);
         stream.readFully(bSigRead); // expire time
         int stopTime = Readnuint32(bSigRead);
         stream.readFully(bSigRead); // spread time
         int spreadTime = Readnuint32(bSigRead);
         stream.readFully(bSigRead); // days
         int dayMask = Readnuint32(bSigRead);
         stream.readFully(bSigRead); // number of specified dates
         int numSelected = Readnuint32(bSigRead);
         stream.readFully(bSigRead); // offset sign, not used
         Readnuint32(bSigRead);
         stream.readFully(bSigRead); // offset from UTC, not used
         Readnuint32(bSigRead);
         int selectedDate[] = new int[numSelected];
         for( int r = 0; r < numSelected; r++){
            stream.readFully(bSigRead);
            selectedDate[r] = Readnuint32(bSigRead);
         }
        TimeZone.getDefault().getRawOffset();
       
         sd.m_flags =  flags;
         // Dates are stored as seconds and ScheduleData uses milliseconds. The long cast avoids
         // int overflow: 1000000000 s becomes 1000000000000 ms.
         sd.m_dueTime =  (long)startDate * 1000;
         sd.m_lastDueTime =  (long)stopDate * 1000;
         // Times are seconds since midnight; for example 30600 gives hour 8 and minute (30600 -
         // 28800) / 60 = 30.
         sd.m_beginHour =  startTime / 3600;
         sd.m_beginMinute =  (startTime - (sd.m_beginHour * 3600)) / 60;
         sd.m_endHour =  stopTime / 3600;
         sd.m_endMinute =  (stopTime - (sd.m_endHour * 3600)) / 60;
         // Seconds to minutes, for example 900 becomes 15.
         sd.m_repeatMinutes =  (spreadTime / 60 );
         sd.m_daysBitmap =  dayMask;
         sd.m_specifiedDays =  new long[numSelected];
         for( int r = 0; r < numSelected; r++){
            sd.m_specifiedDays[r] =  (long)selectedDate[r] * 1000;
         }
         
         // Stored type 3 becomes 14. Type 1 becomes 15 with all seven low day bits set (127), and
         // type 2 becomes 15 keeping the stored mask. Other values leave m_type at its
         // ScheduleData initial value.
         if(type == 3){
            sd.m_type = 14;
        }else if(type == 1){
            sd.m_type = 15;
            sd.m_daysBitmap = 127;
        }else if(type == 2){
            sd.m_type = 15;
        }
         // A ScheduleCreationException skips setSchedule, so the panel keeps the schedule it had.
         schedule =  Schedule.createSchedule(sd);
         schedulePanel.setSchedule(schedule);
      }
       catch(ScheduleCreationException nse) {
      }
      catch(java.io.EOFException eof) {
         //eof exception thrown when no more data available
      }
       catch(IOException ioe) {
      }
      // Reached after success or any caught exception, since none of the catches return.
      propertyBook.getComponent().setCursor( oldCursor );
   }

  /**
   * Little-endian decode: value[0] is the least significant byte. Masking with 0xFF stops negative
   * bytes from sign-extending; for example bytes 10 0E 00 00 give 0x0E10 = 3600. A set top bit in
   * value[3] gives a negative int.
   */
  protected int Readnuint32(byte value[]) {
    int newValue = 0x00000000, tmpInt = 0x00000000;
    tmpInt = value[3];
    tmpInt &= 0x000000FF;
    tmpInt = tmpInt << 24;
    newValue = newValue | tmpInt;
    tmpInt = value[2];
    tmpInt &= 0x000000FF;
    tmpInt = tmpInt << 16;
    newValue = newValue | tmpInt;
    tmpInt = value[1];
    tmpInt &= 0x000000FF;
    tmpInt = tmpInt << 8;
    newValue = newValue | tmpInt;
    tmpInt = value[0];
    tmpInt &= 0x000000FF;
    newValue = newValue | tmpInt;
    return newValue;
  }

  /**
   * Toggling the checkbox enables or disables the scheduler and marks the page modified so
   * saveData writes.
   */
  public void actionPerformed(ActionEvent event) {
      Object source = event.getSource();
      if(source == preCB) {
          ZenApp.recursiveSetEnabled(preCB.isSelected(), schedulePanel);
          propertyBook.setModified(true, pageSnapin);
	  modified = true;
      }
  }
  /**
   * Any change inside the scheduler marks the page modified.
   */
  public void panelModified(PanelModifyEvent event){
      propertyBook.setModified(true, pageSnapin);
      modified = true;
   }

   /**
    *  Save the schedule object (Save button in PropertyPage)
    */
   public boolean saveData() {
      // Refreshed from the panel even when nothing is written.
      schedule =  schedulePanel.getSchedule();
      if (modified) {
          try {
              // Only the pre-install bit changes; for example flags 0x1 with the box checked
              // become 0x00200001.
              if (preCB.isSelected())
                  flags = flags | PRE_INSTALL_FLAG;
              else
                  flags = flags & ~PRE_INSTALL_FLAG;
              if(attribFlags == null) {
                  attribFlags = CAttribCreator.createINTEGER(nsObj, attrNameFlags, flags, null);
              } else {
                  CAttribModifier.modifyINTEGER(attribFlags, flags);
              }
              // writeSchedule fills an in-memory buffer whose bytes replace the attribute value,
              // or create the attribute when it is absent.
              ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
              DataOutputStream stream = new DataOutputStream(byteStream);
              writeSchedule(stream);
              if(attrib == null) {
                  attrib = CAttribCreator.createSTREAM(nsObj, attrName, byteStream.toByteArray(), null);
              } else {
                  CAttribModifier.modifySTREAM(attrib, byteStream.toByteArray());
              }
          }catch (com.novell.admin.common.exceptions.SPIException spi) {
              NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spi, application.getString("DATA_NOT_SAVED")); //NOT LOCALIZED
              msg.setVisible(true);
              fixFocus();
              return false;
          }
      }
    return true;
   }

   /**
    * Inverse of readSchedule, with the same header order. Type 14 is stored as 3. Type 15 is
    * stored as 1 when its day bitmap is 127 (mask written as 0) and as 2 otherwise. Any other type
    * is written as eleven zero words with no date padding, which readSchedule maps to no branch.
    */
   public void writeSchedule(DataOutputStream stream) {
      byte byteArray[] = new byte[4];
      int data;
      Cursor oldCursor = propertyBook.getComponent().getCursor();
      Cursor newCursor = new Cursor( Cursor.WAIT_CURSOR );
      propertyBook.getComponent().setCursor( newCursor );
       
    	TimeZone.getDefault().getRawOffset();

      // set new data to attribute - this is where we need
      // to set the stream up correctly
      ScheduleData sd = schedulePanel.getSchedule().getScheduleData();
      // For type 14 the day mask is always 127 and the UTC offset is always written.
      if(sd.m_type == 14){
          // the expire date is the latest of the due time and the specified dates
          long lastDueTime = sd.m_dueTime;
          for( int r = 0; r < sd.m_specifiedDays.length; r++){
             if(sd.m_specifiedDays[r] > lastDueTime){
                lastDueTime = sd.m_specifiedDays[r];
             }
          }
          data = 3;
          Writenuint32(data, stream);
          data = sd.m_flags;
          Writenuint32(data, stream);
          // Milliseconds to whole seconds, truncated, then narrowed to int.
          data = (int)(sd.m_dueTime / 1000);
          Writenuint32(data, stream);
          data = (int)(lastDueTime / 1000);
          Writenuint32(data, stream);
          // Back to seconds since midnight; 8:30 gives 8*3600 + 30*60 = 30600.
          data = (sd.m_beginHour * 3600) + (sd.m_beginMinute * 60);
          Writenuint32(data, stream);
          data = (sd.m_endHour * 3600) + (sd.m_endMinute * 60);
          Writenuint32(data, stream);
          data = (sd.m_repeatMinutes * 60);
          Writenuint32(data, stream);
          data = 127;
          Writenuint32(data, stream);
          data = sd.m_specifiedDays.length;
          Writenuint32(data, stream);
          // offset sign
          data = 0;
          Writenuint32(data, stream);
          // offset from UTC
          data = ((-1 * TimeZone.getDefault().getRawOffset()) / 1000);
          Writenuint32(data, stream);
          for( int r = 0; r < sd.m_specifiedDays.length; r++){
             data = (int)(sd.m_specifiedDays[r] / 1000);
             Writenuint32(data, stream);
          }
          for( int r = sd.m_specifiedDays.length; r < MAX_SCHED_DAYS; r++){
             data = 0;
             Writenuint32(data, stream);
          }
      }
      else{
         if(sd.m_type == 15){
            // A bitmap of 127 is saved as type 1 with day mask 0, and readSchedule turns that back
            // into 127.
            if (sd.m_daysBitmap == 127){
               data = 1;
               sd.m_daysBitmap = 0 ;
               Writenuint32(data, stream);
               data = sd.m_flags;
               Writenuint32(data, stream);
               data = (int)(sd.m_dueTime / 1000);
               Writenuint32(data, stream);
               data = (int)(sd.m_lastDueTime / 1000);
               Writenuint32(data, stream);
               data = (sd.m_beginHour * 3600) + (sd.m_beginMinute * 60);
               Writenuint32(data, stream);
               data = (sd.m_endHour * 3600) + (sd.m_endMinute * 60);
               Writenuint32(data, stream);
               data = (sd.m_repeatMinutes * 60);
               Writenuint32(data, stream);
               data = sd.m_daysBitmap;
               Writenuint32(data, stream);
               data = sd.m_specifiedDays.length;
               Writenuint32(data, stream);
               // offset sign
               data = 0;
               Writenuint32(data, stream);
               // offset from UTC, only for local time schedules
                if(sd.m_flags == 0)
                             data = ((-1 * TimeZone.getDefault().getRawOffset()) / 1000);
                else
                             data = 0;
                Writenuint32(data, stream);
               for( int r = 0; r < sd.m_specifiedDays.length; r++){
                  data = (int)(sd.m_specifiedDays[r] / 1000);
                  Writenuint32(data, stream);
               }
               for( int r = sd.m_specifiedDays.length; r < MAX_SCHED_DAYS; r++){
                  data = 0;
                  Writenuint32(data, stream);
               }
            }else{
               // Any other bitmap is saved as type 2 with the mask unchanged.
               data = 2;
               Writenuint32(data, stream);
               data = sd.m_flags;
               Writenuint32(data, stream);
               data = (int)(sd.m_dueTime / 1000);
               Writenuint32(data, stream);
               data = (int)(sd.m_lastDueTime / 1000);
               Writenuint32(data, stream);
               data = (sd.m_beginHour * 3600) + (sd.m_beginMinute * 60);
               Writenuint32(data, stream);
               data = (sd.m_endHour * 3600) + (sd.m_endMinute * 60);
               Writenuint32(data, stream);
               data = (sd.m_repeatMinutes * 60);
               Writenuint32(data, stream);
               data = sd.m_daysBitmap;
               Writenuint32(data, stream);
               data = sd.m_specifiedDays.length;
               Writenuint32(data, stream);
               // offset sign
               data = 0;
               Writenuint32(data, stream);
               // offset from UTC, only for local time schedules
                if(sd.m_flags == 0)
                             data = ((-1 * TimeZone.getDefault().getRawOffset()) / 1000);
                else
                             data = 0;
                Writenuint32(data, stream);
               for( int r = 0; r < sd.m_specifiedDays.length; r++){
                  data = (int)(sd.m_specifiedDays[r] / 1000);
                  Writenuint32(data, stream);
               }
               for( int r = sd.m_specifiedDays.length; r < MAX_SCHED_DAYS; r++){
                  data = 0;
                  Writenuint32(data, stream);
               }
            }
         }else{
            // Zero record: type 0 and date count 0, so a later readSchedule reads no dates and
            // sets no type branch.
            data = 0;
            // type
            Writenuint32(data, stream);
            data = 0;
            // flags
            Writenuint32(data, stream);
            data = 0;
            // enable date
            Writenuint32(data, stream);
            data = 0;
            // expire date
            Writenuint32(data, stream);
            data = 0;
            // enable time
            Writenuint32(data, stream);
            data = 0;
            // expire time
            Writenuint32(data, stream);
            data = 0;
            // spread time
            Writenuint32(data, stream);
            data = 0;
            // days
            Writenuint32(data, stream);
            // specified dates
            Writenuint32(0, stream);
            // offset sign
            Writenuint32(0, stream);
            // offset from UTC
            Writenuint32(0, stream);
         }
      }
      propertyBook.getComponent().setCursor( oldCursor );
   } //writeSchedule

   /**
    * Little-endian encode, least significant byte first; 3600 becomes 10 0E 00 00. An IOException
    * is dropped, so the caller cannot see a failed write.
    */
   protected void Writenuint32(int writeValue, DataOutputStream stream) {
       byte byteArray[] = new byte[4];
       byte four, three, two, one;
       four = (byte)writeValue;
       three = (byte)(writeValue >>> 8);
       two = (byte)(writeValue >>> 16);
       one = (byte)(writeValue >>> 24);
       byteArray[0] = four;
       byteArray[1] = three;
       byteArray[2] = two;
       byteArray[3] = one;
       try {
          stream.write(byteArray);
       }
       catch (IOException io) {
       }
   } // Writenuint32
}

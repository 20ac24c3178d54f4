/*
 * Builds one of four AWT dialogs chosen by a mode number: a backup-directory prompt, a two-line
 * message box, a restore-directory prompt, or an editor for a timed backup's time and repeat type.
 * The constructor picks the builder, each builder places components through the five-argument add
 * into mContainer, and showIt sizes and centers the result. The caller's Calendar is kept by
 * reference, and setDate writes the edited time back into it. For daily, weekly and monthly
 * schedules setDate also stores the repeat type in the YEAR field. doList separately fills the
 * backup list from a socket request.
 */
package com.novell.managewise.database.admin;

import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/** 
 * Dialog for backup paths, backup schedules and messages
 */
public
class DBAdminDlg extends Dialog  {

    private Tracer tracer = Tracer.getTracer("DBAdmin", "DBAdminDlg");


  /**
   * Shared by reference with the caller: the constructor, setDate and CheckBoxItemListener all
   * change the caller's own Calendar.
   */
  Calendar mWakeupDate;
  TextField mBUDTextField;
  TextField mRestoreDBDirectoryTF;
    

  Button mBrowse;
  Button mUpdateNow;
  Button mCreate;
  Button mDelete;
  Button mEdit;
  Checkbox mManually;
  Checkbox mScheduledCB;

  /**
   * The constructor's mode; in timed mode 0 it is replaced by the type read from the calendar (4
   * once, 5 daily, 6 weekly, 7 monthly). setDate and showIt branch on it.
   */
  int mMode;
  JComboBox mScheduleTyeList;
  List mBackupList;
  Checkbox nowCB;
  Checkbox once;
  Checkbox daily;
  Checkbox weekly;
  Checkbox monthly;
  DBDialogFrame fr;
  Font currentFont;
  Font defaultFont;

  /**
   * Target of every grid add call; createTimedBackup swaps in a Panel so the grid sits in the
   * center of a BorderLayout.
   */
  Container mContainer;

  /**
   * mode 1 asks for the backup path, 2 shows a message box,
   * 100 asks for the restore path, anything else edits a timed backup
   */
  public DBAdminDlg(DBDialogFrame f, // parent frame
                boolean modality, // shall it be modal ??
                Calendar wakeup, // time to run this
                int mode,      //DBAdminDlg modes...
                String msg,     //display in Msg 
                String msg1) {     //display in Msg1 
    super(f, DBAdminTools.getRsrcBundleStr("MSG1006"), modality);
    this.fr = f;
    defaultFont = getFont();

    mMode = mode;
    mWakeupDate = wakeup;
    mContainer = this; //replaced by a panel in the createTimedBackup method 

    // The builders use gbl and gbc, which exist already because field initializers run after
    // super() and before this body.
    switch (mode) {
        case 1:
          // A caller reading the calendar back after modes 1, 2 or 100 sees Date(0).
          mWakeupDate.setTime(new Date(0));
          createComponents();
          break;
		case 2:
          mWakeupDate.setTime(new Date(0));
          doMsgBox(msg, msg1);
          break;
		case 100:
          mWakeupDate.setTime(new Date(0));
          doRestoreDBDlg();
          break;
        default:
          createTimedBackup(mode, msg);
          break;
    }

    showIt();
  }

  private void doRestoreDBDlg() {
      setLayout(gbl);
      mRestoreDBDirectoryTF = new TextField(DBAdminTools.UserBackupSubDirectory);
      add(new Label(DBAdminTools.getRsrcBundleStr("MSG1005")), 1, 1, 1, 1);
      add(mRestoreDBDirectoryTF, 1, 2, 1, 1);
      DBTimeDlgButtonActionListener dlbs = new DBTimeDlgButtonActionListener(this);
      Button ok = new Button(DBAdminTools.getRsrcBundleStr("OK"));
      tracer.out(Tracer.DEBUG10, "Registered Action");
      ok.addActionListener(dlbs);
      add(ok, 2, 3, 1, 1);

      Button cancel = new Button(DBAdminTools.getRsrcBundleStr("CANCEL"));
      cancel.addActionListener(dlbs);
      add(cancel, 3, 3, 1, 1);
  }

  /**
   * Mode 0 edits the schedule held in mWakeupDate; any other mode starts from the current time and
   * itself selects the layout. modeType arrives as the msg argument and is overwritten for modes 4
   * to 7; for any other mode no time fields are added and the heading shows the argument as given.
   */
  private void createTimedBackup(int mode, String modeType) {
    if(mode == 0) { // copy date from the view
       Calendar gc = mWakeupDate; 
       hh = new TextField(String.valueOf(gc.get(Calendar.HOUR_OF_DAY)), 2);
       mm  = new TextField(String.valueOf(gc.get(Calendar.MINUTE)), 2);
       mo = new TextField(String.valueOf(gc.get(Calendar.MONTH)+1), 2);
       dd = new TextField(String.valueOf(gc.get(Calendar.DATE)), 2);
       // the year field holds the schedule type of a repeating schedule
       mMode = gc.get(Calendar.YEAR);
       yy = new TextField(String.valueOf(mMode), 4);
       // Only the field the type needs is created, since setDate reads dow only for mode 6 and dom
       // only for mode 7.
       switch(mMode) {
       case 5:
           break;
       case 6:
           dow = new TextField(String.valueOf(gc.get(Calendar.DATE)), 2);
           break;
       case 7:
           dom = new TextField(String.valueOf(gc.get(Calendar.DATE)), 2);
           break;
       default:
           mMode = 4;
           break;
       }
    } else { // take present date and time 
       Calendar now = new GregorianCalendar();
       now.setTime(new Date(System.currentTimeMillis()));
       hh = new TextField(String.valueOf(now.get(Calendar.HOUR_OF_DAY)), 2);
       mm  = new TextField(String.valueOf(now.get(Calendar.MINUTE)),  2);
       mo = new TextField(String.valueOf(now.get(Calendar.MONTH)+1), 2);
       dd = new TextField(String.valueOf(now.get(Calendar.DATE)), 2);
       yy = new TextField(String.valueOf(now.get(Calendar.YEAR)), 4);
       // DAY_OF_WEEK runs from 1 (Sunday) to 7, the field from 1 (Monday) to 7 (Sunday), so
       // Wednesday gives 3 and Sunday 7.
       dow = new TextField(String.valueOf((now.get(Calendar.DAY_OF_WEEK)+5)%7+1), 2);
       dom = new TextField(String.valueOf(now.get(Calendar.DATE)), 2);
    }

    setLayout(new BorderLayout(50,50));
    Label l;
    add("East", l = new Label(""));
    l.setVisible(true);
    add("West", l = new Label(""));
    l.setVisible(true);
    // From here on the grid add places components in this panel, not in the dialog.
    add("Center", mContainer = new Panel());
    mContainer.setLayout(gbl);



    // Rows 2, 3, 5 and 7 hold time, date, day of week and day of month; unused rows have no height
    // in GridBagLayout, so the gaps collapse.
    switch(mMode) {
    case 4: // once
        modeType = DBAdminTools.getRsrcBundleStr("ONCE");
        add(new Label(DBAdminTools.getRsrcBundleStr("HHMM")),3,2,1,1); 
        add(hh,4,2,1,1);
        add(mm,5,2,1,1);

        add(new Label(DBAdminTools.getRsrcBundleStr("MMDDYY")),3,3,1,1); 
        add(mo,4,3,1,1);
        add(dd,5,3,1,1);
        add(yy,6,3,1,1);
        break;
    case 5: // daily
        modeType = DBAdminTools.getRsrcBundleStr("DAILY");
        add(new Label(DBAdminTools.getRsrcBundleStr("HHMM")),3,2,1,1); 
        add(hh,4,2,1,1);
        add(mm,5,2,1,1);
        break;
    case 6: // weekly
        modeType = DBAdminTools.getRsrcBundleStr("WEEKLY");
        add(new Label(DBAdminTools.getRsrcBundleStr("HHMM")),3,2,1,1); 
        add(hh,4,2,1,1);
        add(mm,5,2,1,1);

        add(new Label(DBAdminTools.getRsrcBundleStr("DOW")),3,5,1,1); 
        add(dow,4,5,1,1);
        break;
    case 7: // monthly
        modeType = DBAdminTools.getRsrcBundleStr("MONTHLY");
        add(new Label(DBAdminTools.getRsrcBundleStr("HHMM")),3,2,1,1); 
        add(hh,4,2,1,1);
        add(mm,5,2,1,1);
        add(new Label(DBAdminTools.getRsrcBundleStr("DOM")),3,7,1,1); 
        add(dom, 4, 7,1,1);
        break;
    }
	Label tmpLabel=new Label(DBAdminTools.getRsrcBundleStr("BKUPMODE") + modeType);
	// The border regions use Container.add(String, Component) on the dialog itself, bypassing
	// mContainer and the grid.
	add("North"  , tmpLabel);
 


    tmpLabel.setVisible(true);

    Panel p = new Panel();
    p.setLayout(new FlowLayout());

    DBMainDlgButtonActionListener dlbs = new DBMainDlgButtonActionListener(this);

    // panel for bottom strip
	Button ok = new Button(DBAdminTools.getRsrcBundleStr("OK"));
	ok.addActionListener(dlbs);
	p.add(ok);
	Button cancel = new Button(DBAdminTools.getRsrcBundleStr("CANCEL"));
	cancel.addActionListener(dlbs);
	p.add(cancel);
    add("South", p);
    
  }

  /**
   * Shows two centered message lines with OK and Cancel buttons.
   */
  private void doMsgBox(String msgKey1, String msgKey2) {
    // Both arguments are shown as given, not looked up in the resource bundle; the labels span
    // four columns and the buttons six, below them.
    setLayout(gbl);
    Label l = new Label(msgKey1);
    l.setAlignment(Label.CENTER);
    add(l,1,1,4,1);
    l = new Label(msgKey2);
    l.setAlignment(Label.CENTER);
    add(l,1,2,4,1);

    Container p = new Panel();
    Button ok = new Button(DBAdminTools.getRsrcBundleStr("OK"));
    DBTimeDlgButtonActionListener dlbs = new DBTimeDlgButtonActionListener(this);
    ok.addActionListener(dlbs);
    p.add(ok);
    Button cancel = new Button(DBAdminTools.getRsrcBundleStr("CANCEL"));
    cancel.addActionListener(dlbs);
    p.add(cancel);
    add(p, 1, 4, 6, 1);
  }

  GridBagLayout gbl = new GridBagLayout();
  GridBagConstraints gbc = new GridBagConstraints();

  /**
   * Reuses one GridBagConstraints for every call, which works because GridBagLayout.setConstraints
   * keeps a copy. mContainer must already use gbl as its layout, which each builder sets before
   * its first call.
   */
  public void add(Component c, int x, int y, int w, int h) {
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.ipadx = 3;
    gbc.ipady = 3;
    gbc.insets = new Insets(2, 2, 2, 2);
    gbc.gridwidth = w;
    gbc.gridheight = h;
	gbc.fill = GridBagConstraints.HORIZONTAL;
    gbl.setConstraints(c,gbc);
    mContainer.add(c);
  }


  TextField hh;
  TextField mm;
  TextField mo;
  TextField dd; 
  TextField yy; 
  TextField dow; 
  TextField dom;


  /**
   * Copies the text fields into mWakeupDate and returns true when the input is refused, so the
   * dialog should stay open, and false otherwise. Non-numeric text makes Integer.parseInt throw
   * NumberFormatException, which is not caught here. After a refusal, the fields already set stay
   * in the calendar. Example: weekly at 02:30 with day 3 ends as HOUR_OF_DAY 2, MINUTE 30, YEAR 6,
   * DATE 3.
   */
  public boolean setDate() {
      // fill a view Calendar object to return
      mWakeupDate.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hh.getText()));  
      mWakeupDate.set(Calendar.MINUTE, Integer.parseInt(mm.getText()));
      mWakeupDate.set(Calendar.MONTH, Integer.parseInt(mo.getText())-1);  
      mWakeupDate.set(Calendar.DATE, Integer.parseInt(dd.getText())); 
      mWakeupDate.set(Calendar.YEAR, Integer.parseInt(yy.getText()));  
      mWakeupDate.set(Calendar.SECOND, 0);
      // Daily (5) keeps DATE as typed and only YEAR is replaced.
      if(mMode > 4) { // repeating schedules keep their type in the year field
          mWakeupDate.set(Calendar.YEAR, mMode);
          int nVal = 0;
          switch(mMode) {
          case 6: // weekly
              nVal = Integer.parseInt(dow.getText());
              if(nVal >= 1 && nVal <= 7)
                  mWakeupDate.set(Calendar.DATE, nVal);
              else {
                  // DOW must be within 1 to 7
                  JOptionPane.showMessageDialog(null, DBAdminTools.getRsrcBundleStr("MSG1007"), "alert", JOptionPane.ERROR_MESSAGE);
                  return true; // force user to enter a correct val
              }
              break;
          case 7: // monthly
              nVal = Integer.parseInt(dom.getText());
              // 28 is the largest day that every month has, February included.
              if(nVal >= 1 && nVal <= 28)
                  mWakeupDate.set(Calendar.DATE, Integer.parseInt(dom.getText()));
              else {
                  // DOM must be within 1 to 28
                  JOptionPane.showMessageDialog(null, DBAdminTools.getRsrcBundleStr("MSG1008")+ nVal, "alert", JOptionPane.ERROR_MESSAGE);
                  return true; // force user to enter a correct val
              }
              break;
          default:
              break;
          }
      }
      return false;
  }

  /**
   * The button panel is placed on row 16, but the rows between are empty, so it sits directly
   * below the directory field.
   */
  private void createComponents() {
    setLayout(gbl);

    /*
     * Message line
     */
    int y = 1;
    add(new Label(DBAdminTools.getRsrcBundleStr("MSG01")),1, y++, 4, 1);
    mBUDTextField = new TextField(DBAdminTools.UserBackupSubDirectory);
    add(mBUDTextField, 1, y, 4, 1);

    // A Panel for OK Cancel

    Container p = new Panel();
    DBMainDlgButtonActionListener dlbs = new DBMainDlgButtonActionListener(this);

    Button ok = new Button(DBAdminTools.getRsrcBundleStr("OK"));
    ok.addActionListener(dlbs);
    p.add(ok);

    Button cancel = new Button(DBAdminTools.getRsrcBundleStr("CANCEL"));
    cancel.addActionListener(dlbs);
    p.add(cancel);

    add(p, 1, 16, 6, 1);
  }



  /**
   * Packs and centers the dialog but does not make it visible. Mode 1 stores its packed size in
   * DBAdminTools.mDlgSize, and every timed-backup mode takes that stored size; modes 2 and 100
   * keep their own. Example: a 400 by 300 dialog on a 1024 by 768 screen is placed at (312, 234).
   */
  private void showIt() {
      setFont(defaultFont);
    pack();
    Dimension scrSize = getToolkit().getScreenSize();
    switch(mMode) {
    case 1:
        DBAdminTools.mDlgSize = getSize();
        break;
    case 2:
    case 100:
        break;
    default:
        setSize(DBAdminTools.mDlgSize.width, DBAdminTools.mDlgSize.height);
        break;
    }

    int cx = getSize().width;
    int cy = getSize().height;
    setLocation(scrSize.width/2-cx/2, scrSize.height/2-cy/2);
  }

  /**
   * Sends a LIST request to the backup client and fills the backup list
   * with the returned entries.
   */
  public void doList() {
      // The selection is restored only if that index still exists. A shorter reply leaves nothing
      // selected, and so does a failed request, which leaves the list empty.
      int index = mBackupList.getSelectedIndex();
      mBackupList.removeAll();
      Socket s = null;
      try {
          s = new Socket(DBAdminTools.DBBackupClientIP, 3377);
          DataOutputStream w = new DataOutputStream(s.getOutputStream());
          w.writeBytes("LIST,\r\n");

          BufferedReader i = new BufferedReader((
              new InputStreamReader(s.getInputStream())));
          
          // Only the first reply line is read; "a;b;c" adds three items, and StringTokenizer skips
          // empty entries between separators.
          String line = i.readLine();
          if(line != null) {
              StringTokenizer st = new StringTokenizer(line, ";");
              while(st.hasMoreTokens())
                  mBackupList.addItem(st.nextToken());
          }

          w.close();
      } catch (IOException e) {
          tracer.out(Tracer.BRIEF, "doList failed :", e);
      } finally {
          if (s != null) {
              try {
                  s.close();
              } catch (IOException e) {
                  tracer.out(Tracer.BRIEF, "doList close failed :", e);
              }
          }
      }
      if(index >= 0 && index < mBackupList.getItemCount())
          mBackupList.select(index); // keep the previous selection
  }

 
}

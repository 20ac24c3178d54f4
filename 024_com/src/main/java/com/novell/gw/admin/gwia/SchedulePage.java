/*
 * Shows the gateway's schedule profiles in a list above-and-beside a week grid of 7 days by 48
 * half-hour cells, where each cell holds a profile's stored index or -1 for the default profile.
 * readData fills the list model from the native ScheduleProfileList and loads the grid from a
 * byte-per-cell blob. saveData commits profile changes and then writes the grid back in the same
 * format. List selection, button actions and saves all end in enableControls, which decides the
 * button states and whether the grid can be edited. Grid cells name profiles by the index each
 * profile stores through setIndex, so that index must keep matching the profile's list position.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.SchedGrid;
import com.novell.gw.admin.widgets.SchedGridEvent;
import com.novell.gw.admin.widgets.SchedGridListener;
import com.novell.gw.util.ByteArray;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Swap;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The page showing the schedule profiles used for the GWIA
 */
public class SchedulePage extends AdminPage implements ActionListener, ListSelectionListener, SchedGridListener
{
   private static final long serialVersionUID = 1L;
   /**
    * Used only by loadBlobFromGrid to turn a cell into minutes from the start of the week; day 1,
    * slot 3 gives 1440 + 90 = 1530.
    */
   private static final int MINUTES_PER_DAY = 1440;
   
   /**
    * The week grid stays disabled unless a non-default profile is selected; enableControls
    * switches it on and off.
    */
   private SchedGrid timeSelector = new SchedGrid();
   
   //the legend of the grid
   JLabel defProfile = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("DefProfile")), GwiaRes.get("DefProfile"), "This is a label");
   JLabel otherProfile = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("OtherProfile")), GwiaRes.get("OtherProfile"), "This is a label");
   JLabel currentProfile = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("CurrentProfile")), GwiaRes.get("CurrentProfile"), "This is a label");
   JLabel profileListLabel = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("ProfileList")), GwiaRes.get("ProfileList"), "This is a label");
   
   //the buttons
   private GWButton createButton = new GWButton();
   private GWButton editButton = new GWButton();
   private GWButton deleteButton = new GWButton();
   
   private JList profileList;
   private DefaultListModel profileListModel;
   /**
    * Built when the page is constructed, and its constructor calls native init; finalize calls
    * cleanup to release it.
    */
   private ScheduleProfileList schedProfileList = new ScheduleProfileList();
   
   /**
    * Shared by layoutControls and addGBC; anchor, fill, weights and insets set here carry over to
    * every later addGBC call until they are changed.
    */
   private GridBagConstraints gbc = new GridBagConstraints();
   protected NSObject nsObj;
   protected PropertyBook thePropBook;
   protected PageSnapin ourSnapin;
   private ObjectEntry oe;
   private NDSNamespace ns;

   /**
    * Constructor
    */
   public SchedulePage(InitSnapinInfo initInfo, AdminPageSnapin _ourSnapin, NSObject nsobj)
   {
      super(initInfo, _ourSnapin, nsobj);
      // The property book comes from the snapin context passed in at construction.
      thePropBook = ((PageSnapinContext)initInfo.getSnapinContext()).getPropertyBook();
      ourSnapin = _ourSnapin;
      nsObj = nsobj;
      oe = nsObj.getObjectEntry();
      // The cast assumes the object's namespace is NDS; any other namespace throws
      // ClassCastException here.
      ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
   }

   protected void finalize()
   {
      // Releases the native profile list when the page is collected; the null check covers a
      // construction that failed before the field was set.
      if (schedProfileList != null) schedProfileList.cleanup();
   }
   
   /**
    * Lays out the controls on the page
    */
   protected void layoutControls()
   {
      setLayout(new BorderLayout());
      
      // NCONE buttons
      NConeFactory.novellJButton(createButton, Loc.removeHotChar(GwiaRes.get("Create")),"");
      NConeFactory.novellJButton(editButton,Loc.removeHotChar(GwiaRes.get("Edit")),"");
      NConeFactory.novellJButton(deleteButton,Loc.removeHotChar(GwiaRes.get("Delete2")),"");
      
      // Panel for the schedule grid
      JPanel gridBox = NConeFactory.novellJPanel(new JPanel(new BorderLayout()),"panel","a panel");
      
      // Grid Stuff
      timeSelector.setEnabled(false);
      gridBox.add(timeSelector, BorderLayout.CENTER);
      
      // Create Legend Panel
      JPanel legendBox = new JPanel(new GridLayout(0,1,0,3));
      // Each legend swatch uses the same colour constant the grid uses for that cell state, so the
      // legend matches the grid.
      defProfile.setIcon(new ColoredSquare(SchedGrid.DEFAULT_CELL_COLOR));
      legendBox.add(defProfile);
      otherProfile.setIcon(new ColoredSquare(SchedGrid.OTHER_CELL_COLOR));
      legendBox.add(otherProfile);
      currentProfile.setIcon(new ColoredSquare(SchedGrid.CURRENT_CELL_COLOR));
      legendBox.add(currentProfile);
      
      // Create legendBox holder
      JPanel outLegendBox = new JPanel(new BorderLayout());
      outLegendBox.add(legendBox, BorderLayout.CENTER);
      // put the legendBox holder in a left-aligned holder
      JPanel outCentLegendBox = new JPanel(new BorderLayout());
      outCentLegendBox.add(outLegendBox, BorderLayout.WEST);
      
      // Create buttons
      JPanel buttonBox = new JPanel(new BorderLayout());
      // Create box to hold buttons in left justified stack
      JPanel buttonBox2 = new JPanel(new GridLayout(0,1,0,3));
      createButton.addActionListener(this);
      Loc.setText(createButton, GwiaRes.get("Create"));
      buttonBox2.add(createButton);
      editButton.addActionListener(this);
      Loc.setText(editButton, GwiaRes.get("Edit"));
      buttonBox2.add(editButton);
      deleteButton.addActionListener(this);
      Loc.setText(deleteButton, GwiaRes.get("Delete2"));
      buttonBox2.add(deleteButton);
      buttonBox.add(buttonBox2, BorderLayout.NORTH);
      buttonBox.add(Box.createHorizontalGlue(), BorderLayout.CENTER);
      
      // Profile list box
      JPanel outerListBox = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 2)),"panel","a panel");
      JPanel listBox = NConeFactory.novellJPanel(new JPanel(new BorderLayout(5, 0)),"panel","a panel");
      outerListBox.add(profileListLabel, BorderLayout.NORTH);
      profileList = new JList();
      profileListModel = new DefaultListModel();
      profileList.setModel(profileListModel);
      profileList.addListSelectionListener(this);
      profileList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      NConeFactory.makeRelation(profileListLabel, profileList);
      Loc.setText(profileListLabel,profileList,GwiaRes.get("ProfileList"));
      JScrollPane listScrollPane = NConeFactory.novellJScrollPane(new JScrollPane(),"ScrollPane","ScrollPane");
      listScrollPane.setViewportView(profileList);
      listBox.add(listScrollPane, BorderLayout.CENTER);
      outerListBox.add(listBox, BorderLayout.CENTER);
      outerListBox.add(buttonBox, BorderLayout.EAST);
      
      // The main panel
      JPanel mainPanel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()),"panel","a panel");
      
      // Three stacked rows: the grid takes the full vertical weight 1.0, the legend gets 0 and
      // keeps its preferred height, and the profile list gets 0.1 of the spare height.
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.insets = new Insets(0, 10, 0, 0);
      addGBC(mainPanel, gridBox,       0, 0, 1, 1);
      gbc.weighty = 0.0;
      // The 150-pixel left inset indents the legend under the grid.
      gbc.insets = new Insets(5, 150, 5, 10);
      addGBC(mainPanel, outCentLegendBox,    0, 1, 1, 1);
      gbc.weighty = 0.1;
      gbc.insets = new Insets(0, 10, 0, 10);
      addGBC(mainPanel, outerListBox, 0, 2, 1, 1);
      
      add(mainPanel, BorderLayout.CENTER);
      
      // Fills every cell with -1 before any data is read; if readData has to create a default
      // profile, the grid stays like this.
      setDefault();

   }

   //adds a component to the container at the given grid position
   private void addGBC(Container c, Component comp, int x, int y, int w, int h)
   {
      // Only position and span are set here; the other constraints come from whatever the caller
      // last set on the shared gbc.
      gbc.gridx = x;
      gbc.gridy = y;
      gbc.gridwidth = w;
      gbc.gridheight = h;
      c.add(comp, gbc);
   }
   
   /**
    * Enables/disables controls at different times
    */
   private void enableControls()
   {
      boolean isDefault = false;
      boolean isSelected = false;
      int listIndex = profileList.getSelectedIndex();

      // With an empty list nothing is current. Otherwise the selected list position is used, which
      // is also -1 when nothing is selected.
      if (profileListModel.size() == 0)
      {
         timeSelector.setCurrentIndex(-1);
      }
      else
      {
         timeSelector.setCurrentIndex(listIndex);
      }

      if (listIndex < 0) // No item selected
      {
         editButton.setEnabled(false);
         deleteButton.setEnabled(false);
      }
      else // Item is selected
      {
         ScheduleProfile p = (ScheduleProfile)profileListModel.get(listIndex);

         if (p != null)
         {
            isSelected = true;
            isDefault = p.getIsDefault();
            editButton.setEnabled(true);
            // The default profile can be edited but never deleted, so only Delete depends on
            // isDefault.
            deleteButton.setEnabled(!isDefault);
         }
         else // just in case
         {
            editButton.setEnabled(false);
            deleteButton.setEnabled(false);
         }
      }

      /* Now to enable the grid */
      if (isSelected && !isDefault)
      {
         // Only a selected non-default profile makes the grid editable; the listener makes each
         // grid edit mark the page modified.
         timeSelector.setEnabled(true);
         timeSelector.addSchedGridListener(this);
      }
      else
      {
         timeSelector.setEnabled(false);
         // Removing the listener here means grid changes are not reported while the default or
         // nothing is selected.
         timeSelector.removeSchedGridListener(this);
      }
   }

   /**
    * Reads the data from GroupWise
    */
   public void readData()
   {
      int profiles = 0;
     
      // getInit starts the native iteration, and getNext returns null once every profile has been
      // returned.
      schedProfileList.getInit();

      ScheduleProfile p;
      while ((p = schedProfileList.getNext()) != null)
      {
         profiles++;

         if (p.getIsDefault())
         {
         }

         profileListModel.addElement(p);
         // Stores the profile's list position in the profile, which is how grid cells and
         // profileToListPosition refer to it.
         p.setIndex(profileListModel.getSize() - 1);
      }

      // This doesn't save data -- but is needed to create a Default profile
      if (profiles == 0) // Doesn't exist, need to make one
      {
         // With no stored profiles, a default profile is created only in memory and the grid keeps
         // the all -1 fill from setDefault. The profile is saved only when saveData runs.
         p = schedProfileList.createDefaultProfile(null, null);
         profileListModel.addElement(p);
      }
      else // Profiles exist, load the grid
      {
         byte[] blob = schedProfileList.getTimeGridBlob();
         // The blob holds one byte per cell, read by loadGridFromBlobA.
         loadGridFromBlobA(blob);
      }
      // Selecting the first entry also fires valueChanged; the explicit enableControls call still
      // covers the case where the selection did not change.
      profileList.setSelectedIndex(0);
      enableControls();
   }

   /**
    * Saves the data back to GroupWise.
    */
   public boolean saveData()
   {
      Debug.trace("SchedulePage.saveData()");
      
      // Profile changes are committed before the grid blob, whose cells refer to those profiles by
      // index.
      schedProfileList.update();

      byte [] blob = loadBlobFromGridA();
      schedProfileList.updateTimeGridBlob(blob);
      
      // The grid is switched off first; enableControls switches it back on if a non-default
      // profile is still selected. The method always returns true.
      timeSelector.setEnabled(false);
      enableControls();
      Debug.trace("  exit saveData()");
      return true;
   }

   public void setDefault()
   {
      Debug.trace("SchedulePage.setDefault()");
      
      // 7 days × 48 half-hour slots; -1 marks a cell as belonging to the default profile.
      int[][] newSel = new int[7][48];
      for (int d = 0; d < 7; d++)
         for (int t = 0; t < 48; t++)
            newSel[d][t] = -1;

      timeSelector.setCurrentIndex(-1);
      timeSelector.setSelection(newSel);
      
      Debug.trace("  exit setDefault()");
   }

   public void schedGridChanged(SchedGridEvent e)
   {
      Debug.trace("SchedulePage.schedGridChanged()");
      
      // Uses the propertyBook and pageSnapin inherited from AdminPage rather than the fields set
      // in the constructor. Any grid edit marks the page modified so the book will call saveData.
      propertyBook.setModified(true, pageSnapin);
   }

   public void valueChanged(ListSelectionEvent e)
   {
      enableControls();
   }

   public void actionPerformed(ActionEvent e)
   {
      Object source = e.getSource();
      Debug.trace("SchedulePage.actionPerformed()");
      
      if (source == createButton)
      {
         Debug.trace("  createButton");
         // The no-argument constructor calls native init, so this profile exists on the native
         // side even if the dialog is cancelled.
         ScheduleProfile p = new ScheduleProfile();

         // ID_OK means the dialog was accepted. On any other result the new profile is dropped.
         if (new ProfileDlg(this, GwiaRes.get("CreateProfileCaption"), p).launch() == ProfileDlg.ID_OK)
         {
            Debug.trace("  OK");
            
            profileListModel.addElement(p);
            // The new profile is last, so its stored index is the final list position.
            p.setIndex(profileListModel.getSize() - 1);
            // The profile is added to the native list only after the dialog returns ID_OK.
            schedProfileList.addProfile(p);
            propertyBook.setModified(true, pageSnapin);

            int index = profileListModel.indexOf(p);
            // Selecting the new entry fires valueChanged, which refreshes the controls and the
            // grid's current index.
            profileList.setSelectedIndex(index);
            profileList.ensureIndexIsVisible(index);
         }
         fixFocus();
      }
      else if (source == editButton)
      {
         Debug.trace("  editButton");
         
         int listIndex = profileList.getSelectedIndex();
         if (listIndex >= 0)
         {
            ScheduleProfile p = (ScheduleProfile)profileListModel.get(listIndex);
            if (p != null)
            {
               if (new ProfileDlg(this, GwiaRes.get("EditProfileCaption"), p).launch() == ProfileDlg.ID_OK)
               {
                  // The dialog edits p directly; on ID_OK the native list is told about the
                  // change.
                  schedProfileList.editProfile(p);
                  propertyBook.setModified(true, pageSnapin);
               }
               fixFocus();
            }
         }
      }
      else if (source == deleteButton)
      {
         Debug.trace("  deleteButton");
         
         int listIndex = profileList.getSelectedIndex();
         if (listIndex >= 0)
         {
            ScheduleProfile p = (ScheduleProfile)profileListModel.get(listIndex);
            // The default profile is checked again here, so even a stray Delete event cannot
            // remove it.
            if (p != null && !p.getIsDefault())
            {
               schedProfileList.deleteProfile(p);
               profileListModel.remove(listIndex);
               // Passes the removed list position to the grid so that it can drop that index; the
               // remaining profiles keep the indexes they already store.
               timeSelector.removeIndex(listIndex);
               propertyBook.setModified(true, pageSnapin);
            }
         }
      }

      enableControls();
   }
   
   protected void checkRights()
   {
      // Only traces the call.
      Debug.trace("SchedulePage: checkRights() entered.");
   }
   
   public String[] getHandledAttributeNames()
   {
      return null;
   }

   /**
    * Loads the grid given the blob from GroupWise
    */
   private void loadGridFromBlob(byte [] blob)
   {
      // Reads a record format: an int count, then for each record a start minute, an end minute
      // and an 80-character profile name. Record names are matched against the list, and unknown
      // or default names leave their cells at -1.
      int start = 0;
      int length = 0;
      int[][] schedule = new int[7][48];
      for (int i = 0; i < 7; i++)
      {
         for (int j = 0; j < 48; j++)
         {
            schedule[i][j] = -1;
         }
      }
      if(blob == null)
      {
         timeSelector.setSelection(schedule);
         return;
      }
      
      ByteArray bs = new ByteArray(blob);
      Debug.trace("  blob =" + bs);
      
      int count = bs.getInt();

      for (int i = 0; i < count; i++)
      {
         start = bs.getInt();
         length = bs.getInt();
         String profileName = bs.getString(80);

         ScheduleProfile p = getProfileByName(profileName);

         if ( (p == null) || (p.getIsDefault()))
         {
            // Just leave it as default (i.e., blank) - do nothing - no error
         }
         else
         {
            if(Debug.trace) Debug.trace("  Update grid for "+ p.getName() + ": begin= "+ start + ", end= "+ length);
            // Minutes become week slots: start 1530 and end 1620 give slots 51 to 53, so day 1,
            // slots 3 and 4. The end slot itself is excluded.
            int begin = start / 30;
            int end = length / 30;

            for (int j = begin; j < end; j++)
            {
               int day = j / 48;
               int hh = j % 48;
               schedule[day][hh] = p.getIndex();
            }
         }
      }
      timeSelector.setSelection(schedule);
      try
      {
         bs.close();
      }
      catch (IOException e)
      {
         Debug.traceException(e);
         Debug.traceDlg("SchedulePage.loadGridFromBlob: blob failure on close()");
      }
   }
   
   private void loadGridFromBlobA(byte [] blob)
   {
      int start = 0;
      int length = 0;
      int[][] schedule = new int[7][48];
      
      for (int i = 0; i < 7; i++)
      {
         for (int j = 0; j < 48; j++)
         {
            schedule[i][j] = -1;
         }
      }
      if(blob == null)
      {
         timeSelector.setSelection(schedule);
         return;
      }
      
      ByteArray bs = new ByteArray(blob);
      int count = 0;
      
      
      for (int i = 0; i < 7; i++)
      {
      	for (int j = 0; j < 48; j++)
      	{
      		// Reads exactly 336 bytes in day-major order, one per cell, the same order
      		// loadBlobFromGridA writes.
      		byte ptrowIndex = (byte) bs.getByte();
      		// A -1 byte leaves the cell at the default value; any other byte becomes the cell's
      		// profile index.
      		if( ptrowIndex != -1) //-1 is the default profile which is not in the profile list
      			schedule[i][j] = ptrowIndex;
      	}
      }
      timeSelector.setSelection(schedule);

      try
      {
         bs.close();
      }
      catch (IOException e)
      {
         Debug.traceException(e);
         Debug.traceDlg("SchedulePage.loadGridFromBlobA: blob failure on close()");
      }
   }
   /**
    * Creates the blob from the grid
    */
   private byte[] loadBlobFromGrid()
   {
      ByteArray bs = new ByteArray();
   	  int start = 0;
  	  int length = 0;
  	  int [][] schedule = timeSelector.getSelection();
  	  int index = -1;
      // A placeholder count; it is overwritten at the end with the number of records actually
      // written, because runs of the default profile are skipped.
      bs.setInt(profileListModel.getSize());
  	  int count =  0;
      for (int i = 0; i < 7; i++)
      {
      	  for (int j = 0; j < 48; j++)
      	  {
      		  // Run-length encodes the week: at every change of cell value, the run that just
      		  // ended is written as a record if it was not the default. For example, with profile
      		  // 1 in day 0, slots 2 and 3, the change at slot 2 only sets start to 60. The change
      		  // at slot 4 writes the record 60, 120 and the profile name.
      		  if (schedule[i][j] != index)
      		  {
      			  length = MINUTES_PER_DAY * i + 30 * j;
      			  if (index != -1)
      			  {
          			  ScheduleProfile p = null;
          			  int k = profileToListPosition(index);
          			  if (k == -2) // Not found
          			  {
          			     Debug.trace("  no profile found 1");
          			  }
          			  else
          			  {
          			     p = (ScheduleProfile)profileListModel.getElementAt(k);
                     Debug.trace("  profile name1 is ["+ p.getName() + " ]");
                     bs.setInt(start);
                     bs.setInt(length);
                     
                     bs.setString(p.getName(), 80);
                     count++;
          			  }
      			  }
      			  start = length;
      			  index = schedule[i][j];
      		  }
      	  }
      }
      // A run still open after the last cell ends at the end of the week, 7 × 1440 = 10080
      // minutes.
      length = 7 * MINUTES_PER_DAY;

      if (index != -1)
      {
         ScheduleProfile p = null;
         int k = profileToListPosition(index);
         
         if (k == -2) // Not found
         {
            Debug.trace("  no profile found 2");
         }
         else
         {
            p = (ScheduleProfile)profileListModel.getElementAt(k);
            Debug.trace("  profile name2 is ["+ p.getName() + "]");
            bs.setInt(start);
            bs.setInt(length);
            bs.setString(p.getName(), 80);
            count++;
         }
      }
   
      Debug.trace("   OUTPUT blob record count = " + count);
      //must convert the int to byte[] and write is as the first 4 bytes of the blob
      ByteArrayOutputStream baos = (ByteArrayOutputStream)bs.getStream();
      byte[] b = baos.toByteArray();
      byte[] c = Swap.intTo32Bits(count);
      b[0] = c[0];
      b[1] = c[1];
      b[2] = c[2];
      b[3] = c[3];
      return b; 
   }
   
   private byte[] loadBlobFromGridA()
   {
      ByteArray bs = new ByteArray();
      int start = 0;
      int length = 0;
      int [][] schedule = timeSelector.getSelection();
      int index = -1;
      for (int i = 0; i < 7; i++)
      {
      	for (int j = 0; j < 48; j++)
      	{
      		// One byte per cell in day-major order, 336 bytes in all; default cells are written as
      		// -1.
      		bs.setByte(schedule[i][j]);
      	}
      }
      return ((ByteArrayOutputStream)bs.getStream()).toByteArray();
   }

   /** Convert index to list position */
   private int profileToListPosition(int index)
   {
      // -1 maps to -1 (no profile). Otherwise the method scans for the profile whose stored index
      // matches, and the last match wins. It returns -2 if none matches; if profile indexes are 0,
      // 1, 2 in positions 0 to 2, index 2 gives 2.
      int result = -2;
      if (index == -1)
      {
         // -1 means no profile, -2 means not found
         result = -1;
      }
      else
      {
         int listSize = profileListModel.getSize();
         for (int i = 0; i < listSize; i++)
         {
            ScheduleProfile p = (ScheduleProfile) profileListModel.getElementAt(i);

            if (p.getIndex() == index)
            {
               result = i;
            }
         }
      }
      return result;
   }
   
   /** Searches for the profile in the list of schedule profiles, by name */
   private ScheduleProfile getProfileByName(String name)
   {
      // A null name opens a trace dialog and the method returns null. Otherwise the first profile
      // whose name matches exactly is returned.
      if (name == null)
	   {
    	  Debug.traceDlg("SchedulePage.getProfileByName: NULL name");
      }
	   else
	   {
         int listSize = profileListModel.getSize();

         for (int i = 0; i < listSize; i++)
         {
            ScheduleProfile p = (ScheduleProfile)profileListModel.getElementAt(i);

            if (p != null && name.equals(p.getName()))
            {
               return p;
            }
         }
      }
      return null;
   }
   
  /**
   * A 12×12 raised square in a fixed colour, used as the legend icons.
   */
  class ColoredSquare implements Icon
  {
    private Color color;

    public ColoredSquare(Color c) {
      color = c;
    }
    public void paintIcon(Component c, Graphics g, int x, int y) {
		// The previous colour is restored so the label's own painting is not affected.
		Color oldColor = g.getColor();
		g.setColor(color);
		g.fill3DRect(x, y, getIconWidth(), getIconHeight(), true);
		g.setColor(oldColor);
    }
    public int getIconWidth() {
		return 12;
    }

    public int getIconHeight() {
		return 12;
    }
  }

}

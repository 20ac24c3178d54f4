/*
 * Builds the panel that holds one or two editable lists of exception addresses, each a
 * ListAndButtons with a labelled list and Create, Edit and Delete buttons. displayLists picks
 * which of the allow and prevent lists are added, but both are always built, so readData and
 * writeData work on both. Data comes in through readData, is edited in place through address
 * dialogs opened by the buttons, and goes out through writeData into the public allowExcepts and
 * preventExcepts arrays. The outer gbc field is shared, because both the panel and the inner lists
 * lay out through addGBC, which uses whatever settings gbc holds at the time.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.widgets.AlphaListModel;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//===============================================================
public class ExceptionsPanel extends JPanel
//===============================================================
{
  private TitledBorder exceptBox;
  /**
   * Both lists are always created, even when only one is shown, so readData and writeData never
   * meet a null list.
   */
  private final ListAndButtons allow;
  private final ListAndButtons prevent;

  /**
   * Shared layout constraints used by addGBC; the ListAndButtons constructors overwrite this
   * field, so each caller sets anchor, fill, weights and insets before adding.
   */
  private GridBagConstraints gbc = new GridBagConstraints();

  private final GwiaAccessSettingsDlg parent;
  
  private final int displayLists;
  
  /**
   * Null until writeData runs; after that it holds the trimmed allow entries in model order.
   */
  public String[] allowExcepts;
  public String[] preventExcepts;
  
  /**
   * Selectors for displayLists; any other value adds neither list, leaving the panel with only its
   * border.
   */
  public static final int SHOW_ALLOW_LIST_ONLY   = 0;
  public static final int SHOW_PREVENT_LIST_ONLY = 1;
  public static final int SHOW_BOTH_LISTS        = 2;

  //===============================================================
  public ExceptionsPanel(GwiaAccessSettingsDlg parent, String allowLabel, String preventLabel, int displayLists)
  //===============================================================
  {
	this.parent = parent;
	  
	// Determine which lists to display.
	this.displayLists = displayLists;
	
    // Set the panel's label depnding on which lists are visible.
    if (this.displayLists == SHOW_BOTH_LISTS) {
      // Only the two-list layout gets a heading; a single list gets a border with an empty title.
      exceptBox = new TitledBorder(GwacRes.get("ExceptionsBox"));
    }
    else {
      exceptBox = new TitledBorder(new String(""));
	}

    // Create the panel that holds the exception lists.
    JPanel buttonPanel = new JPanel(new GridLayout(1, 0, 10, 0));
    // One row with a column per added list and a 10-pixel gap, so two lists sit side by side at
    // equal width; the empty border adds 8 pixels of padding inside the title on the left, bottom
    // and right.
    buttonPanel.setBorder(new CompoundBorder(exceptBox, new EmptyBorder(0, 8, 8, 8)));

    // Construct the two lists.
    allow   = new ListAndButtons(this.parent, allowLabel);
    // Each ListAndButtons constructor rewrites the shared gbc, which is why gbc is rebuilt below
    // once both exist.
    prevent = new ListAndButtons(this.parent, preventLabel);

	Debug.trace("ExceptionsPanel contructor displayLists: " + this.displayLists );
    
	// Insert the lists that we want to display into the panel.
    if (this.displayLists == SHOW_ALLOW_LIST_ONLY) {
      buttonPanel.add(allow);
    }
	if (this.displayLists == SHOW_PREVENT_LIST_ONLY) {
      buttonPanel.add(prevent);
    }
	if (this.displayLists == SHOW_BOTH_LISTS) {
      buttonPanel.add(allow);
      buttonPanel.add(prevent);
    }

    setLayout(new BorderLayout());
    JPanel southPanel = new JPanel(new GridBagLayout());

    // A fresh constraints object drops the anchor, fill and insets left behind by the two
    // ListAndButtons constructors.
    gbc = new GridBagConstraints();
    gbc.anchor = gbc.CENTER;
    gbc.fill   = gbc.BOTH;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(5, 5, 5, 5);

	// A width and height of 0 equal GridBagConstraints.REMAINDER, so the list panel is the last
	// cell in its row and column, and with weights of 1 and BOTH fill it takes the whole south
	// panel.
	addGBC( southPanel, buttonPanel, 0, 0, 0, 0);

    add(southPanel, "Center");
  }

  //===============================================================
  private void addGBC(Container panel, Component comp, int x, int y, int colspan, int rowspan)
  //===============================================================
  {
    // Only position and span are set here; every other constraint comes from the current state of
    // gbc, so the order of changes before each call matters.
    gbc.gridx     = x;
    gbc.gridy     = y;
    gbc.gridwidth = colspan;
    gbc.gridheight = rowspan;
    panel.add(comp, gbc);
  }

  //===============================================================
  public void readData(String[] allowList, String[] preventList)
  //===============================================================
  {
    // The models only grow here, so calling readData twice appends the second arrays to the first.
    allow.read(allowList);
    prevent.read(preventList);
  }

  //===============================================================
  public boolean writeData()
  //===============================================================
  {
    // Both arrays are replaced even when one list is hidden; a hidden list cannot be edited, so it
    // returns what readData loaded, trimmed.
    allowExcepts   = allow.write();
    preventExcepts = prevent.write();

    return true;
  }

  //===============================================================
  public class ListAndButtons extends JPanel
                              implements ActionListener, ListSelectionListener
  //===============================================================
  {
    private final JLabel        label     = new JLabel();
    private final GWButton      createBtn = new GWButton();
    private final GWButton      editBtn   = new GWButton();
    private final GWButton      deleteBtn = new GWButton();

    private final JList      exceptList;
    private final AlphaListModel exceptModel;
    
    /**
     * The access-settings dialog whose OK button is enabled after each change made here; it is
     * also the parent of the address dialogs.
     */
    private final GwiaAccessSettingsDlg parentDlg;

    //===========================================================
    public ListAndButtons(GwiaAccessSettingsDlg parent, String labelText)
    //===========================================================
    {
      this.parentDlg = parent;
      
      setLayout(new BorderLayout());

      exceptList = new JList();
      exceptModel = new AlphaListModel();
      exceptList.setModel(exceptModel);
      // The panel listens to its own list so that selection changes can enable Edit and Delete.
      exceptList.addListSelectionListener(this);
      
      Loc.setText(label, exceptList, labelText);

      JScrollPane scroller = new JScrollPane();
      scroller.setViewportView(exceptList);
      // Six visible rows set the preferred height of the scroll pane.
      exceptList.setVisibleRowCount( 6 );

      // Set up the three buttons.
      JPanel btnPanel = new JPanel(new GridBagLayout());

      // This assigns the enclosing ExceptionsPanel's gbc, since the inner class has no constraints
      // field of its own, and addGBC below is the outer method.
      gbc = new GridBagConstraints();
      gbc.anchor = gbc.WEST;
      gbc.fill   = gbc.HORIZONTAL;
      gbc.weightx = 0;
      gbc.weighty = 0;
      // A 5-pixel right inset separates Create and Edit from the next button; Delete, last in the
      // row, gets none.
      gbc.insets = new Insets(0, 0, 0, 5);

      addGBC( btnPanel, createBtn, 0, 0, 1, 1);
      addGBC( btnPanel, editBtn,   1, 0, 1, 1);

      gbc.insets = new Insets(0, 0, 0, 0);
      addGBC( btnPanel, deleteBtn, 2, 0, 1, 1);

      // Edit and Delete start disabled because nothing is selected; valueChanged turns them on.
      editBtn.setEnabled(false);
      deleteBtn.setEnabled(false);

      Loc.setText(createBtn, GwacRes.get("Create"));
      Loc.setText(editBtn,   GwacRes.get("Edit"));
      Loc.setText(deleteBtn, GwacRes.get("Delete"));

      // Set up our list and associated buttons.
      JPanel southPanel = new JPanel(new GridBagLayout());

      gbc.anchor = gbc.NORTHWEST;
      gbc.fill   = gbc.BOTH;
      gbc.weightx = 1;
      gbc.weighty = 0;
      gbc.insets = new Insets(0, 0, 2, 0);

      addGBC( southPanel, label, 0, 0, 1, 1);

      // Only the scroller row gets vertical weight, so extra height goes to the list rather than
      // to the label or the buttons.
      gbc.weighty = 1;
      gbc.insets = new Insets(0, 0, 5, 0);

      addGBC( southPanel, scroller, 0, 1, 1, 1);

      gbc.anchor = gbc.CENTER;
      gbc.weighty = 0;
      gbc.insets = new Insets(0, 0, 0, 0);

      addGBC( southPanel, btnPanel, 0, 2, 1, 1 );

      add(southPanel, "Center");

      createBtn.addActionListener(this);
      editBtn.addActionListener(this);
      deleteBtn.addActionListener(this);
    }

    //===========================================================
    public void read(String[] list)
    //===========================================================
    {
      // A null array adds nothing, but each element is trimmed, so every element must be non-null;
      // entries are appended to whatever the model already holds.
      if(list != null) {
        for (int i = 0; i<list.length; i++)
        {
          exceptModel.addElement(list[i].trim());
        }
      }
    }

    //===========================================================
    public String[] write()
    //===========================================================
    {
      // Copies every model entry in model order, trimmed again, into a new array; an empty model
      // yields a zero-length array, not null.
      String[] retList = new String[exceptModel.size()];
      
      for (int i=0; i<exceptModel.size(); i++) {
      	retList[i] = exceptModel.getElementAt(i).toString().trim();
      }
      return retList;
    }

    //===========================================================
    public void actionPerformed(ActionEvent evt)
    //===========================================================
    {
      Shell shell = MainShell.getInstance();
      NewInternetAddressDlg1 dlg;
      
      Object src = evt.getSource();
      if(src == createBtn)
      {
        // A null third argument opens the address dialog for a new entry; when editing, the old
        // value is passed instead.
        dlg = new NewInternetAddressDlg1(parentDlg, shell, null);
        dlg.show();
        if(dlg.OK)
        {
          exceptModel.addElement(dlg.newAddress.trim());
          parentDlg.okButton.setEnabled(true);
          // The new entry's position is looked up after adding rather than assumed to be the end;
          // indexOf returns the first equal entry, so with duplicates the earlier copy is
          // selected.
          int i = exceptModel.indexOf(dlg.newAddress.trim());
          exceptList.setSelectedIndex(i);
          exceptList.ensureIndexIsVisible(i);
        }
      }
      else if (src == editBtn)
      {
        int index = exceptList.getSelectedIndex();
        if (index >=0)
        {
          Object oldAddr = exceptModel.elementAt(index);
          dlg = new NewInternetAddressDlg1(parentDlg, shell, oldAddr);
          dlg.show();
          if(dlg.OK)
          {
            // Editing removes the old entry and adds the new text as a fresh element, so the
            // position of the edited entry is found again with indexOf.
            exceptModel.removeElementAt(index);
            exceptModel.addElement(dlg.newAddress.trim());
            parentDlg.okButton.setEnabled(true);
            int i = exceptModel.indexOf(dlg.newAddress.trim());
            exceptList.setSelectedIndex(i);
            exceptList.ensureIndexIsVisible(i);
          }
        }
      }
      else if (src == deleteBtn)
      {
        // The selection may have gaps, so min and max only bound the range and each index in it is
        // checked.
        int min = exceptList.getMinSelectionIndex();
        int max = exceptList.getMaxSelectionIndex();
        if(min >= 0 && max >= 0)
        {
          // Removing from the top down keeps lower indices valid: with entries 1 and 3 selected, 3
          // goes first and 1 is still at index 1, whereas removing 1 first would move the old 3 to
          // index 2.
          for(int i = max; i >= min; i--)
          {
            if(exceptList.isSelectedIndex(i))
            {
              exceptModel.removeElementAt(i);
            }
          }

          parentDlg.okButton.setEnabled(true);
          // All selected entries are gone, so both buttons stay disabled until the next selection.
          editBtn.setEnabled(false);
          deleteBtn.setEnabled(false);
        }
      }
    }

    //===========================================================
    public void valueChanged(ListSelectionEvent evt)
    //===========================================================
    {
      // Skips the intermediate events fired during a drag, so the buttons update once the
      // selection settles.
      if(evt.getValueIsAdjusting())
      {
        return;
      }

      int[] idx = exceptList.getSelectedIndices();
      // Edit needs exactly one selected entry, while Delete works on one or more.
      editBtn.setEnabled(idx.length == 1);
      deleteBtn.setEnabled(idx.length >= 1);
    }
  }
}

/*
 * Builds a panel with two lists side by side. A pair of arrow buttons between them moves the
 * selected entries of one list to the end of the other, and optional up and down buttons under
 * each list shift a single selected entry by one place. Button clicks arrive in actionPerformed
 * and go to moveSelectedHoriz or moveSelectedVert, which edit the two DefaultListModels directly.
 * Each selection change comes back through valueChanged into updateEnabling, which asks the
 * MobilityStrategy whether each button may be enabled. While a transfer runs, the
 * isDataMovingHoriz flag makes the receiving list select the rows being inserted, either through
 * DualListSelectionModel or, on runtimes before 1.4, through intervalAdded.
 */
package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  Adds vertical arrows for re-ordering to the dual list widget.
 */

public class OrderedDualList extends JPanel
   implements ActionListener, ListDataListener, ListSelectionListener
{
   /**
    * Side indexes used for every per-side array below; the methods that check their side argument
    * throw IllegalArgumentException for any other value.
    */
   public static final int LEFT = 0;
   public static final int RIGHT = 1;
   
   /**
    * True only while one row is being carried across in moveSelectedHoriz; both insertion hooks
    * read it to decide whether newly inserted rows become selected, so it must be false whenever
    * the models are edited for any other reason.
    */
   private boolean isDataMovingHoriz = false;
   private Vector[][] freezes = new Vector[2][2];
   private JList[] lists = new JList[2];
   private JScrollPane[] scrollPanes = new JScrollPane[2];
   private DefaultListModel[] listModels = new DefaultListModel[2];
   private JButton[] horizButton = new JButton[2];
   /**
    * First index is the side, second is 0 for the up button and 1 for the down button.
    */
   private JButton[][] vertButton = new JButton[2][2];
   private MobilityStrategy strategy = new DefaultMobilityStrategy();
   /**
    * Set once from the java.version property; it decides whether moved rows get selected by
    * DualListSelectionModel or by this panel listening to both models.
    */
   private boolean preJava14 = false;

   /**
    * Constructs OrderedDualList object
    */
   public OrderedDualList() 
   {
      this("", "");     
   }
   
   /**
    * Constructs OrderedDualList object
    * @param inLeftLabel label of left list
    * @param inRightLabel label of right list 
    */
   public OrderedDualList( String inLeftLabel, String inRightLabel ) 
   {
      // Listeners can only be attached after initComponents has created the lists and models they
      // are added to.
      initComponents( inLeftLabel, inRightLabel );
      addListeners();
   }

   
   private void initComponents( String inLeftLabel, String inRightLabel)
   {
      // Versions whose string starts with 1.1, 1.2 or 1.3 count as older; for example 1.3.1 sets
      // the flag, while 1.4.2 or 11 leave it false.
      String version = System.getProperty("java.version");
      if (version.startsWith("1.1") 
          || version.startsWith("1.2")
          || version.startsWith("1.3"))
      {
         preJava14 = true;
      }
      setLayout( new GridBagLayout() ); 

      GridBagConstraints gridBagConstraints;
   
      /*************************************************
       * Panel on the left---------------------------------
       *************************************************/
      JLabel left = NConeFactory.novellJLabel(new JLabel(inLeftLabel), inLeftLabel, "");	 
      int labelheight = left.getPreferredSize().height;
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.gridx = 0;
      add(left, gridBagConstraints);

      lists[LEFT] = new GwList();
      lists[LEFT].getAccessibleContext().setAccessibleName(left.getText());
      listModels[LEFT] = new DefaultListModel();
      lists[LEFT].setModel(listModels[LEFT]);     

      // Newer runtimes get the custom selection model, which selects rows inserted during a
      // transfer; older ones rely on intervalAdded instead, which addListeners wires up only in
      // that case.
      if (!preJava14)
         lists[LEFT].setSelectionModel( new DualListSelectionModel() );
      scrollPanes[LEFT] = new JScrollPane(lists[LEFT]) ;
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      // Equal weights on both scroll panes let the two lists share any extra width and height
      // evenly.
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 1.0;
      gridBagConstraints.fill = GridBagConstraints.BOTH;

      add(scrollPanes[LEFT],gridBagConstraints);

      /*************************************************
       * horiz button panel between the lists
       *************************************************/
      Box horizbuttonBoxleft = Box.createVerticalBox();
      horizbuttonBoxleft.add(Box.createVerticalGlue());
      
      Dimension buttonDimBtnSize = new Dimension(30, 30);
      ImageIcon prevImgIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/prev24.gif"));
      // The left-pointing button fills the left list, taking the rows selected in the right list.
      horizButton[LEFT] = NConeFactory.novellJButton(new JButton(prevImgIcon), "Previous", "");
      horizButton[LEFT].setMinimumSize( buttonDimBtnSize);
      horizButton[LEFT].setPreferredSize( buttonDimBtnSize);
      // Both transfer buttons start disabled; updateEnabling switches one on only once the
      // opposite list has a selection that the strategy allows to move.
      horizButton[LEFT].setEnabled( false );
      horizButton[LEFT].addActionListener( this );
      horizbuttonBoxleft.add(horizButton[LEFT]);
      
      horizbuttonBoxleft.add(Box.createVerticalStrut(5));
      
      ImageIcon nextImgIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/next24.gif"));
      horizButton[RIGHT] = NConeFactory.novellJButton(new JButton(nextImgIcon), "next", "");
      horizButton[RIGHT].setMinimumSize( buttonDimBtnSize);
      horizButton[RIGHT].setPreferredSize( buttonDimBtnSize);
      horizButton[RIGHT].setEnabled( false );
      horizButton[RIGHT].addActionListener( this );
      horizbuttonBoxleft.add(horizButton[RIGHT]);
      
      horizbuttonBoxleft.add(Box.createVerticalGlue());

      gridBagConstraints = new GridBagConstraints();
      // Column 1 places these buttons between the left list in column 0 and the right list in
      // column 2.
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.insets = new Insets(0, 5, 0, 5);  
      add(horizbuttonBoxleft, gridBagConstraints);

      /*************************************************
       * Panel on the right---------------------------------
       *************************************************/
      JLabel right = NConeFactory.novellJLabel(new JLabel( inRightLabel), inRightLabel, "");	 
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.gridx = 2;
      add(right, gridBagConstraints);

      lists[RIGHT] = new GwList();
      lists[RIGHT].getAccessibleContext().setAccessibleName(right.getText());
      listModels[RIGHT] = new DefaultListModel();
      lists[RIGHT].setModel(listModels[RIGHT]);  

      if (!preJava14)
         lists[RIGHT].setSelectionModel( new DualListSelectionModel() );
      scrollPanes[RIGHT] = new JScrollPane(lists[RIGHT]) ;
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 2;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 1.0;
      gridBagConstraints.fill = GridBagConstraints.BOTH;

      add(scrollPanes[RIGHT],gridBagConstraints);
      
      /*************************************************
       * left vert button panel
       *************************************************/
      ImageIcon upImgIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/up24.gif"));
      ImageIcon downImgIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/down24.gif"));

      JPanel gromitLeftVertPanel = NConeFactory.novellJPanel(new JPanel(), "", "");
      vertButton[LEFT][0] = NConeFactory.novellJButton(new JButton(upImgIcon), "up","");
      vertButton[LEFT][0].setMinimumSize( buttonDimBtnSize );
      vertButton[LEFT][0].setPreferredSize( buttonDimBtnSize );  
      // The up and down buttons stay hidden until setVerticalArrowsVisible is called for this
      // side.
      vertButton[LEFT][0].setVisible( false );
      
      vertButton[LEFT][0].setEnabled( false );
      vertButton[LEFT][0].addActionListener( this );
      gromitLeftVertPanel.add(vertButton[LEFT][0]);
      vertButton[LEFT][1] = NConeFactory.novellJButton(new JButton(downImgIcon), "down", "");
      vertButton[LEFT][1].setMinimumSize( buttonDimBtnSize );
      vertButton[LEFT][1].setPreferredSize( buttonDimBtnSize );  
      vertButton[LEFT][1].setVisible( false );
      
      vertButton[LEFT][1].setEnabled( false );
      vertButton[LEFT][1].addActionListener( this );
      gromitLeftVertPanel.add(vertButton[LEFT][1]);
      
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.gridx = 0;
      // Reusing column 0 stacks this button panel under the left list.
      add(gromitLeftVertPanel, gridBagConstraints);      



      /*************************************************
       * right vert button panel
       *************************************************/
      JPanel gromitRightVertPanel = new JPanel();
      vertButton[RIGHT][0] = NConeFactory.novellJButton(new JButton(upImgIcon),"up","");
      vertButton[RIGHT][0].setMinimumSize( buttonDimBtnSize );
      vertButton[RIGHT][0].setPreferredSize( buttonDimBtnSize );  
      vertButton[RIGHT][0].setVisible( false );
      
      vertButton[RIGHT][0].setEnabled( false );
      vertButton[RIGHT][0].addActionListener( this );
      gromitRightVertPanel.add(vertButton[RIGHT][0]);
      vertButton[RIGHT][1] = NConeFactory.novellJButton(new JButton(downImgIcon), "down", "");
      vertButton[RIGHT][1].setMinimumSize( buttonDimBtnSize );
      vertButton[RIGHT][1].setPreferredSize( buttonDimBtnSize );  
      vertButton[RIGHT][1].setVisible( false );
      
      vertButton[RIGHT][1].setEnabled( false );
      vertButton[RIGHT][1].addActionListener( this );
      gromitRightVertPanel.add(vertButton[RIGHT][1]);
      
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.gridx = 2;
      add(gromitRightVertPanel, gridBagConstraints); 
         

   } 

   /**
    * Selection listeners feed valueChanged on every runtime; the model data listeners are added
    * only on older runtimes, where intervalAdded takes over the job of DualListSelectionModel.
    */
   private void addListeners()
   {
      lists[LEFT].addListSelectionListener( this ); 
      lists[RIGHT].addListSelectionListener( this );

      if ( preJava14 )
      {
         listModels[LEFT].addListDataListener( this );
         listModels[RIGHT].addListDataListener( this );
      }
   }

   @Override
   public void setEnabled( boolean inEnable )
   {
      super.setEnabled( inEnable );
      // Disabling turns off both lists and all six buttons, but enabling only re-enables the
      // lists, so the buttons stay off until a selection change runs updateEnabling. The null
      // checks cover array slots that initComponents has not yet filled.
      for ( int side = LEFT; side <= RIGHT; ++side )
      {
         if (lists[side] != null ) {
            lists[side].setEnabled( inEnable );
         }
         if ( !inEnable && horizButton[side] != null ) {
            horizButton[side].setEnabled( false );
         }
         if ( !inEnable ) {
            for ( int vButtonIdx = 0; vButtonIdx < vertButton[side].length; ++vButtonIdx )
            {
               if ( vertButton[side][vButtonIdx] != null ) {
                  vertButton[side][vButtonIdx].setEnabled( false );
               }
            }
         }
      }
   }
   
   public void setListPrefSize( Dimension inDimension, int inType )
   {
      if (( inType < LEFT ) || ( inType > RIGHT ))
      {
         throw new IllegalArgumentException();
      }
      scrollPanes[inType].setPreferredSize( inDimension );
   }
   
   public void setMobilityStrategy( MobilityStrategy inMobilityStrategy )
   {
      // The new strategy is consulted from the next updateEnabling call on; current button states
      // are not recomputed here.
      strategy = inMobilityStrategy;
   }

   public void setModel(DefaultListModel inModel, int inWhichList)
   {
      if (( inWhichList < LEFT ) || ( inWhichList > RIGHT ))
      {
         throw new IllegalArgumentException();
      }
      // The JList and listModels must hold the same model, because every move edits listModels
      // directly. On older runtimes the data listener moves from the old model to the new one so
      // that intervalAdded still sees transfers.
      lists[inWhichList].setModel(inModel);
      
      if ( preJava14 )
      {
         listModels[inWhichList].removeListDataListener( this );  
      }
      listModels[inWhichList] = inModel;
      
      if ( preJava14 )
      {
         listModels[inWhichList].addListDataListener( this );  
      }
   }

   public void addListSelectionListener(ListSelectionListener inLisSelLstnr, int inWhichList)
   {
      if (( inWhichList < LEFT ) || ( inWhichList > RIGHT ))
      {
         throw new IllegalArgumentException();
      }
      
      lists[inWhichList].addListSelectionListener( inLisSelLstnr );
   }
   
   public void setVerticalArrowsVisible( boolean inVisible, int inWhichList )
   {
      if (( inWhichList < LEFT ) || ( inWhichList > RIGHT ))
      {
         throw new IllegalArgumentException();
      }
      
      // Slot 0 is the up button and slot 1 the down button.
      vertButton[inWhichList][0].setVisible(inVisible);      
      vertButton[inWhichList][1].setVisible(inVisible);      
   }
   
   
   public JList getList( int inWhichList )
   {
      if (( inWhichList < LEFT ) || ( inWhichList > RIGHT ))
      {
         throw new IllegalArgumentException();
      }
      return lists[inWhichList];
   }

    private void moveSelectedUp( int inWhichList )
    {
      moveSelectedVert( inWhichList, -1 );
    }

    private void moveSelectedDown( int inWhichList )
    {
      moveSelectedVert( inWhichList, 1 );
    }
  
    /**
     * Acts on the single selected row. Removing it drops it from the selection, so it is selected
     * again at its new index. Example: with rows a,b,c and b selected, offset -1 removes b at 1
     * and inserts it at 0, giving b,a,c with row 0 selected. Callers rely on updateEnabling having
     * enabled the button only when the target index stays inside the list.
     */
    private void moveSelectedVert(int inWhichList, int inOffset)
    {
      int selIdx = lists[inWhichList].getSelectedIndex();
      Object obj = listModels[inWhichList].elementAt(selIdx);
      listModels[inWhichList].removeElementAt(selIdx);
   
      int toIdx = selIdx + inOffset;
      listModels[inWhichList].insertElementAt(obj, toIdx);
   
      lists[inWhichList].addSelectionInterval(toIdx, toIdx);
      updateEnabling( inWhichList );
    }

    private void updateEnabling( int inWhichList )
    {
    	int [] indicies = lists[inWhichList].getSelectedIndices();
      boolean canhoriz = indicies.length > 0;
      // Transfers need at least one selected row; up and down need exactly one.
      boolean canVert = indicies.length == 1;
      if ( canhoriz )
      {
      	// the strategy decides whether the selected elements may leave this list
      	canhoriz &= strategy.canMoveToOtherList(indicies, inWhichList, this );
      }

      // A selection in this list drives the other side's transfer button, because that button
      // pulls rows out of this list into the other one.
      horizButton[otherSide(inWhichList)].setEnabled( canhoriz );
      // prevents moving beyond the top index
      if ( canVert )
      {
         canVert &= (indicies[0] != 0) && strategy.canMoveUp(indicies[0], inWhichList, this);  
      }
            
      vertButton[inWhichList][0].setEnabled( canVert );
      
      // canVert is recomputed here because the up test above may have cleared it; the down test
      // starts again from the single-selection check.
      canVert = indicies.length == 1;
      // prevents moving beyond the bottom index
      if ( canVert )
      {
         // Example: in a list of 4 rows, a selection at index 3 fails 3 < 3, so down stays
         // disabled.
         canVert &= (indicies[0] < listModels[inWhichList].getSize() - 1) && strategy.canMoveDown(indicies[0], inWhichList, this);
      }
      
      vertButton[inWhichList][1].setEnabled( canVert );
    }
      
   /**
    * Any value other than LEFT maps to LEFT, so 0 gives 1, while 1 or an out-of-range 5 gives 0.
    */
   public int otherSide( int inWhatSide )
   {
      int result = LEFT;
      if ( inWhatSide == LEFT )
      { 
         result = RIGHT;
      }
      return result;
   }
    
    /*
     *  Move all elements selected in the other list to the end of this list,
     *  keeping their order.
     */ 
    private void moveSelectedHoriz( int inWhichList )
    {
      int inOther = otherSide( inWhichList );

      // Only the span from the lowest to the highest selected index of the source is visited, and
      // unselected rows inside it are skipped; with no selection both values are -1 and no row is
      // moved.
      int minSelIndex = lists[inOther].getMinSelectionIndex();
      int maxSelIndex = lists[inOther].getMaxSelectionIndex();
      // end of the destination list before any element is moved
      int nSelInSrc = listModels[inWhichList].size();  
     
      // Walking from the highest index down means that removing row i never shifts the lower
      // source rows still to be checked.
      for ( int i = maxSelIndex; i >= minSelIndex; --i )
      {
         if (lists[inOther].isSelectedIndex(i))
         {
            // Remove from source, insert into destination
            isDataMovingHoriz = true;
            
            // Example: the destination holds 3 rows and source rows 1 (x) and 4 (y) are selected;
            // y is inserted at 3 first, then x is inserted at 3 and pushes y to 4, so the
            // destination ends with x, y in source order.
            Object value = listModels[inOther].elementAt(i);
            listModels[inOther].removeElementAt(i);
            // walking backwards, so inserting at the same index keeps the order
            listModels[inWhichList].insertElementAt(value, nSelInSrc);

            // Reset after each row so that later model edits do not select inserted rows.
            isDataMovingHoriz = false;
         }
      }
      // Focus moves to the list that received the rows, where they are now selected.
      lists[inWhichList].requestFocus();
      // Both sides are refreshed because the source lost selected rows and the destination gained
      // some, which can change any button.
      updateEnabling( LEFT );
      updateEnabling( RIGHT );
    }

    
   /**
    * No side check here: a value other than 0 or 1 fails with ArrayIndexOutOfBoundsException. The
    * row is added unselected because isDataMovingHoriz is false outside a transfer.
    */
   public void addElement(Object inObj, int inWhichSide) 
   {
      listModels[inWhichSide].addElement(inObj);
   }

   public void contentsChanged(ListDataEvent e) 
   {
   }

   public void intervalRemoved(ListDataEvent e) 
   {
   }

   /**
    * Called only on older runtimes, since this panel is added as a data listener to the models
    * only when preJava14 is set.
    */
   public void intervalAdded(ListDataEvent e) 
   {
      // only elements moved over from the other list keep their selection
      if ( isDataMovingHoriz )
      {
         JList list = null;
         Object obj = e.getSource();
       
         if ( obj == listModels[LEFT] )
         {
            list = lists[LEFT];    
         }
         else if ( obj == listModels[RIGHT] )
         {
            list = lists[RIGHT];    
         }
         else 
         {
            // Events from a model that neither side holds any more are ignored.
            return;
         }
      
         int begIdx = e.getIndex0();
         int endIdx = e.getIndex1();
      
         // Maintain the selection using the new inserted items.
         ListSelectionModel lsm = list.getSelectionModel();
         // Makes room in the selection model for the inserted rows before selecting them; a single
         // row inserted at index 3 gives begIdx 3, endIdx 3 and a count of 1.
         lsm.insertIndexInterval(begIdx, endIdx - begIdx + 1, true);
       
         lsm.addSelectionInterval( begIdx, endIdx );
      }
   }   

   /**
    * Each transfer button names the list that receives rows, and each vertical button acts on its
    * own side.
    */
   public void actionPerformed(ActionEvent e)
   {
      Object source = e.getSource();

      if ( source == horizButton[LEFT] )
      {
         moveSelectedHoriz( LEFT );
      }
      else if ( source == horizButton[RIGHT] )
      {
         moveSelectedHoriz( RIGHT );
      }
      else if ( source == vertButton[LEFT][0] )
      {
         moveSelectedUp( LEFT );     
      }
      else if ( source == vertButton[LEFT][1] )
      {
         moveSelectedDown( LEFT );     
      }
      else if ( source == vertButton[RIGHT][0] )
      {
         moveSelectedUp( RIGHT );     
      }
      else if ( source == vertButton[RIGHT][1] )
      {
         moveSelectedDown( RIGHT );     
      }
   }

   /**
    * Selection changes, including those caused by moves, recompute the buttons for the list that
    * changed.
    */
   public void valueChanged( ListSelectionEvent inDiscard )
   {
      Object source = inDiscard.getSource();

      if ( source == lists[LEFT] )
      {
         updateEnabling( LEFT );
      }
      else if ( source == lists[RIGHT] )
      {
         updateEnabling( RIGHT );
      }
   }

   /**
    * Installed only on newer runtimes. Swing's list calls insertIndexInterval on its selection
    * model when rows are added to the list model, and during a transfer this override selects
    * those new rows.
    */
   private class DualListSelectionModel extends DefaultListSelectionModel
   {
      @Override
      public void insertIndexInterval(int index, int lentgh, boolean before)
      {
         super.insertIndexInterval(index, lentgh, before);
         // keep elements moved over from the other list selected
         if (isDataMovingHoriz)
         {
            // Example: index 3, length 1 and before true select 3..3; with before false the range
            // would be 4..4.
            int start = ((before)? index : index + 1);
            int end = start + lentgh - 1;
            addSelectionInterval(start, end);
         }
      }
   }
}

/*
 * Shows one labelled list with up and down buttons under it that move a single selected entry by
 * one place, and wraps the list and its DefaultListModel with accessors for adding, replacing,
 * removing and reading entries. Button clicks go through actionPerformed to moveSelectedVert,
 * which edits the model and selects the moved row again. Selection changes and row removals both
 * lead to updateEnabling, which keeps the buttons in step with the selection. The orderChanged
 * flag records whether the user has reordered anything since construction.
 */
package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  Custom ordered list widget with up and down arrows
 *  to re-order items.
 */
public class OrderedList extends JPanel
   implements ActionListener, ListDataListener, ListSelectionListener
{
	private static final long serialVersionUID = 1L;
	private JList list = new GwList();
	private JScrollPane scrollPane;
	private DefaultListModel listModel = new DefaultListModel();
	private JButton upButton;
	private JButton downButton;
	/**
	 * Set by moveSelectedVert and cleared by no method here, so it stays true after the first
	 * move, even if a later move restores the original order.
	 */
	private boolean orderChanged = false;

	/**
	 * Constructs OrderedList object with an empty label.
	 */
	public OrderedList() 
	{      
		this("");
	}

	/**
	 * Constructs OrderedList object and call initial components
	 */
	public OrderedList(String inLabel) 
	{
		initComponents(inLabel);
		list.addListSelectionListener(this);
		// The data listener refreshes the buttons when rows are removed without any change to
		// which rows are selected.
		listModel.addListDataListener(this);
	}

	private void initComponents(String inLabel)
	{
		setLayout(new GridBagLayout()); 

		/*************************************************
		 * Label and list---------------------------------
		 *************************************************/
		JLabel labeler = NConeFactory.novellJLabel(new JLabel(inLabel), inLabel, "");   
      int labelheight = labeler.getPreferredSize().height;
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.gridx = 0;
      add(labeler, gridBagConstraints);
      list.getAccessibleContext().setAccessibleName(labeler.getText());
      list.setModel(listModel);
      
      scrollPane = new JScrollPane(list) ;
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 1.0;
      gridBagConstraints.fill = GridBagConstraints.BOTH;

    
      add(scrollPane,gridBagConstraints);


      /*************************************************
       * Empty box on the right
       *************************************************/
      Box buttonBox = Box.createVerticalBox();
      // This box holds only glue and no buttons; the arrows go into a panel placed under the list.
      buttonBox.add( Box.createVerticalGlue() );      
      
      Dimension arrowButtonSize = new Dimension( 30, 30 );

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.insets = new Insets(0, 5, 0, 5);  
      add(buttonBox, gridBagConstraints);

      /*************************************************
       * vert button panel
       *************************************************/
      ImageIcon upImgIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/up24.gif"));
      ImageIcon downImgIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/down24.gif"));

      JPanel arrowButtonPanel = NConeFactory.novellJPanel(new JPanel(), "", "");
      upButton = NConeFactory.novellJButton(new JButton(upImgIcon), "up","");
      upButton.setMinimumSize( arrowButtonSize );
      upButton.setPreferredSize( arrowButtonSize );  
      upButton.setVisible( true );
      
      upButton.setEnabled( false );
      upButton.addActionListener( this );
      arrowButtonPanel.add(upButton);
      downButton = NConeFactory.novellJButton(new JButton(downImgIcon), "down", "");
      downButton.setMinimumSize( arrowButtonSize );
      downButton.setPreferredSize( arrowButtonSize );  
      downButton.setVisible( true );
      
      downButton.setEnabled( false );
      downButton.addActionListener( this );
      arrowButtonPanel.add(downButton);
      
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.gridx = 0;
      // Reusing column 0 stacks the arrow panel below the list.
      add(arrowButtonPanel, gridBagConstraints);  

	} 

	public void addElement(Object inObj) 
	{
		listModel.addElement(inObj);
	}
	
	public void addListSelectionListener(ListSelectionListener inLisSelLstnr )
	{
		list.addListSelectionListener( inLisSelLstnr );
	}
	
	public void clearSelection() 
	{
		list.clearSelection();
	}

	public boolean isOrderChanged()
	{
		return orderChanged;
	}

	public boolean isSelectionEmpty()
	{
		return list.isSelectionEmpty();
	}
  
	/**
	 * True when the lowest and highest selected indexes match, which also holds for an empty
	 * selection, where both are -1; callers needing exactly one row must also check
	 * isSelectionEmpty, as updateEnabling does.
	 */
	public boolean isSingleSelection()
	{
		return list.getMinSelectionIndex() == list.getMaxSelectionIndex();
	}
	
	public Object getElementAt(int inIndex)
	{
		Object ret = null;
		// An index at or past the end gives null instead of an exception, but a negative index
		// still reaches elementAt and throws.
		if ( inIndex < listModel.getSize() )
		{
			ret = listModel.elementAt(inIndex);
		}
		return ret;
	}

	public int getMaxSelectionIndex()
	{
		return list.getMaxSelectionIndex();	
	}
	
   public int getMinSelectionIndex()
   {
      return list.getMinSelectionIndex();	
   }

   public int getSelectedIndex()
	{
		return list.getSelectedIndex();
	}

   public int getListCount()
   {
      return listModel.getSize();
   }

   private void moveSelectedDown()
   {
      moveSelectedVert( 1 );
   }
  
   private void moveSelectedUp()
   {
      moveSelectedVert( -1 );
   }
   
   /**
    * The order is marked as changed before the move. Removing the row drops it from the selection,
    * so it is selected again at its new place. Example: rows a,b,c with c selected and offset -1
    * give a,c,b with row 1 selected. The buttons are enabled only when the new index stays in
    * range.
    */
   private void moveSelectedVert( int inOffset )
   {
      orderChanged = true;
      int idx = list.getSelectedIndex();
      Object value = listModel.elementAt( idx );
      listModel.removeElementAt( idx );
      int newIdx = idx + inOffset;
      listModel.insertElementAt( value, newIdx );
      list.addSelectionInterval( newIdx, newIdx );
      updateEnabling();
   }
      
   /**
    * Puts Object in list at place specified by int index, replacing the element
    * there. Indexes beyond the end of the list are ignored; a negative index
    * throws an exception.
    * 
    * @param inIndex index to store the Object at
    * @param inObject Object to be put in the list
    */
   public void putElement( int inIndex, Object inObject )
	{
      if(inIndex < listModel.getSize())
      {
        listModel.removeElementAt( inIndex );
        listModel.insertElementAt( inObject, inIndex );
     }
   }

   public void removeElementAt(int inIndex)
   {
      // Indexes at or past the end are ignored; after a removal the intervalRemoved callback
      // refreshes the buttons.
      if(inIndex < listModel.getSize())
      {
         listModel.removeElementAt(inIndex);
      }
   }
  
   @Override
   public void setEnabled ( boolean inBoolean )
   {
      // Disabling switches off the list and both buttons; enabling restores only the list, and the
      // buttons come back at the next updateEnabling.
      super.setEnabled( inBoolean );
      list.setEnabled( inBoolean );
      if ( !inBoolean )
      {
        upButton.setEnabled(false);
    	  downButton.setEnabled(false);
      }
   }
   
   public void setListPrefSize( Dimension inDimension )
   {
      scrollPane.setPreferredSize( inDimension );
   }
   
   public void setVerticalArrowsVisible( boolean inVisible )
   {
      upButton.setVisible(inVisible);      
      downButton.setVisible(inVisible);      
   }
  
   private void updateEnabling()
   {
      // Example: with 4 rows and row 3 selected, up is enabled because 3 is not 0, and down is
      // disabled because 3 is not below 3.
      if ( !list.isSelectionEmpty() && isSingleSelection() )
      {
    	  int idx = list.getSelectedIndex();
        upButton.setEnabled(idx != 0);
        boolean canMoveDown = idx < listModel.getSize() - 1;
        downButton.setEnabled( canMoveDown );
      }
      else
      {
        upButton.setEnabled(false);
        downButton.setEnabled(false);
      }
   }

   public void contentsChanged(ListDataEvent e) 
   {
   }

   public void intervalRemoved(ListDataEvent e) 
   {
      // A removal can make the selected row the last one without changing the selection: with 3
      // rows, row 1 selected and row 2 removed, row 1 is now last, so down has to be turned off
      // here.
      updateEnabling();
   }

   public void intervalAdded(ListDataEvent e) 
   {
   }

   public void actionPerformed(ActionEvent e)
   {
      Object source = e.getSource();
      if ( source == upButton )
      {
         moveSelectedUp();     
      }
      else if ( source == downButton )
      {
         moveSelectedDown();     
      }
   }

   public void valueChanged( ListSelectionEvent inDiscard )
   {
      Object source = inDiscard.getSource();

      if ( source == list )
      {
         updateEnabling();
      }
   }

}

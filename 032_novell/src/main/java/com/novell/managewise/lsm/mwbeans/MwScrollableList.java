package com.novell.managewise.lsm.mwbeans;

import java.io.Serializable;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * The standard list in a scroll pane: one or several entries selectable, a given number of rows
 * visible, its width the same whatever its entries.
 */
public class MwScrollableList extends JScrollPane implements Serializable
{
   private JList list_;

   public MwScrollableList( boolean multipleSelection, int visibleRows )
   {
      list_ = new JList();
      list_.setSelectionMode( multipleSelection ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                                                : ListSelectionModel.SINGLE_SELECTION );
      list_.setVisibleRowCount( visibleRows );
      list_.setPrototypeCellValue( "MMMMMMMMMMMM" );
      setViewportView( list_ );
   }

   public JList getList()
   {
      return list_;
   }
}

/*
 * Table that keeps every column it has seen, visible or hidden, in a second column model keyed by
 * identifier, and stacks an application model under optional filter and sort models. Columns reach
 * that list through addColumn, setColumnModel, the constructor's sweep and the columnAdded
 * callback; removing a column only hides it. buildTableModel installs the chain app, filter,
 * sorter, and the two convert methods translate row indexes through it in opposite directions.
 */
package com.novell.zenworks.inventory.snapins.filter.table;

import com.novell.zenworks.inventory.snapins.filter.table.util.TableFilter;
import com.novell.zenworks.inventory.snapins.filter.table.util.TableSorter;

import java.io.Serializable;
import java.util.Enumeration;

import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class MWTable extends MWNJTable implements Serializable {
  // every column ever known to this table, visible or not
  protected DefaultTableColumnModel 	m_allColumns;
  
  /**
   * Stages set by the setters below take effect only when buildTableModel runs.
   */
  protected TableModel appModel = null;
  protected TableSorter sortModel = null;
  protected TableFilter filterModel = null;
  
  
  static final long serialVersionUID = 4365156397777520152L;

  public MWTable( ) {  
  	this( null, null, null ); 
  }

  public MWTable( TableModel dm ) {  
  	this( dm, null, null ); 
  }

  public MWTable( TableModel dm, TableColumnModel cm ) {  
  	this( dm, cm, null ); 
  }

  public MWTable( TableModel dm, TableColumnModel cm, 
                  ListSelectionModel sm )
  {
  	// The JTable constructor calls setColumnModel and may call addColumn before m_allColumns
  	// exists, hence their null checks and this sweep of the initial columns.
  	super( dm, cm, sm ); 
  	m_allColumns = new DefaultTableColumnModel();
	addColumnsToAllColumns( getColumnModel() );

    m_allColumns.addColumnModelListener( 	 new AllColumnsModelListener() );
  }

  public void addColumn(TableColumn tc) {
  	addColumn( tc, true );  // visible is true by default.
  }

  /**
   * A hidden column is recorded only in the all-columns list. Its identifier falls back to its
   * header value, which JTable.addColumn fills from the model only for visible columns, so a
   * hidden column needs its own identifier or header value.
   */
  public void addColumn(TableColumn tc, boolean visible) {
	if ( visible ) {
  		super.addColumn( tc );
	}

	// make sure we have an allColumns.
	if ( m_allColumns != null ) {
		addColumnToAllColumnsList(tc);
  	}
  }

  /**
   * Adds tc only when getColumnIndex throws and the identifier is non-null, so an identifier
   * already listed, or a null one, is skipped; two model columns both named Size keep only the
   * first.
   */
  private void addColumnToAllColumnsList(TableColumn tc) {
 	int columnExists = 1;
  	try {
		m_allColumns.getColumnIndex(tc.getIdentifier());
	} catch (IllegalArgumentException iae) {  // doesnt exist
		if ( tc.getIdentifier() != null ) 
			columnExists = 0;
	}
  	if ( columnExists == 0 ) {
		m_allColumns.addColumn( tc );  // keep them out of the way.
  	}
  }

  private void addColumnsToAllColumns(  TableColumnModel cm ) {
  	Enumeration cols = cm.getColumns();
	while ( cols.hasMoreElements() ) {
		TableColumn tc = (TableColumn) cols.nextElement();
		addColumnToAllColumnsList(tc);
	}
  }

  public void setColumnModel(TableColumnModel tcm) {
	// the constructor collects the columns once m_allColumns exists
	if ( m_allColumns != null ) {
		addColumnsToAllColumns( tcm );
	}


	if ( tcm != super.getColumnModel() ) {  // dont be doing no extra work
  		super.setColumnModel( tcm );
	}
  }

  /**
   * Returns null instead of throwing when the identifier is unknown or null.
   */
  private TableColumn getColumn( TableColumnModel model, Object identifier ) {
   	TableColumn tc = null;
   	int col = -1;
  	try {
		col = model.getColumnIndex(identifier);
	} catch (IllegalArgumentException iae) {  // doesnt exist
		// ignore for now.
	}
	if ( col != -1 ) 
		tc = model.getColumn(col);
  	return tc;
  }

  // Extensions

  public TableColumn getColumn( Object identifier ) {
  	return getColumn( m_allColumns, identifier );
  }

  /**
   * The column leaves only the visible model; it stays listed, so getColumn still finds it and
   * addColumn can show it again without duplicating it.
   */
  public void removeColumn( Object identifier ) {
   	TableColumn tc = getColumn( m_allColumns, identifier );
	if ( tc != null ) getColumnModel().removeColumn(tc);
  }
  
  public void removeColumn( TableColumn tc ) {
	if ( tc != null ) getColumnModel().removeColumn(tc);
  }

  public TableColumnModel getVisibleColumns(  ) {
  	return getColumnModel();
  }

  public TableColumnModel getAllColumns(  ) {
  	return m_allColumns;
  }

  // Tells listeners that a column was added to the model.
  public void	columnAdded(TableColumnModelEvent e) {
	// go find out what got added.
	TableColumnModel m = getColumnModel();
	// The range is inclusive; this also records columns added to the column model directly instead
	// of through addColumn.
	for ( int i = e.getFromIndex(); i <= e.getToIndex(); i++ ) {
		TableColumn tc = m.getColumn(i);
		addColumnToAllColumnsList( tc );
	}
	super.columnAdded(e);
  }

  // Tells listeners that a column was removed from the model.
  public void	columnRemoved(TableColumnModelEvent e) {
	super.columnRemoved(e);
  }

  // listener on the all-columns model; ignores every event
  class AllColumnsModelListener implements TableColumnModelListener {
    public void	columnAdded(TableColumnModelEvent e) { }
    
    public void	columnRemoved(TableColumnModelEvent e) { }
    
    public void	columnMoved(TableColumnModelEvent e) { }
    
    public void	columnMarginChanged(ChangeEvent e) { }

    public void	columnSelectionChanged(ListSelectionEvent e) { }

  } // AllColumnsModelListener


   public TableModel getAppModel() {
		return appModel;
   }

   public void setAppModel( TableModel tm ) {
  		appModel = tm;
   }

   public TableFilter getFilterModel() {
		return filterModel;
   }

   public void setFilterModel( TableFilter tm ) {
  		filterModel = tm;
   }


   public TableSorter getSortModel() {
		return sortModel;
   }

   public void setSortModel( TableSorter tm ) {
  		sortModel = tm;
   } 
 
  // line up the composite model and connect it.
  public void buildTableModel() {
  	// Nesting order: the filter reads the app model and the sorter reads the filter, so sorting
  	// applies to rows that passed the filter.
  	TableModel tm = appModel;
	if ( filterModel != null ) {
		filterModel.setModel( tm );
		tm = filterModel;
	}
	if ( sortModel != null ) {
		sortModel.setModel( tm );
		tm = sortModel;
	}
	setModel( tm );
  }

  public int convertRowIndexToModel( int row ) {
  	// A view row goes through the sorter, then the filter: if the sorter maps view row 0 to row 3
  	// and the filter maps 3 to app row 7, the result is 7.
  	int i = row;
	if ( sortModel != null ) {
		i = sortModel.convertRowIndexToModel( i );
	}
	if ( filterModel != null ) {
		i = filterModel.convertRowIndexToModel( i );
	}
  	return i;
  }

  public int convertModelIndexToRow( int modelIndex ) {
	// Reverse direction, filter first; a negative filter result is returned without consulting the
	// sorter.
	int i = modelIndex;
	if ( filterModel != null ) {
		i = filterModel.convertModelIndexToRow( i );
	}
	if ( ( sortModel != null ) && ( i >= 0 ) ) {
		i = sortModel.convertModelIndexToRow( i );
	}
  	return i;
  }


  public void createDefaultColumnsFromModel()  {
    TableModel m = getModel();
    if (m != null) {
      // Remove any current columns
      TableColumnModel cm = getColumnModel();
      // The table is detached while columns are cleared and rebuilt, so no column events reach it;
      // addColumn records the new columns itself.
      cm.removeColumnModelListener(this);
      while (cm.getColumnCount() > 0) {
        cm.removeColumn(cm.getColumn(0));
      }
      // Create new columns from the data model info
      for (int i = 0; i < m.getColumnCount(); i++) {
	addColumn( new MWTableColumn(i) );
      }
      cm.addColumnModelListener(this);
    }
    // Later model structure changes then keep the current columns instead of rebuilding them.
    setAutoCreateColumnsFromModel(false);
  }


   // do some new initializing.
   protected void initializeLocalVars() {
  	// Run by JTable's constructors, so every instance starts without grid lines and with
  	// auto-resize off.
  	super.initializeLocalVars();
	setShowGrid( false );
	setAutoResizeMode( AUTO_RESIZE_OFF );
   }


  public void createMoreDefaultRenderers() {
 
	DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
	renderer.setHorizontalAlignment(SwingConstants.RIGHT);

	DefaultTableCellRenderer renderer2 = new DefaultTableCellRenderer();
	renderer2.setHorizontalAlignment(SwingConstants.LEFT);

	DefaultTableCellRenderer renderer3 = new DefaultTableCellRenderer();
	renderer3.setHorizontalAlignment(SwingConstants.CENTER);

	// set justification...
	Class justClass = justifiableClass == null ?
	  (justifiableClass = loadClass(
	    "com.novell.zenworks.inventory.snapins.filter.table.Justifiable")) :
	    justifiableClass;

  	// Column classes implementing Justifiable are instantiated with their no-argument constructor
  	// just to read the code; failures are skipped, and codes other than 0, 1 and 3 leave the
  	// renderer unchanged.
  	for ( int i = 0; i < dataModel.getColumnCount(); i++ ) {
  		try { 
		  	Class c = dataModel.getColumnClass(i);
	  		if ( justClass.isAssignableFrom( c ) ) {
  				Justifiable j = (Justifiable) c.newInstance();
				switch ( j.getJustification() ) {
					case Justifiable.LEFT:
  						setDefaultRenderer(c,renderer2);
						break;
					case Justifiable.RIGHT:
  						setDefaultRenderer(c,renderer);
						break;
					case Justifiable.CENTER:
  						setDefaultRenderer(c,renderer3);
						break;
				}
			}
  		} catch ( Exception e ) {
			// columns that can't be instantiated keep their renderer
		}
	}
  }

  /**
   * Loaded once by name on first use; a missing class surfaces as NoClassDefFoundError.
   */
  static Class justifiableClass; // = null
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
	
}

package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public final class NDateYearDlg extends NDialog
implements ActionListener, IntegerSpinnerListener, ListSelectionListener
{
  //The Cancel Button Id
  public static final int ID_CANCEL = 0;

  //The Ok Button Id
  public static final int ID_OK     = 1;

  //The Month combo box
  private JComboBox monthCB;

  //The Year Spinner
  private IntegerSpinner yearSpinner;

  //The Table that shows the days
  private JTable dayTable;

  //The Ok button
  private JButton okButton;

  //The Cancel Button
  private JButton cancelButton;

  //The Today Button
  private JButton todayButton;

  //The Calendar to which we are bound
  private Calendar origCal;

  //The new Calendar on which we are operating
  private Calendar newCal;

  //A temporary Calendar
  private Calendar tmpCal;

  //Number of days in each month
  private int daysInMonthArray[] = { 31,28,31,30,31,30,31,31,30,31,30,31 };

  //The return value of launch
  private int retVal = ID_CANCEL;

  public NDateYearDlg( Component parent, Calendar c )
  {
    //Call super
    super( parent, commonwidget.getString("NDateDlgCaptionKey"), true );

    //Set the parent
    this.parent = parent;

    //Set the calendar
    this.origCal = c;

    //Get the new calendars
    newCal = ( Calendar )origCal.clone();
    tmpCal = ( Calendar )origCal.clone();

    //Layout the controls
    layoutControls();

    //Set the current date to the selected date.
    setSelectedDate( newCal );

    //Pack
    pack();
  }

  public void layoutControls()
  {
    //Setup the Months
    String months[] =
    {
      commonwidget.getString( "JanuaryKey" ),
      commonwidget.getString( "FebruaryKey" ),
      commonwidget.getString( "MarchKey" ),
      commonwidget.getString( "AprilKey" ),
      commonwidget.getString( "MayKey" ),
      commonwidget.getString( "JuneKey" ),
      commonwidget.getString( "JulyKey" ),
      commonwidget.getString( "AugustKey" ),
      commonwidget.getString( "SeptemberKey" ),
      commonwidget.getString( "OctoberKey" ),
      commonwidget.getString( "NovemberKey" ),
      commonwidget.getString( "DecemberKey" )
    };

    //Setup the Month combo box
    monthCB = new JComboBox( months );

    //Set the selected index for the current month
    monthCB.setSelectedIndex( origCal.get( Calendar.MONTH ) );

    //Add ourselves as an action listener
    monthCB.addActionListener( this );

    //Put it in a panel
    JPanel monthPanel = new JPanel( new BorderLayout() );

    //Create the label
    JLabel monthLabel = new JLabel( commonwidget.getString("monthKey") );

    //Make the label label the combo box
    monthLabel.setLabelFor( monthCB );

    //Add the components
    monthPanel.add( monthLabel, BorderLayout.NORTH );
    monthPanel.add( monthCB, BorderLayout.SOUTH );

    //Setup the year spinner
    yearSpinner = new IntegerSpinner( origCal.get( Calendar.YEAR ), 4, 1970L, 2040L );

    //Add ourselves to the listener
    yearSpinner.addIntegerSpinnerListener( this );

    //Setup the panel
    JPanel yearPanel = new JPanel( new BorderLayout() );

    //Set the label
    JLabel yearLabel = new JLabel( commonwidget.getString("yearKey") );

    //Make the label label the spinner
    yearLabel.setLabelFor( yearSpinner );

    //Add the components
    yearPanel.add( yearLabel, BorderLayout.NORTH );
    yearPanel.add( yearSpinner, BorderLayout.SOUTH );

    //This is the list of days of the week, retrieved from the resources
    String dayOfWeekNames[] = new String[]
    {
      commonwidget.getString("sundayCharKey"),
      commonwidget.getString("mondayCharKey"),
      commonwidget.getString("tuesdayCharKey"),
      commonwidget.getString("wednesdayCharKey"),
      commonwidget.getString("thursdayCharKey"),
      commonwidget.getString("fridayCharKey"),
      commonwidget.getString("saturdayCharKey")
   };

    //This is the re-ordered list of days
    int colIndex = 0;
    String colNames[] = new String[ 7 ];

    //Get the first day of the week in this locale
    int firstDayOfWeek = newCal.getFirstDayOfWeek();

    //Start with the first day of week
    //First, move on up from the first row
    for( int i = firstDayOfWeek - 1; i < 7; i++ )
    {
      colNames[ colIndex++ ] = dayOfWeekNames[ i ];
    }

    //Then move on from the first day of week upto the first week
    for( int i = 0; i < firstDayOfWeek - 1; i++)
    {
      colNames[ colIndex++ ] = dayOfWeekNames[ i ];
    }

    //Setup the dayTable
    dayTable = new JTable( new DefaultTableModel( colNames, 1 ) )
               {
                 //Return false for isCellEditable
                 public boolean isCellEditable( int r, int c )
                 {
                   // all cells false
                   return false;
                 }
               };

    //Listen for row selection changes
    dayTable.getSelectionModel().addListSelectionListener( this );

    //Listen for column selection changes
    dayTable.getColumnModel().getSelectionModel().addListSelectionListener( this );

    //don't show th table grid
    dayTable.setShowGrid( false );

    //Set the intercell spacing
    dayTable.setIntercellSpacing( new Dimension( 0, 0 ) );

    //Set the background
    dayTable.setBackground( UIManager.getColor( "Panel.background" ) );

    //Set the selection color.
    dayTable.setSelectionBackground( UIManager.getColor( "Table.selectionBackground" ) );

    //Set the border
    dayTable.setBorder( null );

    //Set the table to Cell Selection Enabled
    dayTable.setCellSelectionEnabled( true );

    //Set the table reordering
    dayTable.getTableHeader().setReorderingAllowed( false );

    //Set the table column resizing
    dayTable.getTableHeader().setResizingAllowed( false );

    //Setup the Days
    setupDays();

    //Now layout the date panels
    NTitledPanel dayPanel = new NTitledPanel( commonwidget.getString("dayKey"), new BorderLayout() );

    //Center the column header titles
    DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
    renderer.setHorizontalAlignment( SwingConstants.CENTER );
    renderer.setBorder( null );

      //Calculate the maximum length of the column header titles
      FontMetrics metrics = getFontMetrics( getFont() );

      //Calculate the maximum title of all the column headers
      int maxWidth = 0;
      for( int i = 0; i < colNames.length; i++ )
        maxWidth = Math.max( maxWidth, metrics.stringWidth( colNames[ i ] ) );

    //Iterate over the table columns
    for( int i = 0; i < 7; i++ )
    {
      //Set the cell renderer
      dayTable.getTableHeader().getColumnModel().getColumn( i ).setCellRenderer( renderer );

      //Set the column header renderer for the titled border
      dayTable.getTableHeader().getColumnModel().getColumn( i ).setHeaderRenderer( renderer );

      //Set the width of the column
      dayTable.getTableHeader().getColumnModel().getColumn( i ).setPreferredWidth( maxWidth );
    }

    //Set the spinner's next focusable component
    yearSpinner.setNextFocusableComponent( dayTable );

    //Add the table to the center of the day panel
    dayPanel.add( dayTable.getTableHeader(), BorderLayout.NORTH );
    dayPanel.add( dayTable, BorderLayout.CENTER );

    //The buttons go to the south of the main panel
    okButton = new JButton( commonwidget.getString("okKey") );
    okButton.addActionListener( this );

    cancelButton = new JButton( commonwidget.getString("cancelKey") );
    cancelButton.addActionListener( this );

    todayButton = new JButton( commonwidget.getString("todayKey") );
    todayButton.addActionListener( this );

    //Setup the button panel
    JPanel gridPanel = new JPanel( new GridLayout( 1, 0, 5, 5 ) );

    //Add all the buttons
    gridPanel.add( okButton );
    gridPanel.add( cancelButton );
    gridPanel.add( todayButton );

    //Setup the flow layout panel
    JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
    buttonPanel.add( gridPanel );

    //Setup the main panel and add the panels
    JPanel mainPanel = new JPanel( new NVerticalFlowLayout( true, 10 ) );
    mainPanel.add( monthPanel );
    mainPanel.add( yearPanel );
    mainPanel.add( dayPanel );
    mainPanel.add( buttonPanel );

    //Set this window layout
    getContentPane().setLayout( new BorderLayout() );

    //Add the components
    getContentPane().add( mainPanel, BorderLayout.CENTER );

    //Enable the controls
    enableControls();
  }


  public int launch()
  {
    super.show();

    return retVal;
  }

  public void enableControls()
  {
    //Enable the OK button if a date is selected.

    if( okButton != null )
    {
      okButton.setEnabled( isCellPopulated( dayTable.getSelectedRow(), dayTable.getSelectedColumn() ) );
    }
  }

  public void setupDays()
  {
    //Get the data model
    DefaultTableModel model = ( DefaultTableModel )dayTable.getModel();

    //Clear out the old rows first
    for( int i = model.getRowCount() - 1; i >= 0; i-- )
      model.removeRow( i );

    //Set the Calendar first, then get the day
    tmpCal.set( yearSpinner.getIntValue(), monthCB.getSelectedIndex(), 1 );

    //The table of days in month doesn't account for leap years, so adjust February.
    int daysInMonth = daysInMonthArray[ monthCB.getSelectedIndex() ];

    if( origCal instanceof GregorianCalendar )
    {
      GregorianCalendar gregCal = ( GregorianCalendar )newCal;
      if( tmpCal.get( Calendar.MONTH ) == Calendar.FEBRUARY &&
          gregCal.isLeapYear( tmpCal.get( Calendar.YEAR ) ) )
        daysInMonth = 29;
    }

    //Get the day of week for the 1st.
    int dayOfWeek = tmpCal.get( Calendar.DAY_OF_WEEK );

    //Fetch the first day of week
    int firstDayOfWeek = tmpCal.getFirstDayOfWeek();

    //Create the set of 42 (6*7) cells
    String calCells[] = new String[ 42 ];

    //This is the index in calCells
    int cellIndex = 0;

    //Adjust the dayOfWeek
    if( dayOfWeek < firstDayOfWeek )
      dayOfWeek += 7;

    //Move on up from the first day of week to the first day of the month
    for( int i = firstDayOfWeek; i < dayOfWeek; i++ )
    {
      //Add blank lines
      calCells[ cellIndex++ ] = "";
    }

    //Add the days in the month
    for( int i = 1; i <= daysInMonth; i++ )
    {
      //Add the day of the month
      calCells[ cellIndex++ ] = Integer.toString( i );
    }

    //The rest of the current week is blank
    while( cellIndex % 7 != 0 )
    {
      //Set them to blanks
      calCells[ cellIndex++ ] = "";
    }

    //Now set the rows of the table
    String week[] = new String[ 7 ];

    for( int i = 0; i < cellIndex / 7; i++ )
    {
      for( int j = 0; j < 7; j++ )
      {
        week[ j ] = calCells[ i * 7 + j ];
      }

      //Add this to the model
      model.addRow( week );
    }

    //Select the current date
    int selDay = newCal.get( Calendar.DATE );

    //Don't allow a day greater than daysInMonth
    selDay = Math.min( selDay, daysInMonth );

    //Select the day
    selectDay( selDay );

    //Set the real calendar's month and year
    newCal.set( Calendar.MONTH, monthCB.getSelectedIndex() );
    newCal.set( Calendar.YEAR, yearSpinner.getIntValue() );

    //Pack to get the size for each cell correctly.
    pack();
  }

  public Calendar getCalendar()
  {
    return newCal;
  }

  public void actionPerformed( ActionEvent e )
  {
    //Get the source
    Object src = e.getSource();

    if( src == monthCB )
    {
      //Setup the days
      setupDays();
    }

    else if( src == okButton )
    {
      //Set the return value
      retVal = NDateYearDlg.ID_OK;

      //Bail. setupDays will take care of setting the variables in newCal
      dispose();
    }

    else if( src == cancelButton )
    {
      //Nothing has changed, so bail out
      retVal = NDateYearDlg.ID_CANCEL;

      //Just bail
      dispose();
    }

    else if( src == todayButton )
    {
      //Select today's date
      selectToday();
    }
  }

  public void integerSpinnerChanged( IntegerSpinnerEvent e )
  {
    //Get the source
    Object src = e.getSource();

    if( src == yearSpinner )
    {
      //Set it up
      setupDays();
    }
  }

  public boolean isCellPopulated( int row, int column )
  {
    //If the cell is out of range
    if( ( row < 0 ) ||
        ( row >= dayTable.getRowCount() ) ||
        ( column < 0 ) ||
        ( column >= dayTable.getColumnCount() ) )
    {
      //return false
      return false;
    }

    //Get the label
    String dayLabel = ( String )dayTable.getValueAt( row, column );

    //If the day is blank
    if( dayLabel.equals( "" ) )
    {
      //Return false
      return false;
    }

    //Not a blank, so it is valid
    return true;
  }

  public void selectCell( int row, int column )
  {
    //Set the values
    dayTable.getSelectionModel().clearSelection();
    dayTable.setRowSelectionInterval( row, row );
    dayTable.getColumnModel().getSelectionModel().setSelectionInterval( column, column );
  }

  public void selectDay( int day )
  {
    //Get the day String
    String dayString = new Integer( day ).toString();

    //Iterate over all the cells and find the day
    //We are guaranteed that the day will be present
    for( int i = 0; i < dayTable.getRowCount(); i++ )
    {
      for( int j = 0; j < dayTable.getColumnCount(); j++ )
      {
        //Get the cell value
        String text = ( String )dayTable.getValueAt( i, j );

        //If this is the day
        if( text.equals( dayString ) )
        {
          //Set the selection and bail
          selectCell( i, j );
          break;
        }
      }
    }
  }

  public void setSelectedDate( Calendar c )
  {
    //Get the day
    int day = c.get( Calendar.DATE );

    //The selected day
    monthCB.setSelectedIndex( c.get( Calendar.MONTH ) );
    yearSpinner.setIntValue( c.get( Calendar.YEAR ) );
    setupDays();
    selectDay( day );
  }

  public void selectToday()
  {
    //Set the current date
    setSelectedDate( Calendar.getInstance( TimeZone.getDefault() ) );
  }

  public void valueChanged( ListSelectionEvent e )
  {
    //Get the source
    Object src = e.getSource();

    if( ( src == dayTable.getSelectionModel() ) ||
        ( src == dayTable.getColumnModel().getSelectionModel() ) )
    {
      if( ( dayTable.getSelectedRow() >= 0 ) &&
          ( dayTable.getSelectedColumn() >= 0 ) )
      {
        //Get the current date
        int selDay = newCal.get( Calendar.DATE );

        String dayStr = ( String )dayTable.getValueAt( dayTable.getSelectedRow(), dayTable.getSelectedColumn() );

        if( !dayStr.equals( "" ) )
        {
          //Get the day, it is guaranteed to be an Integer
          try
          {
            //Get the day
            selDay = Integer.valueOf( dayStr ).intValue();
          }

          catch( NumberFormatException exc )
          {
            //Nothiing to do
          }
        }

        //Set it on the new calendar so that we dont have to reset the whole thing
        newCal.set( yearSpinner.getIntValue(), monthCB.getSelectedIndex(), selDay );
      }

      //Enable the controls
      enableControls();
    }
  }

  public void setListSelectionMode( int selectionMode )
  {
    if( dayTable != null )
    {
      dayTable.setSelectionMode( selectionMode );
    }
  }
}

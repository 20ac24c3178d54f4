/*
 * Builds a Swing panel where the user picks a report form from a combo box, picks one or more
 * named queries for that form from a list, and sees the SQL of a single selected query in a
 * read-only text area. The constructor works out the catalog file path and report home, then lays
 * out the controls. readAllData fills the forms, then the queries, then refreshes control states.
 * A form change recomputes the report path and reloads the query list through the shared JREngine.
 * List selection and list model changes all lead to enableControls, which sets the label and text
 * area from the number of selected queries.
 */
package com.novell.reporting.catalog;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.common.Helper;
import com.novell.utility.localization.Loc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jet.bean.JREngine;

	public class QuerySelectionPanel extends JPanel 
										implements ItemListener, 
													ListDataListener, 
													ListSelectionListener
	{
		/**
		 * Position of the default query entry, which readQueryData inserts at the top of the list
		 * after sorting and which enableControls shows as a description instead of SQL.
		 */
		public static final int DEFAULT_QUERY_INDEX			= 0;
	
	 	/**
	 	 * These sizes are shared by all instances, reloaded from catalog resources each time
	 	 * layoutControls runs, and read by the overridden getPreferredSize methods.
	 	 */
	 	static int EDIT_BOX_HEIGHT;
	 	static int EDIT_BOX_WIDTH;
	 	static int EDIT_FIELD_WIDTH;
	 	static int EDIT_FIELD_HEIGHT;

	private JComboBox				formCB				= null;
	private NList					queryList			= null;
	private JLabel					queryTALabel		= null;
	private NTextArea				queryTA				= null;

	private Component				parent				= null;
	private Shell					shell				= null;
	private ObjectEntry				obj					= null;

	/**
	 * readQueryData and enableControls lock on this bean and set its report home, catalog and
	 * report name before each query, so the settings and the query happen as one step for any code
	 * that also locks it.
	 */
	private JREngine				engBean				= null;
	private String					catalogPath			= null;
	private String					reportHome			= null;
	/**
	 * Set only by setReportPath and stays null until a form has been selected.
	 */
	private String					reportPath			= null;
	
	/**
	 * getQueryList
	 *
	 * @param none
	 * @return the queryList component
	 */	
	public NList getQueryList()
	{
		return queryList;
	}


	/**
	 * getQueryName
	 *
	 * @param none
	 * @return the name of the selected query
	 */	
	public String getQueryName()
	{
		return queryList.getSelectedString();

	} // getQueryName

 
	/**
	 * getFormCB
	 *
	 * @param none
	 * @return the formCB component
	 */	
	public JComboBox getFormCB()
	{
		return formCB;
	}


	/**
	 * getFormName
	 *
	 * @param none
	 * @return the name of the selected form
	 */	
	public String getFormName()
	{
		// A form must be selected, because getSelectedItem returns null when nothing is selected.
		return formCB.getSelectedItem().toString();

	} // getFormName

 
	/**
	 * setFormName
	 *
	 * @param formName the form to select
	 * @return void
	 */	
	public void setFormName( String formName )
	{
		// If this changes the selection, the item listener recomputes the report path and reloads
		// the query list.
		formCB.setSelectedItem(formName);

	} // setFormName

 
	/**
	 * getReportHome
	 *
	 * @param none
	 * @return the report home directory
	 */	
	public String getReportHome()
	{
		return reportHome;

	} // getReportHome

 
	/**
	 * getCatalogPath
	 *
	 * @param none
	 * @return the catalog file path
	 */	
	public String getCatalogPath()
	{
		return catalogPath;

	} // getCatalogPath

 
	/**
	 * getReportPath
	 *
	 * @param none
	 * @return the report file path
	 */	
	public String getReportPath()
	{
		return reportPath;

	} // getReportPath

 
	/**
	 * getQuerySelectionCount
	 *
	 * @return the currently selected number of queries in Browse Query List 
	 */	
	public int getQuerySelectionCount()
	{
		// Gives 0 for an empty list and otherwise the number of selected nodes; for example, 5
		// nodes with 2 selected gives 2.
		int selectionCount = queryList.getNumNodes();
		if (selectionCount > 0)
		{
			selectionCount = queryList.getNumSelectedNodes();
		}
		return selectionCount;

	} // getQuerySelectionCount

	/**
	 * The order matters: readQueryData loads only when a form is selected and uses the reportPath
	 * that readFormData sets.
	 */
	public void readAllData()
	{
		readFormData();
		readQueryData();
		enableControls();

	} // readAllData

	 
	/**
	 * Unlike enableControls, this neither locks the engine nor resets its report settings, so the
	 * engine must already be set up for the current report.
	 */
	public void updateSQL()
	{
		queryTA.setText( engBean.getWherePortionsSQL( 
												queryList.getSelectedString() ) );
	}

	/**
	 * layoutControls
	 *
	 * Creates and adds all of the components to
	 * the panel.	
	 *
	 * @return void
	 */
	protected void layoutControls()
	{
		// FORMAT AND SET DEFAULT VALUES
		
		EDIT_BOX_HEIGHT				= 
				((Integer)Catalog.getObject("editBoxHeightKey")).intValue();

		EDIT_BOX_WIDTH				= 
				((Integer)Catalog.getObject("editBoxWidthKey")).intValue();

		EDIT_FIELD_WIDTH			= 
				((Integer)Catalog.getObject("editFieldWidthKey")).intValue();

		EDIT_FIELD_HEIGHT			= 
				((Integer)Catalog.getObject("editFieldHeightKey")).intValue();

		//------------------------------
		// SET LAYOUT MANAGER FOR PANEL 
		//------------------------------
		setLayout(new NVerticalFlowLayout());


		//-----------------------------------
		// LIST OF REPORT FORMS
		//-----------------------------------
		formCB			=	new JComboBox()
							{
								 // The minimum size is the same as the preferred size, so the
								 // layout never shrinks the combo box below the size set in the
								 // resources.
								 public Dimension getPreferredSize() 
								 {
									return new Dimension(	EDIT_FIELD_WIDTH, 
															EDIT_FIELD_HEIGHT);
								 }
		
								public Dimension getMinimumSize() 
								{
									return getPreferredSize();
								}
							};


		// Uses a heavyweight window for the drop-down so that it can appear above heavyweight
		// components.
		formCB.setLightWeightPopupEnabled(false);
		formCB.addItemListener(this);

		JLabel tmpLabel			=	new JLabel(
									Catalog.getString("qryFChoiceLabelKey")
									);

		Loc.setText(tmpLabel,formCB,tmpLabel.getText());

		JPanel formPanel 		= new JPanel()
								{
								// Zero insets keep the label and the combo box flush with the
								// panel edges.
								public Insets getInsets()
								{
									return new Insets(0,0,0,0);
									
								}
								};


		formPanel.setLayout(new BoxLayout(formPanel, BoxLayout.X_AXIS));
		formPanel.add(tmpLabel);
		formPanel.add(Box.createHorizontalStrut(5));
		formPanel.add(formCB);
		add(formPanel,"Left");

		//-----------------------------------
		// LIST OF QUERIES FOR REPORT FORM
		// INCLUDE "No Additional Query" OPTION
		//-----------------------------------

		queryList		=	new NList()
							{
								 public Dimension getPreferredSize()
								 {
									return new Dimension(	EDIT_BOX_WIDTH,
															EDIT_BOX_HEIGHT);
								 }
							};

		// Multiple selection is allowed, but enableControls shows SQL only when exactly one query
		// is selected.
		queryList.getList().setSelectionMode
						(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// Both listeners lead to enableControls; readQueryData and enableControls detach them
		// while they rebuild the list.
		queryList.getList().addListSelectionListener(this);
		queryList.getList().getModel().addListDataListener(this);

		Font font = queryList.getList().getFont();
		FontMetrics metrics = getFontMetrics(font);
		// Assumes NList is a JScrollPane. One scroll unit equals one line of the list font, so a
		// font height of 16 pixels scrolls 16 pixels per arrow click.
		JScrollBar bar = 
				(((JScrollPane)queryList).getVerticalScrollBar());
		bar.setUnitIncrement(metrics.getHeight());

		tmpLabel		=	new JLabel(
									Catalog.getString("qryQListLabelKey")
									);

		Loc.setText(tmpLabel,queryList.getList(),tmpLabel.getText());

		add(tmpLabel,"Left");
		add(queryList,"Left");


		//-----------------------------------
		// AREA TO DISPLAY QUERY SQL
		//-----------------------------------
		JScrollPane scroller = new JScrollPane(
							JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)
		{
			 public Dimension getPreferredSize() 
			 {
				return new Dimension(	EDIT_BOX_WIDTH, 
										EDIT_BOX_HEIGHT);
			 }

			 public float getAlignmentX()
			 {
				return Component.CENTER_ALIGNMENT;
			 }
		};


		queryTA	= new NTextArea()
							{
								 public Insets getInsets()
								 {
									return new Insets(2,4,2,4);
								}

							// The SQL area is display only, so tabbing skips it.
							public boolean isFocusTraversable() 
							{
								return false;
							}
								
							};

		// With no highlighter, a text selection in the SQL area is not shown.
		queryTA.setHighlighter(null);
		queryTA.setEditable(false);
		queryTA.setLineWrap(true);
		queryTA.setWrapStyleWord(true);

		// Uses the panel background so that the read-only area does not look like an input field.
		Color bkGround = UIManager.getColor("Panel.background");
		queryTA.setBackground(bkGround);

		scroller.getViewport().add(queryTA);

		// The label format starts with an empty query name because no query is selected yet.
		Object[] fmtArgs = {""};

		queryTALabel	=	new JLabel( MessageFormat.format
										(Catalog.getString("qryScriptFmtKey"),
										fmtArgs) );

		add(queryTALabel,"Left");
		add(scroller,"Left");


		formCB.setName("formComboBox");
		queryList.setName("queryList");
		queryTA.setName("querySQLTextArea");

	} // layoutControls
 

	//-----------------------------------
	// SET PATH FOR SELECTED REPORT FORM
	//-----------------------------------
	private void setReportPath()
	{
		// With no form selected, reportPath keeps its previous value. For example, RC directory D
		// and form "Sales" give D + separator + "Sales.cls".
		if (formCB.getSelectedIndex() != -1)
		{
			reportPath  = Helper.getRCDirPath(shell,obj);
			reportPath += File.separator;
			reportPath += formCB.getSelectedItem().toString() + ".cls";
		}
	}

	//-----------------------------------
	// READ ALL FORM NAMES
	//-----------------------------------
	public void readFormData()
	{
		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		// The item listener is detached while the list is refilled, so that removing and adding
		// items does not call itemStateChanged and reload queries once per item.
		formCB.removeItemListener(this);

  		if (formCB.getItemCount() > 0)
  		{
			formCB.removeAllItems();
  		}
 		
        Enumeration tmpEnumeration = Helper.getFormNames(shell, obj).elements();

        while (tmpEnumeration.hasMoreElements())
        {
			formCB.addItem(tmpEnumeration.nextElement());
        }
		
		// A default combo box model selects the first item added to an empty list, so when any
		// forms exist this sets reportPath for the first one.
		setReportPath();

		formCB.addItemListener(this);

		parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

	} // readFormData


	//-----------------------------------
	// READ ALL QUERY NAMES FROM REPORT
	//-----------------------------------
	public void readQueryData()
	{
		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// Detaching the data listener stops each node removal and insertion from calling
		// enableControls. The selection listener stays attached, so the setSelectedIndex call
		// below still refreshes the controls once.
		queryList.getList().getModel().removeListDataListener(this);

  		if (queryList.getNumNodes() > 0)
  		{
			queryList.removeAllNodes();
		}

		// Without an engine or a selected form, the list is left empty.
		if (engBean != null && formCB.getSelectedIndex() != -1)
		{
			Enumeration			clauseEnumerator = null;

			synchronized(engBean)
			{
				engBean.setReportHome(reportHome);
				engBean.setCatName(catalogPath);	
				engBean.setReportName(reportPath);

				clauseEnumerator = engBean.getAvailableWherePortions();

				if ( null != clauseEnumerator )
				{
					// A null enumeration leaves only the default entry, which is inserted below.
					queryList.addNodes(Helper.sortEnum(clauseEnumerator));
				}
			}
			
			// The default entry is inserted after sorting so that it stays at index 0 whatever the
			// sort order. It is then selected, so exactly one query is selected after every
			// reload.
			queryList.insertNodeAt(new NListNode(
								Catalog.getString("qryDefaultNameKey")),
								QuerySelectionPanel.DEFAULT_QUERY_INDEX
								);

			queryList.setSelectedIndex(QuerySelectionPanel.DEFAULT_QUERY_INDEX);
		}

		queryList.getList().getModel().addListDataListener(this);
		parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

	} // readQueryData


	//-----------------------------------
	// SET CONTROL STATES 
	// REPLACE QUERY SQL DISPLAY IF 
	// ONLY ONE QUERY IS SELECTED
	//-----------------------------------
	private void enableControls()
	{
		if (formCB.getSelectedIndex() == -1)
		{
			// Both listeners are detached because removeAllNodes would otherwise notify them and
			// call enableControls again from inside itself.
			queryList.getList().removeListSelectionListener(this);
			queryList.getList().getModel().removeListDataListener(this);
			queryList.removeAllNodes();
			queryList.getList().addListSelectionListener(this);
			queryList.getList().getModel().addListDataListener(this);

			queryTALabel.setEnabled(false);
			Object[] fmtArgs = {""};

			queryTALabel.setText(MessageFormat.format
								(Catalog.getString("qryScriptFmtKey"),fmtArgs));
			queryTA.setText("");
		}
		else
		{
			// For example, a count of 1 shows the SQL of that query, while 0, or 2 and more, clear
			// the label and the area.
			int selectionCount = getQuerySelectionCount();
			switch (selectionCount)
			{
				case 0:
				{
					queryTALabel.setEnabled(false);

					Object[] fmtArgs = {""};

					queryTALabel.setText(
						MessageFormat.format(
						Catalog.getString("qryScriptFmtKey"), fmtArgs) );

					queryTA.setText("");
					break;
				}
				case 1:
				{
					// The label is filled with the name of the selected query.
					Object[] fmtArgs = {queryList.getSelectedString()};

					queryTALabel.setEnabled(true);

					queryTALabel.setText(
						MessageFormat.format(
						Catalog.getString("qryScriptFmtKey"),
						fmtArgs) );

					// The default query entry shows a description
					// instead of SQL.
					if (queryList.getSelectedIndex() == 
										QuerySelectionPanel.DEFAULT_QUERY_INDEX)
					{
						queryTA.setText(Catalog.getString
										("defaultQueryDescriptionKey"));
					}
		
					else
					{
						// The engine settings are set again here because the shared bean may have
						// been set up for other values since the list was loaded.
						synchronized(engBean)
						{
							engBean.setReportHome(reportHome);
							engBean.setCatName(catalogPath);	
							engBean.setReportName(reportPath);

							queryTA.setText(engBean.getWherePortionsSQL( 
											queryList.getSelectedString() ) );
						}
					}
		
					queryTA.repaint();
					break;
				}
				// Reached when two or more queries are selected.
				default:
				{
					queryTALabel.setEnabled(false);
					Object[] fmtArgs = {""};

					queryTALabel.setText(
						MessageFormat.format(
						Catalog.getString("qryScriptFmtKey"),fmtArgs) );

					queryTA.setText("");
				}
			}
		}

	} // enableControls

	//------------------------------------------
	// ITEM LISTENERS
	//------------------------------------------
	public void itemStateChanged(ItemEvent event)
	{
		// A form change fires DESELECTED for the old item and SELECTED for the new one. Only
		// SELECTED reloads the queries, but enableControls runs for both events.
		if (event.getStateChange() == ItemEvent.SELECTED) 
		{
			setReportPath();
			readQueryData();
		} 

		enableControls();

	} // itemStateChanged


	//------------------------------------------
	// LISTENER METHODS
	// Used to control enabling.
	//------------------------------------------

	//------------------------------------------
	// LIST SELECTION LISTENERS
	//------------------------------------------
	public void valueChanged(ListSelectionEvent event) 
	{
		enableControls();
	}

	//------------------------------------------
	// LIST DATA LISTENERS
	//------------------------------------------
	public void contentsChanged(ListDataEvent e)
	{
		// Every change to the list model updates the control states, except during the bulk
		// rebuilds in which this listener is detached.
		enableControls();

	} // contentsChanged

	public void intervalAdded(ListDataEvent e) 	 
	{
		enableControls();

	} // intervalAdded

	public void intervalRemoved(ListDataEvent e) 
	{
		enableControls();

	} // intervalRemoved


	/**
	 * QuerySelectionPanel
	 *
	 * Creates and adds all of the components to the panel
	 */
	public QuerySelectionPanel(	Component	theParent,
								Shell		theShell, 
								ObjectEntry theObj,
								JREngine    theEngBean)
	{
		super();

		parent 			= theParent;
		shell 			= theShell;
		obj				= theObj;
		engBean			= theEngBean;

      	// Assumes the object's namespace is an NDSNamespace; the cast fails otherwise.
      	NDSNamespace ns = (NDSNamespace)(obj.getObjectType().getNamespace());

		// For example, RC directory D and a common name "Cat1" give D + separator + "Cat1.cat".
		catalogPath  = Helper.getRCDirPath(shell,obj);
		catalogPath += File.separator;
		catalogPath += Helper.getCN(ns.getUnrootedName(obj)) + ".cat";

		reportHome = Helper.getJInfonetHomeDir();

		// Only builds the empty controls; the caller must call readAllData to fill the forms and
		// queries.
		layoutControls();

	} // QuerySelectionPanel 

} // QuerySelectionPanel

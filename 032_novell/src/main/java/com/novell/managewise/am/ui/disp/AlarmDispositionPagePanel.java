/*
 * Shows the alarm templates of one domain in a table and, for the selected rows, the template
 * description and the alarm disposition (mail, forwarding, launch, archive, beep, ticker), with
 * buttons to edit, remove, print and sort. The constructor stores the domain and calls start,
 * which connects the disposition and template APIs and then builds the UI; TypesGroup creates the
 * data model and table. Selecting rows fetches dispositions through getAlarmDisp, which also sets
 * the shared bDefault flag, and fills alarmDisp, alarmDispVector and bDefaultVector.
 * ButtonListener reads that shared state. A multi-row edit merges the dialog result into each
 * entry before writing. stop disconnects both APIs and stops the data model.
 */
package com.novell.managewise.am.ui.disp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.am.api.AMDisposition;
import com.novell.managewise.am.api.AMTemplate;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.base.AlarmTemplate;
import com.novell.managewise.am.base.AlarmVariable;
import com.novell.managewise.am.base.mwTemplateSortPropertiesStruct;
import com.novell.managewise.am.cache.disposition.AlarmDispRetriever;
import com.novell.managewise.am.cache.disposition.AlarmDispRetrieverFactory;
import com.novell.managewise.am.ui.datamodel.AlarmTemplateDataModel;
import com.novell.managewise.am.ui.sort.AlarmTemplateSortDialog;
import com.novell.utility.localization.Loc;
import com.novell.utility.table.ExcelAdapter;
import com.novell.utility.table.MWNJTable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableColumn;

public class AlarmDispositionPagePanel extends Panel
{
	/**
	 * Taken from the shell in the constructor; used as the parent and anchor for every dialog this
	 * panel opens.
	 */
	private JFrame frame;
	private ButtonListener actionListener;
	private TypesGroup typesGroup;
	private DispositionDetail dispDetail;
	private AlarmDispositionEditDialog editDialog;
	private Shell m_shell;

	private TemplateDescription templateDescription;

	/**
	 * Passed to the API connections, the data model, the disposition cache lookup and the print
	 * dialog.
	 */
	String	domainName;
	String	domainAgentHost;

	/**
	 * The disposition being shown or edited. After a single-row selection it is that row's
	 * disposition. After a multi-row selection it is a fresh AlarmDisp that the edit dialog fills
	 * in and that is then merged into each entry of alarmDispVector.
	 */
	AlarmDisp alarmDisp;
	AMDisposition adApi;

	/**
	 * Builds the vertical column of action buttons and stores them in the owner's public button
	 * fields. Edit, print and remove start disabled until a row is selected; sort stays enabled.
	 */
	static class Buttons extends JPanel 
	{
		private AlarmDispositionPagePanel owner;
		
        public Buttons (AlarmDispositionPagePanel parent) 
        {
			owner = parent;
			createComponents();
		}

        public void createComponents()
		{
			int vgap = 8;
		    int hgap = 8;

			// Zero rows with one column lets the grid grow to one button per row.
			GridLayout layout = new GridLayout(0,1);
			layout.setHgap(hgap);
			layout.setVgap(vgap);
		    setLayout(layout);

			// No action command is set, so the command is the button text. ButtonListener compares
			// it with the same resource strings, so a label key changed here must also be changed
			// there.
			owner.defaultButton = NConeFactory.novellJButton(new JButton(owner.getResourceString("DefaultButton")),//$NON-NLS-1$
									   Loc.removeHotChar(owner.getResourceString("DefaultButton")),
									   "This is a button");
            add(owner.defaultButton);
            owner.defaultButton.addActionListener(owner.actionListener);

            owner.editButton = NConeFactory.novellJButton(new JButton(owner.getResourceString("EditButton")),
										Loc.removeHotChar(owner.getResourceString("EditButton")),
										"this is a button");
			add(owner.editButton);
            owner.editButton.addActionListener(owner.actionListener);

			owner.printButton = NConeFactory.novellJButton(new JButton(owner.getResourceString("PrintButton")),//$NON-NLS-1$
										Loc.removeHotChar(owner.getResourceString("PrintButton")),
										"This is a button");
			add(owner.printButton);
            owner.printButton.addActionListener(owner.actionListener);

			owner.sortButton = NConeFactory.novellJButton(new JButton(owner.getResourceString("SortButton")),
										  Loc.removeHotChar(owner.getResourceString("SortButton")),
										  "This is a button");
            add(owner.sortButton);
            owner.sortButton.addActionListener(owner.actionListener);
			owner.defaultButton.setEnabled(false);
			owner.editButton.setEnabled(false);
			owner.printButton.setEnabled(false);

		}
	}
	/**
	 * Holds the template table with its title and the button column. The constructor creates
	 * owner.data before createUIComponents, because the table is built on that model.
	 */
	static class TypesGroup extends JPanel 
	{
		private AlarmDispositionPagePanel owner;
	    Buttons buttons;
		JLabel title;
		JScrollPane scrollPane;
		private Dimension size;

		public TypesGroup (AlarmDispositionPagePanel parent) 
		{
	    	owner = parent;
			buttons = new Buttons(owner);
			// Returned by getPreferredSize, so the group asks for 500 by 150 pixels whatever its
			// contents.
			size = new Dimension(500, 150);

			// set up data model
			owner.data = new AlarmTemplateDataModel(owner.domainName, owner.domainAgentHost);
			createUIComponents();
	    }
		/**
		 * Returns -1, like an empty JTable selection, when the table has not been built yet.
		 */
		public int getSelectedRow()
		{
			if (owner.table != null) 
				return owner.table.getSelectedRow();
			return -1;
		}
		/**
		 * Returns an empty string instead of a cell value when the table does not exist yet.
		 */
		public Object getValueAt(int row, int col)
		{
			if (owner.table != null) 
				return owner.table.getValueAt(row, col);
			return "";
		}

	
	    public void createUIComponents() 
	    {

	    	title = new JLabel(owner.getResourceString("TypeLabel"));//$NON-NLS-1$
			// create table
			owner.table = new AlarmTempList(owner, owner.data);
			NConeFactory.novellJTable(owner.table,
										Loc.removeHotChar(owner.getResourceString("TypeLabel")),
										"This is a table");
			// Started only after the table wraps the model, so the first rows it delivers have a
			// view to show them.
			owner.data.start();

			scrollPane = new JScrollPane();
	        scrollPane.setDoubleBuffered(true);
			scrollPane.getViewport().add(owner.table);
			ExcelAdapter excel = new ExcelAdapter(owner.table);

			// Title in row 0 and the scroll pane in row 1 with both weights 1, so the table takes
			// all extra space. The buttons sit beside it in column 1, pinned to the top with no
			// stretch.
			GridBagLayout layout = new GridBagLayout();
			setLayout(layout);
			GridBagConstraints c = new GridBagConstraints();

			c.insets = new Insets(1,1,1,1);
			c.gridx = 0;	c.gridy = 0;
			c.weightx = 0.0;	c.weighty = 0.0;
			c.anchor = GridBagConstraints.WEST;
			layout.setConstraints(title, c);
			add(title);


			c.gridx = 0;	c.gridy = 1;
			c.weightx = 1.0;	c.weighty = 1.0;
			c.fill = GridBagConstraints.BOTH;
			layout.setConstraints(scrollPane, c);
			add(scrollPane);

			Buttons buttons = new Buttons(owner);
			c.gridx = 1;	c.gridy = 1;
			c.weightx = 0.0;	c.weighty = 0.0;
			c.anchor = GridBagConstraints.NORTH;
			c.fill = GridBagConstraints.NONE; // reset to default
			layout.setConstraints(buttons, c);
			add(buttons);

	    }

		public Dimension getPreferredSize() {
			return size; 
		}

	}

	/**
	 * Template table with fixed starting widths for its first four columns and automatic resizing
	 * off. The model must have at least four columns, or getColumn throws.
	 */
	static class AlarmTempList extends MWNJTable 
	{
		private AlarmDispositionPagePanel owner;
		int prevSelIndex;
		int COLUMN_WIDTH;
		boolean bFirst;
		public AlarmTempList(AlarmDispositionPagePanel parent, AlarmTemplateDataModel dm) 
		{
			super(dm);
			owner = parent;
			prevSelIndex = -1;
			COLUMN_WIDTH = 200;
			bFirst = true;
			setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			TableColumn column = null;
			Object test = null;
			// The widths add up to 30+60+85+370 = 545 pixels. That is wider than the 500-pixel
			// group, so with auto-resize off the scroll pane shows a horizontal bar rather than
			// shrinking columns.
			for (int i = 0; i < 4; i++) {
				column = getColumnModel().getColumn(i);
				switch (i) {
					case 0:
						column.setPreferredWidth(30);
						break;
					case 1:
						column.setPreferredWidth(60);
						break;
					case 2:
						column.setPreferredWidth(85);
						break;
					case 3:
						column.setPreferredWidth(370);
						break;
					default:
				}
			}
			setAutoCreateColumnsFromModel(true);
			setShowGrid(false);
			getTableHeader().setPreferredSize(new Dimension(100, 21));
		}

		/**
		 * Reacts to every selection change. With no selection it returns before touching any
		 * button, so clearing the selection keeps the disabled state set by the caller. Otherwise
		 * it blanks both detail panes and enables edit and print. Columns 1 to 3 of a row give the
		 * generator, category and type that identify a disposition and a template.
		 */
		public void valueChanged(ListSelectionEvent e)
		{
			super.valueChanged(e);
			int[] selectedRows = getSelectedRows();
			if ((selectedRows == null) || (selectedRows.length <= 0)) return;
			if (owner.dispDetail != null) 
				owner.dispDetail.clear();
			if (owner.templateDescription != null) 
				owner.templateDescription.clear();
			owner.editButton.setEnabled(true);
			owner.printButton.setEnabled(true);
			if (selectedRows.length == 1) {
				// getAlarmDisp sets owner.bDefault as a side effect. The branch below uses it to
				// enable the remove button only when the row has its own, non-default disposition.
				owner.alarmDisp = owner.getAlarmDisp((String)owner.data.getActualValueAt(selectedRows[0], 1),
												  				 (String)owner.data.getActualValueAt(selectedRows[0], 2),
												  				 (String)owner.data.getActualValueAt(selectedRows[0], 3));
				AlarmTemplate tplt = owner.getTemplate((String)owner.data.getActualValueAt(selectedRows[0], 1),
												 (String)owner.data.getActualValueAt(selectedRows[0], 2),
												 (String)owner.data.getActualValueAt(selectedRows[0], 3));

				if (tplt != null) {
					owner.templateDescription.update(tplt);
				}

				if (owner.alarmDisp != null) {
					owner.dispDetail.update(owner.alarmDisp);
				}
				else {
					// Without a disposition (no API connection or a failed lookup) the remove
					// button keeps its previous state.
					return;
				}

				if (owner.bDefault) {
					owner.defaultButton.setEnabled(false);
				}
				else {
					owner.defaultButton.setEnabled(true);
				}
			}
			else {
				// we need to get the disps of multiple singles and set them in the vector
				owner.alarmDisp = new AlarmDisp();
				owner.defaultButton.setEnabled(true);	// enable remove disp when disps are selected by multiple
				
				// The two vectors are parallel to selectedRows. Index i of each belongs to
				// selectedRows[i], and addDispositions and upDatePrevDispositions rely on that.
				boolean bLastDefault = owner.bDefault;

				// go ahead and clear the Vectors
				owner.alarmDispVector.removeAllElements();
				owner.bDefaultVector.removeAllElements();

				for (int i = 0; i < selectedRows.length; i++) {
					AlarmDisp alarmdisp = owner.getAlarmDisp((String)owner.data.getActualValueAt(selectedRows[i], 1),
												  				 (String)owner.data.getActualValueAt(selectedRows[i], 2),
												  				 (String)owner.data.getActualValueAt(selectedRows[i], 3));
					owner.alarmDispVector.addElement(alarmdisp);
					// Read right after the getAlarmDisp call that set it, so each entry records
					// whether that row's disposition was a default one.
					Boolean bDefaultObj = new Boolean(owner.bDefault);
					owner.bDefaultVector.addElement(bDefaultObj);
				}
				owner.bDefault = bLastDefault; // restore the flag changed by getAlarmDisp
			}

				
		}
	}
	/**
	 * Inner, not static, so it reads and writes the panel's shared selection state directly. It
	 * dispatches on the localized button text.
	 */
	class ButtonListener implements ActionListener
	{
		AlarmTemplateSortDialog tplSortDialog;

	    public void actionPerformed(ActionEvent e) 
		{
			// Read once at entry. Every branch works on this snapshot even if a dialog changes the
			// selection while it is open.
			int[] selectedRows = table.getSelectedRows();
            if (e.getActionCommand().equals(getResourceString("SortButton")))
			{
				// Created on first use and then reused, so later sorts show the same dialog object
				// again.
				if (tplSortDialog == null) {
					tplSortDialog = new AlarmTemplateSortDialog(m_shell, frame);
					tplSortDialog.setLocationRelativeTo(frame);
					tplSortDialog.show();
					requestFocus();
				}
				else {
					tplSortDialog.setLocationRelativeTo(frame);
					tplSortDialog.show();
					requestFocus();
				}

				// When the sort changed, the new sort order is applied, the cached templates are
				// dropped and listeners are told all data changed, so the table reloads its rows
				// in the new order.
				if (tplSortDialog.isChanged()) {
					data.sortTemplate(new mwTemplateSortPropertiesStruct(tplSortDialog.getSortByArray(), 
																		 (short) 0));
					data.emptyTemplateCache();
					data.fireTableDataChanged();
				}
			}
			///////////////////////////////////////////////////////////////////////////////////////
            if ( (selectedRows != null) && (e.getActionCommand().equals(getResourceString("EditButton"))) )
			{
				boolean bMultiple = false;
				if (selectedRows.length > 1) 
					bMultiple = true;

				// Holds for any non-empty selection; an empty selection does nothing.
				if (selectedRows.length == 1 || bMultiple)
				{
					// Stops if any selected disposition could not be fetched, since later steps
					// read fields of each one.
					if (bMultiple ? alarmDispVector.contains(null) : alarmDisp == null)
						return;
					// Fills the static dispCheckArray from the current selection before the dialog
					// is built.
					setDispositionCheckArray(bMultiple);
					editDialog = new AlarmDispositionEditDialog(m_shell, alarmDisp, 
																getSelectedTemplates(), siteVector, bMultiple);
					editDialog.setLocationRelativeTo(frame);
					editDialog.setVisible(true);
					requestFocus();
					
					// Changes are reported to nc before they are written. In the multi-row case
					// the dialog's values are first merged into every entry of alarmDispVector.
					if (editDialog.isModified()) {
						nc.updated(true);
						// update the alarmDispVector with changes made in the dialog.
						if (bMultiple) {
							upDatePrevDispositions(selectedRows);
						}
					}

					if (!editDialog.isModified())
						return;
					if (adApi == null)
						return;


					// A default disposition does not exist on the server as its own record, so it
					// is added; an existing one is modified. The multi-row path decides per row
					// inside addDispositions.
					if (bDefault || (bMultiple == true))
					{
						try {
							if (bMultiple) {
								addDispositions(alarmDispVector, selectedRows);	
							}
							else {
								adApi.addDisposition(alarmDisp);
								// From now on the row has its own disposition, so the next edit
								// takes the modify path.
								bDefault = false;
								dispDetail.update(alarmDisp);
							}

							defaultButton.setEnabled(true);
							editButton.setEnabled(true);
							printButton.setEnabled(true);
						} catch (AMException amE) {
							// A failed call shows the exception text and leaves the buttons as
							// they were.
							JOptionPane.showMessageDialog(frame, amE.toString());
							return;
						}
					}
					else
					{
						try {
							adApi.modifyDisposition(alarmDisp);
							dispDetail.update(alarmDisp);

							defaultButton.setEnabled(true);
							editButton.setEnabled(true);
							printButton.setEnabled(true);
						} catch (AMException amE) {
							JOptionPane.showMessageDialog(frame, amE.toString());
							return;
						}
					}
				}				
			}
			///////////////////////////////////////////////////////////////////////////////////////
			else if (selectedRows != null && e.getActionCommand().equals(getResourceString("DefaultButton"))) 
			{
				if (adApi == null)
					return;

				try {
					removeDispositions(selectedRows);

					// Keeps only the generator, category and type of alarmDisp, so the shown
					// disposition becomes an empty one for the same alarm.
					AlarmDisp emptyDisp = new AlarmDisp(alarmDisp.alarm_generator_type,
														alarmDisp.alarm_category,
														alarmDisp.alarm_type);
					alarmDisp = null;
					alarmDisp = emptyDisp;
					dispDetail.clear();

					// Clearing the selection fires valueChanged with no rows, which returns early.
					// The three buttons therefore stay disabled as set below.
					table.clearSelection();
					defaultButton.setEnabled(false);
					editButton.setEnabled(false);
					printButton.setEnabled(false);
				} catch (AMException amE) {
					JOptionPane.showMessageDialog(frame, amE.toString());
					return;
				}
			}
			///////////////////////////////////////////////////////////////////////////////////////
            else if (e.getActionCommand().equals(getResourceString("PrintButton"))) 
            {
				Vector vTplMetas = getSelectedTemplates();
				Vector alarmDisps = new Vector();

				if (selectedRows.length > 0) {
					for (int i = 0; i < vTplMetas.size(); i++) {
						Vector temp = (Vector)vTplMetas.elementAt(i);
						AlarmDisp alarmdisp = getAlarmDisp((String)temp.elementAt(1),
						 				  				   (String)temp.elementAt(2),
								                           (String)temp.elementAt(3));
					    alarmDisps.addElement(alarmdisp);
					}
				}

				
				PrintDispositionDialog pdDialog = new PrintDispositionDialog(frame,  domainName, domainAgentHost, vTplMetas, alarmDisps);
				pdDialog.setLocationRelativeTo(frame);
				pdDialog.show();
				requestFocus();

			}

        }
	}

	/**
	 * Read-only area showing the DESCRIPTION variable of the selected template. A single space
	 * stands for empty.
	 */
	static class TemplateDescription extends JPanel
	{
		private AlarmDispositionPagePanel owner;
		TitledBorder border;
		JTextArea textArea;
		JScrollPane scrollpane;

        public TemplateDescription (AlarmDispositionPagePanel parent) 
        {
			owner = parent;
			textArea = new JTextArea(" ",2,0);
			setLayout (new GridLayout(1, 0));
            setBorder (BorderFactory.createTitledBorder(owner.getResourceString("Template Description")));
			textArea.setText(" ");
			textArea.setLineWrap(true);
			textArea.setEditable(false);
			NConeFactory.novellJTextArea(textArea,
										  textArea.getText(),
										  "This is a textarea");

			textArea.setCaretPosition(0);
			scrollpane = new JScrollPane(textArea);
			add(scrollpane);
		}

		public void clear()
		{
			textArea.setText(" ");
		}

		/**
		 * Scans all variables of the template and matches the name without regard to case. If
		 * several match, the last one wins; if none matches, the area stays blank from clear.
		 */
		public void update(AlarmTemplate tpl)
		{
			clear();

			AlarmVariable var = null;
			for (Enumeration v = tpl.alarmVariables.elements(); v.hasMoreElements(); ) {
				var = (AlarmVariable)v.nextElement();
				if (var != null && "DESCRIPTION".equalsIgnoreCase(var.var_name)) {
					textArea.setText((String)var.var_value);
					textArea.setCaretPosition(0);
					NConeFactory.novellJTextArea(textArea,
												  textArea.getText(),
												  "This is a textarea");
				}
			}
		}

	}


	/**
	 * Read-only five-row area listing the actions that a disposition turns on, one per line.
	 */
	static class DispositionDetail extends JPanel
	{
		private AlarmDispositionPagePanel owner;
		TitledBorder border;
		JTextArea textArea;
		JScrollPane scrollpane;

        public DispositionDetail (AlarmDispositionPagePanel parent) 
        {
			owner = parent;
			textArea = new JTextArea("", 5, 0);
			setLayout (new GridLayout(1, 0));
            setBorder (BorderFactory.createTitledBorder(owner.getResourceString("Alarm Disposition")));
			textArea.setVisible(true);	
			textArea.setLineWrap(true);
			scrollpane = new JScrollPane (textArea);
			add (scrollpane);
			clear();
				
		}

		/**
		 * Five line breaks fill the five rows, so the area keeps its height while empty.
		 */
		public void clear()
		{
			StringBuffer content = new StringBuffer("");
			for (int i = 0; i < 5; i++) {
				content.append("\n");
			}
			textArea.setText(content.toString());
			NConeFactory.novellJTextArea(textArea,
										  textArea.getText(),
										  "This is a textarea");

			textArea.setCaretPosition(0);
			textArea.setEditable(false);
		}

		/**
		 * nEOL is 1 until something is appended, and each later section puts a line break before
		 * its text only when nEOL is 0. For example, smtpMailOption 1 with forwardOption 4 gives
		 * three lines: mail, trap target, then alarm target.
		 */
		public void update(AlarmDisp disp)
		{
			StringBuffer sbBuffer = new StringBuffer("");
			int nEOL = 1;
			clear();

			// check smtp
			if (disp.smtpMailOption == 1) {
				nEOL = 0;
				sbBuffer.append(owner.getResourceString("SMTPHost") + disp.smtpHost +
								"," + owner.getResourceString("SMTPTo") + disp.smtpTo +
								"," + owner.getResourceString("SMTPSubject") + disp.smtpSubject);
			}

			// check Trap forward
			if (disp.forwardOption == 2 || disp.forwardOption == 4) {
				if (nEOL == 0)	// previous field exists, put \n
					sbBuffer.append("\n");
				nEOL = 0;
				sbBuffer.append(owner.getResourceString("SNMPTrapForwardTarget") + disp.forwardTarget);
			}

			// check Alarm forward
			if (disp.forwardOption == 1 || disp.forwardOption == 4) {
				if (nEOL == 0)	// previous field exists, put \n
					sbBuffer.append("\n");
				nEOL = 0;
				sbBuffer.append(owner.getResourceString("AlarmForwardTarget") + disp.forwardReservedString);
			}

			// check application launching
			if (disp.launchType != 0) {
				if (nEOL == 0)	// previous field exists, put \n
					sbBuffer.append("\n");
				nEOL = 0;
				sbBuffer.append(owner.getResourceString("Application") + disp.launchApplication + 
								", " + owner.getResourceString("Args") + disp.launchApplicationParam);
			}

			// check archive in database
			if (disp.archiveInDatabaseOption == 1) {
				if (nEOL == 0)	// previous field exists, put \n
					sbBuffer.append("\n");
				nEOL = 0;
				sbBuffer.append(owner.getResourceString("Archive Yes"));
			}

			// check beep
			if (disp.beepOption == 1) {
				if (nEOL == 0)	// previous field exists, put \n
					sbBuffer.append("\n");
				nEOL = 0;
				sbBuffer.append(owner.getResourceString("Beep Yes"));
			}

			// check ticker message
			if (disp.tickerMsgOption == 1) {
				if (nEOL == 0)	// previous field exists, put \n
					sbBuffer.append("\n");
				nEOL = 0;

				int len = 0;	// Not Used
				sbBuffer.append(owner.getResourceString("Ticker Message Yes"));
			}

			textArea.setText(sbBuffer.toString());
			textArea.setVisible(true);
			textArea.setEditable(false);
			textArea.setLineWrap(true);
			textArea.setCaretPosition(0);
			NConeFactory.novellJTextArea(textArea,
										  textArea.getText(),
										  "This is a textarea");
		}
	}

	/**
	 * Shared flag written by every getAlarmDisp call. It is true when the last fetched disposition
	 * was a default one and so has to be added rather than modified.
	 */
	boolean bDefault = true;
	AlarmTemplateDataModel data;
	AlarmTempList table;
	AMTemplate tApi;

	/**
	 * Assigned by Buttons. Public so other classes can reach them.
	 */
	public JButton defaultButton;
	public JButton editButton;
	public JButton printButton;
	public JButton sortButton;

	/**
	 * Told with true after the edit dialog reports a change.
	 */
	NotifyChange nc;
	
	private static final String RESOURCE_BUNDLE_NAME =
        					  	"com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";//$NON-NLS-1$
	/**
	 * Passed unchanged to every edit dialog.
	 */
	private Vector siteVector;
	private Vector alarmDispVector;
	private Vector bDefaultVector;

    /**
     * Static, so every instance of this panel in the VM shares it. Indexed by ARCHIVE_OPTION,
     * TICKER_OPTION and BEEP_OPTION, and holds one of the three CHECK_BOX values.
     */
    public static short[] dispCheckArray = new short[3];
    public static short CHECK_BOX_NOT_SELECTED = 0;
    public static short CHECK_BOX_SELECTED     = 1;
    public static short CHECK_BOX_TRISTATE 	= 2;
	public static int ARCHIVE_OPTION = 0;
	public static int TICKER_OPTION = 1;
	public static int BEEP_OPTION = 2;

	/**
	 * Called from the constructor after the fields are set. If the disposition connect throws
	 * AMException, adApi becomes null: getAlarmDisp then returns null and edit and remove return
	 * early. Other exceptions are only printed and leave adApi set. A failed template connect is
	 * also only printed. The UI is built last, whatever happened.
	 */
	public void start() 
	{
		adApi = new AMDisposition();
		try {
			adApi.connect(domainName, domainAgentHost);
		} catch (AMException mwE) {
			adApi = null;
		} catch (Exception e) {
			System.err.println("Exception: " + e.getMessage());//$NON-NLS-1$
		}

		tApi = new AMTemplate();
		try {
			tApi.connect(domainName, domainAgentHost);
		} catch (com.novell.managewise.am.base.AMException e) {
			System.err.println("AMException: " + e.getMessage());//$NON-NLS-1$
		}

		createUIComponents();		

	} // end of start

	
	/**
	 * Each disconnect failure nulls its API. data.stop matches the data.start done when the table
	 * was built.
	 */
	public void stop()
	{
		try {
			if (adApi != null)
				adApi.disconnect();
		} catch (AMException amE) {
			adApi = null;
		}
		try {
			tApi.disconnect();
		} catch (AMException amE) {
			tApi = null;
		}

		data.stop();
	}

	/**
	 * Looks up the bundle on every call. A missing key makes ResourceBundle throw
	 * MissingResourceException.
	 */
	private String getResourceString(String key) {
        ResourceBundle res = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        return res.getString(key);
	}

	/**
	 * start runs last, because it needs the domain, sites and vectors already stored.
	 */
	public AlarmDispositionPagePanel(Shell shell, String dN, String dAH, NotifyChange tmod, Vector sites)
	{
		nc = tmod;
		frame = shell.getShellFrame();
		m_shell = shell;

		domainName = dN;
		domainAgentHost = dAH;
		siteVector = sites;
		bDefaultVector = new Vector();
		alarmDispVector = new Vector();

        start();
	}

	/**
	 * The listener is created first because Buttons, built inside TypesGroup, attaches it to every
	 * button. The page is the table group in row 0, the template description in the next relative
	 * row (row 1) and the disposition detail in row 2.
	 */
	private void createUIComponents() 
	{

		actionListener = new ButtonListener();	// Button Listener

		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints c;
		// typesgroup
		typesGroup = new TypesGroup(this);
		c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2,2,2,2);
		c.gridx = 0;	c.gridy = 0;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		layout.setConstraints(typesGroup, c);
		add(typesGroup);

		GridBagConstraints gbc = new GridBagConstraints();

		templateDescription = new TemplateDescription(this);
		gbc.insets = new Insets(1,1,1,1);
		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.weightx = 1.0;
		gbc.weighty = GridBagConstraints.RELATIVE;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(templateDescription, gbc);	
		add(templateDescription);

		dispDetail = new DispositionDetail(this);
		c = new GridBagConstraints();
		c.insets = new Insets(2,2,2,2);
		c.gridx = 0;	c.gridy = 2;
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(dispDetail, c);
		add(dispDetail);

	}

	/**
	 * Returns null without an API connection or when the lookup throws. A missing result is
	 * replaced by a new AlarmDisp before the check below. An empty generator type marks a default
	 * disposition, which gets the requested identity and sets bDefault; any other result clears
	 * bDefault.
	 */
	public AlarmDisp getAlarmDisp(String gnrtrName, String category, String type) 
	{
		if (adApi == null)
			return null;
		try {
			AlarmDisp retDisp = adApi.getDisposition(gnrtrName, category, type);
			if (retDisp == null)
				retDisp = new AlarmDisp();
			if (retDisp.alarm_generator_type.equals(""))	// If it is default Disp
			{
				retDisp.alarm_generator_type = new String(gnrtrName);
				retDisp.alarm_category = new String(category);
				retDisp.alarm_type = new String(type);

				// assume default disp
				bDefault = true;
			}
			else 
			{
				bDefault = false;	
			}		

			return retDisp;
		} catch (AMException amE) {
			return null;
		}
	}

	/**
	 * Builds one row vector per selected row from columns 0 to 3, in selection order, or returns
	 * null when nothing is selected.
	 */
	private Vector getSelectedTemplates()
	{
		int[] selectedRows = table.getSelectedRows();
		if (selectedRows.length > 0) 
		{
            Vector selectedTemplates = new Vector(selectedRows.length);
			for (int i = 0; i < selectedRows.length; i++) 
			{
				selectedTemplates.addElement(AlarmTemplateDataModel.createARow((Integer)data.getActualValueAt(selectedRows[i], 0),
																		  (String)data.getActualValueAt(selectedRows[i], 1),
																			  (String)data.getActualValueAt(selectedRows[i], 2),
																			  (String)data.getActualValueAt(selectedRows[i], 3)));
			}
			return selectedTemplates;
		}
		return null;
	}

	/**
	 * Returns null when the lookup throws, and the caller then skips the description.
	 */
	private AlarmTemplate getTemplate(String gnrtrType, String category, String type) 
	{
		AlarmTemplate ret = null;
		try {
			ret = tApi.getTemplate(gnrtrType, category, type);
		} catch (com.novell.managewise.am.base.AMException amE) {
			System.err.println("AMException " + amE.getMessage());
		}
		return ret;

	}

	/**
	 * Builds the same row vector as getSelectedTemplates, for one model row.
	 */
	private Vector getTemplateAt(int iRow) 
	{
		return AlarmTemplateDataModel.createARow((Integer)data.getActualValueAt(iRow, 0),
					           (String)data.getActualValueAt(iRow, 1),
							   (String)data.getActualValueAt(iRow, 2),
							   (String)data.getActualValueAt(iRow, 3));
	}

	/**
	 * Index i of both vectors must match selectedRows[i]. Each entry first gets its row's
	 * identity. It is then added or modified on the server depending on bDefaultVector, pushed to
	 * the disposition cache when one exists, and marked with Boolean true in column 0. An
	 * exception stops the loop, and rows already written stay written.
	 */
	private void addDispositions(Vector alarmDispVector, int [] selectedRows) throws AMException 
	{
		// Calls API to add and modify the selected disps.
		for (int i = 0; i < selectedRows.length; i++) {
			AlarmDisp ad = (AlarmDisp) alarmDispVector.elementAt(i);
			ad.alarm_generator_type = (String)data.getActualValueAt(selectedRows[i], 1);
			ad.alarm_category = (String)data.getActualValueAt(selectedRows[i], 2);
			ad.alarm_type = (String)data.getActualValueAt(selectedRows[i], 3);
			// based on bDefaultVector since, adding.
			if (((Boolean) bDefaultVector.elementAt(i)).booleanValue()) {
				adApi.addDisposition(ad);
				// Now call update api on disposition cache
				AlarmDispRetriever dispRetriever = AlarmDispRetrieverFactory.getAlarmDispRetriever(domainName, domainAgentHost);
				if (dispRetriever != null) 
					dispRetriever.update(ad, 1);
			}
			else {
				adApi.modifyDisposition(ad);
				// Now call update api on disposition cache
				AlarmDispRetriever dispRetriever = AlarmDispRetrieverFactory.getAlarmDispRetriever(domainName, domainAgentHost);
				if (dispRetriever != null) 
					dispRetriever.update(ad, 5);
			}	
			Boolean bDefaultObj = new Boolean(true);
			data.setValueAt(bDefaultObj, selectedRows[i], 0);
			data.fireTableCellUpdated(selectedRows[i], 0);
		}
	}


	/**
	 * Unlike removeDispositions, a failed delete is printed and the loop goes on with the next
	 * row.
	 */
	private void clearPrevDispositions(int [] selectedRows)
	{	
		for (int i = 0; i < selectedRows.length; i++) {
			try {
				adApi.deleteDisposition((String)data.getActualValueAt(selectedRows[i], 1),
										(String)data.getActualValueAt(selectedRows[i], 2),
										(String)data.getActualValueAt(selectedRows[i], 3));
			}
			catch (AMException amE) {
				System.out.println(amE.toString());
			}
		}
	}


	/**
	 * Non-default rows merge the dialog's values into their own disposition through
	 * updateDispositon. Each default row instead gets setDefOtherConfig(alarmDisp), so every
	 * default slot ends up holding the alarmDisp object itself. addDispositions later sets that
	 * object's identity fields for each row just before adding it.
	 */
	private void upDatePrevDispositions(int [] selectedRows)
	{	
		// alarmDispVector, bDefaultVector

		// Rows with their own disposition go first, since setDefOtherConfig resolves the
		// tristate boxes of alarmDisp in place.
		for (int i = 0; i < selectedRows.length; i++) 
		{
			if (!((Boolean) bDefaultVector.elementAt(i)).booleanValue()) {
				AlarmDisp ad = updateDispositon((AlarmDisp) alarmDispVector.elementAt(i));
				alarmDispVector.setElementAt(ad, i);
			}
		}
		for (int i = 0; i < selectedRows.length; i++) 
		{
			// is this a default disp, then update appropriately
			if (((Boolean) bDefaultVector.elementAt(i)).booleanValue()) {
				AlarmDisp ad = setDefOtherConfig(alarmDisp);
				alarmDispVector.setElementAt(ad, i);
			}
		}
	}

	/**
	 * Turns a tristate box into a definite value: archive and ticker become selected, beep becomes
	 * not selected; any other value is copied. Non-empty forwarding targets then extend
	 * forwardOption on both objects. For example, a trap target with option 0 gives 2, and an
	 * alarm target after that turns 2 into 4.
	 */
	private AlarmDisp setDefOtherConfig(AlarmDisp prevDisp)
	{
		// other config
		// Archive 
		// Ticker Message 
		// Beep
		if (alarmDisp.archiveInDatabaseOption == CHECK_BOX_TRISTATE)
			prevDisp.archiveInDatabaseOption = CHECK_BOX_SELECTED;
		else
			prevDisp.archiveInDatabaseOption = alarmDisp.archiveInDatabaseOption;

		if (alarmDisp.tickerMsgOption == CHECK_BOX_TRISTATE)
			prevDisp.tickerMsgOption = CHECK_BOX_SELECTED;
		else
			prevDisp.tickerMsgOption = alarmDisp.tickerMsgOption;

		if (alarmDisp.beepOption == CHECK_BOX_TRISTATE)
			prevDisp.beepOption = CHECK_BOX_NOT_SELECTED;
		else
			prevDisp.beepOption = alarmDisp.beepOption;

		// handle forward trap and forward alarm (1 = alarm, 2 = trap, 4 = both)
		if (!prevDisp.forwardTarget.equalsIgnoreCase(""))
		{
			if (alarmDisp.forwardOption == 0) {
				alarmDisp.forwardOption = 2;	
				prevDisp.forwardOption = 2;
			}
			if (alarmDisp.forwardOption == 1) {
				alarmDisp.forwardOption = 4;	
				prevDisp.forwardOption = 4;
			}
		}
		if (!prevDisp.forwardReservedString.equalsIgnoreCase(""))
		{
			if (alarmDisp.forwardOption == 0) {
				alarmDisp.forwardOption = 1;	
				prevDisp.forwardOption = 1;
			}
			if (alarmDisp.forwardOption == 2) {
				alarmDisp.forwardOption = 4;	
				prevDisp.forwardOption = 4;
			}
		}
		
		return prevDisp;

	}


	/**
	 * Merges the dialog's alarmDisp into one row's own disposition. Mail and launch settings are
	 * copied only when the dialog turns them on, so existing ones are never cleared. A non-empty
	 * target adds its forwarding kind: with a trap target, option 1 becomes 4. A tristate box
	 * leaves the row's own value unchanged.
	 */
	private AlarmDisp updateDispositon(AlarmDisp prevDisp)
	{
		if (alarmDisp.smtpMailOption == 1) {	// Mail option
			prevDisp.smtpMailOption = 1;
			prevDisp.smtpHost = alarmDisp.smtpHost;
			prevDisp.smtpUser = alarmDisp.smtpUser;
			prevDisp.smtpPassword = alarmDisp.smtpPassword;
			prevDisp.smtpTo = alarmDisp.smtpTo;
			prevDisp.smtpSubject = alarmDisp.smtpSubject;
			prevDisp.smtpText = alarmDisp.smtpText;
		}

		if (alarmDisp.launchType == 1) {	// Launch option
			prevDisp.launchType = alarmDisp.launchType;
			prevDisp.launchApplication = alarmDisp.launchApplication;
			prevDisp.launchApplicationParam = alarmDisp.launchApplicationParam;

		}

		// handle forward trap and forward alarm (1 = alarm, 2 = trap, 4 = both)
		if (!alarmDisp.forwardTarget.equalsIgnoreCase(""))
		{
			if (prevDisp.forwardOption == 0) 
				prevDisp.forwardOption = 2;	
			if (prevDisp.forwardOption == 1) 
				prevDisp.forwardOption = 4;	
			prevDisp.forwardTarget = alarmDisp.forwardTarget;
		}
		if (!alarmDisp.forwardReservedString.equalsIgnoreCase(""))
		{
			if (prevDisp.forwardOption == 0) 
				prevDisp.forwardOption = 1;	
			if (prevDisp.forwardOption == 2) 
				prevDisp.forwardOption = 4;	
			prevDisp.forwardReservedString = alarmDisp.forwardReservedString;
		}

		// other config
		// Archive 
		// Ticker Message 
		// Beep
		if (alarmDisp.archiveInDatabaseOption != CHECK_BOX_TRISTATE)
			prevDisp.archiveInDatabaseOption = alarmDisp.archiveInDatabaseOption;

		if (alarmDisp.tickerMsgOption != CHECK_BOX_TRISTATE)
			prevDisp.tickerMsgOption = alarmDisp.tickerMsgOption;

		if (alarmDisp.beepOption != CHECK_BOX_TRISTATE)
			prevDisp.beepOption = alarmDisp.beepOption;
		
		return prevDisp;
	}

	/**
	 * The first failed delete throws and leaves the remaining rows untouched. Column 0 is
	 * refreshed for each deleted row.
	 */
	private void removeDispositions(int [] selectedRows) throws AMException
	{
		// Calls API to delete the selected disps.
		for (int i = 0; i < selectedRows.length; i++) {
			adApi.deleteDisposition((String)data.getActualValueAt(selectedRows[i], 1),
									(String)data.getActualValueAt(selectedRows[i], 2),
									(String)data.getActualValueAt(selectedRows[i], 3));
			data.fireTableCellUpdated(selectedRows[i], 0);
		}
	}

	/**
	 * Re-reads all rows and disables the buttons that need a selection, since the old selection
	 * may no longer match the data.
	 */
	public void refreshTemplateTable() {
		data.fireTableDataChanged();
		defaultButton.setEnabled(false);
		editButton.setEnabled(false);
		printButton.setEnabled(false);
	}

    /**
     * Seeds each box from the first disposition, where any non-zero value counts as selected. Each
     * further entry that differs turns the box tristate. For example, archive values 1, 1, 0 give
     * selected, then selected, then tristate (2). Once a box is tristate, any entry whose value is
     * not 2 keeps it tristate.
     */
    private void setDispositionCheckArray(boolean bMultiple) {
		AlarmDisp tempAlarmDisp;

		if (bMultiple)
			tempAlarmDisp = (AlarmDisp) alarmDispVector.elementAt(0);
		else
			tempAlarmDisp = alarmDisp;

		short archive = CHECK_BOX_NOT_SELECTED;
		short sticker = CHECK_BOX_NOT_SELECTED;
		short beep    = CHECK_BOX_NOT_SELECTED;

		if (tempAlarmDisp.archiveInDatabaseOption == CHECK_BOX_NOT_SELECTED)
			archive = CHECK_BOX_NOT_SELECTED;
		else 
			archive = CHECK_BOX_SELECTED;
		
		if (tempAlarmDisp.tickerMsgOption == CHECK_BOX_NOT_SELECTED) 
			sticker = CHECK_BOX_NOT_SELECTED;
		else 
			sticker = CHECK_BOX_SELECTED;

		if (tempAlarmDisp.beepOption == CHECK_BOX_NOT_SELECTED) 
			beep = CHECK_BOX_NOT_SELECTED;
		else 
			beep = CHECK_BOX_SELECTED;

		// check with other alarmDispositions if need to set archive to true
		if (bMultiple) {
			for (int i = 1; i < alarmDispVector.size(); i++) 
			{
				AlarmDisp ad = (AlarmDisp) alarmDispVector.elementAt(i);
				if (ad.archiveInDatabaseOption != archive)
					archive = CHECK_BOX_TRISTATE;
				if (ad.tickerMsgOption != sticker)
					sticker = CHECK_BOX_TRISTATE;
				if (ad.beepOption != beep) 
					beep = CHECK_BOX_TRISTATE;
			}
		}

		dispCheckArray[ARCHIVE_OPTION] = archive;
		dispCheckArray[TICKER_OPTION] = sticker;
		dispCheckArray[BEEP_OPTION] = beep;
    }


}

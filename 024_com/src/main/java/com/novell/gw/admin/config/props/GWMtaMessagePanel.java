/*
 * Lays out the MTA message log settings as two attribute groups over one model: an outer group
 * holding a logging choice, and an inner group with a log file path, four check boxes and a day
 * count limited to 1 through 9999. The inner group and the labels of the file and day editors are
 * enabled only while the choice's selected index is above 0. initComponents sets that state once
 * from the loaded value, and itemStateChanged repeats the same test whenever the combo box fires.
 * Attribute 50152, read at the start, decides whether the file editor accepts edits.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.ui.BooleanEditor;
import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.FileEditor;
import com.novell.gw.admin.ui.IncrementEditor;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.PropertyChangeController;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.ds.ExtendedDirContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JPanel;

// This page takes the MTA message log settings as its content
public class GWMtaMessagePanel extends JPanel implements ItemListener
{
	private static final long serialVersionUID = 1L;
	
	private ExtendedDirContext gwObj;
	/**
	 * Supplies the MPEC given to the file editor.
	 */
	private GWPageProxy proxy;
	
	private ChoiceEditor enableMsgLogChoiceEditor;
	/**
	 * The same widget as the choice editor's event dispatcher; itemStateChanged matches the event
	 * source against it by identity and reads the index from the editor.
	 */
	private GWComboBox enableMsgLogComboBox;
	private FileEditor msgLogFileEditor;
	private IncrementEditor msgLogMaxDays;
	
	/**
	 * Both groups share one model but are enabled separately, so the logging choice stays usable
	 * while the settings under it are switched off.
	 */
	private DsuiGroup outerGroup, innerGroup;
	private Box outerBox, innerBox, innerTopBox, innerBox1, innerBox2;
	
	/**
	 * Constructor.
	 * @param dirctx the directory context of the MTA
	 * @param proxy the page proxy
	 */
	public GWMtaMessagePanel(ExtendedDirContext dirctx, GWPageProxy proxy)
	{
		gwObj = dirctx;
		this.proxy = proxy;
		initComponents();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents()
	{
		// Stays true when attribute 50152 is absent, is any value other than 5, or cannot be read.
		boolean editable = true;
		setLayout(new BorderLayout());
		
		//a value of 5 in attribute 50152 makes the log file path read only
		try
		{
			// A null result means the attribute is unset and leaves the path editable.
			Integer i = (Integer) gwObj.getAttrValue(String.valueOf(50152));
			if (i != null && i.intValue() == 5)
				editable = false;
		}
		catch (NamingException e)
		{
			// A read failure is ignored and the page is built with the path editable.
			;
		}
		
		EdcModel model = new EdcModel(gwObj);
		outerGroup = new DsuiGroup(model);
		innerGroup = new DsuiGroup(model);
		
		//top (outer) portion
		enableMsgLogChoiceEditor = new ChoiceEditor();
		// The cast relies on the choice editor dispatching its events from a GWComboBox.
		enableMsgLogComboBox = (GWComboBox) enableMsgLogChoiceEditor.getEventDispatcher();
		outerGroup.addDsui(new DsuiAttrDescriptor(63065), enableMsgLogChoiceEditor, new ItemController());

		//inner portion
		msgLogFileEditor = new FileEditor(proxy.getMPEC(), 1, editable);
		innerGroup.addDsui(new DsuiAttrDescriptor(59015), msgLogFileEditor, new PropertyChangeController());
		innerGroup.addDsui(new DsuiAttrDescriptor(63066), new BooleanEditor());
		innerGroup.addDsui(new DsuiAttrDescriptor(63067), new BooleanEditor());
		innerGroup.addDsui(new DsuiAttrDescriptor(63068), new BooleanEditor());
		innerGroup.addDsui(new DsuiAttrDescriptor(63069), new BooleanEditor());
		// Kept in a field, like the file editor, because its label is switched on and off
		// separately from innerGroup.
		msgLogMaxDays = new IncrementEditor(1, 9999);
		innerGroup.addDsui(new DsuiAttrDescriptor(63116), msgLogMaxDays, new PropertyChangeController());
		
		//lay out
		innerBox1 = Box.createVerticalBox();
		innerBox1.add(innerGroup.getView());		
		
		innerBox2 = Box.createHorizontalBox();
		innerBox2.add(Box.createRigidArea(new Dimension(20,0)));
		innerBox2.add(innerBox1);
		innerBox2.add(Box.createRigidArea(new Dimension(20,0)));
		
		innerBox = Box.createVerticalBox();
		innerBox.add(Box.createVerticalStrut(10));
		innerBox.add(outerGroup.getView());
		innerBox.add(innerBox2);		
		
		outerBox = Box.createHorizontalBox();
		outerBox.add(Box.createHorizontalStrut(10));
		outerBox.add(innerBox);
		outerBox.add(Box.createHorizontalStrut(10));
		
		setLayout(new BorderLayout());
		add(outerBox, BorderLayout.NORTH);
		
		outerGroup.setEnabled(true);
		// Index 0 disables the inner group and both labels; any later index, for example 2,
		// enables all three.
		innerGroup.setEnabled(enableMsgLogChoiceEditor.getSelectedIndex() > 0);
		msgLogFileEditor.setLabelEnabled(enableMsgLogChoiceEditor.getSelectedIndex() > 0);
		msgLogMaxDays.setLabelEnabled(enableMsgLogChoiceEditor.getSelectedIndex() > 0);
		// The listener is added only after the initial state is set, so building the page does not
		// run itemStateChanged.
		enableMsgLogComboBox.addItemListener(this);
	}

	/**
	 * Both the deselect and the select event of one change arrive here; each recomputes the state
	 * from the current index, so the repeat changes nothing.
	 */
	public void itemStateChanged(ItemEvent event)
	{
		// Enable the inner log settings only while a logging choice other
		// than the first one is selected
		if (event.getSource() == enableMsgLogComboBox)
		{
			innerGroup.setEnabled(enableMsgLogChoiceEditor.getSelectedIndex() > 0);
			msgLogFileEditor.setLabelEnabled(enableMsgLogChoiceEditor.getSelectedIndex() > 0);
			msgLogMaxDays.setLabelEnabled(enableMsgLogChoiceEditor.getSelectedIndex() > 0);
		}
	}
}

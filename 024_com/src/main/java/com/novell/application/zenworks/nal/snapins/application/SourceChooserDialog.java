package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

/**
 * 
 * This class is used to choose from a list of application source objects.
 * 
 */
public class SourceChooserDialog extends NDialog implements ActionListener
{
	/** handle to data */
	protected Vector data;

	/** handle to OK button. */
	protected JButton jbtnOK;

	/** handle to Cancel button */
	protected JButton jbtnCancel;

	/** handle to source list */
	protected NList nlstSources;

	/**
	 * 
	 * Constructor that sets up the dialog.
	 * @param parent Component. The parent component.
	 * @param data Vector. The data that is used (should be a vector of strings).
	 */
	public SourceChooserDialog(Component parent, Vector data)
	{
		// Keeps the caller's vector as the list model input; it is read once, when initControls
		// builds the list.
		super(parent, application.getString("ID_SelectSources"), true);
		this.data = data;
		setSize(350, 425);
		initControls();
	}

	/**
	 * A helper function to setup controls.
	 */
	protected void initControls()
	{
		final int LEFT_MARGIN = 5;
		final int RIGHT_MARGIN = 5;
		final int TOP_MARGIN = 10;
		final int BOTTOM_MARGIN = 10;

		// Set Up Label
		// The problem: need to set a margin on the left. (Simple, right?)
		Box labelBox = Box.createHorizontalBox();
		labelBox.add(Box.createHorizontalStrut(LEFT_MARGIN));
		labelBox.add(new JLabel(application.getString("ID_AvailableSource")));
		// Now to try to allow some margin from the edge
		JPanel northPanel = new JPanel(new BorderLayout());
		// Each BorderLayout edge holds a rigid area, so the label sits 10 pixels below the top, 10
		// above the list and 5 from the right; the 1-pixel side of each area is only a
		// placeholder.
		northPanel.add(Box.createRigidArea(new Dimension(1, TOP_MARGIN)), BorderLayout.NORTH);
		northPanel.add(labelBox, BorderLayout.WEST);
		northPanel.add(Box.createRigidArea(new Dimension(RIGHT_MARGIN, 1)), BorderLayout.EAST);
		northPanel.add(Box.createRigidArea(new Dimension(1, BOTTOM_MARGIN)), BorderLayout.SOUTH);

		// Set Up Source List
		nlstSources = new NList(data);
		// Several sources can be picked at once, so getSources may return more than one entry.
		nlstSources.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// Set Up Buttons
		JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		// One row with any number of columns gives both buttons the same width, with a 5-pixel
		// gap.
		JPanel gridPanel = new JPanel(new GridLayout(1, 0, 5, 5));
		jbtnOK = new JButton(application.getString("ID_OK"));
		jbtnOK.addActionListener(this);
		jbtnCancel = new JButton(application.getString("ID_CANCEL"));
		jbtnCancel.addActionListener(this);
		gridPanel.add(jbtnOK);
		gridPanel.add(jbtnCancel);
		southPanel.add(gridPanel);

		// Now let's lay everything out the way we want.
		getContentPane().setLayout(new BorderLayout());
		// The rigid areas on the west and east give the list 5-pixel side margins inside the
		// content pane.
		getContentPane().add(Box.createRigidArea(new Dimension(LEFT_MARGIN, 1)), BorderLayout.WEST);
		getContentPane().add(Box.createRigidArea(new Dimension(RIGHT_MARGIN, 1)), BorderLayout.EAST);
		getContentPane().add(northPanel,BorderLayout.NORTH);
		getContentPane().add(southPanel, BorderLayout.SOUTH);
		getContentPane().add(nlstSources, BorderLayout.CENTER);
	} // end initControls()

	/**
	 * 
	 * @return Vector. The sources that were selected, one entry per string.
	 */
	public Vector getSources()
	{
		// An empty selection yields an empty vector, never null.
		NListNode[] nodes = nlstSources.getSelectedNodes();
		Vector retVal = new Vector();
		for(int i = 0; i < nodes.length; i++)
		{
			retVal.addElement(nodes[i].toString());
		}
		return retVal;
	} // end getSources()

	/**
	 * Respond to button actions.
	 * @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if(src == jbtnOK)
		{
			// We come here when the OK button was clicked.
			setPressedButton(1);
			closeDialog();
		}
		else if(src == jbtnCancel)
		{
			// We come here when the Cancel button was clicked.
			setPressedButton(2);
			closeDialog();
		}
	} // end event handler for actionPerformed()
	
	/**
	 * Convert PackagePaths to regular Strings - for source selection dialog.
	 * @param packagePaths Vector. The package paths, of class PackagePathData.
	 * @return Vector. Just the string paths.
	 */

	public static Vector PackagePathsToStrings(Vector packagePaths)
	{
		// A null input gives an empty vector, so callers never need a null check.
		if(packagePaths == null){
			return new Vector(0);
		}
		Vector sourceNames = new Vector(packagePaths.size());

		for (int i = 0; i < packagePaths.size(); i++) {
			// Every element must be a PackagePathData, or the cast throws ClassCastException.
			sourceNames.addElement(((PackagePathData)packagePaths.elementAt(i)).m_path);
		}
		return sourceNames;
	}	
	/**
	 * Convert regular Strings to PackagePaths, using each string's position as its precedence.
	 * @param sources Vector. This the list of sources selected from the source chooser dialog.
	 */	
	public static Vector StringsToPackagePaths(Vector sources)
	{
		if(sources == null){
			return new Vector(0);
		}
		Vector packagePaths = new Vector(sources.size());

		for (int i = 0; i < sources.size(); i++) {
			// The precedence is the position in the vector, so the order of sources is the
			// precedence order: ["a", "b"] becomes precedence 0 for "a" and 1 for "b".
			PackagePathData data = new PackagePathData(PackagePathData.VERSION_1, i, (String)sources.elementAt( i));
			packagePaths.addElement(data);

		}
		return packagePaths;
	}	
	
} // end class SourceChooserDialog

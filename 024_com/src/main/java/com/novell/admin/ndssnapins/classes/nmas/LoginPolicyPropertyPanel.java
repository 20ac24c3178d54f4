/*
 * Property page for viewing and editing the login sequences stored in a login policy directory
 * object's "SAS:Login Sequence" attribute. readData finds the login-method and post-login-method
 * containers under the policy and builds list nodes and graded LoginMethod records. It then parses
 * each stored value into a LoginSequence and fills the sequence combo. Choosing a sequence loads
 * its grade, AND/OR type and two dual lists. Edits set sequenceModified, and the lists are copied
 * back into the LoginSequence when the combo leaves that sequence or on save. saveData rejects
 * empty sequences, rewrites every sequence value and raises the "SAS:Login Policy Update" counter
 * by one, while setActive and updateButtonStatus gate the controls on product options and write
 * rights.
 */
package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.security.util.NDualListOrdered;
import com.novell.admin.security.util.SimpleNameDlg;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.security.japi.nmas.LoginMethod;
import com.novell.security.japi.nmas.LoginSequence;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.security.japi.nmas.NMASPO;
import com.novell.security.japi.nmas.NMASUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * NMAS Login Policy Property Page
 *
 * Property page for editing the login sequences of an NMAS login policy object.
 */
public final class LoginPolicyPropertyPanel extends AdminPage
	implements ActionListener, ItemListener
{

	/**
	 * Caches the edited object, its entry and its namespace, cast to NDSNamespace, so the policy
	 * must live in an NDS namespace. Only empty vectors and the layout are set up here; the
	 * controls come from layoutControls and the data from readData.
	 */
	public LoginPolicyPropertyPanel (InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsobj )
	{
		super( info, snapin, nsobj);
		loginSequences = new Vector();
		nsObj = nsobj;
		loginPolicyOE = nsObj.getObjectEntry();
		ns = (NDSNamespace)(loginPolicyOE.getObjectType().getNamespace());
		allLoginMethodsNodes = new Vector();
		allLoginMethodsObjects = new Vector();
		allPostLoginMethodsNodes = new Vector();
		allPostLoginMethodsObjects = new Vector();
		frame = super.shell.getShellFrame();
		this.setLayout(new BorderLayout());
	}

	/**
	 * Dispatches on the event source. Combo actions match no branch, because sequence switching is
	 * handled in itemStateChanged.
	 */
	public void actionPerformed (ActionEvent e)
	{
		if (e.getSource() == newButton)
		{
			newLoginSequence();
		}

		if (e.getSource() == deleteButton)
		{
			deleteLoginSequence();
		}

		if (e.getSource() == lmList)
		{
			String cmd = e.getActionCommand();
			if (cmd.equals("Add") || cmd.equals("Delete"))
			{
				String[] selected = lmList.getTargetItems();
				// Only the login-method targets feed the grade; post-login methods never change
				// it.
				updateGrade(selected);
				updateButtonStatus();
			}
			// Every other list command, such as moving an item up or down, still marks the
			// sequence modified, so updateCurrentSequence later copies the new order back.
			sequenceModified = true;
			propertyBook.setModified(true, pageSnapin);
		}

		if (e.getSource() == plmList)
		{
			String cmd = e.getActionCommand();
			if (cmd.equals("Add") || cmd.equals("Delete"))
			{
				// Adding or removing a post-login method does not change the grade, so only the
				// button states are refreshed.
				updateButtonStatus();
			}
			sequenceModified = true;
			propertyBook.setModified(true, pageSnapin);
		}

	}

	/**
	 * Stores two sets of rights for the authenticated identity: property rights on the four
	 * attributes from getHandledAttributeNames, and object rights. updateButtonStatus dereferences
	 * loginPolicyObjectRights without a null check, so this must have run before any button
	 * refresh.
	 */
	protected void checkRights() throws SPIException
	{
		if (debug)
		{
			System.out.println(
				"LoginMethodCertSearchPanel::checkRights() called");
		}

		NDSNamespace ourNamespace = (NDSNamespace) (loginPolicyOE.getObjectType().getNamespace());
		ObjectEntry whoAmI = ((AuthenticationNamespace) ourNamespace).getAuthenticatedIdentity(loginPolicyOE);
		rights = ((AdminNamespace) ourNamespace).getPropertyEffectiveRights(loginPolicyOE, whoAmI,
			getHandledAttributeNames());
		loginPolicyObjectRights = (NDSObjectRights) ((AdminNamespace) ourNamespace).getObjectEffectiveRights(loginPolicyOE,
			((AuthenticationNamespace) ourNamespace).getAuthenticatedIdentity(loginPolicyOE));
	}

	/**
	 * Deletes the sequence selected in the combo after a confirmation box; only a launch result of
	 * 8 goes on to delete.
	 */
	public void deleteLoginSequence()
	{
		String sequenceName = (String) definedSequenceCombo.getSelectedItem();
		String msg = MessageFormat.format(nmas.getString("DELETE_LOGIN_SEQUENCE_MSG"), sequenceName);
		NMsgBox mb = new NMsgBox(super.shell.getShellFrame(), nmas.getString("DELETE_LOGIN_SEQUENCE_TITLE"), msg,
			2, null, null);
		int rc = mb.launch();
		if (rc == 8)
		{

			// Removing the selected entry makes Swing select a neighbouring entry.
			// itemStateChanged therefore runs and may load that neighbour while the deleted
			// sequence is still in loginSequences.
			definedSequenceCombo.removeItem(sequenceName);
			LoginSequence ls = null;
			int size = loginSequences.size();
			// Removes only the first exact name match; newLoginSequence keeps names unique even
			// ignoring case.
			for (int i = 0; i < size; i++)
			{
				ls = (LoginSequence) loginSequences.elementAt(i);
				if (ls.getName().equals(sequenceName))
				{
					loginSequences.removeElementAt(i);
					break;
				}
			}
			propertyBook.setModified(true, pageSnapin);

			// Clear out all the selections.
			if (loginSequences.size() == 0)
			{
				lmList.clearLists();
				establishStateForSequence("");
			}
		}
		fixFocus();
	}

	/**
	 * Splits the full node lists into targets (the methods named in the sequence, in the
	 * sequence's order) and sources (all the rest). Nodes are matched by comparing their toString
	 * with each name. Clones are used so the master vectors stay complete for the next sequence.
	 * With null methods everything becomes a source. A name found in neither list is silently
	 * dropped, and a repeated name only matches once because the first match leaves the clone.
	 */
	private void establishSourceAndTargetLists(String[] methods)
	{
		Vector sourceLMNodes = new Vector();
		Vector targetLMNodes = new Vector();
		Vector sourcePLMNodes = new Vector();
		Vector targetPLMNodes = new Vector();

		int methodsCount;
		if (methods == null)
		{
			methodsCount = 0;
		}
		else
		{
			methodsCount = methods.length;
		}
		Vector tempLM = (Vector) allLoginMethodsNodes.clone();
		Vector tempPLM = (Vector) allPostLoginMethodsNodes.clone();

		lmList.clearLists();
		plmList.clearLists();

		// Establish the target list
		for (int mc = 0; mc < methodsCount; mc++)
		{
			boolean target = false;

			int lmCount = tempLM.size();
			for (int i = 0; i < lmCount; i++)
			{
				// lmCount is taken before the removal, but the break right after removeElement
				// keeps the index from passing the shrunken vector.
				if (methods[mc].equals(tempLM.elementAt(i).toString()))
				{
					// Found a match
					NListNode currentElement = (NListNode) tempLM.elementAt(i);
					tempLM.removeElement(currentElement);
					targetLMNodes.addElement(currentElement);
					target = true;
					break;
				}
			}

			// Search the post-login list as well.
			int plmCount = tempPLM.size();
			// A name is looked up in both lists, so a method present in both would land in both
			// target lists.
			for (int i = 0; i < plmCount; i++)
			{

				if (methods[mc].equals(tempPLM.elementAt(i).toString()))
				{
					// Found a match
					NListNode currentElement = (NListNode) tempPLM.elementAt(i);
					tempPLM.removeElement(currentElement);
					targetPLMNodes.addElement(currentElement);
					target = true;
					break;
				}
			}
		}

		// Put the remaining (non-target) on the source list.
		int lmCount = tempLM.size();
		for (int i = 0; i < lmCount; i++)
		{
			sourceLMNodes.addElement(tempLM.elementAt(i));
		}

		int plmCount = tempPLM.size();
		for (int i = 0; i < plmCount; i++)
		{
			sourcePLMNodes.addElement(tempPLM.elementAt(i));
		}

		// Now put them in the boxes.
		lmList.addSourceNodes(sourceLMNodes);
		lmList.addTargetNodes(targetLMNodes);

		plmList.addSourceNodes(sourcePLMNodes);
		plmList.addTargetNodes(targetPLMNodes);
	}

	/**
	 * Loads the sequence with this exact, case-sensitive name into the grade field, type combo and
	 * both lists. The stored grade is shown as is, not recomputed. switchingToNewSequence is
	 * raised for the whole call, so the item events from setSelectedIndex are ignored by
	 * itemStateChanged and a load never counts as an edit.
	 */
	private void establishStateForSequence(String loginSequenceName)
	{
		LoginSequence thisSequence = null;
		boolean found = false;

		switchingToNewSequence = true;
		int size = loginSequences.size();
		for (int i = 0; i < size; i++)
		{
			thisSequence = (LoginSequence) loginSequences.elementAt(i);
			if (thisSequence.getName().equals(loginSequenceName))
			{
				found = true;
				break;
			}
		}
		// Without this reset, thisSequence would still hold the last element checked, and an
		// unmatched name would load the wrong sequence.
		if (!found)
		{
			thisSequence = null;
		}

		if (debug)
		{
			System.out.println("establishStateForSequence() " + loginSequenceName);
		}

		if (thisSequence != null)
		{
			// Found a matching sequence

			// Grade
			gradeTF.setText(thisSequence.getGrade());

			// Source and target list
			String[] methods = thisSequence.getMethods();

			// Type 1 is AND, anything else is OR
			if (thisSequence.getType() == 1)
			{
				// For example, a stored type of 1 shows AND, while 2 or any other value shows OR.
				sequenceTypeCombo.setSelectedIndex(SEQUENCE_TYPE_AND_INDEX);
				if (debug)
				{
					System.out.println("AND" + thisSequence.getType());
				}
			}
			else
			{
				sequenceTypeCombo.setSelectedIndex(SEQUENCE_TYPE_OR_INDEX);
				if (debug)
				{
					System.out.println("OR" + thisSequence.getType());
				}
			}
			establishSourceAndTargetLists(methods);
		}
		else
		{
			// An "empty" sequence was selected.
			gradeTF.setText("");
			establishSourceAndTargetLists(null);
		}

		switchingToNewSequence = false;
	}

	public String[] getHandledAttributeNames()
	{
		if (debug)
		{
			System.out.println("LoginPolicyPropertyPanel::getHandledAttributeNames() called");
		}

		// These names drive the property-rights query in checkRights.
		String[] names = new String[4];
		names[0] = "CN";
		names[1] = "SAS:Login Sequence";
		names[2] = "SAS:Login Policy Update";
		names[3] = "sasNMASProductOptions";
		return names;
	}

	/**
	 * Events are ignored until readData has finished, because adding items to the combo during
	 * loading already fires selection events. On the sequence combo Swing fires DESELECTED for the
	 * old entry before SELECTED for the new one. Pending edits are therefore stored in the old
	 * sequence before the new one is loaded.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (debug)
		{
			System.out.println("LoginPolicyPropertyPanel::itemStateChanged() called");
		}

		if (!readDataComplete)
		{
			// The delivered values have not yet been assigned to
			// everything....
			return;
		}

		if (e.getSource() == definedSequenceCombo)
		{
			if (e.getStateChange() == ItemEvent.SELECTED)
			{
				establishStateForSequence((String) e.getItem());
				updateButtonStatus();
			}

			if (e.getStateChange() == ItemEvent.DESELECTED)
			{
				// Might need to update the selected sequence before
				// switching to the new one.
				String newSelection = (String) e.getItem();
				if (sequenceModified)
				{
					updateCurrentSequence(newSelection);
					sequenceModified = false;
				}
				updateButtonStatus();
			}
		}
		else if (switchingToNewSequence)
		{
			;// do nothing.
		}
		else if (e.getSource() == sequenceTypeCombo)
		{
			if (e.getStateChange() == ItemEvent.SELECTED)
			{
				sequenceModified = true;
				propertyBook.setModified(true, pageSnapin);

				// Recalculate the grade.
				String[] selected = lmList.getTargetItems();
				// Switching between AND and OR changes how method grades combine, so the grade is
				// recomputed from the current login-method targets.
				updateGrade(selected);
				updateButtonStatus();
			}
		}
	}

	/**
	 * Returns saveData's result, so any empty sequence makes this return false after showing a
	 * message.
	 */
	public boolean killActive()
	{
		if (debug)
		{
			System.out.println("LoginPolicyPropertyPanel::killActive() called");
		}
		return saveData();
	}

	/**
	 * Builds the page: labels and the sequence, grade and type controls at the top, New and Delete
	 * buttons at the bottom, and the login and post-login dual lists stacked in the centre. The
	 * two lists share the height left over. For example, a page 400 high with a 90-high top, a
	 * 35-high bottom and the 125 margin gives (400 - 90 - 35 - 125) / 2 = 75 per list.
	 */
	protected void layoutControls()
	{
		if (debug)
		{
			System.out.println("LoginPolicyPanel::LayoutControls() called");
		}

		Dimension minSize = (Dimension) nmas.getObject("PROPERTY_PAGE_DIMENSION");
		Dimension propertyPageSize = new Dimension(minSize);

		int sideMargin = 25;
		int bottomMargin = 125;

		// ------ TOP PANEL ----------
		JLabel definedSequenceLabel = NConeFactory.novellJLabel(new JLabel(),
			nmas.getString("LOGIN_SEQUENCE_LABEL"), "");
		definedSequenceCombo =
			NConeFactory.novellJComboBox(
				new JComboBox(), nmas.getString("LOGIN_SEQUENCE_LABEL"), "");
		// The sequence combo stays non-editable; names only enter it through readData or
		// newLoginSequence.
		definedSequenceCombo.setEditable(false);
		definedSequenceCombo.setEnabled(true);
		definedSequenceCombo.setMaximumRowCount(20);
		definedSequenceCombo.setBorder(BorderFactory.createRaisedBevelBorder());
		definedSequenceCombo.addItemListener(this);
		definedSequenceCombo.addActionListener(this);
		definedSequenceCombo.setLightWeightPopupEnabled(false);

		// Make label
		Loc.setText(definedSequenceLabel, definedSequenceCombo, nmas.getString("LOGIN_SEQUENCE_LABEL"));

		JLabel gradeLabel = NConeFactory.novellJLabel(new JLabel(nmas.getString("SEQUENCE_GRADE_LABEL")),
			nmas.getString("SEQUENCE_GRADE_LABEL"), "");
		gradeTF = new NTextField();
		NConeFactory.makeRelation(gradeLabel, gradeTF);
		gradeTF.setBorder(BorderFactory.createLoweredBevelBorder());
		gradeTF.setEditable(false);

		JLabel sequenceTypeLabel =
			NConeFactory.novellJLabel(
				new JLabel(nmas.getString("LOGINSEQUENCE_TYPE_LABEL")), nmas.getString("LOGINSEQUENCE_TYPE_LABEL"), "");

		// Make label container.
		NVerticalFlowLayout nvfl = new NVerticalFlowLayout(false, 5);
		JPanel labelContainer = new JPanel(nvfl);
		labelContainer.add(definedSequenceLabel, "Left");
		labelContainer.add(gradeLabel, "Left");
		labelContainer.add(sequenceTypeLabel, "Left");

		// Compute width of gradeTF
		// It will be that which is remaining on right side of panel.
		Dimension dim = gradeTF.getPreferredSize();
		// The grade field takes the width left of the label column. For example, a 450-wide page,
		// the 25 margin and a 120-wide label column give 450 - 25 - 120 = 305.
		gradeTF.setPreferredSize(
			new Dimension((propertyPageSize.width - sideMargin - labelContainer.getPreferredSize().width), dim.height));

		// Make sequenceTypeCombo
		sequenceTypeCombo = new JComboBox();
		NConeFactory.makeRelation(sequenceTypeLabel, sequenceTypeCombo);
		// The order of these two items fixes AND at index 0 and OR at index 1, matching
		// SEQUENCE_TYPE_AND_INDEX and SEQUENCE_TYPE_OR_INDEX.
		sequenceTypeCombo.addItem(nmas.getString("SEQUENCETYPE_AND"));
		sequenceTypeCombo.addItem(nmas.getString("SEQUENCETYPE_OR"));
		sequenceTypeCombo.setEditable(false);
		sequenceTypeCombo.setEnabled(true);
		sequenceTypeCombo.setBorder(BorderFactory.createRaisedBevelBorder());
		sequenceTypeCombo.setLightWeightPopupEnabled(false);
		sequenceTypeCombo.addItemListener(this);

		// Make combo container.
		nvfl = new NVerticalFlowLayout(false, 5);
		JPanel comboContainer = new JPanel(nvfl);
		comboContainer.add(definedSequenceCombo, "Left");
		comboContainer.add(gradeTF, "Left");
		comboContainer.add(sequenceTypeCombo, "Left");

		// Add label and Combo content to top panel
		JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		topPanel.add(labelContainer);
		topPanel.add(comboContainer);
		Dimension topSize = topPanel.getPreferredSize();

		// ------- BOTTOM PANEL --------
		newButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(nmas.getString("NEW_SEQUENCE_BUTTON")),
			"");
		deleteButton =
			NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(nmas.getString("DELETE_SEQUENCE_BUTTON")), "");

		// Set Text
		Loc.setText(newButton, nmas.getString("NEW_SEQUENCE_BUTTON"));
		Loc.setText(deleteButton, nmas.getString("DELETE_SEQUENCE_BUTTON"));

		newButton.addActionListener(this);
		deleteButton.addActionListener(this);

		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bottomPanel.add(newButton);
		bottomPanel.add(deleteButton);
		Dimension bottomSize = bottomPanel.getPreferredSize();

		// --------- CENTER PANEL -----------
		int height = (propertyPageSize.height - topSize.height - bottomSize.height - bottomMargin) / 2;

		JPanel centerPanel = new JPanel(new NVerticalFlowLayout());
		{
			// Both lists start out empty.
			Vector dummyVector = new Vector(1);

			lmList =
				new NDualListOrdered(
					dummyVector,
					dummyVector,
					nmas.getString("AVAILABLE_LOGIN_METHODS_TITLE"),
					nmas.getString("LOGIN_METHODS_SELECTED_TITLE"));

			lmList.sourceListEnableSorting(true);
			lmList.addActionListener(this);
			lmList.setPreferredSize(new Dimension(propertyPageSize.width - sideMargin, height));

			plmList =
				new NDualListOrdered(
					dummyVector,
					dummyVector,
					nmas.getString("AVAILABLE_POST_LOGIN_METHODS_TITLE"),
					nmas.getString("POST_LOGIN_METHODS_SELECTED_TITLE"));
			plmList.sourceListEnableSorting(true);
			plmList.addActionListener(this);
			plmList.setPreferredSize(new Dimension(propertyPageSize.width - sideMargin, height));
			centerPanel.add(lmList);
			centerPanel.add(plmList);
		}

		// ---------- LAYOUT ------------
		this.add(topPanel, BorderLayout.NORTH);
		this.add(centerPanel, BorderLayout.CENTER);
		this.add(bottomPanel, BorderLayout.SOUTH);
	}

	/**
	 * Reopens the name dialog until it is cancelled, returns an unhandled result, or yields a name
	 * that passes all checks. A name is accepted when it is at most 31 characters after trimming,
	 * passes NMASUtil.validNMASName and matches no existing sequence ignoring case. Each rejection
	 * shows a message and reopens the dialog.
	 */
	public void newLoginSequence()
	{
		SimpleNameDlg snd =
		new SimpleNameDlg(super.shell.getShellFrame(),
			nmas.getString("NEW_LOGIN_SEQUENCE_TITLE"),nmas.getString("NAME_LABEL"), "", true, true, 31 );

		int nameLength = 31;

		snd.setSize(snd.getPreferredSize());

		boolean killSND = false;
		while (!killSND)
		{
			
			int rc = snd.launch();

			if (rc == 2)
			{
				killSND = true;// Cancel was selected.
				fixFocus();
				return;
			}

			if (rc == 1)
			{

				// Trimming comes before the length check, so surrounding blanks do not count
				// against the 31-character limit.
				String name = snd.getName().trim();

				if (name.length() > nameLength)
				{
					String msg = MessageFormat.format(nmas.getString("NAME_TOO_LONG_MSG"), new Integer(nameLength));
					NMsgBox mb =
						new NMsgBox(
							super.shell.getShellFrame(),
							nmas.getString("NAME_TOO_LONG_TITLE"),
							msg,
							3);
					mb.show();
				}
				else
				{
					if (NMASUtil.validNMASName(name))
					{
						boolean nameUsed = false;

						int size = loginSequences.size();
						for (int i = 0; i < size; i++)
						{
							LoginSequence ls = (LoginSequence) loginSequences.elementAt(i);
							// The comparison ignores case, so "Pwd" is refused when "PWD" exists,
							// and the message quotes the stored spelling.
							if (ls.getName().equalsIgnoreCase(name))
							{
								String msg = MessageFormat.format(nmas.getString("SEQUENCE_NAME_ALREADY_USED_MSG"),
									ls.getName());
								NMsgBox mb =
									new NMsgBox(
										super.shell.getShellFrame(),
										nmas.getString("SEQUENCE_NAME_ALREADY_USED_TITLE"),
										msg, 3);
								mb.show();
								nameUsed = true;
								break;
							}
						}

						if (!nameUsed)
						{
							// Unique name - add it to the in-memory list and combo box
							definedSequenceCombo.addItem(name);
							definedSequenceCombo.setSelectedItem(name);
							// The new sequence has no methods and is not marked modified, so
							// saveData refuses it until methods are added.
							loginSequences.addElement(new LoginSequence(name, 0));
							establishSourceAndTargetLists(null);
							propertyBook.setModified(true, pageSnapin);
							if (debug)
							{
								System.out.println("Item count = "+definedSequenceCombo.getItemCount());
							}
							killSND = true;
						}
					}
					else
					{
						String msg = MessageFormat.format(nmas.getString("ILLEGAL_CHARACTER_USED_MSG"), name);
						NMsgBox mb =
							new NMsgBox(
								super.shell.getShellFrame(),
								nmas.getString("ILLEGAL_CHARACTER_USED_TITLE"),
								msg,
								3);
						mb.show();
					}
				}
			}
			else
			{
				// Any other result closes the dialog.
				killSND = true;
			}
		}
		
		fixFocus();
	}

	public void paint(Graphics g)
	{
		if (debug)
		{
			System.out.println("LoginPolicyPropertyPanel::paint() called");
		}

		// paintedOnce only records that a first paint happened; drawing is left entirely to the
		// superclass.
		if (!paintedOnce)
		{
			paintedOnce = true;
		}
		super.paint(g);
	}

	/**
	 * Registers a list node for a method object and builds its LoginMethod record. Type 1 puts the
	 * node in the login list and any other type in the post-login list. The grade is the first
	 * value of "SAS:Advisory Method Grade" and stays "Unknown" when the details cannot be read or
	 * the attribute is missing or empty. Callers store the result in the matching objects vector,
	 * so nodes and records stay in the same order.
	 */
	private LoginMethod processLMO(ObjectEntry loginMethodObject, int type)
	{
		String name = loginMethodObject.getName();
		String grade = "Unknown";

		NSObject details = null;
		ObjectAttribute objAttribute = null;

		NLoginPolicyListNode thisListNode = new NLoginPolicyListNode(name, type);
		if (type == 1)
		{
			allLoginMethodsNodes.addElement(thisListNode);
		}
		else
		{
			allPostLoginMethodsNodes.addElement(thisListNode);
		}

		// Attempt to get 'SAS:Advisory Method Grade' for this instance.
		try
		{
			details = ((AdminNamespace) ns).getDetails(loginMethodObject);
		}
		catch (SPIException eee)
		{
			details = null;
		}

		if (details != null)
		{
			objAttribute = (NDSObjectAttribute) details.getAttribute("SAS:Advisory Method Grade");
		}
		if (objAttribute != null)
		{
			Enumeration e = objAttribute.getValueComponents();

			// Use first value listed in grade attribute.
			if (e.hasMoreElements())
			{
				// fetch the grade
				grade = e.nextElement().toString();
			}
		}

		LoginMethod loginMethod = new LoginMethod(name, grade, type);

		return loginMethod;
	}

	/**
	 * Loads everything the page shows: the login methods, the post-login methods and the stored
	 * sequences. A missing container or a failed directory call only leaves that part empty
	 * instead of stopping the load. Needs layoutControls to have run, since it fills
	 * definedSequenceCombo.
	 */
	protected void readData()
	{
		if (debug)
		{
			System.out.println("LoginPolicyPanel::readData()");
		}

		int size = 0;
		ObjectEntryEnumeration children = null;
		ObjectEntry child = null;

		String loginPolicyFullName = nsObj.getObjectEntry().getFullName();

		// Grab the path to container
		String containerPath = loginPolicyFullName.substring(0, loginPolicyFullName.indexOf('/') + 1);
		String contanerName = loginPolicyFullName.substring(loginPolicyFullName.lastIndexOf(".") + 1);
		loginPolicyFullName = containerPath + contanerName;
		

		ObjectEntry loginPolicyObject = null;

		try
		{
			loginPolicyObject = ((AdminNamespace) ns).getObjectEntry(loginPolicyFullName);
		}
		catch (SPIException eee)
		{
			;// leave as null
		}

		ObjectEntry loginMethodContainer = null;

		// Locate Login Method sub-container object, and build array fo login methods
		try
		{
			loginMethodContainer = NMASDSUtil.getLoginMethodContainerObject(ns, loginPolicyObject);
		}
		catch (SPIException err)
		{
			;// Leave it 'null'
		}

		// Without a login method container no login methods are listed, but the stored sequences
		// are still loaded.
		if (loginMethodContainer == null)
		{
			if (debug)
			{
				System.out.println("Could not locate login method container...");
			}
		}
		else
		{
			try
			{
				children = ((AdminNamespace) ns).getChildren(loginMethodContainer);
			}
			catch (SPIException eee)
			{
				; //leave it null
			}
		}
		// The four method vectors are emptied before refilling so a repeated load does not
		// duplicate methods.
		allLoginMethodsObjects.removeAllElements();
		allLoginMethodsNodes.removeAllElements();
		allPostLoginMethodsObjects.removeAllElements();
		allPostLoginMethodsNodes.removeAllElements();

		// children is null when there is no container or getChildren failed. Only objects of type
		// "SAS:NMAS Login Method" become login methods.
		while (children != null && children.hasMoreElements())
		{
			child = children.next();

			if (child.getObjectType().getName().equals("SAS:NMAS Login Method"))
			{
				// Process this login method!
				LoginMethod thisLoginMethod = processLMO(child, 1);
				allLoginMethodsObjects.addElement(thisLoginMethod);
			}
		}

		// Attempt to locate the post-login method container in the NMAS Login Policy container.
		ObjectEntry postLoginMethodContainer = null;
		try
		{
			postLoginMethodContainer = NMASDSUtil.getPostLoginMethodContainerObject(ns, loginPolicyObject);
		}
		catch (SPIException err)
		{
			;// leave it 'null'
		}

		if (postLoginMethodContainer == null)
		{
			// Login policy does not have post-login methods defined.
			if (debug)
			{
				System.out.println("Could not locate post-login method container..."); 
			}
		}
		else
		{
			try
			{
				// If this call throws, children still holds the login-method enumeration. The
				// first loop has already used it up, so nothing is added.
				children = ((AdminNamespace) ns).getChildren(postLoginMethodContainer);
			}
			catch (SPIException eee)
			{
				; //leave it null
			}

			while (children != null && children.hasMoreElements())
			{
				child = children.next();

				if (child.getObjectType().getName().equals("sasPostLoginMethod"))
				{
					// Process this post-login method!
					LoginMethod thisPostLoginMethod = processLMO(child, 2);
					allPostLoginMethodsObjects.addElement(thisPostLoginMethod);
				}
			}
		}

		// Build in memory vector of defined sequences for this login policy

		ObjectAttribute objAttribute = (NDSObjectAttribute) nsObj.getAttribute("SAS:Login Sequence");
		// Each stored value is parsed by the LoginSequence(String) constructor. Names enter the
		// combo in attribute order, and the first addItem selects the first name; readDataComplete
		// is still false, so those events are ignored.
		if (objAttribute != null)
		{
			Enumeration e = objAttribute.getValueComponents();
			while (e.hasMoreElements())
			{
				// fetch the stored sequence
				String thisSequence = e.nextElement().toString();

				LoginSequence ls = new LoginSequence(thisSequence);

				loginSequences.addElement(ls);
				definedSequenceCombo.addItem(ls.getName());
			}
		}
		// Initialize value for the sequence grade.
		establishStateForSequence((String) definedSequenceCombo.getSelectedItem());

		updateButtonStatus();

		// Raised only after every field and list is filled, so later item events act on consistent
		// state.
		readDataComplete = true;
	}

	/**
	 * Flushes pending edits of the shown sequence, then requires every sequence to have at least
	 * one method. Empty names are joined one per line; for example, empty "A" and "B" yield "A\nB"
	 * in the message, and false is returned before any attribute is touched. Otherwise the
	 * sequence attribute is rebuilt from scratch and the update counter is raised.
	 */
	public boolean saveData()
	{
		if (debug)
		{
			System.out.println("LoginPolicyPropertyPanel::saveDate() called");
		}

		if (sequenceModified)
		{
			String selectedSequence = (String) definedSequenceCombo.getSelectedItem();
			updateCurrentSequence(selectedSequence);
			sequenceModified = false;
		}

		// Validate before saving
		String emptySequenceNames = "";
		int seqSize = loginSequences.size();
		for (int i = 0; i < seqSize; i++)
		{
			LoginSequence ls = (LoginSequence) loginSequences.elementAt(i);
			if (ls.numberOfMethods() < 1)
			{
				if (emptySequenceNames.equals(""))
				{
					emptySequenceNames = ls.getName();
				}
				else
				{
					emptySequenceNames += ("\n" + ls.getName());
				}
			}
		}

		if (!emptySequenceNames.equals(""))
		{
			String msg = MessageFormat.format(nmas.getString("SEQUENCE_EMPTY_MSG"), emptySequenceNames);
			NMsgBox mb =
				new NMsgBox(
					super.shell.getShellFrame(),
					nmas.getString("SEQUENCE_EMPTY_TITLE"),
					msg,
					3);
			mb.show();
			return false;
		}

		NDSObjectAttribute sequenceAttribute = (NDSObjectAttribute) (nsObj.getAttribute("SAS:Login Sequence"));
		boolean attributeIsNew = false;

		// Retrieve existing attribute, or create new one.
		if (sequenceAttribute != null)
		{
			// Dropping every stored value lets deleted sequences disappear; the remaining ones are
			// re-added in vector order below.
			sequenceAttribute.removeAllComponents();
		}
		else
		{
			attributeIsNew = true;
			try
			{
				NDSAttributeDefinition attribDef =
					(NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(loginPolicyOE, "SAS:Login Sequence");
				sequenceAttribute = new NDSObjectAttribute(attribDef);

			}
			catch (NamespaceException ne)
			{
				String excpDetails = this.getClass().getName();
				throw new AdminError(2, excpDetails);
			}
			catch (SPIException e)
			{
				new NSPIExceptionMsgBox(super.shell, e, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG")).show();
			}
		}

		NDSObjectAttribute updateAttribute = (NDSObjectAttribute) (nsObj.getAttribute("SAS:Login Policy Update"));
		ValueComponent updateV = null;

		// Get Value component to replace and create new one as well. We have to do it this way because
		// ObjectAttribute.replaceComponent (oldVC, newVC) takes the oldVC as a parameter, so we have to have
		// an instance of it anyway.
		ValueComponent oldUpdateV = null;
		boolean updateAttributeIsNew;
		if (updateAttribute == null)
		{
			// create it - its not available already
			updateAttributeIsNew = true;
			try
			{
				NDSAttributeDefinition attribDef =
					(NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(
						loginPolicyOE,
						"SAS:Login Policy Update");
				updateAttribute = new NDSObjectAttribute(attribDef);

			}
			catch (NamespaceException ne)
			{
				String excpDetails = this.getClass().getName();
				throw new AdminError(2, excpDetails);
			}
			catch (SPIException e)
			{
				new NSPIExceptionMsgBox(super.shell, e, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG")).show();
			}
		}
		else
		{
			// need to increment current value of attribute
			try
			{
				updateAttributeIsNew = false;
				// Only the first value is read, and its text must parse as an integer. For
				// example, a stored 7 becomes 8.
				oldUpdateV = (ValueComponent) updateAttribute.getValueComponents().nextElement();
				Integer thisInt = new Integer(oldUpdateV.toString());
				int newVal = thisInt.intValue() + 1;
				updateV = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(newVal));

			}
			catch (ComponentCreationException ces)
			{
				String excpDetails = "LoginSequencePanel";
				throw new AdminError(3, excpDetails);
			}
		}

		// Each sequence is serialised by formatSequence and stored as a case-insensitive string
		// value.
		for (int i = 0; i < seqSize; i++)
		{
			LoginSequence ls = (LoginSequence) loginSequences.elementAt(i);

			if (ls.numberOfMethods() < 1)
			{
				// Sequence is empty, cannot save it.
				String msg = MessageFormat.format(nmas.getString("SEQUENCE_EMPTY_MSG"), ls.getName());
				NMsgBox mb =
					new NMsgBox(
						super.shell.getShellFrame(),
						nmas.getString("SEQUENCE_EMPTY_TITLE"),
						msg,
						3);
				mb.show();
			}
			else
			{
				// Format the sequence for storage
				String newSequenceString = ls.formatSequence();

				// Add to attribute.
				try
				{
					sequenceAttribute.addComponent(((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(newSequenceString));
				}
				catch (ComponentCreationException ces)
				{
					String excpDetails = "LoginSequencePanel";
					throw new AdminError(3, excpDetails);
				}
				catch (NamespaceException ne)
				{
					String excpDetails = "LoginSequencePanel";
					throw new AdminError(2, excpDetails);
				}
			}
		}
		// A newly created attribute is attached to the object only after all its values are added.
		if (attributeIsNew)
		{
			// Need to add all sequences to object
			try
			{
				nsObj.addAttribute(sequenceAttribute);
			}
			catch (NamespaceException ne)
			{
				String excpDetails = "LoginSequencePanel";
				throw new AdminError(2, excpDetails);
			}
		}

		if (updateAttributeIsNew)
		{
			try
			{
				// A counter that did not exist starts at 1.
				updateV = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(1));
				updateAttribute.addComponent(updateV);
				nsObj.addAttribute(updateAttribute);
			}
			catch (ComponentCreationException ces)
			{
				String excpDetails = "LoginSequencePanel";
				throw new AdminError(3, excpDetails);
			}
			catch (NamespaceException ne)
			{
				String excpDetails = "LoginSequencePanel";
				throw new AdminError(2, excpDetails);
			}
		}
		else
		{
			// had to get the existing update value before replacing it.
			try
			{
				// Swaps the old value for the incremented one, so each successful save raises the
				// counter by exactly one.
				updateAttribute.replaceComponent(oldUpdateV, updateV);
			}
			catch (NamespaceException ne)
			{
				String excpDetails = "LoginSequencePanel";
				throw new AdminError(2, excpDetails);
			}
		}

		return true;
	}

	/**
	 * Reads the product options on each activation. The low two bits of the first flag word decide
	 * the edition. For example, flags 6 give 6 & 3 = 2, which allows several methods per sequence,
	 * while 4 gives 4 & 3 = 0, which allows one. If readPO fails, enterpriseEdition keeps its
	 * previous value, false at first.
	 */
	public void setActive(boolean isActive)
	{
		if (debug)
		{
			System.out.println("LoginPolicyPropertyPanel::setActive() called");
		}

		super.setActive(isActive);

		NMASPO nmasPO = new NMASPO();
		boolean success = nmasPO.readPO(ns, loginPolicyOE);

		if (success)
		{
			int prodFlag = nmasPO.getFlags()[0] & 3;
			if (prodFlag != 0)
			{
				// Allow multiple methods per sequence.
				enterpriseEdition = true;
			}
			else
			{
				// Only allow 1 method per sequence
				enterpriseEdition = false;
			}
		}

		if (enterpriseEdition)
		{
			multipleMethodsPerSequence = true;
			lmList.enableMultipleSelectionMode();
			plmList.setEnabled(true);
			plmList.enableMultipleSelectionMode();
			sequenceTypeCombo.setEnabled(true);
		}
		else
		{
			multipleMethodsPerSequence = false;
			lmList.enableSingleSelectionMode();
			// In single-method mode the post-login list and the AND/OR choice are switched off
			// entirely.
			plmList.setEnabled(false);
			sequenceTypeCombo.setEnabled(false);
		}
		// Clear any highlighted items. 
		lmList.clearSelections();
		plmList.clearSelections();

		// Update the button states.
		updateButtonStatus();
	}

	public void setupMOD()
	{
		if (debug)
		{
			System.out.println("LoginPolicyPropertyPanel::setupMOD() called");
		}
	}

	public void shutdownSnapin()
	{
		if (debug)
		{
			System.out.println("LoginPolicyPropertyPanel::shutdownSnapin() called");
		}
		super.shutdownSnapin();
	}

	/**
	 * Sets every control's enabled state from rights, selection and list contents. Without write
	 * rights, everything including New and Delete is off; New is only ever disabled here. With no
	 * sequence selected, Delete and both lists are locked. Otherwise post-login methods may be
	 * chosen only when at least one login method is a target and several methods per sequence are
	 * allowed.
	 */
	private void updateButtonStatus()
	{
		if (!loginPolicyObjectRights.hasWriteRights())
		{
			sequenceTypeCombo.setEnabled(false);
			newButton.setEnabled(false);
			deleteButton.setEnabled(false);
			updateListButtonStatus(lmList, true);
			updateListButtonStatus(plmList, true);
			return;
		}

		if (definedSequenceCombo.getSelectedItem() == null)
		{
			// no login sequence has been defined, disable most buttons
			deleteButton.setEnabled(false);
			updateListButtonStatus(lmList, true);
			updateListButtonStatus(plmList, true);
		}
		else
		{
			deleteButton.setEnabled(true);
			updateListButtonStatus(lmList, false);

			// A sequence may not hold only post-login methods. When the last login method is
			// removed, post-login targets go back to the source list and that list is locked.
			if (lmList.getTargetCount() == 0)
			{
				if (plmList.getTargetCount() > 0)
				{
					// have at least one item in target list, need to
					// move it to source list so that Up, Down and Remove
					// can be disabled.
					NListNode[] tnodes = plmList.getTargetNodes();
					plmList.clearTargetList();
					for (int i = 0; i < tnodes.length; i++)
					{
						plmList.addSourceNode(tnodes[i]);
					}
				}
				plmList.enableSelections(false);
				updateListButtonStatus(plmList, true);
			}
			else
			{
				if (multipleMethodsPerSequence)
				{
					// Allow add/delete on post login methods
					plmList.enableSelections(true);
					updateListButtonStatus(plmList, false);
				}
				else
				{
					// No add/delete on post login methods
					plmList.enableSelections(false);
					updateListButtonStatus(plmList, true);
				}
			}
		}
	}

	/*
	 * Stores the selected methods, the grade and the sequence type
	 * into the named sequence.
	 */
	private void updateCurrentSequence(String targetSequenceName)
	{
		LoginSequence ls = null;

		String[] lmTargetNames = lmList.getTargetItems();
		String[] plmTargetNames = plmList.getTargetItems();

		int size = loginSequences.size();
		for (int i = 0; i < size; i++)
		{
			ls = (LoginSequence) loginSequences.elementAt(i);
			if (ls.getName().equals(targetSequenceName))
			{
				break;
			}
		}

		if (debug)
		{
			System.out.println("updateCurrentSequence, name: " + targetSequenceName);
		}

		if (ls != null)
		{
			ls.removeAllMethdos();
			ls.setGrade(gradeTF.getText());
			ls.addMethods(lmTargetNames);
			ls.addMethods(plmTargetNames);

			if (sequenceTypeCombo.getSelectedIndex() == SEQUENCE_TYPE_AND_INDEX)
			{
				ls.setType(1);
				if (debug)
				{
					System.out.println("updateCurrentSequence, AND " + targetSequenceName);
				}
			}
			else
			{
				ls.setType(2);
				if (debug)
				{
					System.out.println("updateCurrentSequence, OR " + targetSequenceName);
				}
			}
		}
	}

	/**
	 * Derives the grade text from the categories Biometric, Token and Password. Categories are
	 * found by substring search in each selected login method's grade. AND takes the union over
	 * the selected methods and OR the intersection. For example, with A graded "Password" and B
	 * graded "Token & Password", AND gives "Token & Password" and OR gives "Password". Output
	 * always lists the categories in the order Biometric, Token, Password.
	 */
	private void updateGrade(String[] lmTargetArray)
	{
		boolean biometricLogin = false;
		boolean passwordLogin = false;
		boolean tokenLogin = false;
		String grade = "";

		boolean biometricFound = false;
		boolean passwordFound = false;
		boolean tokenFound = false;

		if (sequenceTypeCombo.getSelectedIndex() == SEQUENCE_TYPE_AND_INDEX)
		{
			// AND: start with nothing found
			biometricFound = false;
			tokenFound = false;
			passwordFound = false;
		}
		else
		{
			// OR: start with everything found
			biometricFound = true;
			tokenFound = true;
			passwordFound = true;
		}

		int size = lmTargetArray.length;
		int listSize = allLoginMethodsObjects.size();

		if (sequenceTypeCombo.getSelectedIndex() == SEQUENCE_TYPE_AND_INDEX)
		{
			// When And is selected, a category is shown if any selected method has it
			for (int s = 0; s < size; s++)
			{
				for (int lm = 0; lm < listSize; lm++)
				{
					LoginMethod loginMethod = (LoginMethod) allLoginMethodsObjects.elementAt(lm);

					if (lmTargetArray[s].equals(loginMethod.getName()))
					{
						// Found a matching listBox item.
						if (loginMethod.getGrade().indexOf("Biometric") != -1)
						{
							biometricFound = true;
						}
						if (loginMethod.getGrade().indexOf("Token") != -1)
						{
							tokenFound = true;
						}
						if (loginMethod.getGrade().indexOf("Password") != -1)
						{
							passwordFound = true;
						}
					}
				}
			}

			if (biometricFound)
			{
				grade = "Biometric";
			}
			if (tokenFound)
			{
				if (grade.equals(""))
				{
					grade = "Token";
				}
				else
				{
					grade += " & Token";
				}
			}
			if (passwordFound)
			{
				if (grade.equals(""))
				{
					grade = "Password";
				}
				else
				{
					grade += " & Password";
				}
			}
		}
		else
		{
			// iterate through selected methods; a category is kept only if every method has it
			for (int s = 0; s < size; s++)
			{
				for (int lm = 0; lm < listSize; lm++)
				{
					LoginMethod loginMethod = (LoginMethod) allLoginMethodsObjects.elementAt(lm);

					if (lmTargetArray[s].equals(loginMethod.getName()))
					{
						// Found a matching listBox item.
						if (loginMethod.getGrade().indexOf("Biometric") == -1)
						{
							biometricFound = false;
						}
						if (loginMethod.getGrade().indexOf("Token") == -1)
						{
							tokenFound = false;
						}
						if (loginMethod.getGrade().indexOf("Password") == -1)
						{
							passwordFound = false;
						}
					}
				}
			}

			// With nothing selected the OR flags are still all true, so this guard keeps the grade
			// empty.
			if (size != 0)
			{
				if (biometricFound)
				{
					grade = "Biometric";
				}
				if (tokenFound)
				{
					if (grade.equals(""))
					{
						grade = "Token";
					}
					else
					{
						grade += " & Token";
					}
				}
				if (passwordFound)
				{
					if (grade.equals(""))
					{
						grade = "Password";
					}
					else
					{
						grade += " & Password";
					}
				}
			}
		}

		// Methods are selected but none names a category. For example, a single method graded
		// "Unknown" shows "Logged in"; an empty selection shows "".
		if (grade.equals("") && size != 0)
		{
			grade = "Logged in";
		}
		gradeTF.setText(grade);
	}
	/*
	 * Sets the button states of a list; disable turns all of them off.
	 */
	private void updateListButtonStatus(NDualListOrdered list, boolean disable)
	{
		if (disable)
		{
			list.enableAddButton(false);
			list.enableDoubleClick(false);
			list.enableRemoveButton(false);
			list.enableUpButton(false);
			list.enableDownButton(false);
		}
		else
		{
			// When enabled: Remove needs at least one target, Up and Down need at least two, and
			// Add needs at least one source item.
			int targetCount = list.getTargetCount();
			if (targetCount == 0)
			{
				list.enableUpButton(false);
				list.enableDownButton(false);
				list.enableRemoveButton(false);
			}
			else if (targetCount == 1)
			{
				list.enableRemoveButton(true);
				list.enableUpButton(false);
				list.enableDownButton(false);
			}
			else
			{
				list.enableRemoveButton(true);
				list.enableUpButton(true);
				list.enableDownButton(true);
			}

			if (list.getSourceCount() == 0)
			{
				list.enableAddButton(false);
			}
			else
			{
				list.enableAddButton(true);
			}
			list.enableDoubleClick(true);

			// In single-method mode one target is the limit, so both Add and double-click are
			// turned off once a target exists.
			if (!multipleMethodsPerSequence && targetCount > 0)
			{
				list.enableAddButton(false);
				list.enableDoubleClick(false);
			}
		}

	}

	/**
	 * The edited policy object; its "SAS:Login Sequence" and "SAS:Login Policy Update" attributes
	 * are read and rewritten.
	 */
	private NSObject nsObj = null;
	private NDSNamespace ns = null;

	private ObjectEntry loginPolicyOE = null;

	private String objName;
	/**
	 * Property rights for the attributes from getHandledAttributeNames, filled by checkRights.
	 */
	private Rights[] rights;
	/**
	 * Object rights of the authenticated identity; without write rights updateButtonStatus locks
	 * every editing control.
	 */
	private NDSObjectRights loginPolicyObjectRights;

	private JFrame frame;

	private boolean debug = false;	// Set this boolean to trigger debug messages.

	private boolean paintedOnce = false;
	private boolean sequenceModified = false; // Set when the methods or type of the current sequence were edited
	private	boolean readDataComplete = false;	// Can cause problems if we validate the data while things are still unreliable...
	
	// true: a sequence may hold more than one method
	private boolean multipleMethodsPerSequence = false;

	/**
	 * LoginSequence objects kept in step with the combo entries by readData, newLoginSequence and
	 * deleteLoginSequence; lookups go by name.
	 */
	private Vector loginSequences;	// defined sequences in memory.

	private Vector allLoginMethodsNodes;		// NListNode items for all defined login methods.
	private Vector allPostLoginMethodsNodes;	// NListNode items for all defined post-login methods.

	// Login methods with their grades
	private Vector allLoginMethodsObjects;		// LoginMethod instances
	private Vector allPostLoginMethodsObjects;	// LoginMethod instances

	private boolean switchingToNewSequence = false; // Ignore type changes while switching sequences.
	/**
	 * Set from the product options in setActive and copied into multipleMethodsPerSequence there.
	 */
	private boolean enterpriseEdition = false;

	// Interface components
	private NDualListOrdered lmList;
	private NDualListOrdered plmList;
	private JComboBox definedSequenceCombo;

	private JButton newButton;
	private JButton deleteButton;
	private NTextField gradeTF;
	private JComboBox sequenceTypeCombo;	// And/Or

	/**
	 * Combo indices, matching the order of the items added in layoutControls.
	 */
	private static final int SEQUENCE_TYPE_AND_INDEX = 0;
	private static final int SEQUENCE_TYPE_OR_INDEX = 1;

	private static final String module = "LoginSequencePanel";
}

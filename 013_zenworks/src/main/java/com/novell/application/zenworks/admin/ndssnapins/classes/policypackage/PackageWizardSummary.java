/*
 * Final page of a wizard that creates a policy package object in the directory and shows a summary
 * of what will be created. The controls are built once, on the first activation with direction 0,
 * and every such activation refreshes the summary from the PackageWizard's class name, object name
 * and container. finish() records the two checkbox choices and then runs createPackage().
 * createPackage() resolves the container under the tree root and refuses a name that already
 * exists. Otherwise it builds the Object Class and CN attributes, creates and commits the object,
 * then writes a default schedule when the class uses one. The outcome is exposed through getters
 * once finish() has run.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Vector;

public class PackageWizardSummary extends NWizardPage implements ActionListener, KeyListener, ItemListener 
{
	
	private Shell shell;
	private NSObject nsObj;
	private Frame parentFrame;
	
	private ObjectEntry m_oe;
	private NDSNamespace m_ns;
	private PackageWizard packageWizard;
	
	/**
	 * Help topic key handed to packageWizard.showHelp by help().
	 */
	private static final String HTML_FILE = "createpolicypackagesummary";
	// ObjectEntry for the Package that is created
	private com.novell.application.console.snapin.ObjectEntry m_packageOE = null;
	
	/**
	 * These four flags are written only by finish() and createPackage(), so they read false until
	 * finish() runs; objectExistsFlag is set only on a duplicate name and is never cleared.
	 */
	private boolean anotherFlag;
	private boolean additionalPropertiesFlag;
	private boolean createSuccessfulFlag;
	private boolean objectExistsFlag;
	
	/**
	 * Guards layoutControls() so the controls are added once, even though onActivate runs on every
	 * visit to the page.
	 */
	private boolean bLayout;
	private com.novell.application.console.widgets.NWrapLabel summaryWrapLabel;
	private javax.swing.JCheckBox anotherCheckBox;
	private javax.swing.JCheckBox additionalPropertiesCheckBox;
	
	
	public PackageWizardSummary(NWizard wizard, PackageWizard packageWizard, Shell shell, NSObject nsObj, Frame parentFrame)
	{
	super(wizard);
		this.packageWizard = packageWizard;
		this.shell = shell;
		this.nsObj = nsObj;
		this.parentFrame = parentFrame;
		m_oe = nsObj.getObjectEntry();
		m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();
	}
		
	public void actionPerformed(java.awt.event.ActionEvent e) 
	{
	}
	
	public boolean doesObjectExist() 
	{
		return objectExistsFlag;
	}
	
	public void help() 
	{
		packageWizard.showHelp(HTML_FILE);
	}
	
	public boolean isAdditionalPropertiesChecked() 
	{
		return additionalPropertiesFlag;
	}
	
	public boolean isAnotherChecked() 
	{
		return anotherFlag;
	}
	
	public boolean isCreateSuccessful()
	{
		return createSuccessfulFlag;
	}
	
	/**
	* Get the ObjectEntry for the newly created Package
	*
	* @return ObjectEntry for the Package that is created
	*/
	public com.novell.application.console.snapin.ObjectEntry getObjectEntry() 
	{
		return m_packageOE;
	}
	
	/**
	 * Keeps the two options mutually exclusive: checking one disables the other, and clearing it
	 * re-enables the other. For example, checking "additional properties" disables "create
	 * another"; unchecking it turns both back on.
	 */
	public void itemStateChanged(java.awt.event.ItemEvent event) 
	{
		Object src = event.getSource();
		if (src == additionalPropertiesCheckBox || src == anotherCheckBox) 
		{
			if (additionalPropertiesCheckBox.isSelected())
				anotherCheckBox.setEnabled(false);
			else
				anotherCheckBox.setEnabled(true);
			
			if (anotherCheckBox.isSelected())
				additionalPropertiesCheckBox.setEnabled(false);
			else
				additionalPropertiesCheckBox.setEnabled(true);
		}
	}
	
	public void keyReleased(java.awt.event.KeyEvent event) 
	{
		Object src = event.getSource();
	}
	
	/**
	 * F1 anywhere the page listens for keys opens the page's help.
	 */
	public void keyPressed(java.awt.event.KeyEvent event) 
	{
		int key = event.getKeyCode();
		switch (key) 
		{
			case KeyEvent.VK_F1:
				help();
				break;
			default:
			break;
		}
	}
	
	public void keyTyped(KeyEvent e) 
	{
	}
	
	/**
	* Layout the GUI controls
	*/

	private void layoutControls() 
	{
		// Four equal rows: heading, summary text, then the two option checkboxes, added in that
		// order below.
		setLayout(new GridLayout(4, 1));
		
		javax.swing.JLabel summaryLabel = new javax.swing.JLabel(policypackage.getString("SUMMARY_TEXT"));
		summaryWrapLabel = new com.novell.application.console.widgets.NWrapLabel("", true);
		additionalPropertiesCheckBox = new javax.swing.JCheckBox();
		Loc.setText(additionalPropertiesCheckBox, policypackage.getString("DEFINE_ADDITIONAL_P"));
		additionalPropertiesCheckBox.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		additionalPropertiesCheckBox.addItemListener(this);
		anotherCheckBox = new javax.swing.JCheckBox();
		Loc.setText(anotherCheckBox, policypackage.getString("CREATE_ANOTHER"));
		anotherCheckBox.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		anotherCheckBox.addItemListener(this);

		add(summaryLabel);
		add(summaryWrapLabel);
		add(additionalPropertiesCheckBox);
		add(anotherCheckBox);
	}
	
	public int nextPage() 
	{
		int returnCode = 0;
		return returnCode;
	}
	
	public int onActivate(int direction) 
	{
		// Layout and summary refresh happen only for direction 0; the summary is rebuilt each time
		// so names changed on earlier pages show up here.
		if (direction == 0)
		{ 	
			if (!bLayout) {
				bLayout = true;
				layoutControls();
			}
			populateFields();
		}
		return super.onActivate(direction);
	}
	
	private void populateFields()
	{
		// Fill the package creation text
		String[] packageArgs = new String[] {
			packageWizard.getTranslatedPackageClassName(),
			packageWizard.getName(),
			packageWizard.getContainerName()};
		// The three values fill format placeholders 0, 1 and 2 in the order listed above.
		String packageText = MessageFormat.format(policypackage.getString("PACKAGE_CREATE_TEXT"), packageArgs);
		summaryWrapLabel.setText(packageText);
	}
	
	/**
	* Finish button processing
	* 
	* Create the Package
	*
	* @return true if finish processing is successful; false otherwise
	*/
	public boolean finish() 
	{
		// The checkbox states are captured before the create attempt, so they are recorded even
		// when creation fails.
		additionalPropertiesFlag = additionalPropertiesCheckBox.isSelected();
		anotherFlag = anotherCheckBox.isSelected();
		createSuccessfulFlag = createPackage();
		// finish() reports true whether or not the object was created; the result of the attempt
		// is kept in createSuccessfulFlag.
		return true;
	}
	
	/** 
	* Create the Package
	*/
	private boolean createPackage() 
	{
		boolean bCreated = false;
		ObjectEntry containerOE = null;
		
		String packageClassName = packageWizard.getPackageClassName();
		// With a null or empty class name nothing is attempted, no message is shown, and false is
		// returned.
		if (packageClassName != null && packageClassName.length() > 0) 
		{
			String name = packageWizard.getName();
			try 
			{
				// The container is addressed as tree root name, "/", then container name; for
				// example "TREE" and "Sales.Acme" give "TREE/Sales.Acme".
				containerOE = ((com.novell.admin.ns.AdminNamespace)m_ns).getObjectEntry(new StringBuffer().append(m_oe.getRoot().getName()).append("/").append(packageWizard.getContainerName()).toString());
				
				// First check to see if the name that the user entered
				// exists under that container
				if (((com.novell.admin.ns.AdminNamespace)m_ns).doesExist(containerOE, name)) 
				{
					// Duplicate name: the flag is set and a message shown, nothing is created, and
					// bCreated stays false.
					objectExistsFlag = true;
					NMsgBox box = new NMsgBox(parentFrame, policypackage.getString("CREATE_TITLE"), policypackage.getString("OBJ_ALREADY_EXISTS"), 3);
					box.setVisible(true);
				}
				else 
				{
					// Create the Object Class attribute
					com.novell.admin.ns.ValueComponent objectClassVals[] = new com.novell.admin.ns.ValueComponent[1];
					// The single Object Class value is the raw package class name, not the
					// translated one shown in the summary.
					com.novell.admin.ns.ValueComponent objectClassVal = ((com.novell.admin.ns.Syntax)com.novell.admin.ns.nds.NDSSyntax.SYN_CLASS_NAME).createValueComponent(packageClassName);
					objectClassVals[0] = objectClassVal;
					com.novell.admin.ns.nds.NDSObjectAttribute ndsAttrObj = new com.novell.admin.ns.nds.NDSObjectAttribute((com.novell.admin.ns.nds.NDSAttributeDefinition)((com.novell.admin.ns.AdminNamespace)m_ns).getAttributeDefinition(m_oe, "Object Class"), objectClassVals);
					
					// Create the CN attribute
					com.novell.admin.ns.ValueComponent cnVals[] = new com.novell.admin.ns.ValueComponent[1];
					// The CN value is the name the user entered.
					com.novell.admin.ns.ValueComponent cnVal = ((com.novell.admin.ns.Syntax)com.novell.admin.ns.nds.NDSSyntax.SYN_CI_STRING).createValueComponent(name);
					cnVals[0] = cnVal;
					com.novell.admin.ns.nds.NDSObjectAttribute cnAttrObj = new com.novell.admin.ns.nds.NDSObjectAttribute((com.novell.admin.ns.nds.NDSAttributeDefinition)((com.novell.admin.ns.AdminNamespace)m_ns).getAttributeDefinition(m_oe, "CN"), cnVals);
					
					// Now create a vector to store the attributes of the object
					Vector attrVector = new Vector();
					attrVector.addElement(ndsAttrObj);
					attrVector.addElement(cnAttrObj);
										
					// The entry must exist before the NSObject that carries the attributes can be
					// built on it. m_packageOE is assigned here, before create(), so it stays set
					// even if create() then throws.
					m_packageOE = ((com.novell.admin.ns.AdminNamespace)m_ns).createObjectEntry(containerOE, name, packageClassName);
					com.novell.admin.ns.NSObject packageObj = ((com.novell.admin.ns.AdminNamespace)m_ns).createNSObject(m_packageOE, attrVector, 0L);
					
					((com.novell.admin.ns.AdminNamespace)m_ns).create(packageObj);
					// bCreated is set before the schedule is written; writePackageSchedule reports
					// its own errors and cannot turn a successful create into a failure.
					bCreated = true;

					// Write the default schedule if the package class uses one
					writePackageSchedule(packageObj);
				}
			}
			catch(com.novell.admin.common.exceptions.SPIException e) 
			{
				// Any exception leaves bCreated false. Each error is reported to the user here.
				com.novell.admin.common.ui.NSPIExceptionMsgBox nbox = new com.novell.admin.common.ui.NSPIExceptionMsgBox(shell, e);
				nbox.setVisible(true);
			} 
			catch (com.novell.application.console.snapin.SnapinVetoException e) 
			{
				// A snap-in veto is reported with its own message; the object is not counted as
				// created.
				NMsgBox box = new NMsgBox(parentFrame, policypackage.getString("CREATE_TITLE"), policypackage.getString("CREATE_NSOBJ_VETOED"), 2);
				box.setVisible(true);
			} 
			catch (com.novell.admin.ns.ComponentCreationException ce) 
			{
				NMsgBox box = new NMsgBox(parentFrame, policypackage.getString("CREATE_TITLE"), policypackage.getString("ADD_FAILED"), 3);
				box.setVisible(true);
			} 
			catch(com.novell.admin.ns.NamespaceException e) 
			{
				NMsgBox box = new NMsgBox(parentFrame, policypackage.getString("CREATE_TITLE"), policypackage.getString("ADD_FAILED"), 3);
				box.setVisible(true);
			}
		}
		return bCreated;
	}
	
	private void writePackageSchedule(com.novell.admin.ns.NSObject packageObj) 
	{
		try 
		{
			ObjectEntry packageOE = packageObj.getObjectEntry();			
			// The class definition is looked up by the new object's type name, relative to the
			// page's starting object.
			com.novell.admin.ns.nds.NDSClassDefinition classDef = (com.novell.admin.ns.nds.NDSClassDefinition)((com.novell.admin.ns.AdminNamespace)m_ns).getClassDefinition(m_oe, packageOE.getObjectType().getName());

			// Only classes that use the zenpolScheduledPolicy attribute get a default schedule.
			if (classDef.isClassUsingAttribute("zenpolScheduledPolicy"))
				PolicyPanel.writeDefaultSchedule(shell, packageObj, packageOE.getObjectType().getName());

		}
		catch (NamespaceException e) 
		{
			// Schedule errors are shown and swallowed, so createPackage() still returns true after
			// a successful create.
			NMsgBox msg = new NMsgBox(null, policypackage.getString("ERROR"), policypackage.getString("ADD_FAILED"), 3);
			msg.setVisible(true);
			return;
		}
		catch (SPIException e) 
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, policypackage.getString("SOME_NOT_ADDED"));
			msg.setVisible(true);
			return;
		}
	}	
}

package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;

/**
 * Creator panel for NIS domain objects.
 */
public final class NisDomainCreatorPanel extends CreatorSnapinPanel implements ActionListener, KeyListener
{

  private final String snapinName = Nis.getString("SNAPIN_NAME");
  private final String snapinDescription = Nis.getString("SNAPIN_DESC");
  private static final int NAMESPACE_EXCEPTION = 1, CANCEL = 16;
  private static final String HELP_SET_NAME = "novellautherrors";
  private static final String HELP_ID = "cancel_authentication";

  private Shell shell;
  private JFrame parentFrame;
  private NDSObjectAttribute passwordAttr;
  private NDSNamespace ndsns; // the NDS Namespace
  private ObjectEntry parentOE; // the selected parent
  private SchemaDefinition schemaDef;
  private String nsName;
  private AdminNamespace adminns;

  // Snapin initialization
  public boolean initSnapin(InitSnapinInfo info)
  {
      shell = info.getShell();
      parentFrame = shell.getShellFrame();
      // The first current selection is the parent; if nothing is selected, the tree selection is
      // used instead.
      parentOE = info.getShell().getCurrentSelections().getFirstElement();
      if (parentOE == null) parentOE = shell.getTreeSelection();
      // The parent's namespace must be both an AdminNamespace and a NamespaceSnapin, or these
      // casts throw ClassCastException.
      adminns = (AdminNamespace)parentOE.getNamespace();
      nsName = ((NamespaceSnapin)adminns).getUniqueID();
      try
      {
        // A failed schema lookup is ignored and leaves schemaDef null.
        schemaDef = adminns.getSchemaDefinition(parentOE);
      }
      catch(SPIException e)
      {
      }
      ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace(); // the NDS Namespace

      return true;
  }

  public void shutdownSnapin()
  {
  }

  public String getSnapinName()
  {
      return snapinName;
  }

  public String getSnapinDescription()
  {
      return snapinDescription;
  }

  public String[] getHandledAttributeNames()
  {
  	return null;
  }

	// pure virtual functions that need to be overriden

	// Callback that must be implemented by the Creator Snapin to provide the
	// attributes that are required for creation
	public ObjectAttribute[] getAttributes()
	{
		// Returns null: this panel supplies no creation attributes of its own.
		return null;
	}

  	// Callback that allows the Creator snapin to perform any action after
	// the creation is complete.
	public void onPostCreate(ObjectEntry parent)
	{
	}

  	// Callback that let's the Creator snapin know if the object can be created
	// this is called after all the attributes on the UI are populated and when
	// the OK button is clicked.
	public boolean canCreate()
	{
        // No checks are made, so creation is always allowed.
        return true;
	}

	// Callback that notifies the snapin of the user chosen object name.
	public void onNameSet(String name)
	{
	}

    public void actionPerformed(ActionEvent event)
    {
    }

  public void keyTyped(KeyEvent event)
  {
  }

  public void keyReleased(KeyEvent event)
  {
  }

  public void keyPressed(KeyEvent event)
  {
      // Enter creates and Escape cancels; all other keys are ignored.
      if(event.getKeyCode() == KeyEvent.VK_ENTER)
      {
          create();
          return;
      }
      if(event.getKeyCode() == KeyEvent.VK_ESCAPE)
      {
          cancel();
          return;
      }
  }


  // Lay out UI controls.
    public void layoutControls()
    {
    }
}

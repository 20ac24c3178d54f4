/*
 * Provides the shared creation checks for snap-in panels that create domain members. vetoCreation
 * records the parent entry and its NDS namespace, and onNameSet records the entered name.
 * canCreate then rejects a name the domain already holds and assigns a fresh RID. The RID is kept
 * in an "IWS:RID" attribute that getAttributes returns; that attribute stays null until canCreate
 * succeeds. Any error is shown in a dialog or printed, and canCreate returns false.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorInfo;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import javax.swing.JFrame;

public abstract class MemberCreatorSnapinPanel extends CreatorSnapinPanel
{
  JFrame parentFrame;
  String snapinName;
  String snapinDescription;
  NDSNamespace namespace;
  ObjectEntry parentOE;
  ObjectWrapper domainObject;
  long objectRID;
  String objectName = null;
  String[] checkNames;
  private static String[] attributeNames =
  {
    "IWS:RID"
  };

  private NDSObjectAttribute ridAttr;

  /**
   * Keeps the shell frame, name and description, and always reports success.
   */
  public boolean initSnapin(InitSnapinInfo info, String name, String desc)
  {
    parentFrame = info.getShell().getShellFrame();
    snapinName = name;
    snapinDescription = desc;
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
    return attributeNames;
  }

  public ObjectAttribute[] getAttributes()
  {
    return new ObjectAttribute[]
    {
      ridAttr
    };
  }

  /**
   * checkNames holds only this one name. canCreate loops over it, so if this was never called the
   * loop throws NullPointerException, which the generic catch prints before returning false.
   */
  public void onNameSet(String name)
  {
    objectName = name;
    checkNames = new String[]
    {
      objectName
    };
  }

  public boolean canCreate()
  {
    try
    {
      // parentOE and namespace come from vetoCreation, so that call must come before this one.
      domainObject = new ObjectWrapper(parentOE);
      for (int i = 0; i < checkNames.length; i++)
      {
        // A non-null DN means a member with this name already exists in the domain.
        if (domainObject.getMemberDN(checkNames[i]) != null)
        {
          throw new NDS4NTException("DUPLICATE_OBJECT_ERRROR");
        }
      }

      NDSAttributeDefinition attrDef =
        (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(parentOE, "IWS:RID");
      ridAttr = new NDSObjectAttribute(attrDef);

      // A RID of zero is treated as a failed assignment.
      objectRID = domainObject.assignNextRID();
      if (objectRID == 0)
        throw new NDS4NTException("ASSIGN_RID_ERROR");

      // The RID is stored as a single integer-syntax component, so getAttributes hands the creator
      // one value.
      ridAttr.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(new Long(objectRID)));

      return true;
    }
    catch (NDS4NTException e)
    {
      e.display();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return false;
  }

  public void layoutControls()
  {
  }

  public void onPostCreate(ObjectEntry oe)
  {
  }

  public boolean vetoCreation(CreatorInfo info)
  {
    // Never vetoes creation, because it always returns false. It only captures the parent entry
    // and namespace for canCreate.
    parentOE = info.getParentOE();
    namespace = (NDSNamespace)parentOE.getObjectType().getNamespace();

    return false;
  }
}

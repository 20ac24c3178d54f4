package com.novell.application.installwizard.objectselector;

import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;

/**
 * The namespace of the selector's "pseudo" root: one entry above the topmost entry of the
 * context's chain, named after it, whose only child is that topmost entry. The list view puts it
 * last in its context history, so the look-in combo can climb to the top; the renderers show it
 * with its raw name and the top icon.
 */
class PseudoRootNamespace implements NamespaceSnapin
{
	ObjectEntry m_root;
	ObjectEntry m_pseudoRoot;

	PseudoRootNamespace( ObjectEntry root )
	{
		m_root = root;
		m_pseudoRoot = new ObjectEntry( root.getName(), new ObjectType( "PseudoRoot", this, true ) );
	}

	public String getSnapinName()
	{
		return "PseudoRootNamespace";
	}

	public String getSnapinDescription()
	{
		return "Object selector pseudo root";
	}

	public boolean initSnapin( InitSnapinInfo info )
	{
		return true;
	}

	public void shutdownSnapin()
	{
	}

	public String getUniqueID()
	{
		return "OESPseudoRoot";
	}

	public ObjectEntry[] getInitialObjectEntries()
	{
		return new ObjectEntry[] { m_pseudoRoot };
	}

	// the pseudo root has the one child, whatever entry of the chain is asked for
	public ObjectEntryEnumeration getChildren( ObjectEntry parent )
	{
		return new DefaultObjectEntryEnumeration( m_root );
	}

	public ObjectEntryEnumeration getChildren( ObjectEntry parent, ResultModifier modifier )
	{
		return getChildren( parent );
	}

	public ObjectEntryEnumeration getChildContainers( ObjectEntry parent, ResultModifier modifier )
	{
		return getChildren( parent );
	}

	public ObjectType[] getObjectTypes( ObjectEntry context )
	{
		return new ObjectType[] { m_pseudoRoot.getObjectType() };
	}

	public String getFullName( ObjectEntry entry )
	{
		return entry.getName();
	}

	public ObjectEntry getObjectEntry( String fullName )
	{
		return m_pseudoRoot.getName().equals( fullName ) ? m_pseudoRoot : null;
	}
}

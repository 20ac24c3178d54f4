/*
 * Association that links a SoftwareElement to an Action. Each role has an object field and a
 * separate Long field, and the two are set independently. The object setters store the new object
 * before releasing the old one. The overridden removeReference then keeps any object still held in
 * either role, and listReferences reports both. changeReference lets the base class redirect
 * either role when a linked object is swapped.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class SoftwareElementActions extends com.novell.managewise.cim.schema.CIMObject implements com.novell.managewise.cim.schema.CIMAssociation {
	public static final String $CIMClassName = "CIM_SoftwareElementActions";

	public static final String $version = "V2.1";

	public static final String $revision = null;

	private SoftwareElement ElementObject;

	public synchronized SoftwareElement getElement$obj() {
		return ElementObject;
	}

	/**
	 * Assigning first means removeReference compares the old object with the fields already
	 * updated, so an object set again, or one that is also the Action, is not released.
	 */
	public synchronized void setElement(SoftwareElement Element) {
		SoftwareElement oldObject = ElementObject;
		this.ElementObject = Element;
		if (oldObject != null)
			removeReference(oldObject);
		addReference(ElementObject);
	}

	private Long Element;

	public synchronized Long getElement() {
		return Element;
	}

	public synchronized void setElement(Long Element) {
		this.Element = Element;
	}

	private Action ActionObject;

	public synchronized Action getAction$obj() {
		return ActionObject;
	}

	/**
	 * Inside this method the parameter named Action hides the Long field, while Action in type
	 * position still names the class.
	 */
	public synchronized void setAction(Action Action) {
		Action oldObject = ActionObject;
		this.ActionObject = Action;
		if (oldObject != null)
			removeReference(oldObject);
		addReference(ActionObject);
	}

	private Long Action;

	public synchronized Long getAction() {
		return Action;
	}

	public synchronized void setAction(Long Action) {
		this.Action = Action;
	}

	/**
	 * Skips removal for whichever objects currently fill the two roles; any other object goes to
	 * the base class.
	 */
	protected synchronized void removeReference(CIMObject r) {
		if (r == ElementObject || r == ActionObject)
			return;
		super.removeReference(r);
	}

	protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef) {
		// In instanceof and casts, Action names the type, not the Long field of the same name,
		// because Java reads a name in type position as a type.
		if (oldRef == getAction$obj() && (newRef instanceof Action || newRef == null))
			setAction((Action) newRef);
		if (oldRef == getElement$obj() && (newRef instanceof SoftwareElement || newRef == null))
			setElement((SoftwareElement) newRef);
	}

	/**
	 * Null roles are skipped and an object already in the list is not added again.
	 */
	protected void listReferences(Vector list) {
		super.listReferences(list);
		if (ElementObject != null && !list.contains(ElementObject))
			list.addElement(ElementObject);
		if (ActionObject != null && !list.contains(ActionObject))
			list.addElement(ActionObject);
	}

	public String getCIMClassName() {
		return $CIMClassName;
	}

	protected void dumpMembers(Dump dump) {
		super.dumpMembers(dump);
		dump.add("Element", getElement$obj());
		dump.add("Element", Dump.uint(getElement()));
		dump.add("Action", getAction$obj());
		dump.add("Action", Dump.uint(getAction()));
	}

}

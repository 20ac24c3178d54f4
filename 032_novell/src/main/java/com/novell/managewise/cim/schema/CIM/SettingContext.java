/*
 * Association that links a Configuration, held as the context, to a Setting. Each role has an
 * object field and a separate Long field that is read and written on its own. The object setters
 * keep the base class's reference bookkeeping in step through removeReference and addReference.
 * removeReference is overridden so that an object still held in either role is not dropped, and
 * listReferences reports both held objects. changeReference lets the base class redirect either
 * role when a linked object is replaced.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class SettingContext extends com.novell.managewise.cim.schema.CIMObject implements com.novell.managewise.cim.schema.CIMAssociation {
	public static final String $CIMClassName = "CIM_SettingContext";

	public static final String $version = "V2.1";

	public static final String $revision = null;

	private com.novell.managewise.cim.schema.CIM.Configuration ContextObject;

	public synchronized com.novell.managewise.cim.schema.CIM.Configuration getContext$obj() {
		return ContextObject;
	}

	public synchronized void setContext(com.novell.managewise.cim.schema.CIM.Configuration Context) {
		// The new object is stored before the old one is released, so the guard in removeReference
		// sees the current fields. If the same Configuration is set again, or the old object still
		// fills the Setting role, its reference is kept.
		com.novell.managewise.cim.schema.CIM.Configuration oldObject = ContextObject;
		this.ContextObject = Context;
		if (oldObject != null)
			removeReference(oldObject);
		addReference(ContextObject);
	}

	/**
	 * Numeric companion of the context role; setting the object never changes it, and this setter
	 * never changes the object.
	 */
	private Long Context;

	public synchronized Long getContext() {
		return Context;
	}

	public synchronized void setContext(Long Context) {
		this.Context = Context;
	}

	private com.novell.managewise.cim.schema.CIM.Setting SettingObject;

	public synchronized com.novell.managewise.cim.schema.CIM.Setting getSetting$obj() {
		return SettingObject;
	}

	public synchronized void setSetting(com.novell.managewise.cim.schema.CIM.Setting Setting) {
		com.novell.managewise.cim.schema.CIM.Setting oldObject = SettingObject;
		this.SettingObject = Setting;
		if (oldObject != null)
			removeReference(oldObject);
		addReference(SettingObject);
	}

	private Long Setting;

	public synchronized Long getSetting() {
		return Setting;
	}

	public synchronized void setSetting(Long Setting) {
		this.Setting = Setting;
	}

	/**
	 * An object still held as context or setting is never passed up for removal. For example, a
	 * setSetting call that replaces s with t calls removeReference(s), and it returns early only
	 * if s is also the current context.
	 */
	protected synchronized void removeReference(CIMObject r) {
		if (r == ContextObject || r == SettingObject)
			return;
		super.removeReference(r);
	}

	protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef) {
		if (oldRef == getSetting$obj() && (newRef instanceof com.novell.managewise.cim.schema.CIM.Setting || newRef == null))
			setSetting((com.novell.managewise.cim.schema.CIM.Setting) newRef);
		if (oldRef == getContext$obj() && (newRef instanceof com.novell.managewise.cim.schema.CIM.Configuration || newRef == null))
			setContext((com.novell.managewise.cim.schema.CIM.Configuration) newRef);
	}

	/**
	 * Each held object is appended only if not null and not already in the list, so one object in
	 * both roles shows up once.
	 */
	protected void listReferences(Vector list) {
		super.listReferences(list);
		if (ContextObject != null && !list.contains(ContextObject))
			list.addElement(ContextObject);
		if (SettingObject != null && !list.contains(SettingObject))
			list.addElement(SettingObject);
	}

	public String getCIMClassName() {
		return $CIMClassName;
	}

	protected void dumpMembers(Dump dump) {
		super.dumpMembers(dump);
		dump.add("Context", getContext$obj());
		dump.add("Context", Dump.uint(getContext()));
		dump.add("Setting", getSetting$obj());
		dump.add("Setting", Dump.uint(getSetting()));
	}

}

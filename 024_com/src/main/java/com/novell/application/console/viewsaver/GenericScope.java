/*
 * Serializable Scope holding a key, a description and a snapin type. writeScope and readScope are
 * a matched pair over data streams: an int taken from the snapin type's hashCode, then the key and
 * the description in modified UTF-8. readScope turns the int back into a SnapinType through
 * ViewSnapinFactory.
 */
package com.novell.application.console.viewsaver;

import com.novell.application.console.snapin.scope.Scope;

public class GenericScope implements Scope, java.io.Serializable
{
	public GenericScope (String key, String description, Object snapinType)
	{
		this.key = key;
		this.description = description;
		this.snapinType = snapinType;
	}

	public String getScopeKey ()
	{
		return key;
	}
	
	public String getScopeDescription()
	{
		return description;
	}
	
	public Object getSnapinType ()
	{
		return snapinType;
	}
	
	static public void writeScope (java.io.DataOutputStream os, Scope scope) throws java.io.IOException
	{
		// The cast requires the scope's snapin type to be a SnapinType, and readScope resolves the
		// same int back to a type on read.
		os.writeInt(((SnapinType)scope.getSnapinType()).hashCode());
		scope.getScopeKey();
		scope.getScopeDescription();
		
		os.writeUTF(scope.getScopeKey());
		os.writeUTF(scope.getScopeDescription());
	}
	
	static public Scope readScope (java.io.DataInputStream is) throws java.io.IOException
	{
		SnapinType snapinType = ViewSnapinFactory.getSnapinType (is.readInt());
		String key = is.readUTF();
		String description = is.readUTF();
		Scope scope = new GenericScope (key, description, snapinType);
		
		return scope;
	}
	
	private Object snapinType;
	private String key;
	private String description;
}

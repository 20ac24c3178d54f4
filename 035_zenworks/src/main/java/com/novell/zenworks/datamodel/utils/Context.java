/*
 * Holds a class and method name pair, printed as className.methodName.
 */
package com.novell.zenworks.datamodel.utils;

class Context{
	String className;
	String methodName;
	public Context(String classname, String methodName){
		className= classname;
		this.methodName = methodName;
	}
	
	@Override
	public String toString() {
		return className + "." + methodName;
	}
}

/*
 * Records the call stack at the moment of construction and renders it as text on demand. The first
 * toString call turns the captured exception into rows of class, method and line number. It then
 * replaces the exception with those rows, so later calls reuse them. Class and method names are
 * stored once, in static maps shared by all instances and keyed by hash code, and each row holds
 * the key instead of the string. After discard, toString returns null.
 */
package com.novell.zenworks.datamodel.utils;

import java.util.HashMap;

public class CodePoint {
	private Object o;
	private final static HashMap<Integer, String> classes = new HashMap<Integer, String>();
	private final static HashMap<Integer, String> methods = new HashMap<Integer, String>();

	public CodePoint() {
		// Creating the exception captures the current stack trace, which is read only later in
		// toString.
		o = new Exception();
	}

	public void discard() {
		o = null;
	}

	@Override
	public void finalize() {
		discard();
	}

	@Override
	public String toString() {
		if (o == null)
			return null;
		if (o instanceof Exception) {
			// Skip the first stack trace element, which belongs to this class
			Exception e = (Exception) o;
			StackTraceElement[] elements = e.getStackTrace();
			Object[][] references = new Object[elements.length - 1][3];
			// The exception is swapped for the rows before they are filled, so the conversion runs
			// once per instance.
			o = references;
			for (int i = 1; i < elements.length; i++) {
				StackTraceElement el = elements[i];
				String className = el.getClassName();
				String methodName = el.getMethodName();
				int classNameHashCode = className.hashCode();
				int methodNameHashCode = methodName.hashCode();
				Object classRef;
				Object methodRef;
				// The lock on the classes map also guards the methods map.
				synchronized (classes) {
					if (!classes.containsKey(classNameHashCode))
						classes.put(classNameHashCode, className);
					if (!methods.containsKey(methodNameHashCode))
						methods.put(methodNameHashCode, methodName);
					// If a hash key already holds a different name, that name is kept and the row
					// stores the string itself, so a hash collision never resolves to the wrong
					// name.
					classRef = className.equals(classes.get(classNameHashCode)) ? (Object) classNameHashCode : className;
					methodRef = methodName.equals(methods.get(methodNameHashCode)) ? (Object) methodNameHashCode : methodName;
				}
				references[i-1] = new Object[] { classRef, methodRef,
						el.getLineNumber() };
			}
		}
		StringBuffer buffer = new StringBuffer("");
		Object[][] references = (Object[][]) o;
		for (int i = 0; i < references.length; i++) {
			Object classNamePosition = references[i][0];
			Object methodNamePosition = references[i][1];
			int lineNumber = (Integer) references[i][2];
			String className = null;
			String methodName = null;
			synchronized (classes) {
				// A String entry is a name kept inline after a collision; an Integer entry is
				// looked up in the shared map.
				className = classNamePosition instanceof String ? (String) classNamePosition : classes.get(classNamePosition);
				methodName = methodNamePosition instanceof String ? (String) methodNamePosition : methods.get(methodNamePosition);
			}
			buffer.append("        [").append(className).append(".").append(methodName)
					.append(" (").append(lineNumber).append(")").append("]\n");
		}
		return buffer.toString();
	}

}

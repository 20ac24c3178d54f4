package com.novell.zenworks.datamodel.configuration.parser;

import com.novell.zenworks.datamodel.configuration.DataModelSoap;

import java.lang.reflect.Method;

/**
 * A method of an interface, read from its source file (name, return type text, parameters) or
 * taken from its compiled Method.
 */
public class MethodDefinition {

	private String name;
	private String returnType;
	private ParameterDefinition[] parameters;
	private Method method;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	public ParameterDefinition[] getParameters() {
		return parameters;
	}

	public void setParameters(ParameterDefinition[] parameters) {
		this.parameters = parameters;
	}

	public Method getMethod() {
		return method;
	}

	/**
	 * Takes the compiled method; its name becomes this definition's name, or the operationName of
	 * its DataModelSoap annotation when that is given.
	 */
	public void setMethod(Method method) {
		this.method = method;
		name = method.getName();
		DataModelSoap annotation = method.getAnnotation(DataModelSoap.class);
		if (annotation != null && annotation.operationName().length() > 0) {
			name = annotation.operationName();
		}
	}

	/**
	 * Returns count parameter names: the declared names where the source gave them, "argN" for
	 * the rest.
	 */
	public String[] getParameterNames(int count) {
		String[] names = new String[count];
		for (int i = 0; i < count; i++) {
			if (parameters != null && i < parameters.length && parameters[i].getName() != null) {
				names[i] = parameters[i].getName();
			} else {
				names[i] = "arg" + i;
			}
		}
		return names;
	}
}

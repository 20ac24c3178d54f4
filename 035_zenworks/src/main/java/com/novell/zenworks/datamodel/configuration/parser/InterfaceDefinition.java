package com.novell.zenworks.datamodel.configuration.parser;

/**
 * An interface as read from its source file: package, name, methods, and the definition of the
 * interface it extends when that source was found too.
 */
public class InterfaceDefinition {

	private String name;
	private String packageName;
	private MethodDefinition[] methods;
	private String parentClass;
	private InterfaceDefinition parentDefinition;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public MethodDefinition[] getMethods() {
		return methods;
	}

	public void setMethods(MethodDefinition[] methods) {
		this.methods = methods;
	}

	public String getParentClass() {
		return parentClass;
	}

	public void setParentClass(String parentClass) {
		this.parentClass = parentClass;
	}

	public InterfaceDefinition getParentDefinition() {
		return parentDefinition;
	}

	public void setParentDefinition(InterfaceDefinition parentDefinition) {
		this.parentDefinition = parentDefinition;
	}

	/**
	 * Finds a method by name among this interface's methods, then in the interface it extends.
	 *
	 * @return the first method of that name, or null
	 */
	public MethodDefinition getMethodDefinition(String methodName) {
		if (methods != null) {
			for (MethodDefinition method : methods) {
				if (method.getName().equals(methodName)) {
					return method;
				}
			}
		}
		if (parentDefinition != null) {
			return parentDefinition.getMethodDefinition(methodName);
		}
		return null;
	}
}

package com.novell.application.zenworks.invagent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Calls a public method by name on a wrapped object through reflection. If a Class is passed, that
 * Class object itself is the invoke target, so only static methods can succeed.
 */
public class InvAgentInputHandler implements InvAgentHandler
{
	private Object invokeTarget;
	private Class targetClass;

	public InvAgentInputHandler(Object target)
	{
		invokeTarget = target;
		if (invokeTarget instanceof Class)
		{
			targetClass = (Class) invokeTarget;
		}
		else
		{
			// A null target throws NullPointerException here.
			targetClass = invokeTarget.getClass();
		}
	}

	// Find the method and invoke it. If the method or object is not found
	// an exception is thrown. Otherwise, we split the argument list into
	// an array elements that can be passed to the method when invoking it.
	public Object execute(String name, Vector args)
		throws Exception
	{
		Class[] parameterTypes = null;
		Object returnValue = null;
		Object operationArgs[] = null;
		int i = 0;

		// Check the operation arguments
		if (args != null)
		{
			// Move the elements in the vector to a Class array & Object array
			parameterTypes = new Class[args.size()];
			operationArgs = new Object[args.size()];

			for (i = 0; i < args.size(); i++)
			{
				operationArgs[i] = args.elementAt(i);
				// The types come from each argument's runtime class, so the method must declare
				// exactly those types. A parameter declared as a primitive, a superclass or an
				// interface is not found, and a null element throws NullPointerException. A null
				// args vector selects a no-argument method.
				parameterTypes[i] = operationArgs[i].getClass();
			}
		}

		// Look up the method specified by the name passed in
		Method myMethod = null;
		try
		{
			myMethod = targetClass.getMethod(name, parameterTypes);
		}
		catch (NoSuchMethodException nsme)
		{
			System.out.println(
				"Inventory Agent: An internal error occurred in InvAgentInputHandler's getMethod(" +
				name + "), " + nsme.toString());
			throw nsme;
		}
		catch (SecurityException se)
		{
			System.out.println(
				"Inventory Agent: An internal error occurred in InvAgentInputHandler's getMethod(" +
				name + "), " + se.toString());
			throw se;
		}
		catch (Exception e)
		{
			System.out.println(
				"Inventory Agent: An internal error occurred in InvAgentInputHandler's getMethod(" +
				name + "), " + e.toString());
			throw e;
		}

		// See if we were able to run the method to get a return value
		try
		{
			returnValue = myMethod.invoke(invokeTarget, operationArgs);

		}
		catch (IllegalAccessException iae)
		{
			System.out.println(
				"Inventory Agent: An internal error occurred in InvAgentInputHandler's invoke(" +
				name + "), " + iae.toString());
			throw iae;
		}
		catch (IllegalArgumentException iage)
		{
			System.out.println(
				"Inventory Agent: An internal error occurred in InvAgentInputHandler's invoke(" +
				name + "), " + iage.toString());
			throw iage;
		}
		catch (InvocationTargetException ite)
		{
			System.out.println(
				"Inventory Agent: An internal error occurred in InvAgentInputHandler's invoke(" +
				name + "), " + ite.getTargetException().toString());
			// Only the cause's toString() is kept. Its type and stack trace are lost.
			throw (new Exception(ite.getTargetException().toString()));
		}
		catch (Exception e)
		{
			System.out.println(
				"Inventory Agent: An internal error occurred in InvAgentInputHandler's invoke(" +
				name + "), " + e.toString());
			throw e;
		}
		return returnValue;

	}
}

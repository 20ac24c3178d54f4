/*
 * Calls a named method, with arguments taken from a Vector, on a listener object or class by
 * reflection. The constructor records the target and its class once. Each execute call looks up a
 * public method matching the arguments' runtime classes, invokes it and returns its result. Any
 * failure is printed to standard output before it is rethrown.
 */
package com.novell.application.zenworks.invagent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Class for handling policy by
 * the policy engine.
 * 
 */
public class InvAgentPolicyHandler implements InvAgentHandler
{
	private Object invokeTarget;
	private Class targetClass;

	public InvAgentPolicyHandler(Object listenerObj)
	{
		invokeTarget = listenerObj;

		// When a Class is passed, methods are looked up on that class itself; since invokeTarget
		// is then the Class object, only static methods can be invoked successfully.
		targetClass = (invokeTarget instanceof Class) ? (Class)invokeTarget : invokeTarget.getClass();
	}

	public Object execute(String methodName, Vector args) throws Exception
	{
		Class[] targetArgClass = null;
		Object args1[] = null;

		if (args != null)
		{
			targetArgClass = new Class[args.size()];
			args1 = new Object[args.size()];

			for (int i = 0; i < args.size(); i++)
			{
				args1[i] = args.elementAt(i);
				// Parameter types are the arguments' exact runtime classes, so a method declared
				// with a supertype or primitive parameter (int rather than Integer) will not
				// match; a null element throws NullPointerException here.
				targetArgClass[i] = args1[i].getClass();
			}
		}

		Method method = null;
		try
		{
			// When args is null both arrays stay null, which selects a public no-argument method.
			method = targetClass.getMethod(methodName,targetArgClass);
		}
		catch(NoSuchMethodException nsmex)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentPolicyHandler's getMethod("+methodName+"), "+nsmex.toString());
			throw nsmex;
		}
		catch(SecurityException sxc)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentPolicyHandler's getMethod("+methodName+"), "+sxc.toString());
			throw sxc;
		}
		catch(Exception ex)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentPolicyHandler's getMethod("+methodName+"), "+ex.toString());
			throw ex;
		}

		try
		{
			return method.invoke(invokeTarget,args1);
		}
		catch (IllegalAccessException illaex)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentPolicyHandler's invoke("+methodName+"), "+illaex.toString());
			throw illaex;
		}
		catch (IllegalArgumentException illaex)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentPolicyHandler's invoke("+methodName+"), "+illaex.toString());
			throw illaex;
		}
		catch (InvocationTargetException itex)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentPolicyHandler's invoke("+methodName+"), "+itex.getTargetException().toString());
			// Only the target exception's text is kept; its type and stack trace are lost.
			throw new Exception(itex.getTargetException().toString());
		}
		catch (Exception ex)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentPolicyHandler's invoke("+methodName+"), "+ex.toString());
			throw ex;
		}
	}
};

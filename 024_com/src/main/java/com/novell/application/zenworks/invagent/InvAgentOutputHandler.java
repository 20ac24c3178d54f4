package com.novell.application.zenworks.invagent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Class for handling the raising of output events by
 * the Inventory Agent. 
 * 
 */
public class InvAgentOutputHandler implements InvAgentHandler
{
	private Object invokeTarget;
	private Class targetClass;

	/**
	 * Constructor for the Output Handler.
	 *
	 * @param listenerObj the object (or class) to which the event
	 *                    has to be pushed.
	 */
	public InvAgentOutputHandler(Object listenerObj)
	{
		invokeTarget = listenerObj;

		// A Class argument makes lookups use that class itself, so only its static methods can be
		// invoked successfully.
		targetClass = (invokeTarget instanceof Class) ? (Class)invokeTarget : invokeTarget.getClass();
	}

	/**
	 * Method to invoke an external event for the interface which invokes
	 * the Inventory Agent.
	 *
	 * @param methodName is the name of the method which raises the output
	 *                   event.
	 * @param args contains the arguments associated with the event.
	 *
	 * @return Object containing the return value of the event trigger.
	 *
	 * @throws Exception the lookup and invocation errors are rethrown;
	 * an exception raised by the invoked method is wrapped in a generic
	 * Exception.
	 */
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
				// Parameter types come from the arguments' runtime classes, so the target method
				// must declare exactly those classes. Primitive, interface or superclass
				// parameters are not matched, and a null element throws here.
				targetArgClass[i] = args1[i].getClass();
			}
		}

		Method method = null;
		try
		{
			// A null args vector leaves targetArgClass null, which looks up a no-argument method.
			method = targetClass.getMethod(methodName,targetArgClass);
		}
		catch(NoSuchMethodException nsmex)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentOutputHandler's getMethod("+methodName+"), "+nsmex.toString());
			throw nsmex;
		}
		catch(SecurityException sxc)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentOutputHandler's getMethod("+methodName+"), "+sxc.toString());
			throw sxc;
		}
		catch(Exception ex)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentOutputHandler's getMethod("+methodName+"), "+ex.toString());
			throw ex;
		}

		try
		{
			return method.invoke(invokeTarget,args1);
		}
		catch (IllegalAccessException illaex)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentOutputHandler's invoke("+methodName+"), "+illaex.toString());
			throw illaex;
		}
		catch (IllegalArgumentException illaex)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentOutputHandler's invoke("+methodName+"), "+illaex.toString());
			throw illaex;
		}
		catch (InvocationTargetException itex)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentOutputHandler's invoke("+methodName+"), "+itex.getTargetException().toString());
			// Only the cause's toString text survives; its type and stack trace are not carried
			// on.
			throw new Exception(itex.getTargetException().toString());
		}
		catch (Exception ex)
		{
			System.out.println("Inventory Agent: An internal error occurred in InvAgentOutputHandler's invoke("+methodName+"), "+ex.toString());
			throw ex;
		}
	}
};

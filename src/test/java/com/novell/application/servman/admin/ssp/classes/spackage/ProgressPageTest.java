package com.novell.application.servman.admin.ssp.classes.spackage;

import static org.junit.Assert.assertFalse;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * Finish pressed while the package compiles shows a box that the page closes itself when the
 * compile ends.
 */
public class ProgressPageTest
{
	@Test(timeout = 20000)
	public void theBoxShownAtFinishClosesWhenTheCompileEnds() throws Exception
	{
		Shell shell = (Shell) Proxy.newProxyInstance(Shell.class.getClassLoader(), new Class[] { Shell.class },
				new InvocationHandler()
				{
					public Object invoke(Object proxy, Method method, Object[] args)
					{
						return null;
					}
				});
		ProgressPage page = new ProgressPage(new NWizard(null, "Compile", null, true), shell, null, null);
		// a compile that takes a second
		Thread compile = new Thread()
		{
			public void run()
			{
				long end = System.currentTimeMillis() + 1000;
				while (System.currentTimeMillis() < end)
					Thread.yield();
			}
		};
		Field workThread = ProgressPage.class.getDeclaredField("workThread");
		workThread.setAccessible(true);
		workThread.set(page, compile);
		compile.start();
		new ProgressPage.CheckFinishThread(page, page).start();

		assertFalse(page.finish());
	}
}

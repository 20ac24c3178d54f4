/*
 * Sets HomePage.HiddenTasks to "true" only when the firstTime parameter is not true and the
 * session's "fw.HiddenTasks" list is non-empty; otherwise it adds nothing, and it always returns
 * true.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.ArrayList;
import java.util.Properties;

/**
 * Simple home page task.
 */
public class HomePageTask extends Task
{
   public boolean execute(TaskContext context, Properties resultStrings)
   {
      if( !FwUtils.isParamTrue( "firstTime", context ) )
         {
         ArrayList array = ( ArrayList )context.getSessionCache().get( "fw.HiddenTasks" );

         if ( ( array!=null ) && ( array.size() > 0) )
            resultStrings.put( "HomePage.HiddenTasks", "true" );
         }

      return true;
   }
}

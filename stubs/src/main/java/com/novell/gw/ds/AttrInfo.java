// Stand-in for the mail system admin engine's attribute description (com.novell.gw.ds.AttrInfo),
// not in the project: its syntax and its defining object.
package com.novell.gw.ds;

public class AttrInfo
{
   private final Object syntax;
   private final Object definition;

   public AttrInfo(Object syntax, Object definition)
   {
      this.syntax = syntax;
      this.definition = definition;
   }

   public Object getSyntax()
   {
      return syntax;
   }

   public Object getDefinition()
   {
      return definition;
   }
}

/*
 * List node that carries a display name plus an integer type, which getType returns; the
 * no-argument constructor leaves type 0.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.application.console.widgets.NListNode;

class NCategoryListNode extends NListNode {
   protected NCategoryListNode() {
   }

   NCategoryListNode (String name, int type) {
      super (name);
      this.type = type;
   }

   public int getType(){
      return this.type;
   }

   private int type;
} // NCategoryListNode

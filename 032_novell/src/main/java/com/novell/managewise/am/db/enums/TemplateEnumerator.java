/*
 * Declares the template enumeration operations as a CORBA object interface: counted forward and
 * backward paging, reset, skip, stop, sorting, a full listing and three string-array lookups,
 * matching TemplateEnumeratorOperations.
 */
package com.novell.managewise.am.db.enums;

import com.novell.managewise.am.base.mwAlarmTemplateStruct;
import com.novell.managewise.am.base.mwTemplateSortPropertiesStruct;

public interface TemplateEnumerator extends org.omg.CORBA.Object{
  long getCount();

  mwAlarmTemplateStruct[] getNext(long countDesired);

  mwAlarmTemplateStruct[] getPrevious(long countDesired);

  void reset();

  void skip(long n);

  void stopEnum();

  void sortTemplate(mwTemplateSortPropertiesStruct a);

  mwAlarmTemplateStruct[] getAll();

  String[] getAlarmTemplateGeneratorTypes();

  String[] getAlarmTemplateCategories();

  String[] getAlarmTemplateTypes();

}

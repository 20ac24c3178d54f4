/*
 * Lists the same template enumeration operations without the CORBA object base; TemplateEnumServer
 * defines methods with these signatures, returning empty arrays rather than null when a lookup
 * fails.
 */
package com.novell.managewise.am.db.enums;

import com.novell.managewise.am.base.mwAlarmTemplateStruct;
import com.novell.managewise.am.base.mwTemplateSortPropertiesStruct;

public interface TemplateEnumeratorOperations {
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

// Stand-in for com.novell.managewise.am.db.template.MWAMTemplate, the remote interface of a domain's alarm
// template server (no file of the project holds its package), with the operations the alarm API's template
// client (am.api.AMTemplate) calls: add, read, modify and delete the template of an alarm kind (generator
// type, category, type). Each change returns 1 on success, 0 on failure.
package com.novell.managewise.am.db.template;

import com.novell.managewise.am.base.mwAlarmTemplateStruct;

public interface MWAMTemplate extends org.omg.CORBA.Object
{
    public int AddTemplate(mwAlarmTemplateStruct t);

    public mwAlarmTemplateStruct GetTemplate(String generatorType, String category, String type);

    public int ModifyTemplate(mwAlarmTemplateStruct t);

    public int DeleteTemplate(String generatorType, String category, String type);
}

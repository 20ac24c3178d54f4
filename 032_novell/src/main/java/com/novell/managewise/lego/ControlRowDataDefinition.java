package com.novell.managewise.lego;

/**
  * The definition of a control row of an agent's table (a row a manager creates: its columns at
  * the row's index, the row's status among them). Its members are the row's columns; creating
  * the row writes the values set on their items in one set request, without waiting: the reply
  * comes to the listeners as a read does.
  */
public class ControlRowDataDefinition extends GroupDataDefinition {

	public void createControlRow()
		throws ProxyAddressNotSetException, ProxyNotRespondingException, UninitializedDataDefinitionException {
		if (m_Definitions.size() == 0 || getDataItems().size() < m_Definitions.size())
			throw new UninitializedDataDefinitionException("a control row without its columns");
		setAgentData();
	}
}

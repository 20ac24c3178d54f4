-- The views of the inventory's classes that the query API's mapping names (CustomView65.properties):
-- a row an instance, with the id of its workstation (CIM.UnitaryComputerSystem) in the column id, the
-- NDS name through ManageWise.Designates and the operating system through CIM.InstalledOS.
create schema if not exists mw_dba;
create or replace view mw_dba.unitarycomputersystem (id, name) as select id$, name from cim.unitarycomputersystem;
create or replace view mw_dba.ndsname (id, label) as select d.host, n.label from managewise.designates d join managewise.ndsname n on n.id$ = d.designation;
create or replace view mw_dba.zenoperatingsystem (id, name, version) as select i.groupcomponent, o.name, o.version from cim.installedos i join zenworks.zenoperatingsystem o on o.id$ = i.partcomponent;

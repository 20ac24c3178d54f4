-- The views of the inventory's classes that the query API's mapping names (CustomView65.properties):
-- a row an instance, with the id of its workstation (CIM.UnitaryComputerSystem) in the column id, the
-- NDS name through ManageWise.Designates and the operating system through CIM.InstalledOS. The lock view
-- ZENworks.InternalLockTable holds a row a computer of the lock table, with its name and its role mc_Role
-- from its operating system's role: 1 a workstation (role 3), 2 a server (role 2).
create schema if not exists mw_dba;
create or replace view mw_dba.unitarycomputersystem (id, name) as select id$, name from cim.unitarycomputersystem;
create or replace view mw_dba.ndsname (id, label) as select d.host, n.label from managewise.designates d join managewise.ndsname n on n.id$ = d.designation;
create or replace view mw_dba.zenoperatingsystem (id, name, version) as select i.groupcomponent, o.name, o.version from cim.installedos i join zenworks.zenoperatingsystem o on o.id$ = i.partcomponent;
create or replace view zenworks.internallocktable (id, computername, mc_role) as select l.id$, l.name, case o.role when 3 then 1 when 2 then 2 end from mw_dba.locktable l join cim.installedos i on i.groupcomponent = l.id$ join zenworks.zenoperatingsystem o on o.id$ = i.partcomponent;

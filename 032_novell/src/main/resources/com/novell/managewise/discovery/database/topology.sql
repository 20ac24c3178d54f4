-- Fixed tables of the topology database (CIMDatabase runs this when it opens the database; the
-- class tables it makes itself). Object ids, the computers whose discovered values the user's own
-- override, and the history of topology events (DatabaseOp's Event.log).
create schema if not exists cim;
create table if not exists cim.t$class (id integer primary key, classname varchar(128));
create sequence if not exists cim.t$objectid;
create schema if not exists managewise;
create table if not exists managewise.t$useroverridesautodisovery (id bigint primary key);
create schema if not exists maps;
create table if not exists maps.t$history (eventtype integer, creationtime bigint, affectedclassid integer, affectedobjectid bigint, relatedclassid integer, relatedobjectid bigint, relationclassid integer, relationobjectid bigint);

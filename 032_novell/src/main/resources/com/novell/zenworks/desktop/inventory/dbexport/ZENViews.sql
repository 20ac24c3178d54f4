-- The custom views' tables of the inventory database (schema MW_DBA): the list of views
-- (CustomViewGenerator adds a view the wizard creates, with the views it depends on in other_views;
-- the viewer lists and deletes those of owner MW_DBA and category 'custom') and each view's
-- export settings, configuration and column filter (DBUtils: compressed serialized objects).
create schema if not exists mw_dba;
create table if not exists mw_dba.zenviews (owner varchar(128), view_name varchar(128), category varchar(32), other_views varchar(2048));
create table if not exists mw_dba.zenviewsconfig (owner varchar(128), view_name varchar(128), exp_config bytea, cfg_config bytea, ser_config bytea);

package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.utils.CodePoint;

import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.Session;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * Wraps each Hibernate session that DefaultHibernateSessionManager opens, so the session monitor
 * can tell it apart (id), how long it has been open (acquisition time) and where it was last
 * checked out (a CodePoint). Every Session and SessionImplementor call goes to the wrapped
 * session.
 */
public class SessionImpl implements Session, SessionImplementor
{
    private static final AtomicLong nextId = new AtomicLong(1);

    private final Session delegate;
    private final SessionImplementor implementor;
    private final long id = nextId.getAndIncrement();
    private final long acquisitionTime = System.currentTimeMillis();
    private CodePoint checkoutStackTraceException;

    public SessionImpl(Session session)
    {
        this.delegate = session;
        this.implementor = (SessionImplementor) session;
    }

    public long getId()
    {
        return id;
    }

    /**
     * @return the time in milliseconds when the session was opened
     */
    public long getAcquisitionTime()
    {
        return acquisitionTime;
    }

    public CodePoint getCheckoutStackTraceException()
    {
        return checkoutStackTraceException;
    }

    public void setCheckoutStackTraceException(CodePoint checkoutStackTraceException)
    {
        this.checkoutStackTraceException = checkoutStackTraceException;
    }

    @Override
    public String toString()
    {
        return "Session " + id + " opened at " + new java.util.Date(acquisitionTime);
    }

    public void addEventListeners(org.hibernate.SessionEventListener... p0)
    {
        delegate.addEventListeners(p0);
    }

    public void afterScrollOperation()
    {
        implementor.afterScrollOperation();
    }

    public org.hibernate.Transaction beginTransaction()
    {
        return delegate.beginTransaction();
    }

    public java.lang.String bestGuessEntityName(java.lang.Object p0)
    {
        return implementor.bestGuessEntityName(p0);
    }

    public org.hibernate.Session.LockRequest buildLockRequest(org.hibernate.LockOptions p0)
    {
        return delegate.buildLockRequest(p0);
    }

    public org.hibernate.IdentifierLoadAccess byId(java.lang.Class p0)
    {
        return delegate.byId(p0);
    }

    public org.hibernate.IdentifierLoadAccess byId(java.lang.String p0)
    {
        return delegate.byId(p0);
    }

    public org.hibernate.NaturalIdLoadAccess byNaturalId(java.lang.Class p0)
    {
        return delegate.byNaturalId(p0);
    }

    public org.hibernate.NaturalIdLoadAccess byNaturalId(java.lang.String p0)
    {
        return delegate.byNaturalId(p0);
    }

    public org.hibernate.SimpleNaturalIdLoadAccess bySimpleNaturalId(java.lang.Class p0)
    {
        return delegate.bySimpleNaturalId(p0);
    }

    public org.hibernate.SimpleNaturalIdLoadAccess bySimpleNaturalId(java.lang.String p0)
    {
        return delegate.bySimpleNaturalId(p0);
    }

    public void cancelQuery() throws org.hibernate.HibernateException
    {
        delegate.cancelQuery();
    }

    public void clear()
    {
        delegate.clear();
    }

    public java.sql.Connection close() throws org.hibernate.HibernateException
    {
        return delegate.close();
    }

    public java.sql.Connection connection()
    {
        return implementor.connection();
    }

    public boolean contains(java.lang.Object p0)
    {
        return delegate.contains(p0);
    }

    public org.hibernate.Criteria createCriteria(java.lang.Class p0, java.lang.String p1)
    {
        return delegate.createCriteria(p0, p1);
    }

    public org.hibernate.Criteria createCriteria(java.lang.Class p0)
    {
        return delegate.createCriteria(p0);
    }

    public org.hibernate.Criteria createCriteria(java.lang.String p0, java.lang.String p1)
    {
        return delegate.createCriteria(p0, p1);
    }

    public org.hibernate.Criteria createCriteria(java.lang.String p0)
    {
        return delegate.createCriteria(p0);
    }

    public org.hibernate.Query createFilter(java.lang.Object p0, java.lang.String p1)
    {
        return delegate.createFilter(p0, p1);
    }

    public org.hibernate.Query createQuery(java.lang.String p0)
    {
        return delegate.createQuery(p0);
    }

    public org.hibernate.Query createQuery(org.hibernate.engine.spi.NamedQueryDefinition p0)
    {
        return implementor.createQuery(p0);
    }

    public org.hibernate.SQLQuery createSQLQuery(java.lang.String p0)
    {
        return delegate.createSQLQuery(p0);
    }

    public org.hibernate.SQLQuery createSQLQuery(org.hibernate.engine.spi.NamedSQLQueryDefinition p0)
    {
        return implementor.createSQLQuery(p0);
    }

    public org.hibernate.procedure.ProcedureCall createStoredProcedureCall(java.lang.String p0, java.lang.Class... p1)
    {
        return delegate.createStoredProcedureCall(p0, p1);
    }

    public org.hibernate.procedure.ProcedureCall createStoredProcedureCall(java.lang.String p0, java.lang.String... p1)
    {
        return delegate.createStoredProcedureCall(p0, p1);
    }

    public org.hibernate.procedure.ProcedureCall createStoredProcedureCall(java.lang.String p0)
    {
        return delegate.createStoredProcedureCall(p0);
    }

    public void delete(java.lang.Object p0)
    {
        delegate.delete(p0);
    }

    public void delete(java.lang.String p0, java.lang.Object p1)
    {
        delegate.delete(p0, p1);
    }

    public void disableFetchProfile(java.lang.String p0) throws org.hibernate.UnknownProfileException
    {
        delegate.disableFetchProfile(p0);
    }

    public void disableFilter(java.lang.String p0)
    {
        delegate.disableFilter(p0);
    }

    public void disableTransactionAutoJoin()
    {
        implementor.disableTransactionAutoJoin();
    }

    public java.sql.Connection disconnect()
    {
        return delegate.disconnect();
    }

    public <T> T doReturningWork(org.hibernate.jdbc.ReturningWork<T> p0) throws org.hibernate.HibernateException
    {
        return delegate.doReturningWork(p0);
    }

    public void doWork(org.hibernate.jdbc.Work p0) throws org.hibernate.HibernateException
    {
        delegate.doWork(p0);
    }

    public void enableFetchProfile(java.lang.String p0) throws org.hibernate.UnknownProfileException
    {
        delegate.enableFetchProfile(p0);
    }

    public org.hibernate.Filter enableFilter(java.lang.String p0)
    {
        return delegate.enableFilter(p0);
    }

    /**
     * The callers evict whatever a query gave, also a row of selected values, which the session holds
     * no entry for and Hibernate's evict refuses: such an object is passed over.
     */
    public void evict(java.lang.Object p0)
    {
        if (p0 instanceof org.hibernate.proxy.HibernateProxy || implementor.getPersistenceContext().getEntry(p0) != null)
        {
            delegate.evict(p0);
        }
    }

    public int executeNativeUpdate(org.hibernate.engine.query.spi.sql.NativeSQLQuerySpecification p0, org.hibernate.engine.spi.QueryParameters p1) throws org.hibernate.HibernateException
    {
        return implementor.executeNativeUpdate(p0, p1);
    }

    public int executeUpdate(java.lang.String p0, org.hibernate.engine.spi.QueryParameters p1) throws org.hibernate.HibernateException
    {
        return implementor.executeUpdate(p0, p1);
    }

    public <T> T execute(org.hibernate.engine.jdbc.LobCreationContext.Callback<T> p0)
    {
        return implementor.execute(p0);
    }

    public void flush()
    {
        delegate.flush();
    }

    public org.hibernate.cache.spi.CacheKey generateCacheKey(java.io.Serializable p0, org.hibernate.type.Type p1, java.lang.String p2)
    {
        return implementor.generateCacheKey(p0, p1, p2);
    }

    public org.hibernate.engine.spi.EntityKey generateEntityKey(java.io.Serializable p0, org.hibernate.persister.entity.EntityPersister p1)
    {
        return implementor.generateEntityKey(p0, p1);
    }

    public org.hibernate.CacheMode getCacheMode()
    {
        return delegate.getCacheMode();
    }

    public java.io.Serializable getContextEntityIdentifier(java.lang.Object p0)
    {
        return implementor.getContextEntityIdentifier(p0);
    }

    public org.hibernate.LockMode getCurrentLockMode(java.lang.Object p0)
    {
        return delegate.getCurrentLockMode(p0);
    }

    public int getDontFlushFromFind()
    {
        return implementor.getDontFlushFromFind();
    }

    public org.hibernate.Filter getEnabledFilter(java.lang.String p0)
    {
        return delegate.getEnabledFilter(p0);
    }

    public java.util.Map getEnabledFilters()
    {
        return implementor.getEnabledFilters();
    }

    public java.lang.String getEntityName(java.lang.Object p0)
    {
        return delegate.getEntityName(p0);
    }

    public org.hibernate.persister.entity.EntityPersister getEntityPersister(java.lang.String p0, java.lang.Object p1) throws org.hibernate.HibernateException
    {
        return implementor.getEntityPersister(p0, p1);
    }

    public java.lang.Object getEntityUsingInterceptor(org.hibernate.engine.spi.EntityKey p0) throws org.hibernate.HibernateException
    {
        return implementor.getEntityUsingInterceptor(p0);
    }

    public org.hibernate.engine.spi.SessionEventListenerManager getEventListenerManager()
    {
        return implementor.getEventListenerManager();
    }

    public org.hibernate.engine.spi.SessionFactoryImplementor getFactory()
    {
        return implementor.getFactory();
    }

    public java.lang.String getFetchProfile()
    {
        return implementor.getFetchProfile();
    }

    public org.hibernate.type.Type getFilterParameterType(java.lang.String p0)
    {
        return implementor.getFilterParameterType(p0);
    }

    public java.lang.Object getFilterParameterValue(java.lang.String p0)
    {
        return implementor.getFilterParameterValue(p0);
    }

    public org.hibernate.FlushMode getFlushMode()
    {
        return delegate.getFlushMode();
    }

    public java.io.Serializable getIdentifier(java.lang.Object p0)
    {
        return delegate.getIdentifier(p0);
    }

    public org.hibernate.Interceptor getInterceptor()
    {
        return implementor.getInterceptor();
    }

    public org.hibernate.engine.jdbc.spi.JdbcConnectionAccess getJdbcConnectionAccess()
    {
        return implementor.getJdbcConnectionAccess();
    }

    public org.hibernate.engine.spi.LoadQueryInfluencers getLoadQueryInfluencers()
    {
        return implementor.getLoadQueryInfluencers();
    }

    public org.hibernate.LobHelper getLobHelper()
    {
        return delegate.getLobHelper();
    }

    public org.hibernate.procedure.ProcedureCall getNamedProcedureCall(java.lang.String p0)
    {
        return delegate.getNamedProcedureCall(p0);
    }

    public org.hibernate.Query getNamedQuery(java.lang.String p0)
    {
        return delegate.getNamedQuery(p0);
    }

    public org.hibernate.Query getNamedSQLQuery(java.lang.String p0)
    {
        return implementor.getNamedSQLQuery(p0);
    }

    public org.hibernate.engine.spi.PersistenceContext getPersistenceContext()
    {
        return implementor.getPersistenceContext();
    }

    public org.hibernate.SessionFactory getSessionFactory()
    {
        return delegate.getSessionFactory();
    }

    public org.hibernate.stat.SessionStatistics getStatistics()
    {
        return delegate.getStatistics();
    }

    public java.lang.String getTenantIdentifier()
    {
        return delegate.getTenantIdentifier();
    }

    public long getTimestamp()
    {
        return implementor.getTimestamp();
    }

    public org.hibernate.engine.transaction.spi.TransactionCoordinator getTransactionCoordinator()
    {
        return implementor.getTransactionCoordinator();
    }

    public org.hibernate.Transaction getTransaction()
    {
        return delegate.getTransaction();
    }

    public org.hibernate.TypeHelper getTypeHelper()
    {
        return delegate.getTypeHelper();
    }

    public java.lang.Object get(java.lang.Class p0, java.io.Serializable p1, org.hibernate.LockMode p2)
    {
        return delegate.get(p0, p1, p2);
    }

    public java.lang.Object get(java.lang.Class p0, java.io.Serializable p1, org.hibernate.LockOptions p2)
    {
        return delegate.get(p0, p1, p2);
    }

    public java.lang.Object get(java.lang.Class p0, java.io.Serializable p1)
    {
        return delegate.get(p0, p1);
    }

    public java.lang.Object get(java.lang.String p0, java.io.Serializable p1, org.hibernate.LockMode p2)
    {
        return delegate.get(p0, p1, p2);
    }

    public java.lang.Object get(java.lang.String p0, java.io.Serializable p1, org.hibernate.LockOptions p2)
    {
        return delegate.get(p0, p1, p2);
    }

    public java.lang.Object get(java.lang.String p0, java.io.Serializable p1)
    {
        return delegate.get(p0, p1);
    }

    public java.lang.String guessEntityName(java.lang.Object p0) throws org.hibernate.HibernateException
    {
        return implementor.guessEntityName(p0);
    }

    public java.lang.Object immediateLoad(java.lang.String p0, java.io.Serializable p1) throws org.hibernate.HibernateException
    {
        return implementor.immediateLoad(p0, p1);
    }

    public void initializeCollection(org.hibernate.collection.spi.PersistentCollection p0, boolean p1) throws org.hibernate.HibernateException
    {
        implementor.initializeCollection(p0, p1);
    }

    public java.lang.Object instantiate(java.lang.String p0, java.io.Serializable p1) throws org.hibernate.HibernateException
    {
        return implementor.instantiate(p0, p1);
    }

    public java.lang.Object internalLoad(java.lang.String p0, java.io.Serializable p1, boolean p2, boolean p3) throws org.hibernate.HibernateException
    {
        return implementor.internalLoad(p0, p1, p2, p3);
    }

    public boolean isClosed()
    {
        return implementor.isClosed();
    }

    public boolean isConnected()
    {
        return delegate.isConnected();
    }

    public boolean isDefaultReadOnly()
    {
        return delegate.isDefaultReadOnly();
    }

    public boolean isDirty() throws org.hibernate.HibernateException
    {
        return delegate.isDirty();
    }

    public boolean isEventSource()
    {
        return implementor.isEventSource();
    }

    public boolean isFetchProfileEnabled(java.lang.String p0) throws org.hibernate.UnknownProfileException
    {
        return delegate.isFetchProfileEnabled(p0);
    }

    public boolean isOpen()
    {
        return delegate.isOpen();
    }

    public boolean isReadOnly(java.lang.Object p0)
    {
        return delegate.isReadOnly(p0);
    }

    public boolean isTransactionInProgress()
    {
        return implementor.isTransactionInProgress();
    }

    public java.util.Iterator iterateFilter(java.lang.Object p0, java.lang.String p1, org.hibernate.engine.spi.QueryParameters p2) throws org.hibernate.HibernateException
    {
        return implementor.iterateFilter(p0, p1, p2);
    }

    public java.util.Iterator iterate(java.lang.String p0, org.hibernate.engine.spi.QueryParameters p1) throws org.hibernate.HibernateException
    {
        return implementor.iterate(p0, p1);
    }

    public java.util.List listCustomQuery(org.hibernate.loader.custom.CustomQuery p0, org.hibernate.engine.spi.QueryParameters p1) throws org.hibernate.HibernateException
    {
        return implementor.listCustomQuery(p0, p1);
    }

    public java.util.List listFilter(java.lang.Object p0, java.lang.String p1, org.hibernate.engine.spi.QueryParameters p2) throws org.hibernate.HibernateException
    {
        return implementor.listFilter(p0, p1, p2);
    }

    public java.util.List list(java.lang.String p0, org.hibernate.engine.spi.QueryParameters p1) throws org.hibernate.HibernateException
    {
        return implementor.list(p0, p1);
    }

    public java.util.List list(org.hibernate.engine.query.spi.sql.NativeSQLQuerySpecification p0, org.hibernate.engine.spi.QueryParameters p1) throws org.hibernate.HibernateException
    {
        return implementor.list(p0, p1);
    }

    public java.util.List list(org.hibernate.Criteria p0)
    {
        return implementor.list(p0);
    }

    public java.lang.Object load(java.lang.Class p0, java.io.Serializable p1, org.hibernate.LockMode p2)
    {
        return delegate.load(p0, p1, p2);
    }

    public java.lang.Object load(java.lang.Class p0, java.io.Serializable p1, org.hibernate.LockOptions p2)
    {
        return delegate.load(p0, p1, p2);
    }

    public java.lang.Object load(java.lang.Class p0, java.io.Serializable p1)
    {
        return delegate.load(p0, p1);
    }

    public void load(java.lang.Object p0, java.io.Serializable p1)
    {
        delegate.load(p0, p1);
    }

    public java.lang.Object load(java.lang.String p0, java.io.Serializable p1, org.hibernate.LockMode p2)
    {
        return delegate.load(p0, p1, p2);
    }

    public java.lang.Object load(java.lang.String p0, java.io.Serializable p1, org.hibernate.LockOptions p2)
    {
        return delegate.load(p0, p1, p2);
    }

    public java.lang.Object load(java.lang.String p0, java.io.Serializable p1)
    {
        return delegate.load(p0, p1);
    }

    public void lock(java.lang.Object p0, org.hibernate.LockMode p1)
    {
        delegate.lock(p0, p1);
    }

    public void lock(java.lang.String p0, java.lang.Object p1, org.hibernate.LockMode p2)
    {
        delegate.lock(p0, p1, p2);
    }

    public java.lang.Object merge(java.lang.Object p0)
    {
        return delegate.merge(p0);
    }

    public java.lang.Object merge(java.lang.String p0, java.lang.Object p1)
    {
        return delegate.merge(p0, p1);
    }

    public void persist(java.lang.Object p0)
    {
        delegate.persist(p0);
    }

    public void persist(java.lang.String p0, java.lang.Object p1)
    {
        delegate.persist(p0, p1);
    }

    public void reconnect(java.sql.Connection p0)
    {
        delegate.reconnect(p0);
    }

    public void refresh(java.lang.Object p0, org.hibernate.LockMode p1)
    {
        delegate.refresh(p0, p1);
    }

    public void refresh(java.lang.Object p0, org.hibernate.LockOptions p1)
    {
        delegate.refresh(p0, p1);
    }

    public void refresh(java.lang.Object p0)
    {
        delegate.refresh(p0);
    }

    public void refresh(java.lang.String p0, java.lang.Object p1, org.hibernate.LockOptions p2)
    {
        delegate.refresh(p0, p1, p2);
    }

    public void refresh(java.lang.String p0, java.lang.Object p1)
    {
        delegate.refresh(p0, p1);
    }

    public void replicate(java.lang.Object p0, org.hibernate.ReplicationMode p1)
    {
        delegate.replicate(p0, p1);
    }

    public void replicate(java.lang.String p0, java.lang.Object p1, org.hibernate.ReplicationMode p2)
    {
        delegate.replicate(p0, p1, p2);
    }

    public void saveOrUpdate(java.lang.Object p0)
    {
        delegate.saveOrUpdate(p0);
    }

    public void saveOrUpdate(java.lang.String p0, java.lang.Object p1)
    {
        delegate.saveOrUpdate(p0, p1);
    }

    public java.io.Serializable save(java.lang.Object p0)
    {
        return delegate.save(p0);
    }

    public java.io.Serializable save(java.lang.String p0, java.lang.Object p1)
    {
        return delegate.save(p0, p1);
    }

    public org.hibernate.ScrollableResults scrollCustomQuery(org.hibernate.loader.custom.CustomQuery p0, org.hibernate.engine.spi.QueryParameters p1) throws org.hibernate.HibernateException
    {
        return implementor.scrollCustomQuery(p0, p1);
    }

    public org.hibernate.ScrollableResults scroll(java.lang.String p0, org.hibernate.engine.spi.QueryParameters p1) throws org.hibernate.HibernateException
    {
        return implementor.scroll(p0, p1);
    }

    public org.hibernate.ScrollableResults scroll(org.hibernate.engine.query.spi.sql.NativeSQLQuerySpecification p0, org.hibernate.engine.spi.QueryParameters p1) throws org.hibernate.HibernateException
    {
        return implementor.scroll(p0, p1);
    }

    public org.hibernate.ScrollableResults scroll(org.hibernate.Criteria p0, org.hibernate.ScrollMode p1)
    {
        return implementor.scroll(p0, p1);
    }

    public org.hibernate.SharedSessionBuilder sessionWithOptions()
    {
        return delegate.sessionWithOptions();
    }

    public void setAutoClear(boolean p0)
    {
        implementor.setAutoClear(p0);
    }

    public void setCacheMode(org.hibernate.CacheMode p0)
    {
        delegate.setCacheMode(p0);
    }

    public void setDefaultReadOnly(boolean p0)
    {
        delegate.setDefaultReadOnly(p0);
    }

    public void setFetchProfile(java.lang.String p0)
    {
        implementor.setFetchProfile(p0);
    }

    public void setFlushMode(org.hibernate.FlushMode p0)
    {
        delegate.setFlushMode(p0);
    }

    public void setReadOnly(java.lang.Object p0, boolean p1)
    {
        delegate.setReadOnly(p0, p1);
    }

    public void update(java.lang.Object p0)
    {
        delegate.update(p0);
    }

    public void update(java.lang.String p0, java.lang.Object p1)
    {
        delegate.update(p0, p1);
    }

}

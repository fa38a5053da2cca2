/*
 * Concrete database that supplies each DAO lazily, registers no automatic migrations, builds an
 * invalidation tracker over the outbox, cache and operations tables, and hands opening to a
 * TropTopOpenDelegate. Each accessor casts the value of its LazyInstance field to the DAO type. So
 * the index given to each DaoFactory must build the matching DAO: 0 for cache, 1 for outbox and 2
 * for operations, or the cast fails.
 */
package com.privodex.troptop.core.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import unnamed.CacheDao;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.DaoFactory;
import unnamed.LazyInstance;
import unnamed.OpenDelegate;
import unnamed.OperationsDao;
import unnamed.OutboxDao;
import unnamed.TableInvalidationTracker;
import unnamed.TropTopOpenDelegate;

public final class TropTopDatabase_Impl extends TropTopDatabase {
   // Each DAO is built on first use; the factory index selects which one.
   public final LazyInstance _cacheDao$delegate = new LazyInstance(new DaoFactory(this, 0));

   public final LazyInstance _outboxDao$delegate = new LazyInstance(new DaoFactory(this, 1));

   public final LazyInstance _operationsDao$delegate = new LazyInstance(new DaoFactory(this, 2));

   @Override
   public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
      // A new empty list is returned on every call, whatever specs are passed in, so no automatic
      // migrations are ever registered.
      return new ArrayList<>();
   }

   @Override
   public final TableInvalidationTracker createInvalidationTracker() {
      LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      // Both maps are empty, so the tracker gets no shadow or view tables and watches only the
      // three named tables; a new table must be named here to be tracked.
      return new TableInvalidationTracker(this, shadowTablesMap, viewTables, "outbox", "cache", "operations");
   }

   @Override
   public final OpenDelegate createOpenDelegate() {
      return new TropTopOpenDelegate(this);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new LinkedHashSet<>();
   }

   @Override
   public final LinkedHashMap getRequiredTypeConverters() {
      // Each of the three DAO classes is mapped to the same shared empty list, so none of them
      // declares a required type converter.
      LinkedHashMap typeConverters = new LinkedHashMap<>();
      ClassRef cacheDaoClass = ClassRefs.get(CacheDao.class);
      EmptyList emptyList = EmptyList.INSTANCE;
      typeConverters.put(cacheDaoClass, emptyList);
      typeConverters.put(ClassRefs.get(OutboxDao.class), emptyList);
      typeConverters.put(ClassRefs.get(OperationsDao.class), emptyList);
      return typeConverters;
   }

   @Override
   public final CacheDao cacheDao() {
      // The cast is needed because getValue is untyped, and it holds only while factory index 0
      // builds a CacheDao.
      return (CacheDao) _cacheDao$delegate.getValue();
   }

   @Override
   public final OutboxDao outboxDao() {
      return (OutboxDao) _outboxDao$delegate.getValue();
   }

   @Override
   public final OperationsDao operationsDao() {
      return (OperationsDao) _operationsDao$delegate.getValue();
   }
}

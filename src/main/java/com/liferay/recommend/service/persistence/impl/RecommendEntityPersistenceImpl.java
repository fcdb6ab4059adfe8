/*
 * Stores recommend entities as single id_ rows over JDBC, with two in-memory caches in front of
 * the table. Every database call goes through _execute, which takes a new connection from the data
 * source given to setDataSource, so that setter must run before any other method. _entityCache
 * maps each id to one shared instance and is filled by cacheResult, fetchByPrimaryKey and findAll.
 * _finderCache holds whole findAll results and is cleared only by updateImpl, remove and removeAll
 * on this instance, so writes through another instance on the same database stay hidden from
 * cached findAll calls.
 */
package com.liferay.recommend.service.persistence.impl;

import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.recommend.exception.NoSuchRecommendEntityException;
import com.liferay.recommend.model.RecommendEntity;
import com.liferay.recommend.service.persistence.RecommendEntityPersistence;

import java.io.Serializable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

/**
 * The persistence implementation for the recommend entity service.
 */
public class RecommendEntityPersistenceImpl
	implements RecommendEntityPersistence {

	public void setDataSource(DataSource dataSource) {
		_dataSource = dataSource;
	}

	/**
	 * Only puts the instance in the entity cache; no row is written, yet later fetches by this id
	 * return it.
	 */
	@Override
	public void cacheResult(RecommendEntity recommendEntity) {
		_entityCache.put(recommendEntity.getId(), recommendEntity);
	}

	/**
	 * Caches each entity in turn, so for a repeated id the last instance wins.
	 */
	@Override
	public void cacheResult(List<RecommendEntity> recommendEntities) {
		for (RecommendEntity recommendEntity : recommendEntities) {
			cacheResult(recommendEntity);
		}
	}

	/**
	 * Builds a detached entity that is neither inserted nor cached; pass it to updateImpl to store
	 * it.
	 */
	@Override
	public RecommendEntity create(long id) {
		RecommendEntity recommendEntity = new RecommendEntity();

		recommendEntity.setId(id);

		return recommendEntity;
	}

	@Override
	public RecommendEntity remove(long id)
		throws NoSuchRecommendEntityException {

		// Looked up first so that a missing id throws NoSuchRecommendEntityException before any
		// delete runs.
		RecommendEntity recommendEntity = findByPrimaryKey(id);

		_execute("delete from rec_RecommendEntity where id_ = ?", id);

		_entityCache.remove(id);
		// The finder cache is cleared whole because any cached findAll list could hold the removed
		// entity.
		_finderCache.clear();

		return recommendEntity;
	}

	@Override
	public RecommendEntity updateImpl(RecommendEntity recommendEntity) {
		long id = recommendEntity.getId();

		// Inserts only when the id has no row; an existing row is left as is, since id_ is the
		// only column written. Either way the given instance is cached and returned.
		if (_execute(_SQL_SELECT_BY_ID, id).isEmpty()) {
			_execute("insert into rec_RecommendEntity (id_) values (?)", id);
		}

		cacheResult(recommendEntity);
		// Cleared because cached findAll lists may now lack this entity.
		_finderCache.clear();

		return recommendEntity;
	}

	@Override
	public RecommendEntity findByPrimaryKey(long id)
		throws NoSuchRecommendEntityException {

		RecommendEntity recommendEntity = fetchByPrimaryKey(id);

		if (recommendEntity == null) {
			throw new NoSuchRecommendEntityException(
				"No RecommendEntity exists with the primary key " + id);
		}

		return recommendEntity;
	}

	@Override
	public RecommendEntity fetchByPrimaryKey(long id) {
		// A cache hit is returned with no query, even for an instance that was only cached and
		// never stored.
		RecommendEntity recommendEntity = _entityCache.get(id);

		if ((recommendEntity == null) &&
			!_execute(_SQL_SELECT_BY_ID, id).isEmpty()) {

			// On a cache miss with a matching row, a new instance is built and cached so later
			// calls return that same object.
			recommendEntity = create(id);

			cacheResult(recommendEntity);
		}

		return recommendEntity;
	}

	@Override
	public Map<Serializable, RecommendEntity> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		Map<Serializable, RecommendEntity> map = new HashMap<>();

		for (Serializable primaryKey : primaryKeys) {
			// Each key must be a Long for this cast; ids with no row are left out, so keys {1, 3,
			// 9} with rows 1 and 3 give a map keyed 1 and 3.
			RecommendEntity recommendEntity = fetchByPrimaryKey(
				(Long)primaryKey);

			if (recommendEntity != null) {
				map.put(primaryKey, recommendEntity);
			}
		}

		return map;
	}

	@Override
	public List<RecommendEntity> findAll() {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS);
	}

	@Override
	public List<RecommendEntity> findAll(int start, int end) {
		return findAll(start, end, null);
	}

	@Override
	public List<RecommendEntity> findAll(
		int start, int end,
		OrderByComparator<RecommendEntity> orderByComparator) {

		return findAll(start, end, orderByComparator, true);
	}

	@Override
	public List<RecommendEntity> findAll(
		int start, int end,
		OrderByComparator<RecommendEntity> orderByComparator,
		boolean retrieveFromCache) {

		// List equality compares start, end and comparator by equals, so a comparator that does
		// not override equals only matches that same instance.
		List<Object> finderKey = Arrays.asList(start, end, orderByComparator);

		List<RecommendEntity> list = null;

		// With retrieveFromCache false the table is read anyway, and the fresh list still replaces
		// the cached one below.
		if (retrieveFromCache) {
			list = _finderCache.get(finderKey);
		}

		if (list == null) {
			list = new ArrayList<>();

			for (long id :
					_execute(
						"select id_ from rec_RecommendEntity order by id_")) {

				// Reuses the cached instance for a known id and caches a new one otherwise.
				list.add(_entityCache.computeIfAbsent(id, this::create));
			}

			// Sorting runs before slicing, so start and end index the sorted list.
			if (orderByComparator != null) {
				list.sort(orderByComparator);
			}

			// Both bounds are clamped to the list size: with ids 1, 2, 3, start 1 and end 5 give
			// subList(1, 3), that is ids 2 and 3.
			if ((start != QueryUtil.ALL_POS) || (end != QueryUtil.ALL_POS)) {
				list = list.subList(
					Math.min(start, list.size()), Math.min(end, list.size()));
			}

			_finderCache.put(finderKey, list);
		}

		return list;
	}

	@Override
	public void removeAll() {
		_execute("delete from rec_RecommendEntity");

		_entityCache.clear();
		_finderCache.clear();
	}

	@Override
	public int countAll() {
		// count(*) yields one row, whose long value is narrowed to int.
		return _execute("select count(*) from rec_RecommendEntity").get(
			0).intValue();
	}

	@Override
	public Set<String> getBadColumnNames() {
		return _badColumnNames;
	}

	/**
	 * Returns the first column of the rows selected, none for an update.
	 */
	private List<Long> _execute(String sql, long... parameters) {
		// Each call uses its own connection, closed together with the statement when the try block
		// ends.
		try (Connection connection = _dataSource.getConnection();
			PreparedStatement preparedStatement = connection.prepareStatement(
				sql)) {

			for (int i = 0; i < parameters.length; i++) {
				// JDBC parameters are 1-based, so parameters[0] binds the first placeholder.
				preparedStatement.setLong(i + 1, parameters[i]);
			}

			List<Long> values = new ArrayList<>();

			// execute returns true only when a result set is produced, so delete and insert leave
			// the list empty.
			if (preparedStatement.execute()) {
				try (ResultSet resultSet = preparedStatement.getResultSet()) {
					while (resultSet.next()) {
						values.add(resultSet.getLong(1));
					}
				}
			}

			return values;
		}
		catch (SQLException sqlException) {
			// SQL failures surface as an unchecked RuntimeException wrapping the SQLException.
			throw new RuntimeException(sqlException);
		}
	}

	/**
	 * Shared existence check for updateImpl and fetchByPrimaryKey: a non-empty result means the
	 * row exists.
	 */
	private static final String _SQL_SELECT_BY_ID =
		"select id_ from rec_RecommendEntity where id_ = ?";

	private static final Set<String> _badColumnNames = Set.of("id");

	private DataSource _dataSource;
	private final Map<Long, RecommendEntity> _entityCache =
		new ConcurrentHashMap<>();
	/**
	 * Keyed by the start, end and comparator list built in findAll; each value is the list
	 * instance handed to callers.
	 */
	private final Map<List<Object>, List<RecommendEntity>> _finderCache =
		new ConcurrentHashMap<>();

}

/*
 * Tests the persistence against a fresh H2 database per test, seeded with ids 3, 1 and 2 through
 * _persistence. _otherPersistence shares that database but has its own empty caches, so its
 * lookups reach the database and its writes leave the caches of _persistence untouched. The tests
 * check which calls write rows, which only touch caches, and when the findAll cache is cleared.
 */
package com.liferay.recommend.service.persistence.impl;

import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.recommend.RecommendEntityExample;
import com.liferay.recommend.exception.NoSuchRecommendEntityException;
import com.liferay.recommend.model.RecommendEntity;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class RecommendEntityPersistenceImplTest {

	@Before
	public void setUp() {
		// The counter gives each test a new database name; since databases outlive their
		// connections, a reused name would carry rows over.
		String databaseName = "test" + _databaseCount++;

		_persistence = RecommendEntityExample.newPersistence(databaseName);
		_otherPersistence = RecommendEntityExample.newPersistence(
			databaseName);

		for (long id : new long[] {3, 1, 2}) {
			_persistence.updateImpl(_persistence.create(id));
		}
	}

	@Test
	public void testCreateAndUpdateImpl() {
		RecommendEntity recommendEntity = _persistence.create(4);

		// Caching alone inserts nothing, so the count stays 3 until updateImpl runs.
		_otherPersistence.cacheResult(recommendEntity);

		Assert.assertEquals(3, _persistence.countAll());
		Assert.assertSame(
			recommendEntity, _otherPersistence.updateImpl(recommendEntity));
		Assert.assertEquals(4, _persistence.countAll());

		// Storing id 4 a second time adds no row.
		_persistence.updateImpl(_persistence.create(4));

		Assert.assertEquals(4, _persistence.countAll());
	}

	@Test
	public void testFindAndFetchByPrimaryKey() throws Exception {
		// _otherPersistence starts with empty caches, so these lookups query the rows seeded
		// through _persistence.
		Assert.assertEquals(2, _otherPersistence.findByPrimaryKey(2).getId());
		Assert.assertNull(_otherPersistence.fetchByPrimaryKey(9));
		Assert.assertEquals(
			"No RecommendEntity exists with the primary key 9",
			Assert.assertThrows(
				NoSuchRecommendEntityException.class,
				() -> _otherPersistence.findByPrimaryKey(9)
			).getMessage());
	}

	@Test
	public void testFetchByPrimaryKeys() {
		Assert.assertEquals(
			Set.of(1L, 3L),
			_otherPersistence.fetchByPrimaryKeys(
				Set.of(1L, 3L, 9L)
			).keySet());
	}

	@Test
	public void testFindAll() {
		OrderByComparator<RecommendEntity> orderByComparator =
			new OrderByComparator<RecommendEntity>() {

				@Override
				public int compare(
					RecommendEntity recommendEntity1,
					RecommendEntity recommendEntity2) {

					// Swapped arguments give descending id order.
					return Long.compare(
						recommendEntity2.getId(), recommendEntity1.getId());
				}

			};

		Assert.assertEquals(
			Arrays.asList(1L, 2L, 3L), _ids(_persistence.findAll()));
		// Ids 1, 2, 3 are clamped to subList(1, 3).
		Assert.assertEquals(
			Arrays.asList(2L, 3L), _ids(_persistence.findAll(1, 5)));
		Assert.assertEquals(
			Arrays.asList(3L, 2L, 1L),
			_ids(
				_persistence.findAll(
					QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator)));
		// Descending order gives 3, 2, 1 before slicing, so the range 0 to 1 keeps only 3.
		Assert.assertEquals(
			Arrays.asList(3L),
			_ids(_persistence.findAll(0, 1, orderByComparator)));
	}

	@Test
	public void testFindAllFinderCache() {
		_persistence.findAll();
		// This write clears only the finder cache of _otherPersistence, so the next findAll on
		// _persistence still returns the cached 3 entities.
		_otherPersistence.updateImpl(_otherPersistence.create(4));

		Assert.assertEquals(3, _persistence.findAll().size());
		// Bypassing the cache reads all 4 rows.
		Assert.assertEquals(
			4,
			_persistence.findAll(
				QueryUtil.ALL_POS, QueryUtil.ALL_POS, null, false
			).size());

		// An update on this instance clears its own finder cache, so all 5 rows show.
		_persistence.updateImpl(_persistence.create(5));

		Assert.assertEquals(5, _persistence.findAll().size());
	}

	@Test
	public void testRemove() throws Exception {
		// Fills the finder cache so the later findAll proves that remove cleared it.
		_persistence.findAll();

		Assert.assertEquals(2, _persistence.remove(2).getId());
		Assert.assertNull(_persistence.fetchByPrimaryKey(2));
		Assert.assertEquals(
			Arrays.asList(1L, 3L), _ids(_persistence.findAll()));
		// The second remove fails inside findByPrimaryKey, before any delete.
		Assert.assertThrows(
			NoSuchRecommendEntityException.class, () -> _persistence.remove(2));
	}

	@Test
	public void testRemoveAll() {
		_persistence.findAll();
		_persistence.removeAll();

		Assert.assertEquals(0, _persistence.countAll());
		Assert.assertTrue(_persistence.findAll().isEmpty());
		Assert.assertNull(_persistence.fetchByPrimaryKey(1));
	}

	@Test
	public void testCacheResult() {
		RecommendEntity recommendEntity = _persistence.create(7);

		_persistence.cacheResult(Arrays.asList(recommendEntity));

		// Id 7 was never inserted; the cache hit is returned without a query.
		Assert.assertSame(recommendEntity, _persistence.fetchByPrimaryKey(7));
	}

	@Test
	public void testGetBadColumnNames() {
		Assert.assertEquals(Set.of("id"), _persistence.getBadColumnNames());
	}

	private List<Long> _ids(List<RecommendEntity> recommendEntities) {
		return recommendEntities.stream(
		).map(
			RecommendEntity::getId
		).toList();
	}

	private static int _databaseCount;

	private RecommendEntityPersistenceImpl _otherPersistence;
	private RecommendEntityPersistenceImpl _persistence;

}

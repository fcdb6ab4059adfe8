/*
 * Command-line demo that inserts each argument as an entity id, then prints the row count and
 * every id in ascending order; newPersistence also builds the instances the tests use.
 */
package com.liferay.recommend;

import com.liferay.recommend.model.RecommendEntity;
import com.liferay.recommend.service.persistence.impl.RecommendEntityPersistenceImpl;

import org.h2.jdbcx.JdbcDataSource;

public class RecommendEntityExample {

	public static void main(String[] args) {
		RecommendEntityPersistenceImpl recommendEntityPersistence =
			newPersistence("recommend");

		for (String arg : args) {
			recommendEntityPersistence.updateImpl(
				recommendEntityPersistence.create(Long.parseLong(arg)));
		}

		System.out.println(
			"countAll: " + recommendEntityPersistence.countAll());

		for (RecommendEntity recommendEntity :
				recommendEntityPersistence.findAll()) {

			System.out.println(recommendEntity.getId());
		}
	}

	public static RecommendEntityPersistenceImpl newPersistence(
		String databaseName) {

		JdbcDataSource dataSource = new JdbcDataSource();

		// Names an H2 in-memory database; DB_CLOSE_DELAY=-1 keeps it alive between connections and
		// INIT runs the table script on connecting, so instances built with one name share rows.
		dataSource.setURL(
			"jdbc:h2:mem:" + databaseName + ";DB_CLOSE_DELAY=-1;INIT=" +
				"RUNSCRIPT FROM 'classpath:META-INF/sql/tables.sql'");

		RecommendEntityPersistenceImpl recommendEntityPersistence =
			new RecommendEntityPersistenceImpl();

		recommendEntityPersistence.setDataSource(dataSource);

		return recommendEntityPersistence;
	}

}

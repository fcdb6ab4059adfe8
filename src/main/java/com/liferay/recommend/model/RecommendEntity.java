package com.liferay.recommend.model;

/**
 * A recommend entity; its one column is the primary key.
 */
public class RecommendEntity {

	public long getId() {
		return _id;
	}

	public void setId(long id) {
		_id = id;
	}

	/**
	 * Defaults to 0 until setId. Equals is inherited, so entities compare by identity.
	 */
	private long _id;

}

/*
 * Checked exception that carries only a message; the persistence throws it when a requested
 * primary key has no row.
 */
package com.liferay.recommend.exception;

public class NoSuchRecommendEntityException extends Exception {

	public NoSuchRecommendEntityException(String msg) {
		super(msg);
	}

}

/** Portal stand-in: the host is not rebuilt here; called members only. */
package com.liferay.portal.kernel.service.persistence;

public interface BasePersistence<T> {

	public java.util.Map<java.io.Serializable, T> fetchByPrimaryKeys(
		java.util.Set<java.io.Serializable> primaryKeys);

}

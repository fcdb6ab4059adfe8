/** Portal stand-in: the host is not rebuilt here; called members only. */
package com.liferay.portal.kernel.dao.orm;

public class QueryUtil {

	public static final int ALL_POS = -1;

}

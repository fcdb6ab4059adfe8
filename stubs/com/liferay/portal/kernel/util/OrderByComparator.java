/** Portal stand-in: the host is not rebuilt here; called members only. */
package com.liferay.portal.kernel.util;

public abstract class OrderByComparator<T> implements java.util.Comparator<T> {
}

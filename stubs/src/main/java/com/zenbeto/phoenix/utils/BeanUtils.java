package com.zenbeto.phoenix.utils;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's phoenix framework: bean to map.
 */
public class BeanUtils {

	/** The bean's readable properties by name, without {@code class}; empty for null. */
	public static Map<String, Object> transBean2Map(Object bean) {
		Map<String, Object> map = new HashMap<String, Object>();
		if (bean == null) {
			return map;
		}
		try {
			for (PropertyDescriptor pd : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
				Method getter = pd.getReadMethod();
				if (getter != null && !"class".equals(pd.getName())) {
					map.put(pd.getName(), getter.invoke(bean));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot read bean " + bean.getClass().getName(), e);
		}
		return map;
	}
}

/*
 * Fills a bean from a string map by reflection. For each field declared directly on the object's
 * class, a non-empty value under the field's name is converted to int, double, BigDecimal or Date,
 * or else kept as the raw string. The value is then passed to the field's public setter.
 */
package com.zenbeto.uc.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class Map2BeanUtil {
	public static Object parseObject(Map<String,String> map,Object obj) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ParseException{
		Field[] fields=obj.getClass().getDeclaredFields();
		for(Field field:fields){
			String name=field.getName();
			String val=map.get(name);
			Object value=null;
			// Null or empty map values skip the field and leave its current value unchanged.
			if(StringUtils.isNotEmpty(val)){
				if(field.getType()==int.class || field.getType()==Integer.class){
					value=Integer.parseInt(val);
				}else if(field.getType()==double.class|| field.getType()==Double.class){
					value=Double.parseDouble(val);
				}else if(field.getType()==BigDecimal.class){
					value=new BigDecimal(val);
				}else if(field.getType()==Date.class){
					String format="yyyy-MM-dd HH:mm:ss";
					// A 10-character value is parsed as a date only, and any other length as date
					// and time. Text that does not match throws ParseException.
					if(val.length()==10){
						format="yyyy-MM-dd";
					}
					SimpleDateFormat fmt=new SimpleDateFormat(format);
					value=fmt.parse(val);
				}else{
					value=val;
				}
				// The setter name is the field name with its first letter capitalised, so userName
				// gives setUserName, and its parameter must be the field's exact type. If no such
				// public setter exists, NoSuchMethodException is thrown and the remaining fields
				// are not filled.
				Method m=obj.getClass().getMethod("set"+name.substring(0, 1).toUpperCase()+name.substring(1), field.getType());
				m.invoke(obj, value);
			}
		}
		return obj;
	}
}

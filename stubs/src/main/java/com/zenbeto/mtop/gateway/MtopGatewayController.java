package com.zenbeto.mtop.gateway;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.util.TypeUtils;

/**
 * Stand-in for the host's MTOP gateway: {@code POST /api/mtop} with {@code api} =
 * {@code <service bean id>.<method>} and {@code data} = a JSON array of the arguments;
 * answers {@code {"api": .., "result": <what the method returned>}}.
 */
@RestController
public class MtopGatewayController {

	private static final MediaType JSON_UTF8 = MediaType.parseMediaType("application/json;charset=UTF-8");

	@Autowired
	private ApplicationContext applicationContext;

	@PostMapping("/api/mtop")
	public ResponseEntity<String> call(@RequestParam("api") String api,
			@RequestParam(value = "data", required = false) String data) throws Throwable {
		int dot = api.lastIndexOf('.');
		String beanId = dot < 0 ? api : api.substring(0, dot);
		String methodName = dot < 0 ? "" : api.substring(dot + 1);
		if (!applicationContext.containsBean(beanId)) {
			return ResponseEntity.status(HttpStatus.NOT_FOUND).build();
		}
		Object bean = applicationContext.getBean(beanId);
		JSONArray args = StringUtils.isBlank(data) ? new JSONArray() : JSON.parseArray(data);
		Method method = null;
		for (Method m : AopUtils.getTargetClass(bean).getMethods()) {
			if (m.getName().equals(methodName) && m.getParameterCount() == args.size()) {
				method = m;
				break;
			}
		}
		if (method == null) {
			return ResponseEntity.status(HttpStatus.NOT_FOUND).build();
		}
		Type[] types = method.getGenericParameterTypes();
		Object[] values = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			values[i] = TypeUtils.cast(args.get(i), types[i], ParserConfig.getGlobalInstance());
		}
		Object result;
		try {
			result = AopUtils.selectInvocableMethod(method, bean.getClass()).invoke(bean, values);
		} catch (InvocationTargetException e) {
			throw e.getTargetException();
		}
		Map<String, Object> body = new LinkedHashMap<String, Object>();
		body.put("api", api);
		body.put("result", result);
		return ResponseEntity.ok().contentType(JSON_UTF8)
				.body(JSON.toJSONString(body, SerializerFeature.WriteMapNullValue));
	}
}

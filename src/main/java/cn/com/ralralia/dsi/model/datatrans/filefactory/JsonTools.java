/*
 * Serializes BaseEntity beans and collections to JSON and parses JSON back, all through one static
 * ObjectMapper shared by every caller.
 */
package cn.com.ralralia.dsi.model.datatrans.filefactory;

import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.common.pub.json.ObjectMapperBuilder;

import com.csnt.sdk.utils.AssertTools;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonTools {
	public static final String FILTER_NAME = "myFilter";

	protected static Logger logger = LoggerFactory.getLogger(JsonTools.class);
	protected static ObjectMapper objectMapper = ObjectMapperBuilder.create().build();

	/**
	 * Replaces the shared mapper for every later call in the process, including calls from other
	 * threads.
	 */
	public static void customerMapper(ObjectMapper mapper) {
		AssertTools.notNull(mapper);
		objectMapper = mapper;
	}

	public static final String toJsonStr(BaseEntity bean) throws IOException {

		return objectMapper.writeValueAsString(bean);
	}

	public static final <T> String toJsonStr(Collection<T> values) throws IOException {

		return objectMapper.writeValueAsString(values);
	}

	

	public static final <T extends BaseEntity> T json2Object(String json, Class<T> clazz)
			throws IOException {
		// Input that StringTools.hasText rejects yields null rather than a parse error, so callers
		// must handle a null result.
		if (!StringTools.hasText(json)) {
			return null;
		}
		return objectMapper.readValue(json, clazz);
	}

}

/*
 * Stand-in for Crashlytics Answers' content view event (see Answers): it keeps its attributes.
 */
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContentViewEvent {

	private final Map<String, String> attributes = new LinkedHashMap<String, String>();

	public ContentViewEvent putContentName(String name) {
		return putCustomAttribute("contentName", name);
	}

	public ContentViewEvent putContentType(String type) {
		return putCustomAttribute("contentType", type);
	}

	public ContentViewEvent putContentId(String id) {
		return putCustomAttribute("contentId", id);
	}

	public ContentViewEvent putCustomAttribute(String key, String value) {
		attributes.put(key, value);
		return this;
	}

	@Override
	public String toString() {
		return attributes.toString();
	}
}

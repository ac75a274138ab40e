// MATSim stand-in: a config group of params
package org.matsim.core.config;

import java.util.*;

public class ConfigGroup {
	private final String name;
	private final Map<String, String> params = new HashMap<>();
	public ConfigGroup(String name) { this.name = name; }
	public String getName() { return name; }
	public void addParam(String param, String value) { params.put(param, value); }
	public String getValue(String param) { return params.get(param); }
	protected void set(String param, Object value) { addParam(param, String.valueOf(value)); }
}

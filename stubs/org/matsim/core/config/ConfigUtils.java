// MATSim stand-in: config creation and reading
package org.matsim.core.config;

import static org.matsim.core.utils.io.IOUtils.*;
import org.w3c.dom.Element;

public class ConfigUtils {
	public static Config createConfig() { return new Config(); }
	public static void loadConfig(Config config, String file) {
		for (Element m : elements(readXml(file), "module"))
			for (Element p : elements(m, "param")) config.getModule(m.getAttribute("name")).addParam(p.getAttribute("name"), p.getAttribute("value"));
	}
}

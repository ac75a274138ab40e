// MATSim stand-in: XML reading
package org.matsim.core.utils.io;

import java.io.File;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public class IOUtils {
	public static Element readXml(String file) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file)).getDocumentElement();
		} catch (Exception e) {
			throw new RuntimeException("cannot read " + file, e);
		}
	}

	public static List<Element> elements(Element parent, String tag) {
		NodeList nodes = parent.getElementsByTagName(tag);
		List<Element> list = new ArrayList<>();
		for (int i = 0; i < nodes.getLength(); i++) list.add((Element) nodes.item(i));
		return list;
	}

	public static double number(Element e, String attribute) { return Double.parseDouble(e.getAttribute(attribute)); }
}

/*
 * SAX handler that turns a GML file of intersections into network nodes. Text is collected between
 * tags. INT_ID stores the id, gml:pos parses "x y" into a Coord, and the closing gml:featureMember
 * adds a node with the last id and coord seen. So both values must come before their feature
 * closes.
 */
package belbeVio;

import org.matsim.api.core.v01.Coord;
import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.network.Network;
import org.matsim.core.network.NetworkUtils;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class IntersectionProcessor extends DefaultHandler {

	private final Network network;
	private final StringBuilder text = new StringBuilder();
	private String intersectionId;
	private Coord coord;

	public IntersectionProcessor(Network network) {
		this.network = network;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// Clearing at each start tag leaves text holding only the content of the leaf element that
		// ends next.
		text.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		String value = text.toString().trim();
		if (qName.equals("INT_ID")) {
			intersectionId = value;
		} else if (qName.equals("gml:pos")) {
			// The position is split on any whitespace, and the first token is x and the second y.
			String[] xy = value.split("\\s+");
			coord = new Coord(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
		} else if (qName.equals("gml:featureMember")) {
			NetworkUtils.createAndAddNode(network, Id.createNodeId(intersectionId), coord);
		}
	}
}

/*
 * Parses an intersection GML file with a SAX parser whose handler writes nodes into an empty
 * MATSim network, then checks that two expected node ids are present and that one node's
 * coordinates match expected values.
 */
package belbeVio;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.network.Network;
import org.matsim.api.core.v01.network.Node;
import org.matsim.core.network.NetworkUtils;

class IntersectionProcessorTest {

	@Test
	void test() {

		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser saxParser;
		try {
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			Network network = NetworkUtils.createNetwork();
			
			// The relative path is resolved against the working directory, so the test must run
			// from a directory that contains TD_map.
			InputStream xmlInput = new FileInputStream("TD_map/INTERSECTION.gml");
			saxParser = factory.newSAXParser();
			IntersectionProcessor handler = new IntersectionProcessor(network);
			saxParser.parse(xmlInput, handler);
			
			Assertions.assertTrue(network.getNodes().containsKey(Id.createNodeId("22626")));
			
			Assertions.assertTrue(network.getNodes().containsKey(Id.createNodeId("19696")));
			// The 0.1 delta lets X differ from 34863.1336 by up to 0.1, so a parsed 34863.2 still
			// passes.
			Assertions.assertEquals(network.getNodes().get(Id.createNodeId("19696")).getCoord().getX(), 34863.1336, 0.1);
			Assertions.assertEquals(network.getNodes().get(Id.createNodeId("19696")).getCoord().getY(), 22488.4034, 0.1);
			
		} catch (Exception e) {
			// A missing file or parse error fails the test too, as assertion failures do.
			e.printStackTrace();
			Assertions.fail(e);
		} 
		
	}

}

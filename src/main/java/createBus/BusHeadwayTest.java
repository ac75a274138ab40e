package createBus;

import java.io.IOException;

import org.junit.Test;

public class BusHeadwayTest {
	
	@Test
	public void test() throws IOException {

		BusHeadway headway = new BusHeadway("minibus");
		// Reads the headway file for the "To Central" direction from minibus/Headway/ under the
		// working directory.
		headway.makeBusDepartures("To Central","minibus/Headway/GMB HKI   1 The Peak (Public Transport Terminus) to Central (Hong Kong Station Public Transport Interchange).csv");

	
		
	}


}

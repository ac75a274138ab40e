package createBus;

import alriDex.fareCalculators.ZonalFareCalculator;

import java.io.IOException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import landaNix.pt.CreatePTUtils;

import org.junit.Test;
import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.Scenario;
import org.matsim.core.config.Config;
import org.matsim.core.config.ConfigUtils;
import org.matsim.core.scenario.ScenarioUtils;
import org.matsim.pt.transitSchedule.api.TransitScheduleWriter;
import org.matsim.vehicles.Vehicle;
import org.matsim.vehicles.VehicleType;
import org.matsim.vehicles.VehicleWriterV1;

public class RunMinibusTest {

	@Test
	public void test() throws IOException, ParserConfigurationException, TransformerException {
		
        Config config = ConfigUtils.createConfig();
        ConfigUtils.loadConfig(config, "busTrial/config.xml");
        // Both input files must be set before loadScenario, which is the call that reads them into
        // the scenario.
        config.transit().setTransitScheduleFile("busTrial/transitSchedule.xml");
        config.transit().setVehiclesFile("busTrial/transitVehicles.xml");
		
        Scenario scenario = ScenarioUtils.loadScenario(config);
           
        // The calculator is handed to createMinibusLine and written only afterwards, so the fare
        // file reflects the line just added.
        ZonalFareCalculator busFareCal = new ZonalFareCalculator(scenario.getTransitSchedule());
        // 70.0 / 3.6 converts 70 km/h to about 19.44 m/s.
        VehicleType vt = CreatePTUtils.createVehicleType(scenario.getTransitVehicles(), "minibus", 8, 3.5, 70.0 / 3.6, 16, 0, 1, 1, 1.5, "Minibus");
        List<Id<Vehicle>> vehicleIDs = RunMinibus.getMiniBusLists(scenario.getTransitVehicles(), vt, "HKI", "10", 500);
        RunMinibus.createMinibusLine(scenario, busFareCal, vehicleIDs, "HKI", "26", -1.0);
        
        // The schedule written here includes the line that createMinibusLine added to the
        // scenario.
        new TransitScheduleWriter(scenario.getTransitSchedule()).writeFile("busTrial/output/transitSchedule.xml");
        new VehicleWriterV1(scenario.getTransitVehicles()).writeFile("busTrial/output/transitVehicles.xml");
        busFareCal.writeXML("busTrial/output/busFare.xml");
}
	
}

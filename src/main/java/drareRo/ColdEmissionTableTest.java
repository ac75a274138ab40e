/*
 * Loads cold-start emission factors from a CSV table and checks the per-pollutant values returned
 * for an LGV4 query and a PC query.
 */
package drareRo;

import java.io.IOException;
import java.util.Map;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

class ColdEmissionTableTest {

    @Test
    void test() throws IOException {
        // The path is resolved against the working directory; the test declares IOException to
        // cover reading the file.
        ColdEmissionTable table = new ColdEmissionTable("input/Cold emission.csv");
        Map<EmissionUtils.ColdPollutant, Double> pollutionTable = table.getColdEmissions(EmissionUtils.EmissionVehicleType.LGV4,9000);
        // Every check uses an absolute tolerance of 0.001, so for example the PM expectation of
        // 0.0003 accepts any value from -0.0007 to 0.0013.
        Assertions.assertEquals(0.0236,pollutionTable.get(EmissionUtils.ColdPollutant.HC),0.001);
        Assertions.assertEquals(0.6072,pollutionTable.get(EmissionUtils.ColdPollutant.CO),0.001);
        Assertions.assertEquals(3.04855,pollutionTable.get(EmissionUtils.ColdPollutant.CO2_TOTAL),0.001);
        Assertions.assertEquals(0.0197,pollutionTable.get(EmissionUtils.ColdPollutant.NOX),0.001);
        Assertions.assertEquals(0.0003,pollutionTable.get(EmissionUtils.ColdPollutant.PM),0.001);

        Map<EmissionUtils.ColdPollutant, Double> pollutionTablePC = table.getColdEmissions(EmissionUtils.EmissionVehicleType.PC,48000);
        Assertions.assertEquals(0.3389,pollutionTablePC.get(EmissionUtils.ColdPollutant.HC),0.001);
        Assertions.assertEquals(9.6958,pollutionTablePC.get(EmissionUtils.ColdPollutant.CO),0.001);
        // At 203.639 the CO2_TOTAL value must still match within 0.001, a far tighter bound
        // relative to its size than for the small pollutants.
        Assertions.assertEquals(203.639,pollutionTablePC.get(EmissionUtils.ColdPollutant.CO2_TOTAL),0.001);
        Assertions.assertEquals(0.1336,pollutionTablePC.get(EmissionUtils.ColdPollutant.NOX),0.001);
        Assertions.assertEquals(0.0043,pollutionTablePC.get(EmissionUtils.ColdPollutant.PM),0.001);
    }
}

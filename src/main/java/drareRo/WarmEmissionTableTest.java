/*
 * Loads hot emission factors from a CSV and checks two lookups keyed by vehicle type, pollutant
 * and a numeric third argument.
 */
package drareRo;

import java.io.IOException;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.matsim.contrib.emissions.types.WarmPollutant;

class WarmEmissionTableTest {

    @Test
    void test() throws IOException {
        WarmEmissionTable table = new WarmEmissionTable("input/Hot emission.csv");
        // Tolerances differ per check: within 1 for the bus CO2 factor and within 0.01 for LGV6
        // NOX.
        Assertions.assertEquals(1122.5948, table.getEmissionFactor(EmissionUtils.EmissionVehicleType.Bus, WarmPollutant.CO2_TOTAL,15.277777777777777),1);
        Assertions.assertEquals(1.6372, table.getEmissionFactor(EmissionUtils.EmissionVehicleType.LGV6, WarmPollutant.NOX,70),0.01);

    }
}

/*
 * Looks up warm emission factors by vehicle type and speed. It picks the row whose speed bin
 * (column 1, km/h) is the largest not above the given speed, and reads the column the header names
 * for the pollutant.
 */
package drareRo;

import java.io.IOException;
import java.util.*;

import org.matsim.contrib.emissions.types.WarmPollutant;

import drareRo.EmissionUtils.EmissionVehicleType;

public class WarmEmissionTable {

    private final Map<EmissionVehicleType, List<String[]>> rows = new EnumMap<>(EmissionVehicleType.class);
    private final List<String> header;

    public WarmEmissionTable(String file) throws IOException {
        header = EmissionUtils.readTable(file, rows);
    }

    public double getEmissionFactor(EmissionVehicleType type, WarmPollutant pollutant, double speed_m_s) {
        String[] row = null;
        for (String[] r : rows.get(type)) {
            double bin = Double.parseDouble(r[1]);
            // The speed is converted from m/s by × 3.6, so 12 m/s is 43.2 km/h, and bins 20, 40,
            // 60 pick 40. A speed below every bin leaves row null.
            if (bin <= speed_m_s * 3.6 && (row == null || bin > Double.parseDouble(row[1])))
                row = r;
        }
        return Double.parseDouble(row[header.indexOf(pollutant.name())]);
    }
}

/*
 * Looks up cold-start emissions per vehicle type from a CSV read by EmissionUtils. Column 1 is a
 * parking-duration bin in hours, and columns from index 2 onward hold pollutant values named by
 * the header. A duration picks the first row in file order whose bin is at least the duration, or
 * the last row if none is.
 */
package drareRo;

import java.io.IOException;
import java.util.*;

import drareRo.EmissionUtils.*;

public class ColdEmissionTable {

    private final Map<EmissionVehicleType, List<String[]>> rows = new EnumMap<>(EmissionVehicleType.class);
    private final List<String> header;

    public ColdEmissionTable(String file) throws IOException {
        header = EmissionUtils.readTable(file, rows);
    }

    public Map<ColdPollutant, Double> getColdEmissions(EmissionVehicleType type, double parkingDuration_s) {
        List<String[]> typeRows = rows.get(type);
        // The last row is the default for durations past every bin. With bins 1, 2, 4 h, parking
        // 10800 s (3 h) gets the 4 h row and 13 h gets the last row.
        String[] row = typeRows.get(typeRows.size() - 1);
        for (String[] r : typeRows) {
            if (Double.parseDouble(r[1]) >= parkingDuration_s / 3600) {
                row = r;
                break;
            }
        }
        Map<ColdPollutant, Double> emissions = new EnumMap<>(ColdPollutant.class);
        // Each header name from index 2 on must match a ColdPollutant constant exactly, or valueOf
        // throws IllegalArgumentException.
        for (int i = 2; i < header.size(); i++)
            emissions.put(ColdPollutant.valueOf(header.get(i)), Double.parseDouble(row[i]));
        return emissions;
    }
}
